/*
 * Derives a variable key from a varargs key list.
 */
package com.vallalin.common.utils.global;

/**
 * GlobalVariable.variableKey的工具类
 * 
 */
public class VarialeKeyUtil {

	/**
	 * @param keys
	 *            第一个元素作为variable_key
	 */
	public static String getVariableKey(Object... keys) {
		String variableKey;
		if (keys == null || keys.length < 1) {
			variableKey = null;
		} else {
			// Keys after the first are ignored, so ("a", 5) gives "a"; a null first key becomes
			// "null".
			variableKey = String.valueOf(keys[0]);
		}
		return variableKey;
	}
}
