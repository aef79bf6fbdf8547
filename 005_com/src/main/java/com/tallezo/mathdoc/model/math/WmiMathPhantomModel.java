package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiEnumeratedAttributeKey;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.util.HashMap;

/**
 * Class WmiMathPhantomModel represents the enclosing element for the &lt;mphantom&gt; MathML
 * element.
 */
public class WmiMathPhantomModel extends WmiAbstractArrayCompositeMathModel
    implements WmiMathModel, WmiFontAttributeSource
{

	/**
	 * The linebreak context for this model.
	 */
	public static final String LINEBREAK_CONTEXT = "phantom";

    public static final String CONSTRAINTS = "constraints";

    public static final String BOTH = "both";
    public static final String WIDTH_ONLY = "width-only";
    public static final String HEIGHT_ONLY = "height-only";
    
    /**
     * Positions must match BOTH_INDEX, WIDTH_ONLY_INDEX and HEIGHT_ONLY_INDEX, because
     * ConstraintsKey maps an option string to its index in this array.
     */
    public static final String[] CONSTRAINT_OPTIONS = { BOTH, WIDTH_ONLY, HEIGHT_ONLY };

    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics(); // Dummy semantics.
    private WmiMathSemantics semantics = null;
    
    /**
     * Creates an empty model.
     */
    public WmiMathPhantomModel(WmiMathDocumentModel model)
    {
        super(model);
        try {
            // The phantom set replaces the one the superclass installed. A write-access failure is
            // only logged, so construction still completes, but the phantom set may not be in
            // place.
            this.setAttributes(this.createCompatibleAttributeSet());
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        }
        // Attached after the attributes. Every public constructor shares the single static
        // IMPLIED_SEMANTICS instance.
        this.setSemantics(IMPLIED_SEMANTICS); // by default implied semantics are attached
    }
    
    /**
     * Creates a model and inserts the given models into it.
     */
    public WmiMathPhantomModel(WmiMathDocumentModel model, WmiModel[] content) throws WmiInvalidModelInitializationException
    {
        super(model, content);
        try {
            this.setAttributes(this.createCompatibleAttributeSet());
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        }
        this.setSemantics(IMPLIED_SEMANTICS); // by default implied semantics are attached
    }
    
    /**
     * Creates a model and inserts the given model into it.
     */
    public WmiMathPhantomModel(WmiMathDocumentModel model, WmiModel content) throws WmiInvalidModelInitializationException
    {
        super(model, new WmiModel[] {content});
        try {
            this.setAttributes(this.createCompatibleAttributeSet());
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        }
        this.setSemantics(IMPLIED_SEMANTICS); // by default implied semantics are attached
    }
    
    /**
     * Assigns children, length and attributes directly, skipping setAttributes, and leaves
     * semantics null. Phantoms made by createHeightPhantom therefore return null from toDag.
     */
    private WmiMathPhantomModel(WmiMathDocumentModel model, WmiModel content, WmiMathPhantomAttributeSet atts)
    {
        super(model);
        this.children = new WmiModel[] {content};
        this.length = 1;
        this.attributes = atts;
    }

    /**
     * Creates a height-only phantom model wrapping the given model, in the
     * given model's document.
     * 
     * @param model
     *            The model to be wrapped
     * @return A fresh height-only phantom wrapper
     */
    public static WmiMathPhantomModel createHeightPhantom(WmiModel model){
        // HEIGHT_ONLY is given as the option string; through ConstraintsKey it becomes index 2,
        // HEIGHT_ONLY_INDEX.
        WmiMathPhantomAttributeSet atts = new WmiMathPhantomAttributeSet();
        atts.addAttribute(CONSTRAINTS, HEIGHT_ONLY);
        // The wrapped model's document is used, so model must not be null. The attribute set is
        // held by the new model without copying.
        WmiMathPhantomModel result = new WmiMathPhantomModel(model.getDocument(), model, atts);
        return result;
        
    }

    /**
     * Gets the tag that identifies the type of the model.
     */
    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_PHANTOM;
    }

    /**
     * {@inheritDoc}
     * 
     * The model is visible unless its document marks it as hidden.
     */
    public boolean isVisible() throws WmiNoReadAccessException
    {
        // A model without a document counts as visible.
        boolean result = true;
        WmiMathDocumentModel document = getDocument();
        if (document != null) {
            result = !document.isHidden(this);
        }
        return result;
    }

    /**
     * Returns the DAG that represents the semantics of this model.
     */
    public Dag toDag() throws WmiNoReadAccessException
    {
        // A null semantics yields a null DAG instead of an exception.
        return semantics != null ? this.semantics.toDag(this) : null;
    }

    /**
     * Sets the semantics for this model.
     */
    public void setSemantics(WmiMathSemantics semantics)
    {
        this.semantics = semantics;
    }

    /**
     * Returns the semantics associated with this model.
     */
    public WmiMathSemantics getSemantics()
    {
        return semantics;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setAttributes(WmiAttributeSet atts) throws WmiNoWriteAccessException
    {
        // Any other set, including null, is logged and ignored rather than thrown, leaving the
        // current attributes in place.
        if (atts instanceof WmiMathPhantomAttributeSet) {
            super.setAttributes(atts);
        } else {
            WmiErrorLog.log(new Exception("Invalid attribute set"));
        }
    }
    
    /**
     * {@inheritDoc}
     */
    protected WmiAttributeSet createCompatibleAttributeSet()
    {
        return new WmiMathPhantomAttributeSet();
    }

    /**
     * {@inheritDoc}
     */
    public String getNamedFontStyle() throws WmiNoReadAccessException
    {
        String result = null;
        
        WmiAttributeSet sourceAtts = this.getAttributesForRead();
        
        if (sourceAtts != null) {
            // A missing attribute set and a missing style name both give null.
            Object fontStyle = sourceAtts.getAttribute("font_style_name");
            if (fontStyle != null) {
                result = fontStyle.toString();
            }
        }
        
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public void updateFontStyle(String styleName) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiFontAttributeSet changes = new WmiFontAttributeSet();
        changes.setNamedFontStyle(styleName, this.getDocument());
        this.addAttributes(changes);
    }

    /**
     * {@inheritDoc}
     */
    public boolean useScriptSize(WmiModel child)
    {
        // Returns false for every child.
        return false;
    }
    
    /**
     * The attribute set for mphantom elements calculated by class WmiMathPhantomModel
     */
    public static class WmiMathPhantomAttributeSet extends WmiFontAttributeSet
    {
        /**
         * The names of all attributes handled by this attribute set.
         */
        public static final String[] ATTRIBUTES = { CONSTRAINTS };

        
        /**
         * The keys associated with this attibute set.
         */
        public static final WmiAttributeKey[] PHANTOM_KEYS = {new ConstraintsKey()};
        
        /**
         * The keys associated with this class of attribute set. Note that these keys inherit the
         * WmiFontAttributeSet's keys.
         */
        public static final WmiAttributeKey[] EXTENDED_KEYS = 
            WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiFontAttributeSet.ATTRIBUTE_KEYS, PHANTOM_KEYS);
        
        /**
         * The integer values for particular options for the <code>constraints</code> attribute
         */
        public static final int BOTH_INDEX = 0;
        public static final int WIDTH_ONLY_INDEX = 1;
        public static final int HEIGHT_ONLY_INDEX= 2;
        
        /*
         * The following class members are used to cache key maps and partial results.
         */
        private static HashMap keyMap = null;
        /**
         * Both maps are static, so one key map and one cache serve every phantom attribute set.
         * keyMap stays null until setKeyMap is called.
         */
        private static HashMap cache = new HashMap();
        
        //Non-static, non-constant attribute value, initialized to the default.
        private int constraint = 0;
        
        /**
         * Create a default style attribute set.
         */
        public WmiMathPhantomAttributeSet()
        {
        }
        
        /**
         * Duplication constructor.
         */
        public WmiMathPhantomAttributeSet(WmiMathPhantomAttributeSet attributeSet)
        {
            super(attributeSet);

            // The copy starts with the same constraint index as the source.
            this.constraint = attributeSet.constraint;
        }

        /**
         * {@inheritDoc}.
         */
        public void addAttributes(WmiAttributeSet attributes)
        {
            super.addAttributes(attributes);
            if (attributes instanceof WmiMathPhantomAttributeSet) {
                // A phantom argument always overwrites the constraint, even when it holds the
                // default BOTH.
                this.constraint = ((WmiMathPhantomAttributeSet) attributes).constraint;
            }
        }
        
        /**
         * Returns <code>true</code> if the constraints allow the retention of height and depth information.
         */
        public boolean useHeight() {
        	// Only width-only drops height. BOTH, and any stored value outside 0 to 2, keep it.
        	return this.constraint != WIDTH_ONLY_INDEX;
        }

        /**
         * Returns <code>true</code> if the constraints allow the retention of width information.
         */
        public boolean useWidth() {
        	// Only height-only drops width, so BOTH keeps both width and height.
        	return this.constraint != HEIGHT_ONLY_INDEX;
        }

        /**
         * Creates a copy of this attribute set.
         */
        public WmiAttributeSet copyAttributes()
        {
            return new WmiMathPhantomAttributeSet(this);
        }
        
        /**
         * {@inheritDoc}
         */
        public boolean equals(Object obj)
        {
            boolean result = false;
            if(this == obj){
            	result = true;
            }
            else{
	            if(super.equals(obj)){
	                 if(obj instanceof WmiMathPhantomAttributeSet){
	                     WmiMathPhantomAttributeSet atts = (WmiMathPhantomAttributeSet) obj;
	
                        // Equal only when the inherited font attributes and the constraint index
                        // both match.
                        result = atts.constraint == this.constraint;
	                 }
	            }
            }

            return result;
        }
        
        /**
         * {@inheritDoc}
         */
        public int hashCode()
        {
            // BOTH (0) leaves the inherited hash unchanged. WIDTH_ONLY (1) flips bit 0, and
            // HEIGHT_ONLY (2) flips bit 1.
            return super.hashCode() ^ this.constraint;
        }

        /**
         * Gets the attribute key map from a static location.
         */
        protected HashMap<String, WmiAttributeKey> getKeyMap()
        {
            return WmiMathPhantomAttributeSet.keyMap;
        }
        
        /**
         * {@inheritDoc}
         */
        public WmiAttributeKey[] getKeys()
        {
            return WmiMathPhantomAttributeSet.EXTENDED_KEYS;
        }
        
        /**
         * Sets the attribute key map into a static location.
         */
        protected void setKeyMap(HashMap<String, WmiAttributeKey> newMap)
        {
            // Replacing the map affects every WmiMathPhantomAttributeSet, not just this one.
            WmiMathPhantomAttributeSet.keyMap = newMap;
        }
        
        /**
         * {@inheritDoc}
         */
        public HashMap getCache()
        {
            return WmiMathPhantomAttributeSet.cache;
        }
       
        /*
         * A key for the constraints attribute.
         */
        public static class ConstraintsKey extends WmiEnumeratedAttributeKey
        {
        
        	/**
        	 * Creates the key, defaulting to both constraints.
        	 */
        	protected ConstraintsKey()
        	{
        		// Options are looked up in CONSTRAINT_OPTIONS, and the default index is BOTH.
        		super(CONSTRAINTS, CONSTRAINT_OPTIONS, BOTH_INDEX);
        	}
        	
            
            /**
             * Get the constraint type stored in this attribute set
             */
            public int getIntValue(WmiAttributeSet attributeSet)
            {
                // The set must be a WmiMathPhantomAttributeSet; any other type throws
                // ClassCastException.
                return ((WmiMathPhantomAttributeSet) attributeSet).constraint;
            }
            
            /**
             * Sets the constraint type
             */
            public void setIntValue(WmiAttributeSet attributeSet, int value)
            {
                ((WmiMathPhantomAttributeSet) attributeSet).constraint = value;
            }
        }        
    }
}
