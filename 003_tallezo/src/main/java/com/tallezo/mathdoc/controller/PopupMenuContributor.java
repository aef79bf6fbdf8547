/*
 * Lets a component report enablement and add items to a JMenu.
 */
package com.tallezo.mathdoc.controller;

import javax.swing.JMenu;

public interface PopupMenuContributor {
	
	public boolean isMenuEnabled();
	
	public void addMenuItems(JMenu parent);
}
