package com.garrarix.b3.boi1.metadata.dt;

/**
 *    Enumeration type describing the different models for implementing the M3 runtime environment.
 */
public class ProgrammingModel {

   /**
    * Indices must stay distinct and match the cases in doSwitch. A new model needs a constant
    * here, a case there and a method in Switch.
    */
   private static final int I_GLOBAL       = 0;
   private static final int I_BAAN_SQL     = 1;
   private static final int I_BAAN_DLL     = 2;
   private static final int I_QUERY_BY_DLL = 3;

   public static final ProgrammingModel GLOBAL =
      new ProgrammingModel( I_GLOBAL, "Global" );
   public static final ProgrammingModel BAAN_SQL =
      new ProgrammingModel( I_BAAN_SQL, "BaanSQL" );
   public static final ProgrammingModel BAAN_DLL =
      new ProgrammingModel( I_BAAN_DLL, "BaanDLL" );
   public static final ProgrammingModel QUERY_BY_DLL =
      new ProgrammingModel( I_QUERY_BY_DLL, "QueryByDLL" );

   /** Numeric index of the current value of the enumeration. Used for the switch statement. */
   private final int m_index;

   /** Description of the current value of the enumeration. */
   private final String m_description;

   /**
    *    Creates an instance of the enumeration corresponding to the specified index value.
    *    @precond p_index >= I_GLOBAL && p_index <= I_QUERY_BY_DLL
    */
   private ProgrammingModel ( int p_index, String p_description ) {
     // The constructor is private, so the four constants are the only instances and identity
     // comparison is enough.
     m_index = p_index;
     m_description = p_description;
   }

   /**
    *    OO-counterpart of the switch statement.
    */
   public void doSwitch ( Switch p_switch ) {
       switch ( m_index ) {
           case I_GLOBAL:       p_switch.pmGlobal(); break;
           case I_BAAN_SQL:       p_switch.pmBaanSQL(); break;
           case I_BAAN_DLL:       p_switch.pmBaanDLL(); break;
           case I_QUERY_BY_DLL: p_switch.pmQueryByDLL(); break;
           // Reached only if an index has no case above, which none of the four constants
           // triggers.
           default: throw new Error( "Unknown method model: " + m_index );
       }
   }

   public String toString () {
     return m_description;
   }

   /**
    * Every case falls back to pmDefault, which does nothing. Subclasses override only the models
    * they handle.
    */
   public abstract static class Switch {
       public void pmGlobal() { pmDefault(); };
       public void pmBaanSQL() { pmDefault(); };
       public void pmBaanDLL() { pmDefault(); };
       public void pmQueryByDLL() { pmDefault(); };
       public void pmDefault() {}
   }

}
