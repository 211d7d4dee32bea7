/*
 * String helpers: symbol constants, concatenation with an optional delimiter and value extractor,
 * bracket and quote wrappers, display-width measuring and truncation, repetition, and first-letter
 * case change. The varargs overloads turn their arguments into a list through CollectionGenerater
 * and delegate to the Collection overloads. An empty delimiter falls back to plain concatenation,
 * and a null IValueGetter falls back to appending the elements themselves. Width counts characters
 * outside the half-width ranges as two columns.
 */
package com.vallalin.common.utils.string;

import com.vallalin.common.utils.collection.CollectionGenerater;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * 字符串处理工具类
 * </pre>
 */
public class StringUtil
{
	// ////////////////////static fields////////////////////
	// 符号
	public static final String	AND					= "&";
	
	public static final String	AT					= "@";
	
	public static final String	COLON				= ":";
	
	public static final String	COMMA				= ",";
	
	public static final String	DOT					= ".";
	
	public static final String	EMPTY				= "";
	
	public static final String	ENTER				= "\n";
	
	public static final String	EQUAL				= "=";
	
	public static final String	PERCENT				= "%";
	
	public static final String	QUESTION_MARK		= "?";
	
	public static final String SEMICOLON = ";";
	
	/**
	 * A single backslash character; the literal escapes it.
	 */
	public static final String	SLASH_RIGHT			= "\\";
	
	public static final String	SLASH_LEFT			= "/";
	
	public static final String	SPACE				= " ";
	
	public static final String	WAVE				= "~";
	
	public static final char	SINGLE_QUOTE		= '\'';
	
	public static final char	QUOTE				= '"';
	
	public static final char	UNDERSCORE			= '_';
	
	public static final char	PARENTHESIS_LEFT	= '(';
	
	public static final char	PARENTHESIS_RIGHT	= ')';
	
	public static final char	BRACKET_LEFT		= '[';
	
	public static final char	BRACKET_RIGHT		= ']';
	
	public static final char	BRACE_LEFT			= '{';
	
	public static final char	BRACE_RIGHT			= '}';
	
	public static final char	PLUS				= '+';
	
	public static final char	MINUS				= '-';
	
	public static final char	GREATER_THAN		= '>';
	
	public static final char	LESS_THAN			= '<';
	
	public static final String	COMMA_				= ", ";
	
	public static final String	NULL				= "null";
	
	public static final String	UNDERSCORE2			= "__";		// UNDERSCORE + UNDERSCORE 两个下划线的意思
	
	public static final String	UNDERSCORE3			= "___";	// 三个下划线的意思
	
	public static final String	_EQUAL_				= " = ";
	
	// ////////////////////static methods////////////////////
	
	public static String lowerFirstChar(String str){
		// Only ASCII 'A' to 'Z' are changed; other first characters leave the string unchanged.
		return firstCharFramework(str, 'A', 'a');
	}
	
	public static String upperFirstChar(String str){
		return firstCharFramework(str, 'a', 'A');
	}
	
	/** 拼接字符串 */
	public static <T> String concat(T... args)
	{
		List<T> list = CollectionGenerater.generateList(args);
		return concat(list);
	}
	
	/** 拼接字符串 */
	public static <T> String concat(Collection<T> collection)
	{
		// A null or empty collection gives "". Elements go through String.valueOf, so null
		// elements print "null", whereas the getter overloads skip them.
		if (CollectionUtils.isEmpty(collection))
		{
			return EMPTY;
		}
		StringBuilder sb = new StringBuilder();
		for (T e : collection)
		{
			sb.append(e);
		}
		return sb.toString();
	}
	
	/** 按设定字符串拼接集合元素 */
	public static <T> String concatBy(String delimeter, Collection<T> collection)
	{
		if (StringUtils.isEmpty(delimeter))
		{
			return concat(collection);
		}
		if (CollectionUtils.isEmpty(collection))
		{
			return StringUtil.EMPTY;
		}
		StringBuilder sb = new StringBuilder();
		for (T e : collection)
		{
			// The collection is non-empty here, so at least one delimiter exists to trim:
			// ["a","b"] with "," builds "a,b," and then becomes "a,b".
			sb.append(e).append(delimeter);
		}
		int length = sb.length();
		sb.delete(length - delimeter.length(), length);
		return sb.toString();
	}
	
	/** 按设定字符串拼接数组或varargs */
	public static <T> String concatBy(String delimeter, T... args)
	{
		List<T> list = CollectionGenerater.generateList(args);
		return concatBy(delimeter, list);
	}
	
	/** 按设定字符串拼接数组 */
	public static String concatBy(String delimeter, long... args)
	{
		// Needed because a long[] passed to the generic T... form would bind as a single element;
		// here each long becomes its own element.
		List<Long> list = CollectionGenerater.generateList(args);
		return concatBy(delimeter, list);
	}
	
	/** 按取值器拼接字符串 */
	public static <T> String concat(IValueGetter<T, Object> valueGetter, Collection<T> collection)
	{
		if (valueGetter == null)
		{
			return concat(collection);
		}
		if (CollectionUtils.isEmpty(collection))
		{
			return StringUtil.EMPTY;
		}
		StringBuilder sb = new StringBuilder();
		for (T element : collection)
		{
			// Nulls are skipped, so the getter never receives null; a null returned by the getter
			// prints as "null".
			if (element == null)
			{
				continue;
			}
			sb.append(valueGetter.getValue(element));
		}
		return sb.toString();
	}
	
	/** 按设定字符串拼接字符串 */
	public static <T> String concatBy(String delimeter, IValueGetter<T, Object> valueGetter, Collection<T> collection)
	{
		// Fallbacks are checked in order: empty delimiter, then null getter, then empty
		// collection.
		if (StringUtils.isEmpty(delimeter))
		{
			return concat(valueGetter, collection);
		}
		if (valueGetter == null)
		{
			return concatBy(delimeter, collection);
		}
		if (CollectionUtils.isEmpty(collection))
		{
			return EMPTY;
		}
		StringBuilder sb = new StringBuilder();
		for (T element : collection)
		{
			if (element == null)
			{
				continue;
			}
			sb.append(valueGetter.getValue(element)).append(delimeter);
		}
		int length = sb.length();
		int start = length - delimeter.length();
		// If every element was null, nothing was appended, so start is negative and the trim is
		// skipped, giving "".
		if(start >= 0){
			sb.delete(start, length);
		}
		return sb.toString();
	}
	
	/** 按设定字符串拼接元素 */
	public static <T> String concatBy(String delimeter, IValueGetter<T, Object> valueGetter, T... values)
	{
		List<T> list = CollectionGenerater.generateList(values);
		String result = concatBy(delimeter, valueGetter, list);
		return result;
	}
	
	/** 按", "拼接数组或varargs, 同时加上"[]"包住 */
	public static <T> String arrayString(T... array)
	{
		StringBuilder sb = new StringBuilder();
		// For example, ("a","b") gives "[a, b]".
		sb.append('[').append(concatBy(COMMA_, array)).append(']');
		return sb.toString();
	}
	
	/** 包住括号 */
	public static StringBuilder withParentheses(Object o)
	{
		return withFramework(o, '(', ')');
	}
	
	/** 包住方括号 */
	public static StringBuilder withBracket(Object o)
	{
		return withFramework(o, '[', ']');
	}
	
	/** 包住大括号 */
	public static StringBuilder withBrace(Object o)
	{
		return withFramework(o, '{', '}');
	}
	
	/** 包住单引号 */
	public static StringBuilder withSingleQuote(Object o)
	{
		return withFramework(o, '\'', '\'');
	}
	
	/** 包住双引号 */
	public static StringBuilder withQuote(Object o)
	{
		StringBuilder sb = withFramework(o, QUOTE, QUOTE);
		return sb;
	}
	
	/** 由一个object对象获得其在字符串上的表现, 如果是null, 那么打印"null"字符串, 而其它情况都打印其本身的toString */
	public static String toRealString(Object o)
	{
		String s = o == null ? StringUtil.NULL : o.toString();
		return s;
	}
	
	/** 
	* <pre>
	* [判断是否是半角字符]
	* 0x0020 ~ 0x007F
	* 0xFF61 ~ 0xFF9F
	* 半角字符范围如上两个区间
	* </pre>
	*/
	public static boolean isDbcCase(char c)
	{
		// Characters below 0x20, such as tab or newline, fall outside both ranges and so count as
		// width 2.
		if ((c >= 0x0020) && (c <= 0x007F))
		{
			return true;
		}
		if ((c >= 0xFF61) && (c <= 0xFF9F))
		{
			return true;
		}
		return false;
	}
	
	/** <pre>[获取字符的实际长度，即双字节算作两个宽度]</pre> */
	public static int getLength(String str)
	{
		int len = 0;
		// Example: "ab中" gives 1+1+2=4. A null str throws NullPointerException.
		for (int i = 0; i < str.length(); i++)
		{
			char c = str.charAt(i);
			if (isDbcCase(c))
			{
				len++;
			}
			else
			{
				len += 2;
			}
		}
		return len;
	}
	
	/** <pre>[按显示宽度截取，双字节算作两个宽度]</pre> */
	public static String left(String str, int limit)
	{
		int length = getLength(str);
		if (length <= limit)
		{
			return str;
		}
		
		char[] chars = str.toCharArray();
		int len = 0;
		StringBuilder result = new StringBuilder();
		for (char c : chars)
		{
			int charLen = isDbcCase(c) ? 1 : 2; // 是否为半角字符
			// Stops before a character that would overflow, so the result can be narrower than
			// limit: "a中b" with limit 2 gives "a", because 中 would bring the width to 3.
			if (len + charLen > limit)
			{
				break;
			}
			else
			{
				len += charLen;
				result.append(c);
				if (len == limit)
				{
					break;
				}
			}
		}
		return result.toString();
	}
	
	/** 把前count位打印出来, 后面用...补 */
	public static String getPreviousChars(String s, int count)
	{
		int length = s.length();
		if (length <= count)
		{
			return s;
		}
		// The result is count characters plus "...": ("abcdef", 3) gives "abc...".
		StringBuilder sb = new StringBuilder(count + 3);
		for (int i = 0; i < count; i++)
		{
			sb.append(s.charAt(i));
		}
		sb.append("...");
		s = sb.toString();
		return s;
	}
	
	/** <pre>[重复指定的字符]</pre> */
	public static <Type> StringBuilder repeat(Type t, int count)
	{
		StringBuilder sb = new StringBuilder();
		// A count of zero or less yields an empty builder.
		for (int i = 0; i < count; i++)
		{
			sb.append(t);
		}
		return sb;
	}
	
	/** <pre>[重复指定的字符]</pre> */
	public static <Type, ByType> StringBuilder repeatBy(Type t, ByType b, int count)
	{
		StringBuilder sb = new StringBuilder();
		if(count <= 0){
			return sb;
		}
		sb.append(t);
		if(count == 1){
			return sb;
		}
		// Separators go only between copies: ("a", ",", 3) gives "a,a,a".
		for (int i = 1; i < count; i++)
		{
			sb.append(b).append(t);
		}
		return sb;
	}
	
	/** <pre>[打印长度是n的框子, 即n个'-']</pre> */
	public static StringBuilder repeatMinus(int count)
	{
		StringBuilder sb = repeat(MINUS, count);
		return sb;
	}
	
	/** [用框子把东西包住] */
	public static StringBuilder withFramework(Object o, Object left, Object right)
	{
		StringBuilder sb = new StringBuilder();
		// append(Object) prints a null o or a null bound as "null".
		sb.append(left).append(o).append(right);
		return sb;
	}
	
	private static String firstCharFramework(String str, char checkBound, char toBound)
	{
		if(StringUtils.isEmpty(str)){
			return str;
		}
		char c = str.charAt(0);
		// The range checkBound to checkBound+25 covers the 26 ASCII letters. When lowering, the
		// offset 'A'-'a' is -32, so 'H' (72) becomes 104, which is 'h'.
		if(c >= checkBound && c <= (checkBound + 25))
		{
			c = (char) (c - (checkBound - toBound));
			StringBuilder sb = new StringBuilder(str);
			sb.setCharAt(0, c);
			return sb.toString();
		}
		return str;
	}
	
	
}
