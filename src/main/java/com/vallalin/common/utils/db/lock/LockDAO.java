package com.vallalin.common.utils.db.lock;

/***
 * 加锁、解锁DAO
 */
public interface LockDAO {

	<T> int setLock(String tableName, String idName, T id, int lockCode);
}
