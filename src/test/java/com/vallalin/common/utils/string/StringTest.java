/*
 * Checks DebugStringUtil's bean strings and the StringUtil helpers. Timed covers a field marked as
 * a time and a field that refers back to its own object. Slow blocks inside a field's toString so
 * that two threads print the same object at the same time.
 */
package com.vallalin.common.utils.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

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

	/**
	 * Its field's toString waits for release, so a second thread can print it while the first is
	 * inside.
	 */
	static class Slow {
		final CountDownLatch inside = new CountDownLatch(1);
		final CountDownLatch release = new CountDownLatch(1);
		final Object field = new Object() {
			@Override
			public String toString() {
				inside.countDown();
				try {
					release.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				return "v";
			}
		};
	}

	@Test
	public void debugStringOfAnObjectThatAnotherThreadIsPrinting() throws Exception {
		Slow slow = new Slow();
		FutureTask<String> first = new FutureTask<>(() -> DebugStringUtil.generateBeanString(slow));
		new Thread(first).start();
		// The second print starts only after the first thread is inside field.toString, so the two
		// prints of slow overlap.
		slow.inside.await();
		FutureTask<String> second = new FutureTask<>(() -> DebugStringUtil.generateBeanString(slow));
		new Thread(second).start();
		// The sleep gives the second thread time to reach slow while the first is still blocked.
		// After the release, both results must end with the field's full value "v".
		Thread.sleep(100);
		slow.release.countDown();
		assertTrue(first.get(), first.get().endsWith(",field=v)"));
		assertTrue(second.get(), second.get().endsWith(",field=v)"));
	}

	@Test
	public void stringUtil() {
		assertEquals("a, b", StringUtil.concatBy(", ", "a", "b"));
		assertEquals("[a, b]", StringUtil.arrayString("a", "b"));
		// getLength counts the CJK character as 2, giving 4 for "ab中". left(…, 3) then stops
		// before "中", because including it would reach 4.
		assertEquals(4, StringUtil.getLength("ab中"));
		assertEquals("ab", StringUtil.left("ab中文", 3));
		// Keeps the first 2 characters and appends "...".
		assertEquals("ab...", StringUtil.getPreviousChars("abcd", 2));
		assertEquals("?,?,?", StringUtil.repeatBy("?", ",", 3).toString());
		assertEquals("fooBar", StringUtil.lowerFirstChar("FooBar"));
		assertEquals("FooBar", StringUtil.upperFirstChar("fooBar"));
	}
}
