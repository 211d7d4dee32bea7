/*
 * Declares one getter returning the element at index 7, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

public interface IValue7<X> {
	X getValue7();
}
