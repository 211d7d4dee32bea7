/*
 * Checks that JsonStringUtil.format sorts keys and indents with tabs, that compress reverses this,
 * that escapes inside strings survive both, and what blank and broken input produce. It also
 * checks converting objects and lists to compact JSON text.
 */
package com.vallalin.common.utils.string.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vallalin.common.ApplicationException;

import java.util.Arrays;

import org.junit.Test;

public class JsonStringUtilTest {

	@Test
	public void formatSortsKeysWithTabsAndCompressUndoesIt() throws ApplicationException {
		String s = "{\"sadfasdf\":\"1\",\"sdfasd\":2,\"aaaaa\":\"4\",\"asdf\":\"3\"}";
		String formatted = JsonStringUtil.format(s);
		// Keys come out sorted alphabetically, one per line, indented by one tab, with ": "
		// between key and value.
		assertEquals("{\n\t\"aaaaa\": \"4\",\n\t\"asdf\": \"3\",\n\t\"sadfasdf\": \"1\",\n\t\"sdfasd\": 2\n}", formatted);
		assertEquals("{\"aaaaa\":\"4\",\"asdf\":\"3\",\"sadfasdf\":\"1\",\"sdfasd\":2}", JsonStringUtil.compress(formatted));

		String escaped = "{\"a\":\"x\\\"y\\n\"}";
		// Compressing already compact JSON leaves the escaped quote and \n inside the string as
		// they were.
		assertEquals(escaped, JsonStringUtil.compress(escaped));
		assertEquals("{\n\t\"a\": \"x\\\"y\\n\"\n}", JsonStringUtil.format(escaped));

		// Blank input formats to "{}" instead of failing; "{x" fails with a message that ends with
		// the input.
		assertEquals("{}", JsonStringUtil.format("  "));
		assertEquals("格式化json出错::{x", assertThrows(ApplicationException.class, () -> JsonStringUtil.format("{x")).msg);
	}

	@Test
	public void objectsAndListsToString() {
		assertEquals("5", JsonStringUtil.parseObject2String(5));
		// A CharSequence holding JSON is parsed and printed again compactly, so the spaces around
		// ':' are gone.
		assertEquals("{\"a\":1}", JsonStringUtil.parseObject2String(new StringBuilder("{\"a\" : 1}")));
		assertEquals("[1,2]", JsonStringUtil.parseList2String(Arrays.asList(1, 2)));
	}
}
