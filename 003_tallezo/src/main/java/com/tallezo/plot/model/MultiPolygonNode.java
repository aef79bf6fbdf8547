package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;

// Class representing a Dag that is to be displayed as multiple polygons.
public class MultiPolygonNode extends MultiNode {
	
	// the z value at which these polygon(s) are situated.
	private double zOrder;

	/**
	 * Constructor
	 * Creates the node and parses the options out of the dag.
	 */
	public MultiPolygonNode(Dag data, PlotDataNode parent) {
		this(data, parent, true);
	}

	/**
	 * This constructor allows the caller to specify whether or not options should be
	 * parsed out of the dag
	 * @param data portion of the dag that contains the polygon data
	 * @param parent the parent node for this polygon node
	 * @param parseOptions true means that options will be parsed out of the dag, false means that options
	 *                     are found elsewhere
	 */
	public MultiPolygonNode(Dag data, PlotDataNode parent, boolean parseOptions) {
		super(data, parent, parseOptions);
		// zOrder stays 0 until setZOrder is called.
		zOrder = 0;
	}

	public void setZOrder(double zOrder) {
		this.zOrder = zOrder;
	}

	public double getZOrder() {
		return zOrder;
	}

	// getter: returns components of the points in this MultiNode
	public int[] getPolygons() {
		// Each entry is the number of points in one polygon.
		return super.getComponents();
	}

	/**
	 * Returns the range of this multi-polygon; in 2D, its z extent indicates the z value where it is sitting.
	 * @return Range of this multi-polygon, with a combination of the extents of all points in all polygons.
	 */
	public synchronized Range getDataRange() {

		// The cached base range is reused. Only z is replaced, on each call, so a later setZOrder
		// changes the result.
		Range result = super.getDataRange();
		if ( is2D() ) {
			// in 2D, the z range runs from the z order to 0
			Point min = new Point(result.getMin(0), result.getMin(1), zOrder);
			Point max = new Point(result.getMax(0), result.getMax(1), 0);

			result = new Range(min, max);
		}

		return result;
	}
}
