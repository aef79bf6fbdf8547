/*
 * Menu command that opens the hyperlink editor dialog on the worksheet view found from the
 * triggering action event, and beeps instead when no view is found.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.edit.WmiHyperlinkEditorDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetFormatHyperlinkEditor extends WmiWorksheetFormatCommand 
{
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Format.Hyperlink.Editor"; //$NON-NLS-1$

    /**
     * Creates the hyperlink editor command.
     */
    public WmiWorksheetFormatHyperlinkEditor()
    {
        super(COMMAND_NAME);
    }

    /**
     * Executes the command.
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView view = getDocumentView(evt);

        if (isEnabled(view)) {
            // The document view must be a WmiWorksheetView for this cast to succeed, while
            // isEnabled checks only that it is non-null.
            WmiHyperlinkEditorDialog dlg = new WmiHyperlinkEditorDialog((WmiWorksheetView) view, getResource(5));
            dlg.show();
        } else {
            // The beep is the only feedback the user gets when the event yields no view.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * This command is enabled only if there is a non-null view
     */
    public boolean isEnabled(WmiView view)
    {
        return (view != null);
    }
}
