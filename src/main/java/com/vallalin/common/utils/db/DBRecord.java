/*
 * Base record for database rows that holds the optimistic-lock version, the logical-delete flag
 * and the create and update times, with value equality over exactly these four fields.
 */
package com.vallalin.common.utils.db;

import com.vallalin.common.utils.string.DebugStringUtil;

import java.util.Date;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class DBRecord{

	/***
	 * 记录乐观锁的版本号
	 */
	private int recordVersion;
	/**
	 * 0:未被删除，1：逻辑删除
	 */
	private int isDeleted;
	/**
	 * 数据库创建时间
	 */
	private Date createTime;
	/**
	 * 数据库更新时间
	 */
	private Date updateTime;

	public int getRecordVersion() {
		return recordVersion;
	}

	public void setRecordVersion(int recordVersion) {
		this.recordVersion = recordVersion;
	}

	public int getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Pre-increments, so the new version is returned: a record at version 3 moves to 4 and returns
	 * 4.
	 */
	public int incRecordVersion() {
		return ++recordVersion;
	}

	@Override
	public String toString() {
		String beanString = DebugStringUtil.generateBeanString(this, false, 10);
		return beanString;
	}
	
	@Override
	public boolean equals(Object another) {
		if (another == this) {
			// 对象地址相同，直接判定为相等
			return true;
		}
		// instanceof also admits subclasses, so a subclass compared with a base record is equal
		// when these four fields match, unless the subclass overrides equals.
		if (another == null || ! (another instanceof DBRecord)) {
			return false;
		}
		
		DBRecord anotherRecord = (DBRecord) another;
		
		if (anotherRecord.recordVersion != this.recordVersion) {
			return false;
		}
		if (anotherRecord.isDeleted != this.isDeleted) {
			return false;
		}
		
		// ObjectUtils.equals treats two null dates as equal and a null against a non-null date as
		// unequal.
		if (!ObjectUtils.equals(anotherRecord.createTime, this.createTime)) {
			return false;
		}
		if (!ObjectUtils.equals(anotherRecord.updateTime, this.updateTime)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Built from the same fields as equals, so equal records hash alike.
		return new HashCodeBuilder().append(recordVersion).append(isDeleted).append(createTime).append(updateTime).toHashCode();
	}
}
