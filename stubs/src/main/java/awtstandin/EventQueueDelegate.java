// Stand-in for sun.awt.EventQueueDelegate, the hook of Java 6 to 8 through which a delegate saw
// each event the AWT event queue took and dispatched. Java 17 has no such hook, and a class on the
// class path cannot join the JDK's own sun.awt package, so the stand-in lives here and the
// program imports it from here. It keeps the delegate that is set; no event queue consults it.
package awtstandin;

import java.awt.AWTEvent;
import java.awt.EventQueue;

public class EventQueueDelegate {
    private static Delegate delegate;

    public interface Delegate {
        AWTEvent getNextEvent(EventQueue eventQueue) throws InterruptedException;

        Object beforeDispatch(AWTEvent event) throws InterruptedException;

        void afterDispatch(AWTEvent event, Object handle) throws InterruptedException;
    }

    public static synchronized void setDelegate(Delegate delegate) {
        EventQueueDelegate.delegate = delegate;
    }

    public static synchronized Delegate getDelegate() {
        return delegate;
    }
}
