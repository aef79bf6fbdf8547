/*
 * An application handle is a kernel task: runnable and cancellable.
 */
package com.tallezo.applicationmanager;

public interface ApplicationHandle extends KernelTask {
}
