// Stand-in for the JNIWrapper native bridge (com.jniwrapper.win32.ole), which no registry serves:
// the OLE library's setup and shutdown, which have nothing to do where there is no OLE.
package com.jniwrapper.win32.ole;

public final class OleFunctions {
    private OleFunctions() {
    }

    public static void oleInitialize() {
    }

    public static void oleUninitialize() {
    }
}
