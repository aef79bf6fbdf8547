/*
 * Exports a shortcut component through the image component export, naming its attribute keys,
 * including size fields and a link target.
 */
package com.tallezo.worksheet.io.standard;

public class WmiEmbeddedShortcutExportAction extends WmiEmbeddedImageComponentExportAction
{
    private static final String ATTR[] = { "id", "caption", "tooltip", "enabled", "visible", "visiblecharacterwidth", // 0 - 5
            "pixel-width", "pixel-height", "image-width", "image-height", "user-size", "user-width", // 6 - 11
            "linktarget" }; // 12

    protected String[] getRelevantAttributeKeys()
    {
        return ATTR;
    }

}
