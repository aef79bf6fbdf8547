/*
 * Lays out and draws one axis of a 2D plot: its line and tick marks as drawing atoms, its
 * tick-mark label views and its own label view. Before layout, preLayoutCalculations reads the
 * label rotation, derives tickSize from the plot size and line thickness, and computes
 * labelOffsets; unless the label is hidden, that step also marks every tick label as drawn in
 * drawnTickLabels. layoutView then places the label from those offsets. The public overlap methods
 * take the plot's other axis, clear or set bits in drawnTickLabels, push each result to the tick
 * views with setDrawLabel, and may move the axis label by changing labelOffsets. Drawing sorts
 * children by tag, so gridlines and tick containers can be painted in separate passes, with the
 * label painted rotated around its centre.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.PlotAxisProperties;
import com.tallezo.mathdoc.model.plot.ExpressionPlot;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.NoSuchElementException;

/**
 * This class is the view for the 2D axis components
 */
public class Plot2DAxisView extends AbstractPlot2DComponentView implements PlotView {

    /**
     * Pixel scale for tick length and for the gaps around labels. It stays 0 until setTicksize
     * finds the enclosing plot view, so offsets computed before then include no tick gap.
     */
    private float tickSize = 0;
    /**
     * One bit per tick index, set while that tick's label is to be drawn. calculateLabelOffsets
     * sets bits 0 to count-1, the overlap passes clear them, and unsuppressZero may set one again.
     * Each change is copied to the tick view with setDrawLabel.
     */
    BitSet drawnTickLabels = new BitSet();
    /**
     * Offset from the converted label anchor to the label centre, x then y, in view pixels. It is
     * recomputed by calculateLabelOffsets and then nudged by avoidAxisLabelClashWithOtherAxis.
     */
    float[] labelOffsets = new float[] { 0, 0 };
    /**
     * Label direction code read in preLayoutCalculations. -1 and 0 draw horizontally, 1 and 2 turn
     * a quarter each way, and 3 turns half. getLabelBoundingBox swaps width and height for 1 and
     * 2.
     */
    int labelRotation = -1;
    /**
     * Set when the label at data zero was hidden because it hit the other axis; this class only
     * ever sets it to true.
     */
    boolean zeroSuppressed = false;

    /**
     * Selectors for the private removeOverlappingTickLabels pass; each value enables exactly one
     * of its three clearing rules.
     */
    private final int kindX = 0;
    private final int kindY = 1;
    private final int kindZ = 2;
    
    public Plot2DAxisView(ModelNode model, WmiMathDocumentView container) {
        super(model, container);
    }

    /**
     * Points beyond the plot range are not clipped for an axis
     */
    protected boolean clipToRange(){
        return false;
    }

    protected void createAtoms(int dimension, Color[] colors) throws NoReadAccessException {
        // Cleared first, so axis style 4, or an exception during conversion, leaves no stale atoms
        // from an earlier build.
        this.drawingAtoms = null;
        // get the axis data
        PlotAxisModel plotAxisModel = (PlotAxisModel)getModel();
        PlotAxisProperties axisProperties = (PlotAxisProperties)plotAxisModel.getAttributes();
        // axis style 4 draws no axis line or ticks
        if (axisProperties.getAxisStyle() == 4) {
            return;
        }

        ArrayList newi = new ArrayList();
        Plot2DViewView parent = (Plot2DViewView) this.getParentView();

        // The axis line atoms go into the list first and the tick atoms are appended after them,
        // so the final array holds both in that order.
        parent.convertPolylineData(plotAxisModel.getAxisLineData(), null, false, true, newi);


        double[][] tickData = plotAxisModel.getTickData();
        // The tick block is skipped when the tick data is null, has no rows, or has an empty first
        // row.
        if ((tickData != null  ) && (tickData.length > 0) && tickData[0].length > 0) {
            // We have line segment data for plotting the tick
            float tickSizeInPixels = tickSize / 2;
            int tickMarkDirection = plotAxisModel.getTickmarkDirection();
            parent.convertTickData(tickData, tickSizeInPixels, tickMarkDirection, null, newi);
        }

        this.drawingAtoms = (Plot2DDrawingAtom[])newi.toArray(new Plot2DDrawingAtom[newi.size()]);
    }

    /**
     * Computes the offset of the axis label from its anchor point,
     * placing it beyond the largest tick label.
     * @throws NoReadAccessException
     */
    private void calculateLabelOffsets() throws NoReadAccessException {
        PlotAxisModel model = (PlotAxisModel) this.getModel();
        // Both offsets are reset first, so a hidden label (hint -2) leaves them at zero and leaves
        // drawnTickLabels untouched.
        labelOffsets[0] = 0;
        labelOffsets[1] = 0;

        // the axis label is not shown
        if (model.getLabelHint() == -2) {
            return;
        }

        float labelMaxWidth = 0;
        float labelMaxHeight = 0;
        ExpressionPlot[] children = model.getTickmarks();
        if ((children != null) && (children.length > 0)) {
            // Every tick label starts out as drawn. This is what undoes earlier clearing before
            // the overlap passes run again.
            this.drawnTickLabels.set(0, children.length);
            // Collects the largest width and height over all tick label bounds. Ticks with a null
            // model or with no view add nothing, so with no ticks both stay 0.
            for (int i = 0; i < children.length; i++) {
                if(children[i] != null) {
                    PlotTickmarkView childView = this.getTickmarkViewForModel(children[i]);
                    if(childView != null) {
                        Rectangle2D childAbsoluteBounds = childView.getLabelAbsoluteBounds();
                        if (labelMaxWidth < childAbsoluteBounds.getWidth()) {
                            labelMaxWidth = (float)childAbsoluteBounds.getWidth();
                        }
                        if (labelMaxHeight < childAbsoluteBounds.getHeight()) {
                            labelMaxHeight = (float)childAbsoluteBounds.getHeight();
                        }
                    }
                }
            }
        }

        Rectangle2D labelBoundingBox = getLabelBoundingBox();

        // getLabelBoundingBox is centred on the origin (x = -w/2, y = -h/2), so the x or y term in
        // each case cancels half the label size and the offset points at the label centre.
        switch (model.getTickmarkDirection()) {
        // Example: a label 40 by 10, a tallest tick label of 12 and tickSize 4 give offsets 0 and
        // -(12 + 10 - 5 + 6) = -23. The label centre sits 23 px above the anchor, past the tick
        // labels plus 1.5 tick sizes.
        case 0:
            labelOffsets[0] = -((float) (labelBoundingBox.getWidth() / 2 + labelBoundingBox.getX()));
            labelOffsets[1] = -((float) (labelMaxHeight + labelBoundingBox.getHeight() + labelBoundingBox.getY() + 1.5F * tickSize));
            break;
        // Same numbers: 12 + 5 + 6 = 23, so the label centre sits 23 px below the anchor.
        case 1:
            labelOffsets[0] = -((float) (labelBoundingBox.getWidth() / 2 + labelBoundingBox.getX()));
            labelOffsets[1] = (float) (labelMaxHeight - labelBoundingBox.getY() + 1.5F * tickSize);
            break;
        // Example: a widest tick label of 30 and a label 40 wide give -(30 + 40 - 20 + 11) = -61,
        // so the label centre sits 61 px left of the anchor.
        case 2:
            labelOffsets[0] = -((float) (labelMaxWidth + labelBoundingBox.getWidth() + labelBoundingBox.getX() + 2.75F * tickSize));
            labelOffsets[1] = -((float) (labelBoundingBox.getHeight() / 2 + labelBoundingBox.getY()));
            break;
        // Same numbers: 30 + 20 + 7 = 57 px to the right. The gap factor here is 1.75 tick sizes,
        // against 2.75 on the left.
        case 3:
            labelOffsets[0] = (float) (labelMaxWidth - labelBoundingBox.getX() + 1.75F * tickSize);
            labelOffsets[1] = -((float) (labelBoundingBox.getHeight() / 2 + labelBoundingBox.getY()));
            break;
        default:
            // Any direction outside 0 to 3 aborts the calculation with an unchecked exception.
            throw new RuntimeException("The tickmark direction is not valid.");
        }
    }
    
    /**
     * Walks the tickmark descendants in order and matches them by model identity, returning null
     * when no view holds that model. Each call restarts at the first descendant, so loops that
     * call it once per tick do work that grows with the square of the tick count.
     */
    private PlotTickmarkView getTickmarkViewForModel(ExpressionPlot tickmark) {
        WmiView childView = WmiViewUtil.findFirstDescendantOfTag(this, PlotComponentType.plotTickmark);
        while (childView != null && childView.getModel() != tickmark) {
            childView = (WmiView) WmiViewUtil.findNextDescendantOfTag(this, childView, PlotComponentType.plotTickmark);
        }
        return (PlotTickmarkView)childView;
    }

    /**
     * Gets the minima maxima
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] minima, boolean[] minInclusive) throws NoReadAccessException {
        PlotLayoutLimitEnumeration enumeration = null;
        // When the label is hidden (hint -2), an empty enumeration is returned, so the axis adds
        // no layout limits.
        if (((PlotAxisModel)getModel()).getLabelHint() != -2) {
            enumeration = new PlotLayoutLimitAxisEnumeration(minima, minInclusive);
        } else {
            enumeration = new PlotLayoutLimitEnumeration() {
                public boolean hasMoreElements() {
                    return false;
                }
                public Object nextElement() {
                    throw new NoSuchElementException();
                }
            };
        }
        return enumeration;
    }

    
    private Rectangle2D getAbsoluteTickmarkLabelBoundary(int tickIndex) throws NoReadAccessException {
        // Returns null for an index out of range, for an axis with no tick models, or for a tick
        // that has no view.
        PlotAxisModel model = (PlotAxisModel) this.getModel();
        ExpressionPlot[] tickModels = model.getTickmarks();
        if ((tickModels != null) && (tickModels.length > 0 )
                && (tickIndex >= 0) && (tickIndex < tickModels.length)) {
            PlotTickmarkView tickView = this.getTickmarkViewForModel(tickModels[tickIndex]);

            if(tickView != null) {
                return tickView.getLabelAbsoluteBounds();
            }
        }
        return null;
    }
    
    private Rectangle2D getAbsoluteLabelBoundary() throws NoReadAccessException {
        // Label bounds in view coordinates: the centred box moved to the converted anchor plus
        // labelOffsets. With no label view it returns an empty rectangle at the origin; an empty
        // Rectangle2D intersects nothing, so callers then see no clash.
        Rectangle2D labelAbsoluteBounds = new Rectangle2D.Float();
        if (getLabelView() != null) {
            PlotAxisModel model = (PlotAxisModel)getModel();
            Plot2DViewView plot2DViewView = (Plot2DViewView) this.getParentView();

            Point2D anchorPointP = model.getLabelAnchor();
            Rectangle2D labelBoundingBox = getLabelBoundingBox();

            Point2D anchorPoint = plot2DViewView.convertOnePoint(anchorPointP.getX(), anchorPointP.getY());

            labelAbsoluteBounds.setRect(
                    labelBoundingBox.getX() + anchorPoint.getX() + labelOffsets[0],
                    labelBoundingBox.getY() + anchorPoint.getY() + labelOffsets[1],
                    labelBoundingBox.getWidth(),
                    labelBoundingBox.getHeight()
                    );
        }
        return labelAbsoluteBounds;
    }

    /**
     * @return true if the specified rectangle intersects a tick label of this axis;
     *         unless the flag is set, only drawn tick labels count
     */
    private boolean rectangleIntersectsTickmarks(Rectangle2D rectangle, boolean lookmickIndependentOfParentLabelBoolArray) throws NoReadAccessException {
        // A null rectangle never intersects. Every tick is checked, with no early stop on a miss.
        // When the flag is false, an overlapping but hidden label is passed over and the scan goes
        // on to later ticks.
        if(rectangle != null) {
            PlotAxisModel model = (PlotAxisModel) this.getModel();
            for(int i = 0; i < model.getTickmarkCount(); i++) {
                Rectangle2D tickmarkBoundary = getAbsoluteTickmarkLabelBoundary(i);
                if(tickmarkBoundary != null && rectangle.intersects(tickmarkBoundary)) {
                    if (lookmickIndependentOfParentLabelBoolArray || drawnTickLabels.get(i)) {
                        return true;
                    } else {
                        continue;
                    }
                }
            }
        }
        return false;
    }

    public void layoutView() throws NoReadAccessException {

        // Does nothing while the layout is valid. Callers that change offsets or tick state must
        // invalidate this view for the label to be placed again.
        if (!isLayoutValid()) {
            // invalidate everything explicitly
            WmiView childView = WmiViewUtil.findFirstDescendantOfTag(this, PlotComponentType.plotTickmark);
            while (childView != null) {
                childView.invalidate(1);
                childView = (WmiView) WmiViewUtil.findNextDescendantOfTag(this, childView, PlotComponentType.plotTickmark);
            }
        
            super.layoutView();
            // Runs after the superclass layout because it needs the label's laid-out width and
            // height, and it uses the labelOffsets that preLayoutCalculations computed.
            positionLabel();
    
            this.markValid(1);

            // let the plot view listen to edits in the drawing container
            G2DDrawingContainerView drawingContainer = (G2DDrawingContainerView)WmiViewUtil.findFirstDescendantOfClass(this, G2DDrawingContainerView.class);
            if (drawingContainer != null) {
                drawingContainer.addEditListener(this.findPlotView());
            }
        } 
    }

    /**
     * This function positions the label relative to the origin of the axis
     * in the parent view. (i.e. some relative offset)
     */
    private void positionLabel() throws NoReadAccessException {
        // Centres the label view on the anchor plus labelOffsets. Example: anchor x 200, offset
        // -61 and label width 40 give a horizontal offset of (int)139 - 20 = 119. Only models
        // tagged plot2dAxis are positioned.
        PlotAxisModel model = (PlotAxisModel) this.getModel();
        WmiPositionedView axisLabel = getLabelView();

        if (axisLabel != null && model != null && model.getTag() == PlotComponentType.plot2dAxis) {
            Point2D anchorPointP = model.getLabelAnchor();
            // The anchor is converted through the first view of the canvas, not through the parent
            // view as getAbsoluteLabelBoundary does.
            Point2D anchorPoint = this.findCanvasView().getView(0).convertOnePoint(anchorPointP.getX(), anchorPointP.getY());

            axisLabel.setHorizontalOffset((int) (anchorPoint.getX() + labelOffsets[0]) - axisLabel.getWidth() / 2);
            axisLabel.setVerticalOffset((int) (anchorPoint.getY() + labelOffsets[1]) - axisLabel.getHeight() / 2);
        }
    }

    /**
     * Hides tick labels which overlap neighbouring drawn tick labels, in three passes:
     * first labels of non-ordered ticks overlapping an ordered tick, then labels
     * overlapped on both sides, then labels overlapped on either side.
     * @throws NoReadAccessException
     */
    public void removeOverlappingTickLabels() throws NoReadAccessException {
        // The rules run in order, X then Y then Z, and each pass sees the labels cleared by the
        // earlier ones. Conflicts with ordered ticks are therefore settled before the general
        // both-sides and either-side rules.
        removeOverlappingTickLabels(kindX);
        removeOverlappingTickLabels(kindY);
        removeOverlappingTickLabels(kindZ);
    }

    /**
     * Visits ticks by index and clears bits as it goes, so a label cleared at index k no longer
     * counts for k+1. Example with labels A, B, C, where A overlaps B, B overlaps C, and A does
     * not overlap C: in the Y pass, A has only a right overlap and is kept, while B overlaps on
     * both sides and is cleared. C's left scan passes the now hidden B, stops at A, and C is kept.
     */
    private void removeOverlappingTickLabels(int skipKind) throws NoReadAccessException {
        PlotAxisModel model = (PlotAxisModel) this.getModel();
        ExpressionPlot[] tickmarkModels = model.getTickmarks();
        if ((tickmarkModels!= null) && (tickmarkModels.length > 0)) {
            int numberOfTicks = tickmarkModels.length;
            for (int tickIndex = 0; tickIndex < numberOfTicks; tickIndex++) {
                boolean invalidateLabelLR = false;
                boolean invalidateLabelBT = false;
                boolean invalidateTick = false;
                // Only tick labels which are currently drawn are considered
                if (drawnTickLabels.get(tickIndex)) {
                    PlotTickmarkView tickmarkViewI = this.getTickmarkViewForModel(tickmarkModels[tickIndex]);
                    if (tickmarkViewI != null) {
                        Rectangle2D labelBoundIntersectI = tickmarkViewI.getLabelAbsoluteBounds();
                        if(labelBoundIntersectI != null) {
                            PlotTickmarkView tickmarkViewJ;
                            Rectangle2D labelBoundIntersectJ;
                            // Try to find a tick label to the left which overlaps
                            for (int i = tickIndex - 1; i >= 0; i--) {
                                tickmarkViewJ = this.getTickmarkViewForModel(tickmarkModels[i]);
                                if(tickmarkViewJ != null) {
                                    labelBoundIntersectJ = tickmarkViewJ.getLabelAbsoluteBounds();
                                    if ((labelBoundIntersectJ == null) || !labelBoundIntersectI.intersects(labelBoundIntersectJ)) {
                                        // the encountered tick label is not intersecting, so we do not need to search any farther to the left
                                        break;
                                    } else if (drawnTickLabels.get(i)){
                                        // found an overlapping label
                                        invalidateLabelLR = true;
                                        if (model.isOrderedTick(i)) {
                                            // the overlapping label belongs to an ordered tick
                                            invalidateTick = true;
                                        }
                                    }
                                }
                            }
                            // Now try to find a tick label to the right which overlaps
                            if (drawnTickLabels.get(tickIndex)) {
                                // The right-hand scan uses the same stopping rule as the left-hand
                                // one.
                                for (int i = tickIndex + 1; i < numberOfTicks; i++) {
                                    tickmarkViewJ = this.getTickmarkViewForModel(tickmarkModels[i]);
                                    if(tickmarkViewJ != null) {
                                        labelBoundIntersectJ = tickmarkViewJ.getLabelAbsoluteBounds();
                                        if ((labelBoundIntersectJ == null) || !labelBoundIntersectI.intersects(labelBoundIntersectJ)) {
                                            // the encountered tick label is not intersecting, so we do not need to search any farther to the right
                                            break;
                                        } else if (drawnTickLabels.get(i)){
                                            // we found an intersecting tick which already displays its label
                                            invalidateLabelBT = true;
                                            if (model.isOrderedTick(i)) {
                                                // the overlapping label belongs to an ordered tick
                                                invalidateTick = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // use the overlap information to drop tick labels
                        if (skipKind == kindX && invalidateTick && !model.isOrderedTick(tickIndex)) {
                            drawnTickLabels.clear(tickIndex);
                        } else if (skipKind == kindY && invalidateLabelLR && invalidateLabelBT ) {
                            drawnTickLabels.clear(tickIndex);
                        } else if (skipKind == kindZ && ( invalidateLabelLR || invalidateLabelBT)) {
                            drawnTickLabels.clear(tickIndex);
                        }
                    }

                    // the label state may have been cleared above
                    if (tickmarkViewI != null) {
                        // Copies the bit, which may just have been cleared, to the tick view, so
                        // the view draws only labels still marked.
                        tickmarkViewI.setDrawLabel(drawnTickLabels.get(tickIndex));
                    }
                }
            }
        }
    }

    /**
     * Hides the tick labels of this axis which overlap drawn tick labels of the other axis.
     */
    public void hideTicklabelsOverlappingWithOtherAxisTicklabels(Plot2DAxisView otherAxis) throws NoReadAccessException {
        // Only this axis's bits change; the other axis's labels count only while they are drawn
        // (flag false). Labels the model marks as fixed are never hidden here, and neither are
        // labels already hidden.
        PlotAxisModel model = (PlotAxisModel) this.getModel();
        if (otherAxis != null) {
            ExpressionPlot[] tickmarkModels = model.getTickmarks();
            if ((tickmarkModels != null) && (tickmarkModels.length > 0)) {
                for (int i = 0; i < tickmarkModels.length; i++) {
                    if (tickmarkModels[i] != null && !model.isTickLabelFixed(i)) {
                        PlotTickmarkView tickmarkViewI = this.getTickmarkViewForModel(tickmarkModels[i]);
                        if (tickmarkViewI != null && drawnTickLabels.get(i)) {
                            Rectangle2D labelBoundIntersectI = tickmarkViewI.getLabelAbsoluteBounds();
                            // A null label bound never intersects in rectangleIntersectsTickmarks,
                            // so such a label is kept.
                            if (otherAxis.rectangleIntersectsTickmarks(labelBoundIntersectI, false)) {
                                // found an overlapping label
                                drawnTickLabels.clear(i);
                            }
                            tickmarkViewI.setDrawLabel(drawnTickLabels.get(i));
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the tick labels of this axis which overlap the other axis line.
     * Hiding the label at zero marks zero as suppressed.
     */
    public void hideTickmarksOverlappingWithOtherAxis(Plot2DAxisView otherAxis) throws NoReadAccessException {
        // Hides each drawn tick label that crosses the other axis's line box, records whether the
        // hidden one sat at data zero, and then moves this axis's own label off the other axis.
        PlotAxisModel model = (PlotAxisModel) this.getModel();
        if (otherAxis != null) {
            Rectangle2D boundingBox = otherAxis.getAxisBoundary();
            ExpressionPlot[] tickmarkModels = model.getTickmarks();
            if ((tickmarkModels != null) && (tickmarkModels.length > 0)) {
                for (int i = 0; i < tickmarkModels.length; i++) {
                    if (tickmarkModels[i] != null) {
                        PlotTickmarkView tickmarkViewI = this.getTickmarkViewForModel(tickmarkModels[i]);
                        if (tickmarkViewI != null && drawnTickLabels.get(i)) {
                            Rectangle2D labelBoundIntersectI = tickmarkViewI.getLabelAbsoluteBounds();
                            // The other axis box is at least 1 px in each direction, so even a
                            // zero-width vertical line registers hits.
                            if ((labelBoundIntersectI != null) && (labelBoundIntersectI.intersects(boundingBox))) {
                                // found an overlapping label
                                drawnTickLabels.clear(i);
                                // if the zero tick label was removed, zero is suppressed
                                Point2D dataPointForTickMark = tickmarkModels[i].getDataPoint();
                                double dataCoord = 0;
                                // Takes the coordinate along this axis: x for the X axis, y
                                // otherwise. Only an exact 0 counts as zero.
                                if(((PlotAxisModel)getModel()).getAxis() == PlotCoordinate.X) {
                                    dataCoord = dataPointForTickMark.getX();
                                } else {
                                    dataCoord = dataPointForTickMark.getY();
                                }
                                if ((dataCoord == 0)) {
                                    zeroSuppressed = true;
                                }

                            }
                            tickmarkViewI.setDrawLabel(drawnTickLabels.get(i));
                        }
                    }
                }
            }
            // move the axis label off the other axis
            avoidAxisLabelClashWithOtherAxis(otherAxis);
        }
    }

    /**
     * Shifts the hidden zero tick label away from the other axis and shows it
     * again if it then lies within this axis.
     *
     * @param otherAxis the other axis of the plot
     * @throws NoReadAccessException
     */
    public void unsuppressZero(Plot2DAxisView otherAxis) throws NoReadAccessException {
        PlotAxisModel model = (PlotAxisModel) this.getModel();
        if (otherAxis != null) {
            Rectangle2D boundingBox = otherAxis.getAxisBoundary();
            ExpressionPlot[] tickmarkModels = model.getTickmarks();
            if ((tickmarkModels != null) && (tickmarkModels.length > 0)) {
                for (int i = 0; i < tickmarkModels.length; i++) {
                    // Here each tick model is dereferenced without a null check, unlike in the
                    // other passes.
                    Point2D dataPointForTickMark = tickmarkModels[i].getDataPoint();
                    double dataCoord = 0;
                    if(((PlotAxisModel)getModel()).getAxis() == PlotCoordinate.X) {
                        dataCoord = dataPointForTickMark.getX();
                    } else {
                        dataCoord = dataPointForTickMark.getY();
                    }
                    // Acts only on a zero label that is currently hidden; drawn labels and
                    // non-zero ticks are left as they are.
                    if ((dataCoord == 0) && !drawnTickLabels.get(i)) {
                        PlotTickmarkView tickmarkViewI = this.getTickmarkViewForModel(tickmarkModels[i]);
                        if ((tickmarkViewI != null)) {
                            Rectangle2D labelBoundIntersectI = tickmarkViewI.getLabelAbsoluteBounds();
                            // use the other axis label properties
                            PlotAxisModel otherAxisModel = (PlotAxisModel) otherAxis.getModel();
                            // Proceeds only when the other axis's label hint is 0. Otherwise the
                            // label is not moved, but its view is still synced below.
                            if (otherAxisModel != null && otherAxisModel.getLabelHint() == 0) {
                                int otherLabelDirection = otherAxisModel.getTickmarkDirection();
                                double csvX = 0;
                                double csvY = 0;

                                // Pushes the label past the side of the other axis box where the
                                // other axis draws its ticks, leaving half a tick size of gap.
                                // Example: the other axis uses direction 2, the label's maxX is
                                // 205, the box minX is 200 and tickSize is 4. csvX = -(205 - 200 +
                                // 2) = -7, which moves the label 7 px left.
                                if (otherLabelDirection == 0) {
                                    csvY = -(labelBoundIntersectI.getMaxY() - boundingBox.getMinY() + tickSize / 2.0f);
                                } else if (otherLabelDirection == 1) {
                                    csvY = -(labelBoundIntersectI.getMinY() - boundingBox.getMaxY() - tickSize / 2.0f);
                                } else if (otherLabelDirection == 2) {
                                    csvX = -(labelBoundIntersectI.getMaxX() - boundingBox.getMinX() + tickSize / 2.0f);
                                } else if (otherLabelDirection == 3) {
                                    csvX = -(labelBoundIntersectI.getMinX() - boundingBox.getMaxX() - tickSize / 2.0f);
                                }
                                // Work with the tick labels
                                int tickMarkDirection = -1;
                                if(model != null) {
                                    tickMarkDirection = model.getTickmarkDirection();
                                }
                                // This block overwrites the component across this axis. For an X
                                // axis with direction 0 or 1, csvY becomes plus or minus half a
                                // tick size while csvX from the other axis is kept.
                                if (tickMarkDirection == 0) {
                                    csvY = tickSize / 2.0f;
                                } else if (tickMarkDirection == 1) {
                                    csvY = -tickSize / 2.0f;
                                } else if (tickMarkDirection == 2) {
                                    csvX = tickSize / 2.0f;
                                } else if (tickMarkDirection == 3) {
                                    csvX = -tickSize / 2.0f;
                                }

                                tickmarkViewI.shiftLabelOffsets(csvX, csvY);
                                // Bounds are read again after the shift, so the test below sees
                                // the moved label.
                                Rectangle2D actualBoundingBox = this.getAxisBoundary();
                                labelBoundIntersectI = tickmarkViewI.getLabelAbsoluteBounds();
                                // The label is shown again unless the shift pushed it past this
                                // axis's own end on the side the other axis faces.
                                if (((otherLabelDirection == 2) && (labelBoundIntersectI.getMinX() < actualBoundingBox.getMinX())) ||
                                        ((otherLabelDirection == 3) && (labelBoundIntersectI.getMaxX() > actualBoundingBox.getMaxX())) ||
                                        ((otherLabelDirection == 0) && (labelBoundIntersectI.getMinY() < actualBoundingBox.getMinY())) ||
                                        ((otherLabelDirection == 1) && (labelBoundIntersectI.getMaxY() > actualBoundingBox.getMaxY()))) {
                                    drawnTickLabels.clear(i);
                                } else {
                                    // The label is shown
                                    drawnTickLabels.set(i);
                                }
                            }
                            tickmarkViewI.setDrawLabel(drawnTickLabels.get(i));
                        }
                    }
                }
            }
            // The axis label is checked against the other axis again after the zero label has been
            // handled.
            avoidAxisLabelClashWithOtherAxis(otherAxis);
        }

    }

    /**
     * Shifts labelOffsets along this axis so the label clears the other axis by two tick sizes.
     * Within this class the offsets are read only by positionLabel and getAbsoluteLabelBoundary,
     * so the label view moves when positionLabel next runs.
     */
    private void avoidAxisLabelClashWithOtherAxis(Plot2DAxisView otherAxis) throws NoReadAccessException {
        PlotAxisModel model = (PlotAxisModel) this.getModel();
        if (model == null || otherAxis == null) {
            return;
        }
        // if the axis label intersects the other axis, shift it outwards
        PlotAxisModel otherAxisModel = (PlotAxisModel) otherAxis.getModel();
        int otherLabelDirection = otherAxisModel.getTickmarkDirection();
        Rectangle2D labelAbsoluteBounds = getAbsoluteLabelBoundary();
        Rectangle2D boundingBox = otherAxis.getAxisBoundary();
        if ((labelAbsoluteBounds != null) && (labelAbsoluteBounds.intersects(boundingBox))) {
            if (model.getAxis() == PlotCoordinate.X) {
                if (otherLabelDirection == 3) {
                    // Example: a label spanning x 190 to 230, a box spanning 200 to 201 and
                    // tickSize 4. With direction 3 the offset drops by 230 - 200 + 8 = 38, which
                    // puts the label at 152 to 192.
                    labelOffsets[0] -= (labelAbsoluteBounds.getMaxX() - boundingBox.getMinX() + 2.0F * tickSize);
                } else {
                    // With the same numbers, the offset grows by 201 - 190 + 8 = 19, which puts
                    // the label at 209 to 249, right of the other axis.
                    labelOffsets[0] += (boundingBox.getMaxX() - labelAbsoluteBounds.getMinX() + 2.0F * tickSize);
                }
            } else if (model.getAxis() == PlotCoordinate.Y) {
                if (otherLabelDirection == 1) {
                    // Same rule along y: direction 1 moves the label up past the box, and any
                    // other direction moves it down.
                    labelOffsets[1] -= (labelAbsoluteBounds.getMaxY() - boundingBox.getMinY() + 2.0F * tickSize);
                } else {
                    labelOffsets[1] += (boundingBox.getMaxY() - labelAbsoluteBounds.getMinY() + 2.0F * tickSize);
                }
            }
        }
    }

    /**
     * Gets the rectangle in view coordinates spanned by the end points of the axis.
     */
    private Rectangle2D getAxisBoundary() throws NoReadAccessException {
        PlotAxisModel model = (PlotAxisModel) this.getModel();
        Plot2DViewView parent = (Plot2DViewView) this.getParentView();
        
        // The bounds are read as x minimum, x maximum, y minimum, y maximum, and are paired into
        // the two end points of the axis.
        double[] bounds = model.getAxisBounds();
        Point2D minP = parent.convertOnePoint(bounds[0], bounds[2]);
        Point2D maxP = parent.convertOnePoint(bounds[1], bounds[3]);

        // Convert to rectangle, so we can do intersections
        Rectangle2D boundingBox = new Rectangle2D.Float((float) minP.getX(), (float) minP.getY(), 1.0f, 1.0f);

        // Take other end of the axis and expand the bounding box
        boundingBox.add(maxP);
        return boundingBox;
    }

    void setTicksize() throws NoReadAccessException {
        PlotAttributes plotAttributes = (PlotAttributes)getModel().getAttributes();
        Plot2DView parent = this.findPlotView();
        if (parent != null) {
            // Example: a plot 500 by 300 with line thickness 1 gives 800 / 200 + 1.2 = 5.2. When
            // no plot view is found, the old value is kept.
            tickSize = ((parent.getWidth() + parent.getHeight()) / 200) + (float)(GraphicsAttributeSet.lineThicknessProperty.getDoubleValue(plotAttributes) * 1.2);
        }
    }

    /**
     * Pre layout calculations are performed around the label offsets and the tick size.
     */
    public void preLayoutCalculations() throws NoReadAccessException {
        // Order matters: getLabelBoundingBox depends on labelRotation, and calculateLabelOffsets
        // uses both that box and tickSize, so both must be set first.
        labelRotation = PlotAxisProperties.labelDirectionProperty.getIntValue(this.getModel().getAttributes());
        this.setTicksize();
        this.calculateLabelOffsets();
        // do the recursive calls
        int childCount = getChildCount();
        // The same preparation is passed down to each child that is a PlotView, such as tick and
        // label views.
        for (int i = 0; i < childCount; i++) {
            WmiView child = getChild(i);
            if (child instanceof PlotView) {
                ((PlotView)child).preLayoutCalculations();
            }
        }
    }

    private void drawAxisLabel(Graphics2D g2d, WmiRenderPath path, Rectangle viewExtent) {
        WmiPositionedView axisLabelView = getLabelView();

        // Nothing is drawn when there is no label view or the label hint is -2.
        if(axisLabelView != null && ((PlotAxisModel)getModel()).getLabelHint() != -2) {
            // Coordinate transformation done so that the text appears rotated
            AffineTransform at2d = null;
            AffineTransform backupAt2D = null;
            if (labelRotation == -1 || labelRotation == 0) {
                // Horizontal
            } else {
                // Grab the orig transform, do something to it and re-impose it, then reset the orig xform
                backupAt2D = g2d.getTransform();
                double angle;
                // The rotation pivots on the label centre computed from its offsets. Codes other
                // than 1 to 3 fall back to no turn.
                switch(labelRotation) {
                    case 1: angle = Math.PI / 2.0; break;
                    case 2: angle = -Math.PI / 2.0; break;
                    case 3: angle = Math.PI; break;
                    default: angle = 0.0; break;
                }

                double labelXCenterPos = axisLabelView.getHorizontalOffset() + axisLabelView.getWidth() / 2;
                double labelYCenterPos = axisLabelView.getVerticalOffset() + axisLabelView.getHeight() / 2;

                at2d = new AffineTransform(backupAt2D);
                at2d.concatenate(AffineTransform.getRotateInstance(angle, labelXCenterPos, labelYCenterPos));
            }

            if (at2d != null) {
                g2d.setTransform(at2d);
            }
            // draw the axis label at its own offsets, undoing the path offset
            path.push(-path.getHorizontalOffset(), -path.getVerticalOffset());
            axisLabelView.draw(g2d, path, viewExtent);
            path.pop();

            if (at2d != null) {
                // Restores the saved transform so that the tick containers drawn afterwards are
                // not rotated.
                g2d.setTransform(backupAt2D);
            }
        }
    }

    /**
     * Draws the axis label, then every child tagged as a tick container or gridline, and brackets
     * all of this with ExpressionPlot.setGraphics and restoreGraphics.
     */
    protected void drawChildren(Graphics graphics, WmiRenderPath path, Rectangle viewExtent) {
        ExpressionPlot.setGraphics((Graphics2D)graphics);
        Graphics2D g2d = (Graphics2D) graphics;

        // draw the axis label first
        drawAxisLabel(g2d, path, viewExtent);

        ModelNode childModel = null;
        // draw the child if it is non-null and it is a tickmark container or a gridline
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiPositionedView childView = (WmiPositionedView) this.getChild(i);
            if(childView != null) {
                childModel = childView.getModel();
                if(childModel != null &&
                    (childModel.getTag() == PlotComponentType.plot2dTickmarkContainer
                     || childModel.getTag() == PlotComponentType.plot2dGridline)) {
                    childView.draw(graphics, path, viewExtent);                    
                }
            }
            // path.next runs for every child, drawn or skipped, so the render path stays in step
            // with the child index.
            path.next();
        }
        ExpressionPlot.restoreGraphics((Graphics2D)graphics);
    }

    /**
     * Draws only the gridlines; tick marks are drawn by drawNonGridlines
     */
    protected void drawGridlines(Graphics graphics, WmiRenderPath path, Rectangle viewExtent) {
        // Together with drawNonGridlines this splits the work of drawChildren, so a caller can
        // paint gridlines in one pass and ticks and the label in another.
        ExpressionPlot.setGraphics(((Graphics2D)graphics));
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiPositionedView childView = (WmiPositionedView) this.getChild(i);
            if(childView != null && childView.getModel() != null) {
                if(childView.getModel().getTag() == PlotComponentType.plot2dGridline) {
                    childView.draw(graphics, path, viewExtent);                    
                }
            }
            path.next();
        }
        ExpressionPlot.restoreGraphics((Graphics2D)graphics);
    }
    
    /**
     * Draw the axis label and the tick marks, but not the gridlines
     */
    protected void drawNonGridlines(Graphics graphics, WmiRenderPath path, Rectangle viewExtent) {
        // Paints the label first, then only the tick containers, advancing the path for every
        // child as drawChildren does.
        ExpressionPlot.setGraphics((Graphics2D)graphics);
        Graphics2D g2d = (Graphics2D) graphics;

        // draw the axis label first
        drawAxisLabel(g2d, path, viewExtent);

        ModelNode childModel = null;
        // draw the child if it is non-null and it is a tickmark container
        for (int i = 0; i < this.getChildCount(); i++) {
            WmiPositionedView childView = (WmiPositionedView) this.getChild(i);
            if(childView != null) {
                childModel = childView.getModel();
                if(childModel != null) {
                    if(childModel.getTag() == PlotComponentType.plot2dTickmarkContainer) {
                        childView.draw(graphics, path, viewExtent);                    
                    }
                }
            }
            path.next();
        }
        ExpressionPlot.restoreGraphics((Graphics2D)graphics);
        
    }

    private Rectangle2D getLabelBoundingBox() throws NoReadAccessException {
        // Without a label view the box stays empty at the origin, which makes the label terms in
        // calculateLabelOffsets zero.
        Rectangle2D labelBoundingBox = new Rectangle2D.Float();

        WmiPositionedView axisLabel = getLabelView();

        if (axisLabel != null)  {
            // The label is laid out here if needed, because its size is read before this axis's
            // own layout places it.
            if ( !axisLabel.isLayoutValid()) {
                axisLabel.layoutView();
            }
            float labelHeight = axisLabel.getHeight();
            float labelWidth = axisLabel.getWidth();

            if (axisLabel instanceof WmiAdjustableTextBounds) {
                // Kern adjustments widen the text box. Example: width 40 with a pre and post
                // adjustment of 1 each gives 42.
                labelWidth += (float) (((WmiAdjustableTextBounds) axisLabel).computePostKernAdjustment()
                        + ((WmiAdjustableTextBounds) axisLabel).computePreKernAdjustment());
            }

            // A quarter-turned label occupies its height across and its width down, so the sides
            // swap but the box stays centred.
            if(labelRotation == 2 || labelRotation == 1) {
                labelBoundingBox.setRect(-labelHeight / 2.0f, -labelWidth / 2.0f, labelHeight, labelWidth);
            } else {
                labelBoundingBox.setRect(-labelWidth / 2.0f, -labelHeight / 2.0f, labelWidth, labelHeight);
            }
        }
        return labelBoundingBox;
    }

    public boolean isSelectable() {
        return false;
    }

    protected int getDrawingDimension() {
        return 1;
    }

    public boolean isZeroSuppressed() {
        return zeroSuppressed;
    }

    /**
     * The children of the axis are gridlines, tick mark containers and the axis label.
     * @return the first child which is neither a gridline nor a tick mark container, or null
     */
    private WmiPositionedView getLabelView() {
        // Every child is expected to be non-null here. The first child whose model is neither a
        // gridline nor a tick container is taken as the label.
        WmiPositionedView axisLabel = null;
        for (int i = 0; i < this.getChildCount(); i++) {
            ModelNode childModel = this.getChild(i).getModel();
            if(childModel != null &&
                    childModel.getTag() != PlotComponentType.plot2dGridline &&
                    childModel.getTag() != PlotComponentType.plot2dTickmarkContainer) {
                axisLabel = (WmiPositionedView)this.getChild(i);
                break;
            }
        }
        return axisLabel;
    }
    
    /**
     * Each AbstractPlotView child gets its render state set before its own recursion; other
     * children are skipped.
     */
    public void setupAllStates() throws NoReadAccessException {
        for (int i = 0; i < getChildCount(); i++) {
            WmiView childView = getChild(i);

            if (childView instanceof AbstractPlotView) {
                ((AbstractPlotView)childView).setRenderState();
                ((AbstractPlotView)childView).setupAllStates();
            }
        }
    }
    
}
