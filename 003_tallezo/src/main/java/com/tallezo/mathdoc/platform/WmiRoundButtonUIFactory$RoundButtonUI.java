/*
 * Button UI that draws a shaded circle, with the icon inside it, above the button's text.
 * computeLayout measures the text and icon into a fresh layout holder on every call.
 * getPreferredSize and paint each call it, so size and drawing agree as long as the font, text and
 * icon do not change in between. installUI pins the component to that size.
 */
package com.tallezo.mathdoc.platform;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

class WmiRoundButtonUIFactory$RoundButtonUI extends BasicButtonUI
{

    private WmiRoundButtonUIFactory$RoundButtonUI ()
    {
    }

    public void installUI (JComponent component)
    {
        super.installUI (component);

        // All four sizes are set, which fixes the size at its install-time value; later changes to
        // text, icon or font do not resize the button.
        final Dimension preferredSize = getPreferredSize (component);
        component.setSize (preferredSize);
        component.setMaximumSize (preferredSize);
        component.setMinimumSize (preferredSize);
        component.setPreferredSize (preferredSize);
        component.setOpaque (false);
        ((AbstractButton) component).setRolloverEnabled (true);
    }

    public void paint (Graphics gc, JComponent jc)
    {
         AbstractButton button = (AbstractButton) jc;
         int minimumSpacing = getDefaultTextIconGap (button);
         WmiRoundButtonUIFactory$RoundButtonUI$1 size = computeLayout (jc);
         Color startColor = jc.getBackground ();
         ButtonModel bm = button.getModel ();
        // Pressed takes priority over rollover, and rollover over disabled.
        if (bm.isPressed ()) {
             startColor = startColor.darker ();
        } else if (bm.isRollover ()) {
         startColor = startColor.brighter ();
        } else if (!bm.isEnabled ()) {
             startColor = Color.LIGHT_GRAY;
        }
         Graphics2D g2D = (Graphics2D) gc;
         // The gradient starts 5 pixels above the circle, so even the top edge is slightly shaded
         // rather than pure white.
         g2D.setPaint (new GradientPaint (0.0f, -5.0f, Color.WHITE, 0.0f, size.diameter, startColor));
         g2D.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2D.fillOval (size.circleX, 0, size.diameter, size.diameter);
        g2D.setStroke (new BasicStroke (2.0f));
         g2D.setPaint (new GradientPaint (0.0f, 0.0f, Color.DARK_GRAY, size.diameter, size.diameter, Color.WHITE));
         g2D.drawOval (size.circleX, 0, size.diameter, size.diameter);
         Icon i = button.getIcon();
        if (i != null) {
             // The icon is inset by the text-icon gap from the circle's left edge and from the
             // top.
             i.paintIcon (jc, g2D, size.circleX + minimumSpacing, minimumSpacing);
        }
        g2D.setColor (Color.BLACK);
         // The baseline sits below the circle by the text height plus the gap.
         g2D.drawString (button.getText(), size.textX, size.diameter + size.textHeight + minimumSpacing);
    }

    public Dimension getPreferredSize (JComponent c)
    {
        final WmiRoundButtonUIFactory$RoundButtonUI$1 size = computeLayout (c);
        // The width covers the wider of circle and text; the height stacks the circle, the text
        // height and the gap.
        return new Dimension (Math.max (size.diameter, size.textWidth), size.diameter + size.textHeight + getDefaultTextIconGap((AbstractButton)c) );
    }

    private WmiRoundButtonUIFactory$RoundButtonUI$1 computeLayout (final JComponent c)
    {
         WmiRoundButtonUIFactory$RoundButtonUI$1 size = new WmiRoundButtonUIFactory$RoundButtonUI$1 ();
         String text = ((AbstractButton) c).getText ();
         Font font = c.getFont ();
         FontMetrics fm = c.getFontMetrics (font);

        size.textWidth = fm.stringWidth (text);
        // The text height adds the descent to the line height, leaving extra room below the
        // baseline.
        size.textHeight = fm.getHeight () + fm.getDescent ();
         int diameter = 32;

         Icon i = ((AbstractButton)c).getIcon();
        if (i!=null) {
             // With an icon, the diameter is the icon's larger side plus the gap, replacing the
             // default 32: a 24x20 icon with gap 4 gives 28.
             diameter = Math.max(i.getIconWidth(), i.getIconHeight()) + getDefaultTextIconGap((AbstractButton)c);
        }
        size.diameter = diameter;
        // The narrower of circle and text is centered under the wider one: a text width of 60 and
        // a diameter of 32 give circleX 14 and textX 0.
        size.circleX = Math.max (0, (size.textWidth - size.diameter) / 2);
        size.textX = Math.max (0, (size.diameter - size.textWidth) / 2);

        return size;
    }



}
