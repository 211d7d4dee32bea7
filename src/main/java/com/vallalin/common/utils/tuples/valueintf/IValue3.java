/*
 * Declares one getter returning the element at index 3, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

public interface IValue3<X> {
	X getValue3();
}
