/*
 * Stand-in for the DLL call of the backend's JCA connector, which no registry serves. The
 * backend's DLL functions are rows of the table DLL_FUNCTION (DLL_NAME, FUNCTION_NAME, STATEMENT)
 * in the stand-in backend database. execute() runs the function's SQL statement, each :name host
 * variable bound to the value of the in or inout parameter of that name. The first row of its
 * result gives the return value, in the column named after the return parameter, whose name is
 * "ReturnValue", and the new values of the out and inout parameters, in the columns named after
 * them; an element parameter's column holds XML text.
 */
package com.infor.erpln.jca.dllclient;

import com.infor.erpln.jca.ConnectionImpl;
import com.infor.erpln.util.XmlUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.resource.cci.Connection;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class BaanDLLCall {

	/** The name of the return parameter. */
	public static final String RETURN_PARAMETER_NAME = "ReturnValue";

	private static final String FUNCTION_QUERY =
			"SELECT STATEMENT FROM DLL_FUNCTION WHERE DLL_NAME = :dll AND FUNCTION_NAME = :function";

	private String m_dll;
	private String m_function;
	private Parameter m_return = new Parameter(RETURN_PARAMETER_NAME, "out");
	private Parameter[] m_parameters = new Parameter[0];
	private ConnectionImpl m_connection;
	private final Document m_response = XmlUtil.newDocument();

	public BaanDLLCall() {
		m_return.setType("void");
	}

	public void setDLL(String dll) {
		m_dll = dll;
	}

	public void setFunction(String function) {
		m_function = function;
	}

	public String getFunction() {
		return m_function;
	}

	public void setReturnType(String type) {
		m_return.setType(type);
	}

	public Parameter getReturnParameter() {
		return m_return;
	}

	public void setParameters(Parameter[] parameters) {
		m_parameters = parameters;
	}

	public Parameter[] getParameters() {
		return m_parameters;
	}

	public void attachConnection(Connection connection) {
		m_connection = (ConnectionImpl) connection;
	}

	public void detachConnection() {
		m_connection = null;
	}

	/** The document that owns the out element values. */
	public Document getResponseXMLDocument() {
		return m_response;
	}

	public void execute() throws BaanDLLCallException {
		List<Map<String, String>> rows = run();
		Map<String, String> row = rows.isEmpty() ? Map.of() : rows.get(0);
		String value = ConnectionImpl.column(row, RETURN_PARAMETER_NAME);
		if (value != null) {
			m_return.changeValue(value);
		}
		for (Parameter parameter : m_parameters) {
			if (parameter.getScope().equals("in")) {
				continue;
			}
			value = ConnectionImpl.column(row, parameter.getName());
			if (!parameter.isNode()) {
				if (value != null) {
					parameter.changeValue(value);
				}
			} else {
				Node node = value != null ? XmlUtil.convertStringToNode(value) : parameter.getXMLValue();
				if (node != null) {
					parameter.setValue((Element) m_response.importNode(node, true));
				}
			}
		}
	}

	/** Runs the function's statement and answers every row of its result. */
	List<Map<String, String>> run() throws BaanDLLCallException {
		String name = m_dll + "." + m_function;
		try {
			if (m_connection == null) {
				throw new SQLException("No connection attached");
			}
			String statement;
			try (PreparedStatement lookup = m_connection.prepare(FUNCTION_QUERY, n -> n.equals("dll") ? m_dll : m_function);
					ResultSet rs = lookup.executeQuery()) {
				if (!rs.next()) {
					throw new BaanDLLCallException("Unknown DLL function " + name);
				}
				statement = rs.getString(1);
			}
			List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
			try (PreparedStatement call = m_connection.prepare(statement, this::inValue)) {
				if (call.execute()) {
					try (ResultSet rs = call.getResultSet()) {
						while (rs.next()) {
							rows.add(ConnectionImpl.row(rs));
						}
					}
				}
			}
			return rows;
		} catch (SQLException e) {
			throw new BaanDLLCallException("DLL function " + name + " failed", e);
		}
	}

	private String inValue(String name) {
		for (Parameter parameter : m_parameters) {
			if (parameter.getName().equals(name) && !parameter.getScope().equals("out")) {
				return parameter.sqlValue();
			}
		}
		return null;
	}
}
