package com.tallezo.mathdoc.model;

/**
 * Stores one of a fixed list of values as its index shifted into a bit field of
 * ParagraphAttributes flags; any other set fails the cast.
 */
public class BitFieldAccessor implements AttributeAccessor {

    private Object[] values;

    private int[] codes;

    private int mask;

    /**
     * Create an attribute
     * 
     * @param values
     *                  A list of values that the attribute might take
     * @param bitmask
     *                  A mask in a 32bit word where the value of the attribute is stored.
     */
    protected BitFieldAccessor(Object[] values, int bitmask) {
        super();
        this.values = values;
        this.mask = bitmask;
        int bit = bitmask;
        int shift = 0;
        // The mask must be non-zero or this loop never ends. The shift is its lowest set bit: mask
        // 60 gives shift 2 and codes 0, 4, ..., 32.
        while ((bit & 1) == 0) {
            bit = bit >> 1;
            shift++;
        }
        this.codes = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            this.codes[i] = i << shift;
        }
    }


    public void setValue(AttributeSet set, Object value) {
        ParagraphAttributes attr = (ParagraphAttributes)set;
        
        for (int i = 0; i < this.values.length; i++) {
            // A value not in the list, null included, leaves the flags unchanged.
            if (this.values[i].equals(value)) {
                ParagraphAttributes.clearFlags(attr, ~this.mask);
                ParagraphAttributes.addFlags(attr, this.codes[i]);
                break;
            }
        }
    }

    public Object getValue(AttributeSet set){
        Object r = null;
        int code = ParagraphAttributes.getFlags((ParagraphAttributes)set) & this.mask;
        for (int i = 0; i < this.codes.length; i++) {
            if (code == this.codes[i]) {
                r = this.values[i];
                break;
            }
        }
        // null when the stored bits match no code.
        return r;
    }
}
