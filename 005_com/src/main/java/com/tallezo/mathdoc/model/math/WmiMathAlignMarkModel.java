package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;

import java.util.HashMap;

/**
 * <code>WmiMathAlignMarkModel</code> is the model for malignmarks in math.
 * 
 */
public class WmiMathAlignMarkModel extends WmiAbstractModel
{
	/**
	 * Creates a new instance of a <code>WmiMathAlignMarkModel</code> given a
	 * <code>WmiMathDocument</code> to which it will belong
	 * 
	 * @param mathDocumentModel the <code>WmiMathDocument</code> which this
	 *            alignmark will belong to
	 */
	public WmiMathAlignMarkModel(WmiMathDocumentModel mathDocumentModel)
	{
		super(mathDocumentModel);
	}

	/**
	 * Creates a new instance of a <code>WmiMathAlignMarkModel</code> given a
	 * <code>WmiMathDocument</code> to which it will belong and an initial set
	 * of attributes.
	 * 
	 * @param mathDocumentModel the <code>WmiMathDocument</code> which this
	 *            alignmark will belong to
	 */
	public WmiMathAlignMarkModel(WmiMathDocumentModel mathDocumentModel, 
	                             WmiAttributeSet alignMarkAttributeSet)
	{
		super(mathDocumentModel);
        try {
            // If the attribute set cannot be written, the error is logged and the model is still
            // built, keeping the default attributes of its compatible set.
            this.setAttributes(alignMarkAttributeSet);
        }
        catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
	}

    /**
     * Indicates the type of this model
     * 
     * @return <code>WmiModelTag.MATH_ALIGN_MARK</code>
     */
    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_ALIGN_MARK;
    }


    /**
     * Queries whether this model is visible within the document, or hidden
     * from view.
     * 
     * @return <code>true</code> always returns true
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        return true;
    }
    
    /**
     * Each call returns a new set, so the edge starts as LEFT.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() 
    {
        return new WmiMathAlignMarkAttributeSet();
    }
	
	/**
	 * The attribute set for an align mark. Its only attribute of its own is the edge, which starts
	 * as LEFT and holds whatever string was last assigned.
	 */
	public static class WmiMathAlignMarkAttributeSet extends WmiMathAttributeSet
	{
	    public static final String LEFT = "left";
	    public static final String RIGHT = "right";
	    public static final int ALIGNMARK_LEFT = 0;
	    public static final int ALIGNMARK_RIGHT = 1;
	    
	    public static final String EDGE = "edge";
	    /**
	     * Static, so one key map is shared by every align-mark attribute set. It starts as null
	     * until setKeyMap is called.
	     */
	    private static HashMap keyMap = null;
	    public static final String[] ATTRIBUTES = new String[] { EDGE };
	    /**
	     * The same array is returned to every caller by getKeys, so changing an element affects
	     * all instances.
	     */
	    public static final WmiAttributeKey[] ALIGN_MARK_KEYS = new WmiAttributeKey[] { new EdgeKey() };
	    
	    private String edge = LEFT;
	    
	    public WmiMathAlignMarkAttributeSet()
	    {
	        super();
	    }
	    
	    /**
	     * Only the edge value is read from the source.
	     */
	    public WmiMathAlignMarkAttributeSet(WmiMathAlignMarkAttributeSet source)
	    {
	        super();
            
	        this.edge = source.edge;
	    }
	    
        public WmiAttributeKey[] getKeys() {
            return ALIGN_MARK_KEYS;
        }
	    
        protected HashMap<String, WmiAttributeKey> getKeyMap()
        {
            return WmiMathAlignMarkAttributeSet.keyMap;
        }

        protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap) {
            WmiMathAlignMarkAttributeSet.keyMap = keyMap;
        }

        public WmiAttributeSet copyAttributes() 
        {
            return new WmiMathAlignMarkAttributeSet(this);
        }
	    
        /**
         * Retrieve the value of the edge attribute.
         * 
         * @return <code>LEFT</code> or <code>RIGHT</code>
         */
        public String getEdge()
        {
            return this.edge;
        }

	    /**
	     * Add key-value pairs for any viable key.
	     */
	    public void addAttribute(Object key, 
                                 Object value)
	    {
            // Only the EDGE key is recognised; any other key is ignored. The value is stored
            // through toString, so any object is accepted as the edge.
            if (WmiMathAlignMarkAttributeSet.EDGE.equals(key)) {
                this.edge = value.toString();
            }
	    }
	    
	    public void addAttributes(WmiAttributeSet attributes)
	    {
	        // The superclass merge runs first, then the edge is taken from the source. The edge
	        // changes only when the source is also an align-mark set; otherwise it keeps its
	        // current value.
	        super.addAttributes(attributes);
	        
            if (attributes instanceof WmiMathAlignMarkAttributeSet) {
                WmiMathAlignMarkAttributeSet alignMarkAttributes = (WmiMathAlignMarkAttributeSet) attributes;
                this.edge = alignMarkAttributes.edge;
            }
	    }
	    
	    
	    public static class EdgeKey extends WmiStringAttributeKey
	    {
	        public EdgeKey()
	        {
	            // The key name is EDGE.
	            super(WmiMathAlignMarkAttributeSet.EDGE, "");
	        }


            public String getStringValue(WmiAttributeSet a) 
            {
                // Works only on WmiMathAlignMarkAttributeSet; any other set type causes a
                // ClassCastException from the cast.
                return ((WmiMathAlignMarkAttributeSet)a).edge;
            }


            public void setStringValue(WmiAttributeSet a, String s) 
            {
                ((WmiMathAlignMarkAttributeSet)a).edge = s;
            }
	    }
	}   
}
