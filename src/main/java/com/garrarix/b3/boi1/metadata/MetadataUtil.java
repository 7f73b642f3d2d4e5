package com.garrarix.b3.boi1.metadata;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Helper class, contains some util methods
 */
public final class MetadataUtil {

    /** Name of the accessor method. */
    private static final String BO_METADATA_METHODNAME = "retrieveMetadata";

    /** Name of the accessor method. */
    private static final String BOM_METADATA_METHODNAME = "retrieveMetadata";

    /** Value indicating that a method has no parameters. */
    private static final Class[] NO_PARAMETERTYPES = new Class[0];

    /** Set of actual parameters indicating that a method has no parameters. */
    private static final Object[] NO_PARAMETERS    = new Object[0];

    /**
     * Throws so that the class can never be instantiated, not even through reflection with
     * setAccessible.
     */
    private MetadataUtil()
    throws RuntimeException
    {
        throw new RuntimeException( "MetadataUtil constructor should never be called" );
    }


    //##################################################################################
    // PUBLIC METHODS
    //##################################################################################

    //----------------------------------------------------------------------------------
    /**
     * Returns the metadata object representing the businessobject with the specified type
     * @param p_typeName the type of the business object
     *
     * @return Returns the metadata object representing the businessobject with the specified type
     */
    public static IBusinessObjectMetadata getBusinessObjectMetadata ( String p_typeName )
    throws RuntimeException {
        try {
            // Class.forName also initializes the class, so its static initializers run before the
            // metadata method is looked up.
            Class boClass = Class.forName( p_typeName );

            // getDeclaredMethod sees only methods declared on this exact class. A retrieveMetadata
            // inherited from a superclass is not found and ends in NoSuchMethodException.
            Method metadataMethod = boClass.getDeclaredMethod( BO_METADATA_METHODNAME, NO_PARAMETERTYPES );

            int modifiers = metadataMethod.getModifiers();
            boolean isStatic = Modifier.isStatic( modifiers );
            boolean isPublic = Modifier.isPublic( modifiers );
            Class returnType = metadataMethod.getReturnType();
            boolean returnsIBusinessObjectMetadata = IBusinessObjectMetadata.class.isAssignableFrom( returnType );
            // Static is required because invoke is called with a null target. The return type
            // check lets the cast below succeed for any non-null result.
            if ( ! ( isPublic && isStatic && returnsIBusinessObjectMetadata ) ) {
                throw new RuntimeException( "Method "
                                            + BO_METADATA_METHODNAME
                                            + " on class " + p_typeName
                                            + " should be public, static and return an instance of IBusinessObjectMetadata");
            }

            // A null returned by retrieveMetadata is passed on to the caller as null.
            return (IBusinessObjectMetadata) metadataMethod.invoke( null, NO_PARAMETERS );

        } catch ( ClassNotFoundException ex_cnf ) {
            // Only the message is carried over; the ClassNotFoundException is not attached as the
            // cause.
            throw new RuntimeException( ex_cnf.getMessage() );

        } catch ( NoSuchMethodException ex_nsm ) {
            throw new RuntimeException( "Method " + BO_METADATA_METHODNAME + "not found in class " + p_typeName );

        } catch ( IllegalAccessException ex_ia ) {
            // can not occur, since we made sure that the metadata method is public
            throw new RuntimeException( "This exception should never be thrown. There is a bug.");
        } catch ( InvocationTargetException ex_it ) {
            //assertion: method invocation threw an exception
            Throwable t = ex_it.getTargetException();
            // The target exception is kept only as text (its toString and message), so its stack
            // trace does not reach the caller.
            throw new RuntimeException( "Method " + BO_METADATA_METHODNAME
                                        + " in class "  + p_typeName
                                        + " threw a throwable of type " + t
                                        + " with message \"" + t.getMessage() + "\"" );
        }
    }

    //----------------------------------------------------------------------------------
    /**
     * Returns the metadata object representing the manager with the specified type
     * @param p_typeName the type of the manager
     *
     * @return Returns the metadata object representing the business object manager with the specified type
     */
    public static IManagerMetadata getManagerMetadata ( String p_typeName )
    throws RuntimeException {
        try {
            // Same lookup, checks and exception wrapping as getBusinessObjectMetadata, except that
            // the method must return an IManagerMetadata.
            Class bomClass = Class.forName( p_typeName );

            Method metadataMethod = bomClass.getDeclaredMethod( BOM_METADATA_METHODNAME, NO_PARAMETERTYPES );


            int modifiers = metadataMethod.getModifiers();
            boolean isStatic = Modifier.isStatic( modifiers );
            boolean isPublic = Modifier.isPublic( modifiers );
            Class returnType = metadataMethod.getReturnType();
            boolean returnsIManagerMetadata = IManagerMetadata.class.isAssignableFrom( returnType );
            if ( ! ( isPublic && isStatic && returnsIManagerMetadata ) ) {
                throw new RuntimeException( "Method "
                                            + BOM_METADATA_METHODNAME
                                            + " on class " + p_typeName
                                            + " should be public, static and return an instance of IManagerMetadata");
            }

            return (IManagerMetadata) metadataMethod.invoke( null, NO_PARAMETERS );

        } catch ( ClassNotFoundException ex_cnf ) {
            throw new RuntimeException( ex_cnf.getMessage() );

        } catch ( NoSuchMethodException ex_nsm ) {
            throw new RuntimeException( "Method " + BOM_METADATA_METHODNAME + "not found in class " + p_typeName );

        } catch ( IllegalAccessException ex_ia ) {
            // can not occur, since we made sure that the metadata method is public
            throw new RuntimeException( "This exception should never be thrown. There is a bug.");
        } catch ( InvocationTargetException ex_it ) {
            //assertion: method invocation threw an exception
            Throwable t = ex_it.getTargetException();
            throw new RuntimeException( "Method " + BOM_METADATA_METHODNAME
                                        + " in class "  + p_typeName
                                        + " threw a throwable of type " + t
                                        + " with message \"" + t.getMessage() + "\"" );
        }
    }



}
