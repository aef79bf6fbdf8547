package com.tallezo.worksheet.io.standard;

/**
 * ButtonPropertyWriter is a special tag writer for the
 * ButtonProperty tag. It writes out the listed button attributes.
 */
public class WmiButtonPropertyWriter extends ImageWriter
{

    /**
     * Only these attribute names are returned, in this order; other attributes are left out.
     */
    private static final String[] ATTRIBUTE_NAMES = new String[]{"id", "caption", "tooltip", "enabled", "pixel-width", "pixel-height", "selected", "visible", "show-border", "user-size"};

    protected String[] getAttributeNames()
    {
        return ATTRIBUTE_NAMES;
    }
}
