/*
 * Extracts variableKey from a GlobalVariable for generic key-based helpers, returning null for a
 * null variable; use the shared KEY_GETTER instance instead of constructing one.
 */
package com.vallalin.common.utils.global;

import com.vallalin.common.utils.collection.IKeyGetter;

/**
 * 用作KeyGetter以得到GlobalVariable中的键值
 * 
 */
public class GlobalVariableKeyGetter implements IKeyGetter<String, GlobalVariable> {

	public static final GlobalVariableKeyGetter KEY_GETTER = new GlobalVariableKeyGetter();

	/**
	 * 使用静态字段KEY_GETTER即可得到本对象
	 */
	protected GlobalVariableKeyGetter() {
	}

	@Override
	public String getKey(GlobalVariable globalVariable) {
		if (globalVariable == null) {
			return null;
		}
		String variableKey = globalVariable.getVariableKey();
		return variableKey;
	}
}
