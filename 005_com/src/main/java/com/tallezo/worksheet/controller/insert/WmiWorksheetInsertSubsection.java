/*
 * Runs the same insertion as the section command under its own command name. The only difference
 * is that SECTION_TITLE replaces SECTION among the eligible reference tags handed to
 * performInsert.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public class WmiWorksheetInsertSubsection extends WmiWorksheetInsertSection
{

    private static final long serialVersionUID = 0;

    protected static final WmiModelTag[] ELIGIBLE_SUBSECTION_TAGS = {
        WmiWorksheetTag.PRESENTATION_BLOCK,
        WmiWorksheetTag.SECTION_TITLE,
        WmiWorksheetTag.EXECUTION_GROUP,
        WmiWorksheetTag.TEXT_FIELD,
        WmiWorksheetTag.PARAGRAPH
    };

	public static final String SUBSECTION_COMMAND_NAME = "Insert.Subsection";

    public WmiWorksheetInsertSubsection()
    {
    	super(SUBSECTION_COMMAND_NAME);
    }

    protected WmiModelTag[] getEligibleReferenceTags(){
        return ELIGIBLE_SUBSECTION_TAGS;
    }

}
