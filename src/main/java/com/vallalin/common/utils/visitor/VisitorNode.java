/*
 * One link of a read-through chain. get asks this visitor first, then falls back to the next node
 * and back-fills this level on a hit, while set and clear reach every linked level.
 */
package com.vallalin.common.utils.visitor;

/**
 * 具体的访问者
 *
 */
class VisitorNode<T> implements IVisitor<T> {

	private final IVisitor<T> visitor;

	VisitorNode<T> next = null;

	VisitorNode(final IVisitor<T> visitor){

		this.visitor = visitor;

	}

	@Override
	public T get(final Object...ids) {

		if(visitor == null) {
			return null;
		}

		T resource = visitor.get(ids);
		if(resource != null) {
			return resource;
		}

		if(next == null) {
			return null;
		}

		resource = next.get(ids);
		if(resource == null) {
			return null;
		}

		// Back-fills this level so a later get for the same ids stops here.
		visitor.set(resource, ids);

		return resource;
	}

	@Override
	public boolean set(final T resource, final Object...ids) {

		if(visitor == null) {
			return false;
		}

		boolean result = true;

		if(next != null) {
			// Deeper levels are written before this one, and the result is true only if every
			// level accepted.
			result = next.set(resource, ids) && result;
		}

		result = visitor.set(resource, ids) && result;

		return result;
	}

	@Override
	public boolean clear(final Object...ids) {

		if(visitor == null) {
			return false;
		}

		boolean result = visitor.clear(ids);

		if(next != null) {
			result = next.clear(ids) && result;
		}

		return result;
	}
}
