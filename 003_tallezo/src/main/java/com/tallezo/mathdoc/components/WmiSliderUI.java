package com.tallezo.mathdoc.components;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * Replaces the basic slider look with a gradient-filled oval thumb and a thin rounded gradient
 * track, and draws no focus indicator.
 */
public class WmiSliderUI
    extends BasicSliderUI
{
    public WmiSliderUI(JSlider slider)
    {
        super(slider);
    }

    public void paintThumb(Graphics g)
    {
        Graphics2D g2d = (Graphics2D)g;

        int cx = (int)thumbRect.getCenterX();
        int cy = (int)thumbRect.getCenterY();
        // Offsets of half the 10-by-12 oval centre it on the thumb rectangle.
        int tx = cx - 5;
        int ty = cy - 6;

        if (slider.isEnabled()) {
            Color startColor = new Color(0xb2b2b2);
            Color endColor = new Color(0x565656);
            // The gradient spans only the top 6 pixels, and GradientPaint is acyclic here, so the
            // lower half of the oval is filled in the end colour.
            GradientPaint paint = new GradientPaint(tx, ty, startColor, tx, ty + 6, endColor);
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.setPaint(paint);
        } else {
            g2d.setColor(Color.LIGHT_GRAY);
        }

        g2d.fillOval(tx, ty, 10, 12);

        if (slider.isEnabled()) {
            g2d.setColor(Color.DARK_GRAY);
        } else {
            g2d.setColor(Color.GRAY);
        }
        g2d.drawOval(tx, ty, 10, 12);
    }

    public void paintTrack(Graphics g)
    {
        Graphics2D g2d = (Graphics2D)g;

        // Leaves a 5-pixel strip: th = height - (height - 5) = 5, and ty moves down by half the
        // remainder, e.g. a 21-pixel track gives inset 16 and ty = y + 8.
        int inset = trackRect.height - 5;
        int tx = trackRect.x;
        int ty = trackRect.y + (inset / 2);

        if (RuntimePlatform.isWindows()) {
            ty += 2;
        }

        int tw = trackRect.width;
        int th = trackRect.height - inset;

        Color startColor = new Color(0x565656);
        Color endColor = new Color(0xc8c8c8);
        GradientPaint paint = new GradientPaint(tx, ty, startColor, tx, ty + th, endColor);

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setPaint(paint);

        g2d.fillRoundRect(tx, ty, tw, th, 4, 4);
    }

    /**
     * Empty, so no focus rectangle is painted.
     */
    public void paintFocus(Graphics g) {}
}
