package com.tallezo.mathdoc.components.hud;

import com.tallezo.mathdoc.font.WmiFontMetrics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.ButtonModel;
import javax.swing.JButton;

/**
 * A figure in the corner of a HUD panel that signals that clicking on it will
 * close the HUD panel.
 */
public class WmiHUDPanelCloseButton extends JButton {

    public WmiHUDPanelCloseButton() {
        super();
        this.setSize(18, 18);
        this.setRolloverEnabled(true);
        this.setBorder(null);
        this.setOpaque(false);
        this.setForeground(Color.WHITE);
    }

    public WmiHUDPanelCloseButton(Color outlineColor) {
        this();
        this.setForeground(outlineColor);
    }

    /**
     * Draws a circle with a cross, inset from the edges. At the default 18x18 size the circle is
     * 12 pixels wide and the cross runs from (6,6) to (12,12).
     */
    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;

        g2d.setColor(this.getForeground());
        ButtonModel bm= this.getModel();
        // With no border, a thicker stroke on rollover or press is the only feedback.
        g2d.setStroke(new BasicStroke(!bm.isRollover() && !bm.isPressed() ? 1.5f : 2.0f));

        // The caller's hints are saved so they can be restored after the antialiased drawing.
        WmiFontMetrics.RenderingHintsContainer container = WmiFontMetrics.getRenderingHints(g2d);
        WmiFontMetrics.setRenderingHints(g2d);
        g2d.drawOval(3, 3, getWidth() - 6, getHeight() - 6);
        g2d.drawLine(6, 6, getWidth() - 6, getHeight() - 6);
        g2d.drawLine(getWidth() - 6, 6, 6, getHeight() - 6);

        // Change the hints back to their original values
        WmiFontMetrics.setRenderingHints(g2d, container);
    }
}
