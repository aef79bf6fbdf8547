package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.util.PathFileWriter;
import com.tallezo.pen.application.DocumentId;
import com.tallezo.pen.application.PenApplication;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

/**
 * File commands that depend on a PathFileWriter
 */

public abstract class PenFileWriteCommand extends PenFileCommand
{
    public PenFileWriteCommand(String string)
    {
        super(string);
    }

    protected abstract String getDialogTitle();

    protected abstract PenFileWriterFilter[] getFileFilters();

    /**
     * True if a successful save should become the document's own file and mark the model saved.
     */
    protected abstract boolean setsDocumentFile();

    /**
     * Save the document view that is the source of the event, or the active one if
     * the source is not a document view.
     * 
     * @param e
     */
    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        PenDocumentView source = e.getSource() instanceof PenDocumentView ? (PenDocumentView) e.getSource() : null;
        if (source == null)
        {
            source = PenDocumentView.getActivePenDocumentView();
        }
        chooseAndSave(source);
    }

    /**
     * Prompt the user to choose a file and then save the current document
     * 
     * @return result of the choose file prompt
     */
    public int chooseAndSave(PenDocumentView source)
    {
        // The write happens inside the chooser's acceptFile while the dialog is open; this method
        // only records the outcome.
        StyledModel model = (StyledModel) source.getModel();
        PenFileSaveChooser sc = new PenFileSaveChooser(model, getDialogTitle(), getFileFilters());
        int result = sc.showSaveDialog(source);
        // Exports skip this step, so their target never becomes the document path.
        if (result == PenFileSaveChooser.APPROVE_OPTION && setsDocumentFile())
        {
            // associate the path with the document being saved
            PenApplication.getInstance().addDocument(source, new DocumentId(sc.getSelectedFile()));
            model.markSaved();
        }
        return result;
    }

    /**
     * Try to write the specified content to the specified file
     * 
     * @param destinationFile
     * @param context
     * @param writer
     * @return true if the writer reported success
     * @throws NoReadAccessException
     */
    public static boolean writeToFile(File destinationFile, StyledModel context, AbstractModelWriter writer)
        throws NoReadAccessException
    {
        // Returns true only if write2 returns 0; writer and IO errors are shown in a dialog and
        // yield false, while NoReadAccessException propagates.
        boolean success = false;

        try
        {
            // write the file
            success = writer.write2(new PathFileWriter(destinationFile), context) == 0;
        }
        catch (WriterException we)
        {
            /* alert the user to this error and stop */
            ExceptionDialog.report(we);
        }
        catch (IOException ioe)
        {
            /* alert the user to this error and stop */
            ExceptionDialog.report(ioe);
        }

        return success;
    }
}
