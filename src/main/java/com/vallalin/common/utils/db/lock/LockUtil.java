/*
 * Entry point for row locking: it checks the arguments, builds a RowLock and tries to take it, and
 * returns the held lock or null.
 */
package com.vallalin.common.utils.db.lock;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LockUtil {

	private static final Log LOG = LogFactory.getLog(LockUtil.class);
	
	public static <T> RowLock<T> getRowLock(LockDAO lockDao, String tableName, String idFieldName, T id){
		boolean checkResult = checkParam(lockDao, tableName, idFieldName, id);
		if (!checkResult) {
			LOG.error("检测参数失败...");
			return null;
		}
		RowLock<T> rowLock = RowLock.of(lockDao, tableName, idFieldName, id);
		// Success means the DAO reported at least one affected row. A failed or throwing update
		// gives null, so callers must null-check the result and later call release on the lock
		// they get back.
		if (rowLock.lock()) {
			LOG.info("加锁成功:rowLock=" + rowLock + ", 请一定要释放锁!!!");
		} else {
			LOG.warn("!!!加锁失败:" + rowLock);
			rowLock = null;
		}
		return rowLock;
	}
	
	private static <T> boolean checkParam (LockDAO lockDao, String tableName, String idFieldName, T id) {
		if (lockDao == null) {
			LOG.error("lockDao is null");
			return false;
		}
		if (StringUtils.isEmpty(tableName)) {
			LOG.error("tableName is empty");
			return false;
		}
		if (StringUtils.isEmpty(idFieldName)) {
			LOG.error("idFieldName is empty");
			return false;
		}
		if (id == null) {
			LOG.error("id is null");
			return false;
		}
		return true;
	}
}
