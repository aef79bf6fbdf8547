/*
 * Models one axis of a 2D plot view: it works out where the axis line sits across the other axis,
 * builds the line geometry, and keeps a container of tickmark and sub-tickmark child models whose
 * positions and labels come from a tickmark calculator. setAxisPosition turns the attribute
 * location code (adjusted by getDefaultAxisLocation) into axisLocation and axisPosition, and
 * calculateTickDrawingSide derives the tick side from that code. updateMarkerCalculations
 * refreshes the position, tick data and label position and clears the cached geometry. updateData
 * then rebuilds the geometry lazily under a read lock. updateTickmarkModels rebuilds the tickmark
 * children under a write lock, and getTickmarkModels, getTickmarkPositions and related getters
 * read the result.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;

import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The fields axisLocation, axisPosition and drawTicksOnHighSide are computed state, kept
 * consistent by setAxisPosition and calculateTickDrawingSide. prepareForEditCommit copies them,
 * together with the label manager, from a pending edit copy.
 */
public class Plot2DAxisModel extends AbstractPlot2DAxisGridlineModel implements Plot2DAxisModelInterface {

    // 0 = at the origin
    // 1 = top or right
    // 2 = inside bottom or left
    // 3 = inside top or right
    // -1 = bottom or left
    // -2 = no axis
    // -99 = use defaults
    protected int axisLocation = -99;

    // false means ticks are drawn on the low side
    // (which is the bottom for x and the left for y)
    protected boolean drawTicksOnHighSide;

    // a grab bag for label related data
    PlotLabelManager labelManager;

    /**
     * Coordinate along the other axis at which this axis line is drawn, for example a y value for
     * an x axis. It stays NaN when setAxisPosition picks no location, such as for code -2.
     */
    private double axisPosition;

    /**
     * When false, tickmark models are still created and positioned, but createLabel is not called
     * on them.
     */
    private boolean displayTickmarkLabels = true;

    /**
     * Constructor for a new Plot2DAxisModel with nothing in it.
     *
     * @param document
     *        the document the axis belongs to.
     */
    public Plot2DAxisModel(WmiMathDocumentModel document){
        super(document);
        // The label manager is bound to this axis. prepareForEditCommit may later replace it with
        // the pending copy's manager, which is then shared rather than rebuilt.
        labelManager = new PlotLabelManager(this);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_AXIS;
    }

    public boolean getDisplayTickLabels() {
        return displayTickmarkLabels;
    }

    public void setDisplayTickLabels(boolean b) {
        displayTickmarkLabels = b;
    }

    /**
     * Get the axis associated with this model.
     *
     * @return GfxDimension.X_DIMENSION or Y or Z.
     */
    public GfxDimension getAxis() throws WmiNoReadAccessException {
        // The stored dimension index maps 0, 1 and 2 to X, Y and Z. Any other index leaves the
        // result null, and callers comparing against X_DIMENSION then take their non-X branch.
        PlotAxisAttributeSet attr = getAttributesForRead();
        int dim = attr.getAxisDimension();
        GfxDimension result = null;
        switch (dim) {
            case 0:
                result = GfxDimension.X_DIMENSION;
                break;
            case 1:
                result = GfxDimension.Y_DIMENSION;
                break;
            case 2:
                result = GfxDimension.Z_DIMENSION;
                break;
        }
        return result;
    }

    /**
     * Get the Plot2DViewModel this axis is associated with. This will be the
     * same as the axis' parent
     *
     * @return The parent Plot2DViewModel.
     */
    public Plot2DViewModel get2DViewModel() throws WmiNoReadAccessException {
        // This is a plain cast of the parent, so it yields null only when there is no parent. A
        // parent of another type throws ClassCastException.
        return (Plot2DViewModel)getParent();
    }

    /**
     * Clearing data first means that if the view is missing and the exception is thrown, no stale
     * geometry survives. The points array is indexed [segment][dimension][endpoint]. For an x axis
     * with extents {0,10,-1,1} and location 2, segment 0 runs from (0,-1) to (10,-1) and segment 1
     * from (0,1) to (10,1).
     */
    protected void createAxisData() throws WmiNoReadAccessException {
        data = null;
        Plot2DViewModel view = get2DViewModel();
        if (view != null){
            double[] coordinateExtents = view.getCoordinateExtents();
            int axisDimension = getAxis().getIndex();
            // Only dimensions 0 and 1 are expected here, so 1-axisDimension picks the other plot
            // dimension.
            int otherAxisDimension = 1-axisDimension;
            double dataRangex0 = coordinateExtents[axisDimension*2];
            double dataRangex1 = coordinateExtents[axisDimension*2+1];
            double dataRangey0 = coordinateExtents[otherAxisDimension*2];
            double dataRangey1 = coordinateExtents[otherAxisDimension*2+1];
            if ((axisLocation == 3) || (axisLocation == 2)){
                // we draw the axis both on the low and the high side
                double[][][] points = new double[2][2][2];
                points[0][axisDimension][0] = dataRangex0;
                points[0][axisDimension][1] = dataRangex1;
                points[1][axisDimension][0] = dataRangex0;
                points[1][axisDimension][1] = dataRangex1;

                points[0][otherAxisDimension][0] = dataRangey0;
                points[0][otherAxisDimension][1] = dataRangey0;

                points[1][otherAxisDimension][0] = dataRangey1;
                points[1][otherAxisDimension][1] = dataRangey1;
                data = GfxArrayFactory.createMultiStructureArrayD(points, false);
            }
            else if (axisLocation != -2){
                double[][][] points = new double[1][2][2];
                points[0][axisDimension][0] = dataRangex0;
                points[0][axisDimension][1] = dataRangex1;
                points[0][otherAxisDimension][0] = axisPosition;
                points[0][otherAxisDimension][1] = axisPosition;
                data = GfxArrayFactory.createMultiStructureArrayD(points, false);
            }
            // -2 is no axis, so the data is null
        }
        else {
            throw new IllegalPlotStructureException("No view for axis");
        }
    }

    /**
     * setAxisPosition runs first so that axisLocation and axisPosition are current before tick
     * data and the label position are computed from them.
     */
    public void updateMarkerCalculations() throws WmiNoReadAccessException, WmiNoWriteAccessException{
        setAxisPosition();
        Plot2DGridlineModel grid = null;
        // Only the first gridline child is used; any later ones are ignored.
        for (int i = 0; i < getChildCount(); i++){
            WmiModel child = getChild(i);
            if (child instanceof Plot2DGridlineModel){
                grid = (Plot2DGridlineModel)child;
                break;
            }
        }
        if (grid != null){
            PlotAxisAttributeSet gridAttributes = grid.getAttributesForRead();
            PlotAxisAttributeSet attributes = getAttributesForRead();
            // An axis with default attributes takes its tick settings from the grid. A grid tick
            // number of -3 makes the grid's explicit positions and labels be copied as custom tick
            // data instead of being calculated.
            if (hasDefaultAttributes()){
                if (gridAttributes.getTickNumber() == -3){
                    setCustomTickmarkData(grid.getCustomTickmarkPositions(), grid.getCustomTickmarkLabels());
                }
                else{
                    calculateMarkerPositions(gridAttributes);
                }
            }
            else{
                calculateMarkerPositions(attributes);
            }
            // The grid is aligned to this axis's ticks before its own markers are recalculated, so
            // its lines follow the axis tickmarks.
            grid.syncToGivenTickmarks(this);
            grid.updateMarkerCalculations();
        }
        calculateLabelPosition();
        // Discarding the cached geometry makes the next updateData call rebuild it from the new
        // position.
        data = null;
    }


    /**
     * Write access is required. Old tickmarks are removed before new ones are added, so repeated
     * calls do not pile up duplicate children.
     */
    public void updateTickmarkModels() throws WmiNoReadAccessException, WmiNoWriteAccessException{
        verifyWriteLock();
        removeExistingTickmarks();
        createTickmarkLabels();
        prepareForAttributeAddition();
    }

    public void createTickmarkLabels() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        verifyWriteLock();
        PlotAxisAttributeSet attribs = getAttributes();
        // axes style 4 means no axes
        if (attribs.getAxesstyle() != 4){
            PlotTickmarkDataCalculator calculator = getTickData();
            PlotMainModel.NumericFormattingInfo info = Plot2DAxisUtilities.getNumericFormatting(this, calculator);
            addTickmarkModels(calculator.getMarker1DPositions(), calculator.getMarkerLabels(), axisPosition, info);

            addSubTickmarkModels(calculator.getSubmarker1DPositions(), axisPosition);
        }
    }

    /**
     * The comparison is strict, so a tick is kept only when it lies strictly inside the bounds it
     * receives. The callers pass bounds already widened by a small margin, so ticks exactly at the
     * range ends survive.
     */
    protected boolean includeTick(double position, double minExtent, double maxExtent) throws WmiNoReadAccessException {
        return position > minExtent && position < maxExtent;
    }

    /**
     * A new container is only built here if no child has the tickmark-container tag. Its
     * attributes come from this axis, marked as all inherited, and every sub-tickmark then
     * receives the container's attribute set.
     */
    private void addSubTickmarkModels(double[] positions, double secondPosition) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Plot2DTickmarkContainerModel container = null;
        for (int i = 0; i < getChildCount(); i++){
            if (getChild(i).getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER){
                container = (Plot2DTickmarkContainerModel)getChild(i);
                break;
            }
        }
        if (container == null){
            container = new Plot2DTickmarkContainerModel(getDocument());
            PlotAxisAttributeSet parentAttribs = getAttributes();
            parentAttribs.setAllInherited(true);
            container.setAttributes(parentAttribs);
        }
        PlotAttributeSet attribs = (PlotAttributeSet)container.getAttributes();
        attribs.setAllInherited(true);
        double minExtent = getRangeMin();
        double maxExtent = getRangeMax();
        // The range is widened for roundoff. For a range of 0 to 10, minExtent becomes -0.001, and
        // maxExtent becomes 10 plus 10.001e-4, about 10.0010001.
        double dimSize = maxExtent-minExtent;
        minExtent = minExtent-dimSize*1e-4;
        maxExtent = maxExtent+(maxExtent-minExtent)*1e-4;

        for (int i = 0; i < positions.length; i++){
            if (includeTick(positions[i], minExtent, maxExtent)){
                Plot2DTickmarkModel tickMark = new Plot2DSubTickmarkModel(getDocument());
                tickMark.setCoordinateSystem(getCoordinateSystem());
                container.appendChild(tickMark);
                tickMark.setOtherAxisPosition(secondPosition);
                tickMark.setPosition(positions[i]);
                // When an overriding includeTick admits a position outside the widened range, this
                // test hides that tick instead of dropping it.
                if (positions[i]<minExtent || positions[i]>maxExtent){
                    tickMark.setVisible(false);
                }
                else{
                    tickMark.setVisible(true);
                }
                tickMark.addAttributes(attribs);
            }
        }
    }

    /**
     * Labels are optional and are matched to positions by index. A missing, short or null-holding
     * labels array falls back to the other label rules below.
     */
    private void addTickmarkModels(double[] positions, Object[] labels,
            double secondPosition,
            PlotMainModel.NumericFormattingInfo info) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // The output mask is applied to every tickmark and is also tested below for an 'E'.
        String mask = info.outputMask;
        Plot2DTickmarkContainerModel container = null;
        for (int i = 0; i < getChildCount(); i++){
            if (getChild(i).getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER){
                container = (Plot2DTickmarkContainerModel)getChild(i);
                break;
            }
        }
        if (container == null){
            container = new Plot2DTickmarkContainerModel(getDocument());
            PlotAxisAttributeSet parentAttribs = getAttributes();
            parentAttribs.setAllInherited(true);
            container.setAttributes(parentAttribs);
        }
        PlotAttributeSet attribs = (PlotAttributeSet)container.getAttributes();
        attribs.setAllInherited(true);
        double minExtent = getRangeMin();
        double maxExtent = getRangeMax();
        double dimSize = maxExtent-minExtent;
        // push the min and max extent because of roundoff error.
        minExtent = minExtent-dimSize*1e-4;
        // The same widening as for sub-tickmarks is applied, so major and minor ticks use
        // identical bounds.
        maxExtent = maxExtent+(maxExtent-minExtent)*1e-4;

        for (int i = 0; i < positions.length; i++){
            if (includeTick(positions[i], minExtent, maxExtent)){
                Plot2DTickmarkModel tickMark = new Plot2DTickmarkModel(getDocument());
                tickMark.setCoordinateSystem(getCoordinateSystem());
                container.appendChild(tickMark);
                tickMark.setOtherAxisPosition(secondPosition);
                tickMark.setPosition(positions[i]);
                tickMark.setFormatMask(mask, info.setByUser);
                tickMark.setEngineeringNotation(info.useEngineeringNotation);
                if (positions[i]<minExtent || positions[i]>maxExtent){
                    tickMark.setVisible(false);
                }
                else {
                    tickMark.setVisible(true);
                }
                // The label is chosen in priority order. First, a zero position under a mask
                // containing 'E' gets a plain integer 0. Next comes a supplied label. Next, an
                // axis at the origin labels zero as 0 unless the format was set by the user. Last
                // is the overridable default, which is null in this class.
                if ((mask.indexOf('E') >= 0) && (positions[i] == 0)) {
                    tickMark.setExplicitLabel(DagUtil.createIntDag(0));
                } else if ((labels != null) && (labels.length > i) && (labels[i] != null)) {
                    tickMark.setExplicitLabel(labels[i]);
                } else if ((axisLocation == 0) &&
                            (axisLocation == 0) && (positions[i] == 0.0) && !info.setByUser) {
                    tickMark.setExplicitLabel(DagUtil.createIntDag(0));
                } else {
                    tickMark.setExplicitLabel(getDefaultExplicitLabel(tickMark));
                }
                tickMark.addAttributes(attribs);

                if (displayTickmarkLabels){
                    tickMark.createLabel();
                }
            }
        }
    }

    /**
     * This hook for subclasses returns null here, which leaves the tickmark's explicit label
     * unset.
     */
    protected Dag getDefaultExplicitLabel(Plot2DTickmarkModel tickmarkModel) throws WmiNoReadAccessException{
        return null;
    }

    /**
     * Only the first tickmark container is cleared, and the container itself stays as a child. An
     * index failure during removal is logged and not propagated.
     */
    private void removeExistingTickmarks() throws WmiNoReadAccessException, WmiNoWriteAccessException{
        Plot2DTickmarkContainerModel container = null;
        for (int i = 0; i < getChildCount(); i++){
            if (getChild(i).getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER){
                container = (Plot2DTickmarkContainerModel)getChild(i);
                break;
            }
        }
        if (container != null){
            try {
                container.removeChildren(0, container.getChildCount());
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    protected void calculateLabelPosition() throws WmiNoReadAccessException{
        labelManager.calculateLabelPosition();
    }

    /**
     * returns the position of the axis' label
     */
    public Point2D getLabelPosition() throws WmiNoReadAccessException {
        // The label point has its along-axis coordinate from the label manager and its cross-axis
        // coordinate from axisPosition. For example, an x axis at y=2 with label position 5 gives
        // (5, 2).
        Point2D.Double result;
        if (getAxis() == GfxDimension.X_DIMENSION){
            result = new Point2D.Double(labelManager.getLabelPosition(), axisPosition);
        }
        else {
            result = new Point2D.Double(axisPosition, labelManager.getLabelPosition());
        }

        return result;
    }

    public WmiModel getLabelContent() throws WmiNoReadAccessException {
        // Returns the first child of the first drawing container found by a forward descendant
        // search. It returns null when there is no such container or it is empty.
        G2DDrawingContainerModel labelModel = (G2DDrawingContainerModel)WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelClass(G2DDrawingContainerModel.class));
        WmiModel content = null;
        if (labelModel != null && labelModel.getChildCount() > 0){
            content = labelModel.getChild(0);
        }
        return content;
    }

    public String getVariableString(){
        return labelManager.getVariableString();
    }

    public void setVariableString(String variableString){
        labelManager.setVariableString(variableString);
    }

    /**
     * Gets the model whose content defines the label.
     */
    public WmiModel getLabel() throws WmiNoReadAccessException {
        // Unlike getLabelContent, this returns the drawing container itself, or null if there is
        // none.
        return (G2DDrawingContainerModel)WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelClass(G2DDrawingContainerModel.class));
    }


    public void setAxisLabel(Object label) throws WmiNoWriteAccessException{
        labelManager.setAxisLabel(label);
    }

    public boolean isLabelCustom(int tickNumber) throws WmiNoReadAccessException {
        // The index counts only visible tickmarks, in the same order that getTickmarkModels
        // returns them. With no visible ticks, any index throws.
        Plot2DTickmarkModel[] tickModels = getTickmarkModels();
        if (tickModels == null || tickNumber < 0 || tickNumber >= tickModels.length){
            throw new IllegalArgumentException("tick value is not within the range of the number of tickmarks.");
        }
        return tickModels[tickNumber].isCustomTickmark();
    }

    /**
     * Collects visible children tagged as tickmarks from every tickmark container, in child order.
     * It returns null rather than an empty array when none are found.
     */
    public Plot2DTickmarkModel[] getTickmarkModels() throws WmiNoReadAccessException {
        ArrayList<Plot2DTickmarkModel> tickModelList = new ArrayList<Plot2DTickmarkModel>();

        final int count = getChildCount();
        for (int i = 0; i < count; i++){
            WmiModel child = getChild(i);

            if (child != null && child.getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER){
                Plot2DTickmarkContainerModel container = (Plot2DTickmarkContainerModel)getChild(i);

                for (int j = 0; j < container.getChildCount(); j++){
                    WmiModel tick = container.getChild(j);
                    if (tick != null && tick.getTag() == PlotModelTag.PLOT_2D_TICKMARK){
                        // skip hidden ticks
                        if (tick.isVisible()){
                            tickModelList.add((Plot2DTickmarkModel)tick);
                        }
                    }
                }
            }
        }
        if (tickModelList.size()>0){
            return tickModelList.toArray(new Plot2DTickmarkModel[0]);
        }
        return null;
    }

    public void prepareForEditCommit() throws WmiNoUpdateAccessException {
        // The edit-session copy's computed axis state is carried over before the superclass
        // commit. The parent view is then told its data extents changed; a read-access failure
        // there is only logged.
        if (pending != null && pending != this){
            Plot2DAxisModel axisModel = (Plot2DAxisModel)pending;
            this.drawTicksOnHighSide = axisModel.drawTicksOnHighSide;
            this.axisLocation = axisModel.axisLocation;
            this.axisPosition = axisModel.axisPosition;

            this.labelManager = axisModel.labelManager;

            try {
                Plot2DViewModel parentViewModel = (Plot2DViewModel)getParent();
                parentViewModel.notifyPlotDataExtentsChanged();

            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
        }
        super.prepareForEditCommit();
    }

    /**
     * Integer side codes are used: an x axis gives 0 for ticks on the high side and 1 for the low
     * side, and a y axis gives 3 for high and 2 for low.
     */
    public int getTickmarkDirection() throws WmiNoReadAccessException {
        int result = 0;
        if (getAxis() == GfxDimension.X_DIMENSION){
            if (drawTicksOnHighSide){
                result = 0;
            }
            else{
                result = 1;
            }
        }
        else{
            if (drawTicksOnHighSide){
                result = 3;
            }
            else{
                result = 2;
            }
        }
        return result;
    }

    /**
     * The angle is in radians and the time argument is not used. An x axis points up (π/2) on the
     * high side and down (3π/2) on the low side, and a y axis points right (0) on the high side
     * and left (π) on the low side.
     */
    public double getAngularTickmarkDirection(double time) throws WmiNoReadAccessException {
        double result = 0;
        if (getAxis() == GfxDimension.X_DIMENSION){
            if (drawTicksOnHighSide){
                result = Math.PI/2;
            }
            else{
                result = Math.PI*3/2;
            }
        }
        else{
            if (drawTicksOnHighSide){
                result = 0;
            }
            else{
                result = Math.PI;
            }
        }
        return result;
    }

    /**
     * Requires the write lock. The axis must sit in a view whose parent is a canvas; otherwise an
     * IllegalPlotStructureException is thrown.
     */
    protected void setAxisPosition() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        verifyWriteLock();

        Plot2DViewModel parentViewModel = get2DViewModel();
        if (parentViewModel == null){
            throw new IllegalPlotStructureException("Plot2DAxisModel.setAxisPosition no axis is not in a view.");
        }
        int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(parentViewModel.getAttributesForRead());
        PlotCanvasModel canvasModel = (PlotCanvasModel)parentViewModel.getParent();
        if (canvasModel == null){
            throw new IllegalPlotStructureException("Plot2DAxisModel.setAxisPosition view is not in a canvas.");
        }

        int numViews = canvasModel.getNumberOfViews();
        double[] coordinateExtents = parentViewModel.getCoordinateExtents();
        double newAxisPosition = Double.NaN;

        GfxDimension axisDim = getAxis();
        GfxDimension otherAxisDim = null;
        if (axisDim == GfxDimension.X_DIMENSION){
            otherAxisDim = GfxDimension.Y_DIMENSION;
        }
        else if (axisDim == GfxDimension.Y_DIMENSION){
            otherAxisDim = GfxDimension.X_DIMENSION;
        }
        else{
            throw new IllegalArgumentException("2D axis must be X or Y");
        }

        int gfxDim = getAxis().getIndex();
        if (gfxDim != 0 && gfxDim != 1){
            return;
        }
        int otherDim = 1-gfxDim;
        int gfxDimOffset = gfxDim*2;
        int gfxDimOffset1 = gfxDim*2+1;

        double otherMin = coordinateExtents[otherDim*2];
        double otherMax = coordinateExtents[otherDim*2+1];
        double min = coordinateExtents[gfxDimOffset];
        double max = coordinateExtents[gfxDimOffset1];

        PlotAxisAttributeSet attr = getAttributesForRead();
        int preferredStyle = attr.getAxesstyle();
        int finalAxisLocation = attr.getAxisLocation();
        // A non-null override from getDefaultAxisLocation replaces the location stored in the
        // attributes.
        Integer axisLocationOverride = getDefaultAxisLocation(preferredStyle, finalAxisLocation, getAxis(), viewNumber, numViews);
        if (axisLocationOverride != null){
            finalAxisLocation = axisLocationOverride.intValue();
        }
        // If either end of this axis's range is NaN, the axis is switched off (location -2) and
        // its position stays NaN.
        if (Double.isNaN(min) || Double.isNaN(max)){
            finalAxisLocation = -2;
        }
        else {
            // Default and origin locations are resolved against the other axis's range. For an x
            // axis with y extents 2 to 5, the origin lies below the range, so the axis goes to y=2
            // with location -1. Codes with no case here, such as -2, leave the position NaN.
            switch (finalAxisLocation){
                case -99:
                    // default is treated as at the origin
                case 0:
                    int originInRange = parentViewModel.isNearlyInsideRange(0.0, otherAxisDim);
                    if (originInRange < 0){
                        newAxisPosition = otherMin;
                        finalAxisLocation = -1;
                    }
                    else if (originInRange > 0){
                        newAxisPosition = otherMax;
                        finalAxisLocation = 1;
                    }
                    else{
                        newAxisPosition = 0;
                        finalAxisLocation = 0;
                    }
                    break;
                case -1:
                case 2:
                    newAxisPosition = otherMin;
                    break;
                case 1:
                case 3:
                    newAxisPosition = otherMax;
                    break;
            }
            if (axisLocation != finalAxisLocation){
                axisLocation = finalAxisLocation;
            }
        }
        // Both fields are written even on the NaN path, and the tick side is then recomputed from
        // the final code.
        axisPosition = newAxisPosition;
        axisLocation = finalAxisLocation;
        calculateTickDrawingSide();
    }

    /**
     * Codes -1 and 2 put ticks on the low side and codes 1 and 3 on the high side. Any other code,
     * including 0, -2 and -99, also uses the low side.
     */
    protected void calculateTickDrawingSide(){
        if (axisLocation == -1
                || axisLocation == 2){
            drawTicksOnHighSide = false;
        }
        else if (axisLocation == 1
                || axisLocation == 3){
            drawTicksOnHighSide = true;
        }
        else{
            drawTicksOnHighSide = false;
        }
    }

    public int getAxisLocation(){
        return axisLocation;
    }

    /**
     * Returns an (x, y) pair whose own-axis slot is 0 and whose other slot holds axisPosition. For
     * example, an x axis at y=2 yields {0, 2}.
     */
    public double[] getAxisPosition() throws WmiNoReadAccessException {
        double[] position = new double[2];
        if (getAxis() == GfxDimension.X_DIMENSION){
            position[0] = 0;
            position[1] = axisPosition;
        }

        else{
            position[1] = 0;
            position[0] = axisPosition;
        }
        return position;
    }

    /**
     * The read lock is taken only to find out whether the axis is inside a stacked canvas; a
     * failure is logged and the axis is treated as not stacked.
     */
    protected Integer getDefaultAxisLocation(int preferredAxesStyle, int currentAxisLocation, GfxDimension currentDimension, int viewNumber,
            int numViews) {

        boolean stacked = false;
        Integer axisLocationOverride = null;
        WmiModelLock.readLock(this, true);
        try{
            stacked = WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D_STACKED_CANVAS)) != null;
        }
        catch (WmiNoReadAccessException e){
            WmiErrorLog.log(e);
        }
        finally{
            WmiModelLock.readUnlock(this);
        }

        // In an unstacked canvas with several views, the y axis of view 0 is forced to location -1
        // and that of view 1 to location 1, whatever its attributes say.
        if (!stacked && numViews > 1 && currentDimension == GfxDimension.Y_DIMENSION && viewNumber == 0) {
            axisLocationOverride = -1;
        }
        else if (!stacked && numViews > 1 && currentDimension == GfxDimension.Y_DIMENSION && viewNumber == 1) {
            axisLocationOverride = 1;
        }
        else if (currentAxisLocation == -99) { // default axis position
            if (preferredAxesStyle == 4) {
                axisLocationOverride = -2;
            }
            else if (preferredAxesStyle == 1) {
                axisLocationOverride = 0;
            }
            else if (preferredAxesStyle == 3) {
                axisLocationOverride = -1;
            }
            else if (preferredAxesStyle == 2) {
                axisLocationOverride = 2;
            } else{
                axisLocationOverride = -2;
            }
        }
        else if (preferredAxesStyle == 2) {
            if (currentAxisLocation == -1) {
                axisLocationOverride = 2;
            }
            else if (currentAxisLocation == 1) {
                axisLocationOverride = 3;
            }
        }
        return axisLocationOverride;
    }

    public int getDrawingDimension(){
        return 1;
    }

    /**
     * Returns a degenerate box spanning the view along this axis and collapsed to axisPosition
     * across it. It returns null when there is no parent view or read access fails.
     */
    public double[] getCoordinateExtents(){
        double[] result = null;
        try {
            Plot2DViewModel parentViewModel = get2DViewModel();
            if (parentViewModel != null){
                double[] position = getAxisPosition();
                double[] coordinateExtents = parentViewModel.getCoordinateExtents();

                result = new double[4];
                if (getAxis() == GfxDimension.X_DIMENSION){
                    result[0] = coordinateExtents[0];
                    result[1] = coordinateExtents[1];
                    result[2] = position[1];
                    result[3] = position[1];
                }

                else{
                    result[0] = position[0];
                    result[1] = position[0];
                    result[2] = coordinateExtents[2];
                    result[3] = coordinateExtents[3];
                }

            }
        } catch (WmiNoReadAccessException e) {
            // result remains null
        }

        return result;
    }

    public double[][] getSubtickPositions() throws WmiNoReadAccessException{
        PlotTickmarkDataCalculator calculator = getTickData();
        return calculate2DFrom1DPositions(getAxis(), calculator.getSubmarker1DPositions());
    }

    /**
     * Builds a 2-row array, row 0 holding x and row 1 holding y. For an x axis at y=2 and
     * positions {0,5}, it returns {{0,5},{2,2}}. Null positions or a NaN axis position give an
     * empty 2-by-0 array.
     */
    private double[][] calculate2DFrom1DPositions(GfxDimension axis, double[] positions) throws WmiNoReadAccessException{
        double[][] results = null;
        double[] axisPosition = getAxisPosition();
        if (positions != null && !Double.isNaN(axisPosition[0]) && !Double.isNaN(axisPosition[1])){
            results = new double[2][positions.length];
            for (int i = 0; i < positions.length; i++){
                if (axis == GfxDimension.X_DIMENSION){
                    results[0][i] = positions[i];
                    results[1][i] = axisPosition[1];
                }
                else{
                    results[0][i] = axisPosition[0];
                    results[1][i] = positions[i];
                }
            }
        }
        if (results == null){
            results = new double[2][0];
        }
        return results;
    }

    /**
     * Negative indices and indices at or past the calculator's marker count throw
     * IllegalArgumentException. Unlike isLabelCustom, this indexes the calculator's positions, not
     * the visible tickmark models.
     */
    public Point2D getTickmark2DPosition(int tickNumber) throws WmiNoReadAccessException{
        if (tickNumber < 0){
            throw new IllegalArgumentException("Plot2DAxisModel.getTickmarkLabel:tick number must be zero or greater");
        }
        PlotTickmarkDataCalculator calculator = getTickData();
        Point2D.Double position = null;
        if (tickNumber >= calculator.getNumberOfMarkers()){
            throw new IllegalArgumentException("Plot2DAxisModel.getTickmarkLabel:tick number requested is greater than number of tickmarks.");
        }
        else{
            position = new Point2D.Double();
            GfxDimension axis = getAxis();
            double[] tickPositions = calculator.getMarker1DPositions();
            double[] axisPosition = getAxisPosition();
            if (axis == GfxDimension.X_DIMENSION){
                position.x = tickPositions[tickNumber];
                position.y = axisPosition[1];
            }
            else{
                position.x = axisPosition[0];
                position.y = tickPositions[tickNumber];
            }
        }
        return position;
    }

    /**
     * The row layout follows the dimension of this axis.
     */
    public double[][] getTickmarkPositions(PlotAxisModel otherAxis) throws WmiNoReadAccessException{
        PlotTickmarkDataCalculator calculator = getTickData();
        return calculate2DFrom1DPositions(getAxis(), calculator.getMarker1DPositions());
    }

    public boolean isLabelImportant(int labelNumber){
        PlotTickmarkDataCalculator calculator = getTickData();
        return calculator.isLabelImportant(labelNumber);
    }

    public DecimalFormat getLogFormat(){
        PlotTickmarkDataCalculator calculator = getTickData();
        DecimalFormat logFormat = calculator.getLogFormat();
        return logFormat;
    }

    /**
     * Geometry is rebuilt lazily, only while data is null and the read lock is obtained. A failed
     * lock attempt leaves data null so a later call retries, and a read-access failure is logged.
     */
    protected void updateData(){
        if (data == null){
            if (WmiModelLock.readLock(this, true)){
                try{
                    createAxisData();
                    calculateLabelPosition();
                    calculateTickDrawingSide();
                }
                catch (WmiNoReadAccessException e){
                    WmiErrorLog.log(e);
                }
                finally{
                    WmiModelLock.readUnlock(this);
                }
            }
        }
    }

}
