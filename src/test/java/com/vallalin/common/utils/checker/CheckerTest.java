/*
 * Tests that each Checker method throws ApplicationException whose msg names the checked item, and
 * that an exception constructor given by the caller replaces ApplicationException.
 */
package com.vallalin.common.utils.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vallalin.common.ApplicationException;

import java.util.ArrayList;

import org.junit.Test;

public class CheckerTest {

	static class Bean {
		static String constant = null;
		@IgnoreNull
		String ignored = null;
		String set = "s";
		String x = null;
		String y = null;
	}

	@Test
	public void checksThrowNamedMessages() {
		assertEquals("userId==null", assertThrows(ApplicationException.class, () -> Checker.checkNotNull(null, "userId")).msg);
		assertEquals("name is empty", assertThrows(ApplicationException.class, () -> Checker.checkString("", "name")).msg);
		assertEquals("字段[x]不能为null", assertThrows(ApplicationException.class, () -> Checker.checkFieldsNotNull(new Bean())).msg);
		assertEquals("[list] is empty",
				assertThrows(ApplicationException.class, () -> Checker.checkCollection(new ArrayList<String>(), "list")).msg);
		assertEquals("[array] is empty",
				assertThrows(ApplicationException.class, () -> Checker.checkArrayNotEmpty(new String[0], "array")).msg);
	}

	@Test(expected = IllegalStateException.class)
	public void customGeneratorTypeComesThrough() {
		// IllegalStateException::new acts as the generator, so the caller chooses the thrown type.
		Checker.checkNotNull(null, "v", IllegalStateException::new);
	}
}
