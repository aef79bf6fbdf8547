/*
 * Paints a drawing palette panel's body light grey below a 20-pixel header band, with rounded
 * lower corners.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.dockingtools.CollapsiblePanel.BasePanelUI;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

class RoundedPanelUI extends BasePanelUI
{
    RoundedPanelUI() { }

    protected void paintHeaderGradient(Graphics2D g2d, Dimension size) {
        Color grey = new Color(230, 230, 230);
        Shape clip = g2d.getClip();
        // Clipping from y=20 and dropping the last column hides the rectangle's top corners; a
        // 100x60 panel fills x 0..98, y 20..59.
        Rectangle nativeClip = new Rectangle(0, 20, size.width - 1, size.height - 20);
        if (clip instanceof Rectangle) {
            nativeClip = nativeClip.intersection((Rectangle)clip);
        }
        g2d.setClip(nativeClip);
        g2d.setColor(grey);
        g2d.fillRoundRect(0, 0, size.width, size.height, 8, 8);
        // Restores the caller's clip so later painting is not confined to the body.
        g2d.setClip(clip);
    }
}
