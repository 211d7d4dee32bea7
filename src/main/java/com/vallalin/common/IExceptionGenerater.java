/*
 * Builds an exception of type E from an error code and arguments.
 */
package com.vallalin.common;

public abstract interface IExceptionGenerater<E extends Throwable, EC>
{
	public abstract E generateException(EC errorCode, Object... args);
}
