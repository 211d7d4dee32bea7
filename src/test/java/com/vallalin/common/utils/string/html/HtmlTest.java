/*
 * Checks the exact markup of the HTML builders. It covers a Table with a title row, a header row
 * and a body row with one empty cell, a group header spanning its columns, a title set after the
 * columns, escaping and highlighting, and the b, option and style elements. Expected strings are
 * compared literally, so attribute order and newlines all matter.
 */
package com.vallalin.common.utils.string.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallalin.common.utils.string.html.b.B;
import com.vallalin.common.utils.string.html.option.Option;
import com.vallalin.common.utils.string.html.style.Style;
import com.vallalin.common.utils.string.html.style.border.collapse.BorderCollapseEnum;
import com.vallalin.common.utils.string.html.style.border.style.BorderStyleEnum;
import com.vallalin.common.utils.string.html.table.Table;
import com.vallalin.common.utils.string.html.table.TableColumn;
import com.vallalin.common.utils.string.html.table.group.GroupData;

import org.junit.Test;

public class HtmlTest {

	@Test
	public void table() {
		Table t = new Table();
		t.setWidthPercent(100.0F);
		t.setBorder(1);
		t.setCellspacing(1);
		t.setTitle("#趣学交易报表#");
		TableColumn tc = new TableColumn("日期");
		TableColumn tc1 = new TableColumn("成交总金额");
		t.addColumn(tc);
		t.addColumn(tc1);
		// Only row 0 of tc1 is set, so the tc cell of that row renders self-closed as <td .../>.
		t.setCell(0, tc1, "showmethemoney");
		// The alignment attributes that every th and td in this table carries.
		String center = " style=\"text-align:center;\" align=\"center\"";
		// The title's colspan is 2, the number of columns added.
		assertEquals("<table border=\"1\" width=\"100.0%\" cellspacing=\"1\">\n"
				+ "<tr>\n<th colspan=\"2\"" + center + ">#趣学交易报表#</th>\n</tr>\n"
				+ "<tr>\n<th" + center + ">日期</th>\n<th" + center + ">成交总金额</th>\n</tr>\n"
				+ "<tr>\n<td" + center + "/>\n<td" + center + ">showmethemoney</td>\n</tr>\n"
				+ "</table>", t.toString());
	}

	@Test
	public void groupHeaderSpansItsColumns() {
		Table t = new Table();
		GroupData group = new GroupData("g");
		t.addColumn(new TableColumn("x", group));
		t.addColumn(new TableColumn("y", group));
		// z has no group, so the group header spans only x and y: colspan 2.
		t.addColumn(new TableColumn("z"));
		assertEquals("<tr>\n<th colspan=\"2\" style=\"text-align:center;\" align=\"center\">g</th>\n</tr>",
				t.makeGroupHeader().toString());
	}

	@Test
	public void titleSetAfterTheColumnsSpansThem() {
		Table t = new Table();
		t.addColumn(new TableColumn("x"));
		t.addColumn(new TableColumn("y"));
		// The title is set after both columns, yet it still spans 2, so the span is not fixed
		// while the table is empty.
		t.setTitle("t");
		assertTrue(t.toString(), t.toString().contains("<th colspan=\"2\" style=\"text-align:center;\" align=\"center\">t</th>"));
	}

	@Test
	public void escapeHighLightAndSmallElements() {
		// A newline becomes <br/> followed by the newline itself, a space becomes &nbsp;, a tab
		// becomes &emsp; and & becomes &amp;.
		assertEquals("aa<br/>\nb&nbsp;c&emsp;&amp;d", HtmlString.escape2HtmlDisplay("aa\nb c\t&d"));
		assertEquals("&lt;i&nbsp;a=&quot;1&quot;&gt;&#39;", HtmlString.escape2HtmlDisplay("<i a=\"1\">'"));
		assertEquals("a<span style='background:yellow'>b</span>a", HtmlString.highLight("aba", "b"));
		assertEquals("<b>haha</b>", B.of("haha").toString());

		Option o = new Option();
		o.setContent("x");
		o.setValue(1);
		// With useEnter false, the option renders on one line with no newline.
		o.useEnter = false;
		assertEquals("<option value=\"1\">x</option>", o.toString());

		Style s = new Style();
		s.setWidthPercent(100);
		s.setBorderCollapse(BorderCollapseEnum.COLLAPSE);
		s.setBorderStyle(BorderStyleEnum.NONE);
		// Output order is width, border-style, then border-collapse, which differs from the order
		// of the setters.
		assertEquals("width:100.0%;border-style:none;border-collapse:collapse;", s.toString());
	}
}
