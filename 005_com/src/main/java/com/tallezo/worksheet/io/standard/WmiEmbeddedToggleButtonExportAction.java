/*
 * Exports a toggle button through the image component export, listing its group, selection, image
 * and size attributes as the relevant keys.
 */
package com.tallezo.worksheet.io.standard;

public class WmiEmbeddedToggleButtonExportAction extends WmiEmbeddedImageComponentExportAction
{

    private static final String ATTR[] = { "id", "groupname", "caption", "tooltip", "enabled", "selectedimage", // 0 - 5
            "pixel-width", "pixel-height", "selected", "visible", "show-border", "user-size" };

    protected String[] getRelevantAttributeKeys()
    {
        return ATTR;
    }

}
