/*
 * Indexes the font in the ESSTIX14.TTF resource, with an empty family name, an empty mapping table
 * and forced mapping turned on.
 */
package com.tallezo.mathdoc.font;

public class EsstixFourteenIndexer extends FontIndexer
{
    public EsstixFourteenIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX14.TTF");
    }

    protected boolean forceMapping()
    {
        return true;
    }

    private static char[] MAPPING_DATA = {
            /* EMPTY */
    };

    protected char[] getInitializerTable()
    {
        return MAPPING_DATA;
    }
}
