/*
 * Menu command that lays every open worksheet out in one column of full-width strips, stacked top
 * to bottom.
 */
package com.tallezo.worksheet.command.window;

import com.tallezo.worksheet.MapleApp;

import java.awt.event.ActionEvent;

/**
 * Tiles the windows horizontally.
 */
public class TileHorizontal extends WindowCommand {

	public TileHorizontal() {
		super("Window.Tile Horizontal", null);
	}

	public void doCommand(ActionEvent e) {
		if (this.isEnabled()) {
			// Rows equal the worksheet count and columns are one, so each strip gets one share of
			// the height.
			int count = MapleApp.getInstance().getWorksheetCount(true);
			TileWindows.tile(count, 1);
		}
	}

	public boolean isEnabled() {
		return MapleWindowMenu.isTileEnabled();
	}

}
