package com.vallalin.common.utils.web.framework;

import com.alibaba.fastjson.JSONObject;

/**
 * Returning null from parseNode drops that item from the output array.
 */
public interface IItemParser<T> {

	/**
	 * 解析元素的内容
	 * @param item 元素
	 * @return 转化后的json节点
	 */
	JSONObject parseNode(final T item);
}
