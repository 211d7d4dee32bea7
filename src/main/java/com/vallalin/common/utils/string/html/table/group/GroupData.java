/*
 * Holds one group heading's label and the number of columns it spans, which starts at 0.
 */
package com.vallalin.common.utils.string.html.table.group;

/**
 * 分组头数据
 *
 */
public class GroupData {
	
	/**
	 * 分组名称
	 */
	final public String groupName;
	
	/**
	 * 占用列数
	 */
	public int colspan = 0;
	
	public GroupData(String groupName) {
		this.groupName = groupName;
	}
	
}
