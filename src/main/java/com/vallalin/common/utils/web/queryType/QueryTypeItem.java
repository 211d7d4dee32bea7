/*
 * Describes one query type as an int code, a display name and a parameter map, and keeps a
 * JSONObject holding only the code and the name for output. Static helpers collect those JSON
 * objects into a JSONArray, either from varargs or from a KeyedMap's values, skipping nulls.
 * Another helper builds a KeyedMap keyed by the query type code, whose missing-key exception is
 * made from a supplied generator and error code.
 */
package com.vallalin.common.utils.web.queryType;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.vallalin.common.IExceptionGenerater;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.collection.IKeyedMapInfo;
import com.vallalin.common.utils.collection.KeyedMap;
import com.vallalin.common.utils.pair.Pair;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * 查询类型项
 */
public class QueryTypeItem {
    // 获取map的key，并生成key未找到时的异常
    private static class KeyedMapInfo<E extends Throwable, EC> implements IKeyedMapInfo<Integer, QueryTypeItem, E> {

        /**
         * Both are stored as given and are used only when a lookup misses a key.
         */
        private final IExceptionGenerater<E, EC> exceptionGenerater;
        private final EC errorCode;

        private KeyedMapInfo(IExceptionGenerater<E, EC> exceptionGenerater, EC errorCode) {
            super();
            this.exceptionGenerater = exceptionGenerater;
            this.errorCode = errorCode;
        }

        @Override
        public Integer getKey(QueryTypeItem queryTypeItem) {
            if (queryTypeItem == null) {
                return null;
            }
            final int key = queryTypeItem.queryType;
            return key;
        }

        @Override
        public E createExceptionNotFound(Integer key) {
            // The generator receives the error code followed by the parts "queryType", "=" and the
            // missing key; for key 7 these are "queryType", "=", 7.
            final E e = this.exceptionGenerater.generateException(this.errorCode, "queryType", "=", key);
            return e;
        }
    }

    /**
     * Returns an empty array for null or empty input, never null. Null items are skipped, so three
     * items with one null give an array of two.
     */
    public static JSONArray generateQueryTypeArray(QueryTypeItem... queryTypeItems) {
        final JSONArray jsonArray = new JSONArray();
        if (ArrayUtils.isEmpty(queryTypeItems)) {
            return jsonArray;
        }
        for (QueryTypeItem queryTypeItem : queryTypeItems) {
            if (queryTypeItem == null) {
                continue;
            }
            jsonArray.add(queryTypeItem.json);
        }
        return jsonArray;
    }

    /**
     * Same result as the varargs version, but it iterates the map's values in the order getValues
     * returns them. A null map or an empty value collection gives an empty array.
     */
    public static <E extends Throwable, EC> JSONArray generateQueryTypeArray(KeyedMap<Integer, QueryTypeItem, E> queryTypeMap) {
        final JSONArray jsonArray = new JSONArray();
        if (queryTypeMap == null) {
            return jsonArray;
        }
        final Collection<QueryTypeItem> col = queryTypeMap.getValues();
        if (CollectionUtils.isEmpty(col)) {
            return jsonArray;
        }
        for (QueryTypeItem queryTypeItem : col) {
            if (queryTypeItem == null) {
                continue;
            }
            jsonArray.add(queryTypeItem.json);
        }
        return jsonArray;
    }

    public static <E extends Throwable, EC> KeyedMap<Integer, QueryTypeItem, E> generateKeyedMap(IExceptionGenerater<E, EC> exceptionGenerater, EC errorCode, QueryTypeItem... queryTypeItems) {
        // Keys come from KeyedMapInfo.getKey, that is, each item's queryType.
        final KeyedMap<Integer, QueryTypeItem, E> keyedMap = KeyedMap.of(new KeyedMapInfo<E, EC>(exceptionGenerater, errorCode), queryTypeItems);
        return keyedMap;
    }

    /**
     * 查询类型
     */
    public final int queryType;

    /**
     * 名称
     */
    public final String display;

    /**
     * 查询参数，每一个参数做一个键值对
     */
    public final Map<String, Object> parameters;

    /**
     * Filled only in the constructor with queryType and display. The parameters are never put into
     * it, so the generated arrays show just those two fields.
     */
    public final JSONObject json = new JSONObject();

    public QueryTypeItem(int queryType, String display, Pair<String, Object>... parameters) {
        super();
        this.queryType = queryType;
        this.display = display;
        this.parameters = CollectionGenerater.generateMap(parameters);

        this.json.put("queryType", queryType);
        this.json.put("display", display);
    }

}
