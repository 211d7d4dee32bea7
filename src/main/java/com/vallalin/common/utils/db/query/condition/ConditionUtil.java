package com.vallalin.common.utils.db.query.condition;

import com.vallalin.common.utils.db.SQLConstant;
import com.vallalin.common.utils.string.StringUtil;

/**
 * 组合where条件
 */
public class ConditionUtil {

	/**
	 * The conditions joined by " and " in parentheses, e.g. (f1 = :1 and f2 = ##(:2)).
	 */
	public static WhereCondition and(Object... conditions) {
		return new AndCondition(conditions);
	}

	private static class AndCondition implements WhereCondition {

		private final Object[] conditions;

		private AndCondition(Object[] conditions) {
			this.conditions = conditions;
		}

		/**
		 * Only the conditions that are WhereConditions are searched; the first value found wins.
		 */
		@Override
		public <T> T getValue(String dbFieldName, Class<T> clazz) {
			for (Object condition : conditions) {
				if (condition instanceof WhereCondition) {
					T value = ((WhereCondition) condition).getValue(dbFieldName, clazz);
					if (value != null) {
						return value;
					}
				}
			}
			return null;
		}

		@Override
		public String toString() {
			String s = StringUtil.concatBy(SQLConstant._AND_, conditions);
			return StringUtil.withParentheses(s).toString();
		}
	}
}
