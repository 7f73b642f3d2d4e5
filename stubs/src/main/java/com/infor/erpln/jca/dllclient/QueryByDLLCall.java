/*
 * Stand-in for the QueryByDLL call of the backend's JCA connector, which no registry serves. It
 * runs a DLL function of the stand-in backend as BaanDLLCall does and gives every row of its
 * result as an element named by the return type, with a child element per non-NULL column.
 */
package com.infor.erpln.jca.dllclient;

import com.infor.erpln.util.XmlUtil;

import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Element;

public class QueryByDLLCall extends BaanDLLCall {

	public Vector<Element> executeQueryByDLL() throws BaanDLLCallException {
		Vector<Element> rows = new Vector<Element>();
		for (Map<String, String> row : run()) {
			Element element = getResponseXMLDocument().createElement(getReturnParameter().getType());
			for (Map.Entry<String, String> column : row.entrySet()) {
				XmlUtil.createChildElementWithText(element, column.getKey(), column.getValue());
			}
			rows.add(element);
		}
		return rows;
	}
}
