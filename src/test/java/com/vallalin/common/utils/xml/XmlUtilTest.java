/*
 * Parses a small XML document and checks XmlUtil's lookups: the first element with a tag, searched
 * from the document or from a node, and the text of the first matching child. A tag that is not
 * there gives null.
 */
package com.vallalin.common.utils.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlUtilTest {

	@Test
	public void findsFirstNodesAndText() throws Exception {
		String xml = "<root><item><name>a</name></item><item><name>b</name></item></root>";
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

		// Two item elements exist; the first in document order is returned, and its name is "a".
		Node item = XmlUtil.getFirstNodeFromDocument(document, "item");
		assertEquals("a", XmlUtil.getFirstTextContext(item, "name"));
		Node root = XmlUtil.getFirstNodeFromDocument(document, "root");
		// Searching from root finds the same first item as searching the whole document.
		assertEquals(item, XmlUtil.getFirstNodeFromNode(root, "item"));

		// A missing tag gives null both for the node and for the text lookup.
		assertNull(XmlUtil.getFirstNodeFromDocument(document, "missing"));
		assertNull(XmlUtil.getFirstTextContext(item, "missing"));
	}
}
