/*
 * Contract for building the ApplicationException thrown on a parse failure, from either a message
 * or a caught exception.
 */
package com.vallalin.common.utils.parse.exception;

import com.vallalin.common.ApplicationException;

/**
 * <pre>
 * 异常工厂
 * </pre>
 */
public interface IParserExceptionGenerator {


	public ApplicationException generateParseException(String msg);

	public ApplicationException generateParseException(Exception e);

}
