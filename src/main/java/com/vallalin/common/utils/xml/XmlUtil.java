/*
 * DOM lookup helpers that return null and log a warning instead of throwing when the input is
 * null, the tag name is empty, or nothing matches. getFirstTextContext goes through
 * getFirstNodeFromNode, and both lookup methods use isEmptyNodeList for their emptiness check.
 */
package com.vallalin.common.utils.xml;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XML工具类
 */
public class XmlUtil {

    private static final Log LOG = LogFactory.getLog(XmlUtil.class);

    /**
     * 判断空NodeList
     */
    public static boolean isEmptyNodeList(NodeList nodeList) {
        if (nodeList == null) {
            LOG.warn("nodeList == null");
            return true;
        }
        final int length = nodeList.getLength();
        final boolean isEmpty = (length == 0);
        return isEmpty;
    }

    /**
     * 查找第一个Node节点在Document下
     */
    public static Node getFirstNodeFromDocument(Document document, String tagName) {
        if (document == null) {
            LOG.warn("document == null");
            return null;
        }
        if (StringUtils.isEmpty(tagName)) {
            LOG.warn("tagName is empty: " + tagName);
            return null;
        }
        // getElementsByTagName searches all descendants in document order, so item(0) is the first
        // match anywhere in the tree. Extra matches are only logged.
        NodeList nodeList = document.getElementsByTagName(tagName);
        final boolean isEmpty = isEmptyNodeList(nodeList);
        if (isEmpty) {
            LOG.warn("nodeList is empty");
            return null;
        }
        final int length = nodeList.getLength();
        if (length > 1) {
            LOG.warn("nodeList length is more than 1: lenght=" + length);
        }
        Node retNode = nodeList.item(0);
        return retNode;
    }

    /**
     * 查找第一个Node节点在Node节点下
     */
    public static Node getFirstNodeFromNode(Node node, String tagName) {
        if (node == null) {
            LOG.warn("node == null");
            return null;
        }
        if (StringUtils.isEmpty(tagName)) {
            LOG.warn("tagName is empty: " + tagName);
            return null;
        }
        NodeList nodeList = node.getChildNodes();
        final boolean isEmpty = isEmptyNodeList(nodeList);
        if (isEmpty) {
            LOG.warn("sub node list is empty");
            return null;
        }
        final int length = nodeList.getLength();
        for (int i = 0; i < length; i++) {
            // The parameter is reused as the loop variable; the parent is no longer needed once
            // its child list has been taken.
            node = nodeList.item(i);
            final String myName = node.getNodeName();
            if (StringUtils.equals(myName, tagName)) {
                return node;
            }
        }
        String msg = String.format("no such sub node[%s] found", tagName);
        LOG.warn(msg);
        return null;
    }

    /**
     * 获取Node节点下第一个指定子节点的文本内容
     */
    public static String getFirstTextContext(Node node, String tagName) {
        node = getFirstNodeFromNode(node, tagName);
        if (node == null) {
            LOG.warn("node == null");
            return null;
        }
        String text = node.getTextContent();
        return text;
    }
}
