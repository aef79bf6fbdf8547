/*
 * Indexes the font in the ESSTIX5_.TTF resource, with an empty family name, an empty mapping table
 * and forced mapping turned on.
 */
package com.tallezo.mathdoc.font;

public class EsstixFiveIndexer extends FontIndexer
{
    public EsstixFiveIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX5_.TTF");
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
