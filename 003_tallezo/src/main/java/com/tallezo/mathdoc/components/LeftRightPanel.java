/*
 * Lays out two groups of child components in one row: a left group packed from the left edge and a
 * right group following it. The last left child is stretched so the row fills the panel width. An
 * anonymous LayoutManager2 installed in the constructor keeps the groups in its own lists, filled
 * by the constraint string given when a child is added. All size queries and the layout pass go
 * through one measuring routine, which sums child widths with the gap between them and takes the
 * tallest child. When RuntimePlatform.isMac is true, a one-pixel gray line is drawn along the top
 * edge.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.platform.PlatformConstants;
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
 * A LeftRightPanel component contains two sets of child components. The two
 * component groups are aligned on the left and right sides of the component.
 */
public class LeftRightPanel extends JComponent {

    /**
     * Selects which size getter measureComponents reads; any value other than preferred or minimum
     * falls through to the maximum sizes.
     */
    private static final int MEASURE_MINIMUM = 0;
    private static final int MEASURE_MAXIMUM = 1;
    private static final int MEASURE_PREFERRED = 2;

    public LeftRightPanel(final int gap) {

    	if(RuntimePlatform.isMac()){
    		setBorder(new MatteBorder(1,0,0,0,Color.GRAY));
    	}
    	
        this.setLayout(new LayoutManager2() {

        	protected Vector leftComponents = null;
            protected Vector rightComponents = null;
            protected int spacing;
            
            {
            	leftComponents = new Vector();
                rightComponents = new Vector();
            	spacing = gap;
            }

            public void addLayoutComponent(Component comp,
                                                 Object constraints) {

        		// The constraint must be a non-null String or this throws; strings other than left
        		// and right are accepted, but the child joins neither list and is never
        		// positioned.
        		String side = (String)constraints;

        		if (side.equals("left") == true) {
        			this.leftComponents.add(comp);
        		} else if (side.equals("right") == true) {
        			this.rightComponents.add(comp);
        		}
            }

            public void addLayoutComponent(String name,
                                                 Component comp) {
            	addLayoutComponent(comp, name);
            }

            public float getLayoutAlignmentX(Container target) {
                return 0f;
            }

            public float getLayoutAlignmentY(Container target) {
                return 0f;
            }

            // Nothing is cached, so there is nothing to clear; every size is recomputed from the
            // children on each call.
            public void invalidateLayout(Container target) {
			}

            public void removeLayoutComponent(Component comp) {
        		// A child is dropped from whichever group holds it; Vector.remove takes only the
        		// first occurrence, so a child added twice stays listed once.
        		if (this.leftComponents.contains(comp)) {
        			this.leftComponents.remove(comp);
        		}
        		if (this.rightComponents.contains(comp)) {
        			this.rightComponents.remove(comp);
        		}
            }

            public Dimension preferredLayoutSize(Container target) {
                Insets insets = target.getInsets();
                Dimension left = this.measureComponents(this.leftComponents, MEASURE_PREFERRED);
                Dimension right = this.measureComponents(this.rightComponents, MEASURE_PREFERRED);
                int height = (left.height > right.height) ? left.height : right.height;
                // The groups sit side by side, so their widths add, while the height is the taller
                // group plus the vertical insets.
                int width = left.width + right.width + insets.left + insets.right;

                height += insets.top + insets.bottom;

                return new Dimension(width, height);
            }

            public Dimension minimumLayoutSize(Container target) {
                Insets insets = target.getInsets();
                Dimension left = this.measureComponents(this.leftComponents, MEASURE_MINIMUM);
                Dimension right = this.measureComponents(this.rightComponents, MEASURE_MINIMUM);
                int height = (left.height > right.height) ? left.height : right.height;
                int width = left.width + right.width + insets.left + insets.right;

                height += insets.top + insets.bottom;

                return new Dimension(width, height);
            }

            public Dimension maximumLayoutSize(Container target) {
                Insets insets = target.getInsets();
                Dimension left = this.measureComponents(this.leftComponents, MEASURE_MAXIMUM);
                Dimension right = this.measureComponents(this.rightComponents, MEASURE_MAXIMUM);
                int height = (left.height > right.height) ? left.height : right.height;
                int width = left.width + right.width + insets.left + insets.right;

                height += insets.top + insets.bottom;

                return new Dimension(width, height);
            }

            public void layoutContainer(Container parent) {
                this.layoutComponents(parent);
            }

            private Dimension measureComponents(Vector components, int type) {
                // Starting at minus one gap makes n children cost n-1 gaps: with a gap of 5 and
                // widths 40 and 60 the total is -5+40+5+60+5 = 105.
                int width = -this.spacing;
                // The height never drops below PlatformConstants.ICON_GAP, even for an empty
                // group.
                int height = PlatformConstants.ICON_GAP;
            for (int i = 0; i < components.size(); i++) {
        		// Every child must be a JComponent; null entries are skipped.
        		JComponent comp = (JComponent)components.get(i);

        		if (comp != null) {
                        if (type == MEASURE_PREFERRED) {
                            width += comp.getPreferredSize().getWidth();
                            height = (comp.getPreferredSize().getHeight() > height) ? (int)comp.getPreferredSize().getHeight() : height;
                        } else if (type == MEASURE_MINIMUM) {
                            width += comp.getMinimumSize().getWidth();
                            height = (comp.getMinimumSize().getHeight() > height) ? (int)comp.getMinimumSize().getHeight() : height;
                        } else {
                            width += comp.getMaximumSize().getWidth();
                            height = (comp.getMaximumSize().getHeight() > height) ? (int)comp.getMaximumSize().getHeight() : height;
                        }
                        width += this.spacing;
        		}
                }
                // An empty group leaves the width at minus one gap, so it is clamped to 0.
                width = width > 0 ? width : 0;

                return new Dimension(width, height);
            }

            private void layoutComponents(Container parent) {

        		// Holds the AWT tree lock so the component hierarchy does not change during the
        		// pass.
        		synchronized (parent.getTreeLock()) {
        			Insets insets = parent.getInsets();
        			int extraSpace;
                    Dimension leftPrefSize = this.measureComponents(this.leftComponents, MEASURE_PREFERRED);
                    Dimension rightPrefSize = this.measureComponents(this.rightComponents, MEASURE_PREFERRED);

                    // This is the width left over after both groups, two outer gaps and the
                    // insets. For example, a 300-pixel panel with gap 5, no insets, a left group
                    // of 105 and a right group of 60 gives 300-(10+105+60) = 125; a panel too
                    // narrow gives 0 rather than shrinking any child.
                    extraSpace = parent.getWidth() - (2 * this.spacing + leftPrefSize.width + rightPrefSize.width + insets.left + insets.right);
                    extraSpace = (extraSpace > 0) ? extraSpace : 0;

        			int x = insets.left + this.spacing;

        			for (int i = 0; i < this.leftComponents.size(); i++) {
                        Component child = (Component)this.leftComponents.get(i);
                        Dimension size = child.getPreferredSize();
                    // Each child keeps its preferred height and is centred vertically over the
                    // full parent height, shifted down by the top inset.
                    int top = (parent.getHeight() - size.height) / 2 + insets.top;
                        int width = size.width;

                        // the last left component takes up any extra space
                        if (i == this.leftComponents.size() - 1) {
                            width += extraSpace;
                        }

                        child.setBounds(x, top, width, size.height);
                        // Every managed child is made visible on each layout pass, so hiding one
                        // with setVisible(false) lasts only until the next layout.
                        child.setVisible(true);

                        x += width + this.spacing;
                    }

                    // This steps back over the trailing gap, so the right group sits flush against
                    // the stretched last left child. With no left children it keeps the outer
                    // margin and the extra space is placed before it.
                    if (this.leftComponents.isEmpty()) {
                        x += extraSpace;
                    } else {
                        x -= this.spacing;
                    }
        			// Continuing the example with left widths 40 and 60: they land at 5 and 50,
        			// the second stretched to 185. x reaches 240 and steps back to 235, and a
        			// 60-wide right child ends at 295, leaving a 5-pixel right margin.
        			for (int i = 0; i < this.rightComponents.size(); i++) {
                        Component child = (Component)this.rightComponents.get(i);
                        Dimension size = child.getPreferredSize();
                    int top = (parent.getHeight() - size.height) / 2 + insets.top;
                        int width = size.width;

                        child.setBounds(x, top, width, size.height);
                        child.setVisible(true);

                        x += width + this.spacing;
                    }
                }
            }
        });
    }

    public LeftRightPanel() {
        // Uses a 5-pixel gap.
        this(5);
    }

}
