/*
 * Derives a key from a value; IKeyedMapInfo extends this contract with a not-found exception
 * factory.
 */
package com.vallalin.common.utils.collection;

public interface IKeyGetter<K, V> {
	/**
	 * 对于同一value, 应保证所有调用getKey(value)能获得相同的key
	 */
	K getKey(V value);
}
