/*
 * A fixed 7 by 10 pixel strip that paints three dark vertical lines under a light top edge and
 * shows the east-resize cursor, holding a reference to the palette stack panel it belongs to.
 */
package com.tallezo.worksheet.components.dockingtools;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * Fixed-size grip painted for a dock side's palette stack panel.
 */
class DockGrip extends JComponent
{
    private final WmiWorksheetPaletteStackPanel owner;
    
    public DockGrip(final WmiWorksheetPaletteStackPanel owner) {
        this.owner = owner;
        this.setOpaque(true);
        final Dimension prefferedSize = new Dimension(7, 10);
        // Setting the minimum, preferred, maximum and current size to one value keeps layout
        // managers from stretching or shrinking the grip.
        this.setMinimumSize(prefferedSize);
        this.setPreferredSize(prefferedSize);
        this.setMaximumSize(prefferedSize);
        this.setSize(prefferedSize);
        this.setCursor(Cursor.getPredefinedCursor(11));
    }
    
    protected void paintComponent(final Graphics g) {
        g.setColor(new Color(92, 92, 92));
        g.drawLine(0, 0, 0, this.getHeight());
        // With the width of 7 set above, the dark lines fall at x 0, 3 and 6.
        g.drawLine(this.getWidth() / 2, 0, this.getWidth() / 2, this.getHeight());
        g.drawLine(this.getWidth() - 1, 0, this.getWidth() - 1, this.getHeight());
        g.setColor(new Color(202, 202, 202));
        g.drawLine(0, 0, this.getWidth(), 0);
    }
}
