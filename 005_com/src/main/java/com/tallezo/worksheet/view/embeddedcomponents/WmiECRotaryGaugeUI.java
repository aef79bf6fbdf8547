/*
 * Draws a slider as a circular dial, mapping each value linearly onto an arc that starts at
 * startAngle and spans range degrees, measured clockwise from the bottom. The constructor loads a
 * background image and then sizes the ticks, labels and thumb from that image's width. It also
 * builds a back buffer twice that width, so that centerX falls at the buffer's middle. Each paint
 * clears the buffer, draws the background, ticks, labels and thumb into it, and scales it onto the
 * component. Mouse drags turn the pointer position into a clamped angle, which rotates the thumb
 * and is converted back into an integer slider value.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.util.ResourceLoader;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Dictionary;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * <p>UI for a rotary gauge.  The gauge is drawn over a background
 * image into a back buffer, with ticks, labels and a rotating thumb.</p>
 */
public class WmiECRotaryGaugeUI extends WmiECResizableGaugeUI {

    /**
     * Classpath resource used as the dial face; its width drives every size computed in
     * calculateDimensions.
     */
    protected final static String imageFile = "/com/tallezo/worksheet/view/embeddedcomponents/resources/pressure_gauge.png";
    /**
     * Every frame is drawn here first and then scaled onto the component; it is sized at twice the
     * dimension given to calculateDimensions.
     */
    protected BufferedImage backBuffer = null;
    protected BufferedImage backgroundImage = null;

    /**
     * Unrotated thumb outline with its base at the origin, pointing along +y, which is the screen
     * bottom and so angle 0.
     */
    protected GeneralPath thumbPath = null;
    protected float minorTickHeight = 4f;
    protected float majorTickHeight = 8f;
    protected boolean paintRotatedLabels = true;
    protected boolean paintHorizontalLabels = false;
    /**
     * Distances from the dial centre, in back-buffer pixels, at which rotated and horizontal
     * labels are placed.
     */
    protected double rotatedLabelRadius;
    protected double horizontalLabelRadius;
    protected float  labelFontSize;
    /**
     * Both tick kinds share one radius, so major and minor ticks start on the same circle and
     * differ only in length.
     */
    protected double minorTickRadius;
    protected double majorTickRadius;
    protected float  tickStroke;
    protected Shape  thumbShape;
    /**
     * Used as both the x and the y of the dial centre, since the image is taken to be square; it
     * equals half the back-buffer width.
     */
    protected double centerX;
    
    //The baseline is the distance (rise) from the
    //center y coordinate to the starting y coordinate of the taper
    protected float thumbBaseline = 0f;
    
    //The thumb width
    //                TW
    protected float thumbWidth = 4f;
    
    //                  ___
    //                 /|\  THUMBTAPPER = 0.5
    //   THUMBHEIGHT = | | 
    //                 | |
    //                 ---  THUMBTAPPER = 0f
    //                TW = THUMBWIDTH 
    protected float thumbHeight = 34f;

    /**
     * Fraction of thumbHeight at which the straight sides end and the point begins;
     * calculateDimensions overwrites it with 0.5.
     */
    protected float thumbTaper = 0.65f;

    //The angle of the start of the range, measured clockwise from the bottom
    //0 degrees puts the value at the bottom of the circle
    protected double startAngle = 45.0;
    
    //Travels clockwise from the start of the range through the top
    protected double range      = 270.0;

    /**
     * The image must be loaded before initializeComponent, because every size is derived from its
     * width.
     */
    public WmiECRotaryGaugeUI(JSlider gauge) {
        super(gauge);
        loadImage();
        initializeComponent();
    }

    protected void loadImage() {
        try {
            setBackgroundImage((BufferedImage) ResourceLoader.getResourceAsImage(imageFile));
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a 100-pixel-wide image, centerX becomes 100 and the buffer 200 by 200, so the dial
     * centre sits at (100, 100) in the buffer.
     */
    protected void initializeComponent() {
        //Assumes square base image
        calculateDimensions(backgroundImage.getWidth());
        createBackBuffer(2*backgroundImage.getWidth(), 2*backgroundImage.getWidth());
        createThumbShape();
    }

    public void setBackgroundImage(BufferedImage backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * With dimension 100 this gives label radii 55 and 35, a font of 19, a tick radius of 85,
     * major and minor tick heights of 12.5 and 6.25, a stroke of 2, and a thumb 53 long and 6
     * wide.
     */
    public void calculateDimensions(double dimension) {
        //Assume square dimensions
        centerX           = dimension;
        float fcenter     = new Float(centerX);
        rotatedLabelRadius     = 0.55 * centerX;
        horizontalLabelRadius  = 0.35 * centerX;
        labelFontSize          = 0.19f * fcenter;

        minorTickRadius   = 0.85 * centerX;
        majorTickRadius   = minorTickRadius;
        majorTickHeight   = 0.125f * fcenter;
        minorTickHeight   = 0.5f * majorTickHeight;
        // The stroke is rounded to whole pixels, so a dimension below 25 yields 0, which
        // BasicStroke draws as the thinnest line possible.
        tickStroke        = Math.round(0.02f * fcenter);

        thumbHeight       = 0.53f * fcenter;
        thumbWidth        = 0.06f * fcenter;
        thumbBaseline     = 0.0f;
        
        //The ideal thumb taper ratio is 0.5
        thumbTaper        = 0.5f;

    }

    public void createBackBuffer(int width, int height) {
        backBuffer = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);  
    }

    /**
     * Rebuilds the sizes, the buffer and the thumb for a new width; calculateThumbLocation must
     * run last because createThumbShape leaves the thumb unrotated.
     */
    public void prepareForPrint(int width) {
        calculateDimensions(width);
        createBackBuffer (2*width, 2*width);
        createThumbShape ();
        calculateThumbLocation();
    }

    protected void setRenderingHints(Graphics bg) {
        Graphics2D g2 = (Graphics2D)bg;

        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);

        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);

        g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);

        g2.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
    }

    /**
     * The thumb is drawn wherever thumbShape was last placed; paint does not recompute it from the
     * slider value.
     */
    public void paint (Graphics bg, JComponent c) {

        Graphics2D g2 = (Graphics2D) backBuffer.getGraphics();

        // Filling with the component background first keeps the previous frame from showing
        // through transparent parts of the image.
        g2.setColor(c.getBackground());
        g2.fillRect(0, 0, backBuffer.getWidth(), backBuffer.getHeight());

        setColor(g2);

        setRenderingHints(g2);

        // Layers are drawn in order, so the thumb ends up on top of the labels and ticks.
        paintBackground(g2);
        paintTrack     (g2);
        paintTicks     (g2);
        paintLabels    (g2);
        paintThumb     (g2);

        // The hints are applied to the target graphics too, so that scaling the double-sized
        // buffer down to the component uses bicubic interpolation.
        setRenderingHints(bg);
        bg.drawImage(backBuffer, 0, 0, c.getWidth(), c.getHeight(), null);
        g2.dispose();
    }

    /**
     * The single point where the foreground colour for ticks, labels and thumb is chosen;
     * paintTicks copies it through create().
     */
    protected void setColor(Graphics g) {
        g.setColor(Color.white);
    }


    public void paintThumb(Graphics g) {
        Graphics2D g2 = (Graphics2D)g;
        g2.fill(thumbShape);
    }

    public void paintTrack(Graphics g) {}
    
    public void paintBackground(Graphics g) {
        // The image is stretched over the whole buffer, so a w-wide image is drawn at 2w.
        g.drawImage(backgroundImage, 0, 0, backBuffer.getWidth(), backBuffer.getHeight(), null);
    }


    /**
     * Only Integer keys within [minimum, maximum] whose values are JLabels are drawn; each text is
     * measured once and passed to both painters, and each painter checks its own flag.
     */
    public void paintLabels(Graphics g) {

        if(slider != null &&
           slider.getPaintLabels() ) {

            //Set Font
            g.setFont(g.getFont().deriveFont((float)Math.round(labelFontSize)));
            FontMetrics metrics = g.getFontMetrics();
            Dictionary labelTable = slider.getLabelTable();

            if( labelTable != null ) {
                Enumeration elements = labelTable.keys();

                int maximum = slider.getMaximum();
                int minimum = slider.getMinimum();

                while (elements.hasMoreElements()) {
                    Integer key  = (Integer) elements.nextElement();
                    int     val  = key.intValue();
                    if(val >= minimum && val <= maximum ) {
                        Object obj    = labelTable.get(key);
                        if( obj instanceof JLabel ) {

                            JLabel   label     = (JLabel) obj;
                            String   text      = label.getText();
                            Rectangle2D bounds = metrics.getStringBounds(text, g);
                        
                            paintRotatedLabel(g, val, rotatedLabelRadius, bounds, text);
                            paintHorizontalLabel(g, val, horizontalLabelRadius, bounds, text);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each label is placed at its value's angle, and the text is turned so it is not upside down.
     * For angles between 45 and 315 the frame is rotated by 180 + angle and the text sits radius
     * above the centre, so at 180 (the top) the rotation is 360 and the text is upright. Otherwise
     * the frame turns by angle and the text sits below the centre, lowered by half its height. The
     * saved transform is restored so later labels and the thumb are unaffected.
     */
    public void paintRotatedLabel(Graphics g, int val, double radius, Rectangle2D bounds, String text) {

        if( paintRotatedLabels ) {

            Graphics2D  g2  = (Graphics2D) g;
            AffineTransform current = g2.getTransform();

            double angle = valueToDegrees(val);
            angle = angle % 360.0;

            //Rotate about the center of the gauge
            g2.translate(centerX, centerX);
            if( 45.0 < angle && angle < 315.0 ) {
                //Rotate the text
                g2.rotate(Math.toRadians(180 + angle));

                g2.translate(-centerX, -centerX);
                double  xyou = centerX - bounds.getWidth()/2.0;
                double  yme  = centerX - radius;

                g2.translate(xyou, yme);
            }
            else {
                //Rotate the text
                g2.rotate(Math.toRadians(angle));

                g2.translate(-centerX, -centerX);
                double  xyou= centerX - bounds.getWidth()/2.0;
                double  yme = centerX + radius +bounds.getHeight()/2.0;

                g2.translate(xyou, yme);
            }
            g2.drawString(text, 0, 0);
            g2.setTransform(current);
        }
    }


    /**
     * Draws unrotated text at the point that getXYCoordinates has already offset by half the
     * text's width and height; a null point, which comes from a negative angle, skips the label.
     */
    public void paintHorizontalLabel(Graphics g, int val, double radius, Rectangle2D bounds, String text) {

        if( paintHorizontalLabels ) {

            Graphics2D g2    = (Graphics2D) g;
            double     angle = valueToDegrees(val);

            Point2D   xy = getXYCoordinates(angle, radius, bounds);

            if(xy != null ) {
                g2.drawString(text, (int)Math.rint(xy.getX()), (int) Math.rint(xy.getY()) );
            }
        }
    }
    
    /**
     * Works on a copy of the graphics so the tick stroke does not carry over to the labels or
     * thumb. Minor ticks are drawn first and major ticks over them. Example: minimum 0, maximum
     * 100 and minor spacing 5 give 21 ticks at 0, 5, ..., 100; the maximum gets a tick only when
     * the span is a multiple of the spacing.
     */
    public void paintTicks(Graphics g) {
        if(slider != null &&
           slider.getPaintTicks() ) {

            Graphics2D g2 = (Graphics2D) g.create();
            g2.setStroke(new BasicStroke(tickStroke) );

            int i = slider.getMinimum();
            // The positive-spacing checks keep the loops from running forever on a spacing of
            // zero.
            if ( slider.getMinorTickSpacing() > 0) {
                while (i <= slider.getMaximum()) {
                    drawTick(g2, i, minorTickRadius, minorTickHeight);
                    i += slider.getMinorTickSpacing();
                }
            }

            if ( slider.getMajorTickSpacing() > 0) {
                i = slider.getMinimum();
                while( i <= slider.getMaximum()) {
                    drawTick(g2, i, majorTickRadius, majorTickHeight);
                    i += slider.getMajorTickSpacing();
                }
            }
            g2.dispose();
        }
    }

    /**
     * The tick's base sits on the circle at radius and, after rotation by the value's angle, the
     * tick points toward the centre. The empty bounds give getXYCoordinates no text offset, so it
     * returns the exact point on the circle.
     */
    protected void drawTick( Graphics2D g2 , double value, double radius, float tickHeight) {

        GeneralPath tickshape    = new GeneralPath();
        AffineTransform at       = new AffineTransform();
        
        Rectangle2D.Double bounds = new Rectangle2D.Double();

        float y = getTickY(tickHeight);

        tickshape.moveTo(0f, 0f);
        tickshape.lineTo(0f, y);

        double angle = valueToDegrees(value);

        Point2D  xy = getXYCoordinates(angle, radius, bounds);
    
        at.translate(xy.getX(), xy.getY());
        at.rotate(Math.toRadians(angle));

        g2.draw( tickshape.createTransformedShape(at));
    }

    /**
     * Negative so that, before rotation, the tick runs upward from the bottom of the circle toward
     * the centre.
     */
    protected float getTickY(double tickHeight	) {
        //-y is up here
        return new Float(-tickHeight);
    }
    
    /**
     * Reports the image size, half the buffer, so paint scales the buffer down by a factor of two.
     */
    public Dimension getPreferredSize(JComponent c) {
        return new Dimension(backgroundImage.getWidth(), backgroundImage.getHeight());
    }

    /**
     * The outline is a rectangle thumbWidth wide from the baseline to thumbTaper * thumbHeight,
     * closed by a point at full height; with width 6, height 53 and taper 0.5 the sides end at
     * 26.5 and the tip is at 53. It is only translated, so it points at angle 0 until
     * setThumbShape rotates it.
     */
    protected void createThumbShape() {
        thumbPath = new GeneralPath();

        //cx is always 0 here
        thumbPath.moveTo            (0f,                            0f + thumbBaseline);
        thumbPath.lineTo            (0f + thumbWidth/2f,            0f + thumbBaseline);
        thumbPath.lineTo            (0f + thumbWidth/2f,            0f + thumbBaseline + thumbTaper* thumbHeight);

        thumbPath.lineTo            (0f,                            0f + thumbBaseline + thumbHeight);

        thumbPath.lineTo            (0f - thumbWidth/2f,            0f + thumbBaseline + thumbTaper * thumbHeight);
        
        thumbPath.lineTo            (0f - thumbWidth/2f,            0f + thumbBaseline);
        thumbPath.lineTo            (0f,                            0f + thumbBaseline);

        AffineTransform affine = new AffineTransform();

        // Translate to the thumb's new location.
        translateToThumbCenter(affine);

        thumbShape  = thumbPath.createTransformedShape(affine);
    }

    protected void translateToThumbCenter(AffineTransform at) {
        at.translate(centerX, centerX);
    }

    /**
     * Starts from the unrotated thumbPath each time, so rotations never add up. Translating first
     * makes the rotation turn about the dial centre, and a positive angle in y-down screen space
     * turns clockwise, matching valueToDegrees.
     */
    public void setThumbShape(double angle) {
        AffineTransform at = new AffineTransform();

        // Translate to the thumb's new location.
        translateToThumbCenter(at);

        // Rotate clockwise about the new axis.

        at.rotate(Math.toRadians(angle));

        // Now create our rotated shape.
        thumbShape         = thumbPath.createTransformedShape(at);
    }

    /**
     * Places the thumb for the slider's current value; it is needed after any createThumbShape.
     */
    protected void calculateThumbLocation() {
        double angle = valueToDegrees(slider.getValue());
        setThumbShape(angle);
    }

    protected void calculateThumbSize() { }

    /**
     * Block and unit scrolling leave the value unchanged.
     */
    public void scrollByBlock(int direction) {
    }

    public void scrollByUnit(int direction) {
    }

    /**
     * The label flags are read on every paint, so a change shows up at the next repaint.
     */
    public void setPaintRotatedLabels(boolean value) {
        paintRotatedLabels = value;
    }

    public boolean getPaintRotatedLabels() {
        return paintRotatedLabels;
    }

    public void setPaintHorizontalLabels(boolean value) {
        paintHorizontalLabels = value;
    }

    public boolean getPaintHorizontalLabels() {
        return paintHorizontalLabels;
    }

    public void setRotatedLabelRadius(double radius) {
        rotatedLabelRadius = radius;
    }

    public double getRotatedLabelRadius() {
        return rotatedLabelRadius;
    }

    public void setHorizontalLabelRadius(int radius) {
        horizontalLabelRadius = radius;
    }

    public double getHorizontalLabelRadius() {
        return horizontalLabelRadius;
    }

    /**
     * Converts an angle measured clockwise from the bottom into a screen point at the given
     * radius. All four branches reduce to x = c - r sin a and y = c + r cos a: 90 gives the left
     * edge, 180 the top and 270 the right. Angles that are negative after % return null. Example:
     * centre 100, radius 35 and angle 45 give about (75.3, 124.7) before the text offset.
     */
    protected Point2D getXYCoordinates(double angle, double radius, Rectangle2D bounds) {

        angle     =  angle % 360.0;
        double x  = 0.0;
        double y  = 0.0;
        double dx = 0.0;
        double dy = 0.0; 

        if( 0.0 <= angle && angle <= 90.0) {
            x     = centerX - radius * Math.sin(Math.toRadians(angle));
            y     = centerX + radius * Math.cos(Math.toRadians(angle));
        }
        //90 - 180
        else if (90.0 < angle && angle <= 180.0) {
            x = centerX - radius * Math.cos(Math.toRadians(angle-90.0));
            y = centerX - radius * Math.sin(Math.toRadians(angle-90.0));
        }
        //180-270
        else if (180.0 < angle && angle <=270.0) {
            x  = centerX + radius * Math.sin(Math.toRadians(angle-180.0));
            y  = centerX - radius * Math.cos(Math.toRadians(angle-180.0));
        }
        //270 - 360
        else if (270.0 < angle && angle <= 360.0) {
            x = centerX + radius * Math.cos(Math.toRadians(angle-270.0));
            y = centerX + radius * Math.sin(Math.toRadians(angle-270.0));
        }
        else {
            return null;
        }

        //Translate the x and y so true x,y on the screen is
        //top left, rather than center
        dx = x - bounds.getWidth()/2.0;
        dy = y + bounds.getHeight()/2.0;

        return new Point2D.Double(dx, dy);
    }


    /**
     * Shifts the point by half of the inherited focusRect's width on both axes, treating that
     * rectangle as a square centred on the dial.
     */
    protected Point2D translateToCenter(Point2D xy) {
        double x = xy.getX() - focusRect.getWidth()/2.0;
        double y = xy.getY() - focusRect.getWidth()/2.0;

        return new Point2D.Double(x, y);
    }


    /**
     * Returns the pointer's angle clockwise from the bottom in [0, 360), then clamps it to the
     * arc. In the lower half, atan2(y, x) measures clockwise from +x; in the upper half, pi -
     * atan2(y, -x) gives pi to 2pi, so the top becomes 3pi/2. Subtracting pi/2, or wrapping values
     * below it, moves the zero to the bottom: the top becomes 180 and the right 270.
     */
    protected double getDeflectionAngle(int currentMouseX, int currentMouseY) {
        Point2D coord = translateToCenter(new Point2D.Double(currentMouseX, currentMouseY));
        double x      = coord.getX();
        double y      = coord.getY();

        double rads   = 0.0;
        if(y < 0.0) {
            rads = -(Math.atan2(y, -x) -Math.PI);
        }
        else {
            rads =  Math.atan2(y,x);
        }

        if( rads < Math.PI/2.0) {
            rads += 3.0*Math.PI/2.0;
        }
        else {
            rads -= Math.PI/2.0;
        }
        
        double degs      = Math.toDegrees(rads);
        double minDegs   = valueToDegrees(slider.getMinimum());
        double maxDegs   = valueToDegrees(slider.getMaximum());

        // With the default 45 to 315 arc, angles from 0 to 45 snap to the minimum and those above
        // 315 to the maximum. Adding 360 only helps an arc whose end passes 360.
        if(degs < minDegs) {
            if( degs + 360.0 < maxDegs) {
                degs = degs + 360.0;
            }
            else {
                degs = minDegs;
            }
        }
        else if (degs > maxDegs) {
            degs = maxDegs;
        }
        return degs;    
    }


    /**
     * Inverse of valueToDegrees. With minimum 0 and maximum 100, 180 degrees gives 0 + 135/270 *
     * 100 = 50, and valueToDegrees(50) gives 45 + 0.5 * 270 = 180.
     */
    protected double degreesToValue(double degrees) {
        double minimum = slider.getMinimum();
        double maximum = slider.getMaximum();
        return minimum + (degrees - startAngle)/range * (maximum - minimum);
    }

    protected double valueToDegrees(double value) {
        double minimum = slider.getMinimum();
        double maximum = slider.getMaximum();
        return startAngle + (value-minimum)/(maximum + -minimum) * range;
    }

    /**
     * Replaces the standard track listener so that dragging rotates the dial instead of moving a
     * linear thumb.
     */
    protected TrackListener createTrackListener(JSlider slider) {
        return new CustomTrackListener();
    }


    public class CustomTrackListener extends BasicSliderUI.TrackListener {

        /**
         * The thumb follows the unrounded angle, so it moves smoothly while the slider value is
         * rounded to the nearest integer. Drags are ignored when the slider is disabled or
         * isResizing reports true.
         */
        public void mouseDragged(MouseEvent e) {

            if (!slider.isEnabled() || isResizing(e) ) {
                 return;
            }

            currentMouseX = e.getX();
            currentMouseY = e.getY();

            double  angle     = getDeflectionAngle(currentMouseX, currentMouseY);
            setThumbShape(angle);

            int value        = (int)Math.rint(degreesToValue(angle));
            slider.setValue(value);
        }
    }
}
