/*
 * Callback invoked with a docking host and an integer state; may throw DockingException.
 */
package com.tallezo.mathdoc.components.dockingtools;

public interface DockingCallback extends WmiDockable {
    void process(WmiDockingHost dockingHost, int state) throws DockingException;
}
