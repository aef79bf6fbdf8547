/*
 * Indexes the font in the ESSTIX8_.TTF classpath resource, giving the parent an empty family name
 * and a mapping table with no entries.
 */
package com.tallezo.mathdoc.font;

public class EsstixEightIndexer extends FontIndexer
{
    public EsstixEightIndexer()
    {
        super("", "/com/tallezo/mathdoc/font/resources/ESSTIX8_.TTF");
    }

    private static char[] MAPPING_DATA = {
            /* EMPTY */
    };

    protected char[] getInitializerTable()
    {
        return MAPPING_DATA;
    }
}
