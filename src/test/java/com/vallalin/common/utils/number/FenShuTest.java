/*
 * Tests FenShu: 1/2 plus 2/3 gives 7/6, -2/-4 simplifies to 1/2 with both signs cancelled, and a
 * zero denominator throws IllegalArgumentException.
 */
package com.vallalin.common.utils.number;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FenShuTest {

	@Test
	public void addsAndSimplifies() {
		assertEquals("FenShu(7/6)", FenShu.add(new FenShu(1, 2), new FenShu(2, 3)).toString());
		assertEquals("FenShu(1/2)", new FenShu(-2, -4).simplize().toString());
	}

	@Test(expected = IllegalArgumentException.class)
	public void zeroDenominatorThrows() {
		new FenShu(1, 0);
	}
}
