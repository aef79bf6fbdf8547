/*
 * Maplet exception subtype for parse failures, optionally carrying a message.
 */
package com.tallezo.maplets;

public class ParseException extends MapletException {

    public ParseException() {
        super();
    }

    public ParseException(String msg) {
        super(msg);
    }

}
