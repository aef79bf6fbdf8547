/*
 * Exports the active worksheet to another format through a save chooser. The plain command lists
 * every export filter, and each FileExportAsFormat subclass fixes one filter from the same tables.
 * FileExporter.exportAs sets the filters, start directory and suggested name, then shows the
 * dialog. processApprovedFile checks the target, takes the format code from the chosen filter and
 * calls export. export writes through an XMLToFile translator and stores the output directory
 * under Files/"Save As" for the next export.
 */
package com.tallezo.worksheet.command.file;

import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.MacApplication;
import com.tallezo.worksheet.command.file.worksheettransform.XMLToFile;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.filechooser.FileFilter;

public class FileExportAs extends FileWrite
{
	/**
	 * Extension and description pairs. Pair k (entries 2k and 2k+1) matches row k of
	 * FILTER_EXTENSIONS and entry k of FILTER_FORMATS, so all three arrays must keep the same
	 * order.
	 */
	private static final String[] FILTERS = {
		"html", "HTML", 
		"tex", "LaTeX", 
		"mpl", "Maple Input", 
		"maplet", "Maplet", 
		"txt", "Maple Text", 
		"txt", "Plain Text", 
		"rtf", "Rich Text Format" };

	private static final String[][] FILTER_EXTENSIONS = { 
		{ "html", "htm" }, 
		{ "tex" }, 
		{ "mpl" }, 
		{ "maplet" }, 
		{ "txt" }, 
		{ "txt" }, 
		{ "rtf" }};

	/**
	 * Format codes passed to WorksheetFileSaveFilter and then to XMLToFile.getTranslator.
	 */
	private static final int[] FILTER_FORMATS = {
		7, // HTML
		9, // LaTeX
		5, // Maple Input
		6, // Maplet
		4, // Maple Text
		3, // Plain Text
		8 // RTF
	};
	
	/**
	 * Row indexes into the tables above. For example, PLAIN_TEXT_FORMAT 5 selects FILTERS[10] and
	 * FILTERS[11], FILTER_EXTENSIONS[5] and code 3.
	 */
	private static final int HTML_FORMAT = 0;
	private static final int LATEX_FORMAT = 1;
	private static final int MAPLE_INPUT_FORMAT = 2;
	private static final int MAPLET_FORMAT = 3;
	private static final int MAPLE_TEXT_FORMAT = 4;
	private static final int PLAIN_TEXT_FORMAT = 5;
	private static final int RTF_FORMAT = 6;

	public FileExportAs()
	{
		super("File.Export As");
	}

	public FileExportAs(String command)
	{
		super(command);
	}

	/**
	 * The finally block ends the task even if the dialog or the export throws. In that case the
	 * formatter is not revalidated.
	 */
	public void doCommand(ActionEvent ev)
	{
		if (isEnabled()) {
			WorksheetDocument doc = WorksheetDocument.getActiveDocument();

			WorksheetTask task = new WorksheetTask();
			task.startTask("Export_Task");
			try {
				FileExporter exporter = new FileExporter(doc);
				exporter.exportAs();
				doc.getWorksheetPane().revalidateFormatter();
			}
			finally {
				task.endTask();
			}
			
		}
	}

	static class FileExporter extends FileWriteChooser
	{
		private String extension = null;
		private String description = null;
		/**
		 * NO_SPECIFIC_FORMAT makes exportAs list every filter. The four-argument constructor fixes
		 * a single format instead.
		 */
		private int format = NO_SPECIFIC_FORMAT;
		/**
		 * Set only by postExport after a successful write, so it stays null when the dialog is
		 * cancelled or the export fails.
		 */
		private File file;
		private static final int DEFAULT_FILTER = 0;
		private static final int NO_SPECIFIC_FORMAT = -1;

		FileExporter(String extension, String description, int format, WorksheetDocument doc)
		{
			// Spaces become underscores, so "Maple Text" gives "Export_As_Maple_Text".
			super("Export_As_" + description.replace(' ', '_'), doc);
			this.extension = extension;
			this.description = description;
			this.format = format;
		}

		FileExporter(WorksheetDocument doc)
		{
			super("Export_As", doc);
		}


		private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";

		protected void exportAs()
		{

			if (format == NO_SPECIFIC_FORMAT) {
				WorksheetFileFilter filter;
				int extIndex = 0, formatIndex = 0;
				// formatIndex and extIndex advance together, and only when a filter is added. RTF
				// is the last pair, so skipping it does not shift any earlier row.
				for (int i = 0; i < FILTERS.length && formatIndex < FILTER_FORMATS.length	&& extIndex < FILTER_EXTENSIONS.length; i +=2) {
					
					// RTF export is only offered on Windows
					if (RuntimePlatform.isWindows() || FILTERS[i] != FILTERS[12]){
					    filter = new WorksheetFileSaveFilter(FILTER_EXTENSIONS[formatIndex++],
															 FILTERS[i],FILTERS[i+1], FILTER_FORMATS[extIndex++]);
						this.addChoosableFileFilter(filter);
					}
				}
				
				this.setFileFilter(this.getChoosableFileFilters()[DEFAULT_FILTER]);
			}
			else {
				WorksheetFileFilter filter = new WorksheetFileSaveFilter(extension, description, format);
				this.setFileFilter(filter);
			}

			final MapleApp app = MapleApp.getInstance();
			WorksheetProperties properties = app.getProperties();

			properties.setGroup("Files");
			// Starts the chooser in the directory that postExport saved last time, if one was
			// saved.
			String path = properties.getProperty("Save As", true);
			if (path != null && path.length() > 0) {
				this.setCurrentDirectory(new File(path));
			}

			String file = doc.getFilename();
			if (file != null) {
				// Drops the extension and its dot. For example, "sheet.mws" (length 9) keeps 9 - 3
				// - 1 = 5 characters, giving "sheet".
				if (file.endsWith("mw")) {
					file = file.substring(0, file.length() - "mw".length() -1);
				}
				else if (file.endsWith("mws")) {
					file = file.substring(0, file.length() - "mws".length() -1);
				}
				this.setSelectedFile(new File(file));
			}

			this.showSaveDialog(MapleApp.getFrameWindow());
		}

		private void export(String filename, int format)
		{
			AbstractFormatter.setDefaultContext(doc);
			
			XMLToFile translator = XMLToFile.getTranslator(format);
			translator.setSourceDocument(doc);

			if (translator != null) {
				// Uses the translator's own export options. Only on success is the directory
				// remembered.
				boolean success = FileWrite.writeFile(filename, doc, translator, translator.getExportOptions());

				if (success) {
					postExport(filename, format);
				}
				else {
					ResourceBundle resources = StringTools.getResourceBundle(RESOURCES);
					
					WorksheetDialog.showError("File_Export", "Failed_Export", null, resources);
				}
			}
		}

		private void postExport(String newFileName, int format)
		{
			file = new File(newFileName);
			String filename = file.getName();

			final MapleApp app = MapleApp.getInstance();
			WorksheetProperties properties = app.getProperties();
			properties.setGroup("Files");
			// Keeps only the directory part with its trailing separator, so "/docs/out.tex" stores
			// "/docs/".
			properties.setProperty("Save As", newFileName.substring(0, newFileName.length() - filename.length()));

		}

		public File getExportedFile()
		{
			return file;
		}

		
		protected boolean processApprovedFile(File theFile)
		{
		    // The path after appendExtension is compared with the worksheet's own filename. Only a
		    // different path is checked against open files, and a failed check returns false
		    // before anything is written.
		    File saveFile = this.appendExtension(theFile);
			String name = this.doc.getFilename();
			String newName = saveFile.getAbsolutePath();
			boolean isPrivate = newName.equals(name);

			if (!isPrivate){ 
			    if (isFileOpen(newName, true)){
			        return(false);
			    }
			}

			if (!MapleFileWriteChooser.canWrite(saveFile, true, true)){
			    return(false);
				
			}
			
			try {
				// Code 7 is the HTML entry of FILTER_FORMATS. It is used when the current filter
				// is not a WorksheetFileSaveFilter.
				int format = 7;

				FileFilter filter = this.getFileFilter();
				
				if (filter instanceof WorksheetFileSaveFilter) {
					WorksheetFileSaveFilter maplefilter = (WorksheetFileSaveFilter)filter;
					format = maplefilter.getFormat();
				}

				// Try exporting the file here.
				this.export(newName, format);
			}
			catch (Throwable th){
			    // Any error, not only exceptions, is reported here.
				ResourceBundle resources = StringTools.getResourceBundle(RESOURCES);
				WorksheetDialog.showError("File_Export", "Failed_Export", null, resources);
				return(false);
			}

			// file is non-null only after a successful write, so a failed export never marks the
			// worksheet saved.
			if (isPrivate && file != null) {// Exported over the worksheet's own file
				this.doc.getWorksheetPane().markSaved();
			}

			return(true);
		}

	}// End of FileExporter Class

	public static class FileExportAsMapleText extends FileExportAsFormat
	{
		public FileExportAsMapleText()
		{
			super("File.Export As.Maple Text");
		}

		protected int getFormat()
		{
			return MAPLE_TEXT_FORMAT;
		}
	}

	public static class FileExportAsPlainText extends FileExportAsFormat
	{
		public FileExportAsPlainText()
		{
			super("File.Export As.Plain Text");
		}

		protected int getFormat()
		{
			return PLAIN_TEXT_FORMAT;
		}
	}

	/**
	 * Base for the single-format commands. getFormat returns a row index into the tables, and
	 * doCommand builds a FileExporter locked to that one filter. Unlike the parent doCommand, it
	 * starts no WorksheetTask.
	 */
	public static abstract class FileExportAsFormat extends FileExportAs
	{
		protected FileExportAsFormat(String command)
		{
			super(command);
		}

		protected abstract int getFormat();

		/**
		 * getExportedFile returns null after a cancelled or failed export, and the null check
		 * skips that case.
		 */
		protected void setFileTypeAndCreator(File file)
		{
			if (file != null) {
				MacApplication.setFileTypeAndCreator(file.getAbsolutePath(), MacApplication.TEXT_TYPE,
						MacApplication.MAPLE_WORKSHEET_CODE);
			}
		}

		public void doCommand(ActionEvent ev)
		{

			// Check that a worksheet is still active.
			if (this.isEnabled()) {
				WorksheetDocument doc = WorksheetDocument.getActiveDocument();

				int displayType = getFormat();
				// For example, LATEX_FORMAT 1 gives extension "tex", description "LaTeX" and code
				// 9.
				FileExporter exporter = new FileExporter(FILTERS[2 * displayType], FILTERS[2 * displayType + 1], FILTER_FORMATS[displayType],
						doc);
				exporter.exportAs();

				// On the Mac, set the text file type and creator codes
				// on the exported file.
				if (RuntimePlatform.isMac()) {
					this.setFileTypeAndCreator(exporter.getExportedFile());
				}
				
				
				doc.getWorksheetPane().revalidateFormatter();

			}// end of if block
		}// end of doCommand()

	}

	public static class FileExportAsMaplet extends FileExportAsFormat
	{
		public FileExportAsMaplet()
		{
			super("File.Export As.Maplet");
		}

		protected int getFormat()
		{
			return MAPLET_FORMAT;
		}
	}

	public static class FileExportAsMapleInput extends FileExportAsFormat
	{
		public FileExportAsMapleInput()
		{
			super("File.Export As.Maple Input");
		}

		protected int getFormat()
		{
			return MAPLE_INPUT_FORMAT;
		}
	}

	public static class FileExportAsLatex extends FileExportAsFormat
	{
		public FileExportAsLatex()
		{
			super("File.Export As.LaTeX");
		}

		protected int getFormat()
		{
			return LATEX_FORMAT;
		}
	}

	public static class FileExportAsHTML extends FileExportAsFormat
	{
		public FileExportAsHTML()
		{
			super("File.Export As.HTML");
		}

		protected int getFormat()
		{
			return HTML_FORMAT;
		}

		/**
		 * Overridden as empty, so HTML exports on the Mac get no type and creator codes.
		 */
		protected void setFileTypeAndCreator(File file)
		{
		}

	}

	/**
	 * This path builds its filter directly and does not apply the Windows-only check that exportAs
	 * uses for the RTF filter.
	 */
	public static class FileExportAsRTF extends FileExportAsFormat
	{
		public FileExportAsRTF()
		{
			super("File.Export As.RTF");
		}

		protected int getFormat()
		{
			return RTF_FORMAT;
		}

	}
}
