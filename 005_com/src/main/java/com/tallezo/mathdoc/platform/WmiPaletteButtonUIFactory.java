package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.ButtonUI;

/**
 * Defines a factory for creating a palette button UI delegate.
 *
 */
public class WmiPaletteButtonUIFactory {

    //This is the default size of buttons that contain text.
    public static final int DEFAULT_BUTTON_DIMENSION = WmiFontResolver.getScaledFontSize(26.f); //26
    /**
     * Icon buttons are at least this wide, even for narrow icons.
     */
    private static final int DEFAULT_ICON_BUTTON_WIDTH = WmiFontResolver.getScaledFontSize(50.f); //50
    private static final Dimension DEFAULT_BUTTON_SIZE = new Dimension(DEFAULT_BUTTON_DIMENSION, DEFAULT_BUTTON_DIMENSION);


    public static ButtonUI createUI() {
        return new PaletteButtonUI();
    }


    private static void setDefaultSizes(JComponent c, Dimension size) {
        c.setPreferredSize(size);
        c.setMinimumSize(size);
    }


    private WmiPaletteButtonUIFactory() {
    }

    /**
     * A rollover button UI delegate for palette buttons, which centres
     * the text or icon on the button.
     *
     */
    public static class PaletteButtonUI extends WmiRolloverHighlightButtonUI {


        /**
         * Installs the UI for a button.
         *
         * @param c The component to install the UI delegate on.
         * @throws NullPointerException if the specified component is null.
         */
        public void installUI(JComponent c) {
            super.installUI(c);

            final AbstractButton button = (AbstractButton) c;
            button.setRolloverEnabled(true); //Rollover highlight should be present.
            button.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

            // On Windows, no rollover highlight when the mouse enters
            // with the first button held down.
            if (RuntimePlatform.isWindows()) {
                button.addMouseListener(new MouseAdapter() {
                    public void mouseEntered(MouseEvent e) {
                        // Only the left button is checked. Entering with another button held still
                        // shows the rollover.
                        if ((e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {
                            button.getModel().setRollover(false);
                        }
                    }
                });
            }

            // The size of the button is fixed.
            Icon icon = button.getIcon();
            if (icon != null) {
                // The width is at least the default icon width, and the height is exactly the
                // icon's height. For example, a 16x16 icon gives an unscaled 50x16 button. The
                // sizes are fixed from the icon present at install time.
                int iconWidth = Math.max(DEFAULT_ICON_BUTTON_WIDTH, icon.getIconWidth());
                int iconHeight = icon.getIconHeight();
                setDefaultSizes(button, new Dimension(iconWidth, iconHeight));
            }
            else {
                // Text buttons are square at the default dimension.
                setDefaultSizes(button, DEFAULT_BUTTON_SIZE);
            }
        }

        /**
         * Paints the component, with support for anti-aliased text.
         *
         * @param g The graphics context to paint the component to.
         * @param c The component to paint.
         */
        public void paint(Graphics g, JComponent c) {
            Graphics2D g2D = (Graphics2D) g;
            WmiFontMetrics.RenderingHintsContainer rhinter = WmiFontMetrics.getRenderingHints(g2D);

            WmiFontMetrics.setRenderingHints(g2D);
            super.paint(g2D, c);

            WmiFontMetrics.setRenderingHints(g2D, rhinter);
        }

        /**
         * Paints text for the button. This method centres the text horizontally
         * using the width of the button's own text.
         *
         * @param g The graphics context.
         * @param b The component to paint text for.
         * @param textRect Not used.
         * @param text The text to draw.
         */
        protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text) {
            // Centring measures the button's own text. paintContents passes that same text to be
            // drawn.
            String textToPaint = b.getText();

            Font font = b.getFont();
            FontMetrics fontMetrics = b.getFontMetrics(font);
            // For example, a 26-pixel button with 10-pixel-wide text gives x = 8.
            int x = (b.getWidth() - fontMetrics.stringWidth(textToPaint)) / 2;
            // The baseline sits the font's maximum descent plus 2 pixels above the bottom edge, so
            // descenders stay inside the button.
            int y = b.getHeight() - fontMetrics.getMaxDescent() - 2;
            // Raise the text one pixel for the ESSTIXTen font.
            if (font != null && font.getName().equals("ESSTIXTen")) { // NON-NLS
                y -= 1;
            }

            Graphics2D g2D = (Graphics2D) g;
            WmiFontMetrics.RenderingHintsContainer rhinter = WmiFontMetrics.getRenderingHints(g2D);

            WmiFontMetrics.setRenderingHints(g2D);
            g.drawString(text, x, y);

            WmiFontMetrics.setRenderingHints(g2D, rhinter);
        }

        /**
         * Paints the contents. This method is overwritten so that the text
         * or icon is centered on the palette button instead of aligned to
         * the top left corner.
         *
         * @param g The graphics context.
         * @param b The component to paint.
         */
        protected void paintContents(Graphics g, AbstractButton b) {
            Icon icon = b.getIcon();

            if (icon != null) {
                int x = (b.getWidth() - icon.getIconWidth()) / 2;
                int y = (b.getHeight() - icon.getIconHeight()) / 2;

                // The icon is centred, so a wider icon gets a negative x.
                paintIcon(g, b, new Rectangle(x, y, b.getWidth(), b.getHeight()));
            }
            else {
                // paintText ignores the rectangle, so null is passed.
                Rectangle textRect = null;

                g.setColor((b.isEnabled()) ? b.getForeground() : Color.GRAY);
                paintText(g, b, textRect, b.getText());
            }
        }//end paintContents(Graphics, AbstractButton)

    }//end class PaletteButtonUI

}//end class WmiPaletteButtonUIFactory
