/*
 * Type-safe enum telling whether an option is global or local, with predicates that test the
 * stored string rather than object identity.
 */
package com.tallezo.plot;

//------------------------------------------------------^
public class OptionAssociationEnum
//------------------------------------------------------$
{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private OptionAssociationEnum(String value)
    //-----------------------------------------------------
    {
        this.value = value;
    }

    public static final OptionAssociationEnum global = new OptionAssociationEnum("GLOBAL");
    public static final OptionAssociationEnum local = new OptionAssociationEnum("LOCAL");
    // The same constants under the upper-case names the callers use.
    public static final OptionAssociationEnum GLOBAL = global;
    public static final OptionAssociationEnum LOCAL = local;


    //-----------------------------------------------------
    public boolean
    isGlobal()
    {
        // Compares the stored text, so global and GLOBAL, being one object, both return true here,
        // while local returns false.
        return( value.equals("GLOBAL") );
    }


    //-----------------------------------------------------
    public boolean
    isLocal()
    {
        // isLocal and isGlobal are never both true, since the constructor is private and only the
        // two strings GLOBAL and LOCAL are ever stored.
        return( value.equals("LOCAL") );
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        return( value );
    }
}
