/*
 * Lists the CSS border-style keywords, each constant holding its keyword text from HtmlConstant,
 * and offers reverse lookup from keyword to constant through a KeyedMap built once from values().
 * An unknown keyword throws ApplicationException instead of returning null.
 */
package com.vallalin.common.utils.string.html.style.border.style;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.KeyedMap;
import com.vallalin.common.utils.string.html.HtmlConstant;

/**
 * border-style
 * */
public enum BorderStyleEnum {

	NONE(HtmlConstant.NONE),

	HIDDEN(HtmlConstant.HIDDEN),

	DOTTED(HtmlConstant.DOTTED),

	DASHED(HtmlConstant.DASHED),

	SOLID(HtmlConstant.SOLID),

	DOUBLE(HtmlConstant.DOUBLE),

	GROOVE(HtmlConstant.GROOVE),

	RIDGE(HtmlConstant.RIDGE),

	INSET(HtmlConstant.INSET),

	OUTSET(HtmlConstant.OUTSET),

	INHERIT(HtmlConstant.INHERIT),

	;

	/**
	 * An enum's static fields initialise after its constants, so values() is already complete when
	 * this map is built.
	 */
	private static final KeyedMap<String, BorderStyleEnum, ApplicationException> MAP = KeyedMap.of(BorderStyleEnumMapInfo.INSTANCE,
			BorderStyleEnum.values());

	/**
	 * Looks up by the CSS keyword, e.g. "dotted" gives DOTTED. The not-found exception is built by
	 * BorderStyleEnumMapInfo.
	 */
	public static BorderStyleEnum getBorderStyle(String borderStyle) throws ApplicationException {
		BorderStyleEnum e = MAP.getByKey(borderStyle);
		return e;
	}

	/**
	 * The CSS keyword, public and final so it can be read directly.
	 */
	public final String borderStyle;

	private BorderStyleEnum(String borderStyle) {
		this.borderStyle = borderStyle;
	}

}
