/*
 * Factory helpers that build lists, sets, maps, vectors and arrays from varargs, collections or
 * maps, and that filter, convert and group items. Most methods return a new mutable collection and
 * treat null or empty input as an empty result, but a few hand back their argument itself. Map
 * building keyed by an IKeyGetter goes through addValueToMap, which drops null values and keys and
 * replaces duplicates with an error log. Set building can instead throw on duplicates when both an
 * exception generator and an error code are given.
 */
package com.vallalin.common.utils.collection;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.vallalin.common.IExceptionGenerater;
import com.vallalin.common.utils.number.NumberUtils;
import com.vallalin.common.utils.pair.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 集合创建工具
 */
public class CollectionGenerater {

    private static final Log LOG = LogFactory.getLog(CollectionGenerater.class);

    /**
     * A new mutable ArrayList on each call, so callers may add to it.
     */
    public static <T> List<T> emptyList() {
        List<T> list = new ArrayList<T>();
        return list;
    }

    public static <T> Set<T> emptySet() {
        Set<T> set = new HashSet<T>();
        return set;
    }

    public static <T> List<T> generateList(T... elementArray) {
        List<T> list = new ArrayList<T>();

        if ((elementArray == null) || (elementArray.length <= 0)) {
            return list;
        }

        // Null elements are copied as they are; only a null or empty array short-circuits.
        for (T e : elementArray) {
            list.add(e);
        }

        return list;
    }

    public static List<Long> generateList(long... elementArray) {
        List<Long> list = new ArrayList<Long>();

        if (ArrayUtils.isEmpty(elementArray)) {
            return list;
        }

        for (long e : elementArray) {
            list.add(e);
        }

        return list;
    }

    public static <T> List<T> generateList(Collection<T> collection) {
        if (CollectionUtils.isEmpty(collection)) {
            List<T> list = new ArrayList<T>();
            return list;
        }

        // Any List argument is returned as the same instance, not a copy, so changes through the
        // result reach the caller's list; other collections are copied in iteration order.
        if (List.class.isAssignableFrom(collection.getClass())) {
            List<T> list = (List<T>) collection;
            return list;
        }

        List<T> list = new ArrayList<T>();

        for (T t : collection) {
            list.add(t);
        }

        return list;
    }

    public static <K, V> List<V> generateListInMap(Map<K, V> map, List<K> kList) {
        List<V> list = new ArrayList<V>();

        if (MapUtils.isEmpty(map) || CollectionUtils.isEmpty(kList)) {
            return list;
        }

        // Results follow kList order and skip keys with no mapping or a null one, e.g. map {1=a,
        // 2=b} with keys [2, 3, 1] gives [b, a].
        for (K k : kList) {
            V v = map.get(k);

            if (v == null) {
                continue;
            }

            list.add(v);
        }

        return list;
    }

    public static <FromType, ToType, E extends Throwable> List<ToType> convertList(
            IItemConverter<FromType, ToType, E> itemConverter, List<FromType> fromList) throws E {
        List<ToType> toList = new ArrayList<ToType>();

        if ((itemConverter == null) || CollectionUtils.isEmpty(fromList)) {
            return toList;
        }

        for (FromType from : fromList) {
            // Null inputs are never passed to the converter and null results are dropped, so the
            // output can be shorter than fromList; an exception from the converter abandons the
            // partial list.
            if (from == null) {
                continue;
            }

            ToType to = itemConverter.convert(from);
            if (to == null) {
                continue;
            }

            toList.add(to);
        }

        return toList;
    }

    public static <FromType, ToType, E extends Throwable> List<ToType> convertList(
            IItemConverter<FromType, ToType, E> itemConverter, FromType... fromArray) throws E {
        // Wraps the varargs in a list first, so a null or empty array yields an empty result.
        List<FromType> fromList = generateList(fromArray);
        return convertList(itemConverter, fromList);
    }

    public static <T> T[] generateArray(T... elementArray) {
        // Returns the varargs array itself, not a copy.
        return elementArray;
    }

    public static int[] generateIntArray(int... intArray) {
        return intArray;
    }

    public static long[] generateLongArray(Collection<Long> collection) {
        if (CollectionUtils.isEmpty(collection)) {
            return ArrayUtils.EMPTY_LONG_ARRAY;
        }

        int size = collection.size();

        long[] array = new long[size];
        int index = 0;

        for (Long element : collection) {
            // Each boxed element is passed through NumberUtils.getLong; the array length comes
            // from size(), and positions follow iteration order.
            long e = NumberUtils.getLong(element);
            array[index++] = e;
        }

        return array;
    }

    public static <K, V> Map<K, V> generateMap(IKeyGetter<K, V> keyGetter, V... values) {
        Map<K, V> map = new HashMap<K, V>();

        if ((keyGetter == null) || (values == null) || (values.length <= 0)) {
            return map;
        }

        for (V value : values) {
            // A later value with an already-seen key replaces the earlier one; see addValueToMap.
            addValueToMap(map, value, keyGetter);
        }

        return map;
    }

    public static <K, V> Map<K, V> generateMap(IKeyGetter<K, V> keyGetter, Collection<V> values) {
        Map<K, V> map = new HashMap<K, V>();

        if ((keyGetter == null) || CollectionUtils.isEmpty(values)) {
            return map;
        }

        for (V value : values) {
            addValueToMap(map, value, keyGetter);
        }

        return map;
    }

    public static <K, V> Map<K, V> generateMap(Pair<K, V>... entries) {
        Map<K, V> map = Maps.newHashMap();

        // 判空
        if (ArrayUtils.isEmpty(entries)) {
            return map;
        }

        for (Pair<K, V> entry : entries) {

            // Pairs with a null entry, key or value are skipped; a repeated key is overwritten by
            // the later pair without any log, unlike the IKeyGetter variants.
            if (entry == null) {
                continue;
            }

            K key = entry.first;
            if (key == null) {
                continue;
            }

            V value = entry.second;
            if (value == null) {
                continue;
            }

            map.put(key, value);

        }

        return map;
    }

    @SuppressWarnings("unchecked")
    public static <T> Set<T> generateSet(T... values) {
        try {
            // No exception generator is passed, so duplicates are merged instead of raising; any
            // Throwable that still escapes is answered with an empty set.
            Set<T> set = generateSet(null, null, values);
            return set;
        } catch (Throwable e) {
            return Sets.newHashSet();
        }
    }

    public static <T> Set<T> generateSet(List<T> valueList) {
        try {
            Set<T> set = generateSet(null, null, valueList);
            return set;
        } catch (Throwable e) {
            return Sets.newHashSet();
        }
    }

    /**
     * 统一直接生成set,如需要添加的元素中的值重复的话需要就抛出异常
     */
    public static <T, EC, E extends Throwable> Set<T> generateSet(IExceptionGenerater<E, EC> exceptionGenerater,
            EC repeatErrorCode, List<T> valueList) throws E {
        HashSet<T> set = new HashSet<T>();

        if (CollectionUtils.isEmpty(valueList)) {
            return set;
        }

        // Without both a generator and an error code, duplicates simply collapse into one element.
        if ((exceptionGenerater == null) || (repeatErrorCode == null)) {
            for (T value : valueList) {
                set.add(value);
            }
        } else {
            for (T value : valueList) {
                // add returns false for a value already in the set, so [a, b, a] throws at the
                // third element with repeatErrorCode and a.
                boolean success = set.add(value);
                if (!success) {
                    throw exceptionGenerater.generateException(repeatErrorCode, value);
                }
            }
        }

        return set;
    }

    public static <T, EC, E extends Throwable> Set<T> generateSet(IExceptionGenerater<E, EC> exceptionGenerater,
            EC repeatErrorCode, T... values) throws E {
        HashSet<T> set = new HashSet<T>();

        if (ArrayUtils.isEmpty(values)) {
            return set;
        }

        // Same duplicate rule as the List variant above.
        if ((exceptionGenerater == null) || (repeatErrorCode == null)) {
            for (T value : values) {
                set.add(value);
            }
        } else {
            for (T value : values) {
                boolean success = set.add(value);
                if (!success) {
                    throw exceptionGenerater.generateException(repeatErrorCode, value);
                }
            }
        }

        return set;
    }

    public static <T> Vector<T> generateVector(T... values) {
        Vector<T> vector = new Vector<T>();

        // An empty input is logged as an error but still answered with an empty vector.
        if (ArrayUtils.isEmpty(values)) {
            LOG.error("values is empty");
            return vector;
        }

        for (T value : values) {
            vector.add(value);
        }

        return vector;
    }

    public static <T> Vector<T> generateVector(Collection<T> values) {
        Vector<T> vector = new Vector<T>();

        if (CollectionUtils.isEmpty(values)) {
            LOG.error("values is empty");
            return vector;
        }

        for (T value : values) {
            vector.add(value);
        }

        return vector;
    }

    /**
     * 求剔除差集的list
     */
    public static <K, V> List<V> getRestList(IKeyGetter<K, V> keyGetter, List<V> appearList, List<V> noAppearList) {
        List<V> restList = new ArrayList<V>();

        if ((keyGetter == null) || CollectionUtils.isEmpty(appearList)) {
            return restList;
        }
        // With nothing to exclude, appearList itself is returned with its nulls; otherwise a new
        // list is built.
        if (CollectionUtils.isEmpty(noAppearList)) {
            return appearList;
        }

        // Keys of noAppearList are indexed once, so each appear element costs one hash lookup,
        // e.g. appear keys [1, 2, 3] minus [2] give the items with keys 1 and 3.
        Map<K, V> noAppearsMap = generateMap(keyGetter, noAppearList);

        for (V appear : appearList) {
            if (appear == null) {
                continue;
            }

            K key = keyGetter.getKey(appear);
            if (key == null) {
                continue;
            }

            if (noAppearsMap.containsKey(key)) {
                continue;
            }

            restList.add(appear);
        }

        return restList;
    }

    /**
     * 按照一定规则分类
     */
    public static <K, T> Map<K, List<T>> classifyToListMap(IKeyGetter<K, T> keyGetter, Collection<T> values) {
        Map<K, List<T>> map = new HashMap<K, List<T>>();

        if (keyGetter == null) {
            LOG.error("keyGetter == null");
            return map;
        }

        if (CollectionUtils.isEmpty(values)) {
            LOG.error("values is empty");
            return map;
        }

        for (T element : values) {
            if (element == null) {
                LOG.error("element == null");
                continue;
            }

            K key = keyGetter.getKey(element);
            if (key == null) {
                LOG.error("key == null");
                continue;
            }

            // Each group list is created the first time its key is seen, and items keep their
            // encounter order within a group.
            List<T> elementList = map.get(key);
            if (elementList == null) {
                elementList = new ArrayList<T>();
                map.put(key, elementList);
            }

            elementList.add(element);
        }

        return map;
    }

    public static <T> int size(Collection<T> collection) {
        // Null counts as size 0.
        if (collection == null) {
            return 0;
        }

        int size = collection.size();
        return size;
    }

    public static void main(String[] args) {
        List<String> sl = generateList("show", "me", "the", "money");
        // sl is a List, so this call resolves to the Collection overload and returns the same
        // instance; the output is [show, me, the, money].
        List<String> ol = generateList(sl);

        System.out.println(ol);
    }

    static <K, V> void addValueToMap(Map<K, V> map, V value, IKeyGetter<K, V> keyGetter) {

        if ((map == null) || (value == null) || (keyGetter == null)) {
            return;
        }

        K key = keyGetter.getKey(value);
        // Values whose key is null are silently ignored.
        if (key == null) {
            return;
        }

        // A duplicate key is logged with the old and new values, and the put below still replaces
        // the old value.
        if (map.containsKey(key)) {
            String msg = value.getClass().getSimpleName() + "重复:key=" + key + ", 已有的value=" + map.get(key) + ", 要添加的value="
                    + value + ", 将替换成要添加的";
            LOG.error(msg);
        }

        map.put(key, value);
    }
}
