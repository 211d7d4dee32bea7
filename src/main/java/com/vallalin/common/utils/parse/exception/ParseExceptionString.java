/*
 * Builds the parse-error messages by filling the %s placeholders of fixed Chinese templates with
 * String.format. ParseUtil uses the shared INSTANCE, and the protected constructor still allows
 * subclasses. A Class argument is formatted through its toString, e.g. class java.util.Date.
 */
package com.vallalin.common.utils.parse.exception;

public class ParseExceptionString {

	protected ParseExceptionString() {

	}

	public static final ParseExceptionString INSTANCE = new ParseExceptionString();

	private static final String CANNOT_PARSE_SUCH_TYPE = "不能解析此种类型的参数:[%s],参数名:[%s],可在该字段上加"
			+ "@DonnotParse" + "以取消反射解析";

	public String cannotParseSuchType(Class<?> type, String key) {
		return String.format(CANNOT_PARSE_SUCH_TYPE, type, key);
	}

	private static final String NO_EQUALITY_SIGN = "[%s], " + "没有等号'=', "
			+ "请使用key1=value1|key2=value2|...的形式";

	public String noEqualitySign(String k_v) {
		return String.format(NO_EQUALITY_SIGN, k_v);
	}

	private static final String TOO_MANY_EQUALITY_SIGNS = "[%s], " + "等号'='"
			+ "太多, 请使用key1=value1|key2=value2|...的形式";

	public String tooManyEqualitySigns(String k_v) {
		return String.format(TOO_MANY_EQUALITY_SIGNS, k_v);
	}

	private static final String REPEATED_PARAM = "参数[%s]重复";

	public String repeatedParam(String key) {
		return String.format(REPEATED_PARAM, key);
	}

	private static final String MISSING_PARAM = "缺少参数[%s]";

	public String missingParam(String key) {
		return String.format(MISSING_PARAM, key);
	}

}
