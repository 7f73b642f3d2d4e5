package com.garrarix.b3.boi1;

import com.infor.erpln.jca.sqlclient.BaanSQLQuery;

import java.lang.reflect.Constructor;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * XMLIterator implements the Iterator interface.
 * 
 */
public class XMLIterator implements Iterator {
	private BaanSQLQuery m_query;
	private Vector<Element> m_dataset;
	private boolean m_moreData = false;
	private int m_location = 0;
	Constructor<?> m_constructor;

	/**
	 * Contructor for the XMLIterator that obtains data on the fly from a BaanSQLQuery. 
	 * 
	 * @param query The Proxy query
	 * @param returnClass The type of object to return
	 * @throws Exception
	 */
	XMLIterator(BaanSQLQuery query, Class<?> returnClass) throws Exception {
		// m_query is set only here. With the dataset constructor it stays null and m_moreData
		// stays false, so no fetch is ever attempted.
		m_query = query;
		m_constructor = returnClass.getConstructor();
		// The first batch is fetched immediately, so fetch errors surface at construction.
		getDataSet();
	}

	XMLIterator(Vector<Element> dataset, Class<?> returnClass) throws Exception {
		m_dataset = dataset;
		m_constructor = returnClass.getConstructor();
	}

	/**
	 * Perform a fetch on the BaanSqlQuery.
	 * If there is no more data Then the connection is released.
	 * @throws BoiException
	 */
	private void getDataSet() throws BoiException {
		try {
			m_moreData = m_query.executeSingleFetch();
			m_dataset = m_query.getDataset();
			m_location = 0;
			// The connection is released once the server reports no further data; until then it
			// stays attached.
			if (!m_moreData) {
				m_query.detachConnection();
			}
		} catch (Exception ex) {
			throw new BoiException("Execute Baan SQL Query failed", ex);
		}
	}

	/**
	 * This method tests whether this iterator has more business objects.
	 * 
	 * @return <code>true</code> if there is at least one business object; <code>false</code> otherwise.
	 * @throws BoiException
	 *             the B3 Exception
	 * @throws BoiApplicationException
	 *             the B3 Application Exception
	 */
	public boolean hasMoreElements() throws BoiException, BoiApplicationException {
		// At most one refetch per call, and only once the current batch is exhausted. An empty
		// batch that still reports more data makes this return false.
		if (m_moreData && m_location >= m_dataset.size()) {
			getDataSet();
		}
		return m_location < m_dataset.size();
	}

	/**
	 * This method returns the business object in this iterator object.
	 * 
	 * @return the business object.
	 * @throws BoiException
	 *             the B3 Exception
	 */
	public BusinessObject nextElement() throws BoiException {
		// Signals exhaustion with BoiException rather than NoSuchElementException.
		if (!hasMoreElements()) {
			throw new BoiException("No more data to fetch");
		}

		try {
			BusinessObject businessObject = (BusinessObject) m_constructor.newInstance();
			businessObject.setInternalXMLContent(m_dataset.get(m_location));
			// The position advances only after the content is set, so a failed construction leaves
			// it unchanged.
			m_location++;
			return businessObject;
		} catch (Exception ex) {
			throw new BoiException("Failed to create BusinessObject from Iterator", ex);
		}
	}
}
