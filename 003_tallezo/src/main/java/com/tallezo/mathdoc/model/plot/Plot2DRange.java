package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.plot.builders.ViewOptionParser;

/**
 *
 * A range object provides specific information (e.g. endpoints) about a plot axis.
 */
public class Plot2DRange
	extends AbstractPlotModel
{

	/*
	 * This cache stores the extents and derived extents for the plot.
	 */
	Plot2DRange2 cache = null;

	/**
	 * Creates a new Plot2DRange.
	 * @param model The model that contains the range.
	 */
	public Plot2DRange(DocumentModel model)
	{
		super(model);
		// Every range owns a cache from construction; getActiveCache may still return the master's
		// cache in its place.
		cache = new Plot2DRange2(this);
	}

	/**
	 * Returns the component type for model node, which is always the {@link PlotComponentType#plot2dView} type
	 * 
	 */
	public ModelType getType()
	{
		return PlotComponentType.plot2dView;
	}

	/**
	 * Sets the current minimum and maximum values on the given axis
	 * 
	 * @param axis
	 *            the axis on which the named property should be changed
	 * @param min
	 *            the minimum value of the axis extent
	 * @param max
	 *            the maximum value of the axis extent
	 * @throws NoWriteAccessException
	 *             if this property is not writable
	 */
	public void setAxisRange(PlotCoordinate axis, double min,
		double max) throws NoWriteAccessException
	{
		this.ensureWritable();
		try {
			// While the current thread holds the write lock and a master exists, this writes the
			// master's cache, not this range's own.
			this.getActiveCache().setExtent(axis, min, max);
		} catch (NoReadAccessException e) {
			// A read failure is reported, not thrown, and the canvas is still told the range
			// changed.
			ExceptionDialog.report(e);
		}
		// Notify the plot canvas of the change.
		((PlotCanvasList)group).rangeChanged();

	}

	/**
	 * Sets the extents of the active cache and derives the dependent values from them.
	 * 
	 * @throws NoWriteAccessException
	 *             If this Plot2DRange cannot be written to.
	 */
	public void setData(double[] data) throws NoWriteAccessException
	{
		this.ensureWritable();
		try {
			this.getActiveCache().setExtentsAndDerive(data);
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}
		((PlotCanvasList)group).rangeChanged();
	}

	/**
	 * Sets the extents of the active cache.
	 * 
	 * @param data
	 * @throws NoWriteAccessException
	 */
	public void setSamples(double[] data) throws NoWriteAccessException
	{
		this.ensureWritable();
		try {
			this.getActiveCache().setExtents(data);
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}
		((PlotCanvasList)group).rangeChanged();
	}

	/**
	 * Populate the axes with the default values based on the default values provided in the dag.
	 * 
	 * @param dag
	 * @throws NoWriteAccessException
	 *             If this Plot2DRange cannot be written to.
	 */
	public void populateFromDag(Dag dag) throws NoWriteAccessException
	{
		this.checkWritable();
		this.ensureWritable();

		try {

			Plot2DRange2 range = this.getActiveCache();
			// Clear the previous range values.
			range.clearExtent(PlotCoordinate.X);
			range.clearExtent(PlotCoordinate.Y);
			range.clearExtent(PlotCoordinate.Z);

			// Runs after all three axes, Z included, were cleared, so it starts from no set
			// extents.
			ViewOptionParser.applyViewRanges(this, dag, 2);
			((PlotCanvasList)group).rangeChanged();
		}
		catch (PlotDataException e) {
			ExceptionDialog.report(e);
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}

	}

	/**
	 * Returns array of double values.
	 * 
	 * @return array of double values.
	 */
	public double[] getValues2() throws NoReadAccessException
	{
		return this.getActiveCache().getExtents();
	}

	/**
	 * Get the padded range of the plot. Each axis without an explicit range is padded: by a power-based factor
	 * when {@link #hasGridlines(PlotCoordinate)} is true, otherwise by 1/100 of the range.
	 * 
	 * @return double The array of [XMIN, XMAX, YMIN, YMAX] that has been derived or set from the data.
	 * @throws NoReadAccessException
	 */
	public double[] getPaddedRange() throws NoReadAccessException
	{

		PlotCoordinate
		x = PlotCoordinate.X, y = PlotCoordinate.Y;

		double xRangeDirection, yRangeDirection;

		// values holds [XMIN, XMAX, YMIN, YMAX]; only an axis whose range was not set explicitly
		// is padded.
		double[] values = this.getActiveCache().getExtents();
		if (!this.hasRange(x)) {
			// With the axis mode flag set the padding is multiplicative, otherwise linear; in the
			// linear case the max step uses the already-lowered min, so 0..100 becomes -1..101.01.
			if (this.hasGridlines(x)) {
				// calculate the ratio of the x_min to the x_max
				xRangeDirection = values[0] / values[1];
				// get the padding for the x_min, by multiplying it by (xRangeDirection)^padding
				double factor = values[0] * Math.pow(xRangeDirection, .01); // xRangeDirection^(1/100) //
				// adjust the x_min to be padded out
				if (factor != 0) {
					// For x from 1 to 100: the ratio is 0.01, the min becomes 1 * 0.01^0.01, about
					// 0.955, then the max becomes 100 * (100/0.955)^0.01, about 104.8.
					values[0] = factor;
				}
				// get the padding for the x_max, by multiplying it by (x_max/x_min)^padding, using the padded x_min
				factor = values[1] * Math.pow(values[1] / values[0], .01);
				// With x_min 0 and x_max nonzero the factor above is 0 and the min is kept; the
				// division here then gives an infinite factor, so the max is kept too.
				if (!Double.isInfinite(factor)) {
					values[1] = factor;
				}
			} else {
				// subtract 1/100 of the difference, the range
				values[0] -= (values[1] - values[0]) * 1.0 / 100;
				// add 1/100 of the difference, the range
				values[1] += (values[1] - values[0]) * 1.0 / 100;
			}
		}
		// Same padding as for x, applied to values[2] and values[3].
		if (!this.hasRange(y)) {
			if (this.hasGridlines(y)) {
				// calculate the ratio of the y_min to the y_max
				yRangeDirection = values[2] / values[3];
				// get the padding for the y_min, by multiplying it by (yRangeDirection)^padding
				double factor = values[2] * Math.pow(yRangeDirection, .01); // yRangeDirection^(1/100)
				if (factor != 0) {
					values[2] = factor;
				}
				// get the padding for the y_max, by multiplying it by (y_max/y_min)^padding, using the padded y_min
				factor = values[3] * Math.pow(values[3] / values[2], .01);
				if (!Double.isInfinite(factor)) {
					values[3] = factor;
				}
			} else {
				// subtract 1/100 of the difference, the range
				values[2] -= (values[3] - values[2]) * 1.0 / 100;
				// add 1/100 of the difference, the range
				values[3] += (values[3] - values[2]) * 1.0 / 100;
			}
		}
		return values;
	}

	protected AttributeSet3 createAttributes(){
		// hasGridlines casts getAttributes() to PlotAxisProperties, so ranges must keep creating
		// that type.
		return new PlotAxisProperties();
	}

	/**
	 * Returns the axis corresponding to the given coordinate.
	 * 
	 * @return the axis corresponding to the given coordinate.
	 */
	public PlotAxisModel findAxis(PlotCoordinate coordinate) throws NoReadAccessException
	{
		// Returns null when no plot2dAxis child has the coordinate; coordinates are compared by
		// identity.
		PlotAxisModel axis;

		// Find the first axis.
		axis = (PlotAxisModel) MathTreeUtils.getFirstChildOfType(this, PlotComponentType.plot2dAxis);

		// Walk through the axes until we find one that corresponds to the request.
		while (axis != null && axis.getCoordinate() != coordinate) {
			axis = (PlotAxisModel) MathTreeUtils.getNextChildOfType(this, axis, PlotComponentType.plot2dAxis);
		}
		return axis;
	}

	/** Not supported by ranges; always returns null. */
	public double[] getValues()
	{
		return null;

	}

	public void applyEdit(String name) throws NoUpdateAccessException {
		double[] values = null;
		boolean[] flags = null;
		// The master's extents and flags are read before super.applyEdit, then copied into this
		// range's own cache, since edits made under the write lock went to the master's cache
		// through getActiveCache.
		if (master != null) {
			Plot2DRange range_master = (Plot2DRange)master;
			try {
				values = range_master.cache.getExtents();
			} catch (NoReadAccessException e) {
				ExceptionDialog.report(e);
			}
			flags = range_master.cache.getSetFlags();
		}
		super.applyEdit(name);
		if (values != null) {
			// Without a master, or after a failed read, the own extents or flags are left as they
			// were.
			cache.setExtents(values);
		}
		if (flags != null) {
			cache.setFlags(flags);
		}
		// Runs after the copy, so the cache invalidation and axis update see the copied values.
		this.onInitialize();
	}
	
	protected void onInitialize() {
		super.onInitialize();
		this.cache.invalidate();

		try {
			// Every axis is prepared before any is completed; merging the two loops would complete
			// an axis while later siblings are still unprepared.
			for (int i = 0; i < this.size2(); i++) {
				ModelNode node = this.getChild(i);
				if (node.getType() == PlotComponentType.plot2dAxis) {
					PlotAxisModel axis = (PlotAxisModel) node;
					axis.prepareUpdate();
				}
			}
			for (int i = 0; i < this.size2(); i++) {
				ModelNode node = this.getChild(i);
				if (node.getType() == PlotComponentType.plot2dAxis) {
					PlotAxisModel axis = (PlotAxisModel) node;
					axis.completeUpdate();
				}
			}
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (NoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (PlotDataException e) {
			ExceptionDialog.report(e);
		}

	}

	public Object clone() throws CloneNotSupportedException {
		Plot2DRange range = ((Plot2DRange)super.clone());
		// Gives the clone a cache bound to the clone itself, built from this range's cache, so the
		// two ranges do not share one cache object.
		range.cache = new Plot2DRange2(range, this.cache);
		return range;
	}

	/**
	 * Returns the axis mode flag of the given axis from this range's attributes.
	 * 
	 * @param coordinate
	 *            The axis e.g. PlotCoordinate.X, PlotCoordinate.Y
	 * @return the axis mode flag of the given axis.
	 * @throws NoReadAccessException
	 * @throws IllegalArgumentException
	 *             if the coordinate is PlotCoordinate.Z
	 */
	public boolean hasGridlines(PlotCoordinate coordinate) throws NoReadAccessException
	{
		boolean matches = false;
		// Only X and Y are accepted; Z throws before the attributes are read.
		if (coordinate == PlotCoordinate.Z) {
			throw new IllegalArgumentException("Plot2DRange cannot deal with Z_COORDINATE information.");
		}
		PlotAxisProperties props = (PlotAxisProperties) this.getAttributes();
		if (coordinate == PlotCoordinate.X) {
			matches = props.isXAxisMode();
		} else if (coordinate == PlotCoordinate.Y) {
			matches = props.isYAxisMode();
		}
		return matches;
	}
	public boolean hasRange(PlotCoordinate coordinate) throws NoReadAccessException
	{
		return this.getActiveCache().isSet(coordinate);
	}

	/**
	 * @param coordinate
	 *            The axis you want to be cleared.
	 * @throws NoWriteAccessException
	 */
	public void resetAxis(PlotCoordinate coordinate) throws NoWriteAccessException
	{
		this.ensureWritable();
		try {
			this.getActiveCache().clearExtent(coordinate);
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}

	/**
	 * Gets the active cached value. If this model is write locked and has a master, the master's cache is
	 * returned.
	 * 
	 * @return the plot cache.
	 * @throws NoReadAccessException
	 */
	private Plot2DRange2 getActiveCache() throws NoReadAccessException
	{
		this.ensureReadable();
		// Reads and writes go to the master's cache only while the current thread holds the write
		// lock and a master exists.
		return ModelLock.isWriteLockedByCurrent(this) && this.master != null ? ((Plot2DRange) this.master).cache : this.cache;
	}

	/**
	 * Since we are using a cache object for our data. This method should be used when we want to ensure that we are
	 * looking at the most up to date information.
	 * 
	 * @throws NoReadAccessException
	 */
	public void clearCache() throws NoReadAccessException
	{
		Plot2DRange2 cache = this.getActiveCache();
		if (cache != null) {
			cache.invalidate();
		}
	}

	/**
	 * This should be called when ever, we want to tell the plot axis to get updated.
	 * 
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	public void updateAxes() throws NoReadAccessException, NoWriteAccessException
	{
		ModelNode child;
		for (int i = 0; i < this.size2(); i++) {
			child = this.getChild(i);
			if (child != null) {
				if(child.getType() == PlotComponentType.plot2dAxis) {
					((PlotAxisModel) (child)).update();
				}
			}
		}
	}

	public Change size() {
		// The change keeps two snapshots: saveState takes this range's own cache, restoreState the
		// active cache. applyState writes the restoreState snapshot and applyDefaults the
		// saveState one, both into the own cache.
		return new StateRecordingChange(this)  {
			double[] savedValues = null;
			double[] savedDefaults = null;
			boolean[] savedFlags = null;
			boolean[] savedDefaultFlags = null;

			/*
			 * Records the flags and extents of the range's own cache.
			 */
			protected void saveState() {
				super.saveState();
				savedFlags = ((Plot2DRange)this.model).cache.getSetFlags();
				try {
					savedValues = ((Plot2DRange)this.model).cache.getExtents();
				} catch (NoReadAccessException e) {
					ExceptionDialog.report(e);
				}
			}

			/*
			 * Records the flags and extents of the range's active cache.
			 */
			protected void restoreState() {
				super.restoreState();
				try {
					savedDefaultFlags = getActiveCacheOf(((Plot2DRange)this.model)).getSetFlags();
					savedDefaults = getActiveCacheOf(((Plot2DRange)this.model)).getExtents();
				} catch (NoReadAccessException e) {
					ExceptionDialog.report(e);
				}
			}

			/*
			 * Applies the flags and extents recorded by restoreState.
			 */
			protected void applyState() throws NoUpdateAccessException {
				((Plot2DRange)this.model).cache.setFlags(savedDefaultFlags);
				((Plot2DRange)this.model).cache.setExtents(savedDefaults);
				super.applyState();
			}

			/*
			 * Applies the flags and extents recorded by saveState.
			 */
			protected void applyDefaults() throws NoUpdateAccessException{
				((Plot2DRange)this.model).cache.setFlags(savedFlags);
				((Plot2DRange)this.model).cache.setExtents(savedValues);
				super.applyDefaults();
			}
		};
	}

	/**
	 * Package-level access to the active cache of instance, with the same master rule as
	 * getActiveCache.
	 */
	static Plot2DRange2 getActiveCacheOf(Plot2DRange instance) throws NoReadAccessException{
		return instance.getActiveCache();
	}
}
