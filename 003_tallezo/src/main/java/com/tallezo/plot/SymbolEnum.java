/*
 * Type-safe enum of twelve symbol glyphs with two default selectors; unlike most sibling enums it
 * has no upper-case aliases, so only the lower-case names exist.
 */
package com.tallezo.plot;

public class SymbolEnum{

    //-----------------------------------------------------
    private String value;

    //-----------------------------------------------------
    private SymbolEnum(String value)
    {
        this.value = value;
    }

    public static final SymbolEnum box = new SymbolEnum("BOX");
    public static final SymbolEnum circle = new SymbolEnum("CIRCLE");
    public static final SymbolEnum cross = new SymbolEnum("CROSS");
    public static final SymbolEnum diamond = new SymbolEnum("DIAMOND");
    public static final SymbolEnum point = new SymbolEnum("POINT");
    /**
     * Seven of the glyph strings begin with an underscore, and toString returns them with it, so
     * solidBox prints _SOLIDBOX.
     */
    public static final SymbolEnum diagonalCross = new SymbolEnum("_DIAGONALCROSS");
    public static final SymbolEnum solidBox = new SymbolEnum("_SOLIDBOX");
    public static final SymbolEnum solidCircle = new SymbolEnum("_SOLIDCIRCLE");
    public static final SymbolEnum solidDiamond = new SymbolEnum("_SOLIDDIAMOND");
    public static final SymbolEnum asterisk = new SymbolEnum("_ASTERISK");
    public static final SymbolEnum solidSphere = new SymbolEnum("_SOLIDSPHERE");
    public static final SymbolEnum sphere = new SymbolEnum("_SPHERE");


    //-----------------------------------------------------
    public static final SymbolEnum
    DEFAULT()
    {
        // diamond is the fallback glyph when no flag is given.
        return diamond;
    }


    //-----------------------------------------------------
    public static final SymbolEnum
    DEFAULT(boolean enableDefaultGlyph)
    {
        // With enableDefaultGlyph true the result matches DEFAULT(), diamond; with false it is
        // point, so DEFAULT(false) == point.
        return( enableDefaultGlyph ? diamond : point );
    }


    //-----------------------------------------------------
    public String
    toString() {
        return( value );
    }
}
