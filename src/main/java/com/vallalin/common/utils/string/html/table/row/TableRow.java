/*
 * A TR whose content is a growable list of cells of type T.
 */
package com.vallalin.common.utils.string.html.table.row;

import com.vallalin.common.utils.string.html.table.TR;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格行tr
 * 
 *
 * @param <T> 列的元素 (表头为TH<String>，表体为TD<T>)
 */
public class TableRow<T> extends TR<List<T>> {
	
	
	/**
	 * 直接生成tr
	 */
	public static <T> TableRow<T> ofTableRow() {
		return new TableRow<T>();
	}
	
	final public List<T> subList = new ArrayList<>();
	
	protected TableRow() {
		super();
		// The content and subList are the same list object, so cells added to subList become the
		// row's content.
		this.content = subList;
	}
	
}
