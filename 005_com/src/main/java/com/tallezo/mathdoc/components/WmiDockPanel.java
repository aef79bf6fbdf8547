/*
 * Treats four split-pane locations, 0 to 3, as dock slots, each holding nothing, a dockable, or a
 * nested docking host. Docking, lookup and undocking check the slot and pass the request on to a
 * nested host when there is one, so a dockable can sit several hosts deep while this panel reports
 * only the outer slot. Location 3 is the default.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.components.dockingtools.WmiBorderSplitPane;
import com.tallezo.mathdoc.components.dockingtools.WmiDockable;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteDockTargetInterface;

import java.awt.Component;

/**
 * A border split pane that hosts dockable components. 
 *
 */
public class WmiDockPanel  extends WmiBorderSplitPane implements WmiDockingHost, WmiPaletteDockTargetInterface {
     
	private static final long serialVersionUID = 1L;

	@Override
	public void dock(WmiDockable dockable) {
		this.dock(dockable, this.getPreferredDockLocation());
	}

	@Override
	public void dock(WmiDockable dockable, int whereParent) {
		// An empty slot takes the dockable directly, and a slot holding a host forwards it to that
		// host's default location; a slot holding anything else leaves the dockable undocked.
		Component cmp = this.getFromLocation(whereParent);
		if (cmp != null) {
			if (cmp instanceof WmiDockingHost) {
				((WmiDockingHost) cmp).dock(dockable);
			}
		} else {
			this.addAtLocation(whereParent, (Component) dockable);
		}
	}

	@Override
	public WmiDockable getDocked() {
		return this.getDocked(this.getPreferredDockLocation());
	}

	@Override
	public WmiDockable getDocked(int whereParent) {
		// For a nested host the answer comes from that host's default location, not from all of
		// its slots.
		WmiDockable result = null;
		Component cmp = this.getFromLocation(whereParent);
		if (cmp instanceof WmiDockable) {
			result = (WmiDockable) cmp;
		} else if ((cmp instanceof WmiDockingHost)) {
			result = ((WmiDockingHost) cmp).getDocked();
		}
		return result;
	}

	@Override
	public int getPreferredDockLocation() {
		return 3;
	}

	@Override
	public int getWhereDocked(WmiDockable dockable) {
		return this.searchDockLocations(dockable);
	}

	@Override
	public boolean isDockOpen(int whereParent) {
		Component cmp = this.getFromLocation(whereParent);
		// A slot counts as open when it is empty or when it holds a docking host.
		return (cmp == null ? true : cmp instanceof WmiDockingHost);
	}

	@Override
	public boolean isDocked(WmiDockable dockable) {
		return this.searchDockLocations(dockable) > -1;
	}

	@Override
	public boolean isValidDockLocation(int where) {
		return (where == 2 
			|| where == 0
			|| where == 3
			|| where == 1);
	}

	@Override
	public WmiDockable undock(WmiDockable dockable) {
		WmiDockable res = null;
		// Returns the dockable removed from this panel's slot, or the nested host's undock result;
		// null when the dockable is not found.
		int location = this.getWhereDocked(dockable);
		if (location > -1) {
			Component cmp = this.getFromLocation(location);
			if (cmp instanceof WmiDockable) {
				res = (WmiDockable)cmp;
			}

			if (cmp == dockable) {
				this.removeAtLocation(location);
			} else if (cmp instanceof WmiDockingHost) {
				res = ((WmiDockingHost) cmp).undock(dockable);
			}
		}
		return res;
	}

	@Override
	public void setDockDnDDestination(int whereParent) {
		// NOP
	}
	
	private int searchDockLocations(WmiDockable dockable) {
		int res = -1;
		// Scans slots 0 to 3 and stops at the first hit, whether direct or inside a nested host;
		// -1 means the dockable is not docked anywhere.
		for (int curLoc = 0; curLoc < 4 && res < 0; curLoc++) {
			Component cmp = getFromLocation(curLoc);
			if (cmp == dockable) {
				res = curLoc;
			} else {
				boolean contains = false;
				if (!contains && (cmp instanceof WmiDockingHost)) {
					contains = ((WmiDockingHost) cmp).isDocked(dockable);
				}

				if (contains) {
					res = curLoc;
				}
			}
		}
		return res;
	}
}
