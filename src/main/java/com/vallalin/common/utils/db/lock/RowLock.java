/*
 * Handle for one row lock taken through a LockDAO. lock writes LockCode.LOCKED and release writes
 * LockCode.UNLOCKED for the same table, id column and id. The constructor is private and both of
 * and lock are package-private, so LockUtil creates and locks it and outside callers can only
 * release it.
 */
package com.vallalin.common.utils.db.lock;

import com.vallalin.common.utils.string.DebugStringUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RowLock<T> {
	
	private static final Log LOG = LogFactory.getLog(RowLock.class) ;
	
	private final LockDAO lockDao;
	
	/*
	 * 上锁所需的必要参数
	 */
	private String tableName;
	private String idFieldName;
	private T id;
	
	static <T> RowLock<T> of (LockDAO lockDao, String tableName, String idFieldName, T id) {
		RowLock<T> rowLock = new RowLock<>(lockDao, tableName, idFieldName, id);
		return rowLock;
	}
	
	private boolean released = false;
	
	private RowLock(LockDAO lockDao, String tableName, String idFieldName, T id) {
		this.lockDao = lockDao;
		this.tableName = tableName;
		this.idFieldName = idFieldName;
		this.id = id;
	}
	
	@Override
	public String toString() {
		String s = DebugStringUtil.generateBeanString(this, false, 10);
		return s;
	}
	
	public boolean release () {
		if (released) {
			// 已经释放过的锁不再重复释放
			return released;
		}
		// The flag is set before the DAO call, so an unlock that fails is not retried by a later
		// call. Repeated calls return true without touching the database.
		released = true;
		if (lockDao == null) {
			LOG.error("lockDao == null");
			return false;
		}
		boolean result = operate(LockCode.UNLOCKED, "释放锁");
		return result;
	}
	
	boolean lock() {
		boolean result = operate(LockCode.LOCKED, "加锁");
		return result;
	}
	
	/**
	 * 加锁与解锁操作，lockCode为加锁/解锁码
	 */
	private boolean operate(int lockCode, String operateName) {
		boolean result = setLock(lockCode);
		if (result) {
			LOG.info(operateName + "成功:" + this);
		} else {
			LOG.info(operateName + "失败:" + this);
		}
		return result;
	}
	
	/**
	 * 完成加锁与解锁的具体操作，被operate调用
	 */
	private boolean setLock (int lockCode) {
		boolean success;
		
		try {
			int rowsEffected = lockDao.setLock(tableName, idFieldName, id, lockCode);
			// An update that matches no row counts as failure, and exceptions are logged and
			// reported as false instead of being thrown.
			success = rowsEffected > 0;
		} catch (Exception e) {
			LOG.error("操作数据库失败", e);
			return false;
		}
		
		return success;
	}
}
