package com.vallalin.common.utils.tester.sample;

import com.vallalin.common.utils.tester.ICommonExecuter;

/**
 * Not registered: TesterTable skips abstract executers, and interfaces such as ISampleExecuter.
 */
public abstract class AbstractExecuter implements ICommonExecuter {
}
