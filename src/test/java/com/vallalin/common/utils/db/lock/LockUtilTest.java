/*
 * Tests LockUtil.getRowLock through a LockDAO stub that records every lock code written and
 * reports a chosen row count. A lock is granted only when the update changes a row, and releasing
 * it twice writes the unlock code once.
 */
package com.vallalin.common.utils.db.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LockUtilTest {

	/**
	 * A caller's DAO that records each lock code it writes and changes the given number of rows.
	 */
	static class RecordingLockDAO implements LockDAO {
		final List<Integer> codes = new ArrayList<>();
		final int rows;

		RecordingLockDAO(int rows) {
			this.rows = rows;
		}

		@Override
		public <T> int setLock(String tableName, String idName, T id, int lockCode) {
			codes.add(lockCode);
			return rows;
		}
	}

	@Test
	public void lockAndReleaseOnce() {
		RecordingLockDAO dao = new RecordingLockDAO(1);
		RowLock<Long> lock = LockUtil.getRowLock(dao, "t_order", "id", 7L);
		assertTrue(lock.release());
		// The second release still returns true but writes nothing, as the code list shows.
		assertTrue(lock.release());
		assertEquals("[" + LockCode.LOCKED + ", " + LockCode.UNLOCKED + "]", dao.codes.toString());
	}

	@Test
	public void noRowOrMissingArgumentGivesNull() {
		// Zero changed rows means the row was not locked, so null comes back; a null id also gives
		// null.
		assertNull(LockUtil.getRowLock(new RecordingLockDAO(0), "t_order", "id", 7L));
		assertNull(LockUtil.getRowLock(new RecordingLockDAO(1), "t_order", "id", null));
	}
}
