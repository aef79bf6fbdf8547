/*
 * Parse failure that carries only a message, with no cause and no message arguments.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.util.WmiException;

public class ClassicParseException extends WmiException {
    
    public ClassicParseException(String msg) {
        super(msg, null);
    }


    public String[] getArguments() {
        // no arguments for this exception
        return null;
    }
}
