/*
 * Paints a pen canvas as a rounded, bordered panel with a sidebar strip down its left edge, and
 * adds one sidebar control to it. drawCanvas paints the parts in a set order: background, then
 * sidebar, then grid, then border. Each drawing helper takes the same parent-relative origin and
 * full size, and insets by border. The sidebar and border are painted in a darker blue while the
 * view is marked.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView;
import com.tallezo.pen.controller.inline.PenCanvasSidebarControl;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class PenBorderCanvasView extends PenCanvasView
{

    public static final int SIDEBAR_WIDTH = 20;
    protected static final int BORDER = 2;
    protected static final int ROUND_CORNER_WIDTH = 20;

    /**
     * These are instance copies of the constants and are neither final nor private, so a subclass
     * can change them; all four drawing methods read these fields rather than the constants.
     */
    protected int border = BORDER;
    protected int roundCornerWidth = ROUND_CORNER_WIDTH;
    protected int sidebarWidth = SIDEBAR_WIDTH;
    /**
     * Set once the sidebar control has been added, so repeated updateView calls do not stack
     * duplicate controls.
     */
    private boolean hasSidebarControl = false;

    public PenBorderCanvasView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    } //2D

    public void drawCanvas(Graphics g, WmiRenderContext rc, Rectangle updateRegion)
    { //2D
        Graphics2D g2d = (Graphics2D) g;
        int parentOffsetX = x + rc.getHorizontalOffset();
        int parentOffsetY = y + rc.getVerticalOffset();

        Color borderColor = null;
        if (isViewMarked())
        {
            borderColor = Color.BLUE.darker();
        }
        else
        {
            borderColor = Color.GRAY;
        }

        // At zero opacity the background is skipped. Between 0 and 1 it is blended with SRC_ATOP,
        // and the old composite is restored so later parts paint opaque.
        if (opacity > 0)
        {
            Composite oldComposite = g2d.getComposite();
            if (opacity < 1.0f)
            {
                g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, opacity));
            }
            drawBackground(g2d, parentOffsetX, parentOffsetY, width, height, backgroundColor);
            g2d.setComposite(oldComposite);
        }

        if (isViewMarked())
        {
            drawSidebar(g2d, parentOffsetX, parentOffsetY, width, height, borderColor);
        }
        else
        {
            drawSidebar(g2d, parentOffsetX, parentOffsetY, width, height, Color.LIGHT_GRAY);
        }

        G2DAbstractCanvasView.GridProperties gp = this.getGridProperties();

        Color gridColour = Color.GRAY;
        if (gp != null)
        {
            gridColour = gp.getColour();
        }

        // The grid starts right of the sidebar and inside the border, e.g. with width 200 the grid
        // is 200 - 2*2 - 20 = 176 wide.
        drawGrid(g2d, parentOffsetX + border + sidebarWidth, parentOffsetY + border, width - 2 * border - sidebarWidth, height - 2 * border, gridColour);
        // Painted last so the border stroke covers the edges of the background, sidebar and grid.
        drawBorder(g2d, parentOffsetX, parentOffsetY, width, height, borderColor);
    } //drawCanvas


    protected void drawSidebar(Graphics2D g2d, int parentOffsetX, int parentOffsetY, int w, int h, Color borderColor)
    {
        g2d.setStroke(new BasicStroke(1));
        g2d.setColor(borderColor);
        // The filled shape is sidebarWidth + roundCornerWidth wide (40), so its rounded right
        // corners reach past the sidebar.
        g2d.fillRoundRect(parentOffsetX + border, parentOffsetY + border, sidebarWidth + roundCornerWidth, h - 2 * border, roundCornerWidth, roundCornerWidth);
        g2d.setColor(backgroundColor);
        // Covers from the sidebar's edge for roundCornerWidth + 5 (25) pixels, 5 past the rounded
        // shape. This leaves a sidebar with rounded left corners and a straight right edge.
        g2d.fillRect(parentOffsetX + border + sidebarWidth, parentOffsetY + border, roundCornerWidth + 5, h - 2 * border);
        if (isViewMarked())
        {
            g2d.setColor(borderColor.darker());
            g2d.drawLine(parentOffsetX + border + sidebarWidth, parentOffsetY + border, parentOffsetX + border + sidebarWidth, parentOffsetY + h - 2 * border);
        }
    }

    protected void drawBorder(Graphics2D g2d, int parentOffsetX, int parentOffsetY, int w, int h, Color borderColor)
    {
        g2d.setStroke(new BasicStroke(2));
        g2d.setColor(borderColor);
        g2d.drawRoundRect(parentOffsetX + border, parentOffsetY + border, w - 2 * border, h - 2 * border, roundCornerWidth, roundCornerWidth);
    }

    protected void drawBackground(Graphics2D g2d, int parentOffsetX, int parentOffsetY, int w, int h, Color backgroundColor)
    {
        g2d.setColor(backgroundColor);
        g2d.fillRoundRect(parentOffsetX + border, parentOffsetY + border, w - 2 * border, h - 2 * border, roundCornerWidth, roundCornerWidth);
    }

    public void updateView() throws WmiNoReadAccessException
    {
        super.updateView();
        if(!hasSidebarControl)
        {
        	this.addInlineControl(new PenCanvasSidebarControl());
        	hasSidebarControl = true;
        }
    }
}
