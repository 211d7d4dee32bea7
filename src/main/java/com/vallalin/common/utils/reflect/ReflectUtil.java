package com.vallalin.common.utils.reflect;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.Checker;

import java.lang.reflect.Field;

/**
 * 反射工具: 读写字段(含私有及父类字段), 取得调用栈上的方法名
 */
public class ReflectUtil {

	/**
	 * The field is searched on the object's class first, then up its superclasses.
	 */
	public static Object getFieldValue(Object obj, String fieldName) throws ApplicationException {
		Field field = getField(obj, fieldName);
		try {
			return field.get(obj);
		} catch (IllegalAccessException e) {
			throw new ApplicationException("读取字段出错:", true, fieldName, ", ", e);
		}
	}

	public static void setFieldValue(Object obj, String fieldName, Object value) throws ApplicationException {
		Field field = getField(obj, fieldName);
		try {
			field.set(obj, value);
		} catch (Exception e) {
			throw new ApplicationException("设置字段出错:", true, fieldName, ", ", e);
		}
	}

	/**
	 * Names the class and method depth frames above the caller (0 is the caller itself), e.g.
	 * "a.b.C.run: ". Text for the log line is appended by the caller.
	 */
	public static StringBuilder getCurrentMethodByDepth(int depth) {
		StackTraceElement[] stack = new Throwable().getStackTrace();
		StringBuilder sb = new StringBuilder();
		// stack[0] is this method, so the caller stands at 1.
		int index = depth + 1;
		if (index < stack.length) {
			sb.append(stack[index].getClassName()).append('.').append(stack[index].getMethodName()).append(": ");
		}
		return sb;
	}

	/**
	 * The method that calls getCurrentMethod.
	 */
	public static StringBuilder getCurrentMethod() {
		return getCurrentMethodByDepth(1);
	}

	private static Field getField(Object obj, String fieldName) throws ApplicationException {
		Checker.checkNotNull(obj, "obj");
		Checker.checkString(fieldName, "fieldName");
		for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(fieldName);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// go on with the superclass
			}
		}
		throw new ApplicationException("字段不存在:", true, obj.getClass().getName(), ".", fieldName);
	}
}
