/*
 * Holds the lowercase operation names that OperationEnum stores and re-exports.
 */
package com.vallalin.common.utils.enums;

class Operation {
	/** 添加 */
	static final String ADD = "add";

	/** 删除 */
	static final String DELETE = "delete";

	/** 显示 */
	static final String DISPLAY = "display";

	/** 编辑(修改) */
	static final String EDIT = "edit";
}
