/*
 * Holds the X and Y axis extents for a Plot2DRange owner and tracks, per axis, whether they were
 * set explicitly. getExtents builds a cached six-entry lower/upper array; the setters and
 * clearExtent drop that cache. Unset axes are filled from the parent canvas list's global extents
 * or -10..10, empty intervals are widened, and log-scale bounds are kept off zero. An arithmetic
 * and a geometric center follow the extents, and setExtentsAndDerive uses them to choose upper
 * bounds that keep the old center.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;

import java.awt.geom.Point2D;

public class Plot2DRange2 implements Cloneable {

	/**
	 * Fraction of the opposite bound that replaces a zero or sign-crossing bound on a log axis.
	 */
	public static double EPSILON = 1.0E-6;
	/**
	 * Lower/upper pairs: X in slots 0 and 1, Y in slots 2 and 3; NaN until set.
	 */
	private double[] extents = new double[] { Double.NaN, Double.NaN, Double.NaN, Double.NaN };
	/**
	 * One flag per coordinate index; the setters only ever raise X and Y.
	 */
	private boolean[] setFlags = new boolean[] { false, false, false };
	/**
	 * Last result of getExtents, or null when it must be rebuilt.
	 */
	private double[] cache = null;

	private Plot2DRange owner = null;

	private Point2D.Double center = new Point2D.Double();
	private Point2D.Double geometricCenter = new Point2D.Double();

	public Plot2DRange2(Plot2DRange owner) {
		this.owner = owner;
	}

	/**
	 * Copies the extents, flags and both centers, but leaves cache null, so the copy recomputes on
	 * its first read.
	 */
	public Plot2DRange2(Plot2DRange owner, Plot2DRange2 range) {
		this.owner = owner;

		this.extents = new double[range.extents.length];
		System.arraycopy(range.extents, 0, this.extents, 0, range.extents.length);

		this.setFlags = new boolean[range.setFlags.length];
		System.arraycopy(range.setFlags, 0, this.setFlags, 0, range.setFlags.length);

		this.center = (Point2D.Double) range.center.clone();
		this.geometricCenter = (Point2D.Double) range.geometricCenter.clone();
	}

	public void setExtent(PlotCoordinate coord, double lower, double upper) {
		if (coord == PlotCoordinate.Z) {
			throw new IllegalArgumentException("Plot2DRange cannot deal with Z_COORDINATE information.");
		}
		// Coordinate index i owns slots 2i and 2i+1. The cache is dropped before updateCenter so
		// the center reflects the new bounds.
		this.extents[coord.getIndex() * 2] = lower;
		this.extents[coord.getIndex() * 2 + 1] = upper;
		this.setFlags[coord.getIndex()] = true;
		this.invalidate();
		this.updateCenter();
	}

	public void setExtents(double[] extents) {
		if (extents.length < 4) {
			throw new IllegalArgumentException("in setExtents extents must have length at least 4");
		}
		// Only the first four values are used, and both X and Y become set.
		System.arraycopy(extents, 0, this.extents, 0, 4);
		setFlags[0] = true;
		setFlags[1] = true;
		this.invalidate();
		this.updateCenter();
	}

	private void updateCenter() {
		try {
			// getExtents may call back into updateCenter, but only while rebuilding a null cache,
			// which it fills first, so the calls do not loop.
			double[] extents = this.getExtents();
			this.center.setLocation((extents[0] + extents[1]) / 2.0,
					(extents[2] + extents[3]) / 2.0);
			double x = this.center.getX();
			double y = this.center.getY();
			// The geometric center is the square root of the bounds' product, used only when they
			// share a sign; X from 1 to 100 gives center 50.5 and geometric center 10.
			if (extents[0] * extents[1] >= 0.0) {
				x = Math.sqrt(extents[0] * extents[1]);
			}
			if (extents[2] * extents[3] >= 0.0) {
				y = Math.sqrt(extents[2] * extents[3]);
			}
			this.geometricCenter.setLocation(x, y);
		} catch (NoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}

	/**
	 * Each upper bound is derived from the new lower bound and the centers kept from before, which
	 * this method does not refresh. A log axis with geometric center 10 and new lower 2 gets upper
	 * 50; a linear axis with center 50.5 and lower 1 gets 100. An infinite result, as from a zero
	 * lower bound, leaves the log upper bound as given.
	 */
	public void setExtentsAndDerive(double[] extents) {
		if (extents.length < 4) {
			throw new IllegalArgumentException("in setExtents extents must have length at least 4");
		}
		System.arraycopy(extents, 0, this.extents, 0, 4);
		setFlags[0] = true;
		setFlags[1] = true;
		double ext;
		try {
			boolean[] logFlags = this.getLogFlags();
			if (logFlags[0]) {
				ext = this.geometricCenter.getX();
				ext = (ext * ext) / this.extents[0];
				if (!Double.isInfinite(ext)) {
					this.extents[1] = ext;
				}
			} else {
				this.extents[1] = 2.0 * this.center.getX() - this.extents[0];
			}
			if (logFlags[1]) {
				ext = this.geometricCenter.getY();
				ext = (ext * ext) / this.extents[2];
				if (!Double.isInfinite(ext)) {
					this.extents[3] = ext;
				}
			} else {
				this.extents[3] = 2.0 * this.center.getY() - this.extents[2];
			}
		} catch (NoReadAccessException e1) {
			ExceptionDialog.report(e1);
		}

		this.invalidate();
	}

	public boolean isSet(PlotCoordinate coord) {
		if (coord == PlotCoordinate.Z) {
			throw new IllegalArgumentException("Plot2DRange cannot deal with Z_COORDINATE information.");
		}
		return this.setFlags[coord.getIndex()];
	}

	public boolean[] getSetFlags() {
		boolean[] flags = (boolean[]) this.setFlags.clone();
		return flags;
	}

	public void setFlags(boolean[] flags) {
		System.arraycopy(flags, 0, this.setFlags, 0,
				Math.min(flags.length, this.setFlags.length));
		this.updateCenter();
		this.invalidate();
	}

	public void clearExtent(PlotCoordinate coord) {
		this.setFlags[coord.getIndex()] = false;
		this.updateCenter();
		this.invalidate();
	}

	public void invalidate() {
		this.cache = null;
	}

	public double[] getExtents()
			throws NoReadAccessException {
		if (this.cache == null) {
			boolean[] logAxes = this.getLogFlags();

			double[] ext = new double[6];
			for (int i = 0; i < 3; ++i) {
				if (this.setFlags[i]) {
					// The extents have been set by somebody.
					ext[2 * i] = this.extents[2 * i];
					ext[2 * i + 1] = this.extents[2 * i + 1];
				} else {
					// Extents have not been set. We ask the canvas list for
					// the global extents; if they are not available we use the
					// defaults of -10, 10.
					double[] tmp = ((PlotCanvasList) this.owner.getParent()).getGlobalExtents();
					// Unset axes take the canvas list's global extents, or -10..10 when it has
					// none.
					if (tmp != null) {
						ext[2 * i] = tmp[2 * i];
						ext[2 * i + 1] = tmp[2 * i + 1];
					} else {
						ext[2 * i] = -10.0;
						ext[2 * i + 1] = 10.0;
					}
				}

				if (Double.isNaN(ext[2 * i])) {
					ext[2 * i] = -10.0;
				}
				if (Double.isNaN(ext[2 * i + 1])) {
					ext[2 * i + 1] = 10.0;
				}

				// An empty interval is widened by half its magnitude on each side, e.g. 4..4
				// becomes 2..6, or becomes -1..1 at zero.
				if (ext[2 * i + 1] == ext[2 * i]) {
					if (ext[2 * i] == 0.0) {
						ext[2 * i] = -1.0;
						ext[2 * i + 1] = 1.0;
					} else {
						double d = Math.abs(ext[2 * i] * 0.5);
						ext[2 * i + 1] += d;
						ext[2 * i] -= d;
					}
				}

				if (logAxes[i]) {
					double tmin = ext[2 * i];
					double tmax = ext[2 * i + 1];

					// Log axes cannot include zero. For -5..100, 100 exceeds 0.0005, so the lower
					// bound becomes 1e-4; a zero bound becomes EPSILON times the other bound.
					if ((tmin < 0.0) && (tmax > 0.0)) {
						if (tmax > -1.0E-4 * tmin) {
							tmin = EPSILON * tmax;
						} else {
							tmax = EPSILON * tmin;
						}
					} else if (tmin == 0.0) {
						tmin = EPSILON * tmax;
					} else if (tmax == 0.0) {
						tmax = EPSILON * tmin;
					}

					ext[2 * i] = tmin;
					ext[2 * i + 1] = tmax;
				}
			}

			this.cache = ext;

			this.updateCenter();
		}

		// A copy is returned so callers cannot alter the cache.
		return (double[]) this.cache.clone();
	}

	private boolean[] getLogFlags() throws NoReadAccessException {
		// The owner's X and Y axis modes serve as the log flags; Z is never log.
		PlotAxisProperties axisProps = (PlotAxisProperties) this.owner.getAttributes();
		boolean[] logAxes = new boolean[3];
		logAxes[0] = axisProps.isXAxisMode();
		logAxes[1] = axisProps.isYAxisMode();
		logAxes[2] = false;
		return logAxes;
	}

	public Object clone() throws CloneNotSupportedException {
		Plot2DRange2 range = (Plot2DRange2) super.clone();

		// The arrays and center points are copied so that the clone's setters do not affect this
		// range.
		double[] extents = ( this.extents != null ) ? ((double[]) this.extents.clone()) : null;
		boolean[] setFlags = ( this.setFlags != null ) ? ((boolean[]) this.setFlags.clone()) : null;

		range.extents = extents;
		range.setFlags = setFlags;

		range.center = ( this.center == null ) ? null : (Point2D.Double) this.center.clone();
		range.geometricCenter = ( this.geometricCenter == null ) ? null : (Point2D.Double) this.geometricCenter.clone();

		return range;
	}

}
