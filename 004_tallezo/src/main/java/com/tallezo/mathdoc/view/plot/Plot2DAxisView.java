/*
 * Builds the view for one axis of a 2D plot: the drawing atoms for the axis line and its subticks,
 * where the axis label goes, which tickmark labels are hidden, the order in which children are
 * drawn, and the layout limits the axis reports. State is shared across calls through tickSize,
 * labelDirection, labelOffsets, zeroSuppressed and the showTickLabels bit set, which holds one bit
 * per tickmark index. preLayoutCalculations must run first: it reads the label direction, sets the
 * tick size and computes the label offsets, and it marks every tick label as shown again.
 * layoutView then places the label using those offsets. The overlap-removal and other-axis methods
 * only clear or set bits, and after each change they pass the new bit to the matching tickmark
 * view through setDrawLabel.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTickmarkModel;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiCompositeView;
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
 * Each tickmark view is looked up by matching its model against the axis model's tickmark array,
 * so an array index, a bit in showTickLabels and a tickmark view all refer to the same tickmark.
 */
public class Plot2DAxisView extends AbstractPlot2DComponentView implements PlotView {

    /**
     * Each spacing factor is multiplied by tickSize in calculateLabelOffsets to leave a gap
     * between the tick labels and the axis label; with tickSize 4, this factor adds 11 pixels.
     */
    public static final float LEFT_TICK_SPACING_FACTOR = 2.75f;
    public static final float RIGHT_TICK_SPACING_FACTOR = 1.75f;
    public static final float UP_TICK_SPACING_FACTOR = 1.5f;
    public static final float DOWN_TICK_SPACING_FACTOR = 1.5f;

    /**
     * Stays 0 until setTicksize runs, so any label offsets computed before that include no tick
     * spacing.
     */
    private float tickSize = 0f;
    /**
     * A set bit means the tickmark label at that index is drawn; calculateLabelOffsets sets all
     * bits, and the removal methods clear them one at a time.
     */
    BitSet showTickLabels = new BitSet();
    /**
     * Index 0 is the horizontal offset and index 1 the vertical offset; both are added to the
     * label position after it has been converted to view coordinates.
     */
    float[] labelOffsets = {0f, 0f};
    /**
     * Read from the attributes in preLayoutCalculations. Values 1 and 2 swap the label box's width
     * and height and rotate the label by plus or minus a quarter turn, and 3 rotates it by a half
     * turn.
     */
    int labelDirection = -1;

    /**
     * Set to true only when hideTickmarksOverlappingWithOtherAxis hides the label whose coordinate
     * is exactly zero.
     */
    boolean zeroSuppressed = false;

    /**
     * The different types of label removal. The first, REMOVE_IMPORTANT_OVERLAPS, will cause only labels which are
     * not important to be removed, if they overlap with an important tickmark label. REMOVE_DOUBLE_OVERLAPS will cause
     * tickmark labels to be removed, only if their label overlaps with shown tickmark labels on both sides. Finally,
     * REMOVE_ANY_OVERLAPS is used in cases where a label must be removed, even if it only overlaps with one tickmark
     * label.
     */
    private final int REMOVE_IMPORTANT_OVERLAPS = 0;
    private final int REMOVE_DOUBLE_OVERLAPS = 1;
    private final int REMOVE_ANY_OVERLAPS = 2;


    public Plot2DAxisView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }


    public Plot2DAxisView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView creator) {
        super(model, documentView, creator);
    }
    

    protected boolean clipToRange() {
        return false;
    }
    
    
    /**
     * Creates atoms which go at the rendering level. In this case, they draw themselves, so don't have to 
     * go through the renderer.
     * @param maxFloatingPts this does nothing, in 2D
     */
    protected void createAtoms(final int maxFloatingPts, final Color colors[]) throws WmiNoReadAccessException {
        // Cleared first so that an axes style of 4 leaves no atoms from an earlier call.
        atoms = null;
        Plot2DAxisModel model = (Plot2DAxisModel) getModel();
        PlotAxisAttributeSet attrs = (PlotAxisAttributeSet)(model.getAttributesForRead());
        int axisStyle = attrs.getAxesstyle();
        // With axes style 4, atoms stays null and nothing is built.
        if(axisStyle!=4){
            ArrayList drawingAtomsList = new ArrayList();
    
            Plot2DViewView parent = (Plot2DViewView) this.getParentView();
            double[][] polylines = model.getData();
            // The axis polylines are converted by the parent plot view and appended to the shared
            // list as drawing atoms.
            parent.convertPolylineData(polylines, null, false, true, drawingAtomsList);
            double[][] tickSubmarkData = model.getSubtickPositions();
            // Subtick atoms are added only when the data has at least one row and that first row
            // is not empty.
            if (tickSubmarkData != null && tickSubmarkData.length > 0 && tickSubmarkData[0].length > 0) {
                // Subticks are drawn at half the tick size, for example 3 pixels when tickSize is
                // 6, in the same direction as the main tickmarks.
                parent.convertTickData(tickSubmarkData, tickSize/2f , model.getTickmarkDirection(), null, drawingAtomsList);
            }
            // The raw list is copied into a typed array, which is what the atoms field holds.
            atoms = (Plot2DDrawingAtom[])drawingAtomsList.toArray(new Plot2DDrawingAtom[drawingAtomsList.size()]);
        }
    }


    /***
     * Calculates the offsets for the coordinate label (usually "x" or "y"). The label needs to be positioned so it 
     * doesn't overlap with any tickmark labels, so it is moved past the largest tickmark label width/height in the
     * tickmark direction.
     */
    private void calculateLabelOffsets() throws WmiNoReadAccessException {
        Plot2DAxisModel model = (Plot2DAxisModel)this.getModel();
        // Both offsets are reset first, so an axis at location -2 ends up with no label offset at
        // all.
        labelOffsets[0] = 0f;
        labelOffsets[1] = 0f;
        int location = model.getAxisLocation();
        // This return comes before the tick label bits are reset, so on this path the earlier
        // show/hide state is kept.
        if(location == -2){
            return;
        }
        PlotTickmarkModel[] tickmarkModels = model.getTickmarkModels();

        float maxLabelHeight = 0;
        float maxLabelWidth = 0;
        if (tickmarkModels != null && tickmarkModels.length > 0) {
            // Every tickmark label is marked as shown again, which undoes any hiding from an
            // earlier layout pass; the removal methods then clear bits from this starting point.
            showTickLabels.set(0, tickmarkModels.length);
            // Finds the largest width and the largest height among the absolute label bounds of
            // all tickmark views that can be found, so the axis label clears even the biggest tick
            // label.
            for (int j = 0; j < tickmarkModels.length; j++) {
                if (tickmarkModels[j] != null) {
                    PlotTickmarkView tickView = getTickmarkViewForModel(tickmarkModels[j]);
                    if (tickView != null) {
                        Rectangle2D tickbbox = tickView.getLabelAbsoluteBounds();
                        if (maxLabelWidth < tickbbox.getWidth()) {
                            maxLabelWidth = (float) tickbbox.getWidth();
                        }
                        if (maxLabelHeight < tickbbox.getHeight()) {
                            maxLabelHeight = (float) tickbbox.getHeight();
                        }
                    }
                }
            }
        }
        // The box is centred on the origin (x is minus half the width), so terms like width/2 plus
        // x come to zero. Without a label view the box is empty and only the tick labels and
        // spacing count.
        Rectangle2D labelBoundingBox = getLabelBoundingBox();
        switch(model.getTickmarkDirection()){
            case 0:
                // Example with max tick label height 12, label height 10 and tickSize 4: the
                // horizontal offset is 0 and the vertical offset is -(12 + 10 - 5 + 6) = -23.
                labelOffsets[0] = -(float)(labelBoundingBox.getWidth()/2. + labelBoundingBox.getX());
                labelOffsets[1] = -(float)(maxLabelHeight + labelBoundingBox.getHeight() + labelBoundingBox.getY() + tickSize*UP_TICK_SPACING_FACTOR);
                break;
            case 1:
                labelOffsets[0] = -(float)(labelBoundingBox.getWidth()/2. + labelBoundingBox.getX());
                // With the same numbers, the offset is 12 + 5 + 6 = +23, the mirror of case 0.
                labelOffsets[1] = (float)(maxLabelHeight - labelBoundingBox.getY() + tickSize*DOWN_TICK_SPACING_FACTOR);
                break;
            case 2:
                // Example with max tick label width 30, label width 8 and tickSize 4: -(30 + 8 - 4
                // + 11) = -45.
                labelOffsets[0] = -(float)(maxLabelWidth + labelBoundingBox.getWidth() + labelBoundingBox.getX() + tickSize*LEFT_TICK_SPACING_FACTOR);
                labelOffsets[1] = -(float)(labelBoundingBox.getHeight()/2. + labelBoundingBox.getY());
                break;
            case 3:
                // With the same numbers: 30 + 4 + 7 = +41; the right factor is smaller than the
                // left one, so the gap is narrower.
                labelOffsets[0] = (float)(maxLabelWidth - labelBoundingBox.getX() + tickSize*RIGHT_TICK_SPACING_FACTOR);
                labelOffsets[1] = -(float)(labelBoundingBox.getHeight()/2. + labelBoundingBox.getY());
                break;
            default:
                // Any tickmark direction other than 0 to 3 stops the layout with an unchecked
                // exception.
                throw new RuntimeException("The tickmark direction is not valid.");
        }
    }


    /**
     * Walks the PLOT_TICKMARK descendants from the first one on each call, comparing models by
     * identity. Returns null when none matches, because the loop then ends with child set to null.
     * Callers run it inside loops over all tickmarks, so each lookup starts the search again.
     */
    private PlotTickmarkView getTickmarkViewForModel(PlotTickmarkModel tickModel){
        WmiView child = WmiViewUtil.findFirstDescendantOfTag(this, PlotModelTag.PLOT_TICKMARK);
        while(child!=null){
            if(child.getModel() == tickModel){
                break;
            }
            child = WmiViewUtil.findNextDescendantOfTag(this, child, PlotModelTag.PLOT_TICKMARK);
        }
        return (PlotTickmarkView)child;
    }


    /**
     * An axis at location -2 contributes an empty enumeration; any other axis reports its extents,
     * its label and its tickmarks for the given world space.
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] newWorldSpace, boolean[] axesAreLog) throws WmiNoReadAccessException {
        PlotLayoutLimitEnumeration result = null;
        
        if(((Plot2DAxisModel)(this.getModel())).getAxisLocation() != -2){
            result = new PlotLayoutLimitAxisEnumeration(newWorldSpace, axesAreLog);
        }else{
            result = new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
        }
        return result;
    }


    /**
     * Returns null for a null tickmark array, an index outside the array, or a tickmark whose view
     * is not found.
     */
    private Rectangle2D getAbsoluteTickmarkLabelBoundary(int index) throws WmiNoReadAccessException {
        Plot2DAxisModel axisModel = (Plot2DAxisModel) this.getModel();
        PlotTickmarkModel[] tickmarkModels = axisModel.getTickmarkModels();
        Rectangle2D result = null;
        if(tickmarkModels != null && index >= 0 && index < tickmarkModels.length){
            PlotTickmarkView tickView = getTickmarkViewForModel(tickmarkModels[index]);
            if(tickView != null){
                result = tickView.getLabelAbsoluteBounds();
            }
        }
        return result;
    }


    /**
     * Returns an empty rectangle at the origin when there is no label view. Otherwise the centred
     * label box is moved to the converted label position and shifted by labelOffsets, which gives
     * the label's area in absolute coordinates.
     */
    private Rectangle2D getAbsoluteLabelBoundary() throws WmiNoReadAccessException{
        Rectangle2D absLabelBoundary = new Rectangle2D.Float();
        if(getLabelView()!=null){
            Plot2DAxisModel axisModel = (Plot2DAxisModel) this.getModel();
            Plot2DViewView parent = (Plot2DViewView)this.getParentView();
            Point2D offset = axisModel.getLabelPosition();
            Rectangle2D labelBoundary = getLabelBoundingBox();
            Point2D axisLabelPointAbs = parent.convertOnePoint(offset.getX(), offset.getY());
            absLabelBoundary.setRect(axisLabelPointAbs.getX() + labelBoundary.getX() + labelOffsets[0],
                                     axisLabelPointAbs.getY() + labelBoundary.getY() + labelOffsets[1],
                                     labelBoundary.getWidth(),
                                     labelBoundary.getHeight());
        }
        return absLabelBoundary;
    }

    
    /**
     * Counts up to the model's marker number and skips indices with no label bounds. If
     * allTickmarks is false, only labels still shown in this view's own bit set count, so a call
     * on the other axis view tests against that axis's visible labels. Returns true at the first
     * intersection, and false for a null boundary.
     */
    private boolean rectangleIntersectsTickmarks(final Rectangle2D boundary, final boolean allTickmarks) throws WmiNoReadAccessException {
        if(boundary!=null){
            Plot2DAxisModel axisModel = (Plot2DAxisModel) this.getModel();
            for(int x=0; x < axisModel.getMarkerNumber(); x++){
                Rectangle2D tickBoundary = getAbsoluteTickmarkLabelBoundary(x);
                if(tickBoundary!=null){
                    if(boundary.intersects(tickBoundary) && (allTickmarks || showTickLabels.get(x))){
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * layoutView synchronizes the view structure with its associated model
     */
    public void layoutView() throws WmiNoReadAccessException {
        // Does nothing when the layout is already valid, so the label is only placed again after
        // invalidation.
        if (!isLayoutValid()) {
            // invalidate the tickmark descendants first
            WmiView child = WmiViewUtil.findFirstDescendantOfTag(this, PlotModelTag.PLOT_TICKMARK);
            while(child!=null){
                // The tickmark views are invalidated before super.layoutView so that their label
                // bounds are computed again, because the overlap tests read those bounds.
                child.invalidate(1);
                child = WmiViewUtil.findNextDescendantOfTag(this, child, PlotModelTag.PLOT_TICKMARK);
            }
            // The children are laid out before the label is placed, since positionLabel uses the
            // label view's own width and height.
            super.layoutView();
            positionLabel();
            markValid(1);
            G2DDrawingContainerView g2DContainerView = (G2DDrawingContainerView) WmiViewUtil.findFirstDescendantOfClass(this, G2DDrawingContainerView.class);
            if (g2DContainerView != null) {
                // Registers the enclosing plot view as an edit listener on the first drawing
                // container found below this axis, each time the layout runs.
                g2DContainerView.addEditListener(findPlotView());
            }
        }
    }


    private void positionLabel() throws WmiNoReadAccessException{
        Plot2DAxisModel thisModel = (Plot2DAxisModel) getModel();
        WmiPositionedView labelView = getLabelView();
        if(labelView!= null && thisModel!=null){
            // Only models tagged PLOT_2D_AXIS have their label placed; for any other tag the label
            // view keeps its current offsets.
            if(thisModel.getTag() == PlotModelTag.PLOT_2D_AXIS){
                Point2D coordinate = thisModel.getLabelPosition();
                Point2D location = findCanvasView().getView(0).convertOnePoint(coordinate.getX(), coordinate.getY());
                // Example: a label point converted to (100, 50) with offsets (0, -23) gives (100,
                // 27). A 20x10 label then gets offsets (90, 22), which centres it on that point;
                // the int casts drop any fractional part.
                int x = (int) (location.getX() + labelOffsets[0]);
                int y = (int) (location.getY() + labelOffsets[1]);
                labelView.setHorizontalOffset(x - (labelView.getWidth()/2));
                labelView.setVerticalOffset(y - (labelView.getHeight()/2));
            }
        }
    }


    /**
     * For different amounts of overlapping, this tries to remove labels only when it's really
     * necessary; i.e., first only remove labels overlapping labels indicated as important, then
     * labels overlapping on both sides, then remove any label that overlaps.
     * @throws WmiNoReadAccessException
     */
    public void removeOverlappingTickLabels() throws WmiNoReadAccessException {
        // The order matters. Each pass counts only neighbours whose bit is still set, so labels
        // next to important ones are removed first, and the later, stricter passes see fewer shown
        // labels and so remove fewer.
        removeOverlappingTickLabels(REMOVE_IMPORTANT_OVERLAPS);
        removeOverlappingTickLabels(REMOVE_DOUBLE_OVERLAPS);
        removeOverlappingTickLabels(REMOVE_ANY_OVERLAPS);
    }
    /**
     * Go through the tickmarks and look for duplicate or overlapping positions. If a label overlaps or
     * duplicates the position of another label, delete it.
     *
     * @param overlapType int as one of the types of tickmark label removal types: either REMOVE_IMPORTANT_OVERLAPS,
     * REMOVE_DOUBLE_OVERLAPS or REMOVE_ANY_OVERLAPS.
     */
    private void removeOverlappingTickLabels(int overlapType) throws WmiNoReadAccessException {
        Plot2DAxisModel thisModel = (Plot2DAxisModel) getModel();
        PlotTickmarkModel[] tickMarks = thisModel.getTickmarkModels();
        if (tickMarks != null && tickMarks.length > 0) {
            // Labels are cleared one by one within a pass, so once a label is hidden it no longer
            // counts against the labels after it. Example: in the any-overlap pass, with labels 0,
            // 1 and 2 all overlapping each other, 0 and 1 are hidden and 2 is kept.
            for (int i = 0, size=tickMarks.length; i < size; i++) {
                boolean overlapsNext = false;
                boolean overlapsPrevious = false;
                boolean hasAtLeastOneImportantOverlap = false;
                // Labels that are already hidden are not tested and their views are not updated in
                // this pass.
                if (showTickLabels.get(i)) {
                    PlotTickmarkView tmpView = getTickmarkViewForModel(tickMarks[i]);
                    if(tmpView!=null){
                        Rectangle2D curBounds = tmpView.getLabelAbsoluteBounds();
                        if(curBounds!=null){
                            PlotTickmarkView priorView = null;
                            final int count = i-1;
                            // Scans backward from the nearest earlier label and stops at the first
                            // one whose bounds do not intersect. This relies on the labels being
                            // ordered along the axis. Views that cannot be found are skipped
                            // without stopping the scan, and an overlapping label that is hidden
                            // does not count but does not stop the scan either.
                            for (int j = count; j >= 0; j--) {
                                priorView = getTickmarkViewForModel(tickMarks[j]);
                                if(priorView!=null){
                                    Rectangle2D previousRect = priorView.getLabelAbsoluteBounds();
                                    if (previousRect != null && curBounds.intersects(previousRect)) {
                                        if (showTickLabels.get(j)) {
                                            overlapsPrevious = true;
                                            if (thisModel.isLabelImportant(j)) {
                                                hasAtLeastOneImportantOverlap = true;
                                            }
                                        }
                                    }else{
                                        // if the previous label doesn't intersect, then neither will the ones before.
                                        break;
                                    }
                                }
                            }
                            if (showTickLabels.get(i)) {
                                // The forward scan mirrors the backward one, stopping at the first
                                // later label that does not intersect.
                                for (int j = i+1; j < tickMarks.length; j++) {
                                    priorView = getTickmarkViewForModel(tickMarks[j]);
                                    if(priorView!=null){
                                        Rectangle2D nextRect = priorView.getLabelAbsoluteBounds();
                                        if (nextRect != null && curBounds.intersects(nextRect)) {
                                            if (showTickLabels.get(j)) {
                                                overlapsNext = true;
                                                if (thisModel.isLabelImportant(j)) {
                                                    hasAtLeastOneImportantOverlap = true;
                                                }
                                            }
                                        } else {
                                            // if the next label doesn't intersect, then neither will the ones after.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Example with labels 0, 1 and 2 all overlapping and none important: the
                        // important pass keeps them all. The double-overlap pass hides 1, because
                        // it overlaps both 0 and 2, and keeps 0 and 2, because each has shown
                        // overlaps on one side only.
                        if (overlapType==REMOVE_IMPORTANT_OVERLAPS && hasAtLeastOneImportantOverlap && !thisModel.isLabelImportant(i)) {
                            showTickLabels.clear(i);
                        } else if (overlapType==REMOVE_DOUBLE_OVERLAPS && overlapsNext && overlapsPrevious) {
                            showTickLabels.clear(i);
                        } else  if (overlapType==REMOVE_ANY_OVERLAPS && (overlapsNext || overlapsPrevious)) {
                            showTickLabels.clear(i);
                        }
                        // The view is updated with the current bit even when this pass did not
                        // change it.
                        tmpView.setDrawLabel(showTickLabels.get(i));
                    }
                }
            }
        }
    }


    /**
     * Hides the non-custom tickmark labels of this axis that overlap the shown tickmark labels of the other axis.
     */
    public void hideTicklabelsOverlappingWithOtherAxisTicklabels(Plot2DAxisView otherView) throws WmiNoReadAccessException {
        Plot2DAxisModel thisModel = (Plot2DAxisModel) getModel();
        if(otherView!=null){
            // Perform this test to see if any of our labels overlap the labels in otherAxisView...
            // if labels appear for the other Axis view, we don't want our labels conflicting with those.
            // If a label conflicts, check if it's a custom label. If it is, don't remove it, as it was put there on purpose. If not, remove it.
            PlotTickmarkModel[] tickMarks = thisModel.getTickmarkModels();
            if(tickMarks!=null&&tickMarks.length>0){
                for(int j=0; j<tickMarks.length; j++){
                    if(tickMarks[j]!=null){
                        // Custom labels are never hidden by this method, even if they overlap the
                        // other axis's labels.
                        if(!thisModel.isLabelCustom(j)){
                            PlotTickmarkView tmpView = getTickmarkViewForModel(tickMarks[j]);
                            if(tmpView!=null&&showTickLabels.get(j)){
                                Rectangle2D curTickLabelBoundary = tmpView.getLabelAbsoluteBounds();
                                // Passing false makes only the other axis's labels that are still
                                // shown count as overlaps.
                                if(otherView.rectangleIntersectsTickmarks(curTickLabelBoundary, false)){
                                    showTickLabels.clear(j);
                                }
                                // Runs for every shown, non-custom label, so its view always
                                // matches the bit after the test.
                                tmpView.setDrawLabel(showTickLabels.get(j));
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Hides the tickmark labels of this axis that overlap the other axis, recording whether the zero
     * label was hidden, and then moves the axis label away from the other axis if needed.
     */
    public void hideTickmarksOverlappingWithOtherAxis(Plot2DAxisView otherView) throws WmiNoReadAccessException {
        Plot2DAxisModel thisModel = (Plot2DAxisModel) getModel();
        if(otherView!=null){
            // Perform this test to see if any of our labels overlap the other axis, and remove them if they do.
            Rectangle2D otherAxisRect = otherView.getAxisBoundary(); // get the axis point coords.
            PlotTickmarkModel[] tickmarks = thisModel.getTickmarkModels();
            if(tickmarks!=null&&tickmarks.length>0){
                for(int j=0; j<tickmarks.length; j++){
                    if(tickmarks[j]!=null){
                        PlotTickmarkView tmpView = getTickmarkViewForModel(tickmarks[j]);
                        if(tmpView!=null&&showTickLabels.get(j)){
                            Rectangle2D curTickLabelBoundary = tmpView.getLabelAbsoluteBounds();
                            // A label with null bounds is left shown.
                            if(curTickLabelBoundary!=null && curTickLabelBoundary.intersects(otherAxisRect)){
                                showTickLabels.clear(j);
                            
                                // The coordinate tested is the one this axis measures: x for an x
                                // axis, y otherwise.
                                Point2D tickmarkPosition = tickmarks[j].getPosition();
                                double curVal;
                                Plot2DAxisModel axisModel = (Plot2DAxisModel) this.getModel();
                                if (axisModel.getAxis()==AbstractPlotModel.PlotCoordinate.X_COORDINATE) {
                                    curVal = tickmarkPosition.getX();
                                } else {
                                    curVal = tickmarkPosition.getY();
                                }
                                // exact comparison: the hidden label is the one at zero
                                if(curVal==0){
                                    zeroSuppressed = true;
                                }
                            }
                            tmpView.setDrawLabel(showTickLabels.get(j));
                        }
                    }
                }
            }
            // The axis label is checked against the other axis even when no tick label was hidden.
            avoidAxisLabelClashWithOtherAxis(otherView);
        }
    }

    /**
     * Shows the zero label again, if it was hidden, by moving it to sit beside the other axis.
     * This is done only when the other axis is at location 0, and the label is hidden again if the
     * move pushes it past this axis's own extent.
     */
    public void unsuppressZero(final Plot2DAxisView otherView) throws WmiNoReadAccessException {
        Plot2DAxisModel thisModel = (Plot2DAxisModel) getModel();
        if(otherView!=null){
            Rectangle2D otherAxisRect = otherView.getAxisBoundary(); // get the axis point coords.
            PlotTickmarkModel[] tickmarks = thisModel.getTickmarkModels();
            if(tickmarks!=null&&tickmarks.length>0){
                for(int j=0; j<tickmarks.length; j++){
                    // only unsuppress zero if this tickmarks position is at zero.
                    // the zero label is shifted next to the other axis, and hidden again if it then
                    // extends past this axis.
                    Point2D tickmarkPosition = tickmarks[j].getPosition();
                    double curVal;
                    Plot2DAxisModel axisModel = (Plot2DAxisModel) this.getModel();
                    if (axisModel.getAxis()==AbstractPlotModel.PlotCoordinate.X_COORDINATE) {
                        curVal = tickmarkPosition.getX();
                    } else {
                        curVal = tickmarkPosition.getY();
                    }
                    // Only labels at exactly zero whose bit is cleared are handled; labels that
                    // are shown are left alone.
                    if (curVal==0 && !showTickLabels.get(j)) {
                        PlotTickmarkView tmpView = getTickmarkViewForModel(tickmarks[j]);
                        if(tmpView!=null){
                            Rectangle2D curTickLabelBoundary = tmpView.getLabelAbsoluteBounds();
                            Plot2DAxisModel otherAxisModel = (Plot2DAxisModel) otherView.getModel();
                            // When the other axis is not at location 0, the bit stays cleared and
                            // false is pushed to the view.
                            if(otherAxisModel != null && otherAxisModel.getAxisLocation()==0){
                                double xOffset = 0;
                                double yOffset = 0;

                                // Moves the label just past the other axis's rectangle, on the
                                // side given by the other axis's tick direction, plus half a tick.
                                // Example for direction 3: label minX 95, other axis maxX 100,
                                // tickSize 4 gives xOffset -(95 - 100 - 2) = 7, so the label's
                                // left edge ends at 102.
                                int dir = otherAxisModel.getTickmarkDirection();
                                if(dir==0){
                                    yOffset = -(curTickLabelBoundary.getMaxY()-otherAxisRect.getMinY() + tickSize/2);
                                }else if(dir==1){
                                    yOffset = -(curTickLabelBoundary.getMinY()-otherAxisRect.getMaxY() - tickSize/2);
                                }else if(dir==2){
                                    xOffset = -(curTickLabelBoundary.getMaxX()-otherAxisRect.getMinX() + tickSize/2);
                                }else if(dir==3){
                                    xOffset = -(curTickLabelBoundary.getMinX()-otherAxisRect.getMaxX() - tickSize/2);
                                }

                                // This axis's own tick direction then sets one component to half a
                                // tick and overwrites whatever value that component got above. For
                                // example, direction 1 sets yOffset to -tickSize/2 whatever the
                                // other axis produced.
                                int myAxisDirection=-1;
                                if(thisModel!=null){
                                    myAxisDirection = thisModel.getTickmarkDirection();
                                }
                                if(myAxisDirection==0){
                                    yOffset = tickSize/2;
                                }else if(myAxisDirection==1){
                                    yOffset = -tickSize/2;
                                }else if(myAxisDirection==2){
                                    xOffset = tickSize/2;
                                }else if(myAxisDirection==3){
                                    xOffset = -tickSize/2;
                                }
                                tmpView.shiftLabelOffsets(xOffset, yOffset);
                                // After the shift the label is hidden again if it extends past
                                // this axis's rectangle on the side named by the other axis's
                                // direction; for direction 2 that is when its minX falls below the
                                // axis minX. Otherwise it is shown.
                                Rectangle2D myAxisRect = getAxisBoundary(); // get the axis point coords.
                                Rectangle2D curTickLabelBoundaryNew = tmpView.getLabelAbsoluteBounds();
                                if((dir==2 && curTickLabelBoundaryNew.getMinX()<myAxisRect.getMinX()) ||
                                   (dir==3 && curTickLabelBoundaryNew.getMaxX()>myAxisRect.getMaxX()) ||
                                   (dir==0 && curTickLabelBoundaryNew.getMinY()<myAxisRect.getMinY()) ||
                                   (dir==1 && curTickLabelBoundaryNew.getMaxY()>myAxisRect.getMaxY())){
                                    showTickLabels.clear(j);
                                } 
                                else{
                                    showTickLabels.set(j);
                                }
                            }
                            tmpView.setDrawLabel(showTickLabels.get(j));
                        }
                    }
                }
            }
            // The axis label is checked again, since the other axis's rectangle may overlap it.
            avoidAxisLabelClashWithOtherAxis(otherView);
        }
    }

    /**
     * If the absolute label box overlaps the other axis's rectangle, the label is moved along its
     * own axis until it clears the overlap by two tick sizes. An x-axis label moves horizontally
     * and a y-axis label moves vertically. An empty label box never intersects, so an axis without
     * a label view is left alone.
     */
    private void avoidAxisLabelClashWithOtherAxis(Plot2DAxisView otherView) throws WmiNoReadAccessException {
        Plot2DAxisModel thisModel = (Plot2DAxisModel) this.getModel();
        if(thisModel!=null&&otherView!=null){
            Plot2DAxisModel otherAxisModel = (Plot2DAxisModel) otherView.getModel();
            int otherAxisDirection = otherAxisModel.getTickmarkDirection();
            Rectangle2D myLabelBoundary = getAbsoluteLabelBoundary();
            Rectangle2D axisBoundary = otherView.getAxisBoundary();
            if (myLabelBoundary!=null && myLabelBoundary.intersects(axisBoundary)) {
                if(thisModel.getAxis()==AbstractPlotModel.PlotCoordinate.X_COORDINATE){
                    if(otherAxisDirection==3){
                        // Example: label box from minX 95 to maxX 110, other axis from minX 100 to
                        // maxX 101, tickSize 4. With direction 3 the offset drops by 110 - 100 + 8
                        // = 18, which puts the label's right edge at 92.
                        labelOffsets[0] = (float) (labelOffsets[0] - (myLabelBoundary.getMaxX()-axisBoundary.getMinX() + 2*tickSize)); 
                    } else{
                        // With the same numbers and any other direction, the offset grows by 101 -
                        // 95 + 8 = 14, which puts the label's left edge at 109.
                        labelOffsets[0] = (float) (labelOffsets[0] + (axisBoundary.getMaxX()-myLabelBoundary.getMinX() + 2*tickSize)); 
                    }
                }else if(thisModel.getAxis()==AbstractPlotModel.PlotCoordinate.Y_COORDINATE){
                    if(otherAxisDirection==1){
                        // The vertical case works the same way: with direction 1 the label moves
                        // to negative y, otherwise to positive y.
                        labelOffsets[1] = (float) (labelOffsets[1] - (myLabelBoundary.getMaxY()-axisBoundary.getMinY() + 2*tickSize)); 
                    }else{
                        labelOffsets[1] = (float) (labelOffsets[1] + (axisBoundary.getMaxY()-myLabelBoundary.getMinY() + 2*tickSize)); 
                    }
                }
            }
        }
    }
    

    private Rectangle2D getAxisBoundary() throws WmiNoReadAccessException {
        Plot2DAxisModel thisModel = (Plot2DAxisModel) this.getModel();
        Plot2DViewView parent = (Plot2DViewView) getParentView();
        // The extents are read as the x pair at indices 0 and 1 and the y pair at 2 and 3, and
        // their two corners are converted to view coordinates.
        double[] minMax = thisModel.getExtents();
        Point2D minCoords = parent.convertOnePoint(minMax[0], minMax[2]);
        Point2D maxCoords = parent.convertOnePoint(minMax[1], minMax[3]);
        // The rectangle starts as 1x1 at the first corner and grows to include the second. A
        // vertical or horizontal axis therefore still has a width or height of 1 rather than 0,
        // and the intersects tests need an area that is not empty.
        Rectangle2D axisBoundary = new Rectangle2D.Float((float)minCoords.getX(), (float)minCoords.getY(), 1, 1);
        axisBoundary.add(maxCoords);
        return axisBoundary;
    }
    
    
    void setTicksize() throws WmiNoReadAccessException {
        PlotAttributeSet attrSet = (PlotAttributeSet)this.getModel().getAttributesForRead();
        Plot2DView plotView = findPlotView();
        if(plotView!=null){
           // The tick size grows with the plot size and the line thickness. Example: a 600x400
           // plot with thickness 1 gives 1000/200 + 1.2 = 6.2. If no plot view is found, tickSize
           // keeps its previous value.
           tickSize = (float) ((plotView.getWidth() + plotView.getHeight())/200) + (float) (1.2*GfxAttributeKeys.LINETHICKNESS_KEY.getIntValue(attrSet));
        }
    }


    public void preLayoutCalculations() throws WmiNoReadAccessException {
        // The label direction is read first because getLabelBoundingBox, called from
        // calculateLabelOffsets, uses it to swap width and height.
        labelDirection = PlotAxisAttributeSet.LABELDIRECTION_KEY.getIntValue(getModel().getAttributesForRead()); 
        // The tick size must be set before the offsets, since each offset includes tickSize times
        // a spacing factor.
        setTicksize();
        this.calculateLabelOffsets();
        int childCount = getChildCount();
        // Child views that are PlotViews run their own pre-layout step after this axis, so for
        // example tickmarks do theirs after the offsets are set.
        for (int i=0; i<childCount; i++) {
            WmiView view = getChild(i);
            if (view instanceof PlotView) {
                ((PlotView) view).preLayoutCalculations();
            }
        }
    }

    
    /**
     * Draws the label only when there is a label view and the axis location is not -2. For
     * directions 1 to 3 it rotates about the label's centre on a copy of the current transform.
     */
    private void drawAxisLabel(Graphics2D g2d,  WmiRenderPath renderPath, Rectangle rc){
        AffineTransform beforeTrans = null;
        AffineTransform labelTransform = null;
        WmiPositionedView labelView = getLabelView();
        if(labelView != null && (((Plot2DAxisModel)this.getModel()).getAxisLocation() != -2)){
            if((labelDirection!=-1) && (labelDirection!=0)){
                beforeTrans = g2d.getTransform();
                double angle = 0;
                if(labelDirection == 1){
                    angle = Math.PI/2.;
                }else if(labelDirection == 2){
                    angle = -Math.PI/2.;
                }else if(labelDirection == 3){
                    angle = Math.PI;
                }
                double rotationX = labelView.getHorizontalOffset() + (labelView.getWidth()/2); 
                double rotationY = labelView.getVerticalOffset() + (labelView.getHeight()/2);
                labelTransform = new AffineTransform(beforeTrans);
                labelTransform.concatenate(AffineTransform.getRotateInstance(angle, rotationX, rotationY));
            }

            if(labelTransform!=null){ 
            	g2d.setTransform(labelTransform);
            }
            // The path is pushed by the negative of its current offsets, which cancels its
            // accumulated translation while the label draws, and popping it restores that
            // translation.
            renderPath.push(-renderPath.getHorizontalOffset(), -renderPath.getVerticalOffset());
            labelView.draw(g2d, renderPath, rc);
            renderPath.pop();
            if(labelTransform!=null){
                // The saved transform is put back so that the tickmarks and gridlines drawn after
                // the label are not rotated.
                g2d.setTransform(beforeTrans);
            }
        }
    }
    
    
    protected void drawChildren(Graphics g, WmiRenderPath renderPath, Rectangle rc){
        //
        // Draw the axis label, tickmarks and gridlines.
        //
        renderState.setGraphics((Graphics2D) g);
        drawAxisLabel((Graphics2D) g, renderPath, rc);
        // renderPath.next() is called for every child, including ones that are skipped or null, so
        // the path stays in step with the child index. The label view is skipped here because
        // drawAxisLabel has already drawn it.
        for (int i = 0; i < getChildCount(); i++) {
            WmiPositionedView view = (WmiPositionedView) getChild(i);
            if(view!=null){
                WmiModel model = view.getModel();
                if(model!=null && (model.getTag()==PlotModelTag.PLOT_2D_TICKMARK_CONTAINER || model.getTag()==PlotModelTag.PLOT_2D_GRIDLINES)){
                    view.draw(g, renderPath, rc);
                }
            }
            renderPath.next();
        }
        renderState.restoreGraphics((Graphics2D) g);
    }
    
    
    /**
     * Draws only the gridline children, so a caller can draw gridlines and the other parts of the
     * axis in separate passes.
     */
    protected void drawGridlines(Graphics g, WmiRenderPath renderPath, Rectangle rc){
        //
        // Draw only the gridlines.
        //
        renderState.setGraphics((Graphics2D) g);
        for (int i = 0; i < getChildCount(); i++) {
            WmiPositionedView view = (WmiPositionedView) getChild(i);
            if(view!=null && view.getModel()!=null && view.getModel().getTag() == PlotModelTag.PLOT_2D_GRIDLINES){
                view.draw(g, renderPath, rc);
            }
            renderPath.next();
        }
        renderState.restoreGraphics((Graphics2D) g);
    }
    
    
    /**
     * Draws the label and the tickmark containers; together with drawGridlines it covers what
     * drawChildren draws.
     */
    protected void drawNonGridlines(Graphics g, WmiRenderPath renderPath, Rectangle rc){
        //
        // Draw everything but gridlines
        //
        renderState.setGraphics((Graphics2D) g);
        drawAxisLabel((Graphics2D) g, renderPath, rc);
        for (int i = 0; i < getChildCount(); i++) {
            WmiPositionedView view = (WmiPositionedView) getChild(i);
            if(view!=null && view.getModel()!=null){
                WmiModel model = view.getModel();
                if(model.getTag()==PlotModelTag.PLOT_2D_TICKMARK_CONTAINER) {
                    view.draw(g, renderPath, rc);
                }
            }
            renderPath.next();
        }
        renderState.restoreGraphics((Graphics2D) g);
    }

    
    private Rectangle2D getLabelBoundingBox() throws WmiNoReadAccessException {
        Rectangle2D r = new Rectangle2D.Float();
        WmiPositionedView labelView = getLabelView();
        if(labelView != null){
            // The label is laid out if needed, since its size is read straight away.
            if(!labelView.isLayoutValid()){
                labelView.layoutView();
            }
            float viewWidth = labelView.getWidth();
            float viewHeight = labelView.getHeight();
            if (labelView instanceof WmiAdjustableTextBounds) {
                WmiAdjustableTextBounds adjustable = (WmiAdjustableTextBounds) labelView;
                // Kerning adjustments on both sides widen the text box before any rotation is
                // applied.
                viewWidth += (float) (adjustable.computePostKernAdjustment() + adjustable.computePreKernAdjustment());
            }
            // Example: for a 20x10 label, direction 1 or 2 gives the box (-5, -10, 10, 20); any
            // other direction gives (-10, -5, 20, 10). Without a label view the box is empty at
            // the origin.
            if((labelDirection==1)||(labelDirection==2)){
                r.setRect(-viewHeight/2., -viewWidth/2., viewHeight, viewWidth);        
            }else{
                r.setRect(-viewWidth/2., -viewHeight/2., viewWidth, viewHeight);
            }
        }
        return r;
    }

    public boolean isSelectable(){
        return false;
    }

    protected int getDrawingDimension(){
        return 1;
    }
    
    public boolean isZeroSuppressed() {
        return zeroSuppressed;
    }
    
    /**
     * The label view is the first child whose model is neither gridlines nor a tickmark container;
     * children with a null model are skipped, and null is returned if there is none.
     */
    private WmiPositionedView getLabelView() {
        WmiPositionedView result = null;
        for (int i=0;i<getChildCount(); i++) {
            WmiModel model = getChild(i).getModel();
            if (model != null && model.getTag() != PlotModelTag.PLOT_2D_GRIDLINES && model.getTag() != PlotModelTag.PLOT_2D_TICKMARK_CONTAINER) {
                result = (WmiPositionedView) getChild(i);
                break;
            }
        }
        return result;
    }

    
    /**
     * Each AbstractPlotView child gets its render state set before it sets up its own children.
     */
    public void setupAllStates() throws WmiNoReadAccessException {
        for(int i=0; i<getChildCount(); i++){
            WmiView child = getChild(i);
            if(child instanceof AbstractPlotView){
                ((AbstractPlotView)child).setRenderState();
                ((AbstractPlotView)child).setupAllStates();
            }
        }
        
    }
    
    
    
    /**
     * Returns, in order, the axis extents, then the label limit, then one limit per tickmark,
     * taken as the first element of that tickmark view's own enumeration. With axes style 4 it
     * returns nothing.
     */
    private class PlotLayoutLimitAxisEnumeration implements PlotLayoutLimitEnumeration {
        

        double[] limits = null;
        int returnedTicks = 0;
        /**
         * The three returned flags and currentTickmark move the enumeration from the axis step to
         * the label step and then through the tickmarks.
         */
        boolean returnedAxis = false;
        boolean returnedLabel = false;
        boolean returnedTickmarks = false;
        int currentTickmark = 0;
        Plot2DAxisModel model;
        PlotTickmarkModel[] tickMarks = null;
        boolean[] isLogBoolArray = null;

        public PlotLayoutLimitAxisEnumeration(double[] limits, boolean[] isLogArray) {
            // Four entries are required; the array is passed unchanged to each tickmark's
            // enumeration.
            if(limits.length < 4){
                throw new IllegalArgumentException("PlotLayoutLimitAxisEnumeration constructor argument must have a length of at least 4.");
            }
            this.limits = limits;
            model = (Plot2DAxisModel)Plot2DAxisView.this.getModel();
            isLogBoolArray = isLogArray;
        }

        public boolean hasMoreElements() {
            boolean hasMoreElements = true;
            try{
                // The style is checked on every call, and a read-access failure ends the
                // enumeration instead of throwing.
                if(PlotAttributeSet.AXES_STYLE_KEY.getIntValue(model.getAttributesForRead())==4){
                    hasMoreElements = false;
                }else if(returnedAxis && returnedLabel){
                    if(!returnedTickmarks){
                        // The tickmarks are fetched lazily on the first check after the axis and
                        // label have been returned. A non-empty array leaves hasMoreElements true,
                        // and from then on the tickmark index decides the result.
                        if(tickMarks == null){
                            tickMarks = model.getTickmarkModels();
                            if(tickMarks==null || tickMarks.length==0){
                                returnedTickmarks = true;
                                hasMoreElements = false;
                            }else{
                                currentTickmark = 0;
                            }
                        }else{
                            if(currentTickmark < tickMarks.length){
                                hasMoreElements = true;
                            }else{
                                hasMoreElements = false;
                            }
                        }
                    }else{
                        hasMoreElements = false;
                    }
                }
            }catch(WmiNoReadAccessException ex){
                hasMoreElements = false;
            }
            return hasMoreElements;
        }

        public Object nextElement() {
            // Calling hasMoreElements here also does the lazy fetch, so tickMarks is not null when
            // the tickmark branch runs.
            if(!hasMoreElements()){
            	throw new NoSuchElementException("PlotLayoutLimitAxisEnumeration");
            }
            Object result = null;
            try{
                int thickness = GfxAttributeKeys.LINETHICKNESS_KEY.getIntValue(model.getAttributesForRead());
                if(!returnedAxis){
                    // The axis extents are padded by the line thickness on all four sides.
                    LayoutLimitData data = new LayoutLimitData(model.getExtents(), thickness, thickness, thickness, thickness);
                    result = data;
                    returnedAxis = true;
                }else if(!returnedLabel){
                    LayoutLimitData data = null;
                    // A model with no label still uses up this step, and the caller receives null.
                    if(model.getLabel()!=null){
                        Point2D coordinate = model.getLabelPosition();
                        Rectangle2D labelRect = getLabelBoundingBox();
                        // The padding is the distance from the label point to each edge of the
                        // offset label box, with a minimum of zero. Example: offsets (0, -23) and
                        // box (-10, -5, 20, 10) give 28 and 0 from the vertical edges, and 10 and
                        // 10 + 1 = 11 from the horizontal edges.
                        data = new LayoutLimitData(new double[]{coordinate.getX(),
                                                                coordinate.getX(),
                                                                coordinate.getY(),
                                                                coordinate.getY()},
                                                    (int)(-Math.min(labelOffsets[1] + labelRect.getY(), 0.)),
                                                    (int)(Math.max(labelOffsets[1] + labelRect.getY() + labelRect.getHeight(), 0.)),
                                                    (int)(-Math.min(labelOffsets[0] + labelRect.getX(), 0.)),
                                                    (int)(Math.max(labelOffsets[0] + labelRect.getX() + labelRect.getWidth(), 0.))+1);
                    }
                    result = data;
                    returnedLabel = true;
                }else{
                    // The index moves on even when no view is found for a tickmark, and then the
                    // element returned is null.
                    PlotTickmarkView tickView = getTickmarkViewForModel(tickMarks[currentTickmark++]);
                    if(tickView!=null){
                        PlotLayoutLimitEnumeration tickEnum = tickView.getLayoutLimitEnumeration(limits, isLogBoolArray);
                        result = (LayoutLimitData) tickEnum.nextElement();
                    }
                }
            }catch(WmiNoReadAccessException ex){
                // A read-access failure is passed on as NoSuchElementException, since nextElement
                // cannot throw checked exceptions.
                throw new NoSuchElementException("WmiNoReadAccessException thrown.");
            }
            return result;
        }

    }
    
}
