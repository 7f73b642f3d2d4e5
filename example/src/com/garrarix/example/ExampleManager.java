/*
 * Declares each backend operation as a static spec and exposes it through a typed method that
 * hands the spec and its string arguments to the matching BusinessObjectManager helper. The static
 * block completes the specs after construction by adding parameters and the selections sub-layout,
 * so they are whole before any method can use them. retrieveMetadata describes the same four
 * methods for generic callers, pairing each with an adapter over the same spec. Callers such as
 * Example pick these methods by position in the metadata's method array. A connection comes only
 * from initialize, not from the constructor.
 */
package com.garrarix.example;

import com.garrarix.b3.boi1.BoiApplicationException;
import com.garrarix.b3.boi1.BoiException;
import com.garrarix.b3.boi1.BusinessObject;
import com.garrarix.b3.boi1.BusinessObjectManager;
import com.garrarix.b3.boi1.Iterator;
import com.garrarix.b3.boi1.metadata.IManagerMetadata;
import com.garrarix.b3.boi1.metadata.IMetadataFactory;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;
import com.garrarix.boi.netlist.NetListIn;
import com.garrarix.erp.error.BaanErrorStructure;
import com.garrarix.erp.text.TextStruct;

/**
 * The caller's part, as the code generator writes it: a manager with two BaanSQL queries, a DLL
 * call and a QueryByDLL call over the example's backend (backend.sql).
 */
public class ExampleManager extends BusinessObjectManager {

	/**
	 * The column aliases lang, kw1 and kw2 are the element names of TextStruct's internal XML,
	 * whose root is the layout name TextStruct; :key is declared in the static block.
	 */
	private static final BaanSqlQuerySpec TEXT = new BaanSqlQuerySpec(
			"SELECT LANG AS \"lang\", KW1 AS \"kw1\", KW2 AS \"kw2\" FROM TEXTS WHERE TEXT_KEY = :key", "text",
			new BaanSqlQueryLayoutSpec("TextStruct", false), new BaanSqlQueryReturnTypeSpec(TextStruct.class));
	/**
	 * Each row becomes a NetListIn under the layout name In; its parameters come from the
	 * sub-layout set in the static block.
	 */
	private static final BaanSqlQuerySpec SELECTIONS = new BaanSqlQuerySpec(
			"SELECT SELECTION_ID FROM SELECTIONS ORDER BY SELECTION_ID", "selections",
			new BaanSqlQueryLayoutSpec("In", false), new BaanSqlQueryReturnTypeSpec(NetListIn.class));
	/**
	 * Names the DLL tttxtdll and its function check.language, with an i4 return and
	 * BaanErrorStructure as the type that receives the return and out values.
	 */
	private static final BaanDllCallSpec CHECK_LANGUAGE = new BaanDllCallSpec("tttxtdll", "check.language", "i4", null,
			BaanErrorStructure.class);
	private static final QueryByDllSpec TEXTS_BY_LANGUAGE = new QueryByDllSpec("textsByLanguage", "tttxtdll",
			"texts.by.language", null, "TextStruct", TextStruct.class);

	static {
		TEXT.setParameters(new BaanSqlQueryParameterSpec[] { new BaanSqlQueryParameterSpec("key", "i4", null) });
		// The fields query has no layout or return type of its own; it serves only as the source
		// of the sub-layout below.
		BaanSqlQuerySpec fields = new BaanSqlQuerySpec("SELECT FIELD AS \"FieldName\", FROM_VALUE AS \"From\", TO_VALUE AS \"To\""
				+ " FROM SELECTION_FIELDS WHERE SELECTION_ID = :selection ORDER BY FIELD", "fields", null, null);
		// The third argument ties :selection to SELECTION_ID of the outer SELECTIONS row, so each
		// selection gets only its own fields.
		fields.setParameters(new BaanSqlQueryParameterSpec[] { new BaanSqlQueryParameterSpec("selection", "i4", "tlsel.SELECTION_ID") });
		// Rows of the fields query become Parameter elements inside each In element, which is how
		// each NetListIn gets its NetListParameter list.
		SELECTIONS.layoutDef.setSubLayouts(new BaanSqlQuerySubLayoutSpec[] { new BaanSqlQuerySubLayoutSpec(
				new BaanSqlQueryLayoutSpec("Parameter", false), false, fields, true, true) });
		// The one in parameter takes the caller's language; the two out parameters fill the
		// ErrorCode and ErrorDescription members of the result.
		CHECK_LANGUAGE.setParameters(new BaanDllCallParameterSpec[] {
				new BaanDllCallParameterSpec(false, "in", "Language", "string", "3"),
				new BaanDllCallParameterSpec(false, "out", "ErrorCode", "string", null),
				new BaanDllCallParameterSpec(false, "out", "ErrorDescription", "string", null) });
		TEXTS_BY_LANGUAGE.setParameters(new QueryByDllParameterSpec[] { new QueryByDllParameterSpec(false, "in", "Language", "string", "3") });
	}

	/**
	 * Opens nothing: the caller must call initialize with a connection point name before any
	 * query, DLL call or ping.
	 */
	public ExampleManager() throws BoiException {
	}

	public TextStruct text(int key) throws BoiException, BoiApplicationException {
		// The key is passed as text; the helper returns the first row as a TextStruct, or null
		// when no row matches.
		return (TextStruct) baanSqlQueryBusinessObject(TEXT, new String[] { Integer.toString(key) });
	}

	public Iterator selections() throws BoiException {
		// The query has no parameters; the Iterator yields one NetListIn per row in SELECTION_ID
		// order.
		return baanSqlQueryIterator(SELECTIONS, new String[0]);
	}

	public BaanErrorStructure checkLanguage(String language) throws BoiException, BoiApplicationException {
		// The empty array means no business-object arguments are sent; only the language string
		// is.
		return (BaanErrorStructure) baanDllCallBusinessObject(CHECK_LANGUAGE, new String[] { language }, new BusinessObject[0]);
	}

	public Iterator textsByLanguage(String language) throws BoiException {
		// Returns an Iterator of TextStruct built from what texts.by.language gives back for the
		// language.
		return queryByDllIterator(TEXTS_BY_LANGUAGE, new String[] { language }, new BusinessObject[0]);
	}

	/**
	 * Built on the first retrieveMetadata call and returned by every later call.
	 */
	private static IManagerMetadata s_metadata;

	public static IManagerMetadata retrieveMetadata() {
		if (s_metadata == null) {
			IMetadataFactory factory = getMetadataFactory();
			// Shared by text's metadata and its adapter, so both describe the same single int
			// parameter with XML type i4.
			IParameterMetadata[] key = { factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "key",
					factory.createPrimalObjectMetadata("int", "i4", null), null) };
			IParameterMetadata[] language = { factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "Language",
					factory.createPrimalObjectMetadata("java.lang.String", "string", null), null) };
			IParameterMetadata text = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "text", TextStruct.class.getName(), null);
			IParameterMetadata selections = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "selections",
					factory.createIteratorMetadata(NetListIn.class.getName(), null), null);
			IParameterMetadata check = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "check", BaanErrorStructure.class.getName(), null);
			IParameterMetadata texts = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "texts",
					factory.createIteratorMetadata(TextStruct.class.getName(), null), null);
			Class<?> c = ExampleManager.class;
			// Order matters, because Example reaches text at index 0 and textsByLanguage at index
			// 3. The trailing numbers given to each adapter match the lengths of the string and
			// business-object argument arrays that the typed method passes.
			IMethodMetadata[] methods = {
					factory.createMethodMetadata("text", key, text, createBsqMethodAdapter(BSQ_MNR_BUSINESSOBJECT, TEXT, c, key, text, 1), null),
					factory.createMethodMetadata("selections", new IParameterMetadata[0], selections,
							createBsqMethodAdapter(BSQ_MNR_ITERATOR, SELECTIONS, c, new IParameterMetadata[0], selections, 0), null),
					factory.createMethodMetadata("checkLanguage", language, check,
							createBdcMethodAdapter(BDC_MNR_BUSINESSOBJECT, CHECK_LANGUAGE, c, language, check, 1, 0), null),
					factory.createMethodMetadata("textsByLanguage", language, texts,
							createQbdMethodAdapter(QBD_MNR_ITERATOR, TEXTS_BY_LANGUAGE, c, language, texts, 1, 0), null) };
			// Also lists the three business object types these methods use and a one-line
			// description.
			s_metadata = factory.createManagerMetadata(c.getName(), methods,
					new String[] { TextStruct.class.getName(), NetListIn.class.getName(), BaanErrorStructure.class.getName() },
					new String[] { "Texts and net list selections of the example backend" });
		}
		return s_metadata;
	}
}
