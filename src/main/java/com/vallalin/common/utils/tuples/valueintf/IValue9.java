/*
 * Declares one getter returning the element at index 9, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

public interface IValue9<X> {
	X getValue9();
}
