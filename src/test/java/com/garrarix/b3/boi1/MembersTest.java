/*
 * Pins down the typed accessors written for each kind of member: single primal values, repeated
 * primal values, single sub-objects and repeated sub-objects. Unset primal members read as
 * defaults rather than null, and has tells whether a member was set. Indexed access follows list
 * bounds, and the internal XML keeps a fixed element order whatever the call order. Sub-objects
 * set on a parent are copied, while elements read by index from a list can be changed in place.
 * The last test reads external XML and writes it back with the external element names.
 */
package com.garrarix.b3.boi1;

import static com.garrarix.b3.boi1.XmlContentTest.parse;
import static com.garrarix.b3.boi1.XmlContentTest.xml;
import static org.junit.jupiter.api.Assertions.*;

import com.garrarix.boi.netlist.NetListIn;
import com.garrarix.boi.netlist.NetListOut;
import com.garrarix.boi.netlist.NetListParameter;
import com.garrarix.boi.netlist.NetListPeriod;
import com.garrarix.boi.netlist.NetListSelectionCriteria;
import com.garrarix.erp.error.BaanErrorDoc;
import com.garrarix.erp.error.BaanErrorStructure;
import com.garrarix.erp.text.TextStruct;
import com.infor.erpln.util.XmlUtil;

import java.util.Date;

import org.junit.jupiter.api.Test;

/** The typed get, set, has, size, add, insert and remove methods of the generated business objects. */
class MembersTest {

	@Test
	void singlePrimalMembers() throws Exception {
		NetListParameter parameter = new NetListParameter();
		assertFalse(parameter.hasFieldName());
		// An unset string member reads as "" and has stays false; setting it twice keeps only the
		// last value.
		assertEquals("", parameter.getFieldName());
		parameter.setFieldName("f");
		parameter.setFieldName("g");
		assertTrue(parameter.hasFieldName());
		assertEquals("g", parameter.getFieldName());
		assertFalse(parameter.hasTo());

		BaanErrorStructure error = new BaanErrorStructure();
		// An unset int reads as 0, and negative values are kept.
		assertEquals(0, error.getObjectID());
		error.setObjectID(-42);
		assertEquals(-42, error.getObjectID());

		NetListPeriod period = new NetListPeriod();
		// An unset Date reads as a fixed default instead of null, and text that can't be parsed as
		// a date falls back to the same default.
		assertEquals("1900-01-01T00:00:00", BusinessObject.Date2String(period.getFrom()));
		assertEquals(-2208988800000L, period.getFrom().getTime());
		NetListPeriod unparsable = new NetListPeriod();
		unparsable.setXMLContent(parse("<NetListPeriod><from>not a date</from></NetListPeriod>"));
		assertEquals(period.getFrom(), unparsable.getFrom());
		Date date = BusinessObject.String2Date("2021-03-04T05:06:07");
		period.setTo(date);
		assertEquals(date, period.getTo());
		// has reflects only the member itself, so setting To leaves From unset.
		assertFalse(period.hasFrom());

		// A PrimalVal of type PT_XML_NODE holds a node; primalValToDcdString serializes the node
		// set later, an empty element as <b/>.
		BusinessObject.PrimalVal node = BusinessObject.PrimalVal.getInstance(parse("<a>x</a>"), BusinessObject.IPrimalTypeConstants.PT_XML_NODE);
		assertEquals("<a>x</a>", xml(node.getXMLNode()));
		node.setXMLNode(parse("<b/>"));
		assertEquals("<b/>", BusinessObject.primalValToDcdString(node, BusinessObject.IPrimalTypeConstants.PT_XML_NODE));
	}

	@Test
	void primalVector() throws Exception {
		TextStruct text = new TextStruct();
		text.addText("a");
		text.addText("c");
		// Traced: after adding a and c the list is a,c; inserting b at 1 gives a,b,c; inserting d
		// at 3, the size, is allowed and appends; setting B at 1 gives a,B,c,d.
		text.insertTextAt("b", 1);
		text.insertTextAt("d", 3);
		text.setTextAt("B", 1);
		text.setKeyWord1("k");
		assertEquals(4, text.sizeText());
		assertEquals("B", text.getTextAt(1));
		text.removeTextAt(0);
		// After removing index 0 the list is B,c,d, and the text elements come before kw1 although
		// KeyWord1 was set last.
		assertEquals("<TextStruct><text>B</text><text>c</text><text>d</text><kw1>k</kw1></TextStruct>", xml(text.getInternalXMLContent()));
		// Valid indexes are 0..2 for get and set and 0..3 for insert, so 3, 4 and -1 fail.
		assertThrows(IndexOutOfBoundsException.class, () -> text.getTextAt(3));
		assertThrows(IndexOutOfBoundsException.class, () -> text.insertTextAt("x", 4));
		assertThrows(IndexOutOfBoundsException.class, () -> text.setTextAt("x", -1));
		// Clearing one member leaves the others untouched.
		text.removeAllText();
		assertEquals(0, text.sizeText());
		assertEquals("k", text.getKeyWord1());

		NetListOut out = new NetListOut();
		out.addFieldNameWithoutOld("w");
		// The two lists of NetListOut are separate, so adding to one leaves the other empty.
		assertEquals(0, out.sizeFieldNameWithOld());
		assertEquals("w", out.getFieldNameWithoutOldAt(0));
	}

	@Test
	void subBusinessObjects() throws Exception {
		NetListSelectionCriteria criteria = new NetListSelectionCriteria();
		// An unset sub-object reads as null, unlike primal members.
		assertNull(criteria.getNetListIn());
		NetListPeriod period = new NetListPeriod();
		period.setFrom(BusinessObject.String2Date("2020-01-01T00:00:00"));
		criteria.setNetListPeriod(period);
		criteria.setNetListIn(new NetListIn());
		NetListOut out = new NetListOut();
		out.addFieldNameWithOld("o");
		criteria.setNetListOut(out);
		period.setTo(new Date());
		// The period was copied when it was set, so changing it afterwards doesn't reach the
		// criteria.
		assertFalse(criteria.getNetListPeriod().hasTo());
		criteria.getNetListIn().addNetListParameter(new NetListParameter());
		assertEquals(1, criteria.getNetListIn().sizeNetListParameter());
		assertEquals("o", criteria.getNetListOut().getFieldNameWithOldAt(0));
		assertTrue(criteria.hasNetListPeriod());
		// Internal XML uses its own names, such as SelectionCriteria, Period and In, and an empty
		// parameter still appears as an empty element.
		assertEquals("<SelectionCriteria><Period><from>2020-01-01T00:00:00</from></Period><In><Parameter/></In>"
				+ "<Out><FieldNameWithOld>o</FieldNameWithOld></Out></SelectionCriteria>", xml(criteria.getInternalXMLContent()));
	}

	@Test
	void vectorOfBusinessObjects() throws Exception {
		BaanErrorDoc doc = new BaanErrorDoc();
		BaanErrorStructure first = new BaanErrorStructure();
		first.setErrorCode("E1");
		BaanErrorStructure second = new BaanErrorStructure();
		second.setErrorCode("E2");
		doc.addBaanErrorStructure(first);
		doc.addBaanErrorStructure(second);
		// Traced: E1,E2; inserting second at 0 gives E2,E1,E2; setting first at 2 gives E2,E1,E1.
		// Removing first drops one match, leaving E2,E1, while an empty structure matches nothing.
		doc.insertBaanErrorStructureAt(second, 0);
		doc.setBaanErrorStructureAt(first, 2);
		assertEquals("E2", doc.getBaanErrorStructureAt(0).getErrorCode());
		assertTrue(doc.removeBaanErrorStructure(first));
		assertFalse(doc.removeBaanErrorStructure(new BaanErrorStructure()));
		assertEquals("E1", doc.getBaanErrorStructureAt(1).getErrorCode());
		doc.getBaanErrorStructureAt(0).setErrorCode("E0");
		// The element read at index 0 is still found after being changed, so one entry is left.
		assertTrue(doc.removeBaanErrorStructure(doc.getBaanErrorStructureAt(0)));
		assertEquals(1, doc.sizeBaanErrorStructure());
		doc.removeBaanErrorStructureAt(0);
		assertEquals(0, doc.sizeBaanErrorStructure());
		// Removing from an empty list throws.
		assertThrows(IndexOutOfBoundsException.class, () -> doc.removeBaanErrorStructureAt(0));

		NetListIn in = new NetListIn();
		in.addNetListParameter(new NetListParameter());
		// Unlike the copied period, an element read by index is changed in place.
		in.getNetListParameterAt(0).setFrom("f");
		assertEquals("f", in.getNetListParameterAt(0).getFrom());
	}

	@Test
	void businessObjectFromXmlIsReadAndWritten() throws Exception {
		TextStruct text = new TextStruct();
		// External XML names these members Language and Text; the missing KeyWord2 stays unset.
		text.setXMLContent(parse("<TextStruct><Language>nl</Language><Text>een</Text><Text>twee</Text></TextStruct>"));
		assertEquals("nl", text.getLanguage());
		assertEquals("twee", text.getTextAt(1));
		assertFalse(text.hasKeyWord2());
		text.setKeyWord2("k2");
		text.removeTextAt(0);
		// getXMLContent writes external names in their fixed order, Language, KeyWord2, then Text,
		// whatever order the XML was read or changed in.
		assertEquals("<TextStruct><Language>nl</Language><KeyWord2>k2</KeyWord2><Text>twee</Text></TextStruct>",
				xml(text.getXMLContent(XmlUtil.newDocument())));
	}
}
