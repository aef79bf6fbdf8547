/*
 * Commands that rearrange open worksheet windows by passing a layout strategy to the worksheet
 * manager. The first plain construction also creates one command each for cascade, tile all,
 * horizontal and vertical tiling, each holding its own strategy.
 */
package com.tallezo.worksheet.controller.window;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWindowLayoutStrategy;

import java.awt.event.ActionEvent;

public class WmiWindowLayoutCommand extends WmiWorksheetWindowCommand {

	protected static final String ROOT_NAME = "Window.";
	
	public static final String CASCADE_COMMAND_NAME = "Window.Cascade";
	public static final String TILE_ALL_COMMAND_NAME = "Window.TileAll";
	public static final String TILE_HORIZONTAL_COMMAND_NAME = "Window.TileHorizontal";
	public static final String TILE_VERTICAL_COMMAND_NAME = "Window.TileVertical";
	
	private static final Object lock = new Object();
	private static boolean subCommandsCreated = false;
	
	private WmiWindowLayoutStrategy layoutStrategy = null;

	public WmiWindowLayoutCommand() {
		super(ROOT_NAME);
		// The lock and the static flag make sure the four sub-commands are created at most once,
		// even if several threads construct the root command.
		synchronized (lock) {
			if (!subCommandsCreated) {
				instantiateSubCommands();
				subCommandsCreated = true;
			}
		}
	}
	
	/**
	 * Constructor which allows a layout strategy to be attached to the
	 * command.
	 * @param name the command name
	 * @param strategy the layout strategy used by the command
	 */
	protected WmiWindowLayoutCommand(String name, WmiWindowLayoutStrategy strategy) {
		// This constructor skips sub-command creation, so building the sub-commands does not
		// recurse into creating more of them.
		super(name);
		this.layoutStrategy = strategy;
	}
	
	private void instantiateSubCommands() {
		new WmiWindowLayoutCommand(CASCADE_COMMAND_NAME, new WmiCascadeLayoutStrategy());
		new WmiWindowLayoutCommand(TILE_ALL_COMMAND_NAME, new WmiTileLayoutStrategy());
		new WmiWindowLayoutCommand(TILE_HORIZONTAL_COMMAND_NAME, new WmiHorizontalTileLayoutStrategy());
		new WmiWindowLayoutCommand(TILE_VERTICAL_COMMAND_NAME, new WmiVerticalTileLayoutStrategy());
	}

	public void doCommand(ActionEvent e) {
		wMgr.layoutWindows(this.layoutStrategy);
	}

	public boolean isEnabled(WmiView currentView) {
		// Layout is only offered when more than one window is open.
		return (this.wMgr.getOpenWindowCount() > 1);
	}

}
