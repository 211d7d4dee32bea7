/*
 * Checks the two message modes of ApplicationException: with true the arguments are appended after
 * a colon, and with false the text is a format string for them.
 */
package com.vallalin.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApplicationExceptionTest {

	@Test
	public void appendsOrFormatsArguments() {
		ApplicationException e = new ApplicationException(2, "err", true, "a=", 1);
		assertEquals(2, e.code);
		assertEquals("err:a=1", e.msg);
		assertEquals("ApplicationException,code=2,msg=err:a=1", e.getMessage());

		assertEquals("3 items", new ApplicationException("%d items", false, 3).msg);
	}
}
