package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

/**
 * A command that removes all of the output from the worksheet.
 *
 */
public class WmiWorksheetEditRemoveOutputFromWorksheet extends WmiWorksheetEditRemoveOutputCmd
{

    private static final long serialVersionUID = 0L;

	/**
	 * The command name for this class.
	 */
	public static final String COMMAND_NAME = "Edit.RemoveOutput.Worksheet";
	
    /**
     * Command constructor
     */
    public WmiWorksheetEditRemoveOutputFromWorksheet()
    {
        super(COMMAND_NAME);
    }

    /**
     * Removes all of the output from the document.
     */
	protected void removeOutput(WmiMathDocumentView view)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// Covers the whole document model, regardless of any selection.
		WmiExecutionGroupModel.removeAllOutput(view.getModel(), getResource(5));
	}

    /**
     * Determine if this command should be enabled for the given view
     */
    public boolean isEnabled(WmiView view)
    {
    	// Enabled for any non-null view, even when there is no output to remove.
    	return (view != null);
    }
}
