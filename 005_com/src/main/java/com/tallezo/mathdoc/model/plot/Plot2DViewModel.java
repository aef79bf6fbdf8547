package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateViewOptionParser;

import java.awt.geom.Point2D;

/**
 * This class models the information displayed by a single 2D viewing window on a 2D plot
 * in 2D Document Math Mode.  It holds and handles any view-specific axes information, as well
 * as information about any data or attributes specified at the viewing level.
 */
public class Plot2DViewModel extends AbstractPlotModel implements PlotViewModel
{
    // This value is used to calculate the percentage that we add in to either side of the axis.
    // (ie. min = min - RANGE_INCLUSION_FACTOR*(max-min), max = max + RANGE_INCLUSION_FACTOR*(max-min);
    // This is necessary to ensure that all data in each axis is included within the data range specified.
    private static final double RANGE_INCLUSION_FACTOR = 0.0001;

    protected Plot2DPrimaryRange coordinateRange = null;
    boolean needsResync = false;

    // This class is used to identify the coordinate system indicated by a plot.
    // There are three possible values, cartesian, polar and imaginary,
    // and they each have their own effective rules regarding the data
    // extents calculation.  In addition, the imaginary plots have an
    // applyPlotTransform method which prepares incoming data.
    private PlotCoordinateSystem coordinateSystem = PlotCoordinateSystem.cartesianCoordinateSystem;


    public Plot2DViewModel(WmiMathDocumentModel model)
    {
        super(model);
        // The range is bound to this model, and clone and commit rebuild it for the owning
        // instance.
        coordinateRange = new Plot2DPrimaryRange(this);
    }

    /**
     * Returns the tag which identifies this type of model.
     *
     * @return PLOT_2D_VIEW.
     */
    public WmiModelTag getTag()
    {
        return PlotModelTag.PLOT_2D_VIEW;
    }


    public void setCoordinateExtents(GfxDimension axisID, double min, double max) throws WmiNoWriteAccessException
    {
        // Runs before the range is fetched. getCoordinateRange prefers the pending model's range
        // for a write-lock holder.
        prepareForAttributeAddition();
        try
        {
            getCoordinateRange().setExtents(axisID, min, max);
        }
        catch (WmiNoReadAccessException e)
        {
            // A read-lock failure is logged and swallowed. The canvas below is still marked for
            // update.
            WmiErrorLog.log(e);
        }
        ((Plot2DCanvasModel) parent).markForUpdate();
    }


    /**
     * Sets the current Cartesian extents of the data to be plotted.  The extents
     * array is a six-element array where elements [0]..[3] specify the x-range
     * and y-range of the data,
     * [ xmin,xmax,ymin,ymax].
     *
     * @param extents Cartesian extents.
     * @throws WmiNoWriteAccessException if the calling process does not possess a model lock.
     */
    public void setCartesianExtentsAboutCentre(double extents[]) throws WmiNoWriteAccessException
    {
        prepareForAttributeAddition();
        try
        {
            getCoordinateRange().setExtentsAboutCentre(extents);
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
        ((Plot2DCanvasModel) parent).markForUpdate();
    }


    /**
     * Sets the current Cartesian extents of the data to be plotted.  The extents
     * array is a six-element array where elements [0]..[3] specify the x-range
     * and y-range of the data,
     * [ xmin,xmax,ymin,ymax].
     *
     * @param extents Cartesian extents.
     * @throws WmiNoWriteAccessException if the calling process does not possess a model lock.
     */
    public void setCoordinateExtents(double extents[]) throws WmiNoWriteAccessException
    {
        prepareForAttributeAddition();
        try
        {
            getCoordinateRange().setExtents(extents);
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
        ((Plot2DCanvasModel) parent).markForUpdate();
    }

    /**
     * Sets the current Cartesian extents of the data to be plotted.  The coordExtents
     * Dag is a Sequence, Array or Table that contains a six-element array where elements
     * [0]..[3] specify the x-range and y-range of the data,
     * [ xmin,xmax,ymin,ymax].
     *
     * @param coordExtents Cartesian extents as a Sequence, Array or Table.
     * @throws WmiNoWriteAccessException if the calling process does not possess a model lock.
     */
    public void setCoordinateExtents(Dag coordExtents) throws WmiNoWriteAccessException
    {
        // Only this overload checks the write lock explicitly before parsing.
        verifyWriteLock();
        prepareForAttributeAddition();
        try
        {
            Plot2DPrimaryRange range = getCoordinateRange();
            // All three calculated flags, including Z on this 2D view, are cleared before the
            // parser applies the option.
            range.clearCalculated(GfxDimension.X_DIMENSION);
            range.clearCalculated(GfxDimension.Y_DIMENSION);
            range.clearCalculated(GfxDimension.Z_DIMENSION);
            getViewOptionParser().processViewOption(this, coordExtents, 2);
            // Force a redraw of the markers

            ((Plot2DCanvasModel) parent).markForUpdate();
        }
        catch (PlotException e)
        {
            // A parse failure is logged, and the canvas is then not marked for update, unlike the
            // other extent setters.
            WmiErrorLog.log(e);
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    /**
     * A new parser is created on each call. Subclasses may override this to supply their own.
     */
    protected PlotCoordinateViewOptionParser getViewOptionParser()
    {
        return new PlotCoordinateViewOptionParser();
    }

    /**
     * Gets the current Cartesian extents of the data to be plotted.  The extents
     * array is a six-element array where elements [0]..[5] specify the x-range,
     * y-range and z-range of the data,
     * [ xmin,xmax,ymin,ymax,zmin,zmax].
     *
     * @return Cartesian data extents.
     */
    public double[] getCoordinateExtents() throws WmiNoReadAccessException
    {
        return getCoordinateRange().getExtents();
    }

    /**
     * A legacy method that simulates the plot1d version
     *
     * @return the coordinate extents
     * @throws WmiNoReadAccessException if the calling process does not possess a read lock.
     */
    public double[] getCartesianExtents() throws WmiNoReadAccessException
    {
        return getCoordinateExtents();
    }

    protected PlotAttributeSet createCompatibleAttributeSet()
    {
        return new PlotAxisAttributeSet();
    }

    public PlotAxisModel getAxisModel(GfxDimension axis) throws WmiNoReadAccessException
    {
        // If no axis model matches, the last one visited is returned. The result is null only when
        // the view has no axis models.
        Plot2DAxisModelInterface axisModel = null;
        WmiModelSearch axes =
            WmiModelSearcher.searchDepthFirstForward(this, WmiModelSearcher.matchModelClass(Plot2DAxisModelInterface.class));
        for (WmiModel model : axes)
        {
            axisModel = (Plot2DAxisModelInterface) model;
            if (axisModel.getAxis() == axis)
            {
                break;
            }
        }
        return axisModel;
    }


    /**
     * Overridden to return null since a plot with multiple viewing
     * windows must have a canvas to collect all of the data, and
     * a single canvas must exist for all of the viewing windows.
     *
     * @return null
     */
    public double[] getDataExtents(int viewNumber)
    {
        // Calculating data exetents is done at the window level, only data extents
        // cached by canvas level.
        return null;
    }


    public void prepareForEditCommit() throws WmiNoUpdateAccessException
    {
        super.prepareForEditCommit();
        try
        {
            // When a pending copy holds the edits, a new range owned by this model is built from
            // the pending range, so the committed range does not share the pending model's object.
            if ((pending != null) && (pending != this))
            {
                Plot2DViewModel pendingModel = (Plot2DViewModel) pending;
                coordinateRange = new Plot2DPrimaryRange(this, pendingModel.coordinateRange);
            }
            // These run after the range is adopted, so the axis markers and cached extents are
            // rebuilt on every commit.
            forceAxisRecalculation();
            notifyPlotDataExtentsChanged();
        }
        catch (WmiModelLockException e)
        {
            // Lock failures during recalculation are logged, not rethrown, so the commit
            // continues.
            WmiErrorLog.log(e);
        }
    }

    protected void debugPrint(StringBuffer buffer, int depth)
    {
        nl(buffer);
        tab(buffer, depth);

        buffer.append(getTag().toString());
        buffer.append('(');

        double[] cartesianExtents = null;
        double[] coordinateExtents = null;
        double[] dataExtents = null;

        // Extents are printed only when the read lock is obtained here. Otherwise those lines are
        // left out of the output.
        if (WmiModelLock.readLock(document, false))
        {
            try
            {
                cartesianExtents = getCartesianExtents();
                coordinateExtents = getCoordinateExtents();
                dataExtents = getDataExtents();
            }
            catch (WmiNoReadAccessException e)
            {
            }
            finally
            {
                WmiModelLock.readUnlock(document);
            }
        }

        class T
        {
            void print(StringBuffer buffer, String title, double[] extents)
            {
                buffer.append(title);
                buffer.append("=[");
                for (int i = 0; i < extents.length; i++)
                {
                    buffer.append(extents[i]);
                    if (i < extents.length - 1)
                    {
                        buffer.append(", ");
                    }
                }
                buffer.append("]");
            }
        }
        T t = new T();

        if (cartesianExtents != null)
        {
            nl(buffer);
            tab(buffer, depth + 1);
            t.print(buffer, "cartesian", cartesianExtents);
        }

        if (coordinateExtents != null)
        {
            nl(buffer);
            tab(buffer, depth + 1);
            t.print(buffer, "coord", coordinateExtents);
        }

        if (dataExtents != null)
        {
            nl(buffer);
            tab(buffer, depth + 1);
            t.print(buffer, "dataExt", dataExtents);
        }

        printAttributes(buffer, depth + 1);
        printChildren(buffer, depth + 1);

        nl(buffer);
        tab(buffer, depth);
        buffer.append(')');
    }

    protected void printAttributes(StringBuffer buffer, int depth)
    {
        PlotAttributeSet attribs = null;
        // While a pending copy exists, its attributes are printed instead of the committed ones.
        if (pending == null)
        {
            attribs = (PlotAttributeSet) attributes;
        }
        else
        {
            attribs = (PlotAttributeSet) ((Plot2DViewModel) pending).attributes;
        }

        // Print view number if inherited
        InheritedAttributeKey key = PlotAttributeSet.VIEWNUMBER_KEY;

        if (attribs.isInherited(key))
        {
            nl(buffer);
            tab(buffer, depth);
            buffer.append(key);
            buffer.append(" = ");
            buffer.append(attribs.getAttribute(key));
        }

        // Super's implementation prints inherited attrs, as appropriate.
        super.printAttributes(buffer, depth);
    }

    /**
     * Provides a cloned copy of this model and all of its descendents.
     *
     * @return cloned copy of this model.
     * @throws CloneNotSupportedException if the clone fails.
     */
    public Object clone() throws CloneNotSupportedException
    {
        Plot2DViewModel copyModel = (Plot2DViewModel) super.clone();
        // Gives the copy its own range bound to the copy, so edits to one model's range do not
        // reach the other.
        copyModel.coordinateRange = new Plot2DPrimaryRange(copyModel, this.coordinateRange);
        return copyModel;
    }

    /**
     * Indicates whether the given axis is associated with a log transform.  Only X and Y axes are likely to
     * represent log transforms.
     */
    public boolean isLog(GfxDimension dim) throws WmiNoReadAccessException
    {
        // Z is rejected outright. Any other dimension besides X and Y reports false.
        if (dim == GfxDimension.Z_DIMENSION)
        {
            throw new IllegalArgumentException("Plot2DRange cannot deal with Z_DIMENSION information.");
        }

        PlotAxisAttributeSet attribs = (PlotAxisAttributeSet) getAttributesForRead();
        boolean isLog = false;
        if (dim == GfxDimension.X_DIMENSION)
        {
            isLog = attribs.isXLogAxis();
        }
        else if (dim == GfxDimension.Y_DIMENSION)
        {
            isLog = attribs.isYLogAxis();
        }
        return isLog;
    }

    public boolean isCoordinateExtentsCalculated(GfxDimension axisID) throws WmiNoReadAccessException
    {
        return getCoordinateRange().isCalculated(axisID);
    }

    public void clearCoordinateExtentsCalculated(GfxDimension axisID) throws WmiNoWriteAccessException
    {
        prepareForAttributeAddition();
        try
        {
            getCoordinateRange().clearCalculated(axisID);
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    protected Plot2DPrimaryRange getCoordinateRange() throws WmiNoReadAccessException
    {
        // Throws if the caller holds no read lock.
        verifyReadLock();
        // A write-lock holder with a pending copy reads and edits the pending range. Everyone else
        // sees the committed one.
        if (WmiModelLock.ownsWriteLock(this) && (pending != null))
        {
            return ((Plot2DViewModel) pending).coordinateRange;
        }
        return this.coordinateRange;
    }

    /**
     * Notifies the receiver that its associated plot data extents has changed.
     */
    public void notifyPlotDataExtentsChanged() throws WmiNoReadAccessException
    {
        // Recalculate defaults if applicable.
        AbstractPlotRange range = getCoordinateRange();
        // The null check lets this run even when no range is present.
        if (range != null)
        {
            range.clearCachedExtents();
        }
    }

    public double[] getDataExtents() throws WmiNoReadAccessException
    {
        // Data extents are cached by the canvas per view, so this view looks them up through its
        // view number. The parent must be a PlotCanvasModel.
        PlotCanvasModel canvasModel = (PlotCanvasModel) getParent();
        PlotAttributeSet attribs = (PlotAttributeSet) getAttributesForRead();
        int view = PlotAttributeSet.VIEWNUMBER_KEY.getIntValue(attribs);

        return canvasModel.getDataExtents(view);
    }

    /**
     * Given a set of extents of matching order and a set of flags indicating how to increase the extents,
     * returns a set of extents expanded to ensure inclusion of unspecified instances.
     *
     * @param extents -- extents to be enlarged
     * @param asScaled -- flag indicating whether to expand relative to absolute value or extent length
     *
     * @return array of doubles that represents the larger extents.
     */
    public static double[] increaseExtentsForInclusion(double[] extents, boolean[] asScaled)
    {
        // Only complete min/max pairs that also have a flag are processed. A trailing unpaired
        // extent is dropped, so the result may be shorter than the input.
        int length = Math.min(extents.length / 2, asScaled.length);
        double newExtents[] = new double[2 * length];

        for (int i = 0; i < length; i++)
        {
            double min;
            double max;

            // Scaled pairs widen each end by 0.1% of its own magnitude: [-5, 20] becomes [-5.005,
            // 20.02].
            if (asScaled[i])
            {
                min = 0.001 * Math.abs(extents[2 * i]);
                max = 0.001 * Math.abs(extents[2 * i + 1]);
            }
            else
            {
                // Unscaled pairs widen both ends by 0.1% of the span: [0, 10] becomes [-0.01,
                // 10.01].
                min = max = 0.001 * (extents[2 * i + 1] - extents[2 * i]);
            }

            newExtents[2 * i] = extents[2 * i] - min;
            newExtents[2 * i + 1] = extents[2 * i + 1] + max;
        }

        return newExtents;
    }


    public WmiUndoableEdit createUndoableEdit()
    {
        return new ViewModelUndoableEdit(this);
    }

    /**
     * Sets the default extents of the plot as the current extents.
     */
    public void setDefaultExtents() throws WmiNoWriteAccessException
    {
        try
        {
            getCoordinateRange().updateDefaultExtents();
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Restores the default extents of the plot as the current extents.
     *
     * @throws WmiNoWriteAccessException if the calling process does not possess a model lock.
     */
    public void restoreDefaultExtents() throws WmiNoWriteAccessException
    {
        try
        {
            // The pending copy is prepared before the default range is restored, so under a write
            // lock the restore reaches the pending range.
            prepareForAttributeAddition();
            getCoordinateRange().restoreDefaultRange();
        }
        catch (WmiNoReadAccessException e)
        {
            WmiErrorLog.log(e);
        }
    }

    public void setCartesianExtents(Dag daExtents) throws WmiNoWriteAccessException
    {
        setCoordinateExtents(daExtents);
    }

    public void setCartesianExtents(double[] extents) throws WmiNoWriteAccessException
    {
        setCoordinateExtents(extents);
    }

    /**
     * A legacy method that simulates the plot1d version
     *
     * @param dimension the axis whose extents are set
     * @param a the minimum extent
     * @param b the maximum extent
     * @throws WmiNoWriteAccessException if the calling process does not possess a model lock.
     */
    public void setCartesianExtents(GfxDimension dimension, double a, double b) throws WmiNoWriteAccessException
    {
        setCoordinateExtents(dimension, a, b);
    }

    /**
     * Provides the relative size of the given value in relation to the table extents
     * on the associated axis.
     *
     * For example, given an axis with extents of [-10,10], 0 would be represented
     * as 0.5 while -5 would be represented by 0.25 and 5 by 0.75.
     */
    public double getFraction(double value, GfxDimension axis) throws WmiNoReadAccessException
    {
        double[] allExtents = getCoordinateExtents();
        boolean log = isLog(axis);
        // Any axis other than X takes the Y pair, elements 2 and 3.
        double min = axis == GfxDimension.X_DIMENSION ? allExtents[0] : allExtents[2];
        double max = axis == GfxDimension.X_DIMENSION ? allExtents[1] : allExtents[3];

        if (log)
        {
            // Log axes can represent the absolute value to the left of zero, to the right
            // of zero, or including zero, but they are not defined for anything less than
            // 0.  Therefore, verify the log axes and transform the values appropriately.
            // This will be invalid only when spanning zero.
            if (min < 0)
            {
                min = -min;
                max = -max;
                value = -value;
            }

            // After mirroring, a negative max or value means the axis or the value lies across
            // zero, which has no logarithm.
            if ((max < 0) || (value < 0))
            {
                throw new IllegalArgumentException("Trying to use a logarithmic imaginary axis that spans zero.");
            }

            min = Math.log(min);
            max = Math.log(max);
            value = Math.log(value);
        }

        // Linear example: extents [-10, 10] and value 5 give 15 / 20 = 0.75. When min equals max,
        // the double division yields infinity or NaN rather than throwing.
        return (value - min) / (max - min);
    }

    /**
     * Provides the value associated with the given fractional width for the given axis range.
     */
    public double getValueForFraction(double fraction, GfxDimension axis) throws WmiNoReadAccessException
    {
        double[] allExtents = getCoordinateExtents();
        boolean log = isLog(axis);
        double min = axis == GfxDimension.X_DIMENSION ? allExtents[0] : allExtents[2];
        double max = axis == GfxDimension.X_DIMENSION ? allExtents[1] : allExtents[3];

        if (log)
        {
            // For a log axis, the fraction is interpolated between the logarithms of the extents,
            // mirroring an axis left of zero as getFraction does.
            double sign = min < 0 ? -1 : 1;
            return sign * Math.exp(Math.log(sign * min) + fraction * (Math.log(sign * max) - Math.log(sign * min)));
        }

        return min + fraction * (max - min);
    }

    public PlotCoordinateSystem getCoordinateSystem()
    {
        return this.coordinateSystem;
    }

    /**
     * No null check is made; the value is stored as given.
     */
    public void setCoordinateSystem(PlotCoordinateSystem coordinateSystem)
    {
        this.coordinateSystem = coordinateSystem;
    }

    /**
     * This is a generic, catch-all method.  It's intended to be used for 3D plots (and potentially 4D plots).  It
     * can be used to perform some preprocessing of numerical data.
     *
     * @param value Point to be transformed.
     * @return Transformed point.
     */
    public Point2D applyPlotTransform(Point2D value) throws WmiNoReadAccessException
    {
        // By default, return the point, untransformed.
        return value;
    }

    public Point2D inversePlotTransform(Point2D point) throws WmiNoReadAccessException
    {
        // By default, return the point, untransformed.
        return point;
    }

    public double[] convertRangeToCartesian(double[] range) throws WmiNoReadAccessException
    {
        // Returns a copy, so callers may modify the result without touching the argument.
        return range.clone();
    }

    /**
     * The axis models only update themselves when they get a new range assigned to them.
     * Unfortunately, there are times when this is required even though no new extents are assigned.  This method
     * potentially calls each axis to recalculate their marker positions and extents again.
     *
     * WARNING: This can be a costly operation.  This should never be called if the range is correct.
     *
     * @throws WmiNoReadAccessException if the calling process does not possess a read lock.
     */
    public void forceAxisRecalculation() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Recursive or non-recursive isn't all that important.  Since we don't need to worry about axis models from
        // child windows, this can be implemented as a loop.
        for (int i = 0; i < getChildCount(); i++)
        {
            // Only direct children are visited. Axis models nested deeper are not updated.
            WmiModel child = getChild(i);
            if (child instanceof Plot2DAxisModel)
            {
                ((Plot2DAxisModel) child).updateMarkerCalculations();
            }
        }
    }

    /**
     * Determines whether a value is inside the current coordinateRange of the axis.  To avoid
     * problems with round-off between the coordinateRange and the zoom preview, the axes are
     * actually slightly larger than they appear to be, so this routine will cull values just
     * barely in the real zoom range (ie. with barely noticable round-off), while preserving
     * values just barely outside the zoom range (ie. with barely noticable round-off).
     *
     * Depending on whether the value is more suggests what the curve should be doing if it
     * isn't at a reasonable location (it is out of range).
     *
     * @param value
     * @param axis
     *
     * @return 0 if the value is inside the range, 1 if the value is off the top or right edge, -1 if
     *  the value is off the bottom or left edge.
     */
    public int isNearlyInsideRange(double value, GfxDimension axis) throws WmiNoReadAccessException
    {
        // Reads this model's own coordinateRange field directly, not the pending copy that
        // getCoordinateRange returns to a write-lock holder.
        double[] coordinateRangeLimits = coordinateRange.getExtents();
        // Extents are stored as consecutive min/max pairs per axis, so an axis at index k uses
        // elements 2k and 2k+1.
        double min = coordinateRangeLimits[2 * axis.getIndex()];
        double max = coordinateRangeLimits[2 * axis.getIndex() + 1];

        // The value needs to be converted to log space, if necessary, in order to compare it to
        // the range, which has already been converted to log space.
        if (isLog(axis))
        {
            // Both ends and the value are moved into log space so the thresholds below are
            // computed on the same scale.
            min = Math.log(min);
            max = Math.log(max);
            value = Math.log(value);
        }

        // Determine the range threshold.
        double minThreshold = min - RANGE_INCLUSION_FACTOR * (max - min);
        // Worked example: for min 0 and max 10, minThreshold is -0.001 and maxThreshold is 10 +
        // 0.0001 * 10.001, about 10.0010001, so values just outside either end still count as
        // inside.
        double maxThreshold = max + RANGE_INCLUSION_FACTOR * (max - minThreshold);

        if (value < minThreshold)
        {
            return -1;
        }
        else if (value > maxThreshold)
        {
            return +1;
        }

        return 0;
    }

    protected static class ViewModelUndoableEdit extends AbstractPlotModel.PlotModelUndoableEdit
    {
        protected Plot2DPrimaryRange before, after;

        public ViewModelUndoableEdit(Plot2DViewModel model)
        {
            super(model);
        }

        public Plot2DViewModel getModel()
        {
            return (Plot2DViewModel) super.getModel();
        }

        protected void setPreupdateProperties()
        {
            super.setPreupdateProperties();
            Plot2DViewModel viewModel = getModel();
            // Snapshot copies, not references, are taken, so later edits to the live range do not
            // alter the undo state.
            before = new Plot2DPrimaryRange(viewModel, viewModel.coordinateRange);
        }

        protected void setPostupdateProperties()
        {
            super.setPostupdateProperties();
            Plot2DViewModel viewModel = getModel();
            after = new Plot2DPrimaryRange(viewModel, viewModel.coordinateRange);
        }

        protected void applyPostupdateValues() throws WmiNoUpdateAccessException
        {
            // Copies into the existing range object in place, so holders of that object see the
            // restored values. This happens before the superclass restores its own state.
            getModel().coordinateRange.copy(after);
            super.applyPostupdateValues();
        }

        protected void applyPreupdateValues() throws WmiNoUpdateAccessException
        {
            getModel().coordinateRange.copy(before);
            super.applyPreupdateValues();
        }
    }
}
