/*
 * Draws a slider as a dial on top of the rotary gauge UI. The constructor takes optional image
 * bytes, start angle and angle range, and replaces the inherited angle values only when they are
 * non-null. loadImage turns the bytes into the background image. calculateDimensions derives the
 * thumb, label and tick sizes from one width; initializeComponent and prepareForPrint both compute
 * these sizes before they build the back buffer and thumb shape. paintBackground draws the image
 * centred at 60% of the back buffer, and paintThumb fills the thumb shape.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;
import javax.swing.JSlider;

public class WmiECDialUI
    extends WmiECRotaryGaugeUI
{
    public static final int DEFAULT_WIDTH = 160;
    public static final int DEFAULT_HEIGHT = 160;

    protected double scale = 0.60D;
    private byte[] image;

    public WmiECDialUI( JSlider slider )
    {
        this( slider, null, null, null );
    }

    public WmiECDialUI( JSlider slider, byte[] image, Integer startangle, Integer range )
    {
        super( slider );
        this.image = image;
        if ( startangle != null )
        {
            this.startAngle = startangle.intValue();
        }
        if ( range != null )
        {
            this.range = range.intValue();
        }
    }

    public void loadImage()
    {
        if ( this.image != null )
        {
            try
            {
                // ImageIO.read returns null for bytes it cannot decode, and any exception is
                // printed and ignored, so the background image may stay unset.
                setBackgroundImage( ImageIO.read( new ByteArrayInputStream( this.image ) ) );
            }
            catch ( Exception ex )
            {
                ex.printStackTrace();
            }
        }
    }

    protected void initializeComponent()
    {
        calculateDimensions( DEFAULT_WIDTH );
        // The buffer is twice the centre x, 320 by 320 at the defaults, so the centre lies midway
        // across.
        createBackBuffer( 2 * DEFAULT_WIDTH, 2 * DEFAULT_HEIGHT );
        createThumbShape();

    }

    public void calculateDimensions( int defaultWidth )
    {
        // The given width becomes the centre x. With DEFAULT_WIDTH 160 the thumb is about 45.7
        // high (160 / 3.5) and 6.4 wide, the label font size is 32, major ticks are 22.4 high, and
        // minor ticks are two thirds of that, about 14.9.
        this.centerX = defaultWidth;

        float width = new Float( this.centerX ).floatValue();
        thumbHeight = width / 3.5f;
        thumbWidth = 0.04f * width;
        thumbBaseline = 0.10f * width;
        thumbTaper = 1.0f;

        labelFontSize = 0.20f * width;

        // Radial positions of various components
        this.rotatedLabelRadius = this.centerX * 0.80;
        this.horizontalLabelRadius = 1.0D * this.centerX;
        this.minorTickRadius = this.rotatedLabelRadius * 0.92;
        this.majorTickRadius = this.minorTickRadius;

        this.majorTickHeight = 0.14f * width;
        this.minorTickHeight = ( 2.0f * this.majorTickHeight / 3.0f );
        this.tickStroke = 0.015f * width;
    }

    /**
     * @param width width of the print back buffer
     * @param height height of the print back buffer
     */
    public void prepareForPrint( int width, int height )
    {
        // Halving the width keeps the centre x in the middle of a print buffer of the given size,
        // matching the on-screen layout of a buffer twice the centre.
        calculateDimensions( width / 2 );

        // create the backbuffer
        createBackBuffer( width, height );

        // create the thumb
        createThumbShape();

        // determine where to draw the thumb
        calculateThumbLocation();
    }

    protected void setColor( Graphics g )
    {
        g.setColor( Color.black );
    }

    public void paintBackground( Graphics g )
    {
        Graphics2D g2 = (Graphics2D) g.create();

        // With scale 0.60 and a 320 by 320 buffer, the image is drawn 192 pixels square at offset
        // 64 on each axis, which centres it.
        int scaleWidth = (int) Math.rint( this.backBuffer.getWidth() * this.scale );
        int scaleHeight = (int) Math.rint( this.backBuffer.getHeight() * this.scale );
        int xPosition = (int) Math.rint( ( this.backBuffer.getWidth() - scaleWidth ) / 2.0 );
        int yPosition = (int) Math.rint( ( this.backBuffer.getHeight() - scaleHeight ) / 2.0 );
        g2.drawImage( this.backgroundImage, xPosition, yPosition, scaleWidth, scaleHeight, null );

        g2.dispose();

    }

    public void paintThumb( Graphics g )
    {
        Graphics2D g2 = (Graphics2D) g.create();
        // The thumb colour depends only on whether image bytes were given, not on whether they
        // decoded.
        if ( this.image == null )
        {
            g2.setColor( Color.BLACK );
        }
        else
        {
            g2.setColor( Color.WHITE );
        }
        g2.fill( this.thumbShape );
        g2.dispose();
    }
}
