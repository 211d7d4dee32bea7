/*
 * An <option> element with String content; setValue stores the value attribute through
 * HtmlString.setAttribute, so a null value adds nothing and setValue(1) stores from "1".
 */
package com.vallalin.common.utils.string.html.option;

import com.vallalin.common.utils.string.html.HtmlConstant;
import com.vallalin.common.utils.string.html.HtmlString;

public class Option extends HtmlString<String> {

	public static void main(String[] args) {
		Option o = new Option();
		o.setContent("show me the money");
		o.setValue(1);
		o.useEnter = false;
		System.out.println(o);
	}

	public Option() {
		super(HtmlConstant.OPTION);
	}

	public void setValue(Object value) {
		setAttribute(HtmlConstant.VALUE, value);
	}

}
