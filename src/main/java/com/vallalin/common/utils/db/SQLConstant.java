/*
 * Holds SQL keyword fragments and small builders that assemble SQL snippets as strings. Most names
 * mark spacing: a leading underscore means the fragment starts with a space and a trailing one
 * means it ends with one, so SELECT_ + "a" + _FROM_ + "t" gives "select a from t" without extra
 * separators. Each public helper builds a StringBuilder through a private builder method and
 * returns its string. The builders can nest, so fromUnixtimeAs and sumAs first build the function
 * call and then append the alias.
 */
package com.vallalin.common.utils.db;

import com.vallalin.common.utils.string.StringUtil;

/***
 * SQL相关的语句
 */
public class SQLConstant {
	
	private static final String _INTO = " into";
	private static final String _INTO_ = _INTO + " ";
	public static final String INSERT_INTO_ = "insert" + _INTO_;
	public static final String REPLACE_INTO_ = "replace" + _INTO_;
	public static final String SELECT_ = "select ";
	public static final String UPDATE_ = "update ";
	public static final String COMMA = ", ";
	public static final String COMMA_ = ", ";
	public static final String COLON = ":";
	public static final String DOT = ".";
	public static final String DATE_FORMAT = "date_format";
	public static final String COUNT_1 = "count(1)";
	public static final String IF = "if";
	public static final String LIKE = "like";
	public static final String NOT_ = "not ";
	public static final String NOW = "now()";
	public static final String SUM = "sum";
	
	public static final String NULL = "NULL";

	
	/**
	 * {@value}
	 */
	private static final String EQUAL_ = "= ";
	/**
	 * {@value}
	 */
	private static final String _FOR = " for";
	/**
	 * {@value}
	 */
	private static final String _UPDATE = " update";
	/**
	 * {@value}
	 */
	public static final String _AND_ = " and ";
	/**
	 * {@value}
	 */
	public static final String _DESC = " desc";
	/**
	 * {@value}
	 */
	public static final String _DESC_ = _DESC + " ";
	/**
	 * {@value}
	 */
	public static final String _FOR_UPDATE = _FOR + _UPDATE;
	/**
	 * {@value}
	 */
	public static final String _FROM_ = " from ";
	/**
	 * {@value}
	 */
	public static final String _GREATER_EQUAL_ = " >= ";
	/**
	 * {@value}
	 */
	public static final String _GREATER_THAN_ = " > ";
	/**
	 * {@value}
	 */
	public static final String _LESS_EQUAL_ = " <= " ;
	/**
	 * {@value}
	 */
	public static final String _LESS_THAN_ = " < ";
	/**
	 * {@value}
	 */
	public static final String _SET_ = " set ";
	/**
	 * {@value}
	 */
	public static final String _VALUES_ = " values ";
	/**
	 * {@value}
	 */
	public static final String _WHERE_ = " where ";
	/**
	 * {@value}
	 */
	public static final String _OR_ = " or ";
	/**
	 * {@value}
	 */
	public static final String _EQUAL_ = " = ";
	/**
	 * {@value}
	 */
	public static final String _NOT_EQUAL_ = " != ";
	/**
	 * {@value}
	 */
	public static final String _NOT_EQUAL_COLON = _NOT_EQUAL_ + COLON;
	/**
	 * {@value}
	 */
	public static final String _EQUAL_COLON = _EQUAL_ + COLON;
	/**
	 * {@value}
	 */
	public static final String _EQUAL_NULL = _EQUAL_ + NULL;
	/**
	 * {@value}
	 */
	public static final String _ORDER_BY_ = " order by ";
	/**
	 * {@value}
	 */
	public static final String _LIMIT_ = " limit ";
	/**
	 * {@value}
	 */
	public static final String _IN_ = " in ";
	/**
	 * {@value}
	 */
	public static final String _LIKE_ = " like ";
	/**
	 * {@value}
	 */
	public static final String _BETWEEN_ = " between ";
	/**
	 * {@value}
	 */
	public static final String _ADD_ = " + ";
	/**
	 * {@value}
	 */
	public static final String _MINUS_ = " - ";
	/**
	 * {@value}
	 */
	public static final String _AS_ = " as ";
	/**
	 * {@value}
	 */
	public static final String _GROUP_BY_ = " group by ";
	
	/**
	 * Yields "delete from ", with a space kept after from for the table name.
	 */
	public static final String DELETE_FROM_ = "delete" + _FROM_;	
	/**
	 * {@value}
	 */
	private static final String FROM_UNIXTIME = "from_unixtime";
	
	/**
	 * Concatenating COLON with an int gives ":1" through ":9".
	 */
	public static final String PARAM_1 = COLON + 1;
	public static final String PARAM_2 = COLON + 2;
	public static final String PARAM_3 = COLON + 3;
	public static final String PARAM_4 = COLON + 4;
	public static final String PARAM_5 = COLON + 5;
	public static final String PARAM_6 = COLON + 6;
	public static final String PARAM_7 = COLON + 7;
	public static final String PARAM_8 = COLON + 8;
	public static final String PARAM_9 = COLON + 9;
	/**
	 * Each one wraps the matching placeholder, so PARAM_1_AS_STRING is "##(:1)", the same ##(...)
	 * form that appears in Query's whereClause comment.
	 */
	public static final String PARAM_1_AS_STRING = "##(" + PARAM_1 + ")";
	public static final String PARAM_2_AS_STRING = "##(" + PARAM_2 + ")";
	public static final String PARAM_3_AS_STRING = "##(" + PARAM_3 + ")";
	public static final String PARAM_4_AS_STRING = "##(" + PARAM_4 + ")";
	public static final String PARAM_5_AS_STRING = "##(" + PARAM_5 + ")";
	public static final String PARAM_6_AS_STRING = "##(" + PARAM_6 + ")";
	public static final String PARAM_7_AS_STRING = "##(" + PARAM_7 + ")";
	public static final String PARAM_8_AS_STRING = "##(" + PARAM_8 + ")";
	public static final String PARAM_9_AS_STRING = "##(" + PARAM_9 + ")";
	
	
	/**
	 * Gives " limit 1", and _PLUS_1 below gives " + 1".
	 */
	public static final String _LIMIT_1 = _LIMIT_ + 1;
	
	public static final String _PLUS_1 = _ADD_ + 1;
	
	
	/**
	 * Returns field + " as " + alias, so as("cnt", "c") gives "cnt as c".
	 */
	public static String as(String field, String alias) {
		StringBuilder sb = builderAs(field, alias);
		String s = sb.toString();
		return s;
	}
	
	/**
	 * The field is divided by 1000 inside the from_unixtime call, and builderFromUnixtime does the
	 * assembly.
	 */
	public static String fromUnixtime(String timeField) {
		StringBuilder sb = builderFromUnixtime(timeField);
		String s = sb.toString();
		return s;
	}
	
	public static String fromUnixtimeAs(String timeField, String alias) {
		StringBuilder sb = builderFromUnixtime(timeField);
		sb = builderAs(sb, alias);
		String s = sb.toString();
		return s;
	}
	
	public static String sum(String field) {
		StringBuilder sb = builderSum(field);
		String s = sb.toString();
		return s;
	}
	
	public static String sumAs(String field, String alias) {
		StringBuilder sb = builderSum(field);
		sb = builderAs(sb, alias);
		String s = sb.toString();
		return s;
	}
	
	/**
	 * to like '%XX%'
	 */
	public static StringBuilder withPercent(Object object) {
		StringBuilder sb = StringUtil.withFramework(object, PERCENT, PERCENT);
		return sb;
	}
	/**
	 * to like '%XX'
	 */
	public static StringBuilder withPercentLeft(Object object) {
		// The object is appended as it stands, so any % or _ it contains keeps its LIKE meaning.
		StringBuilder sb = new StringBuilder().append(PERCENT).append(object);
		return sb;
	}
	/**
	 * to like 'XX%'
	 */
	public static StringBuilder withPercentRight(Object object) {
		StringBuilder sb = new StringBuilder().append(object).append(PERCENT);
		return sb;
	}
	
	public static final String PERCENT = "%";
	
	/**
	 * Takes Object so that it accepts either a plain field name or a StringBuilder already
	 * produced by builderFromUnixtime or builderSum.
	 */
	private static StringBuilder builderAs(Object field, String alias) {
		StringBuilder sb = new StringBuilder().append(field)
				.append(_AS_).append(alias);
		return sb;
	}
	private static StringBuilder builderFromUnixtime(String timeField) {
		// Builds timeField + "/1000" first, so the division sits inside the brackets that
		// withParentheses adds.
		StringBuilder sb = new StringBuilder(timeField)
				.append("/").append(1000);
		sb = StringUtil.withParentheses(sb);
		// Inserting at index 0 puts the function name in front of the bracketed division rather
		// than after it.
		sb.insert(0, FROM_UNIXTIME);
		return sb;
	}
	private static StringBuilder builderSum(String field) {
		// sum is then inserted at index 0, so the function name comes before the bracketed field.
		StringBuilder sb = StringUtil.withParentheses(field);
		sb.insert(0, SUM);
		return sb;
	}
}
