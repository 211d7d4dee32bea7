/*
 * Singleton generator that turns an empty-string check failure into an ApplicationException with
 * the message "<name> is empty"; the private constructor keeps INSTANCE as the only object.
 */
package com.vallalin.common.utils.checker;

import com.vallalin.common.ApplicationException;

public class EmptyStringExceptionGeneratorImpl implements
        IEmptyStringExceptionGenerator<ApplicationException> {

    public static final EmptyStringExceptionGeneratorImpl INSTANCE = new EmptyStringExceptionGeneratorImpl();

    private static final String FORMAT = "%s is empty";

    private EmptyStringExceptionGeneratorImpl() {
        // Do nothing
    }

    @Override
    public ApplicationException emptyString(String stringName) {
        String msg = String.format(FORMAT, stringName);
        ApplicationException ae = new ApplicationException(msg);
        return ae;
    }

}
