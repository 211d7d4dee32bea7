/*
 * A data bean for one row of global_variable: the key, its value as text and a free-form modifier
 * tag, with plain getters and setters. The record version and the create and update times come
 * from DBRecord.
 */
package com.vallalin.common.utils.global;

import com.vallalin.common.utils.db.DBRecord;

/**
 * 全局变量, 表global_variable中的一条记录
 */
public class GlobalVariable extends DBRecord {

	/**
	 * 参数名, 唯一键值
	 */
	private String variableKey;
	/**
	 * 参数值
	 */
	private String value;
	/**
	 * 任意用户标志(可记录操作人)
	 */
	private String lastModifier;

	public String getVariableKey() {
		return variableKey;
	}

	public void setVariableKey(String variableKey) {
		this.variableKey = variableKey;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}
}
