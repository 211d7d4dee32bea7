package com.vallalin.common.utils.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class StringTest {

	static class Timed {
		@DisplayAsTime
		long time = 0L;
		Timed self = this;

		@Override
		public String toString() {
			return DebugStringUtil.generateBeanString(this);
		}
	}

	@Test
	public void debugStringShowsAncestorsTimesAndStopsOnSelfReference() {
		B b = new B();
		assertTrue(b.toString(), b.toString().endsWith("(hehe=xixiB,hehe=xixiA)"));

		String s = new Timed().toString();
		assertTrue(s, s.contains("time=0[" + DebugStringUtil.FORMAT.format(new Date(0)) + "]"));
		assertTrue(s, s.matches(".*self=Timed_\\d+\\)"));
	}

	@Test
	public void stringUtil() {
		assertEquals("a, b", StringUtil.concatBy(", ", "a", "b"));
		assertEquals("[a, b]", StringUtil.arrayString("a", "b"));
		assertEquals(4, StringUtil.getLength("ab中"));
		assertEquals("ab", StringUtil.left("ab中文", 3));
		assertEquals("ab...", StringUtil.getPreviousChars("abcd", 2));
		assertEquals("?,?,?", StringUtil.repeatBy("?", ",", 3).toString());
		assertEquals("fooBar", StringUtil.lowerFirstChar("FooBar"));
		assertEquals("FooBar", StringUtil.upperFirstChar("fooBar"));
	}
}
