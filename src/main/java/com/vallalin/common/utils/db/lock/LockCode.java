/*
 * Codes passed to LockDAO.setLock by RowLock: LOCKED when acquiring and UNLOCKED when releasing.
 */
package com.vallalin.common.utils.db.lock;

/***
 * 对业务表加行级锁的值
 */
public class LockCode {

	public static final int LOCKED = 1;
	public static final int UNLOCKED = 0;
}
