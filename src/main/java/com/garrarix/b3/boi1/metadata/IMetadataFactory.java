package com.garrarix.b3.boi1.metadata;

/**
 * Factory for creating metadata objects.
 */
public interface IMetadataFactory {

    /**
     * Creates instances of the IBusinessObject interface containing the public model specifications
     * of the business object.
     *
     * @param p_typeName Type name of the business object (or view).
     * @param p_proxyName Proxy name of the business object that is reported to the client.
     *        <code>null</code> indicates that no proxy for this business object can be used.
     * @param p_methods The methods the business object implements.
     * @param p_members The members the business object implements.
     * @param p_description The description of the business object.
     * @param p_isReadOnly Indicates whether a business object can be instantiated (for new example)
     */
    public IBusinessObjectMetadata createBusinessObjectMetadata (String p_typeName
                                                                ,String p_proxyName
                                                                ,IMethodMetadata[] p_methods
                                                                ,IMemberMetadata[] p_members
                                                                ,String[] p_description
                                                                 ,boolean p_isReadOnly)
                                                                 throws IllegalArgumentException;

    /**
     * Creates instances of the IBusinessObject interface containing the public model specifications
     * of the business object.
     *
     * @param p_typeName Type name of the business object (or view).
     * @param p_proxyName Proxy name of the business object that is reported to the client.
     *        <code>null</code> indicates that no proxy for this business object can be used.
     * @param p_methods The methods the business object implements.
     * @param p_members The members the business object implements.
     * @param p_description The description of the business object.
     */
    public IBusinessObjectMetadata createBusinessObjectMetadata (String p_typeName
                                                                ,String p_proxyName
                                                                ,IMethodMetadata[] p_methods
                                                                ,IMemberMetadata[] p_members
                                                                ,String[] p_description)
                                                                 throws IllegalArgumentException;

    /**
     * Creates an instance of IIteratorMetadata.
     *
     * @param p_baseTypeName Type name of the iterator.
     * @param p_description The description of the iterator.
     */
    public IIteratorMetadata createIteratorMetadata (String p_baseTypeName
                                                     ,String[] p_description) throws IllegalArgumentException;

    /**
     * Creates an instance of IManagerMetadata.
     *
     * @param p_typeName Type name of the manager.
     * @param p_methods Methods that this manager implements.
     * @param p_managedObjectTypes Type names of all objects that can be managed by this manager.
     * @param p_description Description of the manager.
     */
    public IManagerMetadata createManagerMetadata (String p_typeName
                                                   ,IMethodMetadata[] p_methods
                                                   ,String[] p_managedObjectTypes
                                                   ,String[] p_description) throws IllegalArgumentException;

    /**
     * Creates instances of the IMember interface containing the public model specifications
     * of the business object members.
     *
     * @param p_name Name of the attribute.
     * @param p_typeName Type name of the attribute.
     * @param p_cardinalityMin The minimum cardinality of the attribute.
     * @param p_cardinalityMax The maximum cardinality of the attribute.
     * @param p_accessor The accessor used to retrieve the value of this attribute from a
     *        business object.
     * @param p_description The description of the attribute.
     * @param p_isReadOnly Set to <code> true</code> if the attribute is read only.
     */
    public IMemberMetadata createMemberMetadata (String p_name
                                                 ,String p_typeName
                                                 ,int p_cardinalityMin
                                                 ,int p_cardinalityMax
                                                 ,IMemberAccessor p_accessor
                                                 ,String[] p_description
                                                 ,boolean p_isReadOnly) throws IllegalArgumentException;

    /**
     * Creates instances of the IMember interface containing the public model specifications
     * of the business object members.
     *
     * @param p_name Name of the attribute.
     * @param p_typeName Type name of the attribute.
     * @param p_cardinalityMin The minimum cardinality of the attribute.
     * @param p_cardinalityMax The maximum cardinality of the attribute.
     * @param p_memberAccess The accessor used to retrieve the value of this attribute from a
     *        business object.
     * @param p_description The description of the attribute.
     */
    public IMemberMetadata createMemberMetadata (String p_name
                                                 ,String p_typeName
                                                 ,int p_cardinalityMin
                                                 ,int p_cardinalityMax
                                                 ,IMemberAccessor p_memberAccess
                                                 ,String[] p_description) throws IllegalArgumentException;

    /**
     * Creates instances of the IMember interface containing the public model specifications
     * of the business object members.
     *
     * @param p_name Name of the attribute.
     * @param p_type the metadata of the type of this member
     * @param p_cardinalityMin The minimum cardinality of the attribute.
     * @param p_cardinalityMax The maximum cardinality of the attribute.
     * @param p_accessor The accessor used to retrieve the value of this attribute from a
     *        business object.
     * @param p_description The description of the attribute.
     * @param p_isReadOnly Set to <code> true</code> if the attribute is read only.
     */
    public IMemberMetadata createMemberMetadata (String p_name
                                                 ,IObjectMetadata p_type
                                                 ,int p_cardinalityMin
                                                 ,int p_cardinalityMax
                                                 ,IMemberAccessor p_accessor
                                                 ,String[] p_description
                                                 ,boolean p_isReadOnly) throws IllegalArgumentException;


    /**
     * Creates instances of the IMember interface containing the public model specifications
     * of the business object members.
     *
     * @param p_name Name of the attribute.
     * @param p_type the metadata of the type of this member.
     * @param p_cardinalityMin The minimum cardinality of the attribute.
     * @param p_cardinalityMax The maximum cardinality of the attribute.
     * @param p_accessor The accessor used to retrieve the value of this attribute from a
     *        business object.
     * @param p_description The description of the attribute.
     */
    public IMemberMetadata createMemberMetadata (String p_name
                                                 ,IObjectMetadata p_type
                                                 ,int p_cardinalityMin
                                                 ,int p_cardinalityMax
                                                 ,IMemberAccessor p_accessor
                                                 ,String[] p_description) throws IllegalArgumentException;

    /**
     * Creates instances of the IMethod interface containing the public model specifications
     * of the business object methods.
     *
     * @param p_name Name of the method.
     * @param p_parameters The parameters of this method, can be <code>null</code>.
     * @param p_returnType The return value of this method, can be <code>null</code>.
     * @param p_implementationAdapter The implementation of this method.
     * @param p_description The description of this method.
     */
    public IMethodMetadata createMethodMetadata (String p_name
                                                 ,IParameterMetadata[] p_parameters
                                                 ,IParameterMetadata p_returnType
                                                 ,IMethodImplementationAdapter p_implementationAdapter
                                                 ,String[] p_description) throws IllegalArgumentException;

    /**
     * Creates instances of the IParameter interface containing the public model specifications
     * of the parameters of methods.
     *
     * @param p_name Name of the parameter.
     * @param p_scope Scope of the param.
     * @param p_type Type of the parameter.
     * @param p_description Description of the parameter.
     */
    public IParameterMetadata createParameterMetadata (String p_name
                                                       ,String p_scope
                                                       ,String p_type
                                                       ,String[] p_description) throws IllegalArgumentException;

    /**
     * Creates instances of the IParameter interface containing the public model specifications
     * of the parameters of methods.
     *
     * @param p_name Name of the parameter.
     * @param p_scope Scope of the param.
     * @param p_type the metadata of the type of this parameter.
     * @param p_description Description of the parameter.
     */
    public IParameterMetadata createParameterMetadata (String p_name
                                                       ,String p_scope
                                                       ,IObjectMetadata p_type
                                                       ,String[] p_description) throws IllegalArgumentException;

    /**
     * Creates instances of the IPrimalMember interface containing the public model specifications
     * of the business object members whose types are primal. This class exports functions to set and
     * retrieve values in string format.
     *
     * @param p_name Name of the attribute.
     * @param p_type Type of the attribute.
     * @param p_cardinalityMin The minimum cardinality of the attribute.
     * @param p_cardinalityMax The maximum cardinality of the attribute.
     * @param p_accessor The accessor used to retrieve the value of this attribute from a
     *        business object.
     * @param p_description The description of the attribute.
     * @param p_isReadOnly Set to <code> true</code> if the attribute is read only.
     */
    public IPrimalMemberMetadata createPrimalMemberMetadata (String p_name
                                                            ,IPrimalObjectMetadata p_type
                                                            ,int p_cardinalityMin
                                                            ,int p_cardinalityMax
                                                            ,IPrimalMemberAccessor p_accessor
                                                            ,String[] p_description
                                                            ,boolean p_isReadOnly
                                                            ,boolean p_isAttribute) throws IllegalArgumentException;

    /**
     * Creates instances of the IPrimalMember interface containing the public model specifications
     * of the business object members whose types are primal. This class also exports functions to set and
     * retrieve values in string format.
     *
     * @param p_name Name of the attribute.
     * @param p_type the metadata of the type of this member.
     * @param p_cardinalityMin The minimum cardinality of the attribute.
     * @param p_cardinalityMax The maximum cardinality of the attribute.
     * @param p_accessor The accessor used to retrieve the value of this attribute from a
     *        business object.
     * @param p_description The description of the attribute.
     */
    public IPrimalMemberMetadata createPrimalMemberMetadata (String p_name
                                                            ,IPrimalObjectMetadata p_type
                                                            ,int p_cardinalityMin
                                                            ,int p_cardinalityMax
                                                            ,IPrimalMemberAccessor p_accessor
                                                            ,String[] p_description) throws IllegalArgumentException;

    /**
     * Creates instances of the IPrimaObject interface containing the public model specifications
     * of the primal objects.
     *
     * @param p_typeName Type name of the business object (or view).
     * @param p_proxyName Proxy name of the business object that is reported to the client.
     *        <code>null</code> indicates that no proxy for this business object can be used.
     * @param p_description The description of the business object.
     */
    public IPrimalObjectMetadata createPrimalObjectMetadata (String p_typeName
                                                            ,String p_proxyName
                                                            ,String[] p_description) throws IllegalArgumentException;


}
