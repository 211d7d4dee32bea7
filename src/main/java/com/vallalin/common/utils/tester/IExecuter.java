/*
 * Unit of work that TesterTable runs; execute's result becomes its string output.
 */
package com.vallalin.common.utils.tester;

public interface IExecuter<E extends Throwable> {

	Object execute() throws E;
	
}
