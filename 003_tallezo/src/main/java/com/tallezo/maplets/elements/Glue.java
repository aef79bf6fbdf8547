/*
 * Filler component for stretching layouts. Its minimum and preferred sizes are zero, and its
 * maximum size reaches Short.MAX_VALUE along one axis or both, so a layout that honours maximum
 * sizes can let it take up spare space.
 */
package com.tallezo.maplets.elements;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

class Glue extends JComponent {
    /**
     * A Swing component has only one parent, so each shared instance can sit in one container at a
     * time; the create methods return new instances.
     */
    public final static Glue HORIZONTAL = createHorizontalGlue();
    public final static Glue VERTICAL = createVerticalGlue();
    public final static Glue BOTH = createBothGlue();

    // orientation: 0 = horizontal, 1 = vertical, 2 = both
    private Glue(int orientation) {
        setMinimumSize(new Dimension(0, 0));
        setPreferredSize(new Dimension(0, 0));
        switch (orientation) {
            case 0:
                setMaximumSize(new Dimension(Short.MAX_VALUE, 0));
                break;
            case 1:
                setMaximumSize(new Dimension(0, Short.MAX_VALUE));
                break;
            case 2:
                setMaximumSize(new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));
                break;
        }
    }

    public static Glue createBothGlue() {
        return new Glue(2);
    }

    public static Glue createVerticalGlue() {
        return new Glue(1);
    }

    public static Glue createHorizontalGlue() {
        return new Glue(0);
    }

    /**
     * Fills a pink rectangle from the origin, sized to the current clip, whenever the component is
     * painted.
     */
    public void paint(Graphics g) {
        g.setColor(Color.pink);
        g.fillRect(0, 0, (int) g.getClipBounds().getWidth(), (int) g.getClipBounds().getHeight());
    }
}
