/*
 * Arrow button that paints a gray downward triangle centered in its bounds, with no opaque
 * background.
 */
package com.tallezo.mathdoc.platform;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.plaf.basic.BasicArrowButton;

/**
 * This class paints a small downward triangle arrow button.
 */
class TriangleArrowButton extends BasicArrowButton {

    public TriangleArrowButton() {
        super(BasicArrowButton.SOUTH, null, Color.GRAY, Color.DARK_GRAY, null);
        setOpaque(false);
    }

    public void paint(Graphics g) {
        int w = getSize().width;
        int h = getSize().height;
        boolean isPressed = getModel().isPressed() || isEnabled();
        // The side is a third of the smaller dimension minus 4, but at least 2: a 20x14 button
        // gives min(3, 5) = 3.
        int size = Math.max(Math.min((h - 4) / 3, (w - 4) / 3), 2);
        paintTriangle(g, (w - size) / 2, (h - size) / 2, size, direction, isPressed);
    }
}
