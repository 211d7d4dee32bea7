package com.vallalin.common.utils.db.query.condition;

/**
 * where子句中的条件, toString即其sql文本
 */
public interface WhereCondition {

	/**
	 * The value bound to the field, null when the condition holds no such field.
	 */
	<T> T getValue(String dbFieldName, Class<T> clazz);
}
