/*
 * Paints a toggle button as one segment of a joined row. paint fills a vertical gradient, gray
 * when armed, pressed or selected and light otherwise, and outlines it. The inherited painting
 * then draws the label through the overridden paintText, with no focus rectangle. The roundness
 * client property picks the shape. round-left or round-right gives a rounded rectangle extended
 * past the opposite edge, so only that side's corners show. Any other value gives a plain inset
 * rectangle with four edge lines.
 */
package com.tallezo.worksheet.controller.drawing.hud;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class FillTypeButtonUI extends BasicToggleButtonUI
{

    @Override
    public void installUI(JComponent c)
    {
        super.installUI(c);
        // Opaque is turned off so the parent shows through outside the rounded corners.
        c.setOpaque(false);
        c.setFont(c.getFont().deriveFont(10.0f));
        c.setBorder(null);

    }

    @Override
    public void paint(Graphics g, JComponent c)
    {
        JToggleButton b = (JToggleButton) c;
        ButtonModel bm = b.getModel();
        boolean selected = bm.isArmed() || bm.isPressed() || bm.isSelected();
        Object pos = c.getClientProperty("roundness");

        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        RoundRectangle2D.Float outer = null;
        RoundRectangle2D.Float inner = null;

        if (pos == "round-left") {
            outer = new RoundRectangle2D.Float(0, 0, c.getWidth() + 12, c.getHeight() - 1,
                    12, 12);

            inner = new RoundRectangle2D.Float(1, 1, c.getWidth() + 12, c.getHeight() - 2,
                    12, 12);
        } else if (pos == "round-right") {
            outer = new RoundRectangle2D.Float(-13, 0, c.getWidth() + 12,
                    c.getHeight() - 1, 12, 12);
            inner = new RoundRectangle2D.Float(-13, 1, c.getWidth() + 12,
                    c.getHeight() - 2, 12, 12);
        }

        GradientPaint paint;
        if (selected) {
            paint = new GradientPaint(new Point(0, 0), Color.GRAY, new Point(0, c
                    .getHeight()), Color.GRAY.brighter());
        } else {
            paint = new GradientPaint(new Point(0, 0), Color.LIGHT_GRAY.brighter(),
                    new Point(0, c.getHeight()), Color.LIGHT_GRAY);
        }
        g2.setPaint(paint);
        // Without a rounded shape, the fill is inset 1 pixel so the edge lines drawn below stay
        // visible.
        if (inner != null)
            g2.fill(inner);
        else
            g2.fillRect(1, 1, c.getWidth() - 2, c.getHeight() - 2);

        g2.setColor(Color.GRAY.darker());

        if (outer != null) {
            g2.draw(outer);
        } else {
            g2.drawLine(0, 0, 0, c.getHeight());
            g2.drawLine(0, 0, c.getWidth(), 0);
            g2.drawLine(c.getWidth() - 1, 0, c.getWidth() - 1, c.getHeight());
            g2.drawLine(0, c.getHeight() - 1, c.getWidth(), c.getHeight() - 1);
        }

        super.paint(g, c);
    }

    @Override
    protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect,
            Rectangle textRect, Rectangle iconRect)
    {
        return; // don't draw a focus rectangle
    }

    @Override
    protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text)
    {
        ButtonModel bm = b.getModel();
        // Armed alone darkens the background in paint but leaves the text black here. The baseline
        // sits 3 pixels above the bottom of the text rectangle.
        if (bm.isSelected() || bm.isPressed())
            g.setColor(Color.WHITE);
        else
            g.setColor(Color.BLACK);

        g.drawString(text, textRect.x, textRect.y + textRect.height - 3);
    }
}
