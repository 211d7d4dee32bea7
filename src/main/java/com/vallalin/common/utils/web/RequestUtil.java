/*
 * Reads client data from a servlet request: the remote address, the user-agent and referer
 * headers, key-value pairs packed into the user-agent, and parameters as maps or single typed
 * values. The parameter helpers throw ApplicationException when a value is missing, repeated or
 * unparsable, so callers get exactly one value or an error. The domain helper strips path, scheme
 * and port from the request URL.
 */
package com.vallalin.common.utils.web;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.Checker;
import com.vallalin.common.utils.string.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * HTTP请求工具类
 */
public class RequestUtil {

	private static final Log LOG = LogFactory.getLog(RequestUtil.class);

	public static String getClientIP(HttpServletRequest request){
		// Returns the address of the immediate peer, which may be a proxy rather than the end
		// client.
		return request.getRemoteAddr();
	}

	/**
	 * 获取http请求中的user-agent参数
	 * @param request HTTP请求
	 * @return user-agent字符串
	 */
	public static String getUserAgent(final HttpServletRequest request) {
		final String userAgent = request.getHeader("user-agent");
		return userAgent;
	}

	/**
	 * 获取http请求中的referer参数
	 * @param request HTTP请求
	 * @return referer字符串
	 */
	public static String getReferer(final HttpServletRequest request) {
		final String referer = request.getHeader("referer");
		return referer;
	}

	/**
	 * 从user-agent格式化获得其中的键值对参数
	 * <pre>
	 * 	格式    uid=xxx&key=value&key2=value2....
	 * </pre>
	 * @param request
	 * @return
	 */
	public static Map<String,String> getUserAgentParameters(final HttpServletRequest request) {

		final Map<String,String> parameters = new HashMap<String,String>();

		final String userAgent = getUserAgent(request);

		if(StringUtils.isEmpty(userAgent)) {
			return parameters;
		}

		// E.g. "uid=7&k=v&bad" gives {uid=7, k=v}. Pieces without '=' are skipped, a repeated key
		// keeps its last value, and "a=b=c" maps a to "b=c".
		final String[] values = userAgent.split("&");

		for(final String value : values) {

			final int index = value.indexOf("=");

			if(index == -1) {
				continue;
			}

			parameters.put(
					value.substring(0, index),
					value.substring(index + 1, value.length())
			);
		}

		return parameters;
	}

	public static Map<String,String[]> generateParameterMap(final HttpServletRequest request) throws ApplicationException {

		Checker.checkNotNull(request, "request");

		Map<String,String[]> parameterMap = request.getParameterMap();

		// Copies into a HashMap so callers can add or remove entries, since the servlet API
		// returns an unmodifiable map.
		parameterMap = new HashMap<String,String[]>(parameterMap);

		return parameterMap;
	}

	public static Map<String,String> generateParameterNoArrayMap(final HttpServletRequest request) throws ApplicationException {

		Checker.checkNotNull(request, "request");

		final Map<String,String[]> parameterMap = request.getParameterMap();

		final Map<String,String> map = new HashMap<String,String>();

		// No parameters yields an empty mutable map, not null.
		if(MapUtils.isEmpty(parameterMap)) {
			return map;
		}

		final Set<Map.Entry<String, String[]>> entries = parameterMap.entrySet();

		for(final Map.Entry<String, String[]> entry : entries) {

			if(entry == null) {
				LOG.warn("entry == null");
				continue;
			}

			final String key = entry.getKey();

			if(StringUtils.isEmpty(key)) {
				LOG.warn("key is empty");
				continue;
			}

			final String[] values = entry.getValue();

			// Keys with no values are dropped with a warning instead of being mapped to null.
			if(ArrayUtils.isEmpty(values)) {
				LOG.warn("values is empty");
				continue;
			}

			final int length = values.length;

			// A parameter sent more than once, e.g. ?id=1&id=2, aborts the whole conversion with
			// an exception naming the key and its values.
			if(length > 1) {
				final String msg;
				LOG.error("values length more than 1: key=" + key + ", length=" + length);
				final String valuesString = StringUtil.arrayString(values);
				msg = String.format("参数%s不能有多个值:%s", key, valuesString);
				throw new ApplicationException(msg);
			}

			final String value = values[0];

			map.put(key, value);
		}

		return map;
	}



	//-----------------------------------------
	//      处理请求参数
	//-----------------------------------------

	/**
	 * 从HTTP请求中获取请求参数
	 * @param parameterMap 请求域中的参数字典
	 * @param key 参数名
	 * @return 请求参数值
	 * @throws ApplicationException
	 */
	public static String getSingleParameter(final Map<String, String[]> parameterMap, final String key) throws ApplicationException {

		Checker.checkNotNull(parameterMap, "parameterMap");
		Checker.checkString(key, "key");

		final String[] values = parameterMap.get(key);

		// A missing key and an empty array both count as missing.
		if(values == null || values.length == 0) {
			throw new ApplicationException("参数[" + key + "]缺失");
		}

		// E.g. ?page=1&page=2 fails here instead of picking one value.
		if(values.length > 1) {
			throw new ApplicationException("参数[" + key + "]重复");
		}

		final String sParam = values[0];
		return sParam;
	}

	public static long getSingleLong(final Map<String, String[]> parameterMap, final String key) throws ApplicationException {

		final String sLong = getSingleParameter(parameterMap, key);

		try {
			// Accepts an optional sign but no spaces or decimals, so "12a" or " 5" lands in the
			// catch and is rethrown with the raw text.
			final long lVal = Long.valueOf(sLong);
			return lVal;
		}catch(final NumberFormatException e) {
			LOG.error(e, e);
			throw new ApplicationException("参数解析错误:" + sLong);
		}
	}

	public static int getSingleInt(final Map<String, String[]> parameterMap, final String key) throws ApplicationException {

		final String sInt = getSingleParameter(parameterMap, key);

		try {
			// Values outside the int range, e.g. 3000000000, also throw NumberFormatException
			// here.
			final int iVal = Integer.valueOf(sInt);
			return iVal;
		}catch(final NumberFormatException e) {
			LOG.error(e, e);
			throw new ApplicationException("参数解析错误:" + sInt);
		}
	}

	public static String getRequestDomain(final HttpServletRequest request, final Log log){
		// Without a request the domain is the empty string.
		if(request == null){
			return "";
		}

		final StringBuffer url = request.getRequestURL();
		final String uri = request.getRequestURI();
		final int lengthUrl = url.length();
		final int lengthUri = uri.length();
		final int start = lengthUrl - lengthUri;
		url.delete(start, lengthUrl);

		String domain = url.toString();
		domain = domain.replaceAll("https?://|:[0-9]*", "");

		if(log != null){
			log.info("domain="+domain);
		}

		return domain;
	}
}
