package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;

import java.util.Arrays;

/**
 * A plotted 2-D component: point data with its cached extents, plus a legend and default-legend
 * flag. The legend and flag are written to the pending model and become current only when the edit
 * is committed.
 */
public abstract class AbstractPlot2DComponentModel extends AbstractPlotModel
{
	
	//model values
	private WmiModel legend = null;
	
	private boolean hasDefaultLegend = true;
	
	/**
	 * Layout is data[curve][axis][point]: axis 0 holds X values and axis 1 holds Y values. It
	 * starts empty, so getDataCount returns 0 until setData is called.
	 */
	protected double[][][] data = new double[0][0][0];
	
	/**
	 * The original maple expression for this component 
	 */
	private String expression;
	
	public AbstractPlot2DComponentModel(WmiMathDocumentModel document)
	{
		super(document);
	}

	
	public void setData(double[][][] data){
		this.data = data;
		
		// Six slots to match the x/y/z layout of extents, but only the first four are filled here;
		// the Z slots stay NaN. NaN means no finite value has been seen yet, so empty or all
		// non-finite data leaves the bounds NaN.
		this.extents = new double[6];
		Arrays.fill(extents, Double.NaN);
		for(int i = 0; i < data.length; i++){
			// Point count comes from the X row, so each Y row must be at least as long. Example: X
			// values {1, NaN, Infinity, 3} give extents[0] = 1 and extents[1] = 3.
			for(int p = 0; p < data[i][0].length; p++){
				double x = data[i][0][p];
				double y = data[i][1][p];
				if(!Double.isNaN(x) && !Double.isInfinite(x)){
					if(x < extents[0] || Double.isNaN(extents[0])){
						extents[0] = x;
					}
					if(x > extents[1] || Double.isNaN(extents[1])){
						extents[1] = x;
					}
				}
				if(!Double.isNaN(y) && !Double.isInfinite(y)){
					if(y < extents[2] || Double.isNaN(extents[2])){
						extents[2] = y;
					}
					if(y > extents[3] || Double.isNaN(extents[3])){
						extents[3] = y;
					}
				}
			}
		}
		
	}
	
	public double[][][] getData(){
		return this.data;
	}
	
	public int getDataCount(){
		int count;
		if(this.data == null){
			count = 0;
		} else {
			count = this.data.length;
		}
		return count;
	}
	
	
	public String getExpression() {
		return expression;
	}
	

	public void setExpression(String expression) {
		this.expression = expression;
	}


	/**
	 * Determines the extents of the values that lie within the limits.
	 * 
	 * Coordinate space, not pixel space is used. A point counts only when both
	 * its X and its Y lie within the limits, widened by a small tolerance.
	 * 
	 * @param limits Expects an array in the format [xLow, xHigh, yLow, yHigh]
	 * @param epsilonMultRelative An array in the format [rX, rY], which correspond to
	 * 		the two coordinates in the limits array. If rX (or Y) is true, then the tolerance
	 * 		is relative and is multiplied by the magnitude of the corresponding limit.
	 * 		If false, then the tolerance is relative to the width of the range.
	 * @return An array of the format [xL, xH, yL, yH] defining the points that lie 
	 * 		within the limits.  
	 */
	public double[] getDataExtentsWithinLimits(double[] limits, boolean[] epsilonMultRelative){
		/** Tuning parameter */
		final double EPS = 1e-8;
		double xLowEpsilon, xHighEpsilon, yLowEpsilon, yHighEpsilon;
		
		double[] extents = new double[]{Double.NaN, Double.NaN, Double.NaN, Double.NaN};
		// epsilonMultRelative is not checked and must hold at least two entries.
		if(limits.length < 4){
			throw new IllegalArgumentException("getDataExtentsWithinLimits limits must have a length of at least 4");
		}

		if(this.data != null){
			
			// Example: with a width-based tolerance and limits [0, 10], epsilon is 1e-7, so x =
			// 10.00000005 still counts. With a magnitude-based tolerance, a limit of 0 gets no
			// widening at all.
			if(epsilonMultRelative[0]){
				xLowEpsilon = EPS * Math.abs(limits[0]);
				xHighEpsilon = EPS * Math.abs(limits[1]);
			} else {
				xLowEpsilon = xHighEpsilon = EPS * (limits[1] - limits[0]);
			}
			if(epsilonMultRelative[1]){
				yLowEpsilon = EPS * Math.abs(limits[2]);
				yHighEpsilon = EPS * Math.abs(limits[3]);
			} else {
				yLowEpsilon = yHighEpsilon = EPS * (limits[3] - limits[2]);
			}
			
			for(int dataIx = 0; dataIx < this.data.length; dataIx++){
				for(int coordinateIx = 0; coordinateIx < data[dataIx][0].length; coordinateIx++){
					// Any comparison with NaN is false, so points with a NaN coordinate never
					// count.
					if( data[dataIx][0][coordinateIx] >= limits[0] - xLowEpsilon &&
							data[dataIx][0][coordinateIx] <= limits[1] + xHighEpsilon &&
							data[dataIx][1][coordinateIx] >= limits[2] - yLowEpsilon &&
							data[dataIx][1][coordinateIx] <= limits[3] + yHighEpsilon){
						if(Double.isNaN(extents[0]) || (data[dataIx][0][coordinateIx] < extents[0])){
							extents[0] = data[dataIx][0][coordinateIx];
						}
						if(Double.isNaN(extents[1]) || (data[dataIx][0][coordinateIx] > extents[1])){
							extents[1] = data[dataIx][0][coordinateIx];
						}
						if(Double.isNaN(extents[2]) || (data[dataIx][1][coordinateIx] < extents[2])){
							extents[2] = data[dataIx][1][coordinateIx];
						}
						if(Double.isNaN(extents[3]) || (data[dataIx][1][coordinateIx] > extents[3])){
							extents[3] = data[dataIx][1][coordinateIx];
						}
					}
				}
			}
		}
		// Every slot stays NaN when data is null or no point lies inside the widened limits.
		return extents;
	}
	
	
	
	/**
	 * Needs the write lock. Only the pending model changes; the live legend is replaced in
	 * prepareForEditCommit.
	 */
	public void setLegend(WmiModel legend) throws WmiNoWriteAccessException {
		verifyWriteLock();
		if (pending == null) {
			createPendingModel();
		}
		((AbstractPlot2DComponentModel) pending).legend = legend;
	}
	
	
	public WmiModel getLegend() throws WmiNoReadAccessException {
		verifyReadLock();
		WmiModel legend;
		// The pending value is visible only while pending reads are enabled; otherwise the
		// committed legend is returned.
		if (usePending() && (pending != null)) {
				legend = ((AbstractPlot2DComponentModel) pending).legend ;
		} else {
			legend = this.legend;
		}
		return legend;
	}
	
	public void setHasDefaultLegend(boolean hasDefaultLegend) throws WmiNoWriteAccessException {
		verifyWriteLock();
		if (pending == null) {
			createPendingModel();
		}
		((AbstractPlot2DComponentModel) pending).hasDefaultLegend = hasDefaultLegend;
	}
	
	public boolean getHasDefaultLegend() throws WmiNoReadAccessException {
		verifyReadLock();
		if (usePending() && (pending != null)) {
			return ((AbstractPlot2DComponentModel) pending).hasDefaultLegend;
		} else {
			return this.hasDefaultLegend;
		}
	}
	
	public int calculateDrawingComplexity(){
		return 0;
	}
	
	public abstract int getDrawingDimension();
	
	/**
	 * Pending legend values are copied before the superclass commit runs, so the commit sees the
	 * new legend state.
	 */
	public void prepareForEditCommit() throws WmiNoUpdateAccessException {
		if (this.pending != null) {
			this.legend = ((AbstractPlot2DComponentModel) this.pending).legend;
			hasDefaultLegend = ((AbstractPlot2DComponentModel) this.pending).hasDefaultLegend;
		}
		super.prepareForEditCommit();
	}
	
	public WmiUndoableEdit createUndoableEdit() {
		return new Plot2DComponentUndoableEdit(this);
	}

	public void update(String reason) throws WmiNoUpdateAccessException {
		// a pending component without a legend falls back to the default legend
		if (this.pending != null) {
			if (((AbstractPlot2DComponentModel) this.pending).legend == null) {
				this.hasDefaultLegend = true;
			} else {
				this.hasDefaultLegend = ((AbstractPlot2DComponentModel) this.pending).hasDefaultLegend;
			}
		}
		super.update(reason);
	}
	
	/**
	 * Records the legend and default flag before and after an update, so undo and redo restore
	 * them along with the base plot state.
	 */
	private static class Plot2DComponentUndoableEdit extends PlotModelUndoableEdit
	{
		
		private WmiModel oldLegend;
		private WmiModel newLegend;
		private boolean oldHasDefaultLegend;
		private boolean newHasDefaultLegend;
		
		public Plot2DComponentUndoableEdit(AbstractPlotModel model){
			super(model);
		}
		
		/**
		 * Legend fields are set before the superclass recommits the model and notifies the canvas.
		 */
		protected void applyPostupdateValues() throws WmiNoUpdateAccessException {
			AbstractPlot2DComponentModel component = this.getComponent();
			component.hasDefaultLegend = this.newHasDefaultLegend;
			component.legend = this.newLegend;
			
			super.applyPostupdateValues();
		}
		
		protected void applyPreupdateValues() throws WmiNoUpdateAccessException {
			AbstractPlot2DComponentModel component = this.getComponent();
			component.hasDefaultLegend = this.oldHasDefaultLegend;
			component.legend = this.oldLegend;
			
			super.applyPreupdateValues();
		}
		
		protected void setPostupdateProperties() {
			AbstractPlot2DComponentModel component = this.getComponent();
			newHasDefaultLegend = component.hasDefaultLegend;
			newLegend = component.legend;
			
			super.setPostupdateProperties();
		}
		
		protected void setPreupdateProperties() {
			AbstractPlot2DComponentModel component = this.getComponent();
			oldHasDefaultLegend = component.hasDefaultLegend;
			oldLegend = component.legend;
			
			super.setPreupdateProperties();
		}
		
		private AbstractPlot2DComponentModel getComponent(){
			return (AbstractPlot2DComponentModel) super.getModel();
		}
	}
	
}
