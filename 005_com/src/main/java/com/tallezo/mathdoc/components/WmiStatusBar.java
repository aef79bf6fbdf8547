package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.platform.WmiComponentMetrics;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.border.MatteBorder;

/**
 * Class to represent core math document status bar.  A status bar is a single
 * row of components located at the bottom of the window frame.  On macs it has
 * a border at the top.
 */
public class WmiStatusBar extends JComponent {
    private static final long serialVersionUID = 0L;

    /**
     * Constants denoting the left layout region.
     */
    public static final String LEFT = "left";

    /**
     * Constants denoting the right layout region.
     */
    public static final String RIGHT = "right";

    /**
     * Default horizontal gap of the layout.
     */
    public static final int DEFAULT_HORIZONTAL_GAP = 5;

    /**
     * Creates a status bar using the given horizontal gap between components.
     *
     * @param hGapSize the horizontal gap size in pixels
     */
    public WmiStatusBar(int hGapSize) {
        // On the Mac, draw a line along the top edge.
        if (RuntimePlatform.isMac()) {
            // The MatteBorder paints a one-pixel gray line on the top edge only. It also adds a
            // one-pixel top inset, which every size calculation of the layout includes.
            setBorder(new MatteBorder(1, 0, 0, 0, Color.GRAY));
        }
        // Components must be added with LEFT or RIGHT as the constraint. Anything else is never
        // positioned by this layout.
        setLayout(new WmiStatusBarLayout(hGapSize));
    }

    /**
     * Creates a status bar using the default horizontal gap.
     */
    public WmiStatusBar() {
        this(DEFAULT_HORIZONTAL_GAP);
    }

    /**
     * This class is the layout manager for <code>WmiStatusBar</code>.  The
     * layout takes a row of components and lays them out either to the left or
     * the right of the container.
     */
    public class WmiStatusBarLayout implements LayoutManager2 {
        /**
         * Constant for minimum dimension calculations
         */
        public static final int MINIMUM_DIMENSIONS = 0;

        /**
         * Constant for maximum dimension calculations
         */
        public static final int MAXIMUM_DIMENSIONS = 1;

        /**
         * Constant for preferred dimension calculations
         */
        public static final int PREFERRED_DIMENSIONS = 2;

        /**
         * Vector of Components to layout against the left side of the status bar.
         */
        protected Vector leftComponents = null;

        /**
         * Vector of Components to layout against the right side of the status bar.
         */
        protected Vector rightComponents = null;

        /**
         * The horizontal gap size in pixels used to layout components.
         */
        protected int hGapSize;

        /**
         * Creates an instance of <code>WmiStatusBarLayout</code>.
         *
         * @param hGapSize the horizontal gap size in pixels used to layout components
         */
        public WmiStatusBarLayout(int hGapSize) {
            // Initialize the component lists.
            leftComponents = new Vector();
            rightComponents = new Vector();

            // Set the horizontal gap size.
            this.hGapSize = hGapSize;
        }

        /**
         * @see LayoutManager2#addLayoutComponent(java.awt.Component,java.lang.Object)
         */
        public void addLayoutComponent(Component component, Object constraints) {
            // A non-String constraint throws ClassCastException and a null one throws
            // NullPointerException. A String other than LEFT or RIGHT is silently ignored.
            String justification = (String) constraints;

            if (justification.equals(LEFT)) {
                leftComponents.add(component);
            } else if (justification.equals(RIGHT)) {
                rightComponents.add(component);
            }
        }

        /**
         * @see java.awt.LayoutManager#addLayoutComponent(java.lang.String,java.awt.Component)
         */
        public void addLayoutComponent(String name, Component component) {
            // The name takes the role of the constraint, so it must also be LEFT or RIGHT.
            addLayoutComponent(component, name);
        }

        /**
         * @see LayoutManager2#getLayoutAlignmentX(java.awt.Container)
         */
        public float getLayoutAlignmentX(Container container) {
            return 0.0f;
        }

        /**
         * @see LayoutManager2#getLayoutAlignmentY(java.awt.Container)
         */
        public float getLayoutAlignmentY(Container container) {
            return 0.0f;
        }

        /**
         * @see LayoutManager2#invalidateLayout(java.awt.Container)
         */
        public void invalidateLayout(Container container) {
        }

        /**
         * @see java.awt.LayoutManager#removeLayoutComponent(java.awt.Component)
         */
        public void removeLayoutComponent(Component component) {
            // Remove the component from the list.
            if (leftComponents.contains(component)) {
                // Vector.remove drops only the first occurrence. A component added twice to the
                // same side stays listed once.
                leftComponents.remove(component);
            }
            if (rightComponents.contains(component)) {
                rightComponents.remove(component);
            }
        }

        /**
         * @see java.awt.LayoutManager#preferredLayoutSize(java.awt.Container)
         */
        public Dimension preferredLayoutSize(Container container) {
            // Initialize the Insets.
            Insets insets = container.getInsets();

            // Get the total preferred width of each section of components.
            Dimension leftDim = getTotalSize(leftComponents,
                                             PREFERRED_DIMENSIONS);
            // The height is that of the taller side, and never below STATUS_BAR_MINIMUM_HEIGHT.
            // The width is both sides plus the left and right insets, without the two outer gaps
            // that computeLayout reserves.
            Dimension rightDim = getTotalSize(rightComponents,
                                              PREFERRED_DIMENSIONS);

            // Determine the height of the row.
            int height = (leftDim.height > rightDim.height) ? leftDim.height : rightDim.height;

            // Determine the overall width.
            int width = leftDim.width + rightDim.width +
                        insets.left + insets.right;

            // Add the height of the Insets to the total height.
            height += insets.top + insets.bottom;

            return new Dimension(width, height);
        }

        /**
         * @see java.awt.LayoutManager#minimumLayoutSize(java.awt.Container)
         */
        public Dimension minimumLayoutSize(Container container) {
            // Initialize the Insets.
            Insets insets = container.getInsets();

            // Get the total minimum width of each section of components.
            Dimension leftDim = getTotalSize(leftComponents,
                                             MINIMUM_DIMENSIONS);
            // Same combination as preferredLayoutSize, using minimum sizes.
            Dimension rightDim = getTotalSize(rightComponents,
                                              MINIMUM_DIMENSIONS);

            // Determine the height of the row.
            int height = (leftDim.height > rightDim.height) ? leftDim.height : rightDim.height;

            // Determine the overall width.
            int width = leftDim.width + rightDim.width +
                        insets.left + insets.right;

            // Add the height of the Insets to the total height.
            height += insets.top + insets.bottom;

            return new Dimension(width, height);
        }

        /**
         * @see LayoutManager2#maximumLayoutSize(java.awt.Container)
         */
        public Dimension maximumLayoutSize(Container container) {
            // Initialize the Insets.
            Insets insets = container.getInsets();

            // Get the total maximum width of each section of components.
            Dimension leftDim = getTotalSize(leftComponents,
                                             MAXIMUM_DIMENSIONS);
            // Same combination as preferredLayoutSize, using maximum sizes.
            Dimension rightDim = getTotalSize(rightComponents,
                                              MAXIMUM_DIMENSIONS);

            // Determine the height of the row.
            int height = (leftDim.height > rightDim.height) ? leftDim.height : rightDim.height;

            // Determine the overall width.
            int width = leftDim.width + rightDim.width +
                        insets.left + insets.right;

            // Add the height of the Insets to the total height.
            height += insets.top + insets.bottom;

            return new Dimension(width, height);
        }

        /**
         * @see java.awt.LayoutManager#layoutContainer(java.awt.Container)
         */
        public void layoutContainer(Container container) {
            computeLayout(container);
        }

        /**
         * This method gets the sizing of every <code>Component</code> in a given
         * <code>Vector</code> and sums them into a single <code>Dimension</code>.
         *
         * @param components the <code>Vector</code> of <code>Component</code>s to measure
         * @param id         <code>int</code> constant indicating to use the minimum,
         *                   maximum or preferred size for the calculation
         * @return <code>Dimension</code> of the total size
         */
        private Dimension getTotalSize(Vector components, int id) {
            // Track the total size of the bar.
            int totalWidth = -this.hGapSize;
            // Starting at minus one gap gives n components n-1 gaps. For widths 40 and 60 with a
            // gap of 5, the result is 40 + 5 + 60 = 105. An empty list gives -5, which is clamped
            // to 0 below, while the height stays at the minimum.
            int totalHeight = WmiComponentMetrics.STATUS_BAR_MINIMUM_HEIGHT;

            // Process every component in the row.
            for (int i = 0; i < components.size(); i++) {
                // Every entry must be a JComponent, or the cast throws. Null entries are skipped.
                JComponent comp = (JComponent) components.get(i);

                // Make sure the Component really exists.
                if (comp != null) {
                    int totalCompWidth;
                    int totalCompHeight;

                    // Use the sizing request id to determine how to modify the sizing.
                    if (id == PREFERRED_DIMENSIONS) {
                        // The (int) cast truncates the double sum at each step.
                        totalCompWidth = (int) (totalWidth + comp.getPreferredSize().getWidth());
                        totalCompHeight = (int) comp.getPreferredSize().getHeight();
                    } else if (id == MINIMUM_DIMENSIONS) {
                        totalCompWidth = (int) (totalWidth + comp.getMinimumSize().getWidth());
                        totalCompHeight = (int) comp.getMinimumSize().getHeight();
                    } else {
                        totalCompWidth = (int) (totalWidth + comp.getMaximumSize().getWidth());
                        totalCompHeight = (int) comp.getMaximumSize().getHeight();
                    }

                    // Add the gap size to the total width.
                    totalWidth = totalCompWidth + this.hGapSize;

                    // Use the height of the tallest component in the row.
                    totalHeight = (totalCompHeight > totalHeight) ? totalCompHeight : totalHeight;
                }
            }

            // Don't let the width drop below zero.
            totalWidth = (totalWidth > 0) ? totalWidth : 0;

            return new Dimension(totalWidth, totalHeight);
        }

        /**
         * This method computes the layout of each set of components.
         *
         * @param container the <code>Container</code> being laid out
         */
        private void computeLayout(Container container) {
            // Holding the AWT tree lock keeps the child list and sizes steady while bounds are
            // assigned.
            synchronized (container.getTreeLock()) {
                // Get the Insets of the container.
                Insets insets = container.getInsets();

                // First get the size of the left and right portions.
                Dimension leftDim = getTotalSize(leftComponents,
                                                 PREFERRED_DIMENSIONS);
                Dimension rightDim = getTotalSize(rightComponents,
                                                  PREFERRED_DIMENSIONS);

                // The left section is the only section that will actually absorb
                // extra space. Calculate how much extra horizontal space there is
                // in the container.
                int addedWidth = container.getWidth() -
                                 (2 * this.hGapSize + leftDim.width + rightDim.width +
                                  insets.left + insets.right);
                // Example: container width 400, gap 5, left 150, right 100, no insets gives 400 -
                // (10 + 150 + 100) = 140 extra pixels. When space is short the value is clamped to
                // 0, so components keep their preferred widths and run past the right edge instead
                // of shrinking.
                addedWidth = (addedWidth > 0) ? addedWidth : 0;

                // Layout the left justified components.
                int xPos = insets.left + this.hGapSize;
                int yPos = 0;
                for (int i = 0; i < leftComponents.size(); i++) {
                    Component comp = (Component) leftComponents.get(i);
                    Dimension prefSize = comp.getPreferredSize();
                    // Each component is centred on the full container height and then shifted by
                    // the top inset. Example: height 20, preferred 16, top inset 1 gives y = (20 -
                    // 16) / 2 + 1 = 3.
                    yPos = ((container.getHeight() - prefSize.height) / 2) + insets.top;
                    int width = prefSize.width;

                    // Make the last component absorb all the extra space.
                    if (i == leftComponents.size() - 1) {
                        // Only the last left component stretches. With no left components, no
                        // space is absorbed.
                        width += addedWidth;
                    }

                    comp.setBounds(xPos, yPos, width, prefSize.height);
                    // Any component the caller hid is made visible again on every layout pass.
                    comp.setVisible(true);

                    xPos += width + this.hGapSize;
                }

                // Layout the right justified components directly after the left ones.
                xPos -= this.hGapSize;
                if (leftComponents.isEmpty()) {
                    xPos += addedWidth + this.hGapSize;
                }
                // After the left loop, xPos sits one gap past the last left component. Dropping
                // that gap butts the right group against it, so the right group ends exactly one
                // gap before the right inset. With no left components, the extra space and one
                // gap are skipped instead, so the right group still ends one gap before the inset.
                for (int i = 0; i < rightComponents.size(); i++) {
                    Component comp = (Component) rightComponents.get(i);
                    Dimension prefSize = comp.getPreferredSize();
                    yPos = ((container.getHeight() - prefSize.height) / 2) + insets.top;
                    int width = prefSize.width;

                    comp.setBounds(xPos, yPos, width, prefSize.height);
                    comp.setVisible(true);

                    xPos += width + this.hGapSize;
                }
            }
        }
    }

}
