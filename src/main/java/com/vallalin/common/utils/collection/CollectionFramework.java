/*
 * Walks collections with caller-supplied visitors and extracts a single expected element. Both
 * visit methods skip null elements while sharing one position counter. getSingleElement returns
 * the element together with the collection size, so callers can detect unexpected extra items. Bad
 * input is logged and treated as nothing to do rather than thrown.
 */
package com.vallalin.common.utils.collection;

import com.vallalin.common.utils.pair.Pair;
import com.vallalin.common.utils.reflect.ReflectUtil;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 集合框架
 */
public class CollectionFramework {

    private static final Log LOG = LogFactory.getLog(CollectionFramework.class);

    public static <T, E extends Throwable> void visitCollection(IItemVisitor<T, E> itemVisitor,
            Collection<T> collection) throws E {
        if (itemVisitor == null) {
            LOG.error("itemVisitor == null");
            return;
        }

        if (CollectionUtils.isEmpty(collection)) {
            LOG.warn("collection is empty");
            return;
        }

        int index = 0;

        for (T element : collection) {
            // A null still uses up its position, so for [a, null, b] the visitor receives (0, a)
            // and (2, b); indexes follow iteration order, not a count of visited items.
            if (element == null) {
                LOG.warn("element == null: index=" + (index));
                index++;
                continue;
            }

            itemVisitor.visit(index++, element);
        }
    }

    public static <T> void visitCollectionNE(IItemVisitorNE<T> itemVisitorNE, Collection<T> collection) {
        if (itemVisitorNE == null) {
            LOG.error("itemVisitorNE == null");
            return;
        }

        if (CollectionUtils.isEmpty(collection)) {
            LOG.warn("collection is empty");
            return;
        }

        int index = 0;

        for (T element : collection) {
            // Same index rule as visitCollection, but the visitor cannot throw checked exceptions.
            if (element == null) {
                LOG.warn("element == null: index=" + (index));
                index++;
                continue;
            }

            itemVisitorNE.visit(index++, element);
        }
    }

    /**
     * 获取集合中的单个元素
     */
    public static <T> Pair<T, Integer> getSingleElement(Collection<T> collection, int depth) {
        if (CollectionUtils.isEmpty(collection)) {
            LOG.warn("collection is empty");
            // An empty or null collection yields the pair (null, 0).
            return Pair.of(null, 0);
        }

        int size = collection.size();
        if (size > 1) {
            // More than one element is only warned about; the first element from the iterator is
            // still returned. The depth is raised by one before the ReflectUtil lookup, and the
            // one-argument overload passes 1.
            StringBuilder sb = ReflectUtil.getCurrentMethodByDepth(depth + 1)
                                          .append("size(")
                                          .append(size)
                                          .append(") > 1");
            LOG.warn(sb);
        }

        Iterator<T> iterator = collection.iterator();

        if (iterator.hasNext()) {
            T element = iterator.next();
            return Pair.of(element, size);
        }

        StringBuilder sb = ReflectUtil.getCurrentMethodByDepth(depth + 1)
                                      .append("error: collection=")
                                      .append(collection);
        LOG.error(sb);

        return Pair.of((T) null, size);
    }

    public static <T> Pair<T, Integer> getSingleElement(Collection<T> collection) {
        Pair<T, Integer> pair = getSingleElement(collection, 1);
        return pair;
    }

}
