/*
 * Thin vertical divider between tool bar button groups, sized from the tool bar's button size code
 * and drawn as a single gray line.
 */
package com.tallezo.pen.component;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

class ToolSeparator extends JComponent {
    /**
     * Both sizes are 2 pixels wide; the height is 28 for small buttons and 44 for large ones.
     */
    private static final Dimension SHORT_SIZE = new Dimension(2, 28);
    private static final Dimension TALL_SIZE = new Dimension(2, 44);
    
    public ToolSeparator(int buttonSize) {
        super();
        // Button sizes 0 and 1 use the short separator, 2 the tall one
        switch (buttonSize) {
            // For button sizes other than 0, 1 and 2, no size is set and the component keeps its
            // defaults.
            case 0:
            case 1:
                this.setSize(ToolSeparator.SHORT_SIZE);
                this.setPreferredSize(ToolSeparator.SHORT_SIZE);
                break;
                
            case 2:
                this.setSize(ToolSeparator.TALL_SIZE);
                this.setPreferredSize(ToolSeparator.TALL_SIZE);
                break;
        }
    }
    
    public void paint(Graphics graphics) {
    	Color lineColor = Color.GRAY;
        graphics.setColor(lineColor);
        // Draws at x = 0 from the top edge to the bottom edge, so the height set in the
        // constructor decides the line's length.
        graphics.drawLine(
            0, 0, 0, this.getHeight()); // Draw a single line
    }
}
