package com.tallezo.worksheet.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class WmiCompositeToolBar$9 implements ActionListener {
	private final WmiCompositeToolBar toolBar;

	WmiCompositeToolBar$9(WmiCompositeToolBar bar) {
		toolBar = bar;
	}

	public void actionPerformed(ActionEvent e) {
		// Shows c's result at x 0 and at y equal to b's height minus 2. For a height of 24 that is
		// y 22.
		WmiCompositeToolBar.c(toolBar).show(WmiCompositeToolBar.b(toolBar), 0,
				WmiCompositeToolBar.b(toolBar).getHeight() - 2);
	}
}
