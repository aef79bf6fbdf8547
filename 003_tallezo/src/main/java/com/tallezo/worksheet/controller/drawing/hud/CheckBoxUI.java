/*
 * Gives a check box a drawn look. installUI sets a bold 10-point black font and turns off the
 * opaque background. It uses a blank 14×18 transparent image as the normal, selected and pressed
 * icon, which only reserves room. paint draws the label, then paintIcon draws a rounded box whose
 * gradient darkens while pressed, plus a two-stroke check mark while selected. Both helpers draw
 * inside a 14×14 rectangle placed 4 pixels below the top of the component.
 */
package com.tallezo.worksheet.controller.drawing.hud;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicCheckBoxUI;

public class CheckBoxUI extends BasicCheckBoxUI
{
    private static void paintCheckFrame(Graphics2D g2d, Rectangle bounds, boolean pressed)
    {
        Color paint1 = Color.LIGHT_GRAY;
        Color paint2 = Color.DARK_GRAY.darker();
        Point p1 = new Point(bounds.x, bounds.y);
        Point p2 = new Point(bounds.x, bounds.y + bounds.height);

        // outer frame
        g2d.setPaint(new GradientPaint(p1, Color.LIGHT_GRAY, p2, Color.WHITE));
        g2d.drawRoundRect(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1, 6, 6);
        // The points move only after the outer gradient has been built, so these shifts affect
        // only the inner fill. For bounds (0,4,14,14), p1 ends at y 6 and p2 at 16, then at 12
        // after the next step.
        p1.y++;
        p2.y--;

        // inner border
        g2d.setColor(Color.DARK_GRAY);
        g2d.drawRoundRect(bounds.x + 1, bounds.y + 1, bounds.width - 3, bounds.height - 3, 6, 6);
        p1.y++;
        p2.y--;

        // inner area of the check box
        p2.y -= 4; // modify the inner height to make it so that the color will start before
                   // bottom
        if (pressed)
            paint1 = paint2;
        else
            paint1 = Color.LIGHT_GRAY.brighter();
        Color endColor = Color.LIGHT_GRAY;
        // The final argument makes the gradient cyclic, so below p2 the colors run back towards
        // paint1 rather than staying flat.
        g2d.setPaint(new GradientPaint(p1, paint1, p2, endColor, true));
        g2d.fillRoundRect(bounds.x + 2, bounds.y + 2, bounds.width - 5, bounds.height - 5,
                6, 6);

        g2d.setColor(Color.LIGHT_GRAY);
        g2d.drawLine(bounds.x + 3, bounds.y + 2, bounds.x + bounds.width - 4, bounds.y + 2);
    }

    private static void paintCheckMark(Graphics2D g2d, Rectangle bounds)
    {
        g2d.setStroke(new BasicStroke(2f));
        g2d.setColor(Color.BLACK);
        // For bounds (0,4,14,14), the short stroke runs from (4,9) to (6,12) and the long one from
        // (7,12) up to (12,4).
        g2d.drawLine(bounds.x + 4, bounds.y + 5, bounds.x + 6, bounds.y + 8);
        g2d.drawLine(bounds.x + 7, bounds.y + 8, bounds.x + bounds.width - 2, bounds.y + 0);
    }

    @Override
    public void installUI(JComponent c)
    {
        super.installUI(c);
        JCheckBox checkbox = (JCheckBox) c;
        checkbox.setOpaque(false);
        checkbox.setForeground(Color.BLACK);
        checkbox.setFont(checkbox.getFont().deriveFont(Font.BOLD, 10.0f));

        BufferedImage img;
        img = new BufferedImage(14, 18, BufferedImage.TYPE_INT_ARGB);
        ImageIcon icon = new ImageIcon(img);

        checkbox.setIcon(icon);
        checkbox.setSelectedIcon(icon);
        checkbox.setPressedIcon(icon);
    }

    @Override
    public synchronized void paint(Graphics g, JComponent c)
    {

        AbstractButton b = (AbstractButton) c;
        String text = b.getText();

        Rectangle r = new Rectangle(0, 0, 14, 22);
        g.setColor(b.getForeground());
        // The label starts at x 18, right of the 14-pixel icon area. Its baseline is raised by the
        // font's descent so descenders end at y 18, the bottom of the check box.
        g.drawString(text, 18, 18 - g.getFontMetrics(b.getFont()).getDescent());

        paintIcon(g, b, r);
    }

    protected void paintIcon(Graphics g, AbstractButton c, Rectangle iconRect)
    {

        final Color transparent = new Color(0, 0, 0, 0);
        Rectangle rect = new Rectangle(iconRect.x, iconRect.y + 4, 14, 14);
        Graphics2D g2d = (Graphics2D) g;
        ButtonModel model = c.getModel();

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setColor(transparent);
        g2d.fillRect(0, 0, 14, 22);

        paintCheckFrame(g2d, rect, model.isPressed());

        if (model.isSelected())
            paintCheckMark(g2d, rect);

    }
}
