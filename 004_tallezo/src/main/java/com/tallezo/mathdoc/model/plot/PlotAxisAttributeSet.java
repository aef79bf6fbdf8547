package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiUntypedAttributeKey;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxAttributeSet;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeSet;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;

/**
 * A set of attributes for plot axis. Plot component attributes can be inherited 
 * from parent.
 */
public class PlotAxisAttributeSet extends PlotAttributeSet {	
	// settings field for axis.
	// "axislocation"
	private int axisLocation = AXISLOCATION_DEFAULT_VALUE;
	
	// "ticknumber"
	private int tickNumber = TICKNUMBER_DEFAULT_VALUE;
	
	// "gridmajorlines"
	private int gridMajorlines = 0;
	
	// "gridsubticks"
	private int gridSubticks = SUBTICK_UNSPECIFIED_VALUE;
	
	// "axisdimension"
	private int axisDimension = -1;
	
	// "labeldirection"
	private int labelDirection = LABELDIRECTION_DEFAULT_VALUE;
	
	// "xaxismode"
	private boolean isXLogAxis = false;
	
	// "yaxismode"
	private boolean isYLogAxis = false;
	
	// "labelfontfamily"
	private String labelfontfamily = "";
	// "labelfontstyle"
	private String labelfontstyle = "";
	// "labelfontsize"
	private int labelfontsize = 10;
	
	// "tickspacing"
	private String tickspacing = "0.0";
	// "tickspacingfix"
	private String tickspacingfix = "0.0";
	
	/**
	 * Backs TICKSPACINGMULTIPLIER_KEY, whose attribute name is "ticksymbolvalue".
	 */
	private String ticksymbolvalue = "";
	
	/**
	 * Backs TICKSPACINGSYMBOL_KEY. It is held as an Object because that key is untyped.
	 */
	private Object tickspacingsymbol = "";
	
	/**
	 * Maps the name of the attribute to the WmiAttributeKey which defines
	 * its default value.
	 */
	static HashMap keyMap = null;
	
	/**
	 * [2D, 3D] Sets the location of the X,Y axes. Default value
	 * used is AXISLOCATION_DEFAULT_VALUE. AXISLOCATION_ORIGIN_VALUE
	 * will place the axes at the origin. AXISLOCATION_LOW_VALUE (only in 2D)
	 * will put the axis at the lower bound in the x and y direction.
	 * AXISLOCATION_HIGH_VALUE (2D only) will put the axis at the high
	 * bound in the x and y direction. AXISLOCATION_NONE_VALUE will eliminate
	 * the axes lines. AXISLOCATION_LOWBOXED_VALUE will draw a box around
	 * the 3D plot and size it so that the left face of the box is in
	 * the X-Y plane where X is at its minal value and Y is at its maximal value.
	 * AXISLOCATION_HIGHBOXED_VALUE is same as AXISLOCATION_LOWBOXED_VALUE except
	 * that the boxed is sized so that the right face of the box is in
	 * the X-Y plane.
	 */
	public final static InheritedAttributeKey AXIS_LOCATION_KEY = new AxisLocationAttributeKey();
	
	/**
	 * [2D, 3D] Sets the number of ticks on each of the x,y,z axes.
	 * Default value is TICKNUMBER_DEFAULT_VALUE which places six ticks on 
	 * each of the x,y and z axes. TICKNUMBER_GRIDLINE_VALUE removes all 
	 * ticks and tick numbers but draws gridlines for the x and y axes at 
	 * the major tick locations. TICKNUMBER_NONE_VALUE removes all ticks,
	 * tick numbers, and gridlines. 
	 */
	public final static InheritedAttributeKey TICKNUMBER_KEY = new TickNumberAttributeKey();
	
	/**
	 * [2D] Draws gridlines at the major tick locations.
	 * The default is to use the number of lines specfied in the ticks
	 * attribute. This parameter may be used to specify the number of 
	 * lines to use with gridlines=integer. It can also be used to choose 
	 * the locations for the lines at the subticks locations specifying 
	 * gridlines=[list of integers]
	 */
	public final static InheritedAttributeKey GRIDLINESMAJOR_KEY = new GridlinesMajorAttributeKey();
	
	/**
	 * [2D] Overrides the effect of the gridlines option as it is 
	 * used to specify which ticks should have a gridline drawn from
	 * them to the opposite side of the plot. This parameter is used 
	 * only in conjunction with gridlines=list of integers.
	 */
	public final static InheritedAttributeKey GRIDLINESSUBTICKS_KEY = new GridlinesSubticksAttributeKey();
	
	/**
	 * [2D, 3D] This parameter can be used select which of the axes 
	 * will have tick marks. Default value is AXISDIMENSION_X_VALUE.
	 * Use AXISDIMENSION_Y_VALUE to place ticks on the y axis. And
	 * use AXISDIMENSION_Z_VALUE placed ticks on z axis. This parameter
	 * is used only for plots where only one of the axes received ticks.
	 */
	public final static InheritedAttributeKey AXISDIMENSION_KEY = new AxisDimensionAttributeKey();
	
	/**
	 * [2D, 3D] This parameter position the labels around each tick mark. 
	 * Use LABELDIRECTION_DEFAULT_VALUE to allow the labels to be positioned 
	 * in a reasonable way. The default value is LABELDIRECTION_HORIZONTAL_VALUE. 
	 * Use LABELDIRECTION_VERTICAL_VALUE to make the labels be printed
	 * vertically below their corresponding ticks. When a labels is rotated
	 * vertically, its direction is driven by the labeldirection value
	 * which can be set to one of the three values: LABELDIRECTION_LEFTROTATED_VALUE,
	 * LABELDIRECTION_RIGHTROTATED_VALUE and LABELDIRECTION_INVERTED_VALUE.
	 */
	public final static InheritedAttributeKey LABELDIRECTION_KEY = new LabelDirectionAttributeKey();
	
	/** 
	 * [2D] When true, creates a log axis on the x axis.
	 */
	public final static InheritedAttributeKey X_AXIS_MODE_KEY = new AxisModeKey(PlotAxisAttributeSet.XAXISMODE);
	
	/**
	 * [2D] When true, creates a log axis on the y axis.
	 */
	public final static InheritedAttributeKey Y_AXIS_MODE_KEY = new AxisModeKey(PlotAxisAttributeSet.YAXISMODE);
	
	/**
	 * Label font keys. Their values are applied to a font set by updateLabelFontAttributes.
	 */
	public final static InheritedAttributeKey LABELFONTSIZE_KEY = new LabelFontsizeAttributeKey();
	public final static InheritedAttributeKey LABELFONTFAMILY_KEY = new LabelFontfamilyAttributeKey();
	public final static InheritedAttributeKey LABELFONTSTYLE_KEY = new LabelFontstyleAttributeKey();	
	
	/** 
	 * [2D] The default is to place ticks and tick marks as appropriate. 
	 * This option can be used to define how far apart the tick marks 
	 * should be placed or the list of positions of the tick marks. 
	 */
	public final static InheritedAttributeKey TICKSPACING_KEY = new TickspacingAttributeKey();
	
	/** 
	 * [2D] The default is to place ticks and tick marks as appropriate. 
	 * This option can be used to define how the ticks are tied together,
	 * either by hand (fixed=true) or internally (fixed=false).
	 */
	public final static InheritedAttributeKey TICKSPACINGFIX_KEY = new TickspacingfixAttributeKey();
	
	/**
	 * Untyped key that stores any Object. See TickspacingsymbolAttributeKey.
	 */
	public final static InheritedAttributeKey TICKSPACINGSYMBOL_KEY = new TickspacingsymbolAttributeKey();
	
	/**
	 * Registered under the name "ticksymbolvalue", not "tickspacingmultiplier".
	 */
	public final static InheritedAttributeKey TICKSPACINGMULTIPLIER_KEY = new TickspacingmultiplierAttributeKey();
	
	/**
	 * The list of known attribute keys
	 */
	protected final static WmiAttributeKey ATTRIBUTE_KEYS[] = new WmiAttributeKey[] {
		AXIS_LOCATION_KEY,
		TICKNUMBER_KEY,
		GRIDLINESMAJOR_KEY,
		GRIDLINESSUBTICKS_KEY,
		AXISDIMENSION_KEY,
		LABELDIRECTION_KEY,
		X_AXIS_MODE_KEY,
		Y_AXIS_MODE_KEY,
		LABELFONTSIZE_KEY,
		LABELFONTFAMILY_KEY,
		LABELFONTSTYLE_KEY,
		TICKSPACING_KEY,
		TICKSPACINGFIX_KEY, 
		TICKSPACINGSYMBOL_KEY, 
		TICKSPACINGMULTIPLIER_KEY,
	};
	
	
	static{
		HashMap tempMap = new HashMap();
		
		// Loop over all the keys so that we can add each of them to the map.
		for (int i=0;i< ATTRIBUTE_KEYS.length; i++){
			// Keys are indexed by attribute name. Two keys with the same name would leave only the
			// later one.
			tempMap.put(ATTRIBUTE_KEYS[i].getAttributeName(), ATTRIBUTE_KEYS[i]);
		}

	}
	
	/**
	 * Retrieve the table that stores the attributes, in String translations of them.
	 * 
	 * @return The table that stores the attributes.
	 */
	protected HashMap getKeyMap() {
		// Returns the shared static map. It is null until something assigns it.
		return keyMap;
	}
	
	/**
	 * Store the table that stores the attributes, in String translations of them.
	 * 
	 * @param keyMap The table that stores the attributes.
	 */
	protected void setKeyMap(HashMap keyMap) {
		// keyMap is static, so setting it through one instance changes it for every
		// PlotAxisAttributeSet.
		this.keyMap = keyMap;
	}

	///////////////////////////////////////////////////////////////////////
    //Property Getters / Setters pairs
    public final static String AXISLOCATION = "axislocation";
    public final static String TICKNUMBER = "ticknumber";
    public final static String SUBTICKS = "subticks";
    public final static String GRIDMAJORLINES = "gridmajorlines";
    public final static String GRIDSUBTICKS = "gridsubticks";
    public final static String AXISDIMENSION = "axisdimension";
    public final static String LABELDIRECTION = "labeldirection";
    public final static String XAXISMODE = "xaxismode";
    public final static String YAXISMODE = "yaxismode";
    public final static String LABELFONTFAMILY = "labelfontfamily";
    public final static String LABELFONTSTYLE = "labelfontstyle";
    public final static String LABELFONTSIZE = "labelfontsize";
    public final static String TICKSPACING = "tickspacing";
    public final static String TICKSPACINGFIX = "tickspacingfix";
    public final static String TICKSPACINGSYMBOL = "tickspacingsymbol";
    /**
     * The text differs from the constant's name. Renaming it changes the attribute name the key is
     * registered under.
     */
    public final static String TICKSPACINGMULTIPLIER = "ticksymbolvalue";
    
    /**
     * Color.WHITE.getRGB() is 0xFFFFFFFF, which is -1 as an int, so this constant is 0. Its alpha
     * byte is zero, so it can never equal an opaque colour.
     */
    public final static int DEFAULT_COLOR_VALUE = Color.WHITE.getRGB() + 1;
    /**
     * This is 0xFF000000, opaque black in ARGB.
     */
    public final static int DEFAULT_AXIS_COLOR_VALUE = Color.BLACK.getRGB();
    
	public int getAxisLocation() {
		return axisLocation;
	}
	public void setAxisLocation(int axisLocation) {
		// Stored without range checks. AxisLocationAttributeKey reports any value unchanged.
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
	/**
	 * Stored without checks. Negative values are hidden behind the key default on read.
	 */
	public void setGridMajorlines(int gridMajorlines) {
		this.gridMajorlines = gridMajorlines;
	}
	public int getGridSubticks() {
		return gridSubticks;
	}
	public void setGridSubticks(int gridSubticks) {
		this.gridSubticks = gridSubticks;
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
	public void setLabelDirection(int labelDirection) {
		this.labelDirection = labelDirection;
	}
	public boolean isXLogAxis(){
		return this.isXLogAxis;
	}
	public void setXLogAxis(boolean isLog){
		this.isXLogAxis = isLog;
	}
	public boolean isYLogAxis(){
		return this.isYLogAxis;
	}
	public void setYLogAxis(boolean isLog){
		this.isYLogAxis = isLog;
	}
	
	public String getLabelFontfamily(){
		return this.labelfontfamily;
	}
	public void setLabelFontfamily(String fontfamily){
		this.labelfontfamily = fontfamily;
	}
	
	public String getLabelFontstyle(){
		return this.labelfontstyle;
	}
	public void setLabelFontstyle(String fontstyle){
		this.labelfontstyle = fontstyle;
	}
	
	public int getLabelFontsize(){
		return this.labelfontsize;
	}
	/**
	 * Stored without checks. Negative sizes read as 10 through the key, but
	 * updateLabelFontAttributes passes the raw value on.
	 */
	public void setLabelFontsize(int fontsize){
		this.labelfontsize = fontsize;
	}
	
	public String getTickspacing(){
		return this.tickspacing;
	}
	public void setTickspacing(String tickspacing){
		this.tickspacing = tickspacing;
	}
	public void setTickfixed(String fixed){
		this.tickspacingfix = fixed;
	}
	public String getTickfixed(){
		return this.tickspacingfix;
	}
	/**
	 * Accepts any Object, including null.
	 */
	public void setTickspacingsymbol(Object symbol){
		this.tickspacingsymbol = symbol;
	}
	public Object getTickspacingsymbol(){
		return this.tickspacingsymbol;
	}
	public void setTicksymbolvalue(String value){
		this.ticksymbolvalue = value;
	}
	public String getTicksymbolvalue(){
		return this.ticksymbolvalue;
	}
	
	/**
	 * Superclass keys come first, then ATTRIBUTE_KEYS in declaration order. The result is a new
	 * array each call, so changing it does not touch either source.
	 */
	public WmiAttributeKey[] getKeys() {
        WmiAttributeKey[] superKeys = super.getKeys();
        
        // create an array large enough to hold the new keys
        WmiAttributeKey[] allKeys = new WmiAttributeKey[superKeys.length + ATTRIBUTE_KEYS.length];
        System.arraycopy(superKeys, 0, allKeys, 0, superKeys.length);
        System.arraycopy(ATTRIBUTE_KEYS, 0, allKeys, superKeys.length, ATTRIBUTE_KEYS.length);
        return allKeys;
    }
	
	
	/**
	 * Set this specicific related label font attributes to the attribute set
	 * @param fontAttributes
	 */
	public void updateLabelFontAttributes(WmiFontAttributeSet fontAttributes){
		if(fontAttributes != null){
			// The family is copied as stored, even when empty.
			fontAttributes.setFamily(this.labelfontfamily);
			
			// Null style counts as no style. Matching is by case-insensitive substring, so "Bold
			// Italic" sets both flags and "oblique" also counts as italic.
			String fontstyle = this.labelfontstyle!=null?this.labelfontstyle.toLowerCase():"";
			boolean isBold = fontstyle.indexOf("bold")>-1 ? true:false;
			boolean isItalic = fontstyle.indexOf("italic")>-1||fontstyle.indexOf("oblique")>-1 ? true:false;
			
			// Both flags are always written, so a style word that is absent clears any earlier
			// bold or italic.
			fontAttributes.setStyle(Font.BOLD, isBold);
			fontAttributes.setStyle(Font.ITALIC, isItalic);
			fontAttributes.setSize(this.labelfontsize);
			// The foreground comes from getColor(), not from a label-specific colour.
			fontAttributes.setForeground(this.getColor());
		}
	}
	
    /**
     * An untyped key whose default is null. Unlike the string keys it accepts any Object, and it
     * casts to GfxAttributeSet for inheritance.
     */
    private static class TickspacingsymbolAttributeKey extends WmiUntypedAttributeKey {
        private TickspacingsymbolAttributeKey() {
            super(TICKSPACINGSYMBOL, null, WmiAttributeKey.getNextIndex());
        }
        
        /**
         * This constructor passes no inheritance index, unlike the no-argument one.
         */
        private TickspacingsymbolAttributeKey(Object value) {
            super(TICKSPACINGSYMBOL, value);
        }

        /**
         * A null set yields null rather than an exception. Any other set must be a
         * PlotAxisAttributeSet, or the cast throws ClassCastException.
         */
        public Object getValue(WmiAttributeSet attributeSet) {
            Object result = null;
            if (attributeSet != null) {
                result = ((PlotAxisAttributeSet)attributeSet).getTickspacingsymbol();
            }
            return result;
        }

        public void setValue(WmiAttributeSet attributeSet, Object value) {
            if (attributeSet != null) {
                ((PlotAxisAttributeSet)attributeSet).setTickspacingsymbol(value);
            }
        }
        
        /**
         * The set must be a GfxAttributeSet, or the cast throws ClassCastException.
         */
        public boolean isInherited(InheritedAttributeSet attributeSet) {
            return ((GfxAttributeSet)attributeSet).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attributeSet, boolean inherits) {
            ((GfxAttributeSet)attributeSet).setInheritedByIndex(getInheritanceIndex(), inherits);
        }
    }	
	
    /**
     * This key is registered under TICKSPACINGMULTIPLIER, whose text is "ticksymbolvalue". It is
     * backed by the ticksymbolvalue field.
     */
    private static class TickspacingmultiplierAttributeKey extends WmiStringAttributeKey {
        private TickspacingmultiplierAttributeKey() {
            super(TICKSPACINGMULTIPLIER, "", WmiAttributeKey.getNextIndex());
        }
        
        /**
         * A null or empty stored value reads as the key default.
         */
        public String getStringValue(WmiAttributeSet attributeSet) {
        	String tickspacingmultiplier = ((PlotAxisAttributeSet)attributeSet).getTicksymbolvalue();
        	if(tickspacingmultiplier==null||tickspacingmultiplier.length()==0)
        		tickspacingmultiplier = getDefaultValue();
            return tickspacingmultiplier;
        }
        
        public void setStringValue(WmiAttributeSet attributeSet, String value) {
         ((PlotAxisAttributeSet)attributeSet).setTicksymbolvalue(value);
    }
        
        public boolean isInherited(InheritedAttributeSet attributeSet) {
            return ((PlotAttributeSet)attributeSet).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attributeSet, boolean inherits) {
            ((PlotAttributeSet)attributeSet).setInheritedByIndex(getInheritanceIndex(), inherits);
        }        
    }
    
    private static class TickspacingfixAttributeKey extends WmiStringAttributeKey {
        private TickspacingfixAttributeKey() {
            super(TICKSPACINGFIX, "", WmiAttributeKey.getNextIndex());
        }
        
        /**
         * A null or empty stored value reads as the key default. The field starts as "0.0", so a
         * new set reports "0.0".
         */
        public String getStringValue(WmiAttributeSet attributeSet) {
        	String tickspacingfix = ((PlotAxisAttributeSet)attributeSet).getTickfixed();
        	if(tickspacingfix==null||tickspacingfix.length()==0)
        		tickspacingfix = getDefaultValue();
            return tickspacingfix;
        }
        
        public void setStringValue(WmiAttributeSet attributeSet, String value) {
            ((PlotAxisAttributeSet)attributeSet).setTickfixed(value);
        }
        
        public boolean isInherited(InheritedAttributeSet attributeSet) {
            return ((PlotAttributeSet)attributeSet).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attributeSet, boolean inherits) {
            ((PlotAttributeSet)attributeSet).setInheritedByIndex(getInheritanceIndex(), inherits);
        }        
    }	    
    
    private static class TickspacingAttributeKey extends WmiStringAttributeKey {
        private TickspacingAttributeKey() {
            super(TICKSPACING, "", WmiAttributeKey.getNextIndex());
        }
        
        /**
         * The field starts as "0.0", so a new set reports "0.0". The default is used only once the
         * field holds null or empty text.
         */
        public String getStringValue(WmiAttributeSet attributeSet) {
        	String tickspacing = ((PlotAxisAttributeSet)attributeSet).getTickspacing();
        	if(tickspacing==null||tickspacing.length()==0)
        		tickspacing = getDefaultValue();
            return tickspacing;
        }
        
        public void setStringValue(WmiAttributeSet attributeSet, String value) {
            ((PlotAxisAttributeSet)attributeSet).setTickspacing(value);
        }
        
        public boolean isInherited(InheritedAttributeSet attributeSet) {
            return ((PlotAttributeSet)attributeSet).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attributeSet, boolean inherits) {
            ((PlotAttributeSet)attributeSet).setInheritedByIndex(getInheritanceIndex(), inherits);
        }        
    }
    
    /**
     * A separate key with no inheritance override of its own.
     */
    private static class LabelFontsizeAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private LabelFontsizeAttributeKey() {
            super(LABELFONTSIZE, 10, WmiAttributeKey.getNextIndex());
        }

        /**
         * A negative size reads back as 10. Zero is passed through unchanged.
         */
        public int getIntValue(WmiAttributeSet attributeSet) {
            int result = ((PlotAxisAttributeSet)attributeSet).getLabelFontsize();
            if (result < 0) {
                result = getDefaultValue();
            }
            return result;
        }

        public void setIntValue(WmiAttributeSet attributeSet, int value) {
            ((PlotAxisAttributeSet)attributeSet).setLabelFontsize(value);
        }        
    }
    
    private static class LabelFontstyleAttributeKey extends WmiStringAttributeKey {
        private LabelFontstyleAttributeKey() {
            super(LABELFONTSTYLE, "", WmiAttributeKey.getNextIndex());
        }
        
        /**
         * Null or empty reads as the key default. Any other text is returned as stored, without
         * checking for known style words.
         */
        public String getStringValue(WmiAttributeSet attributeSet) {
        	String labelfontstyle = ((PlotAxisAttributeSet)attributeSet).getLabelFontstyle();
        	if(labelfontstyle==null||labelfontstyle.length()==0)
        		labelfontstyle = getDefaultValue();
            return labelfontstyle;
        }
        
        public void setStringValue(WmiAttributeSet attributeSet, String value) {
            ((PlotAxisAttributeSet)attributeSet).setLabelFontstyle(value);
        }
        
        public boolean isInherited(InheritedAttributeSet attributeSet) {
            return ((PlotAttributeSet)attributeSet).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attributeSet, boolean inherits) {
            ((PlotAttributeSet)attributeSet).setInheritedByIndex(getInheritanceIndex(), inherits);
        }        
    }
    
    private static class LabelFontfamilyAttributeKey extends WmiStringAttributeKey {
        private LabelFontfamilyAttributeKey() {
            super(LABELFONTFAMILY, "", WmiAttributeKey.getNextIndex());
        }
        
        /**
         * Null or empty reads as the key default.
         */
        public String getStringValue(WmiAttributeSet attributeSet) {
        	String labelfontfamily = ((PlotAxisAttributeSet)attributeSet).getLabelFontfamily();
        	if(labelfontfamily==null||labelfontfamily.length()==0)
        		labelfontfamily = getDefaultValue();
            return labelfontfamily;
        }
        
        public void setStringValue(WmiAttributeSet attributeSet, String value) {
            ((PlotAxisAttributeSet)attributeSet).setLabelFontfamily(value);
        }
        
        public boolean isInherited(InheritedAttributeSet attributeSet) {
            return ((PlotAttributeSet)attributeSet).isInheritedByIndex(getInheritanceIndex());
        }

        public void setInheritance(InheritedAttributeSet attributeSet, boolean inherits) {
            ((PlotAttributeSet)attributeSet).setInheritedByIndex(getInheritanceIndex(), inherits);
        }        
    }
    
    /**
     * Integer key that also converts between names and codes. See setStringValue and
     * getStringValue.
     */
    private static class LabelDirectionAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private LabelDirectionAttributeKey() {
            super(LABELDIRECTION, LABELDIRECTION_HORIZONTAL_VALUE, WmiAttributeKey.getNextIndex());
        }

        /**
         * A stored LABELDIRECTION_DEFAULT_VALUE (-1) reads back as LABELDIRECTION_HORIZONTAL_VALUE
         * (0), the key default.
         */
        public int getIntValue(WmiAttributeSet attributeSet) {
            int result = ((PlotAxisAttributeSet)attributeSet).getLabelDirection();
            if (result < 0) {
                result = getDefaultValue();
            }
            return result;
        }

        public void setIntValue(WmiAttributeSet attributeSet, int value) {
            ((PlotAxisAttributeSet)attributeSet).setLabelDirection(value);
        }
        
        
        /**
         * Parses the case-insensitive names into stored codes. Null or empty input stores
         * LABELDIRECTION_DEFAULT_VALUE (-1), which getIntValue then reports as the horizontal
         * default. Any other unrecognized text goes to the inherited string handling.
         */
        public void setStringValue(WmiAttributeSet attributeSet, String value){
            if (value != null && value.length() != 0) {
	        	if (LABELDIRECTION_DEFAULT_STRING.equalsIgnoreCase(value)) {
	        		setIntValue(attributeSet, LABELDIRECTION_DEFAULT_VALUE);
	        	} else if (LABELDIRECTION_HORIZONTAL_STRING.equalsIgnoreCase(value)) {
	        		setIntValue(attributeSet, LABELDIRECTION_HORIZONTAL_VALUE);
	        	} else if (LABELDIRECTION_VERTICAL_STRING.equalsIgnoreCase(value)) {
	        		setIntValue(attributeSet, LABELDIRECTION_LEFTROTATED_VALUE);
	        	} else if (LABELDIRECTION_LEFTROTATED_STRING.equalsIgnoreCase(value)) {
	        		setIntValue(attributeSet, LABELDIRECTION_LEFTROTATED_VALUE);
	        	} else if (LABELDIRECTION_RIGHTROTATED_STRING.equalsIgnoreCase(value)) {
	        		setIntValue(attributeSet, LABELDIRECTION_RIGHTROTATED_VALUE);
	        	} else if (LABELDIRECTION_INVERTED_STRING.equalsIgnoreCase(value)) {
	        		setIntValue(attributeSet, LABELDIRECTION_INVERTED_VALUE);
	        	} else {       
	        		if (value.length()==0){
	            		setIntValue(attributeSet, LABELDIRECTION_HORIZONTAL_VALUE);
	        		} else {
	        			super.setStringValue(attributeSet, value);
	        		}
	        	}
            } else {
        		setIntValue(attributeSet, LABELDIRECTION_DEFAULT_VALUE);
            }
        }
        
        /**
         * Turns the stored code back into a name. This is not an exact inverse of setStringValue:
         * "LEFTROTATED" is stored as 2 and reads back as "VERTICAL". DEFAULT (-1) and any unknown
         * code read back as "HORIZONTAL".
         */
        public String getStringValue(WmiAttributeSet attributeSet){
        	String result = null;
            int value  = ((PlotAxisAttributeSet)attributeSet).getLabelDirection(); 
            switch (value) {
		        case LABELDIRECTION_DEFAULT_VALUE:
		        	result = LABELDIRECTION_HORIZONTAL_STRING; break;
		        case LABELDIRECTION_HORIZONTAL_VALUE:
		        	result = LABELDIRECTION_HORIZONTAL_STRING; break;
		        // vertical and left-rotated share the same value
		        case LABELDIRECTION_VERTICAL_VALUE:
		        	result = LABELDIRECTION_VERTICAL_STRING; break;
		        case LABELDIRECTION_RIGHTROTATED_VALUE:
		        	result = LABELDIRECTION_RIGHTROTATED_STRING; break;
		        case LABELDIRECTION_INVERTED_VALUE:
		        	result = LABELDIRECTION_INVERTED_STRING; break;
		        default: 
		        	result = LABELDIRECTION_HORIZONTAL_STRING;
            }
            return result;
        }
    }
    
    private static class AxisDimensionAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private AxisDimensionAttributeKey() {
            super(AXISDIMENSION, AXISDIMENSION_X_VALUE, WmiAttributeKey.getNextIndex());
        }

        /**
         * The field starts at -1, so a new set reports AXISDIMENSION_X_VALUE (0) until a
         * non-negative value is stored.
         */
        public int getIntValue(WmiAttributeSet attributeSet) {
            int result = ((PlotAxisAttributeSet)attributeSet).getAxisDimension();
            if (result < 0) {
                result = getDefaultValue();
            }
            return result;
        }

        public void setIntValue(WmiAttributeSet attributeSet, int value) {
            ((PlotAxisAttributeSet)attributeSet).setAxisDimension(value);
        }        
    }
    
    private static class GridlinesSubticksAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        /**
         * Registered under SUBTICKS ("subticks"), not GRIDSUBTICKS.
         */
        private GridlinesSubticksAttributeKey() {
            super(SUBTICKS, DEFAULT_SUBTICK_VALUE, WmiAttributeKey.getNextIndex());
        }

        /**
         * Returned raw, so SUBTICK_SOME_VALUE (-1) and SUBTICK_UNSPECIFIED_VALUE (-2) stay
         * visible. A new set reports -2, not the key default 0.
         */
        public int getIntValue(WmiAttributeSet attributeSet) {
            return ((PlotAxisAttributeSet)attributeSet).getGridSubticks();
        }

        public void setIntValue(WmiAttributeSet attributeSet, int value) {
            ((PlotAxisAttributeSet)attributeSet).setGridSubticks(value);
        }
    }
    
    private static class GridlinesMajorAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private GridlinesMajorAttributeKey() {
            super(GRIDMAJORLINES, DEFAULT_GRIDLINESMAJOR_VALUE, WmiAttributeKey.getNextIndex());
        }

        /**
         * Any negative count reads back as DEFAULT_GRIDLINESMAJOR_VALUE (1). Zero is returned as
         * is, and zero is the field's starting value.
         */
        public int getIntValue(WmiAttributeSet attributeSet) {
            int result = ((PlotAxisAttributeSet)attributeSet).getGridMajorlines();
            if (result < 0) {
                result = getDefaultValue();
            }
            return result;
        }

        public void setIntValue(WmiAttributeSet attributeSet, int value) {
            ((PlotAxisAttributeSet)attributeSet).setGridMajorlines(value);
        }        
    }
    
    /**
     * One class serves both X_AXIS_MODE_KEY and Y_AXIS_MODE_KEY, and it picks the field by
     * attribute name. The key default is true, but a new set's fields start false.
     */
    private static class AxisModeKey extends GfxAttributeKeys.PlotBooleanAttributeKey {
        public AxisModeKey(String name) {
            super(name, true, WmiAttributeKey.getNextIndex());
        }

        /**
         * A name other than XAXISMODE or YAXISMODE reads as false.
         */
        public boolean getBooleanValue(WmiAttributeSet attributeSet) {
            boolean result = false;
            if ( XAXISMODE.equals(getAttributeName()) ){
            	result = ((PlotAxisAttributeSet)attributeSet).isXLogAxis();
            } else if ( YAXISMODE.equals(getAttributeName())){
            	result = ((PlotAxisAttributeSet)attributeSet).isYLogAxis();
            }
            
            return result;
        }

        /**
         * A name other than XAXISMODE or YAXISMODE is ignored on write.
         */
        public void setBooleanValue(WmiAttributeSet attributeSet, boolean value) {
        	if ( XAXISMODE.equals(getAttributeName())) {
        		((PlotAxisAttributeSet)attributeSet).setXLogAxis(value);
        	} else if (YAXISMODE.equals(getAttributeName())){
        		((PlotAxisAttributeSet)attributeSet).setYLogAxis(value);
            }   
        }        
    }
    
    private static class TickNumberAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private TickNumberAttributeKey() {
            super(TICKNUMBER, DEFAULT_TICKNUMBER_VALUE, WmiAttributeKey.getNextIndex());
        }

        /**
         * Returned raw because every TICKNUMBER_* code is negative. Replacing negatives with the
         * default would turn GRIDLINE (-2) and NONE (-3) into -1.
         */
        public int getIntValue(WmiAttributeSet attributeSet) {
            return ((PlotAxisAttributeSet)attributeSet).getTickNumber();
        }

        public void setIntValue(WmiAttributeSet attributeSet, int value) {
            ((PlotAxisAttributeSet)attributeSet).setTickNumber(value);
        }        
    }


    private static class AxisLocationAttributeKey extends GfxAttributeKeys.PlotIntAttributeKey {
        private AxisLocationAttributeKey() {
            super(AXISLOCATION, AXISLOCATION_DEFAULT_VALUE, WmiAttributeKey.getNextIndex());
        }

        /**
         * Returned raw, with no replacement for negatives, because AXISLOCATION_LOW_VALUE, NONE
         * and DEFAULT are all negative.
         */
        public int getIntValue(WmiAttributeSet attributeSet) {
            return ((PlotAxisAttributeSet)attributeSet).getAxisLocation();
        }

        public void setIntValue(WmiAttributeSet attributeSet, int value) {
            ((PlotAxisAttributeSet)attributeSet).setAxisLocation(value);
        }        
    }

    
    ///////////////////////////////////////////////////////////////////////
    //axises attributes values
    /**
     * [2D, 3D]
     * Part of AXISLOCATION related attribute values
     */
    public final static int AXISLOCATION_LOW_VALUE       = -1;
    /**
     * [2D, 3D]
     * Part of AXISLOCATION related attribute values
     */
    public final static int AXISLOCATION_ORIGIN_VALUE     = 0;
    /**
     * [2D]
     * Part of AXISLOCATION related attribute values
     */
    public final static int AXISLOCATION_HIGH_VALUE       = 1;
    /**
     * Far outside the other codes (-2 to 3), so it cannot be taken for a real location.
     */
    public final static int AXISLOCATION_DEFAULT_VALUE    = -99;
    /**
     * Removes the axis lines.
     */
    public final static int AXISLOCATION_NONE_VALUE       = -2;
    /**
     * [3D]
     * Part of AXISLOCATION related attribute values
     */
    public final static int AXISLOCATION_LOWBOXED_VALUE   = 2;
    /**
     * [3D]
     * Part of AXISLOCATION related attribute values
     */
    public final static int AXISLOCATION_HIGHBOXED_VALUE  = 3;
    
    /**
     * Tick number codes are all negative. See TickNumberAttributeKey for why they are read back
     * unchanged.
     */
    public final static int TICKNUMBER_DEFAULT_VALUE      = -1;
    public final static int TICKNUMBER_GRIDLINE_VALUE     = -2;
    public final static int TICKNUMBER_NONE_VALUE         = -3;
    
    /**
     * Key default for "subticks". It differs from the field's starting value
     * SUBTICK_UNSPECIFIED_VALUE.
     */
    public final static int DEFAULT_SUBTICK_VALUE		  = 0;
    
    /**
     * Same value as TICKNUMBER_DEFAULT_VALUE, and used as the key default.
     */
    public final static int DEFAULT_TICKNUMBER_VALUE		  = -1;
    
    /**
     * SOME and UNSPECIFIED are negative and are read back unchanged.
     */
    public final static int SUBTICK_SOME_VALUE			  = -1;
    
    public final static int SUBTICK_UNSPECIFIED_VALUE		  = -2;
    
    public final static int DEFAULT_GRIDLINESTYLE_VALUE   = 1;
    /**
     * What GridlinesMajorAttributeKey reports for a negative stored count.
     */
    public final static int DEFAULT_GRIDLINESMAJOR_VALUE  = 1;
    public final static int DEFAULT_GRIDLINETHICKNESS_VALUE = 1;
   
    
    /**
     * Axis dimension codes are non-negative. A negative stored value reads back as X.
     */
    public final static int AXISDIMENSION_X_VALUE         = 0;
    public final static int AXISDIMENSION_Y_VALUE         = 1;
    /**
     * [3D]
     * Part of AXISDIMENSION related attribute values
     */
    public final static int AXISDIMENSION_Z_VALUE         = 2;
    
    /**
     * Default string to express labelDirection value as default.
     * OM compatible string is "DEFAULT".
     */
    public final static String LABELDIRECTION_DEFAULT_STRING = "DEFAULT";
    /**
     * Default string to express labelDirection value as horizontal.
     * OM compatible string is "HORIZONTAL".
     */
    public final static String LABELDIRECTION_HORIZONTAL_STRING = "HORIZONTAL";
    /**
     * Default string to express labelDirection value as vertical.
     * OM compatible string is "VERTICAL".
     */
    public final static String LABELDIRECTION_VERTICAL_STRING = "VERTICAL";
    /**
     * Default string to express labelDirection value as left-rotated.
     * OM compatible string is "LEFTROTATED".
     */
    public final static String LABELDIRECTION_LEFTROTATED_STRING = "LEFTROTATED";
    /**
     * Default string to express labelDirection value as right-rotated.
     * OM compatible string is "RIGHTROTATED".
     */
    public final static String LABELDIRECTION_RIGHTROTATED_STRING = "RIGHTROTATED";
    /**
     * Default string to express labelDirection value as inverted.
     * OM compatible string is "INVERTED".
     */
    public final static String LABELDIRECTION_INVERTED_STRING = "INVERTED";
    
    /**
     * Default labelDirection value: DEFAULT.
     */
    public final static int LABELDIRECTION_DEFAULT_VALUE     = -1;
    /**
     * Label direction codes: DEFAULT -1, HORIZONTAL 0, RIGHTROTATED 1, VERTICAL/LEFTROTATED 2,
     * INVERTED 3.
     */
    public final static int LABELDIRECTION_HORIZONTAL_VALUE  = 0;
    /**
     * VERTICAL and LEFTROTATED must stay equal. Otherwise setStringValue and getStringValue no
     * longer agree on what "VERTICAL" means.
     */
    public final static int LABELDIRECTION_VERTICAL_VALUE    = 2;
    public final static int LABELDIRECTION_LEFTROTATED_VALUE = 2;
    public final static int LABELDIRECTION_RIGHTROTATED_VALUE = 1;
    public final static int LABELDIRECTION_INVERTED_VALUE    = 3;
    
    /**
     * Default value of labelDirection: DEFAULT.
     */
    public final static int DEFAULT_LABELDIRECTION_VALUE     = LABELDIRECTION_DEFAULT_VALUE;
    
}
