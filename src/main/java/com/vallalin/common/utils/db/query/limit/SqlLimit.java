/*
 * Turns a zero-based page number and page size into a row offset and row count, and renders them
 * as a limit fragment to append to a query string.
 */
package com.vallalin.common.utils.db.query.limit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SqlLimit {
	
	private static final Log LOG = LogFactory.getLog(SqlLimit.class);

	public int begin;
	public int size;
	
	/**
	 * @param pageIndex 从第几页开始,0开始
	 * @param pageSize 每页显示几个记录
	 * @return
	 */
	public static SqlLimit generateSqlLimit(int pageIndex, int pageSize) {
		if (pageIndex < 0) {
			pageIndex = 0;
		}
		if (pageSize < 1) {
			pageSize = 1;
		}
		SqlLimit sqlLimit = new SqlLimit();
		// The offset is pageIndex times pageSize. Page 2 of size 10 gives begin 20, and toString
		// then yields " limit 20, 10".
		sqlLimit.begin = pageIndex * pageSize;
		sqlLimit.size = pageSize;
		return sqlLimit;
	}
	
	public static void main(String[] args) {
		for (int i = 0; i < 5; ++ i) {
			for (int j = 0; j < 5; ++ j) {
				System.out.println(i + "\t" + j + "\t" + generateSqlLimit(i, j));
			}
		}
	}
	
	@Override
	public String toString() {
		String s;
		// generateSqlLimit raises pageSize to at least 1, so this branch is reached only when the
		// public size field is set to 0 directly.
		if (size == 0) {
			LOG.warn("size是0, 所以SQL中的limit将为空...");
			s = "";
		} else {
			StringBuilder sb = new StringBuilder(" limit ");
			sb.append(begin).append(", ").append(size);
			s = sb.toString();
		}
		return s;
	}
}
