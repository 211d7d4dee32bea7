/*
 * Thin wrappers over fastjson: one serialises any value to text, the other parses text into an
 * instance of the given class.
 */
package com.vallalin.common.utils.parse.json;

import com.alibaba.fastjson.JSON;

/**
 * 值与json字符串互转
 */
public class JsonUtil {

	public static <T> String value2JsonString(T value) {
		return JSON.toJSONString(value);
	}

	public static <T> T jsonString2Value(String jsonString, Class<T> clazz) {
		return JSON.parseObject(jsonString, clazz);
	}
}
