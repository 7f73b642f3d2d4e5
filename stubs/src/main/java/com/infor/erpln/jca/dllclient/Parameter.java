/*
 * Stand-in for a DLL call parameter of the backend's JCA connector, which no registry serves. Its
 * name is also its type until setType changes it; an element parameter (setIsBusinessElement)
 * holds an XML element, which the SQL of the stand-in backend receives as its XML text.
 */
package com.infor.erpln.jca.dllclient;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Parameter {

	private final String m_name;
	private final String m_scope;
	private String m_type;
	private boolean m_node;
	private int m_stringLength;
	private String m_value;
	private Element m_xmlValue;

	public Parameter(String name, String scope) {
		m_name = name;
		m_scope = scope;
		m_type = name;
	}

	public String getName() {
		return m_name;
	}

	public String getScope() {
		return m_scope;
	}

	public String getType() {
		return m_type;
	}

	public void setType(String type) {
		m_type = type;
	}

	public void setIsBusinessElement() {
		m_node = true;
	}

	public boolean isNode() {
		return m_node;
	}

	/** Longer string values are cut to this length. */
	public void setStringLength(int length) {
		m_stringLength = length;
	}

	public void setValue(String value) {
		m_value = value != null && m_stringLength > 0 && value.length() > m_stringLength
				? value.substring(0, m_stringLength) : value;
	}

	public void changeValue(String value) {
		setValue(value);
	}

	public void setValue(Element value) {
		m_xmlValue = value;
	}

	public Node getXMLValue() {
		return m_xmlValue;
	}

	/** The value as the backend's SQL receives it: scalar text, or an element's XML text. */
	String sqlValue() {
		if (!m_node) {
			return m_value;
		}
		if (m_xmlValue == null) {
			return null;
		}
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter text = new StringWriter();
			transformer.transform(new DOMSource(m_xmlValue), new StreamResult(text));
			return text.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** The scalar value as text, "" when there is none. */
	@Override
	public String toString() {
		return m_value == null ? "" : m_value;
	}
}
