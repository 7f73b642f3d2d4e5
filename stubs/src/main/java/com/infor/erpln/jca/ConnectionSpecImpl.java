/*
 * Stand-in for the connection spec of the backend's JCA connector, which no registry serves: it
 * names the connection point that ConnectionFactoryImpl looks up in its configuration file.
 */
package com.infor.erpln.jca;

import javax.resource.cci.ConnectionSpec;

public class ConnectionSpecImpl implements ConnectionSpec {

	private final String m_connectionPoint;

	public ConnectionSpecImpl(String connectionPoint) {
		m_connectionPoint = connectionPoint;
	}

	public String getConnectionPoint() {
		return m_connectionPoint;
	}
}
