package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModelTypes;

/**
 * Handles the Edit.SelectDocBlock menu command.
 * 
 */
public class WmiWorksheetEditSelectPresentationBlock extends WmiWorksheetEditSelectCommand
{
    /**
     * Constructor.
     */
    public WmiWorksheetEditSelectPresentationBlock()
    {
        // The menu key uses DocBlock while the selected model type is the presentation block.
        super("Edit.SelectDocBlock");
    }

    /**
     * Returns the presentation block as the target model.
     */
    protected ModelType getTargetModelType()
    {
        // performCommand climbs from the selection or caret to the nearest presentation block.
        return WorksheetModelTypes.PRESENTATION_BLOCK;
    }
}
