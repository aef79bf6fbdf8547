/*
 * Fixed set of alignment values in the type-safe enum style: the private constructor means the
 * only instances are the five created below, so callers can compare them with == and read the
 * stored string back through toString.
 */
package com.tallezo.plot;

public class AlignEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private AlignEnum(String value)
    {
        this.value = value;
    }

    /**
     * Each string is only a label returned by toString; identity, not the text, tells the values
     * apart.
     */
    public static final AlignEnum left = new AlignEnum("ALIGNLEFT");
    public static final AlignEnum right = new AlignEnum("ALIGNRIGHT");
    public static final AlignEnum above = new AlignEnum("ALIGNABOVE");
    public static final AlignEnum below = new AlignEnum("ALIGNBELOW");
    public static final AlignEnum centre = new AlignEnum("ALIGNCENTRE");
    // The same constants under the upper-case names the callers use.
    public static final AlignEnum ALIGNLEFT = left;
    public static final AlignEnum ALIGNRIGHT = right;
    public static final AlignEnum ALIGNABOVE = above;
    public static final AlignEnum ALIGNBELOW = below;
    public static final AlignEnum ALIGNCENTRE = centre;


    //-----------------------------------------------------
    public static final AlignEnum
    DEFAULT()
    {
        // centre is the fallback alignment, and DEFAULT() == ALIGNCENTRE holds because both names
        // refer to one object.
        return centre;
    }


    //-----------------------------------------------------
    public String
    toString()
    {
        return( value );
    }
}
