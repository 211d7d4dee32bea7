package com.vallalin.common.utils;

/**
 * Maker生成器接口类：不需要依赖方法外的条件即可创建对象
 * 
 * @param <T> 被创建的对象的类型
 */
public interface IMaker<T> {
	/**
	 * Takes no arguments, so each implementation builds the object from its own state alone.
	 */
	T make();
}
