/*
 * Draws collected ink over a background and grid using two off-screen ARGB buffers. The back
 * buffer holds the background, the grid and what the collector paints when passed 1; the
 * transparent stroke buffer holds what it paints when passed 0. The InkCollector gathers mouse
 * input, and drawStroke puts each new segment on screen at once. It then sets refresh flags so the
 * next paint updates the buffers, either appending (mode 0) or redrawing from scratch (mode 1),
 * before composing them on screen. Appearance setters force a full back-buffer redraw, and a size
 * change recreates both buffers.
 */
package com.tallezo.peninput;

import com.tallezo.debug.Debug;
import com.tallezo.peninput.tools.PenTool;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

public class PenComponent extends JComponent implements ImageObserver
{

    /**
     * Supplies the strokes, the active tool with its size and colour, and the mouse listeners
     * added in init; the constructor requires it to be non-null.
     */
    private InkCollector collector = null;
    private Color background = Color.white;
    private Color gridColor = Color.lightGray;

    /**
     * Transparent buffer for the collector's layer-0 painting; hilite segments are also drawn here
     * as they are made.
     */
    private BufferedImage offScreenStrokeBuff = null;
    private Graphics2D strokeGraphics = null;

    /**
     * Buffer filled with the background and grid, then the collector's layer-1 painting.
     */
    private BufferedImage offScreenBackBuff = null;
    private Graphics2D backBuffGraphics = null;

    BasicStroke gridStroke = new BasicStroke(1);
    private int gridx = 40;
    private int gridy = 40;
    private boolean showgridx = true;
    private boolean showgridy = true;

    /**
     * Set whenever a buffer is out of date; paint clears them after redrawing.
     */
    private boolean needBackGraphicsRefresh = true;
    private boolean needFrontGraphicsRefresh = true;
    // refresh modes: 0 appends to the buffer, 1 redraws it from scratch
    private int frontRefreshMode = 0;
    private int backRefreshMode = 1;
    private int ox;
    private int oy;

    public PenComponent(InkCollector coll)
    {
        Debug.precondition(coll != null);
        this.collector = coll;
        init();
    }

    /**
     * JScrollPane class, cached on the first Mac stroke through loadClass.
     */
    static Class jScrollPaneClass;

    protected void init()
    {
        // The collector receives this component's mouse and motion events to gather strokes.
        addMouseListener(getCollector());
        addMouseMotionListener(getCollector());
    }

    /**
     * Layout managers size the component through here, and setSize(int, int) ends here too.
     *
     * @see java.awt.Component#setBounds(int, int, int, int)
     */
    public void setBounds(int x, int y, int width, int height)
    {
        int oldWidth = getWidth();
        int oldHeight = getHeight();
        super.setBounds(x, y, width, height);

        //recreate the graphics?
        if ((width != oldWidth || height != oldHeight) && width > 0 && height > 0)
        {
            // Only a real size change with positive dimensions recreates the buffers, since
            // BufferedImage rejects a zero width or height; a move alone keeps the existing ink.
            clear();
        }
    }


    public InkStrokes getStrokes()
    {
        return getCollector().getStrokes();
    }

    public InkCollector getCollector()
    {
        return this.collector;
    }

    public void setBackground(Color bg)
    {
        // Each appearance setter marks the back buffer for a full redraw (mode 1) on the next
        // paint; nothing is repainted until then.
        this.background = bg;
        needBackGraphicsRefresh = true;
        backRefreshMode = 1;
    }

    public void setGridColor(Color gridColor)
    {
        this.gridColor = gridColor;
        needBackGraphicsRefresh = true;
        backRefreshMode = 1;
    }

    public void setGridHorizontalSpacing(int px)
    {
        this.gridx = px;
        needBackGraphicsRefresh = true;
        backRefreshMode = 1;
    }

    public void setGridVerticalSpacing(int px)
    {
        this.gridy = px;
        needBackGraphicsRefresh = true;
        backRefreshMode = 1;
    }

    public void setHorizontalGridDrawn(boolean show)
    {
        this.showgridx = show;
        needBackGraphicsRefresh = true;
        backRefreshMode = 1;
    }

    public void setVerticalGridDrawn(boolean show)
    {
        this.showgridy = show;
        needBackGraphicsRefresh = true;
        backRefreshMode = 1;
    }

    /**
     * Returns the color of the background for this component.
     */
    public Color getBackground()
    {
        return this.background;
    }

    public Color getGridColor()
    {
        return this.gridColor;
    }

    /**
     * Returns the value in pixels between horizontal grid rules.
     */
    public int getGridHorizontalSpacing()
    {
        return this.gridx;
    }

    /**
     * Returns the value in pixels between vertical grid rules.
     */
    public int getGridVerticalSpacing()
    {
        return this.gridy;
    }

    /**
     * Returns <code>true</code> if the horizontal grid is drawn.
     */
    public boolean isHorizontalGridDrawn()
    {
        return this.showgridx;
    }

    /**
     * Returns <code>true</code> if the vertical grid is drawn.
     */
    public boolean isVerticalGridDrawn()
    {
        return this.showgridy;
    }

    public boolean imageUpdate(Image image, int i, int x, int y, int width, int height)
    {
        return false;
    }

    protected Rectangle getClip()
    {
        return null;
    }

    public void drawStroke(int x1, int y1, int x2, int y2)
    {
    	// g is a fresh screen graphics; in the pencil case tmpGraphics is a second one, and both
    	// are disposed at the end.
    	Graphics2D g = (Graphics2D)getGraphics();
    	Graphics2D tmpGraphics = null; 
        PenTool tool = getCollector().getTool();
        if (tool == PenTool.HILITE)
        {
            // DstAtop keeps pixels already in the stroke buffer on top of the new highlight, so
            // earlier ink stays visible over it.
            strokeGraphics.setComposite(AlphaComposite.DstAtop);
            tmpGraphics = strokeGraphics;
        }
        else
        {
            tmpGraphics = (Graphics2D) getGraphics();
        }
        Shape oldClip = null;
        Rectangle vr = null;
        if (RuntimePlatform.isMac())
        {
            oldClip = tmpGraphics.getClip();
            // On Mac the line is clipped to the visible rectangle of the enclosing scroll pane, if
            // there is one; the old clip is restored after drawing.
            JScrollPane jsp = (JScrollPane) SwingUtilities.getAncestorOfClass(jScrollPaneClass == null ? (jScrollPaneClass = loadClass("javax.swing.JScrollPane")) : jScrollPaneClass, this);
            if (jsp != null)
            {
                vr = jsp.getViewport().getViewRect();
                tmpGraphics.setClip(vr);
            }
        }

        // Square caps and round joins at the tool's pen size and colour; endpoints are in
        // component coordinates.
        tmpGraphics.setStroke(new BasicStroke(getCollector().getToolPenSize(tool), BasicStroke.CAP_SQUARE, BasicStroke.JOIN_ROUND));
        tmpGraphics.setColor(getCollector().getToolPenColor(tool));
        tmpGraphics.drawLine(x1, y1, x2, y2);
        
        if (RuntimePlatform.isMac())
        {
            tmpGraphics.setClip(oldClip);
        }
        if (tool == PenTool.HILITE)
        {
            if (RuntimePlatform.isMac())
            {
                oldClip = g.getClip();
                g.setClip(vr);
            }
            // Copies the updated stroke buffer to the screen at once, then flags both buffers so
            // the next paint refreshes the back buffer and redraws the stroke buffer from scratch
            // (mode 1).
            g.drawImage(offScreenStrokeBuff, 0, 0, this);
            if (RuntimePlatform.isMac())
            {
                g.setClip(oldClip);
            }
            this.needBackGraphicsRefresh = true;
            this.needFrontGraphicsRefresh = true;
            this.frontRefreshMode = 1;
        }
        else if (tool == PenTool.PENCIL)
        {
            // Pencil segments went straight to the screen, so the stroke buffer only needs the
            // collector's new ink appended (mode 0).
            this.needFrontGraphicsRefresh = true;
            this.frontRefreshMode = 0;
        }
        // Release the screen graphics taken for this segment; the stroke buffer's stays.
        g.dispose();
        if (tmpGraphics != strokeGraphics)
        {
            tmpGraphics.dispose();
        }
    }

    public void paint(Graphics g)
    {
        Graphics2D g2d = (Graphics2D) g;

        // A hilite update reported by the collector forces a background and grid redraw even when
        // the back buffer is not flagged.
        if (needBackGraphicsRefresh || getCollector().isHiliteUpdateRequired())
        {
            int width = getWidth();
            int height = getHeight();
          	
            if (backRefreshMode == 1 || getCollector().isHiliteUpdateRequired())
            {
                clearBackBuff();
                backBuffGraphics.setComposite(AlphaComposite.Src);
                backBuffGraphics.setColor(getBackground());
                // Src overwrites the cleared buffer with an opaque fill in the background colour.
                backBuffGraphics.fillRect(0, 0, width, height);

                //draw the grid, if necessary.
                backBuffGraphics.setColor(getGridColor());
                backBuffGraphics.setStroke(gridStroke);

                if (isHorizontalGridDrawn())
                {
                    //draw the horizontal lines
                    for (int i = 0; i <= height / getGridHorizontalSpacing(); i++)
                    {
                        // Lines run from y = 0 in steps of the horizontal spacing up to height /
                        // spacing inclusive: height 500 with spacing 40 gives 13 lines, at 0
                        // through 480.
                        backBuffGraphics.drawLine(0, i * getGridHorizontalSpacing(),
                                width, i * getGridHorizontalSpacing());
                    }
                }

                if (isVerticalGridDrawn())
                {
                    //draw the vertical lines
                    for (int i = 0; i <= width / getGridVerticalSpacing(); i++)
                    {
                        // The same rule applies across the width: width 700 with spacing 40 gives
                        // 18 lines, at x = 0 through 680.
                        backBuffGraphics.drawLine(i * getGridVerticalSpacing(), 0,
                                i * getGridVerticalSpacing(), height);
                    }
                }
            }
            // The collector paints into the back buffer with the current mode, which then drops to
            // 0 so later paints append until a setter or clear sets it back to 1.
            getCollector().paint(backBuffGraphics, (byte)1, backRefreshMode);
            backRefreshMode = 0;
            needBackGraphicsRefresh = false;
        }

        if (needFrontGraphicsRefresh || getCollector().isPencilUpdateRequired())
        {
            if (this.frontRefreshMode == 1 || getCollector().isPencilUpdateRequired())
            {
                // Clearing to transparent before a full redraw keeps old ink from remaining under
                // the new.
                clearStrokeBuff();
            }
            getCollector().paint(strokeGraphics, (byte)0, frontRefreshMode);
            frontRefreshMode = 0;
            needFrontGraphicsRefresh = false;
        }

        //glue the background and strokes together.
        g2d.setComposite(AlphaComposite.Src);
        // Src copies the back buffer as it is; SrcOver then lays the stroke buffer on top so its
        // transparent pixels show the background.
        g2d.drawImage(offScreenBackBuff, 0, 0, this);
        g2d.setComposite(AlphaComposite.SrcOver);
        g2d.drawImage(offScreenStrokeBuff, 0, 0, this);
    }

    public void clear()
    {
        // Makes new, blank buffers at the current size and flags both for a full redraw, so the
        // collector repaints all strokes on the next paint.
        createGraphics();
        needBackGraphicsRefresh = true;
        needFrontGraphicsRefresh = true;
        backRefreshMode = 1;
        frontRefreshMode = 1;
    }

    private void clearStrokeBuff()
    {
        if (this.strokeGraphics != null)
        {
            Composite oldComposite = strokeGraphics.getComposite();
            // AlphaComposite.Clear zeroes colour and alpha across the rectangle; the previous
            // composite is restored for later drawing.
            strokeGraphics.setComposite(AlphaComposite.Clear);
            strokeGraphics.fillRect(0, 0, getWidth(), getHeight());
            strokeGraphics.setComposite(oldComposite);
        }
    }

    private void clearBackBuff()
    {
        if (this.backBuffGraphics != null)
        {
            Composite oldComposite = backBuffGraphics.getComposite();
            backBuffGraphics.setComposite(AlphaComposite.Clear);
            backBuffGraphics.fillRect(0, 0, getWidth(), getHeight());
            backBuffGraphics.setComposite(oldComposite);
        }
    }

    private void createGraphics()
    {
        // Both buffers match the component's current size, which must be positive, as setBounds
        // checks before calling clear.
        offScreenStrokeBuff = new BufferedImage(getWidth(), getHeight(),
                BufferedImage.TYPE_INT_ARGB);
        strokeGraphics = offScreenStrokeBuff.createGraphics();

        offScreenBackBuff = new BufferedImage(getWidth(), getHeight(),
                BufferedImage.TYPE_INT_ARGB);
        backBuffGraphics = offScreenBackBuff.createGraphics();
    }

    static Class loadClass(String name)
    {
        try
        {
            // A missing class becomes a NoClassDefFoundError, which is unchecked, so callers need
            // no try block.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
