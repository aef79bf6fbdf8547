// Stand-in for the error reporter of the MathML rendering library (package com.tallezo.welmefen.util,
// in no part and served by no registry): writes the parsers' messages to the error stream.
package com.tallezo.welmefen.util;

public class ErrorHandler {

    public void println(String message) {
        System.err.println(message);
    }
}
