package com.tallezo.plot;

/**
 * Playback state. The constructor is private, so only play and stop exist.
 */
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


    //-----------------------------------------------------
    public static final PlayingEnum
    DEFAULT()
    {
        // An animation starts stopped.
        return stop;
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        return( value );
    }
}
