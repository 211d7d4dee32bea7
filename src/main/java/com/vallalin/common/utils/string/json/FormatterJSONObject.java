package com.vallalin.common.utils.string.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * 内部类，处理JSONObject格式化
 *
 */
class FormatterJSONObject implements IFormatter {
		
	private final JSONObject jsonObject;
	
	public FormatterJSONObject(JSONObject jsonObject)  {
		this.jsonObject = jsonObject;
	}
	
	@Override
	public Collection<?> getCollection() {
		// Keys are sorted through a TreeMap copy, which makes the output order stable.
		Map<Object, Object> treeMap = new TreeMap<Object, Object>(this.jsonObject);
		return treeMap.keySet();
	}
	
	@Override
	public void formatItem(Object key, StringBuilder left, int level) {
		Object value = this.jsonObject.get(key);
		left.append(JsonStringUtil.left(level));
		// The result looks like tabs, then the key quoted and escaped, then ": " and the value.
		// For example, level 1 gives a tab, "a": 1.
		left.append(JSON.toJSONString(key)).append(": ");
		left.append(JsonStringUtil.formatObject(value, level));
	}
}
