/*
 * Inserts a new paragraph before the cursor using placement 0. Outside a presentation block its
 * targets are BEFORE_TYPES, which, unlike the after-cursor list, omit SECTION.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.worksheet.model.ModelType;

/**
 * Inserts a new paragraph before the cursor location
 *
 */
public class WmiWorksheetInsertParagraphBefore extends WmiWorksheetInsertParagraph {
    
    protected static final ModelTag[] BEFORE_TYPES = {
        ModelType.TITLE,
        ModelType.OUTPUT,
        ModelType.TEXT_FIELD,
        ModelType.PARAGRAPH
    };
    
    /**
     * Constructs a new WmiWorksheetInsertParagraphBefore command.
     */
    public WmiWorksheetInsertParagraphBefore() {
        super("Insert.Paragraph.BeforeCursor");
    }

    protected int getPlacement() {
        return 0;
    }
    
    protected ModelTag[] getAllowedTypes(boolean isAfter) {
        // isAfter is true when the base isAfterMarker finds a presentation block at the cursor,
        // and then SELECTION_TYPES apply instead.
        return isAfter ? SELECTION_TYPES : BEFORE_TYPES;
    }
}
