/*
 * Wraps an executer class found by package scanning. Its name is the class name relative to a base
 * package, and each createExecuter call builds a new instance through the cached no-argument
 * constructor. The base package is static, so setBasePackageName must run before getName, and
 * every Tester reports names against the last value set. Failures are logged and give an empty
 * name or a null executer instead of exceptions.
 */
package com.vallalin.common.utils.tester;

import java.lang.reflect.Constructor;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class Tester<E extends Throwable> implements ITester<E> {

	private static final Log LOG = LogFactory.getLog(Tester.class);

	private static String sBasePackageName;
	/**
	 * Characters that getName strips from the front of a class name, or 0 when no base is set.
	 */
	private static int sBaseNameLength;

	private final Class<IExecuter<E>> clazz;
	private Constructor<IExecuter<E>> constructor;

	static void setBasePackageName(String basePackageName) {
		sBasePackageName = basePackageName;
		int length = StringUtils.isEmpty(basePackageName) ? 0 : basePackageName.length();
		// One extra character covers the dot: base "com.a" (length 5) gives 6, so "com.a.x.Run"
		// becomes "x.Run".
		sBaseNameLength = length == 0 ? 0 : (length + 1);
	}

	Tester(Class<IExecuter<E>> clazz) {
		this.clazz = clazz;
	}

	@Override
	public String getName() {
		if (clazz == null) {
			LOG.error("clazz == null");
			return "";
		}
		// Without a base package every name comes back empty.
		if (sBaseNameLength == 0) {
			LOG.error("sBaseNameLength == 0");
			return "";
		}
		String name = clazz.getName();
		if (StringUtils.isEmpty(name)) {
			LOG.error("name of clazz " + clazz + " is empty");
			return "";
		}
		// A class outside the base package keeps its full class name.
		if (!name.startsWith(sBasePackageName)) {
			LOG.error("className[" + name + "] of clazz[" + clazz + "] does not start with sBasePackageName[" + sBasePackageName + "]");
			return name;
		}
		name = name.substring(sBaseNameLength);
		return name;
	}

	@Override
	public IExecuter<E> createExecuter() {
		if (clazz == null) {
			LOG.error("clazz == null");
			return null;
		}
		// Any reflection failure, such as a missing no-argument constructor or one that throws, is
		// logged and yields null.
		try {
			IExecuter<E> executer = doCreate();
			return executer;
		} catch (Exception e) {
			LOG.error("创建执行器IExecuter失败", e);
			return null;
		}
	}

	private IExecuter<E> doCreate() throws Exception {
		Constructor<IExecuter<E>> constructor = getConstructor();
		IExecuter<E> executer = constructor.newInstance();
		return executer;
	}

	@SuppressWarnings("unchecked")
	private Constructor<IExecuter<E>> getConstructor() throws Exception {
		// The constructor is looked up only once, and setAccessible lets a private or
		// package-private constructor be called.
		if (constructor == null) {
			Constructor<?> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			this.constructor = (Constructor<IExecuter<E>>) constructor;
		}
		return constructor;
	}

}
