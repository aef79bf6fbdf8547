package com.tallezo.worksheet.components;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Paints the divider between the items.
 */
class ToolbarSeparatorUI extends MenuButtonBar.SizedPainter
{
    
    /**
     * Reference to the owning MenuButtonBar.
     */
    private final MenuButtonBar owner;
    
    private ToolbarSeparatorUI(MenuButtonBar owner) {
        // SizedPainter is an inner class of MenuButtonBar, so its constructor needs the enclosing
        // instance through a qualified super call.
        owner.super(null);
        this.owner = owner;
    }

    /**
     * Width of this segment.
     */
    protected int getSegmentWidth()
    {
        // A fixed 15-pixel width.
        return 15;
    }

    /**
     * Paints the top line in flat style, otherwise a gray frame.
     */
    protected void paintBorderLines(Graphics g, JComponent c)
    {
        // Flat style draws only the top edge. Otherwise a gray frame is drawn.
        if (MenuButtonBar.flatStyle) {
            g.setColor(MenuButtonBar.getBorderColor());
            g.drawLine(0, 0, c.getWidth(), 0); // Top edge.
        } else {
            g.setColor(Color.GRAY);
            g.drawRect(0, 0, c.getWidth(), c.getHeight());
        }
    }

}
