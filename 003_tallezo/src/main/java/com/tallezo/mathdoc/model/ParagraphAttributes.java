/*
 * Holds the layout settings of one paragraph: margins, spacing, first indent, line spacing, page
 * break, bullet suffix and an optional layout style name, plus one int of packed flags shared by
 * alignment, bullet style, line-break style and initial. Named attributes are read and written
 * through a lazily built static map of accessors, which reach the private fields through the
 * package-level static helpers at the bottom. getBullet, isNumberedBullet and getInitial read that
 * map directly, so they return null, false or 0 until getAccessors or initAccessors has built it;
 * formatBullet builds it itself.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * ParagraphAttributes -- the attributes of a single paragraph.
 */
public class ParagraphAttributes extends AbstractAttributeSet implements Titled {
    /**
     * Bullet styles that print a counter; isNumberedBullet tests membership here, and formatBullet
     * appends the number and suffix for exactly these five.
     */
    public static final String[] numberingStyles = { "numeric",
                                                     "alphabetic", "ALPHABETIC",
                                                     "roman", "ROMAN" };

    /**
     * Names reported by enumerateAttributes when no layout style name is set: 12 entries.
     * layoutAttributeNames below is the same list with layout_style_name added, 13 entries.
     */
    private static final String[] baseAttributeNames = {"alignment", "bullet", "firstindent", "leftmargin",
	"rightmargin", "linespacing", "spaceabove", "spacebelow", "linebreak", "pagebreak-before", "initial", "bulletsuffix"};
	private static final String[] layoutAttributeNames = {"alignment", "bullet", "firstindent", "leftmargin", "rightmargin",
	"linespacing", "spaceabove", "spacebelow", "linebreak", "pagebreak-before", "layout_style_name", "initial", "bulletsuffix"};
	/**
	 * Array position is the stored code: with mask 3 (bits 0-1) BitFieldAccessor stores index i as
	 * i, so left is 0 and justify is 3; reordering the array changes what existing flags mean.
	 */
	private static final String[] alignments = {"left","right","centred","justify"};
	/**
	 * With mask 60 (bits 2 to 5) index i is stored as i << 2, so none is 0 and ROMAN, at index 8,
	 * is 32.
	 */
	private static final String[] bulletStyles = {"none", "dot", "dash", "indent", "numeric", "alphabetic", "ALPHABETIC", "roman", "ROMAN"};
	/**
	 * With mask 192 (bits 6 and 7) index i is stored as i << 6: space 0, any 64, newline 128.
	 */
	private static final String[] breakStyles = {"space","any","newline"};
	/**
	 * Shared by every instance; filled by initAccessors, either called directly or through
	 * getAccessors on first use.
	 */
	private static HashMap accessors = null;

	private String layoutStyleName = null;

	private int leftMargin = 0;
	private int rightMargin = 0;

	private int spaceAbove = 0;
	private int spaceBelow = 0;

	private int firstIndent = 0;
	private float lineSpacing = 0.0f;

    private boolean pageBreakBefore = false;

    /**
     * Packed word: bits 0-1 alignment, 2-5 bullet, 6-7 line break, 10-17 initial, each field
     * written only through its accessor from initAccessors.
     */
    private int flags = 0;

    private String bulletSuffix = "";

    public ParagraphAttributes(){
        this(null);
    }

    /**
     * The title is also the layout style name, and a non-null one switches the attribute list to
     * layoutAttributeNames.
     */
    public ParagraphAttributes(String title){
        this.layoutStyleName = title;
    }

    /**
     * Replaces the whole map on each call, discarding accessors registered before; every accessor
     * casts its set to ParagraphAttributes, so any other set class throws ClassCastException.
     */
    public static void initAccessors() {
        accessors = new HashMap();
        accessors.put("alignment", new BitFieldAccessor(alignments, 3));
        accessors.put("bullet", new BitFieldAccessor(bulletStyles, 60));
        accessors.put("firstindent", new IntAccessor(){
            public void setInt(AttributeSet set, int value){
                ParagraphAttributes.setFirstIndentOf((ParagraphAttributes)set, value);
            }

            public int getInt(AttributeSet set) {
                return ParagraphAttributes.getFirstIndentOf((ParagraphAttributes)set); 
            }
        });
        accessors.put("linespacing", new AttributeAccessor() {
            public void setValue(AttributeSet set, Object value) {
                // A Float is stored as given; any other non-null value is parsed from its
                // toString, so "1.5" gives 1.5f. A null value or a parse failure leaves 0.0f,
                // which is still stored after the failure is reported.
                float dValue = 0.0f;
                if(value instanceof Float) {
                    dValue = ((Float)value).floatValue();
                } else {
                    try {
                        if (value != null) {
                            dValue = Float.parseFloat(value.toString());
                        }
                    } catch (NumberFormatException nfe)  {
                        ExceptionDialog.report(nfe);
                    }
                }
                ParagraphAttributes.setLineSpacing((ParagraphAttributes)set, dValue); 
            }

            public Object getValue(AttributeSet set) {
                float fValue = ParagraphAttributes.getLineSpacing((ParagraphAttributes)set);
	        return new Float(fValue);
            }
        });
        accessors.put("leftmargin", new IntAccessor(){
            public void setInt(AttributeSet set, int value){
	        ParagraphAttributes.setLeftMargin((ParagraphAttributes)set, value);
	    }

            public int getInt(AttributeSet set) {
                return ParagraphAttributes.getLeftMargin((ParagraphAttributes)set); 
            }
        });
        accessors.put("rightmargin", new IntAccessor(){
            public void setInt(AttributeSet set, int value){
                ParagraphAttributes.setRightMargin((ParagraphAttributes)set, value );
	    }

            public int getInt(AttributeSet set) {
                return ParagraphAttributes.getRightMargin((ParagraphAttributes)set);
            }
        });
        accessors.put("spaceabove", new IntAccessor() {
            public void setInt(AttributeSet set, int value) {
                ParagraphAttributes.setSpaceAbove((ParagraphAttributes)set, value);
            }
            
            public int getInt(AttributeSet set) {
                return ParagraphAttributes.getSpaceAbove((ParagraphAttributes)set);
            }
        });
        accessors.put("spacebelow", new IntAccessor() {
            public void setInt(AttributeSet set, int value) {
                ParagraphAttributes.setSpaceBelow((ParagraphAttributes)set, value);
            }

            public int getInt(AttributeSet set) {
	        return ParagraphAttributes.getSpaceBelow((ParagraphAttributes)set);
            }
        });

        accessors.put("linebreak", new BitFieldAccessor(breakStyles, 192));
        
        accessors.put("pagebreak-before", new StringAccessor() {
            public void setString(AttributeSet set, String value) {
                // Boolean.valueOf is true only for "true" in any letter case, so null or any other
                // text clears the page break; reading it back gives "true" or "false".
                ParagraphAttributes.setPageBreakBefore((ParagraphAttributes)set, Boolean.valueOf(value).booleanValue());
	    }
	    
            public String getString(AttributeSet set) {
                return String.valueOf(ParagraphAttributes.isPageBreakBefore((ParagraphAttributes)set));
	    }    
	});

        // The initial character is kept as a byte-sized value in bits 10 to 17
        // of the flags; 255 means no initial and is read back as -1.
        accessors.put("initial", new IntAccessor() {
            {
                // 0x3FC00 covers bits 10 to 17 and unit is their lowest bit, so value * unit
                // shifts a number into that range.
                this.mask = 0x3FC00;
                this.unit = 1 << 10;
            }

            int mask;
            int unit;

            public void setInt(AttributeSet set, int value) {
                // Clamping keeps the value in eight bits: 300 is stored as 254 and -5 as 255.
                if (value > 254) {
                    value = 254;
                } else if (value < 0) {
                    value = 255;
                }
	        // Example: value 65 with old flags 0x3 becomes 0x3 | 65 * 1024 = 0x10403, leaving the
	        // alignment bits untouched.
	        int flags = ParagraphAttributes.getFlags((ParagraphAttributes)set);   
                 // first clear the bit-range we use,
                 // then assign the new value
                ParagraphAttributes.replaceFlags((ParagraphAttributes)set, (flags -
                                                                            (flags & mask)) | value*unit);
            }

            public int getInt(AttributeSet set) {
                // Dividing the masked bits by unit undoes the shift: 0x10403 & 0x3FC00 is 0x10400,
                // and 0x10400 / 1024 is 65.
                int initial = (ParagraphAttributes.getFlags((ParagraphAttributes)set) & mask) / unit;
                if (initial > 254) {
                    initial = -1;
                }
                return initial;
            }
        });

        // formatBullet places this text between the counter and the trailing space of numbered
        // bullets.
        accessors.put("bulletsuffix", new TextAccessor() {
                public void setText(AttributeSet set, String value) {
                    ParagraphAttributes.setBulletSuffix((ParagraphAttributes)set, value);
                }

                public String getText(AttributeSet set) {
                    return ParagraphAttributes.getBulletSuffix((ParagraphAttributes)set);
                }
            });

    }

    /**
     * Builds the prefix for item number num from the bullet bit field and the suffix: roman with
     * num 4 and suffix ")" gives "iv) ", while dot gives a bullet sign and a space with neither
     * number nor suffix. Returns null for none and for any value not matched below.
     */
    public String formatBullet(int num){
    	String bulletStr = null;
    	// getAccessors builds the shared map if needed, so the direct lookup of bulletsuffix on
    	// the next line finds it.
    	AttributeAccessor accessor = (AttributeAccessor)this.getAccessors().get("bullet");
        String suffix = (String)((AttributeGetter)this.accessors.get("bulletsuffix")).getValue(this);

    	if(accessor != null){
    		Object bullet = accessor.getValue(this);
    		if(bullet != null){
    			if(bullet.equals("dot"))
    				bulletStr = "\u2022 ";
    			else if(bullet.equals("dash"))
    				bulletStr = "\u2013 ";
    			else if(bullet.equals("indent"))
    				bulletStr = "  ";
    			else if(bullet.equals("numeric"))
	                            bulletStr = Integer.toString(num) + suffix + " ";
    			else if(bullet.equals("alphabetic"))
	                            bulletStr = toAlphabetic(num) + suffix + " ";
                        else if(bullet.equals("ALPHABETIC")) 
                            bulletStr = toAlphabetic(num).toUpperCase() + suffix + " ";
                        else if(bullet.equals("roman"))
                            bulletStr = toRoman(num) + suffix + " ";
    			else if(bullet.equals("ROMAN"))
	                            bulletStr = toRoman(num).toUpperCase() + suffix + " ";
    		}
    	}



    	return bulletStr;
    }

    /**
     * Bijective base-26 lettering: 1 is a, 26 is z, 27 is aa, 28 is ab. Zero or negative input
     * gives the empty string.
     */
    private static String toAlphabetic(int num){
    	String str = "";
    	StringBuffer buff = new StringBuffer();
    	while(num > 0){
                int i = num % 26;
                // This numbering has no zero digit, so a remainder of 0 stands for z, value 26.
                if (i == 0) {
                    i = 26;
                }
                i += 96;
    		buff.insert(0, (char)i);
    		// Subtracting the letter's value (i - 96) before dividing removes that letter exactly:
    		// for 27, i is 97, so num becomes (27 - 1) / 26 = 1, which then emits the leading a.
    		num = (num - i + 96) / 26;
    	}

    	str = buff.toString();

    	return str;
    }

    /**
     * Lowercase Roman numerals by greedy subtraction, largest value first: 1994 gives m, cm, xc,
     * iv, that is mcmxciv. From 4000 upward m simply repeats, and zero or negative input gives the
     * empty string.
     */
    private static String toRoman(int num){
    	String str;
    	StringBuffer buff = new StringBuffer();

    	while(num >= 1000){
    		buff.append('m');
    		num -= 1000;
    	}
    	if(num >= 900){
    		buff.append("cm");
    		num -= 900;
    	}
    	if(num >= 500){
    		buff.append('d');
    		num -= 500;
    	}
    	if(num >= 400){
    		buff.append("cd");
    		num -= 400;
    	}
    	while(num >= 100){
    		buff.append('c');
    		num -= 100;
    	}
    	if(num >= 90){
    		buff.append("xc");
    		num -= 90;
    	}
    	if(num >= 50){
    		buff.append("l");
    		num -= 50;
    	}
    	if(num >= 40){
    		buff.append("xl");
    		num -= 40;
    	}
    	while(num >= 10){
    		buff.append('x');
    		num -= 10;
    	}
    	// After the tens loop num is below 10, so testing for exactly 9 is enough.
    	if(num == 9){
    		buff.append("ix");
    		num -= 9;
    	}
    	if(num >= 5){
    		buff.append('v');
    		num -= 5;
    	}
    	if(num >= 4){
    		buff.append("iv");
    		num -= 4;
    	}
    	while(num >= 1){
    		buff.append('i');
    		num -= 1;
    	}

    	str = buff.toString();

    	return str;
    }


    
    /**
     * Returns the stored initial, or -1 when none is set; 0 comes back when the map is unbuilt or
     * the accessor's value is not an Integer.
     */
    public int getInitial() {
        int num = 0;
        AttributeAccessor accessor = ParagraphAttributes.accessors == null ? null : (AttributeAccessor)ParagraphAttributes.accessors.get("initial");
        if (accessor != null) {
            Object num2 = accessor.getValue(this);
            if (num2 instanceof Integer) {
                num = ((Integer)num2).intValue();
            }
        }
        return num;
    }
    

    /**
     * Returns the style name decoded from bits 2-5, so none comes back as the string none. Codes
     * with no entry give null, for example 36, which is index 9.
     */
    public Object getBullet(){
	Object bullet = null;
	AttributeAccessor accessor = ParagraphAttributes.accessors == null ? null : (AttributeAccessor)ParagraphAttributes.accessors.get("bullet");
	if(accessor != null)
	    bullet = accessor.getValue(this);
	return bullet;
    }
    

    public int getFirstIndent() {
        return this.firstIndent;
    }


    public String getTitle() {
        return layoutStyleName;
    }

    public void setFirstIndent(int indent) {
        this.firstIndent = indent;    
    }

    public void setSpacing(int leftMargin, int rightMargin, int spaceAbove, int spaceBelow) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.spaceAbove = spaceAbove;
        this.spaceBelow = spaceBelow;
    }

    /**
     * The name is set first, even when model is null or has no such section; only when getSection
     * finds one are its settings copied over this set through copyFrom.
     */
    public void loadLayoutStyle(String styleName, DocumentModel model) throws NoReadAccessException {
        this.setLayoutStyleName(styleName);
        if (styleName != null && model != null) {
                ParagraphAttributes layout = model.getSection(styleName);
                if (layout != null) {
                    this.copyFrom(layout);
                }
        }
    }

    public void setLayoutStyleName(String layoutStyleName) {
        this.layoutStyleName = layoutStyleName;
    }
    
    protected synchronized HashMap getAccessors() {
        if(accessors == null)
            this.initAccessors();
        return accessors;
    }

    /**
     * Copies every field declared in this class directly, the packed flags included, so alignment,
     * bullet, line break and initial travel together; the title becomes the copy's layout style
     * name.
     */
    public AttributeSet copy() {
        ParagraphAttributes attr = new ParagraphAttributes(this.getTitle());
        attr.setFirstIndent(this.getFirstIndent());
        attr.setSpacing(this.leftMargin, this.rightMargin, this.spaceAbove, this.spaceBelow);
        attr.flags = this.flags;
        attr.lineSpacing = this.lineSpacing;
        attr.pageBreakBefore = this.pageBreakBefore;
        attr.bulletSuffix = this.bulletSuffix;
        
        return attr;
    }
    
    /**
     * layout_style_name lives in its own field rather than behind an accessor, so it is handled
     * here before the superclass lookup; a non-null value is stored through toString. key must be
     * non-null because key.equals is called on it.
     */
    public void setValue(Object key, Object value) {
        if(key.equals("layout_style_name"))
            this.setLayoutStyleName(value != null ? value.toString() : null);
        else
            super.setValue(key, value);
    }

    public Object getValue(Object key) {
        Object value = null; 
        if(key.equals("layout_style_name"))
            value = this.layoutStyleName;
        else
            value = super.getValue(key);
        return value;
    }

    /**
     * Counts one extra name when a layout style name is set, matching the array
     * enumerateAttributes returns.
     */
    public int getAttributeCount() {
        return this.layoutStyleName == null ? baseAttributeNames.length : layoutAttributeNames.length;
    }

    public Enumeration enumerateAttributes() {
        return new AttributeNameEnumeration(this.layoutStyleName == null ? baseAttributeNames : layoutAttributeNames);
    }

    /**
     * True only for the five styles in numberingStyles; the loop stops at the first match.
     */
    public boolean isNumberedBullet() {
        boolean isNumber = false;
        AttributeAccessor accessor = ParagraphAttributes.accessors == null ? null : (AttributeAccessor)ParagraphAttributes.accessors.get("bullet");

        if (accessor != null) {
            Object bullet = accessor.getValue(this);

            if (bullet != null) {
                for (int i = 0; i < numberingStyles.length && !isNumber; i++) {
                    isNumber = bullet.equals(numberingStyles[i]);
                }
            }
        }
        return isNumber;
    }

    final static String[] getBaseAttributeNames() {
        return baseAttributeNames;
    }

    /**
     * Keeps only the bits set in mask, so callers pass the complement of the field to clear, as
     * BitFieldAccessor does with ~mask.
     */
    static int clearFlags(ParagraphAttributes attr, int mask) {
        return attr.flags &= mask;
    }

    /**
     * ORs mask in without clearing first, so replacing a field needs clearFlags before it.
     */
    static int addFlags(ParagraphAttributes attr, int mask) {
        return attr.flags |= mask;
    }

    static int getFlags(ParagraphAttributes attr) {
        return attr.flags;
    }

    /**
     * These static helpers give the accessor objects access to the private fields; each setter
     * returns the value it stored.
     */
    static int setFirstIndentOf(ParagraphAttributes attr, int firstIndent) {
        return attr.firstIndent = firstIndent;
    }

    static int getFirstIndentOf(ParagraphAttributes attr) {
        return attr.firstIndent;
    }

    static float setLineSpacing(ParagraphAttributes attr, float lineSpacing) {
        return attr.lineSpacing = lineSpacing;
    }

    static float getLineSpacing(ParagraphAttributes attr) {
        return attr.lineSpacing;
    }

    static int setLeftMargin(ParagraphAttributes attr, int leftMargin) {
        return attr.leftMargin = leftMargin;
    }

    static int getLeftMargin(ParagraphAttributes attr) {
        return attr.leftMargin;
    }

    static int setRightMargin(ParagraphAttributes attr, int rightMargin) {
        return attr.rightMargin = rightMargin;
    }

    static int getRightMargin(ParagraphAttributes attr) {
        return attr.rightMargin;
    }

    static String setBulletSuffix(ParagraphAttributes attr, String suffix) {
        return attr.bulletSuffix = suffix;
    }

    static String getBulletSuffix(ParagraphAttributes attr) {
        return attr.bulletSuffix;
    }

    static int setSpaceAbove(ParagraphAttributes attr, int spaceAbove) {
        return attr.spaceAbove = spaceAbove;
    }

    static int getSpaceAbove(ParagraphAttributes attr) {
        return attr.spaceAbove;
    }

    static int setSpaceBelow(ParagraphAttributes attr, int spaceBelow) {
        return attr.spaceBelow = spaceBelow;
    }

    static int getSpaceBelow(ParagraphAttributes attr) {
        return attr.spaceBelow;
    }
    
    static boolean setPageBreakBefore(ParagraphAttributes attr, boolean pageBreakBefore) {
        return attr.pageBreakBefore = pageBreakBefore;
    }

    static boolean isPageBreakBefore(ParagraphAttributes attr) {
        return attr.pageBreakBefore;
    }

    /**
     * Overwrites the whole word, so the caller must first merge the bits it keeps, as the initial
     * accessor does.
     */
    static int replaceFlags(ParagraphAttributes attr, int newFlags) {
        return attr.flags = newFlags;
    }
}
