/*
 * Declares a single getter that returns a tuple's value, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

/**
 * 元组的值
 */
public interface IValueValue<X> {
	X getValue();
}
