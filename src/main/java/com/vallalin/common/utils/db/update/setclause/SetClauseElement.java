package com.vallalin.common.utils.db.update.setclause;

import com.vallalin.common.utils.db.query.condition.field.FieldValue;

/**
 * 用于update语句的set部分<br>
 * 包含$dbFieldName $operator $value的结构<br>
 * <dl>
 * <dt>example</dt>
 * <dd>
 * new SetClauseElement("age", 21) toString=> age = 21
 * </dd>
 * </dl>
 */
public class SetClauseElement extends FieldValue {

	/**
	 * The operator is fixed to "=", so ("age", 21) reads as age = 21.
	 */
	public SetClauseElement(String dbFieldName, Object value) {
		super(dbFieldName, "=", value);
	}
}
