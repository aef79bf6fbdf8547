/*
 * Marks content as a task part that is not inserted: editMetatag fills in the tag, and the command
 * is enabled only where the shared metadata check allows inserting metadata in the view.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Implement the <B>TaskAuthoring.NonInsert</B> menu command.
 */
public class WmiWorksheetTaskNonInsert extends WmiWorksheetTaskAuthoringCommand
{
	public static final String COMMAND_NAME = "Format.TaskAuthoring.MarkAsNonInsert";
	
    public WmiWorksheetTaskNonInsert()
    {
        super(COMMAND_NAME);
    }
    
    
    protected void editMetatag(WmiMetadataManager metadataManager, WmiMetatag metatag)
    {
        // Uses the same name and category as the optional command; only the attribute key differs.
        metatag.setName("Task");
        metatag.setCategory("Task Optional");
        metatag.addAttribute("non-insert", Boolean.TRUE.toString());
    }
    

	public boolean isEnabled(WmiView view)
	{
        return WmiFormatCommandEnabledCheck.canInsertMetadata(view);
	}
}
