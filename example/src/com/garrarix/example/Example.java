/*
 * Walks through the library's main jobs in order. It prints the generated metadata of TextStruct
 * and ExampleManager, then builds and reads business objects as XML without any backend. It then
 * connects a manager and runs its BaanSQL queries, DLL call and QueryByDLL call before closing it.
 * The config location must be set before the manager is initialized, and every manager call
 * happens between initialize and close. The last two steps go through method metadata instead of
 * typed methods, one with an argument that cannot be converted, to show how such a caller sees
 * results and errors.
 */
package com.garrarix.example;

import com.garrarix.b3.boi1.Iterator;
import com.garrarix.b3.boi1.OwJcaAdapter;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.b3.boi1.metadata.MetadataUtil;
import com.garrarix.boi.netlist.NetListIn;
import com.garrarix.boi.netlist.NetListParameter;
import com.garrarix.boi.netlist.NetListSelectionCriteria;
import com.garrarix.erp.error.BaanErrorStructure;
import com.garrarix.erp.text.TextStruct;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** Runs the library's jobs against the stand-in backend; run it from the project's root. */
public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println(MetadataUtil.getBusinessObjectMetadata(TextStruct.class.getName()));
		System.out.println(MetadataUtil.getManagerMetadata(ExampleManager.class.getName()));

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		TextStruct built = new TextStruct();
		built.setLanguage("en");
		built.setKeyWord1("greeting");
		built.addText("Hello,");
		built.addText("world.");
		// getXMLContent writes the object into the given document under its external element
		// names, which xml then turns into text.
		System.out.println("Built through setters: " + xml(built.getXMLContent(doc)));

		NetListSelectionCriteria criteria = new NetListSelectionCriteria();
		// The period and one parameter are given but NetListOut is not, so hasNetListOut reports
		// false below.
		criteria.setXMLContent(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
				"<NetListSelectionCriteria><NetListPeriod><from>2026-01-01T00:00:00</from></NetListPeriod>"
						+ "<NetListIn><NetListParameter><FieldName>item</FieldName><From>A</From><To>K</To></NetListParameter></NetListIn>"
						+ "</NetListSelectionCriteria>"))).getDocumentElement());
		NetListParameter read = criteria.getNetListIn().getNetListParameterAt(0);
		System.out.println("Read from proxy XML: period from " + criteria.getNetListPeriod().getFrom().toInstant() + ", "
				+ read.getFieldName() + " " + read.getFrom() + ".." + read.getTo() + ", has NetListOut: " + criteria.hasNetListOut());

		// A relative path, read from the working directory. It has to be set before initialize,
		// which looks up the point named "example" in it and throws a BoiException naming any
		// unknown point.
		OwJcaAdapter.setConfigLocation("example/connector.xml");
		ExampleManager manager = new ExampleManager();
		manager.initialize("example");
		manager.ping();
		System.out.println("Connected and pinged");

		// Binds 11 to :key of the TEXT query and maps the lang, kw1 and kw2 columns onto the
		// returned TextStruct; a key without a row gives null.
		TextStruct text = manager.text(11);
		System.out.println("BaanSQL text 11: " + text.getLanguage() + " " + text.getKeyWord1() + " " + text.getKeyWord2());

		// Each element is a NetListIn whose parameters come from the fields sub-query run for that
		// selection's SELECTION_ID.
		for (Iterator selections = manager.selections(); selections.hasMoreElements();) {
			NetListIn selection = (NetListIn) selections.nextElement();
			StringBuilder line = new StringBuilder("BaanSQL selection:");
			for (int i = 0; i < selection.sizeNetListParameter(); i++) {
				NetListParameter parameter = selection.getNetListParameterAt(i);
				line.append(' ').append(parameter.getFieldName()).append(' ').append(parameter.getFrom()).append("..").append(parameter.getTo());
			}
			System.out.println(line);
		}

		// Each call sends the language as the DLL's in argument; the out arguments ErrorCode and
		// ErrorDescription come back as members of the returned BaanErrorStructure.
		for (String language : new String[] { "nl", "de" }) {
			BaanErrorStructure check = manager.checkLanguage(language);
			System.out.println("DLL check.language " + language + ": code '" + check.getErrorCode() + "', " + check.getErrorDescription());
		}

		// Index 3 is textsByLanguage, by the order in which retrieveMetadata builds its method
		// array; invokeWithStrings takes the language as a string and returns an Iterator of
		// TextStruct.
		IMethodMetadata byLanguage = ExampleManager.retrieveMetadata().getMethods()[3];
		for (Iterator texts = (Iterator) byLanguage.invokeWithStrings(manager, new Object[] { "en" }); texts.hasMoreElements();) {
			TextStruct found = (TextStruct) texts.nextElement();
			System.out.println("QueryByDLL text: " + found.getKeyWord1() + " " + found.getKeyWord2());
		}

		try {
			// Index 0 is text, whose key is an int; "eleven" can't be converted, so the call
			// throws the IllegalArgumentException caught below.
			ExampleManager.retrieveMetadata().getMethods()[0].invokeWithStrings(manager, new Object[] { "eleven" });
		} catch (IllegalArgumentException e) {
			System.out.println("Reported error: " + e.getMessage());
		}
		// After close the manager has no connection, and further calls such as ping throw
		// BoiException.
		manager.close();
		System.out.println("Closed");
	}

	/**
	 * Serializes one element with a default identity transformer, leaving out the XML declaration
	 * so only the element's markup is printed.
	 */
	private static String xml(Element element) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		StringWriter text = new StringWriter();
		transformer.transform(new DOMSource(element), new StreamResult(text));
		return text.toString();
	}
}
