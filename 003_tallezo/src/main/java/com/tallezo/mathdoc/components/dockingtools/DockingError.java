/*
 * Unchecked Error carrying a docking failure message together with its underlying cause.
 */
package com.tallezo.mathdoc.components.dockingtools;

public class DockingError extends Error {
    public DockingError(String message, Throwable cause) {
        super(message, cause);
    }
}
