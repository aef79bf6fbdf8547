/*
 * Runnable work that can also be cancelled by its caller.
 */
package com.tallezo.applicationmanager;

public interface KernelTask extends Runnable {

    public void run();

    public void cancel();
}
