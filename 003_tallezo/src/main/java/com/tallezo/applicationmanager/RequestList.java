package com.tallezo.applicationmanager;

import java.util.ArrayList;

/**
 * This is a list used to pass requests to the applications
 * 
 */

public class RequestList extends ArrayList {

    /**
     * Submit a request to terminate the application and notify the
     * thread waiting on this list.
     *
     * @param runnable A kernel task associated with the exit request
     */
    public  void addExit(KernelTask runnable) {
        // The request is built outside the lock. Only add and notify run under the list's monitor,
        // which notify requires.
        Request tmp = new Request(ApplicationRequestType.EXIT, runnable);
        synchronized(this) {
            add(tmp);
            notify();
        }
    }
}
