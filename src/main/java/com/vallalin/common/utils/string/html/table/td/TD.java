/*
 * A table data cell built on HtmlString with the HtmlConstant.TD tag; each new cell is passed to
 * Table.setToCenter, and main prints an empty one.
 */
package com.vallalin.common.utils.string.html.table.td;

import com.vallalin.common.utils.string.html.HtmlConstant;
import com.vallalin.common.utils.string.html.HtmlString;
import com.vallalin.common.utils.string.html.table.Table;

public class TD<T> extends HtmlString<T> {
	

	public static <T> TD<T> of() {
		return new TD<>(); 
	}
	
	public static void main(String[] args) {
		System.out.println(of());
	}
	
	protected TD() {
		super(HtmlConstant.TD);
		Table.setToCenter(this);
	}
	
}
