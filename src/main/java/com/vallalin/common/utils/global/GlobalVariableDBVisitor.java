/*
 * Stores global variables as soft-deletable rows through the mapper interface, keyed by the first
 * key argument. Reads return only rows not marked deleted. set chooses insert or update by whether
 * createTime is already filled, and clear sets the delete flag instead of removing the row.
 */
package com.vallalin.common.utils.global;

import com.vallalin.common.utils.enums.DeleteFlagEnum;
import com.vallalin.common.utils.visitor.IVisitor;

import java.util.Date;

/**
 * 用db实现的GlobalVariable访问类
 * <dl>
 * <dt>约定</dt>
 * <dd>
 * <ol>
 * <li>获取/设置/删除时使用GlobalVariable.variableKey获取/设置/删除参数的值</li>
 * </ol>
 * </dd>
 * </dl>
 * 
 */
public class GlobalVariableDBVisitor implements IVisitor<GlobalVariable> {

	private final GlobalVariableDBInterface globalVariableInterface;

	/**
	 * @param globalVariableInterface
	 *            用来操作GlobalVariable的DB Interface
	 */
	public GlobalVariableDBVisitor(GlobalVariableDBInterface globalVariableInterface) {
		this.globalVariableInterface = globalVariableInterface;
	}

	@Override
	public GlobalVariable get(Object... keys) {
		// Only the first key is used, turned into a string; with no keys the lookup runs with a
		// null key.
		String variableKey = VarialeKeyUtil.getVariableKey(keys);
		GlobalVariable globalVariable = globalVariableInterface.getByVariableKeyNotDeleted(variableKey);
		return globalVariable;
	}

	@Override
	public boolean set(GlobalVariable globalVariable, Object... keys) {
		if (globalVariable == null) {
			return false;
		}
		
		globalVariable.setIsDeleted(DeleteFlagEnum.NotDeleted.deleteFlag);
		
		Date now = new Date();
		globalVariable.setUpdateTime(now);
		
		int rowsEffected;
		// A null createTime marks an object that was never stored. GlobalVariableFramework builds
		// such an object when no live row exists, and it goes through the replace path.
		if (globalVariable.getCreateTime() == null) { // 认为是新增
			globalVariable.setCreateTime(now);
			globalVariable.setRecordVersion(0);
			rowsEffected = globalVariableInterface.replaceGlobalVariable(globalVariable);
		} else { // 认为是更新
			rowsEffected = globalVariableInterface.updateGlobalVariable(globalVariable);
			// The in-memory recordVersion goes up only when at least one row changed.
			if (rowsEffected > 0) {
				globalVariable.incRecordVersion();
			}
		}
		boolean success = (rowsEffected > 0);
		return success;
	}

	@Override
	public boolean clear(Object... keys) {
		// 软删变量列表中的某个变量, 下次请求同样的变量不会取到变量内容
		String variableKey = VarialeKeyUtil.getVariableKey(keys);
		// Looks up the row whatever its delete flag, so a missing key and an already deleted one
		// both return false.
		GlobalVariable globalVariable = globalVariableInterface.getByVariableKey(variableKey);
		if (globalVariable == null) {
			return false;
		}
		if (DeleteFlagEnum.isDeleted(globalVariable.getIsDeleted())) { // 该变量已删除
			return false;
		}
		globalVariable.setIsDeleted(DeleteFlagEnum.Deleted.deleteFlag);
		int rowsEffected = globalVariableInterface.updateGlobalVariable(globalVariable);
		boolean success = (rowsEffected > 0);
		return success;
	}
}
