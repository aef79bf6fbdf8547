package com.tallezo.peninput;

import com.tallezo.debug.Debug;
import com.tallezo.peninput.tools.PenTool;
import com.tallezo.peninput.tools.PenToolSettable;
import com.tallezo.util.Logger;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

/**
 * The <CODE>InkCollector</CODE> class along with the
 * <CODE>InkController</CODE> parts the model abstraction's in the MVC model.
 * It collects strokes and notifies registered parties of events as they occur.
 *
 * Strokes are automatically stored and are available for retrieval via the
 * {@link #getCurrentIndex()}, {@link #getStrokeAtIndex(int)} and
 * {@link #getStrokes()} methods.
 */
public class InkCollector implements MouseListener,
		                                 MouseMotionListener,
                                                 StrokeListener,
                                                 PenToolSettable {
    /**
     * Log category passed to every Logger.debug call in this class.
     */
    private static String category = "peninput.InkCollector";

    private static final int PIXELTOL = 1;

    private PenTool tool = PenTool.PENCIL;
    private int pencilWidth = 3;
    private Color pencilColor = Color.black;
    private int hiliteWidth = 3;
    private Color hiliteColor = Color.yellow;

    /**
     * Stroke that incoming packets are appended to; while it is null, addPacket drops packets.
     */
    private Stroke current = null;

    /**
     * Holds every collected stroke in arrival order; pencils and hilites split it by pen mode, and
     * a stroke of any other mode is kept only here and is never painted.
     */
    private Vector strokes = null;
    private Vector pencils = null;
    private Vector hilites = null;
    /**
     * Set by eraseStroke and cleared by paint for the matching mode, so one erasure forces exactly
     * one full redraw of that mode.
     */
    private boolean pencilErasure = false;
    private boolean hiliteErasure = false;

    private Vector strokeListeners = new Vector();

    private Point opoint = null;

    /**
     * Five entries per tool, matching getNumPresets; the pencil presets use the tool's sizes 0, 0,
     * 2, 2, 4, so PENCIL must offer at least five sizes.
     */
    private int []pencilPresetSizes = new int[] {PenTool.PENCIL.getPossiblePenSizes()[0],
	                                         PenTool.PENCIL.getPossiblePenSizes()[0],
						 PenTool.PENCIL.getPossiblePenSizes()[2],
						 PenTool.PENCIL.getPossiblePenSizes()[2],
						 PenTool.PENCIL.getPossiblePenSizes()[4]};
    private Color []pencilPresetColors = new Color[] {Color.black,
	    					      Color.blue,
						      Color.black,
						      Color.blue,
						      Color.black};
    private int []hilitePresetSizes = new int[] {PenTool.HILITE.getPossiblePenSizes()[0],
	                                         PenTool.HILITE.getPossiblePenSizes()[1],
						 PenTool.HILITE.getPossiblePenSizes()[2],
						 PenTool.HILITE.getPossiblePenSizes()[3],
						 PenTool.HILITE.getPossiblePenSizes()[4]};
    private Color []hilitePresetColors = new Color[] {Color.yellow,
	    					      Color.orange,
						      Color.green,
						      Color.cyan,
						      Color.pink};

    /**
     * Whether to paint the last stroke only or to reprint the whole list
     * of strokes
     */
    public final static int PAINT_LAST_STROKE = 0;
    /**
     * Whether to paint the last stroke only or to reprint the whole list
     * of strokes
     */
    public final static int PAINT_ALL         = 1;

    /**
     * Constructs an empty <CODE>InkCollector</CODE> that is registered as
     * its own stroke listener.
     */
    public InkCollector() {
    	// Lists are created before the self-registration below.
    	this.init();
	// This collector is always the first listener, so its own lists are updated before any later
	// listener, such as InkController, reads them during the same dispatch.
	this.addStrokeListener(this);
    }

    private void init() {
    	this.strokes = new Vector();
    	this.pencils = new Vector();
    	this.hilites = new Vector();
    }

    /**
     * Returns the current stroke index.  This is an index of the next
     * stroke assuming that the strokes are stored in an array.  Thus,
     * if called while no strokes are in the queue, zero will be returned.
     * If one stroke has been collected, then one will be returned, etc.
     *
     * @return The current stroke index indicating the number of strokes
     *         collected
     */
    public int getCurrentIndex() {
	return this.strokes.size();
    }

    /**
     * Returns the <code>Stroke</code> found at the specified index.
     *
     * @param index The index of the stroke to retrieve
     * @return The stroke found at the index
     */
    public Stroke getStrokeAtIndex(int index) {
	// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to
	// getCurrentIndex() - 1.
	return (Stroke)strokes.elementAt(index);
    }

    /**
     * Returns all collected strokes.
     *
     * @return A new <code>InkStrokes</code> holding the collected strokes
     */
    public InkStrokes getStrokes() {
	// The returned collection has its own Vector but holds the same Stroke objects.
	return new InkStrokes(strokes);
    }

    /**
     * Adds a stroke listener
     */
    public void addStrokeListener(StrokeListener s) {
	Debug.precondition(s != null);
        Logger.debug(category, "Adding stroke listener " + s);
	strokeListeners.add(s);
    }

    /**
     * Sets the offset from the component where the ink first appears.
     *
     * @param opoint The origin of the pencomponent.
     */
    public void setOPoint(Point opoint) {
	this.opoint = opoint;
    }

    /**
     * Sets the offset from the component where the ink first appears.
     *
     * @param x The x-coordinate in pixels of the origin of the pencomponent.
     * @param y The y-coordinate in pixels of the origin of the pencomponent.
     */
    public void setOPoint(int x, int y) {
	this.setOPoint(new Point(x,y));
    }

    /**
     * Returns the origin of this <code>PenComponent</code>.
     *
     * @return The origin of the <code>PenComponent</code>
     * @see #setOPoint(java.awt.Point)
     */
    public Point getOPoint() {
	return this.opoint;
    }

    /**
     * Add a pen packet to the current stroke.
     * @param p The point where the pen has moved
     */
    public void addPacket(Point p) {
	this.addPacket(p.x, p.y);
    }

    /**
     * Add a pen packet to the current stroke.
     * @param x The x-coordinate of the point where the pen current is
     * @param y The y-coordinate of the point where the pen current is
     */
    public void addPacket(int x, int y) {
	// Packets that arrive before a current stroke is set are ignored.
	if (this.current == null)
	    return;
	this.current.addPacket(new Packet(x,y));
    }

    /**
     * Set the current stroke
     * @param s The current stroke
     */
    public void setCurrentStroke(Stroke s) {
	this.current = s;
    }

    /**
     * Get the current stroke
     * @return The current stroke
     */
    public Stroke getCurrentStroke() {
	return this.current;
    }

    /**
     * Forward the event to the current tool.
     * @param e The event
     */
    public void mouseMoved(MouseEvent e) {
        // The tool is rebound to this collector on every event because the tool is a shared
        // PenTool constant, not owned by this collector.
        getTool().setCollector(this);
	getTool().mouseMoved(e);
    }

    /**
     * Forward the event to the current tool.
     * @param e The event
     */
    public void mouseDragged(MouseEvent e) {
        getTool().setCollector(this);
	getTool().mouseDragged(e);
    }

    /**
     * Forward the event to the current tool.
     * @param e The event
     */
    public void mouseClicked(MouseEvent e) {
        getTool().setCollector(this);
	getTool().mouseClicked(e);
    }

    /**
     * Forward the event to the current tool.
     * @param e The event
     */
    public void mousePressed(MouseEvent e) {
        getTool().setCollector(this);
	getTool().mousePressed(e);
    }

    /**
     * Forward the event to the current tool.
     * @param e The event
     */
    public void mouseReleased(MouseEvent e) {
        getTool().setCollector(this);
	getTool().mouseReleased(e);
    }

    /**
     * Forward the event to the current tool.
     * @param e The event
     */
    public void mouseEntered(MouseEvent e) {
        getTool().setCollector(this);
	getTool().mouseEntered(e);
    }

    /**
     * Forward the event to the current tool.
     * @param e The event
     */
    public void mouseExited(MouseEvent e) {
        getTool().setCollector(this);
	getTool().mouseExited(e);
    }

    /**
     * Dispatch the clearing of the display to the registered strokeListeners
     */
    public void dispatchClearEvent() {
	int i = 0;
	// size() is read again on every pass, so a listener added during dispatch is reached in the
	// same loop.
	for (i = 0; i < strokeListeners.size(); i++) {
	    StrokeListener s = (StrokeListener)strokeListeners.elementAt(i);
            Logger.debug(category, "Dispatching clear to " + s);
	    s.clear();
	}
    }

    /**
     * Dispatch the erasure of a stroke to the registered strokeListeners
     */
    public void dispatchEraseEvent(Stroke stroke) {
	int i = 0;
	for (i = 0; i < strokeListeners.size(); i++) {
	    StrokeListener s = (StrokeListener)strokeListeners.elementAt(i);
            Logger.debug(category, "Dispatching eraseStrokeAt to " + s);
	    s.eraseStroke(stroke);
	}
    }

    /**
     * Dispatch the new stroke to the registered strokeListeners
     * @param s The stroke
     */
    public void dispatchStrokeEvent(Stroke s) {
	int i = 0;
	for (i = 0; i < strokeListeners.size(); i++) {
	    StrokeListener sl = (StrokeListener)strokeListeners.elementAt(i);
            Logger.debug(category, "Dispatching stroke to " + sl);
	    sl.stroke(s);
	}
    }

    /**
     * Dispatch a stroke segment event to the registered strokeListeners
     * @param x1 First point's x-coord in pixels
     * @param y1 First point's y-coord in pixels
     * @param x2 Second point's x-coord in pixels
     * @param y2 Second point's y-coord in pixels
     */
    public void dispatchDrawStrokeEvent(int x1, int y1, int x2, int y2) {
	int i;
	for (i = 0; i < strokeListeners.size(); i++) {
	    StrokeListener s = (StrokeListener)strokeListeners.elementAt(i);
	    s.drawStroke(x1, y1, x2, y2);
	}
    }

    /**
     * Find the first occurring <code>Stroke</code>
     * at the specified position.
     *
     * @param x1 The point's x-coordinate in pixels
     * @param y1 The point's y-coordinate in pixels
     * @return The first <code>Stroke</code> found at the point, or null
     */
    public Stroke findStrokeAt(int x1, int y1){
	Stroke s = null;
	int i = -1;
	// Scans in insertion order, so the oldest matching stroke wins; the hit tolerance is that
	// stroke's own pen width.
	for(int j = 0; j < strokes.size(); j++){
	    s = (Stroke)strokes.elementAt(j);
	    if (s.pathFuzzyContains(x1, y1, s.getPenWidth())){
		i = j;
		break;
	    }
	}
	if(i != -1)
	    return (Stroke)strokes.elementAt(i);
	else return null;
    }

    /**
     * Ask if a pencil update is required
     *
     * @return Whether an update is required
     */
    public boolean isPencilUpdateRequired() {
	return pencilErasure;
    }

    /**
     * Ask if a hilite update is required
     *
     * @return Whether an update is required
     */
    public boolean isHiliteUpdateRequired() {
	return hiliteErasure;
    }

    /**
     * Handle a new stroke event.
     * @param s
     */
    public void stroke(Stroke s) {

	// Every stroke goes into strokes; only modes 0 and 1 also enter the paint lists.
	strokes.add(s);

	// pen mode 0 is pencil, 1 is highlighter
	switch(s.getPenMode()){
	    case 0: {
		pencils.add(s);
		break;
	    }
	    case 1:{
		hilites.add(s);
		break;
	    }
	}
    }


    /**
     * Handle a stroke erase event.  Can be called either as a dispatch or
     * as an informative method - the results are the same at the level of this
     * object.
     *
     * @param s The <code>Stroke</code> to remove
     */
    public void eraseStroke(Stroke s) {
	// removeElement drops only the first equal entry and does nothing if the stroke is absent; the
	// erasure flag is still set.
	strokes.removeElement(s);
        switch(s.getPenMode()){
	    case 0: {
		pencils.removeElement(s);
		this.pencilErasure = true;
		break;
	    }
	    case 1:{
		hilites.removeElement(s);
		this.hiliteErasure = true;
		break;
	    }
	}
    }

    /**
     * Paint the collected strokes on the screen
     */
    public void paint(Graphics g, byte mode, int n) {
    	Vector v = null;
	Stroke s = null;
	Graphics2D g2 = (Graphics2D)g;
	// The caller's composite is restored once drawing ends.
	Composite tmp = g2.getComposite();
	boolean erasure = false;

	int i = 0;
        // Mode 1 paints highlighter strokes; any other value paints pencil strokes.
        if (mode == 1) {
	    v = hilites;
	    erasure = this.hiliteErasure;
	    // The flag is read and cleared in one step, so only this paint call sees the erasure.
	    this.hiliteErasure = false;

	    //Highlighters should be semi-transparent
	    g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
		                                       0.8f));
	}
	else {
	    v = pencils;
	    erasure = this.pencilErasure;
	    this.pencilErasure = false;
	    g2.setComposite(AlphaComposite.SrcOver);
    	}

        if (v.size() > 0) {
            int num = v.size();

            // With five strokes, PAINT_LAST_STROKE draws only index 4, while PAINT_ALL or a
            // pending erasure redraws from index 0; any n other than PAINT_ALL acts like
            // PAINT_LAST_STROKE.
            i = n == PAINT_ALL || erasure ? 0 : num - 1;

        	while (i < v.size()){
        		s = (Stroke)v.elementAt(i);
        		g2.setColor(s.getColor());

        		// Create a new stroke
                BasicStroke toDraw = new BasicStroke(s.getPenHeight(),
                BasicStroke.CAP_SQUARE,
                BasicStroke.JOIN_ROUND);

        		g2.setStroke(toDraw);
        		g2.draw(s);
        		i++;
        	}
	}
	g2.setComposite(tmp);
    }

    public void paint(Graphics g) {
	// Highlighter strokes go first so pencil strokes are drawn on top of them.
	this.paint(g, (byte) 1, PAINT_ALL);
	this.paint(g, (byte) 0, PAINT_ALL);
    }

    /**
     * Clear all collected strokes.
     */
    public void clear() {
		// Only the three lists are replaced; the current stroke, erasure flags and listeners are
		// kept.
		this.init();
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

    }

    /**
     * Return the current <code>PenTool</code>.
     */
    public PenTool getTool() {
        return(this.tool);
    }

    /**
     * Set the current pen tool.
     */
    public void setTool(PenTool tool) {
    	// CLEAR is never stored as the tool: it dispatches a clear to all listeners, including
    	// this one, and the previous tool stays active.
    	if (tool == PenTool.CLEAR)
	    	this.dispatchClearEvent();
    	else this.tool = tool;
    }

    /**
     * Sets the pen width of a specific pen tool.  Changing the pen
     * width of tools other than the <code>PENCIL</code> and
     * <code>HILITE</code> tools is not allowed at this time.
     *
     * @param t The <code>PenTool</code> to set the pen width for
     * @param width The new pen width in pixels
     */
    public void setToolPenSize(PenTool t, int width) {
	// Any other tool is ignored without effect.
	if (t == PenTool.PENCIL)
	    pencilWidth = width;
	else if (t == PenTool.HILITE)
	    hiliteWidth = width;
    }

    /**
     * Returns the pen width of a specific pen tool.  Gets the pen width of
     * tools other than the <code>PENCIL</code> and
     * <code>HILITE</code> tools is not allowed at this time.
     *
     * @param t The <code>PenTool</code> to get the pen width for
     * @return The tool's pen width in pixels
     */
    public int getToolPenSize(PenTool t) {
	if (t == PenTool.PENCIL)
	    return pencilWidth;
	else if (t == PenTool.HILITE)
	    return hiliteWidth;
	// Fallback width for tools that have no stored width.
	return 1;
    }

    /**
     * Sets the pen color of a specific pen tool.  Changing the pen
     * color of tools other than the <code>PENCIL</code> and
     * <code>HILITE</code> tools is not allowed at this time.
     *
     * @param t The <code>PenTool</code> to set the pen width for
     * @param color The <code>Color</code> of the pen
     */
    public void setToolPenColor(PenTool t, Color color) {
	if (t == PenTool.PENCIL)
	    pencilColor = color;
	else if (t == PenTool.HILITE)
	    hiliteColor = color;
    }

    /**
     * Return the pen color of a specific pen tool.  Changing the pen
     * color of tools other than the <code>PENCIL</code> and
     * <code>HILITE</code> tools is not allowed at this time.
     *
     * @param t The <code>PenTool</code> to set the pen width for
     * @return The tool's pen color
     */
    public Color getToolPenColor(PenTool t) {
	if (t == PenTool.PENCIL)
	    return pencilColor;
	else if (t == PenTool.HILITE)
	    return hiliteColor;
	return Color.black;
    }

    /**
     * Returns the number of pen size presets available for the given tool.
     *
     * @param t The tool to get the number of presets for
     * @return The number of presets for the given tool, with 0 as an
     *         invalid tool argument.
     */
    public int getNumPresets(PenTool t) {
	// Must match the length of the preset arrays, because the preset accessors use it as their
	// only bounds check.
	if (t == PenTool.PENCIL || t == PenTool.HILITE)
	    return 5;
	return 0;
    }

    /**
     * Sets the pen size of a specific pen tool preset.  Controlling tools
     * other than the <code>PENCIL</code> and <code>HILITE</code> tools
     * is not allowed at this time.
     *
     * @param t The <code>PenTool</code> to set the pen width for
     * @param n The number of the preset [0,4]
     * @param width The new pen width in pixels
     */
    public void setToolPresetPenSize(PenTool t, int n, int width) {
	// An out-of-range index or an unsupported tool is ignored; the matching getters return 0 or
	// null instead.
	if (n < 0 || n >= this.getNumPresets(t))
	    return;

	if (t == PenTool.PENCIL)
	    pencilPresetSizes[n] = width;
	else if (t == PenTool.HILITE)
	    hilitePresetSizes[n] = width;
    }

    /**
     * Gets the nth pen size presets of a specific pen tool preset.  Controlling tools
     * other than the <code>PENCIL</code> and <code>HILITE</code> tools
     * is not allowed at this time.
     *
     * @param t The <code>PenTool</code> to set the pen width for
     * @param n The number of the preset [0,4]
     * @return The width of the indicated tool
     */
    public int getToolPresetPenSize(PenTool t, int n) {
	if (n < 0 || n >= this.getNumPresets(t))
	    return 0;

	if (t == PenTool.PENCIL)
	    return pencilPresetSizes[n];
	else if (t == PenTool.HILITE)
	    return hilitePresetSizes[n];
	return 0;
    }

    /**
     * Sets the pen color of a specific pen tool preset.  Changing the pen
     * color of tools other than the <code>PENCIL</code> and
     * <code>HILITE</code> tools is not allowed at this time.
     *
     * @param t The <code>PenTool</code> to set the pen width for
     * @param n The number of the preset [0,4]
     * @param color The <code>Color</code> of the pen
     */
    public void setToolPresetPenColor(PenTool t, int n, Color color) {
	if (n < 0 || n >= this.getNumPresets(t))
	    return;

	if (t == PenTool.PENCIL)
	    this.pencilPresetColors[n] = color;
	else if (t == PenTool.HILITE)
	    this.hilitePresetColors[n] = color;
    }

    /**
     * Return the nth preset pen color of a specific pen tool.  Changing the pen
     * color of tools other than the <code>PENCIL</code> and
     * <code>HILITE</code> tools is not allowed at this time.
     *
     * @param t The <code>PenTool</code> to set the pen width for
     * @param n The number of the preset [0,4]
     * @return The tool's pen color
     */
    public Color getToolPresetPenColor(PenTool t, int n) {
	if (n < 0 || n >= this.getNumPresets(t))
	    return null;

	Color c = null;
	if (t == PenTool.PENCIL)
	    c = this.pencilPresetColors[n];
	else if (t == PenTool.HILITE)
	    c = this.hilitePresetColors[n];
	return c;
    }
}
