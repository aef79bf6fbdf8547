/*
 * Marks content as a task placeholder: the metatag gets a name and category but no attribute, and
 * a follow-up placeholder-formatting command applies a style and colour read from this command's
 * resources.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Implement the <B>TaskAuthoring.Placeholder</B> menu command.
 */
public class WmiWorksheetTaskPlaceholder extends WmiWorksheetTaskAuthoringCommand
{
	public static final String COMMAND_NAME = "Format.TaskAuthoring.MarkAsPlaceholder";
	
    public WmiWorksheetTaskPlaceholder()
    {
        super(COMMAND_NAME);
    }
    
    
    protected void editMetatag(WmiMetadataManager metadataManager, WmiMetatag metatag)
    {
        metatag.setName("Task");
        metatag.setCategory("Task Placeholder");
    }
    
    
    /**
     * The second command receives the same event, so its formatting targets whatever that event
     * refers to; the style and colour strings go to it exactly as read from the resource keys.
     */
    protected void postFormatting(ActionEvent e)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        String style = getResource("Task.Placeholder.style");
        String color = getResource("Task.Placeholder.colour");
        WmiTaskFormatPlaceholder placeholderCommand = new WmiTaskFormatPlaceholder(style, color);
        placeholderCommand.doCommand(e);
    }
    
    
	public boolean isEnabled(WmiView view)
	{
        return WmiFormatCommandEnabledCheck.canInsertMetadata(view);
	}
}
