/*
 * Wraps a map that CollectionGenerater builds from an IKeyedMapInfo and the initial values, and
 * looks values up by key. The same mapInfo is kept so that addValues inserts later values through
 * the same helper. getByKey turns a missing key into the exception that mapInfo creates instead of
 * returning null.
 */
package com.vallalin.common.utils.collection;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * 根据key, 从map中获得value
 * 按key放入value
 */
public class KeyedMap<K, V, E extends Throwable> {
	
	public static <K, V, E extends Throwable> KeyedMap<K, V, E> of(IKeyedMapInfo<K, V, E> mapInfo, V...values) {
		KeyedMap<K, V, E> map = new KeyedMap<K, V, E>(mapInfo, values);
		return map;
	}
	
	public static <K, V, E extends Throwable> KeyedMap<K, V, E> of(IKeyedMapInfo<K, V, E> mapInfo, Collection<V> values) {
		KeyedMap<K, V, E> map = new KeyedMap<K, V, E>(mapInfo, values);
		return map;
	}

//== Member =======================================================================================
	private final Map<K, V> realMap;
	/**
	 * Kept after construction so that addValues and getByKey use the same key extraction and the
	 * same not-found exception.
	 */
	private final IKeyedMapInfo<K, V, E> mapInfo;
	
//== Constructor ==================================================================================
	protected KeyedMap(IKeyedMapInfo<K, V, E> mapInfo, V...values) {
		this.mapInfo = mapInfo;
		this.realMap = CollectionGenerater.generateMap(mapInfo, values);
	}
	
	protected KeyedMap(IKeyedMapInfo<K, V, E> mapInfo, Collection<V> values) {
		this.mapInfo = mapInfo;
		this.realMap = CollectionGenerater.generateMap(mapInfo, values);
	}

	public void addValues(Collection<V> values) {
		// A null or empty collection is ignored and the map is left unchanged.
		if (CollectionUtils.isEmpty(values)) {
			return;
		}
		for (V value: values) {
			CollectionGenerater.addValueToMap(realMap, value, mapInfo);
		}
	}
	
//== Operation ====================================================================================
	public V getByKey(K key) throws E {
		V value = realMap.get(key);
		// A key mapped to a null value cannot be told apart from an absent key here, so both
		// throw.
		if (value == null) {
			throw mapInfo.createExceptionNotFound(key);
		}
		return value;
	}
	
	public Collection<V> getValues() {
		// Map.values() is a view backed by the map, so values added later by addValues show up in
		// it.
		Collection<V> values = realMap.values();
		return values;
	}

}
