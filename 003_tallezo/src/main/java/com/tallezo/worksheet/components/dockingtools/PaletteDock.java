/*
 * Docks palettes into the sides of a worksheet frame window, saves each side's divider location
 * and collapsed state through the "Palettes" preferences, and restores the saved palette lists.
 * The constructor builds the west and east stack panels and applies the saved collapse flags. It
 * then registers a PositionUpdateNotifier on the current worksheet view and starts a
 * PositionUpdater thread, while a WorksheetChangeListener moves the notifier whenever the frame's
 * tab changes. The notifier and the updater share lastUpdateTime, lastPosition, worksheetView and
 * both handles, and the updater pushes each new marker position to the palettes of both handles.
 * dispose releases the handles and stops the thread.
 */
package com.tallezo.worksheet.components.dockingtools;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.components.dockingtools.CollapsiblePanel;
import com.tallezo.worksheet.dockingtools.DockableCardButtonPane;
import com.tallezo.mathdoc.components.WmiDockPanel;
import com.tallezo.mathdoc.components.dockingtools.WmiDockable;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetPaletteStackPanel;
import com.tallezo.worksheet.controller.view.palettes.BasePalette;
import com.tallezo.worksheet.controller.view.palettes.WmiPaletteContentInsertionController;
import com.tallezo.worksheet.controller.view.palettes.WmiPalettePopupManager;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.event.MouseListener;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Hosts palettes on the west (3) and east (2) sides of a worksheet frame, each side behind a
 * palette stack panel. A daemon thread keeps the palettes' selected item in step with the worksheet
 * position.
 */
public class PaletteDock extends WmiDockPanel
{
    /** Dock property names that are persisted to the preferences when they change. */
    public static final HashSet dockPropertyNames;
    /**
     * Time in milliseconds of the latest position notification. PositionUpdateNotifier writes it,
     * PositionUpdater writes it before waiting, and the updater reads it to wait for 100 ms of
     * quiet.
     */
    long lastUpdateTime;
    PositionUpdateNotifier positionHandler;
    /**
     * Also the monitor on which PositionUpdateNotifier calls notifyAll to wake the updater thread.
     */
    PositionUpdater positionUpdater;
    /**
     * The view whose position is tracked. WorksheetChangeListener replaces it on each tab change,
     * and it is null when the frame has no view, in which case the updater does no lookups.
     */
    WmiWorksheetView worksheetView;
    /**
     * Last marker position pushed to the palettes; starting at -1 means a first lookup of 0 or
     * above is always pushed.
     */
    int lastPosition;
    WmiWorksheetPaletteStackPanel westHandle;
    WmiWorksheetPaletteStackPanel eastHandle;
    private WmiWorksheetFrameWindow container;
    /**
     * Shared by all PaletteDock instances and created on first need by the constructor or by
     * getPaletteRegistry.
     */
    private static WmiWorksheetPaletteManager paletteRegistry;

    /**
     * Adds eight names, a divider location and a collapsed flag for each of the four sides;
     * DockPropertyListener saves a change only when its name is in this set.
     */
    private static void initDockPropertyNames()
    {
        PaletteDock.dockPropertyNames.add("dock.location.North");
        PaletteDock.dockPropertyNames.add("dock.location.South");
        PaletteDock.dockPropertyNames.add("dock.location.West");
        PaletteDock.dockPropertyNames.add("dock.location.East");
        PaletteDock.dockPropertyNames.add("dock.collapsed.North");
        PaletteDock.dockPropertyNames.add("dock.collapsed.South");
        PaletteDock.dockPropertyNames.add("dock.collapsed.West");
        PaletteDock.dockPropertyNames.add("dock.collapsed.East");
    }
    
    public PaletteDock(final WmiWorksheetFrameWindow container, final WmiWorksheetView worksheetView) {
        this.lastUpdateTime = 0L;
        this.positionHandler = null;
        this.positionUpdater = null;
        this.worksheetView = null;
        this.lastPosition = -1;
        this.westHandle = null;
        this.eastHandle = null;
        this.container = null;
        this.container = container;
        // Creating the registry here means restorePalette, which reads the field directly, finds
        // it non-null.
        if (PaletteDock.paletteRegistry == null) {
            PaletteDock.paletteRegistry = new WmiWorksheetPaletteManager();
        }
        this.container.addTabChangeListener(new WorksheetChangeListener(this));
        // Runs before the collapse flags are applied, so both sides already hold their stack
        // panels.
        this.initHandles();
        this.worksheetView = worksheetView;
        final WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        // Both sides start collapsed when no preference is stored, because the default passed is
        // true.
        final boolean welist = prefs.getPropertyAsBoolean("Palettes", "dock.collapsed.West", true, false);
        final boolean felist = prefs.getPropertyAsBoolean("Palettes", "dock.collapsed.East", true, false);
        this.setCollapsed(3, welist);
        this.setCollapsed(2, felist);
        this.positionHandler = new PositionUpdateNotifier(this);
        if (worksheetView != null) {
            worksheetView.addPositionUpdateHandler(this.positionHandler);
        }
        this.positionUpdater = new PositionUpdater(this);
        // As a daemon, the thread does not keep the JVM running at exit, and dispose ends its loop
        // through stop.
        final Thread t = new Thread(this.positionUpdater);
        t.setName("palette position change updater");
        t.setDaemon(true);
        t.start();
    }
    
    /**
     * Also registers the DockPropertyListener, so every later property change on this dock is
     * checked for saving. Each side gets its own stack panel with a context menu invocation
     * listener.
     */
    private void initHandles() {
        this.addPropertyChangeListener(new DockPropertyListener());
        this.westHandle = new WmiWorksheetPaletteStackPanel(WmiWorksheetPaletteStackPanel.Type.NORMAL, this);
        final MouseListener listener = WmiPalettePopupManager.createContextMenuInvocationListener(this.westHandle);
        this.westHandle.addPopupListener(listener);
        this.eastHandle = new WmiWorksheetPaletteStackPanel(WmiWorksheetPaletteStackPanel.Type.NORMAL, this);
        final MouseListener listener2 = WmiPalettePopupManager.createContextMenuInvocationListener(this.eastHandle);
        this.eastHandle.addPopupListener(listener2);
        this.addAtLocation(3, this.westHandle);
        this.addAtLocation(2, this.eastHandle);
    }
    
    public static WmiWorksheetPaletteManager getPaletteRegistry() {
        if (PaletteDock.paletteRegistry == null) {
            PaletteDock.paletteRegistry = new WmiWorksheetPaletteManager();
        }
        return PaletteDock.paletteRegistry;
    }
    
    public void restorePalettes() {
        final WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        // A non-empty list docks its palettes, and each dock call sets the divider from
        // getDockLocation, which defaults to 200. An empty or absent list only sets the divider
        // from the stored location, which defaults to 180.
        final String defwest = prefs.getProperty("Palettes", "dock.west.palettelist", true);
        if (defwest != null && defwest.length() > 0) {
            this.restorePalette(3, defwest, prefs);
        }
        else {
            final int westsize = prefs.getPropertyAsInt("Palettes", "dock.location.West", true, 180);
            this.setWestDividerLocation(westsize);
        }
        final String defeast = prefs.getProperty("Palettes", "dock.east.palettelist", true);
        if (defeast != null && defeast.length() > 0) {
            this.restorePalette(2, defeast, prefs);
        }
        else {
            final int eastsize = prefs.getPropertyAsInt("Palettes", "dock.location.East", true, 180);
            this.setEastDividerLocation(eastsize);
        }
    }
    
    private void restorePalette(final int dir, final String palettelist, final WmiWorksheetProperties prefs) {
        // Splitting on single spaces gives empty entries for repeated spaces; for example "A  B"
        // gives "A", "" and "B", and the length check skips the empty one.
        final String[] palettes = palettelist.split(" ");
        for (int i = 0; i < palettes.length; ++i) {
            final String palette = palettes[i];
            try {
                if (palette.length() > 0) {
                    final WmiDockable dockingPalette = PaletteDock.paletteRegistry.createPalette(palette, this);
                    if (dockingPalette instanceof CollapsiblePanel) {
                        // Only the exact string "true" expands the panel; an absent or any other
                        // value leaves it collapsed.
                        final String expanded = prefs.getProperty("Palettes", "palette.expanded." + palette, true);
                        boolean b = false;
                        if (expanded != null) {
                            b = expanded.equals("true");
                        }
                        ((CollapsiblePanel)dockingPalette).setExpanded(b);
                    }
                    dockingPalette.dock(this, dir);
                }
            }
            catch (Throwable ex) {
                // Catching Throwable for each entry lets one failing palette be logged while the
                // remaining ones are still restored.
                System.out.println("Exception while restoring palette:" + palette);
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Each field is set to null after release, so a second call does nothing more; the updater
     * thread leaves its loop after stop.
     */
    public void dispose() {
        if (this.westHandle != null) {
            this.westHandle.release();
            this.westHandle = null;
        }
        if (this.eastHandle != null) {
            this.eastHandle.release();
            this.eastHandle = null;
        }
        if (this.positionUpdater != null) {
            this.positionUpdater.stop();
            this.positionUpdater = null;
        }
    }
    
    public void dock(final WmiDockable dockingPalette) {
        this.dock(dockingPalette, this.getPreferredDockLocation());
    }
    
    /**
     * On an occupied side, card panes merge and a WmiDockingHost takes the palette. Any other
     * occupant leaves nothing docked.
     */
    public void dock(final WmiDockable dockingPalette, final int direction) {
        final Component docked = this.getFromLocation(direction);
        if (docked != null) {
            if (docked instanceof DockableCardButtonPane && dockingPalette instanceof DockableCardButtonPane) {
                ((DockableCardButtonPane)docked).addPane((DockableCardButtonPane)dockingPalette);
            }
            else if (docked instanceof WmiDockingHost) {
                ((WmiDockingHost)docked).dock(dockingPalette);
            }
        }
        else {
            this.addAtLocation(direction, (Component)dockingPalette);
        }
        // After every dock, the side gets its saved divider location and collapsed flag again,
        // whichever branch above ran.
        this.setDividerLocation(direction, this.getDockLocation(direction));
        this.setCollapsed(direction, this.isCollapsed(direction));
    }
    
    public boolean isCollapsed(final int direction) {
        boolean collapsed = false;
        final WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        // The property name for a collapsed flag sits in locationToPropertyTable at
        // COLLAPSED_VALUE_START plus the direction. An absent or empty value gives false, and any
        // text other than "true", ignoring case, also gives false.
        final String collapsedString = prefs.getProperty("Palettes", locationToPropertyTable[COLLAPSED_VALUE_START + direction], false);
        if (collapsedString != null && collapsedString.length() > 0) {
            collapsed = Boolean.valueOf(collapsedString);
        }
        return collapsed;
    }
    
    public int getDockLocation(final int direction) {
        // Falls back to 200 when the property is absent, empty or not an integer; for example
        // "wide" gives 200, while "240" gives 240.
        int location = 200;
        final WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        final String locationString = prefs.getProperty("Palettes", locationToPropertyTable[direction], false);
        if (locationString != null && locationString.length() > 0) {
            try {
                location = Integer.parseInt(locationString);
            }
            catch (final NumberFormatException e) {}
        }
        return location;
    }
    
    public WmiDockable getDocked() {
        return this.getDocked(this.getPreferredDockLocation());
    }
    
    /**
     * A side holding a dockable returns it directly, and a docking host returns its own docked
     * tool. An empty side or any other component gives null.
     */
    public WmiDockable getDocked(final int dockLocation) {
        final Component docked = this.getFromLocation(dockLocation);
        WmiDockable dockedTool = null;
        if (docked instanceof WmiDockable) {
            dockedTool = (WmiDockable)docked;
        }
        else if (docked instanceof WmiDockingHost) {
            dockedTool = ((WmiDockingHost)docked).getDocked();
        }
        return dockedTool;
    }
    
    public boolean isValidDockLocation(final int whichSide) {
        // Accepts exactly the four side codes 0 to 3.
        return whichSide == 2 || whichSide == 0 || whichSide == 3 || whichSide == 1;
    }
    
    public boolean isDockOpen(final int dockLocation) {
        // A side is open when it is empty or holds a WmiDockingHost; any other occupant makes it
        // closed.
        final Component docked = this.getFromLocation(dockLocation);
        return docked == null || docked instanceof WmiDockingHost;
    }
    
    public int getPreferredDockLocation() {
        return 2;
    }
    
    /**
     * Only WmiWorksheetPalette entries take the position, and other entries are ignored. A null handle, as
     * after dispose, does nothing.
     */
    void setHandlePalettesState(final WmiWorksheetPaletteStackPanel handle, final int currentPosition) {
        if (handle != null) {
            final Iterator palettes = handle.getPaletteIterator();
            while (palettes.hasNext()) {
                final Object next = palettes.next();
                if (next instanceof WmiWorksheetPalette) {
                    ((WmiWorksheetPalette)next).notifyPositionMarkerUpdate(currentPosition);
                }
            }
        }
    }
    
    /**
     * Uses a blocking read lock. If the lock is not acquired, the source is left unchanged. On
     * WmiNoReadAccessException the error is reported and position 0 is selected.
     */
    public void queryPosition(final WmiWorksheetPalette source) {
        int currentPosition = markerPosition();
        if (currentPosition >= 0) {
            source.notifyPositionMarkerUpdate(currentPosition);
        }
    }

    /**
     * The same query for a palette of the other palette set, which takes the position through
     * selectDocumentItem.
     */
    public void queryPosition(final BasePalette source) {
        int currentPosition = markerPosition();
        if (currentPosition >= 0) {
            source.selectDocumentItem(currentPosition);
        }
    }

    /** The marker state of the worksheet view, or -1 when the read lock is not acquired. */
    private int markerPosition() {
        // With no view or no model, it returns -1 without taking any lock.
        final WmiModel rootNode = (this.worksheetView != null) ? this.worksheetView.getModel() : null;
        // The true argument asks for a blocking lock, unlike the non-blocking attempt in
        // PositionUpdater.
        if (rootNode != null && WmiModelLock.readLock(rootNode, true)) {
            int currentPosition = 0;
            try {
                currentPosition = WmiPaletteContentInsertionController.getMarkerState(this.worksheetView);
            }
            catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            }
            finally {
                // The unlock runs in finally, so the lock is released even when the lookup throws.
                WmiModelLock.readUnlock(rootNode);
            }
            return currentPosition;
        }
        return -1;
    }
    
    public WmiWorksheetFrameWindow getContainer() {
        return this.container;
    }
    
    static 
    {
        // The set must exist before initDockPropertyNames runs, because that method adds to this
        // field.
        dockPropertyNames = new HashSet();
        initDockPropertyNames();
        PaletteDock.paletteRegistry = null;
    }
}
