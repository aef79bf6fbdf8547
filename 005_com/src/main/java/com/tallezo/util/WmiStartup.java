/*
 * Tracks application startup in static state and reports a completion percentage to a registered
 * monitor. percentDone averages two ratios, elapsed time against the expected startup time and
 * loaded classes against the expected class count, using only those whose expectation is nonzero.
 * Each progress call passes that figure to the monitor, and startupComplete drops the monitor and
 * notifies any threads waiting on startupWaiters.
 */
package com.tallezo.util;

import java.lang.reflect.Method;

/** 
 * Tracks the progress of application startup and reports it
 * to a startup monitor.
 */
public class WmiStartup {
    protected static boolean printTiming = false;
    protected static long startTime = System.currentTimeMillis();
    private static long expectedTime;
    private static long expectedClassCount;
    private static Method classcountMethod = null;
    private static WmiStartupMonitor startupMonitor;
    private static boolean dontWait = false;

    private static Object startupWaiters = new Object();
    
    private WmiStartup() {}

    public static void setExpectedStartupTime(long time) {
	expectedTime = time;
    }

    public static void setExpectedClassCount(int count) {
	expectedClassCount = count;
    }

    /**
     * The expected startup time set by setExpectedStartupTime, in milliseconds; 0 when none is
     * set. Work that should not compete with startup waits this long.
     */
    public static long getStartupDelay() {
	return expectedTime;
    }

    /** Returns the milliseconds elapsed since startup began. */
    public static long getTime() { return System.currentTimeMillis() - startTime; }


    public static int getClassCount() {
	try {
	    ClassLoader loader = WmiStartup.class.getClassLoader();
	    if (classcountMethod == null) {
		// Looks up a public no-argument getClassCount on the loader's runtime class. If it is
		// absent, the result is 0 and the field stays null, so the lookup is retried on every
		// call.
		classcountMethod = loader.getClass().getMethod("getClassCount", (Class[])null);
	    }
	    return ((Integer)classcountMethod.invoke(loader, (Object[])null)).intValue();
	} catch (NoSuchMethodException err) {
	    return 0;
	} catch (Exception err) {
	    System.err.println("EXCEPTION: "+err);
	    err.printStackTrace();
	    return 0;
	}
    }
	
    protected static void debugPrint(String msg) {
	if (printTiming) {
	}
    }

    public static int percentDone() {
	int sum = 0;
	int count = 0;
	if (expectedTime != 0) {
	    count++;
	    // The compound assignment narrows the double to int, so 1500 ms against 3000 expected adds
	    // 50. It can pass 100 if startup runs long.
	    sum += (getTime()*100.0/expectedTime);
	}
	if (expectedClassCount != 0) {
	    count++;
	    sum += (getClassCount()*100.0/expectedClassCount);
	}
	// With no expectations set this returns 0 rather than dividing by zero. Otherwise, time 50 and
	// classes 70 give (50+70)/2 = 60.
	if (count == 0)
	    return 0;
	else
	    return sum/count;
    }

    public static void progress(String msg) {
	debugPrint(msg);
	
	if (startupMonitor != null) {
	    startupMonitor.showProgress(percentDone());
	}
    }

    public static void setStartupMonitor(WmiStartupMonitor sm) {
	// The assertion only runs when assertions are enabled.
	assert(sm != null): "call startupComplete instead";
	startupMonitor = sm;
    }

    public static void startupComplete() {
	// Clearing the monitor makes later progress calls report nothing.
	startupMonitor = null;
	synchronized(startupWaiters) {
	    startupWaiters.notifyAll();
	}	
    }

    public static void overrideStartupWait() {
	dontWait = true;
    }
}
