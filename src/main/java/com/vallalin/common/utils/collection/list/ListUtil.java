/*
 * Merges records from one list into another by matching a key field read by reflection. The
 * overload that takes a single field name wraps it in a list and delegates.
 */
package com.vallalin.common.utils.collection.list;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.Checker;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.reflect.ReflectUtil;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ListUtil {
	/**
	 * 根据以keyField为key, 将fromList中的信息合并到toList中
	 */
	public static <T> List<T> mergeList(List<T> fromList, List<T> toList, List<String> fieldList, String keyField) 
		throws ApplicationException {
		
		// With nothing to merge or no fields to copy, toList is returned untouched, even if it is
		// null.
		if (CollectionUtils.isEmpty(fromList)
				|| CollectionUtils.isEmpty(toList)
				|| CollectionUtils.isEmpty(fieldList)
				) {
			return toList;
		}
		// keyField is validated only once all three lists are non-empty.
		Checker.checkString(keyField, "keyField");
		
		// Indexes toList by key. A later element with a duplicate key replaces the earlier one, so
		// only the last of them receives copied fields.
		HashMap<Object, T> map = new HashMap<Object, T>();
		for (T t: toList) {
			Object key = ReflectUtil.getFieldValue(t, keyField);
			if (key == null) {
				return toList;
			}
			map.put(key, t);
		}
		for (T f: fromList) {
			Object key = ReflectUtil.getFieldValue(f, keyField);
			// Returning here keeps the changes that earlier fromList elements have already made to
			// toList.
			if (key == null) {
				return toList;
			}

			T t = map.get(key);
			if (t != null) {
				// Only the listed fields are copied from f onto the matched element; its other
				// fields keep their values.
				for (String field: fieldList) {
					Object v = ReflectUtil.getFieldValue(f, field);
					ReflectUtil.setFieldValue(t, field, v);
				}
			} else {
				// The source element itself is appended, so toList must be modifiable. It is not
				// added to the map, so a later source element with the same key is appended again.
				toList.add(f);
			}
		}
		return toList;
	}

	public static <T> List<T> mergeList(List<T> fromList, List<T> toList, String fieldName, String keyField) 
			throws ApplicationException {
		List<String> fieldList = CollectionGenerater.generateList(fieldName);
		toList = mergeList(fromList, toList, fieldList, keyField);
		return toList;
	}
}
