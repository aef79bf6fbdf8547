package com.tallezo.plot.util;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.view.axis.AxisUtil;

import java.util.Arrays;

/**
 * Represents the range of a collection of points.
 *
 */
public class Range implements Cloneable
{
	/**
	 * lower and upper are the rendered bounds, including padding and zero-delta widening.
	 */
	private Point lower;
	private Point upper;

	/**
	 * rawLower and rawUpper are the bounds before padding; union, equals and the raw getters read
	 * them.
	 */
	private Point rawLower;
	private Point rawUpper;
	
	/** Indicates whether the PlotDataNode holding this range
	 * has explicit values set for the x range. A value
	 * of false indicates that 'DEFAULT' was requested
	 * for the x range value and the value of this instance's
	 * 'x range' value is not actually set by the user. Instead
	 * this value is calculated to accomodate the plot data. */
	private boolean explicitX = false;
	
	/** Indicates whether the PlotDataNode holding this range
	 * has explicit values set for the y range. A value
	 * of false indicates that 'DEFAULT' was requested
	 * for the y range value and the value of this instance's
	 * 'y range' value is not actually set by the user. Instead
	 * this value is calculated to accomodate the plot data. */
	private boolean explicitY = false;
	
	/** Indicates whether the PlotDataNode holding this range
	 * has explicit values set for the z range. A value
	 * of false indicates that 'DEFAULT' was requested
	 * for the z range value and the value of this instance's
	 * 'z range' value is not actually set by the user. Instead
	 * this value is calculated to accomodate the plot data. */
	private boolean explicitZ = false;

	// bounds padding
	private boolean[] padded = { false, false, false };
	/**
	 * The amount added to each side of an axis by the last padRange call.
	 */
	private double[] padAmounts = { 0.0, 0.0, 0.0 };

	/*
	 * value entries from the DAG is either a NUMERIC (termRange) or a 'DEFAULT'
	 * string (termDefault)
	 */
	/**
	 * Constructor.
	 *
	 * @param dag  DAG node containing the range data
	 * @param is3D indicates whether this is a 2D node or a 3D node
	 */
	public Range(PlotDataNode node, Dag dag, boolean is3D)
	{
		double xMin = 0.0, yMin = 0.0, zMin = 0.0;
		double xMax = 0.0, yMax = 0.0, zMax = 0.0;

		// Each child is either a range node or the string DEFAULT; anything else is an error.
		if (DagUtil.isRangeNode(dag.getChild(0)))
		{
			explicitX = true;
			Dag rangeMin = dag.getChild(0).getChild(0);
			Dag rangeMax = dag.getChild(0).getChild(1);
			xMin = DagUtil.toDouble(rangeMin);
			xMax = DagUtil.toDouble(rangeMax);
		}
		else if (DagUtil.isStringNamed(dag.getChild(0), "DEFAULT"))
		{
			/* 
			 * In this case we are requesting the default values for range 
			 * so we calculate the values the best we can as follows:
			 * 
			 * */
			
			Range pRange = node.getDataRange();
			// DEFAULT takes the node's data range when it has one, otherwise -10 .. 10 in 2D or -5
			// .. 5 in 3D. node must be non-null here.
			if (pRange != null ){	
				xMin = pRange.getLower().getX();
				xMax = pRange.getUpper().getX();
			}else{
				
				xMin = is3D ?  - 5 : -10;
				xMax =  is3D ? 5 : 10;	
			}
			
		}
		else
		{
			throw new PlotStructureError("invalid x component in RANGE");
		}
		
		if (DagUtil.isRangeNode(dag.getChild(1)))
		{
			explicitY = true;
			Dag rangeMin = dag.getChild(1).getChild(0);
			Dag rangeMax = dag.getChild(1).getChild(1);
			yMin = DagUtil.toDouble(rangeMin);
			yMax = DagUtil.toDouble(rangeMax);
		}
		else if (DagUtil.isStringNamed(dag.getChild(1), "DEFAULT"))
		{
			/* 
			 * In this case we are requesting the default values for range 
			 * so we calculate the values the best we can as follows:
			 * 
			 * */
			Range pRange = node.getDataRange();
			if (pRange != null ){	
				yMin = pRange.getLower().getY();
				yMax = pRange.getUpper().getY();
			}else{
				
				yMin = is3D ?  - 5 : -10;
				yMax =  is3D ? 5 : 10;	
			}
			
		}
		else
		{
			throw new PlotStructureError("invalid y component in RANGE");
		}

		if (is3D)
		{
			if (DagUtil.isRangeNode(dag.getChild(2)))
			{
				explicitZ = true;
				Dag rangeMin = dag.getChild(2).getChild(0);
				Dag rangeMax = dag.getChild(2).getChild(1);
				zMin = DagUtil.toDouble(rangeMin);
				zMax = DagUtil.toDouble(rangeMax);
			}
			else if (DagUtil.isStringNamed(dag.getChild(2), "DEFAULT"))
			{
				/* 
				 * In this case we are requesting the default values for range 
				 * so we calculate the values the best we can as follows:
				 * 
				 * */
				Range pRange = node.getDataRange();
				if (pRange != null ){	
					zMin = pRange.getLower().getZ();
					zMax = pRange.getUpper().getZ();
				}else{
					
					// is3D is always true in this branch, so this is always -5 .. 5.
					zMin = is3D ?  - 5 : -10;
					zMax =  is3D ? 5 : 10;	
				}
				
			}
			else
			{
				throw new PlotStructureError("invalid z component in RANGE");
			}
		}
		else
		{
			// 2D plots use the fixed z range -100 .. 0.
			zMin = -100.0;
			zMax = 0.0;
		}

		lower = new Point(xMin, yMin, zMin);
		upper = new Point(xMax, yMax, zMax);

		/*
		 * if the metric in a particular axis is zero we avoid a range of 0-0,
		 * which is meaningless, and widen it around the value instead.
		 */

		adjustZeroDeltas(is3D);

		// Taken after the zero-delta adjustment, so the raw bounds include defaults and widening
		// but no padding.
		this.rawLower = (Point)this.lower.clone();
		this.rawUpper = (Point)this.upper.clone();
 
	}

	/**
	 * Constructor.
	 * 
	 * @param min the minimum dimensions.
	 * @param max the maximum dimensions.
	 */
	public Range(Point min, Point max)
	{
		// min and max are kept as given, not copied, so later changes to this range change those
		// Points.
		this.lower = min;
		this.upper = max;
		// Null bounds are allowed here; the raw getters then fall back to lower and upper.
		if (this.lower != null){
			this.rawLower = (Point)this.lower.clone();
		}
		if (this.upper != null){
			this.rawUpper = (Point)this.upper.clone();
		}
	}
	
	/**
	 * Returns true if this range object has an explicitly set value
	 * set in the first dimension.
	 * @return true if the range has an x value.
	 */
	public boolean hasX(){
		
		return this.explicitX;
	}

	/**
	 * Returns true if this range object has an explicitly set value
	 * set in the second dimension.
	 * @return true if the range has an y value.
	 */
	public boolean hasY(){
		
		return this.explicitY;
	}

	/**
	 * Returns true if this range object has an explicitly set value
	 * set in the third dimension.
	 * @return true if the range has a z value.
	 */
	public boolean hasZ(){
		
		return this.explicitZ;
	}
	/**
	 * Sets the state for the 'has x' property.
	 * @param b true if true if the range has a first dimentional value.
	 */
	public void setHasX(boolean b){
		
		this.explicitX = b;
	}

	/**
	 * Sets the state for the 'has y' property.
	 * @param b true if true if the range has a second dimentional value.
	 */
	public void setHasY(boolean b){
		
		this.explicitY = b;
	}

	/**
	 * Sets the state for the 'has z' property.
	 * @param b true if true if the range has a third dimentional value.
	 */
	public void setHasZ(boolean b){
		
		this.explicitZ = b;
	}
	
	/**
	 * Returns true if this range is a partial range. In other words the
	 * 'DEFAULT' method was requested for a value in this range. 
	 * Only rely on this return value if the range object belongs to a 
	 * PlotDataNode.
	 * @param is3D true if the plot is 3D, ignored if the range is not
	 * */
	public boolean isPartial(boolean is3D){
		
		// True when x or y came from DEFAULT, or z did in a 3D plot.
		boolean isPartial = !explicitX ||  !explicitY;
		isPartial = isPartial || (!explicitZ && is3D);
		
		return isPartial;
	}

	/*
	 * Replace infinite or NaN bounds with defaults and widen any
	 * dimension that has a zero delta.
	 */
	public void adjustZeroDeltas(boolean is3D){
		// Adjust bounds for infinite or NaN ranges.

		if (   Double.isInfinite(getLower().getX())
			|| Double.isNaN(getLower().getX())
			|| Double.isInfinite(getUpper().getX())
			|| Double.isNaN(getUpper().getX()))
		{
			// If either bound is not finite, both are reset to the default span for that axis.
			getLower().setX(is3D ? -5.0 : -10.0);
			getUpper().setX(is3D ?  5.0 :  10.0);
		}

		if (   Double.isInfinite(getLower().getY())
			|| Double.isNaN(getLower().getY())
			|| Double.isInfinite(getUpper().getY())
			|| Double.isNaN(getUpper().getY()))
		{
			getLower().setY(is3D ? -5.0 : -10.0);
			getUpper().setY(is3D ?  5.0 :  10.0);
		}

		if (   Double.isInfinite(getLower().getZ())
			|| Double.isNaN(getLower().getZ())
			|| Double.isInfinite(getUpper().getZ())
			|| Double.isNaN(getUpper().getZ()))
		{
			getLower().setZ(is3D ? -5.0 : -10.0);
			getUpper().setZ(is3D ?  5.0 :  10.0);
		}

		// Equal bounds are widened: 0 becomes -1 .. 1, a positive v becomes 0 .. 2v (3 gives 0 ..
		// 6), and a negative v becomes 2v .. 0.
		double epsilon = 1.0;
		if (getLower().getX() == getUpper().getX())
		{
			double dim = getLower().getX();
			if (dim == 0.0)
			{
				getLower().setX(getLower().getX() - epsilon);
				getUpper().setX(getUpper().getX() + epsilon);
			}
			else if (dim > 0)
			{
				// Both values are positive
				getLower().setX(0);
				getUpper().setX(2 * dim);
			}
			else
			{
				getLower().setX(2 * dim);
				getUpper().setX(0);
			}
		}

		if (getLower().getY() == getUpper().getY())
		{
			double dim = getLower().getY();
			if (dim == 0)
			{
				getLower().setY(getLower().getY() - epsilon);
				getUpper().setY(getUpper().getY() + epsilon);
			}
			else if (dim > 0)
			{
				getLower().setY(0);
				getUpper().setY(2 * dim);
			}
			else
			{
				getLower().setY(2 * dim);
				getUpper().setY(0);
			}
		}

		if (getLower().getZ() == getUpper().getZ())
		{
			if (is3D)
			{
				double dim = getLower().getZ();
				if (dim == 0)
				{
					getLower().setZ(getLower().getZ() - epsilon);
					getUpper().setZ(getUpper().getZ() + epsilon);
				}
				else if (dim > 0)
				{
					getLower().setZ(0);
					getUpper().setZ(2 * dim);
				}
				else
				{
					getLower().setZ(2 * dim);
					getUpper().setZ(0);
				}
			}
			else
			{
				// 2D plots use the fixed z range -100 .. 0
				lower.setZ(-100.0);
				upper.setZ(0.0);
			}
		}
	}

	/**
	 * Pad the range to ensure that the set of data points doesn't lie on
	 * the edge of the visible graph where aliasing is likely an issue.
	 * Padding is done as a linear expansion.
	 */
	public void padRange()
	{
		padRange(false);
	}

	/**
	 * Pad the range to ensure that the set of data points doesn't lie on
	 * the edge of the visible graph where aliasing is likely an issue.
	 * Padding is done as a linear expansion.
	 *
	 * @param forcePadding  a flag indicating whether padding should forced down a
	 * particular axis even if the range in that axis is explicitly set.
	 */
	public void padRange(boolean forcePadding)
	{
		// Each padded axis grows by 2% of its span on each side, e.g. 0 .. 10 becomes -0.2 ..
		// 10.2. Repeated calls compound, and padAmounts keeps only the last amount.
		if (!explicitX || forcePadding)
		{
			double xd = (getUpper().getX() - getLower().getX()) * 0.02 ;
			getUpper().setX(getUpper().getX() + xd);
			getLower().setX(getLower().getX() - xd);
			padded[0] = true;
			padAmounts[0] = xd;
		}

		if (!explicitY || forcePadding)
		{
			double yd = (getUpper().getY() - getLower().getY()) * 0.02;
			getUpper().setY(getUpper().getY() + yd);
			getLower().setY(getLower().getY() - yd);
			padded[1] = true;
			padAmounts[1] = yd;
		}

		if (!explicitZ || forcePadding)
		{
			double zd = (getUpper().getZ() - getLower().getZ()) * 0.02;
			getUpper().setZ(getUpper().getZ() + zd);
			getLower().setZ(getLower().getZ() - zd);
			padded[2] = true;
			padAmounts[2] = zd;
		}
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#clone()
	 */
	public Object clone()
	{
		// The raw bounds are copied separately below so the clone keeps unpadded values that
		// differ from its padded bounds.
		Range r = new Range((Point) this.lower.clone(), (Point) this.upper.clone());
		for(int i=0; i < 3; i++){
			r.padded[i] = padded[i];
			r.padAmounts[i] = padAmounts[i];
		}
		
		r.setHasX(this.hasX());
		r.setHasY(this.hasY());
		r.setHasZ(this.hasZ());
		r.rawLower = (Point)this.rawLower.clone();
		r.rawUpper = (Point)this.rawUpper.clone();
		
		return r;
	}
	
	/**
	 * Compares only the raw bounds; padding and the explicit flags are ignored. This overloads
	 * rather than overrides Object.equals.
	 */
	public boolean equals(Range r){
		
		boolean equals = false;
		
		if (this.rawLower.equals(r.rawLower) && this.rawUpper.equals(r.rawUpper)){
			equals = true;
		}
		
		return equals;
		
	}

	/*
	 * returns the aixs indx (0,1 or 2) for x, y and z respectively.
	 */
	public static int getAxisIndex(final AxisEnum ae){
		
		return AxisUtil.getAxisAsInt(ae);
	}
	
	private Point getLower(){
		return lower;
	}
	private Point getUpper(){
		return upper;
	}
	
	/**
	 * Returns the length of an axis (delta between max and min).
	 * @param index 0 for x, 1 for y, and 2 for z.
	 * @return the length of the axis.
	 */
	public double getDelta(int index){
		
		return getMax(index) - getMin(index);
	}
	
    /**
    * Returns the length of an axis (delta between max and min).
    * @param ae 0 for x, 1 for y, and 2 for z.
    * @return the length of the axis.
    */
	public double getDelta(AxisEnum ae){
		
		return getDelta(getAxisIndex(ae));
	}
	
	/** Determiens if this range has been 'padded'
	 * @param index 0 for x, 1 for y, and 2 for z. 
	 * @return true if this range has been padded.
	 * */
	public boolean getIsPadded(int index){
		
		return padded[index];
	}
	
	/** Determiens if this range has been 'padded'
	 * @param ae 0 for x, 1 for y, and 2 for z. 
	 * @return true if this range has been padded.
	 * */
	public boolean getIsPadded(AxisEnum ae){
		
		return getIsPadded(getAxisIndex(ae));
	}
	
	/** Returns the amount of the padding for a given axis 
	 * if this range is padded.
	 * 
	 */
	
    public double getPadAmount(int index){
    	
    	return padAmounts[index];
    }
 
	/** Returns the amount of the padding for a given axis 
	 * if this range is padded.
	 * 
	 */
    public double getPadAmount(AxisEnum ae){
    	
    	return getPadAmount(getAxisIndex(ae));
    }
 	
	/**
	 * Returns the maximum value to render, including any padding.
	 * @param index  x(0), y(1), z(2).
	 * @return the maximum value to render.
	 */
	public double getMax(int index){
		
		// Using the larger of the two bounds keeps the result right even if lower and upper are
		// reversed.
		return Math.max(this.upper.getPoint()[index], lower.getPoint()[index]);
	}
	
	
	/**
	 * Returns the maximum value to render, including any padding.
	 * @param ae the <code>AxisEnum</code> representing the axis.
	 * @return the maximum value to render.
	 */
	public double getMax(AxisEnum ae){
		 
		return getMax(getAxisIndex(ae));
	}
	
	/**
	 * Returns the minimum value to render, including any padding.
	 * @param index  x(0), y(1), z(2).
	 * @return the minimum value to render.
	 */
	public double getMin(int index){
		return Math.min(lower.getPoint()[index], upper.getPoint()[index]);
	}
	
	/**
	 * Returns the minimum value to render, including any padding.
	 * @param ae the <code>AxisEnum</code> representing the axis.
	 * @return the minimum value to render.
	 */
	public double getMin(AxisEnum ae){
	 
		return getMin(getAxisIndex(ae));
	}

	/**
	 * Sets the minimum value for the given index into the range.
	 *
	 * @param index 0 for x, 1 for y, and 2 for z.
	 */
	public void setMin(int index, double value) {
		// The upper bound on this axis goes back to its raw value, so all padding on the axis is
		// dropped, e.g. padded -0.2 .. 10.2 with setMin(0, 1) becomes 1 .. 10.
		lower.getPoint()[index] = value;
		rawLower.getPoint()[index] = value;
		upper.getPoint()[index] = rawUpper.getPoint()[index];

		padded[index] = false;
		padAmounts[index] = 0.0;
	}

	/**
	 * Sets the minimum value for the given index into the range.
	 *
	 * @param ae the <code>AxisEnum</code> representing the axis.
	 */
	public void setMin(AxisEnum ae, double value) {
		setMin(getAxisIndex(ae), value);
	}

	/**
	 * Sets the maximum value for the given index into the range.
	 *
	 * @param index 0 for x, 1 for y, and 2 for z.
	 */
	public void setMax(int index, double value) {
		upper.getPoint()[index] = value;
		rawUpper.getPoint()[index] = value;

		lower.getPoint()[index] = rawLower.getPoint()[index];

		padded[index] = false;
		padAmounts[index] = 0.0;
	}

	/**
	 * Sets the maximum value for the given index into the range.
	 *
	 * @param ae the <code>AxisEnum</code> representing the axis.
	 */
	public void setMax(AxisEnum ae, double value) {
		setMax(getAxisIndex(ae), value);
	}

	public String toString(){
		return toString("");
	}
	
	private double getRawUpperValue(int i){
		
		double ret;
		
		// rawUpper can be null only when the range was built from a null upper Point.
		if (this.rawUpper !=  null){
			ret = this.rawUpper.getPoint()[i];
		}else{
			ret = upper.getPoint()[i];
		}
		
		return ret;
	}
	
	private double getRawLowerValue(int i){
		
		double ret;
		
		if (this.rawLower != null){
			ret = this.rawLower.getPoint()[i];
		}else{
			ret = lower.getPoint()[i];
		}
		
		return ret;
	}
	
	public double getRawMax(int i){

		return Math.max(getRawUpperValue(i), getRawLowerValue(i));
	}

	public double getRawMax(AxisEnum ae){
		 
		return getRawMax(getAxisIndex(ae));
	}
	
	public double getRawMin(int i){
		return Math.min(getRawUpperValue(i), getRawLowerValue(i));
	}
	
	public double getRawMin(AxisEnum ae){
		
		return getRawMin(getAxisIndex(ae));
	}
	
	public double getRawDelta(int i){
		
		return getRawMax(i) - getRawMin(i);
	}
	
	public double getRawDelta(AxisEnum ae){
		return getRawDelta(getAxisIndex(ae));
	}
	
	public String toString(String prefix)
	{
		return prefix + lower + " .. " + upper;
	}

	/**
	 * Determine whether this range contains another range.
	 *
	 * @param other the range to test for containment
	 * @return true if <code>other</code> lies wholly within this range, or equivalently if
	 * the minimum of <code>other</code> is within the range of this instance, and the maximum of
	 * <code>other</code> is within range of this instance.
	 */
	public boolean contains(Range other)
	{
		// The non-short-circuit & evaluates both checks.
		return contains(other.getMin(0), other.getMin(1), other.getMin(2)) &
				contains(other.getMax(0), other.getMax(1), other.getMax(2));
	}

	/**
	 * Determine whether this range contains the specified point.
	 *
	 * @param point the range to test for containment.
	 * @return true if the point lies whilly within this range, or equivalently if
	 * each of the point's coordinates lie within their respective ranges of this
	 * instance.
	 */
	public boolean contains(Point point)
	{
		boolean val = false;
		if (point != null)
		{
			val = contains(point.getX(), point.getY(), point.getZ());
		}
		return val;
	}

	/**
	 * Determine whether this instance contains the point 'v' (v0,v1,v2)
	 *
	 * @return true if v is within the range of this instance, false otherwise
	 */
	public boolean contains(double v0, double v1, double v2)
	{
		// Any non-finite coordinate gives false; bounds are inclusive.
		if (isANumber(v0) && isANumber(v1) && isANumber(v2))
		{
			boolean ret = true;
			double xMin = getMin(0);
			double xMax = getMax(0);
			double yMin = getMin(1);
			double yMax = getMax(1);
			double zMin = getMin(2);
			double zMax = getMax(2);

			ret &= !(v0 < xMin || v0 > xMax);
			ret &= !(v1 < yMin || v1 > yMax);
			ret &= !(v2 < zMin || v2 > zMax);

			return ret;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Determine whether this instance contains the point 'v' (v0,v1,v2)
	 *
	 * @return true if v is within the range of this instance, false otherwise
	 */
	public boolean contains(float v0, float v1, float v2)
	{
		if (isANumber(v0) && isANumber(v1) && isANumber(v2))
		{
			boolean ret = true;
			// Bounds are cast to float, so a point within float rounding of an edge can give a
			// different result from the double overload.
			float xMin = (float) getMin(0);
			float xMax = (float) getMax(0);
			float yMin = (float) getMin(1);
			float yMax = (float) getMax(1);
			float zMin = (float) getMin(2);
			float zMax = (float) getMax(2);

			ret &= !(v0 < xMin || v0 > xMax);
			ret &= !(v1 < yMin || v1 > yMax);
			ret &= !(v2 < zMin || v2 > zMax);

			return ret;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Determine whether this instance contains a point at location <code>offset</code> in
	 * the specified array. Assumption is that the array will have at least
	 * <code>offset + 3</code> elements
	 */
	public boolean contains(double[] v, int offset)
	{
		// v must hold at least offset + 3 elements.
		return contains(v[offset+0], v[offset+1], v[offset+2]);
	}

	public static boolean isANumber(double n){

		return !(Double.isNaN(n) || Double.isInfinite(n));
	}
	
	/**
	 * Modify the current range such that it expands to hold the other range.
	 * The bounds are reset to the raw bounds and any padding is cleared.
	 * 
	 * This method only considers the raw data (i.e. no padding or axis)
	 * 
	 * @param other the other range to test for inclusion
	 */
	public void union(Range other)
	{
		if (other == null){
			return;
		}

		 double otherXMin = other.rawLower.getX();
		 double otherYMin = other.rawLower.getY();
		 double otherZMin = other.rawLower.getZ();
		 double otherXMax = other.rawUpper.getX();
		 double otherYMax = other.rawUpper.getY();
		 double otherZMax = other.rawUpper.getZ();
		
		double thisXMin = this.rawLower.getX();
		double thisYMin = this.rawLower.getY();
		double thisZMin = this.rawLower.getZ();
		double thisXMax = this.rawUpper.getX();
		double thisYMax = this.rawUpper.getY();
		double thisZMax = this.rawUpper.getZ();
		
		// track non-null components independently, skipping NaN and infinite values
		
		if (	!Double.isNaN(otherXMin) && !Double.isInfinite(otherXMin) &&
		 		(Double.isNaN(thisXMin) || Double.isInfinite(thisXMin) || otherXMin  < thisXMin)){
			rawLower.setX(otherXMin);
		}
		if (!Double.isNaN(otherXMax) && !Double.isInfinite(otherXMax) &&
		 		(Double.isNaN(thisXMax) || Double.isInfinite(thisXMax) || otherXMax > thisXMax)){
			rawUpper.setX(otherXMax);
		}
		
		if (	!Double.isNaN(otherYMin) && !Double.isInfinite(otherYMin) &&
		 		(Double.isNaN(thisYMin) || Double.isInfinite(thisYMin) || otherYMin  < thisYMin)){
			rawLower.setY(otherYMin);
		}
		if (!Double.isNaN(otherYMax) && !Double.isInfinite(otherYMax) &&
		 		(Double.isNaN(thisYMax) || Double.isInfinite(thisYMax) || otherYMax > thisYMax)){
			rawUpper.setY(otherYMax);
		}
		
		if (	!Double.isNaN(otherZMin) && !Double.isInfinite(otherZMin) &&
		 		(Double.isNaN(thisZMin) || Double.isInfinite(thisZMin) || otherZMin  < thisZMin)){
			rawLower.setZ(otherZMin);
		}
		if (!Double.isNaN(otherZMax) && !Double.isInfinite(otherZMax) &&
		 		(Double.isNaN(thisZMax) || Double.isInfinite(thisZMax) || otherZMax > thisZMax)){
			rawUpper.setZ(otherZMax);
		}
		
		// Reset the other stuff 
		this.lower = (Point)this.rawLower.clone();
		this.upper = (Point)this.rawUpper.clone();
		
		Arrays.fill(padAmounts, 0.0);
		Arrays.fill(padded, false);
	}
}
