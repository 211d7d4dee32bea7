/*
 * An IMaker that returns a new, empty TableRow from ofTableRow on each make call.
 */
package com.vallalin.common.utils.string.html.table.row;

import com.vallalin.common.utils.IMaker;

/**
 * tr 生产器
 */
public class TableRowMaker<T> implements IMaker<TableRow<T>>{
	
	public static <T> TableRowMaker<T> of() {
		return new TableRowMaker<>();
	}
	
	protected TableRowMaker() {}
	
	@Override
	public TableRow<T> make() {
		return TableRow.ofTableRow();
	}
	
}
