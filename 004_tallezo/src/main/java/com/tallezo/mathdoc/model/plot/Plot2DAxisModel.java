package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextContainerModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Axis of a 2D plot. It computes where the axis sits relative to the other axis, the line strips
 * that draw it, its tickmark models and its label.
 */
public class Plot2DAxisModel extends AbstractPlot2DAxisMarkerModel {

    // NOTE : There is an assumption throughout this class that the axis is non-rotated

    // Location of the axis: -99 unset, 0 automatic, -1 / 1 at the low / high end of the other axis,
    // 2 / 3 boxed with ticks on the low / high side, -2 no axis
    protected int axisLocation = -99;

    // Position of the axis along the other coordinate
    protected double axisPosition;

    private boolean drawTicksOnHighSide;
    private double labelPosition;

    static Class drawingContainerModelClass;


    private static WmiModel createMathAxisLabel(Dag dag, AbstractPlot2DAxisMarkerModel axisModel,
            Plot2DModel.NumericFormattingInfo nfi) throws WmiNoReadAccessException {

        // Create the label.
        WmiFontAttributeSet attributes = new WmiFontAttributeSet();
        WmiParagraphModel labelParagraph = null;

        // Get the font attributes for the axis label and build the context for the axis label
        ((PlotAxisAttributeSet) axisModel.getAttributesForRead()).updateLabelFontAttributes(attributes);
        try {
            WmiMathContext context = new WmiMathContext(attributes);
            // The format mask is applied only when a non-empty mask is given; otherwise the
            // context's default formatting is used.
            if(nfi != null && nfi.outputMask != null && nfi.outputMask.length() > 0){
                context.setFormatMask(nfi.outputMask);
            }
            labelParagraph = PlotFactory.createTypesetParagraph(
                    axisModel.getDocument(), dag, context, false);
        } catch (Exception e1){
            // Any failure while typesetting is logged, and the method then returns null, as if
            // there were no label.
            WmiErrorLog.log(e1);
        }

        return labelParagraph;
    }


    private static WmiModel createTextAxisLabel(AbstractPlot2DAxisMarkerModel axisModel,
            String labelString) throws WmiNoReadAccessException {
        
        // Null or empty text yields no label model at all.
        if (labelString == null || labelString.length() < 1){
            return null;
        }

        // only map valid entity names to unicode
        int start = labelString.indexOf('&');
        // An entity runs from an '&' to the next ';' with no other '&' in between. A name the
        // mapper cannot resolve (returned char 0) stays in the text literally, and a resolved one
        // is replaced at every occurrence.
        while (start >=0) {
            int end = labelString.indexOf(';', start);
            int nextAmpStart = labelString.indexOf('&', start+1);
            if (end >=0 && (nextAmpStart<0 || end < nextAmpStart)) {
                String ent = labelString.substring(start, end+1);
                char c = WmiMathEntityNameMapper.getUnicodeCharacter(ent.substring(1, ent.length()-1));
                if (c != (char)0){
                    labelString = labelString.replaceAll(ent, new String(new char[] {c}));
                }
            }
            // The search resumes one past the current '&' in the possibly shortened string, so
            // every later '&' is still examined.
            start = labelString.indexOf('&', start+1);
        }

        // Create the label.
        WmiFontAttributeSet attributes = new WmiFontAttributeSet();

        // Get the font attributes for the axis label
        ((PlotAxisAttributeSet) axisModel.getAttributesForRead()).updateLabelFontAttributes(attributes);
        WmiTextModel labelText = new WmiTextModel(axisModel.getDocument(), labelString);
        try{
            labelText.addAttributes(attributes);
        } catch (WmiNoWriteAccessException e){
            WmiErrorLog.log(e);
        }
        return labelText;
    }


    private static double getLabelPositionForLogAxis(double rangeMin, double rangeMax) {
        // Geometric mean for logarithmic axes. Handles negative values.
        double minusFactor = (rangeMin < 0 && rangeMax < 0) ? -1 : 1;
        rangeMin = Math.log(Math.abs(rangeMin));
        rangeMax = Math.log(Math.abs(rangeMax));
        // Geometric mean of the absolute values, e.g. 1 and 100 give exp((0 + ln 100)/2) = 10, and
        // -1 and -100 give -10. With mixed signs the result is positive, and an end at zero gives
        // 0 because its log is negative infinity.
        double ret = Math.exp((rangeMin+rangeMax)/2.0);
        if (minusFactor<0)
            ret = -ret;
        return ret;
    }


    public Plot2DAxisModel(WmiMathDocumentModel doc) {
        super(doc);
    }


    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_AXIS;
    }

    public AbstractPlotModel.PlotCoordinate getAxis() throws WmiNoReadAccessException { 
        AbstractPlotModel.PlotCoordinate axis=null;
            int axisIndex = ((PlotAxisAttributeSet)getAttributesForRead()).getAxisDimension();
        // Dimensions other than 0, 1 and 2 give null.
        switch(axisIndex) {
            case 0:
                axis=AbstractPlotModel.PlotCoordinate.X_COORDINATE;
                break;
            case 1:
                axis=AbstractPlotModel.PlotCoordinate.Y_COORDINATE;
                break;
            case 2:
                axis=AbstractPlotModel.PlotCoordinate.Z_COORDINATE;
                break;
        }
        return axis;
    }


    protected Plot2DViewModel getViewModel() throws WmiNoReadAccessException {
        // The parent is assumed to be the 2D view model; any other parent type fails the cast.
        return (Plot2DViewModel)getParent();
    }


    /**
     * Must be invoked under a read lock. Generates the line data used to draw the axis.
     * @throws WmiNoReadAccessException
     */
    private void createAxisData() throws WmiNoReadAccessException {
        data = null;

        Plot2DViewModel viewModel = getViewModel();
        if (viewModel == null){
            return;
        }

        // Get the current axis range extents. If they are valid they will be entirely contained within the whole
        // axis range extents.
        double[] windowRange = viewModel.getRangeExtents();
        double[] axisWindowRange = viewModel.getAxisRangeExtents();

        AbstractPlotModel.PlotCoordinate ownAxis = getAxis();
        AbstractPlotModel.PlotCoordinate otherAxis = AbstractPlotModel.PlotCoordinate.X_COORDINATE;
        if (AbstractPlotModel.PlotCoordinate.X_COORDINATE.equals(ownAxis)){
            otherAxis = AbstractPlotModel.PlotCoordinate.Y_COORDINATE;
        }

        int i = ownAxis.getIndex();
        // Only a 2D axis is handled here, so own index 0 or 1 gives the other index 1 or 0.
        int j = 1-i;

        // The bounds of this axis depend on the location of the other axis. If the other axis is attached to
        // an end or boxed, the axis window range is used. Otherwise the window range is used.
        int otherAxisLocation = ((Plot2DViewModel)getParent()).getAxisModel(otherAxis).getAxisLocation();
        // An other axis at an end or boxed means this axis spans exactly the axis window range, so
        // its ends meet the other axis.
        boolean otherAttached = otherAxisLocation == 3
                    || otherAxisLocation == 2
                    || otherAxisLocation == 1
                    || otherAxisLocation == -1;
        double min = otherAttached ? axisWindowRange[2*i] : windowRange[2*i];
        double max = otherAttached ? axisWindowRange[2*i+1] : windowRange[2*i+1];

        // The other axis' bounds depend on the location of this axis in the same way.
        boolean ownAttached = axisLocation == 3
                    || axisLocation == 2
                    || axisLocation == 1
                    || axisLocation == -1;
        double otherMin = ownAttached ? axisWindowRange[2*j] : windowRange[2*j];
        double otherMax = ownAttached ? axisWindowRange[2*j+1] : windowRange[2*j+1];

        // Create the vector containing the terminal points for each axis linestrip. Given that there is only one
        // line strip then there will only be a few points in the vector
        if (axisLocation == 2
                || axisLocation == 3){

            data = new double[2][2][2];

            // data is indexed [strip][coordinate][endpoint], so for an X axis (i = 0) each strip
            // runs from (min, y) to (max, y) at a fixed y.
            data[0][i][0] = min;
            data[0][i][1] = max;
            data[0][j][0] = otherMin;
            data[0][j][1] = otherMin;

            data[1][i][0] = min;
            data[1][i][1] = max;
            data[1][j][0] = otherMax;
            data[1][j][1] = otherMax;
        }
        else if (axisLocation != -2){
            data = new double[1][2][2];

            data[0][i][0] = min;
            data[0][i][1] = max;
            data[0][j][0] = axisPosition;
            data[0][j][1] = axisPosition;
        }
    }


    /**
     * Must be invoked under a read lock.
     */
    public void resyncInternalData1() throws WmiNoReadAccessException, PlotException,
            WmiNoWriteAccessException {

        // 1. Determine the axis position
        setAxisPosition();

        // 2. Set the marker positions
        updateTickMarkPositions();

        // 3. Create the axis data.
        createAxisData();

        // Set the ranges of all of the gridlines in this axis.
        ArrayList gridlines = new ArrayList();
        // The gridlines take this axis's range, which setAxisPosition has just set, before they
        // resync.
        WmiModelUtil.collectModels(this, PlotModelTag.PLOT_2D_GRIDLINES, gridlines);        
        for (Iterator it = gridlines.iterator(); it.hasNext();) {
            Plot2DGridlineModel gridline = (Plot2DGridlineModel) it.next();
            gridline.rangeMin = rangeMin;
            gridline.rangeMax = rangeMax;
            gridline.resyncInternalData();
        }
    }


    public void resyncInternalData2() throws WmiNoReadAccessException {

        // A PlotException from either step is logged and not passed to the caller.
        try {
            // 2. Calculate the label position
            calculateLabelPosition();

            // 3. Calculate the side on which the tickmarks should be drawn.
            calculateTickDrawingSide();
            
        } catch (PlotException peb){
            WmiErrorLog.log(peb);
        }
    }

    
    /**
     * Must be invoked under a write lock.
     * @throws WmiNoWriteAccessException 
     */
    public void updateTickmarks() throws WmiNoReadAccessException, WmiNoWriteAccessException {

        verifyWriteLock();

        // The grid's cached marker calculation is cleared first so that createTickmarkArrays and
        // createGridlineArrays recompute it from the current range.
        Plot2DGridlineModel grid = (Plot2DGridlineModel) WmiModelUtil.findFirstDescendantOfTag(
                this, PlotModelTag.PLOT_2D_GRIDLINES);        
        if (grid != null){
            grid.clearMarkerCalculation();
        }

        // Now, remove all existing tickmarks.
        removeExistingTickmarks();

        // Next, create the tickmark display objects if desired
        createTickmarkArrays();
        
        // Next, create the subtick display objects if desired.
        if (grid != null){
            grid.createGridlineArrays();
        }
        
        // Next, create the tickmark labels
        createTickmarkLabels();

        // Tell the document to repaint itself
        getDocument().markDirty(this);
    }

    
    /**
     * Must be invoked under a write lock.
     * @throws WmiNoReadAccessException
     */
    protected void createTickmarkArrays() throws WmiNoReadAccessException, WmiNoWriteAccessException {

    	verifyWriteLock();

		// If there is a modified clone then materialize for that
    	if (pending != null && this != pending){
    		((Plot2DAxisModel)pending).createTickmarkArrays();
    		return;
    	}

        setAxisPosition();
        clearNonCustomMarkerData();

    	// Get the current axis range extents. If they are valid they will be entirely contained within the whole
        // axis range extents.
        double dataMin = rangeMin;
        double dataMax = rangeMax;

        // If either the min or max are NaN then nothing needs to be displayed
        if (Double.isNaN(dataMin) || Double.isNaN(dataMax) || axisLocation == -2){            
            return;
        }

        // Create the tickmark display objects if desired. Either we use the data contained in the 
        // grid, or calculate it independently.
        int tickNumber = ((PlotAxisAttributeSet)getAttributesForRead()).getTickNumber();
        // A tick number of -1 defers to the gridlines model. Grid values -1, 0 or -3 still compute
        // ticks here, while any other value lets the grid compute its markers and this axis copies
        // them so ticks line up with gridlines.
        if (tickNumber == -1){
            Plot2DGridlineModel grid = (Plot2DGridlineModel) WmiModelUtil.findFirstDescendantOfTag(
                    this, PlotModelTag.PLOT_2D_GRIDLINES);
            if (grid != null){
                tickNumber = PlotAxisAttributeSet.TICKNUMBER_KEY.getIntValue(grid.getAttributesForRead());
                if (tickNumber == -1 || tickNumber == 0 || tickNumber == -3){
                    // We should calculate the positions independently, and provide labels for each of them.
                    calculateMarkerPositions(true);
                }
                else {
                    // Update the current Gridline data, and have the grid model calculate as well. Copy
                    // the data from the Gridline
                    grid.calculateMarkerPositions(false);
                    copyMarkerData(grid);
                }
            }
            else {
                calculateMarkerPositions(true);
            }
        }
        else {
            calculateMarkerPositions(true);
        }
    }


    /**
     * Must be invoked under a read lock.
     * @throws WmiNoReadAccessException
     */
    public void createTickmarkLabels() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Create the tickmark labels
        Plot2DAxisModel marker = (Plot2DAxisModel)(pending!=null ? pending : this);
        if ((marker.markers != null && marker.markers.length > 0) ||
        	(marker.customMarkers != null && marker.customMarkers.length > 0)){
    
            Plot2DViewModel viewModel = getViewModel();
            if (viewModel == null){
                throw new RuntimeException(this.getTag() + " model found without containing view model.");
            }
            boolean isLog = viewModel.isLog(getAxis());

            // Exponents strictly between minExp and maxExp are treated as 0 and formatted plainly;
            // log axes switch to the log format sooner, at a magnitude of ±3 rather than ±6.
            int maxExp = 6;
            int minExp = -6;
            if (isLog){
                maxExp = 3;
                minExp = -3;
            }

            WmiModel ancestorWithEngineering = WmiModelUtil.findAncestorWithAttribute(this, "outputmask");
            
            Plot2DModel.NumericFormattingInfo nfi = null;
            // An ancestor carrying an output mask supplies the formatting, and the automatically
            // derived mask below is then skipped.
            if (ancestorWithEngineering != null){
                nfi = new Plot2DModel.NumericFormattingInfo();

                WmiAttributeSet set = ancestorWithEngineering.getAttributesForRead();
                Object attr = set.getAttribute("outputmask");
                
                if (attr!=null){
                    nfi.outputMask = attr.toString();
                }

                Object attr2 = set.getAttribute("engineeringnotation");
                if (attr2!=null){
                    nfi.useEngineeringNotation = Boolean.valueOf(attr2.toString());
                }
                
            }
            if (nfi == null){
                nfi = new Plot2DModel.NumericFormattingInfo();
                NumberFormat formatter = NumberFormat.getInstance();
                NumberFormat.getInstance().setMinimumFractionDigits(0);
                int digits = getMinimumPower();
                int pow = AbstractPlotTickmarkLinearSpacing.powerBelow(
                        Math.max(Math.abs(rangeMin), Math.abs(rangeMax)));
                if (pow > minExp && pow < maxExp){
                    pow = 0;
                }
                // Fraction digits are max(0, pow - digits), e.g. pow 0 with a minimum power of -2
                // gives 2 fraction digits.
                if (digits!=Integer.MIN_VALUE)
                    formatter.setMinimumFractionDigits(
                            Math.max(0, pow-digits));

                String mask="";
                if (formatter instanceof DecimalFormat){
                    mask = ((DecimalFormat) formatter).toPattern();
                }
                if ((isLog ||
                        pow != 0))
                {
                    DecimalFormat dfmt = getLogFormat();
                    if (dfmt!=null)
                        mask = dfmt.toPattern();
                }
                nfi.outputMask = mask;
            }

            // Have axis create tickmark and label structure. Return a dag that will be used to create a
            // DrawingElement to render the label.
            if (marker.markers != null && marker.markers.length > 0){
                addTickmarkModels(marker.markers, marker.tickLabels, marker.axisPosition, nfi);
            }
            if (marker.customMarkers != null && marker.customMarkers.length > 0){
                addTickmarkModels(marker.customMarkers, marker.customLabels, marker.axisPosition, nfi);
            }
        }
    }


    private void addTickmarkModels(double[] markers, Object[] tickLabels, double otherAxisOrigin,
                Plot2DModel.NumericFormattingInfo nfi) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        String mask = nfi.outputMask;
    	Plot2DTickmarkContainerModel container = null;

    	// Find the tickmark model container. Create it if it does not exist
        for (int i = 0; i < getChildCount(); i ++){
            if (getChild(i).getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER){
                container = (Plot2DTickmarkContainerModel)getChild(i);
                break;
            }
        }
        if (container == null){
            container = new Plot2DTickmarkContainerModel(getDocument());

            PlotAxisAttributeSet atts = (PlotAxisAttributeSet)getAttributes();
            // New containers take this axis's attributes with every entry marked inherited.
            atts.setAllInherited(true);
            container.setAttributes(atts);
            appendChild(container);
        }
        PlotAttributeSet attributes = (PlotAttributeSet)container.getAttributes();
        attributes.setAllInherited(true);

        double rmin = getRangeMin();
        double rmax = getRangeMax();
        // Pad the range slightly so that ticks at the ends of the range are kept
        rmin = rmin - (rmax-rmin)*0.0001;
        // The padding uses the already padded rmin, so for a range 0..10 rmin becomes -0.001 and
        // rmax becomes 10 + 10.001*0.0001 = 10.0010001. Only markers strictly inside these padded
        // bounds get a tickmark model.
        rmax = rmax + (rmax-rmin)*0.0001;
        
        for (int i = 0; i < markers.length; i ++){

            if (markers[i] > rmin && markers[i] < rmax){
                
                PlotTickmarkModel model = new PlotTickmarkModel(getDocument());
                container.appendChild(model);
                model.setOtherAxisPosition(otherAxisOrigin);
                model.setPosition(markers[i]);
                model.setFormatMask(mask);
                model.setEngineeringNotation(nfi.useEngineeringNotation);
                
                // Apply visibility
                if (markers[i] < rmin || markers[i] > rmax){
                    model.setVisible(false);
                }
                else {
                    model.setVisible(true);
                }

                // The order of these branches sets label precedence: a zero tick under a mask
                // containing 'E' gets an explicit 0 first, then a supplied tick label, then the
                // automatic-location zero, and otherwise no explicit label.
                if(mask.indexOf('E') >= 0 && markers[i] == 0){
                    model.setExplicitLabel(DagUtil.createIntDag(0));
                }
                else if (tickLabels != null && tickLabels.length > i && tickLabels[i] != null){
                    model.setExplicitLabel(tickLabels[i]);
                }
                // With the axis in the automatic location, the zero tick is labelled explicitly with 0.
                else if(axisLocation == 0 && 
                        axisLocation == 0  &&
                        markers[i] == 0){
                    model.setExplicitLabel(DagUtil.createIntDag(0));
                }
                else {
                    model.setExplicitLabel(null);
                }

                model.addAttributes(attributes);
                model.createLabel();
            }
        }
    }


    private void removeExistingTickmarks() throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // Remove the tickmarks and the tickmark labels and from the axis
        Plot2DTickmarkContainerModel container = null;
        for (int i = 0; i < getChildCount(); i ++){
            if (getChild(i).getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER){
                container = (Plot2DTickmarkContainerModel)getChild(i);
            }
        }
        try {
            if (container != null){
                container.removeChildren(0, container.getChildCount());
            }
        } catch (WmiModelIndexOutOfBoundsException mioobe){
            WmiErrorLog.log(mioobe);
        }
    }


    /**
     * @throws WmiNoReadAccessException
     * @throws PlotException
     */
    protected void calculateLabelPosition() throws WmiNoReadAccessException, PlotException {

        // A NaN range leaves the previous labelPosition unchanged.
        if(Double.isNaN(rangeMin) || Double.isNaN(rangeMax)) {
            return;
        }
    
        Plot2DViewModel viewModel = getViewModel();
        AbstractPlotModel.PlotCoordinate axis = getAxis();
        boolean isLogAxis = viewModel.isLog(axis);

        if (axisLocation != 0){
            // When the axis location is not automatic the label position is always in the center of the axis
            if (isLogAxis){
                // Geometric mean
                labelPosition = getLabelPositionForLogAxis(rangeMin, rangeMax);
            } else {
                labelPosition = (rangeMax+rangeMin)/2;
            }
        }
        else {
            AbstractPlot2DAxisMarkerModel crossingAxis;

            if (axis == AbstractPlotModel.PlotCoordinate.X_COORDINATE){
                crossingAxis = viewModel.getAxisModel(AbstractPlotModel.PlotCoordinate.Y_COORDINATE);
            }
            else {
                crossingAxis = viewModel.getAxisModel(AbstractPlotModel.PlotCoordinate.X_COORDINATE);
            }

            double crossPosition = crossingAxis.getAxisPosition();

            // In automatic location the label sits midway along the longer part of the axis on one
            // side of the crossing, e.g. range -2..10 crossing at 0 gives 0 <= 4, so the label
            // goes at (10+0)/2 = 5.
            if (crossPosition <= ((rangeMin+rangeMax)/2)){
                if (isLogAxis) {
                    labelPosition =
                        getLabelPositionForLogAxis(crossPosition, rangeMax);
                } else {
                    labelPosition = (rangeMax+crossPosition)/2;
                }
            }
            else {
                if (isLogAxis) {
                    labelPosition =
                        getLabelPositionForLogAxis(rangeMin, crossPosition);
                } else {
                    labelPosition = (rangeMin+crossPosition)/2;
                }
            }
        }
    }


    /**
     * Must be invoked under a read lock
     * @return
     * @throws WmiNoReadAccessException
     */
    public Point2D getLabelPosition() throws WmiNoReadAccessException {
        // This is the vector point on the axis corresponding to the label start position.
        Point2D.Double pos;

        if(getAxis() == AbstractPlotModel.PlotCoordinate.X_COORDINATE) {
            // An X axis runs horizontally at height axisPosition, so the coordinates are swapped
            // for a Y axis.
            pos = new Point2D.Double(labelPosition,axisPosition);
        }
        else {
            pos = new Point2D.Double(axisPosition,labelPosition);
        }
        return pos;
    }


    /**
     * Must be invoked under a read lock
     * @return
     * @throws WmiNoReadAccessException
     */
    public WmiModel getLabelContent() throws WmiNoReadAccessException {

        // The class is looked up by name on first use and cached in the static field. The label
        // content is the first child of the first such descendant, or null.
        G2DDrawingContainerModel model = (G2DDrawingContainerModel)WmiModelUtil.findFirstDescendantOfClass(this,
                drawingContainerModelClass==null?(drawingContainerModelClass = loadClass("com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel")):drawingContainerModelClass);
        WmiModel content = null;
        if (model != null && model.getChildCount() > 0){
            content = model.getChild(0);
        }

        return content;
    }


    /**
     * Get the text of the axis label.
     * @return
     */
    public String getLabelString(){
        // Get the label model and content
        String labelString=null;

        // The call waits for the read lock; if the lock is not obtained the method returns an
        // empty string, and it never returns null.
        if (WmiModelLock.readLock(this, true)){
            try {
                WmiModel labelModel = getLabelContent();
                if (labelModel != null){
                    if (labelModel instanceof WmiTextContainerModel){
                        labelString = ((WmiTextContainerModel)labelModel).getAllText();
                    }
                    else if (labelModel instanceof WmiMathModel){
                        labelString = DagBuilder.lPrint(((WmiMathModel)labelModel).toDag());
                    }
                    else if (labelModel instanceof WmiTextModel){
                        labelString = ((WmiTextModel)labelModel).getText();
                    }
                }
            } catch (WmiNoReadAccessException nrae){
                WmiErrorLog.log(nrae);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }

        if (labelString == null){
            labelString = "";
        }

        return labelString;
    }


    /**
     * Gets the content of the label (the PlotDrawingContainerModel), not the content of the G2DDrawingContainerModel
     * @return
     * @throws WmiNoReadAccessException
     */
    public WmiModel getLabel() throws WmiNoReadAccessException {
        return (G2DDrawingContainerModel)WmiModelUtil.findFirstDescendantOfClass(this,
                drawingContainerModelClass==null?(drawingContainerModelClass = loadClass("com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel")):drawingContainerModelClass);
    }
    

    public void setAxisLabel(Object label) throws WmiNoWriteAccessException {
        try {
            WmiModel labelModel=null;

            if (label != null){
                if (label instanceof Dag){
                    Dag dag = (Dag)label;
                    // A Dag of type 7 carries a String as its data and becomes a plain text label;
                    // every other Dag is typeset as math using the nearest ancestor's output mask.
                    if(dag.getType() == 7) {
                        labelModel = createTextAxisLabel(this, (String) dag.getData());
                    } else {
                        WmiModel ancestorWithEngineering = WmiModelUtil.findAncestorWithAttribute(this, "outputmask");
            
                        Plot2DModel.NumericFormattingInfo nfi = null;
                        WmiAttributeSet set = null;
                        if (ancestorWithEngineering != null){
                            nfi = new Plot2DModel.NumericFormattingInfo();
                            set = ancestorWithEngineering.getAttributesForRead();
                            if (set!=null){
                                Object o = set.getAttribute("outputmask");
                                if (o!=null)
                                    nfi.outputMask = o.toString();
                                o = set.getAttribute("engineeringnotation");
                                if (o!=null)
                                    nfi.useEngineeringNotation = Boolean.valueOf(o.toString());
                            }
                        }
                        labelModel = createMathAxisLabel(dag, this, nfi);
                    }
                }
                else if (label instanceof String){
                    labelModel = createTextAxisLabel(this, (String) label);
                }
                else {
                    // Labels other than a Dag or a String are rejected.
                    throw new IllegalArgumentException("Unsupported label type : " + label);
                }
            }

            // An existing label is replaced at its own index so child order is kept; a null or
            // empty label removes it instead of adding an empty container.
            int labelOffset = -1;
            WmiModel ownLabel = getLabel();
            if (ownLabel != null){
                labelOffset = indexOf(ownLabel);
            }

            if (labelModel != null){
                PlotDrawingContainerModel newOwnLabel = new PlotDrawingContainerModel(getDocument(), false);
                newOwnLabel.setBoundingBox((float)-1.0,(float) -1.0, (float)-1.0, (float) -1.0);
                newOwnLabel.appendChild(labelModel);

                if (labelOffset<0){
                    // append the new label to the axis
                    appendChild(newOwnLabel);
                }
                else {
                    // Replace the existing label with the new label
                    replaceChild(newOwnLabel, labelOffset);
                }
            }
            else {
                // An empty label, don't create a PlotDrawingContainerModel, but remove it
                if (labelOffset >= 0){
                    removeChild(labelOffset);
                }
            }

        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
    }

    
    /**
     * The index counts only visible tickmarks, in the order returned by getTickmarkModels. No
     * tickmarks or an index outside them raises IllegalArgumentException.
     */
    public boolean isLabelCustom(int index) throws WmiNoReadAccessException {
        // returns true for all of the tickvalues which are custom
        boolean isCustom = false; 
        PlotTickmarkModel[] marks = getTickmarkModels();

        if (marks != null && index>=0 && index < marks.length){
            isCustom = marks[index].isCustomTickmark();
        } else {
            throw new IllegalArgumentException("tick value is not within the range of the number of tickmarks.");
        }
        return isCustom;
    }


    public PlotTickmarkModel[] getTickmarkModels() throws WmiNoReadAccessException {
        ArrayList tickmarks = new ArrayList();
        for (int i = 0, size = getChildCount(); i < size; i ++){
            if (getChild(i) != null &&
                    getChild(i).getTag() == PlotModelTag.PLOT_2D_TICKMARK_CONTAINER){
                Plot2DTickmarkContainerModel tmc = (Plot2DTickmarkContainerModel)getChild(i);
                for (int j = 0; j < tmc.getChildCount(); j ++){
                    WmiModel mark = tmc.getChild(j);
                    if(mark != null && 
                       mark.getTag() == PlotModelTag.PLOT_TICKMARK &&
                       mark.isVisible()) {
                        tickmarks.add(mark);
                    }
                }
            }
        }
        // Null rather than an empty array when no visible tickmark exists.
        return tickmarks.size() > 0 ? (PlotTickmarkModel[])tickmarks.toArray(
                new PlotTickmarkModel[0]) : null;
    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiModel#prepareForEditCommit()
     */
    public void prepareForEditCommit() throws WmiNoUpdateAccessException {

        if(pending != null && pending != this) {
            Plot2DAxisModel model = (Plot2DAxisModel)pending;
            
            //copy over any plot specific data before the call to ensure that
            //it can be accessed during updates
            drawTicksOnHighSide = model.drawTicksOnHighSide;
            axisLocation = model.axisLocation;
            axisPosition = model.axisPosition;
        }        
        super.prepareForEditCommit();
    }


    public int getTickmarkDirection() throws WmiNoReadAccessException {
        int ret = 0;

        // Directions are 0 or 1 for an X axis (high or low side) and 3 or 2 for a Y axis.
        if (getAxis() == AbstractPlotModel.PlotCoordinate.X_COORDINATE){
            if (drawTicksOnHighSide){
                ret = 0;
            }
            else {
                ret = 1;
            }
        }
        else {
            if (drawTicksOnHighSide){
                ret = 3;
            }
            else {
                ret = 2;
            }
        }
        return ret;
    }


    /**
     * Calculate the position (and location) of the axis depending on the attributes.
     * Must be invoked under a write lock also requires valid values for the range min and max
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     *
     */
    protected void setAxisPosition() throws WmiNoReadAccessException,
    			WmiNoWriteAccessException {
    	
    	verifyWriteLock();
    	
    	// Results go to the pending clone when one exists, so edits are computed on the clone and
    	// copied back by prepareForEditCommit.
    	Plot2DAxisModel model = (pending!=null ? (Plot2DAxisModel)pending : this);

        Plot2DViewModel viewModel = getViewModel();
        double[] lims = viewModel.getAxisRangeExtents();

        int dim1 = getAxis().getIndex();
        int dim2 = 1-dim1;

        int dim1d1 = 2*dim1, 
            dim1d2 = dim1d1+1, 
            dim2d1 = 2*dim2, 
            dim2d2 = dim2d1+1;
        
        double otherAxisMin = lims[dim2d1];
        double otherAxisMax = lims[dim2d2];

        // Extents are laid out as {xmin, xmax, ymin, ymax}, so 2*dim and 2*dim+1 pick the min and
        // max of a coordinate.
        model.rangeMin = lims[dim1d1];
        model.rangeMax = lims[dim1d2];

        PlotAxisAttributeSet atts = (PlotAxisAttributeSet)getAttributesForRead();
        int axesType = atts.getAxesstyle();

        // This local shadows the field; the result is stored only into the pending clone or this
        // model at the end.
        int axisLocation = atts.getAxisLocation();
        if (axisLocation == -99){
            // Derive the location from the axes style
            if (axesType == 4) {
                axisLocation = -2;
            } else if (axesType == 1) {
                axisLocation = 0;
            } else if (axesType == 3) {
                axisLocation = -1;
            } else if (axesType == 2) {
                axisLocation = 2;
            } else {
                axisLocation = -2;
            }
        }
        else if (axesType == 2) {
            if (axisLocation == -1){
                // An axis location of next is equivalent to an axis location of boxed.
                axisLocation = 2;
            } else if (axisLocation == 1){
                // An axis location of PREV is equivalent to an axis location of boxed_rev
                axisLocation = 3;
            }
        }
        double axisPosition = Double.NaN;
        if(Double.isNaN(rangeMin) || Double.isNaN(rangeMax)) {
            axisLocation = -2;
        }        
        else {
            // Any location not listed, including -2, leaves axisPosition as NaN.
            switch (axisLocation){
                case -99:
                case 0:
                    // Automatic placement, e.g. other-axis extents 2..8 give location -1 at
                    // position 2, extents -5..-1 give location 1 at position -1, and extents
                    // spanning zero put the axis through 0.
                    if (otherAxisMin > 0){
                        // The minor extents are positive, so positive side.
                        axisLocation = -1;
                        axisPosition = otherAxisMin;
                    }
                    else if (otherAxisMax < 0){
                        // The extents are negative, so negative side.
                        axisLocation = 1;
                        axisPosition = otherAxisMax;
                    }
                    else {
                        axisLocation = 0;
                        axisPosition = 0;
                    }
                    break;
                case 2:
                case -1:
                    axisPosition = otherAxisMin;
                    break;
                case 3:
                case 1:
                    axisPosition = otherAxisMax;
                    break;
            }
        }

        model.axisPosition = axisPosition;
        model.axisLocation = axisLocation;

        // Now, calculate tick drawing side
        calculateTickDrawingSide();
    }


    private void calculateTickDrawingSide(){
        // Ticks go on the high side only for locations 1 and 3; every other location, including
        // automatic and unset, uses the low side.
        if (axisLocation == -1
                || axisLocation == 2){
            drawTicksOnHighSide = false;
        }
        else if (axisLocation == 1
                || axisLocation == 3){
            drawTicksOnHighSide = true;
        }
        else {
            drawTicksOnHighSide = false;
        }
    }

    public int getAxisLocation(){
        return axisLocation;
    }


    public double getAxisPosition(){
        return axisPosition;
    }


    protected int getSubtickNumber() throws WmiNoReadAccessException {
        int numSubticks = PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY.getIntValue(getAttributesForRead());
        // A value of -2 takes the number of gridline subticks from the gridlines model
        if(numSubticks == -2) {
            WmiModel tempModel = WmiModelUtil.findFirstDescendantOfTag(
                    this, PlotModelTag.PLOT_2D_GRIDLINES);
            // Without a gridlines model, -2 is returned unchanged.
            if(tempModel!=null) {
                numSubticks = PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY.getIntValue(tempModel.getAttributesForRead());
            }
        }
        return numSubticks;
    }

    static Class loadClass(String name){
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e){
            // The checked ClassNotFoundException becomes an unchecked error with the original as
            // its cause, so callers need no handler.
            Error e2 = new NoClassDefFoundError();
            e2.initCause(e);
            throw e2;
        }
    }

}
