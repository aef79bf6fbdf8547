package com.tallezo.worksheet.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class WmiCompositeToolBar$7 implements ActionListener {
	private final WmiCompositeToolBar toolBar;

	WmiCompositeToolBar$7(WmiCompositeToolBar bar) {
		toolBar = bar;
	}

	public void actionPerformed(ActionEvent e) {
		// Always passes true, unlike WmiCompositeToolBar$2.
		WmiCompositeToolBar.a(toolBar, true);
	}
}
