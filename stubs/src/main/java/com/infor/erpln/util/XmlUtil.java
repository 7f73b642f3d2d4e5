/*
 * Stand-in for the XML helper of the backend's JCA connector, which no registry serves. Written
 * from its callers in this project (BusinessObject, BusinessObjectManager): only the members they
 * call, over the JDK's DOM.
 */
package com.infor.erpln.util;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class XmlUtil {

	private XmlUtil() {
	}

	/** A new, empty DOM document. */
	public static Document newDocument() {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Appends a new child element holding text to parent and returns it. */
	public static Element createChildElementWithText(Element parent, String name, String text) {
		Element child = parent.getOwnerDocument().createElement(name);
		if (text != null) {
			child.appendChild(parent.getOwnerDocument().createTextNode(text));
		}
		parent.appendChild(child);
		return child;
	}

	/** Parses XML text into its root element; null text gives null. */
	public static Node convertStringToNode(String xml) {
		if (xml == null) {
			return null;
		}
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement();
		} catch (Exception e) {
			throw new IllegalArgumentException("Not well-formed XML: " + xml, e);
		}
	}
}
