/*
 * Exports an embedded checkbox through the shared image-component export, writing only the
 * attribute keys listed below.
 */
package com.tallezo.worksheet.io.standard;

public class WmiEmbeddedCheckboxExportAction extends WmiEmbeddedImageComponentExportAction
{

    /**
     * Compared with the button list, this adds the group name, the selection state, a selected
     * image and a fill colour.
     */
    private final static String[] ATTR = new String[] {
        "id",
        "groupname",
        "caption",
        "tooltip",
        "pixel-width",
        "pixel-height",
        "enabled",
        "visible",
        "selected",
        "user-size",
        "selectedimage", 
        "fontcolor", 
        "fillcolor"         
    };

    protected String[] getRelevantAttributeKeys()
    {
        return ATTR;
    }

}
