/*
 * Slices a list into zero-based pages of pageSize items and tells whether a later page exists.
 */
package com.vallalin.common.utils;

import java.util.ArrayList;
import java.util.List;

public final class PagerUtil {

	/**
	 * 分页
	 * 
	 * @param page
	 *            从0开始
	 */
	public static <T> List<T> pager(List<T> list, int page, int pageSize) {

		if ((list == null) || list.size() == 0) {
			return new ArrayList<T>();
		}

		int size = list.size();

		// With 25 items and pageSize 10, page 2 gives subList(20, 25), a view of the source list;
		// page 3 gives a new empty list.
		if (size > page * pageSize) {
			if (size >= (page + 1) * pageSize) {
				return list.subList(page * pageSize, (page + 1) * pageSize);
			} else {
				return list.subList(page * pageSize, size);
			}
		}

		return new ArrayList<T>();
	}

	public static <T> boolean hasNextPage(List<T> list, int page, int pageSize) {
		if (list.size() > (page * pageSize + pageSize)) {
			return true;
		}
		return false;
	}

}
