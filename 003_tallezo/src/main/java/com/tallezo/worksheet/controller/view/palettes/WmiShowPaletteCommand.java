package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.dockingtools.CollapsiblePanel;
import com.tallezo.mathdoc.components.dockingtools.DockingException;
import com.tallezo.mathdoc.components.dockingtools.DockingHost;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.dockingtools.a;
import com.tallezo.worksheet.components.dockingtools.h;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Each command of this class shows a palette given by its short name.
 */
public class WmiShowPaletteCommand extends WmiViewPalettesCommand
{
    /**
     * Set to true if all of the commands for each palette have been
     * registered.
     */
    private static boolean initialized = false;

    /**
     * The name of the palette
     */
    private String paletteName = null;

    private String pendingName = null;

    /**
     * Constructor
     * 
     * @param name the short name of the palette.
     */
    public WmiShowPaletteCommand(String name)
    {
        // The command string for this palette includes the short
        // palette name
        super("View.Palettes.ShowPalette." + name);
        this.paletteName = name;
    }

    public void executeCommand(ActionEvent e) throws
            NoReadAccessException, NoWriteAccessException
    {
        // Location -1 is passed unchanged to dockInto.
        showPalette(this.paletteName, -1);
    }

    /**
     * The dock handle checked comes from the shared target or the active frame, not from the given
     * view.
     */
    public boolean isEnabledFor(WmiView view)
    {
        boolean enabled = false;
        
        // Only enable if the view's dock is a palette dock and its dock handle
        // doesn't already contain this palette.
        if (view != null) {
            DockingHost dock = a.getPaletteRegistry().getDockForView((WmiWorksheetView)view.getDocumentView());
            if (dock instanceof a) {
                h dockHandle = findDock();
                if (dockHandle != null) {
                    enabled = !PaletteDockingUtil.containsItem(dockHandle, this.paletteName);                
                }            
            }
        }
        return enabled;
    }

    /**
     * Method to install the commands for the registered palettes
     */
    public static void addPaletteCommands()
    {
        // The flag is static, so registration runs once for all instances.
        if (!initialized)
        {
            for (Object name : a.getPaletteRegistry().getPaletteNames())
            {
                String paletteName = name.toString();
                WmiShowPaletteCommand command =
                    new WmiShowPaletteCommand(paletteName);

                if (!hasPendingTarget())
                {
                    setTarget(command);
                }
            }
            initialized = true;
        }
    }

    /**
     * Uses the panel already in the target dock if there is one. Otherwise it removes the palette
     * from any other dock, then creates and docks a new one. Finally it sets the location state
     * and scrolls to and highlights the panel.
     */
    public static void showPalette(String name, int location)
    {
        h dock = findDock();
        if (dock == null) {
            return;
        }
        a dockingManager = (a)SwingUtilities.getAncestorOfClass(a.class, dock);
        
        // Both stay false when the dock has no docking manager.
        boolean onOtherDock = false;
        boolean onDock = false;
        if (dockingManager != null)
        {
            // This searches the whole manager, so it is also true when the palette is on this
            // dock. onDock is tested first, so this only matters when the palette is elsewhere.
            onOtherDock = PaletteDockingUtil.containsPaletteNamed(dockingManager, name);
            onDock = PaletteDockingUtil.containsItem(dock, name);
        }
        
        CollapsiblePanel panel = null;

        if (onDock)
        {
            panel = PaletteDockingUtil.findItem(dock, name);
        }
        else
        {
            // If it's on another dock, remove it before adding to the target
            if (onOtherDock)
            {
                // The old copy is removed before a new one is created, so the palette is never
                // docked twice.
                h otherDock = PaletteDockingUtil.findPalette(dockingManager, name);
                if (otherDock != null)
                {
                    BasePalette palette = PaletteDockingUtil.findItem(otherDock, name);
                    if (palette != null)
                    {
                        otherDock.removePalette(palette);
                    }
                }
            }

            // Create the palette and show it in the dock
            BasePalette palette = (BasePalette)a.getPaletteRegistry().createPalette(name, dock);
            // The new instance is the one scrolled to and highlighted below.
            panel = palette;

            try
            {
                palette.dockInto(dock, location);
                a.getPaletteRegistry().refreshDock(dockingManager);
            }
            catch (DockingException e)
            {
                // A docking failure is only printed. The panel stays set and the highlight steps
                // still run.
                e.printStackTrace();
            }
        }

        int dockLocation;
        // Any handle other than the west one (3) is taken as the east location (2).
        if (dockingManager != null && dock == dockingManager.getDockHandle(3))
        {
            dockLocation = 3;
        }
        else
        {
            dockLocation = 2;
        }
        // Expand the dock if it's collapsed
        if (dockingManager != null && !dockingManager.isLocationExpanded(dockLocation))
        {
            dockingManager.setLocationExpanded(dockLocation, true);
        }

        if (panel != null)
        {
            // Scrolling comes first so the expansion and highlight happen where they can be seen.
            panel.scrollIntoView();
            panel.setExpandedAnimated(true, true);
            panel.animateHighlight();
        }

        // Required to clear any commands attached to this view
        setTarget(null);
    }
}
