/*
 * Holds the state of an embedded plot component: the plot as either an expression string or a Dag,
 * its detected dimension, animation, smartplot and click-mode flags, the animation delay, and the
 * click, hover, start and end coordinates. Generic attribute code reads and writes this state
 * through the keys in ATTRIBUTE_KEYS, and each nested key class casts the attribute set to this
 * type and calls its matching getter or setter. Setting a plot value through
 * WmiPlotValueKey.setValue keeps the expression, the Dag and the dimension consistent with each
 * other. addAttributes copies the Dag, dimension and flag fields from another plot set, since
 * several of them have no key of their own.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiCaptionAttributeSet;
import com.tallezo.mathdoc.model.WmiDoubleAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;

/**
 * Attribute set for an embedded plot component.
 */
public class WmiECPlotAttributeSet extends WmiEmbeddedComponentAttributeSet {

	/**
	 * Dimension codes returned by getPlotDimension and stored in dims; setPlotDimension maps any
	 * other value to DIM_UNKNOWN.
	 */
	public static final int DIM_UNKNOWN = 0;
	public static final int DIM_2D = 2;
	public static final int DIM_3D = 3;
	
	/**
	 * getPlotDimension reads only the 2D names and builds each 3D name by appending "3D", so a 2D
	 * entry such as "PLOT" yields "PLOT3D".
	 */
	protected static final String[] PLOT_2D_FUNCTIONS = {"PLOT", "ANIMATE", "SMARTPLOT"};
	protected static final String[] PLOT_3D_FUNCTIONS = {"PLOT3D", "ANIMATE3D", "SMARTPLOT3D"};
	
	/**
	 * Attribute names handed to the key constructors below; WmiClickDragPropertyKey compares its
	 * own name against the coordinate names to pick a field.
	 */
	public static final String PLOT_VALUE_PROPERTY       = "value";
	public static final String PLOT_DIMENSION_PROPERTY   = "dimension";
	public static final String FRAME_FORWARD_PROPERTY    = "frameforwards";
	public static final String FRAME_BACKWARD_PROPERTY   = "framebackwards";
	public static final String FRAME_TO_END_PROPERTY     = "toend";
	public static final String FRAME_TO_START_PROPERTY   = "tostart";
	public static final String ANIMATE_PLAY_PROPERTY     = "play";
	public static final String ANIMATE_STOP_PROPERTY     = "stop";
	public static final String ANIMATE_PAUSE_PROPERTY    = "pause";
	public static final String ANIMATE_CONTINUOS_PROPERTY = "continuous";
	public static final String ANIMATE_DELAY_PROPERTY     = "delay";
	public static final String ANIMATE_FRAME_PROPERTY     = "frame";
	public static final String ANIMATE_FRAME_COUNT_PROPERTY = "framecount";
	public static final String CLICK_X_PROPERTY = "clickx";
	public static final String CLICK_Y_PROPERTY = "clicky";
	public static final String HOVER_X_PROPERTY = "hoverx";
	public static final String HOVER_Y_PROPERTY = "hovery";
	public static final String START_X_PROPERTY = "startx";
	public static final String START_Y_PROPERTY = "starty";
	public static final String END_X_PROPERTY = "endx";
	public static final String END_Y_PROPERTY = "endy";

	public static final String CLICK_MODE_DEFAULT_PROPERTY = "clickdefault";

	public static final WmiAttributeKey BACKGROUND_COLOR_KEY = new WmiECBackgroundColorKey();
	public static final WmiAttributeKey ANIMATE_DELAY_KEY = new WmiAnimationDelayPropertyKey();
	public static final WmiAttributeKey ANIMATE_CONTINUOUS_KEY = new WmiAnimateContinuousPropertyKey(false);	

	/**
	 * All eight coordinate keys share one class and differ only in their property name, which
	 * selects the field they read and write.
	 */
	public static final WmiAttributeKey CLICK_X_KEY = new WmiECPlotAttributeSet.WmiClickDragPropertyKey(CLICK_X_PROPERTY);
	public static final WmiAttributeKey CLICK_Y_KEY = new WmiECPlotAttributeSet.WmiClickDragPropertyKey(CLICK_Y_PROPERTY);
	public static final WmiAttributeKey HOVER_X_KEY = new WmiECPlotAttributeSet.WmiClickDragPropertyKey(HOVER_X_PROPERTY);
	public static final WmiAttributeKey HOVER_Y_KEY = new WmiECPlotAttributeSet.WmiClickDragPropertyKey(HOVER_Y_PROPERTY);
	public static final WmiAttributeKey START_X_KEY = new WmiECPlotAttributeSet.WmiClickDragPropertyKey(START_X_PROPERTY);
	public static final WmiAttributeKey START_Y_KEY = new WmiECPlotAttributeSet.WmiClickDragPropertyKey(START_Y_PROPERTY);
	public static final WmiAttributeKey END_X_KEY = new WmiECPlotAttributeSet.WmiClickDragPropertyKey(END_X_PROPERTY);
	public static final WmiAttributeKey END_Y_KEY = new WmiECPlotAttributeSet.WmiClickDragPropertyKey(END_Y_PROPERTY);
	public static final WmiAttributeKey CLICK_MODE_DEFAULT_KEY = new WmiECPlotAttributeSet.WmiPlotClickModeDefaultKey();

	public static final WmiAttributeKey EC_PLOT_VALUE_KEY = new WmiPlotValueKey();
	/**
	 * Both pixel sizes default to 400.
	 */
	public static final WmiAttributeKey EC_PLOT_WIDTH_KEY = new WmiECPixelWidthKey(400);
	public static final WmiAttributeKey EC_PLOT_HEIGHT_KEY = new WmiECPixelHeightKey(400);

	/**
	 * Returned by getKeys; the constructor walks this array to seed integer keys, so a new key's
	 * position in it affects the order they are seeded.
	 */
	protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = {
		EC_ID_KEY, 
		EC_TOOLTIP_KEY, 
		EC_VISIBLE_KEY, 
		EC_PLOT_VALUE_KEY,
		EC_PLOT_WIDTH_KEY,
		EC_PLOT_HEIGHT_KEY,
		ANIMATE_CONTINUOUS_KEY,
		ANIMATE_DELAY_KEY,
		BACKGROUND_COLOR_KEY,
		CLICK_X_KEY,
		CLICK_Y_KEY,
		HOVER_X_KEY,
		HOVER_Y_KEY,
		START_X_KEY,
		START_Y_KEY,
		END_X_KEY,
		END_Y_KEY,
		CLICK_MODE_DEFAULT_KEY,
		WmiCaptionAttributeSet.LABEL_REFERENCE,
		WmiCaptionAttributeSet.DRAW_CAPTION,
		WmiCaptionAttributeSet.CAPTION_POSITION,
		WmiCaptionAttributeSet.CAPTION_ALIGNMENT, 
		new WmiECShowBorderKey()
	};

	/**
	 * Plot-space coordinates of the last click, hover and drag start and end; all start at 0 and
	 * are reached through WmiClickDragPropertyKey.
	 */
	private double clickX = 0;
	private double clickY = 0;
	private double hoverX = 0;
	private double hoverY = 0;
	private double startX = 0;
	private double startY = 0;
	private double endX = 0;
	private double endY = 0;
	
	/**
	 * WmiPlotValueKey.setValue holds at most one of plotExpression and plotDag: a string value
	 * fills the expression and clears the Dag, a non-string Dag fills the Dag and clears the
	 * expression.
	 */
	protected String plotExpression  = null;
	private Dag plotDag = null;
	private boolean isAnimation = false;
	/**
	 * Recomputed by setPlotDag from the Dag's function name, so it stays DIM_UNKNOWN while the
	 * plot is held only as text.
	 */
	private int dims = DIM_UNKNOWN;
	private boolean isSmartplot = false;
	private Dag smartPlotDag = null;
	private boolean isContinuous = false;
	/**
	 * Matches the default of 100 given to WmiAnimationDelayPropertyKey.
	 */
	private int delay = 100;
	private boolean clickModeDefault = false;
	
	/**
	 * Calls the overridable getKeys, so a subclass that returns its own array gets its own integer
	 * keys seeded.
	 */
	public WmiECPlotAttributeSet() {
		super();
		
		// seed every integer-valued key with its default value
		WmiAttributeKey[] attrKeys = this.getKeys();
		// Each WmiIntAttributeKey is stored with its default boxed as an Integer; for example the
		// delay key is added with 100, while keys of other types keep no seeded attribute.
		if(attrKeys != null && attrKeys.length >  0) {
			for(int i=0; i<attrKeys.length; i++) {
				WmiAttributeKey attrKey = attrKeys[i];
				if(attrKey instanceof WmiIntAttributeKey) {
					WmiIntAttributeKey intAttrKey = (WmiIntAttributeKey) attrKey;
					this.addAttribute(intAttrKey, new Integer(intAttrKey.getDefaultValue()));
				}
			}
		}
	}
	
	/**
	 * Returns DIM_UNKNOWN for null or for any Dag that is not a function whose name matches a
	 * listed plot name or that name plus "3D".
	 */
	public static int getPlotDimension(Dag fn) {
		int dim = DIM_UNKNOWN;
		if(fn != null && DagUtil.isFunction(fn)) {
			// The dim check ends the scan at the first match; for ANIMATE3D, i=0 tests PLOT and
			// PLOT3D and misses, then i=1 matches ANIMATE3D and sets DIM_3D.
			for(int i=0; dim == DIM_UNKNOWN && i<PLOT_2D_FUNCTIONS.length; i++) {
				String prefix = PLOT_2D_FUNCTIONS[i];
				String prefix3D = PLOT_2D_FUNCTIONS[i] + "3D";
				if (DagUtil.isFunctionNamed(fn, prefix)) {
					dim = DIM_2D;
				} else if (DagUtil.isFunctionNamed(fn, prefix3D)) {
					dim = DIM_3D;
				}
			}			
		}
		
		return dim;
	}
	
	/**
	 * Returns the same field as getPlotDimension().
	 */
	public int getDimension() {
		return dims;
	}
	
	public boolean isAnimation() {
		return isAnimation;
	}
	
	public void setIsAnimation(boolean isAnimation){
		this.isAnimation = isAnimation;
	}
	
	public boolean isSmartplot() {
		return isSmartplot;
	}
	
	public void setIsSmartplot(boolean isSmartplot){
		this.isSmartplot = isSmartplot;
	}
	
	public Dag getPlotDag() {
		return plotDag;
	}
	
	/**
	 * The dimension is derived from the new Dag here, so passing null also resets dims to
	 * DIM_UNKNOWN.
	 */
	public void setPlotDag(Dag plotDag) {	
		this.plotDag = plotDag;	
		this.dims = getPlotDimension(plotDag);
	}
	
	public Dag getSmartplotDag() {
		return smartPlotDag;
	}
	
	public void setSmartplotDag(Dag smartPlotDag) {	
		this.smartPlotDag = smartPlotDag;				
	}
	
	/**
	 * Limits dims to the three codes; for example 4 or -1 become DIM_UNKNOWN.
	 */
	protected void setPlotDimension(int dim) {
		switch(dim){
			case DIM_2D:
			case DIM_3D:
				this.dims = dim;
				break;
			default:
				this.dims = DIM_UNKNOWN;
		}
	}
	
	/**
	 * Clamped to at least 1, so 0 or -20 are stored as 1 and getAnimationDelay never returns less
	 * than 1.
	 */
	public void setAnimationDelay(int delay){
		this.delay = Math.max(1, delay);
	}
	
	public int getAnimationDelay(){
		return delay;
	}

	public int getPlotDimension(){
		return dims;
	}
	
	public boolean isContinuous(){
		return isContinuous;
	}
	
	public void setIsContinuous(boolean isContinuous){
		this.isContinuous = isContinuous;
	}
	
	public WmiAttributeKey[] getKeys() {
		return ATTRIBUTE_KEYS;
	}

	public String getPlotExpression() {
		return plotExpression;
	}
	
	public void setPlotExpression(String expression) {
		this.plotExpression = expression;
	}

	public boolean getClickDefault() {
		return clickModeDefault;
	}
	
	public void setClickDefault(boolean value) {
		clickModeDefault = value;
	}
	
	/**
	 * After the superclass merge, fields with no entry in ATTRIBUTE_KEYS are copied straight from
	 * a peer that is also a plot set; any other set type adds nothing here.
	 */
	public void addAttributes(WmiAttributeSet attributes) {
		super.addAttributes(attributes);
		if (attributes instanceof WmiECPlotAttributeSet) {
			WmiECPlotAttributeSet peerSet = (WmiECPlotAttributeSet) attributes;
			this.dims = peerSet.dims;
			this.isAnimation = peerSet.isAnimation;
			this.isSmartplot = peerSet.isSmartplot;
			// Assigns references, so both sets then hold the same Dag objects.
			this.plotDag = peerSet.plotDag;
			this.smartPlotDag = peerSet.smartPlotDag;
			this.clickModeDefault = peerSet.clickModeDefault;
		}		
	}
		
	public double getClickX() {
		return clickX;
	}

	public void setClickX(double clickX) {
		this.clickX = clickX;
	}

	public double getClickY() {
		return clickY;
	}

	public void setClickY(double clickY) {
		this.clickY = clickY;
	}

	public double getHoverX() {
		return hoverX;
	}

	public void setHoverX(double hoverX) {
		this.hoverX = hoverX;
	}

	public double getHoverY() {
		return hoverY;
	}

	public void setHoverY(double hoverY) {
		this.hoverY = hoverY;
	}

	public double getStartX() {
		return startX;
	}

	public void setStartX(double startX) {
		this.startX = startX;
	}

	public double getStartY() {
		return startY;
	}

	public void setStartY(double startY) {
		this.startY = startY;
	}

	public double getEndX() {
		return endX;
	}

	public void setEndX(double endX) {
		this.endX = endX;
	}

	public double getEndY() {
		return endY;
	}

	public void setEndY(double endY) {
		this.endY = endY;
	}

	/**
	 * Double-valued key whose attribute name selects one of the eight coordinate fields; the peer
	 * must be a WmiECPlotAttributeSet, otherwise the cast throws ClassCastException.
	 */
	public static class WmiClickDragPropertyKey extends WmiDoubleAttributeKey {	
		public WmiClickDragPropertyKey(String propName) {
			super(propName, 0);
		}
		
		/**
		 * Compares the key's name against each coordinate name in turn and returns the first
		 * match's field.
		 */
		public double getDoubleValue(WmiAttributeSet peer) {
			if (getAttributeName().equals(CLICK_X_PROPERTY)) {
				return ((WmiECPlotAttributeSet) peer).getClickX();
			}
			else if (getAttributeName().equals(CLICK_Y_PROPERTY)) {
				return ((WmiECPlotAttributeSet) peer).getClickY();
			}
			else if (getAttributeName().equals(HOVER_X_PROPERTY)) {
				return ((WmiECPlotAttributeSet) peer).getHoverX();
			}
			else if (getAttributeName().equals(HOVER_Y_PROPERTY)) {
				return ((WmiECPlotAttributeSet) peer).getHoverY();
			}
			else if (getAttributeName().equals(START_X_PROPERTY)) {
				return ((WmiECPlotAttributeSet) peer).getStartX();
			}
			else if (getAttributeName().equals(START_Y_PROPERTY)) {
				return ((WmiECPlotAttributeSet) peer).getStartY();
			}
			else if (getAttributeName().equals(END_X_PROPERTY)) {
				return ((WmiECPlotAttributeSet) peer).getEndX();
			}
			else if (getAttributeName().equals(END_Y_PROPERTY)) {
				return ((WmiECPlotAttributeSet) peer).getEndY();
			}
			// Reached by a key whose name is none of the eight coordinate names; the matching
			// setter likewise does nothing for such a name.
			return 0;
		}
		
		public void setDoubleValue(WmiAttributeSet peer, double value) {
			if (getAttributeName().equals(CLICK_X_PROPERTY)) {
				((WmiECPlotAttributeSet) peer).setClickX(value);
			}
			else if (getAttributeName().equals(CLICK_Y_PROPERTY)) {
				((WmiECPlotAttributeSet) peer).setClickY(value);
			}
			else if (getAttributeName().equals(HOVER_X_PROPERTY)) {
				((WmiECPlotAttributeSet) peer).setHoverX(value);
			}
			else if (getAttributeName().equals(HOVER_Y_PROPERTY)) {
				((WmiECPlotAttributeSet) peer).setHoverY(value);
			}
			else if (getAttributeName().equals(START_X_PROPERTY)) {
				((WmiECPlotAttributeSet) peer).setStartX(value);
			}
			else if (getAttributeName().equals(START_Y_PROPERTY)) {
				((WmiECPlotAttributeSet) peer).setStartY(value);
			}
			else if (getAttributeName().equals(END_X_PROPERTY)) {
				((WmiECPlotAttributeSet) peer).setEndX(value);
			}
			else if (getAttributeName().equals(END_Y_PROPERTY)) {
				((WmiECPlotAttributeSet) peer).setEndY(value);
			}	
		}
	}	
	
	/**
	 * Integer key for the animation delay, with a default of 100 and values passed through
	 * setAnimationDelay, so stored delays are at least 1.
	 */
	protected static class WmiAnimationDelayPropertyKey extends WmiIntAttributeKey {
		
		public WmiAnimationDelayPropertyKey() {
			super(ANIMATE_DELAY_PROPERTY, 100);
		}
		public int getIntValue(WmiAttributeSet peer) {
			return ((WmiECPlotAttributeSet)peer).getAnimationDelay();
		}
		public void setIntValue(WmiAttributeSet peer, int value) {
			((WmiECPlotAttributeSet)peer).setAnimationDelay(value);
		}
		/**
		 * Turns any value into text before storing it: a string Dag gives its data, any other Dag
		 * is printed with DagBuilder.lPrint, and other objects use String.valueOf, so a null value
		 * becomes "null".
		 */
		public void setValue(WmiAttributeSet attrs, Object value) {
			Dag valueExpr = null;
    		String expressionString = null;
    		if (value instanceof Dag) {
    			valueExpr = (Dag) value;
    			if (DagUtil.isString(valueExpr)) {
    				expressionString = valueExpr.getData();
    			} else {
    				expressionString = DagBuilder.lPrint(valueExpr);
    			}
    		} else {
    			expressionString = String.valueOf(value);
    		}
    		
    		// Text is passed on to setStringValue instead of setIntValue.
    		this.setStringValue(attrs, expressionString);
		}
	}
	
	/**
	 * Reads and writes isContinuous; a set of another type reads as false and ignores writes.
	 */
	protected static class WmiAnimateContinuousPropertyKey extends WmiBooleanAttributeKey {
		
		public WmiAnimateContinuousPropertyKey(boolean defaultVal) {
			super(ANIMATE_CONTINUOS_PROPERTY, defaultVal);
		}
		
		public boolean getBooleanValue(WmiAttributeSet attr) {
			boolean continuous = false;
			if (attr instanceof WmiECPlotAttributeSet) {
				WmiECPlotAttributeSet ecAttr = (WmiECPlotAttributeSet) attr;
				continuous = ecAttr.isContinuous();
			}
			return continuous;
		}
		
	    public void setBooleanValue(WmiAttributeSet attr, boolean value) {
	    	if (attr instanceof WmiECPlotAttributeSet) {
				WmiECPlotAttributeSet ecAttr = (WmiECPlotAttributeSet) attr;
				ecAttr.setIsContinuous(value);
	    	}
	    }
	}
	
	/**
	 * Reads and writes clickModeDefault, defaulting to false; a set of another type reads as false
	 * and ignores writes.
	 */
	protected static class WmiPlotClickModeDefaultKey extends WmiBooleanAttributeKey {
		
		public WmiPlotClickModeDefaultKey() {
			super(CLICK_MODE_DEFAULT_PROPERTY, false);
		}
		
		public boolean getBooleanValue(WmiAttributeSet attr) {
			boolean defaultMode = false;
			if (attr instanceof WmiECPlotAttributeSet) {
				WmiECPlotAttributeSet ecAttr = (WmiECPlotAttributeSet) attr;
				defaultMode = ecAttr.getClickDefault();
			}
			return defaultMode;
		}
		
	    public void setBooleanValue(WmiAttributeSet attr, boolean value) {
	    	if (attr instanceof WmiECPlotAttributeSet) {
				WmiECPlotAttributeSet ecAttr = (WmiECPlotAttributeSet) attr;
				ecAttr.setClickDefault(value);
	    	}
	    }
	}
	
	/**
	 * String key for the plot value; getStringValue returns only plotExpression, so it gives null
	 * while the plot is held as a Dag.
	 */
	protected static class WmiPlotValueKey extends WmiStringAttributeKey {

		public WmiPlotValueKey() {
			super(PLOT_VALUE_PROPERTY, null);
		}
		
		public String getStringValue(WmiAttributeSet attr) {
			String value = null;
			if (attr instanceof WmiECPlotAttributeSet) {
				WmiECPlotAttributeSet ecAttr = (WmiECPlotAttributeSet) attr;
				value = ecAttr.getPlotExpression();
			}
			return value;
		}
		
	    public void setStringValue(WmiAttributeSet attr, String value) {
	    	if (attr instanceof WmiECPlotAttributeSet) {
				WmiECPlotAttributeSet ecAttr = (WmiECPlotAttributeSet) attr;
				ecAttr.setPlotExpression(value);
	    	}
	    }
	    
	    /**
	     * Sets any set that is not a plot set unchanged; otherwise chooses a case by value type:
	     * string Dag, other Dag, String, or null, and any other type changes nothing.
	     */
	    public void setValue(WmiAttributeSet attr, Object value) {
	    	if (attr instanceof WmiECPlotAttributeSet) {
	    		Dag valueExpr = null;
	    		String expressionString = null;
	    		WmiECPlotAttributeSet ecAttr = (WmiECPlotAttributeSet) attr;
	    		if (value instanceof Dag) {
	    			valueExpr = (Dag) value;
	    			// A Dag holding a string is treated like a String value: its text becomes the
	    			// expression and the Dag and dimension are cleared.
	    			if (DagUtil.isString(valueExpr)) {
	    				ecAttr.setPlotExpression(valueExpr.getData());
	    				ecAttr.setPlotDag(null);
	    				ecAttr.setPlotDimension(DIM_UNKNOWN);
	    			} else {
		    			// A non-string Dag replaces the expression, so getStringValue then returns
		    			// null.
		    			ecAttr.setPlotExpression(null);
	    				
	    				// setPlotDag below recomputes dims from the same Dag, so both steps agree;
	    				// for a PLOT3D function both give DIM_3D.
	    				ecAttr.setPlotDimension(getPlotDimension(valueExpr)); // update the dimension
	    				
	    				ecAttr.setPlotDag(valueExpr);
	    			}
	    		} else if (value instanceof String) {
	    			// Raw text is kept as the expression with no Dag, so the dimension is unknown
	    			// until a Dag is set.
	    			expressionString = (String) value;
	    			ecAttr.setPlotExpression(expressionString);
				    ecAttr.setPlotDag(null);

	    			ecAttr.setPlotDimension(DIM_UNKNOWN);
	    		} else if (value == null) {
	    			// Clears only when an expression is present; if the plot is held only as a
	    			// Dag, a null value leaves the Dag and its dimension in place.
	    			if (ecAttr.getPlotExpression() != null) {
		    			ecAttr.setPlotExpression(null);
		    			ecAttr.setPlotDag(null);
		    			ecAttr.setPlotDimension(DIM_UNKNOWN);
	    			}
	    		}
	    	}
	    }
	}
}
