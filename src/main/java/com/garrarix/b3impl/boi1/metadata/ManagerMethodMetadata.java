/*
 * Manager method metadata that also records which of three programming models the method uses. The
 * model is derived from the concrete class of the implementation adapter.
 */
package com.garrarix.b3impl.boi1.metadata;

import com.garrarix.b3.boi1.BusinessObjectManager;
import com.garrarix.b3.boi1.metadata.IManagerMethodMetadata;
import com.garrarix.b3.boi1.metadata.IMethodImplementationAdapter;
import com.garrarix.b3.boi1.metadata.IParameterMetadata;
import com.garrarix.b3.boi1.metadata.dt.ProgrammingModel;

public class ManagerMethodMetadata extends MethodMetadata implements IManagerMethodMetadata
{
    private final ProgrammingModel m_model;

    ManagerMethodMetadata(String p_name, IParameterMetadata[] p_parameters, IParameterMetadata p_returnType, IMethodImplementationAdapter p_implementation, String[] p_description) throws IllegalArgumentException
    {
        super(p_name, p_parameters, p_returnType, p_implementation, p_description);
        
        // the programming model follows from the adapter class
        String impClassName = p_implementation.getClass().getName();

        if (impClassName.equals(BusinessObjectManager.BSQ_METHOD_ADAPTER_CLASS_NAME))
            m_model = ProgrammingModel.BAAN_SQL;
        else if (impClassName.equals(BusinessObjectManager.BDC_METHOD_ADAPTER_CLASS_NAME))
            m_model = ProgrammingModel.BAAN_DLL;
        else if (impClassName.equals(BusinessObjectManager.QBD_METHOD_ADAPTER_CLASS_NAME))
            m_model = ProgrammingModel.QUERY_BY_DLL;
        else
            throw new IllegalArgumentException("p_implementation is an instance of invalid class");
    }

    /**
     * Never null for a constructed object, since the constructor either assigns one of three
     * values or throws.
     */
    public ProgrammingModel getProgrammingModel() {
        return m_model;
    }

}
