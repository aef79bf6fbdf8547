package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.file.printpreview.PrintPreviewFrame;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.List;

public class WmiWorksheetFilePrintPreview extends WmiWorksheetFileCommand
{

    /**
     * Initializes the command.
     */
    public WmiWorksheetFilePrintPreview()
    {
        super("File.PrintPreview");
    }

    public boolean canExecute(WmiView view)
    {
        return view != null;
    }

    /**
     * Brings up the print preview dialog.
     */
    public void execute(ActionEvent ev) throws NoReadAccessException
    {
        // The view is cast straight to WmiWorksheetView; this command expects a worksheet view.
        WmiWorksheetView worksheetView = (WmiWorksheetView) findDocumentView(ev);
        DocumentModel model = (DocumentModel) worksheetView.getModel();
        // Numbering takes its own write lock, so it must finish before the read lock below. The
        // list may be null.
        final List printAnnotations = WmiWorksheetFilePrint.collectNumberedItems(model);
        PrintPreviewFrame printPreviewFrame = null;
         
        // Acquire a read lock on the model to prevent changes while printing.
        if (ModelLock.acquireRead(model, true))
        {
            try
            {
                // The frame is built while the lock is held and shown only after it has been
                // released.
                printPreviewFrame = new PrintPreviewFrame(worksheetView, printAnnotations);
            }
            // release the model lock, even if an exception occurs
            finally
            {
                ModelLock.releaseRead(model);
            }
        }

        // Show the preview dialog.
        if (printPreviewFrame != null)
        {
            printPreviewFrame.show();
        }
    }

}
