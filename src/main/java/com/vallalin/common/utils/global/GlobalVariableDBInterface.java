package com.vallalin.common.utils.global;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GlobalVariableDBInterface {

	/**
	 * @param variableKey 参数名, 唯一键值
	 * @return 与variableKey对应的GlobalVariable记录
	 */
	public GlobalVariable getByVariableKey(@Param("variableKey") String variableKey);
	
	/**
	 * Unlike getByVariableKey, this excludes soft-deleted records.
	 */
	public GlobalVariable getByVariableKeyNotDeleted(@Param("variableKey") String variableKey);

	/**
	 * @param begin 起始位置
	 * @param pageSize 每页显示多少条
	 * @return GlobalVariable记录列表(begin, pageSize)
	 */
	public List<GlobalVariable> getGlobalVariableList(@Param("begin") int begin,
			@Param("pageSize") int pageSize);

	/**
	 * 使用replace确保记录的"唯一性"
	 * 
	 * @param globalVariable 要新增的记录
	 * @return 记录插入数库的记录数(0表示失败, 1表示成功)
	 */
	public int replaceGlobalVariable(@Param("globalVariable") GlobalVariable globalVariable);

	/**
	 * 修改一条GlobalVariable记录
	 * 
	 * @param globalVariable 要修改的一条GlobalVariable记录(以它的最新数据去更新数据库)
	 * @return 记录修改到数库的记录数(0表示失败)
	 */
	public int updateGlobalVariable(@Param("globalVariable") GlobalVariable globalVariable);
	
	public int deleteGlobalVariable(@Param("globalVariable") GlobalVariable globalVariable);
	
	public int deleteByVariableKey(@Param("variableKey") String variableKey);
}
