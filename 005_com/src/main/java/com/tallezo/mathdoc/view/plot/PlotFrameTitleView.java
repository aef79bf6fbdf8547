package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.util.Collection;

/**
 * The Title View for the 
 * AbstractPlotView
 * 
*/
public class PlotFrameTitleView extends AbstractPlotView implements PlotTitleView
{
    /** The maximum height in layout units. */
    private int maxHeight = 0;


    /**
     * Constructor.
     * @param model The AbstractPlotModel for this view.
     * @param documentView The WmiMathDocumentView. 
     */
    public PlotFrameTitleView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent)
    {
        super(model, documentView, parent);
    }

    public PlotFrameTitleView(WmiModel model, WmiMathDocumentView documentView)
    {
        this(model, documentView, null);
    }

    /**
	 * Draw the children, clipped to the bounds of this view.
	 *
	 * @see com.tallezo.mathdoc.view.WmiPositionedView#doDraw(java.awt.Graphics2D, com.tallezo.mathdoc.view.WmiRenderContext, java.awt.Rectangle)
	 */
    public void doDraw(Graphics2D g2d, WmiRenderContext context, Rectangle updateRegion)
    {
        // Store the current clip
        Shape saveClip = g2d.getClip();

        // Shift the origin for the panel
        context.push(this.getHorizontalOffset(), this.getVerticalOffset());

        // Clip to within the bounds of the panel
        // We use width + 1 (and height + 1) to have the clip correspond
        // to the width of the border we draw
        g2d.clipRect(context.getHorizontalOffset(), context.getVerticalOffset(), this.width + 1, this.height + 1);

        // context.next() runs for every slot, null children included, so the render context stays
        // in step with the child index.
        for (int i = 0; i < this.length; i++) {
            WmiPositionedView child = (WmiPositionedView)children[i];
            if (child != null) {
                child.draw(g2d, context, updateRegion);
            }

            // advance render context to next child
            context.next();
        }

        // Restore the context to its state before the panel was rendered
        context.pop();

        // restore the clip to its state before rendering
        g2d.setClip(saveClip);
    }


    /**
	 * Override layout to layout our children within the document's layout
	 *
	 * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     * @see com.tallezo.mathdoc.view.WmiPositionedView#layoutView()
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if(!isLayoutValid()) {
			// Only the sizing below is skipped when the layout is already valid. The listener
			// registration at the end runs on every call.
			super.layoutView();

            // the height should just be the height of the rendered item that we
            // have nested within us.
            WmiPositionedView view = (WmiPositionedView) this.getChild(0);
            if (view != null){
                // Height follows the first child. With no first child, the height set by the
                // superclass layout is kept.
                height = view.getHeight();
            }
            // maxHeight starts at 0, so until setMaximumHeight is called every height laid out
            // here is clamped to 0.
            if (height > maxHeight){
                height = maxHeight;
            }

            // Align it in the center.
            if (view != null){
                // Example: a title 300 wide with a child 100 wide puts the child at offset (300 -
                // 100) / 2 = 100. A child at least as wide as the title keeps its offset.
                if (view instanceof WmiPositionedView && view.getWidth() < this.getWidth()){
                    view.setHorizontalOffset((getWidth() - view.getWidth())/2);
                }
            }
        }

        // Register the plot view as an edit listener of the nested drawing view.
        G2DDrawingContainerView g2dView = (G2DDrawingContainerView)WmiViewSearcher.findFirstDescendantForward(this, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
        // This lets the plot view hear edits made in the nested drawing view. It runs whether or
        // not the layout was valid.
        if (g2dView != null){
            g2dView.addEditListener(this.findPlotView());
        }
    }

    /**
     * A title has no canvas view.
     *
     * @return null.
     */
    public PlotCanvasView findCanvasView() {
    	return null;
    }

    /**
     * The cap only takes effect the next time layoutView runs on an invalid layout.
     */
    public void setMaximumHeight(int maxHeight)
    {
        this.maxHeight = maxHeight;
    }

    /**
     * Delegate to PlotView.
     * @return The Font for this plot's parent.
     */
    public Font getFont() {
        // Requires the parent view to be a PlotView. A null parent or any other type fails here
        // with an exception.
        return ((PlotView)this.getParentView()).getFont();
    }


    /**
     * Not used. This method exists only to implement PlotView.
     * @param pixelsFromLowerXCoordinate
     * @param viewNumber
     * @return An empty layout limit enumeration
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] pixelsFromLowerXCoordinate, int viewNumber) throws WmiNoReadAccessException
    {
        // The enumeration is empty, so a title contributes no layout limits to the plot.
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }

    /**
     * Only sets the render state.
     */
    public void setupAllStates() throws WmiNoReadAccessException
    {
        this.setRenderState();
    }

    /**
     * Not used. This method exists only to implement PlotView.
     * @param points
     * @param point
     * @param pixelTolerance
     */
    public void collectNearestComponentCandidates(Collection<PlotView.NearestCandidate> points, Point2D point, float pixelTolerance)
    {
    }


    /**
     * @return false - this is not selectable by the user.
     */
    public boolean isSelectable()
    {
        return false;
    }


    /**
     * Not applicable here.  Part of the implementation of PlotView.
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     */
    public void postLayoutCalculations() throws WmiNoReadAccessException
    {
        // Do nothing
    }

    /**
     * Find the first G2DDrawingContainerView nested within this view.
     * @param clickPoint The point where the event happened, in the coordinates of the PlotFrameTitleView.
     * @return the first drawing container view found, or null if not found.
     */
    public G2DDrawingContainerView findEditableTextView(final Point clickPoint)
    {
        // TODO - need to traverse the rendered tree and find the view that coresponds
        // to where the event occurred;
        return (G2DDrawingContainerView) WmiViewSearcher.findFirstDescendantForward(this, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
    }
}
