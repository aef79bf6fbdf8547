/*
 * Draws a meter as a variant of the rotary gauge, using a background image and a flattened arc.
 * Every drawing measure is derived from one width in calculateDimensions. The ticks and labels are
 * shifted by the arc offsets, and a needle is drawn unrotated. prepareForPrint redoes the
 * measures, back buffer and needle shape in order at a larger size.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.util.ResourceLoader;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JSlider;

public class WmiECMeterUI
    extends WmiECRotaryGaugeUI
{
    protected static final String imageFile =
        "/com/tallezo/worksheet/view/embeddedcomponents/resources/meter.png";
    public static final int DEFAULT_WIDTH = 207;
    public static final int DEFAULT_HEIGHT = 97;

    private double xArc;
    private double yArc;


    public WmiECMeterUI(JSlider s)
    {
        super(s);
    }


    protected void loadImage()
    {
        try
        {
            // A load failure is printed and not rethrown, so the UI is still built.
            setBackgroundImage(
                (BufferedImage)ResourceLoader.getResourceAsImage(WmiECMeterUI.imageFile));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }


    protected void initializeComponent()
    {
        this.startAngle = 155;
        this.range = 50;
        // Screen drawing uses a 414x194 back buffer, twice the 207x97 default size.
        this.calculateDimensions(414);
        this.createBackBuffer(414,194);
        this.createThumbShape();
    }


    public void calculateDimensions(int newWidth)
    {
        float width;

        this.centerX = newWidth;
        width = new Float(this.centerX);
        // Everything scales with the width. For example, a width of 414 gives xArc -207, yArc
        // 20.7, a thumb height of about 118.3, and label and tick radii of about 401.6 and 369.5.
        this.xArc = -this.centerX / 2.0;
        this.yArc = this.centerX / 20.0;

        this.thumbHeight = width/3.5f;
        this.thumbWidth = width * .03f;
        this.thumbBaseline = width/1.45f;
        this.thumbTaper = 0.0f;

        this.labelFontSize = width * .075f;

        this.rotatedLabelRadius = this.centerX * .97;
        this.horizontalLabelRadius = this.centerX * .85;

        this.minorTickRadius = this.rotatedLabelRadius * .92;
        this.majorTickRadius = this.minorTickRadius;
        this.majorTickHeight = Math.round(width * .042f);
        this.minorTickHeight = this.majorTickHeight/2.0f;
        this.tickStroke = Math.round(width * .0085f);
    }


    public void prepareForPrint(int newWidth,int newHeight)
    {
        // The order matters: the measures come first, since the buffer, thumb shape and thumb
        // location all depend on them.
        this.calculateDimensions(newWidth);
        this.createBackBuffer(newWidth,newHeight);
        this.createThumbShape();
        this.calculateThumbLocation();
    }


    public void paintTicks(Graphics g)
    {
        Graphics2D g2D;

        g2D = (Graphics2D)g;
        // The inherited tick drawing is shifted by the arc offsets and then shifted back, so later
        // painting uses the original origin.
        g2D.translate(this.xArc,this.yArc);
        super.paintTicks(g2D);
        g2D.translate(-this.xArc,-this.yArc);
    }


    public void paintLabels(Graphics g)
    {
        Graphics2D g2D;

        g2D = (Graphics2D)g;
        g2D.translate(this.xArc,this.yArc);
        super.paintLabels(g2D);
        g2D.translate(-this.xArc,-this.yArc);
    }


    public void paintThumb(Graphics g)
    {
        Graphics2D g2D;

        // Meters don't rotate their thumbs, so we can just draw them instead
        g2D = (Graphics2D)g.create();
        g2D.setColor(Color.red);
        g2D.fill(this.thumbShape);
        g2D.dispose();
    }


    protected float getTickY(double v)
    {
        // Returns the given value unchanged, as a float.
        return new Float(v);
    }


    protected Point2D translateToCenter(Point2D originalPt)
    {
        double xScale,yScale,x,y;
        
        // Maps the center from back-buffer to focus-rectangle scale. For example, a 414-pixel
        // buffer shown in a 207-pixel rectangle gives a scale of 0.5, and with centerX 414 and
        // xArc -207 the point moves left by 103.5.
        xScale = this.focusRect.getWidth() / this.backBuffer.getWidth();
        yScale = this.focusRect.getHeight() / this.backBuffer.getHeight();
        x = originalPt.getX() - xScale * (this.centerX + this.xArc);
        y = originalPt.getY() - yScale * (this.centerX + this.yArc);
        
        return new Point2D.Double(x,y);
    }


    protected void translateToThumbCenter(AffineTransform at)
    {  
        // Unlike translateToCenter, this works in back-buffer units with no scaling.
        at.translate((this.centerX + this.xArc),(this.centerX + this.yArc));
    }
}
