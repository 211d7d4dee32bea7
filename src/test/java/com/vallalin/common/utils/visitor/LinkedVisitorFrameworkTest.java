/*
 * Chains two map-backed visitors and checks the chain's effect on each level: get fills the first
 * level from the second, set writes every level, and clear removes from every level.
 */
package com.vallalin.common.utils.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LinkedVisitorFrameworkTest {

	/**
	 * A caller's visitor: one map, keyed by the first id.
	 */
	static class MapVisitor implements IVisitor<String> {
		final Map<Object, String> map = new HashMap<>();

		@Override
		public String get(Object... ids) {
			// Only ids[0] is used as the key; any further ids are ignored.
			return map.get(ids[0]);
		}

		@Override
		public boolean set(String resource, Object... ids) {
			map.put(ids[0], resource);
			return true;
		}

		@Override
		public boolean clear(Object... ids) {
			// True only when the key was present.
			return map.remove(ids[0]) != null;
		}
	}

	@Test
	public void chainBackFillsSetsAndClearsEveryLevel() {
		MapVisitor first = new MapVisitor();
		MapVisitor second = new MapVisitor();
		second.map.put("k", "v");
		IVisitor<String> chain = LinkedVisitorFramework.generateVisitor(first, second);

		// first has no "k" but second does. The chain returns "v" and also copies it into first,
		// as the next line checks.
		assertEquals("v", chain.get("k"));
		assertEquals("v", first.map.get("k"));

		assertTrue(chain.set("w", "k2"));
		assertEquals("w", first.map.get("k2"));
		assertEquals("w", second.map.get("k2"));

		assertTrue(chain.clear("k2"));
		assertNull(first.map.get("k2"));
		assertNull(second.map.get("k2"));
	}
}
