package com.vallalin.common.utils.string;

/**
 * <pre>
 * 由对象中获得值
 * </pre>
 * 
 *
 * @param <T> 对象类型
 * @param <V> 值类型
 */
public interface IValueGetter<T, V>
{
	/**
	 * Called only for non-null elements by the StringUtil concat methods.
	 */
	V getValue(T attribute);
}
