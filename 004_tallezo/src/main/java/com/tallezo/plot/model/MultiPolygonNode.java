/*
 * Exposes polygon data parsed by the base class as per-polygon point counts, and carries a z-order
 * that, in 2D, becomes the lower z bound of the data range.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Range;

public class MultiPolygonNode
    extends MultiNode
{
    private double zorder;

    
    public MultiPolygonNode(Dag _dag, PlotDataNode plotDataNode)
    {
    	this(_dag,plotDataNode,true);
    }
    
    public MultiPolygonNode(Dag _dag, PlotDataNode plotDataNode, boolean parseOptions)
    {
        super(_dag, plotDataNode, parseOptions);
        // The z-order starts at 0.0, so until setZOrder is called a 2D range spans z from 0.0 to
        // 0.0.
        this.zorder = 0.0;
    }

    public void setZOrder(double zorder) {
    	this.zorder = zorder;
    }
    
    public double getZOrder()
    {
    	return this.zorder;
    }
    
    public int[] getPolygons()
    {
        // Each entry counts one polygon's points; runs split at NaN or infinite points count as
        // separate polygons.
        return super.getComponents();
    }

    public synchronized Range getDataRange()
    {
        Range range = super.getDataRange();
        
        // in 2D the z-order is carried as the minimum z value

        if (this.is2D()) {
            // The z bounds are replaced rather than cached, e.g. zorder -2 gives z from -2 to 0,
            // while x and y bounds stay unchanged.
            Point min = new Point(range.getMin(0),range.getMin(1),this.zorder);
            Point max = new Point(range.getMax(0),range.getMax(1),0.0);
            range = new Range(min,max);
        }
        
        return range;
    }

}
