package com.tallezo.worksheet.command;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;
import javax.swing.border.BevelBorder;

/**
 *  MapleToggleTool
 * 
 *  Toggle button counterpart of MapleTool for the tool bar.
 */
public class MapleToggleTool extends JToggleButton 
{

   
	public MapleToggleTool(String icon) {
		MapleTool.initMapleTool(this, icon);
		// The model calls back into setSelectedBorder, so a selection change made through the
		// model, for example by a click, also updates the border.
		setModel(new MapleToggleToolModel(this));
	}

	/*
	 * Make the border for the Windows button setSelected(true)
	 * be consistent with the border for setSelected(false).
	 */
	private void setSelectedBorderWindows(boolean b) {
		if (b) {
			this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		}
		else {
			this.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
		}
	}

	/*
	 * Make the background for the Mac button setSelected(true)
	 * be consistent with the border for setSelected(false).
	 */
	private void setSelectedBorderMac(boolean b) {
		if (b) {
			this.setBackground(Color.LIGHT_GRAY);
			// The gray background is painted only while the button is opaque; clearing opacity
			// hides it again.
			this.setOpaque(true);
		}
		else {
			this.setOpaque(false);
		}
	}
	
	/*
	 * Look at the current platform and set the border accordingly.
	 */
	private void setSelectedBorder(boolean b) {
		// On other platforms selection leaves the border and background unchanged.
		if(RuntimePlatform.isMac()) {
			setSelectedBorderMac(b);
		} else if(RuntimePlatform.isWindows()) {
			setSelectedBorderWindows(b);
		}
		
	}
	
	public void setSelected(boolean b) {
		setSelectedBorder(b);
		super.setSelected(b);
	}
	
	public void paint(Graphics g) {
		if (RuntimePlatform.isWindows()) {
			MapleTool.paintFlatWindowsButton(this, g);
		}
		else super.paint(g);
	}
	
	protected static class MapleToggleToolModel extends JToggleButton.ToggleButtonModel {

		private final MapleToggleTool tool;
		
		protected MapleToggleToolModel(MapleToggleTool mapleToggleTool) {
			tool = mapleToggleTool;
		}

		public void setSelected(boolean b) {
			tool.setSelectedBorder(b);
			super.setSelected(b);
		}

		
	}
}
