package com.tallezo.worksheet.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the stored index to the toolbar when the action fires.
 */
 class WmiCompositeToolBar$10 implements ActionListener {
	/**
	 * The target toolbar index
	 */
	private final int index;

	/**
	 * The toolbar the index is passed to
	 */
	private final WmiCompositeToolBar toolBar;

	/**
	 * The index is fixed at construction, so every action passes the same value to
	 * WmiCompositeToolBar.a.
	 */
	WmiCompositeToolBar$10(WmiCompositeToolBar bar, int targetIndex) {
		toolBar = bar;
		index = targetIndex;
	}

	public void actionPerformed(ActionEvent e) {
		WmiCompositeToolBar.a(toolBar, index);

	}
}
