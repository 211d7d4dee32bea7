/*
 * Declares one getter for a tuple's element at index 0.
 */
package com.vallalin.common.utils.tuples.valueintf;

/**
 * 元组的值索引为0下的元素
 */
public interface IValue0<X> {
	X getValue0();
}
