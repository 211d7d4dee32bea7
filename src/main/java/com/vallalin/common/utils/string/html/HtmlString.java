/*
 * Builds one HTML element as a string from a tag name, a map of attributes and a content value;
 * toString writes the opening tag with attributes, then the content, then the closing tag, or a
 * self-closing tag when there is no content. Subclasses fix the tag name through the protected
 * constructor and may switch off useEnter. Attribute setters all end in setAttribute(String,
 * String), which stores the value after StringUtil.withQuote. Static helpers escape text for
 * display, wrap a substring in a highlight span, append collections and pad a list to a given
 * index.
 */
package com.vallalin.common.utils.string.html;

import com.vallalin.common.utils.IMaker;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.pair.Pair;
import com.vallalin.common.utils.string.StringUtil;
import com.vallalin.common.utils.string.html.align.AlignEnum;
import com.vallalin.common.utils.string.html.style.Style;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HtmlString<T> {

	private static final Log LOG = LogFactory.getLog(HtmlString.class);

	/**
	 * 转义为可在HTML中原样显示的文本
	 * */
	public static String escape2HtmlDisplay(String str) {
		// Null or empty input returns "" rather than null.
		if (StringUtils.isEmpty(str)) {
			return "";
		}
		Pair<String, String> pair;
		// Pairs run in list order, and "&" must go first. Otherwise the "&" inside later "&lt;",
		// "&nbsp;", "&emsp;" would be escaped again: "a b" would become "a&amp;nbsp;b" instead of
		// "a&nbsp;b". "<" and ">" go before the line breaks, so the "<br/>" they add stays markup.
		for (int i = 0; i < ESCAPE_PAIR_LIST.size(); i++) {
			pair = ESCAPE_PAIR_LIST.get(i);
			str = str.replaceAll(pair.first, pair.second);// replaceAll(String,
															// String)
															// 的参数是正则表达式类型
		}
		return str;
	}

	/**
	 * 高亮部分str
	 * */
	public static <T> String highLight(T entity, String str) {
		if (entity == null) {
			return "";
		}
		String entityStr = entity.toString();
		// A blank search string or empty text returns the text unchanged; str goes into the span
		// unescaped.
		if (StringUtils.isBlank(str) || StringUtils.isEmpty(entityStr)) {
			return entityStr;
		}
		String replacement = "<span style='background:yellow'>" + str + "</span>";
		// Literal replace of every occurrence, e.g. highLight("abcab", "ab") wraps both "ab" parts
		// in their own span.
		entityStr = entityStr.replace(str, replacement);
		return entityStr;
	}

	public static <T> HtmlString<T> of(String name) {
		HtmlString<T> htmlString = new HtmlString<T>(name);
		return htmlString;
	}

	public static <T> void addCollectionTo(StringBuilder sb, Collection<T> collection, boolean useEnter) {
		if (sb == null || CollectionUtils.isEmpty(collection)) {
			return;
		}
		// With useEnter each item gets a leading "\n", so items a and b give "\na\nb".
		if (useEnter) {
			for (T sub : collection) {
				sb.append("\n").append(sub);
			}
		} else {
			for (T sub : collection) {
				sb.append(sub);
			}
		}
	}

	/**
	 * list长度不足index+1时用maker补齐，返回index处的元素
	 * */
	public static <T> T makeInList(List<T> list, int index, IMaker<T> maker) {
		if (index < 0) {
			LOG.error("index < 0");
			return null;
		}
		if (list == null) {
			LOG.error("list==null");
			return null;
		}
		if (maker == null) {
			LOG.error("maker==null");
			return null;
		}
		int length = list.size();
		// Adds items only while the list is too short: size 2 and index 4 make three items (sizes
		// 3, 4, 5) and return the fifth; an index already inside the list adds nothing.
		for (; length <= index; length++) {
			T item = maker.make();
			list.add(item);
		}
		T result = list.get(index);
		return result;
	}

	/**
	 * Keys are regexes for replaceAll: "\r\n|\n" turns both line-ending styles into one "<br/>\n".
	 * No replacement holds "$" or "\", so each is taken literally.
	 */
	private static List<Pair<String, String>> ESCAPE_PAIR_LIST = CollectionGenerater.generateList(Pair.of("&", "&amp;"), Pair.of("<", "&lt;"), Pair.of(">", "&gt;"),
			Pair.of("\"", "&quot;"), Pair.of("'", "&#39;"), Pair.of("\r\n|\n", "<br/>\n"),
			Pair.of(" ", "&nbsp;"), Pair.of("\t", "&emsp;"));

	public static void main(String[] args) {
		String s = "aa\nbbb cc\t&ddd ";
		System.out.println(escape2HtmlDisplay(s));
	}

	/**
	 * Public and mutable; when true, toString puts newlines around the content and between
	 * collection items.
	 */
	public boolean useEnter = true;

	/**
	 * Keyed by attribute name, so setting a name again replaces it; HashMap order means attribute
	 * order in the tag is not fixed.
	 */
	protected final HashMap<String, String> attributes = new HashMap<String, String>();

	protected final String name;

	protected T content;

	protected HtmlString(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		StringBuilder sb;
		sb = new StringBuilder().append('<').append(name);
		setAttributeTo(sb);
		// Null content or an empty collection gives e.g. "<option/>" with no closing tag.
		if (contentEmpty()) {
			sb.append("/").append('>');
		} else {
			sb.append('>');
			if (content instanceof Collection<?>) {
				Collection<?> c = (Collection<?>) content;
				addCollectionTo(sb, c, useEnter);
				// A collection of two items under "tr" gives "<tr>\na\nb\n</tr>".
				if (useEnter) {
					sb.append("\n");
				}
			} else {
				if (useEnter) {
					// Plain content "x" under "td" gives "<td>\nx\n</td>"; with useEnter off it is
					// "<td>x</td>".
					sb.append("\n").append(content).append("\n");
				} else {
					sb.append(content);
				}
			}
			// 闭合
			sb.append('<').append("/").append(name).append('>');
		}
		String s = sb.toString();
		return s;
	}

	public void setAttribute(String attributeName, String attributeValue) {
		StringBuilder sb = StringUtil.withQuote(attributeValue);
		attributeValue = sb.toString();
		attributes.put(attributeName, attributeValue);
	}

	public void setAttribute(String attributeName, Object attributeValue) {
		// Null adds no attribute; other values go through String.valueOf, so setColspan(2) stores
		// from "2" and setWidth(50) from "50.0".
		if (attributeValue == null) {
			// nothing happened
			return;
		}
		String value = String.valueOf(attributeValue);
		setAttribute(attributeName, value);
	}

	public void setWidth(float width) {
		setAttribute(HtmlConstant.WIDTH, width);
	}

	public void setWidthPercent(float width) {
		// Float concatenation keeps the decimal: 50 becomes "50.0%".
		String value = width + "%";
		setAttribute(HtmlConstant.WIDTH, value);
	}

	public void setStyle(Style style) {
		// The Style's toString is the stored text; an empty Style still stores an attribute made
		// from "".
		setAttribute(HtmlConstant.STYLE, style);
	}

	public void setAlign(AlignEnum align) {
		if (align == null) {
			// nothing happened
			return;
		}
		String value = align.align;
		setAttribute(HtmlConstant.ALIGN, value);
	}

	public void setColspan(int colspan) {
		setAttribute(HtmlConstant.COLSPAN, colspan);
	}

	public void setContent(T content) {
		this.content = content;
	}

	public T getContent() {
		return content;
	}

	protected boolean contentEmpty() {
		if (content == null) {
			return true;
		}
		// An empty collection counts as empty, so the element self-closes instead of writing
		// "<tr></tr>".
		if (content instanceof Collection<?>) {
			Collection<?> c = (Collection<?>) content;
			boolean isEmpty = c.isEmpty();
			return isEmpty;
		}
		return false;
	}

	private void setAttributeTo(StringBuilder sb) {
		if (attributes.isEmpty()) {
			return;
		}
		Set<Map.Entry<String, String>> set = attributes.entrySet();
		// A HashMap entry prints as "key=value", so each attribute becomes " name=" followed by
		// the stored value.
		for (Map.Entry<String, String> entry : set) {
			// 为防KV之间没空格
			sb.append(" ").append(entry);
		}
	}

}
