package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.SumDagFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiUndoableEdit;

import java.awt.geom.Point2D;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

/**
 * Common superclass for 2D axis marker models.  This class handles common implementation
 * details of calculating where to put markers on the axis.
 */
public abstract class AbstractPlot2DAxisMarkerModel extends AbstractPlot2DComponentModel {

    public static final int TICKMARK_DIRECTION_UNKNOWN = -1;
    public static final int TICKMARK_DIRECTION_UP = 0;
    public static final int TICKMARK_DIRECTION_DOWN = 1;
    public static final int TICKMARK_DIRECTION_LEFT = 2;
    public static final int TICKMARK_DIRECTION_RIGHT = 3;

    protected double[] markers = null;
    protected double[] customMarkers = null;
    protected Object[] tickLabels = null;
    protected Object[] customLabels = null;
    protected boolean[] importantLabels = null;
    protected double[] submarkers = null;
    protected double rangeMin;
    protected double rangeMax;
    private int minimumPower;
    private boolean isAllTenPowers;

    public final static int MAX_LINEAR_NORMAL_FORMAT = 6;
    public final static int MAX_LOG_NORMAL_FORMAT = 3;

    public static DecimalFormat getLogFormat(double min, double max, boolean on10Power) {
        DecimalFormat result = (DecimalFormat) (NumberFormat.getNumberInstance());
        String pattern = "#.###";
        // When min equals max and is nonzero, the range is widened to [0.5x, 1.5x] so that diff is
        // not zero. For example, 4 and 4 become 2 and 6, giving amp 8 and diff 4. When both are 0,
        // amp stays 0 and the plain "#.###" pattern is used.
        if(max == min) {
            if(max != 0) {
                max = max * 1.5;
                min = min * .5;
            }
        }
        double absMax = PlotTickmarkDefaultLinearSpacing.powerBelow(Math.abs(max));
        double absMin = PlotTickmarkDefaultLinearSpacing.powerBelow(Math.abs(min));
        double amp = Math.abs(min) + Math.abs(max);
        double diff = max - min;
        int n = 1 - PlotTickmarkDefaultLinearSpacing.powerBelow(diff / amp);
        int magDiff = Math.abs((int)absMax - (int)absMin);
        boolean ampNonzero = amp != 0;
        boolean overflow = amp > 1e3;
        boolean underflow = amp < 1e-3;
        // True when the span is under one thousandth of |min| + |max| but above one 10^-20th of
        // it. Example: 1000 to 1000.5 has amp 2000.5 and diff 0.5.
        boolean zeroOutOfRange =  diff < amp * 1e-3 && diff > amp * 1e-20;
        boolean wideRange = magDiff > 3;

        // If we have a non-trivial range, set the display format depending on the magnitude of the values.
        if(ampNonzero && (overflow || underflow || zeroOutOfRange || wideRange)) {
            StringBuffer buff = new StringBuffer("0.");
            if(n > 0) {
                // n sets how many optional fraction digits follow "0.".
                char[] padding = new char[n];
                Arrays.fill(padding, '#');
                buff.append(padding);
            }
            int magnitude = PlotTickmarkDefaultLinearSpacing.powerBelow(amp);
            if(Math.abs(magnitude) > 3 || wideRange) {
                // When every tick is a power of ten, the mantissa digits are dropped and only the
                // exponent part is kept in the pattern.
                if(on10Power) {
                    buff.delete(0, buff.length());
                    buff.append(" E0");
                } else {
                    buff.append("E0");
                }
            }
            pattern = buff.toString();
        }

        result.applyPattern(pattern);

        return result;
    }
    
    protected abstract int getSubtickNumber() throws WmiNoReadAccessException;

    public AbstractPlot2DAxisMarkerModel(WmiMathDocumentModel document) {
        super(document);
    }

    /**
     * Provides access to the array of marker positions.
     *
     * @return array of marker positions
     */
    protected double[] getMarkers() {
        return this.markers;
    }

    /**
     * Sets the position of submarks.
     *
     * @param submarkers array of their positions
     */
    protected void setSubmarkers(double[] submarkers) {
        // The array is cloned so the caller can reuse its own copy; a null argument throws
        // NullPointerException.
        this.submarkers = (double[])submarkers.clone();
    }

    /**
     * Determines the positions of submarks.  The calculation depends on the number of markers, so
     * calculateMarkerPositions must have been run recently.
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     */
    protected void calculateSubMarkerPositions(int submarks, PlotTickmarkSpacing spacingStrategy) throws WmiNoReadAccessException {
        // When a separate pending model exists, the calculation runs on it instead of on this
        // model.
        if (this.pending != null && this.pending != this) {
            ((Plot2DAxisModel)this.pending).calculateSubMarkerPositions(submarks, spacingStrategy);
        } else {
            PlotAxisAttributeSet axisset = (PlotAxisAttributeSet)this.getAttributesForRead();
            int tickNumber = axisset.getTickNumber();

            double[] positions = null;
            double[] markers = this.getMarkers();

            // Only produce submarkers if:
            // - they are requested,
            // - subticks are not disabled by tickmarks style setting,
            // - if there are ticks
            if (submarks != 0 && tickNumber != -3 &&
                    markers != null && markers.length > 0) {

                // If the subtick number is defaulted, see if the gridline object has a value we can use
                if(submarks == 0) {
                    WmiModel gridline = WmiModelUtil.findFirstDescendantOfTag(this, PlotModelTag.PLOT_2D_GRIDLINES);
                    if(gridline != null) {
                        submarks = PlotAxisAttributeSet.GRIDLINESSUBTICKS_KEY.getIntValue(gridline.getAttributesForRead());
                        // If number of ticks and subticks are both auto-calculated, auto-calculate the number of subticks
                        if(PlotAxisAttributeSet.TICKNUMBER_KEY.getIntValue(gridline.getAttributesForRead()) == -1 && submarks == -2) {
                            submarks = -1;
                        }
                    }
                }

                // -1 asks the spacing strategy for the count, and -2 means no subticks.
                if (submarks==-1){
                    submarks = spacingStrategy.numberOfSubticks();
                } else if (submarks==-2){
                    submarks = 0;
                }
                if (submarks != 0) {
                    positions = new double[submarks * (markers.length+2)];
                    int n = 0;
                    // Starting at -1 and ending at markers.length also fills the intervals before
                    // the first tick and after the last. That is why the array holds submarks *
                    // (markers.length + 2) slots. For example, 4 markers and 3 submarks give 18
                    // slots.
                    for (int i=-1; i<markers.length+1; i++){
                        for (int j=1; j<=submarks; j++){
                            double pos = spacingStrategy.getSubtickValue(i, j, submarks);
                            // Submarks outside [rangeMin, rangeMax] are skipped, so n can end up
                            // smaller than the array.
                            if (pos >= this.rangeMin && pos <= this.rangeMax) {
                                positions[n] = pos;
                                n++;
                            }
                        }
                    }
                    // Trim down the array if some submarks were off the end of the graph and weren't included.
                    if(n < positions.length) {
                        double[] ownedPositions = new double[n];
                        System.arraycopy(positions, 0, ownedPositions, 0, n);
                        positions = ownedPositions;
                    }
                }
            }
            if (positions == null) {
                positions = new double[0];
            }
            this.setSubmarkers(positions);
        }
    }

    protected abstract Plot2DViewModel getViewModel() throws WmiNoReadAccessException;

    public abstract PlotCoordinate getAxis() throws WmiNoReadAccessException;

    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new PlotAxisAttributeSet();
    }

    /**
     * Provides the number of markers that have been calculated for this axis.
     *
     * @return number of markers
     */
    public int getMarkerNumber() {
        return this.markers != null ? this.markers.length : 0;
    }

    /**
     * Calculate the positions of markers (numeric values). Also populates tickLabels (Dag values) if custom tick
     * positions are set. For custom tick positions, we also set best-guess values for the markers and
     * important labels.
     *
     * @throws WmiNoReadAccessException
     */    
    protected void calculateMarkerPositions(final boolean autoZeroTicks) throws WmiNoReadAccessException {
        // When a separate pending model exists, the markers are computed on it, so edits stay
        // pending until commit.
        if (this.pending != null && this.pending != this) {
            ((AbstractPlot2DAxisMarkerModel)this.pending).calculateMarkerPositions(autoZeroTicks);
        } else {

            Plot2DViewModel viewModel = (Plot2DViewModel)WmiModelUtil.findAncestorOfTag(this, PlotModelTag.PLOT_2D_VIEW);
            PlotCoordinate axis = this.getAxis();

            // get the range of values of this axis
            double[] rangeExtents = viewModel.getRangeExtents();
            // The range extents hold min and max pairs per axis, at indices 2*index and 2*index+1.
            double min = rangeExtents[2*axis.getIndex()];
            double max = rangeExtents[2*axis.getIndex() + 1];

            // Tick marks can only be calculated when both ends of the range are known.
            if(!Double.isNaN(min) && !Double.isNaN(max)) {
            
                PlotAxisAttributeSet axisAttributes = (PlotAxisAttributeSet) getAttributesForRead();

                boolean isLog = viewModel.isLog(axis);
                boolean isNegativeLog = isLog && min < 0 && max < 0;

                PlotTickmarkSpacing spacingStrategy = null;

                int tickNumber = axisAttributes.getTickNumber();
                int subtickNumber = getSubtickNumber();

                // Zero ticks in this specific context (not setting min/max axes ranges, just tickmark positions) means automatic
                if(autoZeroTicks && tickNumber == 0) {
                    tickNumber = -1;
                }

                // 0 or -3 selects fixed tick spacing taken from the tickspacing attribute.
                if(tickNumber == 0 || tickNumber == -3) {
                    double spacing = 0.0;
                    String sValue = axisAttributes.getTickspacing();
                    if(sValue != null && sValue.length() > 0) {
                        spacing = Double.parseDouble(sValue);
                    }
                    // If there's no tick spacing supplied, no markers are produced here.
                    if(spacing != 0.0) {
                        double tickfixed = 0;
                        String sTickfixed = axisAttributes.getTickfixed();
                        BigDecimal tickfixedBD = new BigDecimal(tickfixed);

                        if(sTickfixed != null && sTickfixed.length() > 0) {
                            try {
                                tickfixed = Double.parseDouble(sTickfixed);
                                tickfixedBD = new BigDecimal(sTickfixed);
                            } catch(NumberFormatException ex) {
                                // If we have a bad number, ignore it.
                                tickfixedBD = new BigDecimal(tickfixed = 0);
                            }
                        }

                        double ticksymbolvalue = 1;
                        BigDecimal ticksymbolvalueBD = new BigDecimal(1);

                        String ticksymbolvalueStr = axisAttributes.getTicksymbolvalue();
                        if(ticksymbolvalueStr != null && ticksymbolvalueStr.length() > 0) {
                            try {
                                ticksymbolvalue = Double.parseDouble(ticksymbolvalueStr);
                                ticksymbolvalueBD = new BigDecimal(ticksymbolvalueStr);
                            } catch(NumberFormatException ex) {
                                ticksymbolvalueBD = new BigDecimal(ticksymbolvalue = 1);
                            }
                        }

                        // The tick values are built in BigDecimal from the attribute strings so
                        // that decimal spacings stay exact. With spacing "0.1" and k = 3 the value
                        // is exactly 0.3, not 0.30000000000000004.
                        BigDecimal spacingBD = new BigDecimal(sValue);

                        // Index range of the ticks k with (spacing * k + fixed) * symbolvalue inside [min, max].
                        int min1 = (int) Math.ceil((min - tickfixed * ticksymbolvalue) * 1.0001 / (spacing * ticksymbolvalue));
                        int max1 = (int) Math.floor((max - tickfixed * ticksymbolvalue) * 1.0001 / (spacing * ticksymbolvalue));
                        int cnt =  (max1 < min1) ? 0 : (1 + (max1 - min1));

                        Object symbol = axisAttributes.getTickspacingsymbol();
                        Dag symbolDag = null;
                        if(symbol instanceof Dag) {
                           symbolDag = (Dag)symbol;
                        } else {
                           symbolDag = null;
                        }

                        this.markers = new double[cnt];

                        this.importantLabels = new boolean[this.markers.length];
                        this.tickLabels = new Object[this.markers.length];

                        int i = 0;

                        // The limit below which integral values get integer labels.
                        BigInteger maxInteger = new BigInteger(Long.toString((long) Math.pow(10, MAX_LINEAR_NORMAL_FORMAT)));

                        // Integral values below the plain format limit get integer labels and are important;
                        // all other values get float labels.
                        for (int k = min1; k <= max1; k++) {

                            BigDecimal valueBD = spacingBD.multiply(new BigDecimal(k)).add(tickfixedBD);
                            BigInteger valueInteger = valueBD.toBigInteger();
                            Dag labelDag = null;

                            // compareTo ignores scale, so "3.0" counts as integral and gets an
                            // integer label, while 2.5 gets a float label. The bound is
                            // 10^MAX_LINEAR_NORMAL_FORMAT = 1000000.
                            boolean isIntegral = valueInteger.compareTo(maxInteger) < 0 && new BigDecimal(valueInteger).compareTo(valueBD) == 0;

                            if(isIntegral) {
                                labelDag = DagUtil.createIntDag(valueInteger.longValue());
                                this.importantLabels[i] = true;
                            } else {
                                labelDag = DagUtil.createDoubleDag(valueBD.doubleValue());
                                this.importantLabels[i] = false;
                            }

                            // Only the marker position is scaled by the symbol value; the label
                            // keeps the unscaled multiple. With spacing 0.5, a symbol value of
                            // 3.14159 and k = 2, the label value is 1 and the marker is 3.14159.
                            if(symbolDag != null) {
                                valueBD = valueBD.multiply(ticksymbolvalueBD);
                            }

                            this.markers[i] = valueBD.doubleValue();

                            // A float label equal to 1.0 is replaced by the symbol alone, which is
                            // null when there is no symbol. Other labels are combined with the
                            // symbol, except at marker 0, which keeps its bare number.
                            if(labelDag != null && (!DagUtil.isFloat(labelDag) || DagUtil.parseDouble(labelDag) != 1.0)) {
                                if(symbolDag != null && this.markers[i] != 0) {
                                    labelDag = SumDagFactory.create(new Dag[]{symbolDag, labelDag});
                                }
                            } else {
                                labelDag = symbolDag;
                            }
                            this.tickLabels[i] = labelDag;

                            i++;
                        }

                        // Fixed spacing factors out no common power, so there is no shared
                        // exponent for the labels.
                        this.minimumPower = Integer.MIN_VALUE;
                        this.isAllTenPowers = false;
                        
                        // With a subtick count of 0 the submarker guard fails before the strategy
                        // is used, so passing null is harmless. The result is an empty submarker
                        // array.
                        calculateSubMarkerPositions(0, null);
                    }
                } else {
                    // Automatic ticks with defaulted subticks also get automatic subticks.
                    if(tickNumber == -1 && subtickNumber == -2) {
                        subtickNumber = -1;
                    }

                    if (isLog) {
                        // The log strategy may return null, in which case the linear strategies
                        // below are used.
                        spacingStrategy = AbstractPlotTickmarkLogSpacing.getLogTickMarkStrategy(min, max, tickNumber, isNegativeLog);
                    }

                    if (spacingStrategy == null) {
                        if(tickNumber == -1) {
                            spacingStrategy = new PlotTickmarkDefaultLinearSpacing(min, max);
                        } else {
                            // An explicit tick count with defaulted subticks means no subticks.
                            if(subtickNumber == -2) {
                                subtickNumber = 0;
                            }
                            // Tick counts below 3 are spaced equally; larger counts use top-down
                            // spacing.
                            if (tickNumber < 3) {
                                spacingStrategy = new PlotTickmarkEqualSpacing(min, max, tickNumber, false);
                            } else {
                                spacingStrategy = new PlotTickmarkTopDownSpacing(min, max, tickNumber);
                            }
                        }
                    }

                    int length = spacingStrategy.numberOfTicks();
                    // New arrays are allocated on every recalculation rather than filled in place.
                    // The undo edit relies on this, because it keeps old arrays by reference.
                    this.markers = new double[length];
                    this.importantLabels = new boolean[length];

                    for (int j=0; j<length; j++) {
                        this.markers[j] = spacingStrategy.getTickValue(j);
                        this.importantLabels[j] = spacingStrategy.isImportant(j);
                    }
                    this.minimumPower = spacingStrategy.getCommonPower();
                    this.isAllTenPowers = spacingStrategy.isAllTenPowers();
                    calculateSubMarkerPositions(subtickNumber, spacingStrategy);
                }
            }
        }
        // After this method every marker array is non-null, so callers can read lengths directly.
        // This also holds when a range end is NaN and no ticks were computed.
        if(this.markers == null) {
            this.markers = new double[0];
            this.minimumPower = Integer.MIN_VALUE;
        }
        if(this.tickLabels == null) {
            this.tickLabels = new Object[0];
        }
        if(this.submarkers == null) {
            this.submarkers = new double[0];
        }
        if(this.customMarkers == null) {
            this.customMarkers = new double[0];
        }
        if(this.customLabels == null) {
            this.customLabels = new Object[0];
        }
        if(this.importantLabels == null) {
            this.importantLabels = new boolean[0];
        }
    }

    protected double[] getMarker1DPositions() throws WmiNoReadAccessException {
        this.verifyReadLock();
        double[] positions = null;
        AbstractPlot2DAxisMarkerModel markerModel = this;
        if (this.usePending() && this.pending != null) {
            markerModel = (AbstractPlot2DAxisMarkerModel)this.pending;
        }

        // Custom markers take precedence whenever at least one is set. The stored array itself is
        // returned, not a copy.
        if (markerModel.customMarkers  == null || markerModel.customMarkers.length == 0) {
            positions = markerModel.markers;
        } else {
            positions = markerModel.customMarkers;
        }
        return positions;
    }

    protected double[] getSubmarker1DPositions() throws WmiNoReadAccessException {
        this.verifyReadLock();
        double[] positions = null;
        if (this.usePending()) {
            positions = ((AbstractPlot2DAxisMarkerModel)this.pending).submarkers;
        } else {
            positions = this.submarkers;
        }
        if (positions == null) {
            positions = new double[0];
        }
        return positions;
    }

    /**
     * Return the minimum power among all of the tickmarks.
     * If some logic above can be sure of a common factor, try catching as far along
     * as possible for the exponents to be printed separately, i.e.
     *  10^2, 10^4, 10^6  ===>  2, 4, 6
     *
     * @return The minimum tickmark power.
     */
    protected int getMinimumPower() {
        if (this.usePending()) {
            return ((AbstractPlot2DAxisMarkerModel)this.pending).minimumPower;
        } else {
            return this.minimumPower;
        }
    }

    /**
     * Override the getDataExtents() method so that the bounding box can be updated
     * in response to changes in the axis attributes
     *
     */
    public double[] getDataExtents() {
        // null means we have no dimensional requirements here, since precise positioning depends
        // on knowing the axis value ranges
        return null;
    }

    /**
     * Gets the valid data value for the minimum range value of the axis for which the tickmarks are calculated.
     *
     * @return
     * @throws WmiNoReadAccessException
     */
    protected double getRangeMin() throws WmiNoReadAccessException {
        return getRangeMin(this.getViewModel());
    }

    protected double getRangeMax() throws WmiNoReadAccessException {
        return getRangeMax(this.getViewModel());
    }

    protected double getRangeMin(Plot2DViewModel viewModel) throws WmiNoReadAccessException {
        return viewModel.getRangeExtents()[2*this.getAxis().getIndex()];
    }

    protected double getRangeMax(Plot2DViewModel viewModel) throws WmiNoReadAccessException {
        return viewModel.getRangeExtents()[2*this.getAxis().getIndex()+1];
    }

    /**
     * Transfers values from the pending model to this model before the edit is committed.
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoUpdateAccessException
     */
    public void prepareForEditCommit() throws WmiNoUpdateAccessException {
        // The pending model's arrays are shared by reference, not copied.
        if (this.pending != null && this.pending != this) {
            AbstractPlot2DAxisMarkerModel pendingAxis = (AbstractPlot2DAxisMarkerModel)this.pending;
            this.markers = pendingAxis.markers;
            this.submarkers = pendingAxis.submarkers;
            this.rangeMin = pendingAxis.rangeMin;
            this.rangeMax = pendingAxis.rangeMax;
            this.importantLabels = pendingAxis.importantLabels;
            this.minimumPower = pendingAxis.minimumPower;
            this.data = pendingAxis.data;
        }
        super.prepareForEditCommit();
    }

    /**
     * Makes sure the tickmarks are only drawn where they are supposed to be according to
     * the attributes and the ranges.  This is accomplished by setting the visibility of the
     * child tickmark models based on the attributes.
     *
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    protected void updateTickMarkPositions() throws WmiNoReadAccessException, WmiNoWriteAccessException {

        PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet)this.getAttributesForRead();

        double min = this.getRangeMin();
        double max = this.getRangeMax();
        double upperBound = max;
        double lowerBound = min;

        Plot2DViewModel viewModel = this.getViewModel();
        // expand the tick mark range to allow the custom tick mark to be 1% out of the range
        if(viewModel.isLog(getAxis())) {
            if(max > 0) {
                double scale = Math.pow(max / min, 0.01);
                upperBound = max * scale;
                lowerBound = min / scale;
            } else {
                double scale = Math.pow(min / max, 0.01);
                upperBound = max / scale;
                lowerBound = min * scale;
            }
        } else {
            // Example: min 0 and max 10 give an upperBound of 10.1 and a lowerBound of -0.101.
            upperBound = max + 0.01 * (max - min);
            lowerBound = min - 0.01 * (upperBound - min);
        }

        for(int i = 0; i < this.getChildCount(); i++) {
            WmiModel child = this.getChild(i);

            if(child instanceof PlotTickmarkModel) {
                PlotTickmarkModel childTickmark = (PlotTickmarkModel)child;
                PlotTickmarkAttributeSet tickmarkSet = (PlotTickmarkAttributeSet)childTickmark.getAttributesForRead();

                childTickmark.setOtherAxisPosition(this.getAxisPosition());
                // Axes style 4 hides every tick. Calculated ticks are otherwise always visible,
                // while custom ticks show only inside the widened bounds.
                childTickmark.setVisible(axisSet.getAxesstyle() != 4 &&
                        (! childTickmark.isCustomTickmark() || (tickmarkSet.getValue() >= lowerBound && tickmarkSet.getValue() <= upperBound)));
            }
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        AbstractPlot2DAxisMarkerModel clone = (AbstractPlot2DAxisMarkerModel)super.clone();

        double[] cCopy = null;
        double[] mCopy = null;
        boolean[] iCopy = null;
        double[] customMCopy = null;

        Object[] tickLabelCopy = null;
        Object[] customLabelCopy = null;

        // The arrays are copied so that later changes to the clone do not reach this model. The
        // label arrays are copied shallowly, so their Dag elements are shared.
        if(this.markers != null) {
            mCopy = (double[])this.markers.clone();
        }
        if(this.submarkers != null) {
            cCopy = (double[])this.submarkers.clone();
        }
        if(this.importantLabels != null) {
            iCopy = (boolean[])this.importantLabels.clone();
        }
        if(this.customMarkers != null) {
            customMCopy = (double[])this.customMarkers.clone();
        }
        if(this.tickLabels != null) {
            tickLabelCopy = this.tickLabels.clone();
        }
        if(this.customLabels != null) {
            customLabelCopy = this.customLabels.clone();
        }

        clone.markers = mCopy;
        clone.importantLabels = iCopy;
        clone.submarkers = cCopy;
        clone.customMarkers = customMCopy;
        clone.customLabels = customLabelCopy;
        clone.tickLabels = tickLabelCopy;

        return clone;
    }

    public double[][] getTickmarkPositions() throws WmiNoReadAccessException {
        double[] positions = this.getMarker1DPositions();
        return calculate2DFrom1DPositions(positions);
    }

    public double[][] getSubtickPositions() throws WmiNoReadAccessException {
        double[] positions = this.getSubmarker1DPositions();
        return calculate2DFrom1DPositions(positions);
    }

    private double[][] calculate2DFrom1DPositions(double[] positions) throws WmiNoReadAccessException {
        double[][] result = null;
        // The result has x values in row 0 and y values in row 1; the other coordinate is fixed at
        // the axis position. A NaN axis position gives an empty 2x0 array.
        if (positions != null && !Double.isNaN(this.getAxisPosition())) {
            PlotCoordinate axis = this.getAxis();
            // Each column i holds the 2D point for positions[i].
            result = new double[2][positions.length];
            for (int i=0; i<positions.length; i++) {
                if (axis == PlotCoordinate.X_COORDINATE) {
                    result[0][i] = positions[i];
                    result[1][i] = this.getAxisPosition();
                } else {
                    result[0][i] = this.getAxisPosition();
                    result[1][i] = positions[i];
                }
            }
        }
        if (result == null) {
            result = new double[2][0];
        }
        return result;
    }

    public Point2D getTickmark2DPosition(int tickmarkNumber) throws WmiNoReadAccessException {
        Point2D result = null;
        // Negative indices and indices at or beyond the marker count throw
        // IllegalArgumentException rather than returning null.
        if (tickmarkNumber < 0) {
            throw new IllegalArgumentException("Plot2DAxisModel.getTickmarkLabel:tick number must be zero or greater");
        }
        if (tickmarkNumber < this.getMarkerNumber()) {
            PlotCoordinate axis = this.getAxis();
            Point2D.Double resultDouble = new Point2D.Double();
            double[] positions = this.getMarker1DPositions();
            if (axis == PlotCoordinate.X_COORDINATE) {
                resultDouble.x = positions[tickmarkNumber];
                resultDouble.y = this.getAxisPosition();
            } else {
                resultDouble.x = this.getAxisPosition();
                resultDouble.y = positions[tickmarkNumber];
            }
            result = resultDouble;
        } else {
            throw new IllegalArgumentException("Plot2DAxisModel.getTickmarkLabel:tick number requested is" +
                    " greater than number of tickmarks.");
        }
        return result;

    }

    public abstract int getAxisLocation() throws WmiNoReadAccessException;

    public abstract double getAxisPosition() throws WmiNoReadAccessException;

    /**
     * @return the positions of this axis in the related coordinates for its orientation. Currently the coordinates are drawing coordinates.
     */
    public double[] getExtents() {

        Plot2DViewModel viewModel = null;
        double[] extents = null;
        double position = Double.NaN;

        try {
            viewModel = this.getViewModel();
            if(viewModel != null) {
                position = getAxisPosition();

                double[] axisExtents = viewModel.getAxisRangeExtents();

                // The extents are laid out as {xmin, xmax, ymin, ymax}. The axis is a line, so its
                // fixed coordinate appears twice.
                extents = new double[4];
                if(getAxis() == PlotCoordinate.X_COORDINATE) {
                    extents[0] = axisExtents[0];
                    extents[1] = axisExtents[1];
                    extents[2] = position;
                    extents[3] = position;
                } else {
                    extents[0] = position;
                    extents[1] = position;
                    extents[2] = axisExtents[2];
                    extents[3] = axisExtents[3];
                }
            }
        } catch(WmiNoReadAccessException ex) {
        // This is a read-only operation. If we can't read the data, there wasn't much of it to begin with, so return null.
        }

        return extents;
    }

    public int getDrawingDimension() {
        return 1;
    }


    public WmiUndoableEdit createUndoableEdit() {
        return new AxisMarkerUndoableEdit(this);
    }

    /**
     * Determines an array index based on whether the label for that marker is "important".  The values that
     * denote important labels are generated by finding "nice" values.  These are values that are likely to
     * be interest to the user.  Otherwise their values might be generically displayed in the general form.
     *
     * @param i
     * @return true, if this tickmark "important"
     */
    public boolean isLabelImportant(int i) {
        // An out-of-range index throws rather than defaulting to unimportant.
        if(this.importantLabels == null || i < 0 || i >= this.importantLabels.length) {
            throw new IllegalArgumentException("Tick number out of range");
        }
        
        return this.importantLabels[i];
    }

    /**
     * @param values    Doubles representing custom tick values
     * @param labels    The associated Dag values for each tick; null if there are no labels
     */
    public void setCustomTickmarkData(double[] values, Object[] labels) {
        if(values == null) {
            customMarkers = null;
        } else {
            customMarkers = (double[])values.clone();

            // Labels are only replaced when values is non-null.
            if(labels == null) {
                customLabels = null;
            } else {
                customLabels = (Object[])labels.clone();
            }

            // Custom tickmarks should always be important.
            importantLabels = new boolean[customMarkers.length];
            Arrays.fill(importantLabels, true);
        }
    }


    /**
     * Using the precalculated markers[] array, construct a logarithmically spaced DecimalFormat object.
     * Returns a new object. Returns null if there are fewer than two markers.
     *
     * @return logarithmically-spaced DecimalFormat
     */
    protected DecimalFormat getLogFormat() {

        // The first and last markers serve as the range ends. markers must be non-null, which
        // calculateMarkerPositions guarantees, and fewer than two markers give null.
        if(this.markers.length > 1) {
            double minMarker = this.markers[0];
            double maxMarker = this.markers[this.markers.length-1];

            return getLogFormat(minMarker, maxMarker, isAllTenPowers);
        } else {
            return null;
        }
    }

    protected void clearNonCustomMarkerData() {
        if (this.pending != null && this.pending != this) {
            ((AbstractPlot2DAxisMarkerModel)this.pending).clearNonCustomMarkerData();
        } else {
            this.markers = null;
            this.submarkers = null;
            this.tickLabels = null;
            // Important-label flags are kept while custom markers exist, because those flags
            // belong to the custom ticks.
            if(customMarkers == null)
                importantLabels = null;
        }
    }

    /**
     * This is for synchronizing Marker properties across eachother.
     * This copies the marker properties to this object.
     *
     * @param toCopyFrom
     */
    protected void copyMarkerData(AbstractPlot2DAxisMarkerModel toCopyFrom) {
        // Copy from the pending model of the source, if it has one.
        if(
                (toCopyFrom.pending != null && toCopyFrom.pending != toCopyFrom)) {
            toCopyFrom = (AbstractPlot2DAxisMarkerModel)toCopyFrom.pending;
        }

        // Each array is copied so the two axes never share marker storage.
        this.markers = toCopyFrom.markers == null ? null : (double[])toCopyFrom.markers.clone();
        this.importantLabels = toCopyFrom.importantLabels == null ? null : (boolean[])toCopyFrom.importantLabels.clone();
        this.tickLabels = toCopyFrom.tickLabels == null ? null : (Object[])toCopyFrom.tickLabels.clone();
        this.customMarkers = toCopyFrom.customMarkers == null ? null : (double[])toCopyFrom.customMarkers.clone();
        this.customLabels = toCopyFrom.customLabels == null ? null : (Object[])toCopyFrom.customLabels.clone();

        this.submarkers = toCopyFrom.submarkers == null ? null : (double[])toCopyFrom.submarkers.clone();

        this.minimumPower = toCopyFrom.minimumPower;
        this.isAllTenPowers = toCopyFrom.isAllTenPowers;
    }

    /**
     * Records marker state before and after an edit so that undo and redo can swap it back.
     * Keeping references is enough because recalculation always allocates new arrays.
     */
    private static class AxisMarkerUndoableEdit extends PlotModelUndoableEdit {
        AbstractPlot2DAxisMarkerModel axis;

        double[] oldMarkers;
        double[] newMarkers;

        double[] oldSubMarkers;
        double[] newSubMarkers;

        double oldAxisPosition;
        double newAxisPosition;

        double oldLabelPosition;
        double newLabelPosition;

        double oldRangeMin;
        double oldRangeMax;

        double newRangeMin;
        double newRangeMax;

        int oldAxisLocation;
        int newAxisLocation;

        boolean oldDrawTicksOnHighSide;
        boolean newDrawTicksOnHighSide;

        boolean[] oldImportantLabels;
        boolean[] newImportantLabels;

        public AxisMarkerUndoableEdit(AbstractPlot2DAxisMarkerModel axis) {
            super(axis);
            this.axis = axis;
        }

        /**
         * Restores the state captured by setPostupdateProperties.
         */
        protected void applyPostupdateValues() throws WmiNoUpdateAccessException {
            this.axis.markers = this.newMarkers;
            this.axis.submarkers = this.newSubMarkers;
            this.axis.rangeMin = this.newRangeMin;
            this.axis.rangeMax = this.newRangeMax;
            this.axis.importantLabels = this.newImportantLabels;
            super.applyPostupdateValues();
        }

        /**
         * Restores the state captured by setPreupdateProperties.
         */
        protected void applyPreupdateValues() throws WmiNoUpdateAccessException {
            this.axis.markers = this.oldMarkers;
            this.axis.submarkers = this.oldSubMarkers;
            this.axis.rangeMin = this.oldRangeMin;
            this.axis.rangeMax = this.oldRangeMax;
            this.axis.importantLabels = this.oldImportantLabels;
            super.applyPreupdateValues();
        }

        protected void setPostupdateProperties() {
            this.newMarkers = this.axis.markers;
            this.newSubMarkers = this.axis.submarkers;
            this.newRangeMin = this.axis.rangeMin;
            this.newRangeMax = this.axis.rangeMax;
            this.newImportantLabels = this.axis.importantLabels;
            super.setPostupdateProperties();
        }

        protected void setPreupdateProperties() {
            this.oldMarkers = this.axis.markers;
            this.oldSubMarkers = this.axis.submarkers;
            this.oldRangeMin = this.axis.rangeMin;
            this.oldRangeMax = this.axis.rangeMax;
            this.oldImportantLabels= this.axis.importantLabels;
            super.setPreupdateProperties();
        }
    }
}
