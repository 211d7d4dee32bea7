/*
 * Constant tag names, attribute names and CSS property names and values, used as attribute keys by
 * the HTML builders and as the text held by the align and border enums. Each value is the exact
 * lowercase text written into the markup.
 */
package com.vallalin.common.utils.string.html;

public class HtmlConstant {

	public static final String TEXT = "text";

	public static final String LEFT = "left";

	public static final String RIGHT = "right";

	public static final String NONE = "none";

	public static final String OPTION = "option";

	public static final String TABLE = "table";

	public static final String TH = "th";

	public static final String TBODY = "tbody";

	public static final String TR = "tr";

	public static final String TD = "td";

	public static final String INHERIT = "inherit";

	public static final String MIDDLE = "middle";

	public static final String TOP = "top";

	public static final String BOTTOM = "bottom";

	public static final String BACKGROUND_COLOR = "background-color";

	public static final String B = "b";

	public static final String CENTER = "center";

	public static final String SOLID = "solid";

	public static final String OUTSET = "outset";

	public static final String GROOVE = "groove";

	public static final String DASHED = "dashed";

	public static final String INSET = "inset";

	public static final String DOTTED = "dotted";

	public static final String DOUBLE = "double";

	public static final String RIDGE = "ridge";

	public static final String HIDDEN = "hidden";

	/**
	 * Prefix shared by the border properties, so BORDER_COLLAPSE is "border-collapse" and
	 * BORDER_STYLE is "border-style".
	 */
	private static final String BORDER_ = "border-";

	public static final String BORDER_COLLAPSE = BORDER_ + "collapse";

	/**
	 * The value is the CSS keyword "separate"; BorderCollapseEnum.SEPERATE carries it into a
	 * style.
	 */
	public static final String SEPERATE = "separate";

	public static final String COLLAPSE = "collapse";

	public static final String BORDER_STYLE = BORDER_ + "style";

	public static final String ALIGN = "align";

	public static final String VALUE = "value";

	public static final String COLOR = "color";

	public static final String STYLE = "style";

	public static final String TEXT_ALIGN = "text-align";

	public static final String COLSPAN = "colspan";

	public static final String WIDTH = "width";

	public static final String BACKGROUND = "background";

	public static final String CELLSPACING = "cellspacing";

	public static final String BORDER = "border";
}
