/*
 * Holds the integer soft-delete codes stored in the is_deleted column; DeleteFlagEnum uses them.
 */
package com.vallalin.common.utils.enums;

class DeleteFlagCode {
	/**
	 * 该记录未被删除
	 */
	static final int NOT_DELETED = 0;
	/**
	 * 该记录已被删除
	 */
	static final int DELETED = 1;
}
