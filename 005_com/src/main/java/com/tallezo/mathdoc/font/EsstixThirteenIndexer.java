/*
 * Indexes the font in the ESSTIX13.TTF resource, with an empty family name, an empty mapping table
 * and forced mapping turned on.
 */
package com.tallezo.mathdoc.font;

public class EsstixThirteenIndexer extends FontIndexer
{
    public EsstixThirteenIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX13.TTF");
    }

    private static char[] MAPPING_DATA = {
            /* EMPTY */
    };

    protected char[] getInitializerTable()
    {
        return MAPPING_DATA;
    }

    protected boolean forceMapping()
    {
        return true;
    }

}
