/*
 * Docks components into a vertical content panel supplied by subclasses, keeping a zero-height
 * PanelFiller strut in front of every docked component. Docking inserts a filler and a component
 * as a pair, so fillers sit at even indices and docked components at odd ones, with a trailing
 * filler left by undockAll; lookup, undocking and index rounding all rely on that alternation.
 * Every location query reports the single DOCK_INLINE location, and each change ends with
 * invalidate, validate and repaint so the layout updates at once.
 */
package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.mathdoc.font.WmiFontMetrics;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public abstract class WmiDockingPanel extends JPanel implements WmiDockingHost
{

    public static final int DOCK_INTER_VERTICAL_SPACE = 0;

    public static final int DROP_TARGET_STRUT_SIZE = 24;

    /**
     * The only dock location this panel recognizes; getWhereDocked, isDocked, isValidDockLocation
     * and isDockOpen all compare against it.
     */
    public static final int DOCK_INLINE = 999;

    public WmiDockingPanel()
    {
        super();
    }

    public void dock(WmiDockable d)
    {
        dockComponentAtIndex(d, -1);
    }

    public void dock(WmiDockable d, int dockingLoc)
    {
        dockComponentAtIndex(d, dockingLoc);
    }

    /**
     * Implemented subclasses of this class should provide access to the panel where all changes to displayed elements
     * should be made.
     *
     */
    public abstract JPanel getContentPanel();

    public void dockComponentAtIndex(WmiDockable d, int index)
    {
        JPanel panel = getContentPanel();

        if (d instanceof Component)
        {
            PanelFiller filler = new PanelFiller();
            // Out-of-range indices fall back to the last slot; for example with [filler, A,
            // filler] an index of 7 becomes 2, and the new filler and component land at 2 and 3,
            // keeping the trailing filler last.
            if (index < 0 || index >= panel.getComponentCount())
            {
                index = panel.getComponentCount() - 1;
            }

            // ensure that we never insert strut between strut and real object
            if (index % 2 == 1)
            {
                index--;
            }

            panel.add(filler, index);
            panel.add((Component) d, index + 1);

            invalidate();
            validate();
            repaint();
        }
    }

    public WmiDockable getDocked()
    {
        return getDocked(0);
    }

    public WmiDockable getDocked(int dockingLoc)
    {
        JPanel panel = getContentPanel();
        WmiDockable docked = null;
        // An even location names a filler, so it moves on to the docked component that follows it;
        // getDocked(0) therefore returns the first docked component, and a location past the end
        // yields null.
        if ((dockingLoc % 2) == 0)
        {
            dockingLoc++;
        }

        if (panel.getComponentCount() > dockingLoc)
        {
            docked = (WmiDockable) panel.getComponent(dockingLoc);
        }

        return docked;
    }

    public int getWhereDocked(WmiDockable d)
    {
        int retVal = -1;

        if (getComponentIndexWhereDocked(d) != -1)
        {
            retVal = DOCK_INLINE;
        }
        return retVal;
    }

    public int getComponentIndexWhereDocked(WmiDockable d)
    {
        JPanel panel = getContentPanel();
        int retVal = -1;

        for (int i = 0; i < panel.getComponentCount(); i++)
        {
            if (panel.getComponent(i) == d)
            {
                retVal = i;
                break;
            }
        }

        return retVal;
    }

    public WmiDockable undock(WmiDockable d)
    {
        return undock(d, false /* do not perform well fare expansion */);
    }

    public WmiDockable undock(WmiDockable d, boolean wellFare)
    {
        JPanel panel = getContentPanel();
        WmiDockable removedComp = null;

        if (d instanceof Component)
        {
            for (int i = 0; i < panel.getComponentCount(); i++)
            {
                if (panel.getComponent(i) == d)
                {
                    if (i > 0)
                    {
                        // remove corresponding strut
                        if (wellFare && i + 1 < panel.getComponentCount())
                        {

                            // Give the following strut the height of the removed
                            // component, because managed objects that follow
                            // the strut we are about to remove do not reset their
                            // y property when the strut is removed ( but they do
                            // when they are removed ).

                            panel.getComponent(i + 1).setSize(0, ((Component) d).getHeight());
                        }
                        // Removes the filler in front of the component so the filler and component
                        // alternation survives; a component at index 0 has no filler before it.
                        panel.remove(i - 1);
                    }
                    break;
                }
            }

            panel.remove((Component) d);
            removedComp = d;

            invalidate();
            validate();
            repaint();
        }

        return removedComp;
    }

    public void undockAll()
    {
        JPanel panel = getContentPanel();

        panel.removeAll();
        // Leaves the single filler that later dock calls insert their pairs in front of.
        panel.add(new PanelFiller());

        invalidate();
        validate();
        repaint();
    }

    public boolean isValidDockLocation(int where)
    {
        return (where == DOCK_INLINE);
    }

    public boolean isDocked(WmiDockable d)
    {
        return getWhereDocked(d) == DOCK_INLINE;
    }

    public boolean isDockOpen(int where)
    {
        return (where == DOCK_INLINE);
    }

    public int getPreferredDockLocation()
    {
        return DOCK_INLINE;
    }

    protected class PanelFiller extends JPanel
    {

        private boolean highlight = false;

        public PanelFiller()
        {
            JPanel panel = getContentPanel();
            // Falls back to a width of 100 when getContentPanel returns null; the height starts at
            // zero so the strut takes no space until resized.
            Dimension size = new Dimension((panel != null) ? panel.getWidth() : 100, 0);
            setSize(size);
            setOpaque(false);
        }

        public void setHighlight(boolean highlight)
        {
            this.highlight = highlight;
            repaint();
        }

        /**
         * Width is always reported as the content panel's current width, whatever was set, and a
         * negative height is clamped to zero while visible.
         */
        public Dimension getSize()
        {
            JPanel panel = getContentPanel();
            Dimension size = super.getSize();

            // never report a negative height while visible
            if (isVisible() && size.height < 0)
            {
                size.height = 0;
            }

            // ensure that the width always matches the width of the panel
            size.width = panel.getWidth();
            return size;
        }

        /**
         * Preferred, minimum and maximum sizes all equal getSize, so a layout manager keeps the
         * strut at exactly the height given by setSize, such as the height copied in during
         * undock.
         */
        public Dimension getPreferredSize()
        {
            return getSize();
        }

        public Dimension getMinimumSize()
        {
            return getSize();
        }

        public Dimension getMaximumSize()
        {
            return getSize();
        }

        public void paint (Graphics g) {
            if (highlight) {
                Graphics2D g2d = (Graphics2D)g;
                WmiFontMetrics.RenderingHintsContainer rhc = WmiFontMetrics.getRenderingHints(g2d);
                WmiFontMetrics.setRenderingHints(g2d);
                g2d.setColor(Color.GRAY);
                // Draws a gray rounded rectangle inset 5 pixels on each side with 15-pixel corner
                // arcs, then restores the caller's rendering hints.
                g2d.fillRoundRect(5, 5, this.getWidth() - 10, this.getHeight() - 10, 15, 15);
                WmiFontMetrics.setRenderingHints(g2d, rhc);
            } else {
                Graphics2D g2d = (Graphics2D)g;
                WmiFontMetrics.RenderingHintsContainer rhc = WmiFontMetrics.getRenderingHints(g2d);
                // Normal painting runs without the custom rendering hints, which are reinstated
                // afterwards.
                WmiFontMetrics.unsetRenderingHints(g2d);
                super.paint(g2d);  
                WmiFontMetrics.setRenderingHints(g2d, rhc);
            }
        }
    }

}
