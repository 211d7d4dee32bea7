/*
 * A table header cell built on HtmlString with the HtmlConstant.TH tag, passed to
 * Table.setToCenter on creation; main prints one holding sample text.
 */
package com.vallalin.common.utils.string.html.table.th;

import com.vallalin.common.utils.string.html.HtmlConstant;
import com.vallalin.common.utils.string.html.HtmlString;
import com.vallalin.common.utils.string.html.table.Table;

/**
 * 表格头
 */
public class TH<T> extends HtmlString<T> {	
	

	public static <T> TH<T> of() {
		return new TH<>(); 
	}
	
	public static void main(String[] args) {
		TH<String> th = of();
		th.content = "sssss";
		System.out.println(th);
	}

	protected TH() {
		super(HtmlConstant.TH);
		Table.setToCenter(this);
	}
	
}
