/*
 * Exports a label through the image component path, listing twelve attribute keys in ATTR as the
 * relevant ones, covering caption, size and colours.
 */
package com.tallezo.worksheet.io.standard;

public class WmiEmbeddedLabelExportAction extends WmiEmbeddedImageComponentExportAction {

    private static final String[] ATTR = {"id", "caption", "tooltip", "enabled", "visible", "visiblecharacterwidth", "pixel-width", "pixel-height", "user-size", "user-width", "fillcolor", "fontcolor"};

    @Override
    protected String[] getRelevantAttributeKeys() {
        return ATTR;
    }
}
