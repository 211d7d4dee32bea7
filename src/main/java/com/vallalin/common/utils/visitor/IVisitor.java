package com.vallalin.common.utils.visitor;

/**
 * 访问者接口，provider和user公用
 *
 */
public interface IVisitor<T> {

	/**
	 * 得到资源
	 * @param ids 用于定位资源的所有标识
	 * @return 当资源不存在或者未找到时返回null
	 */
	T get(Object...ids);

	/**
	 * 缓存资源
	 * @param resource 资源
	 * @param ids 用于定位资源的所有标识
	 * @return 是否资源存与本级访问者(是否需要向上透传)
	 */
	boolean set(T resource, Object...ids);

	/**
	 * 清除资源
	 * @param ids 用于定位资源的所有标识
	 * @return 是否能清除资源（通常添加一个即可，如果要全部删除需要调用全部的清除）
	 */
	boolean clear(Object...ids);
}
