/*
 * Inserts a new paragraph after the cursor, using placement 1. Its target types include SECTION.
 * In an empty worksheet, a cursor inside a title counts as a position to insert after.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * Inserts a new paragraph after the cursor location
 *
 */
public class WmiWorksheetInsertParagraphAfter extends WmiWorksheetInsertParagraph {
    
    /**
     * Target types used when the paragraph is not inserted after the marker; compared with the
     * before-cursor list this adds SECTION.
     */
    protected static final ModelTag[] AFTER_TYPES = {
        ModelType.TITLE,
        ModelType.OUTPUT,
        ModelType.TEXT_FIELD,
        ModelType.PARAGRAPH,
        ModelType.SECTION
    };
    
    /**
     * Constructs a new WmiWorksheetInsertParagraphAfter command.
     */
    public WmiWorksheetInsertParagraphAfter() {
        super("Insert.Paragraph.AfterCursor");
    }
    
    protected int getPlacement() {
        return 1;
    }
    
    protected ModelTag[] getAllowedTypes(boolean isAfter) {
        return isAfter ? SELECTION_TYPES : AFTER_TYPES;
    }
    
    protected boolean isAfterMarker(WmiWorksheetView view) throws NoReadAccessException {
        boolean afterMarker = super.isAfterMarker(view);
        
        // Only an empty worksheet gets this extra check. There, a cursor inside a title also
        // counts as after-marker, which makes the base insertion create a section group and use
        // SELECTION_TYPES.
        if (!afterMarker && ((WorksheetModel)view.getModel()).isEmpty()) {
            WmiPositionMarker positionMarker = view.getPositionMarker();
            WmiView positionMarkerView = (positionMarker != null) ? positionMarker.getView() : null;
            afterMarker = MathTreeUtils.findAncestorWithTag(positionMarkerView != null ? positionMarkerView.getModel() : null, ModelType.TITLE) != null;
        }
        
        return afterMarker;
    }

}
