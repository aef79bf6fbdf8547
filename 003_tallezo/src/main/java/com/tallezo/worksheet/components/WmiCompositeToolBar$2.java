package com.tallezo.worksheet.components;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

 class WmiCompositeToolBar$2 implements ActionListener {
	private final WmiCompositeToolBar toolBar;

	WmiCompositeToolBar$2(WmiCompositeToolBar bar) {
		toolBar = bar;
	}

	public void actionPerformed(ActionEvent e) {
		// Always passes false, unlike WmiCompositeToolBar$7.
		WmiCompositeToolBar.a(toolBar, false);
	}
}
