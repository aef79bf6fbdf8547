package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 *
 * This command handles the View=>HeaderFooters menu option.
 *
 */
public class WmiWorksheetViewHeaderFooter extends WmiWorksheetViewCommand
{
	private static final long serialVersionUID = 0;

    /**
     * {@link WmiCommandEx} name
     */
    public static final String COMMAND_NAME = "View.HeaderFooter";

    /**
     * Resource bundle dialog resource path
     */
    protected static final String DLG_RESOURCES =
    	"com.tallezo.worksheet.controller.view.resources.View"; //$NON-NLS-1$


    /**
     * Constructor
     */
    public WmiWorksheetViewHeaderFooter()
    {
        super(COMMAND_NAME);
    }

    /**
     * Executes the command
     *
     * @param event the {@link ActionEvent} associated with the command event
     */
    public void doCommand (ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Create & show the header/footer dialog when we do the command.
        WmiMathDocumentView view = this.getDocumentView(event);
        // With no document view or no model, nothing happens and there is no beep.
        if (view != null)
		{
			WmiMathDocumentModel docState = (WmiMathDocumentModel)view.getModel();
			if (docState != null)
			{
				// Show the header/footer dialog
				WmiHeaderFooterDialog headerDialog = new WmiHeaderFooterDialog(view, docState);
				// Pack before showing so the dialog is sized to its contents when it first
				// appears.
				headerDialog.pack();
				headerDialog.setVisible(true);
			}
		}
    }

	/**
	 * Determines whether this command is enabled.
	 *
	 * @param view view.
	 * @return true if enabled
	 */
	public boolean isEnabled(WmiView view)
	{
		return (view != null);
	}

}
