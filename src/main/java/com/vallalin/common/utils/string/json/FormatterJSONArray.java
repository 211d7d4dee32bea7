/*
 * Feeds a JSONArray's items in stored order to formatFramework; each item is written after level
 * tabs, and a nested container opens at that same level.
 */
package com.vallalin.common.utils.string.json;

import com.alibaba.fastjson.JSONArray;

import java.util.Collection;

/**
 * 内部类，处理JSONArray格式化
 *
 */
class FormatterJSONArray implements IFormatter {
		
	private final JSONArray jsonArray;
	
	public FormatterJSONArray(JSONArray jsonArray)  {
		this.jsonArray = jsonArray;
	}
	
	@Override
	public Collection<?> getCollection() {			
		return jsonArray;
	}
	
	@Override
	public void formatItem(Object item, StringBuilder left, int level) {
		
		left.append(JsonStringUtil.left(level)).append(JsonStringUtil.formatObject(item, level));
	}
	
}
