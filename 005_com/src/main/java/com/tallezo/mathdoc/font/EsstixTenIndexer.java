/*
 * Indexes the font in the ESSTIX10.TTF resource and is the base for indexers of other resources,
 * which reach the protected constructor with their own family name and path. Glyph lookups succeed
 * only for font type 0. Fonts are always asked of the parent in plain style, the mapping table is
 * empty and forced mapping is on.
 */
package com.tallezo.mathdoc.font;

import java.awt.Font;

public class EsstixTenIndexer extends FontIndexer
{
    public EsstixTenIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX10.TTF");        
    }

    /**
     * Lets subclasses load a different resource while inheriting this class's lookup, font and
     * mapping rules.
     */
    protected EsstixTenIndexer(String familyName, String resourcePath)
    {
        super(familyName, resourcePath);
    }

    private static char[] MAPPING_DATA = {
            /* EMPTY */
    };

    /**
     * Java matches cases by value, not by order, so listing 3 before 2 changes nothing. Any type
     * other than 0, including values outside 0 to 4, leaves the code at 0.
     */
    public char get(char glyph, int fontType)
    {
        char code = 0;

        switch (fontType)
        {
            case 0:
                code = get(glyph);
            break;

            case 1:
                code = 0;
            break;

            case 3:
                code = 0;
            break;
            
            case 2:
                code = 0;
            break;

            case 4:
                code = 0;
            break;
        }

        return code;
    }

    /**
     * Always returns the plain style, whatever weight is requested.
     */
    public Font getFont(int weight, int fontSize)
    {
        // The size passes through unchanged, so getFont(Font.BOLD, 12) makes the same parent call
        // as getFont(Font.PLAIN, 12).
        return super.getFont(Font.PLAIN, fontSize);
    }

    /**
     * Subclasses that do not override this method get this empty table too.
     */
    protected char[] getInitializerTable()
    {
        return MAPPING_DATA;
    }

    protected boolean forceMapping()
    {
        return true;
    }
}
