/*
 * Maps 3D plot data from cartesian data coordinates into a GL view box centred on the origin,
 * whose axes span at most -10 to 10. convertData (whole arrays) and convertOnePoint (one point)
 * read the cartesian extents and the per-axis log flags from the parent view's model. They get the
 * GL extents from getScaledGLExtents and apply the same linear map to each axis. Extents arrays
 * are read as x low/high, y low/high, z low/high at indices 0 to 5. clipData works on data already
 * in GL space and drops points outside the same scaled box. fractionData maps raw data onto 0..1
 * of the cartesian extents.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.IllegalPlotStructureException;
import com.tallezo.mathdoc.model.plot.Plot3DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;

/**
 * This class provides the mapping for a three dimensional plot's range view.
 */
public final class Plot3DRangeViewMapper extends PlotRangeViewMapper {
    public static final float VIEW_RANGE_MIN = -10.0f;
    /**
     * Twice the magnitude of VIEW_RANGE_MIN, i.e. 20, so VIEW_RANGE_MIN + VIEW_RANGE is 10 and
     * each default axis runs symmetrically from -10 to 10.
     */
    public static final float VIEW_RANGE = 2 * Math.abs(VIEW_RANGE_MIN);

    /**
     * Creates a new <code>Plot3DRangeViewMapper</code>
     *
     * @param parentView
     */
    public Plot3DRangeViewMapper(Plot3DViewView parentView) {
        super(parentView);
    }

    /**
     * Converts the given <code>GfxArray</code> from Maple viewport
     * coordinates to GL view range coordinates.
     *
     * @param a
     *
     * @return Converted data
     *
     * @throws WmiNoReadAccessException
     */
    GfxArray convertData(GfxArray a) throws WmiNoReadAccessException {
        // An array with no structures yields null rather than an empty array, so callers must
        // handle a null result.
        if (a.getStructureCount() < 1) {
            return null;
        }

        // Only three-dimensional data is accepted, because every point is read through its X, Y
        // and Z accessors below.
        if (a.getDimensionCount() != 3) {
            throw new IllegalArgumentException("Plot3DViewView.convertData() must have data with dimension 3");
        }

        // Handle the case where X, Y or Z are logarithmic
        boolean xLog = ((Plot3DViewModel) this.getParentView().getModel()).isLog(GfxDimension.X_DIMENSION);
        boolean yLog = ((Plot3DViewModel) this.getParentView().getModel()).isLog(GfxDimension.Y_DIMENSION);
        boolean zLog = ((Plot3DViewModel) this.getParentView().getModel()).isLog(GfxDimension.Z_DIMENSION);

        // Extents are fetched once per call and shared by every point. The GL range is derived
        // from them, so under constrained scaling the shorter axes map into a narrower GL span
        // than -10..10.
        double cartesianRange[] = this.getCartesianExtents();
        float glRange[] = this.getScaledGLExtents(cartesianRange);

        int structureCount = a.getStructureCount();
        // One entry per input structure, each holding the converted x, y and z arrays in that
        // order.
        float[][][] xyzData = new float[structureCount][][];
        for (int structure = 0; structure < structureCount; structure++) {
            int valueCount = a.getValueCount(structure);
            float[] xArray = new float[valueCount];
            float[] yArray = new float[valueCount];
            float[] zArray = new float[valueCount];
            for (int index = 0; index < valueCount; index++) {
                double x = a.getXValueD(structure, index);

                // For any plots containing NaN, the value of the GfxArray is set to NaN
                if (Double.isNaN(x)) {
                    xArray[index] = Float.NaN;
                } else {

                    // Convert to log coordinates if necessary
                    if (xLog) {
                        x = this.convertToLog(x, cartesianRange[0], cartesianRange[1]);
                    }
                    // Linear map from the cartesian x extent onto the GL x extent. For example,
                    // with x extents 0..5 and GL extents -10..10, x = 2.5 gives 20 * 2.5 / 5 - 10
                    // = 0. When min equals max the division is by zero, and the float result is
                    // infinite or NaN.
                    xArray[index] = (float)((glRange[1] - glRange[0]) *(x - cartesianRange[0])/(cartesianRange[1]-cartesianRange[0]) + glRange[0]);
                }
                double y = a.getYValueD(structure, index);

                // For any plots containing NaN, the value of the GfxArray is set to NaN
                if (Double.isNaN(y)) {
                    yArray[index] = Float.NaN;
                } else {

                    // Convert to log coordinates if necessary
                    if (yLog) {
                        y = this.convertToLog(y, cartesianRange[2], cartesianRange[3]);
                    }

                    // Same linear map as x, using the y pairs at indices 2 and 3 of both extents
                    // arrays.
                    yArray[index] = (float)((glRange[3] - glRange[2]) *(y - cartesianRange[2])/(cartesianRange[3]-cartesianRange[2]) + glRange[2]);
                }

                double z = a.getZValueD(structure, index);
                // For any plots containing NaN, the value of the GfxArray is set to NaN
                if (Double.isNaN(z)) {
                    zArray[index] = Float.NaN;
                } else {

                    // Convert to log coordinates if necessary
                    if (zLog) {
                        z = this.convertToLog(z, cartesianRange[4], cartesianRange[5]);
                    }
                    // Same linear map, using the z pairs at indices 4 and 5.
                    zArray[index] = (float) ((glRange[5] - glRange[4]) * (z - cartesianRange[4]) / (cartesianRange[5] - cartesianRange[4]) + glRange[4]);
                }
            }
            xyzData[structure] = new float[][]{xArray, yArray, zArray};
        }

        // A single structure is built with the single-structure factory and anything more with the
        // multi-structure one. The output therefore keeps the input's structure count.
        if (structureCount == 1) {
            return GfxArrayFactory.createSingleStructureArrayF(xyzData[0], false);
        } else {
            return GfxArrayFactory.createMultiStructureArrayF(xyzData, false);
        }
    }

    /**
     * Applies the same per-axis map as convertData to one point, reading extents, GL range and log
     * flags again on every call. The caller's buffer is reused when it has at least three entries;
     * otherwise a new array is returned. Callers must use the return value rather than assume
     * newValues was filled.
     */
    float[] convertOnePoint(double[] values, float[] newValues) throws WmiNoReadAccessException {
        // These asserts only run when assertions are enabled; otherwise a null or short array
        // fails at the index reads below.
        assert values != null: "Plot3DRangeViewMapper:Attempt to convert null point.";
        assert values.length >= 3: "Plot3DRangeViewMapper:Attempt to convert point with fewer than 3 values.";

        if(newValues == null || newValues.length < 3) {
            newValues = new float[3];
        }

        double cartesianRange[] = this.getCartesianExtents();
        float glRange[] = this.getScaledGLExtents(cartesianRange);

        boolean xLog = ((Plot3DViewModel) this.getParentView().getModel()).isLog(GfxDimension.X_DIMENSION);
        boolean yLog = ((Plot3DViewModel) this.getParentView().getModel()).isLog(GfxDimension.Y_DIMENSION);
        boolean zLog = ((Plot3DViewModel) this.getParentView().getModel()).isLog(GfxDimension.Z_DIMENSION);

        // Each coordinate is handled on its own, so a NaN in x leaves y and z converted normally.
        if (Double.isNaN(values[0])) {
            newValues[0] = Float.NaN;
        }
        else {

            double x = values[0];
            // Convert to log coordinates if necessary
            if (xLog) {
                x = this.convertToLog(x, cartesianRange[0], cartesianRange[1]);
            }
            newValues[0] = (float)((glRange[1] - glRange[0]) *(x - cartesianRange[0])/(cartesianRange[1]-cartesianRange[0]) + glRange[0]);
        }

        if (Double.isNaN(values[1])) {
            newValues[1] = Float.NaN;
        }
        else {
            double y = values[1];
            if (yLog) {
                y = this.convertToLog(y, cartesianRange[2], cartesianRange[3]);
            }
            newValues[1] = (float)((glRange[3] - glRange[2]) *(y - cartesianRange[2])/(cartesianRange[3]-cartesianRange[2]) + glRange[2]);
        }

        if (Double.isNaN(values[2])) {
            newValues[2] = Float.NaN;
        }
        else {
            double z = values[2];
            // Convert to log coordinates if necessary
            if (zLog) {
                z = this.convertToLog(z, cartesianRange[4], cartesianRange[5]);
            }
            newValues[2] = (float)((glRange[5] - glRange[4]) *(z - cartesianRange[4])/(cartesianRange[5]-cartesianRange[4]) + glRange[4]);
        }

        return newValues;
    }

    /**
     * Converts from cartesian data coordinates to a floating point number
     * relative to the cartesian extents, where the extents map to 0 and 1.
     *
     * @param a The data to be converted.
     *
     * @return A <code>GfxArray</code> containing the converted data.
     */
    GfxArray fractionData(GfxArray a) throws WmiNoReadAccessException {
        // Unlike convertData, there is no log conversion and no dimension or empty check. A NaN in
        // any coordinate turns all three outputs NaN. Example: with x extents 2..6, x = 3 gives (3
        // - 2) / 4 = 0.25.
        float[][][] xyzData = null;

        double cartesianRange[] = this.getCartesianExtents();

        int structureCount = a.getStructureCount();
        xyzData = new float[structureCount][][];
        for (int structure = 0; structure < structureCount; structure++) {
            int valueCount = a.getValueCount(structure);
            float[] xArray = new float[valueCount];
            float[] yArray = new float[valueCount];
            float[] zArray = new float[valueCount];
            for (int index = 0; index < valueCount; index++) {
                double x = a.getXValueD(structure, index);
                double y = a.getYValueD(structure, index);
                double z = a.getZValueD(structure, index);
                // The whole point is marked missing if any one coordinate is NaN, keeping the
                // three arrays aligned.
                if (!Double.isNaN(x) && !Double.isNaN(y) && !Double.isNaN(z)) {
                    xArray[index] = (float) ((x - cartesianRange[0]) / (cartesianRange[1] - cartesianRange[0]));
                    yArray[index] = (float) ((y - cartesianRange[2]) / (cartesianRange[3] - cartesianRange[2]));
                    zArray[index] = (float) ((z - cartesianRange[4]) / (cartesianRange[5] - cartesianRange[4]));
                }
                else {
                    xArray[index] = Float.NaN;
                    yArray[index] = Float.NaN;
                    zArray[index] = Float.NaN;
                }
            }
            xyzData[structure] = new float[][]{xArray, yArray, zArray};
        }

        // Always built with the multi-structure factory, even for one structure, unlike
        // convertData and clipData.
        return GfxArrayFactory.createMultiStructureArrayF(xyzData, false);
    }

    /**
     * Clips a <code>Shape3D</code> object to get rid of values that fall
     * outside the viewing axes.
     *
     * @param shape the <code>Shape3D</code> to be clipped.
     *
     * @return The clipped <code>Shape3D</code>.
     *
     * @throws WmiNoReadAccessException
     */
    AbstractPlot3DComponentView.Shape3D clipData(AbstractPlot3DComponentView.Shape3D shape) throws WmiNoReadAccessException {
        // Bounds are compared against the scaled GL extents, so the shape's data must already be
        // in GL coordinates, such as the output of convertData. The same box must be used here as
        // at conversion, or valid points would be cut.
        double cartesianRange[] = this.getCartesianExtents();
        float glRange[] = this.getScaledGLExtents(cartesianRange);

        GfxArray inputData = shape.getData();
        // May be null. When present it is read at the same structure and index as the data, so it
        // must have at least as many structures and values.
        GfxArray inputColours = shape.getColourData();

        int structureCount = inputData.getStructureCount();
        GfxArray outputData = null;
        GfxArray outputColours = null;
        float[][][] xyzData = new float[structureCount][][];
        float[][][] xyzColours = new float[structureCount][][];
        for (int structure = 0; structure < structureCount; structure++) {
            int valueCount = inputData.getValueCount(structure);

            // Create the data arrays
            float[] xArray = new float[valueCount];
            float[] yArray = new float[valueCount];
            float[] zArray = new float[valueCount];

            // Create the colour arrays
            float[] redArray = new float[valueCount];
            float[] greenArray = new float[valueCount];
            float[] blueArray = new float[valueCount];

            // Write cursor into the working arrays; it never exceeds index, so kept points are
            // packed at the front in their original order.
            int newValueCount = 0;
            for (int index = 0; index < valueCount; index++) {
                float x = inputData.getXValueF(structure, index);
                float y = inputData.getYValueF(structure, index);
                float z = inputData.getZValueF(structure, index);
                // Bounds are inclusive. Any comparison with NaN is false, so points holding NaN
                // are dropped here.
                if (x >= glRange[0] && x <= glRange[1] &&
                        y >= glRange[2] && y <= glRange[3] &&
                        z >= glRange[4] && z <= glRange[5]) {
                    xArray[newValueCount] = x;
                    yArray[newValueCount] = y;
                    zArray[newValueCount] = z;

                    // Colours are copied at the same cursor position, keeping each kept point
                    // paired with its own colour.
                    if (inputColours != null) {
                        redArray[newValueCount] = inputColours.getXValueF(structure, index);
                        greenArray[newValueCount] = inputColours.getYValueF(structure, index);
                        blueArray[newValueCount] = inputColours.getZValueF(structure, index);
                    }
                    newValueCount++;
                }
            }

            // Copy the data to new arrays to get rid of any excess space
            float[] newXArray = new float[newValueCount];
            float[] newYArray = new float[newValueCount];
            float[] newZArray = new float[newValueCount];
            // Only the first newValueCount entries are live. Example: 10 points with 7 inside the
            // box give arrays of length 7.
            System.arraycopy(xArray, 0, newXArray, 0, newValueCount);
            System.arraycopy(yArray, 0, newYArray, 0, newValueCount);
            System.arraycopy(zArray, 0, newZArray, 0, newValueCount);
            xyzData[structure] = new float[][]{newXArray, newYArray, newZArray};

            if (inputColours != null) {
                // Copy the data to new arrays to get rid of any excess space
                float[] newRedArray = new float[newValueCount];
                float[] newGreenArray = new float[newValueCount];
                float[] newBlueArray = new float[newValueCount];
                System.arraycopy(redArray, 0, newRedArray, 0, newValueCount);
                System.arraycopy(greenArray, 0, newGreenArray, 0, newValueCount);
                System.arraycopy(blueArray, 0, newBlueArray, 0, newValueCount);
                xyzColours[structure] = new float[][]{newRedArray, newGreenArray, newBlueArray};
            }
        }

        // Create the clipped datas
        if (structureCount == 1) {
            // Mirrors convertData: one structure uses the single-structure factory, more use the
            // multi-structure one.
            outputData = GfxArrayFactory.createSingleStructureArrayF(xyzData[0], false);
            if (inputColours != null) {
                outputColours = GfxArrayFactory.createSingleStructureArrayF(xyzColours[0], false);
            }
        } else {
            outputData = GfxArrayFactory.createMultiStructureArrayF(xyzData, false);
            if (inputColours != null) {
                outputColours = GfxArrayFactory.createMultiStructureArrayF(xyzColours, false);
            }
        }

        // The colour part is null when the input shape had no colour data.
        return new AbstractPlot3DComponentView.Shape3D(outputData, outputColours);
    }

    /**
     * A missing parent view is treated as a structural error. A parent whose model is null counts
     * as unconstrained scaling.
     */
    private boolean isScalingConstrained() throws WmiNoReadAccessException  {
        PlotViewView parentView = this.getParentView();
        if (parentView == null) {
            throw new IllegalPlotStructureException("Plot3DRangeViewMapper has no parent view.");
        }
        boolean constrain = false;
        WmiModel model = parentView.getModel();
        if (model != null) {
            // The scaling attribute is read from the model's attributes on each call, so changing
            // it affects the next conversion without any cached state.
            constrain = PlotAttributeSet.SCALING_KEY.getBooleanValue(model.getAttributesForRead());
        }
        return constrain;
    }

    /**
     * Starts from the default box of -10..10 on every axis. When scaling is constrained and at
     * least six extents are given, the axis with the largest data span keeps -10..10. The others
     * shrink in proportion and stay centred on zero. Example: spans x 4, y 2, z 8 give z -10..10,
     * x -5..5 and y -2.5..2.5.
     */
    float[] getScaledGLExtents(double[] cartesianExtents) throws WmiNoReadAccessException {
        float[] scaledExtents = new float[] {
                Plot3DRangeViewMapper.VIEW_RANGE_MIN, Plot3DRangeViewMapper.VIEW_RANGE_MIN + Plot3DRangeViewMapper.VIEW_RANGE,
                Plot3DRangeViewMapper.VIEW_RANGE_MIN, Plot3DRangeViewMapper.VIEW_RANGE_MIN + Plot3DRangeViewMapper.VIEW_RANGE,
                Plot3DRangeViewMapper.VIEW_RANGE_MIN, Plot3DRangeViewMapper.VIEW_RANGE_MIN + Plot3DRangeViewMapper.VIEW_RANGE
        };

        if (this.isScalingConstrained() && (cartesianExtents != null) && (cartesianExtents.length >= 6)) {
            // The range of the data along each of x, y, and z
            double cartesianRange[] = new double[3];
            cartesianRange[0] = cartesianExtents[1] - cartesianExtents[0];
            cartesianRange[1] = cartesianExtents[3] - cartesianExtents[2];
            cartesianRange[2] = cartesianExtents[5] - cartesianExtents[4];

            // Adjust the scale of the three axes so that the maximum range is scaled properly
            // and then all other ranges are adjusted relative to that.
            int maxIndex = 0;
            // Strict comparisons mean a tie keeps the lower index, so equal x and y spans pick x.
            if (cartesianRange[1] > cartesianRange[maxIndex]) {
                maxIndex = 1;
            }

            if (cartesianRange[2] > cartesianRange[maxIndex]) {
                maxIndex = 2;
            }

            // The largest axis is left at its default extents. If that span is zero, the other
            // axes are divided by zero.
            if (maxIndex != 0) {
                scaledExtents[0] = (float)(VIEW_RANGE_MIN * cartesianRange[0] / cartesianRange[maxIndex]);
                scaledExtents[1] = (float)((-1 * VIEW_RANGE_MIN) * cartesianRange[0] / cartesianRange[maxIndex]);
            }

            if (maxIndex != 1) {
                scaledExtents[2] = (float)(VIEW_RANGE_MIN * cartesianRange[1] / cartesianRange[maxIndex]);
                scaledExtents[3] = (float)((-1 * VIEW_RANGE_MIN) * cartesianRange[1] / cartesianRange[maxIndex]);
            }

            if (maxIndex != 2) {
                scaledExtents[4] = (float)(VIEW_RANGE_MIN * cartesianRange[2] / cartesianRange[maxIndex]);
                scaledExtents[5] = (float)((-1 * VIEW_RANGE_MIN) * cartesianRange[2] / cartesianRange[maxIndex]);
            }
        }

        return scaledExtents;
    }
}
