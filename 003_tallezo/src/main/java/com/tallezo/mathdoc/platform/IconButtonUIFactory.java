/*
 * Creates the ButtonUI for icon buttons; both variants are SizedRolloverButtonUI. It also holds
 * the default 26x26 size that this UI applies to buttons without an icon. Off Mac, text
 * antialiasing is switched on for the duration of each paint and restored afterwards.
 */
package com.tallezo.mathdoc.platform;

import com.tallezo.util.RuntimePlatform;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.plaf.ButtonUI;

/**
 * Creates an icon button with different platform appearances.
 */
public class IconButtonUIFactory {

    private static final Dimension buttonSize = new Dimension(26, 26);

    private IconButtonUIFactory() {

    }

    public static ButtonUI create() {

        if (RuntimePlatform.isMac()) {
            return new SizedRolloverButtonUI() {
                public void paint(Graphics g, JComponent c) {
                    super.paint(g, c);
                }
            };
        }

        return new SizedRolloverButtonUI() {
            public void paint(Graphics g, JComponent c) {
                // Enable text antialiasing while painting, then restore the previous setting
                Graphics2D g2 = (Graphics2D) g;
                // The previous hint is kept so the shared Graphics leaves this paint with its
                // original setting.
                Object oldVal = g2.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING);
                g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                super.paint(g, c);
                g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, oldVal);
            }
        };
    }

    /**
     * Preferred and minimum size are set to the same object, so layout managers that honor them do
     * not make the button smaller than this.
     */
    static void setSize(JComponent component, Dimension size) {
        applySize(component, size);
    }

    private static void applySize(JComponent component, Dimension size) {
        component.setPreferredSize(size);
        component.setMinimumSize(size);
    }

    static Dimension getButtonSize() {
        return buttonSize;
    }
}
