/*
 * Builds a <b> element; the constructor turns useEnter off, so B.of("haha") prints "<b>haha</b>"
 * with no newlines.
 */
package com.vallalin.common.utils.string.html.b;

import com.vallalin.common.utils.string.html.HtmlConstant;
import com.vallalin.common.utils.string.html.HtmlString;

/**
 * &lt;b&gt;
 * */
public class B<T> extends HtmlString<T> {

	public static <T> B<T> of() {
		B<T> b = new B<T>();
		return b;
	}

	public static <T> B<T> of(T content) {
		B<T> b = B.of();
		b.content = content;
		return b;
	}

	/**
	 * For a String argument Java picks this overload over the generic one, as it is the more
	 * specific, giving a B<String>.
	 */
	public static B<String> of(String text) {
		B<String> b = new B<String>();
		b.content = text;
		return b;
	}

	public static void main(String[] args) {

		B<String> b = B.of("haha");
		System.out.println(b);
		System.out.println(System.currentTimeMillis());
	}

	private B() {
		super(HtmlConstant.B);
		this.useEnter = false;
	}

}
