/*
 * Bridges business-object manager calls onto a JCA adapter. Each instance owns an OwJcaAdapter,
 * and connection handling, lifecycle and query calls are delegated to it, while operations the
 * bridge does not offer throw RuntimeException. The nested method adapters are built by the
 * create*MethodAdapter factories from a method number and a spec. When invoked with string
 * arguments, they check the target instance and argument count, split the arguments into string
 * and business-object arrays through fillParameterArraysWithStrings, and pick an adapter call by
 * method number. The spec classes describe BaanSQL queries, DLL calls and query-by-DLL calls, and
 * the BaanSQL specs render their parameters, nested layouts and constructor queries as DOM
 * elements linked by href and id.
 */
package com.garrarix.b3.boi1;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IMetadataFactory;
import com.garrarix.b3.boi1.metadata.IMethodImplementationAdapter;
import com.garrarix.b3.boi1.metadata.IObjectMetadata;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalObjectMetadata;
import com.garrarix.b3impl.boi1.metadata.MetadataFactory;
import com.infor.erpln.util.XmlUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import javax.resource.cci.Connection;

import org.owasp.esapi.ESAPI;
import org.owasp.esapi.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * BusinessObjectManager is used for data communication with the BAAN backend ERP system.
 * This class is in fact a bridge for the normal BaanBOIF native code bridge to JCA.
 *
 */
public abstract class BusinessObjectManager {

   /**
    * Shared message for every operation in this class that throws instead of reaching the backend.
    */
   private static final String FUNCTIONALITY_NOT_IMPLEMENTED = "Functionality not implemented in this BOI JCA Bridge";

   /**
    * Logger for this class
    */
   private static final Logger LOG = ESAPI.getLogger(BusinessObjectManager.class);

   /**
    * Does nothing in this bridge.
    */
   protected void setContentLicense(String p_ContentLicenseID) {
      return;
   }
   /**
    * Every delegating method below and each nested method adapter reach the backend only through
    * this adapter, so all calls on one manager share it.
    */
   private OwJcaAdapter m_impl;

   /**
    * Constructor needed for derived classes.
    */
   protected BusinessObjectManager() throws BoiException {
      // Each manager creates its own adapter, so two managers never share attached connections or
      // backend state through this field.
      this.m_impl = new OwJcaAdapter();
   }

   /**
    * Constructor needed for derived classes.
    */
   protected BusinessObjectManager(String p_componentId, String p_primaryBackendComponent) throws BoiException {
      this.m_impl = new OwJcaAdapter();
   }

   /**
    * Attaches a Connection.
    *
    * @param iConnection Connection which will be attached to the BusinessObjectManager.
    * All BOM methods use this Connection.
    */
   public void attachConnection(Connection iConnection) {
      this.m_impl.attachConnection(iConnection);
   }

   /**
    * Detaches the currently attached Connection.
    * @return Detached Connection.
    */
   public Connection detachConnection() {
      return this.m_impl.detachConnection();
   }

   /**
    * Subclass entry point for a BaanSQL query that yields an Iterator; BsqMethodAdapter makes the
    * same adapter call for BSQ_MNR_ITERATOR.
    */
   protected Iterator baanSqlQueryIterator(BaanSqlQuerySpec p_querySpec, String[] p_parameterValues) throws BoiException {
      return this.m_impl.baanSqlQueryIterator(p_querySpec, p_parameterValues);
   }

   /**
    * Subclass entry point for a BaanSQL query that yields a single BusinessObject, matching
    * BSQ_MNR_BUSINESSOBJECT in BsqMethodAdapter.
    */
   protected BusinessObject baanSqlQueryBusinessObject(BaanSqlQuerySpec p_querySpec, String[] p_parameterValues) throws BoiException, BoiApplicationException {
      return this.m_impl.baanSqlQueryBusinessObject(p_querySpec, p_parameterValues);
   }

   /**
    * Always throws RuntimeException, whatever the arguments; nothing in this class performs the
    * add behind BSQ_MNR_ADD.
    */
   protected void addBaanSqlQuery(BaanSqlQuerySpec p_querySpec, String[] p_parameterValues) throws IllegalStateException {
      throw new RuntimeException(FUNCTIONALITY_NOT_IMPLEMENTED);
   }

   /**
    * DLL call returning one BusinessObject; string and business-object arguments travel in
    * separate arrays, in the order fillParameterArraysWithStrings fills them.
    */
   protected BusinessObject baanDllCallBusinessObject(BaanDllCallSpec p_bdcSpec, String[] p_parameterValues, BusinessObject[] p_businessObjectParameterValues) throws BoiException, BoiApplicationException {
      return this.m_impl.baanDllCallBusinessObject(p_bdcSpec, p_parameterValues, p_businessObjectParameterValues);
   }

   /**
    * Query-by-DLL returning an Iterator, the same call QbdMethodAdapter makes for
    * QBD_MNR_ITERATOR.
    */
   protected Iterator queryByDllIterator(QueryByDllSpec p_qbdSpec, String[] p_parameterValues, BusinessObject[] p_businessObjectParameterValues) throws BoiException {
      return this.m_impl.queryByDllIterator(p_qbdSpec, p_parameterValues, p_businessObjectParameterValues);
   }

   /**
    * Query-by-DLL returning one BusinessObject, the same call QbdMethodAdapter makes for
    * QBD_MNR_BUSINESSOBJECT.
    */
   protected BusinessObject queryByDllBusinessObject(QueryByDllSpec p_qbdSpec, String[] p_parameterValues, BusinessObject[] p_businessObjectParameterValues) throws BoiException, BoiApplicationException {
      return this.m_impl.queryByDllBusinessObject(p_qbdSpec, p_parameterValues, p_businessObjectParameterValues);
   }

   /**
    * Returns the process-wide MetadataFactory singleton rather than a per-manager instance.
    */
   protected static IMetadataFactory getMetadataFactory() {
      return MetadataFactory.getInstance();
   }

   /**
    * Initializes connection with backend.
    *
    * @param p_backendComponentName backend component name.
    *
    * @exception  BoiException if connection to backend failed.
    */
   public void initialize(String p_backendComponentName) throws BoiException {
      // Passes the component name straight to the adapter, which decides how the backend session
      // is set up.
      this.m_impl.initializeAdapt(p_backendComponentName);
   }

   /**
    * Pings BusinessObjectManager object to check connection status.
    *
    * @exception  BoiException if connection to backend failed.
    */
   public void ping() throws BoiException {
      // Failures of the adapter's ping surface as BoiException from this method.
      this.m_impl.pingAdapt();
   }

   /**
    * Not supported in this bridge.
    */
   public void add(BusinessObject p_object) {
      throw new RuntimeException(FUNCTIONALITY_NOT_IMPLEMENTED);
   }

   /**
    * Not supported in this bridge.
    */
   public void introduce(BusinessObject p_object) {
      throw new RuntimeException(FUNCTIONALITY_NOT_IMPLEMENTED);
   }

   /**
    * Closes connection with backend.
    */
   public void close() {
      // Closes through the adapter; any connection attached with attachConnection lives behind
      // that same adapter.
      this.m_impl.closeAdapt();
   }

   /**
    * Not supported in this bridge.
    */
   public void release(BusinessObject p_businessObject) {
      throw new RuntimeException(FUNCTIONALITY_NOT_IMPLEMENTED);
   }

   /**
    * Not supported in this bridge.
    */
   public void remove(BusinessObject p_businessObject) {
      throw new RuntimeException(FUNCTIONALITY_NOT_IMPLEMENTED);
   }

/* BDC */

   static public final String BSQ_METHOD_ADAPTER_CLASS_NAME = "com.garrarix.b3.boi1.BusinessObjectManager$BsqMethodAdapter";
   /**
    * Binary class names of the nested adapters; the '$' separates the outer class from the nested
    * one, as Class.forName expects.
    */
   static public final String BDC_METHOD_ADAPTER_CLASS_NAME = "com.garrarix.b3.boi1.BusinessObjectManager$BdcMethodAdapter";
   static public final String QBD_METHOD_ADAPTER_CLASS_NAME = "com.garrarix.b3.boi1.BusinessObjectManager$QbdMethodAdapter";

   /**
    * Method numbers select which adapter call a BdcMethodAdapter makes; only
    * BDC_MNR_BUSINESSOBJECT reaches the backend.
    */
   protected static final int BDC_MNR_BUSINESSOBJECT = 0;

   protected static final int BDC_MNR_VECTOR = 1;

/* BSQ */

   protected static final int BSQ_MNR_BUSINESSOBJECT = 0;

   /**
    * With BSQ_MNR_BUSINESSOBJECT, picks the Iterator-returning query in
    * BsqMethodAdapter.invokeWithStrings.
    */
   protected static final int BSQ_MNR_ITERATOR = 1;

   /**
    * BsqMethodAdapter has no case for this number, so an adapter built with it ends in its default
    * branch.
    */
   protected static final int BSQ_MNR_ADD = 2;

/* QBD */

   protected static final int QBD_MNR_BUSINESSOBJECT = 0;

   /**
    * Method numbers for QbdMethodAdapter: 0 returns one BusinessObject, 1 returns an Iterator.
    */
   protected static final int QBD_MNR_ITERATOR = 1;

   /**
    * The counts must match how many parameter types are business objects and how many are primal,
    * because they size the arrays that fillParameterArraysWithStrings fills by position.
    */
   protected static IMethodImplementationAdapter createBdcMethodAdapter(int p_methodNr, BaanDllCallSpec p_methodSpec, Class<?> p_targetClass, IParameterMetadata[] p_parameterTypes, IParameterMetadata p_returnType, int p_nrStringParameters, int p_nrBoParameters) {
      return new BdcMethodAdapter(p_methodNr, p_methodSpec, p_targetClass, p_parameterTypes, p_returnType, p_nrStringParameters, p_nrBoParameters);
   }

   /**
    * Only a string count is taken, since a BaanSQL query gets no business-object arguments.
    */
   protected static IMethodImplementationAdapter createBsqMethodAdapter(int p_methodNr, BaanSqlQuerySpec p_methodSpec, Class<?> p_targetClass, IParameterMetadata[] p_parameterTypes, IParameterMetadata p_returnType, int p_nrParameters) {
      return new BsqMethodAdapter(p_methodNr, p_methodSpec, p_targetClass, p_parameterTypes, p_returnType, p_nrParameters);
   }

   /**
    * Same contract as createBdcMethodAdapter, with the query-by-DLL spec.
    */
   protected static IMethodImplementationAdapter createQbdMethodAdapter(int p_methodNr, QueryByDllSpec p_methodSpec, Class<?> p_targetClass, IParameterMetadata[] p_parameterTypes, IParameterMetadata p_returnType, int p_nrStringParameters, int p_nrBoParameters) {
      return new QbdMethodAdapter(p_methodNr, p_methodSpec, p_targetClass, p_parameterTypes, p_returnType, p_nrStringParameters, p_nrBoParameters);
   }

   /**
    * Walks the metadata in order and sends each argument to one of two output arrays. Business
    * objects are stored as they are, and primal values are parsed and re-rendered as strings. For
    * types [primal, business object, primal], the arguments go to strings[0], bos[0] and
    * strings[1]. p_boParameters may be null only when no type is a business object, and each array
    * must have room for its share, otherwise an index or null exception follows.
    */
   private static void fillParameterArraysWithStrings(String[] p_stringParameters, BusinessObject[] p_boParameters, Object[] p_parameters, IParameterMetadata[] p_parameterTypes) throws IllegalArgumentException {
      // Separate write positions, because the output arrays are packed and do not keep the
      // argument index.
      int stringCount = 0;
      int boCount = 0;
      for (int i = 0; i < p_parameterTypes.length; i++) {
         IParameterMetadata parameterMd = p_parameterTypes[i];
         IObjectMetadata parameterType = parameterMd.getType();
         if (parameterType instanceof IBusinessObjectMetadata) {
            // Compares exact class names, so an instance of a subclass of the expected type is
            // rejected; a null argument here fails with NullPointerException on getClass.
            if (!p_parameters[i].getClass().getName().equals(parameterType.getTypeName())) {
               throw new IllegalArgumentException("p_parameters[" + i + "] must be of type '" + parameterType.getTypeName() + "' instead of '" + p_parameters[i].getClass().getName() + "'");
            }
            // The cast cannot fail, since the class name check above passed.
            p_boParameters[boCount++] = (BusinessObject) p_parameters[i];
         } else if (parameterType instanceof IPrimalObjectMetadata) {
            // Maps the metadata type name to the primal type code that both conversion helpers
            // take.
            int primalType = BusinessObject.getPrimalType(parameterType.getTypeName());
            BusinessObject.PrimalVal primalVal = null;
            try {
               // The String cast is inside the try so that a non-String argument is reported as
               // IllegalArgumentException with its index instead of a ClassCastException.
               primalVal =  BusinessObject.dcdStringToPrimalVal((String) p_parameters[i], primalType);
            } catch (ClassCastException ex_cc) {
               throw new IllegalArgumentException("p_parameters[" + i + "] must be of type 'java.lang.String' instead of '" + p_parameters[i].getClass().getName() + "'");
            }
            // Rendering the parsed value back gives each argument the form primalValToDcdString
            // produces for its type, rather than the caller's raw text.
            p_stringParameters[stringCount++] = BusinessObject.primalValToDcdString(primalVal, primalType);
         } else {
            // Metadata that is neither a business object nor a primal type stops the conversion
            // with a RuntimeException, after earlier arguments have already been written.
            throw new RuntimeException("Unrecognised parameter type in metadata: " + parameterType);
         }
      }
   }

   /**
    * Adapter for BaanSQL methods; it accepts only string arguments and dispatches on m_methodNr.
    */
   private static class BsqMethodAdapter implements IMethodImplementationAdapter {
      private final Class<?> m_targetClass;
      private final int m_methodNr;
      private final BusinessObjectManager.BaanSqlQuerySpec m_methodSpec;
      private final IParameterMetadata[] m_parameterTypes;
      /**
       * Length of the string array handed to the query; it must be at least the number of primal
       * parameter types.
       */
      private final int m_nrParameters;

      public BsqMethodAdapter(int p_methodNr, BaanSqlQuerySpec p_methodSpec, Class<?> p_targetClass, IParameterMetadata[] p_parameterTypes, IParameterMetadata p_returnType, int p_nrParameters) {
         m_methodNr = p_methodNr;
         m_methodSpec = p_methodSpec;
         m_targetClass = p_targetClass;
         m_parameterTypes = p_parameterTypes;
         m_nrParameters = p_nrParameters;
      }

      /**
       * Only invokeWithStrings is usable on this adapter; this method always throws.
       */
      public Object invoke(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException {
         throw new RuntimeException(FUNCTIONALITY_NOT_IMPLEMENTED);
      }

      public Object invokeWithStrings(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException {
         // The instance must be of the target class, which is expected to extend
         // BusinessObjectManager, because it is cast to that type next.
         if (!m_targetClass.isInstance(p_instance)) {
            throw new IllegalArgumentException("p_instance must be of type '" + m_targetClass.getName() + "'");
         }
         // A static nested class may read the private m_impl of this instance, which is how the
         // dispatch below reaches the adapter.
         BusinessObjectManager instance = (BusinessObjectManager) p_instance;
         // The argument count must equal the metadata count exactly; null or a wrong length goes
         // to the IllegalArgumentException at the end.
         if (p_parameters != null && p_parameters.length == m_parameterTypes.length) {
            String[] stringParameters = new String[m_nrParameters];
            // We don't use BusinessObjects as parameters in case of BSQ
            fillParameterArraysWithStrings(stringParameters, null, p_parameters, m_parameterTypes);

            try {
               // The unknown-number RuntimeException is thrown inside the try, so callers receive
               // it wrapped like a backend failure.
               switch (m_methodNr) {
               case BSQ_MNR_BUSINESSOBJECT:
                  return instance.m_impl.baanSqlQueryBusinessObject(m_methodSpec, stringParameters);
               case BSQ_MNR_ITERATOR:
                  return instance.m_impl.baanSqlQueryIterator(m_methodSpec, stringParameters);
               default:
                  throw new RuntimeException(BusinessObjectManager.class.getName() + ".BsqMethodAdapter.invokeWithStrings: Method number not recognised: " + m_methodNr);
               }
            } catch (Throwable ex_t) {
               // Every failure from the adapter call, checked or not, reaches the caller as the
               // cause of an InvocationTargetException; conversion errors above the try stay plain
               // IllegalArgumentException.
               throw new InvocationTargetException(ex_t);
            }
         } else {
            // Raised before any conversion, so no argument is inspected on a count mismatch.
            throw new IllegalArgumentException("p_parameters must be non-null with length " + m_parameterTypes.length);
         }
      }
   }

   /**
    * Adapter for DLL-call methods; it takes string and business-object arguments, and only
    * BDC_MNR_BUSINESSOBJECT leads to a backend call.
    */
   private static class BdcMethodAdapter implements IMethodImplementationAdapter {
      private final Class<?> m_targetClass;
      private final int m_methodNr;
      private final BaanDllCallSpec m_methodSpec;
      private final IParameterMetadata[] m_parameterTypes;
      private final int m_nrStringParameters;
      private final int m_nrBoParameters;

      public BdcMethodAdapter(int p_methodNr, BaanDllCallSpec p_methodSpec, Class<?> p_targetClass, IParameterMetadata[] p_parameterTypes, IParameterMetadata p_returnType, int p_nrStringParameters, int p_nrBoParameters) {
         m_methodNr = p_methodNr;
         m_methodSpec = p_methodSpec;
         m_targetClass = p_targetClass;
         m_parameterTypes = p_parameterTypes;
         m_nrStringParameters = p_nrStringParameters;
         m_nrBoParameters = p_nrBoParameters;
      }

      public Object invoke(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException {
         return null;
      }

      public Object invokeWithStrings(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException {
         if (!m_targetClass.isInstance(p_instance)) {
            throw new IllegalArgumentException("p_instance must be of type '" + m_targetClass.getName() + "'");
         }
         BusinessObjectManager instance = (BusinessObjectManager) p_instance;
         if (p_parameters != null && p_parameters.length == m_parameterTypes.length) {
            // Strings and Business Objects
            String[] stringParameters = new String[m_nrStringParameters];
            // Sized from the business-object count given at creation, which must match the
            // business-object types in m_parameterTypes.
            BusinessObject[] boParameters = new BusinessObject[m_nrBoParameters];
            fillParameterArraysWithStrings(stringParameters, boParameters, p_parameters, m_parameterTypes);

            try {
               // Any exception thrown in this switch, including the unknown-number case, ends up
               // wrapped in InvocationTargetException.
               switch (m_methodNr) {
               case BDC_MNR_BUSINESSOBJECT:
                  return instance.m_impl.baanDllCallBusinessObject(m_methodSpec, stringParameters, boParameters);
               // With no statement of its own, this case falls into default and throws like an
               // unknown number.
               case BDC_MNR_VECTOR:
                  // not possible
               default:
                  throw new RuntimeException(BusinessObjectManager.class.getName() + ".BdcMethodAdapter.invokeWithStrings: Method number not recognised: " + m_methodNr);
               }
            } catch (Throwable ex_t) {
               // Backend exceptions are wrapped the same way as in BsqMethodAdapter.
               throw new InvocationTargetException(ex_t);
            }
         } else {
            throw new IllegalArgumentException("p_parameters must be non-null with length " + m_parameterTypes.length);
         }
      }
   }

   /**
    * Calls m_impl directly, as the BSQ and BDC adapters do.
    */
   private static class QbdMethodAdapter implements IMethodImplementationAdapter {
      private final Class<?> m_targetClass;
      private final int m_methodNr;
      private final QueryByDllSpec m_methodSpec;
      private final IParameterMetadata[] m_parameterTypes;
      private final int m_nrStringParameters;
      private final int m_nrBoParameters;

      public QbdMethodAdapter(int p_methodNr, QueryByDllSpec p_methodSpec, Class<?> p_targetClass, IParameterMetadata[] p_parameterTypes, IParameterMetadata p_returnType, int p_nrStringParameters, int p_nrBoParameters) {
         m_methodNr = p_methodNr;
         m_methodSpec = p_methodSpec;
         m_targetClass = p_targetClass;
         m_parameterTypes = p_parameterTypes;
         m_nrStringParameters = p_nrStringParameters;
         m_nrBoParameters = p_nrBoParameters;
      }

      public Object invoke(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException {
         throw new RuntimeException(FUNCTIONALITY_NOT_IMPLEMENTED);
      }

      public Object invokeWithStrings(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException {
         if (!m_targetClass.isInstance(p_instance)) {
            throw new IllegalArgumentException("p_instance must be of type '" + m_targetClass.getName() + "'");
         }
         BusinessObjectManager instance = (BusinessObjectManager) p_instance;
         // Same count check as the other adapters, against the metadata length rather than the
         // string or business-object counts.
         if (p_parameters != null && p_parameters.length == m_parameterTypes.length) {
            // Strings and Business Objects
            String[] stringParameters = new String[m_nrStringParameters];
            BusinessObject[] boParameters = new BusinessObject[m_nrBoParameters];
            fillParameterArraysWithStrings(stringParameters, boParameters, p_parameters, m_parameterTypes);

            try {
               // Dispatch mirrors BsqMethodAdapter, calling the query-by-DLL methods of the
               // adapter.
               switch (m_methodNr) {
               case QBD_MNR_BUSINESSOBJECT:
                  return instance.m_impl.queryByDllBusinessObject(m_methodSpec, stringParameters, boParameters);
               case QBD_MNR_ITERATOR:
                  return instance.m_impl.queryByDllIterator(m_methodSpec, stringParameters, boParameters);
               default:
                  throw new RuntimeException(BusinessObjectManager.class.getName() + ".QbdMethodAdapter.invokeWithStrings: Method number not recognised: " + m_methodNr);
               }
            } catch (Throwable ex_t) {
               throw new InvocationTargetException(ex_t);
            }
         } else {
            throw new IllegalArgumentException("p_parameters must be non-null with length " + m_parameterTypes.length);
         }
      }
   }

   /**
    * Describes a BaanSQL query: its text, the id that layout hrefs point to, its parameter specs
    * and an optional result layout, and it renders these as DOM elements.
    */
   protected static class BaanSqlQuerySpec {
      public final String queryText;
      public final String idName;
      private static final BaanSqlQueryParameterSpec[] BSQ_EMPTY_PARAMETERS = new BaanSqlQueryParameterSpec[0];
      /**
       * Never null: setParameters replaces null with the shared zero-length array, so loops over
       * it need no null check.
       */
      private BaanSqlQueryParameterSpec[] m_parameters = BSQ_EMPTY_PARAMETERS;
      public final BaanSqlQueryLayoutSpec layoutDef;
      public final BaanSqlQueryReturnTypeSpec returnType;

      /**
       * Only the query text and id are required; a null layoutDef makes the two XML getters below
       * return null.
       */
      public BaanSqlQuerySpec(String p_queryText, String p_idName, BaanSqlQueryLayoutSpec p_layoutDef, BaanSqlQueryReturnTypeSpec p_returnType) throws NullPointerException {
         if (p_queryText == null) {
            throw new NullPointerException("p_queryText must not be null");
         }
         if (p_idName == null) {
            throw new NullPointerException("p_idName must not be null");
         }
         queryText = p_queryText;
         idName = p_idName;
         layoutDef = p_layoutDef;
         returnType = p_returnType;
      }

      public BaanSqlQueryParameterSpec[] getParameters() {
         return m_parameters;
      }

      /**
       * Stores the given array itself; null means no parameters.
       */
      public void setParameters(BaanSqlQueryParameterSpec[] p_parameters) {
         if (p_parameters == null) {
            m_parameters = BSQ_EMPTY_PARAMETERS;
         } else {
            m_parameters = p_parameters;
         }
      }

      /**
       * The returned layout element belongs to a new document but is not appended to it, and wraps
       * the element tree built by layoutDef.getLayout.
       */
      public Element getLayoutXML() {
         if (layoutDef != null) {
            Document doc = XmlUtil.newDocument();
            Element layout = doc.createElement("layout");
            layout.appendChild(layoutDef.getLayout(doc));
            return layout;
         } else return null;
      }

      public Element getConstructorXML() {
         if (layoutDef != null) {
            Document doc = XmlUtil.newDocument();
            Element constructors = doc.createElement("constructors");
            // The constructors element must be the document root before getConstructor runs,
            // because getConstructor finds its container with doc.getFirstChild().
            doc.appendChild(constructors);
            // Adds one constructor per sub-layout at any depth, all as direct children of the root
            // added above.
            layoutDef.getConstructor(doc);
            return constructors;
         } else return null;
      }

      /**
       * Pairs values with parameter specs by index, so p_parameterValues needs at least as many
       * entries as the spec has parameters. For a spec with typeName "p1", dcdType "T" and no
       * related column, the value "A1" gives a child p1 with text A1 and dt="T".
       */
      public Element getParametersXML(String[] p_parameterValues) {

         Document doc = XmlUtil.newDocument();
         Element parameters = doc.createElement("parameters");

         for (int i = 0; i < m_parameters.length; i++) {
            Element parameter = XmlUtil.createChildElementWithText(parameters, m_parameters[i].typeName, p_parameterValues[i]);
            String ddValue = m_parameters[i].relatedColumn;
            // The dd attribute is written only for a non-empty related column, while dt is always
            // written.
            if (ddValue != null && ddValue.length() != 0) {
               parameter.setAttribute("dd", m_parameters[i].relatedColumn);
            }
            parameter.setAttribute("dt", m_parameters[i].dcdType);
            parameters.appendChild(parameter);
         }
         return parameters;
      }
   }

   /**
    * One BaanSQL parameter: the element name to use, the dt attribute value and an optional dd
    * related column.
    */
   protected static class BaanSqlQueryParameterSpec {
      public final String typeName;
      public final String dcdType;
      public final String relatedColumn;
      /**
       * Only relatedColumn may be null; the XML builders then omit the dd attribute.
       */
      public BaanSqlQueryParameterSpec(String p_typeName, String p_dcdType, String p_relatedColumn) throws NullPointerException {
         if (p_typeName == null) {
            throw new NullPointerException("p_typeName must not be null");
         }
         if (p_dcdType == null) {
            throw new NullPointerException("p_dcdType must not be null");
         }
         typeName = p_typeName;
         dcdType = p_dcdType;
         relatedColumn = p_relatedColumn;
      }
   }

   /**
    * Holds the element class of a query result; it is never null after construction.
    */
   protected static class BaanSqlQueryReturnTypeSpec {
      public final Class<?> returnElementClass;
      public BaanSqlQueryReturnTypeSpec(Class<?> p_returnElementClass) throws NullPointerException {
         if (p_returnElementClass == null) {
            throw new NullPointerException("p_returnElementClass must not be null");
         }
         returnElementClass = p_returnElementClass;
      }
   }

   /**
    * A node in a layout tree: the element name to produce and its child sub-layouts, each of which
    * carries its own query spec.
    */
   protected static class BaanSqlQueryLayoutSpec {
      public final String typeName;
      public final boolean isAlias;
      private static final BaanSqlQuerySubLayoutSpec[] BSQ_EMPTY_SUBLAYOUTS = new BaanSqlQuerySubLayoutSpec[0];
      /**
       * Never null, because setSubLayouts replaces null with the shared zero-length array.
       */
      private BaanSqlQuerySubLayoutSpec[] m_subLayouts = BSQ_EMPTY_SUBLAYOUTS;
      public BaanSqlQueryLayoutSpec(String p_typeName, boolean p_isAlias) throws NullPointerException {
         if (p_typeName == null) {
            throw new NullPointerException("p_typeName must not be null");
         }
         typeName = p_typeName;
         isAlias = p_isAlias;
      }

      public BaanSqlQuerySubLayoutSpec[] getSubLayouts() {
         return m_subLayouts;
      }

      public void setSubLayouts(BaanSqlQuerySubLayoutSpec[] p_subLayouts) {
         if (p_subLayouts == null) {
            m_subLayouts = BSQ_EMPTY_SUBLAYOUTS;
         } else {
            m_subLayouts = p_subLayouts;
         }
      }
      /**
       * With a null doc, a new document is created, and the whole returned tree belongs to that
       * document.
       */
      public Element getLayout(Document doc) {
         if (doc == null) {
            doc = XmlUtil.newDocument();
         }

         // Builds elements depth-first. For layout A with sub-layout B (query id qB), which has
         // sub-layout C (id qC), the result is A containing B with href="#qB", and B contains C
         // with href="#qC".
         Element layout = doc.createElement(typeName);

         BaanSqlQuerySubLayoutSpec[] subLayouts = this.getSubLayouts();
         for (int i = 0; i < subLayouts.length; i++) {
            // Recursion is limited only by the depth of the sub-layout tree, which must not
            // contain cycles.
            Element subLayout = subLayouts[i].layoutDef.getLayout(doc);

            // Can be children of types with or without reference, but all will simply be aggregated.
            if (subLayouts[i].isReference) {
               // Reference and non-reference sub-layouts produce the same element; the reference
               // flag only adds this debug log entry.
               LOG.debug(Logger.EVENT_UNSPECIFIED, "BOI on JCA, found layout with reference type association, using reference type aggregation");
            }

            // The sub-layout's querySpec must be non-null here, even though its constructor
            // accepts null.
            String idName = subLayouts[i].querySpec.idName;
            // The href value is '#' plus the query id, which matches the id attribute that
            // getConstructor writes on the constructor for the same sub-layout.
            subLayout.setAttribute("href", "#" + idName);
            subLayout.setAttribute("type", "constructor");
            layout.appendChild(subLayout);
         }

         return layout;
      }

      public void getConstructor(Document doc) {
         // Assumes the document root is the container for constructors, as getConstructorXML
         // arranges; with an empty document this is null and appending fails.
         Node constructors = doc.getFirstChild();
         BaanSqlQuerySubLayoutSpec[] subLayouts = this.getSubLayouts();
         for (int i = 0; i < subLayouts.length; i++) {
            Element newConstructor = doc.createElement("constructor");
            String idName = subLayouts[i].querySpec.idName;
            String queryText = subLayouts[i].querySpec.queryText;
            newConstructor.setAttribute("id", idName);
            newConstructor.setAttribute("language", "BaanSQL");

            Element query = doc.createElement("query");
            query.appendChild(doc.createTextNode(queryText));
            newConstructor.appendChild(query);

            // Reads the private field of the sub-layout's query spec directly, which the shared
            // outer class permits.
            BaanSqlQueryParameterSpec[] parameterSpecs = subLayouts[i].querySpec.m_parameters;

            // A constructor for a parameterless query gets no parameters element at all.
            if (parameterSpecs != null && parameterSpecs.length > 0) {
               Element parameters = doc.createElement("parameters");
               for (int j = 0; j < parameterSpecs.length; j++) {
                  Element parameter = doc.createElement(parameterSpecs[j].typeName);
                  String ddValue = parameterSpecs[j].relatedColumn;
                  if (ddValue != null && ddValue.length() != 0) {
                     parameter.setAttribute("dd", parameterSpecs[j].relatedColumn);
                  }
                  parameter.setAttribute("dt", parameterSpecs[j].dcdType);
                  parameters.appendChild(parameter);
               }
               newConstructor.appendChild(parameters);
            }
            // Each constructor is appended before those of its own sub-layouts, so the list comes
            // out in pre-order: qB before qC in the example in getLayout.
            constructors.appendChild(newConstructor);
            // Sub-layouts of this sub-layout get their constructors in the same element.
            subLayouts[i].layoutDef.getConstructor(doc);
         }
      }
   }

   /**
    * Links a child layout to the BaanSQL query that fills it; the two should* flags are only
    * stored here.
    */
   protected static class BaanSqlQuerySubLayoutSpec {
      public final BaanSqlQueryLayoutSpec layoutDef;
      public final boolean isReference;
      public final BaanSqlQuerySpec querySpec;
      public final boolean shouldAppendConstructor;
      public final boolean shouldProcessLayoutDef;

      /**
       * Only the layout is checked; querySpec may be null, but getLayout and getConstructor
       * dereference it.
       */
      public BaanSqlQuerySubLayoutSpec(BaanSqlQueryLayoutSpec p_layoutDef, boolean p_isReference, BaanSqlQuerySpec p_querySpec, boolean p_shouldAppendConstructor, boolean p_shouldProcessLayoutDef) throws NullPointerException {
         if (p_layoutDef == null) {
            throw new NullPointerException("p_layoutDef must not be null");
         }
         layoutDef = p_layoutDef;
         isReference = p_isReference;
         querySpec = p_querySpec;
         shouldAppendConstructor = p_shouldAppendConstructor;
         shouldProcessLayoutDef = p_shouldProcessLayoutDef;
      }
   }

   /**
    * Describes a DLL call: library, method, optional return type names, the class of the returned
    * object and the parameter specs.
    */
   protected static class BaanDllCallSpec {
      public final String dllName;
      public final String methodName;
      public final String methodReturnTypeName;
      public final String methodReturnComponentTypeName;
      public final Class<?> returnObjectClass;
      private static final BaanDllCallParameterSpec[] BDC_EMPTY_PARAMETERS = new BaanDllCallParameterSpec[0];
      private BaanDllCallParameterSpec[] m_parameters = BDC_EMPTY_PARAMETERS;

      /**
       * The return type and component type names may be null, but the library, method and return
       * class may not.
       */
      public BaanDllCallSpec(String p_dllName, String p_methodName, String p_methodReturnTypeName, String p_methodReturnComponentTypeName, Class<?> p_returnObjectClass) throws NullPointerException {
         if (p_dllName == null) {
            throw new NullPointerException("p_dllName must not be null");
         }
         if (p_methodName == null) {
            throw new NullPointerException("p_methodName must not be null");
         }
         if (p_returnObjectClass == null) {
            throw new NullPointerException("p_returnObjectClass must not be null");
         }
         dllName = p_dllName;
         methodName = p_methodName;
         methodReturnTypeName = p_methodReturnTypeName;
         methodReturnComponentTypeName = p_methodReturnComponentTypeName;
         returnObjectClass = p_returnObjectClass;
      }

      /**
       * Returns the stored array, never null, since setParameters replaces null with an empty one.
       */
      public BaanDllCallParameterSpec[] getParameters() {
         return m_parameters;
      }

      public void setParameters(BaanDllCallParameterSpec[] p_parameters) {
         if (p_parameters == null) {
            m_parameters = BDC_EMPTY_PARAMETERS;
         } else {
            m_parameters = p_parameters;
         }
      }
   }

   /**
    * Public mutable holder shared by both parameter spec kinds; the subclasses check their values
    * only in their constructors.
    */
   public static class ParameterSpec {
      public boolean isElement;
      public String scope;
      public String typeName;
      public String dcdType;
      public String length;
   }

   /**
    * DLL-call parameter whose scope must be one of the three constants below.
    */
   protected static class BaanDllCallParameterSpec extends ParameterSpec {
      public static final String BDCP_SCOPE_OUT = "out".intern();
      public static final String BDCP_SCOPE_IN = "in".intern();
      public static final String BDCP_SCOPE_INOUT = "inout".intern();

      public BaanDllCallParameterSpec(boolean p_isElement, String p_scope, String p_typeName, String p_dcdType, String p_length) throws NullPointerException, IllegalArgumentException {

         // Interning lets the checks below compare by reference, since the constants are interned
         // literals; a null scope throws NullPointerException here, before the type checks.
         p_scope = p_scope.intern();
         // Matching is case-sensitive, so "in" passes and "IN" throws IllegalArgumentException.
         if (!(p_scope == BDCP_SCOPE_OUT) && !(p_scope == BDCP_SCOPE_IN) && !(p_scope == BDCP_SCOPE_INOUT)) {
            throw new IllegalArgumentException("value " + p_scope + " not valid for p_scope");
         }

         if (p_typeName == null) {
            throw new NullPointerException("p_typeName must not be null");
         }
         if (p_dcdType == null) {
            throw new NullPointerException("p_dcdType must not be null");
         }
         isElement = p_isElement;
         scope = p_scope;
         typeName = p_typeName;
         dcdType = p_dcdType;
         length = p_length;
      }

   }

   protected static class QueryByDllParameterSpec extends ParameterSpec {
      public static final String QBDP_SCOPE_OUT = "out".intern();
      public static final String QBDP_SCOPE_IN = "in".intern();
      public static final String QBDP_SCOPE_INOUT = "inout".intern();

      public QueryByDllParameterSpec(boolean p_isElement, String p_scope, String p_typeName, String p_dcdType, String p_length) throws NullPointerException, IllegalArgumentException {

         // Same interning and reference comparison as BaanDllCallParameterSpec; only "out", "in"
         // and "inout" pass.
         p_scope = p_scope.intern();
         if (!(p_scope == QBDP_SCOPE_OUT) && !(p_scope == QBDP_SCOPE_IN) && !(p_scope == QBDP_SCOPE_INOUT)) {
            throw new IllegalArgumentException("value " + p_scope + " not valid for p_scope");
         }

         if (p_typeName == null) {
            throw new NullPointerException("p_typeName must not be null");
         }
         if (p_dcdType == null) {
            throw new NullPointerException("p_dcdType must not be null");
         }
         isElement = p_isElement;
         scope = p_scope;
         typeName = p_typeName;
         dcdType = p_dcdType;
         length = p_length;
      }

   }

   /**
    * Describes a query-by-DLL call; unlike BaanDllCallSpec it also needs an id name.
    */
   protected static class QueryByDllSpec {
      public final String idName;
      public final String dllName;
      public final String methodName;
      public final String methodReturnTypeName;
      public final String methodReturnComponentTypeName;
      public final Class<?> returnObjectClass;
      private static final QueryByDllParameterSpec[] QBD_EMPTY_PARAMETERS = new QueryByDllParameterSpec[0];
      private QueryByDllParameterSpec[] m_parameters = QBD_EMPTY_PARAMETERS;

      /**
       * The id, library, method and return class must be non-null; the two return type names may
       * be null.
       */
      public QueryByDllSpec(String p_idName, String p_dllName, String p_methodName, String p_methodReturnTypeName, String p_methodReturnComponentTypeName, Class<?> p_returnObjectClass) throws NullPointerException {
         if (p_idName == null) {
            throw new NullPointerException("p_idName must not be null");
         }
         if (p_dllName == null) {
            throw new NullPointerException("p_dllName must not be null");
         }
         if (p_methodName == null) {
            throw new NullPointerException("p_methodName must not be null");
         }
         if (p_returnObjectClass == null) {
            throw new NullPointerException("p_returnObjectClass must not be null");
         }
         idName = p_idName;
         dllName = p_dllName;
         methodName = p_methodName;
         methodReturnTypeName = p_methodReturnTypeName;
         methodReturnComponentTypeName = p_methodReturnComponentTypeName;
         returnObjectClass = p_returnObjectClass;
      }

      public QueryByDllParameterSpec[] getParameters() {
         return m_parameters;
      }

      /**
       * A null array is replaced by the shared empty array, so getParameters never returns null.
       */
      public void setParameters(QueryByDllParameterSpec[] p_parameters) {
         if (p_parameters == null) {
            m_parameters = QBD_EMPTY_PARAMETERS;
         } else {
            m_parameters = p_parameters;
         }
      }
   }

   /**
    * Conversion helpers that delegate to the static converters on BusinessObject.
    */
   protected String date2String(Date p__datetime)  {
      return BusinessObject.Date2String(p__datetime);
   }

   protected String XMLNode2String(Node p__node)  {
      return BusinessObject.XMLNode2String(p__node);
   }

   /**
    * Builds the String with the platform default character set, as the String(byte[]) constructor
    * does.
    */
   protected String ByteArray2String(byte[] p__bin)  {
      return new String (p__bin);
   }
}
