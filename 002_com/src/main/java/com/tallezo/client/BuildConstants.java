package com.tallezo.client;

/**
 * A set of flags indicating certain build options.
 *
 */
public class BuildConstants {

    
    public static final int CHANGE_NUMBER = 155251;
    public static final String DATE = "April 7 2004";
    
    /**
     * Compile-time constants are inlined into the code that uses them, so changing one needs a
     * rebuild of every user.
     */
    public static final boolean DEBUG = false;
    public static final boolean JAPANESE = false;
    public static final boolean TRIAL = false;
    public static final boolean ACTIVATION = false;

}
