package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotFrameTitleModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Point2D;
import java.util.Collection;

/**
 * When a plot has an animation, then the title changes to note which frame it is showing.
 * This is one of the commands expected to be enclosed by a Plot2DModel. It expects the children
 * to implement @see Plot2DTitleView. It's parent must be a Plot2DView.
 */
public class Plot2DTitleContainerView extends AbstractPlotView implements Plot2DTitleView
{
    /**
     * This stays 0 until setMaximumHeight is called.
     */
    private int maxHeight = 0;


    /**
     * Constructs a Plot2DTitleContainerView.
     *
     * @param model The model that the View represents.
     * @param view The WmiMathDocumentView associated with this view.
     * @param parent The wrapper View of which this new View will be a part.
     */
    public Plot2DTitleContainerView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent)
    {
        super(model, view, parent);
    }

    /**
     * Constructs a Plot2DTitleContainerView.
     *
     * @param model The model that the View represents.
     * @param view The WmiMathDocumentView associated with this view.
     */
    public Plot2DTitleContainerView(WmiModel model, WmiMathDocumentView view)
    {
        this(model, view, null);
    }

    /**
     * Method use to render Plot2DTitleContainerView into the Graphics
     * object, in accordance with the View object's layout.
     *
     * @param g2d The Graphics object into which to render this View.
     * @param renderPath The path to this View's writing position.
     * @param cliphints The clipping hints for this View.
     */
    public void doDraw(Graphics2D g2d, WmiRenderPath renderPath, Rectangle cliphints) {
        // need to clip when we draw, and store that clip before and after
        Shape previousClip = g2d.getClip();
        renderPath.push(getHorizontalOffset(), getVerticalOffset());
        // The extra pixel on each side keeps the right and bottom edges inside the clip.
        g2d.clipRect(renderPath.getHorizontalOffset(), renderPath.getVerticalOffset(), width+1, height+1);
        // The parent must be a Plot2DView. Only the titles whose frame number matches the frame
        // currently shown are drawn.
        int frameNumber = ((Plot2DView)getParentView()).getCurrentFrameNumber();
        for (int i = 0; i < length; i++) {
            WmiPositionedView view = (WmiPositionedView)getChild(i);
            AbstractPlotFrameTitleModel title = (AbstractPlotFrameTitleModel)view.getModel();
            if (title.getFrameNumber() == frameNumber) {
                view.draw(g2d, renderPath, cliphints);
            }
            // The render path advances for every child, drawn or not, so that path positions stay
            // in step with child indices.
            renderPath.next();
        }
        renderPath.pop();
        g2d.setClip(previousClip);
    }


    /**
     *  Tell the children what the max height is (if a max was set), and the layout them.
     *
     * @throws WmiNoReadAccessException
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        // Every child is relaid out on each call, even when this container's own layout is valid.
        // Each child must be a Plot2DFrameTitleView.
        Plot2DFrameTitleView current;
        for (int i = 0; i < this.getChildCount(); i++) {
            current = (Plot2DFrameTitleView)this.getChild(i);
            // tell the titles exactly what width you are, so the layout is correct
            current.setMaximumHeight(maxHeight);
            current.setWidth(this.width);
            // The child is marked invalid first so that it lays out again with the new width and
            // maximum height.
            current.markInvalid(1);
            current.layoutView();
        }
        if (!isLayoutValid()) {
            // we'll only do the layout if we actually have to
            int calculatedHeight = ((WmiPositionedView)this.getChild(0)).getHeight();
            if (calculatedHeight > height) {
                height = calculatedHeight;
                if (height > maxHeight) {
                    height = maxHeight;
                }
            }
            super.layoutView();
        }
    }

    /**
     * There should be no one looking for this, as we are a wrapper. If someone does,
     * we return nothing, rather than trying to find it from one of the plot's object
     * views.
     *
     * @return - null, this is a wrapper object
     */
    public Plot2DCanvasView findCanvasView() {
        // Callers of this method must handle a null result.
        return null;
    }

    /**
     * In order to get the clipping to look like the title has been adjusted for the
     * size of the drawing. We need to set the available height to this view, giving
     * it a maximum height so that our title container can be bigger than the
     * startup height of this container (without this, the title container would
     * always be the startup height size and wouldn't grow with its children.
     *
     * @param maximumHeight
     *  The new allowable height for this object.
     */
    public void setMaximumHeight(int maximumHeight) {
        maxHeight = maximumHeight;
        for (int i = 0; i < this.getChildCount(); i++) {
            // Only children tagged as titles receive the new maximum; layoutView later sets it on
            // all children anyway.
            if (this.getChild(i).getModel().getTag() == PlotModelTag.PLOT_2D_TITLE) {
                ((Plot2DFrameTitleView)this.getChild(i)).setMaximumHeight(maximumHeight);
            }
        }
    }

    /**
     * In order to get the clipping to look like the title has been adjusted for the
     * size of the drawing. We need to set the width for my titles
     *
     * @param width
     *  The new width for this object.
     */
    public void setWidth(int width) {
        super.setWidth(width);
        for (int i = 0; i < this.getChildCount(); i++) {
            // Only children tagged as titles receive the new width here; layoutView sets the width
            // on every child.
            if (this.getChild(i).getModel().getTag() == PlotModelTag.PLOT_2D_TITLE) {
                ((Plot2DFrameTitleView)this.getChild(i)).setWidth(width);
            }
        }
    }

    /**
     * Returns the font of the parent plot view, so that the title is displayed
     * in the same font that the plot uses.
     *
     * @return
     *  The font for this view.
     */
    public Font getFont() {
        // The parent must be a PlotView.
        return ((PlotView)this.getParentView()).getFont();
    }

    /**
     * Returns the helper object for calculating the layout extents of the
     * object. This container contributes no limits, so an empty enumeration
     * is returned.
     *
     * @return an empty layout limit enumeration
     *
     * @throws WmiNoReadAccessException if there is a problem retrieving a model
     *    from the view
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] rangeLimits, boolean[] isLog) throws WmiNoReadAccessException {
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration(); 
    }

    /**
     * Sets up the view state.
     *
     * @throws WmiNoReadAccessException if there is a problem reading the model to setup the view.
     */
    public void setupAllStates() throws WmiNoReadAccessException {
        // noop - there is no state, really, just a container for titles
    }

    /**
     * This component has no primitive types, as it is just a container. For this reason, do nothing.
     *
     * @param candidates
     *  The list of candidates to add to.
     * @param rolloverPoint
     *  The location to compare against.
     * @param maxMeasure
     *  The current maximum measure.
     */
    public void collectNearestComponentCandidates(Collection candidates, Point2D rolloverPoint, float maxMeasure) {
        // noop - as described above. Just a container.
    }

    /**
     * This is just a container, so it cannot be selected itself.
     *
     * @return
     *  <code>false</code>, the container can't be selected.
     */
    public boolean isSelectable() {
        return false;
    }

    /**
     * There are no adjustements that are necessary for this view at the moment that control
     * the calculations up the view tree. Thus do nothing.
     *
     * @throws WmiNoReadAccessException
     */
    public void postLayoutCalculations() throws WmiNoReadAccessException {
        // noop - no adjustements
    }

    /**
     * We have one or more titles, but we are only showing one at a time.  So, really, the bounds
     * of the title first depends on the current frame number, and then returns that if it is not
     * null.
     *
     * @return Rectangle The location and size of the title in the parent coordinate system.
     */
    public Rectangle getTitleBounds() {
        // Returns null when no title matches the current frame.
        Plot2DTitleView currentTitle = getCurrentTitle();
        if (currentTitle != null) {
            return currentTitle.getBounds();
        }
        // trying to find the title bounds at a point where there is no
        // title if clearly not a match
        return null;
    }

    /**
     * Aside from the requirement that we have a title view, our only functional differentiator
     * from the {@link Plot2DFrameTitleView} object is that we also have a title per frame. The
     * current frame number defines which title we need.
     *
     * @return A title view object which corresponds to the current frame.
     */
    public Plot2DTitleView getCurrentTitle() {
        // If several titles share the current frame number, the last one wins.
        int id = ((Plot2DView)getParentView()).getCurrentFrameNumber();
        Plot2DTitleView title = null;
        for (int i = 0; i < length; i++) {
            WmiPositionedView current = (WmiPositionedView)getChild(i);
            if (((AbstractPlotFrameTitleModel)current.getModel()).getFrameNumber() == id) {
                title = (Plot2DTitleView)current;
            }
        }
        return title;
    }

    /**
     * We have no view of our own that we can return if the item under the
     * rollover point is in our view. Thus, we delegate to the title of the
     * current frame, if there is one.
     *
     * @param rolloverPoint
     *  The point in the parent coordinate system to find (if any) an editable view for.
     * @return
     *  The editable text view for the item under the rolloverPoint, if any.
     */
    public G2DDrawingContainerView findEditableTextView(Point rolloverPoint) {
        G2DDrawingContainerView view = null;
        Plot2DTitleView titleView = getCurrentTitle();
        if (titleView != null) {
            // Returns null when no title matches the current frame.
            view = titleView.findEditableTextView(rolloverPoint);
        }
        return view;
    }
}
