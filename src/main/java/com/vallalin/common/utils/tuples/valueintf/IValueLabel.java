/*
 * Declares a single getter that returns a tuple's label, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

/**
 * 元组的标签
 */
public interface IValueLabel<X> {
	X getLabel();
}
