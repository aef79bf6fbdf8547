/*
 * A simple lock on this object's monitor: acquire waits until no holder remains, then claims it;
 * release frees it and wakes one waiter.
 */
package com.tallezo.worksheet.controller.plot;

class SmartplotHandler$2 {
    private boolean busy = false ;

    public synchronized void acquire() {
        while (busy) {
            try {
                wait() ;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        busy = true ;
    }
    public synchronized void release() {
        busy = false ;
        notify() ;
    }
}
