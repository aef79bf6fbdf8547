/*
 * Picks a toolbar button delegate by platform. On the Mac it is a BasicButtonUI subclass that
 * paints everything itself; elsewhere it is a thin subclass of WmiRolloverHighlightButtonUI that
 * only makes the button non-opaque. The Mac delegate prepares the button once in installUI with a
 * darkened pressed icon, a one-pixel empty border and a smaller font. Its paint then draws a
 * background and frame when the model is selected, one icon chosen from the model's state, and the
 * centred text. Selected buttons whose model is a sticky WmiStickyButtonModel get a yellow style
 * instead of the blue gradient.
 */
package com.tallezo.mathdoc.platform;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiStickyButtonModel;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * This class creates the button UI used to display toolbar buttons; it returns
 * the appropriate UI for the platform we're running on.
 *
 */
public class WmiToolBarButtonUIFactory {

    /**
     * Construct a new ButtonUI
     *
     * @return The custom button UI
     */
    public static ButtonUI createUI() {
        // The platform is checked on every call, and each call returns a new delegate.
        if (RuntimePlatform.isMac()) {
            return new MacToolBarButtonUI();
        }
        else {
            return new WindowsUnixToolBarButtonUI();
        }
    }

    private WmiToolBarButtonUIFactory() {
    }

    /**
     * MacToolBarButtonUI
     * <p>
     * Class used as button UI for buttons on toolbars
     */
    public static class MacToolBarButtonUI extends BasicButtonUI {

        public MacToolBarButtonUI() {
        }


        /**
         * @see javax.swing.plaf.basic.BasicButtonUI#installUI(javax.swing.JComponent)
         */
        public void installUI(JComponent c) {
            super.installUI(c);
            // The pressed icon is derived from the icon present at install time; an icon set
            // afterwards gets no darkened copy from here.
            installPressedIcon(c);
            // The one-pixel empty border leaves room for the one-pixel frame that paint draws on
            // selected buttons and matches the icon's (1,1) position.
            c.setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
            c.setFont(WmiFontResolver.getSmallerFont(c.getFont()));
            c.setOpaque(false);
        }

        /**
         * Creates a darkened copy of the button's image icon to use
         * as its pressed icon.
         * @param c the button component
         */
        private void installPressedIcon(JComponent c) {
            AbstractButton b = (AbstractButton)c;
            Icon i = b.getIcon();
            // Only ImageIcon sources are copied; any other Icon type leaves the pressed icon
            // unchanged.
            if (i instanceof ImageIcon) {
                BufferedImage img = new BufferedImage(i.getIconWidth(), i.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = img.createGraphics();
                g.drawImage(((ImageIcon)i).getImage(), 0, 0, null);
                // SRC_ATOP keeps the destination alpha, so the half-strength black lands only on
                // the icon's visible pixels: transparent areas stay transparent and opaque pixels
                // move halfway toward black.
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.5f));
                g.setColor(Color.BLACK);
                g.fillRect(0, 0, img.getWidth(), img.getHeight());
                g.dispose();
                b.setPressedIcon(new ImageIcon(img));
            }
        }

        /**
         * @see javax.swing.plaf.ComponentUI#paint(java.awt.Graphics, javax.swing.JComponent)
         */
        public void paint(Graphics g, JComponent c) {
            AbstractButton b = (AbstractButton)c;
            Icon i = null;
            ButtonModel bm = b.getModel();
            // Background and frame are drawn only for selected buttons. An unselected button shows
            // just its icon and text over its parent, since it is not opaque and super.paint is
            // not called.
            if (bm.isSelected()) {
                boolean isSticky = false;
                if (bm instanceof WmiStickyButtonModel) {
                    isSticky = ((WmiStickyButtonModel)bm).isSticky();
                }
                Graphics2D g2 = (Graphics2D)g;
                if (isSticky) {
                    g2.setColor(new Color(255, 252, 163));
                    g2.fillRect(0, 0, b.getWidth(), b.getHeight());
                }
                else {
                    Color gradientColorTop1 = new Color(173, 208, 240);
                    Color gradientColorTop2 = new Color(206, 246, 255);
                    Color gradientColorBottom1 = new Color(103, 180, 214);
                    Color gradientColorBottom2 = new Color(177, 250, 255);
                    // Two stacked vertical gradients split at height / 2. With a height of 25, the
                    // top band covers rows 0 to 11 and the bottom band rows 12 to 23; row 24 is
                    // covered by the bottom frame line drawn next.
                    g2.setPaint(new GradientPaint(0, 0, gradientColorTop1, 0, (b.getHeight() / 2), gradientColorTop2));
                    g2.fillRect(0, 0, b.getWidth(), b.getHeight() / 2);
                    g2.setPaint(new GradientPaint(0, (b.getHeight() / 2), gradientColorBottom1, 0, b.getHeight(), gradientColorBottom2));
                    g2.fillRect(0, b.getHeight() / 2, b.getWidth(), b.getHeight() / 2);
                }
                if (isSticky) {
                    g2.setColor(new Color(255, 209, 16));
                }
                else {
                    g2.setColor(new Color(55, 124, 213));
                }
                // The lines end at width - 1 and height - 1 because drawLine includes its end
                // pixel, which keeps the outline inside the component.
                g2.drawLine(0, 0, b.getWidth() - 1, 0);
                g2.drawLine(0, b.getHeight() - 1, b.getWidth() - 1, b.getHeight() - 1);
                g2.drawLine(0, 0, 0, b.getHeight() - 1);
                g2.drawLine(b.getWidth() - 1, 0, b.getWidth() - 1, b.getHeight() - 1);
            }
            // Pressed wins over disabled, and rollover or selected icons are never consulted. When
            // the chosen icon is null, including whenever the button is neither pressed nor
            // disabled, the default icon is used.
            if (bm.isPressed()) {
                i = b.getPressedIcon();
            }
            else if (!b.isEnabled()) {
                i = b.getDisabledIcon();
            }
            if (i == null) {
                i = b.getIcon();
            }
            if (i != null) {
                // Drawn at (1,1) so the icon sits inside the one-pixel border.
                i.paintIcon(b, g, 1, 1);
            }
            String text = b.getText();
            if (text != null) {
                // The rectangle's y is the text's top, so the ascent is added to reach the
                // baseline, and getTextShiftOffset shifts both x and y. An underline index of -1
                // underlines no character.
                Rectangle r = WmiComponentUtil.centerTextInButton(b);
                g.setColor(b.getForeground());
                FontMetrics fm = g.getFontMetrics();
                BasicGraphicsUtils.drawStringUnderlineCharAt(g, text, -1, r.x + getTextShiftOffset(), r.y + fm.getAscent() + getTextShiftOffset());
            }
        }
        
    }
    
    
    /**
     * Toolbar button UI for Windows and UNIX platforms, based on the
     * rollover highlight button UI.
     *
     */
    public static class WindowsUnixToolBarButtonUI extends WmiRolloverHighlightButtonUI {
        
        public void installUI(JComponent c) {
            // Opacity is set after the superclass installs, so this call decides it whatever the
            // superclass set.
            super.installUI(c);
            c.setOpaque(false);
        }
    }

}
