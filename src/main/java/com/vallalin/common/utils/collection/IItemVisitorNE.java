/*
 * Same index-and-item callback shape as IItemVisitor, but it declares no checked exception.
 */
package com.vallalin.common.utils.collection;

public interface IItemVisitorNE<T> {
	void visit(int index, T item);
}
