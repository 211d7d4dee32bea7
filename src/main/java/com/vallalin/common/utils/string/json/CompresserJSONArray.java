/*
 * Feeds a JSONArray's items, in their stored order, to compressFramework and writes each one as
 * compact text through compressObject, so nested containers recurse.
 */
package com.vallalin.common.utils.string.json;

import com.alibaba.fastjson.JSONArray;

import java.util.Collection;

class CompresserJSONArray implements ICompresser {
		
	private final JSONArray jsonArray;
	
	public CompresserJSONArray(JSONArray jsonArray)  {
		this.jsonArray = jsonArray;
	}
	
	@Override
	public Collection<?> getCollection() {			
		return jsonArray;
	}
	
	@Override
	public void compressItem(Object item, StringBuilder left) {
		left.append(JsonStringUtil.compressObject(item));
	}
	
}
