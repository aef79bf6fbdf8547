/*
 * Runs the page numbering format command. When the event comes from a WmiView, it opens
 * WmiWorksheetFormatPageNumDialog for that view's document and reads the chosen settings back
 * through the dialog's static getSettings accessor. A non-null result is stored as the document's
 * "pagenumbers" attribute and committed with a model update. A cancelled dialog leaves the
 * settings null, so the document is not changed.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.PageNumbering;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetFormatPageNum extends WmiWorksheetFormatCommand
{

    public WmiWorksheetFormatPageNum()
    {
        super("Format.PageNum"); //$NON-NLS-1$
    }

    /**
     * Shows the page number dialog and stores the chosen settings in the document.
     */
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        Object source = e.getSource();
        if (source instanceof WmiView)
        {
            WmiView view = (WmiView) source;
            WmiMathDocumentView docView = view.getDocumentView();

            WmiWorksheetFormatPageNumDialog dialog = new WmiWorksheetFormatPageNumDialog(docView);
            dialog.show();

            // apply the new settings unless the dialog was cancelled
            PageNumbering settings = WmiWorksheetFormatPageNumDialog.getSettings(dialog);
            // The dialog's cancelAction sets its settings to null, so this check keeps a cancelled
            // dialog from changing the document.
            if (settings != null)
            {
                DocumentModel model = (DocumentModel) docView.getModel();
                try
                {
                    model.setAttribute("pagenumbers", settings); //$NON-NLS-1$
                    // Nothing is committed until update runs; a refused update is reported to the
                    // user and does not propagate.
                    model.update(this.getUpdateLabel(5));
                }
                catch (NoUpdateAccessException nuae)
                {
                    ExceptionDialog.report(nuae);
                }
            }
        }
        else
        {
            // not called from a WmiView
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Any non-null view enables the command, but execute still beeps when the event source is not
     * a WmiView.
     */
    public boolean canExecute(WmiView view)
    {
        return view != null;
    }
}
