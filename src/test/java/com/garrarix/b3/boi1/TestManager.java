package com.garrarix.b3.boi1;

import com.garrarix.b3.boi1.metadata.IManagerMetadata;
import com.garrarix.b3.boi1.metadata.IMetadataFactory;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;
import com.garrarix.boi.netlist.NetListSelectionCriteria;
import com.garrarix.erp.error.BaanErrorDoc;
import com.garrarix.erp.error.BaanErrorStructure;
import com.garrarix.erp.text.TextStruct;

/** Plays the caller's generated manager over the tables of backend.sql. */
public class TestManager extends BusinessObjectManager {

	static final BaanSqlQuerySpec TEXT_BY_ID = new BaanSqlQuerySpec(
			"SELECT LANG AS \"lang\", KW1 AS \"kw1\" FROM TEXTS WHERE ID = :id", "textById",
			new BaanSqlQueryLayoutSpec("TextStruct", false), new BaanSqlQueryReturnTypeSpec(TextStruct.class));
	static final BaanSqlQuerySpec ALL_TEXTS = new BaanSqlQuerySpec(
			"SELECT KW1 AS \"kw1\" FROM TEXTS WHERE ID > :from ORDER BY ID", "TextStruct", null,
			new BaanSqlQueryReturnTypeSpec(TextStruct.class));
	static final BaanSqlQuerySpec ERROR_DOCS = new BaanSqlQuerySpec(
			"SELECT DISTINCT DOC_ID FROM ERRORS WHERE DOC_ID >= :from ORDER BY DOC_ID", "errorDocs",
			new BaanSqlQueryLayoutSpec("BaanErrorDoc", false), new BaanSqlQueryReturnTypeSpec(BaanErrorDoc.class));
	static final BaanSqlQuerySpec SELECTIONS = new BaanSqlQuerySpec("SELECT DISTINCT DOC_ID FROM ERRORS ORDER BY DOC_ID",
			"selections", new BaanSqlQueryLayoutSpec("SelectionCriteria", false),
			new BaanSqlQueryReturnTypeSpec(NetListSelectionCriteria.class));
	static final BaanSqlQuerySpec BROKEN = new BaanSqlQuerySpec("SELECT * FROM NO_SUCH_TABLE WHERE ID = :id",
			"broken", null, new BaanSqlQueryReturnTypeSpec(TextStruct.class));
	static final BaanDllCallSpec GET_ERROR = new BaanDllCallSpec("tcerr", "get.error", "i4", null,
			BaanErrorStructure.class);
	static final BaanDllCallSpec UNKNOWN = new BaanDllCallSpec("tcerr", "no.such.function", null, null,
			BaanErrorStructure.class);
	static final BaanDllCallSpec ECHO = new BaanDllCallSpec("tcerr", "echo", null, null, BaanErrorStructure.class);
	static final QueryByDllSpec TEXTS_BY_LANG = new QueryByDllSpec("textsByLang", "tttxt", "texts.by.lang", null,
			"TextStruct", TextStruct.class);

	static {
		BaanSqlQueryParameterSpec[] id = { new BaanSqlQueryParameterSpec("id", "i4", null) };
		TEXT_BY_ID.setParameters(id);
		BROKEN.setParameters(id);
		ALL_TEXTS.setParameters(new BaanSqlQueryParameterSpec[] { new BaanSqlQueryParameterSpec("from", "i4", null) });
		ERROR_DOCS.setParameters(ALL_TEXTS.getParameters());
		BaanSqlQuerySpec errorsOfDoc = new BaanSqlQuerySpec(
				"SELECT CODE AS \"ErrorCode\", DESCRIPTION AS \"ErrorDescription\" FROM ERRORS WHERE DOC_ID = :doc ORDER BY CODE",
				"errorsOfDoc", null, null);
		errorsOfDoc.setParameters(new BaanSqlQueryParameterSpec[] { new BaanSqlQueryParameterSpec("doc", "i4", "tcerr.DOC_ID") });
		ERROR_DOCS.layoutDef.setSubLayouts(new BaanSqlQuerySubLayoutSpec[] { new BaanSqlQuerySubLayoutSpec(
				new BaanSqlQueryLayoutSpec("BaanErrorStructure", false), false, errorsOfDoc, true, true) });
		BaanSqlQuerySpec inOfDoc = new BaanSqlQuerySpec("SELECT DISTINCT DOC_ID FROM ERRORS WHERE DOC_ID = :doc", "inOfDoc", null, null);
		BaanSqlQuerySpec parametersOfDoc = new BaanSqlQuerySpec(
				"SELECT CODE AS \"FieldName\" FROM ERRORS WHERE DOC_ID = :doc ORDER BY CODE", "parametersOfDoc", null, null);
		inOfDoc.setParameters(errorsOfDoc.getParameters());
		parametersOfDoc.setParameters(errorsOfDoc.getParameters());
		BaanSqlQueryLayoutSpec in = new BaanSqlQueryLayoutSpec("In", false);
		in.setSubLayouts(new BaanSqlQuerySubLayoutSpec[] {
				new BaanSqlQuerySubLayoutSpec(new BaanSqlQueryLayoutSpec("Parameter", false), false, parametersOfDoc, true, true) });
		SELECTIONS.layoutDef.setSubLayouts(new BaanSqlQuerySubLayoutSpec[] { new BaanSqlQuerySubLayoutSpec(in, false, inOfDoc, true, true) });
		BaanDllCallParameterSpec[] parameters = {
				new BaanDllCallParameterSpec(false, "inout", "ErrorCode", "string", "2"),
				new BaanDllCallParameterSpec(true, "in", "TextStruct", "TextStruct", null),
				new BaanDllCallParameterSpec(false, "out", "ErrorDescription", "string", null),
				new BaanDllCallParameterSpec(false, "out", "NumberOfRow", "i4", null) };
		GET_ERROR.setParameters(parameters);
		UNKNOWN.setParameters(parameters);
		ECHO.setParameters(new BaanDllCallParameterSpec[] { new BaanDllCallParameterSpec(false, "inout", "ErrorDescription", "string", null) });
		TEXTS_BY_LANG.setParameters(new QueryByDllParameterSpec[] { new QueryByDllParameterSpec(false, "in", "lang", "string", null) });
	}

	public TestManager() throws BoiException {
	}

	public TestManager(String p_componentId, String p_primaryBackendComponent) throws BoiException {
		super(p_componentId, p_primaryBackendComponent);
	}

	public TextStruct textById(int id) throws BoiException, BoiApplicationException {
		return (TextStruct) baanSqlQueryBusinessObject(TEXT_BY_ID, new String[] { Integer.toString(id) });
	}

	public Iterator selections() throws BoiException {
		return baanSqlQueryIterator(SELECTIONS, new String[0]);
	}

	public Iterator brokenTexts() throws BoiException {
		return baanSqlQueryIterator(BROKEN, new String[] { "1" });
	}

	public Iterator textsByLang(String lang) throws BoiException {
		return queryByDllIterator(TEXTS_BY_LANG, new String[] { lang }, new BusinessObject[0]);
	}

	/** The text that the backend received and gave back, for date2String or XMLNode2String. */
	public String echo(Object value) throws BoiException, BoiApplicationException {
		String text = value instanceof java.util.Date ? date2String((java.util.Date) value) : XMLNode2String((org.w3c.dom.Node) value);
		return ((BaanErrorStructure) baanDllCallBusinessObject(ECHO, new String[] { text }, new BusinessObject[0])).getErrorDescription();
	}

	private static IManagerMetadata s_metadata;

	public static IManagerMetadata retrieveMetadata() {
		if (s_metadata == null) {
			IMetadataFactory factory = getMetadataFactory();
			IParameterMetadata[] id = { factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "id",
					factory.createPrimalObjectMetadata("int", "i4", null), null) };
			IParameterMetadata[] lang = { factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "lang",
					factory.createPrimalObjectMetadata("java.lang.String", "string", null), null) };
			IParameterMetadata[] dll = { factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "ErrorCode",
					factory.createPrimalObjectMetadata("java.lang.String", "string", null), null),
					factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "TextStruct", TextStruct.class.getName(), null) };
			IParameterMetadata text = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "result", TextStruct.class.getName(), null);
			IParameterMetadata texts = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "result",
					factory.createIteratorMetadata(TextStruct.class.getName(), null), null);
			IParameterMetadata docs = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "result",
					factory.createIteratorMetadata(BaanErrorDoc.class.getName(), null), null);
			IParameterMetadata error = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "result", BaanErrorStructure.class.getName(), null);
			Class<?> c = TestManager.class;
			IMethodMetadata[] methods = {
					factory.createMethodMetadata("textById", id, text, createBsqMethodAdapter(BSQ_MNR_BUSINESSOBJECT, TEXT_BY_ID, c, id, text, 1), null),
					factory.createMethodMetadata("allTexts", id, texts, createBsqMethodAdapter(BSQ_MNR_ITERATOR, ALL_TEXTS, c, id, texts, 1), null),
					factory.createMethodMetadata("errorDocs", id, docs, createBsqMethodAdapter(BSQ_MNR_ITERATOR, ERROR_DOCS, c, id, docs, 1), null),
					factory.createMethodMetadata("broken", id, text, createBsqMethodAdapter(BSQ_MNR_BUSINESSOBJECT, BROKEN, c, id, text, 1), null),
					factory.createMethodMetadata("getError", dll, error, createBdcMethodAdapter(BDC_MNR_BUSINESSOBJECT, GET_ERROR, c, dll, error, 1, 1), null),
					factory.createMethodMetadata("unknown", dll, error, createBdcMethodAdapter(BDC_MNR_BUSINESSOBJECT, UNKNOWN, c, dll, error, 1, 1), null),
					factory.createMethodMetadata("textsByLang", lang, texts, createQbdMethodAdapter(QBD_MNR_ITERATOR, TEXTS_BY_LANG, c, lang, texts, 1, 0), null) };
			s_metadata = factory.createManagerMetadata(c.getName(), methods,
					new String[] { TextStruct.class.getName(), BaanErrorDoc.class.getName() }, null);
		}
		return s_metadata;
	}
}
