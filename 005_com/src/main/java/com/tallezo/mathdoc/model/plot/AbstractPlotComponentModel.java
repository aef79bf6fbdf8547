package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;

import java.awt.geom.Point2D;
import java.util.Arrays;

/**
 * This class represents a Plot component like an Isosurface.  It represents both the
 * plot data and its attributes.
 */

public abstract class AbstractPlotComponentModel
    extends AbstractPlotModel
{
	
    private WmiModel legend = null;
    private boolean hasDefaultLegend = true;
    protected GfxArray data = null;
    private String expression;
    /**
     * Layout {minX, maxX, minY, maxY, minZ, maxZ}. An entry stays NaN when no finite coordinate
     * was seen for it.
     */
    private double[] extents;
    private PlotCoordinateSystem coordinateSystem = PlotCoordinateSystem.cartesianCoordinateSystem;


    // The number this component has for automatic legend numbering.
    private int defaultLegendNumber = 0;


    public AbstractPlotComponentModel(WmiMathDocumentModel _document) {
        super(_document);
    }

    /**
     * Update the plot with new data.
     * @param dataArray
     */
    public void setData(double[][][] dataArray) {
        // Wraps the nested array and routes through setData(GfxArray), so the extents are
        // recomputed.
        this.setData(GfxArrayFactory.createMultiStructureArrayD(dataArray, false));
    }


    /**
     * Update the plot with new data.
     *
     * @param dataArray a GfxArray containing plot data
     */
  
    public void setData(GfxArray dataArray) {
        // dataArray must not be null. The field is assigned before the array is read, so a null
        // argument fails after data has already been replaced.
        this.data = dataArray;
        extents = new double[6];
        // NaN marks "no value yet". Comparisons with NaN are always false, so the isNaN checks
        // below seed each slot with the first finite coordinate.
        Arrays.fill(extents, Double.NaN);

        // store the range of the data set for easier clipping operations
        int outerIndex;
        int structureCount = dataArray.getStructureCount();
        int valueCount;
        double coord;
        for (outerIndex=0; outerIndex < structureCount; outerIndex++) {
            valueCount = dataArray.getValueCount(outerIndex);
            for (int innerIndex=0; innerIndex < valueCount; innerIndex++) {
                coord = dataArray.getXValueD(outerIndex, innerIndex);
                // NaN and infinite coordinates are skipped, so they never widen the extents.
                if (!Double.isNaN(coord) && !Double.isInfinite(coord)) {
                    if (coord < extents[0] || Double.isNaN(extents[0])) {
                        extents[0] = coord;
                    }
                    if (coord > extents[1] || Double.isNaN(extents[1])) {
                        extents[1] = coord;
                    }
                }
                coord = dataArray.getYValueD(outerIndex, innerIndex);
                if (!Double.isNaN(coord) && !Double.isInfinite(coord)) {
                    if (coord < extents[2] || Double.isNaN(extents[2])) {
                        extents[2] = coord;
                    }
                    if (coord > extents[3] || Double.isNaN(extents[3])) {
                        extents[3] = coord;
                    }
                }
                // The z slots are filled only for data with more than two dimensions. Otherwise
                // they stay NaN.
                if (dataArray.getDimensionCount() > 2) {
                coord = dataArray.getZValueD(outerIndex, innerIndex);
                if (!Double.isNaN(coord) && !Double.isInfinite(coord)) {
                    if (coord < extents[4] || Double.isNaN(extents[4])) {
                        extents[4] = coord;
                    }
                    if (coord > extents[5] || Double.isNaN(extents[5])) {
                        extents[5] = coord;
                    }
                }
                }
            }
        }
    }
	
    /**
     * GetData
     *
     * Get the array of data
     *
     * @return the array of data for this plot
     */
    public GfxArray getData() {
        if (data == null) {
            // Lazily creates and keeps an empty array, so callers never receive null.
            data =  GfxArrayFactory.createMultiStructureArrayD(new double[0][][], false);
        }
        return data;
    }


    /**
     * Retrieves the estimated data count.  Subclasses should be able to
     * provide us a hint on how many data points they're planning on providing us.
     */
    public int getDataCount() {
        // Unlike getData(), this does not create an array. It counts structures, not points.
        return (data == null) ? 0 : data.getStructureCount();
    }


    /**
     * Figure out which point of the data set being drawn the supplied point maps to
     * since the point given is the same as the one found in the data set.  The point
     * will more than likely be the point at the center of the crosshair when the
     * CURSOR_CROSSHAIR action cursor is active.  This is only needed if a statistical
     * tooltip needs to be shown.
     *
     * If the point does not exist in the data set, the total number of points
     * is returned.
     *
     * @return number indicating which point has been found.
     * For curves, this is going to be a 1 to 1 with the number of points in the curve.
     * For any other type, they will need to handle the mapping themselves.
     */
    public int getIndexForPoint(Point2D p) {
        // Points are numbered across all structures in order, e.g. with structures of 3 and 2
        // points, the second point of the second structure is 4. Matching uses exact double
        // equality on x and y only. When no point matches, the total point count is returned.
        int counter = 0;
        int pointIndex = 0;
        int separatorIndex;

        // get the dataArray from the model
        int dataCount = (data == null) ? 0 : data.getStructureCount();
        int listCount;

        pointIndex = 0;
        if (data != null) {
            for (counter = 0; counter < dataCount; counter++) {
                listCount = data.getValueCount(counter);
                for (separatorIndex = 0; separatorIndex < listCount; separatorIndex++) {
                    double[] val = data.getPoint2Dv(counter, separatorIndex);
                    if ((p.getX() == val[0]) && (p.getY() == val[1])) {
                        return pointIndex;
                    }
                    pointIndex++;
                }
            }
        }

        return pointIndex;
    }

    /*
     * Return the original expression used when the plot was created.
     */
    public String getExpression() {
        return expression;
    }

    /**
     * Set the expression associated with this plot.
     *
     * @param expString
     */

    public void setExpression(String expString) {
        expression = expString;
    }


    /**
     * Get the 6-element array describing maximum and minimum extents into which
     * this component's data must fall.
     *
     * @return array: {minX, maxX, minY, maxY, minZ, maxZ} of the plot data
     */
    public double[] getDataExtents(int viewNumber) throws WmiNoReadAccessException {
        // A negative view number accepts any view. Otherwise the component's own view number must
        // match, or null is returned.
        boolean canGetExtents = viewNumber < 0;

        if (viewNumber >= 0) {
            PlotAttributeSet attrs = (PlotAttributeSet) getAttributesForRead();
            if (attrs.getViewNumber() == viewNumber) {
                canGetExtents = true;
            }
        }

        if ((canGetExtents) && (extents != null)) {
            // A copy is returned so callers cannot alter the cached extents.
            return extents.clone();
        }

        return null;
    }

    /**
     * Total point count above which the data is not scanned and the view limits are returned as
     * the extents.
     */
    private static final int ASSUME_ALL_LIMIT = 500;


    
    public double[] getDataExtentsWithinLimits(double[] limits) {
		// limits is {minX, maxX, minY, maxY}.
		if (limits.length < 4) {
			throw new IllegalArgumentException("getDataExtentsWithinLimits limits must have a length of at least 4");
		}
		double dataLimits[] = {Double.NaN, Double.NaN, Double.NaN, Double.NaN};
		
		// If the extents data for the entire set has been calculated, see if it
		// will work within limits of the 2D view. If it does, there is no need
		// to step through the entire list of points to calculate extents
		if (extents != null && extents.length >= 4 && (limits[0] < extents[0] && limits[1] > extents[1]
		                                               && limits[2] < extents[2] && limits[3] > extents[3])){
			
			// The cached extents are reused only when they lie strictly inside every limit.
			// Touching a limit forces a full scan.
			System.arraycopy(extents, 0, dataLimits, 0, 4);
		}
		else if (data != null) {
			
			// if the data set is large enough just set the extents to be the view limits.
			// This will not give a reliable indication of where points actually
			// end up because of lop sidedness
			int plotIndex = 0;
			// Stops at the first structure that pushes the running total past the limit, e.g. 300
			// + 300 points gives 600 and returns the limits.
			int dataPointsTested = 0;
			int numPlots = data.getStructureCount();
			for(plotIndex = 0; plotIndex < numPlots; plotIndex++){
				dataPointsTested += data.getValueCount(plotIndex);
				if (dataPointsTested > ASSUME_ALL_LIMIT){
					System.arraycopy(limits, 0, dataLimits, 0, 4);
					return dataLimits;
				}
			}
			
		    int pointIndex;
		    int plotCount = data.getStructureCount();
		    Point2D point = new Point2D.Double();

          try {
		  // Transform the points and pick the lowest / highest x/y values that are within the view
            	PlotAttributeSet attrs = (PlotAttributeSet) getAttributesForRead();
            	int viewNumber = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(attrs);
            	Plot2DViewModel view = (Plot2DViewModel) findPlotModel().getCanvasModel().getView(viewNumber);
            	for(plotIndex = 0; plotIndex < plotCount; plotIndex++) {
                	
                	int pointCount = data.getValueCount(plotIndex);
                	for(pointIndex = 0; pointIndex < pointCount; pointIndex++){

                		point.setLocation(data.getXValueD(plotIndex, pointIndex), data.getYValueD(plotIndex, pointIndex));
					
                		// The point is put through the view's plot transform and then into
                		// cartesian coordinates before the limit test. The returned object is
                		// kept, since the conversion may give a new point.
                		view.applyPlotTransform(point);
                		point = getCoordinateSystem().convertToCartesian(point);
                	
                		if (point.getX() >= limits[0] && point.getX() <= limits[1]
						                                                               && point.getY() >= limits[2]
						                                                               && point.getY() <= limits[3]){
                		
                			if (Double.isNaN(dataLimits[0]) || point.getX() < dataLimits[0]){
                				dataLimits[0] = point.getX();
                			}
                			if (Double.isNaN(dataLimits[1]) || point.getX() > dataLimits[1]){
                				dataLimits[1] = point.getX();
                			}
                			if (Double.isNaN(dataLimits[2]) || point.getY() < dataLimits[2]){
                				dataLimits[2] = point.getY();
                			}
                			if (Double.isNaN(dataLimits[3]) || point.getY() > dataLimits[3]){
                				dataLimits[3] = point.getY();
                			}
                	
                		}
                	}
            	}
		     
			}
          catch (WmiNoReadAccessException e) {
        	  // On a read-lock failure the error is logged, and whatever was gathered so far is
        	  // returned.
        	  WmiErrorLog.log(e);
          }
		}
		// Entries remain NaN when data is null or no point falls within the limits.
		return dataLimits;
	}

    public void setExtents(double[] extents) {
        this.extents = extents;
    }


    /**
     * Sets the legend model, so it can be later modified or displayed by the plot view model
     * @param legend
     */
    public void setLegend(WmiModel legend) throws WmiNoWriteAccessException {

        // Writes go to the pending copy, which is created on demand. They reach this model only in
        // prepareForEditCommit().
        verifyWriteLock();
        if (pending == null) {
            createPendingModel();
        }

        ((AbstractPlotComponentModel)pending).legend = legend;
    }

    /**
     * Gets the legend model, so that it can be modified or directly displayed by the plot view model
     */
    public WmiModel getLegend()
        throws WmiNoReadAccessException
    {
        verifyReadLock();

        WmiModel legendModel;
        // The pending legend is visible only when usePending() allows it. Otherwise the committed
        // value is returned.
        if(usePending() && pending != null) {
            legendModel = ((AbstractPlotComponentModel)pending).legend;
        }
        else {
            legendModel = legend;
        }
        return legendModel;
    }


    /**
     * If there is no legend block in the component block,
     * the legend model will be null, but not user legend
     * will be used  (instead, a default legend will be used).
     * We also have to remember that.
     * @param value
     * @throws WmiNoWriteAccessException
     */
    public void setHasDefaultLegend(boolean value) throws WmiNoWriteAccessException {
        verifyWriteLock();
        if (pending == null) {
            createPendingModel();
        }

        ((AbstractPlotComponentModel)pending).hasDefaultLegend = value;
    }

    /**
     * Gets whether the legend is the default legend
     */
    public boolean getHasDefaultLegend()
        throws WmiNoReadAccessException
    {
        verifyReadLock();

        boolean value;
        if(usePending() && pending != null) {
            value = ((AbstractPlotComponentModel)pending).hasDefaultLegend;
        }
        else {
            value = hasDefaultLegend;
        }
        return value;
    }


    /**
     * Subclasses should override this, though not all will need to.
     * 
     * @return 0
     */
    public int calculateDrawingComplexity() {
        // Default complexity is 0.
        return 0;
    }

    /**
     * Determine whether this plot model is drawn in 2 or 3D
     *
     * @return 2 if it's 2D, 3 if it's 3D.
     */
    public abstract int getDrawingDimension();

    /**
     * Flush any pending changes that have not been committed to this model
     */
    public void prepareForEditCommit() throws WmiNoUpdateAccessException {
        if (pending != null) {
            AbstractPlotComponentModel pendingArray = (AbstractPlotComponentModel)pending;
            // Pending legend values are copied over before the superclass commit runs.
            legend = pendingArray.legend;
            hasDefaultLegend = pendingArray.hasDefaultLegend;
        }
        super.prepareForEditCommit();
    }

    public WmiUndoableEdit createUndoableEdit() {
        return new PlotComponentUndoableEdit(this);
    }

    public void update(String content) throws WmiNoUpdateAccessException {
        if (pending != null) {
            AbstractPlotComponentModel pendingArray = (AbstractPlotComponentModel)pending;
	        // A missing legend always falls back to the default legend, whatever the pending flag
	        // says.
	        if (pendingArray.legend == null) {
			      hasDefaultLegend = true;
	        }
			else
				hasDefaultLegend = pendingArray.hasDefaultLegend;

			defaultLegendNumber = pendingArray.defaultLegendNumber;

        }
        super.update(content);
    }


    /**
     * Records the legend and default-legend flag before and after an update. Undo restores the old
     * pair and redo reapplies the new pair, then each defers to the superclass.
     */
    private static class PlotComponentUndoableEdit
        extends PlotModelUndoableEdit
    {
    	
    	
    	private WmiModel oldLegend;
    	private WmiModel newLegend;

        private boolean oldHasDefaultLegend;
        private boolean newHasDefaultLegend;


        public PlotComponentUndoableEdit(AbstractPlotModel model)
        {
            super(model);
        }

        protected void applyPostupdateValues()
            throws WmiNoUpdateAccessException
        {
            AbstractPlotComponentModel component = getComponent();
			component.hasDefaultLegend = newHasDefaultLegend;

			component.legend = newLegend;
            super.applyPostupdateValues();
        }

        protected void applyPreupdateValues()
            throws WmiNoUpdateAccessException
        {
            AbstractPlotComponentModel component = getComponent();
			component.hasDefaultLegend =  oldHasDefaultLegend;
			component.legend = oldLegend;

            super.applyPreupdateValues();
        }

        protected void setPostupdateProperties()
        {
            AbstractPlotComponentModel component = getComponent();

            newHasDefaultLegend = component.hasDefaultLegend;
            newLegend = component.legend;

            super.setPostupdateProperties();
        }

        protected void setPreupdateProperties()
        {
            AbstractPlotComponentModel component = getComponent();
            oldHasDefaultLegend = component.hasDefaultLegend;

			oldLegend = component.legend;

            super.setPreupdateProperties();
        }

        private AbstractPlotComponentModel getComponent()
        {
            return (AbstractPlotComponentModel)super.getModel();
        }

    }

	/**
     * Clone the component model; this is needed by the content model to create a pending
     * component.  Make sure the subclass calls this version too or cloning it will not
     * succeed.
     */
    protected Object clone()
        throws CloneNotSupportedException
    {
        AbstractPlotComponentModel clone = (AbstractPlotComponentModel)super.clone();
        // Extents are deep-copied so the clone can change them independently. The legend model is
        // shared, not copied.
        clone.extents = (extents != null) ? extents.clone() : null;
        clone.expression = expression;
        clone.legend = legend;
        clone.hasDefaultLegend = hasDefaultLegend;
        return clone;
    }

    public PlotCoordinateSystem getCoordinateSystem() {
        return this.coordinateSystem;
    }

    public void setCoordinateSystem(PlotCoordinateSystem coordinateSystem) {
        this.coordinateSystem = coordinateSystem;
    }
    
    public void setDefaultLegendNumber(int value) {
    	// Zero is accepted. The check runs only when assertions are enabled.
    	assert value >= 0 : "default legend number must be greater than zero";
    	defaultLegendNumber = value;
    }
    
    int getDefaultLegendNumber() {
    	return defaultLegendNumber;
    }

    /**
     * Subclasses should override this
     * @return the dimension of this component's data set
     */
    public int getDataDimension() {
        // Reports 0 when no data is set.
        return (data != null) ? data.getDimensionCount() : 0;
    }
}
