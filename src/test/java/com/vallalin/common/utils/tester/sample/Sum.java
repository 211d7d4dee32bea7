/*
 * Sample executer returning a + b, with both fields filled from the parsed input before execute
 * runs.
 */
package com.vallalin.common.utils.tester.sample;

import com.vallalin.common.utils.tester.ICommonExecuter;

public class Sum implements ICommonExecuter {
	int a;
	int b;

	@Override
	public Object execute() {
		return a + b;
	}
}
