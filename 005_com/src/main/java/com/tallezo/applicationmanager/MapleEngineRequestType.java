/*
 * Holds a fixed set of operation values that exist once each from class initialization onward, so
 * the same instance reaches both the queue and the engine thread, and each prints its own name for
 * logs and messages.
 */
package com.tallezo.applicationmanager;

/**
 * The operations a MathEngineRequestBuffer queues for the engine thread. The constructor is
 * private, so only the constants below exist, and they are compared with ==.
 */
class MapleEngineRequestType {
    /**
     * Set once in the constructor and only read by toString; each constant passes text equal to
     * its own field name.
     */
    private final String name;
    static public final MapleEngineRequestType GET_NAME = new MapleEngineRequestType("GET_NAME");
    static public final MapleEngineRequestType GET_VERSION = new MapleEngineRequestType("GET_VERSION");
    static public final MapleEngineRequestType DISPOSE = new MapleEngineRequestType("DISPOSE");
    static public final MapleEngineRequestType DISCONNECT = new MapleEngineRequestType("DISCONNECT");
    static public final MapleEngineRequestType EVALUATE = new MapleEngineRequestType("EVALUATE");
    static public final MapleEngineRequestType STOP = new MapleEngineRequestType("STOP");
    static public final MapleEngineRequestType RESTART = new MapleEngineRequestType("RESTART");
    static public final MapleEngineRequestType IS_BUSY = new MapleEngineRequestType("IS_BUSY");
    static public final MapleEngineRequestType GET_ALLOCATED_MEMORY_SIZE = new MapleEngineRequestType("GET_ALLOCATED_MEMORY_SIZE");
    static public final MapleEngineRequestType GET_USED_MEMORY_SIZE = new MapleEngineRequestType("GET_USED_MEMORY_SIZE");
    static public final MapleEngineRequestType GET_TIME_USED = new MapleEngineRequestType("GET_TIME_USED");
    /**
     * The listener operations come in ADD and REMOVE pairs, one pair each for result, status,
     * callback and stream callback listeners.
     */
    static public final MapleEngineRequestType ADD_RESULT_LISTENER = new MapleEngineRequestType("ADD_RESULT_LISTENER");
    static public final MapleEngineRequestType REMOVE_RESULT_LISTENER = new MapleEngineRequestType("REMOVE_RESULT_LISTENER");
    static public final MapleEngineRequestType ADD_STATUS_LISTENER = new MapleEngineRequestType("ADD_STATUS_LISTENER");
    static public final MapleEngineRequestType REMOVE_STATUS_LISTENER = new MapleEngineRequestType("REMOVE_STATUS_LISTENER");
    static public final MapleEngineRequestType ADD_CALLBACK_LISTENER = new MapleEngineRequestType("ADD_CALLBACK_LISTENER");
    static public final MapleEngineRequestType REMOVE_CALLBACK_LISTENER = new MapleEngineRequestType("REMOVE_CALLBACK_LISTENER");
    static public final MapleEngineRequestType ADD_STREAM_CALLBACK_LISTENER = new MapleEngineRequestType("ADD_STREAM_CALLBACK_LISTENER");
    static public final MapleEngineRequestType REMOVE_STREAM_CALLBACK_LISTENER = new MapleEngineRequestType("REMOVE_STREAM_CALLBACK_LISTENER");

    /**
     * Private, so no other class, even in this package, can add a value.
     */
    private MapleEngineRequestType(String nm) { name = nm; }

    /**
     * Example: EVALUATE.toString() gives "EVALUATE".
     */
    public String toString() { return name; }
}
