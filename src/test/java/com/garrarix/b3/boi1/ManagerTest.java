/*
 * Runs each manager job of TestManager against the backend named in the test connector
 * configuration. Most calls go through method metadata with string arguments, as a generic caller
 * would; some use TestManager's typed methods. Every test gets a freshly initialized manager,
 * which is closed afterwards. The tests fix the observable results: first row or null, iterators
 * over all rows, sub-layout objects and DLL return and out values. They also fix the text form of
 * Date and node arguments, the chained messages of backend failures, and which bad arguments raise
 * IllegalArgumentException.
 */
package com.garrarix.b3.boi1;

import static org.junit.jupiter.api.Assertions.*;

import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.boi.netlist.NetListIn;
import com.garrarix.boi.netlist.NetListSelectionCriteria;
import com.garrarix.erp.error.BaanErrorDoc;
import com.garrarix.erp.error.BaanErrorStructure;
import com.garrarix.erp.text.TextStruct;
import com.infor.erpln.util.XmlUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.resource.cci.Connection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The manager jobs, through TestManager as a generic caller and its own methods use it. */
class ManagerTest {

	private TestManager manager;

	@BeforeEach
	void connect() throws Exception {
		// The configuration comes from the test classpath as a URL string and has to be set before
		// initialize looks up the point "test".
		OwJcaAdapter.setConfigLocation(getClass().getResource("/connector.xml").toString());
		manager = new TestManager();
		manager.initialize("test");
	}

	@AfterEach
	void close() {
		// Runs after every test, including one that already closed the manager, so close must
		// tolerate a second call.
		manager.close();
	}

	/**
	 * Finds the method metadata by name and calls it with invokeWithStrings, so primal arguments
	 * are given as strings; an unknown name fails with AssertionError.
	 */
	private Object call(String name, Object... args) throws Exception {
		for (IMethodMetadata method : TestManager.retrieveMetadata().getMethods()) {
			if (method.getName().equals(name)) {
				return method.invokeWithStrings(manager, args);
			}
		}
		throw new AssertionError(name);
	}

	/**
	 * Drains the iterator and keeps KeyWord1 of each TextStruct in the order returned.
	 */
	private static List<String> keyWords(Iterator iterator) throws Exception {
		List<String> result = new ArrayList<String>();
		while (iterator.hasMoreElements()) {
			result.add(((TextStruct) iterator.nextElement()).getKeyWord1());
		}
		return result;
	}

	@Test
	void connectionIsPingedDetachedAttachedAndClosed() throws Exception {
		manager.ping();
		// While the connection is detached the manager can't reach the backend; attaching the same
		// connection makes ping work again.
		Connection connection = manager.detachConnection();
		assertThrows(BoiException.class, manager::ping);
		manager.attachConnection(connection);
		manager.ping();
		manager.close();
		assertThrows(BoiException.class, manager::ping);
		// A manager that was never initialized has no connection either.
		assertThrows(BoiException.class, new TestManager()::ping);
		BoiException unknown = assertThrows(BoiException.class, () -> new TestManager().initialize("no-such-point"));
		// The message names the unknown point in single quotes.
		assertTrue(unknown.getMessage().contains("'no-such-point'"), unknown.getMessage());
	}

	@Test
	void twoArgumentManagerRunsQueries() throws Exception {
		TestManager other = new TestManager("component", "backend");
		other.initialize("test");
		assertEquals("one", other.textById(1).getKeyWord1());
		other.close();
	}

	@Test
	void baanSqlQueryGivesFirstRowOrNull() throws Exception {
		TextStruct text = (TextStruct) call("textById", "3");
		assertEquals("en", text.getLanguage());
		assertEquals("three", text.getKeyWord1());
		// No row for key 9 gives null, not an exception.
		assertNull(call("textById", "9"));
	}

	@Test
	void baanSqlIteratorFetchesAllRowsInBatches() throws Exception {
		// Every row the query returns comes back in the backend's order, even across batch
		// boundaries.
		assertEquals(List.of("twee", "three", "four", "five"), keyWords((Iterator) call("allTexts", "1")));
	}

	@Test
	void subLayoutGivesSubObjects() throws Exception {
		Iterator docs = (Iterator) call("errorDocs", "0");
		BaanErrorDoc first = (BaanErrorDoc) docs.nextElement();
		// The first document collects two error structures from its sub-layout rows, the second of
		// them described as "second".
		assertEquals(2, first.sizeBaanErrorStructure());
		assertEquals("second", first.getBaanErrorStructureAt(1).getErrorDescription());
		assertEquals("E3", ((BaanErrorDoc) docs.nextElement()).getBaanErrorStructureAt(0).getErrorCode());
		assertFalse(docs.hasMoreElements());
		// Reading past the end throws BoiException instead of returning null.
		assertThrows(BoiException.class, docs::nextElement);
		Iterator selections = manager.selections();
		NetListIn in = ((NetListSelectionCriteria) selections.nextElement()).getNetListIn();
		assertEquals(2, in.sizeNetListParameter());
		assertEquals("E2", in.getNetListParameterAt(1).getFieldName());
		assertEquals("E3", ((NetListSelectionCriteria) selections.nextElement()).getNetListIn().getNetListParameterAt(0).getFieldName());
	}

	@Test
	void dllCallGivesReturnAndOutValues() throws Exception {
		TextStruct in = new TextStruct();
		in.setKeyWord1("k");
		BaanErrorStructure error = (BaanErrorStructure) call("getError", "E2", in);
		assertEquals("E2", error.getErrorCode());
		// The description shows that the backend received the TextStruct argument as its internal
		// XML, holding only the set kw1 element.
		assertEquals("second <TextStruct><kw1>k</kw1></TextStruct>", error.getErrorDescription());
		assertEquals(0, error.getNumberOfRow());
		// The DLL return value lands in a ReturnValue element of the internal XML, not in a typed
		// member.
		assertEquals("1", error.getInternalXMLContent().getElementsByTagName("ReturnValue").item(0).getTextContent());
	}

	@Test
	void dateAndNodeArgumentsReachTheBackendAsText() throws Exception {
		// 86400000 ms is one day after the epoch; the backend receives it as text without zone or
		// milliseconds.
		assertEquals("1970-01-02T00:00:00", manager.echo(new Date(86400000L)));
		org.w3c.dom.Element node = XmlUtil.newDocument().createElement("a");
		node.setTextContent("b");
		// A node argument reaches the backend serialized as markup.
		assertEquals("<a>b</a>", manager.echo(node));
	}

	@Test
	void queryByDllGivesIterator() throws Exception {
		assertEquals(List.of("one", "three", "four", "five"), keyWords((Iterator) call("textsByLang", "en")));
		// The typed method gives the same kind of Iterator as the metadata call.
		assertEquals(List.of("twee"), keyWords(manager.textsByLang("nl")));
	}

	@Test
	void backendFailuresAreChainedBoiExceptions() throws Exception {
		InvocationTargetException failed = assertThrows(InvocationTargetException.class, () -> call("broken", "1"));
		assertInstanceOf(BoiException.class, failed.getCause());
		String message = failed.getCause().getMessage();
		// Each layer puts its own text in front, so the message reads from the outermost job down
		// to the backend's error.
		assertTrue(message.startsWith("Execute Baan SQL Query failed - BaanSQL query 'broken' failed - ") && message.contains("NO_SUCH_TABLE"), message);
		failed = assertThrows(InvocationTargetException.class, () -> call("unknown", "E1", new TextStruct()));
		assertEquals("Baan DLL call failed - Unknown DLL function tcerr.no.such.function", failed.getCause().getMessage());
		message = assertThrows(BoiException.class, manager::brokenTexts).getMessage();
		String inner = "BaanSQL query 'broken' failed";
		assertTrue(message.startsWith("Failed to create Iterator - Execute Baan SQL Query failed - " + inner), message);
		// The inner text must appear only once, so wrapping must not repeat a message that is
		// already chained.
		assertEquals(message.indexOf(inner), message.lastIndexOf(inner), message);
	}

	@Test
	void wrongArgumentsAreIllegal() {
		// No argument, an int where a string is expected, and a string that is not an integer are
		// all refused.
		assertThrows(IllegalArgumentException.class, () -> call("textById"));
		assertThrows(IllegalArgumentException.class, () -> call("textById", 3));
		assertThrows(IllegalArgumentException.class, () -> call("textById", "three"));
		// The second argument must be a TextStruct.
		assertThrows(IllegalArgumentException.class, () -> call("getError", "E1", new BaanErrorStructure()));
		// The varargs form two arguments, an array and a string, where one string is expected.
		assertThrows(IllegalArgumentException.class, () -> call("textsByLang", new Object[] { "en" }, "nl"));
		// The instance must be a manager of the right type.
		assertThrows(IllegalArgumentException.class, () -> TestManager.retrieveMetadata().getMethods()[0].invokeWithStrings("no manager", new Object[] { "1" }));
	}
}
