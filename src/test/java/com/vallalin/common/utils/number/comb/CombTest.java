/*
 * Tests Combination and Arrangement, superscript first and subscript second: 2 of 5 gives 10
 * combinations and 20 arrangements, and 15 of 40 gives a value beyond the int range.
 */
package com.vallalin.common.utils.number.comb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CombTest {

	@Test
	public void combinationAndArrangement() {
		assertEquals(10, new Combination(2, 5).longValue());
		assertEquals(40225345056L, new Combination(15, 40).longValue());
		assertEquals(20, new Arrangement(2, 5).longValue());
	}

	@Test(expected = IllegalArgumentException.class)
	public void superscriptAboveSubscriptThrows() {
		new Combination(6, 5);
	}
}
