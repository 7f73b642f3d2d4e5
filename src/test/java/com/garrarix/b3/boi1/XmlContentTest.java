package com.garrarix.b3.boi1;

import static org.junit.jupiter.api.Assertions.*;

import com.garrarix.boi.netlist.NetListParameter;
import com.garrarix.boi.netlist.NetListSelectionCriteria;
import com.garrarix.erp.error.BaanErrorStructure;
import com.garrarix.erp.text.TextStruct;
import com.infor.erpln.util.XmlUtil;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class XmlContentTest {

	static String xml(Node node) throws Exception {
		return BusinessObject.XMLNode2String(node);
	}

	static Element parse(String xml) {
		return (Element) XmlUtil.convertStringToNode(xml);
	}

	@Test
	void proxyXmlTurnsIntoInternalXmlAndBack() throws Exception {
		String proxy = "<NetListSelectionCriteria><NetListPeriod><from>2020-01-02T03:04:05</from><to>2020-02-03T00:00:00</to></NetListPeriod>"
				+ "<NetListIn><NetListParameter><FieldName>f</FieldName></NetListParameter></NetListIn>"
				+ "<NetListOut><FieldNameWithOld>a</FieldNameWithOld><FieldNameWithOld>b</FieldNameWithOld></NetListOut></NetListSelectionCriteria>";
		NetListSelectionCriteria criteria = new NetListSelectionCriteria();
		criteria.setXMLContent(parse(proxy));
		assertEquals("<SelectionCriteria><Period><from>2020-01-02T03:04:05</from><to>2020-02-03T00:00:00</to></Period>"
				+ "<In><Parameter><FieldName>f</FieldName></Parameter></In>"
				+ "<Out><FieldNameWithOld>a</FieldNameWithOld><FieldNameWithOld>b</FieldNameWithOld></Out></SelectionCriteria>",
				xml(criteria.getInternalXMLContent()));
		assertEquals(proxy, xml(criteria.getXMLContent(XmlUtil.newDocument())));

		TextStruct text = new TextStruct();
		text.setXMLContent(parse("<TextStruct><UpdateOption>u</UpdateOption><Language>en</Language><KeyWord1>k</KeyWord1><Text>t1</Text><Text>t2</Text></TextStruct>"));
		assertEquals("<TextStruct><uopt>u</uopt><lang>en</lang><kw1>k</kw1><text>t1</text><text>t2</text></TextStruct>", xml(text.getInternalXMLContent()));
	}

	@Test
	void requiredMembersGetDefaultsAndOptionalOnesStayOut() throws Exception {
		BaanErrorStructure error = new BaanErrorStructure();
		error.setXMLContent(parse("<BaanErrorStructure><ErrorCode>E</ErrorCode><NumberOfRow/></BaanErrorStructure>"));
		assertEquals("<BaanErrorStructure><ObjectID>0</ObjectID><NumberOfRow>0</NumberOfRow><Path/><ErrorType/><Field/>"
				+ "<ErrorCode>E</ErrorCode><ErrorDescription/></BaanErrorStructure>", xml(error.getInternalXMLContent()));
		NetListParameter parameter = new NetListParameter();
		parameter.setXMLContent(parse("<NetListParameter><To>t</To></NetListParameter>"));
		assertEquals("<Parameter><To>t</To></Parameter>", xml(parameter.getInternalXMLContent()));
		error.setXMLContent(parse("<BaanErrorStructure><Path>p</Path></BaanErrorStructure>"), true);
		assertEquals("<BaanErrorStructure><Path>p</Path></BaanErrorStructure>", xml(error.getInternalXMLContent()));
	}
}
