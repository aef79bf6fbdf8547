package com.tallezo.worksheet.dockingtools;

import java.awt.Component;

/**
 * This interface manages requirements
 * of a stackable or floatable objects
 * (in particular, palettes).
 */
public interface Dockable {

    /**
     * Docks this component into the given DockingHost.
     * Generally, the dock(DockingHost, int) is preferred.
     *
     * @param dockingHost
     */
    public void dock(DockingHost dockingHost) throws DockException;

    /**
     * Docks this component into the given DockingHost
     * at a given location (specified by one of the DockingHost constants 
     *
     * @param dockingHost
     * @param location
     */
    public void dock(DockingHost dockingHost, int location)
            throws DockException;

    /**
     * Removes the dockable from the DockingHost.
     *
     * @param dockingHost
     */
    public void undock(DockingHost dockingHost);

    /**
     * Get the Component modelled by the Dockable implementor.
     * In general, getDockableComponent() should return "this" component.
     *
     * @return The modelled component
     */
    public Component getDockableComponent();
    
    /**
     * Returns true, iff the components stack.
     *
     * @return The Dockable can stack, or not.
     */
    public boolean canStack();
    
    /**
     * Is this Dockable object already contained by this DockableStack?
     *
     * @return true, if this dockable has already been added to this stack.
     */
    public boolean contains(Dockable dockable);

}//Interface Dockable
