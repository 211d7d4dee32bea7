/*
 * Builds the exception thrown when a named variable is null.
 */
package com.vallalin.common.utils.checker;

public interface INullVariableExceptionGenerator<E extends Throwable> {

    E nullVariable(String variableName);

}
