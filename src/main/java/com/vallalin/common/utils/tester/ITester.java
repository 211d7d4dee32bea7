/*
 * Named entry that TesterTable asks for an executer on each execute call.
 */
package com.vallalin.common.utils.tester;

public interface ITester<E extends Throwable> extends INameGetter {

	IExecuter<E> createExecuter();
	
}
