/*
 * Builds the exception thrown when a named object field is null.
 */
package com.vallalin.common.utils.checker;

public interface INullFieldExceptionGenerator<E extends Throwable> {

    E nullField(String fieldName);

}
