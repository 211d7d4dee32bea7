/*
 * Callback that receives an item with its index and may throw the declared exception type E.
 */
package com.vallalin.common.utils.collection;

public interface IItemVisitor<T, E extends Throwable> {
	void visit(int index, T item) throws E;
}
