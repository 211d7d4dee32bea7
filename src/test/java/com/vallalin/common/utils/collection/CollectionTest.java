/*
 * Tests the collection helpers: CollectionGenerater's builders, converters and classifiers,
 * CollectionFramework's visiting and single-element lookup, and the KeyedMap lookups behind
 * AlignEnum, BorderCollapseEnum and BorderStyleEnum. LogLines captures the CollectionFramework
 * logger to check the warning text, and GENERATER shows how a duplicate turns into an
 * ApplicationException carrying a code the caller chose.
 */
package com.vallalin.common.utils.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.IExceptionGenerater;
import com.vallalin.common.LogLines;
import com.vallalin.common.utils.pair.Pair;
import com.vallalin.common.utils.string.html.align.AlignEnum;
import com.vallalin.common.utils.string.html.style.border.collapse.BorderCollapseEnum;
import com.vallalin.common.utils.string.html.style.border.style.BorderStyleEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.junit.Test;

public class CollectionTest {

	/**
	 * Builds the exception from the code and the arguments the library passes; with true they are
	 * appended, so a duplicate a gives repeat:a.
	 */
	private static final IExceptionGenerater<ApplicationException, Integer> GENERATER =
			(code, args) -> new ApplicationException(code, "repeat", true, args);

	@Test
	public void generators() throws ApplicationException {
		assertEquals(Arrays.asList("a", "b"), CollectionGenerater.generateList("a", "b"));
		assertEquals(2, CollectionGenerater.generateSet("a", "b", "a").size());
		assertEquals(Arrays.asList("a"), CollectionGenerater.generateVector("a"));
		// An entry with a null value is dropped, so only a=1 remains.
		Map<String, Integer> map = CollectionGenerater.generateMap(Pair.of("a", 1), Pair.of("b", (Integer) null));
		assertEquals(Collections.singletonMap("a", 1), map);

		// Null inputs and null results are both skipped: null is never handed to the function,
		// since s.length() would throw on it, and x maps to null and is dropped, which leaves ab→2
		// and abc→3.
		List<Integer> converted = CollectionGenerater.convertList(s -> "x".equals(s) ? null : s.length(), "ab", null, "x", "abc");
		assertEquals(Arrays.asList(2, 3), converted);

		ApplicationException e = assertThrows(ApplicationException.class,
				() -> CollectionGenerater.generateSet(GENERATER, 7, "a", "b", "a"));
		assertEquals(7, e.code);
		assertEquals("repeat:a", e.msg);

		// A null Long becomes 0 in the long array.
		assertArrayEquals(new long[] { 1, 0, 3 }, CollectionGenerater.generateLongArray(Arrays.asList(1L, null, 3L)));
	}

	@Test
	public void restListAndClassify() {
		IKeyGetter<Integer, Integer> self = v -> v;
		// Keeps the elements of the first list whose key is absent from the second: 2 is removed,
		// leaving 1 and 3.
		assertEquals(Arrays.asList(1, 3), CollectionGenerater.getRestList(self, Arrays.asList(1, 2, 3), Arrays.asList(2)));

		// Groups by length and keeps encounter order within each group.
		Map<Integer, List<String>> classified = CollectionGenerater.classifyToListMap(String::length, Arrays.asList("a", "bb", "c"));
		assertEquals(Arrays.asList("a", "c"), classified.get(1));
		assertEquals(Arrays.asList("bb"), classified.get(2));
	}

	@Test
	public void visitCollectionSkipsNullsKeepingIndexes() {
		List<String> visited = new ArrayList<>();
		// Null elements are not passed to the visitor but still use up an index, so b gets 2.
		CollectionFramework.<String, RuntimeException> visitCollection((i, s) -> visited.add(i + s), Arrays.asList("a", null, "b"));
		assertEquals(Arrays.asList("0a", "2b"), visited);
	}

	@Test
	public void singleElementWarnsNamingTheCaller() {
		// An empty collection gives null in first and 0 in second instead of throwing.
		Pair<String, Integer> pair = CollectionFramework.getSingleElement(Collections.<String> emptyList());
		assertNull(pair.first);
		assertEquals(Integer.valueOf(0), pair.second);

		// The appender is attached only around this call, so the captured lines come from it
		// alone; finally detaches it even if the call throws.
		LogLines log = new LogLines(Logger.getLogger(CollectionFramework.class));
		try {
			pair = CollectionFramework.getSingleElement(Arrays.asList("a", "b", "c"));
		} finally {
			log.close();
		}
		assertEquals("a", pair.first);
		assertEquals(Integer.valueOf(3), pair.second);
		// The warning is prefixed with the class and method of getSingleElement's caller, here
		// this test method, followed by the size.
		assertTrue(log.lines.toString(), log.lines.contains(
				CollectionTest.class.getName() + ".singleElementWarnsNamingTheCaller: size(3) > 1"));
	}

	@Test
	public void keyedMapLookups() throws ApplicationException {
		assertEquals(AlignEnum.CENTER, AlignEnum.getByAlign("center"));
		// An unknown key throws, with msg made of the type's label, 不存在: and the key.
		assertEquals("align不存在:x", assertThrows(ApplicationException.class, () -> AlignEnum.getByAlign("x")).msg);
		assertEquals(BorderCollapseEnum.COLLAPSE, BorderCollapseEnum.getBorderCollapse("collapse"));
		assertEquals(BorderStyleEnum.DOTTED, BorderStyleEnum.getBorderStyle("dotted"));
		assertEquals("border-style不存在:wavy",
				assertThrows(ApplicationException.class, () -> BorderStyleEnum.getBorderStyle("wavy")).msg);
	}
}
