/*
 * Holds the top-level attributes of a plot as plain fields: animation frame rate, direction,
 * continuous flag and reference, view scale and translation, legend position, and plot dimension.
 * Each attribute also has a static key object whose get and set methods take a WmiAttributeSet,
 * cast it to this class and call the matching accessor. Generic attribute code therefore reaches
 * these fields through a key rather than by calling the accessors directly. The static block
 * gathers the nine keys into ATTRIBUTE_KEYS, and getKeys appends them after the superclass keys.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;

import java.util.HashMap;

public class PlotTopLevelAttributeSet extends PlotAttributeSet {

    //
    // Data for continuous-time paths as features in plotting
    //
    private int                framesPerSecond        = 10;
    /**
     * Starts as null, which matches the null default that ReferenceAttributeKey declares.
     */
    private String             reference;
    /**
     * Holds one of the DIRECTION_*_VALUE codes, but the setter also stores any other int.
     */
    private int                direction              = DIRECTION_FORWARD_VALUE;
    private boolean            continuous             = false;

    /**
     * Starts at 1.0 and the translations at 0.0, matching the defaults given to the scaling and
     * translation keys.
     */
    private double             viewScaling            = 1.0;
    private double             viewXTrans             = 0.0;
    private double             viewYTrans             = 0.0;

    /**
     * Holds a LEGEND_POSITION_*_VALUE code; the default 0 is the bottom position.
     */
    private int                legendPosition         = LEGEND_POSITION_BOTTOM_VALUE;

    /**
     * Holds one of the PLOT_TYPE_* strings when written through PlotTypeAttributeKey, which
     * rejects any other value.
     */
    private String             plotDimension          = PLOT_TYPE_UNKNOWN;

    /**
     * Static, so every instance shares one map, and setKeyMap replaces it for all of them.
     */
    static HashMap<String, WmiAttributeKey> keyMap    = null;

    /**********************************************************************************************
     * ATTRIBUTE KEYS BELOW *
     **********************************************************************************************/

    // Continuous-Time path animation attributes as features in plotting
    public static final InheritedAttributeKey   FRAMERATE_KEY        = new FramerateAttributeKey();
    /**
     * Like the other keys, this is created during class initialization; the keys declared further
     * down are ready by the time the static block runs.
     */
    public static final InheritedAttributeKey   DIRECTION_KEY        = new DirectionAttributeKey();
    public static final InheritedAttributeKey   CONTINUOUS_KEY       = new ContinuousAttributeKey();

    // Filled in once all the keys below exist
    protected static final WmiAttributeKey[]    ATTRIBUTE_KEYS;

    /**
     * These names are the attribute names that the matching keys pass to their superclass
     * constructors.
     */
    public static final String                  FRAMERATE            = "framerate"; //$NON-NLS-1$
    public static final String                  ANIMATION_DIRECTION  = "animationdirection"; //$NON-NLS-1$
    public static final String                  ANIMATION_CONTINUOUS = "animationcontinuous"; //$NON-NLS-1$
        public static final String                  REFERENCE = "reference"; //$NON-NLS-1$

    /**
     * Direction codes kept in the direction field; DirectionAttributeKey converts them to and from
     * the FORWARD, BACKWARD and OSCILLATE strings.
     */
    public static final int                     DIRECTION_FORWARD_VALUE = 1;
    public static final int                     DIRECTION_BACKWARD_VALUE = 2;
    public static final int                     DIRECTION_OSCILLATE_VALUE = 3;

    public static final String                  DIRECTION_FORWARD_STRING = "FORWARD"; //$NON-NLS-1$ 
    public static final String                  DIRECTION_BACKWARD_STRING = "BACKWARD"; //$NON-NLS-1$ 
    public static final String                  DIRECTION_OSCILLATE_STRING = "OSCILLATE"; //$NON-NLS-1$ 

    /**
     * The default frame rate of 10 is also the initial value of framesPerSecond.
     */
    public static final int                     DEFAULT_DIRECTION_VALUE = DIRECTION_FORWARD_VALUE;
    public static final int                     DEFAULT_FRAMERATE_VALUE = 10; // updates per sec for
    // continuous time path plot
    // animation
    public static final boolean                 DEFAULT_CONTINUOUS_VALUE = false;

    /**
     * Legend codes run from 0 to 11, and the field starts at 0 (bottom).
     */
    public static final int                     LEGEND_POSITION_BOTTOM_VALUE   = 0;
    public static final int                     LEGEND_POSITION_TOP_VALUE   = 1;
    public static final int                     LEGEND_POSITION_LEFT_VALUE   = 2;
    public static final int                     LEGEND_POSITION_RIGHT_VALUE   = 3;
    public static final int                     LEGEND_POSITION_INSIDEBOTTOM_VALUE   = 4;
    public static final int                     LEGEND_POSITION_INSIDETOP_VALUE   = 5;
    public static final int                     LEGEND_POSITION_INSIDELEFT_VALUE   = 6;
    public static final int                     LEGEND_POSITION_INSIDERIGHT_VALUE   = 7;
    public static final int                     LEGEND_POSITION_INSIDEBOTTOMLEFT_VALUE   = 8;
    public static final int                     LEGEND_POSITION_INSIDETOPRIGHT_VALUE   = 9;
    public static final int                     LEGEND_POSITION_INSIDETOPLEFT_VALUE   = 10;
    public static final int                     LEGEND_POSITION_INSIDEBOTTOMRIGHT_VALUE   = 11;

    // Legend location attribute types as features in plotting
    public static final String                  LEGEND_POSITION_TOP_STRING = "_TOP"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_BOTTOM_STRING = "_BOTTOM"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_LEFT_STRING = "_LEFT"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_RIGHT_STRING = "_RIGHT"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_INSIDETOP_STRING = "_INSIDETOP"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_INSIDEBOTTOM_STRING = "_INSIDEBOTTOM"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_INSIDELEFT_STRING = "_INSIDELEFT"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_INSIDERIGHT_STRING = "_INSIDERIGHT"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_INSIDETOPLEFT_STRING = "_INSIDETOPLEFT"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_INSIDEBOTTOMRIGHT_STRING = "_INSIDEBOTTOMRIGHT"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_INSIDEBOTTOMLEFT_STRING = "_INSIDEBOTTOMLEFT"; //$NON-NLS-1$ 
    public static final String                  LEGEND_POSITION_INSIDETOPRIGHT_STRING = "_INSIDETOPRIGHT"; //$NON-NLS-1$ 

    public static final int                     DEFAULT_LEGEND_POSITION_VALUE = LEGEND_POSITION_BOTTOM_VALUE;

    // Plot Dimension attribute values
    public static final String                  PLOT_TYPE_2D           = "two-dimensional"; //$NON-NLS-1$
    public static final String                  PLOT_TYPE_3D           = "three-dimensional"; //$NON-NLS-1$
    public static final String                  PLOT_TYPE_UNKNOWN      = "unknown"; //$NON-NLS-1$

    public static final String                  DEFAULT_PLOTTYPE_VALUE = PLOT_TYPE_UNKNOWN;
    /**
     * Attribute names for the view scale and the x and y translation, each paired with the key
     * declared on the line after it.
     */
    public static final String                  VIEW_SCALING = "plot-scale"; //$NON-NLS-1$
    public static final InheritedAttributeKey VIEW_SCALING_KEY          = new ScalingAttributeKey();
    public static final String                  VIEW_X_TRANS = "plot-xtrans"; //$NON-NLS-1$
    public static final InheritedAttributeKey VIEW_XTRANS_KEY          = new XTransAttributeKey();
    public static final String                  VIEW_Y_TRANS = "plot-ytrans"; //$NON-NLS-1$
    public static final InheritedAttributeKey VIEW_YTRANS_KEY          = new YTransAttributeKey();

    // Plot attribute types
    public static final String                  PLOT_TYPE              = "type"; //$NON-NLS-1$
    /**
     * Reads from a set of another class return the default, writes to one are ignored, and unknown
     * strings throw.
     */
    public static final InheritedAttributeKey   PLOT_TYPE_KEY          = new PlotTypeAttributeKey();

    // Legend location attribute types
    public static final String                  LEGEND_POSITION              = "legend-position"; //$NON-NLS-1$
    public static final InheritedAttributeKey   LEGEND_POSITION_KEY          = new LegendPositionAttributeKey();

    //reference
    public static final InheritedAttributeKey REFERENCE_KEY = new ReferenceAttributeKey();

    /**
     * Static initializers run in textual order, so every key field above has been constructed
     * before this array is built.
     */
    static
    {
        // The order of this array sets the order in which these keys appear after the superclass
        // keys in getKeys.
        ATTRIBUTE_KEYS = new WmiAttributeKey[] {
            FRAMERATE_KEY,
            DIRECTION_KEY,
            CONTINUOUS_KEY,
            PLOT_TYPE_KEY,
            LEGEND_POSITION_KEY,
            VIEW_SCALING_KEY,
            VIEW_XTRANS_KEY,
            VIEW_YTRANS_KEY,
            REFERENCE_KEY
        };
        // Collects each key under its attribute name; HashMap.put keeps only the last key for a
        // repeated name.
        HashMap<String, WmiAttributeKey> tmpMap = new HashMap<String, WmiAttributeKey>();
        for(int i=0; i < ATTRIBUTE_KEYS.length; i++)
        {
        	// Uses getAttributeName, which returns the name passed to the key's superclass
        	// constructor, as the map key.
        	tmpMap.put(ATTRIBUTE_KEYS[i].getAttributeName(), ATTRIBUTE_KEYS[i]);
        }
    }

    //the get key map function is declared in the base plot attribute set.
    protected HashMap<String, WmiAttributeKey> getKeyMap()
    {
    	return keyMap;
    }
    
    /**
     * Assigns the static field through this, so the new map applies to every instance, not just
     * this one.
     */
    protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap)
    {
    	this.keyMap = keyMap;
    }
        
    
    //
    // Animation speed of the continuous-time path in animation
    //
    public int getFramesPerSecond() {
        return framesPerSecond;
    }
    /**
     * Values below 1 are raised to 1, so 0 or -5 become 1; there is no upper bound.
     * FramerateAttributeKey writes go through this clamp as well.
     */
    public void setFramesPerSecond(int framesPerSecond) {
        this.framesPerSecond = framesPerSecond;
        if (this.framesPerSecond < 1)
            this.framesPerSecond = 1;
    }
    
    //
    // Reference of the continuous-time path in animation
    //
    
    public String getReference() {
      return reference;
    }
    public void setReference(String reference) {
      this.reference = reference;
    }

    //
    // Direction of the continuous-time path in animation
    //
    public int getAnimationDirection() {
        return direction;
    }
    /**
     * Stores the code without a range check; a code other than 1, 2 or 3 is shown as text by the
     * superclass conversion.
     */
    public void setAnimationDirection(int direction) {
        this.direction = direction;
    }

    //
    // Continuous flag of the continuous-time path in animation
    //
    public boolean getContinuous() {
        return continuous;
    }
    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }

    public String getPlottype() {
        return plotDimension;
    }
    /**
     * Does no validation; only PlotTypeAttributeKey.setStringValue restricts the value to the
     * three PLOT_TYPE strings.
     */
    public void setPlottype(String plotDimension) {
        this.plotDimension = plotDimension;
    }

    /**
     * Returns a new array with the superclass keys first and this class's nine keys after them.
     * For example, five superclass keys give a length of 14, with these keys at indices 5 to 13.
     */
    public WmiAttributeKey[] getKeys() {
        WmiAttributeKey[] superKeys = super.getKeys();
        WmiAttributeKey[] result = new WmiAttributeKey[superKeys.length + ATTRIBUTE_KEYS.length];
        System.arraycopy(superKeys, 0, result, 0, superKeys.length);
        System.arraycopy(ATTRIBUTE_KEYS, 0, result, superKeys.length, ATTRIBUTE_KEYS.length);

        return result;
    }

    public double getViewScaling() {
        return viewScaling;
    }

    public double getViewXTranslation() {
      return viewXTrans;
    }

    public double getViewYTranslation() {
      return viewYTrans;
    }

    /**
     * Stores any double, including zero or a negative value.
     */
    public void setViewScaling(double scaleFactor) {
        this.viewScaling = scaleFactor;
    }

    public void setViewXTranslation(double viewXTrans) {
        this.viewXTrans = viewXTrans;
    }

    public void setViewYTranslation(double viewYTrans) {
        this.viewYTrans = viewYTrans;
    }

    public int getLegendPosition() {
        return legendPosition;
    }
    /**
     * Stores the code without checking that it lies in 0 to 11.
     */
    public void setLegendPosition(int legendPosition) {
        this.legendPosition = legendPosition;
    }

    /**
     * Casts without checking, so passing any other kind of attribute set throws
     * ClassCastException.
     */
    private static class FramerateAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {

        private FramerateAttributeKey() {
            super(FRAMERATE, DEFAULT_FRAMERATE_VALUE);
        }

        public int getIntValue(WmiAttributeSet set) {
            return ((PlotTopLevelAttributeSet)set).getFramesPerSecond();
        }
        public void setIntValue(WmiAttributeSet set, int value) {
            ((PlotTopLevelAttributeSet)set).setFramesPerSecond(value);
        }
    }

    /**
     * Declares null as its default, matching the field's initial value.
     */
    private static class ReferenceAttributeKey extends GfxAttributeKeys.PlotStringAttributeKey {

      private ReferenceAttributeKey() {
        super(REFERENCE, null);
      }

      public String getStringValue(WmiAttributeSet attributeSet) {
        return ((PlotTopLevelAttributeSet) attributeSet).getReference();
      }

      public void setStringValue(WmiAttributeSet attributeSet, String value) {
        ((PlotTopLevelAttributeSet)attributeSet).setReference(value);
      }
    }


    /**
     * Converts the direction both as an int code and as the upper-case strings.
     */
    private static class DirectionAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {

        private DirectionAttributeKey() {
            super(ANIMATION_DIRECTION, DEFAULT_DIRECTION_VALUE);
        }

        public int getIntValue(WmiAttributeSet set) {
            return ((PlotTopLevelAttributeSet)set).getAnimationDirection();
        }
        public void setIntValue(WmiAttributeSet set, int value) {
            ((PlotTopLevelAttributeSet)set).setAnimationDirection(value);
        }

        /**
         * Codes 1 to 3 map to their strings; any other code, such as 7, is converted by the
         * superclass.
         */
        public String getStringValue(WmiAttributeSet attributeSet) {
            PlotTopLevelAttributeSet plotAttributeSet = (PlotTopLevelAttributeSet)attributeSet;
            String value = null;
            switch (plotAttributeSet.getAnimationDirection()) {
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
                value = super.getStringValue(plotAttributeSet);
                break;
            }
            return value;
        }

        /**
         * The comparison is exact and case-sensitive, so "forward" or null is handed to the
         * superclass instead of setting a code here.
         */
        public void setStringValue(WmiAttributeSet attributeSet, String value) {
            if ( DIRECTION_FORWARD_STRING.equals(value) )
                 ((PlotTopLevelAttributeSet)attributeSet).setAnimationDirection(DIRECTION_FORWARD_VALUE);
            else if ( DIRECTION_BACKWARD_STRING.equals(value) )
                 ((PlotTopLevelAttributeSet)attributeSet).setAnimationDirection(DIRECTION_BACKWARD_VALUE);
            else if ( DIRECTION_OSCILLATE_STRING.equals(value) )
                 ((PlotTopLevelAttributeSet)attributeSet).setAnimationDirection(DIRECTION_OSCILLATE_VALUE);
            else
              super.setStringValue(attributeSet,value);
        }

    }

    /**
     * Reads and writes the continuous flag, with false as the default.
     */
    private static class ContinuousAttributeKey extends GfxAttributeKeys.PlotBooleanAttributeKey {
        private ContinuousAttributeKey() {
          super(ANIMATION_CONTINUOUS, DEFAULT_CONTINUOUS_VALUE);
        }

        public boolean getBooleanValue(WmiAttributeSet set) {
          return ((PlotTopLevelAttributeSet)set).getContinuous();
        }
        public void setBooleanValue(WmiAttributeSet set, boolean value) {
          ((PlotTopLevelAttributeSet)set).setContinuous(value);
        }
    }

    /**
     * Unlike the int keys, checks the class first; another set reads as 0.0, not the 1.0 default,
     * and writes to it are ignored.
     */
    private static class ScalingAttributeKey extends GfxAttributeKeys.PlotDoubleAttributeKey {

        public ScalingAttributeKey() {
            super(VIEW_SCALING, 1.0);
        }

        public double getDoubleValue(WmiAttributeSet attributeSet) {
            if (attributeSet instanceof PlotTopLevelAttributeSet) {
                return ((PlotTopLevelAttributeSet)attributeSet).getViewScaling();
            }
            else {
                return 0.0;
            }
        }

        public void setDoubleValue(WmiAttributeSet attributeSet, double value) {
            if (attributeSet instanceof PlotTopLevelAttributeSet) {
                ((PlotTopLevelAttributeSet)attributeSet).setViewScaling(value);
            }
        }

    }


    /**
     * Reads 0.0 and ignores writes for a set that is not a PlotTopLevelAttributeSet.
     */
    private static class XTransAttributeKey extends GfxAttributeKeys.PlotDoubleAttributeKey {

        public XTransAttributeKey() {
            super(VIEW_X_TRANS, 0.0);
        }

        public double getDoubleValue(WmiAttributeSet attributeSet) {
            if (attributeSet instanceof PlotTopLevelAttributeSet) {
                return ((PlotTopLevelAttributeSet)attributeSet).getViewXTranslation();
            }
            else {
                return 0.0;
            }
        }

        public void setDoubleValue(WmiAttributeSet attributeSet, double value) {
            if (attributeSet instanceof PlotTopLevelAttributeSet) {
                ((PlotTopLevelAttributeSet)attributeSet).setViewXTranslation(value);
            }
        }

    }

    /**
     * Behaves like XTransAttributeKey, but for the vertical translation.
     */
    private static class YTransAttributeKey extends GfxAttributeKeys.PlotDoubleAttributeKey {

        public YTransAttributeKey() {
            super(VIEW_Y_TRANS, 0.0);
        }

        public double getDoubleValue(WmiAttributeSet attributeSet) {
            if (attributeSet instanceof PlotTopLevelAttributeSet) {
                return ((PlotTopLevelAttributeSet)attributeSet).getViewYTranslation();
            }
            else {
                return 0.0;
            }
        }

        public void setDoubleValue(WmiAttributeSet attributeSet, double value) {
            if (attributeSet instanceof PlotTopLevelAttributeSet) {
                ((PlotTopLevelAttributeSet)attributeSet).setViewYTranslation(value);
            }
        }

    }



    /**
     * Converts the plot dimension, accepting only the three PLOT_TYPE strings.
     */
    private static class PlotTypeAttributeKey extends GfxAttributeKeys.PlotStringAttributeKey {

        private PlotTypeAttributeKey() {
            super(PLOT_TYPE, DEFAULT_PLOTTYPE_VALUE);
        }

        public String getStringValue(WmiAttributeSet set) {
            if (!(set instanceof PlotTopLevelAttributeSet))
                return DEFAULT_PLOTTYPE_VALUE;            
            else
                return ((PlotTopLevelAttributeSet)set).getPlottype();
        }
        /**
         * Returns the string form, so a generic value read gives the same result as
         * getStringValue, including the default for other set types.
         */
        public Object getValue(WmiAttributeSet set) {
        	return this.getStringValue(set);
        }
        public void setStringValue(WmiAttributeSet set, String value) {
            if (!(set instanceof PlotTopLevelAttributeSet))
                return;            
            // A null value fails all three equals checks, so null is rejected just like an unknown
            // string such as "2d".
            if (PLOT_TYPE_2D.equals(value) || PLOT_TYPE_3D.equals(value) || PLOT_TYPE_UNKNOWN.equals(value)) {
                ((PlotTopLevelAttributeSet)set).setPlottype(value);
            }
            else {
                // The message lists the three accepted strings.
                throw new IllegalArgumentException("Value of PLOT_TYPE string attribute must be \""+PLOT_TYPE_2D+"\" or \""+PLOT_TYPE_3D+"\" or \""+PLOT_TYPE_UNKNOWN + "\".");
            }
        }
    }

    /**
     * Casts without checking, like FramerateAttributeKey, so another set type throws
     * ClassCastException.
     */
    private static class LegendPositionAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {

        private LegendPositionAttributeKey() {
            super(LEGEND_POSITION, DEFAULT_LEGEND_POSITION_VALUE);
        }

        public int getIntValue(WmiAttributeSet set) {
            return ((PlotTopLevelAttributeSet)set).getLegendPosition();
        }
        public void setIntValue(WmiAttributeSet set, int value) {
            ((PlotTopLevelAttributeSet)set).setLegendPosition(value);
        }
        /**
         * Codes 0 to 3 map to strings here; inside positions, such as code 5, are converted by the
         * superclass.
         */
        public String getStringValue(WmiAttributeSet attributeSet) {
            PlotTopLevelAttributeSet plotAttributeSet = (PlotTopLevelAttributeSet)attributeSet;
            String value = null;
            switch (plotAttributeSet.getLegendPosition()) {
            case LEGEND_POSITION_TOP_VALUE:
                value = LEGEND_POSITION_TOP_STRING;
                break;
            case LEGEND_POSITION_BOTTOM_VALUE:
                value = LEGEND_POSITION_BOTTOM_STRING;
                break;
            case LEGEND_POSITION_LEFT_VALUE:
                value = LEGEND_POSITION_LEFT_STRING;
                break;
            case LEGEND_POSITION_RIGHT_VALUE:
                value = LEGEND_POSITION_RIGHT_STRING;
                break;
            default:
                value = super.getStringValue(plotAttributeSet);
                break;
            }
            return value;
        }

        /**
         * Recognizes only the four outer position strings; "_INSIDETOP" and other values go to the
         * superclass.
         */
        public void setStringValue(WmiAttributeSet attributeSet, String value) {
            if ( LEGEND_POSITION_TOP_STRING.equals(value) )
                 ((PlotTopLevelAttributeSet)attributeSet).setLegendPosition(LEGEND_POSITION_TOP_VALUE);
            else if ( LEGEND_POSITION_BOTTOM_STRING.equals(value) )
                ((PlotTopLevelAttributeSet)attributeSet).setLegendPosition(LEGEND_POSITION_BOTTOM_VALUE);            
            else if ( LEGEND_POSITION_LEFT_STRING.equals(value) )
                ((PlotTopLevelAttributeSet)attributeSet).setLegendPosition(LEGEND_POSITION_LEFT_VALUE);            
            else if ( LEGEND_POSITION_RIGHT_STRING.equals(value) )
               ((PlotTopLevelAttributeSet)attributeSet).setLegendPosition(LEGEND_POSITION_RIGHT_VALUE);            
            else
                 super.setStringValue(attributeSet, value);
       }

    }
}
