package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 * View for ambiguity groups, which is a grouping of semantically ambiguous math.
 */
public class WmiMathAmbiguousView extends WmiArrayCompositeView implements WmiPositionedView
{
    private static final Color BORDER_COLOR = Color.RED;

    /**
     * WmiMathAmbiguousView constructor.
     *
     * @param model The ambiguity group model object.
     * @param documentView The document view object.
     */
    public WmiMathAmbiguousView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);

    }

    /**
     * WmiMathAmbiguousView constructor.
     *
     * @param model The ambiguity group model object.
     * @param documentView The document view object.
     * @param lastViewInTheReference The last view to be mapped to this view's model.
     */
    public WmiMathAmbiguousView(WmiModel model, WmiMathDocumentView documentView,
                                WmiCompositeView lastViewInTheReference)
    {
        super(model, documentView, lastViewInTheReference);
    }

    /**
     * Perform layout on this ambiguity group. Compute the viewing size of the ambiguous grouping
     * from its first child.
     *
     * @throws WmiNoReadAccessException if read access is denied from the model.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (isLayoutValid()) {
            return;
        }

        // Children are validated before layout. The code below reads children[0], so the group
        // must have at least one child.
        validateChildren();

        super.layoutView();

        // We'll position the child at the top of the box
        ((WmiPositionedView) this.children[0]).layoutView();
        
        // Size and baseline come only from the first child; any other children are neither
        // measured nor drawn here.
        this.width = ((WmiPositionedView) this.children[0]).getWidth();
        this.height = ((WmiPositionedView) this.children[0]).getHeight();
        this.baseline = ((WmiPositionedView) this.children[0]).getBaseline();
    }

    /**
     * Draws the ambiguity group onto the document, beginning at offset (x, y).
     *
     * @param g The graphics object to draw to.
     * @param rContext The rendering context to base the position off of.
     * @param allocation The view's allocation.
     */
    public void draw(Graphics g, WmiRenderContext rContext, Rectangle allocation)
    {
        WmiPositionedView child;
        int left, top;
        Color origColor = g.getColor();
        
        // Pushed offsets make the border and the child drawing relative to this view; pop at the
        // end restores them.
        rContext.push(this.getHorizontalOffset(), this.getVerticalOffset());
                
        child = (WmiPositionedView) this.children[0];
        
        left = rContext.getHorizontalOffset();       
        top = rContext.getVerticalOffset();
        
        g.setColor(BORDER_COLOR);
        // The dashed border appears only when rendering layer 2 is active. The child is drawn
        // either way.
        if (rContext.isLayerActive(2)) {
            if (g instanceof Graphics2D) {
                Graphics2D g2d = (Graphics2D) g;
                Stroke origStroke = g2d.getStroke();
                // Dashes are 1.5 wide, with 2 on and 3 off. The old stroke is restored so later
                // drawing is not dashed.
                g2d.setStroke(new BasicStroke(1.5f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {2,3}, 0));
                g2d.drawRect(left, top, this.width, this.height);
                g2d.setStroke(origStroke);
            } else {
                g.drawRect(left, top, this.width, this.height);
            }
        }
        // Draw the alternative
        child.draw(g, rContext, allocation);

        rContext.next();
        rContext.pop();
        // The colour is restored only after the child draws, so the child starts with the border
        // colour set on g.
        g.setColor(origColor);
    }

}
