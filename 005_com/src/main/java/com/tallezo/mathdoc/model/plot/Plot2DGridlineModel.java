package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

/**
 * Gridlines for one 2D axis. Major lines are held in data and minor lines in minorData, both built
 * from the axis tick data.
 */
public class Plot2DGridlineModel extends AbstractPlot2DAxisGridlineModel {
    /**
     * The data for the minor gridlines.
     */
    private GfxArray minorData = null;

    /**
     * Constructs a new plot model.
     * 
     * @param document
     *            The document which contains this model.
     */
    public Plot2DGridlineModel(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * Gets the tag for this model.
     * 
     * @return The tag that identifies this model as being a 2D plot gridline model.
     */
    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_GRIDLINES;
    }

    /**
     * Gets the plot view model into which these gridlines are drawn.
     * 
     * @return The plot view model containing these gridlines.
     * @throws WmiNoReadAccessException
     */
    protected Plot2DViewModel get2DViewModel() throws WmiNoReadAccessException {
        Plot2DViewModel viewModel = null;

        // Returns null when the parent is not a 2D axis. getCoordinateExtents checks for that;
        // createGridlineData does not.
        WmiCompositeModel parent = getParent();
        if (parent instanceof Plot2DAxisModelInterface) {
            viewModel = ((Plot2DAxisModelInterface) parent).get2DViewModel();
        }

        return viewModel;
    }

    /**
     * Gets the axis orientation along which this axis is sitting.
     * 
     * @return An indicator of which axis we are drawing along (or through.)
     */
    public GfxDimension getAxis() throws WmiNoReadAccessException {
        // The parent must implement Plot2DAxisModelInterface, or this cast throws.
        return ((Plot2DAxisModelInterface) getParent()).getAxis();
    }

    /**
     * Get the data for the minor gridlines. These are built from the
     * submarker positions of the tick data.
     * 
     * @return the minor gridline data.
     */
    public GfxArray getMinorData() {
        return minorData;
    }

    /**
     * Constructs the new gridline data using the major markers and submarkers
     * from the tickdata. This method assumes the view is fixed in 2D.
     * 
     * @throws WmiNoReadAccessException
     */
    private void createGridlineData() throws WmiNoReadAccessException {
        // Gridlines are built only on the model itself, never while another model is pending.
        assert ((pending == null) || (pending == this)) : "Plot2DGridlineModel.createGridlineData must not be run "
                + "with a pending model.";
        int linestyle = getAttributesForRead().getLinestyle();
        // A line style of -2 builds nothing, and both data arrays keep their previous values.
        if (linestyle != -2) {
            Plot2DViewModel viewModel = get2DViewModel();
            GfxDimension axis = getAxis();
            PlotTickmarkDataCalculator tickData = getTickData();

            double[] majorMarkers = tickData.getMarker1DPositions();
            double[] minorMarkers = tickData.getSubmarker1DPositions();

            double[] axisRange = viewModel.getCoordinateExtents();

            // Gridlines span the other axis. X (index 0) reads elements 2 and 3, the y range; Y
            // (index 1) reads elements 0 and 1.
            double min = axisRange[2 * (1 - axis.getIndex())];
            double max = axisRange[2 * (1 - axis.getIndex()) + 1];

            setData(createGridlineData(majorMarkers, min, max));
            minorData = createGridlineData(minorMarkers, min, max);
        }
    }

    private GfxArray createGridlineData(double[] markers, double startPosition, double endPosition)
            throws WmiNoReadAccessException {
        // Null markers give an empty array rather than null, so updateData does not keep
        // rebuilding.
        if (markers == null) {
            return GfxArrayFactory.createMultiStructureArrayD(new double[0][2][2], false);
        }
        // Each line is stored as [x pair][y pair]. On the X axis, marker 2 with range 0..5 gives x
        // {2, 2} and y {0, 5}, a vertical line.
        double[][][] data = new double[markers.length][2][2];
        if (this.getAxis() == GfxDimension.X_DIMENSION) {
            for (int i = 0; i < markers.length; i++) {
                data[i][0][0] = markers[i];
                data[i][0][1] = markers[i];
                data[i][1][0] = startPosition;
                data[i][1][1] = endPosition;

            }
        } else {
            for (int i = 0; i < markers.length; i++) {
                data[i][0][0] = startPosition;
                data[i][0][1] = endPosition;
                data[i][1][0] = markers[i];
                data[i][1][1] = markers[i];
            }
        }
        return GfxArrayFactory.createMultiStructureArrayD(data, false);
    }

    /* (non-Javadoc)
     * @see
     * com.tallezo.mathdoc.model.plot.AbstractPlot2DAxisGridlineModel#calculateMarkerPositions(com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet)
     */
    void calculateMarkerPositions(PlotAxisAttributeSet parentAtts) throws WmiNoReadAccessException {
        // The split count comes from this gridline's own attributes, not from parentAtts. A count
        // of 0 or less leaves the markers unsplit.
        super.calculateMarkerPositions(parentAtts);
        WmiAttributeSet atts = getAttributesForRead();
        int count = PlotAxisAttributeSet.GRIDLINESMAJOR_KEY.getIntValue(atts);
        if (count > 0) {
            PlotTickmarkDataCalculator tickData = getTickData();
            tickData.splitMarkersIntoSubmarkers(count);
        }
    }

    /**
     * Get the axis location of the parent (and therefore the gridline.)
     * 
     * @return the axis location.
     */
    public int getAxisLocation() throws WmiNoReadAccessException {
        return ((Plot2DAxisModelInterface) getParent()).getAxisLocation();
    }

    /**
     * Get the axis position of the parent (and therefore the gridline.)
     * 
     * @return the axis position.
     */
    public double[] getAxisPosition() throws WmiNoReadAccessException {
        return ((Plot2DAxisModelInterface) getParent()).getAxisPosition();
    }

    /**
     * @see com.tallezo.mathdoc.model.WmiPendingModelHolder#prepareForEditCommit()
     */
    public void prepareForEditCommit() throws WmiNoUpdateAccessException {
        // Minor data is taken from the pending model before the superclass commit runs.
        if (pending != null && pending != this) {
            this.minorData = ((Plot2DGridlineModel) pending).minorData;
        }
        super.prepareForEditCommit();
    }

    public int getDrawingDimension() {
        return 1;
    }

    /**
     * Get the 2D rectangle containing the line that is drawn on the axis. The
     * format for this array is x-min, x-max, y-min, y-max.
     * 
     * @return the axis extents
     */
    public double[] getCoordinateExtents() {
        // Returns null when there is no 2D view or the model can't be read.
        double[] result = null;

        try {
            Plot2DViewModel viewModel = get2DViewModel();
            if (viewModel != null) {
                double[] axisPosition = getAxisPosition();
                double[] coordinateExtents = viewModel.getCoordinateExtents();
                result = new double[4];

                // Along X, the result spans the full x range at the axis's y position; its y
                // extent is a single value.
                if (getAxis() == GfxDimension.X_DIMENSION) {
                    result[0] = coordinateExtents[0];
                    result[1] = coordinateExtents[1];
                    result[2] = axisPosition[1];
                    result[3] = axisPosition[1];
                } else {
                    result[0] = axisPosition[0];
                    result[1] = axisPosition[0];
                    result[2] = coordinateExtents[2];
                    result[3] = coordinateExtents[3];
                }
            }
        } catch (WmiNoReadAccessException e) {
        }

        return result;
    }
    
    protected void updateData() {
        // Data is built lazily under a read lock. Setting data to null, as
        // updateMarkerCalculations does, forces a rebuild.
        if (data == null) {
            WmiModelLock.runWithRead(this, this::createGridlineData);
        }
    }

    /**
     * Recalculate all of the marker data for this gridline and clear the
     * cached gridline data.
     * 
     * @throws WmiNoWriteAccessException
     * @see com.tallezo.mathdoc.model.plot.AbstractPlot2DAxisGridlineModel#updateMarkerCalculations()
     */
    public void updateMarkerCalculations() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Use the attributes of the parent axis when this gridline has only
        // default attributes.
        WmiCompositeModel parentAxisModel = WmiModelSearcher.findFirstAncestor(this, WmiModelSearcher
                .matchModelClass(Plot2DAxisModel.class));
        // Without a 2D axis ancestor no markers are recalculated, but the cached data is still
        // cleared.
        if (parentAxisModel != null) {
            Plot2DAxisModel axisModel = (Plot2DAxisModel) parentAxisModel;
            // A gridline that has only default attributes takes its marker settings from the
            // parent axis.
            if (hasDefaultAttributes()) {
                calculateMarkerPositions(axisModel.getAttributesForRead());
            } else {
                calculateMarkerPositions(this.getAttributesForRead());
            }

            // Tickmarks are synced to this gridline first. Tickmark models are then rebuilt,
            // except while undoing or redoing.
            axisModel.syncToGivenTickmarks(this);

            if (!(getDocument().getUndoManager().isUndoingOrRedoing())) {
                axisModel.updateTickmarkModels();
            }
        }
        data = null;
    }

    /* (non-Javadoc)
     * @see
     * com.tallezo.mathdoc.model.WmiModel#update(java.lang.String)
     */
    public void update(String cascadeTag) throws WmiNoUpdateAccessException {

        try {
            // The parent must be a Plot2DAxisModel. While it holds a pending model and isn't
            // updating, this update is skipped; a read failure is logged and also skips it.
            Plot2DAxisModel parentAxisModel = (Plot2DAxisModel) getParent();
            if (parentAxisModel.hasPendingModel() && !parentAxisModel.isUpdating()) {
                // We won't do a normal update
                return;
            }

            super.update(cascadeTag);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
}
