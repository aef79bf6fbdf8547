/*
 * Holds the axis-level plot settings on top of the frame settings it inherits: where an axis sits,
 * tick count and spacing, grid lines, label direction and font, log-scale flags per dimension,
 * polar tick options and tickmark number format. Each setting lives in a plain field with a getter
 * and setter, and is also exposed through a static attribute key object. Generic attribute code
 * reaches a field by its attribute name through that key, which casts the set to this class and
 * calls the matching accessor. getKeys joins the inherited keys with this class's keys so both
 * groups are visited together. updateLabelFontAttributes turns the stored label font settings into
 * a font attribute set.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;

/**
 * Every key object below casts the incoming WmiAttributeSet to this class, so a key must only be
 * used with instances of this class or its subclasses, or the cast throws ClassCastException.
 */
public class PlotAxisAttributeSet extends PlotFrameAttributeSet {
    /**
     * Static initializers run in textual order, so this must stay above the key constants:
     * LabelFontsizeAttributeKey copies it as its default when constructed, and moving it below
     * would give that key a default of 0.
     */
    private static int LABEL_FONT_SIZE = WmiFontResolver.getScaledFontSize(10.0f);
    
    /**
     * Starts at the -99 sentinel rather than one of the real locations (-2 to 3), so code can tell
     * an unset location from an explicit one.
     */
    private int axisLocation = AXISLOCATION_DEFAULT_VALUE;
    /**
     * Starts at -1, the same value as TICKNUMBER_DEFAULT_VALUE.
     */
    private int tickNumber = DEFAULT_TICKNUMBER_VALUE;
    private int gridMajorlines = 0;
    /**
     * Starts at -2 (unspecified), while its key reports 0 as its default, so an untouched set
     * reads back -2 through getIntValue.
     */
    private int gridSubticks = SUBTICK_UNSPECIFIED_VALUE;
    /**
     * Starts at -1, below every real dimension; AxisDimensionAttributeKey.getIntValue turns any
     * negative value into dimension 0 (X).
     */
    private int axisDimension = AXISDIMENSION_X_VALUE - 1;
    /**
     * -1 means "use the default"; LabelDirectionAttributeKey reads it back as 0 (horizontal).
     */
    private int labelDirection = LABELDIRECTION_DEFAULT_VALUE;
    private boolean isXLogAxis = false;
    private boolean isYLogAxis = false;
    private boolean isZLogAxis = false;
    
    /**
     * An empty family or style is reported through the keys as their empty-string default;
     * updateLabelFontAttributes passes the family on as stored.
     */
    private String labelfontfamily = "";
    private String labelfontstyle = "";
    private int labelfontsize = LABEL_FONT_SIZE;
    
    /**
     * Spacing values are kept as text; the field starts as "0.0", but the key's default is "",
     * which is returned only after the field is set to null or "".
     */
    private String tickspacing = "0.0";
    private String tickspacingfix = "0.0";
    private String ticksymbolvalue = "";
    /**
     * Typed as Object so any symbol value can be stored; it starts as "" while its key's default
     * is null.
     */
    private Object tickspacingsymbol =  "";
    
    //polar coordinate tickmark attributes
    private double zeroThetaLocation = 0;
    private String angularDirection = COUNTERCLOCKWISE;
    private String angularUnit = RADIANS;
    private double zeroRadiusShift = 0;

    private int tickmarkFormat = TICKMARK_FORMAT_DEFAULT_VALUE;
	/**
	 * Name-to-key lookup shared by all instances; getKeyMap and setKeyMap read and write this
	 * single static field, and it starts as null.
	 */
	static HashMap<String, WmiAttributeKey> keyMap = null;
    /**
     * Each of these keys binds one attribute name to one field; the Plot*AttributeKey classes they
     * extend are assignable to InheritedAttributeKey.
     */
    public final static InheritedAttributeKey AXIS_LOCATION_KEY = new AxisLocationAttributeKey();
    public final static InheritedAttributeKey TICKNUMBER_KEY = new TickNumberAttributeKey();
    public final static InheritedAttributeKey GRIDLINESMAJOR_KEY = new GridlinesMajorAttributeKey();
    public final static InheritedAttributeKey GRIDLINESSUBTICKS_KEY = new GridlinesSubticksAttributeKey();
    public final static InheritedAttributeKey AXISDIMENSION_KEY = new AxisDimensionAttributeKey();
    public final static InheritedAttributeKey LABELDIRECTION_KEY = new LabelDirectionAttributeKey();
    /**
     * One AxisModeKey class serves all three dimensions; the name passed in decides which log flag
     * it reads and writes.
     */
    public final static InheritedAttributeKey X_AXIS_MODE_KEY = new AxisModeKey(PlotAxisAttributeSet.XAXISMODE);
    public final static InheritedAttributeKey Y_AXIS_MODE_KEY = new AxisModeKey(PlotAxisAttributeSet.YAXISMODE);
    public final static InheritedAttributeKey Z_AXIS_MODE_KEY = new AxisModeKey(PlotAxisAttributeSet.ZAXISMODE);
    public final static InheritedAttributeKey LABELFONTFAMILY_KEY = new LabelFontfamilyAttributeKey();
    public final static InheritedAttributeKey LABELFONTSIZE_KEY = new LabelFontsizeAttributeKey();
    public final static InheritedAttributeKey LABELFONTSTYLE_KEY = new LabelFontstyleAttributeKey();
    
    public final static InheritedAttributeKey TICKSPACING_KEY = new TickspacingAttributeKey();
    public final static InheritedAttributeKey TICKSPACINGFIX_KEY = new TickspacingfixAttributeKey();
    public final static InheritedAttributeKey TICKSPACINGSYMBOL_KEY = new TickspacingsymbolAttributeKey();
    public final static InheritedAttributeKey TICKSPACINGMULTIPLIER_KEY = new TickspacingmultiplierAttributeKey();

    public final static InheritedAttributeKey ZEROTHETALOCATION_KEY = new ZeroThetaLocationAttributeKey();
    public final static InheritedAttributeKey ANGULAR_DIRECTION_KEY = new AngularDirectionAttributeKey();
    public final static InheritedAttributeKey ANGULAR_UNIT_KEY = new AngularUnitAttributeKey();
    public final static InheritedAttributeKey ZERO_RADIUS_SHIFT_KEY = new ZeroRadiusShiftAttributeKey();
    public final static InheritedAttributeKey TICKMARKS_FORMAT_KEY = new TickmarkFormatAttributeKey();
    /**
     * Lists every key declared above, 21 in all; getKeys appends this array after the inherited
     * keys, so a new key is only visited by generic attribute code if it is added here.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = { AXIS_LOCATION_KEY, TICKNUMBER_KEY,
            GRIDLINESMAJOR_KEY, GRIDLINESSUBTICKS_KEY, AXISDIMENSION_KEY, LABELDIRECTION_KEY,
            X_AXIS_MODE_KEY, Y_AXIS_MODE_KEY, Z_AXIS_MODE_KEY, LABELFONTSIZE_KEY,
            LABELFONTFAMILY_KEY, LABELFONTSTYLE_KEY, TICKSPACING_KEY, TICKSPACINGFIX_KEY, TICKSPACINGSYMBOL_KEY,
            TICKSPACINGMULTIPLIER_KEY, ZEROTHETALOCATION_KEY, ANGULAR_DIRECTION_KEY, ANGULAR_UNIT_KEY,
            ZERO_RADIUS_SHIFT_KEY, TICKMARKS_FORMAT_KEY
    };

    static {
	    	// Builds a lookup from each key's attribute name to the key; the attribute names are
	    	// all distinct, so no entry overwrites another. This block must follow ATTRIBUTE_KEYS,
	    	// since static initializers run top to bottom and the array would still be null
	    	// otherwise.
	    	HashMap<String, WmiAttributeKey> map = new HashMap<String, WmiAttributeKey>();
	    	for (int i = 0; i < PlotAxisAttributeSet.ATTRIBUTE_KEYS.length; ++i) {
	    		map.put(PlotAxisAttributeSet.ATTRIBUTE_KEYS[i].getAttributeName(), PlotAxisAttributeSet.ATTRIBUTE_KEYS[i]);
	    	}
    	}
    
    public static final int DEFAULT_COLOR_VALUE = Color.WHITE.getRGB() + 1; // to
    // force
    // default
    // color to
    // black
    public static final String AXISLOCATION = "axislocation";
    /**
     * Attribute names used by the keys. TICKSPACINGMULTIPLIER holds "ticksymbolvalue" and
     * TICKMARKFORMAT holds "fractionaltickmarks", so the text of a name need not match its
     * constant.
     */
    public static final String TICKNUMBER = "ticknumber";
    public static final String SUBTICKS = "subticks";
    public static final String GRIDMAJORLINES = "gridmajorlines";
    public static final String GRIDSUBTICKS = "gridsubticks";
    public static final String AXISDIMENSION = "axisdimension";
    public static final String LABELDIRECTION = "labeldirection";
    public static final String XAXISMODE = "xaxismode";
    public static final String YAXISMODE = "yaxismode";
    public static final String ZAXISMODE = "zaxismode";
    public static final String LABELFONTFAMILY = "labelfontfamily";
    public static final String LABELFONTSTYLE = "labelfontstyle";
    public static final String LABELFONTSIZE = "labelfontsize";
    public static final String TICKSPACING = "tickspacing";
    public static final String TICKSPACINGFIX = "tickspacingfix";
    public static final String TICKSPACINGSYMBOL = "tickspacingsymbol";
    public static final String TICKSPACINGMULTIPLIER = "ticksymbolvalue";
    public static final String ZERO_THETA_LOCATION = "zerothetalocation";
    public static final String ANGULAR_DIRECTION = "angulardirection";
    public static final String ANGULAR_UNIT = "angularunit";
    public static final String ZERO_RADIAL_SHIFT= "zeroradialshift";
    public static final String TICKMARKFORMAT = "fractionaltickmarks";

    public static final int DEFAULT_AXIS_COLOR_VALUE = Color.BLACK.getRGB();
    /**
     * Axis placements. NONE (-2) and DEFAULT (-99) lie outside the run -1..3, so a range test on
     * -1..3 alone tells whether an explicit placement was given.
     */
    public static final int AXISLOCATION_LOW_VALUE = -1;
    public static final int AXISLOCATION_ORIGIN_VALUE = 0;
    public static final int AXISLOCATION_HIGH_VALUE = 1;
    public static final int AXISLOCATION_NONE_VALUE = -2;
    public static final int AXISLOCATION_DEFAULT_VALUE = -99;
    public static final int AXISLOCATION_LOWBOXED_VALUE = 2;
    public static final int AXISLOCATION_HIGHBOXED_VALUE  = 3;

    /**
     * Negative tick numbers are mode codes rather than counts: -1 default, -2 gridline, -3 none.
     */
    public static final int TICKNUMBER_DEFAULT_VALUE = -1;
    public static final int TICKNUMBER_GRIDLINE_VALUE = -2;
    public static final int TICKNUMBER_NONE_VALUE = -3;

    // subticks
    public static final int DEFAULT_SUBTICK_VALUE = 0;
    public static final int DEFAULT_TICKNUMBER_VALUE = -1;
    /**
     * Subtick codes: -1 stands for "some" and -2 for unspecified, which is the gridSubticks start
     * value.
     */
    public static final int SUBTICK_SOME_VALUE = -1;
    public static final int SUBTICK_UNSPECIFIED_VALUE = -2;
    

    public static final int DEFAULT_GRIDLINESTYLE_VALUE = 1;
    public static final int DEFAULT_GRIDLINESMAJOR_VALUE = 1;
    public static final int DEFAULT_GRIDLINETHICKNESS_VALUE = 1;
    /**
     * Dimension indices 0, 1 and 2 for X, Y and Z; AxisDimensionAttributeKey reads negative stored
     * values as 0.
     */
    public static final int AXISDIMENSION_X_VALUE = 0;
    public static final int AXISDIMENSION_Y_VALUE = 1;
    public static final int AXISDIMENSION_Z_VALUE = 2;
    public static final int LABELDIRECTION_DEFAULT_VALUE = -1;
    public static final int LABELDIRECTION_HORIZONTAL_VALUE = 0;
    /**
     * VERTICAL and LEFTROTATED share the value 2, so both strings store the same number and it
     * always reads back as "VERTICAL".
     */
    public static final int LABELDIRECTION_VERTICAL_VALUE = 2;
    public static final int LABELDIRECTION_LEFTROTATED_VALUE = 2;
    public static final int LABELDIRECTION_RIGHTROTATED_VALUE = 1;
    public static final int LABELDIRECTION_INVERTED_VALUE = 3;
    public static final int DEFAULT_LABELDIRECTION_VALUE = -1;
   

    /**
     * Text forms matched case-insensitively by LabelDirectionAttributeKey.setStringValue and
     * produced by getLabelDirectionString.
     */
    public static final String LABELDIRECTION_DEFAULT_STRING = "DEFAULT";
    public static final String LABELDIRECTION_HORIZONTAL_STRING = "HORIZONTAL";
    public static final String LABELDIRECTION_VERTICAL_STRING = "VERTICAL";
    public static final String LABELDIRECTION_LEFTROTATED_STRING = "LEFTROTATED";
    public static final String LABELDIRECTION_RIGHTROTATED_STRING = "RIGHTROTATED";
    public static final String LABELDIRECTION_INVERTED_STRING = "INVERTED";
    
    //angular direction strings
    public static final String ZERO_TOP = "ZEROTOP";
    public static final String ZERO_RIGHT = "ZERORIGHT";
    public static final String ZERO_LEFT = "ZEROLEFT";
    public static final String ZERO_DOWN = "ZERODOWN";
    public static final String CLOCKWISE = "CLOCKWISE";
    public static final String COUNTERCLOCKWISE = "COUNTERCLOCKWISE";
    public static final String RADIANS = "RADIANS";
    public static final String DEGREES = "DEGREES";
    
    /**
     * Tickmark number formats held in tickmarkFormat; the default is the normal format, 0.
     */
    public static final int TICKMARK_FORMAT_NORMAL_VALUE = 0;
    public static final int TICKMARK_FORMAT_FRACTION_VALUE = 1;
    public static final int TICKMARK_FORMAT_PI_TICKMARKS_VALUE = 2;
    public static final int TICKMARK_FORMAT_DEFAULT_VALUE = TICKMARK_FORMAT_NORMAL_VALUE;
    
    public static final String TICKMARK_FORMAT_PITICKS_NAME = "_PITICKS";
    public static final String TICKMARKS_DEFAULT_ALIAS = "_DECIMALTICKS";
    
    public static final String LOCATION_NONE_STRING = "NONE";
    
    public PlotAxisAttributeSet() {
        super();
    }

    
    /**
     * Returns the map last stored through setKeyMap; because the field is static, this is the same
     * object for every instance.
     */
    protected HashMap<String, WmiAttributeKey> getKeyMap() {
    		return PlotAxisAttributeSet.keyMap;
	}

	/**
	 * Replaces the lookup for the whole class, not just for this instance.
	 */
	protected void setKeyMap(HashMap<String, WmiAttributeKey> km) {
		keyMap = km;
	}
	
	public int getAxisLocation() {
        return axisLocation;
    }

    public void setAxisLocation(int axisLocation) {
        this.axisLocation = axisLocation;
    }

    public int getTickNumber() {
        return tickNumber;
    }

    public void setTickNumber(int tickNumber) {
        this.tickNumber = tickNumber;
    }

    public int getGridMajorlines() {
        return gridMajorlines;
    }

    public void setGridMajorlines(int gridMajorlines) {
        this.gridMajorlines = gridMajorlines;
    }

    public int getGridSubticks() {
        return gridSubticks;
    }

    public void setGridSubticks(int gridSubticks) {
        this.gridSubticks = gridSubticks;
    }

    public String getAngularUnit() {
    	return angularUnit;
    }
    
    public void setAngularUnit(String unit) {
    	angularUnit = unit;
    }
    
    public String getAngularDirection() {
    	return angularDirection;
    }
    
    public void setAngularDirection(String direction) {
    	angularDirection = direction;
    }
    
    public double getZeroRadiusShift() {
    	return zeroRadiusShift;
    }
    
    public void setZeroRadiusShift(double shift) {
    	zeroRadiusShift = shift;
    }
    
    public int getAxisDimension() {
        return axisDimension;
    }

    public void setAxisDimension(int axisDimension) {
        this.axisDimension = axisDimension;
    }

    public int getLabelDirection() {
        return labelDirection;
    }

    public void setLabelDirection(int labeldirection) {
        this.labelDirection = labeldirection;
    }

    
    public boolean isXLogAxis() {
		return isXLogAxis;
	}

	public void setXLogAxis(boolean isXLogAxis) {
		this.isXLogAxis = isXLogAxis;
	}

	public boolean isYLogAxis() {
		return isYLogAxis;
	}

	public void setYLogAxis(boolean isYLogAxis) {
		this.isYLogAxis = isYLogAxis;
	}

	public boolean isZLogAxis() {
		return isZLogAxis;
	}

	public void setZLogAxis(boolean isZLogAxis) {
		this.isZLogAxis = isZLogAxis;
	}

	public String getLabelFontfamily()
    {
        return labelfontfamily;
    }
    
    public void setLabelFontfamily(String fontfamily)
    {
        labelfontfamily = fontfamily;
    }

    
    public String getLabelFontstyle()
    {
        return labelfontstyle;
    }

    public void setLabelFontstyle(String fontstyle)
    {
        labelfontstyle = fontstyle;
    }
    
    public int getLabelFontsize()
    {
        return labelfontsize;
    }
    
    public void setLabelFontsize(int fontsize)
    {
        labelfontsize = fontsize;
    }

    public String getTickspacing() {
    	return tickspacing;
    }
    
    public void setTickspacing(String tickspacing) {
    	this.tickspacing = tickspacing;
    }
    
    /**
     * Stores the value read and written under the "tickspacingfix" attribute.
     */
    public void setTickfixed(String tickfix) {
    	tickspacingfix = tickfix;
    }

    public String getTickfixed() {
    	return tickspacingfix;
    }
    
    /**
     * No type check is done, so whatever object is passed is handed back unchanged by
     * getTickspacingsymbol and the key's getValue.
     */
    public void setTickspacingsymbol(Object tickspacingsymbol) {
    	this.tickspacingsymbol = tickspacingsymbol;
    }
    
    public Object getTickspacingsymbol() {
    	return tickspacingsymbol;
    }

    /**
     * Stores the value read and written under the "ticksymbolvalue" attribute.
     */
    public void setTicksymbolvalue(String ticksymbolvalue) {
    	this.ticksymbolvalue = ticksymbolvalue;
    }
    
    public String getTicksymbolvalue() {
    	return ticksymbolvalue;
    }
    
    public void setZeroThetaLocation(double zeroTheta) {
    	zeroThetaLocation = zeroTheta;
    	
    }
    
    public int getTickmarkFormat() {
        return tickmarkFormat;
    }

    public void setTickmarkFormat(int tickmarkFormat) {
        this.tickmarkFormat = tickmarkFormat;
    }
    
    public double getZeroThetaLocation() {
    	return zeroThetaLocation;
    }
    
    /**
     * Builds a new array each call with the inherited keys first and this class's 21 keys after
     * them; for example, if the parent returns 5 keys, the result holds 26, with AXIS_LOCATION_KEY
     * at index 5.
     */
    public WmiAttributeKey[] getKeys() {
        WmiAttributeKey[] otherKeys = super.getKeys();
        WmiAttributeKey[] allKeys = new WmiAttributeKey[otherKeys.length + ATTRIBUTE_KEYS.length];
        System.arraycopy(otherKeys, 0, allKeys, 0, otherKeys.length);
        System.arraycopy(ATTRIBUTE_KEYS, 0, allKeys, otherKeys.length, ATTRIBUTE_KEYS.length);
        return allKeys;
    }

    /**
     * Copies the label font settings into the given font attributes, and does nothing when it is
     * null; the colour comes from the inherited getColor.
     */
    public void updateLabelFontAttributes(WmiFontAttributeSet attributes)
    {
        if (attributes != null) {
            attributes.setFamily(labelfontfamily);
            // Style is matched as a lowercase substring, so "BoldItalic" becomes "bolditalic" and
            // sets both bold and italic; "Oblique" alone sets italic, and a null style clears
            // both.
            String fontStyle = labelfontstyle != null ? labelfontstyle.toLowerCase() : "";
            int boldIndex = fontStyle.indexOf("bold");
            int italicIndex = fontStyle.indexOf("italic");
            int obliqueIndex = fontStyle.indexOf("oblique");
            boolean bold = boldIndex > -1;
            boolean italic = italicIndex > -1 || obliqueIndex > -1;
            
            // Both flags are set explicitly, true or false, so styles carried in from an earlier
            // call are overwritten rather than kept.
            attributes.setStyle(Font.BOLD, bold);
            attributes.setStyle(Font.ITALIC, italic);
            // The size is passed as stored, without the negative-to-default step that
            // LabelFontsizeAttributeKey.getIntValue applies.
            attributes.setSize(labelfontsize);
            attributes.setForeground(getColor());
        }
    }
   
    /**
     * Reads and writes axisLocation as it stands; no range check is done, so the -99 start value
     * comes back unchanged.
     */
    private static class AxisLocationAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private AxisLocationAttributeKey() {
            super(AXISLOCATION, AXISLOCATION_DEFAULT_VALUE);
        }

        public int getIntValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            return axisSet.getAxisLocation();
        }
        
        public void setIntValue(WmiAttributeSet set, int value) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            axisSet.setAxisLocation(value);
        }
    }


    private static class TickNumberAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private TickNumberAttributeKey() {
            super(TICKNUMBER, TICKNUMBER_DEFAULT_VALUE);
        }

        public int getIntValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            return axisSet.getTickNumber();
        }
        
        public void setIntValue(WmiAttributeSet set, int value) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            axisSet.setTickNumber(value);
        }
    }

    /**
     * The key's default is 1, while the field starts at 0, so an untouched set reports 0
     * gridlines.
     */
    private static class GridlinesMajorAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private GridlinesMajorAttributeKey() {
            super(GRIDMAJORLINES, DEFAULT_GRIDLINESMAJOR_VALUE);
        }

        public int getIntValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            int majorLines = axisSet.getGridMajorlines();
            // Any negative stored count is reported as the key default; for example, -5 reads back
            // as 1.
            if (majorLines < 0)
                majorLines = getDefaultValue();
            return majorLines;
        }
        
        public void setIntValue(WmiAttributeSet set, int value) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            axisSet.setGridMajorlines(value);
        }
    }

    /**
     * Registered under SUBTICKS ("subticks") with a default of 0; reads and writes the
     * gridSubticks field without mapping its negative codes.
     */
    private static class GridlinesSubticksAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
    	    
        private GridlinesSubticksAttributeKey() {
            super(SUBTICKS, 0);
        }

        public int getIntValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            return axisSet.getGridSubticks();
        }
        
        public void setIntValue(WmiAttributeSet set, final int value) {	
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            
            axisSet.setGridSubticks(value);
          }
    }

    private static class AxisDimensionAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private AxisDimensionAttributeKey() {
            super(AXISDIMENSION, AXISDIMENSION_X_VALUE);
        }

        public int getIntValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            int dimension = axisSet.getAxisDimension();
            // A fresh instance stores -1, so this returns 0 (X) until a dimension is set.
            if (dimension < 0)
                dimension = getDefaultValue();
            return dimension;
        }
        
        public void setIntValue(WmiAttributeSet set, int value) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            axisSet.setAxisDimension(value);
        }
    }

    /**
     * Besides its int form, this key accepts and produces the text names of the label directions.
     */
    private static class LabelDirectionAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private LabelDirectionAttributeKey() {
            super(LABELDIRECTION, LABELDIRECTION_HORIZONTAL_VALUE);
        }

        public int getIntValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            int direction = axisSet.getLabelDirection();
            // The stored -1 "default" is reported as the key default 0 (horizontal).
            if (direction < 0)
                direction = getDefaultValue();
            return direction;
        }
        
        public void setIntValue(WmiAttributeSet set, int value) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            axisSet.setLabelDirection(value);
        }
        /**
         * Maps a direction name, case-insensitively, to its code. Null or empty text stores -1,
         * and "vertical" stores 2, the same as "leftrotated".
         */
        public void setStringValue(WmiAttributeSet set, String value) {
            
            if (value == null || value.length() == 0) {
                setIntValue(set, LABELDIRECTION_DEFAULT_VALUE);
                return;
            }
            else if (LABELDIRECTION_DEFAULT_STRING.equalsIgnoreCase(value)) {
                setIntValue(set, LABELDIRECTION_DEFAULT_VALUE);
            }
            else if(LABELDIRECTION_HORIZONTAL_STRING.equalsIgnoreCase(value)) {
                setIntValue(set, LABELDIRECTION_HORIZONTAL_VALUE);
            }
            else if (LABELDIRECTION_VERTICAL_STRING.equalsIgnoreCase(value)) {
                setIntValue(set, LABELDIRECTION_LEFTROTATED_VALUE);
            }
            else if (LABELDIRECTION_LEFTROTATED_STRING.equalsIgnoreCase(value)) {
                setIntValue(set, LABELDIRECTION_LEFTROTATED_VALUE);
            }
            else if (LABELDIRECTION_RIGHTROTATED_STRING.equalsIgnoreCase(value)) {
                setIntValue(set, LABELDIRECTION_RIGHTROTATED_VALUE);
            }
            else if (LABELDIRECTION_INVERTED_STRING.equalsIgnoreCase(value)) {
                setIntValue(set, LABELDIRECTION_INVERTED_VALUE);
            }
            else if (value.length() == 0) {
                setIntValue(set, LABELDIRECTION_HORIZONTAL_VALUE);
            }
            else {
                // Text matching no direction name is passed to the inherited PlotIntAttributeKey
                // handling.
                super.setStringValue(set, value);
            }
        }
        /**
         * Converts the stored code back to its name. For example, after
         * setStringValue("LeftRotated") the field holds 2, and this returns "VERTICAL".
         */
        public String getStringValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            int direction = axisSet.getLabelDirection();
            return getLabelDirectionString( direction );
            
        }
        
    }
    
    /**
     * Turns a direction code into its name. -1, 0 and any unknown code all give "HORIZONTAL", so
     * this never returns null; 2 gives "VERTICAL", because the LEFTROTATED and VERTICAL codes are
     * the same.
     */
    private static String getLabelDirectionString(int direction) {
        String str = null;
        switch(direction) {
        case LABELDIRECTION_DEFAULT_VALUE:
            str = LABELDIRECTION_HORIZONTAL_STRING;
            break;
        case LABELDIRECTION_HORIZONTAL_VALUE:
            str = LABELDIRECTION_HORIZONTAL_STRING;
            break;
        case LABELDIRECTION_RIGHTROTATED_VALUE:
            str = LABELDIRECTION_RIGHTROTATED_STRING;
            break;
        case LABELDIRECTION_VERTICAL_VALUE:
            str = LABELDIRECTION_VERTICAL_STRING;
            break;
        case LABELDIRECTION_INVERTED_VALUE:
            str = LABELDIRECTION_INVERTED_STRING;
            break;
        default:
            str = LABELDIRECTION_HORIZONTAL_STRING;
            break;
            
        }
        return str;
    }

    /**
     * Uses the scaled LABEL_FONT_SIZE as its default, the same value the labelfontsize field
     * starts with.
     */
    private static class LabelFontsizeAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private LabelFontsizeAttributeKey() {
            super(LABELFONTSIZE, LABEL_FONT_SIZE);
        }

        public int getIntValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            int fontsize = axisSet.getLabelFontsize();
            // A negative stored size reads back as the scaled default size; 0 and positive values
            // are returned as stored.
            if (fontsize < 0)
                fontsize = getDefaultValue();
            return fontsize;
        }
        
        public void setIntValue(WmiAttributeSet set, int value) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            axisSet.setLabelFontsize(value);
        }
    }

    /**
     * Empty or null families are reported as "", the key default; updateLabelFontAttributes reads
     * the field directly instead of going through this key.
     */
    private static class LabelFontfamilyAttributeKey extends GfxAttributeKeys.PlotStringAttributeKey {
        private LabelFontfamilyAttributeKey(){
            super(LABELFONTFAMILY, ""); 
        }
        
        public String getStringValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            String fontfamily = axisSet.getLabelFontfamily();            
            if (fontfamily == null || fontfamily.length() == 0) {
                fontfamily = getDefaultValue();
            }
            return fontfamily;
        }
        
        public void setStringValue(WmiAttributeSet set, String value) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            axisSet.setLabelFontfamily(value);
        }
    }
    
    /**
     * Like the family key, this reports a null style as ""; any text is stored as given and parsed
     * later by updateLabelFontAttributes.
     */
    private static class LabelFontstyleAttributeKey extends GfxAttributeKeys.PlotStringAttributeKey {
        private LabelFontstyleAttributeKey(){
            super(LABELFONTSTYLE, ""); 
        }
        
        public String getStringValue(WmiAttributeSet set) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            String fontstyle = axisSet.getLabelFontstyle();
            if (fontstyle == null  || fontstyle.length() == 0) {
                fontstyle = getDefaultValue();
            }
            return fontstyle;
        }
        
        public void setStringValue(WmiAttributeSet set, String value) {
            PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            axisSet.setLabelFontstyle(value);
        }
    }    

    /**
     * The field starts as "0.0", so this returns "0.0" until the value is set to null or "", after
     * which it returns "".
     */
    private static class TickspacingAttributeKey extends GfxAttributeKeys.PlotStringAttributeKey {
        private TickspacingAttributeKey(){
            super(TICKSPACING, "");
        }
        public String getStringValue(WmiAttributeSet set) {
             PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
             String tickspacing = axisSet.getTickspacing();
             if (tickspacing == null || tickspacing.length() == 0) {
            	 tickspacing = getDefaultValue();
             }
             return tickspacing;
         }
         
         public void setStringValue(WmiAttributeSet set, String value) {
             PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
             axisSet.setTickspacing(value);
         }
     }
    /**
     * Same pattern as the spacing key, but for tickspacingfix, which is reached through
     * getTickfixed and setTickfixed.
     */
    private static class TickspacingfixAttributeKey extends GfxAttributeKeys.PlotStringAttributeKey {
        private TickspacingfixAttributeKey(){
            super(TICKSPACINGFIX, "");
        }
        public String getStringValue(WmiAttributeSet set) {
             PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
             String tickfix = axisSet.getTickfixed();
             if (tickfix == null || tickfix.length() == 0) {
            	 tickfix = getDefaultValue();
             }
             return tickfix;
         }
         
         public void setStringValue(WmiAttributeSet set, String value) {
             PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
             axisSet.setTickfixed(value);
         }
     }

    /**
     * Works on untyped values, so the symbol object passes through with no conversion.
     */
    private static class TickspacingsymbolAttributeKey extends GfxAttributeKeys.PlotUntypedAttributeKey {
	        private TickspacingsymbolAttributeKey(){
	            super(TICKSPACINGSYMBOL, null); 
	        }
	        private TickspacingsymbolAttributeKey(Object defaultValue){
	            super(TICKSPACINGSYMBOL, defaultValue); 
	        }
	        public Object getValue(WmiAttributeSet set) {
	             PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
	             Object tickspacingsymbol = null;
	             // A null set gives null on read and is skipped on write instead of throwing; a
	             // set of the wrong type still fails at the cast above.
	             if (axisSet != null) {
	            	 tickspacingsymbol = axisSet.getTickspacingsymbol();
	             }
	             return tickspacingsymbol;
	         }
	         
	         public void setValue(WmiAttributeSet set, Object value) {
	             PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
	             if (axisSet != null)
	            	 axisSet.setTickspacingsymbol(value);
	         }
     }
    /**
     * Stores ticksymbolvalue under the attribute name "ticksymbolvalue"; empty or null text reads
     * back as "".
     */
    private static class TickspacingmultiplierAttributeKey extends GfxAttributeKeys.PlotStringAttributeKey {
        private TickspacingmultiplierAttributeKey(){
            super(TICKSPACINGMULTIPLIER, "");
        }
        public String getStringValue(WmiAttributeSet set) {
             PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
             String ticksymbol = axisSet.getTicksymbolvalue();
             if (ticksymbol == null || ticksymbol.length() == 0) {
            	 ticksymbol = getDefaultValue();
             }
             return ticksymbol;
         }
         
         public void setStringValue(WmiAttributeSet set, String value) {
             PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
             axisSet.setTicksymbolvalue(value);
         }
     }

    
    /**
     * The angle is stored and returned as a double with no unit conversion; angularUnit records
     * which unit it uses.
     */
    private static class ZeroThetaLocationAttributeKey extends GfxAttributeKeys.PlotDoubleAttributeKey {
    	private ZeroThetaLocationAttributeKey(){
    		super(ZERO_THETA_LOCATION, 0.0); 
    	}
    	
    	public double getDoubleValue(WmiAttributeSet set){
    		PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
    		return axisSet.getZeroThetaLocation();
    	}
    	
    	public void setDoubleValue(WmiAttributeSet set, double value){
    		PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
    		axisSet.setZeroThetaLocation(value);
    	}
    }
    
    /**
     * Returns the stored text with no fallback, so it is "COUNTERCLOCKWISE" on a fresh set, and
     * null if set to null, not the key's "" default.
     */
    private static class AngularDirectionAttributeKey extends GfxAttributeKeys.PlotStringAttributeKey {
		private AngularDirectionAttributeKey(){
	    		super(ANGULAR_DIRECTION, ""); 
	    	}
	    	
	    	public String getStringValue(WmiAttributeSet set){
	    		PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
	    		return axisSet.getAngularDirection();
	    	}
	    	
	    	public void setStringValue(WmiAttributeSet set, String value){
	    		PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
	    		axisSet.setAngularDirection(value);
	    	}
    }

	/**
	 * Same pattern as the direction key: a fresh set reads "RADIANS", and no check limits the text
	 * to RADIANS or DEGREES.
	 */
	private static class AngularUnitAttributeKey extends GfxAttributeKeys.PlotStringAttributeKey {
		private AngularUnitAttributeKey(){
	    		super(ANGULAR_UNIT, ""); 
	    	}
	    	
	    	public String getStringValue(WmiAttributeSet set){
	    		PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
	    		return axisSet.getAngularUnit();
	    	}
	    	
	    	public void setStringValue(WmiAttributeSet set, String value){
	    		PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
	    		axisSet.setAngularUnit(value);
	    	}
    }
	 
	/**
	 * Registered under "zeroradialshift" and backed by the zeroRadiusShift field; both the key
	 * default and the field start value are 0.0.
	 */
	private static class ZeroRadiusShiftAttributeKey extends GfxAttributeKeys.PlotDoubleAttributeKey {
		private ZeroRadiusShiftAttributeKey(){
	    	 super(ZERO_RADIAL_SHIFT, 0.0); 
	     }
		 
	     public double getDoubleValue(WmiAttributeSet set){
	    	 PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
	    	 return axisSet.getZeroRadiusShift();
	     }
	     
	     public void setDoubleValue(WmiAttributeSet set, double value){
	    	 PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
	    	 axisSet.setZeroRadiusShift(value);
	     }
	}
	
	/**
	 * Reads and writes the private tickmarkFormat field directly, which a nested class may do, so
	 * this key skips the public accessors.
	 */
	private static class TickmarkFormatAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        public TickmarkFormatAttributeKey() {
            super(TICKMARKFORMAT, TICKMARK_FORMAT_DEFAULT_VALUE);
        }

        public int getIntValue(WmiAttributeSet set) {
        	PlotAxisAttributeSet axisSet = (PlotAxisAttributeSet) set;
            return axisSet.tickmarkFormat;
        }

        public void setIntValue(WmiAttributeSet set, int value) {
        	PlotAxisAttributeSet plotSet = (PlotAxisAttributeSet) set;
            plotSet.tickmarkFormat = value;
        }
	  
    }
	
    /**
     * Built with true as the key default, while all three log flags start false, so a fresh set
     * reads false for each axis.
     */
    private static class AxisModeKey extends GfxAttributeKeys.PlotBooleanAttributeKey {
        public AxisModeKey(String key) {
            super(key, true);
        }
        
        public boolean getBooleanValue( WmiAttributeSet set ) {
            boolean log = false;
            // The attribute name given to the constructor picks the X, Y or Z flag; a name
            // matching none of the three reads false.
            if (XAXISMODE.equals(getAttributeName())) {
                log = ((PlotAxisAttributeSet)set).isXLogAxis();
            }
            else if (YAXISMODE.equals(getAttributeName())) {
                log = ((PlotAxisAttributeSet)set).isYLogAxis();
            }
            else if (ZAXISMODE.equals(getAttributeName())) {
                log = ((PlotAxisAttributeSet)set).isZLogAxis();
            }
            return log;
        }
        
        /**
         * Writes the flag chosen by the attribute name; for a name matching none of the three,
         * nothing is written.
         */
        public void setBooleanValue( WmiAttributeSet set, boolean value ) {
            if (XAXISMODE.equals(getAttributeName())) {
                ((PlotAxisAttributeSet)set).setXLogAxis(value);
            }
            else if (YAXISMODE.equals(getAttributeName())) {
                ((PlotAxisAttributeSet)set).setYLogAxis(value);
            }
            else if (ZAXISMODE.equals(getAttributeName())) {
                ((PlotAxisAttributeSet)set).setZLogAxis(value);
            }
        }
    }
    
}
