package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

/**
 * Plot2DGridlineModel represents the grid lines for a single axis.
 * 
 * The gridlines class is considered a child of the Axis class. 
 */

public class Plot2DGridlineModel extends AbstractPlot2DAxisMarkerModel {
   
    /**
     * Grid line data for the submarker (minor) positions.
     */
    double minorData[][][] = null;
    
    /**
     * Stops createGridlineArrays from recomputing markers until clearMarkerCalculation resets this
     * flag.
     */
    private boolean markerCalculationDone = false;
    
	/**
	 * @param doc
	 */
	public Plot2DGridlineModel(WmiMathDocumentModel doc) {
		super(doc);
	}

	public WmiModelTag getTag() {
		return PlotModelTag.PLOT_2D_GRIDLINES;
	}
	
	/**
	 * The grid lines are direct children of Axis models 
	 */
	protected Plot2DViewModel getViewModel() throws WmiNoReadAccessException {
		// Stays null when the parent is not a Plot2DAxisModel.
		Plot2DViewModel viewModel = null;
		WmiCompositeModel parent = getParent();
		if (parent instanceof Plot2DAxisModel) {
			Plot2DAxisModel axisModel = (Plot2DAxisModel)parent;
			viewModel = axisModel.getViewModel();
		}
		return viewModel;
	}
	

	/**
	 * Returns the coordinate identifier of this gridline model, which is obtained
	 * from the parent axis model.
	 */
	public PlotCoordinate getAxis() throws WmiNoReadAccessException {
	    // The parent must be a Plot2DAxisModel; any other parent throws ClassCastException.
	    Plot2DAxisModel parentModel = (Plot2DAxisModel) getParent();
	    return parentModel.getAxis();
	}

	public double[][][] getMinorData() {
		return minorData;
	}

	
    /* 
     *  Calculates the grid line data from the marker positions held by this axis,
     *  for both the markers and the submarkers.
     */
    private void createGridlineData() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        verifyWriteLock();
        
        // When a separate pending copy exists, the work goes to that copy's createGridlineArrays
        // instead.
        if (pending != null && pending != this) {
            ((Plot2DGridlineModel)pending).createGridlineArrays();
        } else {
            Plot2DAxisModel parentModel;
            PlotAxisAttributeSet attr = (PlotAxisAttributeSet) getAttributesForRead();
            WmiModel parent = getParent();
            double rangeExtents[] = null;
            
            double[] visibleMarkers = null, submarkers1D = null;
        
            double axisLocation = getAxisLocation();
        
            //
            // In the case where tickmark number is "auto", the marker positions for this gridline model
            // are the same as the parent axis model.
            //
            if (parent.getTag() == PlotModelTag.PLOT_2D_AXIS) {
                parentModel = (Plot2DAxisModel) getParent();
                if (attr.getTickNumber() == -1) {
                    copyMarkerData(parentModel);
                }   
            }
            
            // Returning here leaves data and minorData unchanged. When reached from
            // createGridlineArrays, minorData has already been cleared to null.
            if (attr.getLinestyle() == -2) {
                // no grid lines are drawn for this line style
                return;
            }
            
            Plot2DViewModel viewModel = getViewModel();
            PlotCoordinate axis = getAxis();
            
            visibleMarkers = getMarker1DPositions();
            submarkers1D = getSubmarker1DPositions();
            
            
            // These axis locations take the axis range extents; every other location takes the
            // view's range extents.
            if (axisLocation == 3 || axisLocation == 2 || axisLocation == 1 ||  axisLocation == -1) {
                rangeExtents = viewModel.getAxisRangeExtents();
            } else {
                // this bit sets the range of the grid lines in the non-drawing dimension.  For example, if we
                // want to draw the x axis, then the range of the non-drawing dimension would correspond to the range of "y"
                rangeExtents = viewModel.getRangeExtents();
            }
           
            // Extents are laid out as min/max pairs per coordinate, and 1 - index selects the
            // other coordinate. For an axis whose index is 0, this reads entries 2 and 3.
            double nonDrawingRangeMin = rangeExtents[2 * (1 - axis.getIndex())];
            double nonDrawingRangeMax = rangeExtents[2 * (1 - axis.getIndex()) + 1];
            // Major marker lines become the model data; submarker lines go to minorData.
            setData(createGridlineData(visibleMarkers, nonDrawingRangeMin, nonDrawingRangeMax));
            minorData = createGridlineData(submarkers1D, nonDrawingRangeMin, nonDrawingRangeMax);
        }
    }
    
    /*
     *   Parameter description:
     *   
     *       markerPositions           -   the positions along this axis where gridlines should be placed
     *       nonDrawingRange(Min|Max)  -   the minimum and maximum point along the other axis 
     *                                     over which each gridline is drawn
     * 
     * Return value    - 
     *    
     *      Returns one pair of coordinate arrays per marker position
     */
    private double[][][] createGridlineData(double[] markerPositions, double nonDrawingRangeMin, double nonDrawingRangeMax) throws WmiNoReadAccessException {
        // Each gridline is one segment stored as {{x0, x1}, {y0, y1}}. On the X axis, marker 2
        // with a range of 0..5 gives the vertical line {{2, 2}, {0, 5}}.
        double[][][] gridData;
        if (markerPositions == null) {
            
            // Null positions give an empty array rather than null, so callers can always iterate
            // the result.
            return new double[0][2][2];
        } else {
            gridData = new double[markerPositions.length][2][2];
            
        if (getAxis() == PlotCoordinate.X_COORDINATE) {
            for (int i = 0; i < markerPositions.length; i++) {   
                gridData[i][0][0] = markerPositions[i];
                gridData[i][0][1] = markerPositions[i];
                gridData[i][1][0] = nonDrawingRangeMin;
                gridData[i][1][1] = nonDrawingRangeMax;
            }
        } else {
            for (int i = 0; i < markerPositions.length; i++) {
                
                gridData[i][0][0] = nonDrawingRangeMin;
                gridData[i][0][1] = nonDrawingRangeMax;
                gridData[i][1][0] = markerPositions[i];
                gridData[i][1][1] = markerPositions[i];
            }
        }
        }
        return gridData;
    }
    
	
	/*
	 *  Left empty, as submarker positions should always match the labelled markers 
	 */
    protected void addSpacingTickmarkModel(double spacing, Dag extent, Dag extentExclusive,
            PlotAxisAttributeSet paset) throws WmiNoWriteAccessException, WmiNoReadAccessException {
    return;
        
    }

    /*
     * Recalculates the marker positions and the gridline arrays, once per marker calculation.
     */
    public void createGridlineArrays() throws WmiNoReadAccessException, WmiNoReadAccessException, 
    							WmiNoWriteAccessException {

        // This model is marked dirty even when the work is delegated to the pending copy.
        verifyWriteLock();
        getDocument().markDirty(this);
        
        if (pending != null && pending != this) {
            ((Plot2DGridlineModel)pending).createGridlineArrays();
        } else {
            if (!markerCalculationDone) {
                clearNonCustomMarkerData();
                // With a NaN range bound nothing is computed, yet the flag below is still set, so
                // later calls do nothing until clearMarkerCalculation runs.
                if (!Double.isNaN(rangeMin) && !Double.isNaN(rangeMax)) {
                    
                    PlotAxisAttributeSet attr = (PlotAxisAttributeSet)getAttributesForRead();
                    if (attr.getTickNumber() != -1) {
                        calculateMarkerPositions(true);
                    } else {
                        copyMarkerData((Plot2DAxisModel) getParent());
                    }
                    // The order matters: markers must exist before they are split into major and
                    // minor, and the split must come before createGridlineData reads both sets of
                    // positions.
                    calculateMajorLineData();
                    createGridlineData();
                }
            }
        }
        // The flag is set on this model in every branch, including when the work is delegated.
        markerCalculationDone = true;
    }
	/**
	 * Returns the location of this axis (which is the location 
	 * of the parent axis).
	 *  
	 * @return  The location of this axis
	 * @throws WmiNoReadAccessException
	 */
	public int getAxisLocation() throws WmiNoReadAccessException {
		Plot2DAxisModel parentModel = (Plot2DAxisModel)getParent();
		return parentModel.getAxisLocation();
	}
	
	
	public double getAxisPosition() throws WmiNoReadAccessException {
		Plot2DAxisModel parentModel = (Plot2DAxisModel)getParent();
		return parentModel.getAxisPosition();
	}

	/**
	 * This method calculates the major markers if required. If the number of minor subdivisions is given,
	 * the markers are kept, but are also split into larger and smaller markers that get drawn differently
	 * @throws WmiNoReadAccessException 
	 */
	private void calculateMajorLineData() throws WmiNoReadAccessException {
		
		// Reset here so old submarkers do not survive. When there are no minor divisions,
		// submarkers stays null.
		submarkers = null;

		int minorDivisions = PlotAxisAttributeSet.GRIDLINESMAJOR_KEY.getIntValue(getAttributesForRead());
		if (minorDivisions > 0){
			splitMarkersIntoSubmarkers(minorDivisions);
		}
		
	}

	/**
	 * @param minorDivisions
	 */
	private void splitMarkersIntoSubmarkers(int minorDivisions) {
		//split the markers into the largemarkers and smallmarkers depending on the minor divisions
		if (minorDivisions > 0 && markers != null && markers.length > 0)
		{
			// Every minorDivisions-th marker, starting at index 0, stays major. For example, 7
			// markers with 3 divisions keep indices 0, 3 and 6: that is 1 + 6/3 = 3 majors and 4
			// submarkers.
			double[] temp = new double[1 + (markers.length - 1) / minorDivisions];
			boolean[] tempb = new boolean[1 + (markers.length - 1) / minorDivisions];
			submarkers = new double[markers.length - temp.length];
			
			int x = 0;
			int y = 0;
			for (int i = 0; i < markers.length; i++)
			{
				if (i % minorDivisions == 0)
				{
					temp[x] = markers[i];
					// importantLabels must be at least as long as markers, and it is shrunk to
					// match the major markers.
					tempb[x] = importantLabels[i];
					
					x++;
				}
				else
				{
					submarkers[y] = markers[i];
					y++;
				}
			}
			
			markers = temp;
			importantLabels = tempb;
		}
		
		// When nothing was split (no markers, or no divisions), submarkers becomes an empty array,
		// not null.
		if (submarkers == null) {
			submarkers = new double[0];
		}
	}
	

	/**
	 * Convenience function that retrieves the number of gridline subticks
	 * from this axes' attribute set
	 * 
	 * @return	The number of gridline subticks
	 * @throws WmiNoReadAccessException
	 */
	protected int getSubtickNumber() throws WmiNoReadAccessException {
		int subTickNumber = (PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY.getIntValue(getAttributesForRead()));
		return subTickNumber;
	}

	/**
	 * Also resets the pending copy, so the next createGridlineArrays call on either model
	 * recalculates.
	 */
	public void clearMarkerCalculation(){
		markerCalculationDone = false;
		if (pending != null && pending != this){
			Plot2DGridlineModel g = (Plot2DGridlineModel)pending;
			g.markerCalculationDone = false;
		}
	}
	
	public void prepareForEditCommit() throws WmiNoUpdateAccessException {
		if (pending != null && pending != this){
			// Takes the pending copy's minorData reference before the inherited commit runs.
			minorData = (((Plot2DGridlineModel)(pending)).minorData);
		}
		super.prepareForEditCommit();
	}
	
	protected void clearNonCustomMarkerData() {
		// When a separate pending copy exists, its minorData is cleared instead of this model's.
		Plot2DGridlineModel g = this;
		if (pending != null && pending != this){
			g = (Plot2DGridlineModel)pending;
		}
		g.minorData = null;
		super.clearNonCustomMarkerData();
	}
}
