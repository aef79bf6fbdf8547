/*
 * Two-state type-safe enum for play or stop, where stop is the default and the upper-case names
 * alias the same two objects.
 */
package com.tallezo.plot;

public class PlayingEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private PlayingEnum(String value)
    {
        this.value = value;
    }

    public static final PlayingEnum play = new PlayingEnum("PLAY");
    public static final PlayingEnum stop = new PlayingEnum("STOP");
    // The same constants under the upper-case names the callers use.
    public static final PlayingEnum PLAY = play;
    public static final PlayingEnum STOP = stop;


    //-----------------------------------------------------
    public static final PlayingEnum
    DEFAULT()
    {
        // DEFAULT() returns stop, the same object as STOP.
        return stop;
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        // Yields PLAY or STOP.
        return( value );
    }
}
