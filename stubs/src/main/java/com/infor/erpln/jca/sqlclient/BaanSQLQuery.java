/*
 * Stand-in for the BaanSQL query of the backend's JCA connector, which no registry serves. It runs
 * the query text as SQL on the stand-in backend database of the attached ConnectionImpl, each
 * :name host variable bound to the parameter of that name in the <parameters> element.
 *
 * A row is an element named by the layout's type element (the first child of <layout>; the query
 * id when there is no layout), with a child element per non-NULL column, named by its label and
 * holding its value as text. For each child of the type element with href="#id" and
 * type="constructor", the constructor with that id runs its query for the row, each of its
 * parameters bound from the row's column named by its dd attribute (the part after the last '.');
 * its rows, named by that child's tag, are appended to the row, and so on down.
 */
package com.infor.erpln.jca.sqlclient;

import com.infor.erpln.jca.ConnectionImpl;
import com.infor.erpln.util.XmlUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BaanSQLQuery {

	private String m_id;
	private String m_text;
	private Element m_parameters;
	private Element m_type;
	private Element m_constructors;
	private ConnectionImpl m_connection;
	private Vector<Element> m_dataset = new Vector<Element>();
	private final Document m_document = XmlUtil.newDocument();
	/** Open between the first and the last batch of executeSingleFetch. */
	private PreparedStatement m_statement;
	private ResultSet m_result;

	public void setQuery(String id, String text) {
		m_id = id;
		m_text = text;
	}

	public void setAdditionalInfo(Element parameters, Element layout, Element constructors) {
		m_parameters = parameters;
		m_type = layout == null ? null : firstElement(layout);
		m_constructors = constructors;
	}

	public void attachConnection(Connection connection) {
		m_connection = (ConnectionImpl) connection;
	}

	public void detachConnection() {
		m_connection = null;
	}

	public Vector<Element> getDataset() {
		return m_dataset;
	}

	/** Runs the query and puts every row into the dataset. */
	public void execute() throws ResourceException {
		try (PreparedStatement statement = open(); ResultSet rs = statement.executeQuery()) {
			m_dataset = new Vector<Element>();
			while (rs.next()) {
				m_dataset.add(toElement(ConnectionImpl.row(rs), m_type, rowName(m_type)));
			}
		} catch (SQLException e) {
			throw new ResourceException("BaanSQL query '" + m_id + "' failed", e);
		}
	}

	/**
	 * Puts the next batch of at most the fetch size into the dataset, running the query on the first
	 * call, and answers whether rows remain after that batch.
	 */
	public boolean executeSingleFetch() throws ResourceException {
		try {
			if (m_result == null) {
				m_statement = open();
				m_result = m_statement.executeQuery();
				if (!m_result.next()) {
					return finish();
				}
			}
			m_dataset = new Vector<Element>();
			do {
				m_dataset.add(toElement(ConnectionImpl.row(m_result), m_type, rowName(m_type)));
				if (!m_result.next()) {
					return finish();
				}
			} while (m_dataset.size() < m_connection.getFetchSize());
			return true;
		} catch (SQLException e) {
			throw new ResourceException("BaanSQL query '" + m_id + "' failed", e);
		}
	}

	private boolean finish() throws SQLException {
		m_statement.close();
		return false;
	}

	private PreparedStatement open() throws SQLException {
		if (m_connection == null) {
			throw new SQLException("No connection attached");
		}
		return m_connection.prepare(m_text, name -> childText(m_parameters, name));
	}

	private String rowName(Element type) {
		return type == null ? m_id : type.getTagName();
	}

	private Element toElement(Map<String, String> row, Element type, String name) throws SQLException {
		Element element = m_document.createElement(name);
		for (Map.Entry<String, String> column : row.entrySet()) {
			XmlUtil.createChildElementWithText(element, column.getKey(), column.getValue());
		}
		for (Node child = type == null ? null : type.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element && "constructor".equals(((Element) child).getAttribute("type"))) {
				appendSubRows(element, row, (Element) child);
			}
		}
		return element;
	}

	private void appendSubRows(Element element, Map<String, String> row, Element subType) throws SQLException {
		Element constructor = findConstructor(subType.getAttribute("href").substring(1));
		Element parameters = childElement(constructor, "parameters");
		String query = childText(constructor, "query");
		try (PreparedStatement statement = m_connection.prepare(query, name -> {
			Element parameter = childElement(parameters, name);
			String dd = parameter == null ? name : parameter.getAttribute("dd");
			return ConnectionImpl.column(row, dd.substring(dd.lastIndexOf('.') + 1));
		}); ResultSet rs = statement.executeQuery()) {
			while (rs.next()) {
				element.appendChild(toElement(ConnectionImpl.row(rs), subType, subType.getTagName()));
			}
		}
	}

	private Element findConstructor(String id) throws SQLException {
		for (Node child = m_constructors == null ? null : m_constructors.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element && id.equals(((Element) child).getAttribute("id"))) {
				return (Element) child;
			}
		}
		throw new SQLException("No constructor '" + id + "'");
	}

	private static Element firstElement(Element parent) {
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				return (Element) child;
			}
		}
		return null;
	}

	private static Element childElement(Element parent, String name) {
		for (Node child = parent == null ? null : parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element && child.getNodeName().equals(name)) {
				return (Element) child;
			}
		}
		return null;
	}

	private static String childText(Element parent, String name) {
		Element child = childElement(parent, name);
		return child == null ? null : child.getTextContent();
	}
}
