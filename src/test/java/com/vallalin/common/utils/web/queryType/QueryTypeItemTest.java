/*
 * Checks QueryTypeItem's conversion to a JSON array of {queryType, display} objects, and the
 * KeyedMap built from items. The map finds items by queryType and, for an unknown key, throws an
 * exception built by the given generator with the given code.
 */
package com.vallalin.common.utils.web.queryType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.alibaba.fastjson.JSONArray;
import com.vallalin.common.ApplicationException;
import com.vallalin.common.IExceptionGenerater;
import com.vallalin.common.utils.collection.KeyedMap;

import org.junit.Test;

public class QueryTypeItemTest {

	@Test
	public void arrayAndKeyedMap() throws ApplicationException {
		QueryTypeItem a = new QueryTypeItem(1, "a");
		QueryTypeItem b = new QueryTypeItem(2, "b");
		assertEquals(JSONArray.parseArray("[{\"queryType\":1,\"display\":\"a\"},{\"queryType\":2,\"display\":\"b\"}]"),
				QueryTypeItem.generateQueryTypeArray(a, null, b));

		// The generator builds the exception from the code and arguments that the map passes it.
		IExceptionGenerater<ApplicationException, Integer> generater = (code, args) -> new ApplicationException(code, "qt", true, args);
		KeyedMap<Integer, QueryTypeItem, ApplicationException> map = QueryTypeItem.generateKeyedMap(generater, 9, a, b);
		assertSame(b, map.getByKey(2));
		ApplicationException e = assertThrows(ApplicationException.class, () -> map.getByKey(5));
		assertEquals(9, e.code);
		// Key 5 is absent, so the code is 9 as passed to generateKeyedMap, and the message shows
		// "qt", the key name and the value 5.
		assertEquals("qt:queryType=5", e.msg);
	}
}
