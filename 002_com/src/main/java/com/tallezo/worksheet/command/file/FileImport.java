package com.tallezo.worksheet.command.file;

import com.tallezo.client.KernelProxy;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ResourceBundle;

/**
 *<b>FileImport</b> This <code>Command</code> can be used to import files
 * in foreign formats that can be translated into Maple Worksheet XML.
 * <p>
 */
public class FileImport extends FileCommand implements Runnable
{
	protected static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";

	public FileImport()
	{
		super("File.Import", null);
	}

	public void doCommand(ActionEvent e)
	{
		// Runs the import on its own thread, off the event thread.
		Thread thread = new Thread(this);
		thread.start();
	}

	public boolean hasDialog()
	{
		return true;
	}

	public boolean isEnabled()
	{
		return true;
	}

	/**
	 * Busy is not reset automatically; run clears it once the chooser has closed.
	 */
	public boolean autoResetBusy()
	{
		return false;
	}

	public void run()
	{
		String title = this.getResource("Import_As");

		// The constructor shows the dialog and handles the chosen file before returning.
		new FileImporter(title);

		this.setDoCommandBusy(false);
	}

	private static class FileImporter extends MapleFileChooser
	{
		/**
		 * Pairs of extension and description, mapped through the resource bundle before use.
		 */
		private final String[] FILTERS = { "nb", "Mma_Notebook"};

		private FileImporter(String title)
		{
			this.setDialogTitle(title);

			WorksheetTask task = new WorksheetTask();
			ResourceBundle resources = StringTools.getResourceBundle(RESOURCES);

			task.startTask("Import_Task");
			String[] filters = StringTools.mapStringArray(FILTERS, resources);
			WorksheetFileFilter filter;
			for (int i = 0; i < filters.length; i += 2) {
				filter = new WorksheetFileFilter(filters[i], filters[i + 1]);
				this.addChoosableFileFilter(filter);
			}
			// Index 1, not 0: only one filter is added here, so this relies on the chooser already
			// holding one entry ahead of it.
			this.setFileFilter(this.getChoosableFileFilters()[1]);


			try{
		        WorksheetProperties props = MapleApp.getInstance().getProperties();
		        if (props != null) {
		            props.setGroup("Files");
		            String path = props.getProperty("Import", true);
		            if (path != null && path.length() > 0) {
		                this.setCurrentDirectory(new File(path));
		                this.rescanCurrentDirectory();
		            }
		        }
			} catch (Exception e) {
			    // an error occurred when doing this stuff, in most
			    // cases this can be ignored without affecting the rest
			    // of the save chooser
			}

			
			this.showOpenDialog(MapleApp.getFrameWindow());

			task.endTask();
		}


		public boolean processApprovedFile(File theFile)
		{

			String newName;
			// A missing file shows an error and is rejected with false.
			if (!theFile.exists()) {
				ResourceBundle resource = StringTools
						.getResourceBundle("com.tallezo.worksheet.command.file.resources.File");
				WorksheetDialog.showMessage("Error", "File_Not_Found", theFile.getName(), 0, -1, resource);
				return false;
			}
			newName = theFile.getAbsolutePath();
			// Remembers the folder for the next import; failures here do not stop the import.
			try{
		        File curdir = this.getCurrentDirectory();
		        if (curdir != null) {
		            String dirpath = curdir.getAbsolutePath();
		            if (dirpath != null) {
		                WorksheetProperties props = MapleApp.getInstance().getProperties();
		                if(props != null){
		                    props.setGroup("Files");
		                    props.setProperty("Import", dirpath);
		                }
		            }
		        }
			} catch (Exception e) {
			    // an error occurred when doing this stuff, in most
			    // cases this can be ignored without affecting the rest
			    // of the import chooser
			}
			
			// Mathematica notebooks are translated by the kernel
			if (newName.endsWith("nb")) {
				importMma(newName);
			}
			
			return true;   
		}

		private void importMma(String fileName)
		{
		    // Output goes to the active worksheet's kernel session and listener.
		    final WorksheetWindow activeWorksheet = MapleApp.getInstance().getActiveWorksheet();
			final WorksheetDocument activeDoc = activeWorksheet.getDocument();

			KernelProxy session = KernelProxy.getInstance();

			StringBuffer evalString = new StringBuffer( "MmaTranslator:-FromMmaNotebook(\"" );
			// For windows filenames; quotes are escaped to keep the path inside the string literal
			evalString.append( fileName.replace('\\', '/').replace("\"", "\\\"") );
			evalString.append( "\", display);" );
			session.evaluate(activeDoc.getKernelID(), activeDoc.getKernelListener(), evalString.toString());
		}
	}
}
