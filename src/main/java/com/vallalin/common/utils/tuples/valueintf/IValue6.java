/*
 * Declares one getter returning the element at index 6, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

public interface IValue6<X> {
	X getValue6();
}
