/*
 * Lays out a container with up to four resizable docks along its north, south, east and west edges
 * around a central component, keeping each dock's extent from its own edge in a per-location
 * offset. The five children sit at fixed indices equal to the location constants, and SplitLayout
 * reads them by index, so every replacement removes and re-adds at the same index. Docked
 * components are wrapped in DockContainer, which borrows a JSplitPane divider; a MouseDragger on
 * that divider turns drags into setDividerLocation calls, and its one-touch buttons call
 * setCollapsed. Offset and collapsed changes fire property change events under the dock.* keys.
 */
package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * <p/>
 * This class provides similar functionality to BorderLayout. Containers that need a split to be
 * <p/>
 * inside the border (at any of the N,S,E,W positions) should use this class.
 */
public class WmiBorderSplitPane extends JPanel {
    private static final String RESOURCE_PATH = "com.tallezo.mathdoc.components.resources.Components"; //$NON-NLS-1$

    public static final int NORTH_LOCATION = 0;
    public static final int SOUTH_LOCATION = 1;
    public static final int EAST_LOCATION = 2;
    public static final int WEST_LOCATION = 3;
    public static final int CENTRAL_LOCATION = 4;
    protected static final int FIRST_DOCK_LOCATION = 0;
    protected static final int COLLAPSED_VALUE_START = 4;
    /**
     * Fallback divider thickness: 10 pixels on Windows, 14 elsewhere; also the value splitterSize
     * resets to when a measured divider has no size.
     */
    protected static final int DEFAULT_SPLITTER_SIZE = (RuntimePlatform.isWindows() ? 10 : 14);


    public static final int NUMBER_OF_DOCK_LOCATIONS = 4;
    public static final int MAX_COMPONENTS_SUPPORTED = 5;

    public static final int ADJUSTMENT_TO_PREFERRED_SIZE = 200;
    public static final int ADJUSTMENT_TO_MIN_SIZE = 0;

    public static final int LOC_OF_SPLIT_IN_SPLITPANE = 0;
    public static final int MINIMUM_DIVIDER_LOCATION_WIDTH = 180;

    // Keys for getting and setting dock locations and positions
    public static final String NORTH_DIVIDER_LOCATION_PROPERTY = "dock.location.North"; //$NON-NLS-1$
    public static final String SOUTH_DIVIDER_LOCATION_PROPERTY = "dock.location.South"; //$NON-NLS-1$
    public static final String EAST_DIVIDER_LOCATION_PROPERTY = "dock.location.East"; //$NON-NLS-1$
    public static final String WEST_DIVIDER_LOCATION_PROPERTY = "dock.location.West"; //$NON-NLS-1$
    public static final String NORTH_DIVIDER_COLLAPSED_PROPERTY = "dock.collapsed.North"; //$NON-NLS-1$
    public static final String SOUTH_DIVIDER_COLLAPSED_PROPERTY = "dock.collapsed.South"; //$NON-NLS-1$
    public static final String EAST_DIVIDER_COLLAPSED_PROPERTY = "dock.collapsed.East"; //$NON-NLS-1$
    public static final String WEST_DIVIDER_COLLAPSED_PROPERTY = "dock.collapsed.West"; //$NON-NLS-1$

    /**
     * Location keys occupy indices 0 to 3 in NORTH, SOUTH, EAST, WEST order to match the location
     * constants, and collapsed keys follow at COLLAPSED_VALUE_START; getPropertyNameForLocation
     * indexes it as start plus location.
     */
    protected static final String[] locationToPropertyTable = {
            NORTH_DIVIDER_LOCATION_PROPERTY, SOUTH_DIVIDER_LOCATION_PROPERTY, EAST_DIVIDER_LOCATION_PROPERTY,
            WEST_DIVIDER_LOCATION_PROPERTY, NORTH_DIVIDER_COLLAPSED_PROPERTY, SOUTH_DIVIDER_COLLAPSED_PROPERTY,
            EAST_DIVIDER_COLLAPSED_PROPERTY, WEST_DIVIDER_COLLAPSED_PROPERTY
    };

    /**
     * Order in which SplitLayout places the four docks; docks placed earlier claim the corners.
     * With this default, west and east span the full height and north and south fit between them.
     */
    protected int[] layoutOrder = {WEST_LOCATION, EAST_LOCATION, NORTH_LOCATION, SOUTH_LOCATION};
    /**
     * Static, so every instance shares one divider thickness; any DockContainer that measures its
     * divider updates it for all panes.
     */
    protected static int splitterSize;

    // Load the tooltips for the collapse and expand buttons
    static {
        // Tooltips stay null when the resource package cannot be found. The static final fields
        // below may be assigned here before their declarations because Java allows assignment,
        // though not reading, of a forward-declared field.
        WmiResourcePackage resourcePackage = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
        COLLAPSE_TOOLTIP = (resourcePackage == null) ? null : resourcePackage.getStringForKey("Collapse.tooltip");
        EXPAND_TOOLTIP = (resourcePackage == null) ? null : resourcePackage.getStringForKey("Expand.tooltip");
        splitterSize = DEFAULT_SPLITTER_SIZE;
    }

    /**
     * Indexed by location 0 to 3; the central component has no entry, so these arrays throw for
     * CENTRAL_LOCATION.
     */
    protected boolean[] visible = new boolean[NUMBER_OF_DOCK_LOCATIONS];
    /**
     * Distance in pixels from each dock's own outer edge to its divider; starts at 0 and is raised
     * to at least the minimum by setDividerLocation.
     */
    private int[] splitDividerOffset = new int[NUMBER_OF_DOCK_LOCATIONS];
    private boolean[] collapsed = new boolean[NUMBER_OF_DOCK_LOCATIONS];
    private boolean oneTouchExpandable = true;
    /**
     * Drag-feedback rectangle in this pane's coordinates; non-null only between a drag and the
     * mouse release, and painted by paint.
     */
    private Rectangle dividerDraggedRect = null;
    protected final static String COLLAPSE_TOOLTIP;
    protected final static String EXPAND_TOOLTIP;

    // Class tracking one touch collapsing
    public class CollapseListener implements ActionListener {
        protected int orientation;

        public CollapseListener(int orientation) {
            this.orientation = orientation;
        }

        public void actionPerformed(ActionEvent e) {
            setCollapsed(orientation, willCollapseTarget());
        }

        public boolean willCollapseTarget() {
            return true;
        }
    }

    /**
     * Same wiring as CollapseListener but expands, because the override returns false.
     */
    public class ExpandListener extends CollapseListener {
        public ExpandListener(int based) {
            super(based);
        }

        public boolean willCollapseTarget() {
            return false;
        }
    }

    /**
     * Ignores add and remove notifications and places children purely by their index in the pane,
     * so index order must always match the location constants.
     */
    private class SplitLayout implements LayoutManager {
        public void addLayoutComponent(String name, Component c) {
            /***/
        }

        public void removeLayoutComponent(Component c) {
            /***/
        }

        private int getLocationWithCollapse(int location) {
            // A collapsed dock keeps only room for its divider, so its extent is splitterSize
            // instead of its stored offset.
            return isCollapsed(location) ? splitterSize : splitDividerOffset[location];
        }

        /**
         * The layout manager is quite straightforward.
         * We simple position and resize the different blocks to fit within the central container.
         * We respect the collapsed states of the different locations so that our layout is properly
         * considered when our parent is laying itself out.
         */
        public void layoutContainer(Container parent) {
            // Example with width 800, splitterSize 10, west offset 200 and east offset 250: left
            // 200, right 550, central width 350.
            int left;
            int right;
            int top;
            int bottom;
            int width = parent.getWidth();
            int height = parent.getHeight();

            // Stays 0 when the west dock is hidden, so left becomes 0 and the west component gets
            // no width.
            int loc = 0;

            // Calculate the left width first.
            if (isVisible(WEST_LOCATION)) {
                loc = getLocationWithCollapse(WEST_LOCATION);

                // Keeps at least the divider visible, and leaves room for two dividers on the far
                // side, so a huge offset on a 300-wide pane yields left 280.
                if (loc < splitterSize) {
                    loc = splitterSize;
                }
                if (loc >= width - splitterSize * 2) {
                    loc = width - splitterSize * 2;
                }
            }

            left = loc;

            // Calculate the right width next
            if (isVisible(EAST_LOCATION)) {
                // The east edge is measured from the right, so the divider's x is width minus the
                // offset.
                loc = width - getLocationWithCollapse(EAST_LOCATION);

                // An offset of 0 or less would push the east dock off the pane, so it is given one
                // divider's width instead.
                if (loc >= width) {
                    loc = width - splitterSize;
                }
                if (loc < 0) {
                    loc = 0;
                }
            }
            else {
                loc = width;
            }

            right = loc;

            // The central holds the remaining width;
            int centralWidth = right - left;

            // Calculate the top
            if (isVisible(NORTH_LOCATION)) {
                loc = getLocationWithCollapse(NORTH_LOCATION);

                if (loc < splitterSize) {
                    loc = splitterSize;
                }
                if (loc >= height - splitterSize * 2) {
                    loc = height - splitterSize * 2;
                }
            }
            else {
                loc = 0;
            }

            top = loc;

            // Calculate the bottom
            if (isVisible(SOUTH_LOCATION)) {
                loc = height - getLocationWithCollapse(SOUTH_LOCATION);

                if (loc < 0) {
                    loc = 0;
                }
                if (loc >= height - splitterSize) {
                    loc = height - splitterSize;
                }
            }
            else {
                loc = height;
            }

            bottom = loc;

            // The middle holds the remaining height
            int centralHeight = bottom - top;

            // Offsets that overlap each other make these differences negative; a negative size
            // would be invalid for setSize.
            if (centralWidth < 0) {
                centralWidth = 0;
            }
            if (centralHeight < 0) {
                centralHeight = 0;
            }

            // Runs after centralHeight is fixed, so it moves only the south component, never the
            // central one.
            if (bottom < getLocationWithCollapse(NORTH_LOCATION)) {
                bottom = getLocationWithCollapse(NORTH_LOCATION);
            }
            if (right < left) {
                right = left;
            }

            int westWidth = 0;
            int northHeight = 0;
            int eastWidth = width;
            int southHeight = height;

            // Each placed dock narrows the space left for later ones: north and south are bounded
            // by westWidth and eastWidth, east and west by northHeight and southHeight. With order
            // {NORTH, SOUTH, WEST, EAST}, north is laid out first across the full width and west
            // then starts below it.
            for (int i = 0; i < layoutOrder.length; i++) {
                Component c = getComponent(layoutOrder[i]);

                if (c == null) {
                    continue;
                }

                switch (layoutOrder[i]) {
                    case NORTH_LOCATION:
                        c.setLocation(westWidth, 0);
                        c.setSize(eastWidth - westWidth, top);
                        northHeight = top;
                        break;

                    case SOUTH_LOCATION:
                        c.setLocation(westWidth, bottom);
                        c.setSize(eastWidth - westWidth, height - bottom);
                        southHeight = bottom;
                        break;

                    case EAST_LOCATION:
                        c.setLocation(right, northHeight);
                        c.setSize(width - right, southHeight - northHeight);
                        eastWidth = right;
                        break;

                    case WEST_LOCATION:
                        c.setLocation(0, northHeight);
                        c.setSize(left, southHeight - northHeight);
                        westWidth = left;
                        break;
                }
            }

            // The central component fills the space between the borders.
            if (getComponent(CENTRAL_LOCATION) != null) {
                getComponent(CENTRAL_LOCATION).setLocation(left, top);
                getComponent(CENTRAL_LOCATION).setSize(centralWidth, centralHeight);
            }
        }

        public Dimension minimumLayoutSize(Container parent) {
            return calculateSize(parent, ADJUSTMENT_TO_MIN_SIZE);
        }

        public Dimension preferredLayoutSize(Container parent) {
            return calculateSize(parent, ADJUSTMENT_TO_PREFERRED_SIZE);
        }

        /**
         * Sums the non-collapsed offsets of present docks along each axis, adds the central
         * component's current size rather than its preferred size, then adds the adjustment: 200
         * for preferred, 0 for minimum. Example: east 250, west 200, central 400 wide gives a
         * preferred width of 1050.
         */
        private Dimension calculateSize(Container parent, int adjustment) {
            int preferredWidth = ((isCollapsed(EAST_LOCATION)) || (getComponent(EAST_LOCATION) == null))
                    ? 0
                    : splitDividerOffset[EAST_LOCATION];
            preferredWidth = preferredWidth + ((isCollapsed(WEST_LOCATION)) || (getComponent(WEST_LOCATION) == null)
                    ? 0
                    : splitDividerOffset[WEST_LOCATION]);
            preferredWidth = preferredWidth +
                    ((getComponent(CENTRAL_LOCATION) == null) ? 0 : getComponent(CENTRAL_LOCATION).getWidth());
            preferredWidth = preferredWidth + adjustment;

            int preferredHeight = ((isCollapsed(NORTH_LOCATION)) || (getComponent(NORTH_LOCATION) == null))
                    ? 0 : splitDividerOffset[NORTH_LOCATION];
            preferredHeight = preferredHeight + ((isCollapsed(SOUTH_LOCATION)) || (getComponent(SOUTH_LOCATION) == null)
                    ? 0
                    : splitDividerOffset[SOUTH_LOCATION]);
            preferredHeight = preferredHeight + ((getComponent(CENTRAL_LOCATION) == null)
                    ? 0
                    : getComponent(CENTRAL_LOCATION).getHeight());

            preferredHeight = preferredHeight + adjustment;

            return new Dimension(preferredWidth, preferredHeight);
        }
    }

    /**
     * A filler one pixel wide that can stretch to Short.MAX_VALUE in height and fills its whole
     * bounds with its background color while opaque.
     */
    private static class JackSplitter extends Box.Filler {
        public JackSplitter() {
            super(new Dimension(1, 0), new Dimension(1, 0), new Dimension(1, Short.MAX_VALUE));
            setBackground(Color.GRAY);
            setOpaque(true);
        }

        /**
         * Replaces normal painting entirely, so neither a border nor children are drawn.
         */
        public void paint(Graphics g) {
            if (isOpaque()) {
                g.setColor(getBackground());
                g.fillRect(0, 0, getWidth(), getHeight());
            }
        }
    }

    /**
     * Wraps a docked component with BorderLayout: child 0 is the divider, or on Unix the panel
     * holding it, and child 1 is the component. getFromLocation and setCollapsed depend on that
     * order, so addSplitPane must run before setComponent.
     */
    public class DockContainer extends JPanel {
        private Cursor resizeCursor;

        public DockContainer(Component component, int location) {
            setLayout(new BorderLayout());

            addSplitPane(location);
            setComponent(component);
        }


        /**
         * Creates a JSplitPane only to borrow its divider, child 0 of the split pane; the split
         * pane itself is never shown, and adding the divider here moves it out of the split pane.
         * The divider goes on the edge facing the central area, so a north dock gets it at its
         * South side and an east dock at its West side.
         */
        private void addSplitPane(int location) {
            String location2 = "South"; //$NON-NLS-1$
            JSplitPane split;

            int split_Constant = JSplitPane.VERTICAL_SPLIT;

            switch (location) {
                case NORTH_LOCATION:
                    location2 = "South"; //$NON-NLS-1$
                    break;

                case SOUTH_LOCATION:
                    location2 = "North"; //$NON-NLS-1$
                    break;

                case EAST_LOCATION:
                    location2 = "West"; //$NON-NLS-1$
                    split_Constant = JSplitPane.HORIZONTAL_SPLIT;
                    break;

                case WEST_LOCATION:
                    location2 = "East"; //$NON-NLS-1$
                    split_Constant = JSplitPane.HORIZONTAL_SPLIT;
                    break;
            }

            split = new JSplitPane(split_Constant);
            split.setOneTouchExpandable(isOneTouchExpandable());
            if (RuntimePlatform.isWindows()) {
                split.setDividerSize(DEFAULT_SPLITTER_SIZE);
            }
            // Child 0 of the split pane is taken to be the divider and is cast to Container; a
            // look-and-feel laying out the split pane differently would break this.
            Container splitNub = (Container) split.getComponent(0);

            MouseDragger resizeMouse = new MouseDragger(location);
            splitNub.addMouseListener(resizeMouse);
            splitNub.addMouseMotionListener(resizeMouse);

            // On Unix, wrap the divider in a panel with an etched border
            if (RuntimePlatform.isUnix()) {
                JPanel acceleratorPanel = new JPanel();

                acceleratorPanel.setLayout(new BorderLayout());
                acceleratorPanel.setBorder(BorderFactory.createEtchedBorder());

                acceleratorPanel.add(splitNub, BorderLayout.CENTER);
                add(acceleratorPanel, location2);
            }
            else {
                add(splitNub, location2);
            }
            // Kept so setCollapsed can restore the divider's resize cursor after collapsing clears
            // it.
            resizeCursor = splitNub.getCursor();
            updateSplitterSize();
            if (isOneTouchExpandable()) {
                // Let's make some assumptions here about the look-and-feel
                // and try to find the left and right expand button
                int leftOneTouchButtonIndex = ((location == NORTH_LOCATION) ||
                        (location == WEST_LOCATION) ? 0 : 1);
                int rightOneTouchButtonIndex = ((location == NORTH_LOCATION) ||
                        (location == WEST_LOCATION) ? 1 : 0);

                JButton leftOneTouch = ((splitNub.getComponent(leftOneTouchButtonIndex) instanceof JButton)
                        ? ((JButton) splitNub.getComponent(leftOneTouchButtonIndex))
                        : null);
                JButton rightOneTouch = ((splitNub.getComponent(rightOneTouchButtonIndex) instanceof JButton)
                        ? ((JButton) splitNub.getComponent(rightOneTouchButtonIndex))
                        : null);

                // Listeners are wired only when both children are buttons; otherwise the buttons
                // get neither tooltips nor collapse behavior.
                if ((leftOneTouch != null) && (rightOneTouch != null)) {
                    leftOneTouch.setToolTipText(WmiBorderSplitPane.COLLAPSE_TOOLTIP);
                    leftOneTouch.addActionListener(new CollapseListener(location));
                    rightOneTouch.setToolTipText(WmiBorderSplitPane.EXPAND_TOOLTIP);
                    rightOneTouch.addActionListener(new ExpandListener(location));
                }
            }
        }

        /**
         * Set the static splitter size from the smaller dimension of the divider, falling back to
         * the default size when the divider has no size yet.
         */
        public void updateSplitterSize() {
            // Takes the smaller of the divider's width and height as its thickness: a 10 by 600
            // west divider gives 10. On Unix this measures the bordered panel around the divider,
            // so the border adds to the thickness.
            WmiBorderSplitPane.splitterSize = (this.getComponent(0).getWidth() <= this.getComponent(0).getHeight() ?
                    this.getComponent(0).getWidth() : this.getComponent(0).getHeight());
            // Make certain the splitter size is non-zero
            WmiBorderSplitPane.splitterSize = (WmiBorderSplitPane.splitterSize <= 0) ? DEFAULT_SPLITTER_SIZE :
                    WmiBorderSplitPane.splitterSize;

        }

        /**
         * After validation the divider has its real size, so the shared splitterSize is measured
         * again here.
         */
        public void validate() {
            super.validate();
            updateSplitterSize();
        }

        public void setComponent(Component component) {
            add(component, BorderLayout.CENTER);
        }


        /**
         * Hides the docked component (child 1) and clears the divider's cursor while collapsed so
         * no resize cursor shows; expanding restores both.
         */
        public void setCollapsed(boolean isCollapsed) {
            Component container = getComponent(1);

            // Hide the docked component while collapsed
            if (container != null) {
                container.setVisible(!isCollapsed);
            }
            getComponent(0).setCursor(isCollapsed ? null : resizeCursor);
        }
    }

    /**
     * Turns a press and release on a divider into a new divider offset for one location, and shows
     * a translucent bar while dragging. Nothing happens while that location is hidden or
     * collapsed.
     */
    public class MouseDragger extends MouseAdapter implements MouseMotionListener {
        private int orientation;
        private int startingMouseLocation;
        private int startingDividerLocation;
        private int lastDelta = 0;

        public MouseDragger(int orientation) {
            this.orientation = orientation;
            this.startingMouseLocation = -1;
            // Reads the offset at creation; mousePressed reads it again so a drag starts from the
            // offset current at that time.
            this.startingDividerLocation = getDividerLocation(orientation);
        }

        /**
         * Records the mouse coordinate along the drag axis (y for north and south, x for east and
         * west) and the offset at the start of the drag.
         */
        public void mousePressed(MouseEvent e) {
            if (isVisible(orientation) && !collapsed[orientation]) {
                startingMouseLocation = (orientation == NORTH_LOCATION) || (orientation == SOUTH_LOCATION) ? e.getY() :
                    e.getX();
                startingDividerLocation = getDividerLocation(orientation);
            }

            e.consume();
        }

        public void mouseReleased(MouseEvent e) {
            if (isVisible(orientation) && !collapsed[orientation]) {
                int currentMouseLoc = (orientation == NORTH_LOCATION) || (orientation == SOUTH_LOCATION) ? e.getY() :
                    e.getX();
                // Positive when the mouse moved left or up. For east and south that is toward the
                // pane's center and grows the dock; west and north grow when the mouse moves right
                // or down, hence the sign flip. Example: west offset 200, pressed at x 5 and
                // released at x 45, gives delta -40, flipped to 40, and a new offset of 240.
                int delta = startingMouseLocation - currentMouseLoc;
                if ((orientation == WEST_LOCATION) || (orientation == NORTH_LOCATION)) {
                    delta *= -1;
                }

                if (lastDelta != delta) {
                    setDividerLocation(orientation, startingDividerLocation + delta);
                }

                // Climbs from the divider to the enclosing border pane so that pane's layout is
                // invalidated and redone with the new offset.
                Component ref = (Component) e.getSource();

                while (ref != null) {
                    if (ref instanceof WmiBorderSplitPane) {
                        break;
                    }

                    ref = ref.getParent();
                }

                ref.invalidate();

                lastDelta = delta;
            }
            // Clearing the feedback and repainting erases the translucent bar whatever branch was
            // taken.
            dividerDraggedRect = null;
            repaint();
            e.consume();
        }

        public void mouseMoved(MouseEvent e) {

        }

        public void mouseDragged(MouseEvent e) {
            if (isVisible(orientation) && !collapsed[orientation]) {
                Component ref = (Component) e.getSource();

                while (ref != null) {
                    if (ref instanceof WmiBorderSplitPane) {
                        break;
                    }

                    ref = ref.getParent();
                }

                // Size of the border pane, needed because east and south offsets are measured from
                // its far edges.
                int width = ref.getWidth();
                int height = ref.getHeight();
                Rectangle oldDivider = dividerDraggedRect;

                // Compute the drag feedback rectangle
                if ((orientation == NORTH_LOCATION) || (orientation == SOUTH_LOCATION)) {
                    // Converts the divider-relative mouse position into pane coordinates using the
                    // offset at press time, since a south dock's divider sits near height minus
                    // its offset.
                    int y = orientation == NORTH_LOCATION ? startingDividerLocation + e.getY() :
                            (height - startingDividerLocation) + e.getY();

                    dividerDraggedRect = new Rectangle(0, y, width, splitterSize);

                }
                else {
                    // Example for east with pane width 800, offset 250 and mouse x 3: x is 553,
                    // and the bar covers x 543 to 553, one splitterSize wide, to the left of the
                    // pointer.
                    int x = orientation == WEST_LOCATION ? startingDividerLocation + e.getX() :
                            (width - startingDividerLocation) + e.getX();

                    dividerDraggedRect = new Rectangle(x - splitterSize, 0, splitterSize, height);
                }
                Rectangle union;

                // Repainting the union of the old and new bars erases the previous feedback and
                // draws the new one in a single repaint.
                if (oldDivider != null) {
                    union = SwingUtilities.computeUnion(dividerDraggedRect.x, dividerDraggedRect.y,
                            dividerDraggedRect.width, dividerDraggedRect.height, oldDivider);
                }
                else {
                    union = dividerDraggedRect;
                }

                repaint(union);
            }

            e.consume();
        }
    }

    public WmiBorderSplitPane() {
        // Sets the one-touch button size in the global UIManager defaults, so it also applies to
        // other split panes created afterwards in this look-and-feel.
        UIManager.put("SplitPane.oneTouchButtonSize", DEFAULT_SPLITTER_SIZE);
        // Goes through super because setLayout below is overridden to ignore any other layout
        // manager.
        super.setLayout(new SplitLayout());

        // Placeholder panels reserve indices 0 to 4 so later remove and add calls at a location
        // index always find a child there.
        for (int i = 0; i < MAX_COMPONENTS_SUPPORTED; i++) {
            this.add(new JPanel());
        }

        // Hides only the four docks; the central placeholder stays visible.
        for (int i = 0; i < NUMBER_OF_DOCK_LOCATIONS; i++) {
            setVisible(i, false);
        }
    }

    public boolean isVisible(int location) throws ArrayIndexOutOfBoundsException {
        return visible[location];
    }

    /**
     * Keeps the visibility flag, which layout reads, in step with the child's actual visibility.
     */
    public void setVisible(int location, boolean state) throws ArrayIndexOutOfBoundsException {
        visible[location] = state;

        getComponent(location).setVisible(state);
    }


    ////////////////////////////////////////////////////////////
    //
    //      API to get key information about the layout
    //
    ////////////////////////////////////////////////////////////


    /**
     * Replaces the component at the location with an empty panel and hides it.
     */
    public void removeAtLocation(int location) {
        // A fresh placeholder is added at the same index so the index-to-location mapping used by
        // the layout stays intact.
        this.remove(location);
        this.add(new JPanel(), location);

        setVisible(location, false);
        invalidate();
    }


    ////////////////////////////////////////////////////////////
    //
    //      API to toggle the collapsed state of a location
    //
    ////////////////////////////////////////////////////////////

    public void setCollapsed(int location, boolean collapsed) {
        // Kept so the property change event can report the old state; firePropertyChange sends no
        // event when old and new values are equal.
        boolean oldValue = this.collapsed[location];

        this.collapsed[location] = collapsed;

        // A location still holding a placeholder only records the flag and fires the event,
        // without revalidating.
        if (getComponent(location) instanceof DockContainer) {
            ((DockContainer) getComponent(location)).updateSplitterSize();
            ((DockContainer) getComponent(location)).setCollapsed(collapsed);
            revalidate();
        }

        // Uses the dock.collapsed key for this location, for example dock.collapsed.East for
        // EAST_LOCATION.
        firePropertyChange(getPropertyNameForLocation(location, COLLAPSED_VALUE_START), oldValue, collapsed);
    }


    public boolean isCollapsed(int location) {
        return collapsed[location];
    }


    ////////////////////////////////////////////////////////////
    //
    //      API to manage if the SplitPanes are one touch
    //      expandable or not
    //
    ////////////////////////////////////////////////////////////

    public void setOneTouchExpandable(boolean oneTouchExpandable) {
        // Read only when a DockContainer builds its divider, so changing it affects docks added
        // afterwards.
        this.oneTouchExpandable = oneTouchExpandable;
    }


    public boolean isOneTouchExpandable() {
        return oneTouchExpandable;
    }


    ////////////////////////////////////////////////////////////
    //
    //      API to manage the location of the divider bars
    //
    ////////////////////////////////////////////////////////////

    public int getDividerLocation(int location) {
        return splitDividerOffset[location];
    }


    public int getNorthDividerLocation() {
        return splitDividerOffset[NORTH_LOCATION];
    }


    public int getSouthDividerLocation() {
        return splitDividerOffset[SOUTH_LOCATION];
    }


    public int getWestDividerLocation() {
        return splitDividerOffset[WEST_LOCATION];
    }


    public int getEastDividerLocation() {
        return splitDividerOffset[EAST_LOCATION];
    }


    public void setNorthDividerLocation(int offset) {
        setDividerLocation(NORTH_LOCATION, offset);
    }


    public void setSouthDividerLocation(int offset) {
        setDividerLocation(SOUTH_LOCATION, offset);
    }


    public void setWestDividerLocation(int offset) {
        setDividerLocation(WEST_LOCATION, offset);
    }


    public void setEastDividerLocation(int offset) {
        setDividerLocation(EAST_LOCATION, offset);
    }


    /**
     * Raises any offset below the minimum, so setWestDividerLocation(100) stores 180. Collapsed
     * docks keep their stored offset, which layout uses again after expanding.
     */
    public void setDividerLocation(int location, int offset) {
        int oldValue = splitDividerOffset[location];

        int minWidth = getMinimumDividerWidth(location);

        // Respect the minimum divider space
        if (offset < minWidth) {
            offset = minWidth;
        }

        splitDividerOffset[location] = offset;

        revalidate();

        // Fires under the dock.location key; reports the clamped offset, not the requested one.
        firePropertyChange(getPropertyNameForLocation(location, LOC_OF_SPLIT_IN_SPLITPANE), oldValue, offset);
    }


    /**
     * Returns 180 for every location.
     */
    public int getMinimumDividerWidth(int location) {
        return MINIMUM_DIVIDER_LOCATION_WIDTH;
    }


    ////////////////////////////////////////////////////////////
    //
    //      API to manage the order of precedence when laying
    //      out the Central layouts
    //
    ////////////////////////////////////////////////////////////

    public void setLayoutOrder(int[] order) {
        // The array is stored as passed and used directly by layout; it should list each of the
        // four dock locations, whose order decides which docks take the corners.
        layoutOrder = order;
    }


    ////////////////////////////////////////////////////////////
    //
    //      Utility methods to track properties in other classes
    //
    ////////////////////////////////////////////////////////////

    protected String getPropertyNameForLocation(int location, int constantStart) {
        // Example: EAST_LOCATION (2) with COLLAPSED_VALUE_START (4) selects index 6,
        // dock.collapsed.East; with LOC_OF_SPLIT_IN_SPLITPANE (0) it selects dock.location.East.
        return locationToPropertyTable[constantStart + getLocationOffset(location)];
    }

    ////////////////////////////////////////////////////////////
    //
    //      Utility methods to track collapsed status and
    //      divider information
    //
    ////////////////////////////////////////////////////////////

    private int getLocationOffset(int location) {
        // Locations are used directly as table offsets, which works because both follow the NORTH,
        // SOUTH, EAST, WEST order.
        return location;
    }


    ////////////////////////////////////////////////////////////
    //
    //      Utilities to easily set and get components in the
    //      five locations supported.
    //
    ////////////////////////////////////////////////////////////

    public void setNorth(Component component) {
        addAtLocation(NORTH_LOCATION, component);
    }


    public void setSouth(Component component) {
        addAtLocation(SOUTH_LOCATION, component);
    }


    public void setEast(Component component) {
        addAtLocation(EAST_LOCATION, component);
    }


    public void setWest(Component component) {
        addAtLocation(WEST_LOCATION, component);
    }


    /**
     * The central component is added directly rather than wrapped in a DockContainer, so it has no
     * divider and getFromLocation returns null for it.
     */
    public void setCentral(Component component) {
        this.remove(CENTRAL_LOCATION);
        add(component, CENTRAL_LOCATION);
        revalidate();
    }


    /**
     * This method will overwrite a previous component for the location, if one was already set,
     * wrapping the new component in a dock container and marking the location as visible.
     */
    public void addAtLocation(int location, Component component) {
        this.remove(location);
        // The removal above keeps the five-child count, and the new DockContainer takes the same
        // index so the layout still finds it.
        this.add(new DockContainer(component, location), location);
        setVisible(location, true);

        revalidate();
    }


    /**
     * Ignores every call, so the constructor's SplitLayout stays in place; installing another
     * manager would break the index-based placement.
     */
    public void setLayout(LayoutManager mgr) {
        /***/
    }


    /**
     * This method will return the component held in the dock container
     *
     * @return The component at the location specified, could be null if no component was set
     */
    public Component getFromLocation(int location) {
        Component c = null;
        Component container = this.getComponent(location);

        if (container instanceof DockContainer) {
            DockContainer dockContainer = (DockContainer) container;
            // Child 1 is the docked component added in the DockContainer's center; a placeholder
            // panel yields null.
            c = (dockContainer.getComponentCount() > 1 ? dockContainer.getComponent(1) : null);
        }

        return c;
    }


    public void paint(Graphics g) {
        // Children are painted first so the drag feedback is drawn over them.
        super.paint(g);

        // Draw the split
        if (dividerDraggedRect != null) {
            Composite oldComposite;

            Graphics2D g2D = (Graphics2D) g;

            oldComposite = g2D.getComposite();

            // SRC_ATOP at half alpha blends the gray bar over what is already painted, leaving the
            // docks visible underneath.
            g2D.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.5f));

            g2D.setColor(Color.GRAY);
            g2D.fillRect(dividerDraggedRect.x, dividerDraggedRect.y, dividerDraggedRect.width, dividerDraggedRect
                    .height);

            // Restores the composite because the same Graphics may be used for further painting.
            g2D.setComposite(oldComposite);
        }
    }

    /**
     * Convenience method for adding a MouseDragger to a component
     *
     * @param target the component to watch for mouse and mouse motion events
     * @param orientation the {@link WmiBorderSplitPane orientation} of the target
     */
    public void addResizeListener(Component target, int orientation) {
        // Lets a component other than the divider drag the divider; the dragger treats event
        // coordinates as relative to that component, like the divider's own.
        MouseDragger resizeMouse = new MouseDragger(orientation);

        target.addMouseListener(resizeMouse);
        target.addMouseMotionListener(resizeMouse);
    }
}
