/*
 * A mutable holder of two values with public fields; of builds one in a single call, and either
 * value may be null.
 */
package com.vallalin.common.utils.pair;

/**
 * Pair
 * <p>两个值组成的对, 字段可直接读写</p>
 *
 */
public class Pair<A, B> {

	public static <A, B> Pair<A, B> of(A first, B second) {
		Pair<A, B> pair = new Pair<A, B>();
		pair.first = first;
		pair.second = second;
		return pair;
	}

//== Member =======================================================================================
	public A first;

	public B second;
}
