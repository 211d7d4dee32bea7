/*
 * Sample executer in a subpackage, registered as "sub.Echo"; it returns its field s as filled from
 * the input.
 */
package com.vallalin.common.utils.tester.sample.sub;

import com.vallalin.common.utils.tester.ICommonExecuter;

public class Echo implements ICommonExecuter {
	String s;

	@Override
	public Object execute() {
		return s;
	}
}
