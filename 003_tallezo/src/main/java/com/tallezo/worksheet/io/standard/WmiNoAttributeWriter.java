package com.tallezo.worksheet.io.standard;

/**
 * A tag writer that writes out none of the node's attributes.
 */
public class WmiNoAttributeWriter extends DrawingCanvasWriter
{
    /**
     * Returns an empty array instead of null or a list of attribute
     * names, so that no attributes are written out.
     *
     * @return empty list of attribute names
     */
    protected String[] getAttributeNames()
    {
        // The list is empty, not null, and an empty list of names writes no attributes.
        return new String[0];
    }

}
