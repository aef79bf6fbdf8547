/*
 * Indexes the font in the ESSTIX15.TTF resource, with an empty family name, an empty mapping table
 * and forced mapping turned on.
 */
package com.tallezo.mathdoc.font;

public class EsstixFifteenIndexer extends FontIndexer
{
    public EsstixFifteenIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX15.TTF");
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
