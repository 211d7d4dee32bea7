/*
 * Feeds a JSONObject to compressFramework as its sorted keys; for each key it writes the quoted
 * key, a colon and the compact value, e.g. "a":1.
 */
package com.vallalin.common.utils.string.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * 内部类，处理JSONObject压缩
 *
 */
class CompresserJSONObject implements ICompresser {
		
	private final JSONObject jsonObject;
	
	public CompresserJSONObject(JSONObject jsonObject)  {
		this.jsonObject = jsonObject;
	}
	
	@Override
	public Collection<?> getCollection() {
		// Copying into a TreeMap sorts the keys, so output order doesn't follow the object's own
		// map order.
		Map<Object, Object> treeMap = new TreeMap<Object, Object>(this.jsonObject);
		return treeMap.keySet();
	}
	
	@Override
	public void compressItem(Object key, StringBuilder left) {
		final Object object = this.jsonObject.get(key);
		left
			.append(JSON.toJSONString(key))
			 .append(':');
		left.append(JsonStringUtil.compressObject(object));
	}
}
