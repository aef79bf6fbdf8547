package com.tallezo.mathdoc.components;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * thumbPosition is in component coordinates, not wheel coordinates.
 */
class ColorWheelCanvas extends JComponent {
    /**
     * The location of the thumb, store as an int[2]
     */
    int[] thumbPosition = new int[2];
    
    /**
     * Whether the thumb position needs to be updated
     */
    boolean needsPosition = true;
    
    /**
     * The parent color wheel panel
     */
    private final ColorWheelPanel panel;
    
    /**
     * Creates a new ColorWheelCanvas with the given panel
     * 
     * @param panel The ColorWheelPanel
     */
    public ColorWheelCanvas(ColorWheelPanel panel) {
        super();
        this.panel = panel;
        setOpaque(false);
        
    }
    
    @Override
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        
        // The thumb position depends on the wheel bounds, so any size change forces it to be
        // recomputed from hsb on the next paint.
        markDirty();
    }
    
    /**
     * 
     * Paints the color wheel. Will also highlight the panel and the thumb.
     * 
     * @param g Graphics object used to paint
     */
    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;        
        Composite oldAlpha = g2d.getComposite();
        
        g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_ON);
        
        Rectangle wheelBounds = getWheelBounds();

        if (panel.highlighted) {
            // To make a nice highlight, we draw a slightly bigger circle, filled with a gradient black->white,
            // then place the wheel 2 pixels in from that to give a border.
            GradientPaint mcPaint = new GradientPaint(new Point(0,0), Color.BLACK, new Point(0, this.getHeight()), Color.WHITE);
            g2d.setPaint(mcPaint);
            // The ring reaches 2 pixels beyond the wheel, which getWheelBounds has already shrunk
            // by 2 pixels on each side when highlighted.
            g2d.fillOval(wheelBounds.x-2, wheelBounds.y-2, wheelBounds.width+4, wheelBounds.height+4);
        }
        
        // Here we just draw the wheelImage across the bounds we already calculated.
        Image img = ColorWheelPanel.loadWheelImage();
        g2d.drawImage(img, wheelBounds.x, wheelBounds.y, wheelBounds.width, wheelBounds.height, null);
        
        if (panel.highlighted) {
            g2d.setColor(Color.GRAY.brighter());
            
            g2d.setStroke(new BasicStroke(2.0f));
            g2d.drawOval(wheelBounds.x, wheelBounds.y, wheelBounds.width, wheelBounds.height);
        }
        
        
        // Brightness is handled by simply overlaying a black fill over the wheel. By the time we reach this point,
        // mcHSB will be updated to the current brightness, so we can use an alpha blend here to set the "brightness"
        // effectively. We don't actually need RGB at all!
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f-panel.hsb[2]));
        g2d.setColor(Color.BLACK);
        g2d.fillOval(wheelBounds.x, wheelBounds.y, wheelBounds.width+1, wheelBounds.height+1);
        // Restored so the highlight ring and thumb below are drawn fully opaque.
        g2d.setComposite(oldAlpha);
        
        // The radius is needed for the position, whether we need to calculated HS from XY, or the other way around.
        int radius = (wheelBounds.width / 2);
        // Outside a resize the thumb keeps the pixel the mouse put it on instead of being
        // recomputed from hsb.
        if (needsPosition) {
            updateThumbPosition(radius, wheelBounds);
            needsPosition = false;
        }
        
        // We don't draw from the top left, we draw from the center. Offset by 1 to make the thumb look more
        // central to the point it represents.
        int x = thumbPosition[0] - 1;
        int y = thumbPosition[1] - 1;
        
        g2d.setStroke(new BasicStroke(1.0f));
        g2d.setColor(Color.WHITE);
        g2d.fillRect(x, y, 3, 3);
        g2d.setColor(Color.BLACK);
        g2d.drawRect(x, y, 3, 3);
    }
    
    /**
     * Updates the thumb position with the given radius and bounds.
     * 
     * @param radius The radius of the wheel to be painted
     * @param wheelBounds The Rectangle describing the wheel's bounding box
     */
    private void updateThumbPosition(int radius, Rectangle wheelBounds) {
        // hueToPixel works relative to the wheel's top-left, so the bounds origin is added
        // afterwards.
        thumbPosition = ColorWheelPanel.hueToPixel(panel.hsb, radius, thumbPosition);

        thumbPosition[0] += wheelBounds.x;
        thumbPosition[1] += wheelBounds.y;
    }
    
    /**
     * Calculates the wheel's bounding box. The width and height are the same, highlighting is also accounted for.
     * 
     * @return A new Rectangle describing the wheel's bounding box
     */
    private Rectangle getWheelBounds() {
        Rectangle wheelBounds = new Rectangle();

        // This is the side of the square wheel: the smaller component side, capped at the image
        // height so the image is never enlarged. Example: 180x200 with a 180-pixel image gives
        // side 180 at (0, 10).
        int radius = Math.min(getWidth(), getHeight());
        radius = Math.min(radius, ColorWheelPanel.loadWheelImage().getHeight(null));
        
        wheelBounds.x = (getWidth() - radius) / 2;
        wheelBounds.y = (getHeight() - radius) / 2;
        wheelBounds.height = radius;
        wheelBounds.width = radius;
        
        // Highlighting is just accounted for by offsetting everything. Pretty simple.
        if (panel.highlighted) {
            // When highlighted, the wheel shrinks by 2 pixels on each side to leave room for the
            // ring.
            wheelBounds.x += 2;
            wheelBounds.y += 2;
            wheelBounds.width -= 4;
            wheelBounds.height -= 4;
        }
        
        return wheelBounds;
    }
    
    /**
     * Moves the thumb to the given position.
     * 
     * @param x The x position to move the thumb to.
     * @param y The y position to move the thumb to.
     */
    public void moveThumbTo(int x, int y) {
        // The x and y come in relative to the component (mouse) position.
        thumbPosition[0] = x;
        thumbPosition[1] = y;

        // Hue and saturation come from the raw pointer, with saturation capped at 1, before the
        // thumb is clamped.
        applyThumbHue();

        // Once we're done calculating, enforce bounds
        Rectangle wheelBounds = getWheelBounds();
        int radius = (wheelBounds.width / 2);
        int r2 = radius * radius;
        
        int dis2 = ColorWheelPanel.squaredDistance(thumbPosition[0], thumbPosition[1], (wheelBounds.x + radius + 1), (wheelBounds.y + radius + 1));
        // Two squared pixels of tolerance past the rim; beyond that the thumb is placed from the
        // capped hsb, on the rim along the pointer's direction.
        if (dis2 > (r2 + 2)) {
            updateThumbPosition(radius, wheelBounds);
        }
    }
    
    /**
     * Places the thumb at the position of the panel's current hue and saturation.
     */
    public void snapThumbToRim() {
        Rectangle wheelBounds = getWheelBounds();
        int radius = (wheelBounds.width / 2);
    
        // Recomputes the thumb from hsb at once instead of waiting for needsPosition.
        updateThumbPosition(radius, wheelBounds);
    }
    
    /**
     * Sets the panel's hue and saturation from the current thumb position.
     */
    public void applyThumbHue() {

        Rectangle wheelBounds = getWheelBounds();
        
        int x = thumbPosition[0] - wheelBounds.x;
        int y = thumbPosition[1] - wheelBounds.y;
        // getWheelBounds makes width and height equal, so the min changes nothing.
        int radius = Math.min(wheelBounds.width, wheelBounds.height) / 2;
        
        // This writes into panel.hsb in place and keeps its value component; applyColor then
        // receives that same array.
        float[] mcHSB = ColorWheelPanel.hueSaturationAt(radius, x, y, panel.hsb);
        
        panel.applyColor(mcHSB, null);
    }

    /**
     * Marks the thumb position to be recalculated on the next paint.
     */
    private void markDirty() {
        needsPosition = true;
    }

}
