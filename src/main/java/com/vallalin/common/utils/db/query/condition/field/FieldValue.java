/*
 * Holds a field name, an operator and a value and renders them separated by single spaces; the
 * value goes through StringBuilder.append, so a null value prints as null.
 */
package com.vallalin.common.utils.db.query.condition.field;

/**
 * $dbFieldName $operator $value的结构
 * <dl>
 * <dt>example</dt>
 * <dd>
 * new FieldValue("age", "=", 21) toString=> age = 21
 * </dd>
 * </dl>
 */
public class FieldValue {

	protected final String dbFieldName;

	/**
	 * Private, so subclasses reach the operator only through toString.
	 */
	private final String operator;

	protected final Object value;

	public FieldValue(String dbFieldName, String operator, Object value) {
		this.dbFieldName = dbFieldName;
		this.operator = operator;
		this.value = value;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(dbFieldName).append(' ').append(operator).append(' ').append(value);
		return sb.toString();
	}
}
