/*
 * Builds the exceptions TesterTable throws: the null and empty checks, plus duplicate names, group
 * members of unsupported type, and plain messages or wrapped exceptions.
 */
package com.vallalin.common.utils.tester;

import com.vallalin.common.utils.checker.IEmptyStringExceptionGenerator;
import com.vallalin.common.utils.checker.INullVariableExceptionGenerator;

public interface ITesterExceptionGenerator<E extends Throwable> 
extends INullVariableExceptionGenerator<E>,IEmptyStringExceptionGenerator<E> {

	E repeatedTesterName(String testerName);
	
	E unknownClassType(INameGetter nameGetter);
	
	E generate(String msg);
	
	E generate(Exception e);
	
}
