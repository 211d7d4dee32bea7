/*
 * Singleton ITypeParser registered for String only. Strings pass through unchanged; anything else,
 * null included, goes through String.valueOf, so null becomes the text null.
 */
package com.vallalin.common.utils.parse;

import com.vallalin.common.utils.collection.CollectionGenerater;

class StringParser implements ITypeParser<String> {
	private StringParser() { // 单子模式
	}

	static final StringParser INSTANCE = new StringParser();

	@Override
	public String parse(Object value) {
		if (value instanceof String) {
			return (String) value;
		}
		return String.valueOf(value);
	}

	@Override
	public Class<?>[] getClassTypes() {
		return CollectionGenerater.generateArray(String.class);
	}
}
