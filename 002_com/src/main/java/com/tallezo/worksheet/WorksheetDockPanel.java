package com.tallezo.worksheet;

import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * This is a special layout manager that is for all practical purposes the worksheet's equivalent
 * to the JFrame's BorderLayout.  The placement of the components doesn't differ too much.
 * What WorksheetDockPanel imposes implicitly on the components it contains, is that they are resized
 * to the actual dimensions of the container, and not depended on the container to resize them correctly, as
 * is expected with normal Swing components.
 */
public class WorksheetDockPanel extends JPanel {
    /*
     * These are the indices of the docked components, and of their entries in the
     * per-location arrays below.
     */
    public static final int NORTH_LOCATION = 0;
    public static final int SOUTH_LOCATION = 1;
    public static final int EAST_LOCATION = 2;
    public static final int WEST_LOCATION = 3;
    public static final int CENTRAL_LOCATION = 4;

    // Properties related to the locations and offsets
    public static final String NORTH_DIVIDER_LOCATION_PROPERTY = "dock.location.North"; //$NON-NLS-N$
    public static final String SOUTH_DIVIDER_LOCATION_PROPERTY = "dock.location.South"; //$NON-NLS-N$
    public static final String EAST_DIVIDER_LOCATION_PROPERTY = "dock.location.East"; //$NON-NLS-N$
    public static final String WEST_DIVIDER_LOCATION_PROPERTY = "dock.location.West"; //$NON-NLS-N$

    // Properties related to the collapsed state of the panel
    public static final String NORTH_DIVIDER_COLLAPSED_PROPERTY = "dock.collapsed.North"; //$NON-N$
    public static final String SOUTH_DIVIDER_COLLAPSED_PROPERTY = "dock.collapsed.South"; //$NON-N$
    public static final String EAST_DIVIDER_COLLAPSED_PROPERTY = "dock.collapsed.East"; //$NON-N$
    public static final String WEST_DIVIDER_COLLAPSED_PROPERTY = "dock.collapsed.West"; //$NON-N$

    // Some constants to allow us to index into the table of property names
    protected static final int LOCATION_VALUE_START = 0;
    protected static final int COLLAPSED_VALUE_START = 4;
    protected static final String[] locationToPropertyTable = {NORTH_DIVIDER_LOCATION_PROPERTY , SOUTH_DIVIDER_LOCATION_PROPERTY, EAST_DIVIDER_LOCATION_PROPERTY, WEST_DIVIDER_LOCATION_PROPERTY,
                                                               NORTH_DIVIDER_COLLAPSED_PROPERTY, SOUTH_DIVIDER_COLLAPSED_PROPERTY, EAST_DIVIDER_COLLAPSED_PROPERTY, WEST_DIVIDER_COLLAPSED_PROPERTY};

    /*
     * Splitter size used until the real one can be measured; it is narrower on Windows.
     */
    protected static int DEFAULT_SPLITTER_SIZE = (RuntimePlatform.isWindows() ? 5 : 14);
    /**
     * Static, so it is shared by every WorksheetDockPanel and overwritten by any DockContainer
     * that measures its divider.
     */
    protected static int splitterSize = DEFAULT_SPLITTER_SIZE;

    public static final int NUMBER_OF_DOCK_LOCATIONS = 4;
    public static final int MAX_COMPONENTS_SUPPORTED = WorksheetDockPanel.NUMBER_OF_DOCK_LOCATIONS + 1;  // FOUR possible places to dock plus the centre

    /*
     * This constant determines how much space -in addition to what would be available
     * if the collapsed/expanded parameters were factored in- is returned by preferredSize().
     */
    public static final int ADJUSTMENT_TO_PREFERRED_SIZE = 200;
    public static final int ADJUSTMENT_TO_MIN_SIZE = 0;

    /*
     * Index of the divider among the children of the JSplitPane.
     */
    public static final int LOC_OF_SPLIT_IN_SPLITPANE = 0;

    // Per-location visibility, divider positions and collapsed state
    public boolean visible[];
    public int splitLocation[];
    public boolean collapsed[];
    private boolean oneTouchExpandable;

    // -------------------------------------- Constructors -------------------------------------------------

    /**
     * Initializes the placeholder components and assigns a new layout manager.
     *
     */
    public WorksheetDockPanel() {
        super();
        // These arrays cover only the four dock locations, indices 0 to 3; CENTRAL_LOCATION has no
        // entry.
        visible = new boolean[4];
        this.splitLocation = new int[4];
        this.collapsed = new boolean[4];
        oneTouchExpandable = false;
        super.setLayout(new SplitLayout());
        // Five placeholder panels fill the child list so that each child's index equals its
        // location constant. Every later add or remove keeps that index, and the layout looks
        // components up only by index.
        for (int i = 0; i < WorksheetDockPanel.MAX_COMPONENTS_SUPPORTED; i++) {
            this.add(new JPanel());
        }

        for (int i = 0; i < 4; i++) {
            visible[i] = false;
        }
    }

    // ---------------------------------- Member Methods --------------------------------------------------

    /**
     * Sets whether the component at the given location is collapsed and fires a property change.
     *
     * @param loc the location of the docked component
     * @param value true to collapse it, false to expand it
     */
    public void setCollapsed(int loc, boolean value) {
        boolean oldValue;

        // Read before the change so the property event carries the previous state.
        oldValue = collapsed[loc];

        /* This will update the splitter size from the current divider */
        ((DockContainer) this.getComponent(loc)).updateSplitterSize();

        collapsed[loc] = value;
        revalidate();

        /*
         * Broadcast the new value into the wild. Anyone can pick it up.
         */
        this.firePropertyChange(getPropertyNameForLocation(loc, COLLAPSED_VALUE_START), oldValue, value);

    }

    /**
     * Removes the component at the given location and puts an empty placeholder there.
     *
     * @param loc an integer signifying the location from which to remove the panel
     */
    public void removeAtLocation(int loc) {
        this.visible[loc] = false;
        this.remove(loc);
        // The placeholder goes back at the same index so the other locations keep theirs.
        this.add(new JPanel(), loc);
    }


    /**
     * Returns whether the component at the given location is collapsed
     * @param loc the location of the docked component
     * @return true if it is collapsed
     */
    public boolean isCollapsed(int loc) {
        return collapsed[loc];
    }

    /**
     * Sets whether the JSplitPanes in this dock should have buttons to collapse
     * themselves or not.
     */
    public void setOneTouchExpandable(boolean nuValue) {
        // Takes effect only for components docked after this call; existing dividers keep their
        // buttons, or their lack of them.
        oneTouchExpandable = nuValue;
    }

    /**
     * Returns whether or not the JSplitPanes should have collapse buttons
     *
     */
    public boolean isOneTouchExpandable() {
        return oneTouchExpandable;
    }

    /**
     * Gets the dividers location for the corresponding location given in the input parameter
     *
     * @param location the location of the docked component
     * @return the divider location
     */
    public int getDividerLocation(int location) {
        return this.splitLocation[location];
    }

    /**
     * @return North divider location
     */
    public int getNorthDividerLocation() {
        return this.splitLocation[0];
    }

    /**
     * @return South divider location
     */
    public int getSouthDividerLocation() {
        return this.splitLocation[1];
    }




    /**
     * @return West divider location
     */
    public int getWestDividerLocation() {
        return this.splitLocation[WorksheetDockPanel.WEST_LOCATION];
    }



    /**
     * @return East divider location
     */
    public int getEastDividerLocation() {
        return this.splitLocation[WorksheetDockPanel.EAST_LOCATION];
    }



    /**
     * Sets the north divider location.
     *
     * @param loc the new divider location
     */

    public void setNorthDividerLocation(int loc) {
        setDividerLocation(WorksheetDockPanel.NORTH_LOCATION, loc);
    }


    /**
     * Sets the south divider location.
     *
     * @param loc the new divider location
     */
    public void setSouthDividerLocation(int loc) {
        setDividerLocation(WorksheetDockPanel.SOUTH_LOCATION, loc);
    }

    /**
     *  Sets the divider location and fires a property change event.
     *
     * @param location the location of the docked component
     * @param loc the new divider location
     */
    public void setDividerLocation(int location, int loc) {
        int oldVal;

        oldVal = splitLocation[location];

        // Want to disallow negative numbered location information
        if (loc < 0) {
            loc = 0;
        }
        // Negative positions are stored as 0 and the event carries the clamped value.
        // Component.firePropertyChange sends nothing when the old and new values are equal.
        this.splitLocation[location] = loc;

        revalidate();

        /* Broadcast the update into the wild. Anyone can pick it up */
        this.firePropertyChange(getPropertyNameForLocation(location, LOCATION_VALUE_START), oldVal, loc);
    }

    /**
     * Locate the corresponding preference String for a given location
     *
     * @param location the location of the docked component
     * @param base the start of the section of the table to look in
     * @return the property name
     */
    private String getPropertyNameForLocation(int location, int base) {

        // Property names sit in two sections of four, with locations from index 0 and collapsed
        // flags from 4. For example, EAST_LOCATION (2) with COLLAPSED_VALUE_START gives index 6,
        // "dock.collapsed.East". Only the four dock locations have entries.
        return WorksheetDockPanel.locationToPropertyTable[base + getLocationOffset(location)];
    }

    /**
     * Gets the offset of the given location within a section of the table of property names.
     *
     * @param location location to point into the table of locations with
     * @return the offset into the table
     */
    private int getLocationOffset(int location) {
        int actualLocation;

        // The location is its own offset, which holds because the table lists north, south, east
        // and west in the same order as the location constants.
        actualLocation = location;

        return actualLocation;
    }

    /**
     * Sets the west divider location.
     *
     * @param loc the new divider location
     */
    public void setWestDividerLocation(int loc) {
        setDividerLocation(WorksheetDockPanel.WEST_LOCATION, loc);
    }



    /**
     * Sets the east divider location.
     *
     * @param loc the new divider location
     */
    public void setEastDividerLocation(int loc) {
        setDividerLocation(WorksheetDockPanel.EAST_LOCATION, loc);
    }


    /**
     * Sets the given component in its place above all the others.
     *
     * @param comp the component to be placed according to the dock panel.
     */
    public void setNorth(Component comp) {
        this.addAtLocation(WorksheetDockPanel.NORTH_LOCATION, comp);
    }

    public void addAtLocation(int location, Component comp) {
        // Replaces whatever sits at this index, placeholder or earlier dock, so the index still
        // equals the location.
        this.remove(location);
        this.add(new DockContainer(this, comp, location), location);
        this.visible[location] = true;
        this.revalidate();
    }

    /**
     * Sets the given component in its place below all the others
     *
     * @param comp the component to be placed according to the dock panel.
     */
    public void setSouth(Component comp) {
        this.addAtLocation(WorksheetDockPanel.SOUTH_LOCATION, comp);

    }

    /**
     * Sets the given component in its place to the right of the others
     *
     * @param comp comp the component to be placed according to the dock panel.
     */
    public void setEast(Component comp) {
        this.addAtLocation(WorksheetDockPanel.EAST_LOCATION, comp);
    }


    /**
     * Sets the given component in its place to the left of the others
     *
     * @param comp the component to be placed according to the dock panel.
     */
    public void setWest(Component comp) {
        this.addAtLocation(WorksheetDockPanel.WEST_LOCATION, comp);
    }


    /**
     * Sets the given component in the space left between the docked components
     *
     * @param comp the component to be placed according to the dock panel.
     */
    public void setCentral(Component comp) {
        this.remove(WorksheetDockPanel.CENTRAL_LOCATION);
        this.add(comp, WorksheetDockPanel.CENTRAL_LOCATION);
        this.revalidate();

    }

    /**
     * Ignores every layout change, so SplitLayout stays installed. The JPanel constructor's own
     * setLayout call lands here and is dropped, and this constructor installs SplitLayout through
     * super.setLayout.
     */
    public void setLayout(LayoutManager lm) {
    }

    // ---------------------------------------- Exposed Classes --------------------------------------------------

    /**
     * This class implements the methods from LayoutManager. Components are tracked by their index
     * in the container: north, south, east, west and centre.
     *
     */

    private class SplitLayout implements LayoutManager {

        /**
         * Components are tracked by index, so nothing is done here.
         *
         * @param name ignored
         * @param comp the component being added
         */
        public void addLayoutComponent(String name, Component comp) {
        }

        /**
         * This method returns the division location for the components in the dock taking into consideration the possibility that
         * they might be collapsed, in which case only the splitter is left showing.
         *
         * @param loc the location of the divider we're looking at
         * @return the location on the splitter, corresponding to what the caller is asking
         */
        private int getLocationWithCollapse(int loc) {
            // A collapsed side shows only its splitter, so its extent is the splitter thickness.
            // The stored divider location is left untouched for expanding again.
            return WorksheetDockPanel.this.isCollapsed(loc)?WorksheetDockPanel.splitterSize:WorksheetDockPanel.this.splitLocation[loc];

        }

        /**
         * Lays out all the sub components according to the borderlayout-ish specification.
         * The centre component shrinks to make room for the docked ones.
         *
         * @param parent the primary layout component the layout is being done for
         */
        public void layoutContainer(Container parent) {
            int width, height;

            /*
             * define the margins according to which collapse or expand
             *
             */

            int marginWestX = 0, marginEastX, marginNorthY = 0, marginSouthY;
            int widthCenter, heightCenter;

            width = parent.getWidth();
            height = parent.getHeight();

            /*
             * The west margin is at least one splitter wide and leaves room for two more splitters.
             */
            if (visible[WEST_LOCATION]) {
                // The west margin is kept between one splitter and the width minus two splitters.
                // With width 800 and splitter 5, a stored 900 becomes 790 and a collapsed west
                // becomes 5.
                marginWestX = this.getLocationWithCollapse(WEST_LOCATION);
                marginWestX = (marginWestX < splitterSize)?splitterSize:marginWestX;
                marginWestX = (marginWestX>=(width-2*splitterSize))?(width-2*splitterSize):marginWestX;
            } else {
                marginWestX = 0;
            }

            /*
             * The east margin is measured from the right edge of the container.
             */
            marginEastX = width - this.getLocationWithCollapse(EAST_LOCATION);
            if (visible[EAST_LOCATION]) {
                marginEastX = (marginEastX < width)?marginEastX:(width - splitterSize);
                marginEastX = (marginEastX >= 0)?marginEastX:0;
            } else {
                marginEastX = width;
            }


            // The centre size is taken before the crossing checks below, so those checks move only
            // the south and east components, not the centre.
            widthCenter = marginEastX - marginWestX;


            if (visible[NORTH_LOCATION]) {
                // North uses the same range as west, applied to the height.
                marginNorthY = this.getLocationWithCollapse(NORTH_LOCATION);
                marginNorthY = (marginNorthY < splitterSize)?splitterSize:marginNorthY;
                marginNorthY = (marginNorthY>=(height-2*splitterSize))?(height-2*splitterSize):marginNorthY;
            } else {
                marginNorthY = 0;
            }

            if (visible[SOUTH_LOCATION]) {
                marginSouthY = this.getLocationWithCollapse(SOUTH_LOCATION);
                /*
                 * The south component is anchored on the bottom, so its margin is measured from there
                 */
                marginSouthY = height - marginSouthY;
                marginSouthY = (marginSouthY < 0)?0:marginSouthY;
                marginSouthY = (marginSouthY>=(height-splitterSize))?(height-splitterSize):marginSouthY;
            } else {
                marginSouthY = height;
            }

            heightCenter = marginSouthY - marginNorthY;

            /*
             * Make sure the centre size is never negative.
             */
            widthCenter = widthCenter >= 0 ? widthCenter : 0;
            heightCenter = heightCenter >= 0 ? heightCenter : 0;

            /* Keep the south and east margins from crossing the north and west ones */
            marginSouthY = (marginSouthY < this.getLocationWithCollapse(NORTH_LOCATION)) ? this.getLocationWithCollapse(NORTH_LOCATION) : marginSouthY;
            marginEastX = (marginEastX < marginWestX) ? marginWestX : marginEastX;

            // West and east get the full height. North, centre and south share the strip between
            // them, each widthCenter wide.
            if (WorksheetDockPanel.this.getComponent(WorksheetDockPanel.WEST_LOCATION) != null) {
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.WEST_LOCATION).setLocation(0, 0);
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.WEST_LOCATION).setSize(marginWestX, height);
            }
            if (WorksheetDockPanel.this.getComponent(WorksheetDockPanel.EAST_LOCATION) != null) {
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.EAST_LOCATION).setLocation(marginEastX, 0);
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.EAST_LOCATION).setSize(width - marginEastX, height);
            }
            if (WorksheetDockPanel.this.getComponent(WorksheetDockPanel.CENTRAL_LOCATION) != null) {
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.CENTRAL_LOCATION).setLocation(marginWestX, marginNorthY);
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.CENTRAL_LOCATION).setSize(widthCenter, heightCenter);
            }

            if (WorksheetDockPanel.this.getComponent(WorksheetDockPanel.NORTH_LOCATION) != null) {
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.NORTH_LOCATION).setLocation(marginWestX, 0);
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.NORTH_LOCATION).setSize(widthCenter, marginNorthY);
            }

            if (WorksheetDockPanel.this.getComponent(WorksheetDockPanel.SOUTH_LOCATION) != null) {
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.SOUTH_LOCATION).setLocation(marginWestX, marginSouthY);
                WorksheetDockPanel.this.getComponent(WorksheetDockPanel.SOUTH_LOCATION).setSize(widthCenter, height - marginSouthY);
            }
        }

        /**
         * Returns a dimension object whose width and height are sums of the sizes of the contained components.
         *
         * @param container the layout component we're sizing
         * @return the minimum size required
         */
        public Dimension minimumLayoutSize(Container container) {
            return calculateSize(container, WorksheetDockPanel.ADJUSTMENT_TO_MIN_SIZE);
        }

        /**
         * Returns a dimension object whose width and height are sums of the sizes of the contained components.
         *
         * @param container the layout component we're sizing
         * @return the preferred size
         */
        public Dimension preferredLayoutSize(Container container) {
            return calculateSize(container, WorksheetDockPanel.ADJUSTMENT_TO_PREFERRED_SIZE);

        }


        private Dimension calculateSize(Container container, int magicAdjustment) {
            int width, height;

            // Each docked side counts its divider location unless collapsed, the centre counts its
            // current size, and the adjustment is added on each axis. East 200, west 150 and a
            // centre 400 wide give a preferred width of 950 and a minimum of 750.
            width = (WorksheetDockPanel.this.collapsed[WorksheetDockPanel.EAST_LOCATION] || WorksheetDockPanel.this.getComponent(WorksheetDockPanel.EAST_LOCATION) == null) ? 0 : WorksheetDockPanel.this.splitLocation[WorksheetDockPanel.EAST_LOCATION];
            width += (WorksheetDockPanel.this.collapsed[WorksheetDockPanel.WEST_LOCATION] || WorksheetDockPanel.this.getComponent(WorksheetDockPanel.WEST_LOCATION) == null) ? 0 : WorksheetDockPanel.this.splitLocation[WorksheetDockPanel.WEST_LOCATION];
            width += (WorksheetDockPanel.this.getComponent(WorksheetDockPanel.CENTRAL_LOCATION) == null) ? 0 : WorksheetDockPanel.this.getComponent(WorksheetDockPanel.CENTRAL_LOCATION).getWidth();
            width += magicAdjustment;
            height = (WorksheetDockPanel.this.collapsed[WorksheetDockPanel.NORTH_LOCATION] || WorksheetDockPanel.this.getComponent(WorksheetDockPanel.NORTH_LOCATION) == null) ? 0 : WorksheetDockPanel.this.splitLocation[WorksheetDockPanel.NORTH_LOCATION];
            height += (WorksheetDockPanel.this.collapsed[WorksheetDockPanel.SOUTH_LOCATION] || WorksheetDockPanel.this.getComponent(WorksheetDockPanel.SOUTH_LOCATION) == null) ? 0 : WorksheetDockPanel.this.splitLocation[WorksheetDockPanel.SOUTH_LOCATION];
            height += ((WorksheetDockPanel.this.getComponent(WorksheetDockPanel.CENTRAL_LOCATION) == null) ? 0 : WorksheetDockPanel.this.getComponent(WorksheetDockPanel.CENTRAL_LOCATION).getHeight());
            height += magicAdjustment;

            return new Dimension(width, height);

        }

        /**
         * Components are tracked by index, so nothing is done here.
         *
         * @param comp the component being removed
         */
        public void removeLayoutComponent(Component comp) {

        }

    }

    public class UnCollapseListener extends WorksheetDockPanel.CollapseListener {
        public UnCollapseListener(int location) {
            super(location);
        }

        /**
         * Overriding this turns the collapse action into an expand.
         */
        public boolean willCollapseTarget() {
            return false;
        }
    }

    public class CollapseListener implements ActionListener {
        protected int orientation;

        public CollapseListener(int orientation) {
            this.orientation = orientation;
        }

        public void actionPerformed(ActionEvent e) {
            // orientation holds a location constant here, not a JSplitPane orientation.
            setCollapsed(orientation, willCollapseTarget());
        }

        public boolean willCollapseTarget() {
            return true;
        }
    }


    public static class DockContainer extends JPanel {

        private final WorksheetDockPanel owner;

        public DockContainer(WorksheetDockPanel owner, Component component, int location) {
            this.owner = owner;
            this.setLayout(new BorderLayout());

            // South is the 'default' orientation

            String orientationConstraint = "South";


            // 0 is JSplitPane.VERTICAL_SPLIT, kept for north and south, whose divider is a
            // horizontal bar; east and west switch to HORIZONTAL_SPLIT for a vertical bar.
            int orientation = 0;
            // The divider goes on the side facing the centre: an east dock gets it on its west
            // edge, a south dock on its north edge.
            switch (location) {
                case WorksheetDockPanel.EAST_LOCATION:
                    orientation = JSplitPane.HORIZONTAL_SPLIT;
                    orientationConstraint = "West";
                    break;
                case WorksheetDockPanel.WEST_LOCATION:
                    orientation = JSplitPane.HORIZONTAL_SPLIT;
                    orientationConstraint = "East";
                    break;
                case WorksheetDockPanel.SOUTH_LOCATION:
                    orientationConstraint = "North";
                    break;
                case WorksheetDockPanel.NORTH_LOCATION:
                    orientationConstraint = "South";
                    break;
            }
            JSplitPane splitPane = new JSplitPane(orientation);
            splitPane.setOneTouchExpandable(owner.isOneTouchExpandable());
            // The divider is child 0 of the JSplitPane. Adding it here takes it out of the split
            // pane, so only the divider is shown, on the side facing the centre; the JSplitPane
            // itself is never added.
            Container splitPaneHandler = (Container) splitPane.getComponent(WorksheetDockPanel.LOC_OF_SPLIT_IN_SPLITPANE);
            WorksheetDockPanel.MouseDragger dragger = new WorksheetDockPanel.MouseDragger(owner, location);
            splitPaneHandler.addMouseListener(dragger);
            splitPaneHandler.addMouseMotionListener(dragger);

            // On Unix the divider is wrapped in a panel with an etched border. Child 0 is then the
            // wrapper, so the measured splitter size includes the border.
            if (RuntimePlatform.isUnix()) {
                JPanel temp = new JPanel();
                temp.setLayout(new BorderLayout());
                temp.setBorder(BorderFactory.createEtchedBorder());
                temp.add(splitPaneHandler, BorderLayout.CENTER);
                this.add(temp, orientationConstraint);
            } else {
                this.add(splitPaneHandler, orientationConstraint);
            }

            updateSplitterSize();
            // Hook the one-touch buttons up to collapse and expand this location
            if (owner.isOneTouchExpandable()) {
                int collapseButton;
                int expandButton;
                // The casts require the divider's first two children to be its one-touch buttons.
                // Button 0 collapses north and west and button 1 collapses south and east; the
                // other button expands.
                collapseButton = (location == WorksheetDockPanel.NORTH_LOCATION || location == WorksheetDockPanel.WEST_LOCATION) ? 0 : 1;
                expandButton = (location == WorksheetDockPanel.NORTH_LOCATION || location == WorksheetDockPanel.WEST_LOCATION) ? 1 : 0;

                ((JButton) splitPaneHandler.getComponent(collapseButton)).addActionListener(owner.new CollapseListener(location));
                ((JButton) splitPaneHandler.getComponent(expandButton)).addActionListener(owner.new UnCollapseListener(location));
            }

            this.setComponent(component);
        }

        public void updateSplitterSize() {
            // The splitter thickness is the smaller side of child 0. splitterSize is static, so
            // this changes the value used by every dock panel.
            splitterSize = (getComponent(0).getWidth() <= getComponent(0).getHeight())?getComponent(0).getWidth():getComponent(0).getHeight();
            // Before the first layout the child has no size yet, so the platform default is used
            // instead of 0.
            splitterSize = (splitterSize <= 0)?WorksheetDockPanel.DEFAULT_SPLITTER_SIZE:splitterSize;
        }

        public void validate() {
            // Measure again after layout, when the divider has its real size.
            super.validate();
            updateSplitterSize();
        }

        public void setComponent(Component component) {
            // The docked component is added after the divider, so the divider stays child 0, which
            // is the child updateSplitterSize measures.
            this.add(component, BorderLayout.CENTER);
        }

    }


    /**
     * Handles the mouse dragging on the divider of a docked component
     *
     *
     */
    public static class MouseDragger extends MouseAdapter implements MouseMotionListener {
        int orientation;
        int startingMouseLocation;
        int startingDividerLocation;
        int lastDelta;

        private final WorksheetDockPanel owner;


        /**
         * A little initialization work
         *
         * @param dockPanel the dock panel owning the divider
         * @param orientation determines where it is on the docked panel.
         */
        public MouseDragger(WorksheetDockPanel dockPanel, int orientation) {
            this.owner = dockPanel;
            this.lastDelta = 0;
            this.orientation = orientation;

            this.startingMouseLocation = -1;
            // Initial value only; mousePressed refreshes it, since the divider may have moved
            // since construction.
            this.startingDividerLocation = dockPanel.getDividerLocation(orientation);
        }

        public void mousePressed(MouseEvent e) {
            if (this.owner.visible[this.orientation] && !owner.collapsed[this.orientation]) {
                // Positions are taken along the drag axis, y for north and south and x for east
                // and west, in the divider's own coordinates. Nothing is recorded while the side
                // is hidden or collapsed.
                this.startingMouseLocation = (this.orientation == WorksheetDockPanel.NORTH_LOCATION || this.orientation == WorksheetDockPanel.SOUTH_LOCATION) ? e.getY() : e.getX();
                this.startingDividerLocation = owner.getDividerLocation(this.orientation);
            }

            e.consume();

        }

        /**
         * This moves the divider to where the mouse was released
         *
         * @param e the mouse event
         */
        public void mouseReleased(MouseEvent e) {
            Component me;

            int delta;


            if (this.owner.visible[this.orientation] && !owner.collapsed[this.orientation]) {
                int temp = (this.orientation == WorksheetDockPanel.NORTH_LOCATION || this.orientation == WorksheetDockPanel.SOUTH_LOCATION) ? e.getY() : e.getX();
                /*
                 * The delta is flipped for the west and north locations so that a positive
                 * delta always grows the docked component.
                 */

                delta = this.startingMouseLocation - temp;
                if ((this.orientation == WorksheetDockPanel.WEST_LOCATION) || (this.orientation == WorksheetDockPanel.NORTH_LOCATION)) {
                    delta *= -1;
                }
                if (this.lastDelta != delta) {
                    owner.setDividerLocation(this.orientation, this.startingDividerLocation + delta);
                }

                /*
                 * Try to find the parent container that contains this object, and when
                 * we get a hold of it, ask it directly to return the graphics object
                 */
                me = ((Component)e.getSource());

                // Walk up from the divider to the enclosing dock panel, whose layout and painting
                // are driven directly.
                while((me != null)&&!(me instanceof WorksheetDockPanel)) {
                    me = me.getParent();
                }

                // Invalidate the dock panel so that the repaint picks up the new layout
                me.invalidate();
                me.validate();
                me.paint(me.getGraphics());
                this.lastDelta = delta;
            }

            e.consume();
        }


        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public void mouseMoved(MouseEvent e) {
        }

        /**
         * Draws a line where the divider is going to be moved to. The dock panel is repainted first so that
         * the previously drawn line is erased.
         *
         * @param e the mouse event
         */
        public void mouseDragged(MouseEvent e) {
            Component me;

            int totalHeight, totalWidth, position;
            Color oldColor;


            if (this.owner.visible[this.orientation] && !owner.collapsed[this.orientation]) {

                // Find the dock panel containing the divider
                me = ((Component)e.getSource());

                while((me != null)&&!(me instanceof WorksheetDockPanel)) {
                    me = me.getParent();
                }

                Graphics g = me.getGraphics();



                // Repaint to erase the previously drawn line
                me.paint(g);
                oldColor = g.getColor();
                g.setColor(Color.BLACK);

                totalWidth = me.getWidth();
                totalHeight = me.getHeight();

                if ((this.orientation == WorksheetDockPanel.NORTH_LOCATION) || (this.orientation == WorksheetDockPanel.SOUTH_LOCATION)) {
                    // Vertical drag
                    position = (this.orientation==WorksheetDockPanel.SOUTH_LOCATION)?(totalHeight - this.startingDividerLocation + e.getY()):(this.startingDividerLocation + e.getY());
                    g.drawLine(0, position, totalWidth, position);
                } else {
                    // Horizontal drag
                    position = (this.orientation==WorksheetDockPanel.EAST_LOCATION)?(totalWidth - this.startingDividerLocation + e.getX()):(this.startingDividerLocation + e.getX());
                    g.drawLine(position, 0, position, totalHeight);
                }
                g.setColor(oldColor);
            }



            e.consume();
        }
    }

}
