/*
 * Singleton that produces ApplicationException for the tester package. Null and empty checks are
 * handed to the checker package's own singletons, and the other cases build an
 * ApplicationException from a message.
 */
package com.vallalin.common.utils.tester;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.EmptyStringExceptionGeneratorImpl;
import com.vallalin.common.utils.checker.NullVariableExceptionGeneratorImpl;

public class TesterExceptionGeneratorImpl implements ITesterExceptionGenerator<ApplicationException> {

	/**
	 * Shared instance, used by DefaultTesterTable; the private constructor prevents any other
	 * instance.
	 */
	public static final TesterExceptionGeneratorImpl INSTANCE = new TesterExceptionGeneratorImpl();
	
	private TesterExceptionGeneratorImpl() {
	}

	@Override
	public ApplicationException nullVariable(String variableName) {
		return NullVariableExceptionGeneratorImpl.INSTANCE.nullVariable(variableName);
	}

	@Override
	public ApplicationException emptyString(String stringName) {
		return EmptyStringExceptionGeneratorImpl.INSTANCE.emptyString(stringName);
	}

	@Override
	public ApplicationException repeatedTesterName(String testerName) {
		return new ApplicationException("tester[" + testerName + "]重复");
	}

	@Override
	public ApplicationException unknownClassType(INameGetter nameGetter) {
		return new ApplicationException("无法处理的类型:" + nameGetter);
	}

	@Override
	public ApplicationException generate(String msg) {
		return new ApplicationException(msg);
	}

	/**
	 * An ApplicationException is returned unchanged so its message is kept. Any other exception
	 * becomes a new one whose message is its class and message, e.g. "class
	 * java.io.IOException:disk full", and the original is not attached as the cause.
	 */
	@Override
	public ApplicationException generate(Exception e) {
		if (e instanceof ApplicationException) {
			return (ApplicationException)e;
		}
		
		else {
			return new ApplicationException(e.getClass() + ":" + e.getMessage());
		}
	}

}
