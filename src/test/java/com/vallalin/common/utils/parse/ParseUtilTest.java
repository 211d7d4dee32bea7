/*
 * Exercises ParseUtil: typed lookups in a map of string values, comma-separated lists,
 * "key=value|key=value" parsing and its error messages, filling an object's fields from such a map
 * by reflection, and a round trip from value to string and back. The tests share no state. Each
 * test builds its own input and compares either the exact result or the msg field of the thrown
 * ApplicationException.
 */
package com.vallalin.common.utils.parse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vallalin.common.ApplicationException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ParseUtilTest {

	static class Params {
		int a;
		String b;
		@DonnotParse
		Object skipped;
	}

	/**
	 * on starts true, so reading false afterwards proves the field was written from "on=FALSE".
	 */
	static class Flag {
		boolean on = true;
	}

	static class Unsupported {
		Object o;
	}

	public static class Bean {
		public String name;
		public int age;
	}

	/**
	 * Runs parseToMap on input that must fail and returns only the message, so each malformed case
	 * below is a single comparison.
	 */
	private static String parseError(String inputParams) {
		return assertThrows(ApplicationException.class, () -> ParseUtil.parseToMap(inputParams)).msg;
	}

	@Test
	public void parsesTypedValues() throws ApplicationException {
		Map<String, Object> map = new HashMap<>();
		map.put("i", "7");
		map.put("l", "8");
		map.put("d", "1.5");
		map.put("s", "x");
		assertEquals(7, ParseUtil.parseInt("i", map));
		// Key "k" is absent but a default is given, so 9 comes back; without a default the same
		// lookup throws, as checked two lines down.
		assertEquals(9, ParseUtil.parseInt("k", map, 9));
		assertEquals(8L, ParseUtil.parseLong("l", map));
		assertEquals(1.5, ParseUtil.parseDouble("d", map), 0);
		assertEquals("x", ParseUtil.parseString("s", map));
		assertEquals("缺少参数[k]", assertThrows(ApplicationException.class, () -> ParseUtil.parseInt("k", map)).msg);
		// "s" is present but holds "x", not an integer, so this also throws; its message is not
		// checked.
		assertThrows(ApplicationException.class, () -> ParseUtil.parseInt("s", map));

		assertArrayEquals(new int[] { 1, 2, 3 }, ParseUtil.parseIntArray("1,2,3"));
		assertEquals(Arrays.asList(1, 2), ParseUtil.parseIntList("1,2"));
		assertEquals(Arrays.asList(1L, 2L), ParseUtil.parseLongList("1,2"));
		// object2Int does not throw on a non-numeric value and yields 0 instead.
		assertEquals(0, ParseUtil.object2Int("x"));
	}

	@Test
	public void parseToMapAndItsErrors() throws ApplicationException {
		Map<String, String> expected = new HashMap<>();
		expected.put("a", "1");
		expected.put("b", "2");
		assertEquals(expected, ParseUtil.parseToMap("a=1|b=2"));

		// Each malformed input gets its own message: a pair with no '=', a key given twice, and a
		// pair with two '='.
		assertEquals("[a], 没有等号'=', 请使用key1=value1|key2=value2|...的形式", parseError("a"));
		assertEquals("参数[a]重复", parseError("a=1|a=2"));
		assertEquals("[a=b=c], 等号'='太多, 请使用key1=value1|key2=value2|...的形式", parseError("a=b=c"));
	}

	@Test
	public void parseParamByReflection() throws ApplicationException {
		Params params = ParseUtil.parseParamByReflection(ParseUtil.parseToMap("a=1|b=x"), new Params());
		assertEquals(1, params.a);
		assertEquals("x", params.b);
		assertEquals(false, ParseUtil.parseParamByReflection(ParseUtil.parseToMap("on=FALSE"), new Flag()).on);

		// Unsupported's only field is a bare Object without @DonnotParse. The call fails even with
		// an empty map, so the check comes from the field's type and not from the map's contents;
		// the message names both the type and the field.
		String msg = assertThrows(ApplicationException.class,
				() -> ParseUtil.parseParamByReflection(new HashMap<String, String>(), new Unsupported())).msg;
		assertEquals("不能解析此种类型的参数:[class java.lang.Object],参数名:[o],可在该字段上加@DonnotParse以取消反射解析", msg);
	}

	@Test
	public void valueStringRoundTrip() {
		assertEquals("5", ParseUtil.value2String(5));
		assertEquals(Integer.valueOf(5), ParseUtil.string2Value("5", Integer.class));

		Bean bean = new Bean();
		bean.name = "n";
		bean.age = 3;
		// value2String turns the bean into a string, and string2Value rebuilds a new Bean from it
		// with its public fields name "n" and age 3.
		Bean back = ParseUtil.string2Value(ParseUtil.value2String(bean), Bean.class);
		assertEquals("n", back.name);
		assertEquals(3, back.age);
	}
}
