/*
 * Marks content as an optional task part by giving the metatag a name, a category and an
 * "optional" attribute; enablement follows the same metadata-insertion check as the other task
 * commands.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.view.WmiView;

/**
 * Implement the <B>TaskAuthoring.Optional</B> menu command.
 */
public class WmiWorksheetTaskOptional extends WmiWorksheetTaskAuthoringCommand
{
	public static final String COMMAND_NAME = "Format.TaskAuthoring.MarkAsOptional";
	
    public WmiWorksheetTaskOptional()
    {
        super(COMMAND_NAME);
    }
    
    
    protected void editMetatag(WmiMetadataManager metadataManager, WmiMetatag metatag)
    {
        metatag.setName("Task");
        metatag.setCategory("Task Optional");
        // The stored value is the string "true", from Boolean.TRUE.toString().
        metatag.addAttribute("optional", Boolean.TRUE.toString());
    }
    
    
	public boolean isEnabled(WmiView view)
	{
        return WmiFormatCommandEnabledCheck.canInsertMetadata(view);
	}
}
