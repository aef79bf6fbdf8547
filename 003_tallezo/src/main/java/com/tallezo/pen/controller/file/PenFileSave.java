/*
 * File->Save writes a document view's model back to the path recorded for it, or falls back to the
 * Save As dialog when no path is recorded. saveView returns true only when the file was written or
 * the Save As dialog was approved.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.pen.application.DocumentId;
import com.tallezo.pen.application.PenApplication;
import com.tallezo.pen.io.xml.PenXmlExportFilter;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * File->Save command
 */
public class PenFileSave extends PenFileCommand
{
    public PenFileSave()
    {
        super("File.Save");
    }

    /**
     * A document view as the event source takes precedence; otherwise the active view is saved.
     */
    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        PenDocumentView parent = null;
        if (e.getSource() instanceof PenDocumentView)
        {
            parent = (PenDocumentView) e.getSource();
        }
        else
        {
            parent = PenDocumentView.getActivePenDocumentView();
        }
        saveView(parent);
    }

    public static boolean saveView(PenDocumentView source) throws NoReadAccessException
    {
        boolean success = false;

        DocumentId id = PenApplication.getDocumentId(source);
        // With no recorded path, the command registered as File.SaveAs must be a PenFileSaveAs;
        // approving its dialog also binds the chosen file to the document and marks the model
        // saved.
        if (id.getPath() == null)
        {
            // get file name from user to try to save to
            PenFileSaveAs saveAs = (PenFileSaveAs) WmiCommand.getCommand("File.SaveAs");
            if (saveAs.chooseAndSave(source) == JFileChooser.APPROVE_OPTION)
            {
                success = true;
            }
        }
        else
        {
            // save to this file path
            try
            {
                File file = new File(id.getPath());
                StyledModel model = (StyledModel) source.getModel();
                // The model is marked saved only when the writer reports success; a failed write
                // leaves it unsaved and saveView returns false. A NoReadAccessException is shown
                // in a dialog instead of propagating.
                if (PenFileSaveAs.writeToFile(file, model, new PenXmlExportFilter()))
                {
                    success = true;
                    model.markSaved();
                }
            }
            catch (NoReadAccessException nrae)
            {
                /* alert the user to the exception */
                ExceptionDialog.report(nrae);
            }
        }

        return success;
    }

}
