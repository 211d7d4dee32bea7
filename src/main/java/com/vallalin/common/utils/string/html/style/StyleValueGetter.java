/*
 * Formats one CSS style map entry as name:value; through the IValueGetter interface, using one
 * shared instance because it holds no state.
 */
package com.vallalin.common.utils.string.html.style;

import com.vallalin.common.utils.string.IValueGetter;
import com.vallalin.common.utils.string.StringUtil;

import java.util.Map;

/**
 * Renders one style entry as "name:value;", e.g. width:100.0%;
 */
public class StyleValueGetter implements IValueGetter<Map.Entry<String, String>, Object> {

	/**
	 * With the constructor private, this is the only instance.
	 */
	public static final StyleValueGetter INSTANCE = new StyleValueGetter();

	private StyleValueGetter() {
	}

	@Override
	public Object getValue(Map.Entry<String, String> attribute) {
		// The StringBuilder is returned as the Object without being turned into a String.
		StringBuilder sb = new StringBuilder().append(attribute.getKey()).append(StringUtil.COLON)
				.append(attribute.getValue()).append(StringUtil.SEMICOLON);
		return sb;
	}
}
