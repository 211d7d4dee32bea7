/*
 * Default generator: wraps messages in new ApplicationException objects and returns an
 * ApplicationException unchanged, so rethrowing one never wraps it twice.
 */
package com.vallalin.common.utils.parse.exception;

import com.vallalin.common.ApplicationException;

public class ParserExceptionGeneratorImpl implements IParserExceptionGenerator {

	@Override
	public ApplicationException generateParseException(String msg) {
		return new ApplicationException(msg);
	}

	@Override
	public ApplicationException generateParseException(Exception e) {
		if (e == null) {
			return generateParseException("e==null");
		}

		if (e instanceof ApplicationException) {
			return (ApplicationException) e;
		}

		// Other exceptions keep only their message; the original is not attached as a cause.
		return generateParseException(e.getMessage());
	}
}
