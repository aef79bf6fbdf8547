// Stand-in for the JNIWrapper native bridge (com.jniwrapper), which no registry serves and which
// runs on Windows only: the error a native call reports.
package com.jniwrapper;

public class JNIWrapperException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public JNIWrapperException(String message) {
        super(message);
    }
}
