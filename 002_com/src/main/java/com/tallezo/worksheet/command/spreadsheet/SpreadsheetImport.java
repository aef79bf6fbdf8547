package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.client.KernelProxy;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetEditUpdate;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetMemento;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * This is the base class for importing Spreadsheet data from external formats.
 * <p>
 * This class maintains a hierarchy of sub-commands that are available in the
 * menu structure (under the Import Data menu item of the Spreadsheet menu)
 * which link to the single implementation of the action.
 * </p>
 */
public abstract class SpreadsheetImport extends SpreadsheetCommand {

	protected SpreadsheetImport(String commandString, String alias) {
		super(commandString, alias);
	}

	/**
	 * This method indicates that this object has a dialog box controlling
	 * all of the functionality in the subclasses. (Returns <code>true</code>.)
	 * @return true
	 */
	public boolean hasDialog() {
		return true;
	}

	/*
	 * Simply put up a file chooser for a filename and issue the appropriate Maple
	 * command to do the import into the spreadsheet.
	 */
	public void importFile(MapleSpreadsheet msSheet, String sourcePart, WorksheetDocument activeDoc) {
		// The chooser's title comes from this command's resource bundle.
		JFileChooser fileChooser = new SpreadsheetImportChooser(this);

		// Display the Import Matrix File dialog (and don't do anything if the user cancels)
		if (fileChooser.showOpenDialog(MapleApp.getFrameWindow()) != JFileChooser.APPROVE_OPTION) {
			// A cancelled or failed choice sends nothing to the kernel and records no edit.
			return;
		}

		// If the user selects a file, send the file back to the Maple kernel.
		File importFile = fileChooser.getSelectedFile();
		// Backslashes become forward slashes so Windows paths put no escape sequences into the
		// Maple string. For example, C:\data\m.txt becomes C:/data/m.txt.
		String importFilename = importFile.getPath().replace('\\', '/');

		// Build up the command that will import the matrix via Maple and insert it
		// into the spreadsheet's selection
		StringBuffer cmd = new StringBuffer();

		// The resulting command has the form Spread:-InsertMatrixIntoSelection("Sheet1",
		// ImportMatrix("C:/data/m.txt", source=delimited)). sourcePart is appended unquoted, so it
		// must be a valid Maple name.
		cmd.append("Spread:-InsertMatrixIntoSelection(");
		cmd.append(quoteString(msSheet.getSpreadsheetName()));
		cmd.append(", ImportMatrix(");
		cmd.append(quoteString(importFilename));
		cmd.append(", source=");
		cmd.append(sourcePart);
		cmd.append("));");

		// The insertion range state is captured before the kernel call and again after it returns,
		// so the edit update holds both states.
		SpreadsheetMemento originalMemento = msSheet.getMementoForInsertionRange();

		KernelProxy.getInstance().evaluate(activeDoc.getKernelID(), activeDoc.getKernelListener(), cmd.toString());

		SpreadsheetMemento resultMemento = msSheet.getMementoForInsertionRange();

		// Both mementos go into a single edit update named after this action.
		activeDoc.editUpdate(new SpreadsheetEditUpdate(0, this.getActionName(), msSheet, originalMemento, resultMemento));
	}

	/*
	 * This wraps the specified string in quotes, escaping backslashes and quotes
	 * so the value stays a single Maple string.
	 */
	protected static String quoteString(String value) {
		// Backslashes are escaped before quotes so the backslashes added for quotes are not
		// doubled. For example, a"b\c becomes "a\"b\\c". A null value produces "null" in quotes.
		String escaped = value == null ? null : value.replace("\\", "\\\\").replace("\"", "\\\"");
		return new StringBuffer().append("\"").append(escaped).append("\"").toString();
	}

	/**
	 * The SpreadsheetImportTabDelimited class corresponds to the 
	 * <b>Spreadsheet.Import Data.Tab Delimited</b> command in the menu.
	 */
	static public class SpreadsheetImportTabDelimited extends SpreadsheetImport {

		public SpreadsheetImportTabDelimited() {
			super("Spreadsheet.Import Data.Tab Delimited", null);
		}

		public String getActionName() {
			return "Spreadsheet Import Tab Delimited";
		}

		public void doCommand(ActionEvent ae) {
			WorksheetDocument activeDoc = WorksheetDocument.getActiveDocument();
			MapleSpreadsheet ms = SpreadsheetCommand.getSelectedSpreadsheet();
			// Without a selected spreadsheet the command does nothing.
			if (ms != null) {
				this.importFile(ms, "delimited", activeDoc);
			}
		}
	}

	/**
	 * The SpreadsheetImportMatrixMarket class corresponds to the 
	 * <b>Spreadsheet.Import Data.MatrixMarket</b> command in the menu.
	 */
	static public class SpreadsheetImportMatrixMarket extends SpreadsheetImport {

		public SpreadsheetImportMatrixMarket() {
			super("Spreadsheet.Import Data.MatrixMarket", null);
		}

		public String getActionName() {
			return "Spreadsheet Import MatrixMarket";
		}

		public void doCommand(ActionEvent ae) {
			WorksheetDocument activeDoc = WorksheetDocument.getActiveDocument();
			MapleSpreadsheet ms = SpreadsheetCommand.getSelectedSpreadsheet();
			if (ms != null) {
				this.importFile(ms, "MatrixMarket", activeDoc);
			}
		}
	}

	/**
	 * The SpreadsheetImportMatlab class corresponds to the 
	 * <b>Spreadsheet.Import Data.Matlab</b> command in the menu.
	 */
	static public class SpreadsheetImportMatlab extends SpreadsheetImport {

		public SpreadsheetImportMatlab() {
			super("Spreadsheet.Import Data.Matlab", null);
		}

		public String getActionName() {
			return "Spreadsheet Import Matlab";
		}

		public void doCommand(ActionEvent ae) {
			WorksheetDocument activeDoc = WorksheetDocument.getActiveDocument();
			MapleSpreadsheet ms = SpreadsheetCommand.getSelectedSpreadsheet();
			if (ms != null) {
				this.importFile(ms, "Matlab", activeDoc);
			}
		}
	}

	/*
	 * This class exists to provide a specialized title to the dialog box.
	 */
	static protected class SpreadsheetImportChooser extends MapleFileChooser {
		private final SpreadsheetImport importCommand;

		protected SpreadsheetImportChooser(SpreadsheetImport importCmd) {
			super();
			this.importCommand = importCmd;
			this.setDialogTitle(StringTools.mapString("Import Matrix", importCmd.getStaticResourceBundle()));
		}
	}
}
