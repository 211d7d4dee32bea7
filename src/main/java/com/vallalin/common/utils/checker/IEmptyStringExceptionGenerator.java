/*
 * Builds the exception thrown when a named string is empty.
 */
package com.vallalin.common.utils.checker;

public interface IEmptyStringExceptionGenerator<E extends Throwable> {

    E emptyString(String stringName);

}
