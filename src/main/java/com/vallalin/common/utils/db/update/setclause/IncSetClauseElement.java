/*
 * Renders a SET item that adds a step to a column's current value. It reuses the field name and
 * value held by the SetClauseElement base and ignores its "=" operator.
 */
package com.vallalin.common.utils.db.update.setclause;

/**
 * 数量自增
 * <dl>
 * <dt>example</dt>
 * <dd>
 * new IncSetClauseElement("sale_count", 2) toString=> sale_count = sale_count + 2
 * </dd>
 * </dl>
 */
public class IncSetClauseElement extends SetClauseElement {
	
	public static void main(String[] args) {
		System.out.println(new IncSetClauseElement("sale_count", 2));
		System.out.println(new IncSetClauseElement("sale_count"));
	}
	
	public IncSetClauseElement(String numDbField) {
		// Defaults the step to 1, which gives sale_count = sale_count + 1.
		this(numDbField, 1);
	}

	public IncSetClauseElement(String numDbField, Number incStep) {
		super(numDbField, incStep);
	}

	@Override
	public String toString() {
		String s;
		StringBuilder sb = new StringBuilder();
		sb.append(dbFieldName).append(" = ").append(dbFieldName).append(" + ").append(value);
		s = sb.toString();
		return s;
	}
}
