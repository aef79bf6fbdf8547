/*
 * Back and Forward navigation between worksheets shown in the same window. Two static weak maps
 * hold, for each window, a table from a document filename to the filename reached by going back or
 * forward from it. addWorksheet and addActiveHelpWorksheet write both directions of a link, and
 * the nested commands read them. select sends "Help:" targets to loadHelp and others to
 * loadFileMDI or loadFile, unless the target is already open.
 */
package com.tallezo.worksheet.command.view;

import com.tallezo.client.KernelProxy;
import com.tallezo.help.HelpManager;
import com.tallezo.util.Logger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.file.FileCommand;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.WeakHashMap;

import javax.swing.JOptionPane;

import org.w3c.dom.Document;

/**
 * Implements actions of Next and Previous worksheets in the 
 * History Toolbar.
 */
public abstract class ViewHistory extends ViewCommand {

	private static final String category = "worksheet.command.view.ViewHistory";

	private static final String RESOURCES = 
		"com.tallezo.worksheet.command.view.resources.View"; //$NON-NLS-1$
    private static final String UPDATE_HYPERLINK_HISTORY_TASK = "Open_Hyperlink_Task"; //$NON-NLS-1$

    /**
     * Maps each window to a HashMap from a document filename to the filename Forward leads to, and
     * previousWorksheet does the same for Back; weak keys let a window's entry go once the window
     * is not strongly reachable elsewhere.
     */
    private static WeakHashMap nextWorksheet = new WeakHashMap();
    private static WeakHashMap previousWorksheet = new WeakHashMap();
    

	protected ViewHistory(String name, String image) {

		super(name, image);
	}

	/**
	 * Returns null when no worksheet pane is active, which leaves both commands disabled.
	 */
	protected WorksheetWindow getWorksheet() {

		WorksheetPane worksheetPane = WorksheetPane.getActiveWorksheet();
		return (worksheetPane != null) ? worksheetPane.getWindow() : null;
	}

	/**
	 * Looks up the current document's filename in this window's Forward table; null when the
	 * window has no table yet or no link from that filename.
	 */
	protected String getNextFilename(WorksheetWindow window) {

		String nextFilename = null;
		String currentFilename = window.getDocument().getFilename();
		HashMap map = (HashMap) nextWorksheet.get(window);
		if (map != null) {
			nextFilename = (String) map.get(currentFilename);
		}

		return nextFilename;
	}
	
	protected String getPreviousFilename(WorksheetWindow window) {

		String previousFilename = null;
		String currentFilename = window.getDocument().getFilename();
		HashMap map = (HashMap) previousWorksheet.get(window);
		if (map != null) {
			previousFilename = (String) map.get(currentFilename);
		}

		return previousFilename;
	}
	
	protected void selectNext(WorksheetWindow window) {

		if (window != null) {
			select(window, getNextFilename(window));
		}
	}
	
	protected void selectPrevious(WorksheetWindow window) {

		if (window != null) {
			select(window, getPreviousFilename(window));
		}
	}

	/**
	 * Precondition: filename is non-null, since startsWith is called on it. An already-open target
	 * is not loaded again; its window is activated after an error dialog built from the View
	 * resource bundle.
	 */
	private void select(WorksheetWindow window, String filename) {

		ResourceBundle rb = StringTools.getResourceBundle(RESOURCES);

		// Help targets carry the "Help:" prefix written by addActiveHelpWorksheet; it is stripped,
		// so "Help:intro" is checked and loaded as "intro".
		if (filename.startsWith("Help:")) {
			filename = filename.substring("Help:".length(), filename.length());
			if (!MapleApp.getInstance().isWorksheetOpen(filename)) {
				loadHelp(window, filename);
			} else {				
				WorksheetDialog.showMessage("Load_Worksheet", "Help_Already_Open", filename, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, rb);
				MapleApp.getInstance().activateWindow(filename);
			}
		} else {
			// Multi-document mode reads the file into the window's existing document, and
			// single-document mode goes through loadFile with styles and retitling.
			if (!MapleApp.getInstance().isFileOpen(filename)) {

				// Load the file into the current window
				if (MapleApp.getInstance().hasMultiDocumentInterface()) {
					loadFileMDI(window, filename);
				} else {
					loadFile(window, filename);
				}
			} else {

				// Can't load the file since it is already open.  Go to the
				// window which has the file.
				WorksheetDialog.showMessage("Load_Worksheet", "File_Already_Open", filename, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, rb);
				MapleApp.getInstance().activateWindow(filename);
			}
		}
	}
	
	protected void loadFileMDI(WorksheetWindow window, String filename) {

		// Cancel at the save prompt abandons the load; Yes runs the File.Save command first, and
		// No discards the changes.
		if (!window.getWorksheet().isClean()) {
			int how = JOptionPane.showConfirmDialog(window.getFrameWindow(),
					"Save changes?", 
					"Maple 9.5",
					JOptionPane.YES_NO_CANCEL_OPTION);
			if (how == JOptionPane.CANCEL_OPTION) {
				return;
			}
			if (how == JOptionPane.YES_OPTION) {
				MapleCommand saveCommand = MapleCommand.getCommand("File.Save");
				if (saveCommand != null) {
					saveCommand.doCommand(null);
				}
			}
		}
	
		// In kernel mode 2 the contents are reset and given a new kernel connection ID; later
		// lines ask the window for its document again rather than reuse doc, so they reach the
		// post-reset document.
		if (MapleApp.getInstance().getKernelMode() == 2) {
			
			WorksheetDocument doc = window.getDocument();
			doc.getKernelID();
			doc.getConnection();
			window.resetContents();
			window.getDocument().setKernelID(KernelProxy.getInstance().getNextConnectionID(true));
		}
		window.getDocument().setFilename(filename);
		window.getDocument().readFile(filename);
		// Clearing undo history and marking saved make the freshly read file start clean, so the
		// next navigation will not prompt to save it.
		window.getWorksheet().getUndoManager().discardAllEdits();
		window.getWorksheet().markSaved();
		MapleApp.getInstance().renameWorksheet(window, filename, window.getDocument().getFullTitle(filename));
	}

	
	/**
	 * From a pane showing a.mw with filename b.mw, Back maps b.mw to a.mw and Forward maps a.mw to
	 * b.mw, then b.mw is loaded here. A later link from the same filename overwrites the earlier
	 * one.
	 */
	public static void addWorksheet(WorksheetPane worksheetPane, String filename) {
		
		String currentFilename = ((WorksheetDocument)worksheetPane.getDocument()).getFilename();
		WorksheetWindow currentWindow = worksheetPane.getWindow();

		setPrevious(currentWindow, filename, currentFilename);
		setNext(currentWindow, currentFilename, filename);
		
		loadFile(currentWindow, filename);
		
		Logger.debug(category, "previousWorksheet: " + previousWorksheet);
		Logger.debug(category, "nextWorksheet: " + nextWorksheet);
	}

	/**
	 * Same two-way link as addWorksheet, but the help side is stored as "Help:" plus the name so
	 * select can tell it apart, and nothing is loaded here.
	 */
	public static void addActiveHelpWorksheet(WorksheetPane worksheetPane, String filename) {
		
		String currentFilename = ((WorksheetDocument)worksheetPane.getDocument()).getFilename();
		WorksheetWindow currentWindow = worksheetPane.getWindow();

		setPrevious(currentWindow, "Help:" + filename, currentFilename);
		setNext(currentWindow, currentFilename, "Help:" + filename);
		
		Logger.debug(category, "previousWorksheet: " + previousWorksheet);
		Logger.debug(category, "nextWorksheet: " + nextWorksheet);
	}
	
	protected static void setNext(WorksheetWindow window, String currentFilename, String filename) {

		HashMap nextMap = (HashMap) nextWorksheet.get(window);
		if (nextMap == null) {
			nextMap = new HashMap();
			nextWorksheet.put(window, nextMap);
		}

		nextMap.put(currentFilename, filename);
	}
	
	protected static void setPrevious(WorksheetWindow window, String currentFilename, String filename) {

		HashMap previousMap = (HashMap) previousWorksheet.get(window);
		if (previousMap == null) {
			previousMap = new HashMap();
			previousWorksheet.put(window, previousMap);
		}

		previousMap.put(currentFilename, filename);
	}
	
	/**
	 * Prompts about unsaved changes, may swap in fresh contents with a new kernel, loads the
	 * standard styles and then the file, and retitles the window. Nothing is loaded when filename
	 * is null or the user cancels.
	 */
	protected static void loadFile(WorksheetWindow window, String filename) {

		boolean doIt = true;
		WorksheetDocument doc = window.getDocument();
		WorksheetPane worksheet = window.getWorksheet();

		boolean doSave = false;

		// doIt stays false only on Cancel; both Yes and No let the load go ahead, Yes with a save
		// first.
		if (!worksheet.isClean()) {
			doIt = false;
			
			String saveMessage = "Save changes?";
			
			int how = JOptionPane.showConfirmDialog(window.getFrameWindow(),
					saveMessage, 
					"Maple 9.5",
					JOptionPane.YES_NO_CANCEL_OPTION);

			if (how != JOptionPane.CANCEL_OPTION) {
				doIt = true;
				if (how == JOptionPane.YES_OPTION) {
					doSave = true;
				}
			}
		}
		
		if (doSave) {
			MapleCommand saveCommand = MapleCommand.getCommand("File.Save");
			if (saveCommand != null) {
				saveCommand.doCommand(null);
			}
		}

		if (filename != null && doIt) {
			WorksheetTask task = new WorksheetTask();
      task.startTask(UPDATE_HYPERLINK_HISTORY_TASK);

	        if (MapleApp.getInstance().getKernelMode() == 2) {
	            doc.getKernelID();
                doc.getConnection();

                // Clear the current document
                worksheet = window.resetContents();
                // resetContents hands back a new pane, so both worksheet and doc are refreshed
                // here; the style and file loading below must target these, not the pre-reset
                // objects.
                doc = window.getDocument();
                
                // Set a new connection id for the new kernel
                int next = KernelProxy.getInstance().getNextConnectionID(true);
                doc.setKernelID(next);
	        }

			// Load styles -- this is a new doc, need to load its styles.
			FileCommand fileNewCommand = ((FileCommand) MapleCommand.getCommand("File.New"));
			// Styles come from the Styles.mw resource of the File.New command and are loaded
			// before the file; if that resource is missing only a warning is logged and the file
			// still loads.
			Document styleDOM = fileNewCommand.getResourceAsDOM("Styles.mw");
		    if (styleDOM != null) {
	       		WorksheetReader styleObjectLoader = new WorksheetReader(doc);
	       		styleObjectLoader.loadXML(styleDOM);
	       		doc.setRevertibleStyles();
		    } else {
		    	Logger.warn(category, "Could not load style file");
		    }

			// Load the worksheet file
			worksheet.load(filename);

			String frameTitle = ""; //$NON-NLS-1$
			// On macOS the title is the file's base name, so "/tmp/a.mw" gives "a.mw"; elsewhere
			// the document's full title is used, prefixed with the product name without a
			// multi-document interface.
			if(RuntimePlatform.isMac()){
				frameTitle = (new File(filename)).getName();
				
				window.setName(filename);
				// Rename the worksheet in the manager
				MapleApp.getInstance().renameWorksheet(window, filename, frameTitle);
			} else {
				frameTitle = window.getDocument().getFullTitle(filename);
				if (!MapleApp.getInstance().hasMultiDocumentInterface()) {
					// SDI: add product name to the frameTitle.
					frameTitle = "Maple 9.5 - " + frameTitle;
				}

				// Rename the worksheet in the manager
				MapleApp.getInstance().renameWorksheet(window, filename, frameTitle);
			}

			worksheet.getWindow().setTitle(frameTitle);
			worksheet.getWindow().setName(filename);
			
			task.endTask();
		}
	}
	
	/**
	 * Always resets the contents with a new kernel connection ID, regardless of kernel mode, and
	 * renames through renameWorksheetNewKernel. Contents are filled only when HelpManager reports
	 * filename as active help, then marked saved.
	 */
	protected static void loadHelp(WorksheetWindow window, String filename) {

		boolean doIt = true;
		WorksheetDocument doc = window.getDocument();
		WorksheetPane worksheet = window.getWorksheet();

		boolean doSave = false;

		if (doSave) {
			MapleCommand saveCommand = MapleCommand.getCommand("File.Save");
			if (saveCommand != null) {
				saveCommand.doCommand(null);
			}
		}

        if (filename != null && doIt) {

            WorksheetTask task = new WorksheetTask();
            task.startTask(UPDATE_HYPERLINK_HISTORY_TASK);

            doc.getKernelID();
            doc.getConnection();

            // Clear the current document
            worksheet = window.resetContents();
            doc = window.getDocument();
                
            // Set a new connection id for the new kernel
            int next = KernelProxy.getInstance().getNextConnectionID(true);
            doc.setKernelID(next);
            
            // Load the active help page
            if (HelpManager.isActiveHelp(filename)) {
                worksheet.getWindow().getWorksheet().loadHelp(HelpManager.getActiveHelpPageContents());
                worksheet.getWindow().getWorksheet().markSaved();
            }

            String frameTitle = ""; //$NON-NLS-1$
            if (RuntimePlatform.isMac()) {    
                frameTitle = filename;
                
                window.setName(filename);
                // Rename the worksheet in the manager
                MapleApp.getInstance().renameWorksheetNewKernel(window, filename, frameTitle);
            } else {
                frameTitle = window.getDocument().getFullTitle(filename);
                if (!MapleApp.getInstance().hasMultiDocumentInterface()) {
                    // SDI: add product name to the frameTitle.
                    frameTitle = "Maple 9.5 - " + frameTitle;
                }

                // Rename the worksheet in the manager
                MapleApp.getInstance().renameWorksheetNewKernel(window, filename, frameTitle);
            }

            // The window keeps the bare name for its title and name, but the document's filename
            // gets the "Help:" prefix, matching the keys addActiveHelpWorksheet stores; the caret
            // then moves to the start and focus is requested.
            worksheet.getWindow().setTitle(frameTitle);
            worksheet.getWindow().setName(filename);
			
            // Set the help filename on the document
            doc.setFilename("Help:" + filename);

            worksheet.setCaretPosition(0);

            worksheet.requestFocusInWindow();

            task.endTask();
        }
	}

    /**
	 * Implementation of the View.Back command
	 */	
	public static class PreviousWorksheet extends ViewHistory {

		public PreviousWorksheet() {
			super("View.Back", "back");
		}

		/**
		 * Back is enabled only when the window's Back table has an entry for the current
		 * document's filename.
		 */
		public boolean isEnabled() {

			boolean isEnabled = false;

			WorksheetWindow window = getWorksheet();
			if (window != null) {
				isEnabled = (getPreviousFilename(window) != null);
			}

			return isEnabled;
		}

		public void doCommand(ActionEvent ae) {

			// Re-checking isEnabled keeps a null target from reaching select.
			if (isEnabled()) {
				selectPrevious(getWorksheet());
			}
		}

	}


	/**
	 * Implementation of the View.Forward command
	 */
	public static class NextWorksheet extends ViewHistory {

		public NextWorksheet() {
			super("View.Forward", "fwd");
		}

		public boolean isEnabled() {

			boolean isEnabled = false;

			WorksheetWindow window = getWorksheet();
			if (window != null) {
				isEnabled = (getNextFilename(window) != null);
			}

			return isEnabled;
		}

		public void doCommand(ActionEvent ae) {

			if (isEnabled()) {
				selectNext(getWorksheet());
			}
		}

	}

}
