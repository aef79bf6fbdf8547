package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * A package private class that is used to hold helper templates, etc. that may
 * be useful to classes in this package.
 */
class Plot2DAxisUtilities {

    static final double COMPAREBUFFER = 1e-4;

    /**
     * Constructs an appropriate text label for the axis parts of the "axes"
     * type of axis.
     * 
     * @param label
     *            The label DAG this WmiModel represents.
     * @param parentModel
     *            The parent of the new MathML text label (typically an axis
     *            with "axes" type.)
     * @return The text label, if it can be constructed, null otherwise.
     * @throws WmiNoReadAccessException
     */
    static WmiModel createMathAxisLabel(Dag label, PlotAxisModel parentModel, PlotMainModel.NumericFormattingInfo formatting)
    throws WmiNoReadAccessException {
        WmiFontAttributeSet fontAtt = new WmiFontAttributeSet();
        WmiParagraphModel result = null;

        // The cast requires the parent's attributes to be a PlotAxisAttributeSet; any other
        // attribute set throws ClassCastException.
        PlotAxisAttributeSet labelAtts = (PlotAxisAttributeSet) parentModel.getAttributesForRead();
        // The font attributes must be filled in before the math context is built from them.
        labelAtts.updateLabelFontAttributes(fontAtt);

        // Any failure while typesetting is logged rather than thrown, and the method then returns
        // null, so callers must handle null.
        try {
            WmiMathContext context = new WmiMathContext(fontAtt);
            context.setDoModuleNameCheck(false);

            // A null or empty mask leaves the context's default number formatting in place.
            if ((formatting != null) && (formatting.outputMask != null) && (formatting.outputMask.length() > 0)) {
                context.setFormatMask(formatting.outputMask);
            }

            result = PlotFactory.createTypesetParagraph(parentModel.getDocument(), label, context, false);
        } catch (Exception ex) {
            WmiErrorLog.log(ex);
        }

        return result;
    }

    /**
     * Constructs an appropriate text label for the axis parts of the "axes"
     * type of axis.
     * 
     * @param label
     *            The label this WmiModel represents.
     * @param parentModel
     *            The parent of the new MathML text label (typically an axis
     *            with "axes" type.)
     * @return The text label, if it can be constructed, null otherwise.
     * @throws WmiNoReadAccessException
     */
    static WmiModel createTextAxisLabel(PlotAxisModel parentModel, String label) throws WmiNoReadAccessException {
        WmiModel content = null;

        // A null label creates nothing and returns null.
        if (label != null) {
            WmiFontAttributeSet fontAtt = new WmiFontAttributeSet();

            PlotAxisAttributeSet labelAtts = (PlotAxisAttributeSet) parentModel.getAttributesForRead();
            labelAtts.updateLabelFontAttributes(fontAtt);

            WmiTextModel textModel = new WmiTextModel(parentModel.getDocument(), label);
            content = textModel;

            // If the fonts can't be applied, the error is logged and the text model is still
            // returned without them.
            try {
                textModel.addAttributes(fontAtt);
            } catch (WmiNoWriteAccessException nwe) {
                WmiErrorLog.log(nwe);
            }
        }

        return content;
    }
    
    /**
     * Find the "center" of a log axis. This is the exponential function 
     * of the average of the natural logarithms of the absolute values of the
     * arguments. The result is negated if both arguments are negative.
     * 
     * @param rangeMin
     *            The minimum value of the logarithmic axis
     * @param rangeMax
     *            The maximum value of the logarithmic axis
     * @return The label position
     */
    static double getLabelPositionForLogAxis(double rangeMin, double rangeMax) {
        
        // Get the average of the natural logs of the absolute values.
        double value = (Math.log(Math.abs(rangeMin)) + Math.log(Math.abs(rangeMax))) / 2.0;
     
        // Negate the value if the arguments are negative.
        return 
            (rangeMin < 0 && rangeMax < 0) ? 
            -Math.exp(value)               : 
            Math.exp(value);
    }

    /**
     * Calculates a position for an axis label based on the current view
     * extents, and the axis location. We expect that because getLabelPosition
     * is called by the model, the model will have a read lock when this method
     * is called.
     * 
     * @param parentModel
     *            the model in relation to which we calculate the location
     * @return the label position (in world coordinates) for a linear axis.
     */
    static double calculateLinearLabelPosition(PlotAxisModel parentModel) throws WmiNoReadAccessException {
        // The parent is cast to PlotViewModel, so an axis must sit directly under a view.
        PlotViewModel view = (PlotViewModel) parentModel.getParent();
        double rangeMin = getRangeMin(parentModel);
        double rangeMax = getRangeMax(parentModel);
        double labelPos = 0;
        int axisLocation = parentModel.getAxisLocation();

        // A NaN at either end of the range leaves the label at 0.
        if (Double.isNaN(rangeMin) || Double.isNaN(rangeMax)) {
            // range extents are NaN - leave the label position at zero
        } else {
            GfxDimension axis = parentModel.getAxis();
            boolean isLog = view.isLog(axis);

            // A nonzero axis location centres the label on the range. Linear [2, 10] gives 6; log
            // [1, 100] gives 10.
            if (axisLocation != 0) {
                if (isLog) {
                    
                    // Set the label in the center of the axis.
                    // Operation must be performed in log space.

                    labelPos = getLabelPositionForLogAxis(rangeMin, rangeMax);

                } else {

                    labelPos = (rangeMax + rangeMin) / 2.0;
                }
            } else {
                // With location 0 the label goes on the longer side of the point where the other
                // axis crosses this one.
                double intersect;

                if (axis == GfxDimension.X_DIMENSION) {
                    PlotAxisModel yModel = view.getAxisModel(GfxDimension.Y_DIMENSION);
                    intersect = yModel.getAxisPosition()[1];
                } else {
                    PlotAxisModel xModel = view.getAxisModel(GfxDimension.X_DIMENSION);
                    intersect = xModel.getAxisPosition()[0];
                }

                // Clamping keeps the crossing point inside the range, so the label always stays on
                // the axis.
                if (intersect < rangeMin) {
                    intersect = rangeMin;
                } else if (intersect > rangeMax) {
                    intersect = rangeMax;
                }

                // Past 60% of the range, the label is centred on the part below the crossing
                // point; otherwise on the part above it. On range 0..10, a crossing at 8 gives 4
                // and a crossing at 5 gives 7.5.
                if (intersect > rangeMin + (rangeMax - rangeMin) * 0.6) {
                    if (isLog) {
                        
                        // Set the label in the center of the axis.
                        // Operation must be performed in log space.

                        labelPos = getLabelPositionForLogAxis(rangeMin, intersect);
                    } else {
                        labelPos = (rangeMin + intersect) / 2.0;
                    }
                } else {
                    if (isLog) {
                        
                        // Set the label in the center of the axis.
                        // Operation must be performed in log space.

                        labelPos = getLabelPositionForLogAxis(intersect, rangeMax);
                    } else {
                        labelPos = (intersect + rangeMax) / 2.0;
                    }
                }
            }
        }

        return labelPos;
    }

    /**
     * Extents are laid out as min/max pairs by axis index: index 0 uses elements 0 and 1, index 1
     * uses elements 2 and 3.
     */
    protected static double getRangeMin(PlotAxisModel parentModel) throws WmiNoReadAccessException {
        double[] coordinateExtents = parentModel.getViewModel().getCoordinateExtents();
        return coordinateExtents[2 * parentModel.getAxis().getIndex()];
    }

    protected static double getRangeMax(PlotAxisModel parentModel) throws WmiNoReadAccessException {
        double[] coordinateExtents = parentModel.getViewModel().getCoordinateExtents();
        return coordinateExtents[2 * parentModel.getAxis().getIndex() + 1];
    }

    /**
     * Get (or calculate) the number formatting information which should be used
     * to label this axis.
     * 
     * @param model
     *            the model retrieving the formatting information
     * @return the information which should be used to format the tickmark
     *         labels for this axis.
     * @throws WmiNoReadAccessException
     */
    static PlotMainModel.NumericFormattingInfo getNumericFormatting(PlotAxisModel model, PlotTickmarkDataCalculator tickData)
            throws WmiNoReadAccessException {

        // This check runs only with assertions enabled; otherwise a null tickData fails later at
        // getMinimumPower.
        assert (tickData != null) : "Plot2DAxisUtilities.getNumericFormatting Null " + "tickData supplied.";

        PlotViewModel view = model.getViewModel();
        // A view model is required here because the extents and the log setting both come from it.
        if (view == null) {
            throw new IllegalPlotStructureException(model.getTag()
                    + " model found without containing view model.");
        }
        boolean isLog = view.isLog(model.getAxis());
        // Exponents strictly between these bounds format as plain numbers. Log axes switch to
        // scaled form sooner (beyond 10^±3) than linear ones (beyond 10^±6).
        int upperPower = (isLog ? 3 : 6);
        int lowerPower = (isLog ? -3 : -6);

        // Check for output mask.
        WmiModel formatTarget = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher
                .matchModelAttribute("outputmask"));

        PlotMainModel.NumericFormattingInfo result = null;

        // Once an ancestor carries an output mask attribute, the calculated formatting below is
        // skipped entirely, even if the mask value is null.
        if (formatTarget != null) {
            result = new PlotMainModel.NumericFormattingInfo();
            WmiAttributeSet formatAttributes = formatTarget.getAttributesForRead();

            Object mask = formatAttributes.getAttribute("outputmask");

            if (mask != null) {
                result.outputMask = mask.toString();
                result.setByUser = true;
            }

            Object engNotation = formatAttributes.getAttribute("engineeringnotation");
            if (engNotation != null) {
                // Boolean.valueOf yields true only for "true", ignoring case; any other text gives
                // false.
                result.useEngineeringNotation = Boolean.valueOf(engNotation.toString());
            }
        }

        if (result == null) {
            result = new PlotMainModel.NumericFormattingInfo();

            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMinimumFractionDigits(0);
            int tickmarkScale = tickData.getMinimumPower();
            double[] coordinateExtents = view.getCoordinateExtents();
            GfxDimension axis = model.getAxis();
            // The power is taken from the larger absolute end of the range: [-5000, 20] uses 5000.
            int power = AbstractPlotTickmarkLinearSpacing.powerBelow(Math.max(
                    Math.abs(coordinateExtents[2 * axis.getIndex()]), Math.abs(coordinateExtents[2 * axis.getIndex() + 1])));

            // Linear powers 5 and -5 reset to 0, but 6 and -6 are kept.
            if (power > lowerPower && power < upperPower) {
                power = 0;
            }

            // If the tickmarkScale has a sensible value,
            // override the numberformat, otherwise don't
            if (tickmarkScale != Integer.MIN_VALUE) {
                // Fraction digits cover the gap between the axis power and the tick power: power 0
                // and tick scale -2 give 2 digits. A negative gap is clamped to 0.
                numberFormat.setMinimumFractionDigits(Math.max(0, (power - tickmarkScale)));
            }

            // If the locale's NumberFormat isn't a DecimalFormat, the pattern stays empty.
            String pattern = "";
            if (numberFormat instanceof DecimalFormat) {
                pattern = ((DecimalFormat) numberFormat).toPattern();
            }
            // Log and scaled axes use the tick data's log format pattern when one exists;
            // otherwise they keep the decimal pattern.
            if (isLog || (power != 0)) {
                DecimalFormat logFmt = tickData.getLogFormat();
                if (logFmt != null) {
                    pattern = logFmt.toPattern();
                }
            }

            result.outputMask = pattern;
            result.setByUser = false;
        }

        return result;
    }

}
