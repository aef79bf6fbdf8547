/*
 * Models one axis of a 2D plot. It takes its bounds, crossing position and direction from the
 * enclosing Plot2DRange and its axis properties, then builds line segments, places the label
 * anchor, and rebuilds its tick-mark and label children. updateBounds has to run before
 * computeSegments, computeMidpoint and the tick work, because it sets the minValue, maxValue,
 * crossValue and crossMode that they read. When a master axis is set, bounds, tick computation and
 * crossing state are written to or copied from the master (updateBounds, updateLabels,
 * updateTickLabels, keys). update drives a full rebuild: it clears old tick marks, recomputes
 * ticks, adds ExpressionPlot ticks under a PlotMarker container, and queues this node as pending
 * in its owner.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextContainerModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.graphics2d.ab;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The model used to represent a 2D plot axis.
 */
public class PlotAxisModel extends AbstractTickPlotModel {
    /**
     * The position in a 1D domain that will be the center of labels and tick marks.
     */
    private double midpoint;

    /**
     * A flag indicating if the axis should be reversed. 'true' if the values
     * are reversed, 'false' otherwise.
     */
    private boolean reversed;

    /**
     * The real value at which the horizontal/vertical line crosses the opposite axis
     */
    protected double crossValue;

    /**
     * The crossing mode of this axis.
     */
    protected int crossMode = -99;
    /**
     * Class object used by getGraphicsElement and getGraphicsModel to find the label container; it
     * is static, loaded lazily through loadClass on first use and then shared by every instance.
     */
    static Class graphicsModelClass;


    /**
     * Creates an axis model.
     *
     * @param owner the document model to which this node belongs
     */
    public PlotAxisModel(DocumentModel owner) {
        // crossMode starts at -99 and keeps that value until updateBounds resolves a real crossing
        // mode.
        super(owner);
    }


    /**
     * Type tag that identifies axis nodes in the model tree, for example when computeSegments asks
     * the range for the other axis.
     */
    public ModelType getLabel() {
        return PlotComponentType.plot2dAxis;
    }


    /**
     * @return a PlotCoordinate indicating whether this models the x or y axis.
     */
    public PlotCoordinate getAxis() throws NoReadAccessException {
        // Dimensions 0, 1 and 2 map to X, Y and Z; any other value leaves coord null, and callers
        // receive null.
        int dim = ((PlotAxisProperties) getAttributes()).getAxisDimension();

        PlotCoordinate coord = null;
        switch (dim) {
            case 0:
                coord = PlotCoordinate.X;
                break;
            case 1:
                coord = PlotCoordinate.Y;
                break;
            case 2:
                coord = PlotCoordinate.Z;
                break;
        }
        return coord;
    }


    /**
     * Returns the parent graphics view.
     */
    protected Plot2DRange getPlotData() throws NoReadAccessException {
        // The group is cast unchecked to Plot2DRange, so a group of another type throws
        // ClassCastException, while a null group passes through as null.
        return (Plot2DRange) getGroup();
    }

    private void computeSegments() throws NoReadAccessException {
        // Clearing the old segments first means that an early return, or mode -2 further down,
        // leaves boundValues null and no segments are built.
        boundValues = (double[][][]) null;
        Plot2DRange range = getPlotData();
        if (range == null) {
            return;
        }
        double[] bounds = range.getValues2();
        double[] paddedRange = range.getPaddedRange();
        PlotCoordinate axisType = getAxis();
        // Only X pairs with Y; every other axis, Y included, pairs with X.
        PlotCoordinate otherAxisType = (PlotCoordinate.X.equals(axisType)) ? PlotCoordinate.Y :
                PlotCoordinate.X;
        int axisIndex = axisType.getIndex();
        int otherAxisIndex = 1 - axisIndex;
        int otherCrossing = ((Plot2DRange) getGroup()).findAxis(otherAxisType).getCrossMode();
        double startA;
        double endA;
        double startB;
        double endB;
        // Along this axis the padded range is used when the other axis crosses in mode 3, 2, 1 or
        // -1, and the raw values from getValues2 otherwise; the cross extent B follows the same
        // rule using this axis's own crossMode.
        if (otherCrossing == 3 ||
                otherCrossing == 2 ||
                otherCrossing == 1 ||
                otherCrossing == -1) {
            startA = paddedRange[2 * axisIndex];
            endA = paddedRange[2 * axisIndex + 1];
        } else {
            startA = bounds[2 * axisIndex];
            endA = bounds[2 * axisIndex + 1];
        }

        if (crossMode == 3 ||
                crossMode == 2 ||
                crossMode == 1 ||
                crossMode == -1) {
            startB = paddedRange[2 * otherAxisIndex];
            endB = paddedRange[2 * otherAxisIndex + 1];
        } else {
            startB = bounds[2 * otherAxisIndex];
            endB = bounds[2 * otherAxisIndex + 1];
        }

        // boundValues is indexed [segment][dimension][start, end]. Modes 3 and 2 give two parallel
        // segments at both ends of the other axis: for X with A = 0..10 and B = -1..5, segment 0
        // runs x 0..10 at y = -1 and segment 1 runs x 0..10 at y = 5.
        if (crossMode == 3 ||
                crossMode == 2) {
            boundValues = new double[2][2][2];
            boundValues[0][axisIndex][0] = startA;
            boundValues[0][axisIndex][1] = endA;
            boundValues[0][otherAxisIndex][0] = startB;
            boundValues[0][otherAxisIndex][1] = startB;

            boundValues[1][axisIndex][0] = startA;
            boundValues[1][axisIndex][1] = endA;
            boundValues[1][otherAxisIndex][0] = endB;
            boundValues[1][otherAxisIndex][1] = endB;

        } else if (crossMode != -2) {
            boundValues = new double[1][2][2];
            boundValues[0][axisIndex][0] = startA;
            boundValues[0][axisIndex][1] = endA;
            boundValues[0][otherAxisIndex][0] = crossValue;
            boundValues[0][otherAxisIndex][1] = crossValue;
        }
    }

    public void onInitialize() throws NoReadAccessException, PlotDataException, NoWriteAccessException {

        // The order matters: updateBounds sets the range and crossing mode that computeSegments
        // and the gridline loop below read.
        updateBounds();
        updateVisibility();
        computeSegments();

        ArrayList gridlines = new ArrayList();
        MathTreeUtils.collectWithTag(this, PlotComponentType.plot2dGridline, gridlines);
        Iterator it = gridlines.iterator();
        while (it.hasNext()) {
            GridlineModel gridline = (GridlineModel) it.next();
            // Each gridline collected anywhere below this node is given this axis's range before
            // it initializes, so gridlines and axis share the same extent.
            gridline.minValue = minValue;
            gridline.maxValue = maxValue;
            gridline.onInitialize();
        }
    }


    public void recalculate() throws NoReadAccessException {
        try {
            // A PlotDataException from the midpoint is reported in a dialog instead of being
            // thrown, and updateReversed is then skipped for this call.
            computeMidpoint();
            updateReversed();
        } catch (PlotDataException e) {
            ExceptionDialog.report(e);
        }
    }


    public void update() throws NoReadAccessException, NoWriteAccessException {
        checkWritable();
        // Always find the first gridline inside us...
        GridlineModel gridline = (GridlineModel) MathTreeUtils.findNextWithTag(this,
                PlotComponentType.plot2dGridline);
        // The gridline is updated before the tick marks are rebuilt, and it is initialized again
        // after updateLabels has recomputed the ticks.
        if (gridline != null) {
            gridline.update();
        }

        // Remove the tickmarks before they are added again below.
        removeTickMarks();

        // addTickMarks appends children to the existing container, so without the removal above
        // every update would duplicate the ticks.
        updateLabels();
        if (gridline != null) {
            gridline.onInitialize();
        }
        updateTickLabels();

        // The owner is told about this node only after all of its tick children have been rebuilt.
        getOwner().addPending(this);
    }


    protected void updateLabels() throws NoReadAccessException, NoWriteAccessException {
        checkWritable();
        // A slave axis forwards to its master, so ticks are recomputed and stored only on the
        // master.
        if (master != null && master != this) {
            PlotAxisModel realAxis = (PlotAxisModel) master;
            realAxis.updateLabels();
        } else {
            // this is the real axis
            // Update bounds set the physical points this axis covers
            updateBounds();

            // Ticks are cleared before the early return, so an axis with no usable range or in
            // mode -2 ends up with no ticks.
            clearTicks();

            if (Double.isNaN(minValue) || Double.isNaN(maxValue) || crossMode == -2) {
                // the axis hasn't been set up for drawing yet.
                return;
            }

            int tickCount = ((PlotAxisProperties) getAttributes()).getTickNumber();
            // A count of -1 in the axis properties defers to the first nested gridline. If the
            // gridline's count is -1, 0 or -3, or there is no gridline, the axis computes its own
            // ticks with updateTicks(true); otherwise the gridline computes them with
            // updateTicks(false).
            if (tickCount == -1) {
                GridlineModel gridline = (GridlineModel) MathTreeUtils.findNextWithTag(this,
                        PlotComponentType.plot2dGridline);
                if (gridline != null) {
                    AttributeSet gridAttributes = gridline.getAttributes();
                    tickCount = PlotAxisProperties.tickNumberProperty.getInt(gridAttributes);
                    if (tickCount == -1 || tickCount == 0 ||
                            tickCount == -3) {
                        updateTicks(true);
                    } else {
                        gridline.updateTicks(false);
                        setLabel(gridline);
                    }
                } else {
                    // no gridline
                    updateTicks(true);
                }
            } else {
                updateTicks(true);
            }
        }
    }

    public void updateTickLabels() throws NoReadAccessException, NoWriteAccessException {
        // Use the master axis if there is one, otherwise ourself
        PlotAxisModel realAxis = this;
        if (master != null) {
            realAxis = (PlotAxisModel) master;
        }

        if ((realAxis.ticks != null && realAxis.ticks.length > 0) ||
                (realAxis.subsetTicks != null && realAxis.subsetTicks.length > 0)) {

            Plot2DRange parentView = getPlotData();
            if (parentView == null) {
                // Not set up correctly yet.
                throw new RuntimeException(getLabel() + " model found without containing view model.");
            }
            boolean hasGridlines = parentView.hasGridlines(getAxis());

            // These bounds define a band of orders shown without scaling: exponents strictly
            // between -3 and 3 with gridlines, or between -6 and 6 without, collapse to order 0.
            int int_min_precision = hasGridlines ? 3 : 6;
            int int_max_precision = hasGridlines ? -3 : -6;

            // An outputmask attribute found by findFirstWithAttribute overrides automatic
            // formatting. engineeringnotation is parsed with Boolean.valueOf, so any text other
            // than "true" (ignoring case) gives false.
            ModelNode masterAxisAttrs = MathTreeUtils.findFirstWithAttribute(this, "outputmask");
            LabelOptions labelOptions = null;
            if (masterAxisAttrs != null) {
                labelOptions = new LabelOptions();
                AttributeSet as = masterAxisAttrs.getAttributes();
                Object maskAtt = as.getValue("outputmask");
                if (maskAtt != null) {
                    labelOptions.outputMask = maskAtt.toString();
                }
                Object engAtt = as.getValue("engineeringnotation");
                if (engAtt != null) {
                    labelOptions.engineeringNotation = Boolean.valueOf(engAtt.toString()).booleanValue();
                }
            }

            if (labelOptions == null) {
                labelOptions = new LabelOptions();

                // what we are going to do is try to make output nicer by including only
                // the digits that varies between the first and last ones.
                NumberFormat nf = NumberFormat.getInstance();
                NumberFormat.getInstance().setMinimumFractionDigits(0);

                // Example without gridlines: if floorLog of the largest magnitude is 2, it lies
                // inside (-6, 6) and becomes 0; with minPrecision -2 the formatter then needs
                // max(0, 0 - -2) = 2 fraction digits. Integer.MIN_VALUE leaves the fraction digits
                // unset.
                int minPrecision = getCacheKey();
                int order = AxisScale.floorLog(Math.max(Math.abs(minValue), Math.abs(maxValue)));
                if (order > int_max_precision && order < int_min_precision) {
                    order = 0;
                }
                if (minPrecision != Integer.MIN_VALUE) {
                    nf.setMinimumFractionDigits(Math.max(0, order - minPrecision));
                }

                // The mask starts as the locale formatter's pattern; when gridlines exist or the
                // order is non-zero, the pattern from getTickFormat replaces it if that is
                // non-null.
                String mask = "";
                if (nf instanceof DecimalFormat) {
                    mask = ((DecimalFormat) nf).toPattern();
                }
                if (hasGridlines || order != 0) {
                    DecimalFormat df = getTickFormat();
                    if (df != null) {
                        mask = df.toPattern();
                    }
                }
                labelOptions.outputMask = mask;

            }

            // Regular ticks and subset ticks are both placed at the master's crossValue and share
            // the same label options.
            if (realAxis.ticks != null && realAxis.ticks.length > 0) {
                addTickMarks(realAxis.ticks, realAxis.tickLabels, realAxis.crossValue, labelOptions);
            }
            if (realAxis.subsetTicks != null && realAxis.subsetTicks.length > 0) {
                addTickMarks(realAxis.subsetTicks, realAxis.subsetLabels, realAxis.crossValue, labelOptions);
            }
        }
    }


    /**
     * Updates the tickmarks with the new values. The ExpressionPlots will
     * compute their own labels
     *
     * @param values the set of values marked by a tickmark
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private void addTickMarks(double[] values, Object[] labels, double crossValue, LabelOptions options) throws NoReadAccessException, NoWriteAccessException {
        // The mask becomes each tick's formula and is also checked for 'E' when choosing the
        // label.
        String mask = options.outputMask;

        PlotMarker marker = null;
        // Ticks go into the first tickmark container child. If there is none, one is created with
        // a copy of this axis's attributes and all flags set.
        for (int i = 0; i < size2(); i++) {
            if (getChild(i).getLabel() == PlotComponentType.plot2dTickmarkContainer) {
                marker = (PlotMarker) getChild(i);
                break;
            }
        }
        if (marker == null) {
            marker = new PlotMarker(getOwner());
            PlotAxisProperties aprops = (PlotAxisProperties) getAttributesCopy();
            aprops.setAllFlags(true);
            marker.setAttributes(aprops);
            insertChild(marker);
        }

        PlotAttributes tickAtts = (PlotAttributes) marker.getAttributesCopy();
        tickAtts.setAllFlags(true);

        double min = getMinValue();
        double max = getMaxValue();

        // The window widens the range by 0.01% of its span. With min 0 and max 10, rangeBegin =
        // -0.001 and rangeEnd = 10 + 10.001 * 0.0001 = 10.0010001, so a tick at 10.0005 from
        // rounding is kept but one at 10.01 is skipped.
        double rangeBegin = min - (max - min) * .0001;
        double rangeEnd = max + (max - rangeBegin) * .0001;

        for (int i = 0; i < values.length; i++) {

            if (!(values[i] > rangeBegin && values[i] < rangeEnd)) {
                continue;
            }

            ExpressionPlot tickmark = new ExpressionPlot(getOwner());
            // The tick is inserted into the container before its coordinate, position, formula and
            // value are set.
            marker.insertChild(tickmark);
            tickmark.setCoordinate(crossValue);
            tickmark.setPosition(values[i]);
            tickmark.setFormula(mask);
            tickmark.setSimplify(options.engineeringNotation);
            if (values[i] < rangeBegin || values[i] > rangeEnd) {
                tickmark.setEnabled(false);

            } else {
                tickmark.setEnabled(true);
            }
            // Label choice, in order: with an exponent mask, an exact zero gets an explicit
            // integer 0 Dag; next comes a supplied label at the same index; next a zero in
            // crossing mode 0; otherwise the value is null.
            if (mask.indexOf('E') >= 0 && values[i] == 0) {
                tickmark.setValue(DagUtil.fromInt(0));
            } else if (labels != null && labels.length > i && labels[i] != null) {
                tickmark.setValue(labels[i]);
            } else if (crossMode == 0 && crossMode == 0 && values[i] == 0) {
                tickmark.setValue(DagUtil.fromInt(0));
            } else {
                tickmark.setValue((Object) null);
            }
            // One attribute copy taken from the container is applied to every tick, and each tick
            // is then refreshed.
            tickmark.applyAttributes(tickAtts);
            tickmark.refresh();
        }
    }


    /**
     * Removes all tickmarks of the last tickmark container of this axis.
     */
    private void removeTickMarks() throws NoReadAccessException, NoWriteAccessException {
        PlotMarker marker = null;
        for (int i = 0; i < size2(); i++) {
            if (getChild(i).getLabel() == PlotComponentType.plot2dTickmarkContainer) {
                // The loop does not break, so if there are several containers only the last one is
                // emptied; the container node itself stays in place.
                marker = (PlotMarker) getChild(i);
            }
        }
        if (marker == null) {
            return;
        }
        try {
            // removeRange(0, size2()) empties the container, and an index error is reported rather
            // than thrown.
            marker.removeRange(0, marker.size2());
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }

    }


    /**
     * Figure out where we should draw ticks and axis labels,
     * basically the middle of the positive, or non-negative
     * domain if the axis crosses ORIGIN
     */
    protected void computeMidpoint() throws NoReadAccessException, PlotDataException {
        // A NaN bound leaves midpoint at its previous value.
        if (Double.isNaN(minValue) || Double.isNaN(maxValue)) {
            return;
        }
        // Compute the midpoint
        // First check if we're on a log scale
        Plot2DRange parentView = (Plot2DRange) getGroup();
        PlotCoordinate axis = getAxis();
        boolean hasGridlines = parentView.hasGridlines(axis);
        // Any crossing mode other than 0 centres the labels over the whole range. Mode 0 centres
        // them on one side of the other axis's fixed value.
        if (crossMode != 0) {
            if (hasGridlines) {
                // logarithmic axis
                midpoint = geometricMean(minValue, maxValue);
            } else {
                midpoint = (maxValue + minValue) / 2.0;
            }
        } else {
            AbstractTickPlotModel relatedAxis;
            if (axis == PlotCoordinate.X) {
                relatedAxis = parentView.findAxis(PlotCoordinate.Y);
            } else {
                relatedAxis = parentView.findAxis(PlotCoordinate.X);
            }
            // Example on a linear axis: min -2, max 10 and other axis fixed at 0 give 0 <= 4, so
            // midpoint = (10 + 0) / 2 = 5, on the positive side.
            double crossValue = relatedAxis.getFixedValue();
            if (crossValue <= (minValue + maxValue) / 2) {
                // try to place labels on the higher (positive) side of the cross line
                if (hasGridlines) {
                    // logarithmic axis
                    midpoint = geometricMean(crossValue, maxValue);
                } else {
                    // linear axis
                    midpoint = (maxValue + crossValue) / 2.0;
                }
            } else {
                // try to place labels on the lower (negative) side of the cross line
                if (hasGridlines) {
                    midpoint = geometricMean(minValue, crossValue);
                } else {
                    midpoint = (minValue + crossValue) / 2.0;
                }
            }
        }
    }

    private static double geometricMean(double value, double value2) {
        // geometric mean. Switch signs as this easily leads to NaN
        double midpoint = Math.exp((Math.log(Math.abs(value)) + Math.log(Math.abs(value2))) / 2.0);
        if (value < 0 && value2 < 0) {
            midpoint = -midpoint;
        }
        return midpoint;
    }


    public Point2D getAnchorPoint() throws NoReadAccessException {
        Point2D.Double anchor;

        // For X, midpoint is the x coordinate and crossValue the y; for every other axis the two
        // are swapped.
        if (getAxis() == PlotCoordinate.X) {
            anchor = new Point2D.Double(midpoint, crossValue);
        } else {
            anchor = new Point2D.Double(crossValue, midpoint);
        }
        return anchor;
    }


    /**
     * Retrieves the first child of the label's graphics container.
     *
     * @return the first child, or null if there is none
     * @throws NoReadAccessException
     */
    public ModelNode getGraphicsElement() throws NoReadAccessException {
        // Finds the next node of the cached class from this node and returns its first child, or
        // null when there is no such node or it has no children.
        ab dModel = (ab) MathTreeUtils.findNextOfClass(this,
                (graphicsModelClass == null ? (graphicsModelClass = loadClass("com.tallezo.mathdoc.model.graphics2d.ab")) : graphicsModelClass));
        ModelNode em = null;
        if (dModel != null && (dModel.size2()) > 0) {
            em = dModel.getChild(0);
        }
        return em;
    }

    public String getLabelText() {
        String labelText = null;
        // If the read lock cannot be acquired, nothing is read and the method returns "".
        if (ModelLock.acquireRead(this, true)) {
            try {
                ModelNode graphicsElement = getGraphicsElement();
                if (graphicsElement != null) {
                    // The text comes from the node's type: text content for a TextContainerModel,
                    // the printed Dag for a DagProvider, or the text of a TextNode; any other type
                    // gives "".
                    if (graphicsElement instanceof TextContainerModel) {
                        labelText = ((TextContainerModel) graphicsElement).getTextContent();
                    } else if (graphicsElement instanceof DagProvider) {
                        labelText = DagBuilder.printDag(((DagProvider) graphicsElement).toDag());
                    } else if (graphicsElement instanceof TextNode) {
                        labelText = (((TextNode) graphicsElement).getText());
                    }
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseRead(this);
            }
        }
        return labelText != null ? labelText : "";
    }

    public ModelNode getGraphicsModel() throws NoReadAccessException {
        // Same lookup as getGraphicsElement, but it returns the container itself rather than its
        // first child.
        return (ab) MathTreeUtils.findNextOfClass(this, (graphicsModelClass == null ? (graphicsModelClass = loadClass("com.tallezo.mathdoc.model.graphics2d.ab")) : graphicsModelClass));
    }

    /**
     * Sets the text of the label on the axis model
     *
     * @param value Object
     * @throws NoWriteAccessException
     */
    public void setLabel(Object value) throws NoWriteAccessException {
        try {
            ModelNode newLabel = null;
            if (value != null) {
                if (value instanceof Dag) {
                    Dag dag = (Dag) value;
                    // A Dag of type 7 has its label used as plain text; any other Dag is built as
                    // math, using options from the first node found with an outputmask attribute.
                    if (dag.getType() == 7) {
                        newLabel = createLabelFromString(this, dag.getLabel());
                    } else {
                        ModelNode masterAxisAttrs = MathTreeUtils.findFirstWithAttribute(this, "outputmask");
                        LabelOptions labelOptions = null;
                        if (masterAxisAttrs != null) {
                            labelOptions = new LabelOptions();
                            AttributeSet as = masterAxisAttrs.getAttributes();
                            if (as != null) {
                                Object maskAtt = as.getValue("outputmask");
                                if (maskAtt != null) {
                                    labelOptions.outputMask = maskAtt.toString();
                                }
                                Object engAtt = as.getValue("engineeringnotation");
                                if (engAtt != null) {
                                    labelOptions.engineeringNotation = Boolean.valueOf(engAtt.toString()).booleanValue();
                                }
                            }
                        }

                        newLabel = createLabel(dag, this, labelOptions);
                    }
                } else if (value instanceof String) {
                    newLabel = createLabelFromString(this, (String) value);
                } else {
                    // Only NoReadAccessException and ModelIndexOutOfBoundsException are caught
                    // below, so this exception reaches the caller.
                    throw new IllegalArgumentException("Unsupported label type : " + value);
                }
            }

            // The old label's child index is remembered so the replacement takes the same position
            // among the children.
            int oldIndex = -1;
            ModelNode oldLabel = getGraphicsModel();
            if (oldLabel != null) {
                oldIndex = indexOf(oldLabel);
            }

            // Wrap the new label in a SeriesPlotModel, replacing any existing one.
            if (newLabel != null) {
                SeriesPlotModel seriesPlot = new SeriesPlotModel(getOwner(), false);
                seriesPlot.setInsets(-1.0f, -1.0f, -1.0f, -1.0f);

                seriesPlot.insertChild(newLabel);
                if (oldIndex < 0) {
                    insertChild(seriesPlot);
                } else {
                    setAt(seriesPlot, oldIndex);
                }
            } else if (oldIndex >= 0) {
                this.removeAt(oldIndex);
            }
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }
    }

    private static ModelNode createLabel(Dag rootDag, AbstractTickPlotModel plotModel, LabelOptions options) throws NoReadAccessException {
        TextStyle labelText = new TextStyle();
        TextContainer textNode = null;
        ((PlotAxisProperties) plotModel.getAttributes()).applyTextStyle2(labelText);
        try {
            MathContext context = new MathContext(labelText);
            // A non-empty output mask is passed to the builder through the MathContext.
            if(options != null && options.outputMask != null && options.outputMask.length() > 0){
                context.setLabel(options.outputMask);
            }
            textNode = PlotBuilders.buildModel(plotModel.getOwner(), rootDag, context, false);
        } catch (Exception ignored) {
            // Any exception during building is reported and null is returned, so setLabel then
            // removes the existing label.
            ExceptionDialog.report(ignored);
        }
        return textNode;
    }

    private static ModelNode createLabelFromString(AbstractTickPlotModel model, String value) throws NoReadAccessException {

        if (value == null || value.length() < 1) {
            return null;
        }

        // Each '&' followed by a ';' before the next '&' is treated as an entity reference. The
        // name between them, such as "alpha" in "&alpha;", is looked up, and a non-zero result
        // replaces every occurrence through String.replace. Unknown names, and an '&' with no ';',
        // are left as written.
        int index = value.indexOf('&');

        while (index >= 0) {
            int nextEnd = value.indexOf(';', index);
            int nextEscape = value.indexOf('&', index + 1);

            if (nextEnd >= 0 && (nextEscape < 0 || nextEnd < nextEscape)) {
                String possibleEntityReference = value.substring(index, nextEnd + 1);

                String entityString = possibleEntityReference.substring(1, possibleEntityReference.length() - 1);
                char mapped = WmiMathEntityNameMapper.charForEntityName(entityString);
                if (mapped != 0) {
                    value = value.replace(possibleEntityReference, new String(new char[]{mapped}));
                }
            }

            // The scan resumes after the current '&' in the possibly shortened string, so a
            // replaced entity does not stop later ones from being found.
            index = value.indexOf('&', index + 1);

        }

        TextStyle labelText = new TextStyle();
        ((PlotAxisProperties) model.getAttributes()).applyTextStyle2(labelText);
        TextNode textNode = new TextNode(model.getOwner(), value);
        try {
            // A failure to apply the style is reported, and the unstyled node is still returned.
            textNode.applyStyle(labelText);
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        }
        return textNode;
    }


    public boolean isTickVisible2(int value) throws NoReadAccessException {
        ExpressionPlot[] values = getTickMarks();

        // The index counts only the visible tick marks that getTickMarks returns, so a null result
        // (no ticks) also throws.
        if (values == null || value < 0 || (value >= values.length)) {
            throw new IllegalArgumentException("tick value is not within the range of the number of tickmarks.");
        }

        return values[value].isExplicit();
    }


    /**
     * Gets all of the tick marks belonging to this axis
     */
    public ExpressionPlot[] getTickMarks() throws NoReadAccessException {

        ArrayList tickMarks = new ArrayList();
        ModelNode temp = null;
        int numChildren = size2();
        // Ticks are collected across all containers in child order, keeping only visible children
        // tagged plotTickmark.
        for (int i = 0; i < numChildren; i++) {
            temp = getChild(i);
            if (temp != null && temp.getLabel() == PlotComponentType.plot2dTickmarkContainer) {
                PlotMarker plotMarker = (PlotMarker) getChild(i);
                for (int j = 0; j < plotMarker.size2(); j++) {
                    ModelNode child = plotMarker.getChild(j);
                    if (child != null && child.getLabel() == PlotComponentType.plotTickmark && child.isVisible()) {
                        tickMarks.add(child);
                    }
                }
            }
        }
        if (tickMarks.size() > 0) {
            return (ExpressionPlot[]) tickMarks.toArray(new ExpressionPlot[0]);
        }
        // Returns null, not an empty array, when no tick mark is visible.
        return null;
    }

    public void keys() throws NoUpdateAccessException {
        // A slave copies the master's direction and crossing state before super.keys, so both
        // describe the same geometry.
        if (master != null && master != this) {
            PlotAxisModel realAxis = (PlotAxisModel) master;
            this.reversed = realAxis.reversed;
            this.crossMode = realAxis.crossMode;
            this.crossValue = realAxis.crossValue;
        }
        super.keys();
    }


    /**
     * @return the axis type code, depending on the axis and whether its range is reversed.
     */
    public int getAxisType() throws NoReadAccessException {
        int axisType = 0;
        // Only X takes the first branch; Y and Z both use the codes 3 and 2.
        if (getAxis() == PlotCoordinate.X) {
            axisType = reversed ? 0 : 1;
        } else {
            axisType = reversed ? 3 : 2;
        }
        return axisType;
    }


    /**
     * Updates the axis limits
     */
    protected void updateBounds() throws NoReadAccessException, NoWriteAccessException {
        // The bounds come from this node's parent range but are written into the master when one
        // is set.
        checkWritable();
        PlotAxisModel realAxis = this;
        if (master != null) {
            realAxis = (PlotAxisModel) master;
        }

        Plot2DRange range = getPlotData();
        double[] bounds = range.getPaddedRange();

        int axisIndex = getAxis().getIndex(); // x = 0, y = 1
        int otherAxis = 1 - axisIndex;
        int index = 2 * axisIndex;

        double startB = bounds[2 * otherAxis];
        double endB = bounds[2 * otherAxis + 1];

        realAxis.minValue = bounds[index];
        realAxis.maxValue = bounds[index + 1];

        PlotAxisProperties axisProperties = (PlotAxisProperties) getAttributes();
        int parentViewType = axisProperties.getParentViewType();

        // A location of -99 is derived from the parent view type: 4 or an unlisted type gives -2,
        // 1 gives 0, 3 gives -1 and 2 gives 2. For parent view type 2, an explicit -1 or 1 is
        // remapped to 2 or 3, the modes for which computeSegments builds two segments.
        int crossType = axisProperties.getAxisLocation();
        if (crossType == -99) {
            if (parentViewType == 4) {
                crossType = -2;
            } else if (parentViewType == 1) {
                crossType = 0;
            } else if (parentViewType == 3) {
                crossType = -1;
            } else if (parentViewType == 2) {
                crossType = 2;
            } else {
                crossType = -2;
            }
        } else if (parentViewType == 2) {
            if (crossType == -1) {
                crossType = 2;
            } else if (crossType == 1) {
                crossType = 3;
            }
        }

        int checkCrossType = crossType;
        double crossValue = Double.NaN;
        if (Double.isNaN(minValue) || Double.isNaN(maxValue)) {
            // A NaN bound forces mode -2 and leaves crossValue NaN.
            crossType = -2;
        } else {
            switch (crossType) {
                case -99:
                // Mode 0 keeps the crossing at zero only when the other axis spans it. With the
                // other axis at 2..10, startB > 0 moves the crossing to 2 in mode -1; at -10..-3
                // it moves to -3 in mode 1.
                case 0: {
                    if (startB > 0) {
                        // adjust origin to the bottom.
                        checkCrossType = -1;
                        crossValue = startB;
                    } else if (endB < 0) {
                        // adjust origin to the top
                        checkCrossType = 1;
                        crossValue = endB;
                    } else {
                        // keep origin
                        checkCrossType = 0;
                        crossValue = 0;
                    }
                    break;
                }
                case -1:
                case 2: {
                    // min value in other axis
                    crossValue = startB;
                    break;
                }
                case 1:
                case 3: {
                    crossValue = endB;
                    break;
                }
            }
            // Only the mode 0 case changes checkCrossType, so every other mode is kept as
            // resolved.
            if (crossType != checkCrossType) {
                crossType = checkCrossType;
            }
        }

        realAxis.crossValue = crossValue;
        realAxis.crossMode = crossType;

        updateReversed();
    }


    private void updateReversed() {
        // Modes 1 and 3, which cross at endB, set reversed; every other mode, including 0, -2 and
        // -99, clears it.
        if (crossMode == -1 || crossMode == 2) {
            reversed = false;
        } else if (crossMode == 1 || crossMode == 3) {
            reversed = true;
        } else {
            reversed = false;
        }
    }


    public int getCrossMode() {
        return crossMode;
    }


    public double getFixedValue() {
        return crossValue;
    }


    protected int getLabelPrecision() throws NoReadAccessException {
        int precision = PlotAxisProperties.subticksProperty.getInt(getAttributes());
        // -2 defers to the first nested gridline's subticks value; if there is no gridline, -2 is
        // returned.
        if (precision == -2) {
            ModelNode child = MathTreeUtils.findNextWithTag(this, PlotComponentType.plot2dGridline);
            if (child != null) {
                precision = PlotAxisProperties.subticksProperty.getInt(child.getAttributes());
            }
        }
        return precision;
    }

    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked NoClassDefFoundError that keeps the
            // ClassNotFoundException as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
