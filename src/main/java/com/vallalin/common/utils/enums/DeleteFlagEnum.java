/*
 * Maps the two soft-delete states to their integer codes and Chinese labels. It also builds
 * ready-made SQL snippets from those codes, for filtering out deleted rows and for setting or
 * clearing the flag in updates.
 */
package com.vallalin.common.utils.enums;

/**
 * 表记录删除标记 删除通常是把表中的这条记录标记为"已删除". 这时, 数据库里假象删除了, 但其实还占着空间, 数据根本没被删除.<br>
 * 比如,一个FAQ有新增/删除/编辑功能, 那么删除该FAQ的时候将对应表中的is_deleted标记为1, 该FAQ仍存在库里
 * 
 */
public enum DeleteFlagEnum {
	/**
	 * 该记录未被删除
	 */
	NotDeleted(DeleteFlagCode.NOT_DELETED, "未删除"),
	/**
	 * 该记录已被删除
	 */
	Deleted(DeleteFlagCode.DELETED, "已删除");

	/**
	 * These are compile-time int constants, so callers can use the codes where an enum value
	 * cannot appear, such as int switch labels.
	 */
	public static final int CODE_NOT_DELETED = DeleteFlagCode.NOT_DELETED;
	public static final int CODE_DELETED = DeleteFlagCode.DELETED;

	/** 数据库表中的字段名 */
	public static final String COLUMN_IS_DELETED = "is_deleted";

	/** 在对应sql中使用的参数, mybatis使用#{isDeleted}获取值, 所以应该是该字段的驼峰命名 */
	public static final String SQL_PARAM_IS_DELETED = "isDeleted";

	/** 查询未删除记录的where子句 */
	public static final String SQL_NOT_DELETED = COLUMN_IS_DELETED + " = " + DeleteFlagEnum.CODE_NOT_DELETED;

	/** (更新语句用)把记录设为已删除 */
	public static final String SQL_SET_DELETED = COLUMN_IS_DELETED + " = " + DeleteFlagEnum.CODE_DELETED;

	/** (更新语句用)把记录设为未删除 */
	public static final String SQL_SET_NOT_DELETED = COLUMN_IS_DELETED + " = " + DeleteFlagEnum.CODE_NOT_DELETED;

	/**
	 * Matches only the exact Deleted code. Any other value, such as 2, makes both isDeleted and
	 * notDeleted return false.
	 */
	public static boolean isDeleted(int deleteFlag) {
		return deleteFlag == Deleted.deleteFlag;
	}

	public static boolean notDeleted(int deleteFlag) {
		return deleteFlag == NotDeleted.deleteFlag;
	}

	public final int deleteFlag;
	public final String description;

	private DeleteFlagEnum(int deleteFlag, String description) {
		this.deleteFlag = deleteFlag;
		this.description = description;
	}
}
