/*
 * Paints a vertical brightness slider for the owning color wheel panel. The track is a gradient
 * from the panel's current hue and saturation at full brightness down to black, and the thumb is
 * filled with the panel's current color. Both paint methods read the panel's state at paint time,
 * so the slider shows a color change only once it is repainted.
 */
package com.tallezo.mathdoc.components;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * UI delegate for ColorWheelPanel slider.
 * <p>
 * Creates a gradient of black to the color displayed in the wheel.
 * 
 * @see BasicSliderUI
 */
class BrightnessSliderUI extends BasicSliderUI {
    
    /**
     * Parent ColorWheelPanel
     */
    private final ColorWheelPanel panel;

    /**
     * Creates a new BrightnessSliderUI.
     * 
     * @param panel the ColorWheelPanel displaying the slider
     * @param slider The JSlider painted by this UI delegate.
     */
    public BrightnessSliderUI(final ColorWheelPanel panel, JSlider slider) {
        super(slider);
        this.panel = panel;
    }
    
    @Override
    public void paintThumb(Graphics g) {        
        Graphics2D g2d = (Graphics2D)g;
        
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        g2d.setColor(panel.getColor());
        g2d.fillRect(thumbRect.x, thumbRect.y, thumbRect.width, thumbRect.height-3);
        
        g2d.setColor(Color.WHITE);
        g2d.drawRect(thumbRect.x+1, thumbRect.y+1, thumbRect.width-3, thumbRect.height-3);
        
        g2d.setColor(Color.BLACK);
        g2d.drawRect(thumbRect.x, thumbRect.y, thumbRect.width-1, thumbRect.height-1);
        
    }
    
    @Override
    public void paintTrack(Graphics g) {
        // Brightness is fixed at 1.0, so the top of the track always shows the full-strength color
        // whatever the slider's current value is.
        int rgb = Color.HSBtoRGB(panel.hsb[0], panel.hsb[1], 1.0f);
        Color c = new Color(rgb);
        // The gradient runs vertically from the top edge of the track to its bottom edge, so the
        // maximum value (255), which a vertical slider places at the top, lines up with the
        // brightest color.
        GradientPaint paint = new GradientPaint(trackRect.x, trackRect.y, c, trackRect.x, trackRect.y+trackRect.height, Color.BLACK);
        
        Graphics2D g2d = (Graphics2D)g;
        
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setPaint(paint);
        
        int x = trackRect.x + 4;
        int y = trackRect.y + 4;
        // The track is inset by 4 pixels on each side, and one more pixel is taken from the width.
        // For example, a track 20 wide gives w = 11, an 8-pixel gradient fill starting at x+2, and
        // an outline spanning x to x+11.
        int w = trackRect.width - 8 - 1;
        int h = trackRect.height - 8;
                
        g2d.fillRect(x+2, y+1, w-3, h-3);
        
        g2d.setColor(Color.BLACK);
        g2d.drawRect(x, y, w, h);
    }

    /**
     * Left empty so that no focus rectangle is drawn over the gradient.
     */
    @Override
    public void paintFocus(Graphics g) {}
}
