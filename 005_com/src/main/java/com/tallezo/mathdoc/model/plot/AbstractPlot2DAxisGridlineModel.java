package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxDimension;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

/**
 * Abstract base class for models that manage axes and gridlines.
 */

public abstract class AbstractPlot2DAxisGridlineModel extends AbstractPlotComponentModel implements PlotMarkerModel {

  public final static int TICKMARK_DIRECTION_UNKNOWN = -1;

    public final static int TICKMARK_DIRECTION_UP    = 0;

    public final static int TICKMARK_DIRECTION_DOWN  = 1;

    public final static int TICKMARK_DIRECTION_LEFT  = 2;

    public final static int TICKMARK_DIRECTION_RIGHT = 3;


  /*
  Kind of clumsy, but it formats the tic mark labels for the given range.
   */
    public static DecimalFormat getLogFormat(double start, double end, boolean isColorsView)
    {
        // Uses the default locale's number format, so the decimal separator in the labels follows
        // the locale. The plain "#.###" pattern is kept unless the range check below asks for
        // scientific notation.
        DecimalFormat tickmarkLabelFormat = (DecimalFormat)NumberFormat.getNumberInstance();
        String formatStr = "#.###"; // ? what is best value to use in this case
        // the label for this tick will be #:##
        // the ### are replaced by the mantissa digits

        if(end==start && end!=0)
        {
            // Equal nonzero bounds are widened so the range is not zero, e.g. start = end = 2
            // becomes 1 to 3. Equal bounds at zero stay zero, which makes highValue 0 and keeps
            // the plain pattern.
            end = end *1.5; // multiplying by 1.5 and 0.5 are arbitrary.
            start = start *0.5; // The non zero condition is necessary to avoid that end avoid both be zero.
        }

        int lowerPower = PlotTickmarkDefaultLinearSpacing.powerBelow(Math.abs(start));
        int upperPower = PlotTickmarkDefaultLinearSpacing.powerBelow(Math.abs(end));
        double highValue = Math.abs(start) + Math.abs(end);
        double range = end - start;

        // The smaller the range compared with the combined magnitude of the bounds, the more
        // mantissa digits the labels get. When highValue is 0 this ratio is 0/0, and validRange
        // keeps the result out of the pattern.
        int mantissaDigits = 1-PlotTickmarkDefaultLinearSpacing.powerBelow(range / highValue);
        int powerRange = Math.abs(upperPower-lowerPower);
        boolean validRange      = (highValue != 0.0);
        boolean extremeHigh     = (highValue > 1.0e+3);
        boolean extremeLow      = (highValue < 1.0e-3);
        // True when the range is under one thousandth of the combined magnitude but not
        // vanishingly small, e.g. 1000 to 1000.5 gives highValue 2000.5 and range 0.5, which is
        // below 2.0005. A negative range (end < start) never counts as very small.
        boolean verySmallRange  = (range < highValue*1.0e-3) && (range > highValue*1.0e-20);
        boolean wideRange       = (powerRange>3);
        // Scientific notation is used when any one of these holds: the magnitudes pass 1e3 or fall
        // under 1e-3, the range is tiny relative to them, or the bounds differ by more than three
        // powers of ten.
        if(validRange && (extremeHigh || extremeLow || verySmallRange|| wideRange))
        {
            // Builds "0." followed by one '#' per mantissa digit. If mantissaDigits is zero or
            // negative, no '#' is added and the pattern stays "0.".
            StringBuffer sb = new StringBuffer("0.");
            if (mantissaDigits > 0)
            {
                char[] mantissaPounds = new char[mantissaDigits];
                Arrays.fill(mantissaPounds,'#');
                sb.append(mantissaPounds);
            }

            // We need the 'E0' part if the scale factor will not be 'visible' to the user.
            // Ex. if the data ranges from 1.0e+6 to 1.0e+8 then values like 3.0e+6, 4.0e+6
            // and so on may be present in the data set. Without the E0, the labels in the
            // formatted text could look like:
            //       3.0
            //       4.0
            //       5.0
            // Since the user is unaware of what scale factor to apply to each number we
            // need to provide one:
            //       3.0 x 10^6
            //       4.0 x 10^6
            //       5.0 x 10^6
            if( (Math.abs(PlotTickmarkDefaultLinearSpacing.powerBelow(highValue))>3 || wideRange ))
            {
                // For the colors view, the mantissa part built above is discarded, and only the
                // exponent part with a leading space is kept.
                if (isColorsView)
                {
                    sb.delete(0,sb.length());
                    sb.append(" E0");
                }
                else
                    sb.append("E0");
            }
            formatStr = sb.toString();
        }
        tickmarkLabelFormat.applyPattern(formatStr);
        return tickmarkLabelFormat;

    }



    private PlotTickmarkDataCalculator tickData = new PlotTickmarkDataCalculator(this);

    public AbstractPlot2DAxisGridlineModel(WmiMathDocumentModel document) {
        super(document);
    }

    protected PlotAttributeSet createCompatibleAttributeSet() {
        return new PlotAxisAttributeSet();
    }

    public PlotAxisAttributeSet getAttributesForRead() throws WmiNoReadAccessException {
        return (PlotAxisAttributeSet)super.getAttributesForRead();
    }

    public PlotAxisAttributeSet getAttributes() throws WmiNoReadAccessException {
        return (PlotAxisAttributeSet)super.getAttributes();
    }

    /**
     * -1 selects the default spacing. Any other value below 3 (including 0, 1, 2 and other
     * negatives) uses equal spacing, and 3 or more uses top-down spacing.
     */
    public PlotTickmarkSpacing getLinearSpacingStrategy(int numTics, double start, double finish) throws WmiNoReadAccessException {
        AbstractPlotTickmarkLinearSpacing spacingStrategy = null;
        if (numTics == -1) {
            spacingStrategy = new PlotTickmarkDefaultLinearSpacing(start, finish);
        }
        else if (numTics < 3) {
            spacingStrategy = new PlotTickmarkEqualSpacing(start, finish, numTics, false);
        }
        else {
            spacingStrategy = new PlotTickmarkTopDownSpacing(start, finish, numTics);
        }
        return spacingStrategy;
    }


    public void setCustomTickmarkData(double[] positions, Object[] labels) throws WmiNoReadAccessException {
        // Goes through getTickData(), so under a write lock with a pending copy, the pending
        // copy's calculator is updated.
        getTickData().setCustomTickmarkData(positions, labels, 0.0);
    }

    public double[] getCustomTickmarkPositions() {
        return getTickData().getCustomTickmarkPositions();
    }

    public Object[] getCustomTickmarkLabels() {
        return getTickData().getCustomTickmarkLabels();
    }
    /**
     * Returns the value unchanged in this class.
     */
    public BigDecimal scaleLabelValue(BigDecimal value) throws WmiNoReadAccessException {
        BigDecimal scaledValue;
        scaledValue = value;
        return scaledValue;
    }

    abstract Plot2DViewModel get2DViewModel() throws WmiNoReadAccessException;

    public PlotViewModel getViewModel() throws WmiNoReadAccessException {
        return get2DViewModel();
    }

    /**
     * Get the axis this instance represents
     */
    public abstract GfxDimension getAxis() throws WmiNoReadAccessException;

    protected double getRangeMin() throws WmiNoReadAccessException {
        return getRangeMin(getViewModel());
    }

    protected double getRangeMax() throws WmiNoReadAccessException {
        return getRangeMax(getViewModel());
    }

    protected double getRangeMin(PlotViewModel viewModel) throws WmiNoReadAccessException {
        // The extents array holds min/max pairs per axis, e.g. axis index 1 reads elements 2 (min)
        // and 3 (max).
        return viewModel.getCoordinateExtents()[2*getAxis().getIndex()];
    }

    protected double getRangeMax(PlotViewModel viewModel) throws WmiNoReadAccessException {
        return viewModel.getCoordinateExtents()[2*getAxis().getIndex() + 1];
    }


    /**
     * Get the number of tics represented by this axis
     */
    public int getNumberOfMarkers() {
        return tickData.getNumberOfMarkers();
    }

    /**
     * Update the data points associated with the axes
     */
    protected abstract void updateData();


    public GfxArray getData() {
        // Data is refreshed from the current tickmarks before it is handed out, so callers never
        // see points from stale tick settings.
        updateData();
        return super.getData();
    }


    public int getDataCount() {
        // Refreshed first for the same reason as getData(), so the count matches the refreshed
        // data.
        updateData();
        return super.getDataCount();
    }


    /**
     * Predicate for determining whether the user set any custom attributes.
     * This is used to determine if this frame should be synched with another
     * when plots are animating.
     *
     * @return true if all the attributes are at the default value.
     */
    boolean hasDefaultAttributes() throws WmiNoReadAccessException {
        PlotAxisAttributeSet attributes = getAttributesForRead();

        // Check the tickmark attributes
        // What a mess.  When a new Plot is parsed and we finally
        // have to display it, we create a model and call updateMarkerCalculations.
        // At this time the tick configuration is set to WRPLOT_TICK_AUTO.  Once
        // the plot has actually been drawn, we store the *real* number of tics
        // somewhere but we do not touch the original value (however, we do go in
        // and queue up a special update for just the PLOTTICKS block).  This
        // allows you to set the number of tics back to default if you want by
        // the user.
        //
        // Given this mess, we have to handle 3 cases here.  The real number of tics,
        // WRPLOT_TICK_AUTO and WRPLOT_TICK_DEFAULT.  If the numTicks is either of the
        // the latter 2, it *might* be ours, so we'll sync up, otherwise we'll just leave
        // it alone.
        boolean result = (
                (attributes.getTickNumber() == -1 ||
                attributes.getTickNumber() == -2) &&
                PlotAxisAttributeSet.TICKSPACING_KEY.getDoubleValue(attributes) == 0.0 &&
                // Again, we have the real numbers and the auto/default mess
                (attributes.getGridSubticks() == -2 ||
                attributes.getGridSubticks() == -1));

        return result;
    }



    /**
     * Synchronize the tickmarks of this axis to match the other given axis.
     * @param axis
     * @throws WmiNoReadAccessException
     */
    void syncToGivenTickmarks(AbstractPlot2DAxisGridlineModel axis) throws WmiNoReadAccessException {
        if (hasDefaultAttributes()) {
            // Only axes the user has not customised follow the other axis. Clearing data drops the
            // points built from the previous tickmarks.
            tickData.setFromSource(axis.tickData);
            this.data = null;
        }
    }


    /**
     * Calculate the position for the axis markers
     * @throws WmiNoReadAccessException
     */
    void calculateMarkerPositions(PlotAxisAttributeSet attributes) throws WmiNoReadAccessException {
        Plot2DViewModel view = get2DViewModel();
        double[] range = view.getCoordinateExtents();
        // Goes through getTickData(), so under a write lock with a pending copy, the pending
        // copy's calculator is recalculated.
        getTickData().calculateMarkerPositions(attributes,
                getAxis(), range, view.isLog(getAxis()), false, 0.0);
    }


    /**
     * Update the model to ensure that the tickmarks are calculated.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public abstract void updateMarkerCalculations() throws WmiNoReadAccessException, WmiNoWriteAccessException;

    public void update(String content) throws WmiNoUpdateAccessException {
            // set the pending model if it hasn't been set yet
            if(pending == null) {
                prepareForEditCommit();
            }
            super.update(content);
    }


    protected PlotTickmarkDataCalculator getTickData() {
        // The pending copy's calculator is used only by the thread holding the write lock. Every
        // other caller sees the committed tickmarks.
        if(pending != null && WmiModelLock.ownsWriteLock(this)) {
            return((AbstractPlot2DAxisGridlineModel)pending).tickData;
        }
        return tickData;
    }



}
