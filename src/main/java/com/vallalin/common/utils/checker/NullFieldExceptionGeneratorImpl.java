/*
 * Singleton generator for Checker.checkFieldsNotNull that puts a null field's name into an
 * ApplicationException message; the private constructor leaves INSTANCE as the only object.
 */
package com.vallalin.common.utils.checker;

import com.vallalin.common.ApplicationException;

public class NullFieldExceptionGeneratorImpl implements INullFieldExceptionGenerator<ApplicationException> {

    public static final NullFieldExceptionGeneratorImpl INSTANCE = new NullFieldExceptionGeneratorImpl();

    private static final String FORMAT = "字段[%s]不能为null";

    private NullFieldExceptionGeneratorImpl() {
        // Do nothing
    }

    @Override
    public ApplicationException nullField(String fieldName) {
        String msg = String.format(FORMAT, fieldName);
        ApplicationException ae = new ApplicationException(msg);
        return ae;
    }

}
