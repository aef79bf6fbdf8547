package com.tallezo.mathdoc.components.dockingtools;

import java.awt.Component;

/**
 * A component, such as a palette, that can be docked into a docking host.
 */
public interface WmiDockable
{
    /**
     * Docks this component into the host at the given location.
     */
    public void dock(WmiDockingHost host, int location) throws WmiDockException;

    /**
     * @return the component that is placed in the host
     */
    public Component getDockableComponent();
}
