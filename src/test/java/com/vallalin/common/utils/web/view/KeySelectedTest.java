package com.vallalin.common.utils.web.view;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class KeySelectedTest {

	@Test
	public void marksTheSelectedKeys() {
		List<Boolean> selected = new ArrayList<>();
		for (KeySelected<Integer> ks : KeySelected.getKeySelectedList(Arrays.asList(1, 2, 3), Collections.singleton(2))) {
			selected.add(ks.isSelected());
		}
		assertEquals(Arrays.asList(false, true, false), selected);

		selected.clear();
		for (KeySelected<Integer> ks : KeySelected.getKeySelectedList(Arrays.asList(1, 2), Collections.<Integer>emptySet())) {
			selected.add(ks.isSelected());
		}
		assertEquals(Arrays.asList(false, false), selected);
	}
}
