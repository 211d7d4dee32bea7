/*
 * Collects the assignments of an update statement in insertion order, plus an optional where
 * condition, and renders both as one SQL fragment. Each element is either a plain field = value
 * pair or an increment. toString joins them with commas after " set " and then appends the
 * condition.
 */
package com.vallalin.common.utils.db.update.setclause;

import com.vallalin.common.utils.db.SQLConstant;
import com.vallalin.common.utils.db.query.condition.WhereCondition;
import com.vallalin.common.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 用于update语句中的set列表
 */
public class SetClause {
	/**
	 * getSetList returns this same list, so elements added through it also appear in toString.
	 */
	private final List<SetClauseElement> setList = new ArrayList<SetClauseElement>();
	private WhereCondition whereCondition;

	public List<SetClauseElement> getSetList() {
		return setList;
	}

	public void addSetClauseElement(SetClauseElement setClauseElement) {
		setList.add(setClauseElement);
	}

	public void addSetClauseElement(String dbFieldName, Object value) {
		SetClauseElement setClauseElement = new SetClauseElement(dbFieldName, value);
		addSetClauseElement(setClauseElement);
	}

	/**
	 * Both increment helpers wrap the field in IncSetClauseElement, so it renders as field = field
	 * + step instead of field = value.
	 */
	public void addIncSetClause(String numDbField, Number incStep) {
		SetClauseElement setClauseElement = new IncSetClauseElement(numDbField, incStep);
		addSetClauseElement(setClauseElement);
	}

	public void addIncSetClause(String numDbField) {
		SetClauseElement setClauseElement = new IncSetClauseElement(numDbField);
		addSetClauseElement(setClauseElement);
	}

	public WhereCondition getWhereCondition() {
		return whereCondition;
	}

	public void setWhereCondition(WhereCondition whereCondition) {
		this.whereCondition = whereCondition;
	}

	@Override
	public String toString() {
		String s;
		// An empty list yields an empty string and drops any where condition that was set.
		if (CollectionUtils.isEmpty(setList)) {
			s = "";
		} else {
			StringBuilder sb = new StringBuilder(" set ");
			s = StringUtil.concatBy(", ", setList);
			sb.append(s);
			// Joined with " where ", as Query.toString does.
			if (whereCondition != null) {
				sb.append(SQLConstant._WHERE_).append(whereCondition);
			}
			s = sb.toString();
		}
		return s;
	}
}
