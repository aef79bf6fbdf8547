/*
 * Declares four int dock locations, each with an alias of the same value, and the calls a Dockable
 * uses to check a location, dock into it, find what occupies it and undock.
 */
package com.tallezo.worksheet.dockingtools;

/**
 * A host that Dockable components dock into.
 * <p />
 * A DockingHost has north, south, east, and west dock locations.
 */
public interface DockingHost
{
	/**
	 * Real locations run from 0 to 3; an alias such as DOCK_TOP selects the same dock as its
	 * partner.
	 */
	public static final int DOCK_NORTH = 0;
	public static final int DOCK_TOP = DOCK_NORTH;
	public static final int DOCK_SOUTH = 1;
	public static final int DOCK_BOTTOM = DOCK_SOUTH;
	public static final int DOCK_EAST = 2;
	public static final int DOCK_RIGHT = DOCK_EAST;
	public static final int DOCK_WEST = 3;
        public static final int DOCK_LEFT = DOCK_WEST;
        /**
         * Lies outside the 0 to 3 range of real locations.
         */
        public static final int DOCK_UNDOCKED = -1;

public void dock(Dockable d);

/**
 * DockableCardButtonPane calls isValidDockLocation and isDockOpen before this.
 */
public void dock(Dockable d, int whereIndex);

public Dockable getDocked();

public Dockable getDocked(int index);

public int getWhereDocked(Dockable d);

public Dockable undock(Dockable d);

public boolean isValidDockLocation(int loc);

public boolean isDocked(Dockable d);

public boolean isDockOpen(int loc);

public int getPreferredDockLocation();

}
