/*
 * Applies an update to a T, returning an int result.
 */
package com.vallalin.common.utils.operation;

public interface IUpdater<T> {

  int update(T t);

}
