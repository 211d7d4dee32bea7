/*
 * Builds a chain from a list or array of visitors. Each non-null visitor is wrapped in a
 * VisitorNode and linked to the next, and the head is returned so callers use the whole chain as
 * one IVisitor.
 */
package com.vallalin.common.utils.visitor;

import com.vallalin.common.utils.collection.CollectionGenerater;

import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 缓存框架
 */
public class LinkedVisitorFramework {

	/**
	 * 获得链状的访问者
	 * @param visitorList 访问者列表
	 * @return 链表头部的访问者
	 */
	public static <T> IVisitor<T> generateVisitor(final List<IVisitor<T>> visitorList) {

		// An empty or null list yields a node with no visitor, whose get returns null and whose
		// set and clear return false.
		if(CollectionUtils.isEmpty(visitorList)) {
			return new VisitorNode<>(null);
		}

		VisitorNode<T> header = null;
		VisitorNode<T> tailor = null;

		for(final IVisitor<T> visitor : visitorList) {

			if(visitor == null) {
				continue;  // 遇到空的不要走塌了
			}

			final VisitorNode<T> node = new VisitorNode<T>(visitor);

			if(header == null) {
				header = node;
				tailor = header;
				continue;
			}

			tailor.next = node;

			tailor = node;
		}

		// Null when every entry was null, because no node was created.
		return header;
	}

	/**
	 * 获得链状的访问者
	 * @param visitorArray 访问者数组
	 * @return 链表头部的访问者
	 */
	public static <T> IVisitor<T> generateVisitor(final IVisitor<T>...visitorArray) {

		final List<IVisitor<T>> visitorList = CollectionGenerater.generateList(visitorArray);

		final IVisitor<T> visitor = generateVisitor(visitorList);

		return visitor;
	}
}
