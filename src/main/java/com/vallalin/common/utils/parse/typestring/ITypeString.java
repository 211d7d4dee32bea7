/*
 * Turns a string into a value of T, one implementation per supported type.
 */
package com.vallalin.common.utils.parse.typestring;

/**
 * ITypeString
 * <p>由字符串得到特定类型的值; 值到字符串用String.valueOf</p>
 *
 */
public interface ITypeString<T> {

	T fromString(String string);
}
