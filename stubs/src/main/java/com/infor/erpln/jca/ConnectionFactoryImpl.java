/*
 * Stand-in for the connection factory of the backend's JCA connector, which no registry serves.
 * It reads the stand-in's own configuration file, plain XML that names each connection point with
 * the JDBC URL of its backend database (an embedded H2 database on this machine) and the number
 * of rows one fetch returns:
 *
 *   <connector>
 *     <connectionPoint name="example" url="jdbc:h2:mem:example;INIT=RUNSCRIPT FROM 'example/backend.sql'" fetchSize="2"/>
 *   </connector>
 */
package com.infor.erpln.jca;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.sql.DriverManager;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConnectionFactoryImpl {

	private String m_location;

	public ConnectionFactoryImpl() {
	}

	/** The path or URL of the configuration file. */
	public void setLocation(String location) {
		m_location = location;
	}

	public Connection getConnection(ConnectionSpecImpl spec) throws ResourceException {
		Element point = findConnectionPoint(spec.getConnectionPoint());
		String fetchSize = point.getAttribute("fetchSize");
		try {
			return new ConnectionImpl(DriverManager.getConnection(point.getAttribute("url")),
					fetchSize.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(fetchSize));
		} catch (Exception e) {
			throw new ResourceException("Cannot connect to connection point '" + spec.getConnectionPoint() + "'", e);
		}
	}

	private Element findConnectionPoint(String name) throws ResourceException {
		if (m_location == null) {
			throw new ResourceException("No configuration location set");
		}
		NodeList points;
		try (InputStream in = m_location.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !new File(m_location).exists()
				? new URL(m_location).openStream() : new java.io.FileInputStream(m_location)) {
			points = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("connectionPoint");
		} catch (Exception e) {
			throw new ResourceException("Cannot read configuration '" + m_location + "'", e);
		}
		for (int i = 0; i < points.getLength(); i++) {
			Element point = (Element) points.item(i);
			if (point.getAttribute("name").equals(name)) {
				return point;
			}
		}
		throw new ResourceException("Connection point '" + name + "' is not in " + m_location);
	}
}
