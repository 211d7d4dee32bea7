/*
 * Exposes string-valued global variables by key on top of any IVisitor<GlobalVariable>. It turns
 * the visitor's results into plain values, saved objects or booleans.
 */
package com.vallalin.common.utils.global;

import com.vallalin.common.utils.visitor.IVisitor;

/**
 * 全局变量的主要功能
 * 
 */
public class GlobalVariableFramework {
	private final IVisitor<GlobalVariable> visitor;

	public GlobalVariableFramework(IVisitor<GlobalVariable> visitor) {
		this.visitor = visitor;
	}

	public String getValue(String variableKey) {
		GlobalVariable globalVariable = visitor.get(variableKey);
		return globalVariable == null ? null : globalVariable.getValue();
	}

	/**
	 * @param variableKey
	 *            参数名, 唯一键值
	 * @param value
	 *            参数值
	 * @param lastModifier
	 *            任意用户标志(可记录操作人)
	 * @return 设置成功的GlobalVariable对象; 设置失败时返回null
	 */
	public GlobalVariable setValueAndLastModifier(String variableKey, String value, String lastModifier) {
		// Reusing the live record keeps its createTime, which the DB visitor treats as an update;
		// a new object has no createTime and is inserted.
		GlobalVariable globalVariable = visitor.get(variableKey);
		if (globalVariable == null) {
			globalVariable = new GlobalVariable();
			globalVariable.setVariableKey(variableKey);
		}
		globalVariable.setValue(value);
		globalVariable.setLastModifier(lastModifier);

		boolean success = visitor.set(globalVariable, variableKey);
		// On failure this returns null, but a reused record still holds the new value and modifier
		// in memory.
		return success ? globalVariable : null;
	}
	
	/**
	 * @param variableKey 参数名
	 * @return true-删除成功 false-删除失败
	 */
	public boolean delete(String variableKey) {
		return visitor.clear(variableKey);
	}
	
	
}
