/*
 * Rollover-highlight UI that fixes each button's size at install time. A button with an icon is as
 * large as the icon, but at least 50 pixels wide; a button without one gets the factory default of
 * 26x26. It also supplies centered drawing of the icon and text.
 */
package com.tallezo.mathdoc.platform;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;

public class SizedRolloverButtonUI extends WmiRolloverHighlightButtonUI {

    @Override
    public void installUI(JComponent component) {
        super.installUI(component);
        AbstractButton button = (AbstractButton) component;
        button.setRolloverEnabled(true);
        button.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        if (RuntimePlatform.isWindows()) {
            // Added on Windows only, so that rollover clears when the pointer enters during a
            // left-button drag.
            button.addMouseListener(new RolloverResetListener(this, button));
        }
        
        Icon i = button.getIcon();
        if ( i != null )
        {
            // A 24x24 icon gives a 50x24 button; a 64x32 icon gives 64x32.
            int width = Math.max(50, i.getIconWidth());
            int height = i.getIconHeight();
            IconButtonUIFactory.setSize(button, new Dimension(width, height));
        }
        else
        {
            IconButtonUIFactory.setSize(button, IconButtonUIFactory.getButtonSize());
        }
    }

    @Override
    protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text) {
        String s = b.getText();
        Font f = b.getFont();
        FontMetrics fm = b.getFontMetrics(f);
        // Horizontal centering is measured on the button's text; the baseline sits the maximum
        // descent plus 2 pixels above the bottom.
        int x = (b.getWidth() - fm.stringWidth(s)) / 2;
        int y = b.getHeight() - fm.getMaxDescent() - 2;
        // This one font gets its baseline raised by one more pixel.
        if (f != null && f.getName().equals("ESSTIXTen")) {
            y--;
        }
        g.drawString(text, x, y);
    }

    @Override
    protected void paintContents(Graphics g, AbstractButton b) {
        Icon i = b.getIcon();
        if (i != null) {
            int x = (b.getWidth() - i.getIconWidth()) / 2;
            int y = (b.getHeight() - i.getIconHeight()) / 2;
            // Only the top-left corner of the rectangle comes from the centering; its size is the
            // full button size.
            this.paintIcon(g, b, new Rectangle(x, y, b.getWidth(), b.getHeight()));
        } else {
            Color fg = null;
            if (b.isEnabled()) {
                fg = b.getForeground();
            } else {
                fg = Color.GRAY;
            }
            g.setColor(fg);
            this.paintText(g, b, null, b.getText());
        }
    }
}
