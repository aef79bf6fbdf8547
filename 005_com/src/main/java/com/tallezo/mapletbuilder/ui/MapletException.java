package com.tallezo.mapletbuilder.ui;

/**
 * A checked exception, so callers must catch or declare it; its constructors match those of
 * Exception.
 */
public class MapletException extends Exception {

    /**
     * Constructs an instance of <code>MapletException</code> with the specified detail message.
     *
     * @param msg the detail message.
     */
    public MapletException(String msg) {
        super(msg);
    }


    public MapletException(String msg, Throwable cause) {
        super(msg, cause);
    }


    public MapletException(Throwable cause) {
        super(cause);
    }
}
