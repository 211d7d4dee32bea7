/*
 * Declares one getter returning the element at index 1, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

public interface IValue1<X> {
	X getValue1();
}
