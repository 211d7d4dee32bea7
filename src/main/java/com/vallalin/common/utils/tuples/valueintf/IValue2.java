/*
 * Declares one getter returning the element at index 2, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

public interface IValue2<X> {
	X getValue2();
}
