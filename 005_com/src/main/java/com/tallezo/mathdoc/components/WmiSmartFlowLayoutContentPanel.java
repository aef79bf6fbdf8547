package com.tallezo.mathdoc.components;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * A panel that lays its components out in rows like a flow layout, wrapping at the width of its
 * content, and lines up the components of a row by their baselines. Its preferred height is the
 * height that the rows need at that width, so it grows and shrinks with its width rather than
 * being resized on its own. An empty panel is as large as one prototype component.
 */
public class WmiSmartFlowLayoutContentPanel extends JPanel
{
    private final int hGap;
    private final int vGap;
    private final int alignment;

    /**
     * @param hGap the space between components in a row
     * @param vGap the space between rows
     */
    public WmiSmartFlowLayoutContentPanel(int hGap, int vGap)
    {
        this(hGap, vGap, FlowLayout.LEFT);
    }

    /**
     * @param hGap the space between components in a row
     * @param vGap the space between rows
     * @param alignment how each row is aligned: FlowLayout.LEFT, CENTER or RIGHT
     */
    public WmiSmartFlowLayoutContentPanel(int hGap, int vGap, int alignment)
    {
        super();
        this.hGap = hGap;
        this.vGap = vGap;
        this.alignment = alignment;
        super.setLayout(new SmartFlowLayout());
    }

    /**
     * @return the width at which rows are wrapped: the width of the panel
     */
    protected int getContentWidth()
    {
        return getWidth();
    }

    /**
     * @return the size of the panel when it holds no components
     */
    protected Dimension getDefaultPrototypeSize()
    {
        return new Dimension(0, 0);
    }

    /**
     * @return the distance from the top of the component to the line on which the components of
     * a row are aligned
     */
    protected int getBaseline(Component c)
    {
        return (c != null) ? c.getHeight() / 2 : 0;
    }

    /**
     * Places the components, or only measures the space they need when place is false.
     */
    private Dimension arrange(Container parent, boolean place)
    {
        Insets insets = parent.getInsets();
        int available = getContentWidth() - insets.left - insets.right;
        if (available <= 0) {
            available = Integer.MAX_VALUE;
        }

        int count = parent.getComponentCount();
        int usedWidth = 0;
        int y = insets.top;
        int rowStart = 0;
        boolean any = false;
        while (rowStart < count) {
            // Collect the components of one row.
            int rowWidth = 0;
            int ascent = 0;
            int descent = 0;
            int rowEnd = rowStart;
            while (rowEnd < count) {
                Component c = parent.getComponent(rowEnd);
                if (c.isVisible()) {
                    Dimension d = c.getPreferredSize();
                    int width = rowWidth == 0 ? d.width : rowWidth + this.hGap + d.width;
                    if (rowWidth > 0 && width > available) {
                        break;
                    }
                    c.setSize(d);
                    int baseline = getBaseline(c);
                    ascent = Math.max(ascent, baseline);
                    descent = Math.max(descent, d.height - baseline);
                    rowWidth = width;
                }
                rowEnd++;
            }
            if (rowWidth > 0) {
                if (any) {
                    y += this.vGap;
                }
                any = true;
                if (place) {
                    int x = insets.left;
                    if (available != Integer.MAX_VALUE) {
                        if (this.alignment == FlowLayout.CENTER) {
                            x += (available - rowWidth) / 2;
                        } else if (this.alignment == FlowLayout.RIGHT || this.alignment == FlowLayout.TRAILING) {
                            x += available - rowWidth;
                        }
                    }
                    for (int i = rowStart; i < rowEnd; i++) {
                        Component c = parent.getComponent(i);
                        if (c.isVisible()) {
                            c.setLocation(x, y + ascent - getBaseline(c));
                            x += c.getWidth() + this.hGap;
                        }
                    }
                }
                y += ascent + descent;
                usedWidth = Math.max(usedWidth, rowWidth);
            }
            rowStart = rowEnd;
        }

        Dimension size;
        if (any) {
            size = new Dimension(usedWidth + insets.left + insets.right, y + insets.bottom);
        } else {
            Dimension prototype = getDefaultPrototypeSize();
            size = new Dimension(prototype.width + insets.left + insets.right,
                    prototype.height + insets.top + insets.bottom);
        }
        return size;
    }

    /**
     * A flow layout, so that the panel's users can read its gaps from it.
     */
    private class SmartFlowLayout extends FlowLayout
    {
        SmartFlowLayout() {
            super(alignment, hGap, vGap);
        }

        public void addLayoutComponent(String name, Component comp) {
        }

        public void removeLayoutComponent(Component comp) {
        }

        public Dimension preferredLayoutSize(Container parent) {
            return arrange(parent, false);
        }

        public Dimension minimumLayoutSize(Container parent) {
            return arrange(parent, false);
        }

        public void layoutContainer(Container parent) {
            arrange(parent, true);
        }
    }
}
