package com.garrarix.b3.boi1;

import com.infor.erpln.jca.ConnectionFactoryImpl;
import com.infor.erpln.jca.ConnectionSpecImpl;
import com.infor.erpln.jca.dllclient.BaanDLLCall;
import com.infor.erpln.jca.dllclient.BaanDLLCallException;
import com.infor.erpln.jca.dllclient.Parameter;
import com.infor.erpln.jca.dllclient.QueryByDLLCall;
import com.infor.erpln.jca.sqlclient.BaanSQLQuery;

import java.lang.reflect.Constructor;
import java.util.Vector;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;

import org.owasp.esapi.ESAPI;
import org.owasp.esapi.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * OwJcaAdapter contains the core adaption between the B3 BOI and the WebServer BOI proxy JCA API.
 * 
 */
public class OwJcaAdapter {

	static final String FUNCTIONALITY_NOT_IMPLEMENTED = "Functionality not implemented in this BOI JCA Bridge";
	/** The logger for this class. */
	private static final Logger LOG = ESAPI.getLogger(OwJcaAdapter.class);

	// The single connection factory instance
	private static ConnectionFactoryImpl sm_factory = new ConnectionFactoryImpl();

	/**
	 * Set by initializeAdapt or attachConnection and cleared by detachConnection; every query and
	 * call in this class attaches this same connection.
	 */
	protected Connection m_jcaconnection;

	/**
	 * This method can be used to supply a configuration file for the JCA Proxy
	 * ConnectionManager.
	 * <p>
	 * Example: <code>
	 * OwJcaAdapter.setConfigLocation ("/etc/baan/jca_configuration.xml");
	 * </code>
	 * 
	 * @param sURL
	 *            the URL of the configuration file.
	 */
	public static void setConfigLocation(String sURL) {
		// The factory is static, so the location applies to every adapter's later connections.
		sm_factory.setLocation(sURL);
	}

	/**
	 * This method gets a connection from the JCA Proxy ConnectionManager and
	 * stores it in m_jcaconnection instance variable.
	 * 
	 * @param connectionPoint
	 *            The connection point.
	 * @throws BoiException
	 *             in case of any error.
	 */
	void initializeAdapt(String connectionPoint) throws BoiException {
		try {
			ConnectionSpecImpl spec = new ConnectionSpecImpl(connectionPoint);
			m_jcaconnection = sm_factory.getConnection(spec);
		} catch (ResourceException e) {
			throw new BoiException("Initialize failed", e);
		}
	}

	public void attachConnection(Connection iConnection) {
		m_jcaconnection = iConnection;
	}

	public Connection detachConnection() {
		// The caller takes the connection over; this adapter keeps no reference to it.
		Connection retVal = m_jcaconnection;
		m_jcaconnection = null;
		return retVal;
	}

	/**
	 * This method releases the connection to the Proxy
	 */
	void closeAdapt() {
		try {
			// Precondition: a connection is held, i.e. not detached.
			m_jcaconnection.close();
		} catch (ResourceException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Health check of the connection: it must be held and answer for its metadata.
	 * 
	 * @throws BoiException
	 *             In the case that the ping is not successful.
	 */
	void pingAdapt() throws BoiException {
		if (m_jcaconnection == null) {
			throw new BoiException("Ping failed: no connection to the backend");
		}
		try {
			m_jcaconnection.getMetaData();
		} catch (ResourceException e) {
			throw new BoiException("Ping failed", e);
		}
	}

	/**
	 * This method executes a BaanSqlQuery and returns the result as a vector
	 * of XML elements.
	 * 
	 * @param p_querySpec
	 *            the results of the code generator
	 * @param p_parameterValues
	 *            java strings with the actual parameter values.
	 * @throws BoiException
	 *             in case of any error.
	 */
	private Vector<Element> executeBaanSQL(BusinessObjectManager.BaanSqlQuerySpec p_querySpec,
			String[] p_parameterValues) throws BoiException {
		// The guard avoids building the message when debug logging is off.
		if (LOG.isDebugEnabled()) {
			LOG.debug(Logger.EVENT_UNSPECIFIED, "BOI on JCA, create BaanSQL request id='" + p_querySpec.idName + "'");
		}

		// Create BaanSQLQuery
		BaanSQLQuery baanSQLQuery = new BaanSQLQuery();
		baanSQLQuery.setQuery(p_querySpec.idName, p_querySpec.queryText);
		
		// Add additional information to query
		Element layoutXML = p_querySpec.getLayoutXML();
		Element constructorXML = p_querySpec.getConstructorXML();
		Element parametersXML = p_querySpec.getParametersXML(p_parameterValues);

		baanSQLQuery.setAdditionalInfo(parametersXML, layoutXML, constructorXML);

		// Perform the query
		try {
			// The connection is attached only for this execute. If execute throws,
			// detachConnection is skipped and the catch wraps the error.
			baanSQLQuery.attachConnection(m_jcaconnection);
			baanSQLQuery.execute();
			baanSQLQuery.detachConnection();
			return baanSQLQuery.getDataset();
		} catch (Exception ex) {
			// Every failure, including runtime ones, reaches callers as a BoiException whose
			// message includes the cause chain.
			throw new BoiException("Execute Baan SQL Query failed", ex);
		}
	}

	/**
	 * This method creates an Iterator object for the BaanSQL query in
	 * p_querySpec.
	 * 
	 * @param p_querySpec
	 *            the query from the code generator
	 * @param p_parameterValues
	 *            java strings with the actual parameter values.
	 * @return Iterator object to access the resulting business objects
	 * @throws BoiException
	 *             in case of any error.
	 */
	Iterator baanSqlQueryIterator(BusinessObjectManager.BaanSqlQuerySpec p_querySpec, String[] p_parameterValues)
			throws BoiException {
		// Create BaanSQLQuery
		BaanSQLQuery baanSQLQuery = new BaanSQLQuery();
		baanSQLQuery.setQuery(p_querySpec.idName, p_querySpec.queryText);

		// Add additional information to query
		Element layoutXML = p_querySpec.getLayoutXML();
		Element constructorXML = p_querySpec.getConstructorXML();
		Element parametersXML = p_querySpec.getParametersXML(p_parameterValues);

		baanSQLQuery.setAdditionalInfo(parametersXML, layoutXML, constructorXML);

		try {
			// The connection stays attached to the query; XMLIterator detaches it once the server
			// reports no more data. The constructor runs the first fetch, so fetch errors surface
			// here.
			baanSQLQuery.attachConnection(m_jcaconnection);
			return new XMLIterator(baanSQLQuery, p_querySpec.returnType.returnElementClass);
		} catch (Exception ex) {
			throw new BoiException("Failed to create Iterator", ex);
		}
	}

	/**
	 * This method executes a BaanSQL query and returns the first result in a
	 * BusinessObject, or null when no data was returned.
	 * 
	 * @param p_querySpec
	 *            the results of the code generator
	 * @param p_parameterValues
	 *            java strings with the actual parameter values.
	 * @throws BoiApplicationException
	 * @throws BoiException
	 *             in case of any error.
	 */
	BusinessObject baanSqlQueryBusinessObject(BusinessObjectManager.BaanSqlQuerySpec p_querySpec,
			String[] p_parameterValues) throws BoiException, BoiApplicationException {
		// Get the document from a the query
		Vector<Element> dataset = executeBaanSQL(p_querySpec, p_parameterValues);

		// If there is nothing to return, return null
		if (dataset.size() == 0) {
			// An empty result yields null rather than an exception. Only the first row is used,
			// and further rows are ignored.
			return null;
		} else {
			try {
				// Convert this document to a business object
				Constructor<?> constructor = p_querySpec.returnType.returnElementClass.getConstructor();
				BusinessObject boReturn = (BusinessObject) constructor.newInstance();
				boReturn.setInternalXMLContent(dataset.get(0));

				return boReturn;
			} catch (Exception ex) {
				throw new BoiException("Failed to create return BusinessObject", ex);
			}
		}
	}

	/**
	 * This method executes a QueryByDll and returns the result as a XML
	 * document vector.
	 * 
	 * @param p_querySpec
	 *            the results of the code generator
	 * @param p_parameterValues
	 *            java strings with the actual parameter values.
	 * @param p_businessObjectParameterValues
	 *            the business objects with the actual parameter values.
	 * @throws BoiException
	 *             in case of any error.
	 */
	private Vector<Element> executeQueryByDLL(BusinessObjectManager.QueryByDllSpec p_querySpec,
			String[] p_parameterValues, BusinessObject[] p_businessObjectParameterValues) throws BoiException {
		if (LOG.isDebugEnabled()) {
			LOG.debug(Logger.EVENT_UNSPECIFIED, "BOI on JCA, create QueryByDLL request id='" + p_querySpec.idName + "'");
		}

		// Create QueryByDLLCall
		QueryByDLLCall queryByDLLCall = new QueryByDLLCall();
		queryByDLLCall.setDLL(p_querySpec.dllName);
		queryByDLLCall.setFunction(p_querySpec.methodName);

		BusinessObjectManager.QueryByDllParameterSpec[] parameters = p_querySpec.getParameters();

		// Add additional information to query
		if (p_querySpec.methodReturnTypeName != null) {
			queryByDLLCall.setReturnType(convertType(p_querySpec.methodReturnTypeName));
		} else {
			if (p_querySpec.methodReturnComponentTypeName != null) {
				queryByDLLCall.setReturnType(p_querySpec.methodReturnComponentTypeName);
			}
		}

		// Set parameters
		Parameter[] jcaParameters = convertParameters(parameters, p_parameterValues, p_businessObjectParameterValues);
		queryByDLLCall.setParameters(jcaParameters);

		// Perform the query
		try {
			queryByDLLCall.attachConnection(m_jcaconnection);
			Vector<Element> dataset = queryByDLLCall.executeQueryByDLL();
			queryByDLLCall.detachConnection();
			return dataset;
		} catch (Exception ex) {
			throw new BoiException("Execute QueryByDLL failed", ex);
		}
	}

	/**
	 * This method creates a XML Iterator object for the QueryByDll call in
	 * p_querySpec.
	 * 
	 * @param p_querySpec
	 *            the query from the code generator
	 * @param p_parameterValues
	 *            java strings with the actual parameter values.
	 * @param p_businessObjectParameterValues
	 *            the business objects with the actual parameter values.
	 * @return Iterator to access the resulting business objects
	 * @throws BoiException
	 *             in case of any error.
	 */
	Iterator queryByDllIterator(BusinessObjectManager.QueryByDllSpec p_querySpec, String[] p_parameterValues,
			BusinessObject[] p_businessObjectParameterValues) throws BoiException {
		// The whole result is fetched before the iterator is built, so unlike the BaanSQL iterator
		// no connection stays attached.
		Vector<Element> dataset = executeQueryByDLL(p_querySpec, p_parameterValues, p_businessObjectParameterValues);

		try {
			return new XMLIterator(dataset, p_querySpec.returnObjectClass);
		} catch (Exception ex) {
			throw new BoiException("Failed to create Iterator", ex);
		}
	}

	/**
	 * This method executes a QueryByDll and returns the first result in a
	 * BusinessObject, or null when no data was returned.
	 * 
	 * @param p_qbdSpec
	 *            the results of the code generator
	 * @param p_parameterValues
	 *            java strings with the actual parameter values.
	 * @param p_businessObjectParameterValues
	 *            the business objects with the actual parameter values.
	 * @throws BoiApplicationException
	 * @throws BoiException
	 *             in case of any error.
	 */
	BusinessObject queryByDllBusinessObject(BusinessObjectManager.QueryByDllSpec p_qbdSpec, String[] p_parameterValues,
			BusinessObject[] p_businessObjectParameterValues) throws BoiException, BoiApplicationException {
		// Get the document from a the query
		Vector<Element> dataset = executeQueryByDLL(p_qbdSpec, p_parameterValues, p_businessObjectParameterValues);

		// If there is nothing to return, return null
		if (dataset.size() == 0) {
			return null;
		} else {
			try {
				// Convert this document to a business object
				Constructor<?> constructor = p_qbdSpec.returnObjectClass.getConstructor();
				BusinessObject boReturn = (BusinessObject) constructor.newInstance();
				boReturn.setInternalXMLContent(dataset.get(0));

				return boReturn;
			} catch (Exception ex) {
				throw new BoiException("Failed to create return BusinessObject", ex);
			}
		}
	}

	/**
	 * Maps 1-, 2- and 4-byte integer types, signed or unsigned, to "int" and r4 to r8. Anything
	 * else, e.g. "string", is returned unchanged. Type must not be null.
	 */
	private String convertType(String type) {
		if (type.equals("i4") || type.equals("i2") || type.equals("i1")) {
			return "int";
		} else if (type.equals("r4")) {
			return "r8";
		} else if (type.equals("ui4") || type.equals("ui2") || type.equals("ui1")) {
			return "int";
		}

		return type;
	}

	/**
	 * Perform a BaanDll call and return the result in a BusinessObject
	 * 
	 * @param p_bdcSpec
	 *            the result of the code generator
	 * @param p_parameterValues
	 *            java strings with the actual parameter values.
	 * @param p_businessObjectParameterValues
	 *            the business objects with the actual parameter values.
	 * @throws BoiException
	 *             in case of error.
	 * @throws BoiApplicationException
	 */
	BusinessObject baanDllCallBusinessObject(BusinessObjectManager.BaanDllCallSpec p_bdcSpec, String[] p_parameterValues,
			BusinessObject[] p_businessObjectParameterValues) throws BoiException, BoiApplicationException {
		if (LOG.isDebugEnabled()) {
			LOG.debug(Logger.EVENT_UNSPECIFIED,
					"BOI on JCA, create BaanDLL request dll='" + p_bdcSpec.dllName + "' function='"
							+ p_bdcSpec.methodName + "'");
		}

		// Create BaanDLLCall
		BaanDLLCall baanDLLCall = new BaanDLLCall();
		baanDLLCall.setDLL(p_bdcSpec.dllName);
		baanDLLCall.setFunction(p_bdcSpec.methodName);

		BusinessObjectManager.BaanDllCallParameterSpec[] proxyParameters = p_bdcSpec.getParameters();

		// Add additional information to query
		if (p_bdcSpec.methodReturnTypeName != null) {
			baanDLLCall.setReturnType(convertType(p_bdcSpec.methodReturnTypeName));
		} else {
			if (p_bdcSpec.methodReturnComponentTypeName != null) {
				baanDLLCall.setReturnType(p_bdcSpec.methodReturnComponentTypeName);
			}
		}

		Parameter[] jcaParameters = convertParameters(proxyParameters, p_parameterValues,
				p_businessObjectParameterValues);

		baanDLLCall.setParameters(jcaParameters);

		try {
			baanDLLCall.attachConnection(m_jcaconnection);
			baanDLLCall.execute();
			baanDLLCall.detachConnection();

			// Parse the result
			Parameter[] parameters = baanDLLCall.getParameters();
			Document newDocument = baanDLLCall.getResponseXMLDocument();
			// Created from the response document, because DOM appendChild only accepts nodes owned
			// by the same document.
			Element rootElement = newDocument.createElement(baanDLLCall.getFunction());
			int i = 0;
			Parameter returnParameter = baanDLLCall.getReturnParameter();
			// Resulting child order is the return value first, unless it is "void", then every
			// non-"in" parameter in declaration order.
			if (!returnParameter.getType().equals("void")) {
				addXMLParameter(rootElement, returnParameter);
			}
			for (i = 0; i < parameters.length; i++) {
				if (parameters[i].getScope().equals("in")) {
					continue;
				}
				addXMLParameter(rootElement, parameters[i]);
			}

			try {
				Constructor<?> constructor = p_bdcSpec.returnObjectClass.getConstructor();
				BusinessObject boReturn = (BusinessObject) constructor.newInstance();
				boReturn.setInternalXMLContent(rootElement);

				return boReturn;
			} catch (Exception ex) {
				throw new BoiException("Failed to create return BusinessObject", ex);
			}
		} catch (BaanDLLCallException e) {
			throw new BoiException("Baan DLL call failed", e);
		}
	}

	private static void addXMLParameter(Element rootElement, Parameter parameter) {
		String name = parameter.getName();
		// Node parameters are appended as returned and dropped when null. Scalar parameters are
		// wrapped in an element named after the parameter.
		if (parameter.isNode()) {
			Node value = parameter.getXMLValue();
			if (value != null) {
				rootElement.appendChild(value);
			}
		} else {
			String value = parameter.toString();
			Element pElement = rootElement.getOwnerDocument().createElement(name);
			// An empty numeric value becomes "0", so an i8 out parameter with no text yields an
			// element holding 0, while strings stay empty.
			if ((parameter.getType().equals("i8") || parameter.getType().equals("int") || parameter.getType().equals(
					"r8"))
					&& value.length() == 0) {
				value = "0";
			}
			Text textNode = rootElement.getOwnerDocument().createTextNode(value);
			pElement.appendChild(textNode);
			rootElement.appendChild(pElement);
		}
	}

	/**
	 * Two cursors consume the value arrays in spec order: non-element parameters take
	 * p_parameterValues, element parameters take p_businessObjectParameterValues, and "out"
	 * parameters take neither. For specs [string in, element in, int out, long inout], primal
	 * values 0 and 1 go to specs 0 and 3, and element value 0 goes to spec 1. Each array must hold
	 * at least as many entries as its parameters consume, or an ArrayIndexOutOfBoundsException is
	 * thrown. The result has the same length and order as the specs.
	 */
	private Parameter[] convertParameters(BusinessObjectManager.ParameterSpec[] proxyParameters,
			String[] p_parameterValues, BusinessObject[] p_businessObjectParameterValues) {
		Parameter[] jcaParameters = new Parameter[proxyParameters.length];
		int iInPrimal = 0;
		int iInElement = 0;
		for (int iP = 0; iP < proxyParameters.length; iP++) {
			Parameter newParameter = new Parameter(proxyParameters[iP].typeName, proxyParameters[iP].scope);
			if (proxyParameters[iP].isElement) {
				newParameter.setIsBusinessElement();
			} else {
				// Non-element parameters have their type replaced by the converted dcdType;
				// element parameters keep typeName.
				newParameter.setType(convertType(proxyParameters[iP].dcdType));
			}
			// A null or empty length means no string length is set; non-numeric text throws
			// NumberFormatException.
			if (proxyParameters[iP].length != null && proxyParameters[iP].length.length() != 0) {
				newParameter.setStringLength(Integer.parseInt(proxyParameters[iP].length));
			}
			// Only the scope "out" skips a value; "inout" and "in" both consume one.
			if (proxyParameters[iP].scope.equals("out")) {
				// When the parameter is an out parameter a value
				// need not be set.
			} else {
				// Find the relevant value for this parameter
				// and use it to set the parameter value.
				if (proxyParameters[iP].isElement) {
					newParameter.setValue(p_businessObjectParameterValues[iInElement].getInternalXMLContent());
					iInElement++;
				} else {
					// "string" values go through setValue and all other types through changeValue;
					// the compared dcdType is the unconverted spec type.
					if (proxyParameters[iP].dcdType.equals("string")) {
						newParameter.setValue(p_parameterValues[iInPrimal]);
					} else {
						newParameter.changeValue(p_parameterValues[iInPrimal]);
					}
					iInPrimal++;
				}
			}
			jcaParameters[iP] = newParameter;
		}
		return jcaParameters;
	}
}
