package com.tallezo.mathdoc.model;

/**
 * Base class for attribute information about numeric formatting.  This class
 * specifies a set of keys (constants).
 */
public abstract class WmiNumericFormattingAttributeSet implements WmiVariableKeyAttributeSet, Cloneable {

    /*
     * Common Attributes:
     */

    /**
     * Specifies the format which will be used to display the number.
     */
    public static final String OUTPUT_MASK = "outputmask";

    /**
     * Each constant's string is the attribute key itself, so changing a value changes which stored
     * attribute the constant matches.
     */
    public static final String OUTPUT_MASK_IMPLICIT ="outputmaskimplicit";

    public static final String MASK_TYPE = "masktype";

    public static final String DECIMAL_PLACES = "decimalplaces";

    public static final String USE_THOUSANDS = "usethousands";

    /**
     * This specifies how negative numbers should be handled.
     */
    public static final String NEGATIVE_NUMBERS = "negativenumbers";

    public static final String CURRENCY_SYMBOL = "currencysymbol";

    /*
     *  Additional attributes specific to the "scientific" format
     */
    public static final String APPLY_INTEGER = "applyint";

    /**
     * APPLY_INTEGER, APPLY_RATIONAL, APPLY_EXPONENT, MINIMUM_EXPONENT and SHOW_POSITIVE are the
     * scientific-format additions named in the heading above.
     */
    public static final String APPLY_RATIONAL = "applyrational";

    public static final String APPLY_EXPONENT = "applyexponent";

    public static final String MINIMUM_EXPONENT = "minimumexponent";

    public static final String SHOW_POSITIVE = "showpositive";

    /**
     * Additional attributes specific to the engineering notation
     */
    public static final String ENGINEERING_NOTATION = "engineeringnotation";

    /**
     * Additional attribute for the "units" mask type.
     */
    public static final String DISPLAY_UNIT = "displayunit";
}
