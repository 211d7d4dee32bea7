/*
 * Pairs each operation name with a Chinese label for display. The string constants repeat the
 * names for use as compile-time values.
 */
package com.vallalin.common.utils.enums;

public enum OperationEnum {
	/**
	 * 添加
	 */
	Add(Operation.ADD, "添加"),
	/**
	 * 删除
	 */
	Delete(Operation.DELETE, "删除"),
	/**
	 * 显示
	 */
	Display(Operation.DISPLAY, "显示"),
	/**
	 * 编辑(修改)
	 */
	Edit(Operation.EDIT, "编辑");

	public static final String ADD = Operation.ADD;
	public static final String DELETE = Operation.DELETE;
	public static final String DISPLAY = Operation.DISPLAY;
	public static final String EDIT = Operation.EDIT;
	
	/**
	 * Holds action labels, such as the save label, kept apart from the four operations.
	 */
	public static class ActionName {
		public static final String SAVE = "保存";
	}

	
	public final String operation;
	public final String description;

	private OperationEnum(String operation, String description) {
		this.operation = operation;
		this.description = description;
	}
}
