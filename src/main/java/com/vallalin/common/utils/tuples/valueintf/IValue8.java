/*
 * Declares one getter returning the element at index 8, typed X.
 */
package com.vallalin.common.utils.tuples.valueintf;

public interface IValue8<X> {
	X getValue8();
}
