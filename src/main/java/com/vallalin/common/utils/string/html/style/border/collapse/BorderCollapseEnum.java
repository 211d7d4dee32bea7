/*
 * The border-collapse keywords, each holding its CSS text for Style.setBorderCollapse.
 * getBorderCollapse maps text back to a constant through a KeyedMap built once over all values
 * with BorderCollapseEnumMapInfo, and declares the ApplicationException that lookup can throw.
 */
package com.vallalin.common.utils.string.html.style.border.collapse;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.KeyedMap;
import com.vallalin.common.utils.string.html.HtmlConstant;

/**
 * border-collapse
 * */
public enum BorderCollapseEnum {

	SEPERATE(HtmlConstant.SEPERATE),

	COLLAPSE(HtmlConstant.COLLAPSE),

	INHERIT(HtmlConstant.INHERIT),

	/**
	 * The lone semicolon ends the constant list before the static map and fields.
	 */
	;

	private static final KeyedMap<String, BorderCollapseEnum, ApplicationException> MAP = KeyedMap.of(BorderCollapseEnumMapInfo.INSTANCE,
			BorderCollapseEnum.values());

	public static BorderCollapseEnum getBorderCollapse(String borderCollapse) throws ApplicationException {
		BorderCollapseEnum e = MAP.getByKey(borderCollapse);
		return e;
	}

	public final String borderCollapse;

	private BorderCollapseEnum(String borderCollapse) {
		this.borderCollapse = borderCollapse;
	}

}
