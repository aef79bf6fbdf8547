/*
 * Places one text label on a 2D plot and draws it. layoutView maps the text model's first data
 * point to pixels through the canvas view that matches the model's view number. It also sets the
 * visible flag, which is true when that point lies inside the view's pixel range, and shifts the
 * first child so the text sits against that point as its alignment asks. getOffsets gives the
 * anchor-to-edge distances in pixels; they are used both to place the child and, through the
 * one-shot layout-limit enumeration, as margins around the data extents. Hit testing, highlight,
 * rollover and normal drawing all skip or adapt based on the visible flag and the first child's
 * offsets.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DTextModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Collection;
import java.util.NoSuchElementException;

public class Plot2DTextView extends AbstractPlot2DComponentView {
    /**
     * Starts true so the text counts as visible before the first layout; layoutView updates it
     * only when it finds a matching canvas view, otherwise the last value stays.
     */
    private boolean visible = true; // whether the text origin lies within the view's visible range

    public Plot2DTextView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView) {
        super(model, documentView, parentView);
    }

    public Plot2DTextView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    // nothing to do for drawing on its own
    public void createAtoms(int dimension, Color[] colors) throws WmiNoReadAccessException {
    }

    /**
     * The result is sized to the first child but always placed at 0,0, so callers must move it by
     * the child's offsets. It is null when the first child is not a WmiPositionedView. A stale
     * child layout is redone first; a read failure is only logged, and the child's current size is
     * still used.
     */
    public Rectangle2D getTextBoundingBox() {
        WmiPositionedView childView = null;
        if (getChild(0) instanceof WmiPositionedView) {
            childView = (WmiPositionedView) getChild(0);
        }

        Rectangle2D.Float r = null;

        if (childView != null) {
            if (!childView.isLayoutValid()) {
                try {
                    childView.layoutView();
                }
                catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            r = new Rectangle2D.Float(0, 0, childView.getWidth(), childView.getHeight());
        }
        return r;

    }

    /**
     * The text is never clipped to the data range; whether it is shown at all is decided by the
     * visible flag.
     */
    protected boolean clipToRange() throws WmiNoReadAccessException {
        return false;
    }

    /*
     * derived view methods
     */

    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] limits, int viewnum) throws WmiNoReadAccessException {
        // Only a model whose view number equals viewnum adds limits. A null model or a different
        // view gives the shared empty enumeration, so callers can always iterate the result.
        PlotLayoutLimitEnumeration result = null;
        WmiModel m = getModel();
        if (m != null) {
            PlotAttributeSet attr = (PlotAttributeSet) m.getAttributesForRead();
            if (attr.getViewNumber() == viewnum) {
                result = new PlotLayoutLimitTextEnumeration(limits);
            }
        }
        // if we got here without coming up with an enumeration object, return the default empty enumeration
        if (result == null) {
            result = new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
        }
        return result;
    }


    /**
     * Yields exactly one LayoutLimitData: the model's data extents within the limits plus this
     * text's pixel margins.
     */
    public class PlotLayoutLimitTextEnumeration implements PlotLayoutLimitEnumeration {
        double[] limits = null;
        /**
         * Flips to true on the first nextElement call; after that hasMoreElements is false and
         * further calls throw.
         */
        boolean returnedData = false;
        Plot2DTextModel model = null;
        int viewNumber = 0;

        /**
         * Limits need at least four entries and are cloned, so later changes to the caller's array
         * do not alter the reported extents. viewNumber stays 0 when the view has no model.
         */
        public PlotLayoutLimitTextEnumeration(double[] limits) throws WmiNoReadAccessException {
            if (limits.length < 4) {
                throw new IllegalArgumentException(
                        "PlotLayoutLimitTextEnumeration constructor argument must have a length of at least 4.");
            }
            // copy the limit values
            this.limits = limits.clone();
            this.model = (Plot2DTextModel) Plot2DTextView.this.getModel();
            if (this.model != null) {
                this.viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead());
            }
        }

        public boolean hasMoreElements() {
            return !returnedData;
        }

        public PlotLayoutLimitEnumeration.LayoutLimitData nextElement() {
            if (returnedData) {
                // one shot
                throw new NoSuchElementException();
            }

            // The extents are computed before the flag is set, so an exception from this call
            // leaves the element still available.
            double[] dataExtentLimits = model.getDataExtentsWithinLimits(limits);
            returnedData = true;
            PlotLayoutLimitEnumeration.LayoutLimitData layoutData = null;
            float[] offsets = null;
            try {
                // getOffsets itself never returns null, so the zero-margin branch below is taken
                // only when reading the child fails and the failure is logged here.
                offsets = Plot2DTextView.this.getOffsets();
            }
            catch (WmiNoReadAccessException exception) {
                WmiErrorLog.log(exception);
            }

            if (offsets != null) {
                // The margin order is above, below, left, right of the anchor, matching the array
                // built by getOffsets.
                layoutData = new PlotLayoutLimitEnumeration.LayoutLimitData(dataExtentLimits, offsets[0], offsets[1],offsets[2], offsets[3], viewNumber);
            }
            else {
                // if not, just copy the extents; this shouldn't happen
                layoutData = new PlotLayoutLimitEnumeration.LayoutLimitData(dataExtentLimits, 0, 0, 0, 0, viewNumber);
            }

            return layoutData;
        }

    }

    /**
     * Returns {above, below, left, right}: the pixel distances from the anchor to the child's top,
     * bottom, left and right edges. It gives all zeros when there is no positioned first child,
     * and it may lay out that child.
     */
    private float[] getOffsets() throws WmiNoReadAccessException {
        float[] result = new float[]{0F, 0F, 0F, 0F};
        if (getChildCount() > 0 && getChild(0) instanceof WmiPositionedView) {
            WmiPositionedView child = (WmiPositionedView) getChild(0);
            if (!child.isLayoutValid()) {
                child.layoutView();
            }

            float childWidth = child.getWidth();
            float childHeight = child.getHeight();

            int hAlignment = getTextHorizontalAlignment();
            int vAlignment = getTextVerticalAlignment();
            // default to centering the text on its anchor point
            result = new float[]{childHeight/2F, childHeight/2F, childWidth/2F, childWidth/2F};
            // Code 1 puts the whole text above the anchor (bottom edge on it); code 3 puts it
            // below (top edge on it). Any other value keeps it centred vertically.
            switch (vAlignment) {
                case 1:
                    result[0] = childHeight;
                    result[1] = 0F;
                    break;
                case 3:
                    result[0] = 0F;
                    result[1] = childHeight;
                    break;
                default:
                    break;
            }

            // Code 2 puts the left edge on the anchor so the text runs to the right; code 4 puts
            // the right edge on it. Any other value keeps it centred horizontally.
            switch (hAlignment) {
                case 2:
                    result[2] = 0F;
                    result[3] = childWidth;
                    break;
                case 4:
                    result[2] = childWidth;
                    result[3] = 0F;
                    break;
                default:
                    break;
            }
        }
        return result;
    }


    /**
     * Draws the highlight frame around the first child using its current offsets and size.
     * Example: a child at (80,45) sized 40x10 gives a highlight fill (76,41,48,18), then white
     * (78,43,44,14), then a cleared area (80,45,40,10).
     */
    public void drawAtomsHighlighted(Graphics2D g2d, WmiRenderContext renderContext, Rectangle visibleRect) {
        WmiPositionedView textView = null;
        if (getChild(0) instanceof WmiPositionedView) {
            textView = (WmiPositionedView) getChild(0);
        }
        
        if (textView != null) {
            int hoffset = textView.getHorizontalOffset();
            int voffset = textView.getVerticalOffset();

            // outer highlight border
            g2d.setComposite(AlphaComposite.SrcOver);
            g2d.setPaint(HIGHLIGHT_COLOR);
            g2d.fillRect(hoffset - 4, voffset - 4, textView.getWidth() + 8, textView.getHeight() + 8);
            // inner white border
            g2d.setPaint(Color.WHITE);
            g2d.fillRect(hoffset - 2, voffset - 2, textView.getWidth() + 4, textView.getHeight() + 4);
            // Clear composite makes the text area transparent, so only a 2-pixel white ring and a
            // 2-pixel highlight ring remain around it.
            g2d.setComposite(AlphaComposite.Clear);
            // clear the area behind the text
            g2d.fillRect(hoffset, voffset, textView.getWidth(), textView.getHeight());
        }
    }


    /**
     * Marks the four corners of the text box with 7-pixel right triangles. Each is first filled
     * with the current paint and then outlined in black; the paint is restored at the end.
     */
    public void drawRolloverAtoms(Graphics2D g2d, WmiRenderContext renderContext) {
        Rectangle2D rect = getTextBoundingBox();
        // get the text offset within the plot composite object
        if (getChildCount() > 0) {
            WmiPositionedView textViewer = (WmiPositionedView) getChild(0);
            rect.setRect(rect.getX() + textViewer.getHorizontalOffset(), rect.getX() + textViewer.getVerticalOffset(), rect.getWidth(), rect.getHeight());
            // filled corner triangles, then their black outlines
            int[] 
                    rX = new int[3],
                    rY = new int[3];
            // Top-left corner: the corner itself, 7 px down and 7 px right.
            rX[0] = (int) rect.getX();
            rY[0] = (int) rect.getY();
            rX[1] = rX[0];
            rY[1] = rY[0] + 7;
            rX[2] = rX[0] + 7;
            rY[2] = rY[0];
            g2d.fillPolygon(rX, rY, 3);
            // Bottom-left corner: the corner, 7 px up and 7 px right.
            rX[0] = (int) rect.getX();
            rY[0] = (int) (rect.getY() + rect.getHeight());
            rX[1] = rX[0];
            rY[1] = rY[0] - 7;
            rX[2] = rX[0] + 7;
            rY[2] = rY[0];
            g2d.fillPolygon(rX, rY, 3);
            // Top-right corner: the corner, 7 px down and 7 px left.
            rX[0] = (int) (rect.getX() + rect.getWidth());
            rY[0] = (int) rect.getY();
            rX[1] = rX[0];
            rY[1] = rY[0] + 7;
            rX[2] = rX[0] - 7;
            rY[2] = rY[0];
            g2d.fillPolygon(rX, rY, 3);
            // Bottom-right corner: the corner, 7 px up and 7 px left.
            rX[0] = (int) (rect.getX() + rect.getWidth());
            rY[0] = (int) (rect.getY() + rect.getHeight());
            rX[1] = rX[0];
            rY[1] = rY[0] - 7;
            rX[2] = rX[0] - 7;
            rY[2] = rY[0];
            g2d.fillPolygon(rX, rY, 3);
            // The paint is saved so the black outlines do not change what later drawing uses.
            Paint oldPaint = g2d.getPaint();
            g2d.setPaint(Color.BLACK);
            rX[0] = (int) rect.getX();
            rY[0] = (int) rect.getY();
            rX[1] = rX[0];
            rY[1] = rY[0] + 7;
            rX[2] = rX[0] + 7;
            rY[2] = rY[0];
            g2d.drawPolygon(rX, rY, 3);
            rX[0] = (int) rect.getX();
            rY[0] = (int) (rect.getY() + rect.getHeight());
            rX[1] = rX[0];
            rY[1] = rY[0] - 7;
            rX[2] = rX[0] + 7;
            rY[2] = rY[0];
            g2d.drawPolygon(rX, rY, 3);
            rX[0] = (int) (rect.getX() + rect.getWidth());
            rY[0] = (int) rect.getY();
            rX[1] = rX[0];
            rY[1] = rY[0] + 7;
            rX[2] = rX[0] - 7;
            rY[2] = rY[0];
            g2d.drawPolygon(rX, rY, 3);
            rX[0] = (int) (rect.getX() + rect.getWidth());
            rY[0] = (int) (rect.getY() + rect.getHeight());
            rX[1] = rX[0];
            rY[1] = rY[0] - 7;
            rX[2] = rX[0] - 7;
            rY[2] = rY[0];
            g2d.drawPolygon(rX, rY, 3);
            g2d.setPaint(oldPaint);
        }
    }

    /*
     * plot view methods
     */

    protected int getDrawingDimension(){
        return 2;
    }

    // collect points close to the point (pixel) passed in, unless this view is not selectable
    public void collectNearestComponentCandidates(Collection<PlotView.NearestCandidate> returnList, Point2D searchPoint, float pixelSearchRadius) {
        // Text hidden at the last layout, or a view that is not selectable, is never a candidate.
        if (isSelectable() && visible) {
            boolean showTip = true;
            WmiCompositeView globalParent = getParentView();
            WmiModel globalModel = globalParent.getModel();
            // Inside an animation frame, only the frame whose number equals the plot's current
            // frame number can report a candidate.
            if (globalModel.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME) {
                PlotMainModel pm = (PlotMainModel) findPlotView().getModel();
                // if we have a time frame model, only return the one, matching, frame so that it can be highlighted
                showTip = ((Plot2DAnimationFrameModel) globalModel).getFrameNumber() == pm.getFrameNumber();
            }
            if (showTip) {
                Rectangle2D textLocation = getTextBoundingBox();
                if (textLocation != null) {
                    // get the beginning point of this element, so we can make an absolute screen rectangle
                    Point textOrigin = new Point();
                    if (getChild(0) instanceof WmiPositionedView) {
                        WmiPositionedView childView = (WmiPositionedView) getChild(0);
                        textOrigin.setLocation(childView.getHorizontalOffset(), childView.getVerticalOffset());
                    }
                    // The box from getTextBoundingBox starts at 0,0, so it is moved to the child's
                    // offsets to share the search point's coordinates.
                    textLocation.setRect(textOrigin.getX(), textOrigin.getY(), textLocation.getWidth(), textLocation.getHeight());
                    double dist = 0.0;
                    //  test to see if the text location includes the point
                    if (!textLocation.contains(searchPoint)) {
                        double distx = 0.0, disty = 0.0;
                        if (searchPoint.getX() < textLocation.getMinX()) {
                            distx = textLocation.getMinX() - searchPoint.getX();
                        } else if (searchPoint.getX() > textLocation.getMaxX()) {
                            distx = searchPoint.getX() - textLocation.getMaxX();
                        }
                        if (searchPoint.getY() < textLocation.getMinY()) {
                            disty = textLocation.getMinY() - searchPoint.getY();
                        } else if (searchPoint.getY() > textLocation.getMaxY()) {
                            disty = searchPoint.getY() - textLocation.getMaxY();
                        }
                        // figure the distance
                        dist = Math.sqrt((distx * distx) + (disty * disty));
                    }
                    if (dist <= pixelSearchRadius) {
                        // calculate the perimeter of the object for comparison to other objects
                        float area = (float)(2*(textLocation.getWidth() + textLocation.getHeight()));
                        returnList.add(new PlotView.NearestCandidate((float) dist, 0, getModel().getTag(), this, 2, area));
                    }

                }
            }
        }
    }

    /**
     * Does nothing while the layout is valid. Otherwise it lays out the children through super and
     * then anchors the first child, using only the first point of the model's first data
     * structure.
     */
    public void layoutView() throws WmiNoReadAccessException {
        // default behaviour
        if (!isLayoutValid()) {
            super.layoutView();
            // position the text child, if there is one
            if (getChildCount() > 0) {
                WmiPositionedView child = (WmiPositionedView) getChild(0);
                Plot2DTextModel pm = (Plot2DTextModel) getModel();
                if (pm != null) {
                    // get view and range info
                    GfxArray localVisibleData = pm.getData();
                    // bail out if we don't have enough data
                    if (localVisibleData != null && localVisibleData.getStructureCount() > 0) {
                        // The view is looked up by the model's view number; with no canvas, or no
                        // view for that number, the child keeps its old offsets and visible is
                        // left as it was.
                        PlotCanvasView canvas = findCanvasView();
                        Plot2DViewView view = canvas != null ?
                                (Plot2DViewView) canvas.getView(PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(pm.getAttributesForRead())) : null;
                        if (view != null) {
                            // enlarge the testing rectangle by one pixel on each side
                            Rectangle2D visibleRectangle = view.getPixelRangeBounds();
                            // Growing the bounds by one pixel on each side keeps anchors that sit
                            // on the range edge visible. Example: (10,10,200,100) becomes
                            // (9,9,202,102).
                            visibleRectangle = new Rectangle2D.Float((float) (visibleRectangle.getX() - 1D),
                                    (float) (visibleRectangle.getY() - 1D),
                                    (float)(visibleRectangle.getWidth() + 2D), (float)(visibleRectangle.getHeight() + 2D));
                            Point2D pt = view != null ? view.convertOnePoint(localVisibleData.getXValueD(0, 0),
                                    localVisibleData.getYValueD(0, 0), pm.getCoordinateSystem()) : null;
                            // this makes the text visible/invisible based on the absolute values of its origin
                            // and does not test the rendered text to see if it lies within visible range
                            visible = visibleRectangle.contains(pt);
                            float[] offset = getOffsets();
                            if (pt != null && offset != null) {
                                // The child's top-left corner is the anchor minus the left and top
                                // margins, cut to int. Example: anchor (100,50) with margins
                                // {5,5,20,20} puts the child at (80,45).
                                child.setHorizontalOffset((int) (pt.getX() - offset[2]));
                                child.setVerticalOffset((int) (pt.getY() - offset[0]));
                            }
                        }
                    }
                }
            }
        }
    }

    /*
     * imaging methods
     */

    protected void doDraw(Graphics2D g2d, WmiRenderContext renderContext, Rectangle visibleRect) {
        // Nothing is drawn, not even this view's own offsets, while the text origin is hidden.
        if (visible) {
            // push adds this view's offsets to the context; the pop after the loop must stay
            // paired with it so parent drawing keeps its offsets.
            renderContext.push(getHorizontalOffset(), getVerticalOffset());
            int xOffset = renderContext.getHorizontalOffset();
            int yOffset = renderContext.getVerticalOffset();
            for (int i = 0; i < getChildCount(); i++) {
                WmiPositionedView child = (WmiPositionedView) getChild(i);
                // draw each child with the graphics translated back by the context offset
                g2d.translate(-xOffset, -yOffset);
                child.draw(g2d, renderContext, visibleRect);
                g2d.translate(xOffset, yOffset);
                // next is called once per child, after that child is drawn.
                renderContext.next();
            }
            renderContext.pop();
        }
    }


}
