/*
 * Reads typed values out of maps and delimited strings, and converts values to and from strings.
 * The public parse methods all pass through parseTypeFramework or parseListFramework, which
 * validate their arguments and hand each raw value to an ITypeParser singleton.
 * parseParamByReflection instead picks the parser for each field type from TYPE_PARSER_MAP.
 * Failures are raised as ApplicationException objects built by the shared PEG generator, with
 * message text from PES. Static fields are initialized in declaration order, so PEG and PES exist
 * before generateMap runs.
 */
package com.vallalin.common.utils.parse;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.Checker;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.parse.exception.IParserExceptionGenerator;
import com.vallalin.common.utils.parse.exception.ParseExceptionString;
import com.vallalin.common.utils.parse.exception.ParserExceptionGeneratorFactory;
import com.vallalin.common.utils.parse.json.JsonUtil;
import com.vallalin.common.utils.parse.typestring.ITypeString;
import com.vallalin.common.utils.parse.typestring.TypeStringUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ParseUtil {

	public static final String DEFAULT_DELIMETER = ",";

	/**
	 * Resolved once when the class loads, so a generator configured in common-utils.properties
	 * applies to all parsing here.
	 */
	private static final IParserExceptionGenerator PEG = ParserExceptionGeneratorFactory
			.getParserExceptionGenerator();

	private static final ParseExceptionString PES = ParseExceptionString.INSTANCE;

	// 字段类型 -> 对应的解析器
	private static HashMap<Class<?>, ITypeParser<?>> TYPE_PARSER_MAP = generateMap();

	public static int parseInt(String key, Map<?, ?> map)
			throws ApplicationException {
		return parseTypeFramework(key, map, IntParser.INSTANCE);
	}

	public static int parseInt(String key, Map<?, ?> map, int defaultValue)
			throws ApplicationException {
		return parseTypeFramework(key, map, IntParser.INSTANCE, defaultValue);
	}

	public static long parseLong(String key, Map<?, ?> map)
			throws ApplicationException {
		return parseTypeFramework(key, map, LongParser.INSTANCE);
	}

	public static long parseLong(String key, Map<?, ?> map, long defaultValue)
			throws ApplicationException {
		return parseTypeFramework(key, map, LongParser.INSTANCE, defaultValue);
	}

	public static double parseDouble(String key, Map<?, ?> map)
			throws ApplicationException {
		return parseTypeFramework(key, map, DoubleParser.INSTANCE);
	}

	public static double parseDouble(String key, Map<?, ?> map,
			double defaultValue) throws ApplicationException {
		return parseTypeFramework(key, map, DoubleParser.INSTANCE, defaultValue);
	}

	public static String parseString(String key, Map<?, ?> map)
			throws ApplicationException {
		return parseTypeFramework(key, map, StringParser.INSTANCE);
	}

	public static String parseString(String key, Map<?, ?> map,
			String defaultValue) throws ApplicationException {
		return parseTypeFramework(key, map, StringParser.INSTANCE, defaultValue);
	}
	
	/**
	 * 切分字符串
	 * @param inputStr java.lang.String 
	 * @param delimeter java.lang.String
	 * @exception ApplicationException
	 * @return int[]
	 */
	public static int[] parseIntArray(String inputStr, String delimeter)
			throws ApplicationException {
		Checker.checkString(inputStr, "inputStr");

		Checker.checkString(delimeter, "delimeter");

		// split treats the delimiter as a regular expression and drops trailing empty strings, so
		// "1,2," gives [1,2]. "1,,2" yields an empty element and "1, 2" yields " 2", and
		// Integer.valueOf rejects both.
		String[] stringArray = inputStr.split(delimeter);
		int length = stringArray.length;
		int[] intArray = new int[length];

		for (int i = 0; i < length; i++) {
			String stringValue = stringArray[i];
			int intValue;
			try {
				intValue = Integer.valueOf(stringValue);
			} catch (NumberFormatException e) {
				// The NumberFormatException goes to the generator; the default one keeps only its
				// message.
				throw PEG.generateParseException(e);
			}
			intArray[i] = intValue;
		}

		return intArray;
	}
	
	public static int[] parseIntArray(String inputStr)throws ApplicationException{
		return parseIntArray(inputStr, DEFAULT_DELIMETER);
	}
	
	/**
	 * Null becomes the four-character text null rather than a null reference, matching
	 * String.valueOf.
	 */
	public static String getString(Object object) {
		if (object == null) {
			return "null";
		}
		return object.toString();
	}

	public static <T> T parseParamByReflection(Map<String, String> map,
			T executer) throws ApplicationException {
		Checker.checkNotNull(executer, "executer");
		@SuppressWarnings("unchecked")
		Class<T> clazz = (Class<T>) executer.getClass();
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			DonnotParse dp = field.getAnnotation(DonnotParse.class);
			if (dp != null) {// 不需要解析这个字段, 不解析
				continue;
			}

			String key = field.getName();// 得到字段名称
			if (key.startsWith("this$")) {// 不够严谨,是否可以判断此字段type是封装在本类type中的
				continue;
			}

			Class<?> type = field.getType();// 得到字段类型
			ITypeParser<?> typeParser = TYPE_PARSER_MAP.get(type);
			if (typeParser == null) {// 不能解析此种类型参数
				throw PEG.generateParseException(PES.cannotParseSuchType(type,
						key));
			}
			Object value = parseTypeFramework(key, map, typeParser);//此语句将可能抛出ApplicationException
			// Needed so private fields can be written; any exception from the following set is
			// turned into an ApplicationException.
			field.setAccessible(true);
			try {
				field.set(executer, value);
			} catch (Exception e) {
				throw PEG.generateParseException(e);
			}
		}
		return executer;
	}

	/**
	 * 
	 * 切分字符串
	 * @param inputStr java.lang.String 
	 * @exception ApplicationException
	 * @return List<Integer>
	 */
	public static List<Integer> parseIntList(String inputStr)throws ApplicationException{
		List<Integer> list =  parseListFramework(inputStr, DEFAULT_DELIMETER, IntParser.INSTANCE);
		return list;
	}
	
	/**
	 * 
	 * 切分字符串
	 * @param inputStr java.lang.String 
	 * @exception ApplicationException
	 * @return List<Long>
	 */
	public static List<Long> parseLongList(String inputStr)throws ApplicationException{
		return parseListFramework(inputStr, DEFAULT_DELIMETER, LongParser.INSTANCE);
	}
	
	/**
	 * <pre>
	 * 
	 * 
	 * 用于解析<code>inputParams</code>为键值对
	 * 
	 *   格式(key1=value1|key2=value2|key3=value3...)
	 *   
	 *   例子:
     * 		1=完成分期申请
		   	2=提交资料
		   	3=通过
     * 
	 * @param inputParams
	 * @throws ApplicationException 
	 * </pre>
	 */
	public static HashMap<String, String> parseToMap(String inputParams) throws ApplicationException {

		HashMap<String, String> map = new HashMap<String, String>();

		// Null or empty input yields an empty map rather than an error.
		if (StringUtils.isEmpty(inputParams)) {
			return map;
		}

		// The pipe is escaped because split takes a regular expression; "1=a|2=b" gives the pieces
		// "1=a" and "2=b".
		String[] slicedParam = inputParams.split("\\|");

		for (String k_v : slicedParam) {
			String[] k_v_array = k_v.split("=");
			// split drops trailing empty strings, so "a=" and an empty piece from "||" give length
			// 1 and are reported as missing an equals sign. "=" alone gives length 0, "=b" gives
			// length 2 with an empty key, and "a=b=c" gives 3.
			switch (k_v_array.length) {
			case 0:
			case 1:// 如果切分时, 匹配之后剩下的字符串没有"="
				throw PEG.generateParseException(PES.noEqualitySign(k_v));
			case 2:// 正确的情况
				String key = k_v_array[0];
				// Duplicate keys are rejected, not overwritten, so "1=a|1=b" throws.
				if (map.containsKey(key)) {// 重复的参数
					throw PEG.generateParseException(PES.repeatedParam(key));
				} else {
					map.put(key, k_v_array[1]);

				}
				break;
			default:// 如果切分时, 匹配之后剩下的字符串中"="的个数>1,3,4,.....
				throw PEG.generateParseException(PES.tooManyEqualitySigns(k_v));
			}
		}
		return map;
	}

	/**
	 * Types known to TypeStringUtil are rendered with String.valueOf, everything else is
	 * serialized as JSON, and null stays null.
	 */
	public static <T> String value2String(T value) {
		if (value == null) {
			return null;
		}
		@SuppressWarnings("unchecked")
		Class<T> clazz = (Class<T>) value.getClass();
		ITypeString<T> typeString = TypeStringUtil.getTypeStringByClass(clazz);
		String string = typeString == null ? JsonUtil.value2JsonString(value)
				: String.valueOf(value);
		return string;
	}

	/**
	 * The handler is chosen from the requested clazz, not from the string's content; without a
	 * handler the text is parsed as JSON into clazz.
	 */
	public static <T> T string2Value(String string, Class<T> clazz) {
		if (string == null) {
			return null;
		}
		ITypeString<T> typeString = TypeStringUtil.getTypeStringByClass(clazz);
		T value = typeString == null ? JsonUtil.jsonString2Value(string, clazz)
				: typeString.fromString(string);
		return value;
	}

	/**
	 * Any exception yields 0, including a NullPointerException from unboxing a null result.
	 */
	public static<T> int object2Int(T object){
		try {
			Integer integer = IntParser.INSTANCE.parse(object);
			return integer;
		} catch (Exception e) {
			return 0;
		}
	}
	
	/**
	 * Any exception yields null; StringParser itself turns a null object into the text null.
	 */
	public static<T> String object2String(T object){
		try {
			String string = StringParser.INSTANCE.parse(object);
			return string;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Lenient variant: the default is returned only when the key is absent or maps to null. A
	 * present value that the parser rejects still throws.
	 */
	private static <T> T parseTypeFramework(String key, Map<?, ?> map,
			ITypeParser<T> parser, T defaultValue) throws ApplicationException {
		Checker.checkNotNull(map, "map");
		Checker.checkNotNull(parser, "parser");
		Checker.checkString(key, "key");

		Object value = map.get(key);
		return value == null ? defaultValue : parser.parse(value);
	}

	/**
	 * Strict variant, used by the overloads without a default and by reflection: an absent or null
	 * value is an error naming the key.
	 */
	private static <T> T parseTypeFramework(String key, Map<?, ?> map,
			ITypeParser<T> parser) throws ApplicationException {
		Checker.checkNotNull(map, "map");
		Checker.checkNotNull(parser, "parser");
		Checker.checkString(key, "key");

		Object value = map.get(key);
		if (value == null) {
			throw PEG.generateParseException(PES.missingParam(key));
		} else {
			return parser.parse(value);
		}
	}

	/**
	 * Each parser registers every class it reports; if two parsers reported the same class, the
	 * later one in this list would win.
	 */
	private static HashMap<Class<?>, ITypeParser<?>> generateMap() {
		HashMap<Class<?>, ITypeParser<?>> map = new HashMap<Class<?>, ITypeParser<?>>();
		ITypeParser<?>[] parsers = CollectionGenerater
				.generateArray(IntParser.INSTANCE, LongParser.INSTANCE,
						BooleanParser.INSTANCE, StringParser.INSTANCE,
						DoubleParser.INSTANCE);
		for (ITypeParser<?> typeParser : parsers) {
			Class<?>[] types = typeParser.getClassTypes();
			for (Class<?> type : types) {
				map.put(type, typeParser);
			}
		}
		return map;
	}
	
	/**
	 * 
	 * <pre>
	 * 利用parser, 把<code>inputStr</code> 转换为T类型的List
	 * </pre>
	 * @param inputStr java.lang.String 
	 * @param delimeter java.lang.String
	 * @param parser ITypeParser<T> 
	 * @exception ApplicationException
	 * @return List<T>
	 */
	private static <T> List<T> parseListFramework(String inputStr, String delimeter, ITypeParser<T> parser)
			throws ApplicationException {
		Checker.checkString(inputStr, "inputStr");

		Checker.checkString(delimeter, "delimeter");

		Checker.checkNotNull(parser, "parser");
		
		// Splits the same way as parseIntArray, but the parser decides whether elements such as "
		// 2" are accepted.
		String[] stringArray = inputStr.split(delimeter);

		List<T> list = new ArrayList<T>();

		for (String stringValue : stringArray) {
			T value = parser.parse(stringValue); //本行可能抛出ApplicationException
			list.add(value);
		}
		return list;
	}

}
