/*
 * Indexes the font in the ESSTIX6_.TTF resource, with an empty family name, an empty mapping table
 * and forced mapping turned on.
 */
package com.tallezo.mathdoc.font;

public class EsstixSixIndexer extends FontIndexer
{
    public EsstixSixIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX6_.TTF");        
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
