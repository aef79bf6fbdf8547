/*
 * Menu command that lays every open worksheet out side by side in one row of full-height columns.
 */
package com.tallezo.worksheet.command.window;

import com.tallezo.worksheet.MapleApp;

import java.awt.event.ActionEvent;

/**
 * Tiles the windows vertically.
 */
public class TileVertical extends WindowCommand {

	public TileVertical() {
		super("Window.Tile Vertical", null);
	}

	public void doCommand(ActionEvent e) {
		if (this.isEnabled()) {
			int count = MapleApp.getInstance().getWorksheetCount(true);
			// One row and one column per worksheet, so each gets one share of the width.
			TileWindows.tile(1, count);
		}
	}

	public boolean isEnabled() {
		return MapleWindowMenu.isTileEnabled();
	}

}
