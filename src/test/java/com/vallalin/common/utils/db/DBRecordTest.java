/*
 * Tests the delete-flag helpers and DBRecord equality. Records with the same fields are equal and
 * share a hash code; a raised record version or a different update time makes them unequal.
 */
package com.vallalin.common.utils.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.vallalin.common.utils.enums.DeleteFlagEnum;

import java.util.Date;

import org.junit.Test;

public class DBRecordTest {

	@Test
	public void deleteFlags() {
		assertTrue(DeleteFlagEnum.isDeleted(DeleteFlagEnum.CODE_DELETED));
		assertFalse(DeleteFlagEnum.notDeleted(DeleteFlagEnum.CODE_DELETED));
		assertTrue(DeleteFlagEnum.notDeleted(DeleteFlagEnum.CODE_NOT_DELETED));
		// A code matching neither flag value is not treated as deleted.
		assertFalse(DeleteFlagEnum.isDeleted(2));
	}

	@Test
	public void equalsAndVersion() {
		DBRecord a = new DBRecord();
		DBRecord b = new DBRecord();
		a.setCreateTime(new Date(1));
		b.setCreateTime(new Date(1));
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());

		// incRecordVersion returns the new version, 1 from a start of 0.
		assertEquals(1, b.incRecordVersion());
		assertNotEquals(a, b);
		b.setRecordVersion(0);
		b.setUpdateTime(new Date(2));
		assertNotEquals(a, b);
	}
}
