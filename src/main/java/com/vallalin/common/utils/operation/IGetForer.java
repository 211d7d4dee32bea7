/*
 * Declares a getter for a T plus an info text builder.
 */
package com.vallalin.common.utils.operation;

public interface IGetForer<T> {

  T getFor();

  StringBuilder getInfo();
}
