/*
 * A reversible step: doOperation performs it, rollback undoes it.
 */
package com.vallalin.common.utils.operation;

public interface IOperation<E extends Throwable> {

  void doOperation() throws E;

  void rollback() throws E;
}
