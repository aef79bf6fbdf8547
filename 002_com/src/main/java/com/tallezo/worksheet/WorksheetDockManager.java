package com.tallezo.worksheet;

import com.tallezo.worksheet.command.view.palette.PaletteManager;
import com.tallezo.worksheet.command.view.palette.SideBarPalette;
import com.tallezo.worksheet.dockingtools.Dockable;
import com.tallezo.worksheet.dockingtools.DockableCardButtonPane;
import com.tallezo.worksheet.dockingtools.DockingHost;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * The default docking mechanism within worksheet windows. This simply manages
 * docked components in a simple split frame within the content pane, one per
 * possible edge of the split frame.
 */
public class WorksheetDockManager implements DockingHost {

    public static final String DOCK_LOCATION_PROPERTY = "dock.location."; //$NON-NLS-1$
    public static final String DOCK_COLLAPSED_PROPERTY = "dock.collapsed."; //$NON-NLS-1$
    public static final boolean DEFAULT_SLIDER_ONE_TOUCH_EXPANDABLE = true;
    public static final HashSet<String> PROPERTIES_TO_RECORD = new HashSet<String>();
    static {
        PROPERTIES_TO_RECORD.add(DOCK_LOCATION_PROPERTY + "North"); //$NON-NLS-1$
        PROPERTIES_TO_RECORD.add(DOCK_LOCATION_PROPERTY + "South"); //$NON-NLS-1$
        PROPERTIES_TO_RECORD.add(DOCK_LOCATION_PROPERTY + "West"); //$NON-NLS-1$
        PROPERTIES_TO_RECORD.add(DOCK_LOCATION_PROPERTY + "East"); //$NON-NLS-1$

        PROPERTIES_TO_RECORD.add(DOCK_COLLAPSED_PROPERTY + "North"); //$NON-NLS-1$
        PROPERTIES_TO_RECORD.add(DOCK_COLLAPSED_PROPERTY + "South"); //$NON-NLS-1$
        PROPERTIES_TO_RECORD.add(DOCK_COLLAPSED_PROPERTY + "West"); //$NON-NLS-1$
        PROPERTIES_TO_RECORD.add(DOCK_COLLAPSED_PROPERTY + "East"); //$NON-NLS-1$
    }

    private Dockable[] rootDockedItems;
    public static final int DEFAULT_PALETTE_DOCK_LOCATION = 3;
    public static final int MAIN_WORKSHEET_DISPLAY_AREA_INDEX = 1;
    public static final int DEFAULT_DOCK_LOCATION_WITHOUT_PROPERTY = 100;

    private JFrame managedFrame;
    private java.awt.Component splitterArea;

    /**
     * These flags are static, so one drag state is shared by every window.
     */
    private static boolean isDockDnDInProgress = false;
    private static boolean isButtonDnDInProgress = false;

    /**
     * Creates a new <CODE>WorksheetDockManager</CODE> that will manage
     * docking of panels contained within the specified <CODE>JFrame</CODE>.
     * 
     * @param managedFrame
     *            the <CODE>JFrame</CODE> that this manager
     *            will use to contain its docked components.
     */
    public WorksheetDockManager(JFrame managedFrame, java.awt.Component splitterArea) {
        // One slot per edge, indexed by the dock location codes 0 to 3.
        this.rootDockedItems = new Dockable[] { null, null, null, null };
        this.managedFrame = managedFrame;
        this.splitterArea = splitterArea;
    }

    public void dock(Dockable dockable) {
        this.dock(dockable, DEFAULT_PALETTE_DOCK_LOCATION);
    }

    /**
     * Reads the properties and restores the docked palettes and their active tabs.
     */
    public void restorePalettes() {
        int dockLoc;
        String[] paletteMenuDisplayNames = PaletteManager.getPaletteMenuDisplayNames();
        String[] paletteNames = PaletteManager.getPaletteNames();

        // Read the properties, and try to restore the palettes
        WorksheetProperties properties = MapleApp.getInstance().getProperties();
        properties.setGroup("Palettes"); //$NON-NLS-1$
        String property;
        HashSet<String> activePalettes = new HashSet<String>();
        for (int i = 0; i < paletteMenuDisplayNames.length; i++) {
            // Do we know that this palette is supposed to be active?
            properties.setGroup("Palettes"); //$NON-NLS-1$
            property = properties.getProperty("palette.active." + paletteMenuDisplayNames[i], false); //$NON-NLS-1$
            if (property != null && property.equals("true")) { //$NON-NLS-1$
                activePalettes.add(paletteMenuDisplayNames[i]);
            }
        }

        // Go through the list of possible palette names, and get the current properties settings for
        // these, and then pass along this data to the paletteManager.
        for (int i = 0; i < paletteNames.length; i++) {
            // Get the saved location
            property = properties.getProperty("palette.dock.location." + paletteNames[i], false); //$NON-NLS-1$
            if (property != null) {
                try {
                    // Saved locations are stored one higher than the dock index, so "3" docks at
                    // location 2; zero or negative values skip the palette, and unparseable values
                    // are dropped by the catch below.
                    dockLoc = Integer.parseInt(property) - 1;
                    if (dockLoc >= 0) {
                        // The managed frame must itself be a DockingHost; palettes are docked
                        // through the frame, not through this manager directly.
                        PaletteManager.createPalette(paletteNames[i], (DockingHost)this.managedFrame).dock((DockingHost)this.managedFrame,
                                dockLoc);
                    }
                    // Invalid property, skip creating the palette then.
                } catch (Exception e) {
                    // we don't care about this exception
                    // we're just using it to handle invalid values
                    // stored in the properties.
                }
            }
        }

        // Bring the active tabs to the front.
        for (int i = 0; i < paletteNames.length; i++) {
            // paletteMenuDisplayNames and paletteNames are indexed in step, so both arrays must
            // have the same length and order.
            if (activePalettes.contains(paletteMenuDisplayNames[i])) {
                dockLoc = getWhereDocked(PaletteManager.createPalette(paletteNames[i], (DockingHost)this.managedFrame));
                if (isValidDockLocation(dockLoc)) {
                    DockableCardButtonPane pane = (DockableCardButtonPane)getDocked(dockLoc);
                    // Set the active tab
                    pane.switchTo(paletteMenuDisplayNames[i]);
                }
            }
        }
    }

    public static void reconfigureAllPalettes() {
        // First we have to fully undock all palettes on all open windows,
        // then we restore the palettes.
        Iterator allWindowsIt = MapleApp.getInstance().getAllWorksheets(2, false);
        Iterator allDockIt = null;
        WorksheetWindow currWinIt = null;
        Dockable currentPalette;
        DockingHost windowForPaletteReconfiguration = null;

        // Remove all palette instances from the PaletteManager.
        PaletteManager.disposePalettes();

        while (allWindowsIt.hasNext()) {
            currWinIt = (WorksheetWindow)allWindowsIt.next();
            allDockIt = null;
            // Child windows have no docks of their own; their palettes belong to the main
            // application window, so that host is reconfigured for each child.
            if (currWinIt instanceof WorksheetChildWindow) {

                windowForPaletteReconfiguration = (MapleAppWin.getInstance());
            } else {
                windowForPaletteReconfiguration = (DockingHost)currWinIt;
            }
            allDockIt = PaletteManager.getPalettesForHost(windowForPaletteReconfiguration);

            // For all palettes under control of this host, undock each one.
            while (allDockIt.hasNext()) {
                currentPalette = (Dockable)allDockIt.next();
                windowForPaletteReconfiguration.undock(currentPalette);
            }
            // Then, bring them all back again in the new configuration.
            if (currWinIt instanceof WorksheetChildWindow) {
                MapleAppWin.getInstance().getDockManager().reconfigurePalette();
            } else {
                currWinIt.getDockManager().reconfigurePalette();
            }

            // Make the window lay itself out again.
            currWinIt.invalidate();
            currWinIt.validate();
        }
    }

    /**
     * Clears the docked items and restores the palettes from the properties.
     */
    void reconfigurePalette() {
        // The slots are cleared without touching the panel, so callers must undock from the panel
        // first, as reconfigureAllPalettes does.
        for (int i = 0; i < rootDockedItems.length; i++) {
            rootDockedItems[i] = null;
        }
        restorePalettes();
    }

    public void dock(Dockable dockable, int location) {

        JComponent contentPane = (JComponent) managedFrame.getContentPane();
        // test that there is not a split frame installed already
        Component c = contentPane.getComponent(MAIN_WORKSHEET_DISPLAY_AREA_INDEX);
        WorksheetDockPanel worksheetSplitFrame;
        if (c instanceof WorksheetDockPanel) {
            worksheetSplitFrame = (WorksheetDockPanel)c;
        } else {
            // On the first dock, the main display area is wrapped in a WorksheetDockPanel at the
            // same content-pane index. The SplitWatcher is attached only at this point, so later
            // docks reuse it.
            contentPane.remove(c);
            worksheetSplitFrame = new WorksheetDockPanel();
            worksheetSplitFrame.addPropertyChangeListener(new SplitWatcher());
            worksheetSplitFrame.setOneTouchExpandable(DEFAULT_SLIDER_ONE_TOUCH_EXPANDABLE);
            worksheetSplitFrame.setCentral(c);
            contentPane.add(worksheetSplitFrame, MAIN_WORKSHEET_DISPLAY_AREA_INDEX);

        }
        worksheetSplitFrame.addAtLocation(location, (java.awt.Component)dockable);
        // Divider position and collapsed state come from the saved properties, defaulting to 100
        // and not collapsed.
        worksheetSplitFrame.setDividerLocation(location, getPropertySplitLocation(location));
        worksheetSplitFrame.setCollapsed(location, getPropertyCollapsedLocation(location));
        // Any item already in this slot is overwritten without being undocked. location must be 0
        // to 3, or the array access throws.
        rootDockedItems[location] = dockable;
    }

    public boolean getPropertyCollapsedLocation(int location) {
        // Restore the location of the collapsed status
        boolean collapsed = false;
        WorksheetProperties properties = MapleApp.getInstance().getProperties();
        properties.setGroup("Palettes"); //$NON-NLS-1$
        String property;
        property = properties.getProperty(DOCK_COLLAPSED_PROPERTY + PaletteManager.INTERNAL_DIRECTIONS[location], false);
        if (property != null && property.length() > 0) {
            // Boolean.valueOf is true only for "true", ignoring case; any other text gives false.
            collapsed = Boolean.valueOf(property).booleanValue();
        }
        return collapsed;
    }

    public int getPropertySplitLocation(int location) {
        // restore the location of the split
        int splitLocation = DEFAULT_DOCK_LOCATION_WITHOUT_PROPERTY;
        WorksheetProperties properties = MapleApp.getInstance().getProperties();
        properties.setGroup("Palettes"); //$NON-NLS-1$
        String property;
        property = properties.getProperty(DOCK_LOCATION_PROPERTY + PaletteManager.INTERNAL_DIRECTIONS[location], false);
        if (property != null && property.length() > 0) {
            try {
                splitLocation = Integer.parseInt(property);
            } catch (NumberFormatException e) {
                // ignore -- value remains default
            }
        }
        return splitLocation;
    }

    public Dockable getDocked() {
        return this.getDocked(DEFAULT_PALETTE_DOCK_LOCATION);
    }

    public Dockable getDocked(int location) {
        return this.rootDockedItems[location];
    }

    public Dockable undock(Dockable dockable) {
        JComponent contentPane = (JComponent) managedFrame.getContentPane();
        // check for an installed split frame
        Component c = contentPane.getComponent(MAIN_WORKSHEET_DISPLAY_AREA_INDEX);
        WorksheetDockPanel worksheetSplitFrame;
        if (c instanceof WorksheetDockPanel) {
            worksheetSplitFrame = (WorksheetDockPanel)c;
        } else {
            return dockable;
        }
        if (!this.isDocked(dockable)) {
            return dockable;
        }
        // We can't have both the removeAtLocation and the assignment below here.
        for (int i = 0; i < rootDockedItems.length; i++) {
            if (dockable == rootDockedItems[i]) {
                // removeAtLocation looks the slot up through getWhereDocked, which reads
                // rootDockedItems, so the panel has to be updated before the loop below clears the
                // slot. Only a top-level item matches here; an item that is merely contained in
                // one counts as docked but is neither removed from the panel nor cleared.
                worksheetSplitFrame.removeAtLocation(getWhereDocked(dockable));
            }
        }
        for (int i = 0; i < rootDockedItems.length; i++) {
            rootDockedItems[i] = rootDockedItems[i] == dockable ? null : rootDockedItems[i];
        }
        return dockable;
    }

    public boolean isDocked(Dockable dockable) {
        boolean docked = false;

        if (dockable != null) {
            for (int i = 0; i < this.rootDockedItems.length && !docked; i++) {
                // Counts as docked when the item fills a slot itself or is contained in the item
                // that does.
                docked = (this.rootDockedItems[i] == dockable)
                        || (this.rootDockedItems[i] != null && this.rootDockedItems[i].contains(dockable));
            }
        }

        return docked;
    }

    public boolean isValidDockLocation(int location) {
        // Valid locations are the four slots of rootDockedItems.
        return (location >= 0) && (location <= 3);
    }

    public boolean isDockOpen(int location) {
        // True when the slot is empty.
        return (this.rootDockedItems[location] == null);
    }

    public int getPreferredDockLocation() {
        return DEFAULT_PALETTE_DOCK_LOCATION;
    }

    /**
     * Given a <code>Dockable</code>, this method determines whether or not it is docked, then returns the
     *   location of the dock, or -1 if not docked.
     *
     * @param dockable A dockable object
     * @return The dock location (positive integer) or -1 if not docked
     */

    public int getWhereDocked(Dockable dockable) {
        int location = -1;
        if (this.isDocked(dockable)) {
            for (int docloc = 0; docloc < 4; docloc++) {

                Dockable targ = this.getDocked(docloc);

                // Containment is checked only for items that can stack; the first matching slot
                // wins.
                if (targ != null && (targ == dockable || (targ.canStack() && targ.contains(dockable)))) {

                    location = docloc;
                    break;
                }
            }
        }
        return location;
    }

    public static void setDockDnDInProgress(boolean isOn) {
        isDockDnDInProgress = isOn;
    }

    public static boolean isDockDnDInProgress() {
        return isDockDnDInProgress;
    }

    public static void setButtonDnDInProgress(boolean isOn) {
        isButtonDnDInProgress = isOn;
    }

    public static boolean isButtonDnDInProgress() {
        return isButtonDnDInProgress;
    }

    public class SplitWatcher implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Only the four edge names listed in PROPERTIES_TO_RECORD are persisted, under the
            // same keys read back by getPropertySplitLocation and getPropertyCollapsedLocation.
            if (PROPERTIES_TO_RECORD.contains(evt.getPropertyName())) {
                WorksheetProperties properties = MapleApp.getInstance().getProperties();
                properties.setGroup("Palettes"); //$NON-NLS-1$
                properties.setProperty(evt.getPropertyName(), evt.getNewValue().toString(), false);
                properties.setProperty(evt.getPropertyName(), evt.getNewValue().toString(), true);
            }
        }

    }

    /**
     * A drop-target implementation we use to figure out where palettes need to go.
     */
    public static class PaletteDropTarget extends DropTarget {
        PaletteDockTargetInterface pane;

        // Offset of the drop target component relative to the enclosing WorksheetPane.
        private int targetDeltaX = 0;
        private int targetDeltaY = 0;

        public PaletteDropTarget(java.awt.Component c, int ops, DropTargetListener dtl, boolean act)
                throws HeadlessException {
            super(c, ops, dtl, act);
        }

        public PaletteDropTarget( PaletteDockTargetInterface p, int ops, DropTargetListener dtl, boolean act)
                throws HeadlessException {
            // No component is attached here; pane is the target to supply one.
            super(null, ops, dtl, act);
            pane = p;
        }

        public void setPane(PaletteDockTargetInterface p) {
            pane = p;
        }

        /**
         * Sums the offsets of the component and its parents up to the enclosing WorksheetPane.
         */
        private void setTargetDisplacement(java.awt.Component comp) {
            // Reset first, because the displacement is recomputed from scratch on every drag
            // event.
            targetDeltaX = 0;
            targetDeltaY = 0;
            // Offsets are summed up to, but not including, the WorksheetPane. With no
            // WorksheetPane ancestor, they are summed up to the top of the hierarchy.
            while (!(comp instanceof WorksheetPane) && comp != null) {
                targetDeltaX += comp.getX();
                targetDeltaY += comp.getY();
                comp = comp.getParent();
            }
        }

        /**
         * Looked up once and cached for every drop target.
         */
        private static Class viewportClass = null;

        private int getDropLocation(Point dropPoint) {
            // Codes are 0 north, 1 south, 2 east and 3 west. A point outside every zone, such as
            // the centre, keeps the default of 2.
            int dropLocation = 2;
            // A target built on a PaletteDockTargetInterface component uses that component as its
            // pane.
            if( getComponent() instanceof PaletteDockTargetInterface ) {
                pane = (PaletteDockTargetInterface)getComponent();
            }

            // When the pane sits in a viewport, the zones follow the visible rectangle rather than
            // the whole scrolled pane.
            JViewport vp = (JViewport)SwingUtilities.getAncestorOfClass(
                viewportClass == null ? (viewportClass=classForName( "javax.swing.JViewport")) : viewportClass, (Component)pane);

            Rectangle bounds = null;
            if( vp != null ) {
                bounds = vp.getViewRect();
            } else {
                bounds = ((Component)pane).getBounds();
            }
            // The event point is relative to the drop target's component, so it is shifted by that
            // component's offset within the WorksheetPane to match the pane bounds.
            int x = (int)dropPoint.getX() + targetDeltaX;
            int y = (int)dropPoint.getY() + targetDeltaY;
            // The outer quarter of each side is a drop zone. For a 400x200 view at the origin,
            // xmin=100, xmax=300, ymin=50 and ymax=150, and a drop at (20,40) falls in the
            // top-left corner, where x < y picks west.
            int xmin = bounds.x + (int)( bounds.getWidth() * 0.25 );
            int xmax = bounds.x + (int)( bounds.getWidth() * 0.75 );
            int ymin = bounds.y + (int)(bounds.getHeight() * 0.25);
            int ymax = bounds.y + (int)(bounds.getHeight() * 0.75);
            int me1 = (int)bounds.getWidth();
            int me2 = (int)bounds.getHeight();
            // In a corner both edges qualify, so the edge the point is closer to wins: x is
            // compared with y, or with width minus x and height minus y.
            if( x <= xmin && y <= ymin ) {
                if( x < y ) {
                    // west
                    dropLocation = 3;
                } else {
                    // north
                    dropLocation = 0;
                }
            } else if( x >= xmax && y <= ymin ) {
                if( (me1 - x) < y ) {
                    // east
                    dropLocation = 2;
                } else {
                    // north
                    dropLocation = 0;
                }
            } else if( x <= xmin && y >= ymax ) {
                if( x < (me2 - y ) ) {
                    // west
                    dropLocation = 3;
                } else {
                    // south
                    dropLocation = 1;
                }
            } else if( x >= xmax && y >= ymax ) {
                if( (me1 - x) < (me2 - y) ) {
                    // east
                    dropLocation = 2;
                } else {
                    // south
                    dropLocation = 1;
                }
            } else if( x <= xmin ) {
                dropLocation = 3;
            } else if( x >= xmax ) {
                dropLocation = 2;
            } else if( y <= ymin ) {
                dropLocation = 0;
            } else if( y >= ymax ) {
                dropLocation = 1;
            }
            return dropLocation;
        }

        private void setDockDnDDestination( int loc ) {
            pane.setDockDnDDestination( loc );
            ((Component)pane).invalidate();
            ((Component)pane).validate();
            ((Component)pane).repaint();
        }

        public void dragOver(DropTargetDragEvent dtde) {
            // Drop zones are not tracked while a palette button is being dragged.
            if( !isButtonDnDInProgress() ) {
                this.setTargetDisplacement( ((DropTarget)dtde.getSource()).getComponent() );
                setDockDnDDestination( getDropLocation( dtde.getLocation() ) );
            }
        }

        public void dragEnter(DropTargetDragEvent dtde) {
            if( !isButtonDnDInProgress() ) {
                this.setTargetDisplacement( ((DropTarget)dtde.getSource()).getComponent() );
            }
        }

        public void dragExit(DropTargetEvent dtde) {
            if( !isButtonDnDInProgress() ) {
                // -1 means no destination and clears the drop highlight.
                setDockDnDDestination( -1 /* none */ );
            }
        }
        public void drop(DropTargetDropEvent dtde) {
            try {
                int loc = getDropLocation( dtde.getLocation() );
                Object obj = dtde.getTransferable().getTransferData(SideBarPalette.PALETTE_DRAG_FLAVOR);
                // The palette is docked into the active worksheet's window, whatever component
                // received the drop.
                DockingHost host = ((WorksheetPane.getActiveWorksheet()).getWindow()).getDockingHost();
                if( obj instanceof Dockable ) {
                    ((Dockable)obj).undock(host);
                    ((Dockable)obj).dock( host, loc );
                    ((Component)host).invalidate();
                    ((Component)host).validate();
                    ((Component)host).repaint();
                }
                dtde.dropComplete(true);
            } catch( Exception e ) {
                e.printStackTrace();
            }
            // Runs even when the drop failed, so the drop indicator is always cleared; on failure
            // dropComplete is never called.
            pane.setDockDnDDestination( -1 /* none */ );
        }
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // Should never happen
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
