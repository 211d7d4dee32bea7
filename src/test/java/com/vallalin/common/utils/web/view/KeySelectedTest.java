/*
 * Checks that KeySelected marks exactly the keys found in the selected set, in the order of the
 * full key list.
 */
package com.vallalin.common.utils.web.view;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class KeySelectedTest {

	/**
	 * Reduces the KeySelected list to its selected flags, one per key in list order.
	 */
	private static List<Boolean> selected(List<Integer> allKeyList, Set<Integer> selectedKeySet) {
		List<Boolean> selected = new ArrayList<>();
		for (KeySelected<Integer> ks : KeySelected.getKeySelectedList(allKeyList, selectedKeySet)) {
			selected.add(ks.isSelected());
		}
		return selected;
	}

	@Test
	public void marksTheSelectedKeys() {
		assertEquals(Arrays.asList(false, true, false), selected(Arrays.asList(1, 2, 3), Collections.singleton(2)));
		// An empty selected set leaves every key unselected.
		assertEquals(Arrays.asList(false, false), selected(Arrays.asList(1, 2), Collections.<Integer>emptySet()));
	}
}
