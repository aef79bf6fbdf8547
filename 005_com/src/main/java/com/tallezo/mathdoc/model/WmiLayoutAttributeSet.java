package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class WmiLayoutAttributeSet extends WmiAbstractMappedAttributeSet implements WmiStyleAttributeSet {
	
    /**
     * Key for the type of alignment
     */
    public final static String ALIGNMENT = "alignment"; 
    
    /**
     * Left aligned
     */
    public final static String ALIGNMENT_LEFT = "left"; //$NON-NLS-1$
    
    /**
     * Right aligned
     */
    public final static String ALIGNMENT_RIGHT = "right"; //$NON-NLS-1$
    
    /**
     * Centered
     */
    public final static String ALIGNMENT_CENTRED = "centred"; //$NON-NLS-1$
    
    /**
     * Justified
     */
    public final static String ALIGNMENT_JUSTIFY = "justify"; //$NON-NLS-1$
    
    /**
     * Key for the type of list
     */
    public final static String LIST = "bullet"; //$NON-NLS-1$
    
    public final static String BULLETSUFFIX = "bulletsuffix"; //$NON-NLS-1$
    
    public final static String INITIAL_LIST_VALUE = "initial"; //$NON-NLS-1$
    
    public final static int INITIAL_LIST_MAX_VALUE = 254; // 255 is used as "unknown" flag
    
    /**
     * No bullets
     */
    public final static String LIST_NONE = "none"; //$NON-NLS-1$
    
    /**
     * Bulleted list
     */
    public final static String LIST_DOT = "dot"; //$NON-NLS-1$
    
    /**
     * Dash list
     */
    public final static String LIST_DASH = "dash"; //$NON-NLS-1$
    
    /**
     * Indented list
     */
    public final static String LIST_INDENT = "indent"; //$NON-NLS-1$
    
    /**
     * Numeric list
     */
    public final static String LIST_NUMERIC = "numeric"; //$NON-NLS-1$
    
    /**
     * Alphabetic list
     */
    public final static String LIST_ALPHABETIC = "alphabetic"; //$NON-NLS-1$
    
    /**
     * Upper case alphabetic list
     */
    public final static String LIST_UPPER_ALPHABETIC = "ALPHABETIC"; //$NON-NLS-1$
    
    /**
     * Roman numeral list
     */
    public final static String LIST_ROMAN = "roman"; //$NON-NLS-1$
    
    /**
     * Upper case roman numeral list
     */
    public final static String LIST_UPPER_ROMAN = "ROMAN"; //$NON-NLS-1$
    
    /**
     * Key for the amount of indentation
     */
    public final static String FIRST_INDENT = "firstindent"; //$NON-NLS-1$
    
    /**
     * Key for the left margin
     */
    public final static String LEFT_MARGIN = "leftmargin"; //$NON-NLS-1$
    
    /**
     * Key for the right margin
     */
    public final static String RIGHT_MARGIN = "rightmargin"; //$NON-NLS-1$
    
    public final static String LINESPACING = "linespacing"; //$NON-NLS-1$
    
    public final static String SPACE_ABOVE = "spaceabove"; //$NON-NLS-1$
    
    public final static String SPACE_BELOW = "spacebelow"; //$NON-NLS-1$
    
    public final static String LINEBREAK = "linebreak"; //$NON-NLS-1$
    
    public final static String LINEBREAK_SPACE = "space"; //$NON-NLS-1$
    
    public final static String LINEBREAK_ANY = "any"; //$NON-NLS-1$
    
    public final static String LINEBREAK_NEWLINE = "newline"; //$NON-NLS-1$
    
    public final static String LINEBREAK_STRICT = "strict"; //$NON-NLS-1$
    
    public final static String PAGEBREAK_BEFORE = "pagebreak-before"; //$NON-NLS-1$
    
    /**
     * Key for the name of named layout style.
     */
    public final static String STYLE_NAME = "layout_style_name";
     
    public final static String SET_PROPERTY = "true";
    
    public final static String UNSET_PROPERTY = "false";
    

    /**
     * Utility for the dot list bullets
     */
    public final static String BULLET_DOT_TEXT = "\u2022 ";

    /**
     * Utility for the dash list bullets
     */
    public final static String BULLET_DASH_TEXT = "\u2013 ";

    /**
     * Utility for the blank list bullets
     */
    public final static String BULLET_INDENT_TEXT = "  ";

    public final static String[] NUMBERED_LISTS = { LIST_NUMERIC, LIST_ALPHABETIC, LIST_UPPER_ALPHABETIC, LIST_ROMAN, LIST_UPPER_ROMAN};
    
    /**
     * The extendedStyle bit layout is: bits 0-1 alignment, bits 2-5 list type, bits 6-7 line
     * break, and bits 10-17 initial list value. Bits 8-9 are not used by any mask here. Each mask
     * must be nonzero and wide enough for the index of every value in its set. For example,
     * LIST_SET has 9 entries, which fit the 16 codes that 4 bits allow.
     */
    private static final int JUSTIFY_STYLE = 0x3;
    private static final int LIST_STYLE = 0x3C;
    private static final int LINEBREAK_STYLE = 0xC0;
    private static final int LIST_INITIAL_VALUE_STYLE = 0x3FC00;
    /**
     * This is the lowest bit of LIST_INITIAL_VALUE_STYLE, so multiplying by it shifts a value into
     * the field. For example, 3 * 0x400 = 0xC00.
     */
    private static final int LIST_INITIAL_VALUE_STYLE_FIRST_VALUE = 0x400;
    
    /**
     * Array of all the Set Attribute Keys
     */
    private static final String[] ATTRIBUTE_KEY_SET = new String[] {ALIGNMENT, LIST, FIRST_INDENT, LEFT_MARGIN, RIGHT_MARGIN, LINESPACING, SPACE_ABOVE, 
    							       SPACE_BELOW, LINEBREAK, PAGEBREAK_BEFORE, INITIAL_LIST_VALUE, BULLETSUFFIX };
    private static final String[] NAMED_ATTRIBUTE_KEY_SET = new String[] {ALIGNMENT, LIST, FIRST_INDENT, LEFT_MARGIN, RIGHT_MARGIN, LINESPACING, SPACE_ABOVE, 
									  SPACE_BELOW, LINEBREAK, PAGEBREAK_BEFORE, STYLE_NAME, INITIAL_LIST_VALUE, BULLETSUFFIX };
    private static final String[] ALIGNMENT_SET = new String[] {ALIGNMENT_LEFT, ALIGNMENT_RIGHT, ALIGNMENT_CENTRED, ALIGNMENT_JUSTIFY};
    private static final String[] LIST_SET = new String[] {LIST_NONE, LIST_DOT, LIST_DASH, LIST_INDENT, LIST_NUMERIC, LIST_ALPHABETIC, LIST_UPPER_ALPHABETIC, LIST_ROMAN, LIST_UPPER_ROMAN};
    private static final String[] LINEBREAK_SET = new String[] {LINEBREAK_SPACE, LINEBREAK_ANY, LINEBREAK_NEWLINE, LINEBREAK_STRICT};

    /**
     * This map is shared by all instances and built lazily by getAttributeMapperMap. Methods that
     * read it directly need it to have been built first.
     */
    private static Map<String, WmiAttributeMapper> attributeMapper = null;
    
    /**
     *  name of layout style pointed to by this attribute set
     */
    private String styleName = null;

    /** 
     * cached value of left margin
     */
    private int leftMargin = 0;
    
    /**
     * cached value of right margin
     */
    private int rightMargin = 0;
    
    /**
     * cached value of top (spacing above) margin
     */
    private int topMargin = 0;
    
    /**
     * cached value of bottom (spacing below) margin
     */
    private int bottomMargin = 0;
    
    /**
     *  cached value of first line indent
     */
    private int firstIndent = 0;
    
    /**
     * cached value of line spacing
     */
    private float linespacing = 0.0f;
    
    /**
     * cached value of pagebreak before paragraph indicator
     */
    private boolean pagebreakBefore = false;
    
    
    /**
     * extended bitfield, holds alignment, list type, line break and
     * initial list number
     */
    private int extendedStyle = 0;
    
    /**
     * Bullet suffix string
     */
    private String bulletSuffix = "";


    /**
     * Creates a new attribute set for layout attributes
     * with no associated name 
     */
    public WmiLayoutAttributeSet() {
	// Index 0 of each bit group is what an all-zero extendedStyle reads as. A new set is therefore
	// left aligned, has list "none" and line break "space", and has initial list value 0.
	this(null);
    }

    /**
     * 
     * @param styleName the name of the attribute set, or null if the attribute
     *                  set is not named.
     */
    public WmiLayoutAttributeSet(String styleName) {
	this.styleName = styleName;
    }

    /**
     * Initializes the shared table of attribute mappers.
     */
    public static void initAttributeMapper() {
	attributeMapper = new HashMap<String, WmiAttributeMapper>();
	attributeMapper.put(ALIGNMENT, new WmiLayoutBitAttributeMapper(ALIGNMENT_SET, JUSTIFY_STYLE));
	attributeMapper.put(LIST, new WmiLayoutBitAttributeMapper(LIST_SET, LIST_STYLE));
	attributeMapper.put(FIRST_INDENT, new WmiFirstIndentMapper());
	attributeMapper.put(LINESPACING, new WmiLinespacingMapper());
	attributeMapper.put(LEFT_MARGIN, new WmiLeftMarginMapper());
	attributeMapper.put(RIGHT_MARGIN, new WmiRightMarginMapper());
	attributeMapper.put(SPACE_ABOVE, new WmiTopMarginMapper());
	attributeMapper.put(SPACE_BELOW, new WmiBottomMarginMapper());
	attributeMapper.put(LINEBREAK, new WmiLayoutBitAttributeMapper(LINEBREAK_SET, LINEBREAK_STYLE));
	attributeMapper.put(PAGEBREAK_BEFORE, new WmiPagebreakMapper());
	attributeMapper.put(INITIAL_LIST_VALUE, new WmiInitialListValueMapper(LIST_INITIAL_VALUE_STYLE, LIST_INITIAL_VALUE_STYLE_FIRST_VALUE));
	attributeMapper.put(BULLETSUFFIX, new WmiBulletSuffixMapper());
    }

    /**
     * get the text of the bullet for a given list number (i.e. 1. for numeric, 'c.' for alphabetic or 
     * '-' for dash list etc)
     * 
     * @param number the list number to be used
     * @return the text of the bullet 
     */
    public String getBulletText(int number) {
	String bullet = null;
	WmiAttributeMapper bulletMapper = getAttributeMapperMap().get(LIST);
	// This reads the static map directly and relies on the getAttributeMapperMap call on the line
	// above having built it.
	WmiBulletSuffixMapper bMapper = (WmiBulletSuffixMapper)attributeMapper.get(BULLETSUFFIX);
	String suffix = (String)bMapper.getAttribute(this);
	// If the list type is "none" or unrecognised, no branch matches and null is returned.
	if (bulletMapper != null) {
	    Object oBulletValue = bulletMapper.getAttribute(this);
	    if (oBulletValue != null) {	    	
	    	if (oBulletValue.equals(LIST_DOT)) {
	    	    bullet = BULLET_DOT_TEXT;
	    	} else if (oBulletValue.equals(LIST_DASH)) {
	    	    bullet = BULLET_DASH_TEXT;
	    	} else if (oBulletValue.equals(LIST_INDENT)) {
	    	    bullet  = BULLET_INDENT_TEXT;
	    	} else if (oBulletValue.equals(LIST_NUMERIC)) {
	    	    bullet  = Integer.toString(number) + suffix + " ";
	    	} else if (oBulletValue.equals(LIST_ALPHABETIC)) {
	    		bullet = getLetters(number) + suffix + " ";
	    	} else if (oBulletValue.equals(LIST_UPPER_ALPHABETIC)) {
	    		bullet = getLetters(number).toUpperCase() + suffix + " ";
	    	} else if (oBulletValue.equals(LIST_ROMAN)) {
	    		bullet = getRoman(number) + suffix + " ";
	    	} else if (oBulletValue.equals(LIST_UPPER_ROMAN)) {
	    		bullet = getRoman(number).toUpperCase() + suffix + " ";
	    	}
	    }
	}
	    
	return bullet;
    }
    
    /**
     * This is bijective base 26 with no zero digit, so 26 is "z" rather than "ba". For example, 28
     * gives tail 2 ('b'), then (28-2)/26 = 1 gives 'a', so the result is "ab". Zero or a negative
     * number gives an empty string.
     */
    private static String getLetters(int num) {
    	StringBuffer output = new StringBuffer();
    	while (num > 0) {
    		int tail = num % 26;
    		if (tail == 0) {
    			tail = 26;
    		}
    		output.insert(0, (char) ('a' + tail - 1));
    		num = (num - tail)/ 26;
    	}
    	return output.toString();
    }

    /**
     * This returns lower-case numerals, and the upper-case list types call toUpperCase on the
     * result. For example, 1994 becomes "m", "cm", "xc", "iv", giving "mcmxciv". Zero or a
     * negative number gives an empty string.
     */
    private static String getRoman(int num) {
	StringBuffer ret = new StringBuffer();
	while (num >= 1000) { ret.append( 'm' );    num -= 1000; }
	if (num >= 900)     { ret.append( "cm"); num -= 900;  }
	if (num >= 500)     { ret.append( 'd' );  num -= 500;  }
	if (num >= 400)     { ret.append( "cd"); num -= 400;  }
	while (num >= 100)  { ret.append( 'c' );   num -= 100;  }
	if (num >= 90)      { ret.append( "xc"); num -= 90;   }
	if (num >= 50)      { ret.append( 'l' );  num -= 50;   }
	if (num >= 40)      { ret.append( "xl"); num -= 40;   }
	while (num >= 10)   { ret.append( 'x' );   num -= 10;   }
	if (num == 9)       { ret.append( 'i'); ret.append( 'x'); num -= 9;    }
	if (num >= 5)       { ret.append( 'v' ); num -= 5;    }
	if (num >= 4)       { ret.append( 'i'); ret.append( 'v'); num -= 4;    }
	while (num >= 1)    { ret.append( 'i' ); num -= 1;    }
	return ret.toString();
    }

    /**
     * This returns -1 when a negative value was stored, and 0 when none was ever set.
     */
    public int getInitialListValue() {
	int value = 0;
	// This reads the map through getAttributeMapperMap, which builds it on first use.
	WmiAttributeMapper initialListValueMapper = getAttributeMapperMap().get(INITIAL_LIST_VALUE);
	if (initialListValueMapper != null) {
	    Object oInitialValue = initialListValueMapper.getAttribute(this);
	    if (oInitialValue instanceof Integer) {
		value = ((Integer)oInitialValue).intValue();
	    }
	}
	return value;
    }

    /**
     * 
     * @return the first indent for the paragraph.
     */
    public int getIndent() {
        return firstIndent;
    }

    public String getStyleName() {
	return styleName;
    }
    
    /**
     * 
     * @param firstLineIndent the first line indent for the paragraph
     */
    public void setIndent(int firstLineIndent) {
	this.firstIndent = firstLineIndent;
    }

    public void setMargins(int left, int right, int top, int bottom) {
        leftMargin = left;
        rightMargin = right;
        topMargin = top;
        bottomMargin = bottom;
    }
      
    /**
     * Get the list type currently associated with this attribute set.
     * 
     * @return the current list type
     */
    public Object getListType() {
    	Object value = null;
    	WmiAttributeMapper bulletMapper = getAttributeMapperMap().get(LIST);
    	if ( bulletMapper != null) {
    		value = bulletMapper.getAttribute(this);    	
    	}
    	return value;
    }

     /**
     * 
     * @param styleName the name of the layout style
     * @param documentModel the model the named style is looked up in
     */
    public void setNamedLayoutStyle(String styleName, WmiMathDocumentModel documentModel) throws WmiNoReadAccessException {
	setLayoutStyleName(styleName);
	if (styleName != null && documentModel != null) {
	    // The name is kept even when the model has no style of that name. In that case no
	    // attributes are copied.
	    WmiLayoutAttributeSet attributeSet = documentModel.getLayoutStyle(styleName);
	    if (attributeSet != null) {
		this.addAttributes(attributeSet);
	    }
	} 
    }

    public void setLayoutStyleName(String styleName) {
	this.styleName = styleName;
    }


    /**
     * Every mapped read and write goes through this map, so the table is built on first use if
     * initAttributeMapper was never called.
     */
    protected synchronized Map<String, WmiAttributeMapper> getAttributeMapperMap() {
	if (attributeMapper == null) {
	    initAttributeMapper();
	}
	return attributeMapper;
    }

    public void addAttribute(Object key, Object value) {
	// The style name is kept in its own field rather than in a mapper, and a null value clears it.
	if (key.equals(STYLE_NAME)) {
	    setLayoutStyleName((value != null)?value.toString():null);
	} else {
	    super.addAttribute(key, value);
	}
    }

    /**
     * This copies the backing fields directly instead of going through the mappers. Any new field
     * that a mapper stores into must also be copied here.
     */
    public WmiAttributeSet copyAttributes() {
	WmiLayoutAttributeSet als = new WmiLayoutAttributeSet(this.getStyleName());
	als.setIndent(this.getIndent());
	als.setMargins(leftMargin, rightMargin, topMargin, bottomMargin);
	als.extendedStyle = extendedStyle;
	als.linespacing = linespacing;
	als.pagebreakBefore = pagebreakBefore;
	als.bulletSuffix = bulletSuffix;
	return als;
    }


    public Object getAttribute(Object key) {
	Object value = null;        
	if (key.equals(STYLE_NAME)) {
	    value = styleName;
	} else {
	    value = super.getAttribute(key);
	}
	return value;
    }

    public int getAttributeCount() {
	// STYLE_NAME is counted and enumerated only while a name is set.
	return (styleName == null) ? ATTRIBUTE_KEY_SET.length : NAMED_ATTRIBUTE_KEY_SET.length;
    }


    public Enumeration getAttributeNames() {
	return new WmiLayoutAttributeEnumeration((styleName == null) ? ATTRIBUTE_KEY_SET : NAMED_ATTRIBUTE_KEY_SET);
    }
    
    /**
     * Checks if the list property in this set corresponds to
     * an auto-numbered list
     * <p>
     * @return True if the list is auto-numbered, false otherwise.
     */
    public boolean isNumberedList(){
	boolean isNumberedList = false;
	WmiAttributeMapper bulletMapper = getAttributeMapperMap().get(LIST);
	if (bulletMapper != null) {
	    Object bulletValue = bulletMapper.getAttribute(this);
	    if (bulletValue != null) {
		for (int i = 0; (i < NUMBERED_LISTS.length) && !isNumberedList; i++) {
		    isNumberedList = bulletValue.equals(NUMBERED_LISTS[i]);
		}
	    }
	}
	return isNumberedList;
    }


    protected static class WmiBulletSuffixMapper extends WmiAbstractMappedAttributeSet.WmiStringAttributeMapper {
	public void store(WmiAttributeSet set, String value) {
	    ((WmiLayoutAttributeSet)set).bulletSuffix = value;
	}

	public String fetch(WmiAttributeSet set) {
	    return ((WmiLayoutAttributeSet)set).bulletSuffix;
	}
    }

    protected static class WmiRightMarginMapper extends WmiAbstractMappedAttributeSet.WmiIntAttributeMapper {
        public void store(WmiAttributeSet set, int value) {
	    ((WmiLayoutAttributeSet)set).rightMargin = value;        
	}
	
        public int fetch(WmiAttributeSet set) {
	    return ((WmiLayoutAttributeSet)set).rightMargin;        
	}
    }

    protected static class WmiLeftMarginMapper extends WmiAbstractMappedAttributeSet.WmiIntAttributeMapper {
        public void store(WmiAttributeSet set, int value) {
	    ((WmiLayoutAttributeSet)set).leftMargin = value;        
	}

        public int fetch(WmiAttributeSet set) {
	    return ((WmiLayoutAttributeSet)set).leftMargin;        
	}
    }


    /**
     * This mapper stores one choice from a fixed value list as its index, shifted into the bits of
     * groupBits.
     */
    protected static class WmiLayoutBitAttributeMapper implements WmiAbstractMappedAttributeSet.WmiAttributeMapper {

        private Object[] values;

        private int groupBits;

        private int[] setBit;

        /**
         * groupBits must be nonzero, or the trailing-zero loop never ends.
         */
        protected WmiLayoutBitAttributeMapper(Object[] values, int groupBits) {
            this.values = values;
            this.groupBits = groupBits;

            // First, count the number of trailing zeroes in groupBits, that's
            // the number of bits we need to left-shift our values to make
            // anything happen
            int x = groupBits;
            int numTrailingZeros = 0;
            while ((x & 0x1) == 0) {
                x = x >> 1;
                numTrailingZeros++;
            }

            // Now update setBit to reflect that shift
            setBit = new int[values.length];
            for (int i = 0; i < values.length; i++) {
                // For example, with LIST_STYLE 0x3C there are 2 trailing zeros, so index 4
                // ("numeric") is stored as 4 << 2 = 0x10.
                setBit[i] = (i << numTrailingZeros);
            }
        }

        /**
         * A value not in the list leaves extendedStyle unchanged.
         */
        public void addAttribute(WmiAttributeSet set, Object value) {
            WmiLayoutAttributeSet layoutSet = (WmiLayoutAttributeSet) set;
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals(value)) {

                    // Found the match, turn off all the matching bits ....
                    layoutSet.extendedStyle &= (~groupBits);
                    // ... then set the one we care about
                    layoutSet.extendedStyle = layoutSet.extendedStyle | setBit[i];
                    break;
                }
            }
        }

        
        public Object getAttribute(WmiAttributeSet set) {
            WmiLayoutAttributeSet layoutSet = (WmiLayoutAttributeSet) set;
            Object value = null;
            // A bit pattern beyond the last index, such as list codes 9-15, yields null.
            int bits = layoutSet.extendedStyle & groupBits;
            for (int i = 0; i < setBit.length; i++) {
                if (bits == setBit[i]) {
                    value = values[i];
                    break;
                }
            }

            return value;
        }

    }

    protected static class WmiLinespacingMapper implements WmiAbstractMappedAttributeSet.WmiAttributeMapper {
        public void addAttribute(WmiAttributeSet set, Object value) {
            float fValue = 0.0f;
            if (value instanceof Float) {
                fValue = ((Float)value).floatValue();
            } else if (value != null) {
                // A string that does not parse is logged and stored as 0.0, the same as a null
                // value.
                try {
                    fValue = Float.parseFloat(value.toString());
                } catch (NumberFormatException e) {
                    WmiErrorLog.log(e);
                }
            }
        
            ((WmiLayoutAttributeSet)set).linespacing = fValue;
        }

        public Object getAttribute(WmiAttributeSet set) {
            float fValue = ((WmiLayoutAttributeSet)set).linespacing;
            return new Float(fValue);
        }
    }
        
    
        
    protected static class WmiFirstIndentMapper extends WmiAbstractMappedAttributeSet.WmiIntAttributeMapper {
        public void store(WmiAttributeSet set, int value) {
	    ((WmiLayoutAttributeSet)set).firstIndent = value;        
	}
	
        public int fetch(WmiAttributeSet set) {
	    return ((WmiLayoutAttributeSet)set).firstIndent;        
	}
    }

    protected static class WmiTopMarginMapper extends WmiAbstractMappedAttributeSet.WmiIntAttributeMapper {

	public void store(WmiAttributeSet set, int value) {
	    ((WmiLayoutAttributeSet)set).topMargin = value;        
	}

	public int fetch(WmiAttributeSet set) {
	    return ((WmiLayoutAttributeSet)set).topMargin;        
	}

    }

    protected static class WmiBottomMarginMapper extends WmiAbstractMappedAttributeSet.WmiIntAttributeMapper {

	public void store(WmiAttributeSet set, int value) {
	    ((WmiLayoutAttributeSet)set).bottomMargin = value;        
	}

	public int fetch(WmiAttributeSet set) {
	    return ((WmiLayoutAttributeSet)set).bottomMargin;        
	}

    }


    protected static class WmiPagebreakMapper extends WmiAbstractMappedAttributeSet.WmiStringBoolAttributeMapper {

	/**
	 * Store the attribute in the approriate location in the attribute set.
	 * 
	 * 
	 * @param set attribute set where the property may be found
	 * @param value string representation of the boolean value
	 */
	public void store(WmiAttributeSet set, String value) {
	    ((WmiLayoutAttributeSet)set).pagebreakBefore = Boolean.valueOf(value).booleanValue(); 
	}

	/**
	 * Recover the attribute from the appropriate location in the attribute set
	 * and return the string representation of that value.
	 * 
	 * @param set attribute set to fetch from
	 * @return string representation of the stored attribute
	 */
	public String fetch(WmiAttributeSet set) {
	    boolean value = ((WmiLayoutAttributeSet)set).pagebreakBefore;
	    return String.valueOf(value);
	}

    }


    protected static class WmiInitialListValueMapper extends WmiAbstractMappedAttributeSet.WmiIntAttributeMapper {
	int mask;
	int first;

	public WmiInitialListValueMapper(int mask, int first) {
	    this.mask = mask;
	    this.first = first;
	}
	public void store(WmiAttributeSet set, int value) {
	    // The field is 8 bits wide. Values above 254 are clamped to 254, and a negative value is
	    // stored as the marker 255.
	    if (value > INITIAL_LIST_MAX_VALUE) {
		value = INITIAL_LIST_MAX_VALUE;
	    } else if (value < 0) {
		value = 255;
	    }
	    int old = ((WmiLayoutAttributeSet)set).extendedStyle;
	    ((WmiLayoutAttributeSet)set).extendedStyle = old - (old & mask) | value * first;	    
	}

	public int fetch(WmiAttributeSet set) {
	    int value = (((WmiLayoutAttributeSet)set).extendedStyle & mask) / (first );
	    // The marker 255 reads back as -1.
	    if (value > INITIAL_LIST_MAX_VALUE) {
		value = -1;
	    }
	    return value;
	}
    }


    public static class WmiLayoutAttributeEnumeration implements Enumeration {
	private int index = 0;
	private String[] keys = ATTRIBUTE_KEY_SET;

	public WmiLayoutAttributeEnumeration(String[] keys) {
	    this.keys = keys;
	}

	public boolean hasMoreElements() {
	    // A null key array simply enumerates nothing.
	    return keys != null && index < keys.length;
	}

	public Object nextElement() {
	    if (!hasMoreElements()) {
		throw new NoSuchElementException();
	    }
	    return keys[index++];
	}      
    }


}
