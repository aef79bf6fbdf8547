package com.tallezo.mathdoc.model;

public class WmiTableRowAttributeSet extends WmiGenericAttributeSet {

    public static final String ALIGNMENT = "align";
    public static final String SEPARATOR = "separator";
    
    public static final String DEFAULT_ALIGNMENT = "top";
    public static final Boolean DEFAULT_SEPARATOR = Boolean.TRUE;

    /**
     * The *_INDEX constants must follow this order. ALIGNMENT_OPTIONS is its length, 4.
     */
    public static final String[] ALIGNMENT_VALUES = new String[] { "top", "center", "bottom", "baseline" };
    public static final int ALIGN_TOP_INDEX = 0;
    public static final int ALIGN_CENTER_INDEX = 1;
    public static final int ALIGN_BOTTOM_INDEX = 2;
    public static final int ALIGN_BASELINE_INDEX = 3;
    public static final int ALIGNMENT_OPTIONS = ALIGNMENT_VALUES.length;
    
    public WmiTableRowAttributeSet() {
        addAttribute(ALIGNMENT, DEFAULT_ALIGNMENT);
        addAttribute(SEPARATOR, DEFAULT_SEPARATOR);
    }

    // attributes in this set can be used multiple times, so the
    // copyAttributes() method should provide a non shared way to
    // make more attribute sets like it
    public WmiAttributeSet copyAttributes() {
        // The copy starts with the defaults, then this set's values are added over them.
        WmiTableRowAttributeSet newSet = new WmiTableRowAttributeSet();
        newSet.addAttributes(this);
        return newSet;
    }
}
