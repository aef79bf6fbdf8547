/*
 * Checked base exception for maplet failures, created with or without a message.
 */
package com.tallezo.maplets;

public class MapletException extends Exception {

    public MapletException() {
        super();
    }

    public MapletException(String msg) {
        super(msg);
    }

}
