package com.vallalin.common.utils.collection;

/**
 * 
 * V --- value
 * K --- key
 * E --- exceptionNotFound
 */
public interface IKeyedMapInfo<K, V, E extends Throwable> extends IKeyGetter<K, V> {
	/**
	 * Builds the exception that KeyedMap.getByKey throws for a key with no value.
	 */
	E createExceptionNotFound(K key);
}
