/*
 * Signals a classic file format error; it carries only a message, with no cause and no message
 * arguments.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.util.WmiException;

public class WmiClassicFileFormatException extends WmiException {
    private static final long serialVersionUID = 0L;

    public WmiClassicFileFormatException(String message) {
        super(message, null);
    }

    public String[] getMessageArguments() {
        return null;
    }
}
