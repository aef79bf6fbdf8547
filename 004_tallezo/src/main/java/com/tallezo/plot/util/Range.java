package com.tallezo.plot.util;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.view.axis.AxisUtil;

import java.util.Arrays;

/**
 * Axis-aligned box in x, y, z held as two corner Points, plus raw copies that padding never
 * touches. getMin and getMax take the smaller or larger corner on each axis, so lower need not lie
 * below upper.
 */
public class Range implements Cloneable {
	public static final double PAD_FACTOR = 0.02;

	private Point lower;
	private Point upper;

    // Keep raw copies of the lower and upper point values, before padding/and or zero adjustment.
    private Point lowerRaw;
    private Point upperRaw;

	private boolean rangeSpecifiedX = false;
	private boolean rangeSpecifiedY = false;
	private boolean rangeSpecifiedZ = false;

	/**
	 * Both arrays are indexed 0 = x, 1 = y, 2 = z, the order getAxisIndex is expected to map to.
	 */
	private boolean[] isPadded = { false, false, false };
	private double[] padAmounts = { 0.0, 0.0, 0.0 };

	/*
	 * 1. In <MapleType>(range X, range Y) syntax, if range of 
	 *    X or Y is (-)infinity, then adjust the range of X or Y
	 *    (depending on dimension) to a default range (e.g., (-10, 10)).
	 * 2. In <MapleType>(range X, range Y, range Z) syntax, if range
	 *    of X or Y or Z is(-)infinity, then adjust the (-)infinte of 
	 *    X or Y or Z (as depending on dimension) to a default range
	 *    (e.g., (-5, 5).
	 */
	public Range(PlotDataNode node, Dag dag, boolean is3d) {
		// Each child of dag must be a range or the name DEFAULT, or a PlotStructureError is
		// thrown. DEFAULT takes the node's data range if it has one, else -10..10 in 2-D and -5..5
		// in 3-D. Only explicit ranges set the rangeSpecified flags.
		double lowerX = 0.0, upperX = 0.0,
				lowerY = 0.0, upperY = 0.0,
				lowerZ = 0.0, upperZ = 0.0;
		if (DagUtil.isRange(dag.getChild(0))) {
			rangeSpecifiedX = true;
			Dag min = dag.getChild(0).getChild(0);
			Dag max = dag.getChild(0).getChild(1);
			lowerX = DagUtil.parseDouble(min);
			upperX = DagUtil.parseDouble(max);
		} else if (DagUtil.isNameNamed(dag.getChild(0), "DEFAULT")) {
			Range dataRange = node.getDataRange(); 
			if (dataRange != null) {
				lowerX = dataRange.getLower().getX();
				upperX = dataRange.getUpper().getX();
			} else {
				lowerX = is3d ? -5.0 : -10.0;
				upperX = is3d ? 5.0 : 10.0;
			}
		} else {
			throw new PlotStructureError("invalid x component in RANGE");
		}
		if (DagUtil.isRange(dag.getChild(1))) {
			rangeSpecifiedY = true;
			Dag min = dag.getChild(1).getChild(0);
			Dag max = dag.getChild(1).getChild(1);
			lowerY = DagUtil.parseDouble(min);
			upperY = DagUtil.parseDouble(max);
		} else if (DagUtil.isNameNamed(dag.getChild(1), "DEFAULT")) {
			Range dataRange = node.getDataRange(); 
			if (dataRange != null) {
				lowerY = dataRange.getLower().getY();
				upperY = dataRange.getUpper().getY();
			} else {
				lowerY = is3d ? -5.0 : -10.0;
				upperY = is3d ? 5.0 : 10.0;
			}
		} else {
			throw new PlotStructureError("invalid y component in RANGE");
		}
		if (is3d) {
			if (DagUtil.isRange(dag.getChild(2))) {
				rangeSpecifiedZ = true;
				Dag min = dag.getChild(2).getChild(0);
				Dag max = dag.getChild(2).getChild(1);
				lowerZ = DagUtil.parseDouble(min);
				upperZ = DagUtil.parseDouble(max);
			} else if (DagUtil.isNameNamed(dag.getChild(2), "DEFAULT")) {
			    Range dataRange = node.getDataRange(); 
			    if (dataRange != null) {
			        lowerZ = dataRange.getLower().getZ();
			        upperZ = dataRange.getUpper().getZ();
			    } else {
			        lowerZ = is3d ? -5.0 : -10.0;
	                upperZ = is3d ? 5.0 : 10.0;
			    }
			} else {
				throw new PlotStructureError("invalid z component in RANGE");
			}
		} else {
			// In 2-D the dag holds no z component and z is fixed at -100..0. adjustZeroDeltas
			// keeps it there.
			lowerZ = -100;
			upperZ = 0;
		}
		lower = new Point(lowerX, lowerY, lowerZ);
		upper = new Point(upperX, upperY, upperZ);
		// Adjusting the zero deltas before applying any padding to the Range values.
		adjustZeroDeltas(is3d);

		// Initialize the raw values the first time - this is appropriate in the constructor
		// when any standard padding, etc. has not occurred.
		lowerRaw = (Point)lower.clone();
		upperRaw = (Point)upper.clone();
	}

	/**
	 * The given Points are stored, not copied, so padRange and setMin change the caller's Points;
	 * only the raw copies are cloned. All rangeSpecified flags start false, so padRange pads every
	 * axis.
	 */
	public Range(Point lower, Point upper) {
		this.lower = lower;
		this.upper = upper;

		if(this.lower != null)
			lowerRaw = (Point)this.lower.clone();
		if(this.upper != null)
			upperRaw = (Point)this.upper.clone();
	}

	public boolean hasX() {
		return rangeSpecifiedX;
	}

	public boolean hasY() {
		return rangeSpecifiedY;
	}

	public boolean hasZ() {
		return rangeSpecifiedZ;
	}
	
	public void setHasX(boolean val) {
		 rangeSpecifiedX = val;		
	}
	
	public void setHasY(boolean val) {
		rangeSpecifiedY = val;
	}
	
	public void setHasZ(boolean val) {
		rangeSpecifiedZ = val;
	}

	/**
	 * True when any needed axis lacks an explicit range; z counts only in 3-D.
	 */
	public boolean isPartial(boolean is3d) {
		return !(rangeSpecifiedX && rangeSpecifiedY && (rangeSpecifiedZ || !is3d)); 
	}

    /**
     * An axis with any NaN or infinite bound gets both ends replaced by the default range. Then
     * each zero-width axis is widened so it has a nonzero delta.
     */
    public void adjustZeroDeltas(boolean is3d) {
        /*
         * If the range of the axis is NaN or infinity - just assign default range values to them.
         */
        if (Double.isInfinite(getLower().getX()) || Double.isNaN(getLower().getX()) || 
                Double.isInfinite(getUpper().getX()) || Double.isNaN(getUpper().getX()) ) {
            getLower().setX( is3d ? -5.0 : -10.0);
            getUpper().setX( is3d ? 5.0 : 10.0);
        } 
        if (Double.isInfinite(getLower().getY()) || Double.isNaN(getLower().getY()) || 
                Double.isInfinite(getUpper().getY()) || Double.isNaN(getUpper().getY()) ) {
            getLower().setY( is3d ? -5.0 : -10.0);
            getUpper().setY( is3d ? 5.0 : 10.0);
        } 
        if (Double.isInfinite(getLower().getZ()) || Double.isNaN(getLower().getZ()) || 
                Double.isInfinite(getUpper().getZ()) || Double.isNaN(getUpper().getZ()) ) {
            getLower().setZ( is3d ? -5.0 : -10.0);
            getUpper().setZ( is3d ? 5.0 : 10.0);
        } 

        /* 
		 *  Adjust zero range delta for x dimension.
		 */
        double EPS = 1.0;
        // Examples: 0..0 becomes -1..1, 3..3 becomes 0..6, and -2..-2 becomes -4..0.
        if (getLower().getX() == getUpper().getX()) {
            double delta = getLower().getX();
            if (delta == 0) {
                getLower().setX( getLower().getX() - EPS);
                getUpper().setX( getUpper().getX() + EPS);
            } else if (delta > 0) {
                getLower().setX( 0 );
                getUpper().setX( 2 * delta );
            } else {
                getLower().setX( 2 * delta );
                getUpper().setX( 0 );
            }
        } 

        /* 
		 *  Adjust zero range delta for y dimension.
		 */
        if (getLower().getY() == getUpper().getY()) {
            double delta = getLower().getY();
            if (delta == 0) {
                getLower().setY( getLower().getY() - EPS);
                getUpper().setY( getUpper().getY() + EPS);
            } else if (delta > 0) {
                getLower().setY( 0 );
                getUpper().setY( 2 * delta );
            } else {
                getLower().setY( 2 * delta );
                getUpper().setY( 0 );
            }
        } 

        /*
		 * Adjust zero range delta for z dimension.
		 */
        if (getLower().getZ() == getUpper().getZ()) {
            if (is3d) {
                double delta = getLower().getZ();
                if (delta == 0) {
                    getLower().setZ( getLower().getZ() - EPS);
                    getUpper().setZ( getUpper().getZ() + EPS);
                } else if (delta > 0) {
                    getLower().setZ( 0 );
                    getUpper().setZ( 2 * delta );
                } else {
                    getLower().setZ( 2 * delta );
                    getUpper().setZ( 0 );
                }
            } else {
                // this should already be the case
                lower.setZ(-100);
                upper.setZ(0);
            }
        } 
    }

	public void padRange() {
		padRange(false);
	}

	/**
	 * Widens each axis without an explicit range, or every axis when forced, by PAD_FACTOR of its
	 * width on each side. For example, 0..10 becomes -0.2..10.2 and records 0.2. A second call
	 * pads again from the padded width and keeps only the latest amount. Raw bounds are not
	 * changed.
	 */
	public void padRange(boolean forcePadding) {
		if (!rangeSpecifiedX || forcePadding) {
			double xPad = (getUpper().getX() - getLower().getX()) * PAD_FACTOR;
			getUpper().setX( getUpper().getX() + xPad );
			getLower().setX( getLower().getX() - xPad );
			isPadded[0] = true;
			padAmounts[0] = xPad;
		}
		if (!rangeSpecifiedY || forcePadding) {
			double yPad = (getUpper().getY() - getLower().getY()) * PAD_FACTOR;
			getUpper().setY( getUpper().getY() + yPad );
			getLower().setY( getLower().getY() - yPad );
			isPadded[1] = true;
			padAmounts[1] = yPad;
		}
		if (!rangeSpecifiedZ || forcePadding) {
			double zPad = (getUpper().getZ() - getLower().getZ()) * PAD_FACTOR;
			getUpper().setZ( getUpper().getZ() + zPad );
			getLower().setZ( getLower().getZ() - zPad );
			isPadded[2] = true;
			padAmounts[2] = zPad;
		}
	}
	
	/**
	 * Copies the points, pad state, flags and raw bounds, so the clone shares no Point with this
	 * range.
	 */
	public Object clone() {
		Range r =  new Range( (Point)lower.clone(), (Point)upper.clone() );
        for(int i=0; i<3; i++) {
			r.isPadded[i] = isPadded[i];
			r.padAmounts[i] = padAmounts[i];
		}
		r.setHasX(this.hasX());
		r.setHasY(this.hasY());
		r.setHasZ(this.hasZ());

        // Finally, be sure to copy the raw values
        r.lowerRaw = (Point)lowerRaw.clone();
        r.upperRaw = (Point)upperRaw.clone();

		return r;
	}

	/**
	 * This overloads rather than overrides Object.equals, so collections and callers typed as
	 * Object do not use it. Padding, specified flags and current bounds play no part.
	 */
	public boolean equals(Range r) {
        // We only want to base equality on the raw values for each Point of the range
        if(lowerRaw.equals(r.lowerRaw) && upperRaw.equals(r.upperRaw))
            return true;
        else
            return false;
	}

	public static int getAxisIndex(AxisEnum ae) {
		return AxisUtil.getAxisAsInt(ae);
	}
    public Point getLower(){
		return this.lower;
	}
	public Point getUpper() {
		return this.upper;
	}

	public double getDelta(int dim) {
		return getMax(dim) - getMin(dim);
	}

	public double getDelta(AxisEnum ae) {
		return getDelta(getAxisIndex(ae));
	}

	public boolean getIsPadded(int dim) {
		return isPadded[dim];
	}

	public boolean getIsPadded(AxisEnum ae) {
		return getIsPadded(getAxisIndex(ae));
	}

	public double getPadAmount(int dim) {
		return padAmounts[dim];
	}

	public double getPadAmount(AxisEnum ae) {
		return getPadAmount(getAxisIndex(ae));
	}

	public double getMax(int dim) {
		return Math.max(upper.getPoint()[dim], lower.getPoint()[dim]);
	}

	public double getMax(AxisEnum ae) {
		return getMax(getAxisIndex(ae));
	}

	public double getMin(int dim) {
		return Math.min(lower.getPoint()[dim], upper.getPoint()[dim]);
	}

	public double getMin(AxisEnum ae) {
		return getMin(getAxisIndex(ae));
	}

	/**
	 * Sets both the current and raw lower bound on one axis, and restores upper to its raw value,
	 * which drops any padding on that axis. For example, raw 0..10 padded to -0.2..10.2 followed
	 * by setMin(0, 1) leaves 1..10 with no padding.
	 */
	public void setMin(int dim, double min) {
		lower.getPoint()[dim] = min;
        // Since the min has been changed explicitly, update the raw value here
        lowerRaw.getPoint()[dim] = min;
        // Reset the upper value back to its raw value
        upper.getPoint()[dim] = upperRaw.getPoint()[dim];

		isPadded[dim] = false;
		padAmounts[dim] = 0;
	}

	public void setMin(AxisEnum ae, double min) {
		setMin(getAxisIndex(ae), min);
	}

	public void setMax(int dim, double max) {
		upper.getPoint()[dim] = max;
        // Since the max has been changed explicitly, update the raw value here
        upperRaw.getPoint()[dim] = max;
        // Reset the lower value back to its raw value
        lower.getPoint()[dim] = lowerRaw.getPoint()[dim];

		isPadded[dim] = false;
		padAmounts[dim] = 0;
	}

	public void setMax(AxisEnum ae, double max) {
		setMax(getAxisIndex(ae), max);
	}

	public String toString() {
		return toString("");
	}

    // Returns the raw upper value for a given coordinate axis.
    private double getRawUpperValue(int dim) {
        double rawMax;
        if(upperRaw != null)
            rawMax = upperRaw.getPoint()[dim];
        else
            rawMax = upper.getPoint()[dim];

        return rawMax;
    }

    // Returns the raw lower value for a given coordinate axis.
    private double getRawLowerValue(int dim) {
        double rawMin;
        if(lowerRaw != null)
            rawMin = lowerRaw.getPoint()[dim];
        else
            rawMin = lower.getPoint()[dim];

        return rawMin;
    }

    // For a given dimension, returns the true max value found in the data range (i.e. without padding or zero adjustments).
    public double getRawMax(int dim) {
        double rawMax = Math.max(getRawUpperValue(dim), getRawLowerValue(dim));
        return rawMax;
    }

	public double getRawMax(AxisEnum ae) {
		return getRawMax(getAxisIndex(ae));
	}

    // For a given dimension, returns the true min value found in the data range (i.e. without padding or zero adjustments).
    public double getRawMin(int dim) {
        double rawMin = Math.min(getRawUpperValue(dim), getRawLowerValue(dim));
        return rawMin;
    }

	public double getRawMin(AxisEnum ae) {
		return getRawMin(getAxisIndex(ae));
	}

    public double getRawDelta(int dim) {
        return getRawMax(dim) - getRawMin(dim);
    }

    public double getRawDelta(AxisEnum ae) {
        return getRawDelta(getAxisIndex(ae));
    }


    public String toString(String prefix) {
        return new StringBuffer()
        	.append(prefix)
        	.append(lower)
            .append(" .. ")
            .append(upper)
            .toString();
    }

	/**
	 * True only when both of r's corners lie inside. The single & evaluates both calls.
	 */
	public boolean contains(Range r) {
		return contains(
			r.getMin(0), r.getMin(1), r.getMin(2)
		) & contains(
			r.getMax(0), r.getMax(1), r.getMax(2)
		);
	}

	public boolean contains(Point p) {
		boolean contains = false;
		if (p != null) {
			contains = contains(p.getX(), p.getY(), p.getZ());
		}
		return contains;
	}

	public boolean contains(double x, double y, double z) {
		// A NaN or infinite coordinate is never contained. Bounds are inclusive, and a NaN bound
		// excludes nothing because comparisons with NaN are false.
		if (this.isANumber(x) && this.isANumber(y) && this.isANumber(z)) {
			boolean bln = true;
			double xMin = this.getMin(0);
			double xMax = this.getMax(0);
			double yMin = this.getMin(1);
			double yMax = this.getMax(1);
			double zMin = this.getMin(2);
			double zMax = this.getMax(2);
			bln &= (!(x < xMin) && !(x > xMax));
			bln &= (!(y < yMin) && !(y > yMax));
			bln &= (!(z < zMin) && !(z > zMax));
			return bln;
		} else {
			return false;
		}
	}

	public boolean contains(float x, float y, float z) {
		if (this.isANumber(x) && this.isANumber(y) && this.isANumber(z)) {
			boolean bln = true;
			// Bounds are narrowed to float before comparing, so a float point equal to a rounded
			// bound counts as inside.
			float xMin = (float)this.getMin(0);
			float xMax = (float)this.getMax(0);
			float yMin = (float)this.getMin(1);
			float yMax = (float)this.getMax(1);
			float zMin = (float)this.getMin(2);
			float zMax = (float)this.getMax(2);
			bln &= (!(x < xMin) && !(x > xMax));
			bln &= (!(y < yMin) && !(y > yMax));
			bln &= (!(z < zMin) && !(z > zMax));
			return bln;
		} else {
			return false;
		}
	}

	public boolean contains(double[] point, int offset) {
		// Reads the three consecutive entries x, y, z starting at offset.
		return contains(point[offset + 0], point[offset + 1], point[offset + 2]);
	}

	public static boolean isANumber(double flt) {
		return !Double.isNaN(flt) && !Double.isInfinite(flt);
	}

    /**
     * Grows this range's raw bounds to cover r's raw bounds, axis by axis. Non-finite values in r
     * are skipped, and a non-finite value here is replaced by r's. Afterwards the current bounds
     * are reset to raw and the pad state is cleared, so any padding must be applied again. The
     * specified flags are unchanged, and a null r changes nothing.
     */
    public void union(Range r)
    {
        if (r != null){
            double newLowX =  r.lowerRaw.getX();
            double newLowY =  r.lowerRaw.getY();
            double newLowZ =  r.lowerRaw.getZ();
            double newHighX = r.upperRaw.getX();
            double newHighY = r.upperRaw.getY();
            double newHighZ = r.upperRaw.getZ();

            double lowX =  lowerRaw.getX();
            double lowY =  lowerRaw.getY();
            double lowZ =  lowerRaw.getZ();
            double highX = upperRaw.getX();
            double highY = upperRaw.getY();
            double highZ = upperRaw.getZ();

            if (!Double.isNaN(newLowX) && !Double.isInfinite(newLowX)) {
                if (Double.isNaN(lowX) || Double.isInfinite(lowX) || newLowX < lowX) {
                    lowerRaw.setX(newLowX);
                }
            }

            if (!Double.isNaN(newHighX) && !Double.isInfinite(newHighX)) {
                if (Double.isNaN(highX) || Double.isInfinite(highX) || newHighX > highX) {
                    upperRaw.setX(newHighX);
                }
            }

            if (!Double.isNaN(newLowY) && !Double.isInfinite(newLowY)) {
                if (Double.isNaN(lowY) || Double.isInfinite(lowY) || newLowY < lowY) {
                    lowerRaw.setY(newLowY);
                }
            }

            if (!Double.isNaN(newHighY) && !Double.isInfinite(newHighY)) {
                if (Double.isNaN(highY) || Double.isInfinite(highY) || newHighY > highY) {
                    upperRaw.setY(newHighY);
                }
            }

            if (!Double.isNaN(newLowZ) && !Double.isInfinite(newLowZ)) {
                if (Double.isNaN(lowZ) || Double.isInfinite(lowZ) || newLowZ < lowZ) {
                    lowerRaw.setZ(newLowZ);
                }
            }

            if (!Double.isNaN(newHighZ) && !Double.isInfinite(newHighZ)) {
                if (Double.isNaN(highZ) || Double.isInfinite(highZ) || newHighZ > highZ) {
                    upperRaw.setZ(newHighZ);
                }
            }

            // Update the unraw values to reflect the new unioned raw values so that any padding or
            // zero adjustment will happen from the unioned range values.
            lower = (Point)lowerRaw.clone();
            upper = (Point)upperRaw.clone();

            Arrays.fill(padAmounts, 0.0);
            Arrays.fill(isPadded, false);
        } 
    }	
}
