package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.dialog.WmiFileWriteChooser;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.model.PenDocumentModel;

import java.io.File;

/**
 *  A PenFileWriteChooser extends WmiFileWriteChooser to provide a
 *  file selection dialog for saving files.
 */
public class PenFileWriteChooser extends WmiFileWriteChooser {

	private static final long serialVersionUID = 0;

	
	/**
	 * The document written when the user approves a file.
	 */
	private PenDocumentModel doc = null;
	
	
	/**
	 * Creates the file chooser for a PenDocumentModel.
	 * @param doc
	 * @param title
	 * @param filters
	 */
	public PenFileWriteChooser(PenDocumentModel doc, String title, PenFileWriteFilter[] filters) {
		super(title);
		this.doc = doc;
		
		for (int i = 0; i < filters.length; ++i) {
			addChoosableFileFilter(filters[i]);
		}
	}

	
	/**
	 * @see com.tallezo.mathdoc.dialog.WmiFileWriteChooser#processApprovedFile(java.io.File)
	 */
	protected boolean processApprovedFile(File file) {
		PenFileWriteFilter fileFilter = (PenFileWriteFilter)(this.getFileFilter());
		
		// The filter's extension is appended before the writability check, so that check sees the
		// final name.
		file = appendExtension(file, fileFilter.getExtension());
		
		boolean canWrite = canWrite(file, true, true);
		if (canWrite) {
			try {
				// The read lock keeps the document unchanged while it is written, and it is
				// released in the finally block.
				WmiModelLock.readLock(doc, true);
				
				// A false result from the write is passed back to WmiFileWriteChooser as a
				// failure.
				if (PenFileWriteCommand.writeToFile(file, doc, fileFilter.getExportFormatter()) == false) {
					return false;
				}
			} catch (Exception e) {
				WmiErrorLog.log(e);
				// A write that errored is passed back to WmiFileWriteChooser as a
				// failure, so the document is not treated as saved.
				return false;
			}finally{
				WmiModelLock.readUnlock(doc);
			}
		} else {
			return false;
		}
		
		return true;
	}

}
