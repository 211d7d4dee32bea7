/*
 * Chooses the IParserExceptionGenerator used by the parsing code. On the first request it loads
 * common-utils.properties from the classpath, reads the class name stored under PROPERTY_NAME, and
 * instantiates that class through its no-argument constructor. It falls back to
 * ParserExceptionGeneratorImpl if the file is missing, the property is empty, the class does not
 * implement the interface, or loading fails; every case but the absent file logs a warning. The
 * chosen instance is cached in sUserGenerator.
 */
package com.vallalin.common.utils.parse.exception;

import com.vallalin.common.utils.CommonUtil;

import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ParserExceptionGeneratorFactory {

	private static final Log LOG = LogFactory
			.getLog(ParserExceptionGeneratorFactory.class);

	private static final String PROPERTIES_FILE_NAME = "common-utils.properties";

	/**
	 * The interface's leading "I" is removed, giving
	 * com.vallalin.common.utils.parse.exception.ParserExceptionGenerator as the property key.
	 */
	private static final String PROPERTY_NAME = getPropertyName(IParserExceptionGenerator.class);

	private static final IParserExceptionGenerator DEFAULT = new ParserExceptionGeneratorImpl();

	private static IParserExceptionGenerator sUserGenerator = null;

	/**
	 * Once a first call has returned, later calls reuse the cached instance without reading the
	 * properties file again.
	 */
	public static IParserExceptionGenerator getParserExceptionGenerator() {
		if (sUserGenerator == null) {
			sUserGenerator = getParserExceptionGenerator_();
		}
		return sUserGenerator;
	}

	public static void main(String[] args) {
		System.out.println(PROPERTY_NAME);
	}

	private static IParserExceptionGenerator getParserExceptionGenerator_() {
		Properties properties = CommonUtil
				.getPropertiesInClasses(PROPERTIES_FILE_NAME);
		if (properties == null) {
			return DEFAULT;
		}

		String userClassName = properties.getProperty(PROPERTY_NAME);
		if (StringUtils.isEmpty(userClassName)) {// 如果没有配置,默认值返回
			LOG.warn("找不到属性:PROPERTY_NAME=" + PROPERTY_NAME);
			return DEFAULT;
		}

		try {
			Class<?> clazz = Class.forName(userClassName);
			if (clazz == null) {
				LOG.warn("无法初始化用户自定义类[" + userClassName + "], 无法找到!");
				return DEFAULT;
			}

			// Checked before instantiation, so a configured class of the wrong type is never
			// constructed.
			if (!IParserExceptionGenerator.class.isAssignableFrom(clazz)) {
				LOG.warn("无法初始化用户自定义类[" + userClassName + "], " + "不是"
						+ IParserExceptionGenerator.class.toString() + "的一个实现");
				return DEFAULT;
			}

			// 此步可能出现InstantiationException和IllegalAccessException
			IParserExceptionGenerator g = (IParserExceptionGenerator) clazz
					.newInstance();
			return g;

		} catch (Exception e) {
			LOG.warn("无法初始化用户自定义类[" + userClassName + "]", e);
			return DEFAULT;
		}
	}

	/**
	 * Null yields an empty key, and only interfaces lose a leading I, so a class named like ImplX
	 * keeps its full name.
	 */
	private static String getPropertyName(Class<?> clazz) {
		if (clazz == null) {
			return "";
		}
		String packageName = clazz.getPackage().getName();

		String simpleName = clazz.getSimpleName();

		if (clazz.isInterface() && simpleName.startsWith("I")) {
			simpleName = simpleName.substring(1);
		}
		String propertyName = packageName + "." + simpleName;
		return propertyName;
	}
}
