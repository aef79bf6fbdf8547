/*
 * Renders a JSlider as a liquid-tank gauge. The span from the minimum to the current value is
 * drawn with one image and the span from the value to the maximum with another. A gray outline
 * frames the tank, and ticks and labels sit beside it. Each screen paint first calls
 * checkForResize, which recomputes the tank thickness (crossSection) and reallocates the back
 * buffer when the slider size or range changes. The gauge is then drawn into that buffer and
 * copied out, or drawn directly while printing.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.util.ResourceLoader;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * Geometry follows the orientation passed to the constructor, not the slider's own orientation
 * property. Each drawing method switches on that field, and an orientation that is neither
 * VERTICAL nor HORIZONTAL draws no tank.
 */
public class WmiECVolumeGaugeUI extends WmiECResizableGaugeUI {
    
    /**
     * Classpath image stretched over the filled part of the tank, between the minimum and the
     * current value.
     */
    protected static final String thumbImageFile = 
        "/com/tallezo/worksheet/view/embeddedcomponents/resources/tank_blue.png"; //$NON-NLS-1$
    /**
     * Classpath image stretched over the empty part of the tank, between the current value and the
     * maximum.
     */
    protected static final String backgroundImageFile =
        "/com/tallezo/worksheet/view/embeddedcomponents/resources/tank_orange.png"; //$NON-NLS-1$
    
    protected boolean isPrinting = false; // used to ensure we generate vector graphics
    
    private int orientation;
    
    /**
     * Offscreen ARGB image the size of the slider. Only checkForResize allocates it, so paint must
     * call that method before drawing into it.
     */
    private BufferedImage backBuffer = null;
    private BufferedImage backgroundImage = null;
    private BufferedImage thumbImage;
    /**
     * Thickness in pixels of the tank across the slider: the cross dimension minus the tick and
     * label strips. The constructor starts it at 110 - 16 - 16 = 78 until the first paint measures
     * the real size.
     */
    private int crossSection;
    
    // used to track changes to the component size in order to adjust
    // the size of the label as required
    private Dimension dim;
    /**
     * Depth of the tick strip subtracted from the cross dimension; it stays at 16.
     */
    private int tickDim;
    /**
     * Room reserved for labels. It is replaced on a range change by the measured size of the wider
     * of the min and max strings.
     */
    private int labelDim;
    /**
     * Last range seen by checkForResize. Both fields start at 0.0, so the first paint of a slider
     * whose range is not 0 to 0 measures the labels.
     */
    private double maxValue;
    private double minValue;
    /**
     * Gap in pixels between the tank's edge and the tick strip.
     */
    private int offset = 3;
    
    /**
     * Creates a new volume gauge UI object.
     */
    public WmiECVolumeGaugeUI(JSlider component, int orientation) {
        super(component);
        this.orientation = orientation;
        this.loadImage();
        this.labelDim = 16;
        this.tickDim = 16;
        this.crossSection = 110 - this.tickDim - this.labelDim;
    }
    
    /**
     * Loads the thumb and background images.
     */
    protected void loadImage() {
        try {
            // Both casts expect the loader to return BufferedImage instances. A failure is only
            // printed, and any image not yet assigned stays null.
            this.thumbImage = (BufferedImage)ResourceLoader.getResourceAsImage(WmiECVolumeGaugeUI.thumbImageFile);
            this.backgroundImage = (BufferedImage)ResourceLoader.getResourceAsImage(WmiECVolumeGaugeUI.backgroundImageFile);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    protected void checkForResize(Graphics g) {
        boolean changed = false;

        Dimension d = slider.getSize();
        // The first call always counts as a change because dim starts null. This guarantees the
        // back buffer exists before paint uses it.
        if (this.dim == null || (this.dim.width != d.width || this.dim.height != d.height)) {
            changed = true;
            this.dim = d;
        }
        double maxV = this.slider.getMaximum();
        double minV = this.slider.getMinimum();
        if (this.maxValue != maxV || this.minValue != minV) {
            changed = true;
            this.maxValue = maxV;
            this.minValue = minV;
            // Limits are measured as Double strings, so a maximum of 100 is measured as "100.0".
            // The wider of the two strings is used.
            String maxS = new Double(this.maxValue).toString();
            String minS = new Double(this.minValue).toString();
            FontMetrics metrics = g.getFontMetrics();
            Rectangle2D maxB = metrics.getStringBounds(maxS, g);
            Rectangle2D minB = metrics.getStringBounds(minS, g);
            
            Rectangle2D maxBound = maxB;
            if (maxB.getWidth() < minB.getWidth()) {
                maxBound = minB;
            }
            // Vertical labels sit beside the tank, so their width is what they take across it;
            // horizontal labels sit below it, so their height is used.
            if (this.orientation == JSlider.VERTICAL) {
                this.labelDim = (int) Math.rint(maxBound.getWidth());
            }
            else {
                this.labelDim = (int) Math.rint(maxBound.getHeight());
            }
        }
        if (changed) {
            // Example: a vertical slider 120 wide with labels 30 wide gives 120 - 16 - 30 = 74
            // pixels of tank.
            if (this.orientation == JSlider.VERTICAL) {
                this.crossSection = this.dim.width - this.tickDim - this.labelDim;
            }
            else {
                this.crossSection = this.dim.height - this.tickDim - this.labelDim;
            }
            // When the slider is too small for the tick and label strips, the tank falls back to 5
            // pixels. dim.width is then set to 5 plus both strips, and the back buffer takes that
            // width.
            if (this.crossSection < 0) {
                this.crossSection = 5;
                this.dim.width = this.crossSection + this.tickDim + this.labelDim;
            }
            
            // The new buffer is transparent until paint fills it with the background colour.
            this.backBuffer = new BufferedImage(dim.width, dim.height,
                    BufferedImage.TYPE_INT_ARGB);
        }
    }
    
    /**
     * Sets the rendering hints that
     * improve quality of rendering.
     */
    protected void setRenderingHints(Graphics g){
        Graphics2D  g2 = (Graphics2D)g;
        
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        
        // Non-essential Hints:
        g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
    }
    
    /**
     * When printing we don't want to generate an image
     */
    public void setPrinting(boolean printingState) {
        this.isPrinting = printingState;
    }
    
    /**
     * Paints the gauge.
     */
    public void paint(Graphics g, JComponent c) {
        this.checkForResize(g);
        Graphics2D backG;
        
        // calculateGeometry is inherited from BasicSliderUI and recomputes the track, tick and
        // label rectangles that the painting methods read.
        if (!g.getClipBounds().intersects(this.trackRect) && this.slider.getPaintTrack()) {
            this.calculateGeometry(); // Recalculate component parts if obscured
        }
        
        if(this.isPrinting) {
            this.paint(g); // paint regular graphics when printing to generate vector graphics instead of a bitmap
        }
        else {
            backG = ((Graphics2D)this.backBuffer.getGraphics());
            
            backG.setColor(c.getBackground());
            // The buffer is reused across paints, so it is cleared first. Otherwise pixels from a
            // previous level or label would remain.
            backG.fillRect(0, 0, this.backBuffer.getWidth(), this.backBuffer.getHeight());
            backG.setColor(Color.black);
            
            this.setRenderingHints(backG);
            this.paint(backG);
            // Hints are also set on g before the copy, so the scaled drawImage of the buffer to
            // the component's size uses bicubic interpolation.
            this.setRenderingHints(g);
            
            g.drawImage(this.backBuffer, 0, 0, c.getWidth(), c.getHeight(), null);
            backG.dispose();
        }
    }
    
    /**
     * Paints the volume gauge.
     */
    protected void paint(Graphics g) {
        // The thumb and track images cover adjacent spans that do not overlap. The track's outline
        // is drawn over both, so the track must follow the thumb.
        paintThumb(g);
        paintTrack(g);
        paintTicks(g);
        paintLabels(g);
    }
    
    public void paintThumb(Graphics g) {
        switch(this.orientation) {
            case JSlider.VERTICAL:
                // y grows downward, so minY lies below valueY. Example: minY 100 and valueY 60
                // draw the fill from y 60 with height 40; at the minimum value the height is 0.
                int minY = this.yPositionForValue(this.slider.getMinimum());
                int valueY = this.yPositionForValue(this.slider.getValue());
                g.drawImage(this.thumbImage, 0, valueY, this.crossSection, minY - valueY, null);
            break;
            case JSlider.HORIZONTAL:
                int minX = this.xPositionForValue(this.slider.getMinimum());
                int valueX = this.xPositionForValue(this.slider.getValue());
                // The horizontal fill grows rightwards from minX. Example: minX 10 and valueX 50
                // give a fill 40 pixels wide.
                g.drawImage(this.thumbImage, minX, 0, valueX - minX, this.crossSection, null);
            break;
            default: break;
        }
    }
    
    /**
     * Paints the gauge's track.
     */
    public void paintTrack(Graphics g) {
        int maxX, minX, maxY, minY, valueY, valueX;
        
        // Stroke and colour are set on a copy, so g keeps its own state for ticks and labels.
        Graphics2D g2 = (Graphics2D)g.create();
        
        g2.setStroke(new BasicStroke(2.0f));
        g2.setColor(Color.gray);
        switch(this.orientation) {
            case JSlider.VERTICAL:
                minY = this.yPositionForValue(this.slider.getMinimum());
                maxY = this.yPositionForValue(this.slider.getMaximum());
                valueY = this.yPositionForValue(this.slider.getValue());
                
                // The empty part runs from the maximum down to the value. Example: maxY 10 and
                // valueY 60 give 50 pixels. The outline spans the whole min-to-max range.
                g.drawImage(this.backgroundImage, 0, maxY, this.crossSection, valueY - maxY, null);
                g2.drawRect(0, maxY, this.crossSection, minY - maxY);
            break;
            case JSlider.HORIZONTAL:
                minX = this.xPositionForValue(this.slider.getMinimum());
                maxX = this.xPositionForValue(this.slider.getMaximum());
                valueX = this.xPositionForValue(this.slider.getValue());
                
                g.drawImage(this.backgroundImage, valueX, 0, maxX - valueX, this.crossSection, null);
                g2.drawRect(minX, 0, maxX - minX, this.crossSection);
            break;
            default: break;
        }
        
        g2.dispose();
    }
    
    /**
     * Paints the tick indicators for the volume slider.
     */
    public void paintTicks(Graphics g) {
        if (this.slider.getPaintTicks()) {
            if (this.orientation == JSlider.VERTICAL) {
                // Ticks start just past the tank: with crossSection 78 and offset 3 they start at
                // 81. Only the coordinate across the tank is changed; positions along it come from
                // super.
                tickRect.x = this.crossSection + this.offset;
            }
            else {
                tickRect.y = this.crossSection + this.offset;
            }
            super.paintTicks(g);
        }
    }
    
    /**
     * Paints the labels for the volume slider.
     */
    public void paintLabels(Graphics g) {
        if (this.slider.getPaintLabels()) {
            if (this.orientation == JSlider.HORIZONTAL) {
                // Horizontal labels are moved to the bottom edge of the slider. Vertical labels
                // keep the labelRect computed by super.
                labelRect.y = dim.height;
            }
            
            super.paintLabels(g);
        }
    }
    
    /**
     * Paints a vertical label.
     * 
     * @param g
     * @param value
     * @param label
     */
    protected void paintVerticalLabel(Graphics g, int value, Component label) {
        if (label instanceof JLabel) {
            String text = ((JLabel)label).getText();
            FontMetrics metrics = g.getFontMetrics();
            // The baseline sits half an ascent below the value's position, which centres the text
            // on it. An ascent of 12 puts the baseline 6 pixels lower.
            int labelY = this.yPositionForValue(value) + (metrics.getAscent() / 2);
            g.translate(0, labelY);
            g.drawString(text, 0, 0);
            // Translating back restores the origin, so the next label is placed from the same
            // origin.
            g.translate(0, -labelY);
        }
    }
    
    /**
     * Paints a horizontal label.
     * 
     * @param g
     * @param value
     * @param label
     */
    protected void paintHorizontalLabel(Graphics g, int value, Component label) {
        if (label instanceof JLabel) {
            String text = ((JLabel)label).getText();
            FontMetrics metrics = g.getFontMetrics();
            Rectangle2D bounds = metrics.getStringBounds(text, g);
            
            // String bounds start at x 0, so their centre is about half the text width. Text 30
            // wide is shifted left by 15.
            int centerLabelAt = (int) Math.rint(bounds.getCenterX());
            int labelX = this.xPositionForValue(value) - centerLabelAt;
            g.translate(labelX, 0);
            g.drawString(text, 0, 0);
            g.translate(-labelX, 0);
        }
    }
    
    protected void calculateTickRect() {
        super.calculateTickRect();
        // tickRect.x is set here for both orientations. paintTicks sets the coordinate that
        // matches the orientation again on every paint.
        this.tickRect.x = this.crossSection + this.offset;
    }
    
    /**
     * The thumb is drawn as a fill spanning min to value rather than a fixed-size knob, so
     * thumbRect keeps whatever size it already has.
     */
    protected void calculateThumbSize() {
        // overridden to do nothing
    }
    
    /**
     * Creates a gradient image of the given size, split at
     * <code>thumbPerc</code> percent between the thumb colours
     * and the track colours.
     */
    protected BufferedImage createImage(int size, int thumbPerc,
                                        Color startColourThumb, Color endColourThumb, 
                                        Color startColourTrack, Color endColourTrack) {
        // The 1x1 image is returned for orientations other than the two handled below.
        BufferedImage retVal = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        switch(this.orientation) {
            case JSlider.HORIZONTAL:
                int h = size;
                // The split uses integer percentages. Size 100 at 30 percent gives 30 and 70; size
                // 50 at 33 gives 16 and 34, because 1650/100 truncates.
                int hThumb = h * thumbPerc / 100;
                int hTrack = h - hThumb;
                
                // The gradient runs down a strip 2 pixels wide here and across a strip 2 pixels
                // tall in the vertical case.
                retVal = new BufferedImage(2, h, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = retVal.createGraphics();
                g.setPaint(new GradientPaint(0, 0, startColourThumb, 0, hThumb, endColourThumb));
                g.fillRect(0, 0, 2, hThumb);
                
                g.setPaint(new GradientPaint(0, hThumb, startColourTrack, 0, h, endColourTrack));
                g.fillRect(0, hThumb, 2, hTrack);
                
                g.dispose();
            break;
            case JSlider.VERTICAL:
                int w = size;
                int wThumb = w * thumbPerc / 100;
                int wTrack = w - wThumb;
                
                retVal = new BufferedImage(w, 2, BufferedImage.TYPE_INT_RGB);
                Graphics2D g2 = retVal.createGraphics();
                g2.setPaint(new GradientPaint(0, 0, startColourThumb, wThumb, 0, endColourThumb));
                g2.fillRect(0, 0, wThumb, 2);
                
                g2.setPaint(new GradientPaint(wThumb, 0, startColourTrack, w, 0, endColourTrack));
                g2.fillRect(wThumb, 0, wTrack, 2);
                
                g2.dispose();
            break;
            default: break;
        }
        return retVal;
    }
    
    protected BasicSliderUI.TrackListener createTrackListener(JSlider slider) {
        // This replaces BasicSliderUI's listener, so drags go through the mouseDragged below.
        return new CustomTrackListener();
    }
    
    /**
     * The only difference between this and the super class's version
     * is that this also takes resizing into account when determining
     * whether or not the slider value should be changed.
     */    
    public class CustomTrackListener extends BasicSliderUI.TrackListener {
        public void mouseDragged(MouseEvent e) {
            if (!WmiECVolumeGaugeUI.this.slider.isEnabled()) {
                return;
            }
            else if(!WmiECVolumeGaugeUI.this.isResizing(e)) {
                currentMouseX = e.getX();
                currentMouseY = e.getY();
                
                switch(WmiECVolumeGaugeUI.this.orientation){
                    case JSlider.VERTICAL:
                        // The value comes straight from the pointer, so the tank level jumps to
                        // the mouse rather than keeping an offset from where the drag began.
                        WmiECVolumeGaugeUI.this.slider.setValue(valueForYPosition(currentMouseY));
                    break;
                    case JSlider.HORIZONTAL:
                        WmiECVolumeGaugeUI.this.slider.setValue(valueForXPosition(currentMouseX));
                    break;
                    default: break;
                }
            }
        }
    }
    
    // overridden to do nothing
    public void scrollByBlock(int direction) {
    }
    
    /**
     * Like scrollByBlock, this is empty, so the unit and block steps that BasicSliderUI requests
     * leave the value unchanged.
     */
    public void scrollByUnit(int direction) {
    }
}
