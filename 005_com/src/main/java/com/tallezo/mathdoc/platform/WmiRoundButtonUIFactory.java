/*
 * Supplies a Swing button delegate that draws the button as a shaded circle with its text label
 * centred underneath. Sizing and painting both go through calculateSizes. It derives the circle
 * diameter from the icon, or from a fixed default, plus the horizontal offsets that centre the
 * narrower of circle and label under the wider one. installUI fixes the component's size to that
 * result once, and paint redraws the circle, ring, icon and label on each repaint, tinting the
 * ball by the button model's state.
 */
package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.font.WmiFontMetrics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Creates instances of a delegate class that renders a button
 * UI as a round button.
 *
 */
public class WmiRoundButtonUIFactory {
    
    /**
     * Each call returns a new delegate, and the delegate keeps no per-button fields, so buttons
     * share no state through it.
     */
    public static ButtonUI createUI() {
        ButtonUI result = new RoundButtonUI();
        return result;
    }

    private WmiRoundButtonUIFactory() {
    }
    
    /**
     * This class handles the actual rendering of the button
     */
    private static class RoundButtonUI extends BasicButtonUI {

        public void installUI(JComponent c) {
            super.installUI(c);
            // The current, minimum, maximum and preferred sizes are all set explicitly from the
            // size computed now, so the layout keeps these values even if the text, icon or font
            // change later.
            Dimension prefSize = getPreferredSize(c);
            c.setSize(prefSize);
            c.setMaximumSize(prefSize);
            c.setMinimumSize(prefSize);
            c.setPreferredSize(prefSize);
            // Not opaque, so the area outside the circle shows whatever is behind the button;
            // rollover is enabled so that isRollover can report true in paint.
            c.setOpaque(false);
            ((AbstractButton)c).setRolloverEnabled(true);
        }
        
        
        public void paint(Graphics g, JComponent c) {
            AbstractButton b = (AbstractButton)c;
            int gap = getDefaultTextIconGap(b);
            SizeCalculation areas = calculateSizes(c);
            Color ballColor = c.getBackground();
            ButtonModel bm = b.getModel();
            // Pressed takes precedence over rollover, and rollover over disabled; only a button
            // that is neither pressed nor rolled over turns light gray when disabled.
            if (bm.isPressed()) {
                ballColor = ballColor.darker();
            }
            else if (bm.isRollover()) {
                ballColor = ballColor.brighter();
            }
            else if (!bm.isEnabled()) {
                ballColor = Color.LIGHT_GRAY;
            }
            Graphics2D g2 = (Graphics2D)g;
            // Vertical gradient from white slightly above the top edge (y = -5) down to the state
            // colour at the bottom of the circle.
            g2.setPaint(new GradientPaint(0f, -5f, Color.WHITE, 0f, areas.circleSize, ballColor));
            
            // The caller's rendering hints are saved before the shared hints are applied and are
            // restored after the label is drawn, so the Graphics is handed back with its original
            // hints.
            WmiFontMetrics.RenderingHintsContainer rhc = WmiFontMetrics.getRenderingHints(g2);
            WmiFontMetrics.setRenderingHints(g2);
            // Draw the ball
            g2.fillOval(areas.circleXOffset, 0, areas.circleSize, areas.circleSize);
            // Draw the ring around it
            g2.setStroke(new BasicStroke(2f));   
            // Diagonal gradient for the ring, from dark gray at (0,0) to white at (circleSize,
            // circleSize).
            g2.setPaint(new GradientPaint(0f, 0f, Color.DARK_GRAY, areas.circleSize, areas.circleSize, Color.WHITE));  
            g2.drawOval(areas.circleXOffset, 0, areas.circleSize, areas.circleSize);
            // Paint the icon, if there is one
            Icon icon = b.getIcon();
            if (icon != null) {
                icon.paintIcon(c, g2, areas.circleXOffset + gap, gap);
            }
            // Draw the label
            g2.setColor(Color.BLACK);
            String label = b.getText();
            // The baseline sits one labelHeight plus the gap below the circle, which matches the
            // height getPreferredSize reserves.
            g2.drawString(label, areas.labelXOffset, areas.circleSize + areas.labelHeight + gap);
            WmiFontMetrics.setRenderingHints(g2, rhc);
        }

        
        public Dimension getPreferredSize(JComponent c) {
            SizeCalculation areas = calculateSizes(c);
            // Width is the wider of circle and label; height stacks circle, label and gap, so a
            // 32-pixel circle, a label height of 18 and a gap of 4 give a height of 54.
            return new Dimension(Math.max(areas.circleSize, areas.labelWidth), areas.circleSize + areas.labelHeight + getDefaultTextIconGap((AbstractButton)c));

        }
        
        
        private SizeCalculation calculateSizes(JComponent c) {
            SizeCalculation result = new SizeCalculation();
            
            String label = ((AbstractButton)c).getText() ;
            FontMetrics fm = c.getFontMetrics(c.getFont());
            result.labelWidth = fm.stringWidth(label);
            // The descent is added on top of the full font height, leaving extra room below the
            // baseline.
            result.labelHeight =  fm.getHeight() + fm.getDescent();
            // The preferred size of the ball will be the size of the icon, plus a gap
            int circleSize = 32;
            Icon icon = ((AbstractButton)c).getIcon();
            if (icon != null) {
                // For example, a 24x20 icon with a gap of 4 gives a diameter of 28; without an
                // icon the diameter stays 32.
                circleSize = Math.max(icon.getIconWidth(), icon.getIconHeight()) + getDefaultTextIconGap((AbstractButton)c);
            }
            result.circleSize = circleSize;
            // Calculate the various offsets.
            result.circleXOffset = Math.max(0, (result.labelWidth - result.circleSize) / 2);
            result.labelXOffset = Math.max(0, (result.circleSize - result.labelWidth) / 2);  
            return result;
        }
        
        
        /**
         * Plain holder for one calculateSizes result; a new one is built on every call, so nothing
         * is cached between paints.
         */
        private static class SizeCalculation {
            public int labelWidth;
            public int labelHeight;
            public int circleSize;
            public int circleXOffset;
            public int labelXOffset;
        }
    }
    
}
