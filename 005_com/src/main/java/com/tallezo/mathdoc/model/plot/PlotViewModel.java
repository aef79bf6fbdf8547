/*
 * Declares what a plot view offers beyond PlotModel: coordinate and Cartesian extents, per axis or
 * all at once, axis models, log flags, tracking of calculated extents, data-extent notices and the
 * coordinate system. Every member except the coordinate-system pair declares a read-access or
 * write-access exception.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;

public interface PlotViewModel extends PlotModel
{
    /**
     * Each kind of extent can be set for one axis as a min and max, as a double array, or as a
     * Dag, and is read back as a double array.
     */
    public void setCoordinateExtents(GfxDimension axis, double min, double max) throws WmiNoWriteAccessException;
    public void setCoordinateExtents(double[] newExtents) throws WmiNoWriteAccessException;
    public void setCoordinateExtents(Dag newExtents) throws WmiNoWriteAccessException;
    public void setCartesianExtents(GfxDimension axis, double min, double max) throws WmiNoWriteAccessException;
    public void setCartesianExtents(double[] newExtents) throws WmiNoWriteAccessException;
    public void setCartesianExtents(Dag newExtents) throws WmiNoWriteAccessException;
    public double[] getCoordinateExtents() throws WmiNoReadAccessException;
    public double[] getCartesianExtents() throws WmiNoReadAccessException;
    
    public PlotAxisModel getAxisModel(GfxDimension dim) throws WmiNoReadAccessException;
    public boolean isLog(GfxDimension dim)throws WmiNoReadAccessException;
    /**
     * Forms a per-dimension query and reset pair with clearCoordinateExtentsCalculated.
     */
    public boolean isCoordinateExtentsCalculated(GfxDimension dim) throws WmiNoReadAccessException;
    public void clearCoordinateExtentsCalculated(GfxDimension dim) throws WmiNoWriteAccessException;
    public void notifyPlotDataExtentsChanged() throws WmiNoReadAccessException;
    /**
     * Declares both access exceptions, because a recalculation may both read and write.
     */
    public void forceAxisRecalculation()  throws WmiNoReadAccessException, WmiNoWriteAccessException;
    public double[] getDataExtents()  throws WmiNoReadAccessException;
    /**
     * This getter and setter declare no access exceptions, unlike the other members.
     */
    public PlotCoordinateSystem getCoordinateSystem();
    public void setCoordinateSystem(PlotCoordinateSystem plotCoordinateSystem);
}
