/*
 * Computes and stores the tick marks of one plot axis. updateTicks reads the axis range from the
 * enclosing plot2dView and builds ticks either from an explicit spacing and offset, using exact
 * BigDecimal arithmetic and optional symbolic labels, or from a CurveData tick generator.
 * computeTicks then fills tickCache with the subdivision points that lie inside the range. A node
 * whose master is another node sends computation to that master, and keys(), getTickCache and
 * getCacheKey take their values from the master. Explicit ticks set through setTicks live in
 * subsetTicks and win in getDisplayTicks. clone, copyFrom and the snapshot from size() carry the
 * tick arrays across copying and undo.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.SumDagFactory;
import com.tallezo.mathdoc.controller.plot.PlotCoordinate;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

/**
 * The Abstract Tick Model contains all of the components for the Axes
 * and their ticks.
 */
public abstract class AbstractTickPlotModel extends PlotElement {

    /**
     * ticks - The full list of tick marks along the specified axis.
     */
    protected double[] ticks = null;

    /**
     * subsetTicks - The explicitly set tick marks, if any. When present
     * they are displayed instead of the computed ticks.
     */
    protected double[] subsetTicks = null;

    /**
     * tickLabels - The set of labels for the computed tick marks
     */
    protected Object[] tickLabels = null;

    /**
     * subsetLabels - The set of labels for the explicitly set tick marks
     */
    protected Object[] subsetLabels = null;
    /**
     * tickVisible - A flag for each tick mark.
     */
    protected boolean[] tickVisible = null;

    /**
     * Subdivision points between and around the main ticks that fall inside [minValue, maxValue],
     * filled by computeTicks. It is set to an empty array whenever no subdivision applies.
     */
    protected double[] tickCache = null;

    /**
     * The smallest value along the axis
     */
    protected double minValue;

    /**
     * The largest value along the axis
     */
    protected double maxValue;

    /**
     * Taken from the generator's getPriority after a generated layout. It is Integer.MIN_VALUE
     * after a spacing-based layout or when there are no ticks. Copies read the master's value
     * through getCacheKey.
     */
    private int cacheKey;

    /**
     * Taken from the generator's isVisible() and handed to createTickFormat as its useHTML
     * argument by getTickFormat. It is false for spacing-based layouts.
     */
    private boolean exponentialFormat;

    /**
     * Construct the specified <code>AbstractTickPlotModel</code> in the
     * given model.
     * @param model
     */
    public AbstractTickPlotModel(DocumentModel model) {
        super(model);
    }


    protected double[] getTicks() {
        return this.ticks;
    }


    /**
     * Stores a copy, so later writes by the caller do not alter the cache. A null argument fails
     * inside clone, and that exception is rethrown unchecked.
     */
    protected void setTickCache(double[] ticks) {
        try {
            this.tickCache = ticks.clone();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * With a separate master, only the master's cache is computed, and this node reads it through
     * getTickCache.
     */
    protected void computeTicks(int precision, CurveData ticks) throws NoReadAccessException {
        if (this.master != null && this.master != this) {
            ((PlotAxisModel)this.master).computeTicks(precision, ticks);
            return;
        }
        // tickNumber -3 marks the spacing-based layout, which gets no subdivisions here.
        int tickNumber = ((PlotAxisProperties)this.getAttributes()).getTickNumber();
        double[] tickCache = null;
        double[] tickPoints = getTicks();
        // Subdivision needs a nonzero precision, a tickNumber other than -3 and at least one main
        // tick. Otherwise tickCache ends up as an empty array.
        if (precision != 0 && tickNumber != -3 && tickPoints != null && tickPoints.length > 0) {
            if (precision == 0) {
                ModelNode gridline = MathTreeUtils.findNextWithTag(this, PlotComponentType.plot2dGridline);
                if (gridline != null) {
                    precision = PlotAxisProperties.subticksProperty.getIntValue(gridline.getAttributes());
                    if (PlotAxisProperties.tickNumberProperty.getIntValue(gridline.getAttributes()) == -1 && precision == -2) {
                        precision = -1;
                    }
                }
            }
            // -1 takes the subdivision count from the generator, and -2 means no subdivisions.
            if (precision == -1) {
                precision = ticks.getSubdivisions();
            } else if (precision == -2) {
                precision = 0;
            }
            if (precision != 0) {
                // The loop covers tickPoints.length + 2 intervals with precision points each, so
                // this size fits the worst case exactly. Example: 4 ticks and precision 5 give 30
                // slots.
                tickCache = new double[precision*(tickPoints.length + 2)];
                int count = 0;

                //Subdivide every interval, including one beyond each end,
                //and keep the points that lie inside the axis range.
                for (int n = -1; n < tickPoints.length + 1; n++) {
                    for (int i = 1; i <= precision; i++) {
                        // The generator supplies the point for interval n at step i of precision;
                        // points outside the axis range are dropped.
                        double value = ticks.getInterpolated(n, i, precision);
                        if (value >= this.minValue && value <= this.maxValue) {
                            tickCache[count] = value;
                            count++;
                        }
                    }
                }
                // Trims the unused slots left by the dropped points, so the cache length equals
                // the number of points kept.
                if (count < tickCache.length) {
                    double[] temp = new double[count];
                    System.arraycopy(tickCache, 0, temp, 0, count);
                    tickCache = temp;
                }
            }
        }
        // A null cache becomes an empty array, so this path never stores null.
        if (tickCache == null) {
            tickCache = new double[0];
        }
        setTickCache(tickCache);
    }


    protected abstract Plot2DRange getPlotData() throws NoReadAccessException;

    public abstract PlotCoordinate getAxis() throws NoReadAccessException;

    protected AttributeSet3 createAttributes() {
        return new PlotAxisProperties();
    }


    /**
     * Get the number of ticks
     * @return Number of ticks
     */
    public int getTickCount() {
        // Counts only the computed ticks, not the explicit subsetTicks.
        if (ticks != null) {
            return ticks.length;
        }
        return 0;
    }


    protected void updateTicks(boolean usePlotTicks) throws NoReadAccessException {

        if (this.master != null && this.master != this) {
            ((AbstractTickPlotModel)this.master).updateTicks(usePlotTicks);
        } else {

            // The enclosing plot2dView's getValues2 holds a min and max pair per axis, at indices
            // 2*axisIndex and 2*axisIndex+1. Example: axis index 1 reads coords[2] and coords[3].
            Plot2DRange plotData = (Plot2DRange)MathTreeUtils.findAncestorWithTag(this, PlotComponentType.plot2dView);
            PlotCoordinate oAxis = getAxis();

            double[] coords = plotData.getValues2();
            double min = coords[2*oAxis.getIndex()];
            double max = coords[2*oAxis.getIndex()+1];
            //ticks can't be computed until the range is known
            if (!Double.isNaN(min) && !Double.isNaN(max)) {
                // These values are stored for computeTicks, which filters subdivision points
                // against them.
                this.minValue = min;
                this.maxValue = max;

                PlotAxisProperties axisProperties = (PlotAxisProperties)this.getAttributes();
                boolean gridlinesVisible = plotData.hasGridlines(oAxis);
                // Passed to TickFactory.create; it is true only when gridlines are shown and both
                // ends of the range are negative.
                boolean minorTicksVisible = gridlinesVisible && min < 0 && max < 0;
                int tickNumber = axisProperties.getTickNumber();
                int precision = getLabelPrecision();

                // When plot ticks are requested, 0 becomes -1, which routes the layout to the
                // generator branch instead of the spacing branch.
                if (usePlotTicks && tickNumber == 0) {
                    tickNumber = -1;
                }
                // -3 and 0 select the fixed-spacing layout driven by the tick spacing text.
                if (tickNumber == -3 || tickNumber == 0) {

                    double distance = 0.0;
                    String spacing = axisProperties.getTickSpacing();
                    if (spacing != null && spacing.length() > 0) {
                        distance = Double.parseDouble(spacing);
                    }
                    // A zero or missing spacing leaves ticks as they were, because only arrays
                    // that are still null get filled at the end.
                    if (distance != 0.0) {

                        double offset = 0.0;
                        String offsetTxt = axisProperties.getTickSpacingFix();
                        BigDecimal offsetBd = new BigDecimal(offset);
                        // A malformed offset falls back to zero instead of failing.
                        if (offsetTxt != null && offsetTxt.length() > 0) {
                            try {
                                offset = Double.parseDouble(offsetTxt);
                                offsetBd = new BigDecimal(offsetTxt);
                            } catch (NumberFormatException nfe) {
                                offset = 0.0;
                                offsetBd = new BigDecimal(0.0);
                            }
                        }

                        double scale = 1.0;
                        BigDecimal scaleBd = new BigDecimal(scale);
                        String scaleTxt = axisProperties.getTickSymbolValue();
                        // A malformed scale falls back to 1.
                        if (scaleTxt != null && scaleTxt.length() > 0) {
                            try {
                                scale = Double.parseDouble(scaleTxt);
                                scaleBd = new BigDecimal(scaleTxt);
                            } catch (NumberFormatException nfe) {
                                scale = 1.0;
                                scaleBd = new BigDecimal(1.0);
                            }
                        }

                        // BigDecimal(String) keeps the spacing's decimal digits exactly, so
                        // products such as 0.1 × 3 come out as 0.3 and not as a binary rounding
                        // artifact.
                        BigDecimal distanceBd = new BigDecimal(spacing);

                        // Finds the indices n with offset*scale + n*distance*scale inside [min,
                        // max]. The 1+1e-4 factor widens each end slightly, so an end that sits a
                        // rounding error away from a tick still counts. Example: min 0, max 10,
                        // distance 2, offset 0, scale 1 give minTick 0 and maxTick floor(5.0005) =
                        // 5, which is six ticks from 0 to 10.
                        int minTick = (int)Math.ceil((min-offset*scale)*(1+1e-4)/(distance*scale));
                        int maxTick = (int)Math.floor((max-offset*scale)*(1+1e-4)/(distance*scale));
                        // An empty interval of indices gives zero ticks and zero-length arrays.
                        int tickCount = (maxTick < minTick) ? 0 : 1 + (maxTick-minTick);
                        Object symbol = axisProperties.getTickSymbolValue2();
                        Dag symbolicPart = null;
                        // A symbolic label part exists only when the tick symbol value is a Dag.
                        if (symbol instanceof Dag) {
                            symbolicPart = (Dag)symbol;
                        }
                        this.ticks = new double[tickCount];
                        this.tickVisible = new boolean[tickCount];
                        this.tickLabels = new Object[tickCount];
                        int next = 0;

                        BigInteger maxInt64 = new BigInteger(Long.toString((long)Math.pow(10, 6)));
                        for (int n = minTick; n <= maxTick; n++) {
                            // The unscaled tick value n*distance + offset, in exact decimal.
                            BigDecimal tickBd = distanceBd.multiply(new BigDecimal((double)n)).add(offsetBd);
                            Dag coefficient = null;
                            BigInteger tickInt = tickBd.toBigInteger();
                            // compareTo ignores scale, so 4.00 counts as integral. The bound test
                            // compares signed values, so every negative integer passes it.
                            if (tickInt.compareTo(maxInt64) < 0 && (new BigDecimal(tickInt)).compareTo(tickBd) == 0) {
                                //integral ticks below one million are stored as exact integers
                                coefficient = DagUtil.fromLong(tickInt.longValue());
                                this.tickVisible[next] = true;
                            } else {
                                coefficient = DagUtil.fromDouble(tickBd.doubleValue());
                                // tickVisible records whether the coefficient was built as an
                                // exact integer.
                                this.tickVisible[next] = false;
                            }
                            if (symbolicPart != null) {
                                // Positions are multiplied by the scale only when a symbolic label
                                // part exists.
                                tickBd = tickBd.multiply(scaleBd);
                            }
                            this.ticks[next] = tickBd.doubleValue();
                            Dag tickValue = coefficient;
                            // A coefficient other than the rational 1 stays the label, unless a
                            // symbolic part exists and the position is nonzero. In that case the
                            // label is the Dag that SumDagFactory.create builds from the symbol
                            // and the coefficient. A coefficient of exactly 1 uses the bare
                            // symbol. Example: coefficient 2 with symbol s gives the combined Dag,
                            // 1 gives s, and 0 stays the plain coefficient.
                            if (coefficient != null && (!DagUtil.isRational(coefficient) || DagUtil.toDouble(coefficient) != 1.0)) {
                                if (symbolicPart != null && this.ticks[next] != 0.0) {
                                    Dag inArgs[] = new Dag[2];
                                    inArgs[0] = symbolicPart;
                                    inArgs[1] = coefficient;
                                    tickValue = SumDagFactory.create(inArgs);
                                }
                            } else {
                                tickValue = symbolicPart;
                            }
                            this.tickLabels[next] = tickValue;
                            next++;
                        }
                        // Integer.MIN_VALUE marks this layout as spacing-based for readers of
                        // getCacheKey.
                        this.cacheKey = Integer.MIN_VALUE;

                        //Rebuild the tick cache; without subdivisions it ends up empty
                        this.exponentialFormat = false;
                        computeTicks(0, null);
                    }
                } else {
                    // tickNumber -1 turns precision -2 into -1, so the subdivision count comes
                    // from the generator.
                    if (tickNumber == -1 && precision == -2) {
                        precision = -1;
                    }
                    CurveData ticks = null;
                    // TickFactory is consulted only when gridlines are shown. A null result falls
                    // through to the fixed choices below.
                    if (gridlinesVisible) {
                        ticks = TickFactory.create(min, max, tickNumber, minorTicksVisible);
                    }
                    if (ticks == null) {
                        // -1 uses LinearTicks. Any other count below 3 uses EqualSpacingTickmarks,
                        // and 3 or more uses PlotTickmarkBottomUpSpacing. On those last two paths
                        // precision -2 becomes 0, which means no subdivisions.
                        if (tickNumber == -1) {
                            //Otherwise, a uniform tick spacing.
                            ticks = new LinearTicks(min, max);
                        } else {
                            if (precision == -2) {
                                precision = 0;
                            }
                            if (tickNumber < 3) {
                                ticks = new EqualSpacingTickmarks(min, max, tickNumber, false);
                            } else {
                                ticks = new PlotTickmarkBottomUpSpacing(min, max, tickNumber);
                            }
                        }
                    }
                    // Copies the values and validity flags out of the generator. This branch does
                    // not assign tickLabels.
                    int size = ticks.getSize();
                    this.ticks = new double[size];
                    this.tickVisible = new boolean[size];
                    for (int n = 0; n < size; n++) {
                        this.ticks[n] = ticks.getValue(n);
                        this.tickVisible[n] = ticks.isValid(n);
                    }
                    this.cacheKey = ticks.getPriority();
                    this.exponentialFormat = ticks.isVisible();
                    // The generator is passed on so that computeTicks can interpolate subdivisions
                    // from it.
                    computeTicks(precision, ticks);
                }
            }
        }
        // Whichever path ran, including delegation to a master, this node's arrays all end up
        // non-null. A null ticks array also resets cacheKey.
        if (this.ticks == null) {
            this.ticks = new double[0];
            this.cacheKey = Integer.MIN_VALUE;
        }
        if (this.tickLabels == null) {
            this.tickLabels = new Object[0];
        }
        if (this.tickCache == null) {
            this.tickCache = new double[0];
        }
        if (this.subsetTicks == null) {
            this.subsetTicks = new double[0];
        }
        if (this.subsetLabels == null) {
            this.subsetLabels = new Object[0];
        }
        if (this.tickVisible == null) {
            this.tickVisible = new boolean[0];
        }
    }


    /**
     * A copy reads its master's arrays. A non-empty subsetTicks wins over the computed ticks.
     */
    protected double[] getDisplayTicks() throws NoReadAccessException {
        checkReadable();
        AbstractTickPlotModel model = this;
        if (isCopy() && this.master != null) {
            model = (AbstractTickPlotModel)this.master;
        }
        return model.subsetTicks != null && model.subsetTicks.length > 0 ? model.subsetTicks : model.ticks;
    }


    /**
     * Copies read the master's cache. The result is never null.
     */
    protected double[] getTickCache() throws NoReadAccessException {
        checkReadable();
        double[] values = null;
        if (isCopy()) {
            values = ((AbstractTickPlotModel)this.master).tickCache;
        } else {
            values = this.tickCache;
        }
        if (values == null) {
            values = new double[0];
        }
        return values;
    }


    /**
     * Getter for the CacheKey property
     */
    protected int getCacheKey() {
        // Copies report the master's key rather than their own.
        int repl = Integer.MIN_VALUE;
        if (isCopy()) {
            repl = ((AbstractTickPlotModel)this.master).cacheKey;
        } else {
            repl = this.cacheKey;
        }
        return repl;
    }


    /**
     * Axes carry no bound values, so this is always null.
     */
    public double[] getValues() {
        return null;
    }


    /**
     * getMinValue and getMaxValue read the current plot data directly rather than the cached
     * minValue and maxValue that updateTicks stores.
     */
    protected double getMinValue() throws NoReadAccessException {
        Plot2DRange plotData = getPlotData();
        double minValue = minOf(plotData);
        return minValue;
    }


    protected double getMaxValue() throws NoReadAccessException {
        Plot2DRange plotData = getPlotData();
        double maxValue = maxOf(plotData);
        return maxValue;
    }


    /**
     * Minimums sit at index 2*axisIndex and maximums at 2*axisIndex+1 of getValues2.
     */
    protected double minOf(Plot2DRange plotData) throws NoReadAccessException {
        double minValue = plotData.getValues2()[getAxis().getIndex()*2];
        return minValue;
    }


    protected double maxOf(Plot2DRange plotData) throws NoReadAccessException {
        double maxValue = plotData.getValues2()[getAxis().getIndex()*2+1];
        return maxValue;
    }


    public void keys() throws NoUpdateAccessException {
        // Takes the master's tick state by reference rather than by copy, before the superclass
        // work runs, so later replacements on the master are not seen until keys() runs again.
        if (this.master != null && this.master != this) {
            AbstractTickPlotModel origin = (AbstractTickPlotModel)this.master;
            this.ticks = origin.ticks;
            this.tickCache = origin.tickCache;
            this.minValue = origin.minValue;
            this.maxValue = origin.maxValue;
            this.tickVisible = origin.tickVisible;
            this.cacheKey = origin.cacheKey;
            this.dimension = origin.dimension;
        }
        super.keys();
    }


    protected void updateVisibility() throws NoReadAccessException, NoWriteAccessException {
        // The display window is widened before explicit lines are tested against it. With
        // gridlines the widening is multiplicative, by the 100th root of the range ratio; example:
        // low 1 and high 100 give a factor of about 1.047, so about 0.955 to 104.7. Without
        // gridlines it is additive; example: low 0 and high 10 give high 10.1 and low 0 -
        // 0.01*10.1 = -0.101.
        PlotAxisProperties axisProperties = (PlotAxisProperties)this.getAttributes();
        double absLow = getMinValue();
        double absHigh = getMaxValue();
        double totalDisplayHigh;
        double totalDisplayLow;
        if (getPlotData().hasGridlines(getAxis())) {
            if (absHigh > 0) {
                double shiftFactor = Math.pow(absHigh/absLow, 0.01);
                totalDisplayHigh = absHigh*shiftFactor;
                totalDisplayLow = absLow/shiftFactor;
            } else {
                double shiftFactor = Math.pow(absLow/absHigh, 0.01);
                totalDisplayHigh = absHigh/shiftFactor;
                totalDisplayLow = absLow*shiftFactor;
            }
        } else {
            totalDisplayHigh = absHigh+0.01*(absHigh-absLow);
            totalDisplayLow = absLow-0.01*(totalDisplayHigh-absLow);
        }
        for (int n = 0; n < getChildCount(); n++) {
            ModelNode aChild = getChild(n);
            if (aChild instanceof ExpressionPlot) {
                ExpressionPlot aLine = (ExpressionPlot)aChild;
                PlotTick properties = (PlotTick)aLine.getAttributes();
                aLine.setCoordinate(getFixedValue());
                // Every line is disabled when YAxisMode is 4. Otherwise lines that are not
                // explicit are always enabled, and explicit lines are enabled only when their tick
                // value lies inside the widened window. Each line's coordinate is set to the fixed
                // value first.
                aLine.setEnabled(axisProperties.getYAxisMode() != 4 && (!aLine.isExplicit() || (properties.getTickValue() >= totalDisplayLow && properties.getTickValue() <= totalDisplayHigh)));
            }
        }
    }


    protected Object clone() throws CloneNotSupportedException {
        // Each array is copied so the clone can be edited without touching the original. cacheKey,
        // exponentialFormat and the min and max values come across through super.clone's field
        // copy.
        AbstractTickPlotModel cloned = (AbstractTickPlotModel)super.clone();
        double[] ticks = null;
        double[] cache = null;
        boolean[] visible = null;
        double[] subset = null;
        Object[] labels = null;
        Object[] subLabels = null;
        if (this.ticks != null) {
            ticks = (double[])this.ticks.clone();
        }
        if (this.tickCache != null) {
            cache = (double[])this.tickCache.clone();
        }
        if (this.tickVisible != null) {
            visible = (boolean[])this.tickVisible.clone();
        }
        if (this.subsetTicks != null) {
            subset = (double[])this.subsetTicks.clone();
        }
        if (this.tickLabels != null) {
            labels = (Object[])this.tickLabels.clone();
        }
        if (this.subsetLabels != null) {
            subLabels = (Object[])this.subsetLabels.clone();
        }
        cloned.ticks = ticks;
        cloned.tickVisible = visible;
        cloned.tickCache = cache;
        cloned.subsetTicks = subset;
        cloned.subsetLabels = subLabels;
        cloned.tickLabels = labels;
        return cloned;
    }


    public double[][] getTickCoordinates() throws NoReadAccessException {
        double[] values = getTickCache();
        return toCoordinates(values);
    }



    /**
     * Returns a 2×n array with x values in row 0 and y values in row 1. Along the X axis the tick
     * values are x and y is the fixed value; on any other axis the two are swapped. A NaN fixed
     * value gives 2×0. Example: X axis, cache {1, 2} and fixed value 0 give {{1, 2}, {0, 0}}.
     */
    private double[][] toCoordinates(double[] values) throws NoReadAccessException {
        double[][] out = null;
        if (values != null && !Double.isNaN(getFixedValue())) {
            PlotCoordinate axis = getAxis();
            out = new double[2][values.length];
            for (int n = 0; n < values.length; n++) {
                if (axis == PlotCoordinate.X) {
                    out[0][n] = values[n];
                    out[1][n] = getFixedValue();
                } else {
                    out[0][n] = getFixedValue();
                    out[1][n] = values[n];
                }
            }
        }
        if (out == null) {
            out = new double[2][0];
        }
        return out;
    }


    /**
     * Given that the axis defines a coordinate along a the plane,
     * however it will be graphed, get the value of the axis in
     * that orientation.
     * @return The value of the fixed coordinate
     */
    public abstract double getFixedValue() throws NoReadAccessException;


    /**
     * Builds a degenerate box in bounds order that spans the plot bounds along this axis and
     * collapses to the fixed value on the other axis. The result is null when there is no plot
     * data or reading is denied, since that exception is dropped here.
     */
    public double[] getBounds() {
        double[] out = null;
        Plot2DRange model = null;
        try {
            model = getPlotData();
            if (model != null) {
                double axisValue = getFixedValue();
                double[] bounds = model.getBounds();
                out = new double[4];
                if (getAxis() == PlotCoordinate.X) {
                    out[0] = bounds[0];
                    out[1] = bounds[1];
                    out[2] = axisValue;
                    out[3] = axisValue;
                } else {
                    out[0] = axisValue;
                    out[1] = axisValue;
                    out[2] = bounds[2];
                    out[3] = bounds[3];
                }
            }
        } catch (NoReadAccessException nre) {
        }
        return out;
    }


    /**
     * Get the dimension of the model
     * @return 1
     */
    public int getDimension() {
        return 1;
    }


    /**
     * Create a snapshot that captures and restores the tick state of the model
     * @return The snapshot of the model
     */
    public Change size() {
        // The snapshot holds array references rather than copies. This captures the state because
        // updateTicks, setTicks, setTickCache and clearTicks replace these arrays rather than
        // writing into them. Each restore sets the fields before calling the superclass restore.
        return new PlotModelSnapshot(this) {

            AbstractTickPlotModel owner;

            double[] ticksBefore;
            double[] ticksAfter;
            double[] cacheBefore;
            double[] cacheAfter;
            double minBefore, maxBefore, minAfter, maxAfter;
            boolean[] visibleBefore, visibleAfter;

            {
                this.owner = AbstractTickPlotModel.this;
            }


            protected void restoreAfter() throws NoUpdateAccessException {
                this.owner.ticks = this.ticksAfter;
                this.owner.tickCache = this.cacheAfter;
                this.owner.minValue = this.minAfter;
                this.owner.maxValue = this.maxAfter;
                this.owner.tickVisible = this.visibleAfter;
                super.restoreAfter();
            }


            protected void restoreBefore() throws NoUpdateAccessException {
                this.owner.ticks = this.ticksBefore;
                this.owner.tickCache = this.cacheBefore;
                this.owner.minValue = this.minBefore;
                this.owner.maxValue = this.maxBefore;
                this.owner.tickVisible = this.visibleBefore;
                super.restoreBefore();
            }


            protected void captureAfter() {
                this.ticksAfter = this.owner.ticks;
                this.cacheAfter = this.owner.tickCache;
                this.minAfter = this.owner.minValue;
                this.maxAfter = this.owner.maxValue;
                this.visibleAfter = this.owner.tickVisible;
                super.captureAfter();
            }


            protected void captureBefore() {
                this.ticksBefore = this.owner.ticks;
                this.cacheBefore = this.owner.tickCache;
                this.minBefore = this.owner.minValue;
                this.maxBefore = this.owner.maxValue;
                this.visibleBefore = this.owner.tickVisible;
                super.captureBefore();
            }
        };
    }


    /**
     * Get the flag of the specified tick.
     * @param tick - the tick to query
     * @return the flag stored for the tick
     * @throws IllegalArgumentException if the tick number is out of range
     */
    public boolean isTickVisible(int tick) {
        if (this.tickVisible == null || tick < 0 || tick >= this.tickVisible.length) {
            throw new IllegalArgumentException("Tick number out of range");
        }
        return this.tickVisible[tick];
    }


    /**
     * A null argument clears the explicit ticks but leaves subsetLabels and tickVisible as they
     * were. Otherwise the ticks and labels are copied, and every explicit tick is flagged visible,
     * replacing the computed flags.
     */
    public void setTicks(double[] ticks, Object[] tickLabels) {
        try {
            if (ticks == null) {
                //no more explicit ticks
                this.subsetTicks = null;
            }
            else {
                this.subsetTicks = (double[])ticks.clone();
                if (tickLabels == null) {
                    this.subsetLabels = null;
                }
                else {
                    this.subsetLabels = (Object[])tickLabels.clone();
                }
                this.tickVisible = new boolean[this.subsetTicks.length];
                Arrays.fill(this.tickVisible, true);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }



    protected DecimalFormat getTickFormat() {
        // The format is built from the first and last computed ticks. With fewer than two ticks
        // there is no range, so the result is null.
        return (this.ticks.length > 1) ? createTickFormat(this.ticks[0], this.ticks[this.ticks.length - 1], this.exponentialFormat) : null;
    }



    /**
     * Clear any reference to any tick information
     */
    protected void clearTicks() {
        // Works on the master when there is one. tickVisible is kept while explicit ticks exist,
        // because setTicks set those flags for them.
        if (this.master != null && this.master != this) {
            ((AbstractTickPlotModel)this.master).clearTicks();
        }
        else {
            this.ticks = null;
            this.tickCache = null;
            this.tickLabels = null;
            if (this.subsetTicks == null) {
                this.tickVisible = null;
            }
        }
    }



    protected void copyFrom(AbstractTickPlotModel origin) {
        try {
            // Follows the master link one step, so the copy takes the shared state rather than a
            // copy's possibly stale references. Every array is then copied.
            if (origin.master != null && origin.master != origin) {
                origin = (AbstractTickPlotModel)origin.master;
            }
            this.ticks = (origin.ticks == null) ? null : (double[])origin.ticks.clone();
            this.tickVisible = (origin.tickVisible == null) ? null : (boolean[])origin.tickVisible.clone();
            this.tickLabels = (origin.tickLabels == null) ? null : (Object[])origin.tickLabels.clone();
            this.subsetTicks = (origin.subsetTicks == null) ? null : (double[])origin.subsetTicks.clone();
            this.subsetLabels = (origin.subsetLabels == null) ? null : (Object[])origin.subsetLabels.clone();
            this.tickCache = (origin.tickCache == null) ? null : (double[])origin.tickCache.clone();
            this.cacheKey = origin.cacheKey;
            this.exponentialFormat = origin.exponentialFormat;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }


    protected abstract int getLabelPrecision() throws NoReadAccessException ;


    public static DecimalFormat createTickFormat(double start, double end, boolean useHTML) {
        DecimalFormat format = (DecimalFormat)NumberFormat.getNumberInstance();
        String formatString = "#.###";
        // Equal nonzero ends are spread to [0.5x, 1.5x] so that the span is nonzero; example: 2
        // and 2 become 1 and 3. When both ends are 0, abs is 0 and no shift happens.
        if (end == start && end != 0.0) {
            end *= 1.5;
            start *= 0.5;
        }
        int startOrder = LinearTicks.floorLog(Math.abs(start));
        int endOrder = LinearTicks.floorLog(Math.abs(end));
        double abs = Math.abs(start)+Math.abs(end);
        double subdec = end-start;
        int averageOrder = 1-LinearTicks.floorLog(subdec/abs);
        int diffOrder = Math.abs(endOrder-startOrder);
        // Switches away from the default "#.###" pattern when the magnitude is above 1000 or below
        // 0.001, when the span is tiny next to the magnitude, or when the ends differ by more than
        // three orders. Example: 5000 to 5000.5 gives abs 10000.5, which is above 1000.
        boolean shift = abs != 0 && (abs > 1000 || abs < 0.001 || (subdec < 0.001*abs && subdec > 1e-20*abs) || diffOrder > 3);
        if (shift) {
            StringBuffer stringFormat = new StringBuffer("0.");
            // averageOrder sets how many optional fraction digits follow "0.".
            if (averageOrder > 0) {
                char[] chs = new char[averageOrder];
                Arrays.fill(chs, '#');
                stringFormat.append(chs);
            }
            //If either the range as a whole is very large or very small, or the
            //orders of the ends differ a lot, show everything in scientific notation
            if (Math.abs(LinearTicks.floorLog(abs)) > 3 || diffOrder > 3) {
                // With useHTML the digit pattern built so far is discarded and only " E0" remains.
                if (useHTML) {
                    stringFormat.delete(0, stringFormat.length());
                    stringFormat.append(" E0");
                }
                else {
                    stringFormat.append("E0");
                }
            }
            formatString = stringFormat.toString();
        }
        format.applyPattern(formatString);
        return format;
    }


    /**
     * Rethrows the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked throwables escape
        // without a throws clause. The cast does nothing at run time, and the RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
