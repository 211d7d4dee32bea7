/*
 * Converts a collection into a fastjson array by running each element through an item parser. Null
 * elements and null parse results are dropped, and a null parser or an empty collection gives an
 * empty array.
 */
package com.vallalin.common.utils.web.framework;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;

/**
 * 专门用于fastjson解析的工具类
 */
public class JsonParseFramework {

	/**
	 * 使用解析接口解析元素
	 * @param itemParser 元素解析接口
	 * @param collection 所有元素
	 * @return json数组
	 */
	public static <T> JSONArray parseJSONArray(final IItemParser<T> itemParser, final Collection<T> collection) {

		final JSONArray array = new JSONArray();

		if(itemParser == null || CollectionUtils.isEmpty(collection)) {
			return array;
		}

		for(final T item : collection) {

			if(item == null) {
				continue;
			}

			final JSONObject node = itemParser.parseNode(item);

			if(node == null) {
				continue;
			}

			array.add(node);
		}

		return array;
	}
}
