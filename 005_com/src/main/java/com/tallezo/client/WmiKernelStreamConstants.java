package com.tallezo.client;

/**
 * Constants defining various things that can get written out to the kernel stream
 * in response to events.
 *
 */
public interface WmiKernelStreamConstants {
    /**
     * The string to be used to signify a kernel debug event being written to the stream.
     */
    public static final String DEBUG = "DEBUG";
    
    /**
     * The string to be used to signify a kernel debug print event being written to the stream.
     */
    public static final String DEBUG_PRINT = "DEBUG_PRINT";
    
    /**
     * The string to be used to signify a kernel readline event being written to the stream.
     */
    public static final String DEBUG_READLINE = "DEBUG_READLINE";

    /**
     * The string to be used to signify a Diagnostic event being written to the stream
     */
    public static final String DIAGNOSTIC = "DIAG";
    
    /**
     * The string to be used to signify the end of a kernel stream.  
     */
    public static final String DONE = "DONE";
    
    /**
     * The string to be used to signify the end of a kernel evaluation.
     */
    public static final String EVALUATION_END = "EVALEND";
    
    /**
     * The string to be used to signify the start of a kernel evaluation.
     */
    public static final String EVALUATION_START = "EVALSTART";

    /**
     * The string to be used to signify an informational event necessary to be written to the stream.
     */
    public static final String INFO = "INFO";
    
    /**
     * The string to be used to signify that the kernel is responding to an interrupt.
     */
    public static final String INTERRUPT = "INTR";
    
    /**
     * The string to be used to signify a kernel death event.
     */
    public static final String KERNEL_FAILURE = "KERNELFAIL";
    
    /**
     * The string to be used to signify the the kernel has issued a restart event. 
     */
    public static final String RESTART = "RESTART";
    
    /**
     * The string to be used to signify the kernel is interrupting a smart plot event. 
     */
    public static final String SMARTPLOT_2D = "SMARTPLOT2D";     
  
    /**
     * The string to be used to signify that an stop kernel event, eg The Kernel is stopping evaluation.
     */
    public static final String STOP = "STOP";

    /**
     * Keep each tag here distinct from the others, since two constants with the same value would
     * make two kinds of stream entry impossible to tell apart.
     */
    public static final String MAPLET_STATUS = "MAPLET_STATUS";
    
    /**
     * Like the other tags in this interface, this value is written out to the kernel stream, so
     * changing the string changes what appears in that stream.
     */
    public static final String LPRINT = "LPRINT";
    
    /**
     * not interactive command for document 
     */
    public static final String IMPORTDATA = "IMPORTDATA";
}
