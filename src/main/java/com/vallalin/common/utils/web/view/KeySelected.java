/*
 * Pairs each key of a full list with a flag saying whether it appears in a selected set, for
 * returning to a view. getKeySelectedList builds these pairs, and toString renders one through
 * DebugStringUtil.
 */
package com.vallalin.common.utils.web.view;

import com.vallalin.common.utils.string.DebugStringUtil;
import com.vallalin.common.utils.string.DisplayAsTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * <p>
 * key的勾选
 * </p>
 * 应用场景：一般在查询返回信息时，显示所有权限key，并根据当前权限进行勾选
 */
public class KeySelected<K> {

    private static final Logger LOGGER = Logger.getLogger(KeySelected.class);

    /**
     * key的值
     */
    @DisplayAsTime
    private K key;

    /**
     * 是否勾选
     */
    private boolean selected;

    /**
     * The output follows the order of allKeyList, including duplicates, with one entry per
     * element. A null or empty list gives an empty list. Example: all [a, b, c] and selected {b}
     * give (a, false), (b, true), (c, false).
     */
    public static <K> List<KeySelected<K>> getKeySelectedList(List<K> allKeyList, Set<K> selectedKeySet) {

        List<KeySelected<K>> retKeySelectedList = new ArrayList<>();

        if (CollectionUtils.isEmpty(allKeyList)) {
            LOGGER.error("allKeyList is empty!");
            return retKeySelectedList;
        }

        // A null or empty selected set gives every key marked unselected.
        if (CollectionUtils.isEmpty(selectedKeySet)) {
            LOGGER.error("selectedKeySet is empty!");
            // Swapping in an empty set lets the loop call contains without a null check.
            selectedKeySet = Collections.emptySet();
        }

        for (K k : allKeyList) {
            // 组装一个k/v对象
            KeySelected<K> valueSelected = new KeySelected<>();
            valueSelected.key = k;
            // Membership is decided by the set's own contains method.
            valueSelected.selected = selectedKeySet.contains(k);
            retKeySelectedList.add(valueSelected);
        }

        return retKeySelectedList;
    }

    @Override
    public String toString() {
        String s = DebugStringUtil.generateBeanString(this, false, 10);
        return s;
    }

    public K getKey() {

        return key;
    }

    public void setKey(K key) {

        this.key = key;
    }

    public boolean isSelected() {

        return selected;
    }

    public void setSelected(boolean selected) {

        this.selected = selected;
    }

}
