/*
 * Named container whose members are registered as groupName.memberName, with nested groups
 * following the same rule.
 */
package com.vallalin.common.utils.tester;

import java.util.List;

public interface ITesterGroup extends INameGetter {
	
	List<INameGetter> sub();

}
