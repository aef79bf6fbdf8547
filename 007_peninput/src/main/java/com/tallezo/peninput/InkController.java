package com.tallezo.peninput;

import com.tallezo.debug.Debug;
import com.tallezo.peninput.recognizer.Recognizer;
import com.tallezo.util.Logger;

import java.awt.Graphics;

/**
 * The <CODE>InkController</CODE> receives events from the <CODE>InkCollector
 * </CODE>.
 *
 * The class is responsible for displaying the collected strokes and
 * passing them to the recognizer, if one is set.
 */

public class InkController implements StrokeListener {

    /**
     * Log category passed to every Logger.debug call in this class.
     */
    private static final String category = "peninput.RecognitionController";

    private PenPanel panel = null;
    private PenComponent penComponent = null;
    private Recognizer recognizer = null;

    private InkCollector collector = null;

    /**
     * Constructs a controller that will maintain the collector and
     * update the <CODE>PenComponent</CODE> by drawing to it.
     *
     * @param p The parent panel which will be updated when recognition occurs.
     * @param r The recognizer that is being used to recognize strokes
     * @param pc The component on which the strokes will be drawn
     * @param c The collected strokes
     */
    public InkController(PenPanel p, Recognizer r, PenComponent pc, InkCollector c) {
	// Panel and recognizer may be null, and every use of them below checks for that.
	Debug.precondition(pc != null);
	Debug.precondition(c  != null);
	this.panel = p;
	this.penComponent = pc;
	this.recognizer = r;
	this.collector = c;
        // The collector registered itself first, so its lists are already updated when this
        // listener is called.
        this.collector.addStrokeListener(this);
    }

    /**
     * Constructs a controller that will maintain the collector and
     * update the <CODE>PenComponent</CODE> by drawing to it.
     *
     * @param pc The component on which the strokes will be drawn
     * @param c The collected strokes
     */
    public InkController(PenComponent pc, InkCollector c) {
    	this(null, null, pc, c);
    }

    /**
     * Draw a stroke that is being sent in by the collector.
     *
     * @param x1 First coordinate (in pixels) for the end point of the stroke
     * @param y1 Second coordinate (in pixels) for the end point of the stroke
     * @param x2 Third point's x-coordinate
     * @param y2 Third point's y-coordinate
     */
    public void drawStroke(int x1, int y1, int x2, int y2) {
	this.penComponent.drawStroke(x1, y1, x2, y2);
    }


    /**
     * Clears the recognizer context and redraws the component.
     */
    public void clear() {
	if (recognizer != null)
	    this.recognizer.newContext(RecognitionType.MATH);
	this.penComponent.repaint();
	if (panel != null)
	    this.panel.recognitionUpdate();
    }

    /**
     * Adds a stroke to the current recognition context.
     *
     * @param s The stroke being added
     */
    public void stroke(Stroke s){
        if (recognizer != null) {
                // Strokes are fed one at a time; the parse result is fetched only for logging.
                this.recognizer.addStroke(s);
        Logger.debug(category, "=================================================================");
        Logger.debug(category, "RESULT: " + this.recognizer.getBestParseResult());
        Logger.debug(category, "=================================================================");
	}

	this.penComponent.repaint();
	if (panel != null)
	    this.panel.recognitionUpdate();
    }

    /**
     * Erase a specific stroke from the recognition context - if
     * applicable - by rebuilding the context from the collected strokes.
     *
     * @param s The stroke being erased
     */
    public void eraseStroke(Stroke s){
	if (this.recognizer != null) {
            // The stroke is not removed from the recognizer directly; the context is rebuilt from
            // the collector's remaining strokes in their stored order. This relies on the
            // collector having already removed the stroke, and the work grows with the stroke
            // count.
            this.recognizer.newContext(RecognitionType.MATH);

	    InkStrokes inkStrokes = this.collector.getStrokes();
	    for (int i = 0; i < inkStrokes.size(); i++) {
		this.recognizer.addStroke(inkStrokes.elementAt(i));
	    }
                Logger.debug(category, "=================================================================");
                Logger.debug(category, "NUEVO RESULT: " + this.recognizer.getBestParseResult());
                Logger.debug(category, "=================================================================");
	}

	// The display is repainted before the panel is told about the new recognition result.
	this.penComponent.repaint();
	if (panel != null)
	    this.panel.recognitionUpdate();
    }




    /**
     * Does nothing; painting is done by the <code>PenComponent</code>.
     */
    public void paint(Graphics g){

    }
}
