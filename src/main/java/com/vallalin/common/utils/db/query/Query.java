/*
 * Holds the parts of a SQL tail, namely a where clause, an ordered list of order-by fields and an
 * optional SqlLimit, and renders them through toString as " where ... order by ..." text. The
 * where clause is kept as Object, so it may be a FieldCondition, a WhereCondition from
 * ConditionUtil.and or any value whose string form is SQL. Only getValue requires a
 * WhereCondition. The limit setters create the SqlLimit lazily, so begin and size can be set
 * separately.
 */
package com.vallalin.common.utils.db.query;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.Checker;
import com.vallalin.common.utils.db.SQLConstant;
import com.vallalin.common.utils.db.query.condition.ConditionUtil;
import com.vallalin.common.utils.db.query.condition.WhereCondition;
import com.vallalin.common.utils.db.query.condition.field.FieldCondition;
import com.vallalin.common.utils.db.query.limit.SqlLimit;
import com.vallalin.common.utils.string.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class Query {

	/***
	 * 字段值过滤条件，例如： (f1 = xx and f2 = ##(yy))
	 */
	private Object whereClause;
	private List<String> orderByList;
	private SqlLimit limit;
	
	public static <T> Query equal(String dbFieldName, T value) {
		FieldCondition fieldCondition = FieldCondition.equal(dbFieldName, value);
		Query query = fromWhere(fieldCondition);
		return query;
	}
	
	public static Query and(Object... conditionArray) {
		WhereCondition whereCondition = ConditionUtil.and(conditionArray);
		Query query = fromWhere(whereCondition);
		return query;
	}
	
	public static <T> Query fromWhere(T whereClause) {
		Query query = new Query();
		query.setWhereClause(whereClause);
		return query;
	}
	
	public Object getWhereClause() {
		return whereClause;
	}

	public void setWhereClause(Object whereClause) {
		this.whereClause = whereClause;
	}
	public void addOrderBy (String field) {
		if (orderByList == null) {
			orderByList = new ArrayList<>();
		}
		// Duplicates are dropped and first-added order is kept, so adding "a", "b", "a" keeps only
		// a, b.
		if (! orderByList.contains(field)) {
			orderByList.add(field);
		}
	}

	public SqlLimit getLimit() {
		return limit;
	}

	public void setLimit(SqlLimit limit) {
		this.limit = limit;
	}

	public void setLimit(int begin, int maxCount){
		makeSureLimit();
		limit.begin = begin;
		limit.size = maxCount;
	}
	
	public void setLimitBegin(int begin){
		makeSureLimit();
		limit.begin = begin;
	}
	
	public void setLimitSize(int size) {
		makeSureLimit();
		limit.size = size;
		
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (whereClause != null) {
			sb.append(SQLConstant._WHERE_).append(whereClause);
		}
		if (CollectionUtils.isNotEmpty(orderByList)) {
			sb.append(SQLConstant._ORDER_BY_);
			String orderbys = StringUtil.concatBy(SQLConstant.COMMA_, orderByList);
			sb.append(orderbys);
		}
		if (limit != null) {
			// The limit text is appended directly after the earlier parts with no separator of its
			// own.
			sb.append(limit);
		}
		String s = sb.toString();
		return s;
	}
	
	public <T> T getValue(String dbFieldName, Class<T> clazz) throws ApplicationException {
		Checker.checkNotNull(clazz, "clazz");
		Checker.checkNotNull(whereClause, "whereClause");
		Checker.checkString(dbFieldName, "dbFieldName");
		
		if (! (whereClause instanceof WhereCondition)) {
			throw new ApplicationException("whereClause不是WhereCondition的实例：" + whereClause);
		}
		WhereCondition whereCondition = (WhereCondition) whereClause;
		T value = whereCondition.getValue(dbFieldName, clazz);
		// A null from WhereCondition.getValue is turned into an exception, so callers always
		// receive a non-null value.
		if (value == null) {
			throw new ApplicationException("whereClause中无此字段" + dbFieldName + ", whereClause＝" + whereClause);
		}
		return value;
	}

	private void makeSureLimit () {
		if (limit == null) {
			limit = new SqlLimit();
		}
	}
}
