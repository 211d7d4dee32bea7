/*
 * Collects CSS properties keyed by property name and renders them as the inline text that
 * HtmlString.setStyle places in a style attribute. The enum-based setters copy the enum's text and
 * ignore null; setting a property again replaces it. toString returns "" when nothing is set,
 * otherwise hands the entries to StringUtil.concat with StyleValueGetter.INSTANCE.
 */
package com.vallalin.common.utils.string.html.style;

import com.vallalin.common.utils.string.StringUtil;
import com.vallalin.common.utils.string.html.HtmlConstant;
import com.vallalin.common.utils.string.html.align.AlignEnum;
import com.vallalin.common.utils.string.html.style.border.collapse.BorderCollapseEnum;
import com.vallalin.common.utils.string.html.style.border.style.BorderStyleEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Style {

	public static void main(String[] args) {
		Style s = new Style();
		s.setWidthPercent(100);
		s.setBorderCollapse(BorderCollapseEnum.COLLAPSE);
		s.setBorderStyle(BorderStyleEnum.NONE);
		System.out.println(s);
	}

	/**
	 * Values are stored as given with no quoting; the quoting happens when the whole Style becomes
	 * an HtmlString attribute.
	 */
	protected final HashMap<String, String> attributes = new HashMap<String, String>();

	@Override
	public String toString() {
		if (attributes.isEmpty()) {
			return "";
		}
		Set<Map.Entry<String, String>> entries = attributes.entrySet();
		// Entries come from a HashMap, so the order of properties in the output is not fixed.
		String s = StringUtil.concat(StyleValueGetter.INSTANCE, entries);
		return s;
	}

	public void setAttribute(String attributeName, String attributeValue) {
		attributes.put(attributeName, attributeValue);
	}

	public void setWidthPercent(float width) {
		// 100 becomes "100.0%", as in the main example.
		String value = width + "%";
		setAttribute(HtmlConstant.WIDTH, value);
	}

	public void setBorderCollapse(BorderCollapseEnum borderCollapse) {
		if (borderCollapse == null) {
			// nothing happened
			return;
		}
		String value = borderCollapse.borderCollapse;
		setAttribute(HtmlConstant.BORDER_COLLAPSE, value);
	}

	public void setBorderStyle(BorderStyleEnum borderStyle) {
		if (borderStyle == null) {
			// nothing happened
			return;
		}
		String value = borderStyle.borderStyle;
		setAttribute(HtmlConstant.BORDER_STYLE, value);
	}

	public void setBackgroundColor(String color) {
		// The color is stored as given; a null color is kept as a null value, unlike the enum
		// setters.
		setAttribute(HtmlConstant.BACKGROUND_COLOR, color);
	}

	public void setTextAlign(AlignEnum align) {
		if (align == null) {
			return;
		}
		String value = align.align;
		setAttribute(HtmlConstant.TEXT_ALIGN, value);
	}

}
