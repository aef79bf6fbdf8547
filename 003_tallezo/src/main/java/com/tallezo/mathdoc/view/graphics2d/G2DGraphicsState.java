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
 * <p>Stores the graphics state that needs to be saved.</p>
 */

public class G2DGraphicsState
{
    /**
     * A null value means the attribute is not set, and the copy methods leave the graphics
     * unchanged for it.
     */
    private Paint outlinePaint;
    private Stroke outlineStroke;
    private Paint fillPaint;
    private Composite fillComposite;
    private Composite outlineComposite;

    private Stroke savedStroke = null;
    private Paint savedPaint = null;
    private Composite savedComposite = null;
    private Object savedRenderingHint = null;
    private AffineTransform savedTransform = null;

    public G2DGraphicsState()
    {
        this(null, null, null, null, null);    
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
     * Copies the outline state into the graphics object. If the values are not defaults,
     * otherwise they are left alone. It returns true if it set the state and false otherwise
     * @param view The view object
     * @param g The graphics object
     * @return true if a change was set and false otherwise
     */
    public boolean copyOutlineStateIntoGraphics(G2DView view, Graphics2D g)
    {
        boolean outlineSet = false;
        if (this.outlinePaint != null) {
            // copy into the graphics state
            g.setPaint(this.outlinePaint);
            outlineSet = true;
        }

        // Stroke and composite are applied only together with an outline paint. Without a paint
        // nothing is changed, and false tells the caller to skip drawing.
        if (outlineSet && this.outlineStroke != null) {
            // copy into the graphics state
            g.setStroke(this.outlineStroke);
        }

        if (outlineSet && this.outlineComposite != null) {
            // copy into the graphics state
            g.setComposite(this.outlineComposite);
        }

        return outlineSet;
    }


    /**
     * Copies the fill state into the graphics object. If the values are not defaults,
     * otherwise they are left alone. It returns true if it set the state and false otherwise
     * @param view The view object
     * @param g The graphics object
     * @return true if a change was set and false otherwise
     */
    public boolean copyFillStateIntoGraphics(G2DView view, Graphics2D g)
    {
        boolean fillSet = false;
        if (this.fillPaint != null) {
            // copy into the graphics state
            g.setPaint(this.fillPaint);
            fillSet = true;
        }

        // As with the outline, the composite is applied only when a fill paint is set.
        if (fillSet && this.fillComposite != null) {
            // copy into the graphics state
            g.setComposite(this.fillComposite);
        }

        return fillSet;
    }

    /**
     * Copies the highlight state into the graphics state. The specified state field
     * determines the type of highlighting to put in to place. The width of the
     * outline stroke is added to the highlight width.
     * @param g
     * @param state
     * @param w
     * @return true if a highlight was set
     */
    public boolean copyHighlightStateIntoGraphics(Graphics2D g, int state, WmiMathDocumentView w){

        float outlineWidth = 0;
        if (this.outlineStroke != null) {
            // The outline stroke must be a BasicStroke, since its line width is added to the
            // highlight width.
            outlineWidth = ((BasicStroke)this.outlineStroke).getLineWidth();
        }

        return copyHighlightStateIntoGraphics(g, state, outlineWidth, w);

    }


    /**
     * @param g
     * @param state
     * @param outlineWidth
     * @param w
     * @return true if a highlight was set
     */
    public static boolean copyHighlightStateIntoGraphics(Graphics2D g, int state, float outlineWidth, WmiMathDocumentView w)
    {
        // specify a highlight border color manually. The highlight
        // colors come from the same place as selection colors.
        // (though the saturation is too high for this application, so
        // we'll use a lighter shade of what is appropriate).

        float width = 6 + outlineWidth;

        // the highlight state can be either focus or selected
        // if both a present then selected should take precedence
        Color color = null;
        
        // Selected (bit 2) wins over focus (bit 1), so state 3 uses the selected color. The width
        // is 6 plus the outline width, so a 2-pixel outline gives an 8-pixel highlight stroke.
        if( (state & 2) != 0 ) {
            color = new Color(172, 255, 120);
        }
        else if ((state & 1) != 0) {
            // On Mac the focus color is read from the document view, so w must be non-null there.
            // On other platforms w is not used.
            if (RuntimePlatform.isMac()){
                color = w.getColor(4);
            }
            else{
                color = new Color(181, 213, 255);
            }
        }

        // set the color in the graphics state if it is not null
        if (color != null) {
            g.setColor(color);
            // give the stroke that matches our outline stroke
            g.setStroke(new BasicStroke(width, BasicStroke.CAP_SQUARE,
                    RuntimePlatform.isMac() ? BasicStroke.JOIN_MITER : BasicStroke.JOIN_ROUND));
        }

        return (color != null);
    }


    /**
     * Saves this state within the supplied graphics
     * @param g
     */
    public void saveState(Graphics2D g)
    {
        // Paint, stroke and composite are saved only when this state will change them. Transform
        // and antialias hint are always saved.
        if (this.outlinePaint != null || this.fillPaint != null) {
            this.savedPaint = g.getPaint();
        }

        if (this.outlineStroke != null) {
            this.savedStroke = g.getStroke();
        }

        if (this.fillComposite != null || this.outlineComposite != null) {
            this.savedComposite = g.getComposite();
        }

        this.savedTransform = g.getTransform();
        this.savedRenderingHint = g.getRenderingHint(RenderingHints.KEY_ANTIALIASING);
    }

    /**
     * Restores this state within the supplied graphics
     * @param g
     */
    public void restoreState(Graphics2D g)
    {
        // Each saved value is cleared once restored. A second save before a restore overwrites the
        // first, so saves on one state object cannot be nested.
        if (this.savedPaint != null) {
            g.setPaint(this.savedPaint);
            this.savedPaint = null;
        }

        if (this.savedStroke != null) {
            g.setStroke(this.savedStroke);
            this.savedStroke = null;
        }

        if (this.savedComposite != null) {
            g.setComposite(this.savedComposite);
            this.savedComposite = null;
        }

        if (this.savedTransform != null) {
            g.setTransform(this.savedTransform);
            this.savedTransform = null;
        }

        // A null saved hint is skipped, so the hint set during drawing stays in place.
        if (this.savedRenderingHint != null) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, this.savedRenderingHint);
            this.savedRenderingHint = null;
        }

    }
    
    public Paint getFillPaint() {
        return fillPaint;
    }
    
    public void setFillPaint(Paint fillPaint) {
        this.fillPaint = fillPaint;
    }
    
    public Paint getOutlinePaint() {
        return outlinePaint;
    }
    
    public void setOutlinePaint(Paint outlinePaint) {
        this.outlinePaint = outlinePaint;
    }
    
    public Stroke getOutlineStroke() {
        return outlineStroke;
    }
    
    public void setOutlineStroke(Stroke outlineStroke) {
        this.outlineStroke = outlineStroke;
    }
    
    public Composite getFillComposite() {
        return fillComposite;
    }
    
    public void setFillComposite(Composite fillComposite) {
        this.fillComposite = fillComposite;
    }
    
    public Composite getOutlineComposite() {
        return outlineComposite;
    }
    
    public void setOutlineComposite(Composite outlineComposite) {
        this.outlineComposite = outlineComposite;
    }

}
