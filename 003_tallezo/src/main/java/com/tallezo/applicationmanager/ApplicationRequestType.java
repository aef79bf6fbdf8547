/*
 * Defines a fixed set of request-type constants in the typesafe-enum style. Each constant is a
 * distinct instance that can be compared with ==, and the private constructor stops any other
 * instance from being made, even inside this package.
 */
package com.tallezo.applicationmanager;

/**
 * Enumeration class for application request types
 */
class ApplicationRequestType {
    /**
     * Name of the request type
     */
    protected final String name;

    /**
     * EMPTY is the type carried by a Request built with its no-argument constructor.
     */
    public static final ApplicationRequestType EMPTY                       = new ApplicationRequestType("EMPTY");
    public static final ApplicationRequestType APPLICATION                 = new ApplicationRequestType("APPLICATION");
    public static final ApplicationRequestType APPLICATION_NO_KERNEL       = new ApplicationRequestType("APPLICATION_NO_KERNEL");
    public static final ApplicationRequestType APPLICATION_NEW_KERNEL      = new ApplicationRequestType("APPLICATION_NEW_KERNEL");
    public static final ApplicationRequestType EXIT                        = new ApplicationRequestType("EXIT");
    public static final ApplicationRequestType SHUTDOWN                    = new ApplicationRequestType("SHUTDOWN");
    public static final ApplicationRequestType EXITALLAPPS                 = new ApplicationRequestType("EXITALLAPPS");
    public static final ApplicationRequestType INTERRUPTALLAPPS            = new ApplicationRequestType("INTERRUPTALLAPPS");

    /**
     * Private constructor to prevent fabrication of enumeration constants.
     */
    private ApplicationRequestType(String name) {
        // The name is the only state, and it is fixed when each constant is created during class
        // initialisation.
        this.name = name;
    }
}
