package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.BusinessObject;
import com.garrarix.b3.boi1.BusinessObjectManager;
import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IBusinessObjectMethodMetadata;
import com.garrarix.b3.boi1.metadata.IIteratorMetadata;
import com.garrarix.b3.boi1.metadata.IManagerMetadata;
import com.garrarix.b3.boi1.metadata.IManagerMethodMetadata;
import com.garrarix.b3.boi1.metadata.IMemberAccessor;
import com.garrarix.b3.boi1.metadata.IMemberMetadata;
import com.garrarix.b3.boi1.metadata.IMetadataFactory;
import com.garrarix.b3.boi1.metadata.IMethodImplementationAdapter;
import com.garrarix.b3.boi1.metadata.IMethodMetadata;
import com.garrarix.b3.boi1.metadata.IObjectMetadata;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalMemberAccessor;
import com.garrarix.b3.boi1.metadata.IPrimalMemberMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalObjectMetadata;

/**
 * Factory class to create metadata.
 */
public class MetadataFactory implements IMetadataFactory
{
    /**
     * The single factory, created eagerly during class initialization; the JVM runs that
     * initialization once, so getInstance needs no synchronization.
     */
    private static final MetadataFactory s_instance = new MetadataFactory();

    /**
     * Private so that getInstance is the only way to obtain a factory.
     */
    private MetadataFactory()
    {
        // Factory object is a singleton
    }

    /**
     * Obtain the sole factory object.
     * @return the sole factory object
     */
    public static MetadataFactory getInstance()
    {
        return s_instance;
    }

    /**
     * Create a specific kind of metadata for a Business Object Type.
     * @param p_typeName the name of the Business Object Type
     * @param p_xmlDataType the DCD type name for CALLNUMERIC Business Objects
     * only. May be null otherwise
     * @param p_methods the methods
     * @param p_members the members
     * @param p_description handcoded description; may be null; if
     * non-null, the strings shall contain no nulls
     * @param p_readOnly read-only status of the type
     * @return the requested metadata
     * @throws IllegalArgumentException if p_typeName is null or has length 0,
     * or if p_methods or p_members is null, or has null contents, or
     * if p_description has null contents
     */
    public IBusinessObjectMetadata createBusinessObjectMetadata(
	    String p_typeName, String p_xmlDataType,
	    IMethodMetadata[] p_methods,
	    IMemberMetadata[] p_members,
	    String[] p_description,
	    boolean p_readOnly)
	    	throws IllegalArgumentException
    {
	// The methods are copied into an array of the narrower element type that
	// BusinessObjectMetadata takes. System.arraycopy checks each element as it stores it. Any
	// entry that does not implement IBusinessObjectMethodMetadata makes the copy throw
	// ArrayStoreException. Null entries pass through the copy unchanged.
	IBusinessObjectMethodMetadata[] boMethods = new IBusinessObjectMethodMetadata[p_methods.length];
	System.arraycopy(p_methods, 0, boMethods, 0, p_methods.length);

	// The result gets boMethods, its own array, so later changes to the caller's p_methods array
	// do not reach it; the method objects themselves are shared.
	return new BusinessObjectMetadata(
		p_typeName, p_xmlDataType, boMethods, p_members,
		p_description, p_readOnly);
    }

    /**
     * Create a specific kind of metadata for a Business Object Type.
     * This implementation uses p_readOnly set to false.
     * @param p_typeName the name of the Business Object Type
     * @param p_xmlDataType the DCD type name for CALLNUMERIC Business Objects
     * only. May be null otherwise
     * @param p_methods the methods
     * @param p_members the members
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_typeName is null or has length 0,
     * or if p_methods or p_members is null, or has null contents, or
     * if p_description has null contents
     */
    public IBusinessObjectMetadata createBusinessObjectMetadata(
	    String p_typeName, String p_xmlDataType,
	    IMethodMetadata[] p_methods,
	    IMemberMetadata[] p_members,
	    String[] p_description)
	    	throws IllegalArgumentException
    {
	// This is the same narrowing copy as in the six-argument overload. Entries must implement
	// IBusinessObjectMethodMetadata or arraycopy throws ArrayStoreException.
	IBusinessObjectMethodMetadata[] boMethods = new IBusinessObjectMethodMetadata[p_methods.length];
	System.arraycopy(p_methods, 0, boMethods, 0, p_methods.length);

	// The read-only status is fixed to false here.
	return new BusinessObjectMetadata(
		p_typeName, p_xmlDataType, boMethods, p_members,
		p_description, false);
    }

    /**
     * Create a specific kind of metadata for a Business Object Iterator Type.
     * @param p_typeName the name of the Iterator Type
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_typeName is null or has length 0,
     * or if p_description has null contents
     */
    public IIteratorMetadata createIteratorMetadata(
	    String p_typeName, String[] p_description)
	    	throws IllegalArgumentException
    {
	return new IteratorMetadata(p_typeName, p_description);
    }

    /**
     * Create a specific kind of metadata for a Manager Type.
     * @param p_typeName the name of the Manager Type
     * @param p_methods the methods
     * @param p_managedObjectsTypeNames the types of managed objects
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_typeName is null or has length 0,
     * or if p_methods, or p_managedObjectsTypeNames is null, or has null
     * contents, or if p_description has null contents
     */
    public IManagerMetadata createManagerMetadata(
	    String p_typeName, IMethodMetadata[] p_methods,
	    String[] p_managedObjectsTypeNames, String[] p_description)
	    	throws IllegalArgumentException
    {
	// This is a narrowing copy into the element type that ManagerMetadata takes. An entry that
	// does not implement IManagerMethodMetadata makes arraycopy throw ArrayStoreException. Null
	// entries are copied as they are.
	IManagerMethodMetadata[] managerMethods = new IManagerMethodMetadata[p_methods.length];
	System.arraycopy(p_methods, 0, managerMethods, 0, p_methods.length);

	// ManagerMetadata receives its own copy of the method array, while the managed type names
	// array is passed on as given.
	return new ManagerMetadata(
	    p_typeName, managerMethods, p_managedObjectsTypeNames, p_description);
    }

    /**
     * Create a specific kind of metadata for a Business Object Member.
     * @param p_name the name of the member
     * @param p_typeName the name of the object type of the member
     * @param p_cardinalityMin minimum cardinality of member
     * @param p_cardinalityMax maximum cardinality of member (maxOccurs)
     * @param p_accessor accessor object
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @param p_readOnly read-only status of the member
     * @return the requested metadata
     * @throws IllegalArgumentException if p_name or p_typeName is null or
     * has length 0, or if p_cardinalityMin is lower than 0,
     * p_cardinalityMax is lower than p_cardinalityMin, or p_description has
     * null contents
     */
    public IMemberMetadata createMemberMetadata(
	    String p_name, String p_typeName,
	    int p_cardinalityMin, int p_cardinalityMax,
	    IMemberAccessor p_accessor, String[] p_description, boolean p_readOnly)
	    	throws IllegalArgumentException
    {
	return new MemberMetadata(p_name, p_typeName, p_cardinalityMin, p_cardinalityMax,
				  p_accessor, p_description, p_readOnly);
    }

    /**
     * Create a specific kind of metadata for a Business Object Member.
     * This implementation uses p_readOnly set to false.
     * @param p_name the name of the member
     * @param p_typeName the name of the object type of the member
     * @param p_cardinalityMin minimum cardinality of member
     * @param p_cardinalityMax maximum cardinality of member (maxOccurs)
     * @param p_accessor accessor object
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_name or p_typeName is null or
     * has length 0, or if p_cardinalityMin is lower than 0,
     * p_cardinalityMax is lower than p_cardinalityMin, or p_description has
     * null contents
     */
    public IMemberMetadata createMemberMetadata(
	    String p_name, String p_typeName,
	    int p_cardinalityMin, int p_cardinalityMax,
	    IMemberAccessor p_accessor, String[] p_description)
	    	throws IllegalArgumentException
    {
	// Same as the seven-argument name-based overload, with p_readOnly fixed to false.
	return new MemberMetadata(p_name, p_typeName, p_cardinalityMin, p_cardinalityMax,
				  p_accessor, p_description, false);
    }

    /**
     * Create a specific kind of metadata for a Business Object Member.
     * @param p_name the name of the member
     * @param p_type the object type of the member
     * @param p_cardinalityMin minimum cardinality of member
     * @param p_cardinalityMax maximum cardinality of member (maxOccurs)
     * @param p_accessor accessor object
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @param p_readOnly read-only status of the member
     * @return the requested metadata
     * @throws IllegalArgumentException if p_name is null or has length 0,
     * or if p_type is null, or if p_cardinalityMin is lower than 0,
     * p_cardinalityMax is lower than p_cardinalityMin, or p_description has
     * null contents
     */
    public IMemberMetadata createMemberMetadata(
	    String p_name, IObjectMetadata p_type,
	    int p_cardinalityMin, int p_cardinalityMax,
	    IMemberAccessor p_accessor, String[] p_description, boolean p_readOnly)
	    	throws IllegalArgumentException
    {
	// This overload hands over the type object itself instead of a type name.
	return new MemberMetadata(p_name, p_type, p_cardinalityMin, p_cardinalityMax,
				  p_accessor, p_description, p_readOnly);
    }

    /**
     * Create a specific kind of metadata for a Business Object Member.
     * This implementation uses p_readOnly set to false.
     * @param p_name the name of the member
     * @param p_type the object type of the member
     * @param p_cardinalityMin minimum cardinality of member
     * @param p_cardinalityMax maximum cardinality of member (maxOccurs)
     * @param p_accessor accessor object
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_name is null or has length 0,
     * or if p_type is null, or if p_cardinalityMin is lower than 0,
     * p_cardinalityMax is lower than p_cardinalityMin, or p_description has
     * null contents
     */
    public IMemberMetadata createMemberMetadata(
	    String p_name, IObjectMetadata p_type,
	    int p_cardinalityMin, int p_cardinalityMax,
	    IMemberAccessor p_accessor, String[] p_description)
	    	throws IllegalArgumentException
     {
	// Same as the seven-argument overload taking a type object, with p_readOnly fixed to false.
	return new MemberMetadata(p_name, p_type, p_cardinalityMin, p_cardinalityMax,
				  p_accessor, p_description, false);
     }

    /**
     * Create a specific kind of metadata for a Method.
     * The kind of metadata is chosen from the class name of p_implementation.
     * @param p_name the name of the method
     * @param p_parameters the parameters
     * @param p_returnType the return type
     * @param p_implementation instance of proper subclass of
     * IMethodImplementationAdapter, which also provides backend code for the
     * object's instantiatable methods
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_name is null or has length 0,
     * or if p_parameters is null or contains null values, if p_implementation
     * is an instance of invalid class or if p_description has null
     * contents
     */
    public IMethodMetadata createMethodMetadata(
	    String p_name, IParameterMetadata[] p_parameters,
	    IParameterMetadata p_returnType,
	    IMethodImplementationAdapter p_implementation,
	    String[] p_description)
	    	throws IllegalArgumentException
    {
	// The metadata kind is chosen by comparing the exact runtime class name, not by instanceof. A
	// subclass of one of the listed adapters has a different name and is rejected below. The
	// listed adapters are nested classes, hence the '$' separator in each name.
	String impClassName = p_implementation.getClass().getName();
	
	// The adapter for Business Object instance methods yields business object method metadata.
	if (impClassName.equals(BusinessObject.BO_METHOD_ADAPTER_CLASS_NAME))
	{
            return new BusinessObjectMethodMetadata(
            	    p_name, p_parameters, p_returnType, p_implementation, p_description);
	}
	else if (impClassName.equals(BusinessObjectManager.BSQ_METHOD_ADAPTER_CLASS_NAME) ||
		 impClassName.equals(BusinessObjectManager.BDC_METHOD_ADAPTER_CLASS_NAME) ||
		 impClassName.equals(BusinessObjectManager.QBD_METHOD_ADAPTER_CLASS_NAME))
	{
	    // Any of the three manager adapters yields the same manager method metadata kind.
	    return new ManagerMethodMetadata(
		    p_name, p_parameters, p_returnType, p_implementation, p_description);
	}
	else
	{
	    // Reached for every other adapter class, including subclasses and anonymous classes
	    // derived from the listed adapters.
	    throw new IllegalArgumentException(
	    	"p_implementation is an instance of invalid class");
	}
    }

    /**
     * Create a specific kind of metadata for a Method Parameter.
     * @param p_scope the parameter scope
     * @param p_name the parameter name
     * @param p_typeName the object type of the member
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_scope is not one of
     * 'in', 'inout' or 'out', or if p_name or p_typeName
     * is null or has length 0, or if p_description has null contents
     */
    public IParameterMetadata createParameterMetadata(
	    String p_scope, String p_name, String p_typeName, String[] p_description)
	    	throws IllegalArgumentException
    {
	// The type is kept by name here and resolved only on the first getType call of the parameter.
	return new ParameterMetadata(p_scope, p_name, p_typeName, p_description);
    }

    /**
     * Create a specific kind of metadata for a Method Parameter.
     * This is an overloaded version which uses IObjectMetadata objects
     * rather than type names as input.
     * @param p_scope the parameter scope
     * @param p_name the parameter name
     * @param p_type the object type of the member
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_scope is not one of
     * 'in', 'inout' or 'out', or if p_name is null or has length 0, or if
     * p_type is null, or if p_description has null contents
     */
    public IParameterMetadata createParameterMetadata(
	    String p_scope, String p_name, IObjectMetadata p_type, String[] p_description)
	    	throws IllegalArgumentException
    {
	// The type is already resolved, so the parameter never needs to look it up by name later.
	return new ParameterMetadata(p_scope, p_name, p_type, p_description);
    }

    /**
     * Create a specific kind of metadata for a Primal Object Member.
     * @param p_name the name of the member
     * @param p_type the object type of the member
     * @param p_cardinalityMin minimum cardinality of member
     * @param p_cardinalityMax maximum cardinality of member (maxOccurs)
     * @param p_accessor accessor object
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @param p_readOnly read-only status of the member
     * @param p_attribute true if the member is represented as an attribute
     * @return the requested metadata
     * @throws IllegalArgumentException if p_name is null or has length 0,
     * or if p_type or p_accessor is null, or if p_cardinalityMin is lower
     * than 0, p_cardinalityMax is lower than p_cardinalityMin, or
     * p_description has null contents
     */
    public IPrimalMemberMetadata createPrimalMemberMetadata(
	    String p_name, IPrimalObjectMetadata p_type,
	    int p_cardinalityMin, int p_cardinalityMax,
	    IPrimalMemberAccessor p_accessor, String[] p_description, boolean p_readOnly,
	    boolean p_attribute)
	    	throws IllegalArgumentException
    {
	return new PrimalMemberMetadata(
		p_name, p_type, p_cardinalityMin, p_cardinalityMax,
		p_accessor, p_description, p_readOnly, p_attribute);
    }

    /**
     * Create a specific kind of metadata for a Primal Object Member.
     * This implementation uses p_readOnly set to false, and p_attribute
     * set to false.
     * @param p_name the name of the member
     * @param p_type the object type of the member
     * @param p_cardinalityMin minimum cardinality of member
     * @param p_cardinalityMax maximum cardinality of member (maxOccurs)
     * @param p_accessor accessor object
     * @param p_description null or handcoded description; if non-null, the
     * strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_name is null or has length 0,
     * or if p_type or p_accessor is null, or if p_cardinalityMin is lower
     * than 0, p_cardinalityMax is lower than p_cardinalityMin, or
     * p_description has null contents
     */
    public IPrimalMemberMetadata createPrimalMemberMetadata(
	    String p_name, IPrimalObjectMetadata p_type,
	    int p_cardinalityMin, int p_cardinalityMax,
	    IPrimalMemberAccessor p_accessor, String[] p_description)
	    	throws IllegalArgumentException
    {
	// The defaults are not read-only and not represented as an attribute.
	return new PrimalMemberMetadata(
		p_name, p_type, p_cardinalityMin, p_cardinalityMax,
		p_accessor, p_description, false, false);
    }

    /**
     * Create a specific kind of metadata for a Primal Object Type.
     * @param p_typeName the name of the Primal Object Type
     * @param p_xmlDataType the XML datatype
     * @param p_description handcoded description; may be null; if
     * non-null, the strings shall contain no nulls
     * @return the requested metadata
     * @throws IllegalArgumentException if p_typeName or p_xmlDataType is
     * null or has length 0, or if p_description has null contents
     */
    public IPrimalObjectMetadata createPrimalObjectMetadata(
	    String p_typeName, String p_xmlDataType, String[] p_description)
	    	throws IllegalArgumentException
    {
	// No overload takes a read-only flag, so Primal Object Types made by this factory are never
	// read-only.
	return new PrimalObjectMetadata(p_typeName, p_xmlDataType, p_description, false);
    }
}
