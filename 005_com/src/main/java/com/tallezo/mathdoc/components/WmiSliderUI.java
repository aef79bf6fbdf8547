/*
 * Custom Swing look for a slider that replaces the default thumb and track painting and draws no
 * focus indicator. Both paint methods save the graphics' current rendering hints, apply the
 * WmiFontMetrics hints while drawing, and restore the saved hints at the end.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * Since <code>paintThumb()</code> creates a new color every update,
 * color should likely be created outside of this method and the 
 * reference to the Color object should be made class variable.
 */
public class WmiSliderUI extends BasicSliderUI {

    public WmiSliderUI(JSlider slider) {
        super(slider);
    }

    public void paintThumb(Graphics g) {
    	Graphics2D g2d = (Graphics2D)g;
		WmiFontMetrics.RenderingHintsContainer renderingHints = WmiFontMetrics.getRenderingHints(g2d);
		WmiFontMetrics.setRenderingHints(g2d);
		
        // The offsets of 5 and 6 are half the 10x12 oval, so the thumb is centred on thumbRect.
        int x = (int)thumbRect.getCenterX();
        int y = (int)thumbRect.getCenterY();
        
        x -= 5;
        y -= 6;
        
        if (slider.isEnabled()) {
			Color topColor = new Color(178, 178, 178);
			Color bottomColor = new Color(86, 86, 86);
        	// The gradient spans only the top 6 pixels; because a non-cyclic GradientPaint keeps
        	// its end colour beyond the second point, the lower half of the oval is solid dark
        	// grey.
        	GradientPaint paint = new GradientPaint(x, y, topColor, x, y+6, bottomColor);
        	g2d.setPaint(paint);
        }
        else {
            g2d.setColor(Color.LIGHT_GRAY);
        }
        g2d.fillOval(x, y, 10, 12);

        if (slider.isEnabled()) {
            g2d.setColor(Color.DARK_GRAY);
        }
        else {
            g2d.setColor(Color.GRAY);
        }
        g2d.drawOval(x, y, 10, 12);
        
        WmiFontMetrics.setRenderingHints(g2d, renderingHints);
    }

    public void paintTrack(Graphics g) {
    	Graphics2D g2d = (Graphics2D)g;
		WmiFontMetrics.RenderingHintsContainer renderingHints = WmiFontMetrics.getRenderingHints(g2d);
		WmiFontMetrics.setRenderingHints(g2d);
		
        // trackHeight2 below equals trackRect.height - (trackRect.height - 5), so the bar is
        // always 5 pixels tall. For a height of 20, trackY is trackRect.y + 7, which centres the
        // bar.
        int trackHeight = trackRect.height - 5;
        int trackX = trackRect.x;
        int trackY = trackRect.y + (trackHeight/2);
        if (RuntimePlatform.isWindows()) {
            // On Windows the bar sits 2 pixels lower.
            trackY += 2;
        }
        int trackWidth = trackRect.width;
        int trackHeight2 = trackRect.height - trackHeight;

		Color topColor = new Color(86, 86, 86);
		Color bottomColor = new Color(200, 200, 200);
    	GradientPaint paint = new GradientPaint(trackX, trackY, topColor, trackX, trackY + trackHeight2, bottomColor);
    	g2d.setPaint(paint);
		g2d.fillRoundRect(trackX, trackY, trackWidth, trackHeight2, 4, 4);
        
        WmiFontMetrics.setRenderingHints(g2d, renderingHints);
    }

    /**
     * Leaving this empty means the slider never draws a focus rectangle.
     */
    public void paintFocus(Graphics g) {
        //Explicitly do nothing.
    }
}
