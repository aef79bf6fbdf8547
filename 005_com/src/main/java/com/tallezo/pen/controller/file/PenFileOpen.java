package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.pen.application.PenDocumentInfo;
import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.component.PenFrameWindow;
import com.tallezo.pen.io.xml.PenXMLImportParser;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.util.MapleFileChooser;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * The command that shows the Open File... dialog, and reads from an open Maple
 * Pen file.
 */
public class PenFileOpen extends PenFileCommand {

	private static final long serialVersionUID = 0;
	
	/**
	 * doCommand casts the chosen filter to PenFileReadFilter, so every filter added here must be
	 * one.
	 */
	private final static PenFileReadFilter[] FILTERS = { new PenFileReadFilter("mpn",
			"Maple Pen Document", new PenXMLImportParser()) };
	
	
	/**
	 * Calls the superclass constructor with the path of this command.
	 */
	public PenFileOpen() {
		super("File.Open");
	}

	
	/**
	 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
	 */
	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		MapleFileChooser fileChooser = new MapleFileChooser();
		for (int i = 0; i < FILTERS.length; i++) {
			fileChooser.addChoosableFileFilter(FILTERS[i]);
		}
		
		Component parentComp = null;
		// A component source becomes the dialog parent; otherwise the active Pen view is used.
		if (evt.getSource() instanceof Component) {
			parentComp = (Component) evt.getSource();
		} else {
			//get the parent component from the active pen document view
			parentComp  = PenDocumentView.getActivePenDocumentView();
		}
		
		int choice = fileChooser.showOpenDialog(parentComp);
		
		if (choice == JFileChooser.APPROVE_OPTION) {
			File file = fileChooser.getSelectedFile();
			WmiImportParser parser = null;
			if (fileChooser.getFileFilter() instanceof PenFileReadFilter) {
				parser = ((PenFileReadFilter) fileChooser.getFileFilter()).getImportParser();
			} else {
				// The accept-all filter is selected: use the first filter that accepts the file.
				for (int i = 0; i < FILTERS.length && parser == null; i++) {
					if (FILTERS[i].accept(file)) {
						parser = FILTERS[i].getImportParser();
					}
				}
			}
						
			// The window is created before the file is read, and this method does not close it if
			// the read fails.
			PenFrameWindow docFrame = PenDocumentManager.getInstance().createDocumentWindow(true, false, new PenDocumentInfo(file));
			PenDocumentModel docModel = docFrame.getDocumentModel();
				
			boolean readFileSuccesful = readFromFile(file, docModel, parser);

			if (readFileSuccesful) {
				// We cannot guarantee that the document view will be up to date with the moving of the marker after
				// returning from this method, so we will queue the request to move the position marker. 
				SwingUtilities.invokeLater(new PositionMarkerAdvancer(docFrame));
			}
		}
	}

	
	/**
	 * Tries to read the Maple Pen file into the given document model by parsing the according to
	 * the given importParser.
	 * 
	 * @param file - The file to read. May be null.
	 * @param docModel - The document to read the file into. Does not need to be clean.
	 * @param importParser - The parser to use to read the file.
	 * @return true if reading the file succeeded, false otherwise.
	 */
	public static boolean readFromFile(File file, PenDocumentModel docModel, WmiImportParser importParser) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// A null file returns false without touching the model.
		FileReader reader = null;
		boolean success = false;
		if (file != null) {
			try {			
				// FileReader decodes with the platform default charset.
				reader = new FileReader(file);
				
				success = readFromReader(reader, docModel, importParser);
				
			} catch (IOException ex) {
				// I/O errors are printed and turn into a false result rather than propagating.
				System.err.println("IO error reading file: " + file);
				ex.printStackTrace();
			} finally {
				if (reader != null) {
					// A failure while closing is only printed and does not change the result.
					try {
						reader.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
			}
			
			
		}
		
		return success;
	}
		
	
	/**
	 * Reads a model from the reader into the given document model.
	 * Will return a boolean value whether it was successful.
	 * 
	 * @param reader - reader that contains a serialised model.
	 * @return true if reading the file was successful and false if it was not.
	 */
	public static boolean readFromReader(Reader reader , PenDocumentModel docModel , WmiImportParser importParser) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		boolean success = false;
		// Both null checks run before locking, so no lock is taken for them.
		if(reader == null) {
			return false;
		}
		
		if(importParser == null) {
			return false;
		}
		
		// If the write lock cannot be obtained, nothing is parsed and false is returned.
		if (!WmiModelLock.writeLock(docModel, true)) {
			return false;
		}
		
		try {
			success = importParser.parse(reader , docModel, 0);
			// A parser can report failure by returning false instead of throwing.
			if (!success) {
				System.out.println("Parse failed.");
			}
			
		} catch (WmiParseException e) {
			System.out.println(e.toString());
			success = false;
		} catch (WmiNoReadAccessException e) {
			// These return early, but the finally block still releases the write lock first.
			System.out.println(e.toString());
			return false;
		} catch (WmiNoWriteAccessException e) {
			System.out.println(e.toString());
			return false;
		} catch (WmiModelIndexOutOfBoundsException e) {
			System.out.println(e.toString());
			return false;
		} finally {
			WmiModelLock.writeUnlock(docModel);
		}
		
		return success;
	}

	
	/**
	 * Executes the advance of the position marker. This is to computed with the document view
	 * that is constructed outside of the document manager, so we a proper document view may
	 * not exist at that time.
	 */
	private static class PositionMarkerAdvancer implements Runnable {

		private PenDocumentView docView = null;
		
		
		public PositionMarkerAdvancer(PenFrameWindow frame) {
			// The view is captured now; the canvas search waits until run, when the view tree
			// should be built.
			this.docView = frame.getDocumentView();
		}
		
		/**
		 * @see java.lang.Runnable#run()
		 */
		public void run() {			
			PenCanvasView canvasView = (PenCanvasView)WmiViewSearcher.findFirstDescendantForward(docView, 
																			WmiViewSearcher.matchViewClass(PenCanvasView.class));
			if (canvasView != null) {
				// Moves the position marker to the start of the canvas.
				canvasView.setPositionMarker(0);
			}			
			// Drops the view reference once the single queued run is done.
			docView = null;
		}
		
	}
	
}
