package com.tallezo.worksheet.io.classic.attributes;

/**
 * An attribute set for sections, which has only one attribute
 * that must be translated between the Classic and Standard formats.
 */
public class WmiClassicSectionAttributeSet extends WmiAbstractClassicModelAttributeSet
{

    // Attribute indices. These must be increasing an sequential, and
    // must begin with 0.
    public static final int HIDDEN_IDX = 0;


    public static final String HIDDEN = "hidden";


    /**
     * Classic "hidden" maps to the standard boolean "collapsed".
     */
    private static ClassicAttribute ATTRIBUTE_OBJ_HIDDEN = new BoolOneToOneAttribute(HIDDEN_IDX, HIDDEN, "collapsed");

    /**
     * The only attribute, at index 0.
     */
    private static ClassicAttribute[] ATTR = new ClassicAttribute[] {ATTRIBUTE_OBJ_HIDDEN};


    /**
     * {@inheritDoc}
     */
    @Override
    protected ClassicAttribute[] getExpectedAttributeKeys()
    {
        return ATTR;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected ClassicAttribute[] getNecessaryAttributeKeys()
    {
        return ATTR;
    }

}
