package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

public class InsertSubSection extends InsertSection
{
    
    /**
     * SECTION_TITLE is left out because isEnabled already turns the command off inside a section
     * title.
     */
    private static final WorksheetTag SEARCH_TAGS[] = 
    {
        WorksheetTag.GROUP,
        WorksheetTag.TEXT_FIELD
    };

    public InsertSubSection()
    {
        super("Insert.Subsection");
    }

    /**
     * @internal
     *
     * Enables the command only when there is an active worksheet with no
     * selection and the insertion point is inside a section but not in a
     * section title.
     */
    public boolean isEnabled()
    {
        boolean enabled = false;
        WorksheetPane worksheet = WorksheetPane.getActiveWorksheet();
        if (worksheet != null) {
            // Only enable the command if there is an insertion point and no selection
            if ((worksheet.getSelectionStart() == worksheet.getSelectionEnd())) {
                WorksheetDocument doc = (WorksheetDocument)worksheet.getDocument();
                if ((doc.findElement(WorksheetTag.SECTION, null) != null)) {
                    // Both searches must agree: inside a section, but not in its title.
                    enabled = (doc.findElement(WorksheetTag.SECTION_TITLE, null) == null);
                }
            }
        }

        return enabled;
    }

    /**
     * @internal
     *
     * Overridden from the InsertSection class
     */
    protected WorksheetTag[] getSearchTags()
    {
        return SEARCH_TAGS;
    }

}
