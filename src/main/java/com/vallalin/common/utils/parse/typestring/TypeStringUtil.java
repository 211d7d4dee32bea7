/*
 * Builds a fixed table from class to parser once, when the class loads, and looks parsers up by
 * exact class. A primitive class and its boxed class share one parser, so int.class and
 * Integer.class both map to Integer::valueOf.
 */
package com.vallalin.common.utils.parse.typestring;

import java.util.HashMap;
import java.util.Map;

/**
 * 类型 -> ITypeString, 只含ParseUtil的解析器所支持的类型
 */
public class TypeStringUtil {

	/**
	 * Filled by generateMap during static initialisation; after that it is only read.
	 */
	private static final Map<Class<?>, ITypeString<?>> TYPE_STRING_MAP = generateMap();

	/**
	 * Null for a class that has no ITypeString; callers then fall back to JSON.
	 */
	@SuppressWarnings("unchecked")
	public static <T> ITypeString<T> getTypeStringByClass(Class<T> clazz) {
		return (ITypeString<T>) TYPE_STRING_MAP.get(clazz);
	}

	private static Map<Class<?>, ITypeString<?>> generateMap() {
		Map<Class<?>, ITypeString<?>> map = new HashMap<Class<?>, ITypeString<?>>();
		// String parses to itself, so the identity lambda is enough.
		put(map, (ITypeString<String>) s -> s, String.class);
		put(map, (ITypeString<Integer>) Integer::valueOf, int.class, Integer.class);
		put(map, (ITypeString<Long>) Long::valueOf, long.class, Long.class);
		put(map, (ITypeString<Double>) Double::valueOf, double.class, Double.class);
		// Boolean.valueOf does not throw: "TRUE" gives true, and any other text, "yes" included,
		// gives false.
		put(map, (ITypeString<Boolean>) Boolean::valueOf, boolean.class, Boolean.class);
		return map;
	}

	/**
	 * Registers the same parser under each listed class; a class registered twice keeps the last
	 * parser.
	 */
	private static void put(Map<Class<?>, ITypeString<?>> map, ITypeString<?> typeString, Class<?>... classes) {
		for (Class<?> c : classes) {
			map.put(c, typeString);
		}
	}
}
