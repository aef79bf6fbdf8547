/*
 * Checked exception with a message only; DockingCallback.process declares it as thrown.
 */
package com.tallezo.mathdoc.components.dockingtools;

public class DockingException extends Exception {
    public DockingException(String message) {
        super(message);
    }
}
