package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiUntypedAttributeKey;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeSet;

import java.util.HashMap;

/**
 * Plot attributes for a single tickmark. The value and label are kept in fields and are reached
 * through TICK_VALUE_KEY and TICK_LABEL_KEY.
 */
public class PlotTickmarkAttributeSet extends PlotAttributeSet {
	/**
     * Internal String marker for a tick value that has no label.
     */
    public static final String TICK_LABEL_NOLABEL_VALUE = "_#_";   
    
    /** The tickmark value. */
    private double value;

    /** The tickmark label. */
    private Object label;
    
    /**
     * Creates an attribute set with all of the default values and attributes
     * applied.
     */
    public PlotTickmarkAttributeSet() {
        super();
        // NaN marks a tick whose value has not been set.
        this.value = Double.NaN;
        this.label = TICK_LABEL_NOLABEL_VALUE;
        
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.plot.PlotAttributeSet#getKeyMap()
     */
    @Override
    protected HashMap<String,WmiAttributeKey> getKeyMap() {
    	// keyMap is static, so every instance shares one map.
    	return PlotTickmarkAttributeSet.keyMap;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.plot.PlotAttributeSet#setKeyMap(java.util.HashMap)
     */
    @Override
    protected void setKeyMap(HashMap<String,WmiAttributeKey> map) {
    	PlotTickmarkAttributeSet.keyMap = map;
    }
    
    /**
	 * @return the value
	 */
	public double getValue() {
		return this.value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(double value) {
		this.value = value;
	}

	/**
	 * @return the label
	 */
	public Object getLabel() {
		return label;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(Object label) {
		this.label = label;
	}

	/*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.plot.PlotAttributeSet#getKeys()
     */
    @Override
    public WmiAttributeKey[] getKeys() {
        // create the array of all the keys
        WmiAttributeKey[] parentKeys = super.getKeys();
        // The parent keys come first, then the two tick keys.
        WmiAttributeKey[] localKeys = new WmiAttributeKey[parentKeys.length + ATTRIBUTE_KEYS.length];
        // copy the parent keys at the start of the array
        System.arraycopy(parentKeys, 0, localKeys, 0, parentKeys.length);
        // copy the local keys into the rest of the array
        System.arraycopy(ATTRIBUTE_KEYS, 0, localKeys, parentKeys.length, ATTRIBUTE_KEYS.length);

        return localKeys;
    }
    
    public static final WmiAttributeKey TICK_VALUE_KEY = new TickvalueAttributeKey();

    public static final WmiAttributeKey TICK_LABEL_KEY = new TicklabelAttributeKey();

    static HashMap<String, WmiAttributeKey> keyMap = null;
    
    /**
     * This must stay below the two key constants. Static initializers run in textual order, so
     * moving it above them would fill the array with nulls.
     */
    protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[] { TICK_VALUE_KEY, TICK_LABEL_KEY };
    

    public static final String TICK_VALUE = "tickvalue";
    public static final String TICK_LABEL = "ticklabel";
    
    
    
    static{
        // Builds a map from attribute name to key for the tick keys only.
        HashMap transient_keyMap = new HashMap();
		for (int i = 0; i < ATTRIBUTE_KEYS.length; i++) {
			transient_keyMap.put(ATTRIBUTE_KEYS[i].getAttributeName(), ATTRIBUTE_KEYS[i]);
		}
        
    }
    /**
     * Attribute key for the label value.  This is a Dag 
     * value if the label is defined by a user but a String if it 
     * is created automatically.
     */
    private static class TicklabelAttributeKey extends WmiUntypedAttributeKey {
        private TicklabelAttributeKey() {
            super(TICK_LABEL, "", WmiUntypedAttributeKey.getNextIndex());
        }

        @Override
        public String getStringValue(WmiAttributeSet attr) {
        	Object value = ((PlotTickmarkAttributeSet) attr).getLabel();
        	String strValue = null;
        	
        	// A Dag label is printed in full linear form. A String, including the no-label marker,
        	// is returned unchanged, and a null label gives "null".
        	if (value instanceof Dag) {
        		// This is the case where the user has defined the label themselves.
        		// The whole Dag needs to be printed
    			strValue = DagBuilder.lPrint((Dag) value);				
    		} else { 
    			strValue = String.valueOf(value);   			    			
    		}
        	
            return strValue;
        }

        /**
         * The label is stored as a String, so a label read back from text is never a Dag.
         */
        @Override
        public void setStringValue(WmiAttributeSet attr, String value) {
            ((PlotTickmarkAttributeSet) attr).setLabel(value);
        }

        @Override
        public boolean isInherited(InheritedAttributeSet attrs) {
            return ((PlotAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        @Override
        public void setInheritance(InheritedAttributeSet attrs, boolean inherited) {
            ((PlotAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }
        
        /*
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#getValue(com.tallezo.mathdoc.model.WmiAttributeSet)
         */
        @Override
        public Object getValue(WmiAttributeSet attrs) {
            return ((PlotTickmarkAttributeSet) attrs).getLabel();
        }

        /*
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#setValue(com.tallezo.mathdoc.model.WmiAttributeSet, java.lang.Object)
         */
        @Override
        public void setValue(WmiAttributeSet attrs, Object value) {
        	((PlotTickmarkAttributeSet) attrs).setLabel(value);
        }

        
    }

    /**
     * Attribute key for Plot text tickvalue
     * value.
     */
    private static class TickvalueAttributeKey extends WmiUntypedAttributeKey {
        private TickvalueAttributeKey() {
            super(TICK_VALUE, "", WmiUntypedAttributeKey.getNextIndex());
        }

        @Override
        public String getStringValue(WmiAttributeSet attr) {
        	return String.valueOf(((PlotTickmarkAttributeSet) attr).getValue());
        }

        @Override
        public void setStringValue(WmiAttributeSet attr, String value) {
        	// Unparseable text is logged and stores NaN. This differs from setValue, which keeps
        	// the previous value in that case.
        	double tickValue = Double.NaN;
        	try {
        		tickValue = Double.parseDouble(value);
        	} catch (NumberFormatException nfe) {
        		WmiErrorLog.log(nfe);
        	} 
            ((PlotTickmarkAttributeSet) attr).setValue(tickValue);
        }
        
        @Override
        public boolean isInherited(InheritedAttributeSet attrs) {
            return ((PlotAttributeSet) attrs).isInheritedByIndex(getInheritanceIndex());
        }

        @Override
        public void setInheritance(InheritedAttributeSet attrs, boolean inherited) {
            ((PlotAttributeSet) attrs).setInheritedByIndex(getInheritanceIndex(), inherited);
        }

        /*
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#getValue(com.tallezo.mathdoc.model.WmiAttributeSet)
         */
        @Override
        public Object getValue(WmiAttributeSet attrs) {
        	// Returns a boxed value, which is NaN when the tick value is unset.
        	return new Double(((PlotTickmarkAttributeSet) attrs).getValue());
        }

        /*
         * @see com.tallezo.mathdoc.model.WmiAttributeKey#setValue(com.tallezo.mathdoc.model.WmiAttributeSet, java.lang.Object)
         */
        @Override
        public void setValue(WmiAttributeSet attrs, Object value) {
        	// Only Number, String and Dag are converted. Any other type leaves tickValue as NaN,
        	// so nothing is stored.
        	double tickValue = Double.NaN;
        	if (value instanceof Number) {
        	    tickValue = ((Number) value).doubleValue();
        	}
        	else if (value instanceof String) {
                try {
                	tickValue = Double.parseDouble(value.toString());
                } catch (NumberFormatException nfe) {
                    WmiErrorLog.log(nfe);
                }
        	} else if (value instanceof Dag) { 
        		// evaluate the numeric value of the dag
        		tickValue = DagUtil.parseDouble((Dag) value);
        	}
        	// only store values that could be parsed
        	if (!Double.isNaN(tickValue)){
        	     ((PlotTickmarkAttributeSet) attrs).setValue(tickValue);
        	}
        }
    }
}
