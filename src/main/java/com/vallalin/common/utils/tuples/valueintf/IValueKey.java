/*
 * Declares a single getter that returns a tuple's key, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

/**
 * 元组的键
 */
public interface IValueKey<X> {
	X getKey();
}
