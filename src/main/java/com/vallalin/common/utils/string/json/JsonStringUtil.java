/*
 * Rewrites JSON text either as tab-indented multiline output or as a single line without spaces,
 * parsing it with fastjson. format and compress choose array or object parsing by a leading '['
 * and pass the result to formatFramework or compressFramework, which walk an IFormatter or
 * ICompresser. Those call back into formatObject or compressObject for each value, so nesting
 * recurses across both classes. Object keys come out sorted and array items keep their order.
 */
package com.vallalin.common.utils.string.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.parse.typestring.ITypeString;
import com.vallalin.common.utils.parse.typestring.TypeStringUtil;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * json字符串处理工具
 * 
 *
 */
public class JsonStringUtil {
	
	
	/**
	 * The serialized empty object, {}, which format and compress return for null or blank input.
	 */
	private static final String EMPTY = new JSONObject().toString();
	
	/**
	 * 格式化json
	 * @param jsonString
	 * @return
	 * @throws ApplicationException
	 */
	public static String format(String jsonString) throws ApplicationException {
		if(StringUtils.isEmpty(jsonString)) {
			return EMPTY;
		}
		// The second blank check catches whitespace-only input, which would otherwise reach the
		// parser.
		jsonString = StringUtils.trim(jsonString);
		if(StringUtils.isEmpty(jsonString)) {
			return EMPTY;
		}
		StringBuilder sb;
		try {
			if(jsonString.startsWith("[")) {
				JSONArray array  = JSONArray.parseArray(jsonString);
				sb = formatJSONArray(array, 0);
			} else {
				JSONObject json=JSONObject.parseObject(jsonString); 
				sb = formatJSONObject(json, 0);
			}
		} catch (Exception e) {
			// Any parse or formatting exception becomes an ApplicationException carrying the
			// trimmed input; the cause is not attached.
			throw new ApplicationException("格式化json出错:", true, jsonString);
		}
		
		return sb.toString();
	}
	
	/**
	 * 压缩json，把空格去掉
	 * @param jsonString
	 * @return
	 * @throws ApplicationException
	 */
	public static String compress(String jsonString) throws ApplicationException {
		if(StringUtils.isEmpty(jsonString)) {
			return EMPTY;
		}
		jsonString = StringUtils.trim(jsonString);
		if(StringUtils.isEmpty(jsonString)) {
			return EMPTY;
		}
		StringBuilder sb;
		try {
			if(jsonString.startsWith("[")) {
				JSONArray array  = JSONArray.parseArray(jsonString);
				sb = compressJSONArray(array);
			} else {
				JSONObject json = JSONObject.parseObject(jsonString); 
				sb = compressJSONObject(json);
			}
		} catch (Exception e) {
			throw new ApplicationException("压缩json出错:", true, jsonString);
		}
		
		
		return sb.toString();
		
	}
	
	/**
	 * 把类型字符串化(JSONObject的话直接toString化，非JSONOBJECT用字符串化)
	 * @param object
	 * @return
	 */
	public static <T> String parseObject2String(T object) {
		if(object == null) {
			return "null";
		}
		Class<T> clazz = (Class<T>)object.getClass();
		ITypeString<T> typeString = TypeStringUtil.getTypeStringByClass(clazz);
		String valueString;
		// When no ITypeString is found for the runtime class, the object's toString is parsed as a
		// JSON object and serialized again.
		if(typeString == null) {
			valueString = JSONObject.parseObject(object.toString()).toString();
		} else {
			valueString = String.valueOf(object);
		}
		
		return valueString;
	}
	
	/**
	 * list字符串化，list内的元素可以加上双引号
	 * @param list
	 * @return
	 */
	public static <T> String parseList2String(List<T> list) {
		// This relies on the list's toString being JSON array text; a null list fails at toString.
		JSONArray jsonArray = JSONArray.parseArray(list.toString());
		return jsonArray.toString();
	}
	
	
	public static void main(String[] args) throws ApplicationException {
		String s = "{\"sadfasdf\":\"1\",\"sdfasd\":2,\"aaaaa\":\"4\",\"asdf\":\"3\"}";
		System.out.println(s);
		s = format(s);
		System.out.println(s);
		
		s = compress(s);
		System.out.println(s);
	}
	
	/**
	 * Containers recurse at the caller's level, and formatFramework adds one level for their
	 * contents. Strings are quoted and escaped. A null appends as null.
	 */
	static StringBuilder formatObject(Object object, int level) {
		if(object instanceof JSONObject) {
			return formatJSONObject((JSONObject)object, level);
		} else if(object instanceof JSONArray) {
			return formatJSONArray((JSONArray)object, level);
		} else {
			StringBuilder left = new StringBuilder();
			if(object instanceof String) {
				left.append(JSON.toJSONString(object));
			} else {
				left.append(object);
			}
			return left;
		}
	}
	
	
	/**
	 * One tab per level, e.g. level 2 gives two tabs; zero or a negative level gives none.
	 */
	static StringBuilder left(int level) {
		StringBuilder sb = new StringBuilder();
		for(; level > 0; level--) {
			sb.append("\t");
		}
		return sb;
	}

	/**
	 * Single-line counterpart of formatObject: containers recurse into the compress methods,
	 * strings are quoted and escaped, and other values, null included, append by their string
	 * form.
	 */
	static StringBuilder compressObject(Object object) {
		
		if(object instanceof JSONObject) {
			return compressJSONObject((JSONObject)object);
		} else if(object instanceof JSONArray) {
			return compressJSONArray((JSONArray)object);
		} else {
			StringBuilder left = new StringBuilder();
			if(object instanceof String) {
				left.append(JSON.toJSONString(object));
			} else {
				left.append(object);
			}
			return left;
		}
	}

	private static StringBuilder formatJSONArray(JSONArray jsonArray, int level) {
		IFormatter formatter = new FormatterJSONArray(jsonArray);
		return formatFramework(formatter, level, '[', ']');
	}

	/**
	 * 格式化JSONObject
	 * @param jsonObject
	 * @param level
	 * @return
	 */
	private static StringBuilder formatJSONObject(JSONObject jsonObject, int level) {
		IFormatter formatter = new FormatterJSONObject(jsonObject);
		return formatFramework(formatter, level, '{', '}');
	}

	/**
	 * Writes start and a newline, then each item at level+1 followed by a comma and newline, then
	 * the closing char at the caller's indent; {"a":1} at level 0 becomes {, newline, tab, "a": 1,
	 * newline, }.
	 */
	private static StringBuilder formatFramework(IFormatter formatter, int level, char start, char end) {
		
		StringBuilder left = new StringBuilder();
		left.append(start).append('\n');
		level++;
		Collection<?> c = formatter.getCollection();
		for(Object item : c) {
			formatter.formatItem(item, left, level);
			left.append(",\n");
		}
		int length = left.length();
		// Drops the comma before the last newline; an empty container has length 2, and the guard
		// keeps its opening char.
		if(length > 2) {
			left.deleteCharAt(length - 2);
		}
		level--;
		StringBuilder tmpLeft = left(level);
		left.append(tmpLeft).append(end);
		//如果{} 那么从\n去掉
		length = left.length();
		int tmpLeftLength = tmpLeft.length();
		// An empty container is exactly start, newline, indent and end, so its length is 3 plus
		// the indent; the middle is then cut, e.g. at level 1 it gives {} rather than { newline
		// tab }.
		if(length == 3 + tmpLeftLength) {
			left.delete(1, length - 1);
		}
		return left;
	
	}

	private static StringBuilder compressJSONArray(JSONArray jsonArray) {
		ICompresser compresser = new CompresserJSONArray(jsonArray);
		return compressFramework(compresser, '[', ']');
	}

	private static StringBuilder compressJSONObject(JSONObject jsonObject) {
		ICompresser compresser = new CompresserJSONObject(jsonObject);
		return compressFramework(compresser, '{', '}');
	}
	
	/**
	 * Each item gets a trailing comma and the last one is removed, so an array of "a" and 1
	 * becomes ["a",1].
	 */
	private static StringBuilder compressFramework(ICompresser compresser, char start, char end) {
		
		StringBuilder left = new StringBuilder();
		left.append(start);
		Collection<?> c = compresser.getCollection();
		for(Object item : c) {
			compresser.compressItem(item, left);
			left.append(',');
		}
		int length = left.length();
		if(length > 1) {
			left.deleteCharAt(length - 1);
		}
		left.append(end);
		
		return left;
	
	}


	
}
