package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;

/**
 * This renders a set of lines crossing an axis.
 */

public class GridlineModel extends AbstractTickPlotModel{

    //segments hold the endpoints of the lines.
    //the 1st index is the tick, the 2nd is the X or Y coordinate, the last is the endpoint
    double [][][] segments = null;

    private boolean computed = false;

    /**
     * Constructor for a gridline model
     */
    public GridlineModel(DocumentModel model){
        super(model);
    }

    /**
     * Returns the type associated with this ModelType - plot2dGridline.  
     * 
     * @return ModelType
     */
    public ModelType getType(){
        return PlotComponentType.plot2dGridline;
    }

    /**
     * Returns the plot data of the parent axis, if the parent is an axis.
     */
    protected Plot2DRange getPlotData() throws NoReadAccessException{
	Plot2DRange data = null;
        CompositeModel parent = getGroup();
	if (parent instanceof PlotAxisModel){
	    data = ((PlotAxisModel)parent).getPlotData();
	}
	return data;
    }

    /**
     * Returns the axis for this Gridline, which is the axis for the parent.
     * @return PlotCoordinate
     */
    public PlotCoordinate getAxis() throws NoReadAccessException{
        return ((PlotAxisModel)getGroup()).getAxis();
    }


    /**
     * return the marks segments, one for each tick.  Each tick is a beginning and end of a line.
     */
    public double [][][] getSegments(){
	return segments;
    }

    /**
     * Compute the details needed to render.
     */
    private void computeSegments() throws NoReadAccessException, NoWriteAccessException{
        checkWritable();
	// A distinct master does the computation, and this node does none of its own.
	if(master != null && master != this) {
	    ((GridlineModel)master).onInitialize();
	} else {
	    PlotAxisProperties at = (PlotAxisProperties)getAttributes();
	    ModelNode parent = getGroup();        
	    double[][] data = null;        
	    double crossMode = getSampleCount();
	   
	    if (parent.getType() == PlotComponentType.plot2dAxis){
		PlotAxisModel axis = (PlotAxisModel)getGroup();
		//generate major tick properties if they don't exist yet.
		if (at.getTickNumber() == -1){
		    initDefaults(axis);
		}
	    }
	    double min = 0;
	    double max = 0;
	    // A fixed value of -2 skips segment computation entirely.
	    if (at.getFixedValue() != -2) {
	    	//pull lo-hi from the plot
	    	Plot2DRange range = getPlotData();
	    	PlotCoordinate axis = getAxis();
	    	double [] xValues = getDisplayTicks();
	    	double [] yValues = getTickCache();
	    	double [] lineValues = null;
	    	double [] extents = null;
	    	// Cross modes 3, 2, 1 and -1 use the padded range. Any other mode uses getValues2.
	    	if (crossMode == 3 ||
	    	    crossMode == 2 ||
	    	    crossMode == 1 ||
	    	    crossMode == -1)
	    	    extents = range.getPaddedRange();
	    	else
	    	    extents = range.getValues2();
	    
	    	// Extents hold lo/hi pairs, and the pair for the other coordinate is taken. Axis index
	    	// 0 reads extents[2] and [3]; index 1 reads [0] and [1].
	    	min = extents[2*(1-axis.getIndex())];
	    	max = extents[2*(1-axis.getIndex())+1];
	            
	    	setSegments(buildSegments(xValues, min, max));
	    	segments = buildSegments(yValues, min, max);           
	    }
	}
        
    }

    /**
     * Helper method for setting the segments array.
     */
    private double [][][] buildSegments(double[] ticks, double lo, double hi) throws NoReadAccessException{
	// Null ticks give an empty array, not null.
	if (ticks == null)
	    return new double[0][2][2];
        
	double[][][] segs = new double[ticks.length][2][2];
        
	//index 0 holds the x coordinates of both endpoints, index 1 the y coordinates.
	//Both endpoints share the tick value on the axis coordinate.
	if (getAxis() == PlotCoordinate.X){
	    for (int i = 0; i < ticks.length; i++){
		segs[i][0][0] = ticks[i]; segs[i][0][1] = ticks[i];
		segs[i][1][0] = lo; segs[i][1][1] = hi;
	    }
	} else {
	    for (int i = 0; i < ticks.length; i++){
		segs[i][0][0] = lo; segs[i][0][1] = hi;
		segs[i][1][0] = ticks[i]; segs[i][1][1] = ticks[i];
	    }
	}
	return segs;
    }


    /**
     * Computes the ticks and segments once, forwarding to the master if there is one.
     */
    public void onInitialize() throws NoReadAccessException, NoReadAccessException, NoWriteAccessException{
        checkWritable();
        // Registered as pending on every call, even when delegating or already computed.
        getOwner().addPending(this);
	if(master != null && master != this) {
	    ((GridlineModel)master).onInitialize();
	} else {
	    //clear old data
	    clearTicks();
	    // Runs only once until invalidate(), and only with both min and max known.
	    if (!computed && !Double.isNaN(minValue) && !Double.isNaN(maxValue))//need min-max to compute
		{
		    if (((PlotAxisProperties)getAttributes()).getTickNumber() != -1)
			updateTicks(true);
		    else {
			initDefaults((PlotAxisModel)getGroup());
		    }
		    // Decimation runs after the tick update and before segments are computed, because
		    // computeSegments reads the tick cache it fills.
		    updateDecimation();
		    computeSegments();
		}
	}
        // Set even when min or max was NaN, so later calls skip computation until invalidate().
        computed = true;
    }


    public int getSampleCount() throws NoReadAccessException{
	return ((PlotAxisModel)getGroup()).getCrossMode(); 
    }

    /*
     * Return the crossing coordinate for the gridline.
     */
    public double getFixedValue() throws NoReadAccessException{
	return ((PlotAxisModel)getGroup()).getFixedValue();
    }

    private void updateDecimation() throws NoReadAccessException{
	tickCache = null;
	// A factor of 0 or less skips decimation, and tickCache ends up empty.
	int factor = PlotAxisProperties.gridMajorLinesProperty.getValue(getAttributes());
	if (factor > 0)
	    decimate(factor);
    }

    /* 
     * decimating (how many to skip each time).
     */
    private void decimate(int factor){
	if (factor > 0 && ticks != null && ticks.length > 0){
	    // Keeps every factor-th tick from index 0, with its visibility flag. For example, 10 ticks
	    // with factor 3 keep indices 0, 3, 6 and 9, and the other 6 go to tickCache.
	    double[] decimated = new double[1+(ticks.length-1)/factor];
	    boolean[] visibleDecimated = new boolean[1+(ticks.length-1)/factor];
	    tickCache = new double[ticks.length-decimated.length];
	    int decIndex = 0;
	    int cacheIndex = 0;
	    for (int i = 0; i < ticks.length; i++){
		if (i % factor == 0){
		    decimated[decIndex] = ticks[i];
		    visibleDecimated[decIndex] = tickVisible[i];
		    decIndex++;
		} else {
		    tickCache[cacheIndex] = ticks[i];
		    cacheIndex++;
		}
	    }
	    ticks = decimated;
	    tickVisible = visibleDecimated;
	} 
	// tickCache is never left null after this.
	if (tickCache == null){ 
	    tickCache = new double[0];
	}
    }

    
    protected int getLabelPrecision() throws NoReadAccessException{
	return PlotAxisProperties.subticksProperty.getValue(getAttributes());
    }

    public void invalidate(){
	computed = false;
	// Invalidating a copy also invalidates its master, so the next onInitialize recomputes there.
	if (master != null && master != this)
	    ((GridlineModel)master).computed = false;
    }

    
       public void copyFromMaster() throws NoUpdateAccessException{
	if (master != null && master != this){
	    GridlineModel gridlineMaster = (GridlineModel)master;
	   // Shares the master's array reference. This is done before the base copy.
	   segments = gridlineMaster.segments;
        }
	super.copyFromMaster();
    }

	protected void clearTicks(){
		GridlineModel master = this;
		// With a distinct master, the master's segments are cleared, not this node's field.
		if (this.master != null && this.master != this)
			master = (GridlineModel)this.master;
		   master.segments = null;
	    super.clearTicks();
	}
}
