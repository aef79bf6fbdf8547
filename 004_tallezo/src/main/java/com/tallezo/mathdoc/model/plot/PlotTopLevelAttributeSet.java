/*
 * Holds the plot-wide settings of a top-level plot (animation frame rate, direction and continuous
 * flag, view scale and x/y translation, plot type and legend position) and exposes each one
 * through an attribute key. Each key is a static nested class that reads or writes its value by
 * casting the WmiAttributeSet it is given to this class and calling the matching getter or setter.
 * The direction and legend position keys also convert between int codes and string constants.
 * getKeys appends these eight keys to the superclass's keys, so a caller walking the key list sees
 * both sets. The key map sits in a static field and is shared by every instance.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;

import java.util.HashMap;

public class PlotTopLevelAttributeSet extends PlotAttributeSet
{

    /**
     * Starts at the same 10 as DEFAULT_FRAMERATE_VALUE; setFramesPerSecond keeps it at 1 or more.
     */
    private int framesPerSecond = 10;

    /**
     * Holds one of the DIRECTION_*_VALUE codes and starts at 1 (forward); the setter stores any
     * int without checking it.
     */
    private int direction = 1;

    private boolean continuous = false;

    /**
     * The starting scale of 1 and translations of 0 match the defaults given to VIEW_SCALING_KEY,
     * VIEW_XTRANS_KEY and VIEW_YTRANS_KEY.
     */
    private float viewScaling = (float) 1.0;

    private float viewXTrans = 0;

    private float viewYTrans = 0;

    /**
     * Holds one of the LEGEND_POSITION_*_VALUE codes 0 to 11 and starts at bottom (0).
     */
    private int legendPosition = LEGEND_POSITION_BOTTOM_VALUE;

    /**
     * Static, so one map is shared by all instances, and setKeyMap on any instance replaces it for
     * every instance.
     */
    static HashMap<String, WmiAttributeKey> keyMap = null;

    /**
     * These keys are built once, at class load, in declaration order, so all eight exist before
     * ATTRIBUTE_KEYS below collects them.
     */
    public static final InheritedAttributeKey FRAMERATE_KEY = new FramerateAttributeKey();

    public static final InheritedAttributeKey DIRECTION_KEY = new DirectionAttributeKey();

    public static final InheritedAttributeKey CONTINUOUS_KEY = new ContinuousAttributeKey();

    /**
     * VIEW_SCALING and the other name strings are declared further down, but as compile-time
     * String constants they are inlined and are already set when these keys are constructed. One
     * TransformAttributeKey class serves all three view keys, and their names tell them apart.
     */
    public static final InheritedAttributeKey VIEW_SCALING_KEY = new TransformAttributeKey(PlotTopLevelAttributeSet.VIEW_SCALING, 1);

    public static final InheritedAttributeKey VIEW_XTRANS_KEY = new TransformAttributeKey(PlotTopLevelAttributeSet.VIEW_X_TRANS, 0);

    public static final InheritedAttributeKey VIEW_YTRANS_KEY = new TransformAttributeKey(PlotTopLevelAttributeSet.VIEW_Y_TRANS, 0);

    public static final InheritedAttributeKey PLOT_TYPE_KEY = new PlotTypeAttributeKey(PlotTopLevelAttributeSet.PLOT_TYPE, PlotTopLevelAttributeSet.PLOT_TYPE_2D);

    public static final InheritedAttributeKey LEGEND_POSITION_KEY = new LegendPositionAttributeKey();

    /**
     * getKeys appends these keys after the superclass keys in this order.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[] { FRAMERATE_KEY, DIRECTION_KEY, CONTINUOUS_KEY, VIEW_SCALING_KEY, VIEW_XTRANS_KEY, VIEW_YTRANS_KEY, PLOT_TYPE_KEY, LEGEND_POSITION_KEY };

    static {
        HashMap<String, WmiAttributeKey> map = new HashMap<String, WmiAttributeKey>();
        for (int i = 0; i < ATTRIBUTE_KEYS.length; i++)
        {
            map.put(ATTRIBUTE_KEYS[i].getAttributeName(), ATTRIBUTE_KEYS[i]);
        }
    }

    public static final String FRAMERATE = "framerate";

    public static final String ANIMATION_DIRECTION = "animationdirection";

    public static final String ANIMATION_CONTINUOUS = "animationcontinuous";

    /**
     * Int codes for the animation direction; DirectionAttributeKey converts them to and from the
     * three strings below.
     */
    public static final int DIRECTION_FORWARD_VALUE = 1;

    public static final int DIRECTION_BACKWARD_VALUE = 2;

    public static final int DIRECTION_OSCILLATE_VALUE = 3;

    public static final String DIRECTION_FORWARD_STRING = "FORWARD";

    public static final String DIRECTION_BACKWARD_STRING = "BACKWARD";

    public static final String DIRECTION_OSCILLATE_STRING = "OSCILLATE";

    public static final int DEFAULT_DIRECTION_VALUE = DIRECTION_FORWARD_VALUE;

    public static final int DEFAULT_FRAMERATE_VALUE = 10;

    public static final boolean DEFAULT_CONTINUOUS_VALUE = false;

    /**
     * Codes 0 to 3 are the outer positions and 4 to 11 the inside ones. Only 0 to 3 have a string
     * mapping in LegendPositionAttributeKey itself.
     */
    public static final int LEGEND_POSITION_BOTTOM_VALUE = 0;

    public static final int LEGEND_POSITION_TOP_VALUE = 1;

    public static final int LEGEND_POSITION_LEFT_VALUE = 2;

    public static final int LEGEND_POSITION_RIGHT_VALUE = 3;

    public static final int LEGEND_POSITION_INSIDEBOTTOM_VALUE = 4;

    public static final int LEGEND_POSITION_INSIDETOP_VALUE = 5;

    public static final int LEGEND_POSITION_INSIDELEFT_VALUE = 6;

    public static final int LEGEND_POSITION_INSIDERIGHT_VALUE = 7;

    public static final int LEGEND_POSITION_INSIDEBOTTOMLEFT_VALUE = 8;

    public static final int LEGEND_POSITION_INSIDETOPRIGHT_VALUE = 9;

    public static final int LEGEND_POSITION_INSIDETOPLEFT_VALUE = 10;

    public static final int LEGEND_POSITION_INSIDEBOTTOMRIGHT_VALUE = 11;

    public static final String LEGEND_POSITION_TOP_STRING = "_TOP";

    public static final String LEGEND_POSITION_BOTTOM_STRING = "_BOTTOM";

    public static final String LEGEND_POSITION_LEFT_STRING = "_LEFT";

    public static final String LEGEND_POSITION_RIGHT_STRING = "_RIGHT";

    public static final String LEGEND_POSITION_INSIDETOP_STRING = "_INSIDETOP";

    public static final String LEGEND_POSITION_INSIDEBOTTOM_STRING = "_INSIDEBOTTOM";

    public static final String LEGEND_POSITION_INSIDELEFT_STRING = "_INSIDELEFT";

    public static final String LEGEND_POSITION_INSIDERIGHT_STRING = "_INSIDERIGHT";

    public static final String LEGEND_POSITION_INSIDETOPLEFT_STRING = "_INSIDETOPLEFT";

    public static final String LEGEND_POSITION_INSIDEBOTTOMRIGHT_STRING = "_INSIDEBOTTOMRIGHT";

    public static final String LEGEND_POSITION_INSIDEBOTTOMLEFT_STRING = "_INSIDEBOTTOMLEFT";

    public static final String LEGEND_POSITION_INSIDETOPRIGHT_STRING = "_INSIDETOPRIGHT";

    public static final int DEFAULT_LEGEND_POSITION_VALUE = LEGEND_POSITION_BOTTOM_VALUE;

    /**
     * The only plot type that PlotTypeAttributeKey reports.
     */
    public static final String PLOT_TYPE_2D = "two-dimensional";

    public static final String VIEW_SCALING = "plot-scale";

    public static final String VIEW_X_TRANS = "plot-xtrans";

    public static final String VIEW_Y_TRANS = "plot-ytrans";

    public static final String PLOT_TYPE = "type";

    public static final String LEGEND_POSITION = "legend-position";

    protected HashMap getKeyMap()
    {
        return keyMap;
    }

    protected void setKeyMap(HashMap keyMap)
    {
        PlotTopLevelAttributeSet.keyMap = keyMap;
    }

    public int getFramesPerSecond()
    {
        return this.framesPerSecond;
    }

    /**
     * Values below 1 are raised to 1, so 0 and -5 both store 1; there is no upper limit.
     */
    public void setFramesPerSecond(int value)
    {
        this.framesPerSecond = value;
        if (this.framesPerSecond < 1)
        {
            this.framesPerSecond = 1;
        }

    }

    public int getAnimationDirection()
    {
        return this.direction;
    }

    /**
     * No range check, so a value other than 1 to 3 is kept as given.
     */
    public void setAnimationDirection(int value)
    {
        this.direction = value;
    }

    public boolean getContinuous()
    {
        return this.continuous;
    }

    public void setContinuous(boolean continuous)
    {
        this.continuous = continuous;
    }

    /**
     * Builds a new array on each call, with the superclass keys first and then the eight keys of
     * ATTRIBUTE_KEYS. For example, with 5 superclass keys the result has 13, and this class's keys
     * sit at indices 5 to 12.
     */
    public WmiAttributeKey[] getKeys()
    {
        WmiAttributeKey[] keys = super.getKeys();
        WmiAttributeKey[] newKeys = new WmiAttributeKey[keys.length + ATTRIBUTE_KEYS.length];

        System.arraycopy(keys, 0, newKeys, 0, keys.length);
        System.arraycopy(ATTRIBUTE_KEYS, 0, newKeys, keys.length, ATTRIBUTE_KEYS.length);

        return newKeys;
    }

    public float getViewScaling()
    {
        return viewScaling;
    }

    public float getViewXTranslation()
    {
        return viewXTrans;
    }

    public float getViewYTranslation()
    {
        return viewYTrans;
    }

    public void setViewScaling(float scaling)
    {
        this.viewScaling = scaling;
    }

    public void setViewXTranslation(float xTranslation)
    {
        this.viewXTrans = xTranslation;
    }

    public void setViewYTranslation(float yTranslation)
    {
        this.viewYTrans = yTranslation;
    }

    public int getLegendPosition()
    {
        return this.legendPosition;
    }

    /**
     * Stores any int, including codes outside 0 to 11, without checking.
     */
    public void setLegendPosition(int position)
    {
        this.legendPosition = position;
    }


    /**
     * Converts the legend position between its int code and the strings for the four outer
     * positions. The cast to PlotTopLevelAttributeSet is unchecked, so passing another kind of set
     * throws ClassCastException.
     */
    private static class LegendPositionAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey
    {
        private LegendPositionAttributeKey()
        {
            super(LEGEND_POSITION, DEFAULT_LEGEND_POSITION_VALUE, GfxAttributeKeys.PlotIntAttributeKey.getNextIndex());
        }

        public int getIntValue(WmiAttributeSet as)
        {
            return ((PlotTopLevelAttributeSet) as).getLegendPosition();
        }

        public void setIntValue(WmiAttributeSet as, int value)
        {
            ((PlotTopLevelAttributeSet) as).setLegendPosition(value);
        }

        public String getStringValue(WmiAttributeSet as)
        {
            String value = null;

            PlotTopLevelAttributeSet plas = (PlotTopLevelAttributeSet) as;
            // Codes 4 to 11 (the inside positions) and any other code fall through to the
            // superclass conversion.
            switch (plas.getLegendPosition())
            {
                case LEGEND_POSITION_BOTTOM_VALUE:
                    value = LEGEND_POSITION_BOTTOM_STRING;
                    break;
                case LEGEND_POSITION_TOP_VALUE:
                    value = LEGEND_POSITION_TOP_STRING;
                    break;
                case LEGEND_POSITION_LEFT_VALUE:
                    value = LEGEND_POSITION_LEFT_STRING;
                    break;
                case LEGEND_POSITION_RIGHT_VALUE:
                    value = LEGEND_POSITION_RIGHT_STRING;
                    break;
                default:
                    value = super.getStringValue(as);
                    break;
            }
            return value;
        }

        /**
         * Matching is exact and case-sensitive. Because equals is called on the constant, a null
         * value simply fails every test and, like the inside-position strings, is passed to the
         * superclass.
         */
        public void setStringValue(WmiAttributeSet as, String value)
        {
            if (LEGEND_POSITION_TOP_STRING.equals(value))
            {
                PlotTopLevelAttributeSet ptlas = (PlotTopLevelAttributeSet) as;
                ptlas.setLegendPosition(LEGEND_POSITION_TOP_VALUE);
            }
            else if (LEGEND_POSITION_BOTTOM_STRING.equals(value))
            {
                PlotTopLevelAttributeSet ptlas = (PlotTopLevelAttributeSet) as;
                ptlas.setLegendPosition(LEGEND_POSITION_BOTTOM_VALUE);
            }
            else if (LEGEND_POSITION_LEFT_STRING.equals(value))
            {
                PlotTopLevelAttributeSet ptlas = (PlotTopLevelAttributeSet) as;
                ptlas.setLegendPosition(LEGEND_POSITION_LEFT_VALUE);
            }
            else if (LEGEND_POSITION_RIGHT_STRING.equals(value))
            {
                PlotTopLevelAttributeSet ptlas = (PlotTopLevelAttributeSet) as;
                ptlas.setLegendPosition(LEGEND_POSITION_RIGHT_VALUE);
            }
            else
            {
                super.setStringValue(as, value);
            }
        }
    }

    /**
     * Reports PLOT_TYPE_2D for any set and ignores writes, so the plot type attribute stays
     * two-dimensional whatever value is read in.
     */
    private static class PlotTypeAttributeKey extends WmiStringAttributeKey
    {

        /**
         * Constructs an attribute key with its string name. The attribute name is the identifier that
         * the attribute will be assigned if it is written out the XML.
         *
         * @param attributeName The name of the attribute, used by the XML reader/writer.
         */
        public PlotTypeAttributeKey(String attributeName, String defaultValue)
        {
            super(attributeName, defaultValue);
        }

        public String getStringValue(WmiAttributeSet as)
        {
            String value = PLOT_TYPE_2D;

            return value;
        }

        public void setStringValue(WmiAttributeSet as, String val)
        {
            // nothing to do here, only 2d for now.
        }
    }

    /**
     * Serves all three view keys; each instance picks the field to read or write by comparing its
     * own attribute name with VIEW_SCALING, VIEW_X_TRANS and VIEW_Y_TRANS.
     */
    private static class TransformAttributeKey extends GfxAttributeKeys.PlotFloatAttributeKey
    {

        public TransformAttributeKey(String attributeName, float defaultValue)
        {
            super(attributeName, defaultValue);
        }

        public float getFloatValue(WmiAttributeSet as)
        {
            // Stays 0 when the set is not a PlotTopLevelAttributeSet or the name matches none of
            // the three, so such reads give 0 instead of throwing.
            float value = 0;

            if (as instanceof PlotTopLevelAttributeSet)
            {
                PlotTopLevelAttributeSet plas = (PlotTopLevelAttributeSet) as;
                String attributeName = getAttributeName();
                if (VIEW_SCALING.equals(attributeName))
                {
                    value = plas.getViewScaling();
                }
                else if (VIEW_X_TRANS.equals(attributeName))
                {
                    value = plas.getViewXTranslation();
                }
                else if (VIEW_Y_TRANS.equals(attributeName))
                {
                    value = plas.getViewYTranslation();
                }
            }

            return value;
        }

        public void setFloatValue(WmiAttributeSet as, float value)
        {
            // A set of another type, or a name matching none of the three, leaves everything
            // unchanged.
            if (as instanceof PlotTopLevelAttributeSet)
            {
                PlotTopLevelAttributeSet plas = (PlotTopLevelAttributeSet) as;
                String attributeName = getAttributeName();
                if (VIEW_SCALING.equals(attributeName))
                {
                    plas.setViewScaling(value);
                }
                else if (VIEW_X_TRANS.equals(attributeName))
                {
                    plas.setViewXTranslation(value);
                }
                else if (VIEW_Y_TRANS.equals(attributeName))
                {
                    plas.setViewYTranslation(value);
                }
            }
        }
    }

    /**
     * Reads and writes the continuous flag through an unchecked cast to PlotTopLevelAttributeSet.
     */
    private static class ContinuousAttributeKey extends GfxAttributeKeys.PlotBooleanAttributeKey
    {
        private ContinuousAttributeKey()
        {
            super(ANIMATION_CONTINUOUS, DEFAULT_CONTINUOUS_VALUE, GfxAttributeKeys.PlotBooleanAttributeKey.getNextIndex());
        }

        public boolean getBooleanValue(WmiAttributeSet as)
        {
            return ((PlotTopLevelAttributeSet) as).getContinuous();
        }

        public void setBooleanValue(WmiAttributeSet as, boolean value)
        {
            ((PlotTopLevelAttributeSet) as).setContinuous(value);
        }
    }

    /**
     * Converts the animation direction between codes 1 to 3 and the strings FORWARD, BACKWARD and
     * OSCILLATE.
     */
    private static class DirectionAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey
    {
        private DirectionAttributeKey()
        {
            super(ANIMATION_DIRECTION, DEFAULT_DIRECTION_VALUE, GfxAttributeKeys.PlotIntAttributeKey.getNextIndex());
        }

        public int getIntValue(WmiAttributeSet as)
        {
            return ((PlotTopLevelAttributeSet) as).getAnimationDirection();
        }

        public void setIntValue(WmiAttributeSet as, int value)
        {
            ((PlotTopLevelAttributeSet) as).setAnimationDirection(value);
        }

        public String getStringValue(WmiAttributeSet as)
        {
            String value = null;

            PlotTopLevelAttributeSet plas = (PlotTopLevelAttributeSet) as;
            switch (plas.getAnimationDirection())
            {
                case DIRECTION_FORWARD_VALUE:
                    value = DIRECTION_FORWARD_STRING;
                    break;
                case DIRECTION_BACKWARD_VALUE:
                    value = DIRECTION_BACKWARD_STRING;
                    break;
                case DIRECTION_OSCILLATE_VALUE:
                    value = DIRECTION_OSCILLATE_STRING;
                    break;
                default:
                    super.getStringValue(as);
                    break;
            }
            return value;
        }

        /**
         * Matching is exact and case-sensitive; any other string is passed to the superclass.
         */
        public void setStringValue(WmiAttributeSet as, String value)
        {
            if (DIRECTION_FORWARD_STRING.equals(value))
            {
                PlotTopLevelAttributeSet ptlas = (PlotTopLevelAttributeSet) as;
                ptlas.setAnimationDirection(DIRECTION_FORWARD_VALUE);
            }
            else if (DIRECTION_BACKWARD_STRING.equals(value))
            {
                PlotTopLevelAttributeSet ptlas = (PlotTopLevelAttributeSet) as;
                ptlas.setAnimationDirection(DIRECTION_BACKWARD_VALUE);
            }
            else if (DIRECTION_OSCILLATE_STRING.equals(value))
            {
                PlotTopLevelAttributeSet ptlas = (PlotTopLevelAttributeSet) as;
                ptlas.setAnimationDirection(DIRECTION_OSCILLATE_VALUE);
            }
            else
            {
                super.setStringValue(as, value);
            }
        }
    }

    /**
     * Writes go through setFramesPerSecond, so a frame rate read in as 0 or less is stored as 1.
     */
    private static class FramerateAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey
    {

        private FramerateAttributeKey()
        {
            super(FRAMERATE, DEFAULT_FRAMERATE_VALUE, GfxAttributeKeys.PlotIntAttributeKey.getNextIndex());
        }

        public int getIntValue(WmiAttributeSet as)
        {
            return ((PlotTopLevelAttributeSet) as).getFramesPerSecond();
        }

        public void setIntValue(WmiAttributeSet as, int value)
        {
            ((PlotTopLevelAttributeSet) as).setFramesPerSecond(value);
        }
    }

}
