package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.util.WmiFileWriter;
import com.tallezo.pen.application.PenDocumentInfo;
import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 *  An abstract superclass for commands that post a file selection
 *  dialog and write a file.
 */
public abstract class PenFileWriteCommand extends PenFileCommand {


	/**
	 * Calls the superclass constructor with the path of this command.
	 * 
	 * @param commandPath
	 */
	public PenFileWriteCommand(String commandPath) {
		super(commandPath);
	}

	
	/**
	 * @return The title to display in the file chooser.
	 */
	protected abstract String getFileChooserTitle();

	
	/**
	 * @return An array of PenFileWriteFilters that will be used to filter the files displayed in the chooser.
	 */
	protected abstract PenFileWriteFilter[] getFileFilters();
	
	
	/**
	 * Whether the window should be renamed and the model marked clean on successful save, or not renamed so that a copy can be saved.
	 */
	protected abstract boolean shouldRenameWindowAndMarkClean();
	
	
	/**
	 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
	 */
	public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Use the event source as the view, falling back
		// to the active document view when there is none
		Object source = event.getSource();
		PenDocumentView docView = source instanceof PenDocumentView ? (PenDocumentView)source : null;
		// Any source that is not a Pen view falls back to the active Pen view.
		if (docView == null) {
			docView = PenDocumentView.getActivePenDocumentView();
		}

		saveDocument(docView);
	}

	
	/**
	 * Prompts the user for a filename to save the document as, then writes the document to disk.
	 * If the document got saved successfully and the subclass's shouldRenameWindowAndMarkClean
	 * method returns true then the window gets renamed and the document is marked clean.
	 * 
	 * @return JFileChooser.APPROVE_OPTION if the file got saved successfully, or
	 * 	       JFileChooser.CANCEL_OPTION if the user cancelled. (Also returns JFileChooser.CANCEL_OPTION
	 * 								 if there was an error.)
	 */
	public int saveDocument(PenDocumentView docView) {
		PenDocumentModel docModel = (PenDocumentModel)docView.getModel();
		// A new chooser is built on every call, so the subclass supplies the title and filters
		// each time.
		PenFileWriteChooser fileChooser = new PenFileWriteChooser(docModel, getFileChooserTitle() , getFileFilters());
		
		// PenFileWriteChooser.processApprovedFile does the writing; this method only handles
		// renaming and marking clean.
		int choice = fileChooser.showSaveDialog(docView);
		// Save As renames the window and marks the document clean; Export As leaves both
		// unchanged.
		if (choice == JFileChooser.APPROVE_OPTION && shouldRenameWindowAndMarkClean()) {
			PenDocumentInfo docInfo = new PenDocumentInfo(fileChooser.getSelectedFile());
			PenDocumentManager.getInstance().setDocumentWindowTitle(docView, docInfo);
			docModel.documentSaved();
		}
		
		return choice;
	}
	
	
	/**
	 * Writes the given model to the given file using the provided export formatter.
	 * This method does not mark anything clean, change file names, update any view titles or rename any windows.
	 * @param file 
	 * @param docModel
	 * @param formatter
	 * @return true if the formatter wrote the model successfully, false otherwise.
	 * @throws WmiNoReadAccessException
	 */
	public static boolean writeToFile(File file, PenDocumentModel docModel, WmiExportFormatter formatter) throws WmiNoReadAccessException {
		boolean saveSuccessful = false;

		try {
			WmiFileWriter writer = new WmiFileWriter(file);
			// The formatter returns 0 on success; any other code, for example 1, counts as
			// failure.
			saveSuccessful = formatter.format(writer, docModel) == 0;
		} catch (WmiFormatException e) {
			// Format and I/O errors are logged, and the method returns false.
			WmiErrorLog.log(e);
		} catch (IOException e) {
			WmiErrorLog.log(e);		
		}
		
		return saveSuccessful;
	}

}
