package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.WmiDockException;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Command that causes a palette to be presented in the dock.
 *
 */
public class WmiShowPaletteCommand extends WmiViewPalettesCommand {

    private static final long serialVersionUID = 1L;
    /** The prefix to add to the actual palette name to form an internal command identifier */
    private static final String COMMAND_NAME_PREFIX = "View.Palettes.ShowPalette.";

    public static final int POSITION_START = 0;
    /**
     * Passed to dock as the position that appends a newly created palette at the end.
     */
    public static final int POSITION_END = -1;

    /** Flag that indicates whether the commands have been loaded */
    private static boolean commandsLoaded = false;

   
    /** String identifying the palette name */
    private String palette = null;
    /** String identifying the title of the palette */
    private String paletteTitle = null;
  
    /**
     * Creates a new command that displays the palette of the given name.
     * If the palette is already in the active panel, it is brought into view.
     *
     * @param palette -- String name of the palette type to display
     */
    public WmiShowPaletteCommand(String palette) {
        // The command name is the prefix plus the palette name. For example, "Cloud" gives
        // "View.Palettes.ShowPalette.Cloud".
        super(COMMAND_NAME_PREFIX + palette);
        this.palette = palette;
    }
    
    public WmiShowPaletteCommand(String palette, String paletteTitle){
        this(palette);
    	
    	String title = paletteTitle;
    	
    	// If this is a task palette then get the palette using the resource bundle to get the correct title
    	if (palette.startsWith("Tasks_")) {
    		WmiWorksheetPaletteManager paletteManager = WmiWorksheetDockPanel.getPaletteManager();
    		if (paletteManager != null){
    			String name = paletteManager.getPalettePath() + "Tasks";
    			WmiResourcePackage resourcePackage = WmiResourcePackage.getResourcePackage(name);
    			String result = resourcePackage.getStringForKey(paletteTitle);
    			
    			if (result != null){
    				title = result;
    			}
    		}
    	}
    	this.paletteTitle = title;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Newly created palettes from this command are always docked at the end.
        showPalette(palette, POSITION_END);
    }

    public boolean isEnabled(WmiView view) {
        boolean enabled = false;

        if (view != null) {
            WmiView docView = view.getDocumentView();
            // Views whose document view is not a worksheet view disable the command.
            if (!(docView instanceof WmiWorksheetView)) {
                return enabled;
            }
            WmiDockingHost dock = WmiWorksheetDockPanel.getPaletteManager().getDockingHostForView((WmiWorksheetView) docView);

            if (dock instanceof WmiWorksheetDockPanel) {
                WmiWorksheetPaletteStackPanel sp = getActiveStackPanel();
                if (sp != null) {
                    // Enabled only when the palette is not already in the active panel. A palette
                    // open in another panel still enables the command, since showPalette moves it.
                    enabled = !WmiWorksheetPaletteTools.searchPanel(sp, palette);
                }
                // The Cloud palette is also disabled while cloud support is off, regardless of the
                // panel check.
                if (palette.equals("Cloud")){
                	if (!WmiWorksheet.isCloudEnabled()){
                		enabled = false;
                	}
                }
            }
        }
        return enabled;
    }

    /**
     * Registers a show command for each known palette, unless commands are registered automatically.
     */
    public static void loadShowPaletteCommands() {
        if (!commandsLoaded) {
            for (String paletteName : WmiWorksheetDockPanel.getPaletteManager().getPaletteNames()) {
                String name = paletteName.toString();

                WmiShowPaletteCommand cmd = new WmiShowPaletteCommand(name);
                // A command is constructed for every palette name. Explicit registration happens
                // only when auto-registration is off.
                if (!isAutoRegisterEnabled()) {
                    registerCommand(cmd);
                }
            }
            // The flag is set after the loop, so later calls do nothing.
            commandsLoaded = true;
        }
    }

    /**
     * Opens a palette of the named type if it is not already open, and brings it into view.
     *
     * @param paletteName
     *                -- String basename of the palette type to open
     * @param position
     *                -- int position at which a newly created palette is docked
     */
    public static void showPalette(String paletteName, int position) {
        boolean palettePresent = false;
        boolean paletteOpened = false;
        WmiWorksheetPalette pal = null;

        WmiWorksheetPaletteStackPanel sp = getActiveStackPanel();

        if (sp == null) {
            return;
        }

        WmiWorksheetDockPanel dock = (WmiWorksheetDockPanel) SwingUtilities.getAncestorOfClass(WmiWorksheetDockPanel.class, sp);

        if (dock != null) {
            // "Opened" means anywhere in the dock; "present" means in the active panel.
            paletteOpened = WmiWorksheetPaletteTools.searchDockLocations(dock, paletteName);
            palettePresent = WmiWorksheetPaletteTools.searchPanel(sp, paletteName);
        }

        // A palette already in the active panel is reused, not recreated.
        if (palettePresent) {
            pal = WmiWorksheetPaletteTools.getPaletteFromPanel(sp, paletteName);
        }
        else {
            if (paletteOpened) {
                // A palette in another panel is undocked there and a new one is created in the
                // active panel, so the palette moves rather than being duplicated.
                WmiWorksheetPaletteStackPanel oldSp = WmiWorksheetPaletteTools.getPaletteStackPanel(dock, paletteName);
                if (oldSp != null) {
                    pal = WmiWorksheetPaletteTools.getPaletteFromPanel(oldSp, paletteName);
                    if (pal != null) {
                        oldSp.undock(pal);
                    }
                }
            }

            pal = (WmiWorksheetPalette) WmiWorksheetDockPanel.getPaletteManager().createPalette(paletteName, sp);
            if (pal != null) {
                try {
                    pal.dock(sp, position);
                    // The arrangement is saved only after a successful dock.
                    WmiWorksheetDockPanel.getPaletteManager().savePaletteArrangement(dock);
                }
                catch (WmiDockException e1) {
                    // A docking failure is only printed, and the arrangement is not saved.
                    e1.printStackTrace();
                }
            }

        }

        int direction;

        // Direction 3 is used when the active panel sits at location 3, and 2 otherwise. The side
        // is expanded so the palette can be seen.
        if (sp == dock.getFromLocation(3)) {
            direction = 3;
        }
        else {
            direction = 2;
        }

        if (dock.isCollapsed(direction)) {
            dock.setCollapsed(direction, false);
        }

        if (pal != null) {
            pal.scrollToVisible();
            // The palette is scrolled into view first, then expanded and flashed, so it is visible
            // when it flashes.
            pal.setExpanded(true, true);
            pal.flash();
        }

        setContextMenuInvoker(null);
    }
    /*
     * Creates the menu item, and if necessary will change its name.
     */
    public JMenuItem createMenuItem(String menuName, String menuLocation){
    	String name = menuName;
    	
    	// Task palettes without an explicit menu name use the resolved title. Other palettes pass
    	// the name through unchanged.
    	if (name == null && palette.startsWith("Tasks_")){
    		name = paletteTitle;
    	}
    	
    	return super.createMenuItem(name, menuLocation);
    }
    
    /** 
     * Returns the palette title
     * 
     * @return the palette title
     */
    public String getPaletteTitle(){
    	return paletteTitle;
    }

}
