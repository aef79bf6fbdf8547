package com.tallezo.client;

/**
 * A simple holder for flags telling whether the kernel port is ready
 * or whether an error occurred.
 */
public class KernelPortReady {
    public boolean ready;
    public boolean error = false;

    /**
     * Both flags start false. Nothing in this class ever sets them.
     */
    public KernelPortReady() {
	this.ready = false;
    }
}
