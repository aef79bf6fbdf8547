/*
 * Builds the player window's reduced menu bar with File, View and Help menus, where the View menu
 * holds section expand and collapse items and the fixed zoom items. buildMenuBar stores the menu
 * returned by createViewMenu in the inherited viewMenu field. The PlayerViewMenuListener attached
 * to that menu reads the field each time the menu opens and marks the zoom item that matches the
 * current zoom. Empty overrides ignore context changes, so the menus stay the same whatever the
 * document context is.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetMenuBar;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditExecuteCode;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileExit;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileMenu;
import com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewMenu;
import com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class WmiPlayerMenuBar extends WmiWorksheetMenuBar
{
    private static final long serialVersionUID = 1L;
    /**
     * Resource path passed to the File and View menu constructors; the other player classes name
     * the same path.
     */
    private static final String RESOURCE_PATH = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";
    
    public WmiPlayerMenuBar(WmiWorksheetFrameWindow frame)
    {
        super(frame);
    }
    
    protected void buildMenuBar(WmiWorksheetWindow parent)
    {
        add(new WmiWorksheetFileMenu(true, "PlayerFile", RESOURCE_PATH));
        // The result must be stored in the inherited viewMenu field, because
        // PlayerViewMenuListener reads that field, not the local variable built in createViewMenu,
        // when the menu opens.
        viewMenu = createViewMenu();
        add(viewMenu);
        add(new WmiPlayerHelpMenu());
        // Loads the plot commands and constructs an execute-code command whose reference is
        // dropped, so any effect comes from the static load and the constructor, not from a menu
        // entry.
        PlotCommand.loadCommands();
        new WmiWorksheetEditExecuteCode();
    }
    
    /**
     * The local viewMenu shadows the inherited field, which buildMenuBar assigns from the value
     * returned here.
     */
    protected WmiWorksheetViewMenu createViewMenu()
    {
    	WmiWorksheetViewMenu viewMenu = new WmiWorksheetViewMenu("PlayerView", RESOURCE_PATH);
    	
    	WmiCommand zoomIn = new WmiWorksheetZoomCommand.WmiZoomIn();
    	WmiCommand zoomOut = new WmiWorksheetZoomCommand.WmiZoomOut();
    	WmiCommand zoomDefault = new WmiWorksheetZoomCommand.WmiZoomDefault();
    	WmiCommand zoom75 = new WmiWorksheetZoomCommand.WmiZoom75();
    	WmiCommand zoom100 = new WmiWorksheetZoomCommand.WmiZoom100();
    	WmiCommand zoom125 = new WmiWorksheetZoomCommand.WmiZoom125();
    	WmiCommand zoom150 = new WmiWorksheetZoomCommand.WmiZoom150();
    	WmiCommand zoom200 = new WmiWorksheetZoomCommand.WmiZoom200();
    	WmiCommand zoom300 = new WmiWorksheetZoomCommand.WmiZoom300();
    	WmiCommand zoom400 = new WmiWorksheetZoomCommand.WmiZoom400();

        WmiCommand expandAll = new WmiWorksheetSectionToggleCommand.WmiExpandAllCommand();
        WmiCommand collapseAll = new WmiWorksheetSectionToggleCommand.WmiCollapseAllCommand();

    	// Only the ten zoom commands are passed to registerSafeReadOnlyCommand, by name. Zoom in
    	// and zoom out are registered though they get no menu item, and the expand and collapse
    	// commands are not registered.
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoomIn.getName());
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoomOut.getName());
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoomDefault.getName());
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoom75.getName());
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoom100.getName());
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoom125.getName());
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoom150.getName());
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoom200.getName());
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoom300.getName());
    	WmiTaskMonitor.registerSafeReadOnlyCommand(zoom400.getName());

        // Items appear in this order: expand all, collapse all, default zoom, then WmiZoom75
        // through WmiZoom400 in ascending order.
        viewMenu.add(expandAll.createMenuItem());
        viewMenu.add(collapseAll.createMenuItem());
        viewMenu.add(zoomDefault.createMenuItem());
        viewMenu.add(zoom75.createMenuItem());
        viewMenu.add(zoom100.createMenuItem());
        viewMenu.add(zoom125.createMenuItem());
        viewMenu.add(zoom150.createMenuItem());
        viewMenu.add(zoom200.createMenuItem());
        viewMenu.add(zoom300.createMenuItem());
        viewMenu.add(zoom400.createMenuItem());
        // Attached after every item is added; because the listener runs on each open, a zoom
        // changed elsewhere shows up the next time the menu opens.
        viewMenu.addMenuListener(new PlayerViewMenuListener());
        
        return viewMenu;
    }

    /**
     * Overrides doCommand so the inherited exit handling is replaced by a direct call to
     * WmiWorksheet.exitInstance.
     */
    public class WmiPlayerFileExit extends WmiWorksheetFileExit
    {
        private static final long serialVersionUID = 1L;

        public void doCommand(ActionEvent e)
        {
            WmiWorksheet.exitInstance();
        }
    }
    private class PlayerViewMenuListener implements MenuListener
    {
    	/**
    	 * menu listener implementations. Syncs the selected state of the
    	 * zoom menu items with their commands.
    	 */
		public void menuSelected(MenuEvent e)
		{
			// Uses the field set in buildMenuBar, and checks the popup for null before its
			// children are scanned.
			JPopupMenu popup = viewMenu.getPopupMenu();
			if(popup != null)
			{
				Component[] children = popup.getComponents();
				for(Component comp: children)
				{
					// Only buttons whose action listeners include a WmiWorksheetZoomCommand are
					// changed, so the expand and collapse items keep their state.
					if(comp instanceof AbstractButton)
					{
						ActionListener[] listeners = ((AbstractButton)comp).getActionListeners();
						for( ActionListener listener: listeners)
						{
							if(listener instanceof WmiWorksheetZoomCommand)
							{
								boolean selected = ((WmiWorksheetZoomCommand)listener).isSelected();
								((AbstractButton)comp).setSelected(selected);
							}
						}
					}
				}
			}	
		}
		/**
		 * Closing or cancelling the menu needs no work, since the state is refreshed on every
		 * open.
		 */
		public void menuCanceled(MenuEvent e) {}
		public void menuDeselected(MenuEvent e) {}
    }

    /**
     * Empty overrides mean the player menu bar never enables, disables or swaps items when the
     * document context changes.
     */
    public void notifyContextChange(WmiWorksheetContextManager.Context newContext, WmiView wmiView) {}

    protected void updateContextMenuItem(WmiWorksheetContextManager.Context oldContext) {}
}
