/*
 * Tests OperationFramework's two services: runOperations, which runs IOperation steps in order and
 * undoes the finished ones when one fails, and getPageFramework, which builds a Spring Page from
 * an IPageGetter. Step and Numbers are stubs written on the caller's side; LogLines captures the
 * framework's log to check its info line, and GENERATER turns a paging failure into an
 * ApplicationException carrying the caller's code.
 */
package com.vallalin.common.utils.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.IExceptionGenerater;
import com.vallalin.common.LogLines;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.junit.Test;
import org.springframework.data.domain.Page;

public class OperationFrameworkTest {

	/**
	 * Receives the code given to getPageFramework and the failure details as arguments, so the
	 * message carries the text of the cause.
	 */
	private static final IExceptionGenerater<ApplicationException, Integer> GENERATER =
			(code, args) -> new ApplicationException(code, "page", true, args);

	/**
	 * A caller's operation that records what it did and can fail.
	 */
	static class Step implements IOperation<ApplicationException> {
		final String name;
		final List<String> log;
		final ApplicationException failure;

		Step(String name, List<String> log, ApplicationException failure) {
			this.name = name;
			this.log = log;
			this.failure = failure;
		}

		@Override
		public void doOperation() throws ApplicationException {
			// A step with a failure throws before logging, so it never records a do line and is
			// not rolled back.
			if (failure != null) {
				throw failure;
			}
			log.add("do " + name);
		}

		@Override
		public void rollback() {
			log.add("rollback " + name);
		}
	}

	/**
	 * A caller's page getter over the numbers 0..count-1.
	 */
	static class Numbers implements IPageGetter<Integer> {
		final int count;
		final boolean fail;

		Numbers(int count, boolean fail) {
			this.count = count;
			this.fail = fail;
		}

		@Override
		public List<Integer> getListInPage(Map<String, Object> parameters, int begin, int size) {
			List<Integer> list = new ArrayList<>();
			// Stops at count, so the last page is short: begin 20 with size 10 gives 20..24.
			for (int i = begin; i < Math.min(begin + size, count); i++) {
				list.add(i);
			}
			return list;
		}

		@Override
		public int getTotalCount(Map<String, Object> parameters) {
			// Failing here shows that an unchecked error from the getter still reaches the caller
			// as an ApplicationException with the given code.
			if (fail) {
				throw new IllegalStateException("db down");
			}
			return count;
		}

		@Override
		public StringBuilder getInfo() {
			return new StringBuilder("numbers");
		}
	}

	@Test
	public void failedOperationRollsBackTheDoneOnesInReverse() {
		List<String> log = new ArrayList<>();
		ApplicationException failure = new ApplicationException("third");
		ApplicationException thrown = assertThrows(ApplicationException.class, () -> OperationFramework.runOperations(
				ApplicationException.class, new Step("1", log, null), new Step("2", log, null), new Step("3", log, failure)));
		assertSame(failure, thrown);
		// Step 3 throws, steps 2 and 1 roll back in reverse order, step 3 itself is not rolled
		// back, and the same exception object is rethrown.
		assertEquals("[do 1, do 2, rollback 2, rollback 1]", log.toString());
	}

	@Test
	public void pageFramework() throws ApplicationException {
		LogLines log = new LogLines(Logger.getLogger(OperationFramework.class));
		Page<Integer> page;
		try {
			// Code 9 and null parameters; page 1 of size 10 over 25 numbers yields 10..19, so
			// pages count from 0 and begin is page times size.
			page = OperationFramework.getPageFramework(new Numbers(25, false), GENERATER, 9, null, 1, 10);
		} finally {
			log.close();
		}
		// The first log line starts with the framework's own class and method name followed by the
		// getter's getInfo text.
		assertTrue(log.lines.toString(), log.lines.peek().startsWith(OperationFramework.class.getName() + ".getPageFramework: numbers"));
		assertEquals(25, page.getTotalElements());
		assertEquals(10, page.getContent().size());
		assertEquals(Integer.valueOf(10), page.getContent().get(0));
		assertEquals(Integer.valueOf(19), page.getContent().get(9));

		ApplicationException e = assertThrows(ApplicationException.class,
				() -> OperationFramework.getPageFramework(new Numbers(25, true), GENERATER, 9, null, 1, 10));
		assertEquals(9, e.code);
		assertTrue(e.msg, e.msg.contains("db down"));
	}
}
