/*
 * Builds debug strings by reflection in the form SimpleName_hashCode(field=value,...), optionally
 * including static fields. Field values are appended through their own toString, which may call
 * back into these methods. A per-thread map holds the label of each object being formatted, so a
 * reference cycle prints only that label instead of recursing forever. Long fields marked with
 * DisplayAsTime also get a bracketed date. The two-argument variant reads only the runtime class's
 * declared fields, while the three-argument variant also walks up a chosen number of superclasses.
 */
package com.vallalin.common.utils.string;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DebugStringUtil
{
	private static final Log			LOGGER			= LogFactory.getLog(DebugStringUtil.class);
	/** 已经处理过的内存引用, 每个线程一份, 其他线程正在处理的对象不算 */
	private static final ThreadLocal<HashMap<Object, String>>	HANDLED_MAP	= ThreadLocal.withInitial(HashMap::new);
	
	/**
	 * Formats with the JVM default time zone. SimpleDateFormat is not thread-safe, so each use locks it.
	 */
	public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/** 根据时间戳 格式化时间输出 */
	private static String getFormattedTime(long time)
	{
		Date date = new Date(time);
		synchronized (FORMAT)
		{
			return FORMAT.format(date);
		}
	}
	
	/** 判断是否为String或基本类型的包装类 */
	private static boolean isSelfType(Class<?> clazz)
	{
		if (clazz == null)
		{
			throw new NullPointerException("clazz==null");
		}
		if (clazz == String.class)
		{
			return true;
		}
		Field type;
		try
		{
			// Wrapper classes expose a public static TYPE holding their primitive class, e.g.
			// Integer.TYPE is int; classes without it land in the catch and return false.
			type = clazz.getField("TYPE");
			clazz = (Class<?>) type.get(null);
		} catch (Exception e)
		{
			return false;
		}
		// Void also passes, since Void.TYPE is the primitive void class.
		return clazz.isPrimitive();
	}
	
	/** 生成类内部变量的toString */
	public static String generateBeanString(Object o, boolean showStatic)
	{
		if (o == null)
		{
			return "null";
		}
		Class<?> clazz = o.getClass();
		// Strings and wrappers print as-is, without the label and parentheses.
		if (isSelfType(clazz))
		{
			return o.toString();
		}
		/** 防止内存重复引用的情形, 导致死循环 */
		String s = HANDLED_MAP.get().get(o);
		// A hit means this thread is already formatting an equal object further up the call stack,
		// so only its label is returned; HashMap compares keys with equals and hashCode, not
		// identity.
		if (s != null)
		{
			return s;
		}
		// Holds o's monitor while reading fields, so code that changes o under the same lock waits
		// until formatting ends.
		synchronized (o)
		{
			s = clazz.getSimpleName();
			// getSimpleName is empty for anonymous classes, so the full binary name is used
			// instead.
			if (StringUtils.isEmpty(s))
			{
				s = clazz.getName();
			}
			s += "_" + o.hashCode();
			StringBuilder sb = new StringBuilder();
			// Registered before any field value is stringified, so nested toString calls that lead
			// back to o see the label.
			HANDLED_MAP.get().put(o, s);
			Field[] fields = clazz.getDeclaredFields();
			for (Field field : fields)
			{
				if (!showStatic && Modifier.isStatic(field.getModifiers()))
				{
					continue;
				}
				String fieldName = field.getName();
				// Each field gets a leading comma; the first comma is later overwritten with '('.
				sb.append(',').append(fieldName).append('=');
				try
				{
					// Lets private fields be read; any failure is logged and its exception name
					// and message are printed in place of the value.
					field.setAccessible(true);
					Object fieldValue = field.get(o);
					// append(Object) prints null as "null" and otherwise calls toString, which may
					// recurse into this class.
					sb.append(fieldValue);
					if(fieldValue != null){
						/** 如果是long型时间戳 && 带了DisplayAsTime注解, 那么输出同时显示"yyyy-MM-dd HH:mm:ss"格式 */
						if(fieldValue instanceof Long && field.getAnnotation(DisplayAsTime.class) != null){
							String time = getFormattedTime((Long) fieldValue);
							sb.append('[').append(time).append(']');
						}
					}
				} catch (Exception e)
				{
					LOGGER.error(e, e);
					sb.append(e.getClass().getSimpleName()).append(":[").append(e.getMessage()).append(']');
				}
			}
			/** 清除内存指向 */
			HANDLED_MAP.get().remove(o);
			// Example: ",a=1,b=2" becomes "(a=1,b=2)", then the label is prepended, giving
			// "Foo_42(a=1,b=2)"; with no fields the result is "Foo_42()".
			if (sb.length() > 0)
			{
				sb.setCharAt(0, '(');
				sb.append(')');
			}
			else
			{
				sb.append("()");
			}
			sb.insert(0, s);
			return sb.toString();
		}
	}
	
	/** 生成类内部变量的toString */
	public static String generateBeanString(Object o)
	{
		return generateBeanString(o, true);
	}
	
	/** 
	 * 生成类内部变量的toString, 在最后一个参数声明需要向上回溯多少代,  <br>
	 * 如果超过最大继承代数, 则取最大继承代数
	 */
	public static String generateBeanString(Object o, boolean showStatic, int ancestorsLevel)
	{
		if (o == null)
		{
			return "null";
		}
		Class<?> clazz = o.getClass();
		if (isSelfType(clazz))
		{
			return o.toString();
		}
		/** 防止内存重复引用的情形, 导致死循环 */
		String s = HANDLED_MAP.get().get(o);
		if (s != null)
		{
			return s;
		}
		synchronized (o)
		{
			s = clazz.getSimpleName();
			if (StringUtils.isEmpty(s))
			{
				s = clazz.getName();
			}
			s += "_" + o.hashCode();
			StringBuilder sb = new StringBuilder();
			HANDLED_MAP.get().put(o, s);
			// Visits ancestorsLevel+1 classes, starting at the runtime class. For C with level 10
			// it reads C, B, A and Object, then Object's null superclass ends the loop. Level 0
			// reads only the runtime class, and a negative level reads nothing, yielding "()".
			// Hidden fields with the same name each appear, subclass first.
			for(; ancestorsLevel >= 0 && clazz != null ; clazz = clazz.getSuperclass(), ancestorsLevel--){
				Field[] fields = clazz.getDeclaredFields();
				for (Field field : fields)
				{
					if (!showStatic && Modifier.isStatic(field.getModifiers()))
					{
						continue;
					}
					String fieldName = field.getName();
					sb.append(',').append(fieldName).append('=');
					try
					{
						field.setAccessible(true);
						Object fieldValue = field.get(o);
						sb.append(fieldValue);
						if(fieldValue != null){
							/** 如果是long型时间戳 && 带了DisplayAsTime注解, 那么输出同时显示"yyyy-MM-dd HH:mm:ss"格式 */
							if(fieldValue instanceof Long && field.getAnnotation(DisplayAsTime.class) != null){
								String time = getFormattedTime((Long) fieldValue);
								sb.append('[').append(time).append(']');
							}
						}
					} catch (Exception e)
					{
						LOGGER.error(e, e);
						sb.append(e.getClass().getSimpleName()).append(":[").append(e.getMessage()).append(']');
					}
				}
			}
			/** 清除内存指向 */
			HANDLED_MAP.get().remove(o);
			if (sb.length() > 0)
			{
				sb.setCharAt(0, '(');
				sb.append(')');
			}
			else
			{
				sb.append("()");
			}
			sb.insert(0, s);
			return sb.toString();
		}
	}
	
	
	/**
	 * Includes statics, so an instance lists the logger, the thread-local map and the formatter.
	 */
	@Override
	public String toString()
	{
		return generateBeanString(this);
	}
	
	public static void main(String[] args)
	{
		Object o = 1L;
		// Prints true, because 1L is autoboxed to Long.
		System.out.println(o instanceof Long);
		System.out.println(new A());
		System.out.println(new B());
		C c = new C();
		System.out.println(c);
		System.out.println(DebugStringUtil.generateBeanString(c));
		
	}
	
}
