package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.application.PenDocumentInfo;
import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.io.xml.PenXMLExportFormatter;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

/**
 *  The command that saves the active PenDocumentView.
 */
public class PenFileSave extends PenFileCommand {
	
	private static final long serialVersionUID = 0;

	public PenFileSave()
	{
		super("File.Save");
	}

	
	/**
	 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
	 */
	public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		PenDocumentView docView = null;
		
		// A view passed as the source is saved directly; anything else falls back to the active
		// view.
		if (event.getSource() instanceof PenDocumentView) {
			docView = (PenDocumentView)event.getSource();
		} else {
			docView = PenDocumentView.getActivePenDocumentView();
		}
		
		saveDocument(docView);
	}

	
	/**
	 * Saves the given doc view to the disk. In the case where there is no file name yet
	 * this will trigger a "Save As" black magic action where the doc view is saved
	 * to a disk specified by the calling code.
	 * 
	 * @param docView The document view to be saved.
	 */
	public static boolean saveDocument(PenDocumentView docView) throws WmiNoReadAccessException {
		// This is in a static method so that the Save As command can directly call the save method
		// rather than calling the Save As command method with a fake event object.
		boolean saveSuccessful = false;
		
		PenDocumentInfo docInfo = PenDocumentManager.getDocumentInfo(docView);
		
		// A null file name marks an untitled document, which needs the Save As dialog to pick a
		// name.
		if (docInfo.getFileName() == null) {
			//untitled document, do a Save As command to get the filename
			PenFileSaveAs saveAsCmd = (PenFileSaveAs)WmiCommand.getCommandInstance("File.SaveAs");
			// Only APPROVE_OPTION counts as saved; Save As itself renames the window and marks the
			// document clean.
			if (saveAsCmd.saveDocument(docView) == JFileChooser.APPROVE_OPTION) {
				saveSuccessful = true;
			}
			
		} else {
			// the document already has a file name, save it to disk
			try {
				File file = new File(docInfo.getFileName());
				PenDocumentModel docModel = (PenDocumentModel)docView.getModel();
				
				// writeToFile is the static method inherited from PenFileWriteCommand.
				if (PenFileSaveAs.writeToFile(file, docModel, new PenXMLExportFormatter())) {
					
					saveSuccessful = true;			
					// The document is marked clean only after a successful write.
					docModel.documentSaved();
				}
			} catch (WmiNoReadAccessException e) {
				// A read-access failure is logged and reported as an unsuccessful save.
				WmiErrorLog.log(e);
			}
		}
		return saveSuccessful;
	}
}
