package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Represents a MathML attribute set.
 */
public class WmiMathAttributeSet extends WmiFontAttributeSet
{

    // MathML attribute names.
    public static final String MATH_VARIANT = "mathvariant";
    /**
     * testForAtomic reads this attribute and looks for ATOMIC inside its value.
     */
    public static final String SEMANTICS = "Typesetting:-msemantics";
    public static final String ATOMIC = "atomic";

    // MathML attribute values - for mathvariant.
    public static final String BOLD_ITALIC = "bold-italic";
    public static final String NORMAL = "normal";
    public static final String DOUBLE_STRUCK = "double-struck";
    public static final String BOLD_FRAKTUR = "bold-fraktur";
    public static final String SCRIPT = "script";
    public static final String BOLD_SCRIPT = "bold-script";
    public static final String FRAKTUR = "fraktur";
    public static final String SANS_SERIF = "sans-serif";
    public static final String BOLD_SANS_SERIF = "bold-sans-serif";
    public static final String SANS_SERIF_ITALIC = "sans-serif-italic";
    public static final String SANS_SERIF_BOLD_ITALIC = "sans-serif-bold-italic";
    public static final String MONOSPACE = "monospace";
    public static final String WEIGHT_BOLD = "bold";

    /**
     * These two names are handled by MathColorKey and MathBackgroundKey, which map them onto the
     * font set's foreground and background.
     */
    public static final String MATH_COLOR = "mathcolor";
    public static final String MATH_BACKGROUND = "mathbackground";
    
    public static final String MATH_SIZE = "mathsize";
    public static final String SMALL_SIZE = "small";
    public static final String NORMAL_SIZE = "normal";
    public static final String BIG_SIZE = "big";

    /**
     * These are the sizes for the mathsize keywords. The units value of NORMAL_FONT_SIZE (12) is
     * also the base for %, em and ex in dimensionToSize.
     */
    public static final WmiDimensionUnit SMALL_FONT_SIZE = WmiDimensionUnit.createDimension("8pt", null);
    public static final WmiDimensionUnit NORMAL_FONT_SIZE = WmiDimensionUnit.createDimension("12pt", null);
    public static final WmiDimensionUnit BIG_FONT_SIZE = WmiDimensionUnit.createDimension("16pt", null);

    //
    // Semantics Values
    //
    public static final String SEMANTICS_REAL = "real";
    public static final String SEMANTICS_INTEGER = "integer";
    public static final String SEMANTICS_RATIONAL = "rational";
    public static final String SEMANTICS_COMPLEX_POLAR = "complex-polar";
    public static final String SEMANTICS_COMPLEX_CARTESIAN = "complex-cartesian";
    public static final String SEMANTICS_CONSTANT = "constant";
    public static final String SEMANTICS_FUNCTION = "function";
    public static final String SEMANTICS_PREFIX = "prefix";
    public static final String SEMANTICS_INFIX = "infix";
    public static final String SEMANTICS_POSTFIX = "postfix";
    public static final String SEMANTICS_CARTESIAN_PRODUCT = "cartesianproduct";
    public static final String SEMANTICS_LIST = "list";
    public static final String SEMANTICS_LIST_NUMERIC = "list-numeric";
    public static final String SEMANTICS_LIST_LEXICOGRAPHIC = "list-lexicographic";
    public static final String SEMANTICS_SET = "set";
    public static final String SEMANTICS_SET_MULTISET = "multiset";
    public static final String SEMANTICS_SELECTOR = "selector";
    public static final String SEMANTICS_FN = "fn";
    public static final String SEMANTICS_BOUND_VARIABLE = "bound-variable";
    public static final String SEMANTICS_CONDITION = "condition";
    public static final String SEMANTICS_DECLARE = "declare";
    public static final String SEMANTICS_INVERSE = "inverse";
    public static final String SEMANTICS_POWER = "power";
    public static final String SEMANTICS_TRANSPOSE = "transpose";
    public static final String SEMANTICS_EXP = "exp";
    public static final String SEMANTICS_INTERVAL = "interval";
    public static final String SEMANTICS_ABS = "abs";
    public static final String SEMANTICS_CARD = "card"; // cardinality == perm(list or set)
    public static final String SEMANTICS_FLOOR = "floor";
    public static final String SEMANTICS_QUOTIENT = "quotient";
    public static final String SEMANTICS_CEILING = "ceiling";
    public static final String SEMANTICS_LAMBDA = "lambda";
    public static final String SEMANTICS_INTEGRAL = "integral";
    public static final String SEMANTICS_FORALL = "forall";
    public static final String SEMANTICS_CONJUGATE = "conjugate";
    public static final String SEMANTICS_EXISTS = "exists";
    public static final String SEMANTICS_DIFF = "diff";
    public static final String SEMANTICS_DEGREE = "degree";
    public static final String SEMANTICS_CURL = "curl";
    public static final String SEMANTICS_MEAN = "mean";
    public static final String SEMANTICS_SDEV = "sdev";
    public static final String SEMANTICS_MODE = "mode";
    public static final String SEMANTICS_VARIANCE = "variance";
    public static final String SEMANTICS_MEDIAN = "median";
    public static final String SEMANTICS_MOMENT = "moment";
    public static final String SEMANTICS_MOMENTABOUT = "momentabout";
    public static final String SEMANTICS_PARTIALDIFF = "partialdiff";
    public static final String SEMANTICS_DIVERGENCE = "divergence";
    public static final String SEMANTICS_LIMIT = "limit";
    public static final String SEMANTICS_LOW_LIMIT = "lowlimit";
    public static final String SEMANTICS_UP_LIMIT = "uplimit";
    public static final String SEMANTICS_LAPLACIAN = "laplacian";
    public static final String SEMANTICS_LOG = "log";
    public static final String SEMANTICS_PRODUCT = "product";
    public static final String SEMANTICS_SUM = "sum";
    public static final String SEMANTICS_TENDSTO = "tendsto";
    public static final String SEMANTICS_DETERMINANT = "determinant";
    public static final String SEMANTICS_MATRIX = "matrix";
    public static final String SEMANTICS_MATRIX_ROW = "matrixrow";
    public static final String SEMANTICS_VECTOR = "vector";

    // Enclosing math identifiers.
    public static final String COLOR = "color";
    public static final String FONT_FAMILY = "fontfamily";
    public static final String FONT_SIZE = "fontsize";
    public static final String FONT_STYLE = "fontstyle";
    public static final String FONT_WEIGHT = "fontweight";
    public static final String DO_NOT_PRUNE = "donotprune";
    public static final String REFERENCE = "reference";
    public static final String DISPLAY_REFERENCE = "display_reference";
		
    // This array is a list of all attributes that should be translated to Math XML.
    public static final String[] MATHML_ATTR_KEYS = new String[] { MATH_COLOR, MATH_BACKGROUND, MATH_SIZE, MATH_VARIANT, COLOR, FONT_FAMILY, FONT_SIZE, FONT_STYLE, FONT_WEIGHT, SEMANTICS };

    /*
     * Attribute keys available for math sets.  These are static objects that
     * are provided to the WmiAttributeSetModel class to determine the semantics
     * and legal values of an attribute.  Note that it is possible to edit the
     * attribute directly from a WmiAttributeSet (without using this approach),
     * but it is much more efficient to have several WmiMathAttributeSets share
     * the same WmiAttributeKey object that defines the attributes behaviour.
     */
    public static final WmiAttributeKey MATH_KEYS[] = {new MathColorKey(), new MathBackgroundKey(), new FontFamilyKey(), new VariantKey(), 
            new MathSizeKey(), new SemanticsKey(), new FontWeightKey(), new MathReferenceKey(), new MathDisplayReferenceKey() };

    /*
     * Full list of keys.  This is the combination of the font list, which
     * is also supported by this set, with the list of math-specific attributes
     */
    public static final WmiAttributeKey EXTENDED_KEYS[] = WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiFontAttributeSet.ATTRIBUTE_KEYS, MATH_KEYS);

    /* 
     * Contains a set of recognized keys that should not be translated as properties in
     * Math XML.
     */
    protected static final HashSet HANDLED_ATTR_KEYS = new HashSet();
    
	/**
	 * This is also a key in COLOURS, so getColour(INERT_COLOUR) resolves. Its stored value uses
	 * the '#' prefix while the other entries use "0x", so callers of getColour must accept both
	 * forms.
	 */
	public static final String INERT_COLOUR = "inert_colour";
	public static final String INERT_SEMANTICS = "inert";

	/**
	 * Keys are stored in lower case and getColour lower-cases its argument before lookup, so an
	 * entry added with any upper-case letter can never be found.
	 */
	private static final Map<String, String> COLOURS = new HashMap<String, String>();

	
	// Named colours
	static {
		COLOURS.put("black", "0x000000");
		COLOURS.put("silver", "0xC0C0C0");
		COLOURS.put("gray", "0xBEBEBE");
		COLOURS.put("grey", "0xBEBEBE"); // define grey as well as gray
		COLOURS.put("white", "0xFFFFFF");
		COLOURS.put("maroon", "0xB03060");
		COLOURS.put("red", "0xFF0000");
		COLOURS.put("purple", "0x800080");
		COLOURS.put("fuchsia", "0xFF00FF");
		COLOURS.put("green", "0x008000");
		COLOURS.put("lime", "0x00FF00");
		COLOURS.put("olive", "0x808000");
		COLOURS.put("yellow", "0xFFFF00");
		COLOURS.put("navy", "0x000080");
		COLOURS.put("blue", "0x0000FF");
		COLOURS.put("teal", "0x008080");
		COLOURS.put("aqua", "0x00FFFF");
		
		
		COLOURS.put("ph_purple", "0xC800C8"); 	// For Placeholder
		COLOURS.put("ph_green", "0x00A050");		// For Placeholder

		COLOURS.put(INERT_COLOUR, "#909090"); 		// For inert semantics
        
        COLOURS.put("aliceblue", "0xF0F8FF");
        COLOURS.put("antiquewhite", "0xFAEBD7");
        COLOURS.put("aquamarine", "0x7FFFD4");
        COLOURS.put("azure", "0xF0FFFF");
        COLOURS.put("beige", "0xF5F5DC");
        COLOURS.put("bisque", "0xFFE4C4");
        COLOURS.put("blanchedalmond", "0xFFEBCD");
        COLOURS.put("blueviolet", "0x8A2BE2");
        COLOURS.put("brown", "0xA52A2A");
        COLOURS.put("burlywood", "0xDEB887");
        COLOURS.put("cadetblue", "0x5F9EA0");
        COLOURS.put("chartreuse", "0x7FFF00");
        COLOURS.put("chocolate", "0xD2691E");
        COLOURS.put("coral", "0xFF7F50");
        COLOURS.put("cornflowerblue", "0x6495ED");
        COLOURS.put("cornsilk", "0xFFF8DC");
        COLOURS.put("crimson", "0xDC143C");
        COLOURS.put("cyan", "0x00FFFF");
        COLOURS.put("darkblue", "0x00008B");
        COLOURS.put("darkcyan", "0x008B8B");
        COLOURS.put("darkgoldenrod", "0xB8860B");
        COLOURS.put("darkgray", "0xA9A9A9");
        COLOURS.put("darkgreen", "0x006400");
        COLOURS.put("darkkhaki", "0xBDB76B");
        COLOURS.put("darkmagenta", "0x8B008B");
        COLOURS.put("darkolivegreen", "0x556B2F");
        COLOURS.put("darkorange", "0xFF8C00");
        COLOURS.put("darkorchid", "0x9932CC");
        COLOURS.put("darkred", "0x8B0000");
        COLOURS.put("darksalmon", "0xE9967A");
        COLOURS.put("darkseagreen", "0x8FBC8F");
        COLOURS.put("darkslateblue", "0x483D8B");
        COLOURS.put("darkslategray", "0x2F4F4F");
        COLOURS.put("darkturquoise", "0x00CED1");
        COLOURS.put("darkviolet", "0x9400D3");
        COLOURS.put("deeppink", "0xFF1493");
        COLOURS.put("deepskyblue", "0x00BFFF");
        COLOURS.put("dimgray", "0x696969");
        COLOURS.put("dodgerblue", "0x1E90FF");
        COLOURS.put("firebrick", "0xB22222");
        COLOURS.put("floralwhite", "0xFFFAF0");
        COLOURS.put("forestgreen", "0x228B22");
        COLOURS.put("gainsboro", "0xDCDCDC");
        COLOURS.put("ghostwhite", "0xF8F8FF");
        COLOURS.put("gold", "0xFFD700");
        COLOURS.put("goldenrod", "0xDAA520");
        COLOURS.put("gray", "0xBEBEBE");
        COLOURS.put("greenyellow", "0xADFF2F");
        COLOURS.put("honeydew", "0xF0FFF0");
        COLOURS.put("hotpink", "0xFF69B4");
        COLOURS.put("indianred", "0xCD5C5C");
        COLOURS.put("indigo", "0x4B0082");
        COLOURS.put("ivory", "0xFFFFF0");
        COLOURS.put("khaki", "0xF0E68C");
        COLOURS.put("lavender", "0xE6E6FA");
        COLOURS.put("lavenderblush", "0xFFF0F5");
        COLOURS.put("lawngreen", "0x7CFC00");
        COLOURS.put("lemonchiffon", "0xFFFACD");
        COLOURS.put("lightblue", "0xADD8E6");
        COLOURS.put("lightcoral", "0xF08080");
        COLOURS.put("lightcyan", "0xE0FFFF");
        COLOURS.put("lightgoldenrodyellow", "0xFAFAD2");
        COLOURS.put("lightgray", "0xD3D3D3");
        COLOURS.put("lightgreen", "0x90EE90");
        COLOURS.put("lightpink", "0xFFB6C1");
        COLOURS.put("lightsalmon", "0xFFA07A");
        COLOURS.put("lightseagreen", "0x20B2AA");
        COLOURS.put("lightskyblue", "0x87CEFA");
        COLOURS.put("lightslategray", "0x778899");
        COLOURS.put("lightsteelblue", "0xB0C4DE");
        COLOURS.put("lightyellow", "0xFFFFE0");
        COLOURS.put("limegreen", "0x32CD32");
        COLOURS.put("linen", "0xFAF0E6");
        COLOURS.put("magenta", "0xFF00FF");
        COLOURS.put("mediumaquamarine", "0x66CDAA");
        COLOURS.put("mediumblue", "0x0000CD");
        COLOURS.put("mediumorchid", "0xBA55D3");
        COLOURS.put("mediumpurple", "0x9370DB");
        COLOURS.put("mediumseagreen", "0x3CB371");
        COLOURS.put("mediumslateblue", "0x7B68EE");
        COLOURS.put("mediumspringgreen", "0x00FA9A");
        COLOURS.put("mediumturquoise", "0x48D1CC");
        COLOURS.put("mediumvioletred", "0xC71585");
        COLOURS.put("midnightblue", "0x191970");
        COLOURS.put("mintcream", "0xF5FFFA");
        COLOURS.put("mistyrose", "0xFFE4E1");
        COLOURS.put("moccasin", "0xFFE4B5");
        COLOURS.put("navajowhite", "0xFFDEAD");
        COLOURS.put("oldlace", "0xFDF5E6");
        COLOURS.put("olivedrab", "0x6B8E23");
        COLOURS.put("orange", "0xFFA500");
        COLOURS.put("orangered", "0xFF4500");
        COLOURS.put("orchid", "0xDA70D6");
        COLOURS.put("palegoldenrod", "0xEEE8AA");
        COLOURS.put("palegreen", "0x98FB98");
        COLOURS.put("paleturquoise", "0xAFEEEE");
        COLOURS.put("palevioletred", "0xDB7093");
        COLOURS.put("papayawhip", "0xFFEFD5");
        COLOURS.put("peachpuff", "0xFFDAB9");
        COLOURS.put("peru", "0xCD853F");
        COLOURS.put("pink", "0xFFC0CB");
        COLOURS.put("plum", "0xDDA0DD");
        COLOURS.put("powderblue", "0xB0E0E6");
        COLOURS.put("rosybrown", "0xBC8F8F");
        COLOURS.put("royalblue", "0x4169E1");
        COLOURS.put("saddlebrown", "0x8B4513");
        COLOURS.put("salmon", "0xFA8072");
        COLOURS.put("sandybrown", "0xF4A460");
        COLOURS.put("seagreen", "0x2E8B57");
        COLOURS.put("seashell", "0xFFF5EE");
        COLOURS.put("sienna", "0xA0522D");
        COLOURS.put("skyblue", "0x87CEEB");
        COLOURS.put("slateblue", "0x6A5ACD");
        COLOURS.put("slategray", "0x708090");
        COLOURS.put("snow", "0xFFFAFA");
        COLOURS.put("springgreen", "0x00FF7F");
        COLOURS.put("steelblue", "0x4682B4");
        COLOURS.put("tan", "0xD2B48C");
        COLOURS.put("thistle", "0xD8BFD8");
        COLOURS.put("tomato", "0xFF6347");
        COLOURS.put("turquoise", "0x40E0D0");
        COLOURS.put("violet", "0xEE82EE");
        COLOURS.put("wheat", "0xF5DEB3");
        COLOURS.put("whitesmoke", "0xF5F5F5");
        COLOURS.put("yellowgreen", "0x9ACD32");

		
	}

    /** Keys that describe the set's attributes. */
    private static HashMap<String, WmiAttributeKey> keyMap = null;

    /** Cached attribute sets. */
    private static HashMap cache = new HashMap();
    
    /**
     * These four fields travel together: the copy constructor, copyMathAttributes, addAttributes
     * and equals all handle each of them, so a new math field has to be added in all four places.
     */
    private String semantics;
    private String reconstructor;
    private String reference;
    private String displayReference;
    
    /**
     * Constructor.
     */
    public WmiMathAttributeSet()
    {
        super();
    }
    
    /**
     * Looks up a named colour case-insensitively, e.g. "Red" gives "0xFF0000". The name must be
     * non-null because it is lower-cased before the lookup.
     */
    public static String getColour(String name) {
    	// Unknown names yield the empty string, never null, so callers test for emptiness rather
    	// than null.
    	String result = "";
    	Object obj = COLOURS.get(name.toLowerCase());
    	if(obj!=null){
    		result = obj.toString();
    	}
    	return result;
    }


    /**
     * Determine whether the math model corresponds to a math layout that should
     * be considered atomic in the Regions layout
     * @param m The model to evaluate, should be a WmiMathModel
     * @return <code>true</code> if the model is atomic; <code>false</code> otherwise
     */
    public static boolean testForAtomic(WmiModel m) throws WmiNoReadAccessException
    {
        // A model that is not composite always counts as atomic. A composite model counts as
        // atomic only when it is a WmiMathModel whose semantics attribute contains ATOMIC. Every
        // other composite model is not atomic.
        WmiModel mathModel = m;
        boolean isAtomic = false;
        if (!(mathModel instanceof WmiCompositeModel)) {
            isAtomic = true;
        } else if(mathModel instanceof WmiMathModel) {
            WmiAttributeSet as = mathModel.getAttributes();
            Object obj = as.getAttribute(SEMANTICS);
            // This is a substring match, so any semantics string containing "atomic" anywhere
            // qualifies. A missing or non-String semantics value gives false.
            isAtomic = (obj instanceof String) && ((String)obj).indexOf(ATOMIC) > -1;
        }
        return isAtomic;
    }

    /**
     * Creates a WmiMathAttributeSet from another math attribute set.
     *
     * @param source The math set to copy.
     */
    public WmiMathAttributeSet(WmiFontAttributeSet source)
    {
        super(source);

        // A plain font set copies only the font attributes; semantics, reconstructor, reference
        // and display reference stay null.
        if (source instanceof WmiMathAttributeSet) {
	        WmiMathAttributeSet mathSource = (WmiMathAttributeSet)source;
            
	        this.semantics = mathSource.semantics;
            this.reconstructor = mathSource.reconstructor;
            this.reference =  mathSource.reference;
            this.displayReference =  mathSource.displayReference;
        }
    }


    /**
     * Copies the math attributes from another math attribute set.
     *
     * @param source The math set to copy the attributes from.
     */
    public void copyMathAttributes(WmiMathAttributeSet source)
    {
        // Font attributes are copied first and the math fields afterwards. The source must be
        // non-null.
        copyFontAttributes(source);
        
        this.semantics = source.semantics;
        this.reconstructor = source.reconstructor;
        this.reference = source.reference;
        this.displayReference = source.displayReference;
    }
    
    /**
     * Test whether an attribute set is compatible with this one
     *
     * @param fontSet an attribute set to compare to
     *
     * @return
     *     <code>true</code> if attribute sets are compatible,
     *     <code>false</code> otherwise.
     */
    public boolean isCompatibleEditAttributeSet(WmiFontAttributeSet fontSet)
    {
        boolean result;
        
        // A math set is compared with the overridden equals, which includes the math fields. Any
        // other font set is compared on font attributes alone.
        if (fontSet instanceof WmiMathAttributeSet) {
            // For now we check for an exact match.
            result = equals(fontSet);
        }
        else {
            result = super.equals(fontSet);    
        }
        
        return result;
    }


    /**
     * Checks to see if this Math edit attribute set is equal to another object.
     *
     * @param obj The other object to compare this to.
     *
     * @return
     *     <code>true</code> if the other Object is an equivalent set of edit
     *         attributes, or
     *     <code>false</code> if the other Object is null,
     *         if it is some other kind of attribute set,
     *         or if it is not equivalent to this one.
     */
    public boolean equals(Object obj)
    {
        boolean areEqual = false;

        // Font attributes must match first; the math fields are compared only after super.equals
        // succeeds and only against another WmiMathAttributeSet.
        if (super.equals(obj)) {
            if (obj instanceof WmiMathAttributeSet) {
    	        WmiMathAttributeSet other = (WmiMathAttributeSet) obj;
    	        String oSemantics = other.semantics;
    	        String oReconstructor = other.reconstructor;
                String oReference = other.reference;
                String oDisplayReference = other.displayReference;

    	        areEqual = 	(semantics == null ? oSemantics == null : semantics.equals(oSemantics)) &&
    	        			(reconstructor == null ? oReconstructor == null : reconstructor.equals(oReconstructor)) &&
    	        			(reference == null ? oReference == null : reference.equals(oReference)) &&
                            (displayReference == null ? oDisplayReference == null : displayReference.equals(oDisplayReference));
            }

        }
        return areEqual;
    }


    /**
     * When the incoming set is a math set, all four math fields are overwritten, including with
     * null, so a null semantics in attributes clears this set's semantics.
     */
    public void addAttributes(WmiAttributeSet attributes)
    {
        super.addAttributes(attributes);

        if (attributes instanceof WmiMathAttributeSet) {
	        WmiMathAttributeSet mathAttributes = (WmiMathAttributeSet) attributes;
    	    this.semantics = mathAttributes.semantics;
            this.reconstructor =mathAttributes.reconstructor;
            this.reference =  mathAttributes.reference;
            this.displayReference =  mathAttributes.displayReference;
        }


    }
	
    protected void setSemantics(String s) { semantics = s; }
    protected String getSemantics() { return semantics; }

    protected void setReference(String ref) { reference = ref; }
    protected String getReference() { return reference; }
    
    protected void setDisplayReference(String ref) { displayReference = ref; }
    protected String getDisplayReference() { return displayReference; }

    protected void setReconstructor(String re) { reconstructor = re; }
    protected String getReconstructor() { return reconstructor; }
	
    /**
     * Helper method.  This will take a WmiDimensionUnit and convert it to an appropriate font size.
     */
    private int dimensionToSize(WmiDimensionUnit d, int originalSize)
    {
        // Converts a dimension to a whole point size. Values in px and pt are truncated, while pc,
        // in, cm and mm are rounded. %, em and ex scale the units value of NORMAL_FONT_SIZE (12);
        // for example, 150% gives 12 * 150 / 100 = 18. Any unit not listed returns 0.
        int convertedSize = 0;
        String unit = d.getUnit();
        float value = d.getUnitsValue();

        // Truncation, not rounding, so "12.9pt" becomes 12.
        if("px".equals(unit) || "pt".equals(unit)){  // just convert to int if pixel or point
            convertedSize = (int) value;
        } else if("pc".equals(unit)){   // 1 pica == 12 points
            // Example: 1.5pc gives 1.5 * 12 = 18.
            convertedSize = Math.round(value * 12);
        } else if("in".equals(unit)){    // 1 inch == 72 points
            // Example: 0.5in gives 0.5 * 72 = 36.
            convertedSize = Math.round(value * 72);
        } else if("cm".equals(unit)){ // 1 centimeter == 28.346457 points
            // Example: 2cm gives 56.69, which rounds to 57.
            convertedSize = Math.round(value * 28.346457f);
        } else if("mm".equals(unit)){ // 1 millimetre == 2.8346457 points
            // Example: 5mm gives 5 * 28.346457 / 10 = 14.17, which rounds to 14.
            convertedSize = Math.round(value * 28.346457f / 10.0f);
        } else if("%".equals(unit)){    // based off of the default font size
            // 'normal' at this point is equivalent to 12 pt; NORMAL_FONT_SIZE is
            // referenced to keep this method as flexible as possible.
            convertedSize = (int) (NORMAL_FONT_SIZE.getUnitsValue() * value / 100.0);
        } else if("em".equals(unit)){ //1 em == multiply by default font size
            // Example: 2em gives 12 * 2 = 24, truncated toward zero.
            convertedSize = (int) (NORMAL_FONT_SIZE.getUnitsValue() * value);
        } else if("ex".equals(unit)){ //1 ex == Height of the letter 'x' in the given font == multiply by default font size
            // ex uses the same factor as em, so 1ex also gives 12.
            convertedSize = (int) (NORMAL_FONT_SIZE.getUnitsValue() * value);
        }

        return convertedSize;
    }

    /**
     * The copy goes through the math copy constructor, so semantics, reconstructor, reference and
     * display reference are carried over.
     */
    public WmiAttributeSet copyAttributes()
    {
        // The copy is a new object; later changes to either set do not affect the other's fields.
        return new WmiMathAttributeSet(this);
    }

    /**
     * Maps font family and bold/italic back to a mathvariant string. The family checks run before
     * the plain style checks, so the style-only variants apply only to families not matched above.
     */
    private String decodeMathVariant()
    {
        StringBuffer decodedVariant = new StringBuffer(NORMAL);
        // The family attribute must be a non-null String, or the comparisons below fail.
        String family = (String) getAttribute("family");

        // The ESSTIX family names are accepted alongside the variant names, so the families
        // VariantKey writes for fraktur, script and double-struck decode back to those variants.
        if (family.equalsIgnoreCase(FRAKTUR) || family.equalsIgnoreCase("ESSTIXFive") || family.equalsIgnoreCase("ESSTIXFifteen")) {
            if (isBold()) {
                decodedVariant = new StringBuffer(BOLD_FRAKTUR);
            } else {
                decodedVariant = new StringBuffer(FRAKTUR);

            }
        } else if (family.equalsIgnoreCase(SANS_SERIF)) {
            decodedVariant = new StringBuffer(SANS_SERIF);

            // Bold-and-italic is tested before the single flags, so the combined variant wins.
            if (isItalic() && isBold()) {
                decodedVariant = new StringBuffer(SANS_SERIF_BOLD_ITALIC);
            } else if (isItalic()) {
                decodedVariant = new StringBuffer(SANS_SERIF_ITALIC);
            } else if (isBold()) {
                decodedVariant = new StringBuffer(BOLD_SANS_SERIF);
            }
        } else if (family.equalsIgnoreCase(SCRIPT) || family.equalsIgnoreCase("ESSTIXThirteen")) {
            if (isBold()) {
                decodedVariant = new StringBuffer(BOLD_SCRIPT);
            } else {
                decodedVariant = new StringBuffer(SCRIPT);
            }
        } else if (family.equalsIgnoreCase(DOUBLE_STRUCK) || family.equalsIgnoreCase("ESSTIXFourteen")) {
            // Double-struck ignores bold and italic, as does monospace below.
            decodedVariant = new StringBuffer(DOUBLE_STRUCK);
        } else if (family.equalsIgnoreCase(MONOSPACE) || family.equalsIgnoreCase("monospaced")) {
            decodedVariant = new StringBuffer(MONOSPACE);
        } else if (isItalic() && isBold()) {
            decodedVariant = new StringBuffer(BOLD_ITALIC);
        } else if (isItalic()) {
            decodedVariant = new StringBuffer("italic");
        } else if (isBold()) {
            decodedVariant = new StringBuffer(WEIGHT_BOLD);
        } else {
            decodedVariant = new StringBuffer(NORMAL);
        }

        return decodedVariant.toString();
    }


    /**
     * @see WmiFontAttributeSet#getKeyMap
     */
    protected HashMap<String, WmiAttributeKey> getKeyMap()
    {
        // keyMap is static, so one map is shared by every WmiMathAttributeSet, and setKeyMap
        // replaces it for all of them.
        return keyMap;
    }


    /**
     * @see WmiFontAttributeSet#getKeys
     */
    public WmiAttributeKey[] getKeys()
    {
        // This is the shared static array of font keys followed by the math keys; writing into it
        // changes the keys of every math set.
        return EXTENDED_KEYS;
    }


    /**
     * @see WmiFontAttributeSet#setKeyMap
     */
    protected void setKeyMap(HashMap<String, WmiAttributeKey> map)
    {
        keyMap = map;
    }


    /**
     * @see WmiFontAttributeSet#getCache
     */
    public HashMap getCache()
    {
        // The cache is static and shared by every instance.
        return cache;
    }
    
    /**
     * Only semantics is folded into the hash. Sets that differ only in reconstructor, reference or
     * display reference therefore hash alike.
     */
    public int hashCode() {
    	int hashCode = super.hashCode();
    	
    	if(semantics!=null){
    		hashCode = hashCode ^ semantics.hashCode();
    	}
    	
    	return hashCode;
    }

    /**
     * Handler for the font weight attribute. Any weight other than bold
     * is treated as normal.
     */
    public static class FontWeightKey extends WmiStringAttributeKey
    {
        public FontWeightKey()
        {
            super(FONT_WEIGHT, null);
        }

        public String getStringValue(WmiAttributeSet set)
        {
            // A set that is not bold reads as null, not as "normal".
            String result = null;

            if (((WmiFontAttributeSet) set).isBold()) {
                result = WEIGHT_BOLD;
            }
            return result;
        }

        public void setStringValue(WmiAttributeSet set, String value)
        {
            boolean bold = false;
            WmiFontAttributeSet fontSet = (WmiFontAttributeSet) set;

            // A null value, or any weight other than "bold" in any letter case, clears the bold
            // bit.
            if (value != null) {
                String weight = value.toString();
                bold = weight.compareToIgnoreCase(WEIGHT_BOLD) == 0;
            }

            // This is a read-modify-write of the whole style word, so other style bits survive.
            // For example, style 2 (italic) becomes 3 when bold is set.
            int style = fontSet.getExtendedStyle();

            // bit 1 is the bold style flag
            if (bold) {
                style |= 1;
            } else {
                style &= ~1;
            }

            fontSet.setExtendedStyle(style);
        }
    }

    /**
     * Key used to access the mathsize attribute, which can either be
     * a dimension string (e.g. 2pt) or a relative size (small, normal, big)
     */
    public static class MathSizeKey extends WmiIntAttributeKey
    {
        public MathSizeKey()
        {
            // The default of 12 matches NORMAL_FONT_SIZE.
            super(MATH_SIZE, 12);
        }

        public int getIntValue(WmiAttributeSet set)
        {
            return ((WmiFontAttributeSet) set).getSize();
        }


        public void setIntValue(WmiAttributeSet set, int value)
        {
            ((WmiFontAttributeSet) set).setSize(value);
        }

        /**
         * Accepts a plain integer as a point size, one of the keywords small, normal or big, or a
         * dimension string. The value must be non-null.
         */
        public void setStringValue(WmiAttributeSet set, String value)
        {
            WmiDimensionUnit newSize;

            try {
                // For example, "14" sets size 14 directly. Only text that fails to parse falls
                // through to the keyword and dimension handling.
                setIntValue(set, Integer.parseInt(value.toString()));
            } catch(NumberFormatException nfe){
                newSize = null;

                // The keyword match is case-sensitive, so "Big" is treated as a dimension string,
                // not as BIG_SIZE.
                if(value.equals(SMALL_SIZE)){
                    newSize = SMALL_FONT_SIZE;
                } else if(value.equals(NORMAL_SIZE)){
                    newSize = NORMAL_FONT_SIZE;
                } else if(value.equals(BIG_SIZE)){
                    newSize = BIG_FONT_SIZE;
                } else {
                    newSize = WmiDimensionUnit.createDimension(value.toString(), NORMAL_FONT_SIZE);
                }

                int oldSize = getIntValue(set);
                // The cast requires a WmiMathAttributeSet whenever the value is not a plain
                // integer.
                int convertedSize = ((WmiMathAttributeSet)set).dimensionToSize(newSize, oldSize);

                setIntValue(set, convertedSize);
            }
        }
    }

    public static class FontFamilyKey extends WmiStringAttributeKey
    {

        public FontFamilyKey()
        {
            super(FONT_FAMILY, DEFAULT_FAMILY);
        }

        public String getStringValue(WmiAttributeSet set)
        {
            return ((WmiFontAttributeSet) set).getFamily();
        }

        public void setStringValue(WmiAttributeSet set, String value)
        {
            ((WmiFontAttributeSet) set).setFamily(value);
        }
    }

    /**
     * Handler for the color attribute.
     */
    public static class MathColorKey extends WmiColorAttributeKey
    {

        public MathColorKey()
        {
            super(MATH_COLOR, 0xFFFFFF);
        }

        /**
     	 * Get the color as a string. The color is a red, green or blue value, in the form
     	 * #XXXXXX.
     	 *
     	 * @return
     	 *     A string representation of the color.
     	 */
    	public String getStringValue(WmiAttributeSet set)
    	{
            // Get the foreground as a string, in the format #XXXXXX
        	String color = ((WmiFontAttributeSet) set).getForegroundColorString();
        	return color;
        }

    	/**
    	 * Get the foreground color as an integer.
         *
         * @return
         *     The color as an integer.
         */
        public int getIntValue(WmiAttributeSet set)
        {
            int color = ((WmiFontAttributeSet) set).getForeground();
            return color;
        }
        

        /**
         * Set the foreground color to an integer.
         *
         * @param intVal
         *     An integer to set the color to.
         */
        public void setIntValue(WmiAttributeSet set, int intVal)
        {
            ((WmiFontAttributeSet) set).setForeground(intVal);
        }

    }


    /**
     * Handler for the background color attribute.
     */
    public static class MathBackgroundKey extends WmiColorAttributeKey
    {

        public MathBackgroundKey()
        {
            super(MATH_BACKGROUND, 0xFFFFFF);
        }

        /**
     	 * Get the color as a string. The color is a red, green or blue value, in the form
     	 * #XXXXXX.
     	 *
     	 * @return
     	 *     A string representation of the color.
     	 */
    	public String getStringValue(WmiAttributeSet set)
    	{
            // Get the background as a string, in the format #XXXXXX
        	String color = ((WmiFontAttributeSet) set).getBackgroundColorString();
        	return color;
        }

    	/**
    	 * Get the background color as an integer.
         *
         * @return
         *     The color as an integer.
         */
        public int getIntValue(WmiAttributeSet set)
        {
            int color = ((WmiFontAttributeSet) set).getBackground();
            return color;
        }

        /**
         * Set the background color to an integer.
         *
         * @param value
         *     An integer to set the color to.
         */
        public void setIntValue(WmiAttributeSet set, int value)
        {
            ((WmiFontAttributeSet) set).setBackground(value);
        }

        public void setValue(WmiAttributeSet set, Object value)
        {
        	// Every background assigned through setValue also turns on style flag 32, after the
        	// value itself is stored.
        	super.setValue(set,value);
        	// style flag 32 marks the background as opaque
        	((WmiFontAttributeSet) set).setStyle(32,true);
        }
    }

    /**
     * Handler for the mathvariant attribute. Reading returns the semantic
     * interpretation of the attribute value, not the literal encoded value;
     * setting maps the variant onto font family and style.
     */
    public static class VariantKey extends WmiStringAttributeKey
    {

        /**
         * With no default value, an unset variant is decoded from the font family and style.
         */
        public VariantKey()
        {
            super(MATH_VARIANT, null);
        }

        public String getStringValue(WmiAttributeSet set)
        {
            // Only math sets can decode a variant; any other set reads as null.
            if( set instanceof WmiMathAttributeSet ) {
                return ((WmiMathAttributeSet)set).decodeMathVariant();
            } else {
                return null;
            } 
        }


        /**
         * Styles are only ever switched on here. "normal" and the family-only variants leave any
         * existing bold or italic in place, and an unrecognised value changes nothing. The value
         * must be non-null.
         */
        public void setStringValue(WmiAttributeSet set, String value)
        {
            if (set instanceof WmiMathAttributeSet) {
                WmiMathAttributeSet mathSet = (WmiMathAttributeSet)set;
                // style flags: 1 is bold, 2 is italic
                if (value.equals(NORMAL)) {
                    // no-op; normal is implied.
                } else if (value.equals(WEIGHT_BOLD)) {
                    mathSet.setStyle(1, true);
                } else if (value.equals("italic")) {
                    mathSet.setStyle(2, true);
                } else if (value.equals(BOLD_ITALIC)) {
                    mathSet.setStyle(1, true);
                    mathSet.setStyle(2, true);
                } else if (value.equals(SANS_SERIF)) {
                    mathSet.setFamily("sans-serif");
                } else if (value.equals(BOLD_SANS_SERIF)) {
                    mathSet.setFamily("sans-serif");
                    mathSet.setStyle(1, true);
                } else if (value.equals(SANS_SERIF_ITALIC)) {
                    mathSet.setFamily("sans-serif");
                    mathSet.setStyle(2, true);
                } else if (value.equals(SANS_SERIF_BOLD_ITALIC)) {
                    mathSet.setFamily("sans-serif");
                    mathSet.setStyle(1, true);
                    mathSet.setStyle(2, true);
                } else if (value.equals(MONOSPACE)) {
                    mathSet.setFamily("monospaced");
                } else if (value.equals(SCRIPT)) {
                    // These ESSTIX family names are the ones decodeMathVariant recognises when
                    // reading the variant back.
                    mathSet.setFamily("ESSTIXThirteen");
                } else if (value.equals(BOLD_SCRIPT)) {
                    mathSet.setFamily("ESSTIXThirteen");
                    mathSet.setStyle(1, true);
                } else if (value.equals(DOUBLE_STRUCK)) {
                    mathSet.setFamily("ESSTIXFourteen");
                } else if (value.equals(FRAKTUR)) {
                    mathSet.setFamily("ESSTIXFive");
                } else if (value.equals(BOLD_FRAKTUR)) {
                    mathSet.setFamily("ESSTIXFifteen");
                    mathSet.setStyle(1, true);
                }
            }
        }
    }

    /**
     * Handler for the semantics attribute.
     */
    public static class SemanticsKey extends WmiStringAttributeKey
    {

        public SemanticsKey()
        {
            super(SEMANTICS, null);
        }


        public String getStringValue(WmiAttributeSet set)
        {
            // The set must be a WmiMathAttributeSet, or the cast throws ClassCastException. The
            // same holds for the reference and display reference keys below.
            return ((WmiMathAttributeSet) set).getSemantics();
        }


        public void setStringValue(WmiAttributeSet set, String value)
        {
            ((WmiMathAttributeSet) set).setSemantics(value);
        }
    }


    /**
     * Handler for the reference attribute.
     */
    public static class MathReferenceKey extends WmiStringAttributeKey
    {

        public MathReferenceKey()
        {
            super(REFERENCE, null);
        }


        public String getStringValue(WmiAttributeSet set)
        {
            return ((WmiMathAttributeSet) set).getReference();
        }


        public void setStringValue(WmiAttributeSet set, String value)
        {
            ((WmiMathAttributeSet) set).setReference(value);
        }
    }

    /**
     * Handler for the display_reference attribute.
     */
    public static class MathDisplayReferenceKey extends WmiStringAttributeKey
    {

        public MathDisplayReferenceKey()
        {
            super(DISPLAY_REFERENCE, null); 
        }


        public String getStringValue(WmiAttributeSet set)
        {
            return ((WmiMathAttributeSet) set).getDisplayReference();
        }


        public void setStringValue(WmiAttributeSet set, String value)
        {
            ((WmiMathAttributeSet) set).setDisplayReference(value);
        }
    }
    
    /**
     * Returns the same shared array as getKeys, not a copy.
     */
    public static WmiAttributeKey[] getMathKeys() {
		return EXTENDED_KEYS;
	}


}
