package com.tallezo.worksheet.components.dockingtools;

import com.tallezo.mathdoc.components.WmiDockPanel;
import com.tallezo.mathdoc.components.dockingtools.WmiDockable;
import com.tallezo.mathdoc.components.dockingtools.WmiDockingHost;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.mathdoc.controller.view.palettes.WmiPaletteManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetMenuBar;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewMenu;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;
import com.tallezo.worksheet.controller.view.palettes.WmiPaletteContentInsertionController;
import com.tallezo.worksheet.controller.view.palettes.WmiPalettePopupManager;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Dock panel for a worksheet frame. Location 3 holds a tab pane: tab 0 holds the palettes and tab
 * 1 holds the workbook palettes. Location 2 is the preferred dock location. A background thread
 * refreshes palette contexts after caret movement settles.
 */
public class WmiWorksheetDockPanel extends WmiDockPanel {

    /**
     * Explicitly set the serial version ID to the value it should have.
     */
    private static final long serialVersionUID = -1400636155455792618L;
    private static final String RESOURCES = "com/tallezo/worksheet/components/resources/Components";
    private static final String WORKBOOK_LABEL_KEY = "Workbook_Tab_Label";
    private static final String PALETTES_LABEL_KEY = "Palettes_Tab_Label";
    private static final String DEFAULT_WORKBOOK_PALETTE_ORDER = "Explorer,WorkbookVariableManager";

    public static final String DOCK_LOCATION_PROPERTY = "dock.location.";
    public static final String DOCK_COLLAPSED_PROPERTY = "dock.collapsed.";
    public static final int DEFAULT_DOCK_LOCATION_WITHOUT_PROPERTY = 200;

    /**
     * Only property names in this set are written to preferences by SplitWatcher. Each name is a
     * prefix plus a direction, e.g. "dock.location.West".
     */
    public static final HashSet<String> PROPERTIES_TO_RECORD = new HashSet<String>();

    static {
        initializePropertiesToRecord();
    }

    private static void initializePropertiesToRecord() {

        // Direction suffixes must match the names in WmiPaletteManager.INTERNAL_DIRECTIONS,
        // because the getters build the same keys from that array.
        PROPERTIES_TO_RECORD.add(DOCK_LOCATION_PROPERTY + "North");
        PROPERTIES_TO_RECORD.add(DOCK_LOCATION_PROPERTY + "South");
        PROPERTIES_TO_RECORD.add(DOCK_LOCATION_PROPERTY + "West");
        PROPERTIES_TO_RECORD.add(DOCK_LOCATION_PROPERTY + "East");

        PROPERTIES_TO_RECORD.add(DOCK_COLLAPSED_PROPERTY + "North");
        PROPERTIES_TO_RECORD.add(DOCK_COLLAPSED_PROPERTY + "South");
        PROPERTIES_TO_RECORD.add(DOCK_COLLAPSED_PROPERTY + "West");
        PROPERTIES_TO_RECORD.add(DOCK_COLLAPSED_PROPERTY + "East");
    }

    /**
     * The last time we handled a position change update (in ms).
     */
    private long lastPositionChangeUpdate = 0;

    /**
     * The amount of time to wait after a position change notification before we handle it (in ms). Since position
     * update events are fired frequently, it is better to wait a bit since only one update is then performed instead
     * of the update being queued many times for rapid-fire updates.
     */
    protected static final long POSITION_UPDATE_HANDLE_DELAY = 100;

    /**
     * A thread-safe listener for position updates that notifies a field whenever the model's position changes.
     */
    protected WmiPalettePositionChangeListener posChangeListener = null;

    /**
     * The thread that handles updating palette buttons after a user moves the caret quickly.
     */
    protected WmiPaletteButtonUpdater buttonUpdater = null;

    /**
     * The worksheet view that is the dock's owner.
     */
    protected WmiWorksheetView wksView = null;

    /**
     * The last marker state used to update the palettes' contexts. We watch for changes in marker state in order to
     * update the palettes' contexts.
     */
    private int lastMarkerState = -1;

    /**
     * The panel that contains the workbook explorer panel and the palettes associated with the worksheet.
     */
    protected WmiWorksheetPaletteStackPanel left = null;
    protected JTabbedPane leftTabPane = null;

    /**
     * The pane that contains the "Actions" for the worksheet.
     */
    private WmiActions right = null;

    /**
     * The panel that contains the palettes associated with this worksheet.
     */
    private WmiWorksheetPaletteStackPanel workbookPaletteStackPanel = null;

    protected WmiWorksheetFrameWindow win;    
    /**
     * Shared by every dock panel and created lazily by getPaletteManager().
     */
    protected static WmiWorksheetPaletteManager paletteManager = null;
    /**
     * Loaded once for all instances. If the lookup returns null, it is retried on the next call.
     */
    private static WmiResourcePackage _resources = null;

    public WmiWorksheetDockPanel(WmiWorksheetFrameWindow win, WmiWorksheetView wksView, boolean oneTouchExpandable) {
    	setOneTouchExpandable(oneTouchExpandable);
    	
    	initialize(win, wksView);        
    }
    
    public WmiWorksheetDockPanel(WmiWorksheetFrameWindow win, WmiWorksheetView wksView) {
        initialize(win, wksView);
    }

    protected void initialize(WmiWorksheetFrameWindow win, WmiWorksheetView wksView) {
        this.win = win;
        // Returns the shared instance, so every panel assigns the same object here.
        paletteManager = this.getPaletteManager();
        // The tab listener later swaps wksView and moves posChangeListener to the newly active
        // view.
        this.win.addTabChangeListener(new DockPanelTabChangeListener());
        this.configurePanel();
        this.wksView = wksView;

        // We want to update the model lock state whenever the caret position
        // changes. In order for performance not to irreparably suffer, we will
        // only be alerted of changes to the position marker state. Also, we
        // don't want the Swing Thread to worry about updating the view, so we
        // will also notify the view of possible changes in position when the
        // caret moves.
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        // Direction 3 takes its collapsed state from the West key and direction 2 from the East
        // key, matching INTERNAL_DIRECTIONS.
        boolean collapsed = props.getPropertyAsBoolean("Palettes", DOCK_COLLAPSED_PROPERTY + "West", true,
                false);
        boolean collapsedE = props.getPropertyAsBoolean("Palettes", DOCK_COLLAPSED_PROPERTY + "East", true,
                false);
        setCollapsed(3, collapsed);
        setCollapsed(2, collapsedE);
        // Created even without a view, so a later tab change has a listener to attach to the new
        // view.
        this.posChangeListener = new WmiPalettePositionChangeListener();
        if (wksView != null){
            wksView.addPositionUpdateHandler(this.posChangeListener);
        }
        // One updater thread per panel. It is daemon so it never keeps the JVM alive, and
        // release() stops it.
        this.buttonUpdater = new WmiPaletteButtonUpdater();
        Thread buttonUpdaterThread = new Thread(this.buttonUpdater);
        buttonUpdaterThread.setName("palette position change updater");
        buttonUpdaterThread.setDaemon(true);
        buttonUpdaterThread.start();
    }

    /**
     * Configures the split pane to have the appearance we want.
     */
    private void configurePanel() {
        // Persists divider and collapse changes as the user makes them.
        this.addPropertyChangeListener(new SplitWatcher());
        this.configureWorkbookPanel();
    }

    /**
     * Returns the right as a WmiActions pane.
     *
     * @return the actions pane
     */
    public WmiActions getActionPane() {
        return this.right;
    }

    /**
     * Configures the workbook panel in the left panel of the dock. In addition to the workbook panel, it configures the
     * palette stack panel.
     */
    protected void configureWorkbookPanel() {
        this.leftTabPane = new JTabbedPane();
        this.leftTabPane.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                // Announces a tab switch in the dock to worksheet listeners.
                WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(WmiWorksheetDockPanel.this, 10));
            }
        });
        // Tab order sets the indices restorePalettes relies on. The palettes tab must be added
        // first (index 0), then the workbook tab (index 1).
        String paletteLabel = this.getStringForKey(PALETTES_LABEL_KEY);
        this.left = new WmiWorksheetPaletteStackPanel(WmiWorksheetPaletteStackPanel.Type.NORMAL, WmiWorksheetDockPanel.this);
        MouseListener popupListener = WmiPalettePopupManager.createContextMenuInvocationListener(this.left);
        this.left.addPopupListener(popupListener);
        this.leftTabPane.addTab(paletteLabel, this.left);

        String workbookLabel = this.getStringForKey(WORKBOOK_LABEL_KEY);
        this.workbookPaletteStackPanel = new WmiWorksheetPaletteStackPanel(WmiWorksheetPaletteStackPanel.Type.WORKBOOK, WmiWorksheetDockPanel.this);
        this.leftTabPane.addTab(workbookLabel, this.workbookPaletteStackPanel);

        this.addAtLocation(3, this.leftTabPane);
    }

    public Dimension getLeftDimension() {
    	Dimension leftDimension = null;
    	// Returns null until the tab pane has been placed in a container.
    	if (this.leftTabPane != null && leftTabPane.getParent() != null) {
    		leftDimension = this.leftTabPane.getParent().getSize(); 
    	}
    	return leftDimension;
    }

    /**
     * This function is just in place to retreive the strings and make localization easier.
     *
     * @param key - The string id
     * @return - Returns the string associated with the given id
     */
    private String getStringForKey(String key) {
        String resultString = null;
        if (WmiWorksheetDockPanel._resources == null) {
            WmiWorksheetDockPanel._resources = WmiResourcePackage.getResourcePackage(RESOURCES);
        }

        if (WmiWorksheetDockPanel._resources != null) {
            resultString = WmiWorksheetDockPanel._resources.getStringForKey(key);
        }

        return resultString;
    }

    /**
     * Synchronized so concurrent first calls cannot create two managers.
     */
    public static synchronized WmiWorksheetPaletteManager getPaletteManager() {
        if (WmiWorksheetDockPanel.paletteManager == null) {
            WmiWorksheetDockPanel.paletteManager = new WmiWorksheetPaletteManager();
        }

        return WmiWorksheetDockPanel.paletteManager;
    }

    /**
     * Restores the palettes that were docked at the end of the last session. It restores the following: - The palettes
     * that were docked in the west position - The palettes that were docked in the workbook position
     */
    public void restorePalettes() {
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        // Both settings are space-separated palette names, e.g. "ShortcutSample CustomPalette".
        String dockedWest = props.getProperty("Palettes", "dock.west.palettelist", true);
        String dockedWorkbook = props.getProperty("Palettes", "dock.workbook.palettelist", true);

        // If no palette-list setting has been yet been saved for a tab,
        // we will make sure to add the given palettes (Explorer and
        // WorkbookVariables).

        final List<String> existingElements = new ArrayList<String>();
        if (dockedWorkbook != null) {
            existingElements.addAll(Arrays.asList(dockedWorkbook.split(" ")));
        }

        String[] newElements = WmiWorksheetDockPanel.DEFAULT_WORKBOOK_PALETTE_ORDER.split(",");
        boolean changedWorkbookDockedElementsList = false;

        for (String element : newElements) {
           if (!existingElements.contains(element.trim())) {
             existingElements.add(element.trim());
             changedWorkbookDockedElementsList = true;
           }
         }

        // The preference is rewritten only when a default had to be added.
        if (changedWorkbookDockedElementsList) {
            StringBuilder newDockedElements = new StringBuilder();
            for (String element : existingElements) {
                if (newDockedElements.length() > 0) { newDockedElements.append(' '); }
                newDockedElements.append(element.trim());
            }
            
            dockedWorkbook = newDockedElements.toString();
            props.setProperty("Palettes", "dock.workbook.palettelist", dockedWorkbook, true);
        }

        boolean restoredPalettes = false;
        if (dockedWest != null && dockedWest.length() > 0) {
            this.restorePalettes(3, 0, dockedWest, props);
            restoredPalettes = true;
        }
        // dockedWorkbook is never null here, because a missing setting always goes through the
        // merge above.
        if (existingElements != null && dockedWorkbook.length() > 0) {
            this.restorePalettes(3, 1, dockedWorkbook, props);
            restoredPalettes = true;
        }
        // When any palette was restored, dock() has already set the divider from the stored
        // location.
        if (!restoredPalettes) {
            this.setWestDividerLocation(props.getPropertyAsInt("Palettes",
                DOCK_LOCATION_PROPERTY + "West", true, 180));
        }

        int dividerLocationE = props.getPropertyAsInt("Palettes",
                    DOCK_LOCATION_PROPERTY + "East", true, 180);

        if (this.getActionPane() != null) {
            this.setEastDividerLocation(dividerLocationE);
            this.addAtLocation(2, this.getActionPane());

            this.setCollapsed(2, this.getPropertyCollapsedLocation(2));
        }

        // Restore the Tasks palettes
        // For now, there is only the single "Tasks_Default" tab palettes.
        WmiWorksheetDockPanel.getPaletteManager().registerTaskPalette("Tasks_Default", "Tasks");

        WmiShowPaletteCommand showTasksPaletteCommand = new WmiShowPaletteCommand("Tasks_Default", "Tasks");

        // Add the Tasks_Default palettes to the "Show Palettes" menu
        WmiPalettePopupManager.addPaletteToAddPalettePopup(showTasksPaletteCommand, "Tasks_Default");
        WmiWorksheetViewMenu.addPaletteToShowMenu(showTasksPaletteCommand, "Tasks_Default");

        // Need to add the newly-created palettes to the View menu. This is possible via a
        // callback funciton in the custom view menu
        WmiWorksheetMenuBar menuBar = (WmiWorksheetMenuBar) win.getJMenuBar();
        menuBar.getViewMenu().addTaskPalettes();
    }

    /**
     * Restores the palettes that were docked during the last session.
     *
     * @param direction    - the direction used for docking
     * @param dockedString - the names of the palettes that were docked
     * @param props        - repository of current user preferences
     */
    protected void restorePalettes(int direction, String dockedString, WmiWorksheetProperties props) {
        this.restorePalettes(direction, -1, dockedString, props);
    }

    /**
     * Restores the palettes that were docked during the last session.
     *
     * @param direction    - the direction used for docking
     * @param index        - the tab to place the palette in
     * @param dockedString - the names of the palettes that were docked, eg: "ShortcutSample CustomPalette"
     * @param props        - repository of current user preferences
     */
    protected void restorePalettes(int direction, int index, String dockedString, WmiWorksheetProperties props) {
        // Consecutive spaces yield empty names, which are skipped below.
        String[] toDock = dockedString.split(" ");
        for (int ii = 0; ii < toDock.length; ii++) {
            String palName = toDock[ii];
            // Each palette is restored on its own, so a failure in one is logged and the rest
            // still load.
            try {
                if (palName.length() > 0) {
                    if(WmiWorksheetDockPanel.getPaletteManager().shouldRestore(palName)) {
                        // Have to use the PaletteManager in order to allow configuration of user palettes.
                        WmiDockable toDockPal = WmiWorksheetDockPanel.getPaletteManager().createPalette(palName, this);

                        if (toDockPal instanceof WmiPalette) {
                            String paletteExpandedString = props.getProperty("Palettes", "palette.expanded." + palName, true);
                            // Expanded only when the stored value is exactly "true". A missing or
                            // different value restores it collapsed.
                            boolean expanded = (paletteExpandedString != null ? (paletteExpandedString.equals("true")) : false);
                            ((WmiPalette)toDockPal).setExpanded(expanded);
                        }

                        if (toDockPal != null) {
                            // With index -1 the palette docks itself; otherwise it goes into the
                            // given tab at that location.
                            if (index == -1) {
                                toDockPal.dock(this, direction);
                            }
                            else {
                                this.dock(toDockPal, direction, index);
                            }
                        }
                    }
                }
            }
            catch (Throwable t) {
                WmiConsoleLog.error("Exception while restoring palette:" + palName);
                t.printStackTrace();
            }
        }
    }

    /**
     * <p><b>Release all of the observers of this class</b></p>
     *
     */
    public void release() {
        if (this.left != null) {
            this.left.release();
            this.left = null;
        }

        if (this.right != null) {
            // FIXME : Remove the observers for WmiActions in here
            this.right = null;
        }

        // Interrupt and free up the palette button updater
        if (this.buttonUpdater != null) {
            // Sets the stop flag and wakes the thread from wait() so its loop can exit.
            this.buttonUpdater.interrupt();
            this.buttonUpdater = null;
        }
    }

    /**
     * <p><b>Docks the given WmiDockable component into the location at the default location. Currently, this location is
     * the Right.</b></p>
     *
     * @param docked - The component that is get docked
     */
    @Override
    public void dock(WmiDockable docked) {        
        this.dock(docked, this.getPreferredDockLocation());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dock(WmiDockable docked, int direction) {  
        this.dock(docked, direction, -1);
    }

    /**
     * Index -1 addresses the location as a whole rather than a tab.
     */
    public void dock(WmiDockable docked, int direction, int index) {
        this.dock(docked, direction, index, -1);
    }

    /**
     * <p><b>Docks the given component at the given postion, and into the given
     * location in the position.</b></p>
     *
     * @param docked - The component that is get docked
     * @param direction - The position of the docked window that will house the given component
     * @param index - The location in the position to dock the component. For positions represented as split-panes, the index should be -1
     * @param attachPoint - The attach point passed on to the docking host
     *
     */
    public void dock(WmiDockable docked, int direction, int index, int attachPoint) {
        // Dock the container normally
        Component container = this.getFromLocation(direction, index);
        // When nothing occupies the location, the dockable itself becomes the component there.
        if (container != null) {
            if (container instanceof WmiDockingHost) {
                ((WmiDockingHost) container).dock(docked, attachPoint);
            }
        }
        else {
            this.addAtLocation(direction, (Component) docked);
        }

        // Set the divider location, if appropriate
        this.setDividerLocation(direction, this.getPropertySplitLocation(direction));

        this.setCollapsed(direction, this.getPropertyCollapsedLocation(direction));

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Component getFromLocation(int direction) {
        return this.getFromLocation(direction, 0);
    }

    /**
     * Index 0 returns the component at the location. Index above 0 on a non-tab component returns
     * null. On a tab pane, an in-range index returns that tab's component, and any other index,
     * including -1, returns the tab pane itself.
     */
    public Component getFromLocation(int direction, int index) {
        Component result = super.getFromLocation(direction);

        if (index > 0 && !(result instanceof JTabbedPane)) {
            result = null;
        }
        else if (result instanceof JTabbedPane) {
            JTabbedPane tabs = (JTabbedPane) result;
            if (index >= 0 && index < tabs.getTabCount()) {
                result = tabs.getComponent(index);
            }
        }
        return result;
    }

    /**
     * <p><b>Returns the collaped location of the panel in a specific position,
     * as stored in the preference file (defaults to false).</b></p>
     * @param direction the dock position
     *
     * @return a result
     */
    public boolean getPropertyCollapsedLocation(int direction) {
        boolean result = false;
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        // direction must be a valid index into INTERNAL_DIRECTIONS. Any value other than "true",
        // ignoring case, gives false.
        String s = props.getProperty("Palettes", DOCK_COLLAPSED_PROPERTY + WmiPaletteManager.INTERNAL_DIRECTIONS[direction], false);
        if ((s != null) && (s.length() > 0)){
            result = Boolean.valueOf(s);
        }
        return result;
    }

    /**
     * <p><b>Returns the split location of the panel in a specific position
     * to dock a component, as stored in the preference file (defaults to
     * DEFAULT_DOCK_LOCATION_WITHOUT_PROPERTY).</b></p>
     * @param direction the dock position
     *
     * @return the location of the divider
     */
    public int getPropertySplitLocation(int direction) {
        int result = DEFAULT_DOCK_LOCATION_WITHOUT_PROPERTY;
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        String s = props.getProperty("Palettes", DOCK_LOCATION_PROPERTY + WmiPaletteManager.INTERNAL_DIRECTIONS[direction], false);
        // An unparsable stored value falls back to 200.
        if ((s != null) && (s.length() > 0)){
            try {
                result  = Integer.parseInt(s);
            }
            catch(NumberFormatException e){
            }
        }
        return result;
    }

    /**
     * Get the preferred location for docking components.
     *
     * @return the position for the preferred dock location
     */
    @Override
    public int getPreferredDockLocation() {
        return 2;
    }

    /**
     * <p><b>Updates the contexts of all palettes in the given palette panel.</b></p>
     *
     * @param positionOOP the palette panel whose palettes are updated
     * @param markerState the new position marker state
     */
    final private void updateContext(WmiWorksheetPaletteStackPanel positionOOP, int markerState) {
        if (positionOOP == null){
            return;
        }
        // Only WmiWorksheetPalette entries are notified; other palettes are skipped.
        for (Iterator it = positionOOP.getPaletteIterator(); it.hasNext();) {
            Object comp = it.next();
            if (comp instanceof WmiWorksheetPalette) {
                WmiWorksheetPalette palette = (WmiWorksheetPalette) comp;
                palette.notifyPositionMarkerUpdate(markerState);
            }
        }
    }

    /**
     * Update the given palette's context properly, accounting for read locking on the model.
     * @param palette the palette to update
     */
    public void updateContextOnDock(WmiWorksheetPalette palette) {
        // Update the given palette's context
        WmiModel wksContent = null;
        if (this.wksView != null) {
            wksContent = this.wksView.getModel();
        }
        // If the lock is not obtained, the palette is not notified at all. If reading fails, the
        // palette gets state 0.
        if (wksContent != null && WmiModelLock.readLock(wksContent, true)) {
            int markerState = 0;
            try {
                markerState = WmiPaletteContentInsertionController.getMarkerState(this.wksView);
            } catch(WmiNoReadAccessException nraEx){
                // This has no real effect on execution.
                WmiErrorLog.log(nraEx);
            }  finally {
                WmiModelLock.readUnlock(wksContent);
            }
            palette.notifyPositionMarkerUpdate(markerState);
        }
    }

    /**
     * Worksheet current active view accessor.
     * @return current active WmiWorksheetFrameWindow.
     */
    public WmiWorksheetFrameWindow getFrameWindow() {
    	return this.win;
    }
    
    public class DockPanelTabChangeListener implements ChangeListener {
        @Override
        public void stateChanged(ChangeEvent changeEvent) {
            // Registered only on the frame window, so the source is always that window.
            WmiWorksheetFrameWindow newWin = (WmiWorksheetFrameWindow) changeEvent.getSource();

            // Add the position-change listener to the new worksheet view
            // so we can monitor if the view index has changed...
            if (WmiWorksheetDockPanel.this.wksView != null) {
                // Detached from the old view before switching, so the old view no longer wakes the
                // updater.
                WmiWorksheetDockPanel.this.wksView.removePositionUpdateHandler(WmiWorksheetDockPanel.this.posChangeListener);
            }

            // Reset the worksheet view for docking the palettes
            WmiWorksheetDockPanel.this.wksView = newWin.getActiveView();

            if (WmiWorksheetDockPanel.this.wksView != null) {
                WmiWorksheetDockPanel.this.wksView.addPositionUpdateHandler(WmiWorksheetDockPanel.this.posChangeListener);
                try {
                    WmiModelLock.readLock(WmiWorksheetDockPanel.this.wksView.getModel(), true);
                    // Forces an immediate refresh so palettes reflect the caret of the newly
                    // active view.
                    WmiWorksheetDockPanel.this.posChangeListener.updatePosition();
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    WmiModelLock.readUnlock(WmiWorksheetDockPanel.this.wksView.getModel());
                }
            }
        }
    }

    /**
     * Thread that handles the situation where the user makes the caret move rapidly by holding down arrow keys or
     * mouse clicking rapidly. We don't want the user to be annoyed by rapidly flashing palette buttons, so we
     * wait until the user stops moving the caret for a couple of msecs before actually updating the buttons.
     */
    public class WmiPaletteButtonUpdater implements Runnable {
        /**
         * Written and read under this object's monitor, together with notifyAll.
         */
        private boolean interrupted = false;

        /**
         * Interrupts and thus gets the button updater to stop working.
         */
        public void interrupt() {
            synchronized (this) {
                this.interrupted = true;
                this.notifyAll();
            }
        }

        /**
         * Repeatedly waits for a notification to update the palette buttons, and upon receiving it, waits a few msecs
         * for any other changes to arrive. Then the buttons are updated.
         */
        @Override
        public void run() {
            // Initial delay before the first check.
            try {
                Thread.sleep(POSITION_UPDATE_HANDLE_DELAY);
            } catch (InterruptedException te){
                te.printStackTrace();
            }
            while (!this.interrupted) {
                try {
                    // Debounce: each position change stamps the time and wakes this thread. Until
                    // 100 ms pass with no further stamp, the thread sleeps 100 ms and checks
                    // again, so a burst of caret moves produces one refresh.
                    if (((System.currentTimeMillis() - WmiWorksheetDockPanel.this.lastPositionChangeUpdate) > POSITION_UPDATE_HANDLE_DELAY) &&
                            (WmiWorksheetDockPanel.this.wksView != null)) {
                        WmiModel wksContent = WmiWorksheetDockPanel.this.wksView.getModel();
                        int markerState = 0;
                        // If the lock is not taken, markerState stays 0 and palettes are refreshed
                        // as if the state were 0.
                        if (WmiModelLock.readLock(wksContent, false)) {
                            try {
                                markerState = WmiPaletteContentInsertionController.getMarkerState(WmiWorksheetDockPanel.this.wksView);
                            }
                            catch (WmiNoReadAccessException e) {
                                e.printStackTrace();
                            }
                            finally {
                                WmiModelLock.readUnlock(wksContent);
                            }
                        }
                        // lastMarkerState starts at -1, so the first computed state is pushed
                        // unless it is -1 itself. Only the palettes tab (left) is refreshed; the
                        // workbook panel is not.
                        if (markerState != WmiWorksheetDockPanel.this.lastMarkerState) {
                            WmiWorksheetDockPanel.this.updateContext(WmiWorksheetDockPanel.this.left, markerState);
                            WmiWorksheetDockPanel.this.lastMarkerState = markerState;
                        }

                        // Stamped before waiting, so the next wake-up is measured against this
                        // refresh or a newer position change.
                        WmiWorksheetDockPanel.this.lastPositionChangeUpdate = System.currentTimeMillis();
                        synchronized (this) {
                            // Sleeps until updatePosition() or interrupt() calls notifyAll on this
                            // object.
                            this.wait();
                        }
                    }
                    else {
                        Thread.sleep(POSITION_UPDATE_HANDLE_DELAY);
                    }
                }
                catch (InterruptedException te) {
                    te.printStackTrace();
                }
            }
        }
    }

    /**
     * Listerner that notifies a field whenever the model's position changes. This class is written in a thread-safe way
     * so that it can fire events from any thread, as opposed to relying on only the Swing Thread to fire the events.
     * This listener notifies the <code>buttonUpdater</code> of a position change.
     */
    public class WmiPalettePositionChangeListener implements WmiPositionUpdateHandler {
        /**
         * This function is called when the programmatic position changes.
         */
        @Override
        public void updatePosition() throws WmiNoReadAccessException {
            // This function doesn't rely on the model lock; it listens for
            // an indication that the caret has changed positions, so it must
            // be fired while locked.
            WmiPaletteButtonUpdater updater = WmiWorksheetDockPanel.this.buttonUpdater;
            if (updater == null) {
                return;
            }
            synchronized (updater) {
                // Takes the same monitor the updater waits on, so the time stamp and the wake-up
                // reach it together.
                WmiWorksheetDockPanel.this.lastPositionChangeUpdate = System.currentTimeMillis();
                updater.notifyAll();
            }
        }
    }
    
    /**
     * Records changes to the dock's divider locations and collapsed states
     * in the user preferences.
     */
    private class SplitWatcher implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            if(PROPERTIES_TO_RECORD.contains(evt.getPropertyName())) {
                WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();

                // Written with both values of the boolean flag. Reads here use false
                // (getPropertyCollapsedLocation) and true (restorePalettes), so both see the
                // change.
                props.setProperty("Palettes",
                        evt.getPropertyName(), evt.getNewValue().toString(), false);

                props.setProperty("Palettes", evt.getPropertyName(), evt.getNewValue().toString(), true);
            }
        }
    }
}
