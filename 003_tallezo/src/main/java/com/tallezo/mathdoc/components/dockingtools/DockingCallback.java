package com.tallezo.mathdoc.components.dockingtools;

public interface DockingCallback {
    /**
     * Implementations may throw the checked DockingException, which every caller must catch or
     * declare.
     */
    void process(DockingHost dockingHost, int state) throws DockingException;
}
