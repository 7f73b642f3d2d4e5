/*
 * Wraps a seven-element error record (object id, row number, path, error type, field, error code
 * and error description) as a BusinessObject whose values sit in numbered member slots held by the
 * base class. A static initializer registers the class and builds a map from tag name to slot. The
 * constructor passes the slot counts, that map and an empty class-element array to the base class.
 * Typed getters, setters and has-checks each address one slot through its index constant and, for
 * getters and setters, a PrimalVal type code. retrieveMetadata builds, once, a description of the
 * same nineteen methods and seven members, each bound to the same base-class operation and slot
 * that the typed methods use. Because of this, the index constants, tag map and metadata must be
 * changed together.
 */
package com.garrarix.erp.error;

import com.garrarix.b3.boi1.BusinessObject;
import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IMemberAccessor;
import com.garrarix.b3.boi1.metadata.IMemberMetadata;
import com.garrarix.b3.boi1.metadata.IMetadataFactory;
import com.garrarix.b3.boi1.metadata.IMethodImplementationAdapter;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.b3.boi1.metadata.IObjectMetadata;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalMemberAccessor;
import com.garrarix.b3.boi1.metadata.IPrimalObjectMetadata;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * This is a generated portal class corresponding to the Business Object Type 'com.garrarix.erp.error.BaanErrorStructure'.
 */
public class BaanErrorStructure extends BusinessObject
{

    /**
     * Tag name of this business object.
     */
    public static final String _TAG_NAME = "BaanErrorStructure";
    
    /**
     * Names of the member elements
     */
    private static final String TAG_ObjectID = "ObjectID";
    /**
     * Each tag string is used twice: as a key in s_elementsByTagName, and as the last argument of
     * the matching setter. Renaming one therefore changes both how the element is looked up by
     * name and what the setter passes along.
     */
    private static final String TAG_NumberOfRow = "NumberOfRow";
    private static final String TAG_Path = "Path";
    private static final String TAG_ErrorType = "ErrorType";
    private static final String TAG_Field = "Field";
    private static final String TAG_ErrorCode = "ErrorCode";
    private static final String TAG_ErrorDescription = "ErrorDescription";
    
    
    /**
     * Indices of the member elements
     */
    private static final int m_ObjectID = 0;
    /**
     * Slot indices run from 0 through 6 with no gaps. Each one is the first entry of its tag's map
     * value, and also the slot passed by the typed accessors and by the metadata adapters and
     * member accessors.
     */
    private static final int m_NumberOfRow = 1;
    private static final int m_Path = 2;
    private static final int m_ErrorType = 3;
    private static final int m_Field = 4;
    private static final int m_ErrorCode = 5;
    private static final int m_ErrorDescription = 6;
    /**
     * Number of member slots reported to the base class. It must exceed every index above, so
     * adding an eighth member means raising this to 8 and giving the new member index 7.
     */
    private static final int s_memberCount = 7;
    /**
     * No member here is a vector, so the base class is told there are zero vector slots.
     */
    private static final int s_vectorCount = 0;

    /**
     * Static initializing fields
     */
    private static final Dictionary s_elementsByTagName;
    /**
     * Runs once when the class loads, before any constructor can run, and fills both static finals
     * that the constructor passes on. s_classElements may be assigned here even though it is
     * declared further down, because Java only forbids reading a static field by simple name
     * before its declaration, not assigning it.
     */
    static
    {
        // Register this business class with all dependent classes.   
        String[] names = new String[3];
        names[0] = BaanErrorStructure._TAG_NAME; // the tag name
        names[1] = BaanErrorStructure._TAG_NAME; // the standard business object name
        names[2] = "com.garrarix.erp.error.BaanErrorStructure"; // the name of this portal class
        // No other business object classes are listed as dependencies, which matches the empty
        // class-element array set below.
        java.lang.Class dependencies[] = new java.lang.Class[0];
        
        // Registration with the base class happens before the tag map is filled, keyed by this
        // Class object together with the three names above.
        putBusinessObjectInfo(com.garrarix.erp.error.BaanErrorStructure.class, names,dependencies);
        
        // The initial capacity equals the member count of 7, which is exactly the number of
        // entries put into the map below.
        s_elementsByTagName = new Hashtable(s_memberCount);

        // An empty array, since none of the seven members is typed as another business object
        // class.
        s_classElements = new java.lang.Class[0];
    
        // tag name -> {member index, -1, -1}
        s_elementsByTagName.put(TAG_ObjectID, new int[] {m_ObjectID, -1, -1});
        s_elementsByTagName.put(TAG_NumberOfRow, new int[] {m_NumberOfRow, -1, -1});
        s_elementsByTagName.put(TAG_Path, new int[] {m_Path, -1, -1});
        s_elementsByTagName.put(TAG_ErrorType, new int[] {m_ErrorType, -1, -1});
        s_elementsByTagName.put(TAG_Field, new int[] {m_Field, -1, -1});
        s_elementsByTagName.put(TAG_ErrorCode, new int[] {m_ErrorCode, -1, -1});
        // Each of the seven tags gets its own fresh array. A repeated tag key would replace the
        // earlier entry in the Hashtable and leave that slot unreachable by name.
        s_elementsByTagName.put(TAG_ErrorDescription, new int[] {m_ErrorDescription, -1, -1});
    }
    
    /**
     * Declared after the static block that assigns it. This declaration has no initializer of its
     * own, so the array set in the block is the value the constructor sees.
     */
    private static final java.lang.Class[] s_classElements;

    /**
     * Simple CTOR.
     */
    public BaanErrorStructure()
    {
        // Every instance shares the static map and class-element array. The counts 7 and 0 tell
        // the base class how many member slots and vector slots this type has.
        super(_TAG_NAME, s_memberCount, s_vectorCount, s_classElements, s_elementsByTagName, false); 
    }


    
    /*
     * Interface of Business Element: ObjectID
     */

    /**
     * Returns Business Element 'ObjectID' as Java 'int'.
     */
    public int getObjectID() 
    { 
        // Reads slot 0 with type code PT_INT and unwraps it with getInt. For example, after
        // setObjectID(42) both calls address slot 0, so this getter reads the slot the setter
        // filled.
        return getMemberElementPrimal(m_ObjectID, PrimalVal.PT_INT).getInt(); 
    }
    
    /**
     * Returns true if Business Element is not null.
     */
    public boolean hasObjectID()
    {
        // Passes the member index for slot 0 to the base-class hasMethod call. This is the same
        // operation and argument that the hasObjectID metadata adapter is bound to.
        return hasMethod(m_ObjectID);
    }

    /**
     * Sets value i.e. fills Business Element 'ObjectID'.
     * The Java parameter is 'p_ObjectID' of Java type 'int'.
     */
    public void setObjectID(int p_ObjectID)
    {
        // Wraps the int in a PrimalVal and stores it in slot 0, passing the tag name ObjectID
        // along with it.
        setMemberBusinessElementPrimal(m_ObjectID, PrimalVal.getInstance(p_ObjectID), BaanErrorStructure.TAG_ObjectID);
    }
    
    /*
     * Interface of Business Element: NumberOfRow
     */

    /**
     * Returns Business Element 'NumberOfRow' as Java 'int'.
     */
    public int getNumberOfRow() 
    { 
        // Reads slot 1 as PT_INT, the same slot and type code that setNumberOfRow writes and that
        // metadata entry 3 names.
        return getMemberElementPrimal(m_NumberOfRow, PrimalVal.PT_INT).getInt(); 
    }
    
    /**
     * Returns true if Business Element is not null.
     */
    public boolean hasNumberOfRow()
    {
        // Passes slot index 1 to hasMethod, mirroring metadata entry 4.
        return hasMethod(m_NumberOfRow);
    }

    /**
     * Sets value i.e. fills Business Element 'NumberOfRow'.
     * The Java parameter is 'p_NumberOfRow' of Java type 'int'.
     */
    public void setNumberOfRow(int p_NumberOfRow)
    {
        // Stores the wrapped int in slot 1 under the tag NumberOfRow. Metadata entry 5 points at
        // the same slot and the same base-class operation.
        setMemberBusinessElementPrimal(m_NumberOfRow, PrimalVal.getInstance(p_NumberOfRow), BaanErrorStructure.TAG_NumberOfRow);
    }
    
    /*
     * Interface of Business Element: Path
     */

    /**
     * Returns Business Element 'Path' as Java 'java.lang.String'.
     */
    public java.lang.String getPath() 
    { 
        // Path, in slot 2, is read with type code PT_STRING and unwrapped by getString, unlike the
        // int members above.
        return getMemberElementPrimal(m_Path, PrimalVal.PT_STRING).getString(); 
    }
    
    /**
     * Returns true if Business Element is not null.
     */
    public boolean hasPath()
    {
        // Passes slot index 2 to hasMethod, mirroring metadata entry 7.
        return hasMethod(m_Path);
    }

    
    /*
     * Interface of Business Element: ErrorType
     */

    /**
     * Returns Business Element 'ErrorType' as Java 'java.lang.String'.
     */
    public java.lang.String getErrorType() 
    { 
        // Reads slot 3 as PT_STRING, the same slot and type code given to the ErrorType getter
        // adapter in metadata entry 8.
        return getMemberElementPrimal(m_ErrorType, PrimalVal.PT_STRING).getString(); 
    }
    
    /**
     * Returns true if Business Element is not null.
     */
    public boolean hasErrorType()
    {
        // Passes slot index 3 to hasMethod, mirroring metadata entry 9.
        return hasMethod(m_ErrorType);
    }

    
    /*
     * Interface of Business Element: Field
     */

    /**
     * Returns Business Element 'Field' as Java 'java.lang.String'.
     */
    public java.lang.String getField() 
    { 
        // Reads slot 4 as PT_STRING, matching metadata entry 10.
        return getMemberElementPrimal(m_Field, PrimalVal.PT_STRING).getString(); 
    }
    
    /**
     * Returns true if Business Element is not null.
     */
    public boolean hasField()
    {
        // Passes slot index 4 to hasMethod, mirroring metadata entry 11.
        return hasMethod(m_Field);
    }

    /**
     * Sets value i.e. fills Business Element 'Field'.
     * The Java parameter is 'p_Field' of Java type 'java.lang.String'.
     */
    public void setField(java.lang.String p_Field)
    {
        // Wraps the string in a PrimalVal and stores it in slot 4 under the tag Field. The getter
        // on slot 4 reads it back as PT_STRING.
        setMemberBusinessElementPrimal(m_Field, PrimalVal.getInstance(p_Field), BaanErrorStructure.TAG_Field);
    }
    
    /*
     * Interface of Business Element: ErrorCode
     */

    /**
     * Returns Business Element 'ErrorCode' as Java 'java.lang.String'.
     */
    public java.lang.String getErrorCode() 
    { 
        // Reads slot 5 as PT_STRING, matching metadata entry 13.
        return getMemberElementPrimal(m_ErrorCode, PrimalVal.PT_STRING).getString(); 
    }
    
    /**
     * Returns true if Business Element is not null.
     */
    public boolean hasErrorCode()
    {
        // Passes slot index 5 to hasMethod, mirroring metadata entry 14.
        return hasMethod(m_ErrorCode);
    }

    /**
     * Sets value i.e. fills Business Element 'ErrorCode'.
     * The Java parameter is 'p_ErrorCode' of Java type 'java.lang.String'.
     */
    public void setErrorCode(java.lang.String p_ErrorCode)
    {
        // Stores the wrapped string in slot 5 under the tag ErrorCode, matching the setter adapter
        // in metadata entry 15.
        setMemberBusinessElementPrimal(m_ErrorCode, PrimalVal.getInstance(p_ErrorCode), BaanErrorStructure.TAG_ErrorCode);
    }
    
    /*
     * Interface of Business Element: ErrorDescription
     */

    /**
     * Returns Business Element 'ErrorDescription' as Java 'java.lang.String'.
     */
    public java.lang.String getErrorDescription() 
    { 
        // Reads slot 6, the highest index, as PT_STRING, matching metadata entry 16.
        return getMemberElementPrimal(m_ErrorDescription, PrimalVal.PT_STRING).getString(); 
    }
    
    /**
     * Returns true if Business Element is not null.
     */
    public boolean hasErrorDescription()
    {
        // Passes slot index 6 to hasMethod, mirroring metadata entry 17.
        return hasMethod(m_ErrorDescription);
    }

    /**
     * Sets value i.e. fills Business Element 'ErrorDescription'.
     * The Java parameter is 'p_ErrorDescription' of Java type 'java.lang.String'.
     */
    public void setErrorDescription(java.lang.String p_ErrorDescription)
    {
        // Stores the wrapped string in slot 6 under the tag ErrorDescription, matching metadata
        // entry 18, the last method entry.
        setMemberBusinessElementPrimal(m_ErrorDescription, PrimalVal.getInstance(p_ErrorDescription), BaanErrorStructure.TAG_ErrorDescription);
    }
    

    /**
     * Static initialization of this class; nothing to do here.
     */
    public static void initializeClass()
    {
     
    }

    
    // ============ Metadata of all business methods and involved business objects ============
    
    private static IBusinessObjectMetadata s_metadata = null;

    /**
     * Returns an instance of {@link IBusinessObjectMetadata} that describes this specific business object type.
     * The metadata is built on the first call and cached.
     */
    public static IBusinessObjectMetadata retrieveMetadata()
    {
        // After the first complete build, every call returns this cached object. s_metadata is
        // assigned only at the end, so a build that throws partway leaves it null and the next
        // call starts over.
        if (s_metadata != null)
            return s_metadata;
            
        // Nineteen entries: a getter and a has-check for each of the 7 members gives 14, plus 5
        // setters for ObjectID, NumberOfRow, Field, ErrorCode and ErrorDescription. The highest
        // index written below, 18, plus one must equal this count.
        int noMethods = 19;
        int noMembers = s_memberCount;

        IMethodMetadata [] methodMetadata = new IMethodMetadata[noMethods];
        // One member entry per slot, placed at the array position equal to that member's slot
        // constant.
        IMemberMetadata [] memberMetadata = new IMemberMetadata[noMembers];
        // Every descriptor below comes from this single factory, obtained from the base class.
        IMetadataFactory factory = getMetadataFactory();
        // These temporaries are reassigned for each method and member below. Only the objects the
        // factory calls capture matter, not what the variables hold afterwards.
        IParameterMetadata tmpReturnTypeMetadata = null;
        IParameterMetadata[] tmpParamMetadata = null;
        IObjectMetadata tmpObjectMetadata = null;
        IPrimalObjectMetadata tmpPrimalObjectMetadata = null;
        IMethodImplementationAdapter tmpMethodAdapter = null;
        IMemberAccessor tmpMemberAccessor = null; 
        IPrimalMemberAccessor tmpPrimalMemberAccessor = null;        
        
        // create methodMetadata and parameterMetadata
        tmpParamMetadata = new IParameterMetadata[0];
        // Int members are described by the pair "int" and "i4", string members by
        // "java.lang.String" and "string", and has-check results by "boolean" twice. The same
        // pairs are repeated for each entry.
        tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "i4", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "ObjectID", tmpObjectMetadata, null);
        // The getter adapter names the base-class operation BO_MNR_GETMEMBERELEMENTPRIMAL and
        // passes the slot and the type code, the same two arguments that getObjectID uses.
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_ObjectID,PrimalVal.PT_INT}, null, null);
        // Method entries are laid out per member in getter, has-check, setter order: ObjectID 0-2,
        // NumberOfRow 3-5, Path 6-7, ErrorType 8-9, Field 10-12, ErrorCode 13-15 and
        // ErrorDescription 16-18.
        methodMetadata[0] = factory.createMethodMetadata("getObjectID", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasObjectID", tmpObjectMetadata, null);
        // Has-check adapters carry only the slot index, matching the single argument that
        // hasMethod receives.
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_HASMETHOD, new int[]{m_ObjectID}, null, null);
        methodMetadata[1] = factory.createMethodMetadata("hasObjectID", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[1];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "i4", null);
        tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "ObjectID", tmpObjectMetadata, null);
        // Setter adapters also carry a parameter name, which matches the name of the SCOPE_IN
        // parameter created on the line above.
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_ObjectID, PrimalVal.PT_INT}, new String[] {"ObjectID"}, null);
        // Setters pass null as the return type, rather than the tmpReturnTypeMetadata still left
        // over from the previous entry.
        methodMetadata[2] = factory.createMethodMetadata("setObjectID", tmpParamMetadata, null, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "i4", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "NumberOfRow", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_NumberOfRow,PrimalVal.PT_INT}, null, null);
        // Entry 3 starts the NumberOfRow triple and is bound to slot 1 with PT_INT.
        methodMetadata[3] = factory.createMethodMetadata("getNumberOfRow", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasNumberOfRow", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_HASMETHOD, new int[]{m_NumberOfRow}, null, null);
        methodMetadata[4] = factory.createMethodMetadata("hasNumberOfRow", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[1];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("int", "i4", null);
        tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "NumberOfRow", tmpObjectMetadata, null);
        // The int array lists slot 1 and PT_INT, the same pair that setNumberOfRow wraps and
        // stores.
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_NumberOfRow, PrimalVal.PT_INT}, new String[] {"NumberOfRow"}, null);
        methodMetadata[5] = factory.createMethodMetadata("setNumberOfRow", tmpParamMetadata, null, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "Path", tmpObjectMetadata, null);
        // Entry 6 starts the two-entry Path block. From here on, getter adapters use PT_STRING.
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_Path,PrimalVal.PT_STRING}, null, null);
        methodMetadata[6] = factory.createMethodMetadata("getPath", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasPath", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_HASMETHOD, new int[]{m_Path}, null, null);
        methodMetadata[7] = factory.createMethodMetadata("hasPath", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "ErrorType", tmpObjectMetadata, null);
        // Entry 8 binds the ErrorType getter to slot 3, the same slot getErrorType reads.
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_ErrorType,PrimalVal.PT_STRING}, null, null);
        methodMetadata[8] = factory.createMethodMetadata("getErrorType", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasErrorType", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_HASMETHOD, new int[]{m_ErrorType}, null, null);
        methodMetadata[9] = factory.createMethodMetadata("hasErrorType", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "Field", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_Field,PrimalVal.PT_STRING}, null, null);
        methodMetadata[10] = factory.createMethodMetadata("getField", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasField", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_HASMETHOD, new int[]{m_Field}, null, null);
        methodMetadata[11] = factory.createMethodMetadata("hasField", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[1];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "Field", tmpObjectMetadata, null);
        // The setter adapter for Field uses slot 4 with PT_STRING and the parameter name Field.
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_Field, PrimalVal.PT_STRING}, new String[] {"Field"}, null);
        methodMetadata[12] = factory.createMethodMetadata("setField", tmpParamMetadata, null, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "ErrorCode", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_ErrorCode,PrimalVal.PT_STRING}, null, null);
        methodMetadata[13] = factory.createMethodMetadata("getErrorCode", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasErrorCode", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_HASMETHOD, new int[]{m_ErrorCode}, null, null);
        methodMetadata[14] = factory.createMethodMetadata("hasErrorCode", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[1];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "ErrorCode", tmpObjectMetadata, null);
        // The ErrorCode setter adapter uses slot 5, matching setErrorCode.
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_ErrorCode, PrimalVal.PT_STRING}, new String[] {"ErrorCode"}, null);
        methodMetadata[15] = factory.createMethodMetadata("setErrorCode", tmpParamMetadata, null, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "ErrorDescription", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_GETMEMBERELEMENTPRIMAL, new int[]{m_ErrorDescription,PrimalVal.PT_STRING}, null, null);
        methodMetadata[16] = factory.createMethodMetadata("getErrorDescription", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[0];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("boolean", "boolean", null);
        tmpReturnTypeMetadata = factory.createParameterMetadata(IParameterMetadata.SCOPE_OUT, "hasErrorDescription", tmpObjectMetadata, null);
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_HASMETHOD, new int[]{m_ErrorDescription}, null, null);
        methodMetadata[17] = factory.createMethodMetadata("hasErrorDescription", tmpParamMetadata, tmpReturnTypeMetadata, tmpMethodAdapter, null);

        tmpParamMetadata = new IParameterMetadata[1];
        tmpObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        tmpParamMetadata[0] = factory.createParameterMetadata(IParameterMetadata.SCOPE_IN, "ErrorDescription", tmpObjectMetadata, null);
        // The final setter adapter uses slot 6, filling method position 18, the last position in
        // the array of 19.
        tmpMethodAdapter = createBoMethodAdapter(BaanErrorStructure.class, BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL, new int[]{m_ErrorDescription, PrimalVal.PT_STRING}, new String[] {"ErrorDescription"}, null);
        methodMetadata[18] = factory.createMethodMetadata("setErrorDescription", tmpParamMetadata, null, tmpMethodAdapter, null);

                      
        // Member: ObjectID
        tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("int", "i4", null);
        // The accessor is bound to slot m_ObjectID with PT_INT. If the slot or type code here
        // disagreed with the typed methods, metadata-driven access would reach a different slot or
        // type than getObjectID does.
        tmpPrimalMemberAccessor = createPrimalMemberAccessor(BaanErrorStructure.class, tmpPrimalObjectMetadata, PrimalVal.PT_INT, 1, 1, m_ObjectID, -1, "ObjectID");

        // Member entries sit at the array position equal to their slot constant, 0 here.
        memberMetadata[0] = factory.createPrimalMemberMetadata("ObjectID",
                                        tmpPrimalObjectMetadata, /* IPrimalObjectMetadata */ 1,
                                        1,
                                        tmpPrimalMemberAccessor, /* IPrimalMemberAccessor */
                                        null,
                                        false, false);

        
                      
        // Member: NumberOfRow
        tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("int", "i4", null);
        // The NumberOfRow accessor is bound to slot 1 with PT_INT, matching the typed getter and
        // setter.
        tmpPrimalMemberAccessor = createPrimalMemberAccessor(BaanErrorStructure.class, tmpPrimalObjectMetadata, PrimalVal.PT_INT, 1, 1, m_NumberOfRow, -1, "NumberOfRow");

        memberMetadata[1] = factory.createPrimalMemberMetadata("NumberOfRow",
                                        tmpPrimalObjectMetadata, /* IPrimalObjectMetadata */ 1,
                                        1,
                                        tmpPrimalMemberAccessor, /* IPrimalMemberAccessor */
                                        null,
                                        false, false);

        
                      
        // Member: Path
        tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        tmpPrimalMemberAccessor = createPrimalMemberAccessor(BaanErrorStructure.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 1, 1, m_Path, -1, "Path");

        // Path and ErrorType are the only members whose next-to-last flag is true; the other five
        // pass false, false.
        memberMetadata[2] = factory.createPrimalMemberMetadata("Path",
                                        tmpPrimalObjectMetadata, /* IPrimalObjectMetadata */ 1,
                                        1,
                                        tmpPrimalMemberAccessor, /* IPrimalMemberAccessor */
                                        null,
                                        true, false);

        
                      
        // Member: ErrorType
        tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        // The ErrorType accessor is bound to slot 3 with PT_STRING.
        tmpPrimalMemberAccessor = createPrimalMemberAccessor(BaanErrorStructure.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 1, 1, m_ErrorType, -1, "ErrorType");

        memberMetadata[3] = factory.createPrimalMemberMetadata("ErrorType",
                                        tmpPrimalObjectMetadata, /* IPrimalObjectMetadata */ 1,
                                        1,
                                        tmpPrimalMemberAccessor, /* IPrimalMemberAccessor */
                                        null,
                                        true, false);

        
                      
        // Member: Field
        tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        // The Field accessor is bound to slot 4 with PT_STRING.
        tmpPrimalMemberAccessor = createPrimalMemberAccessor(BaanErrorStructure.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 1, 1, m_Field, -1, "Field");

        memberMetadata[4] = factory.createPrimalMemberMetadata("Field",
                                        tmpPrimalObjectMetadata, /* IPrimalObjectMetadata */ 1,
                                        1,
                                        tmpPrimalMemberAccessor, /* IPrimalMemberAccessor */
                                        null,
                                        false, false);

        
                      
        // Member: ErrorCode
        tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        // The ErrorCode accessor is bound to slot 5 with PT_STRING.
        tmpPrimalMemberAccessor = createPrimalMemberAccessor(BaanErrorStructure.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 1, 1, m_ErrorCode, -1, "ErrorCode");

        memberMetadata[5] = factory.createPrimalMemberMetadata("ErrorCode",
                                        tmpPrimalObjectMetadata, /* IPrimalObjectMetadata */ 1,
                                        1,
                                        tmpPrimalMemberAccessor, /* IPrimalMemberAccessor */
                                        null,
                                        false, false);

        
                      
        // Member: ErrorDescription
        tmpPrimalObjectMetadata = factory.createPrimalObjectMetadata("java.lang.String", "string", null);
        // The ErrorDescription accessor is bound to slot 6, the last of the 7 member slots.
        tmpPrimalMemberAccessor = createPrimalMemberAccessor(BaanErrorStructure.class, tmpPrimalObjectMetadata, PrimalVal.PT_STRING, 1, 1, m_ErrorDescription, -1, "ErrorDescription");

        memberMetadata[6] = factory.createPrimalMemberMetadata("ErrorDescription",
                                        tmpPrimalObjectMetadata, /* IPrimalObjectMetadata */ 1,
                                        1,
                                        tmpPrimalMemberAccessor, /* IPrimalMemberAccessor */
                                        null,
                                        false, false);

      
        // The cache is set only here, after every method and member entry has been created, using
        // the fully qualified class name and the tag name.
        s_metadata = factory.createBusinessObjectMetadata("com.garrarix.erp.error.BaanErrorStructure", "BaanErrorStructure",
                                       methodMetadata, memberMetadata,
                                       null,
                                       false);
        // Returns the object just built. Later calls return it from the check at the top without
        // rebuilding anything.
        return s_metadata;
    }    

}
