/*
 * Indexes the font in the ESSTIX9_.TTF resource through the protected path of the ESSTIX10
 * indexer. It answers glyph lookups only for font type 2. The mapping table, forced mapping and
 * plain-style font all come unchanged from the parent.
 */
package com.tallezo.mathdoc.font;

public class EsstixNineIndexer extends EsstixTenIndexer
{
    public EsstixNineIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX9_.TTF");        
    }

    /**
     * Font types 0, 1, 3 and 4, and any value that matches no case, keep the starting code 0. For
     * example, get('a', 3) returns 0, while get('a', 2) returns whatever the one-argument lookup
     * gives for 'a'.
     */
    public char get(char glyph, int fontType)
    {
        char code = 0;

        // force indexing to use WEIGHT 2.
        switch (fontType)
        {
            case 0:
                code = 0;
                break;
            case 1:
                code = 0;
                break;
            case 2:
                code = get(glyph);
                break;
            case 3:
                code = 0;
                break;
            case 4:
                code = 0;
            break;
        }

        return code;
    }
}
