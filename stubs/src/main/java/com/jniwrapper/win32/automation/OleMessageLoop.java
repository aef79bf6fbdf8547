// Stand-in for the JNIWrapper native bridge (com.jniwrapper.win32.automation), which no registry
// serves: the thread on which OLE calls run. Here tasks run on the calling thread, since there is
// no OLE to keep on a thread of its own.
package com.jniwrapper.win32.automation;

public final class OleMessageLoop {
    private OleMessageLoop() {
    }

    public static void start() {
    }

    public static void stop() {
    }

    public static void invokeAndWait(Runnable task) {
        task.run();
    }
}
