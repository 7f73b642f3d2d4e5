/*
 * Checks that generated business objects can be driven purely through their metadata. Methods are
 * looked up by name and called with Java values or with strings, and members are read and written
 * through member metadata. Each result is compared with what the typed API gives, often by
 * serializing internal XML. The last test pins down how bad calls fail. Wrong instances, argument
 * counts, types or unparsable strings throw IllegalArgumentException directly, while exceptions
 * from the method body arrive wrapped in InvocationTargetException.
 */
package com.garrarix.b3.boi1;

import static com.garrarix.b3.boi1.XmlContentTest.xml;
import static org.junit.jupiter.api.Assertions.*;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IMemberMetadata;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalMemberMetadata;
import com.garrarix.boi.netlist.NetListIn;
import com.garrarix.boi.netlist.NetListParameter;
import com.garrarix.boi.netlist.NetListPeriod;
import com.garrarix.boi.netlist.NetListSelectionCriteria;
import com.garrarix.erp.error.BaanErrorDoc;
import com.garrarix.erp.error.BaanErrorStructure;
import com.garrarix.erp.text.TextStruct;

import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/** Business objects reached through their metadata, as a generic caller does. */
class GenericAccessTest {

	/**
	 * Linear search by name where the first match wins; a missing name fails the test with the
	 * name as message instead of returning null.
	 */
	private static IMethodMetadata method(IBusinessObjectMetadata metadata, String name) {
		for (IMethodMetadata method : metadata.getMethods()) {
			if (method.getName().equals(name)) {
				return method;
			}
		}
		throw new AssertionError(name);
	}

	/**
	 * Same lookup over members, also failing with an AssertionError that names the missing member.
	 */
	private static IMemberMetadata member(IBusinessObjectMetadata metadata, String name) {
		for (IMemberMetadata member : metadata.getMembers()) {
			if (member.getName().equals(name)) {
				return member;
			}
		}
		throw new AssertionError(name);
	}

	@Test
	void methodsInvokedWithJavaValuesAndStrings() throws Exception {
		IBusinessObjectMetadata metadata = TextStruct.retrieveMetadata();
		TextStruct generic = new TextStruct();
		method(metadata, "setKeyWord1").invoke(generic, new Object[] { "k" });
		method(metadata, "addText").invokeWithStrings(generic, new Object[] { "b" });
		// The Java call takes an int index, so "a" goes in front of "b"; the string call then
		// converts "1" to index 1 and replaces "b", leaving a, B as in the typed object.
		method(metadata, "insertTextAt").invoke(generic, new Object[] { "a", 0 });
		method(metadata, "setTextAt").invokeWithStrings(generic, new Object[] { "B", "1" });
		TextStruct typed = new TextStruct();
		typed.setKeyWord1("k");
		typed.addText("a");
		typed.addText("B");
		// Comparing serialized internal XML checks member order and content at once.
		assertEquals(xml(typed.getInternalXMLContent()), xml(generic.getInternalXMLContent()));
		assertEquals("k", method(metadata, "getKeyWord1").invokeWithStrings(generic, new Object[0]));
		assertEquals(Boolean.TRUE, method(metadata, "hasKeyWord1").invoke(generic, new Object[0]));
		// With invokeWithStrings a boolean result comes back as text, and false reads "0"; invoke
		// gives Boolean.TRUE for the set KeyWord1.
		assertEquals("0", method(metadata, "hasKeyWord2").invokeWithStrings(generic, new Object[0]));
		assertEquals(2, method(metadata, "sizeText").invoke(generic, new Object[0]));
		assertEquals("B", method(metadata, "getTextAt").invoke(generic, new Object[] { 1 }));

		BaanErrorStructure error = new BaanErrorStructure();
		// The string "7" is converted for the int parameter, and invoke then returns the int
		// boxed.
		method(BaanErrorStructure.retrieveMetadata(), "setObjectID").invokeWithStrings(error, new Object[] { "7" });
		assertEquals(7, method(BaanErrorStructure.retrieveMetadata(), "getObjectID").invoke(error, new Object[0]));

		IBusinessObjectMetadata docMetadata = BaanErrorDoc.retrieveMetadata();
		BaanErrorDoc doc = new BaanErrorDoc();
		method(docMetadata, "addBaanErrorStructure").invoke(doc, new Object[] { error });
		// The index "0" is converted for getBaanErrorStructureAt, while a business-object argument
		// is passed as is to both kinds of call.
		assertEquals(7, ((BaanErrorStructure) method(docMetadata, "getBaanErrorStructureAt").invokeWithStrings(doc, new Object[] { "0" })).getObjectID());
		// A true boolean result from invokeWithStrings reads "1".
		assertEquals("1", method(docMetadata, "removeBaanErrorStructure").invokeWithStrings(doc, new Object[] { error }));
		assertEquals(0, doc.sizeBaanErrorStructure());

		NetListSelectionCriteria criteria = new NetListSelectionCriteria();
		// Sub-object setters and getters take and return the business object itself through
		// metadata.
		method(NetListSelectionCriteria.retrieveMetadata(), "setNetListIn").invoke(criteria, new Object[] { new NetListIn() });
		assertInstanceOf(NetListIn.class, method(NetListSelectionCriteria.retrieveMetadata(), "getNetListIn").invoke(criteria, new Object[0]));
	}

	@Test
	void membersReadAndWrittenThroughMetadata() throws Exception {
		IBusinessObjectMetadata metadata = TextStruct.retrieveMetadata();
		TextStruct text = new TextStruct();
		// Member setValue takes the Java value; for the repeated Text member setValueFromString
		// takes a Vector of strings.
		member(metadata, "Language").setValue(text, "en");
		((IPrimalMemberMetadata) member(metadata, "Text")).setValueFromString(text, new Vector<Object>(java.util.List.of("x", "y")));
		assertEquals("en", text.getLanguage());
		assertEquals(new Vector<Object>(java.util.List.of("x", "y")), member(metadata, "Text").getValue(text));
		// setValue on a repeated member replaces the whole list, so two entries become one.
		member(metadata, "Text").setValue(text, new Vector<Object>(java.util.List.of("z")));
		assertEquals(1, text.sizeText());

		BaanErrorStructure error = new BaanErrorStructure();
		((IPrimalMemberMetadata) member(BaanErrorStructure.retrieveMetadata(), "NumberOfRow")).setValueFromString(error, "12");
		// setValueFromString parsed "12" into the int member; getValue and getValueToString give
		// it back as 12 and "12".
		assertEquals(12, member(BaanErrorStructure.retrieveMetadata(), "NumberOfRow").getValue(error));
		assertEquals("12", ((IPrimalMemberMetadata) member(BaanErrorStructure.retrieveMetadata(), "NumberOfRow")).getValueToString(error));

		NetListSelectionCriteria criteria = new NetListSelectionCriteria();
		NetListPeriod period = new NetListPeriod();
		member(NetListSelectionCriteria.retrieveMetadata(), "NetListPeriod").setValue(criteria, period);
		assertInstanceOf(NetListPeriod.class, member(NetListSelectionCriteria.retrieveMetadata(), "NetListPeriod").getValue(criteria));

		NetListIn in = new NetListIn();
		in.addNetListParameter(new NetListParameter());
		in.getNetListParameterAt(0).setFieldName("f");
		NetListIn copy = new NetListIn();
		IMemberMetadata parameters = member(NetListIn.retrieveMetadata(), "NetListParameter");
		// The value of a repeated business-object member is an Iterator, and setValue accepts that
		// Iterator to fill another object with the same single element.
		parameters.setValue(copy, parameters.getValue(in));
		Iterator iterator = (Iterator) parameters.getValue(copy);
		assertEquals("f", ((NetListParameter) iterator.nextElement()).getFieldName());
		assertFalse(iterator.hasMoreElements());
	}

	@Test
	void wrongInstancesArgumentsAndNumbersAreRefused() {
		IBusinessObjectMetadata metadata = TextStruct.retrieveMetadata();
		// Instance of a different business object type.
		assertThrows(IllegalArgumentException.class, () -> method(metadata, "getKeyWord1").invoke(new BaanErrorDoc(), new Object[0]));
		// No argument where setKeyWord1 needs one.
		assertThrows(IllegalArgumentException.class, () -> method(metadata, "setKeyWord1").invoke(new TextStruct(), new Object[0]));
		// invoke does no conversion, so a string where an int index is required is refused.
		assertThrows(IllegalArgumentException.class, () -> method(metadata, "getTextAt").invoke(new TextStruct(), new Object[] { "1" }));
		// invokeWithStrings converts, but "one" is not an integer.
		assertThrows(IllegalArgumentException.class, () -> method(metadata, "getTextAt").invokeWithStrings(new TextStruct(), new Object[] { "one" }));
		// A business object of the wrong type as argument.
		assertThrows(IllegalArgumentException.class, () -> method(BaanErrorDoc.retrieveMetadata(), "addBaanErrorStructure").invoke(new BaanErrorDoc(), new Object[] { new TextStruct() }));
		// Member metadata checks the instance type as well.
		assertThrows(IllegalArgumentException.class, () -> member(metadata, "Language").getValue(new BaanErrorDoc()));
		// Removing from an empty list fails inside the method, so the IndexOutOfBoundsException
		// arrives as the cause of an InvocationTargetException.
		InvocationTargetException outOfRange = assertThrows(InvocationTargetException.class,
				() -> method(metadata, "removeTextAt").invoke(new TextStruct(), new Object[] { 0 }));
		assertInstanceOf(IndexOutOfBoundsException.class, outOfRange.getCause());
		IMethodMetadata unknown = BusinessObject.getMetadataFactory().createMethodMetadata("reference", new com.garrarix.b3.boi1.metadata.IParameterMetadata[0],
				null, TestBusinessObject.adapter(BusinessObject.BO_MNR_GETMEMBERELEMENTREFERENCE), null);
		// Running this method number on a TextStruct fails inside the adapter, and that failure is
		// likewise wrapped, with a RuntimeException cause.
		assertInstanceOf(RuntimeException.class, assertThrows(InvocationTargetException.class, () -> unknown.invoke(new TextStruct(), new Object[0])).getCause());
	}

	/** Reaches createBoMethodAdapter as a generated class does. */
	static class TestBusinessObject extends BusinessObject {
		/**
		 * The subclass exists only to reach createBoMethodAdapter from the test, binding
		 * TextStruct to the given method number.
		 */
		static com.garrarix.b3.boi1.metadata.IMethodImplementationAdapter adapter(int methodNr) {
			return createBoMethodAdapter(TextStruct.class, methodNr, new int[] { 0 }, null, null);
		}
	}
}
