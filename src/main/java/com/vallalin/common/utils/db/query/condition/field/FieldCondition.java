/*
 * A single-field where condition: FieldValue supplies the "field operator value" text through
 * toString, and getValue answers only for this condition's own field, casting the stored value to
 * the requested class.
 */
package com.vallalin.common.utils.db.query.condition.field;

import com.vallalin.common.utils.db.query.condition.WhereCondition;

/**
 * 单个字段的条件, 例如: id = :1
 */
public class FieldCondition extends FieldValue implements WhereCondition {

	public static <T> FieldCondition equal(String dbFieldName, T value) {
		FieldCondition fieldCondition = new FieldCondition(dbFieldName, "=", value);
		return fieldCondition;
	}

	public FieldCondition(String dbFieldName, String operator, Object value) {
		super(dbFieldName, operator, value);
	}

	/**
	 * A different field name gives null, which lets AndCondition move on to its next member.
	 */
	@Override
	public <T> T getValue(String dbFieldName, Class<T> clazz) {
		if (!this.dbFieldName.equals(dbFieldName)) {
			return null;
		}
		return clazz.cast(value);
	}
}
