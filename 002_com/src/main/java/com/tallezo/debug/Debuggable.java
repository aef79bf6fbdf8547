package com.tallezo.debug;

/**
 * Implemented by objects that can check and dump their own state for debugging.
 */
public interface Debuggable {

    public abstract boolean isValid();
    
    public abstract String toString();

    /**
     * Dumps the debugging information for the instance into a String.
     * 
     * @param indent  indent used prior to each line
     * @return        the debugging information for the instance
     */
    public abstract String dump(String indent);

}
