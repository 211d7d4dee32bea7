/*
 * Declares one getter returning the element at index 5, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

public interface IValue5<X> {
	X getValue5();
}
