/*
 * Alignment keywords, each holding the text from HtmlConstant that HtmlString.setAlign and
 * Style.setTextAlign write out. getByAlign maps text back to a constant through a KeyedMap built
 * once over all values with AlignEnumMapInfo.
 */
package com.vallalin.common.utils.string.html.align;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.KeyedMap;
import com.vallalin.common.utils.string.html.HtmlConstant;

public enum AlignEnum {
	LEFT(HtmlConstant.LEFT), 
	RIGHT(HtmlConstant.RIGHT),
	MIDDLE(HtmlConstant.MIDDLE), 
	TOP(HtmlConstant.TOP), 
	BOTTOM(HtmlConstant.BOTTOM),
	CENTER(HtmlConstant.CENTER);

	private static final KeyedMap<String, AlignEnum, ApplicationException> MAP = KeyedMap.of(AlignEnumMapInfo.INSTANCE, AlignEnum.values());

	public static AlignEnum getByAlign(String align) throws ApplicationException {
		AlignEnum a = MAP.getByKey(align);
		return a;
	}

	public final String align;

	private AlignEnum(String align) {
		this.align = align;
	}
}
