package com.tallezo.worksheet.io.standard;

/**
 * TextFieldPropertyWriter is a special tag writer for the
 * TextFieldProperty tag. It writes out the listed text field attributes.
 */
public class WmiTextFieldPropertyWriter extends ImageWriter
{

    /**
     * Only these attribute names are returned, in this order; other attributes are left out.
     */
    private static final String[] ATTRIBUTE_NAMES = new String[]{"id", "caption", "tooltip", "enabled", "visible", "visiblecharacterwidth", "pixel-width", "pixel-height", "user-size"};

    protected String[] getAttributeNames()
    {
        return ATTRIBUTE_NAMES;
    }
}
