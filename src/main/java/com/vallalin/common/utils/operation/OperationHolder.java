/*
 * Wraps one operation and records whether its doOperation finished, so that rollback reaches only
 * completed work; a null wrapped operation makes both calls log and return.
 */
package com.vallalin.common.utils.operation;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class OperationHolder<E extends Throwable> implements IOperation<E> {

  private static final Log LOG = LogFactory.getLog(OperationHolder.class);

  static <E extends Throwable> OperationHolder<E> of(IOperation<E> operation) {
    OperationHolder<E> holder = new OperationHolder<E>(operation);
    return holder;
  }

  private final IOperation<E> operation;
  /**
   * Set only after doOperation returns normally.
   */
  private boolean done = false;

  private OperationHolder(IOperation<E> operation) {
    super();
    this.operation = operation;
  }

  @Override
  public void doOperation() throws E {
    if (operation == null) {
      LOG.error("operation == null");
      return;
    }
    operation.doOperation();
    done = true;
  }

  @Override
  public void rollback() throws E {
    if (operation == null) {
      LOG.error("operation == null");
      return;
    }
    // Skipped when doOperation threw or was never called, so a partly run operation is not undone.
    if (!done) {
      LOG.warn("operation is not done, nothing to rollback");
      return;
    }

    operation.rollback();
  }



}
