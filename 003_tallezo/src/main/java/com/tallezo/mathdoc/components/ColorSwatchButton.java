/*
 * A square button that paints itself entirely in the owning panel's current color. When clicked,
 * it opens a standard color chooser preset to that color and passes any chosen color back to the
 * panel. While the mouse hovers over it, an inner outline is drawn in black or white, picked to
 * contrast with the color's brightness.
 */
package com.tallezo.mathdoc.components;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;

/**
 * ColorSwatchButton displays the currently selected color as a small square which opens a color chooser when clicked.
 * 
 * @see Themeable
 */
class ColorSwatchButton extends JButton {
    /**
     * Parent panel
     */
    private final ColorWheelPanel panel;
    
    /**
     * Creates a new button.
     * 
     * @param panel The parent panel
     */
    public ColorSwatchButton(ColorWheelPanel panel) {
        super();
        this.panel = panel;
        
        this.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // JColorChooser.showDialog returns null when the dialog is cancelled, so in that
                // case the panel keeps its current color.
                final Color newColor = JColorChooser.showDialog(panel, "", panel.getColor());
                if (newColor != null) {
                    panel.setColor(newColor);
                }
            }
            
        });
        
        setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
        
        setRolloverEnabled(true);
    }
    
    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(panel.getColor());
        g.fillRect(0,0,getWidth(),getHeight());

        // Rollover is reported here only because setRolloverEnabled(true) is called in the
        // constructor.
        if (getModel().isRollover()) {
            // Colors with brightness above 0.3 get a black outline and darker ones get white. For
            // example, a brightness of 0.2 gives a white outline.
            if (panel.hsb[2] > 0.3) {
                g.setColor(Color.BLACK);
            } else {
                g.setColor(Color.WHITE);
            }
            
            // The four lines form a rectangle one pixel in from each edge, just inside the 1-pixel
            // black line border.
            g.drawLine(1,1, getWidth()-2, 1);
            g.drawLine(1, 1, 1, getHeight()-2);
            g.drawLine(1, getHeight()-2, getWidth()-2, getHeight()-2);
            g.drawLine(getWidth()-2, 1, getWidth()-2, getHeight()-2);
        }
    }
}
