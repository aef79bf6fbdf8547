package com.tallezo.mathdoc.components.dockingtools;

/**
 * A container that dockable components, such as palettes, can be docked into. A host may have
 * several docking locations; the location of a dock without one is the host's preferred one.
 */
public interface WmiDockingHost
{
    /**
     * Docks the component at the host's preferred location.
     */
    public void dock(WmiDockable dockable);

    /**
     * Docks the component at the given location.
     */
    public void dock(WmiDockable dockable, int location);

    /**
     * @return the component docked at the preferred location, null if there is none
     */
    public WmiDockable getDocked();

    /**
     * @return the component docked at the location, null if there is none
     */
    public WmiDockable getDocked(int location);

    /**
     * @return the location used by a dock without one
     */
    public int getPreferredDockLocation();

    /**
     * @return the location at which the component is docked
     */
    public int getWhereDocked(WmiDockable dockable);

    /**
     * @return true if a component may be docked at the location now
     */
    public boolean isDockOpen(int location);

    /**
     * @return true if the host has the location
     */
    public boolean isValidDockLocation(int location);

    /**
     * @return true if the component is docked in this host
     */
    public boolean isDocked(WmiDockable dockable);

    /**
     * Removes the component from the host.
     *
     * @return the component removed, null if it was not docked here
     */
    public WmiDockable undock(WmiDockable dockable);
}
