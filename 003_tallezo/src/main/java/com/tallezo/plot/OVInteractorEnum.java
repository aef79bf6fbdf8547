/*
 * Type-safe enum of three interactor modes: transform, pick and point probe.
 */
package com.tallezo.plot;

//------------------------------------------------------^
public class OVInteractorEnum
//------------------------------------------------------$
{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private OVInteractorEnum(String value)
    {
        this.value = value;
    }

    /**
     * There is no DEFAULT method and no upper-case aliases here, unlike the sibling enums, so
     * callers must name a constant explicitly.
     */
    public static final OVInteractorEnum transform = new OVInteractorEnum("TRANSFORM");
    public static final OVInteractorEnum pick = new OVInteractorEnum("PICK");
    public static final OVInteractorEnum pointProbe = new OVInteractorEnum("POINT_PROBE");


    //-----------------------------------------------------
    public String
    toString()
    //-----------------------------------------------------
    {
        // Returns TRANSFORM, PICK or POINT_PROBE as given at construction.
        return( value );
    }
}
