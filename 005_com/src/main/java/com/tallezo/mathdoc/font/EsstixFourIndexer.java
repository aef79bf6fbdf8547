/*
 * Indexes the font in the ESSTIX4_.TTF resource, with an empty family name, an empty mapping table
 * and forced mapping turned on.
 */
package com.tallezo.mathdoc.font;

public class EsstixFourIndexer extends FontIndexer
{
    public EsstixFourIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX4_.TTF");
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
