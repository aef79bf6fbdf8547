package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.util.HashMap;

/**
 * 
 * <p>
 * Title: Over Model
 * </p>
 * <p>
 * </p>
 * The over model (&lt;mover&gt;) places an operator above an expression.
 * It is a two element model, where the first element
 * is the expression and the second is the operator.
 * 
 * 
 */
public class WmiOverModel extends WmiTwoArgumentMathModel {

	/**
	 * One static instance is shared by every over model.
	 */
	private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();
	  
	
    /**
     * Construct an over model with an operator to place above
     *
     * @param operator The operator to place above the expression
     * @throws WmiNoWriteAccessException 
     */
    public WmiOverModel(WmiMathDocumentModel document, WmiModel expression, WmiModel operator, WmiMathContext mathContext ) throws WmiNoWriteAccessException{
        super(document, expression, operator);
        // Both constructors assign implied semantics, so toDag only returns null if semantics is
        // later cleared.
        setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiOverModel(WmiMathDocumentModel document) {
        super(document);
        setSemantics(IMPLIED_SEMANTICS);
    }

    
    /**
     * Get the tag associated with this model
     *
     * @return The tag representing &lt;mover&gt;
     */
    public WmiModelTag getTag() {
        return WmiModelTag.MATH_OVER;
    }

    /**
     * Dag generation for the given model
     * 
     * @return The dag representing this model
     * @throws WmiNoReadAccessException 
     */
    public Dag toDag() throws WmiNoReadAccessException {
    	WmiMathSemantics semantics = getSemantics();
    	Dag result = null;
    	if (semantics != null) {
    	    result = semantics.toDag((WmiMathModel)this);
    	}
    	return result;
    }
    
    /**
     * This should really only ever receive an over attribute set to adhere to
     * the model structure.
     *
     * @param attrs The attribute set to associate with this model
     */
    public void setAttributes(WmiAttributeSet attrs) throws WmiNoWriteAccessException  {
        // Any other attribute-set type is logged and ignored, leaving the current attributes
        // unchanged.
        if (attrs instanceof WmiOverAttributeSet) {
            super.setAttributes(attrs);
        } else {
            WmiErrorLog.log(new Exception("Invalid attribute set"));
        }
    }

    /** {@inheritDoc} */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiOverAttributeSet();
    }

    
    public boolean isCrossBoundarySubselectable()
    {
        return false;
    } 

    /**
     * The base (child 0) is never script-sized. The over-script is script-sized unless the accent
     * attribute is true. An empty model returns false.
     */
    public boolean useScriptSize(WmiModel child) throws WmiNoReadAccessException {
    	if (getChildCount() > 0) {
	    	WmiModel base = getChild(0);
	    	if (child == base){
	    		return false;
	    	} else { // it's an symbol so check if it's an accent
	    		WmiAttributeSet attrs = getAttributesForRead();
	    		boolean isAccent = WmiOverAttributeSet.ACCENT_KEY.getBooleanValue(attrs);
	    		return !isAccent;
	    	}
    	}
    	return false;
    }

    /**
     * A unique attribute set for over models.
     *
     */
    public static class WmiOverAttributeSet extends WmiUnderOverModel.WmiUnderOverAttributeSet {

    	/**
    	 * A boolean key named "accent", defaulting to false.
    	 */
    	public static final WmiAttributeKey ACCENT_KEY = new OverKey(); 
    	
    	public static final WmiAttributeKey[] OVER_KEYS = {ACCENT_KEY};
    	
        /**
         * The full key list is the common math keys followed by the accent key.
         */
        public static final WmiAttributeKey[] EXTENDED_KEYS_OVER
                = WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiMathAttributeSet.getMathKeys(), OVER_KEYS);


        /**
         * The accent is XORed into bit 7 of the superclass hash, so two sets that differ only in
         * accent usually hash differently.
         */
        private static final int ACCENT_HASH_BIT = 128; // bit index is 7
        
        /**
         * Static, so setKeyMap on any instance replaces the map for all over attribute sets.
         */
        private static HashMap keyMap = null;
        /**
         * One cache shared by all instances of this class.
         */
        private static HashMap cache = new HashMap();

        /**
         * Constructor for an empty over attribute set
         *
         */
        public WmiOverAttributeSet() {
            super();
        }

        public WmiOverAttributeSet(WmiOverAttributeSet attributeSet) {
            super(attributeSet);
            // The copy constructor also copies the accent flag, so copyAttributes preserves it.
            this.accentProperty = attributeSet.accentProperty;
        }

        
        public WmiAttributeSet copyAttributes() {
            return new WmiOverAttributeSet(this);
        }
        
        public boolean getAccent() {
        	return this.accentProperty;
        }
        
        /**
         * Adds the attributes from a attribute set
         *
         * @param attributes The attribute set to add
         */
        public void addAttributes(WmiAttributeSet attributes) {
            super.addAttributes(attributes);

            // Only over and under/over sets carry an accent; adding any other set leaves the
            // current accent unchanged.
            if (attributes instanceof WmiOverAttributeSet) {
                this.accentProperty = ((WmiOverAttributeSet) attributes).accentProperty;
            }
            else if (attributes instanceof WmiUnderOverModel.WmiUnderOverAttributeSet) {
                this.accentProperty = ((WmiUnderOverModel.WmiUnderOverAttributeSet) attributes).accentProperty;
            }
        }

        /**
         * Equality testing between two WmiOverAttributeSets also
         * compares the accent properties.
         */
        public boolean equals(Object o) {
            boolean equals = false;

            if (this == o) {
                equals = true;
            }
            else if (super.equals(o) && o instanceof WmiOverAttributeSet) {
                // Sets are equal only when the superclass state and the accent flag both match.
                equals = (((WmiOverAttributeSet) o).accentProperty == this.accentProperty);
            }

            return equals;
        }

        /**
         * Get the hash code of the over attribute set
         *
         * @return The hash code
         */
        public int hashCode() {
            int base = super.hashCode();
            return base ^ (this.accentProperty ? ACCENT_HASH_BIT : 0);
        }


        /**
         * Accessor for the current keys used by this attribute set
         *
         * @return A mapping of attribute keys
         */
        protected HashMap<String, WmiAttributeKey> getKeyMap() {
            return WmiOverAttributeSet.keyMap;
        }

        public WmiAttributeKey[] getKeys() {
            return WmiOverAttributeSet.EXTENDED_KEYS_OVER;
        }
        
        /**
         * Sets the key map for this attribute set
         *
         * @param keyMap A mapping of attribute keys
         */
        protected void setKeyMap(HashMap<String, WmiAttributeKey> keyMap) {
            WmiOverAttributeSet.keyMap = keyMap;
        }

        
        public HashMap getCache()
        {
            return cache;
        }

        
        public static class OverKey extends WmiBooleanAttributeKey
        {
            /** Constructor for a WmiOverModel.OverKey */
            public OverKey()
            {
                super("accent", false);
            }
            
            /**
             * Sets that are not over attribute sets always read as false, whatever they contain.
             */
            public boolean getBooleanValue(WmiAttributeSet attributes)
            {
                boolean value = false;

                if (attributes instanceof WmiOverAttributeSet) {
                    value = ((WmiOverAttributeSet) attributes).getAccent();
                }

                return value;
            }

            
            public void setBooleanValue(WmiAttributeSet attributes, boolean value)
            {
                // Writes to any other attribute-set type are ignored without error.
                if (attributes instanceof WmiOverAttributeSet) {
                    ((WmiOverAttributeSet) attributes).accentProperty = value;
                }
            }
        }


        
    }


}
