package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;

/**
 * A style management dialog that keeps working copies of a document's style definitions
 * (WmiWorksheetStylesDialog, StyleManagerDialog). The character and paragraph style editors
 * opened from it look up existing definitions by name through this type.
 */
public interface WmiStyleDefinitionSource
{
    /**
     * Returns the font style with the given name, or <code>null</code> if none is defined.
     */
    public WmiFontAttributeSet getFontDefinition(String styleName);

    /**
     * Returns the layout style with the given name, or <code>null</code> if none is defined.
     */
    public WmiLayoutAttributeSet getLayoutDefinition(String styleName);
}
