package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModelTypes;

/**
 * Handles the Edit.SelectSection menu command.
 * 
 */
public class WmiWorksheetEditSelectSection extends WmiWorksheetEditSelectCommand
{
    /**
     * Constructor.
     */
    public WmiWorksheetEditSelectSection()
    {
        super("Edit.SelectSection");
    }

    /**
     * Returns the section as the target model.
     */
    protected ModelType getTargetModelType()
    {
        // performCommand climbs to the nearest section, so nested content selects its whole
        // enclosing section.
        return WorksheetModelTypes.SECTION;
    }
}
