/*
 * Declares one getter returning the element at index 4, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

public interface IValue4<X> {
	X getValue4();
}
