package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

/**
 * Holds all of the AWT-specific state needed to maintain the visual look of
 * the drawing element. Applications should use this like a UI delegate -- do
 * a straight copy of all the rendering state into an AWT data model, perform
 * the rendering, and then undo the state changes immediately. Like a UI 
 * delegate, you can share this with other components that require the same
 * rendering state.
 * 
 */
public class G2DGraphicsState
{
    /**
     * Used for any highlight state with bit 2 set, whatever the platform.
     */
    public static final Color HIGHLIGHT_PIN_COLOR = new Color(172,255,120);
    /**
     * Used for selected highlights, except on Mac when a document view is given.
     */
    public static final Color HIGHLIGHT_SELECTED_COLOR = new Color(181,213,255);


    private Paint outlinePaint;
    private Stroke outlineStroke;

    private Paint fillPaint;
    private Composite fillComposite;
    private Composite outlineComposite;

    /**
     * Values captured by saveState. Null means nothing was captured for that attribute, and
     * restoreState leaves it alone.
     */
    private Stroke savedStroke = null;
    private Paint savedPaint = null;
    private Composite savedComposite = null;
    private Object savedAntialias = null;
    private AffineTransform savedTransform = null;

    /**
     * This constructor creates an 'empty' graphics state -- one that does not
     * change any of the rendering attributes
     */
    public G2DGraphicsState()
    {
        // With every attribute null, both copy methods return false and change nothing. saveState
        // still captures the transform and antialias hint.
        this (null, null, null, null, null);
    }

    public G2DGraphicsState(Paint outlinePaint, Stroke outlineStroke, Paint fillPaint, Composite fillComposite, Composite outlineComposite)
    {
        this.outlinePaint = outlinePaint;
        this.outlineStroke = outlineStroke;
        this.fillPaint = fillPaint;
        this.fillComposite = fillComposite;
        this.outlineComposite = outlineComposite;
    }

    /**
     * Copy the outline (stroke) attributes into the Graphics object
     * 
     * @param view The view being rendered.
     * @param g2D The graphics object that we want to change state on.
     * @return Returns true if the outline state was changed, and false if it
     *         wasn't.
     */
    public boolean copyOutlineStateIntoGraphics(G2DView view, Graphics2D g2D)
    {
        boolean outlineChanged = false;

        // The outline paint acts as the switch: without it, the stroke and outline composite are
        // never applied, even when they are set.
        if (this.outlinePaint != null) {
            g2D.setPaint(this.outlinePaint);
            outlineChanged = true;
        }

        if (outlineChanged) {
            if (this.outlineStroke != null) {
                g2D.setStroke(this.outlineStroke);
            }

            if (this.outlineComposite != null) {
                g2D.setComposite(this.outlineComposite);
            }
        }

        return outlineChanged;
    }

    /**
     * Sets the paint and composite that the outline copy also sets. Draw the fill before copying
     * the outline state, or the later call overwrites it.
     */
    public boolean copyFillStateIntoGraphics(G2DView view, Graphics2D g2D)
    {
        boolean fillChanged = false;

        if (this.fillPaint != null) {
            g2D.setPaint(this.fillPaint);
            fillChanged = true;
        }

        if (fillChanged) {
            if (this.fillComposite != null) {
                g2D.setComposite(this.fillComposite);
            }
        }

        return fillChanged;
    }

    public boolean copyHighlightStateIntoGraphics(
        Graphics2D g2d,
        int highlightState,
        WmiMathDocumentView mathDocView)
    {
        // The highlight is widened by the width of the outline stroke, if any.
        Stroke outlineStroke = this.outlineStroke;
        float extraWidthForOutline = 0;
        if (outlineStroke != null) {
            // Assumes any outline stroke is a BasicStroke; another Stroke type throws
            // ClassCastException here.
            BasicStroke basicStroke = (BasicStroke)outlineStroke;
            extraWidthForOutline = basicStroke.getLineWidth();
        }

        return copyHighlightStateIntoGraphics(g2d, highlightState, extraWidthForOutline, mathDocView);
    }

    public static Color getHighlightColor(int highlightState,
        WmiMathDocumentView mathDocView)
    {
        Color color = null;
        // Bit 2 marks a pinned highlight, bit 1 a selected one.
        if ((highlightState & 2) != 0) {
            color = HIGHLIGHT_PIN_COLOR;
        } else if ((highlightState & 1) != 0) {
            // Without a view, the fixed selected color is used even on Mac.
            if(mathDocView!=null && RuntimePlatform.isMac()){
                color = mathDocView.getColor(4);
            } else {
                color = HIGHLIGHT_SELECTED_COLOR;
            }
        }
        return color;
    }

    public static boolean copyHighlightStateIntoGraphics(
        Graphics2D g2d,
        int highlightState,
        float extraWidthForOutline,
        WmiMathDocumentView mathDocView)
    {
        float fixedWidth = 6.0f;
        // A 2-pixel outline gives a highlight stroke 8 pixels wide.
        float lineWidth = (fixedWidth + extraWidthForOutline);

        Color color = getHighlightColor(highlightState, mathDocView);
        // With no highlight color the graphics is left untouched and false is returned.
        if (color != null) {
            g2d.setColor(color);
            g2d.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
        }

        return color!=null;
    }

    /**
     * This function saves the current state of the Graphics2D object that is 
     * passed in to be used later.
     * Use {@link #restoreState(java.awt.Graphics2D)} to restore the state.
     * 
     * @param g2d The Graphics2D that will hold the data that need to be changed
     */
    public void saveState(Graphics2D g2d)
    {
        // Only attributes this state will change are captured, so restoreState resets nothing
        // else.
        if (this.outlinePaint != null || this.fillPaint != null) {
            this.savedPaint = g2d.getPaint();
        }

        if (this.outlineStroke != null) {
            this.savedStroke = g2d.getStroke();
        }

        if (this.fillComposite != null || this.outlineComposite != null) {
            this.savedComposite = g2d.getComposite();
        }

        // The transform and antialias hint are always captured, since rendering code may change
        // them regardless of this state.
        this.savedTransform = g2d.getTransform();

        // NOTE: If any additional states are used, they must be saved here!
        this.savedAntialias = g2d.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
    }

    /**
     * This function restores the state of the Graphics2D object that was 
     * saved in {@link #saveState(Graphics2D)}. This must be called before exiting
     * a block that called saveState, or other rendering code will be affected 
     * unpredictably.
     * 
     * @param g2d The Graphics2D object that was previously saved.
     */
    public void restoreState(Graphics2D g2d)
    {
        // Each saved value is cleared after use, so a second restore without a new save does
        // nothing. A second save before a restore overwrites the first saved values.
        if (this.savedPaint != null) {
            g2d.setPaint(this.savedPaint);
            this.savedPaint = null;
        }

        if (this.savedStroke != null) {
            g2d.setStroke(this.savedStroke);
            this.savedStroke = null;
        }

        if (this.savedComposite != null) {
            g2d.setComposite(this.savedComposite);
            this.savedComposite = null;
        }

        if (this.savedTransform != null) {
            g2d.setTransform(this.savedTransform);
            this.savedTransform = null;
        }

        if (this.savedAntialias != null) {
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, this.savedAntialias);
            this.savedAntialias = null;
        }
    }

    public Paint getFillPaint()
    {
        return this.fillPaint;
    }

    public void setFillPaint(Paint fillPaint)
    {
        this.fillPaint = fillPaint;
    }

    public Paint getOutlinePaint()
    {
        return this.outlinePaint;
    }

    public void setOutlinePaint(Paint outlinePaint)
    {
        this.outlinePaint = outlinePaint;
    }

    public Stroke getOutlineStroke()
    {
        return this.outlineStroke;
    }

    public void setOutlineStroke(Stroke outlineStroke)
    {
        this.outlineStroke = outlineStroke;
    }

    public Composite getFillComposite()
    {
        return this.fillComposite;
    }

    public void setFillComposite(Composite fillComposite)
    {
        this.fillComposite = fillComposite;
    }

    public Composite getOutlineComposite()
    {
        return this.outlineComposite;
    }

    public void setOutlineComposite(Composite outlineComposite)
    {
        this.outlineComposite = outlineComposite;
    }
}
