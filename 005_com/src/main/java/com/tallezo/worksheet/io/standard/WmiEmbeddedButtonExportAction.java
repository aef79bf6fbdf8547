/*
 * Exports an embedded button through the shared image-component export, writing only the attribute
 * keys listed here.
 */
package com.tallezo.worksheet.io.standard;

public class WmiEmbeddedButtonExportAction extends WmiEmbeddedImageComponentExportAction
{
    /**
     * These keys, in this order, are the only attributes written.
     */
    private final static String[] ATTR = new String[] {
        "id",
        "caption",
        "tooltip",
        "pixel-width",
        "pixel-height",
        "enabled",
        "visible",
        "show-border",
        "user-size",
        "fontcolor", 
    };

    protected String[] getRelevantAttributeKeys()
    {
        return ATTR;
    }

}
