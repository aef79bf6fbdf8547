package com.tallezo.applicationmanager;

/**
 * Base class for enumerated operation types
 */
class OperationType {

    /**
     * Type of operation to perform
     */
    protected final String name;

    public static final OperationType EMPTY          = new OperationType("EMPTY");

    /**
     * Construction of anything outside this package is disabled, as this is
     * intended to behave as an enumeration class.
     */
    OperationType() {
        // The no-argument form leaves the name empty; in this class only the named constructor
        // gives an instance a label.
        this.name = "";
    }
    
    protected OperationType(String name) {
        this.name = name;
    }
}
