package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.Plot2DAnimationFrameModel;
import com.tallezo.mathdoc.model.plot.Plot2DModel;
import com.tallezo.mathdoc.model.plot.Plot2DTextModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;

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

/**
 * This class represents the text of a 2D plot within a view
 *
 */
public class Plot2DTextView extends AbstractPlot2DComponentView
{
    // false when the text anchor lies outside the visible plot range
    private boolean visible = true;

    /**
     * sets the model for the PlotView
     * This function is called by the document's model-view link
     *
     * @param model the model to have this view look at
     */
    public Plot2DTextView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent)
    {
        super(model, view, parent);
    }

    /**
     * sets the model for the PlotView
     * This function is called by the document's model-view link
     *
     * @param model the model to have this view look at
     */
    public Plot2DTextView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    /**
     * Sets up all necessary elements for rendering. The text is rendered by
     * its child view, so there are no atoms to create here.
     *
     * @param frameIndex indicates which of which of the series of frames to
     *  render use for this plot
     * @param frameDataColorSet color set which is applicable to the entire
     *  plot. Any data set objects should use these if instructed (by the
     *  preference "ColorObjectsLikePlotColorset" or similar) to retrieve
     *  their object color from the plot's color set.
     */
    public void createAtoms(int frameIndex, Color[] frameDataColorSet) throws WmiNoReadAccessException {
        // do nothing
    }

    /**
     * Retrieves the text bounding box, if we have one.  This is the rectangle
     * which represents the area of the text.
     *
     * @return Rectangle2D representing the generated text
     */
    public Rectangle2D getTextBoundingBox() {
        // Returns null when the first child is not a WmiPositionedView. The box is always at the
        // origin; callers shift it by the child's offsets to place it.
        WmiPositionedView positionedView = null;
        if (this.getChild(0) instanceof WmiPositionedView) {
            positionedView = (WmiPositionedView) this.getChild(0);
        }
        Rectangle2D.Float boundingBox = null;
        if (positionedView != null) {
            // The child is laid out first so that its width and height are current. If reading the
            // model fails, the error is logged and the sizes from the last layout are used.
            if (!positionedView.isLayoutValid()) {
                try {
                    positionedView.layoutView();
                }
                catch (WmiNoReadAccessException ex) {
                    // not very much to do, is there
                    WmiErrorLog.log(ex);
                }
            }
            boundingBox = new Rectangle2D.Float(0, 0, positionedView.getWidth(), positionedView.getHeight());
        }
        return boundingBox;
    }

    /**
     * Overriding property to indicate that this view should not clip to
     * the visible data region. For text, this would not make sense.
     */
    protected boolean clipToRange() throws WmiNoReadAccessException {
        // Text is not clipped to the data region. Whether it shows is decided only by whether its
        // anchor point is in range, which layoutView stores in the visible flag.
        return false;
    }

    /**
     * Returns the object that can calculate layout limits for this component view. In this case,
     * it returns one limit, which is the boundaries of the object being drawn. This uses a
     * {@link PlotLayoutLimitTextEnumeration} object to get the limits.
     *
     * @return an enumeration of limits, specifically, this plot view.
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] rangeLimits, boolean[] isLog) throws WmiNoReadAccessException {
        // The enumeration yields exactly one limit: the text's data extents together with the
        // distances from the anchor to each edge of the text box.
        return new PlotLayoutLimitTextEnumeration(rangeLimits, isLog);
    }


    /**
     * A method to calculate the offsets of the box that contains the text.
     * This method is used by the PlotLayoutTextEnumeration and when laying out
     * the view.
     *
     * This method figures out what the text alignment is, and then finds the
     * relative distance to the top, bottom, left and right edges that would put
     * that edge at the text point.
     *
     * If the layout of the text is not valid, it is laid out first.
     *
     * @return a float array with positive values of the distance to the top,
     *    bottom, left and right edges.
     * @throws WmiNoReadAccessException
     */
    private float[] getOffsets() throws WmiNoReadAccessException {
        // as a default, return all zeros
        float[] offsets = new float[]{0, 0, 0, 0};
        // With no positioned child, all four distances stay 0, so the text box collapses onto its
        // anchor point.
        WmiPositionedView drawable;
        if (getChildCount() > 0 &&
            getChild(0) instanceof WmiPositionedView)
        {
            drawable = (WmiPositionedView) getChild(0);
            if (!drawable.isLayoutValid()) {
                drawable.layoutView();
            }
            float width = drawable.getWidth();
            float height = drawable.getHeight();
            int horizontalAlignment = getTextHorizontalAlignment();
            int verticalAlignment = getTextVerticalAlignment();
            // set default offset values for centred text
            offsets = new float[]{height/2, height/2, width/2, width/2};
            // adjust for the vertical alignment
            switch (verticalAlignment) {
                // Value 1 puts the whole height above the anchor, so the text's bottom edge sits
                // on the point.
                case 1:
                    offsets[0] = height;
                    offsets[1] = 0;
                    break;
                // Value 3 puts the whole height below the anchor, so the text's top edge sits on
                // the point.
                case 3:
                    offsets[0] = 0;
                    offsets[1] = height;
                    break;
            }
            // adjust for the horizontal alignment
            switch (horizontalAlignment) {
                // Value 2 puts the whole width to the right of the anchor, so the left edge sits
                // on the point.
                case 2:
                    offsets[2] = 0;
                    offsets[3] = width;
                    break;
                // Value 4 puts the whole width to the left of the anchor, so the right edge sits
                // on the point.
                case 4:
                    offsets[2] = width;
                    offsets[3] = 0;
                    break;
            }
        }
        return offsets;
    }

    /**
     * Draws a highlight frame around the text, and clears the area behind the
     * text itself.
     *
     * @param g2d the graphics context to draw into
     * @param renderPath renderPath indicating the current writing position
     * @param clipHints a region to clip to which is the current paint event
     */
    public void drawAtomsHighlighted(Graphics2D g2d, WmiRenderPath renderPath, Rectangle clipHints) {
        WmiPositionedView drawable = null;
        if (this.getChild(0) instanceof WmiPositionedView) {
            drawable = (WmiPositionedView) this.getChild(0);
        }
        if (drawable != null) {
            int hOffset = drawable.getHorizontalOffset();
            int vOffset = drawable.getVerticalOffset();
            // Three fills are made in order: a 4-pixel highlight band, then a 2-pixel white ring
            // inside it, then a Clear fill over the text area itself. The Clear fill must come
            // last, or the white fill would cover the area behind the text.
            g2d.setComposite(AlphaComposite.SrcOver);
            g2d.setPaint(HIGHLIGHT_COLOR);
            g2d.fillRect(hOffset - 4, vOffset - 4, drawable.getWidth() + 8, drawable.getHeight() + 8);
            g2d.setPaint(Color.WHITE);
            g2d.fillRect(hOffset - 2, vOffset - 2, drawable.getWidth() + 4, drawable.getHeight() + 4);
            // now, make sure the area behind the actual box is
            // clear
            g2d.setComposite(AlphaComposite.Clear);
            g2d.fillRect(hOffset, vOffset, drawable.getWidth(), drawable.getHeight());
        }

    }

    /**
     * Renders the rollover rendition of the text: small filled triangles with a
     * black outline in each corner of the text bounding box.
     *
     * @param g2d the graphics context to draw into
     * @param renderPath renderPath indicating the current writing position
     */
    public void drawRolloverAtoms(Graphics2D g2d, WmiRenderPath renderPath) {
        Rectangle2D bounds = this.getTextBoundingBox();
        if (this.getChildCount() > 0) {
            WmiPositionedView drawable = (WmiPositionedView) this.getChild(0);
            bounds.setRect(bounds.getX() + drawable.getHorizontalOffset(), bounds.getX() + drawable.getVerticalOffset(), bounds
                .getWidth(), bounds.getHeight());
            int[] xPoints = new int[3], yPoints = new int[3];
            // Draw the little triangles in the corners. Each corner requires
            // 2 calculations: the x-location, which is just the x position of the
            // underlying bounding box or the x-location plus the width, and the
            // y-location, which is the y-location of the box, plus or minus some amount.
            // The following calculates the first corner, then adds and subtracts values
            // from it to make the actual triangles.
            xPoints[0] = (int) bounds.getX();
            // Each corner triangle has 7-pixel legs along the two box edges that meet at that
            // corner.
            yPoints[0] = (int) bounds.getY();
            xPoints[1] = xPoints[0];
            yPoints[1] = yPoints[0] + 7;
            xPoints[2] = xPoints[0] + 7;
            yPoints[2] = yPoints[0];
            g2d.fillPolygon(xPoints, yPoints, 3);
            xPoints[0] = (int) bounds.getX();
            yPoints[0] = (int) (bounds.getY() + bounds.getHeight());
            xPoints[1] = xPoints[0];
            yPoints[1] = yPoints[0] - 7;
            xPoints[2] = xPoints[0] + 7;
            yPoints[2] = yPoints[0];
            g2d.fillPolygon(xPoints, yPoints, 3);
            xPoints[0] = (int) (bounds.getX() + bounds.getWidth());
            yPoints[0] = (int) bounds.getY();
            xPoints[1] = xPoints[0];
            yPoints[1] = yPoints[0] + 7;
            xPoints[2] = xPoints[0] - 7;
            yPoints[2] = yPoints[0];
            g2d.fillPolygon(xPoints, yPoints, 3);
            xPoints[0] = (int) (bounds.getX() + bounds.getWidth());
            yPoints[0] = (int) (bounds.getY() + bounds.getHeight());
            xPoints[1] = xPoints[0];
            yPoints[1] = yPoints[0] - 7;
            xPoints[2] = xPoints[0] - 7;
            yPoints[2] = yPoints[0];
            g2d.fillPolygon(xPoints, yPoints, 3);
            // Save off the original paint object from the Graphics2D, then set
            // the draw color to black.
            Paint originalPaint = g2d.getPaint();
            g2d.setPaint(Color.BLACK);
            // As with the fill, the following draws the four corners.
            xPoints[0] = (int) bounds.getX();
            yPoints[0] = (int) bounds.getY();
            xPoints[1] = xPoints[0];
            yPoints[1] = yPoints[0] + 7;
            xPoints[2] = xPoints[0] + 7;
            yPoints[2] = yPoints[0];
            g2d.drawPolygon(xPoints, yPoints, 3);
            xPoints[0] = (int) bounds.getX();
            yPoints[0] = (int) (bounds.getY() + bounds.getHeight());
            xPoints[1] = xPoints[0];
            yPoints[1] = yPoints[0] - 7;
            xPoints[2] = xPoints[0] + 7;
            yPoints[2] = yPoints[0];
            g2d.drawPolygon(xPoints, yPoints, 3);
            xPoints[0] = (int) (bounds.getX() + bounds.getWidth());
            yPoints[0] = (int) bounds.getY();
            xPoints[1] = xPoints[0];
            yPoints[1] = yPoints[0] + 7;
            xPoints[2] = xPoints[0] - 7;
            yPoints[2] = yPoints[0];
            g2d.drawPolygon(xPoints, yPoints, 3);
            xPoints[0] = (int) (bounds.getX() + bounds.getWidth());
            yPoints[0] = (int) (bounds.getY() + bounds.getHeight());
            xPoints[1] = xPoints[0];
            yPoints[1] = yPoints[0] - 7;
            xPoints[2] = xPoints[0] - 7;
            yPoints[2] = yPoints[0];
            g2d.drawPolygon(xPoints, yPoints, 3);
            // Finally, reset the paint object in the Graphics2D object.
            g2d.setPaint(originalPaint);
        }
    }

    /**
     * Text counts as a two-dimensional component.
     */
    protected int getDrawingDimension() {
        return 2;
    }


    /**
     * Retrieve the candidate nearest component locations, along with their distance measures.  This
     * method conforms to the convention of other methods of this type; that is, the candidate is not
     * added to the collection of points unless the measure is within the range window represented
     * by the max parameter.  Typically, this value would be the delta function of how far the
     * user would be away from this component before a mouse selection would no longer select the object.
     *
     * The measure is 0 if the rolloverPoint is inside the text bounding box, otherwise it is the
     * distance from the rolloverPoint to the nearest edge of the box.
     *
     * @param candidates - the collection of candidate points to add to
     * @param rolloverPoint - the point being investigated
     * @param max - the maximum distance measurement which may be ignored
     */
    public void collectNearestComponentCandidates(Collection candidates, Point2D rolloverPoint, float max) {
        // Only text that is selectable and whose anchor was in range at the last layout can become
        // a candidate.
        if (isSelectable() && this.visible) {
            boolean acceptable = true;
            // if we are in a 2D animation, check that we match the current
            // frame number
            WmiModel parentModel = getParentView().getModel();
            // Inside an animation frame, only the text belonging to the frame currently shown by
            // the plot may be picked.
            if (parentModel.getTag() == PlotModelTag.PLOT_2D_ANIMATION_FRAME)
            {
                // check the id
                Plot2DModel plotModel = (Plot2DModel) findPlotView().getModel();
                Plot2DAnimationFrameModel animFrameModel = (Plot2DAnimationFrameModel) parentModel;
                // if they are equal, we can select, otherwise, the candidate is not acceptable
                acceptable = (animFrameModel.getFrameNumber() == plotModel.getFrameNumber());
            }
            if (acceptable) {
                // calculate the bounding box
                Rectangle2D boundingBox = getTextBoundingBox();
                if (boundingBox != null) {
                    Point offset = new Point();
                    if (this.getChild(0) instanceof WmiPositionedView) {
                        WmiPositionedView drawable = (WmiPositionedView) this.getChild(0);
                        offset.setLocation(drawable.getHorizontalOffset(), drawable.getVerticalOffset());
                    }
                    // The box is moved to the child's drawing offset, so the distance is measured
                    // in the same coordinates the text is drawn in.
                    boundingBox.setRect(offset.getX(), offset.getY(), boundingBox.getWidth(), boundingBox.getHeight());
                    double dist = 0;
                    if (!(boundingBox.contains(rolloverPoint))) {
                        // This is the distance to the nearest point of the box. For example, box x
                        // 10..30 and y 10..20 with the point at (34, 23) gives dx = 4, dy = 3 and
                        // a distance of 5.
                        double dx = 0, dy = 0;
                        if (rolloverPoint.getX() < boundingBox.getMinX()) {
                            dx = boundingBox.getMinX() - rolloverPoint.getX();
                        }
                        else if (rolloverPoint.getX() > boundingBox.getMaxX()) {
                            dx = rolloverPoint.getX() - boundingBox.getMaxX();
                        }
                        if (rolloverPoint.getY() < boundingBox.getMinY()) {
                            dy = boundingBox.getMinY() - rolloverPoint.getY();
                        }
                        else if (rolloverPoint.getY() > boundingBox.getMaxY()) {
                            dy = rolloverPoint.getY() - boundingBox.getMaxY();
                        }
                        dist = Math.sqrt(dx * dx + dy * dy);
                    }
                    // A point exactly max away is still accepted.
                    if (dist <= max) {
                        int preferredDimension = 2;
                        // set my vertex to 0 since I only contain my self and
                        // have no point of my own.
                        int vertex = 0;
                        // The last argument is the box perimeter. A 40 by 12 box gives 104.
                        candidates.add(new PlotView.NearestCandidate(
                            (float) dist, vertex, this.getModel().getTag(), this,
                            preferredDimension, (float) ((boundingBox.getWidth() +
                            boundingBox.getHeight()) * 2)));
                    }
                }
            }
        }
    }

    /**
     * We override layoutView since we wish to get the evaluated limits and find the location
     * to shift the text contents to. After doing this to calculate the shift, we set the
     * shift values into the child view's offsets.
     *
     * Also, this is the location where the text hides itself if we can't see it, by using a
     * variable keeping track of whether we are visible.
     *
     * @throws WmiNoReadAccessException
     */
    public void layoutView() throws WmiNoReadAccessException {
        // Nothing is recomputed while the layout is still valid. Both visible and the child's
        // offsets keep their last values.
        if (!isLayoutValid()) {
            super.layoutView();
            if (getChildCount() > 0) {
                WmiPositionedView drawable = (WmiPositionedView) this.getChild(0);
                Plot2DTextModel textModel = (Plot2DTextModel) getModel();
                if (textModel != null) {
                    double[][][] data = textModel.getData();
                    // The anchor is the first entry of data[0][0] and of data[0][1], converted to
                    // pixels by the canvas's first view.
                    if (data != null && data.length > 0) {
                        Plot2DCanvasView canvasView = findCanvasView();
                        Plot2DViewView view = null;
                        // always take the first child view, as there is only one
                        if (canvasView != null) {
                            view = canvasView.getView(0);
                        }
                        if (view != null) {
                            // The range is widened by 1 pixel on each side so an anchor lying on
                            // the border still counts as visible. For example, (0, 0, 200, 100)
                            // becomes (-1, -1, 202, 102).
                            Rectangle2D settings = view.getPixelRangeBounds();
                            // the limits we are imposing should be conservative
                            settings = new Rectangle2D.Float((float) (settings.getX() - 1), (float) (settings.getY() - 1), (float) (settings
                                .getWidth() + 2), (float) (settings.getHeight() + 2));
                            Point2D point = view.convertOnePoint(data[0][0][0], data[0][1][0]);
                            // see if this point is inside our borders, and set the visibility
                            this.visible = settings.contains(point);
                            // The child's position is the anchor minus the left and top distances.
                            // For example, centred text 40 by 12 anchored at (100, 50) is placed
                            // at (80, 44).
                            float[] offsets = getOffsets();
                            // if we have an offset and a point, set the location
                            if (point != null && offsets != null) {
                                drawable.setHorizontalOffset((int) (point.getX() - offsets[2]));
                                drawable.setVerticalOffset((int) (point.getY() - offsets[0]));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draw the children of this view, but only if we are visible.
     *
     * @param g2d - the Graphics2D object to draw into
     * @param renderPath - the path to the view's writing position
     * @param clipHints - any known clip hints
     */
    protected void doDraw(Graphics2D g2d, WmiRenderPath renderPath, Rectangle clipHints) {
        // Hidden text draws nothing at all, including its children.
        if (this.visible) {
            renderPath.push(this.getHorizontalOffset(), this.getVerticalOffset());
            int h = renderPath.getHorizontalOffset(), v = renderPath.getVerticalOffset();
            for (int i = 0; i < getChildCount(); i++) {
                WmiPositionedView child = (WmiPositionedView) getChild(i);
                // The graphics is shifted back by the accumulated path offset while each child
                // draws, and restored afterwards. The transform is therefore unchanged from one
                // child to the next.
                g2d.translate(-h, -v);
                child.draw(g2d, renderPath, clipHints);
                g2d.translate(h, v);
                renderPath.next();
            }
            renderPath.pop();
        }
    }

    /**
     * A simple implementation of {@link PlotLayoutLimitEnumeration} for text views.
     */
    public class PlotLayoutLimitTextEnumeration implements PlotLayoutLimitEnumeration
    {
        /**
         * Needs at least 4 range values; the constructor rejects fewer.
         */
        double[] limits = null;

        boolean returnedData = false;

        boolean[] isLog = {false, false};

        public PlotLayoutLimitTextEnumeration(double[] rangeLimits, boolean[] isLogscale)
        {
            if (rangeLimits.length < 4) {
                throw new IllegalArgumentException("PlotLayoutLimitTextEnumeration constructor argument must have a length of at least 4.");
            }
            limits = rangeLimits;
            isLog = isLogscale;  
        }

        public boolean hasMoreElements() {
            return !returnedData;
        }

        public Object nextElement()  {
            // Only one element is ever produced; a second call throws NoSuchElementException.
            if (returnedData) {
                throw new NoSuchElementException();
            }
            double[] topLimits = ((Plot2DTextModel) Plot2DTextView.this.getModel()).getDataExtentsWithinLimits(limits, isLog);
            // The element is marked as returned before the offsets are computed, so a failure
            // there still ends the enumeration.
            returnedData = true;
            float[] offsets = null;
            try {
                offsets  = Plot2DTextView.this.getOffsets();
            }
            catch (WmiNoReadAccessException ex) {
                // not very much to do, is there
                WmiErrorLog.log(ex);
            }
            LayoutLimitData data;
            if (offsets != null) {
                data = new LayoutLimitData(topLimits, offsets[0], offsets[1], offsets[2], offsets[3]);
            }
            else {
                // When the offsets could not be computed, the text contributes its data extents
                // with no extra margin.
                data = new LayoutLimitData(topLimits, 0, 0, 0, 0);
            }
            return data;
        }
    }
}
