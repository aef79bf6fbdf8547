/*
 * Indexes the font in the ESSTIX7_.TTF resource, giving the parent an empty family name and a
 * mapping table with no entries.
 */
package com.tallezo.mathdoc.font;

public class EsstixSevenIndexer extends FontIndexer
{
    public EsstixSevenIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX7_.TTF");
    }

    private static char[] MAPPING_DATA = {
            /* EMPTY */
    };

    protected char[] getInitializerTable()
    {
        return MAPPING_DATA;
    }
}
