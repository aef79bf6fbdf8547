package com.tallezo.applicationmanager;

/**
 * Fixed set of request operations. The constructor is private, so only the constants below exist,
 * and they are compared with ==, as ApplicationRequest and the engine thread do.
 */
class ApplicationRequestType {
    private final String name;
    static public final ApplicationRequestType EMPTY = new ApplicationRequestType("EMPTY");
    // start new MapleNT application
    static public final ApplicationRequestType APPLICATION = new ApplicationRequestType("APPLICATION");
    // start Maple-like MapleNT application with no associated kernel
    static public final ApplicationRequestType APPLICATION_NO_KERNEL = new ApplicationRequestType("APPLICATION_NO_KERNEL");
    // start Maple-like MapleNT application with a new associated kernel
    static public final ApplicationRequestType APPLICATION_NEW_KERNEL = new ApplicationRequestType("APPLICATION_NEW_KERNEL");
    // kill yourself
    static public final ApplicationRequestType EXIT = new ApplicationRequestType("EXIT");
    // kill the maplet application
    static public final ApplicationRequestType SHUTDOWN = new ApplicationRequestType("SHUTDOWN");
    // kill all my children
    static public final ApplicationRequestType EXITALLAPPS = new ApplicationRequestType("EXITALLAPPS");
    // interrupt all my children
    static public final ApplicationRequestType INTERRUPTALLAPPS =
	new ApplicationRequestType("INTERRUPTALLAPPS");

    private ApplicationRequestType(String nm) { name = nm; }
}
