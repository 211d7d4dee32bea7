/*
 * Tests ListUtil.mergeList, which matches the elements of two lists of Test beans by one field and
 * copies another field across. pairs renders each element as (haha,dest), so the merged list can
 * be compared as one string.
 */
package com.vallalin.common.utils.collection.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.CollectionGenerater;

import java.util.ArrayList;
import java.util.List;


public class ListUtilTest {

	private static String pairs(List<Test> list) {
		List<String> pairs = new ArrayList<>();
		for (Test t : list) {
			pairs.add("(" + t.getHaha() + "," + t.getDest() + ")");
		}
		return pairs.toString();
	}

	@org.junit.Test
	public void mergeListCopiesByKeyAndAppendsTheRest() throws ApplicationException {
		List<Test> fromList = CollectionGenerater.generateList(new Test("a", 2), new Test("z", 3), new Test("h", 5));
		List<Test> toList = CollectionGenerater.generateList(new Test("b", 9), new Test("z", 5), new Test("q", 3));

		toList = ListUtil.mergeList(fromList, toList, Fields.HAHA, Fields.DEST);
		// The fourth argument is the key: the toList entries with dest 5 and 3 take haha h and z
		// from fromList, b with dest 9 has no match and stays, q is not kept, and the unmatched a
		// with dest 2 is appended.
		assertEquals("[(b,9), (h,5), (z,3), (a,2)]", pairs(toList));

		assertEquals("keyField is empty",
				assertThrows(ApplicationException.class, () -> ListUtil.mergeList(fromList, fromList, Fields.HAHA, "")).msg);
	}
}
