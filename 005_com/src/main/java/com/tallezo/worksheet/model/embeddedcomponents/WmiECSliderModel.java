package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiECSliderModel extends WmiEmbeddedComponentModel
{
    private static final String DEFAULT_LABEL = "Slider";
    /**
     * Initial value of hasFloatBound for every new slider attribute set.
     */
    protected static final boolean DEFAULT_HAS_FLOAT = false;
    private static final String COMPONENT_TYPE = "Slider";
    public static final WmiAttributeKey FONT_COLOR_KEY = new WmiEmbeddedComponentAttributeSet.WmiECFontColorKey();
    public static final WmiAttributeKey BACKGROUND_COLOR_KEY = new WmiEmbeddedComponentAttributeSet.WmiECBackgroundColorKey();

    public static final WmiAttributeKey EC_ID_KEY = new WmiEmbeddedComponentAttributeSet.WmiECIDKey();
    public static final WmiAttributeKey TOOLTIP_KEY = new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey();
    public static final WmiAttributeKey LOWERBOUND_KEY = new WmiEmbeddedComponentAttributeSet.WmiECLowerBoundKey();
    public static final WmiAttributeKey UPPERBOUND_KEY = new WmiEmbeddedComponentAttributeSet.WmiECUpperBoundKey();
    public static final WmiAttributeKey CONTROLPOSITION_KEY = new WmiEmbeddedComponentAttributeSet.WmiECControlPositionKey();
    public static final WmiAttributeKey MAJORTICKSPACING_KEY = new WmiEmbeddedComponentAttributeSet.WmiECMajorTickSpacingKey();
    public static final WmiAttributeKey MINORTICKSPACING_KEY = new WmiEmbeddedComponentAttributeSet.WmiECMinorTickSpacingKey();
    public static final WmiAttributeKey INPUT_ENABLED_KEY = new WmiEmbeddedComponentAttributeSet.WmiECInputEnabledKey();
    public static final WmiAttributeKey VISIBLE_KEY = new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey();
    public static final WmiAttributeKey FILLED_KEY = new WmiEmbeddedComponentAttributeSet.WmiECFilledKey();
    public static final WmiAttributeKey VERTICALORIENTATION_KEY = new WmiEmbeddedComponentAttributeSet.WmiECVerticalOrientationKey();
    public static final WmiAttributeKey SHOWLABELS_KEY = new WmiEmbeddedComponentAttributeSet.WmiECShowLabelsKey();
    public static final WmiAttributeKey SHOWTICKS_KEY = new WmiEmbeddedComponentAttributeSet.WmiECShowTicksKey();
    public static final WmiAttributeKey SNAPTOTICKS_KEY = new WmiEmbeddedComponentAttributeSet.WmiECSnapToTicksKey();
    public static final WmiAttributeKey CONTINUOUSUPDATE_KEY = new WmiEmbeddedComponentAttributeSet.WmiECContinuousUpdateKey();


    /**
     * The model and its attribute set's getKeys both return this array, so a key added here is
     * seen by both.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[]{
        WmiECSliderModel.EC_ID_KEY,
        WmiECSliderModel.TOOLTIP_KEY,
        WmiECSliderModel.LOWERBOUND_KEY,
        WmiECSliderModel.UPPERBOUND_KEY,
        WmiECSliderModel.CONTROLPOSITION_KEY,
        WmiECSliderModel.MAJORTICKSPACING_KEY,
        WmiECSliderModel.MINORTICKSPACING_KEY,
        WmiECSliderModel.INPUT_ENABLED_KEY,
        WmiECSliderModel.VISIBLE_KEY,
        WmiECSliderModel.FILLED_KEY,
        WmiECSliderModel.VERTICALORIENTATION_KEY,
        WmiECSliderModel.SHOWLABELS_KEY,
        WmiECSliderModel.SHOWTICKS_KEY,
        WmiECSliderModel.SNAPTOTICKS_KEY,
        WmiECSliderModel.CONTINUOUSUPDATE_KEY,
        new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(),
        new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey(),
        WmiECSliderModel.FONT_COLOR_KEY,
        WmiECSliderModel.BACKGROUND_COLOR_KEY,

    };

    /**
     * Index 0 is the handler bound to the "code" property and run by notifyValueChanged.
     * getActions returns this same array, so callers must not modify it.
     */
    private static final String[] ACTIONS = {("position-event-handler")};

    static
    {
        // Runs once when the class loads, before any slider exists.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_SLIDER);
    }

    public WmiECSliderModel(WmiMathDocumentModel document)
    {
        super(document);
        this.addPropertyManager("code", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, ACTIONS[0]));
        this.addPropertyManager("inputenabled", new WmiEmbeddedComponentPropertyManagers.InputEnabledPropertyManager(this));
        this.addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.ControlPositionPropertyManager(this));
        this.addPropertyManager("filled", new WmiEmbeddedComponentPropertyManagers.FilledPropertyManager(this));
        this.addPropertyManager("showlabels", new WmiEmbeddedComponentPropertyManagers.ShowLabelsPropertyManager(this));
        this.addPropertyManager("showticks", new WmiEmbeddedComponentPropertyManagers.ShowTicksPropertyManager(this));
        this.addPropertyManager("snaptoticks", new WmiEmbeddedComponentPropertyManagers.SnapToTicksPropertyManager(this));
        this.addPropertyManager("vertical", new WmiEmbeddedComponentPropertyManagers.VerticalOrientationPropertyManager(this));
        this.addPropertyManager("lower", new WmiEmbeddedComponentPropertyManagers.LowerBoundsPropertyManager(this));
        this.addPropertyManager("upper", new WmiEmbeddedComponentPropertyManagers.UpperBoundsPropertyManager(this));
        this.addPropertyManager("majorticks", new WmiEmbeddedComponentPropertyManagers.MajorTicksPropertyManager(this));
        this.addPropertyManager("minorticks", new WmiEmbeddedComponentPropertyManagers.MinorTicksPropertyManager(this));
        this.addPropertyManager("pixel-width", new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this));
        this.addPropertyManager("pixel-height", new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this));
        this.addPropertyManager("continuousupdate", new WmiEmbeddedComponentPropertyManagers.ContinuousUpdatePropertyManager(this));
        this.addPropertyManager("fillcolor", new WmiEmbeddedComponentPropertyManagers.BackgroundColorPropertyManager(this));
        this.addPropertyManager("fontcolor", new WmiEmbeddedComponentPropertyManagers.FontColorPropertyManager(this));
    }

    public WmiAttributeKey[] getAttributeKeys()
    {
        return ATTRIBUTE_KEYS;
    }

    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.EC_SLIDER;
    }

    public String getComponentType()
    {
        return COMPONENT_TYPE;
    }

    public boolean isVisible() throws WmiNoReadAccessException
    {
        return true;
    }

    public String getDefaultComponentLabel()
    {
        return DEFAULT_LABEL;
    }

    public String[] getActions()
    {
        return ACTIONS;
    }


    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        // Only the caption is set here; the 190x38 size comes from the attribute set constructor.
        WmiECSliderAttributeSet attrs = new WmiECSliderAttributeSet();
        attrs.setCaption(this.getDefaultComponentLabel());
        return attrs;
    }

    /**
     * Synchronized on the model, so concurrent value notifications run the handler one at a time.
     */
    public synchronized void notifyValueChanged()
    {
        executeCode(ACTIONS[0]);
    }

    public static class WmiECSliderAttributeSet extends WmiEmbeddedComponentAttributeSet
    {
        // Default size of slider
        public static final int DEFAULT_SLIDER_WIDTH = 190;
        public static final int DEFAULT_SLIDER_HEIGHT = 38;

        // Only one of the bounds or tick attributes will be used at a time.
        // The flag is used to determine in which attributes the values should
        // be stored in.
        protected boolean hasFloatBound = DEFAULT_HAS_FLOAT;
        /**
         * The float defaults give a range of 0 to 100 with major ticks 20 and minor ticks 10.
         * While hasFloatBound is false, the position and spacing getters return the integer fields
         * instead.
         */
        protected double lowerFloatBound = 0.0;
        protected double upperFloatBound = 100.0;

        protected double controlFloatPosition = 0.0;
        protected double majorFloatTickSpacing = 20.0;
        protected double minorFloatTickSpacing = 10.0;

        public WmiECSliderAttributeSet()
        {
            // Replaces the inherited pixel size with the slider defaults.
            this.pixelWidth = DEFAULT_SLIDER_WIDTH;
            this.pixelHeight = DEFAULT_SLIDER_HEIGHT;
        }

        public WmiAttributeKey[] getKeys()
        {
            return WmiECSliderModel.ATTRIBUTE_KEYS;
        }

        /**
         * get the attribute value
         */
        public Object getAttribute(Object key)
        {
            // Returns null for a null key or for a key that locateKey does not resolve to a
            // WmiAttributeKey. Otherwise the value is read through the key from this set.
            Object value = null;
            if (key != null)
            {
                Object matchingKey = this.locateKey(key);
                if (matchingKey instanceof WmiAttributeKey)
                {
                    value = ((WmiAttributeKey) matchingKey).getValue(this);
                }
            }

            return value;
        }

        /**
         * set the lower bound
         * This will set the integer and float bounds. Be sure to the set the correct float bound
         * via the {@link #setFloatLowerBound} if a floating point value is needed.
         */
        public void setLowerBound(int lowerBound)
        {
            // Keeps the float copy equal to the integer, so getFloatLowerBound and getValueRange
            // read a matching value.
            this.lowerFloatBound = lowerBound;
            this.lowerBound = lowerBound;
        }

        /**
         * set the upper bound
         * This will set the integer and float bounds. Be sure to the set the correct float bound
         * via the {@link #setFloatUpperBound} if a floating point value is needed.
         */
        public void setUpperBound(int upperBound)
        {
            // Keeps the float copy equal to the integer, for the same reason as setLowerBound.
            this.upperFloatBound = upperBound;
            this.upperBound = upperBound;
        }

        /**
         * get the lower bound as a float
         */
        public double getFloatLowerBound()
        {
            return this.lowerFloatBound;
        }

        /**
         * set the lower bound as a float
         */
        public void setFloatLowerBound(double lowerFloatBound)
        {
            this.lowerFloatBound = lowerFloatBound;
            // The integer copy truncates toward zero, e.g. 2.7 gives 2 and -2.7 gives -2. The
            // float field keeps the exact value.
            this.lowerBound = (int) lowerFloatBound;
        }

        /**
         * get the upper bound as a float
         */
        public double getFloatUpperBound()
        {
            return this.upperFloatBound;
        }

        /**
         * set the upper bound as a float
         */
        public void setFloatUpperBound(double upperFloatBound)
        {
            this.upperFloatBound = upperFloatBound;
            this.upperBound = (int) upperFloatBound;
        }

        /**
         * Use the float or the integer bounds and ticks, depending on whether
         * the slider has a float bound.
         *
         * @param value desired new position
         * @return adjusted position
         */
        private Number snapToNextTick(Number value)
        {
            // Picks the float or integer fields by hasFloatBound. The integer fields are the
            // truncated copies that the float setters keep.
            Number retval = null;
            if (this.hasFloatBound)
            {
                retval = snapToNextTick(value, Double.valueOf(this.lowerFloatBound), Double.valueOf(this.upperFloatBound),
                    Double.valueOf(this.minorFloatTickSpacing), Double.valueOf(this.majorFloatTickSpacing));
            }
            else
            {
                retval = snapToNextTick(value, Integer.valueOf(this.lowerBound), Integer.valueOf(this.upperBound),
                    Integer.valueOf(this.minorTickSpacing), Integer.valueOf(this.majorTickSpacing));
            }
            return retval;
        }

        /**
         * Used to snap to the nearest tick.
         *
         * @param value          desired new position
         * @param lower          lower bound
         * @param upper          upper bound
         * @param minorTickValue minor tick spacing
         * @param majorTickValue major tick spacing
         * @return nearest tick to the value
         */
        private Number snapToNextTick(Number value, Number lower, Number upper, Number minorTickValue, Number majorTickValue)
        {
            // Example with lower 0, major 20, minor 10 and value 37. The major ticks around the
            // value are 20 and 40, and the minor ticks are 30 and 40. The nearest left tick is 30
            // and the nearest right is 40, and 40 is returned because 3 < 7. All arithmetic is in
            // double, so the result is a Double even for integer arguments. The result is not
            // clamped to lower or upper.
            Number leftHighTick;
            Number leftLowTick;
            Number rightHighTick;
            Number rightLowTick;

            // Calculate the tick to the left of value
            leftHighTick = ((int) ((value.doubleValue() - lower.doubleValue()) / majorTickValue.doubleValue())) * majorTickValue.doubleValue() + lower.doubleValue();
            leftLowTick = ((int) ((value.doubleValue() - lower.doubleValue()) / minorTickValue.doubleValue())) * minorTickValue.doubleValue() + lower.doubleValue();

            // Calculate the tick to the right of value
            rightHighTick = leftHighTick.doubleValue() + majorTickValue.doubleValue();
            rightLowTick = leftLowTick.doubleValue() + minorTickValue.doubleValue();

            // Go to the closest tick
            Number minRightTick = Math.min(rightHighTick.doubleValue(), rightLowTick.doubleValue());
            Number maxLeftTick = Math.max(leftHighTick.doubleValue(), leftLowTick.doubleValue());
            // The comparison is strict, so a value exactly midway between two ticks goes to the
            // right tick.
            if ((minRightTick.doubleValue() - value.doubleValue()) > (value.doubleValue() - maxLeftTick.doubleValue()))
            {
                return maxLeftTick;
            }
            else
            {
                return minRightTick;
            }
        }

        /**
         * Set the control position.
         *
         * @param controlPosition new position
         */
        public void setControlPosition(int controlPosition)
        {
            this.controlFloatPosition = controlPosition;
            this.controlPosition = controlPosition;
            // Snapping happens only at set time. snapToAxisTicks, the bounds and the spacings must
            // already hold their final values, or the stored position stays unsnapped.
            if (this.snapToAxisTicks)
            {
                // Both fields take the integer part of the snapped tick, so they stay equal.
                Number tick = snapToNextTick(new Integer(controlPosition));
                this.controlPosition = tick.intValue();
                this.controlFloatPosition = tick.intValue();
            }
        }

        /**
         * get the control position for float bounded sliders
         */
        public double getFloatControlPosition()
        {
            // Without a float bound this returns the integer field, which holds the position
            // truncated toward zero.
            if (getHasFloatBound())
            {
                return this.controlFloatPosition;
            }
            else
            {
                return this.controlPosition;
            }
        }

        /**
         * set the control position as a float
         */
        public void setFloatControlPosition(double controlFloatPosition)
        {
            this.controlFloatPosition = controlFloatPosition;
            // The cast truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
            this.controlPosition = (int) controlFloatPosition;
            if (this.snapToAxisTicks)
            {
                // The snapped float value is stored first, then the integer copy is recomputed
                // from it, so both agree.
                this.controlFloatPosition = snapToNextTick(new Double(controlFloatPosition)).doubleValue();
                this.controlPosition = (int) this.controlFloatPosition;
            }
        }

        /**
         * get the major tick spacing for float bounded sliders
         */
        public double getFloatMajorTickSpacing()
        {
            if (this.getHasFloatBound())
            {
                return this.majorFloatTickSpacing;
            }
            else
            {
                return this.majorTickSpacing;
            }
        }

        /**
         * set the major tick spacing
         * This will set the integer and float spacing. Be sure to the set the correct float spacing
         * via the {@link #setFloatMajorTickSpacing} if a floating point value is needed.
         */
        public void setMajorTickSpacing(int majorTickSpacing)
        {
            this.majorFloatTickSpacing = majorTickSpacing;
            this.majorTickSpacing = majorTickSpacing;
        }

        /**
         * set the major tick spacing as a float
         */
        public void setFloatMajorTickSpacing(double majorFloatTickSpacing)
        {
            this.majorFloatTickSpacing = majorFloatTickSpacing;
            this.majorTickSpacing = (int) majorFloatTickSpacing;
        }

        /**
         * get the minor tick spacing for float bounded sliders
         */
        public double getFloatMinorTickSpacing()
        {
            if (this.getHasFloatBound())
            {
                return this.minorFloatTickSpacing;
            }
            else
            {
                return this.minorTickSpacing;
            }
        }

        /**
         * set the minor tick spacing
         * This will set the integer and float spacing. Be sure to the set the correct float spacing
         * via the {@link #setFloatMinorTickSpacing} if a floating point value is needed.
         */
        public void setMinorTickSpacing(int minorTickSpacing)
        {
            this.minorFloatTickSpacing = minorTickSpacing;
            this.minorTickSpacing = minorTickSpacing;
        }

        /**
         * set the minor tick spacing as a float
         */
        public void setFloatMinorTickSpacing(double minorFloatTickSpacing)
        {
            this.minorFloatTickSpacing = minorFloatTickSpacing;
            this.minorTickSpacing = (int) minorFloatTickSpacing;
        }

        /**
         * Does this slider have a float bound?
         */
        public boolean getHasFloatBound()
        {
            return this.hasFloatBound;
        }

        /**
         * Does this slider have a float bound?
         */
        public void setHasFloatBound(boolean hasFloatBound)
        {
            this.hasFloatBound = hasFloatBound;
        }

        /**
         * Get the range of values for this slider.
         */
        public double getValueRange()
        {
            double retVal = 0;
            // Uses the float fields whatever hasFloatBound says; the integer setters keep them in
            // step. With the defaults (0 to 100, spacings 10 and 20, position 0) the scale is 0.1,
            // and the largest product is 100 * 0.1 = 10.
            double maxLength = getDecimalLength();
            retVal = Math.max(Math.max(
                Math.max(Math.max(Math.abs(this.lowerFloatBound) * maxLength, Math.abs(this.upperFloatBound) * maxLength),
                    Math.abs(this.minorFloatTickSpacing) * maxLength),
                Math.abs(this.majorFloatTickSpacing) * maxLength),
                Math.abs(this.controlFloatPosition) * maxLength);

            // If the values are within the integer boundry, convert it to a int
            if (retVal <= Integer.MAX_VALUE)
            {
                // Truncates toward zero, e.g. 12.7 becomes 12. Values above Integer.MAX_VALUE stay
                // as doubles.
                retVal = (int) retVal;
            }

            // Make the range at least 1
            if (retVal == 0)
            {
                // Only an exact 0 is raised. This includes products below 1 that truncated to 0,
                // e.g. 0.4 becomes 0 and then 1. If all five values are zero, the range is 1.
                retVal = 1;
            }

            return retVal;
        }

        /**
         * Get the power of ten needed to represent the decimal places of the float values.
         */
        public double getDecimalLength()
        {
            // Returns 10 raised to the largest per-value exponent. 100 has log10 of 2 and gives
            // -2. 1.0 has log10 of 0 and gives 1. 0.25 has log10 of about -0.6 and gives 2, so the
            // result is 100. With the defaults the largest exponent is -1, giving 0.1.
            int arraySize = 5;
            double[] decimalValues = new double[arraySize];
            decimalValues[0] = Math.log10(Math.abs(this.lowerFloatBound));
            decimalValues[1] = Math.log10(Math.abs(this.upperFloatBound));
            decimalValues[2] = Math.log10(this.minorFloatTickSpacing);
            decimalValues[3] = Math.log10(this.majorFloatTickSpacing);
            decimalValues[4] = Math.log10(Math.abs(this.controlFloatPosition));

            // Determine the number of decimal places for each value and disregard
            // for zero values
            for (int i = 0; i < arraySize; i++)
            {
                // A zero value has log10 of negative infinity. It passes this test and stays
                // negative infinity, so it never wins the maximum. If every value is zero, the
                // result is 10 to the power of negative infinity, which is 0.
                if (decimalValues[i] < Integer.MIN_VALUE)
                {
                    continue;
                }
                else if (decimalValues[i] > 0)
                {
                    decimalValues[i] = -Math.floor(decimalValues[i]);
                }
                else
                {
                    decimalValues[i] = -Math.floor(decimalValues[i]) + 1;
                }
            }

            // Find the maximum number of decimal places
            double maxLength = Math.pow(10.0, Math.max(Math.max(Math.max(Math.max(decimalValues[0], decimalValues[1]),
                decimalValues[2]), decimalValues[3]), decimalValues[4]));
            return maxLength;
        }
    }
}
