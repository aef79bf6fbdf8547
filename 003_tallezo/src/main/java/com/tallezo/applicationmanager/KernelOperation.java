/*
 * Adds to the OperationType constants the operations that a queued Command can ask of a kernel.
 * CommandQueue tags each command it enqueues with one of these. The constants are single shared
 * instances that can be compared with ==, and the package-private constructor limits new ones to
 * this package.
 */
package com.tallezo.applicationmanager;

/**
 * Enumeration class for kernel interaction operation types
 */
class KernelOperation extends OperationType {
    
    public static final KernelOperation GET_NAME                     = new KernelOperation("GET_NAME");
    public static final KernelOperation GET_VERSION                  = new KernelOperation("GET_VERSION");
    public static final KernelOperation DISPOSE                      = new KernelOperation("DISPOSE");
    /**
     * CommandQueue.execute first closes a running connection and then queues this operation with
     * args {cmd}.
     */
    public static final KernelOperation DISCONNECT                   = new KernelOperation("DISCONNECT");
    /**
     * Queued with args {varName, obj}. varName is null when a caller uses evaluate instead of
     * evaluateInto.
     */
    public static final KernelOperation EVALUATE                     = new KernelOperation("EVALUATE");
    public static final KernelOperation STOP                         = new KernelOperation("STOP");
    public static final KernelOperation RESTART                      = new KernelOperation("RESTART");
    public static final KernelOperation IS_BUSY                      = new KernelOperation("IS_BUSY");
    public static final KernelOperation GET_ALLOCATED_MEMORY_SIZE    = new KernelOperation("GET_ALLOCATED_MEMORY_SIZE");
    public static final KernelOperation GET_USED_MEMORY_SIZE         = new KernelOperation("GET_USED_MEMORY_SIZE");
    public static final KernelOperation GET_TIME_USED                = new KernelOperation("GET_TIME_USED");
    /**
     * Queued by CommandQueue.setResultHandler with the handler as its only argument.
     */
    public static final KernelOperation ADD_RESULT_LISTENER          = new KernelOperation("ADD_RESULT_LISTENER");
    public static final KernelOperation REMOVE_RESULT_LISTENER       = new KernelOperation("REMOVE_RESULT_LISTENER");
    public static final KernelOperation ADD_STATUS_LISTENER          = new KernelOperation("ADD_STATUS_LISTENER");
    public static final KernelOperation REMOVE_STATUS_LISTENER       = new KernelOperation("REMOVE_STATUS_LISTENER");
    public static final KernelOperation ADD_CALLBACK_LISTENER        = new KernelOperation("ADD_CALLBACK_LISTENER");
    public static final KernelOperation REMOVE_CALLBACK_LISTENER     = new KernelOperation("REMOVE_CALLBACK_LISTENER");
    /**
     * Queued by CommandQueue.addListener with the listener as its only argument.
     */
    public static final KernelOperation ADD_STREAM_CALLBACK_LISTENER = new KernelOperation("ADD_STREAM_CALLBACK_LISTENER");
    public static final KernelOperation REMOVE_STREAM_CALLBACK_LISTENER = new KernelOperation("REMOVE_STREAM_CALLBACK_LISTENER");


    /**
     * Construction outside this package is disabled, as this is
     * intended to behave as an enumeration class.
     */
    KernelOperation(String name) {
        // The name is stored in OperationType's protected final field, so it cannot change after
        // construction.
        super(name);
    }
}
