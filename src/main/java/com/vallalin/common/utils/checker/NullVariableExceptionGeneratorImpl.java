/*
 * Singleton generator for Checker.checkNotNull that builds an ApplicationException whose message
 * is the variable name followed by "==null", e.g. "user==null"; INSTANCE is its only object.
 */
package com.vallalin.common.utils.checker;

import com.vallalin.common.ApplicationException;

public class NullVariableExceptionGeneratorImpl implements INullVariableExceptionGenerator<ApplicationException> {

    public static final NullVariableExceptionGeneratorImpl INSTANCE = new NullVariableExceptionGeneratorImpl();

    private static final String FORMAT = "%s==null";

    private NullVariableExceptionGeneratorImpl() {
        // Do nothing
    }

    @Override
    public ApplicationException nullVariable(String variableName) {
        String msg = String.format(FORMAT, variableName);
        ApplicationException ae = new ApplicationException(msg);
        return ae;
    }

}
