/*
 * Three-value type-safe enum of directions, forwards, backwards and oscillate, where identity
 * decides equality and toString yields the constructor string.
 */
package com.tallezo.plot;

public class DirectionEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private DirectionEnum(String value)
    {
        this.value = value;
    }

    public static final DirectionEnum forwards = new DirectionEnum("FORWARDS");
    public static final DirectionEnum backwards = new DirectionEnum("BACKWARDS");
    /**
     * oscillate is a third value beside the two plain directions, so code that branches only on
     * forwards and backwards lets it fall through.
     */
    public static final DirectionEnum oscillate = new DirectionEnum("OSCILLATE");
    // The same constants under the upper-case names the callers use.
    public static final DirectionEnum FORWARDS = forwards;
    public static final DirectionEnum BACKWARDS = backwards;
    public static final DirectionEnum OSCILLATE = oscillate;


    //-----------------------------------------------------
    public static final DirectionEnum
    DEFAULT()
    {
        // forwards is the fallback, so DEFAULT() == FORWARDS is true because both names refer to
        // one object.
        return forwards;
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        return( value );
    }
}
