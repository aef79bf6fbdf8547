package com.tallezo.peninput;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

/**
 * A PenComponent that draws strokes over a grid using an off-screen buffer.
 */

public class MathInputComponent extends PenComponent implements ImageObserver {
    private static final String category = "peninput.MathInputComponent";

    public static final BasicStroke THICK_STROKE    = new BasicStroke(3.0f);
    public static final Color PENDING_COLOR     = Color.lightGray;
    public static final Color RECOGNIZED_COLOR  = Color.black;

    private BufferedImage offScreenStrokeBuff = null;
    private Graphics2D strokeGraphics = null;

    private int last_x = -1;
    private int last_y = -1;

    private int width = 0;
    private int height = 0;

    /**
     * The transparent color to use.
     */
    public final Color clearColor = new Color(0,0,0,0);

    private byte paintFlags = 0;

    /**
     * Construct a MathInputComponent.
     *
     * @param collector The input collector used by this component.
     */
    public MathInputComponent(InkCollector collector) {
        super(collector);
        // The size is set before the buffer is built, because width and height start at 0 and a
        // BufferedImage cannot have zero size.
        this.setSize(1000,1000);
	createGraphics();
    }

    public void setDrawsBoundingBoxes(boolean draw){
    	this.paintFlags ^= 2;
    }

    public void setDrawsRecognizedCharacters(boolean draw){
    	this.paintFlags ^= 1;
    }

    public boolean imageUpdate(Image img,
			       int infoflags,
			       int x,
			       int y,
			       int w,
			       int h){
	// Returning false tells AWT that no further updates are wanted for this image.
	return false;
    }
    /**
     * Draw a stroke that is supposed to have been added to the collector.
     *
     * @param x1 First coordinate (in pixels) for the end point of the stroke
     * @param y1 Second coordinate (in pixels) for the end point of the stroke
     * @param x2 Third point's x-coordinate
     * @param y2 Third point's y-coordinate
     */
    public void drawStroke(int x1, int y1, int x2, int y2) {
	this.drawLine(x1,y1,x2,y2);
    }



    /**
     * Fill the off-screen buffer with white and draw the grid lines on it.
     */
    private void drawBackBuffGridlines(){
	//Draw grid
	this.strokeGraphics.setColor(Color.white);
	this.strokeGraphics.fillRect(0,
		                     0,
				     width,
				     height);
	this.strokeGraphics.setColor(Color.lightGray);
	this.strokeGraphics.setStroke(new BasicStroke(1f));
	// Grid spacing is 40 px; for example, a height of 1000 gives 25 horizontal lines at y = 0 to
	// 960.
	for (int i = 0; i < height/40; i++)
	    this.strokeGraphics.drawLine(0,40*i,width,40*i);
	for (int i = 0; i < width/40; i++)
	    this.strokeGraphics.drawLine(40*i,0,40*i,height);
    }

    /**
     * Create an off-screen buffer if needed, grab the graphics object from
     * it and redraw the grid.
     */
    private void createGraphics(){
	// The buffer is created only once and keeps its first size; a later setSize just redraws the
	// grid into it.
	if (this.offScreenStrokeBuff == null) {
	    this.offScreenStrokeBuff = new BufferedImage(width,
		                                     height,
						     BufferedImage.TYPE_INT_ARGB);
	    this.strokeGraphics = this.offScreenStrokeBuff.createGraphics();
    	}

	// The buffer is wiped to white and the grid on every call, so callers must redraw all strokes
	// afterward.
	this.drawBackBuffGridlines();
    }

    /**
     * Overides the setSize method so that the grid of the offscreen
     * buffer is redrawn.
     *
     * @param w The width of the component grahpics to be painted.
     * @param h The height of the component graphics to be painted.
     */
    public void setSize(int w, int h) {
	this.width = w;
	this.height = h;
	// strokeGraphics is null during the constructor's setSize call, before createGraphics has run.
	if (this.strokeGraphics != null) this.drawBackBuffGridlines();
	super.setSize(w, h);

    }

    /**
     * Paints the backing store here to keep the amount of flicker down.
     *
     * @param g The graphics context passed in
     */
    public void paint(Graphics g) {
        g.drawImage(offScreenStrokeBuff,0,0,this);
    }

    /**
     * Prevents the flickering when I update the display.
     *
     * @param g The graphics context of the screen
     */
    public void update(Graphics g){
    	// Skipping the default background clear of update avoids a blank frame between paints.
    	paint(g);
    }

    /**
     * Redraw the collected strokes into the back buffer and paint it.
     */
    public void repaint() {
	this.createGraphics();

	// The collector's paint draws all highlighter strokes, then all pencil strokes, into the
	// freshly cleared buffer.
	getCollector().paint(this.strokeGraphics);
	this.paint(getGraphics());
    }

    /**
     * Draw a line between two points.  This method is called by the
     * InkCollector class from the dispatchDrawStroke method.
     *
     * @param x1 the x-coordinate of the first point
     * @param y1 the y-coordinate of the first point
     * @param x2 the x-coordinate of the second point
     * @param y2 the y-coordinate of the second point
     */
    public void drawLine(int x1, int y1, int x2, int y2) {
	// Each segment is drawn twice: in gray straight to the screen as immediate feedback, and in
	// black into the buffer, so the next paint shows it in its final color.
	Graphics2D debugg = (Graphics2D)this.getGraphics();

	debugg.setStroke(this.THICK_STROKE);
	debugg.setColor(PENDING_COLOR);
	debugg.drawLine(x1,y1,x2,y2);
	debugg.dispose();

	this.strokeGraphics.setStroke(this.THICK_STROKE);
	this.strokeGraphics.setColor(RECOGNIZED_COLOR);
	this.strokeGraphics.drawLine(x1,y1,x2,y2);
    }

    /**
     * Draw a dot (e.g. quick click to fill in an i)
     *
     * @param x the x-coordinate of the oval's bounding box
     * @param y the y-coordinate of the oval's bounding box
     * @param w the width of the oval
     * @param h the height of the oval
     */
    public void fillOval(int x, int y, int w, int h) {
	Graphics2D debugg = (Graphics2D)this.getGraphics();

	debugg.setColor(PENDING_COLOR);
	debugg.fillOval(x,y,w,h);
	debugg.dispose();

	this.strokeGraphics.setColor(RECOGNIZED_COLOR);
	this.strokeGraphics.fillOval(x,y,w,h);
    }

    /**
     * Set the color to render strokes with
     *
     * @param c <code>Color</code> object indicating the color of the render
     *          contour line
     */
    public void setColor(Color c) {
	this.strokeGraphics.setColor(c);
    }
}
