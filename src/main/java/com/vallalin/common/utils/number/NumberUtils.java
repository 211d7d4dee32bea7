package com.vallalin.common.utils.number;

public class NumberUtils {

	/**
	 * A null value counts as 0.
	 */
	public static long getLong(Long value) {
		return value == null ? 0 : value;
	}
}
