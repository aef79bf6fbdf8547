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
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;

import java.util.HashMap;

/**
 * Class WmiMathPaddedModel represents the enclosing element for the &lt;mpadded&gt; MathML
 * element.
 */
public class WmiMathPaddedModel extends WmiAbstractArrayCompositeMathModel
    implements WmiMathModel, WmiFontAttributeSource
{
    public static final String WIDTH = "width";
    public static final String LSPACE = "lspace";
    public static final String HEIGHT = "height";
    public static final String DEPTH = "depth";

    /**
     * One shared instance serves every padded model built through the public constructors.
     */
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics(); // Dummy semantics.
    private WmiMathSemantics semantics = null;

    /**
     * Creates an empty model.
     */
    public WmiMathPaddedModel(WmiMathDocumentModel model)
    {
        super(model);
        try {
            // The padded set replaces the one the superclass installed. A write-access failure is
            // only logged, so construction still completes, but the padded set may not be in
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
    public WmiMathPaddedModel(WmiMathDocumentModel model, WmiModel[] content) throws WmiInvalidModelInitializationException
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
    public WmiMathPaddedModel(WmiMathDocumentModel model, WmiModel content) throws WmiInvalidModelInitializationException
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
     * Assigns children, length and attributes directly, so the type check and write-access
     * handling in setAttributes are skipped and the given set is held as is. Semantics stay null
     * here, so toDag returns null for a model built this way.
     */
    private WmiMathPaddedModel(WmiMathDocumentModel model, WmiModel content, WmiMathPaddedAttributeSet atts)
    {
        super(model);
        this.children = new WmiModel[] {content};
        this.length = 1;
        this.attributes = atts;
    }

    /**
     * Gets the tag that identifies the type of the model.
     */
    public WmiModelTag getTag()
    {
        return WmiModelTag.MATH_PADDED;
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
     * Returns the semantics associated with this model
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
        if (atts instanceof WmiMathPaddedAttributeSet) {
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
        return new WmiMathPaddedAttributeSet();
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
        // Only the named font style goes into the change set, which is then merged into the
        // model's existing attributes.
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
     * The attribute set for mpadded elements
     */
    public static class WmiMathPaddedAttributeSet extends WmiFontAttributeSet
    {
        /**
         * The names of all attributes handled by this attribute set.
         */
        public static final String[] ATTRIBUTES = { WIDTH, LSPACE, HEIGHT, DEPTH};
        
        /*
         * The default dimensions for this attribute set.
         */
        private static final WmiMathSpaceDimensionUnit DEFAULT_HEIGHT = WmiMathSpaceDimensionUnit.createDimension("+0ex", "", null);
        /**
         * The leading '+' gives these defaults sign 1, so they print with an explicit plus. For
         * example, "+0em" parses the unsigned text "0em" and stores an empty MathSpace string.
         * These instances are shared by every attribute set that holds a default.
         */
        private static final WmiMathSpaceDimensionUnit DEFAULT_WIDTH = WmiMathSpaceDimensionUnit.createDimension("+0em", "", null);
        private static final WmiMathSpaceDimensionUnit DEFAULT_DEPTH = WmiMathSpaceDimensionUnit.createDimension("+0ex", "", null);
        private static final WmiMathSpaceDimensionUnit DEFAULT_LSPACE = WmiMathSpaceDimensionUnit.createDimension("+0em", "", null);
        
        /**
         * The keys associated with this attibute set.
         */
        public static final WmiAttributeKey[] PADDED_KEYS = {new HeightKey(), new WidthKey(), new DepthKey(), new LSpaceKey()};
        
        
        /**
         * Font keys come first, then the padded keys. getKeys returns this one array for every
         * instance.
         */
        public static final WmiAttributeKey[] EXTENDED_KEYS = 
            WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiFontAttributeSet.ATTRIBUTE_KEYS, PADDED_KEYS);
        
        /*
         * The following class members are used to cache key maps and partial results.
         */
        private static HashMap keyMap = null;
        /**
         * Both maps are static, so one key map and one cache serve every padded attribute set.
         * keyMap stays null until setKeyMap is called.
         */
        private static HashMap cache = new HashMap();

        //Non-static, non-constant attribute value. These are initialized to the defaults since
        //the attributes must never be null in a valid attribute set.
        private WmiMathSpaceDimensionUnit height = DEFAULT_HEIGHT;
        /**
         * All four dimensions start non-null. Parsing always produces a new object, so a null can
         * only enter through a direct setDimension call.
         */
        private WmiMathSpaceDimensionUnit width = DEFAULT_WIDTH;
        private WmiMathSpaceDimensionUnit depth = DEFAULT_DEPTH;
        private WmiMathSpaceDimensionUnit lspace = DEFAULT_LSPACE;
        
        /**
         * Create a default style attribute set.
         */
        public WmiMathPaddedAttributeSet()
        {
        }
        
        /**
         * Duplication constructor.
         */
        public WmiMathPaddedAttributeSet(WmiMathPaddedAttributeSet attributeSet)
        {
            super(attributeSet);

            // Dimension objects are copied by reference, so the copy shares them with the source.
            this.width = attributeSet.width;
            this.height = attributeSet.height;
            this.depth = attributeSet.depth;
            this.lspace = attributeSet.lspace;
        }

        /**
         * Creates a copy of this attribute set.
         */
        public WmiAttributeSet copyAttributes()
        {
            return new WmiMathPaddedAttributeSet(this);
        }

        /**
         * {@inheritDoc}.
         */
        public void addAttributes(WmiAttributeSet attributes)
        {
            // When the other set is also a padded set, all four dimensions are overwritten, even
            // where the other set still holds its defaults. For any other set type they are kept.
            super.addAttributes(attributes);
            if (attributes instanceof WmiMathPaddedAttributeSet) {
                WmiMathPaddedAttributeSet padded = (WmiMathPaddedAttributeSet)attributes;
                this.width = padded.width;
                this.height = padded.height;
                this.depth = padded.depth;
                this.lspace = padded.lspace;            }
        }
        
        /**
         * Gets the width dimension for this model.
         */
        public WmiMathSpaceDimensionUnit getWidth()
        {
            return this.width;
        }
        
        /**
         * Gets the height dimension for this model.
         */
        public WmiMathSpaceDimensionUnit getHeight()
        {
            return this.height;
        }
        
        /**
         * Gets the depth dimension for this model.
         */
        public WmiMathSpaceDimensionUnit getDepth()
        {
            return this.depth;
        }
        
        /**
         * Gets the lspace dimension for this model.
         */
        public WmiMathSpaceDimensionUnit getLSpace()
        {
            return this.lspace;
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
            else if(super.equals(obj) && obj instanceof WmiMathPaddedAttributeSet){
	        	WmiMathPaddedAttributeSet atts = (WmiMathPaddedAttributeSet) obj;
	
	            // Sets are equal only if the inherited font attributes match and all four
	            // dimensions match, sign included.
	            result = this.lspace.equals(atts.lspace);
	            result &= this.height.equals(atts.height);
	            result &= this.width.equals(atts.width);
	            result &= this.depth.equals(atts.depth);
            }

            return result;
        }
        
        /**
         * {@inheritDoc}
         */
        public int hashCode()
        {
            // XOR lets two equal hash codes cancel. For example, a height and a depth with the
            // same hash add nothing to the result.
            return super.hashCode() ^ this.lspace.hashCode() ^ this.height.hashCode()
            ^ this.width.hashCode() ^ this.depth.hashCode();
        }

        /**
         * Gets the attribute key map from a static location.
         */
        protected HashMap<String, WmiAttributeKey> getKeyMap()
        {
            return WmiMathPaddedAttributeSet.keyMap;
        }
        
        /**
         * {@inheritDoc}
         */
        public WmiAttributeKey[] getKeys()
        {
            return WmiMathPaddedAttributeSet.EXTENDED_KEYS;
        }

        /**
         * Sets the attribute key map into a static location.
         */
        protected void setKeyMap(HashMap<String, WmiAttributeKey> newMap)
        {
            // Replacing the map affects every WmiMathPaddedAttributeSet, not just this one.
            WmiMathPaddedAttributeSet.keyMap = newMap;
        }
        
        /**
         * {@inheritDoc}
         */
        public HashMap getCache()
        {
            // The cache is static, so entries written through one set are seen by all of them.
            return WmiMathPaddedAttributeSet.cache;
        }
               
        /*
         * A base class for dimenion keys
         */
        public static abstract class DimensionKey extends WmiStringAttributeKey
        {
            private WmiMathSpaceDimensionUnit defaultDimension;
            
            /**
             * Create a new key that handles dimension values.
             */
            public DimensionKey(String name, WmiMathSpaceDimensionUnit defaultDim)
            {
                // The string key gets no default of its own. The dimension default is kept
                // separately and handed to the parser.
                super(name, null);
                this.defaultDimension = defaultDim;
            }

            /**
             * Get the string representation of this key's value.
             */
            public String getStringValue(WmiAttributeSet attributeSet)
            {
                // Returns null only if the stored field holds null.
                return getValue(attributeSet) != null ? getValue(attributeSet).toString(): null;
            }

            /**
             * Set the value of this key as a string
             */
            public void setStringValue(WmiAttributeSet attributeSet, String value)
            {
                // Strings take the same parsing path as setValue, so a space-separated suffix is
                // split off here too.
                setValue(attributeSet, value);
            }

            /**
             * Get the value of this key as an object.
             * 
             * @param attributeSet
             *            The attribute set to draw the value from
             * @return a WmiDimensionUnit representing the value of this key, or <code>null</code>
             *         if it is not defined.
             */
            public Object getValue(WmiAttributeSet attributeSet)
            {
                // The set must be a WmiMathPaddedAttributeSet; any other type throws
                // ClassCastException.
                return getDimension((WmiMathPaddedAttributeSet) attributeSet);
            }

            /**
             * Set the value of this key.
             * 
             * @param attributeSet
             *            The attribute set to hold the value
             * @param value
             *            The WmiDimensionUnit object, or a string to parse, holding the value of this key.
             */
            public void setValue(WmiAttributeSet attributeSet, Object value)
            {
                // A dimension object is stored as given. Anything else is parsed from its string
                // form, and a null value throws NullPointerException at toString.
                Object target = null;
                if(value instanceof WmiDimensionUnit){
                    target = value;
                }
                else {
                    String stringValue = value.toString();
                    String dimension = value.toString();
                    String prefix = "";
	                // Splits at the first space. For example, "2pt x" parses "2pt" and stores "x"
	                // as the MathSpace string. Without a space, the whole text is parsed and the
	                // stored string is empty.
	                if (stringValue.indexOf(" ") > -1) {
	                    prefix = stringValue.substring(stringValue.indexOf(" ") + 1);
	                    dimension = stringValue.substring(0, stringValue.indexOf(" "));
	                }
	                target = WmiMathSpaceDimensionUnit.createDimension(dimension, prefix, this.defaultDimension);
                }
                // setDimension casts to WmiMathSpaceDimensionUnit, so passing a plain
                // WmiDimensionUnit to setValue throws ClassCastException.
                setDimension((WmiMathPaddedAttributeSet) attributeSet, (WmiDimensionUnit) target);
            }
            
            /**
             * Get the WmiDimensionUnit associated with this key
             */
            public abstract WmiDimensionUnit getDimension(WmiMathPaddedAttributeSet attributeSet);
            
            /**
             * Set the WmiDimensionUnit associated with this key
             */
            public abstract void setDimension(WmiMathPaddedAttributeSet attributeSet, WmiDimensionUnit dimension);
        }
        
        /**
         * The key for the height attribute.
         */
        public static class HeightKey extends DimensionKey
        {
            
            /**
             * Create a key 
             */
            public HeightKey()
            {
                super(HEIGHT, WmiMathPaddedAttributeSet.DEFAULT_HEIGHT);
            }
            
           /**
             * Get the WmiDimensionUnit associated with this key
             */
            public WmiDimensionUnit getDimension(WmiMathPaddedAttributeSet attributeSet)
            {
                return attributeSet.height;
            }
            
            /**
             * Set the WmiDimensionUnit associated with this key
             */
            public void setDimension(WmiMathPaddedAttributeSet attributeSet, WmiDimensionUnit value)
            {
                attributeSet.height = (WmiMathSpaceDimensionUnit) value;
            }
        }
        
        /**
         * The key for the width attribute.
         */
        public static class WidthKey extends DimensionKey
        {
            
            /**
             * Create a key 
             */
            public WidthKey()
            {
                super(WIDTH, WmiMathPaddedAttributeSet.DEFAULT_WIDTH);
            }

            
           /**
             * Get the WmiDimensionUnit associated with this key
             */
            public WmiDimensionUnit getDimension(WmiMathPaddedAttributeSet attributeSet)
            {
                return attributeSet.width;
            }
            
            /**
             * Set the WmiDimensionUnit associated with this key
             */
            public void setDimension(WmiMathPaddedAttributeSet attributeSet, WmiDimensionUnit value)
            {
                attributeSet.width = (WmiMathSpaceDimensionUnit) value;
            }
        }
        
        /**
         * The key for the depth attribute.
         */
        public static class DepthKey extends DimensionKey
        {
            
            /**
             * Create a key 
             */
            public DepthKey()
            {
                super(DEPTH, WmiMathPaddedAttributeSet.DEFAULT_DEPTH);
            }
            
           /**
             * Get the WmiDimensionUnit associated with this key
             */
            public WmiDimensionUnit getDimension(WmiMathPaddedAttributeSet attributeSet)
            {
                return attributeSet.depth;
            }
            
            /**
             * Set the WmiDimensionUnit associated with this key
             */
            public void setDimension(WmiMathPaddedAttributeSet attributeSet, WmiDimensionUnit value)
            {
                attributeSet.depth = (WmiMathSpaceDimensionUnit) value;
            }
        }
        
        /**
         * The key for the lspace attribute.
         */
        public static class LSpaceKey extends DimensionKey
        {
            
            /**
             * Create a key 
             */
            public LSpaceKey()
            {
                super(LSPACE, WmiMathPaddedAttributeSet.DEFAULT_LSPACE);
            }

            
           /**
             * Get the WmiDimensionUnit associated with this key
             */
            public WmiDimensionUnit getDimension(WmiMathPaddedAttributeSet attributeSet)
            {
                return attributeSet.lspace;
            }
            
            /**
             * Set the WmiDimensionUnit associated with this key
             */
            public void setDimension(WmiMathPaddedAttributeSet attributeSet, WmiDimensionUnit value)
            {
                attributeSet.lspace = (WmiMathSpaceDimensionUnit) value;
            }
        }
    }
    
    /**
     * This dimension can parse any string consisting of an optional leading +/-
     * followed by a number and a valid dimension unit. The leading sign is
     * stripped before the rest is parsed by the <code>WmiDimensionUnit</code> class.
     *
     */
    public static class WmiMathSpaceDimensionUnit extends WmiDimensionUnit
    {
        /**
         * dimension holds the MathSpace string passed in as prefix, not the parsed text. sign is
         * -1, 0 or 1.
         */
        protected String dimension = "";
        protected int sign = 0;
    
        /**
         * Basic constructor for this type. Sets all attributes.
         */
        protected WmiMathSpaceDimensionUnit(WmiDimensionUnit result, String dimension, int sign)
        {
            // Magnitude and unit come from the parsed unsigned result; the sign is kept only in
            // this class.
            super(result.getUnitsValue(), result.getUnit(), result.getDefaultUnit());
            this.dimension = dimension;
            this.sign = sign;
        }
        
        /**
         * @return the MathSpace-format string to force this dimension.
         */
        public String getDimension()
        {
            return this.dimension;
        }
        
        /**
         * @return -1 for a - sign, 0 for no sign, 1 for a + sign.
         */
        public int getSign()
        {
            return this.sign;
        }
        
        /**
         * @return a string representation of this dimension.
         */
        public String toString()
        {
            // An explicit sign is restored, so a unit parsed from "+0ex" prints with its plus,
            // while one parsed from "0ex" prints without one.
            if(this.sign < 0){
                return "-" + super.toString();
            }
            else if(this.sign > 0){
                    return "+" + super.toString();
                }
            else{
                    return super.toString();
                }
        }
        
        /**
         * Compares two instances of <code>WmiMathSpaceDimensionUnit</code> for equality.
         * 
         * @param obj the instance against which to compare.
         * @return the comparison result
         */
        public boolean equals(Object obj)
        {
            if(obj == this){
                return true;
            }
            
            // The sign counts, so "+1em" and "1em" are not equal. The MathSpace string is not
            // compared, so two units that differ only there are equal.
            boolean result = obj instanceof WmiMathSpaceDimensionUnit;
            if(result){
                WmiMathSpaceDimensionUnit dim = (WmiMathSpaceDimensionUnit) obj;
                if(dim.sign != this.sign){
                    result = false;
                }
                
                if(result){
                    result = super.equals(dim);
                }
            }
            
            return result;
        }
        
        
        /**
         * This method will attempt to parse a given dimension string, using the following syntax:<br>
         * 
         * <code><i>sign</i><i>number</i><i>dimension</i></code><br>
         * 
         * Where <code><i>sign</i></code> is an optional +/- and <code><i>dimension</i></code> is
         * one of the valid dimensional unit strings ("em", "pt", "px", etc).
         * @param value an input dimensional value, using the above described syntax.
         * @param prefix a string stored as the MathSpace-format string of the new dimension.
         * @param defaultUnit a default dimension unit, the fallback of the new dimension.
         * @return the newly created dimension.
         */
        public static WmiMathSpaceDimensionUnit createDimension(
            String value,
            String prefix,
            WmiDimensionUnit defaultUnit)
        {
            String number = value;
            
            WmiDimensionUnit result = null;
            int sign = 0;
            
            // Only one leading sign is stripped, and the rest goes to WmiDimensionUnit unsigned. A
            // null value throws NullPointerException here.
            if(value.startsWith("+")){
                sign = 1;
                number = value.substring(1);
            }
            else if(value.startsWith("-")){
                    sign = -1;
                    number = value.substring(1);
                }
            
            // The unsigned text is parsed with the supplied default unit as its fallback.
            result = WmiDimensionUnit.createDimension(number, defaultUnit);
            
            return new WmiMathSpaceDimensionUnit(result, prefix, sign);
        }
    }
}
