package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModelInterface;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DTickmarkModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTickmarkModel;
import com.tallezo.mathdoc.view.WmiAdjustableTextBounds;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearch;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.util.WmiConsoleLog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.NoSuchElementException;

/**
 * View of one 2D plot axis: draws its axis lines, gridlines, tickmarks and axis label, and keeps a
 * per-tickmark show flag that the overlap passes clear. An axis location of -2 means a hidden
 * axis, and most methods then do nothing or contribute nothing.
 */
public class Plot2DAxisView extends AbstractPlot2DComponentView implements Plot2DAxisViewInterface {
    /**
     * tickSize which have once been used in Plot2DTickmarkView.
     */
    protected float tickSize = 0;
    /**
     * maintain 'showTickLabels' information for each tickmark
     */
    private BitSet showTickLabels = new BitSet();
    /**
     * The base axis label offset, which is modified after all of generated tickmarks
     * are all drawn. We calcuate the offset for axis label because based on correct
     * position of axis label, we can return the correct boundary of each tickmark, 
     * which might be useful for removing overlap.
     */
    protected float labelOffsets[] = {0,0};
    /**
     * The value that AxisModel give after construction time.
     */
    int labelDirection = -1;
    /**
     * A boolean flag to represent whether zero is suppressed in tickmark label
     */
    private boolean zeroSuppressed = false;
    
    /**
     * Constructor
     * 
     * @param model
     * @param documentView
     */
    public Plot2DAxisView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }
    
    /**
     * Constructor
     * 
     * @param model
     * @param documentView
     * @param parent
     */
    public Plot2DAxisView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }

    @Override
    protected boolean clipToRange() {
        return false;
    }

    /**
     * Creates the drawing atoms.  The drawing atoms represent
     * points, lines and surfaces.
     * 
     * @param dimension Number of dimensions in the drawing.
     * @param defaultColors Default colors
     * 
     * @throws WmiNoReadAccessException When the view does not have read access to the model.
     */
    @Override
    protected void createAtoms(int dimension, Color[] defaultColors) throws WmiNoReadAccessException {
        // Cleared first, so a hidden axis ends up with no atoms instead of keeping old ones.
        atoms = null;
        Plot2DAxisModel model = (Plot2DAxisModel) getModel();
        if (model != null)
            location = model.getAxisLocation();

        // no atoms for a hidden axis
        if (location == -2)
            return;

        // get pointer to Plot2DViewView
        Plot2DViewView parentView = (Plot2DViewView) getParentView();

        // create atoms
        ArrayList atomList = new ArrayList();

        GfxArray arr = model.getData();

        // The X axis is offset vertically by the negated shift and the other axis horizontally by
        // the shift. Example: shift 3 gives (0,-3) for X and (3,0) for Y.
        Point2D pt2 = null;
        if ( model.getAxis() == GfxDimension.X_DIMENSION)
             pt2 = new Point2D.Float(0,  -getShiftPixels() );
        else pt2 = new Point2D.Float(getShiftPixels(), 0);

        // draw axisline 1
        if ( arr.getStructureCount() >= 1)
            parentView.convertAxislineData( arr.getDimensionDv(0, GfxDimension.X_DIMENSION),
                                            arr.getDimensionDv(0, GfxDimension.Y_DIMENSION),
                                            model.getCoordinateSystem(), model.getAxis(), pt2,
                                         getLowExtentPixels(), getHighExtentPixels(),                                            
                                            atomList );

        // draw axisline 2
        if ( arr.getStructureCount() >= 2 )
        {
            Point2D.Float pt3 =null;

            // The second axis line is offset the opposite way from the first, so the pair spreads
            // symmetrically. Example: (0,-3) becomes (0,3).
            if ( pt2 != null)
                pt3 = new Point2D.Float( (float)-pt2.getX(), (float)-pt2.getY());

            // Both lines use the same low/high extensions that other axes set through
            // calculatePixelShift.
            parentView.convertAxislineData( arr.getDimensionDv(1, GfxDimension.X_DIMENSION),
                                            arr.getDimensionDv(1, GfxDimension.Y_DIMENSION),
                                            model.getCoordinateSystem(), model.getAxis(), pt3,
                                             getLowExtentPixels(), getHighExtentPixels(),                                            
                                            atomList);
        }
        
        // convert arrayList to array
        atoms = (Plot2DDrawingAtom[]) atomList.toArray(new Plot2DDrawingAtom[atomList.size()]);
    }

    /**
     * Compute tickmark distance for each tickmark with label and keep the max 
     * value. Basically we only get the distance from position of tick mark to 
     * the most far corner of label box.
     * 
     * @return double, the max distance from tick mark position to its label box on the canvas.
     * 
     * @throws WmiNoReadAccessException
     */
    protected double computeMaximumTickDistance() throws WmiNoReadAccessException {
        Plot2DAxisModelInterface model = (Plot2DAxisModelInterface) getModel();
        // Checks all four corners of every tick label box and keeps the largest distance from its
        // tick position.
        double maxDistance = 0; // Compute the longest distance from the tickmark position to the most extreme corner of the label bounding box
        PlotTickmarkModel[] tickmarks = model.getTickmarkModels();
        if (tickmarks != null && tickmarks.length > 0) {
            for (PlotTickmarkModel tickmarkModel : tickmarks) {
                //get Plot2DTickmarkView based on tickmark model value
                Plot2DTickmarkView view =  getTickmarkViewForModel(tickmarkModel);
                Point2D tickmarkPosition = view.getTickmarkPosition();
                Rectangle2D labelBounds = view.getLabelAbsoluteBounds();
                double[] xs = new double[] { labelBounds.getMaxX(), labelBounds.getMinX() };
                double[] ys = new double[] { labelBounds.getMaxY(), labelBounds.getMinY() };
                // compute the distance -- (compare with existing max value) 
                for (double x : xs) {
                    for (double y : ys) {
                        maxDistance = Math.max(maxDistance, tickmarkPosition.distance(x, y));
                    }
                }
            }
        }
        return maxDistance;
    }
    
    /**
     * Both offsets are zeroed first, so a hidden axis or a throw leaves no stale values. The label
     * is pushed beyond the largest tick label plus a multiple of tickSize, on the side the
     * tickmarks point. tickSize must already be set.
     */
    protected void calculateLabelOffsets() throws WmiNoReadAccessException {
        Plot2DAxisModelInterface model = (Plot2DAxisModelInterface)getModel();
        labelOffsets[0] = 0;
        labelOffsets[1] = 0;
        if (model.getAxisLocation() == -2) {
            return;
        }
        PlotTickmarkModel[] tickmarks = model.getTickmarkModels();
        float maxLabelWidth = 0;
        float maxLabelHeight = 0;
        if (tickmarks != null && tickmarks.length > 0) {
            for (int i=0; i<tickmarks.length;i++) {
                if (tickmarks[i]!= null) {
                    Plot2DTickmarkView view = getTickmarkViewForModel(tickmarks[i]);
                    // view may be null here since this function may be called early
                    // in the layout process before the children of the document have
                    // been created
                    if(view != null){
                        Dimension labelSize = view.getLabelSize();
                        
                        // A view can be missing early in layout. Such tickmarks add nothing to the
                        // maxima, which may then be 0.
                        if (maxLabelWidth < labelSize.getWidth())
                            maxLabelWidth = (float)labelSize.getWidth(); 
                        if (maxLabelHeight < labelSize.getHeight())
                            maxLabelHeight = (float)labelSize.getHeight();
                    }
                }
            }
        }

        Rectangle2D labelBounds = getLabelBoundingBox();        
        // The directions are 0 and 1 (above and below, centred horizontally) and 2 and 3 (left and
        // right, centred vertically). Any other value throws.
        switch (model.getTickmarkDirection()) {
            case 0:
                // Example for direction 0: label box 40x12 at (-20,-6), tallest tick label 10 and
                // tickSize 4 give offsets (0, -(10+12-6+6)) = (0,-22). Direction 1 gives (0, 22).
                labelOffsets[0] = -(float)(labelBounds.getWidth()/2.0 + labelBounds.getX()); 
                labelOffsets[1] = -(float)(maxLabelHeight + labelBounds.getHeight() + labelBounds.getY() + tickSize * 1.5f);
                break;
            case 1:
                labelOffsets[0] = -(float)(labelBounds.getWidth()/2.0 + labelBounds.getX()); 
                labelOffsets[1] = (float)(maxLabelHeight - labelBounds.getY() + tickSize * 1.5f);
                break;
            case 2:
                // The left side uses 2.75 tick sizes and the right side uses 1.75. Keep the two in
                // step if the spacing changes.
                labelOffsets[0] = -(float)(maxLabelWidth + labelBounds.getWidth() + labelBounds.getX() + tickSize * 2.75f);
                labelOffsets[1] = -(float)(labelBounds.getHeight()/2.0 + labelBounds.getY());
                break;
            case 3:
                labelOffsets[0] = (float)(maxLabelWidth  - labelBounds.getX() + tickSize * 1.75f);
                labelOffsets[1] = -(float)(labelBounds.getHeight()/2.0 + labelBounds.getY());
                break;
            default:
                throw new RuntimeException("The tickmark direction is not valid.");
        }
    }

    /**
     * Get correct Plot2DTickmarkView related to given tickmark model
     * 
     * @param tickmarkModel
     * @return Plot2DTickmarkView
     */

    protected Plot2DTickmarkView getTickmarkViewForModel(PlotTickmarkModel tickmarkModel) {
        // A full depth-first search is made on every call, and models are matched by identity.
        // Loops that call this once per tickmark therefore cost quadratic time.
        WmiViewSearch search = WmiViewSearcher.searchDepthFirstForward(this, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D_TICKMARK));
        WmiView view = null;
        for (WmiView v : search) {
            if (v.getModel() == tickmarkModel) {
                view = v;
                break;
            }
        }
        // Null when no tickmark view has this model, for example before the children are built.
        return (Plot2DTickmarkView) view;
   }

    /**
     * Return the layout limit enumeration for the current view number
     *
     * @param layoutLimits screen coordinates of the current layout limits
     * @param viewNumber view number of the limits
     */
    @Override
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] layoutLimits, int viewNumber) throws WmiNoReadAccessException
    {
        PlotLayoutLimitEnumeration ret = null;

        Plot2DAxisModelInterface plotModel = (Plot2DAxisModelInterface) this.getModel();

        // Only a visible axis in the requested view contributes limits. Every other case gets an
        // empty enumeration, so this method never returns null.
        if (plotModel != null
            && ((PlotAxisAttributeSet) plotModel.getAttributesForRead()).getViewNumber() == viewNumber
            && plotModel.getAxisLocation() != -2)
        {
            ret = new PlotLayoutLimitAxisEnumeration(layoutLimits, viewNumber);
        }

        if (ret == null)
        {
            ret = new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
        }

        return ret;
    }

    private Rectangle2D getAbsoluteTickmarkLabelBoundary(int index) throws WmiNoReadAccessException {
        Plot2DAxisModel model = (Plot2DAxisModel)getModel();
        Plot2DTickmarkModel[] tickmarkModels = model.getTickmarkModels();
        
        // Returns null for an index outside the model array or a tickmark with no view.
        if (tickmarkModels != null && index >= 0 && index < tickmarkModels.length) {
            Plot2DTickmarkView view = getTickmarkViewForModel(tickmarkModels[index]);
            if (view != null) {
                return view.getLabelAbsoluteBounds();
            }
        }
        return null;
    }
    
    private Rectangle2D getAbsoluteLabelBoundary() throws WmiNoReadAccessException {
        // Never returns null. With no label view this is an empty rectangle at the origin, which
        // intersects nothing.
        Rectangle2D ret = new Rectangle2D.Float();
        WmiPositionedView labelView = getLabelView();
        
        if (labelView != null) {
            Plot2DAxisModel model = (Plot2DAxisModel) getModel();
            Plot2DViewView parentView = (Plot2DViewView) getParentView();
            Point2D axisTickmarkPosition = model.getLabelPosition();
            Rectangle2D labelBounds = getLabelBoundingBox();
            
            // The label box is placed at the label anchor on the canvas plus the current
            // labelOffsets, so it reflects any shift made by avoidAxisLabelClashWithOtherAxis.
            Point2D axisTickmarkCanvasPosition = parentView.convertOnePoint(axisTickmarkPosition.getX(), axisTickmarkPosition.getY(), 
                                                                                              model.getCoordinateSystem());

            // containing view
            ret.setRect(labelBounds.getX() + axisTickmarkCanvasPosition.getX() + labelOffsets[0],
                        labelBounds.getY() + axisTickmarkCanvasPosition.getY() + labelOffsets[1],
                        labelBounds.getWidth(),
                        labelBounds.getHeight());
        }
        
        return ret;
    }
    
    private boolean rectangleIntersectsTickmarks(Rectangle2D rect, boolean includeHidden) throws WmiNoReadAccessException {
        if (rect != null) {
            Plot2DAxisModel model = (Plot2DAxisModel) getModel();
            int nTickmarks = model.getNumberOfMarkers();
            for (int i=0;i<nTickmarks;i++) {
                Rectangle2D tickmarkRect = getAbsoluteTickmarkLabelBoundary(i);
                // With includeHidden false, only labels still flagged as shown count as clashes.
                if (tickmarkRect != null && rect.intersects(tickmarkRect) && (includeHidden || showTickLabels.get(i))) {
                    return true;
                }
            }
        }
        
        return false;
    }
    
    /**
     * Layout the view.
     *
     * @throws WmiNoReadAccessException When the view does not have read access to
     *                                  the model.
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException {
        // Tickmark children are invalidated before the super layout, so they are laid out again
        // against the new sizes. positionLabel must come after super.layoutView, because it relies
        // on the canvas conversion and the label size from that layout.
        if (!isLayoutValid()) {
            // the invalidation call should be propagated down to the tickmark views.
            // Even if the view has fit for size, the fact that other views away from
            // this view changed sizes might require that this view shrink or grow
            // according to what happened.   
            // search for children of this view that are tick marks
            WmiViewSearch iter = WmiViewSearcher.searchDepthFirstForward(this,
                        WmiViewSearcher.matchViewClass(Plot2DTickmarkView.class));
            for (WmiView view : iter) {
                view.invalidate(1);
            }
            super.layoutView();
            positionLabel();
            markValid(1);
            // Registered on every layout that runs while invalid.
            G2DDrawingContainerView view = (G2DDrawingContainerView)WmiViewSearcher.findFirstDescendantForward(this, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
            if (view != null) {
                view.addEditListener(findPlotView());
            }
        }
    }

    /*
     * Position the label based on the computed offsets. The final positioning also requires that the layout
     * has run, which is why this step needs to happen after layout.
     */
    private void positionLabel() throws WmiNoReadAccessException {
        Plot2DAxisModel model = (Plot2DAxisModel)getModel();
        WmiPositionedView labelView = getLabelView();

        if (labelView != null && model != null) {
            Point2D axisTickmarkPosition = model.getLabelPosition();

            // The canvas view is looked up by the model's view number, not taken from the parent
            // view.
            Plot2DViewView canvasView = (Plot2DViewView)findCanvasView().getView(PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead()));

            Point2D axisTickmarkCanvasPosition = canvasView.convertOnePoint(axisTickmarkPosition.getX(), axisTickmarkPosition.getY(), 
                                                                                              model.getCoordinateSystem());

            // Centres the label on the anchor plus offsets. Example: anchor x 100, offset 0 and
            // label width 40 give a left edge of 80.
            double labelOffsetX = axisTickmarkCanvasPosition.getX() + labelOffsets[0] - labelView.getWidth() / 2;
            double labelOffsetY = axisTickmarkCanvasPosition.getY() + labelOffsets[1] - labelView.getHeight() / 2;

            // Only a warning is logged. The negative offset is still applied.
            if (labelOffsetY < 0)
            {
                WmiConsoleLog.warning("Negative y-axis position for axis label. Error in logic for axis label positioning");
            }

            // Offsets are truncated to whole pixels.
            labelView.setHorizontalOffset((int)labelOffsetX);
            labelView.setVerticalOffset((int)labelOffsetY);
        }    
    }

    /**
     * Remove any tickmarks associated with this axis that overlap any 
     * other tickmark
     * 
     * @throws WmiNoReadAccessException
     */
    @Override
    public void removeOverlappingTickLabels() throws WmiNoReadAccessException {
        //there are three phases to remove any intersectio
        // phase 1: remove any overlapping labels that overlap ticklabels that are marked as important
        // phase 2: remove any overlapping labels that overlap ticklabels that overlap both older and newer overlapping ticklabels
        // phase 3: remove any overlapping labels that remain
        removeOverlappingTickLabels(0);
        // Phases must run in this order. Each phase sees the labels hidden by the earlier ones, so
        // removing important-label clashes first keeps those labels from being counted against
        // later labels.
        removeOverlappingTickLabels(1);
        removeOverlappingTickLabels(2);
    }

    /**
     * phase is compared with the REMOVE_* constants: 0 is important overlaps, 1 is double
     * overlaps, 2 is any overlap. Labels already hidden are skipped and never shown again here.
     */
    private void removeOverlappingTickLabels(int phase) throws WmiNoReadAccessException {
        try{
        Plot2DAxisModel model = (Plot2DAxisModel) getModel();
        Plot2DTickmarkModel[] tickmarks = model.getTickmarkModels();
        // iterate over all the tickmarks
        if (tickmarks != null && tickmarks.length > 0) {
            int tickCount = tickmarks.length;
            for (int i = 0; i < tickCount; i++) {
                boolean intersectingOlderLabels = false;
                boolean intersectsYoungerLabels = false;
                boolean intersectsImportantLabel = false;
                if (showTickLabels.get(i)) {
                    //get Plot2DTickmarkView based on tickmark model value                    
                    Plot2DTickmarkView tickView = getTickmarkViewForModel(tickmarks[i]);
                    if (tickView != null) {
                        //get bounds of that tickmark's label
                        Rectangle2D bounds = tickView.getLabelAbsoluteBounds();
                        if (bounds != null) {
                            //iterate over all views before this one to see if it intersects any of them
                            Rectangle2D tickViewBounds = null;
                            // Walk backwards from the neighbour and stop at the first label that
                            // has a view but does not intersect. This relies on labels being
                            // ordered along the axis. Views that are null are skipped without
                            // ending the scan, and hidden labels that intersect do not end it
                            // either.
                            for(int j = i-1; j >= 0; j--){
                                Plot2DTickmarkView v = getTickmarkViewForModel(tickmarks[j]);
                                if(v != null){
                                    tickViewBounds = v.getLabelAbsoluteBounds();
                                    if(tickViewBounds != null && bounds.intersects(tickViewBounds)){
                                        if(showTickLabels.get(j)){
                                            intersectingOlderLabels = true;
                                            if(model.isLabelImportant(j)){
                                                intersectsImportantLabel = true;
                                            }
                                        }
                                    }else{
                                        // Once one earlier label clears this one, no earlier label
                                        // is checked.
                                        break; // restrict the checking based on ordered nature of ticks
                                    }
                                }
                            }
                            //iterate over all views after this one to see if it intersects any of them
                            if(showTickLabels.get(i)){
                                for (int j = i + 1; j < tickCount; j++) {
                                    Plot2DTickmarkView v = getTickmarkViewForModel(tickmarks[j]);
                                    if(v != null){
                                        tickViewBounds = v.getLabelAbsoluteBounds();
                                        if(tickViewBounds != null && bounds.intersects(tickViewBounds)){
                                            if(showTickLabels.get(j)){
                                                intersectsYoungerLabels = true;
                                                if(model.isLabelImportant(j)){
                                                    intersectsImportantLabel = true;
                                                }
                                            }
                                        }else{
                                            break; // restrict the checking based on ordered nature of ticks
                                        }
                                    }
                                }
                            }
                        }
                        // Important labels are never removed in phase 0. In every phase, bits
                        // cleared for earlier indices already change the checks for later ones,
                        // because clearing happens inside the loop.
                        if(phase == REMOVE_IMPORTANT_OVERLAPS && intersectsImportantLabel && !model.isLabelImportant(i)){
                            //always remove any labels that intersect labels that are important to show and are not themselves marked important
                            showTickLabels.clear(i);
                        }
                        else if(phase == REMOVE_DOUBLE_OVERLAPS && 
                                intersectsYoungerLabels && intersectingOlderLabels 
                          ){
                            // the criteria when the tick mark will be hidden is when both
                            // a) and b) are true:
                            //     a.  its label intersects with any of older tickmarks' labels that should be shown
                            //     b.  its label intersects with any of younger tickmarks' labels that should be shown
                            showTickLabels.clear(i);
                        }else if(phase == REMOVE_ANY_OVERLAPS &&
                                 (intersectingOlderLabels || intersectsYoungerLabels)
                                 ){
                            //all labels that intersect any label that should be shown
                            showTickLabels.clear(i);
                        }
                        // The view's draw flag is brought in line with the bit, whether or not it
                        // changed.
                        tickView.setDrawLabel(showTickLabels.get(i));
                    }
                }
            }
        }
        }catch(RuntimeException e){
            // RuntimeExceptions are logged and swallowed. Labels handled before the failure keep
            // their new state, and later ones keep their old state.
            WmiErrorLog.log(e);
        }
    }

    @Override
    public void hideTicklabelsOverlappingWithOtherAxisTicklabels(Plot2DAxisViewInterface ilegibleAxis) throws WmiNoReadAccessException {
        // A null argument fails instanceof and throws, so the later null check always passes.
        Object illegibleObj = null;
        if(ilegibleAxis instanceof Plot2DAxisView){
            illegibleObj = ilegibleAxis;
        }else{
            throw new RuntimeException("Invalid axis type");
        }
        Plot2DAxisView otherAxis = (Plot2DAxisView)illegibleObj;
        Plot2DAxisModel model = (Plot2DAxisModel)getModel();
        if (ilegibleAxis != null) {
            Plot2DTickmarkModel[] tickmarks = model.getTickmarkModels();
            //loop over my tickmark views
            if (tickmarks != null && tickmarks.length > 0) {
                int tickCount = tickmarks.length;
                for (int index = 0; index < tickCount; index++) {
                    // Custom labels are never hidden by this pass.
                    if(tickmarks[index] != null && !model.isLabelCustom(index)){
                        Plot2DTickmarkView tickmarkView = getTickmarkViewForModel(tickmarks[index]);
                        if(tickmarkView != null){
                            //if not showTicklabel flag is already false than skip it
                            if(showTickLabels.get(index)){
                                //iterate over the other axis' tickmarks - and remove this tick-label if 
                                //if it clashes with one of the labels of the other axis
                                if(otherAxis.rectangleIntersectsTickmarks(tickmarkView.getLabelAbsoluteBounds(), false)){
                                    // Passing false means only labels the other axis still shows
                                    // count as clashes.
                                    showTickLabels.clear(index);
                                }
                                tickmarkView.setDrawLabel(showTickLabels.get(index));
                            }
                        }
                    }
                }                    
            }            
        }            
    }

    /**
     * Remove any tickmarks associated with this axis that overlap any of 
     * the visible tickmarks of another axis
     * 
     * In the process, also keep track if zero was suppressed. This info will be used
     * later when the axis labels are positioned.
     * 
     * @param otherAxisView
     * @throws WmiNoReadAccessException
     */
    @Override
    public void hideTickmarksOverlappingWithOtherAxis(Plot2DAxisViewInterface otherAxisView) throws WmiNoReadAccessException {
        // A null argument also fails the instanceof test and throws, so the null check below
        // always passes.
        Object illegibleObj = null;
        if(otherAxisView instanceof Plot2DAxisView){
            illegibleObj = otherAxisView;
        }else{
            throw new RuntimeException("Invalid axis type");
        }
        Plot2DAxisView myOtherAxis = (Plot2DAxisView)illegibleObj;
        Plot2DAxisModel model = (Plot2DAxisModel)getModel();
        Plot2DAxisModel otherAxisModel = (Plot2DAxisModel)otherAxisView.getModel();
        if (otherAxisView != null && otherAxisModel.getAxisLocation() != -2) {
            // The test is against the other axis's line rectangle, not its tick labels. So any
            // label lying across the other axis line is hidden.
            Shape otherAxisShape = myOtherAxis.getAxisBoundary();
            Plot2DTickmarkModel[] tickmarks = model.getTickmarkModels();
            //loop over my tickmark views
            if (tickmarks != null && tickmarks.length > 0) {
                for (int index = 0; index < tickmarks.length; index++) {
                    if(tickmarks[index] != null){
                        Plot2DTickmarkView view = getTickmarkViewForModel(tickmarks[index]);
                        if(view != null){
                            //if not showTicklabel flag is already false than skip it
                            if(showTickLabels.get(index)){
                                Rectangle2D rectangle = view.getLabelAbsoluteBounds();
                                //if one of my tickmarks/labels intersects with anything in the other axis, then hide the tickmark/label
                                if(rectangle != null && otherAxisShape.intersects(rectangle)){
                                    // hide this tickmark/label
                                    showTickLabels.clear(index);
                                    
                                    //special case. If the tick that is suppressed is zero, then record that fact. This info will
                                    //later be used to place the axis label 
                                    Point2D p = tickmarks[index].getPosition();
                                    double p2D = 0;
                                    if (((Plot2DAxisModel)getModel()).getAxis() == GfxDimension.X_DIMENSION) {
                                        p2D = p.getX();
                                    }else {
                                        p2D = p.getY();
                                    }
                                    // Exact comparison with 0.0. The flag is only ever set to true
                                    // in this class.
                                    if (p2D == 0){
                                        this.zeroSuppressed = true;
                                    }
                                }
                                view.setDrawLabel(showTickLabels.get(index));
                            }
                        }
                    }
                }                
            }
            // Tick labels may have just been hidden, so the axis label is moved off the other axis
            // here as well.
            avoidAxisLabelClashWithOtherAxis(myOtherAxis);
        }
    }

    /**
     * Add the supressed zero tick back in (if the zero tick was previously suppressed)
     * 
     * After this function is done, the logic for positioning the axis label needs to be revisited. 
     * By default, the positioning was done in a way so that the futher tickmarks are taken into account (except for zoomed in graphs which
     * have an option to indicate clip bounds). If the zero tick is unsupressed and the further tickmarks stay hidden,
     * then the logic for axis placement may position the axis label in the wrong place.
     * 
     * TODO -- need to take care of case where the ticklabels on this axis do not interesect with anything but the axislabel
     * for this axis could clash with a label on the interected axis.
     * 
     * @param otherAxisView
     * @throws WmiNoReadAccessException
     */
    @Override
    public void unsuppressZero(Plot2DAxisViewInterface otherAxisView) throws WmiNoReadAccessException {
        Object illegibleObj = null;
        if(otherAxisView instanceof Plot2DAxisView){
            illegibleObj = otherAxisView;
        }else{
            throw new RuntimeException("Invalid axis type");
        }
        Plot2DAxisView myOtherAxis = (Plot2DAxisView)illegibleObj;
        Plot2DAxisModel model = (Plot2DAxisModel)getModel();
        Plot2DAxisModel otherAxisModel = (Plot2DAxisModel)otherAxisView.getModel();
        if (otherAxisView != null && otherAxisModel.getAxisLocation() != -2) {
            Shape otherAxisShape = myOtherAxis.getAxisBoundary();
            Rectangle2D otherAxisBounds = otherAxisShape.getBounds2D();
            Plot2DTickmarkModel[] tickmarks = model.getTickmarkModels();
            //loop over my tickmark views
            if (tickmarks != null && tickmarks.length > 0) {
                for (int index = 0; index < tickmarks.length; index++) {
                    // Only a tick whose coordinate along this axis is exactly 0.0 is considered.
                    // The comparison is exact, so a computed -0.0 also matches.
                    Point2D p = tickmarks[index].getPosition();
                    double p2D = 0;
                    if (((Plot2DAxisModel)getModel()).getAxis() == GfxDimension.X_DIMENSION) {
                        p2D = p.getX();
                    }else {
                        p2D = p.getY();
                    }
                    if(p2D == 0){            
                        //if this flag is already showing then we need not do anything any further
                        if(!showTickLabels.get(index)){
                            Plot2DTickmarkView view = getTickmarkViewForModel(tickmarks[index]);
                            if(view != null){
                                Rectangle2D rectangle = view.getLabelAbsoluteBounds();
                                // The label is only brought back when the other axis has location
                                // 0. Otherwise the hidden state is just reapplied to the view at
                                // 677.
                                if(otherAxisModel != null && otherAxisModel.getAxisLocation() == 0){
                                    int otherAxisTickDir = otherAxisModel.getTickmarkDirection();
                                    // The first block sets the component that moves the label
                                    // clear of the other axis. The second block sets the component
                                    // from this axis's own tick direction, and it replaces the
                                    // first value if both touch the same component. Example:
                                    // tickSize 4 and this axis direction 0 give dy = 2.
                                    double dx = 0, dy = 0;
                                    // calculate the offset needed to place the label outside the plot bounds
                                    // When showing this label, shift it as little as possible
                                    if(otherAxisTickDir == 0 ){
                                        dy = -(rectangle.getMaxY() - otherAxisBounds.getMinY() + tickSize/2);
                                    }else if(otherAxisTickDir == 1 ){
                                        dy = -(rectangle.getMinY() - otherAxisBounds.getMaxY() - tickSize/2);
                                    }else if(otherAxisTickDir == 2 ){
                                        dx = -(rectangle.getMaxX() - otherAxisBounds.getMinX() + tickSize/2);
                                    }else if(otherAxisTickDir == 3 ){
                                        dx = -(rectangle.getMinX() - otherAxisBounds.getMaxX() - tickSize/2);
                                    }
                                    // tweak the shift amount a little so that it does not follow the plot bounds too 
                                    // exactly
                                    int thisAxisTickDir = -1;
                                    if(model != null){
                                        thisAxisTickDir = model.getTickmarkDirection();
                                    }
                                    if(thisAxisTickDir == 0 ){
                                        dy = tickSize/2;
                                    }else if(thisAxisTickDir == 1 ){
                                        dy = -tickSize/2;
                                    }else if(thisAxisTickDir == 2 ){
                                        dx = tickSize/2;
                                    }else if(thisAxisTickDir == 3 ){
                                        dx = -tickSize/2;
                                    }
                                    // The shift is applied before the test below, so even a label
                                    // that ends up hidden keeps the shifted offsets.
                                    view.shiftLabelOffsets(dx, dy);
                                    Rectangle2D selfAxisBounds = getAxisBoundary().getBounds2D();
                                    Rectangle2D tickmarkTransformRect = view.getLabelAbsoluteBounds();
                                    // After the shift, the label is shown only if it stays inside
                                    // this axis's extent on the side the other axis's ticks point
                                    // to. Otherwise it stays hidden.
                                    if((otherAxisTickDir == 2 && tickmarkTransformRect.getMinX() < selfAxisBounds.getMinX()) ||
                                        (otherAxisTickDir == 3 && tickmarkTransformRect.getMaxX() > selfAxisBounds.getMaxX()) ||
                                        (otherAxisTickDir == 0 && tickmarkTransformRect.getMinY() < selfAxisBounds.getMinY()) ||
                                        (otherAxisTickDir == 1 && tickmarkTransformRect.getMaxY() > selfAxisBounds.getMaxY())) {
                                        showTickLabels.clear(index);                                                                
                                    }else{
                                        showTickLabels.set(index);                                    
                                    }
                                }
                                view.setDrawLabel(showTickLabels.get(index));
                            }
                        }
                    }
                }                    
            }
            avoidAxisLabelClashWithOtherAxis(myOtherAxis);
        }
    }
    
    /**
     * Only labelOffsets change here. The label view moves when positionLabel runs during the next
     * layout.
     */
    private void avoidAxisLabelClashWithOtherAxis(Plot2DAxisView otherAxisView) throws WmiNoReadAccessException {
        Plot2DAxisModel thisAxisModel = (Plot2DAxisModel)getModel();
        if(thisAxisModel != null && otherAxisView != null){
            int thatAxisTickDir = ((Plot2DAxisModel)otherAxisView.getModel()).getTickmarkDirection();
            Rectangle2D thisAxisAbsoluteLabelBounds = getAbsoluteLabelBoundary();
            Shape otherAxisShape = otherAxisView.getAxisBoundary();
            Plot2DAxisModel thatAxisModel = (Plot2DAxisModel)otherAxisView.getModel();
            Rectangle2D otherAxisBounds = otherAxisShape.getBounds2D();
            //if the axislabel strictly intersects the other axis view, then shift the label based on the 
            //  direction of movement of ticks
            if(thisAxisAbsoluteLabelBounds != null && 
                    thatAxisModel.getAxisLocation() != -2 &&
                    otherAxisShape.intersects(thisAxisAbsoluteLabelBounds)){
                // X labels move horizontally and Y labels move vertically. The other axis's tick
                // direction picks the side: 3 for X, 1 for Y.
                if(thisAxisModel.getAxis() == GfxDimension.X_DIMENSION){
                    if(thatAxisTickDir == 3){
                        // The label is pushed past the other axis's bounds plus two tick sizes.
                        // Example: label maxX 120, other axis minX 110 and tickSize 4 give
                        // labelOffsets[0] -= 18.
                        this.labelOffsets[0]-= (thisAxisAbsoluteLabelBounds.getMaxX() - otherAxisBounds.getMinX() + 2*tickSize);
                    }else{
                        this.labelOffsets[0]+= (otherAxisBounds.getMaxX() - thisAxisAbsoluteLabelBounds.getMinX() + 2*tickSize);
                    }
                }else if(thisAxisModel.getAxis() == GfxDimension.Y_DIMENSION){
                    if(thatAxisTickDir == 1){
                        this.labelOffsets[1]-= (thisAxisAbsoluteLabelBounds.getMaxY() - otherAxisBounds.getMinY() + 2*tickSize);
                    }else{
                        this.labelOffsets[1]+= (otherAxisBounds.getMaxY() - thisAxisAbsoluteLabelBounds.getMinY() + 2*tickSize);
                    }
                }
            }
        }
    }
    
    /**
     * Rectangle from the converted start point (extents 0 and 2) to the converted end point
     * (extents 1 and 3). It starts as a 1x1 box, so a zero-length axis still has a one-pixel area.
     */
    protected Shape getAxisBoundary() throws WmiNoReadAccessException {
        Plot2DAxisModel model = (Plot2DAxisModel)getModel();
        Plot2DViewView parentView = (Plot2DViewView) getParentView();
        double[] extents = model.getCoordinateExtents(); 
        Point2D lineStart = parentView.convertOnePoint(extents[0], extents[2], 
                                                                             model.getCoordinateSystem());
        Point2D lineEnd = parentView.convertOnePoint(extents[1], extents[3], 
                                                                             model.getCoordinateSystem());
        Rectangle2D shape = new Rectangle2D.Float( (float) lineStart.getX(), (float) lineStart.getY(), 1, 1);
        shape.add(lineEnd);
        return shape;
    }
    
    /**
     * Compute the tick size (for both axis model 
     * 
     * @throws WmiNoReadAccessException
     */
    void setTicksize() throws WmiNoReadAccessException {
        // compute tick size
        PlotAttributeSet attributeSet = (PlotAttributeSet) getModel().getAttributesForRead();
        PlotMainView parentView = findPlotView();
        if(parentView != null){
            // Example: a 600x400 plot view with line thickness 2 gives 1000/200 + 2.4 = 7.4. With
            // no plot view found, tickSize keeps its previous value, which starts at 0.
            this.tickSize = (float) ((parentView.getWidth() + parentView.getHeight()) / 200) + 
                            (float) (GfxAttributeKeys.LINETHICKNESS_KEY.getIntValue(attributeSet) * 1.2);
                            // 1.2 -- means that the tick size should vary relative to the linethickness of the tickmarks
        }
    }


    /** 
    * Perform pre-calculations that need to happen before the invoking layout on this view  itself and it's children
    */
    @Override
    public void preLayoutCalculations() throws WmiNoReadAccessException {
        // labelDirection must be read before calculateLabelOffsets, because getLabelBoundingBox
        // swaps width and height based on it.
        this.labelDirection = PlotAxisAttributeSet.LABELDIRECTION_KEY.getIntValue(getModel().getAttributesForRead());
        // tickSize feeds the label offsets below, so it must be computed first.
        setTicksize();
        PlotTickmarkModel[] tickmarkModels = ((Plot2DAxisModelInterface)getModel()).getTickmarkModels();
        if (tickmarkModels != null) {
            // Every tickmark starts out shown. The overlap passes only ever clear bits from this
            // state, apart from unsuppressZero.
            showTickLabels.set(0,tickmarkModels.length);
        }
        // Computed before the children's pre-layout, so other axes can read these offsets when
        // resolving clashes.
        calculateLabelOffsets();  //They need this so the other axes know what offsets are going to be applied
                                    // in case the ticklabels clash. 
        // Iterating through the children: we only expect a few children here.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            WmiView child = getChild(i);
            if (child instanceof PlotView) {
                ((PlotView)child).preLayoutCalculations();
            }
        }
    }

    void drawAxisLabel(Graphics2D graphics2d, WmiRenderContext renderContext, Rectangle rect) {
        WmiPositionedView labelView = getLabelView();
        if (labelView != null && ((Plot2DAxisModel)getModel()).getAxisLocation() != -2) {
            AffineTransform oldTransform = null;
            AffineTransform renderTransform = null;
            // Label directions: 1 rotates +90°, 2 rotates -90° and 3 rotates 180°, all about the
            // label's centre. -1 and 0 draw without rotation.
            if (labelDirection != -1 && 
                   labelDirection != 0) {
                oldTransform = graphics2d.getTransform();
                double theta = 0;
                switch (labelDirection) {
                    case 1:
                        theta = Math.PI/2;
                        break;
                    case 2:
                        theta = -Math.PI/2;
                        break;
                    case 3:
                        theta = Math.PI;
                        break;
                }
                
                double centerX = labelView.getHorizontalOffset() + labelView.getWidth() / 2;
                double centerY = labelView.getVerticalOffset() + labelView.getHeight() / 2;
                
                renderTransform = new AffineTransform(oldTransform);
                renderTransform.concatenate(AffineTransform.getRotateInstance(theta, centerX, centerY));
            }
            
            if (renderTransform != null) {
                graphics2d.setTransform(renderTransform);
            }
            // Cancels the render context's current offsets for the label draw. pop restores them
            // before the tickmarks are drawn.
            renderContext.push(-renderContext.getHorizontalOffset(),-renderContext.getVerticalOffset());
            labelView.draw(graphics2d, renderContext, rect);
            renderContext.pop();
            // The original transform is restored so the rotation does not leak into later drawing.
            if (renderTransform != null) {
                graphics2d.setTransform(oldTransform);
            }
        }
    }
    /**
     * Draw the gridlines of this axis.
     */
    @Override
    public void drawGridlines(Graphics graphics, WmiRenderContext renderContext, Rectangle rect) {
        Graphics2D graphics2d = (Graphics2D)graphics;
        // save the transform & stroke
        renderState.setGraphics(graphics2d);
        for (int i = 0; i < getChildCount(); i++) {
            WmiPositionedView child = (WmiPositionedView) getChild(i);
            if (child != null) {
                if(child.getModel() != null &&  child.getModel() instanceof Plot2DGridlineModel) {
                    child.draw(graphics, renderContext, rect);
                }
            }
            // next() is called for every child, drawn or not, so the render context stays in step
            // with the child index.
            renderContext.next();
        }
        // restore the transform & stroke
        renderState.restoreGraphics(graphics2d);
    }
    
     /**
     * Draw non-gridlines stuff for the axis. Including:
     *                        axislabel
     *                        tickmarks 
     *                        tick mark labels
     */
    @Override
    public void drawNonGridlines(Graphics graphics, WmiRenderContext renderContext, Rectangle rect) {
        if (location != -2) {
            renderState.setGraphics((Graphics2D)graphics);
            // The label is drawn before the tickmark containers, so tick labels paint over it.
            drawAxisLabel((Graphics2D)graphics, renderContext, rect);
            for (int i = 0; i < getChildCount(); i++) {
                WmiPositionedView child = (WmiPositionedView) getChild(i);
                if (child != null) {
                    if(child.getModel() != null &&  child.getModel().getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER) {
                        child.draw(graphics, renderContext, rect);
                    }
                }
                // Advanced for every child, as in drawGridlines.
                renderContext.next();
            }
            renderState.restoreGraphics((Graphics2D)graphics);
        }
    }

    /**
     * The box is centred on the origin, so offsets place its centre.
     */
    protected Rectangle2D getLabelBoundingBox() throws WmiNoReadAccessException {
        Rectangle2D labelBounds = new Rectangle2D.Float();
        WmiPositionedView labelView = getLabelView();
        if (labelView != null) {
            // ensure that the label view is laid out
            if (!labelView.isLayoutValid()) {
                // Lays out the label view on demand, so this may be called before the axis layout.
                labelView.layoutView();
            }
            float width = labelView.getWidth();
            float height = labelView.getHeight();
            // determine if we need to do the spacing ourselves
            if (labelView instanceof WmiAdjustableTextBounds) {
                WmiAdjustableTextBounds bounds =
                    (WmiAdjustableTextBounds)labelView;
                // Kerning adjustments widen the box only for labels that provide them.
                width += bounds.computePreKernAdjustment() + bounds.computePostKernAdjustment();
            }
            // Quarter-turn directions swap width and height. Example: a 40x12 label becomes the
            // box (-6,-20,12,40).
            if (labelDirection == 1
                   || labelDirection == 2) {
                labelBounds.setRect(-height / 2, -width / 2, height, width);
            }
            else {
                labelBounds.setRect(-width / 2, -height / 2, width, height);
            }
        }
        return labelBounds;
    }


    /**
     * Indicates whether this view is selectable.
     *
     * @see WmiAbstractView#isSelectable()
     */
    @Override
    public boolean isSelectable() {
        return false; //if this return true, then this view will get a chance to steal the mouse event from the containing view
    }


    @Override
    protected int getDrawingDimension() {
        return 1;
    }

    /**
     * Indicates whether the zero tick label was suppressed
     * 
     * @return boolean
     */
    @Override
    public boolean isZeroSuppressed() {
        return zeroSuppressed;
    }


    /**
     * The label is taken to be the first child that is neither a gridline nor a tickmark
     * container. Returns null if there is none.
     */
    public WmiPositionedView getLabelView() {
	WmiPositionedView labelView = null;
        for (int i = 0; i < getChildCount(); i++) {
	    WmiModel model = getChild(i).getModel();
	    if (model != null &&
                !(model instanceof Plot2DGridlineModel) && model.getTag() != PlotModelTag.PLOT_2D_TICKMARK_CONTAINER) {
		labelView = (WmiPositionedView) getChild(i);
		break;
	    }
        }
	return labelView;
    }

    @Override
    public void setupAllStates() throws WmiNoReadAccessException {
        // make sure we do this for all kids
        for (int i = 0; i < getChildCount(); i++) {
            Object child = getChild(i);
            if (child instanceof AbstractPlotView) {
                ((AbstractPlotView)child).setRenderState();
                ((AbstractPlotView)child).setupAllStates();
            }
        }
    }

    /**
     * Indicates whether the axis should be shifted.
     * 
     */
    boolean shouldShiftAxis() throws WmiNoReadAccessException {
        return true;
    }
    
    /**
     * Tick marks are drawn at least partly outside the single extent (every axis coordinate system has 
     * single or double extent depending on whether it it's on the on the plot frame edges) obtained 
     * from axis model data. Here we calculate the amount(in number of pixels) of the axis should be shifted:  
     * Right, Top and In is positive; Left, Bottom and Out is negative. (remember: flipping of x-axis 
     * might result in final X to the left be the Top!)
     * -- We control how far the axis lines should extend at either end based on whether tickmarks are to be drawn in.
     * 
     * For example, normal x- axis might have tickmarks pointing up and down, SW z-axis might have no tickmarks but
     * y axis again might tickmarks pointing up and down.
     * 
     * The following routine is not the prettiest but it's easier to understand.
     */    
    void calculatePixelShift() throws WmiNoReadAccessException {
        // Location 1 shifts outward by the shift constant. Locations -1, 2 and 3 shift by its
        // negative. Other locations keep the current shiftPixels, which updateView resets to 0.
        if (shouldShiftAxis()) {
            Plot2DAxisModel axisModel = (Plot2DAxisModel)getModel();
            PlotAxisAttributeSet attributeSet = axisModel.getAttributesForRead();
            
            int location = axisModel.getAxisLocation();
            if (location == 1) {
                shiftPixels = getShiftConstant();
            }
            else if (location == -1 || 
                     location == 2 ||
                     location == 3){
                shiftPixels = -getShiftConstant();
            }
            PlotViewView parentView = findCanvasView().getView(attributeSet.getViewNumber());        
            float shiftPixelsAbs = Math.abs(shiftPixels);
            // A shift of 0.01 pixels or less leaves other axes unextended. Otherwise every other
            // axis in the same view is extended at the low end (-1), the high end (1) or both ends
            // (2, 3) by the absolute shift.
            if (shiftPixelsAbs > 0.01) {
                // iterate over all the axis in this view and set the low/high extent accordingly
                WmiViewSearch seach = WmiViewSearcher.searchDepthFirstForward(parentView, WmiViewSearcher.matchViewClass(Plot2DAxisView.class));
                for (WmiView view : seach) {
                    if (view != this) {
                        Plot2DAxisView otherAxisView = (Plot2DAxisView)view;
                        if (location == -1) {
                            otherAxisView.setLowExtentPixels(shiftPixelsAbs);
                        }
                        else if (location == 2) {
                            otherAxisView.setLowExtentPixels(shiftPixelsAbs);
                            otherAxisView.setHighExtentPixels(shiftPixelsAbs);
                        }
                        else if (location == 1) {
                            otherAxisView.setHighExtentPixels(shiftPixelsAbs);
                        }
                        else if (location == 3) {
                            otherAxisView.setHighExtentPixels(shiftPixelsAbs);
                            otherAxisView.setLowExtentPixels(shiftPixelsAbs);
                        }
                    }
                }
            }
        }
        else {
            shiftPixels = 0;
        }
    }

    /**
     * @see AbstractPlotView#updateView()
     */
    @Override
    public void updateView() throws WmiNoReadAccessException {
        // Shift and extents are reset after each update, so calculatePixelShift must run again
        // before atoms are created for a non-zero shift.
        super.updateView();
        shiftPixels = 0.0f;
        extendLowPixels = 0.0f;
        extendHighPixels = 0.0f;
    }


    private float shiftPixels;        // The number of pixels that the axis should be shifted
    private float extendLowPixels;    // The number of pixels that the axis should be extended into the plot
    private float extendHighPixels;   // The number of pixels that the axis should be extended into the plot

    public float getShiftConstant() {
        // Example: a render thickness of 1 gives a constant of 3 pixels. With no render state it
        // is 2.
        float shiftPixels = 2;//the default doesn't accommodate well for the larger linethicknesses, so we modify it
        if (renderState != null)
        {
            shiftPixels += renderState.getThickness();
        }

        return shiftPixels;
    }


    float getShiftPixels() {
        return shiftPixels;
    }

    float getLowExtentPixels() {
        return extendLowPixels;
    }
    
    float getHighExtentPixels() {
        return extendHighPixels;
    }
    
    final void setLowExtentPixels(float pixels) {
        extendLowPixels = pixels;    
    }

    final void setHighExtentPixels(float pixels) {
        extendHighPixels = pixels;
    }

    /**
     * -99 until createAtoms reads the model. drawNonGridlines then draws, because -99 is not -2.
     */
    private int location = -99;
    private final int REMOVE_IMPORTANT_OVERLAPS = 0;
    private final int REMOVE_DOUBLE_OVERLAPS = 1;
    private final int REMOVE_ANY_OVERLAPS = 2;

    protected class PlotLayoutLimitAxisEnumeration implements PlotLayoutLimitEnumeration {
        double[] limits = null;
        int returnedTicks = 0;
        // status of enumeration
        boolean returnedAxis = false;
        boolean returnedLabel = false;
        boolean returnedTickmarks = false;
        int currentTickmark = 0;
        // objects needed by enumeration
        Plot2DAxisModel model;
        PlotTickmarkModel[] tickMarks = null;
        int viewNumber;

        /**
         * limits is kept by reference, not copied.
         */
        public PlotLayoutLimitAxisEnumeration(double[] limits, int viewNumber) {
            super();
            if (limits.length < 4) {
                throw(new IllegalArgumentException("PlotLayoutLimitAxisEnumeration constructor argument must have a length of at least 4."));
            }

            // got a valid argument
            this.limits = limits;
            model = (Plot2DAxisModel)getModel();
            this.viewNumber = viewNumber;
        }

        @Override
        public boolean hasMoreElements() {
            boolean ret = false;

            try {
                // Axes style 4 and a foreign view number end the enumeration at once. A
                // read-access failure is also treated as "no more elements".
                if (PlotAttributeSet.AXES_STYLE_KEY.getIntValue(model.getAttributesForRead()) == 4 ||
                        PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead()) != viewNumber) {
                    ret = false;
                }
                else {
                    // The axis entry and the label entry are each returned once before any
                    // tickmarks.
                    if (!returnedAxis || !returnedLabel) {
                        ret = true;
                    }
                    else if (!returnedTickmarks) {
                        // Tickmark models are fetched lazily, on the first query after the axis
                        // and label entries. This is why nextElement calls hasMoreElements first:
                        // that call initialises tickMarks.
                        if (tickMarks == null) {
                            tickMarks = model.getTickmarkModels();

                            if (tickMarks == null || tickMarks.length == 0) {
                                returnedTickmarks = true;
                                ret = false;
                            }
                            else {
                                currentTickmark = 0;
                                ret = true;
                            }
                        }
                        else {
                            ret = (currentTickmark < tickMarks.length);
                        }
                    }
                    else {
                        ret = false;
                    }
                }
            }
            catch (WmiNoReadAccessException e) {
                ret = false;
            }

            return ret;
        }
        
        protected double[] getAxisExtents() {
            return model.getCoordinateExtents();
        }

        /**
         * Returns the axis entry first, then the label entry, then one entry per tickmark. Any of
         * these may be null, so callers must accept null elements.
         */
        @Override
        public PlotLayoutLimitEnumeration.LayoutLimitData nextElement() {
            if (!hasMoreElements()) {
                throw(new NoSuchElementException("PlotLayoutLimitAxisEnumeration"));
            }
            LayoutLimitData next = null;
            try{
                if (!returnedAxis) {
                    // The shift is truncated to int before the absolute value is taken, so -3.7
                    // pixels gives a margin of 3 on every side.
                    next = axisLayoutLimitData(getAxisExtents(), Math.abs((int)getShiftPixels()));
                    returnedAxis = true;
                }
                else if (!returnedLabel) {
                    if (model.getLabel() != null) {
                        // register the label text, too
                        Point2D labelPosition = model.getLabelPosition();
                        Rectangle2D labelBoundsBox = getLabelBoundingBox();
                        double[] labelCoords = new double[4];
                        double x = labelPosition.getX();
                        double y = labelPosition.getY();

                        int labelViewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(model.getAttributesForRead());
                        Point2D p2d = new Point2D.Double(x, y);
                        Plot2DViewModel vm = (Plot2DViewModel)model.findPlotModel().getCanvasModel().getView(labelViewNumber);
                        vm.applyPlotTransform(p2d);

                        // Limits are read as [xmin, xmax, ymin, ymax], so the constructor needs at
                        // least four values. A label whose transformed anchor falls outside them
                        // produces a null element, not an exception.
                        double[] cartesianLabelCoords = model.getCoordinateSystem().convertToCartesian(new double[]{p2d.getX(), p2d.getY()});
                        // if the label is out of range, then don't even bother
                        if (cartesianLabelCoords[0] >= limits[0] && cartesianLabelCoords[0] <= limits[1] && cartesianLabelCoords[1] >= limits[2] && cartesianLabelCoords[1] <= limits[3]) {
                            // The anchor is stored as a zero-size box: both x entries are the same
                            // and both y entries are the same.
                            labelCoords[0] = cartesianLabelCoords[0];
                            labelCoords[1] = cartesianLabelCoords[0];
                            labelCoords[2] = cartesianLabelCoords[1];
                            labelCoords[3] = cartesianLabelCoords[1];
                            // Pixel margins come from where the offset label box reaches past the
                            // anchor. With offsets[1] = -22, box Y = -6 and height 12, the box
                            // spans -28..-16, giving 28 on one side and 0 on the other. The last
                            // margin gets one extra pixel.
                            next = new LayoutLimitData(
                                labelCoords,
                                (int)-Math.min(labelOffsets[1] + labelBoundsBox.getY(), 0),
                                (int)Math.max(labelOffsets[1] + labelBoundsBox.getY() + labelBoundsBox.getHeight(), 0),
                                (int)-Math.min(labelOffsets[0] + labelBoundsBox.getX(), 0), 
                                (int)Math.max(labelOffsets[0] + labelBoundsBox.getX() + labelBoundsBox.getWidth(), 0) + 1,
                                labelViewNumber);
                        }
                        else {
                            next = null;                    
                        }
                    }
                    else {
                        next = null;
                    }
                    // Set even when no element was produced, so the label is never visited twice.
                    returnedLabel = true;
                }
                else {
                    // Each tickmark adds at most the first element of its own enumeration. A
                    // missing view or an empty enumeration yields null, but the index still
                    // advances.
                    Plot2DTickmarkView view = getTickmarkViewForModel(tickMarks[currentTickmark++]);
                    if (view != null){
                        PlotLayoutLimitEnumeration e = view.getLayoutLimitEnumeration(limits, viewNumber);
                        if (e.hasMoreElements()) {
                            next = e.nextElement();
                        }
                    }
                }
            }catch(WmiNoReadAccessException e){
                   // A read-access failure surfaces as NoSuchElementException, the only
                   // checked-free exception the Enumeration contract allows here.
                   throw(new NoSuchElementException("WmiNoReadAccessException thrown."));                    
            }
            return next;
        }

        /**
         * The axis reserves the same shift margin on all four sides.
         */
        protected LayoutLimitData axisLayoutLimitData(double[] extents, int shiftPixels) {
            return new LayoutLimitData(extents,
                                       shiftPixels, shiftPixels,
                                       shiftPixels, shiftPixels,
                                       viewNumber);
        }
    }
}
