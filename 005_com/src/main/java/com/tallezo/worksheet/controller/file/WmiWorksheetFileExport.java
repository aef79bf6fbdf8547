package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.util.WmiRawFileWriter;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.io.LATEX.WmiLATEXFormatter;
import com.tallezo.worksheet.io.MapleTA.WmiMapleTAFileWriter;
import com.tallezo.worksheet.io.MapleTA.WmiMapleTAFormatter;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetFormatter;
import com.tallezo.worksheet.io.html.WmiHTMLWorksheetFormatter;
import com.tallezo.worksheet.io.pdf.WmiPDFWorksheetFormatter;
import com.tallezo.worksheet.io.rtf.WmiRTFWorksheetFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.io.text.WmiLineBrokenTextFormatter;
import com.tallezo.worksheet.io.text.WmiMapleTextFormatter;
import com.tallezo.worksheet.io.text.WmiMapletFormatter;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;

import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Command that opens an export chooser for the current worksheet view and writes the worksheet in
 * the format picked from the chooser's filter list.
 */
public class WmiWorksheetFileExport extends WmiWorksheetFileWriteCommand
{
	
	private static final long serialVersionUID = 0L;

	/**
	 * Filter used in the last export, shared by every chooser so that the next dialog showing all
	 * filters preselects the same format.
	 */
	private static FileFilter previousFilter = null;

	/*
	 * These arrays map between the filters: the description, the extensions
	 * and the format at the same index belong to the same filter.
	 */
	protected static final String[] FILTER_DESCRIPTIONS = { "Standard Worksheet", "Classic Worksheet", "HTML", "PDF", "LaTeX", "Maple Input", "Maplet", "Maple Text", "Plain Text", "Maple T.A.", "Rich Text Format" };
    protected static final String[][] FILTER_EXTENSIONS = { { "mw" }, { "mws" }, { "html", "htm" }, { "pdf" }, { "tex" }, { "mpl" }, { "maplet" }, { "txt" }, { "txt" }, { "zip" }, { "rtf" } };
    /**
     * Format code per filter, at the same index as FILTER_DESCRIPTIONS and FILTER_EXTENSIONS.
     * getExtension and processApprovedFile switch on these codes, so reordering one array without
     * the others pairs a description with the wrong writer.
     */
    protected static final int[] FILTER_FORMATS     = { 0, 1, 6, 11, 8, 4, 5, 3, 2, 9, 7 };
    /**
     * Used instead of FILTER_FORMATS on Windows. It must keep the same length and order as the
     * other filter arrays.
     */
    protected static final int[] FILTER_FORMATS_WIN     = { 0, 1, 6, 11, 8, 4, 5, 3, 2, 9, 7 };

	public static final String EXPORT_AS_COMMAND_NAME = "File.ExportAs";
	
	// Keys for the Message Dialog
	public static final String MAPLE_TA_MISSING_ANSWERS_TITLE = "MapleTA_Missing_Answers_Title";
	public static final String MAPLE_TA_MISSING_ANSWERS_MESSAGE = "MapleTA_Missing_Answers_Message";
	 
	protected WmiWorksheetFileExport(String commandString)
	{
		super(commandString);
	}
	
	public WmiWorksheetFileExport()
	{
		this(EXPORT_AS_COMMAND_NAME);
	}
	
    /**
     * Format to preselect. -1 offers every filter, while a subclass returns one code from the
     * format arrays to offer only that filter.
     */
    protected int getFormat()
	{
    	return -1;
    }
    
	public void doCommand(ActionEvent actionEvent)
	{
		WmiWorksheetView docView = (WmiWorksheetView) getDocumentView(actionEvent);
		if (docView == null) {
			// No valid view to do our writing on. Can't do anything but beep
            Toolkit.getDefaultToolkit().beep();			
		}
		else {
	        WorksheetFileExporter chooser = new WorksheetFileExporter(docView, getFormat());
	        // A null custom name means the suggested name comes only from the view file path or
	        // from the view name set in the constructor.
	        chooser.exportAs(docView, docView.getViewFilePath(), null);
		}
    }
	
	public boolean isEnabled(WmiView target)
	{
		// Enabled whenever there is a target. A missing document view at run time is handled in
		// doCommand with a beep.
		return (target != null);
	}

	
	/**
	 * WorksheetFileExporter
	 *
	 * This chooser sets up the file filters for exporting worksheets and
	 * provides the extension of the format selected in its filter combo box.
	 */
	public static class WorksheetFileExporter extends WorksheetFileWriteChooser
	{
		
		private static final long serialVersionUID = 0L;

		private static final int DEFAULT_FILTER = 0;
		
		private HashMap<WmiFileFilter, Integer> filterMappings = new HashMap<WmiFileFilter, Integer>();

		public WorksheetFileExporter(WmiWorksheetView docView, int initialFormat)
		{
			super("Export_As", docView);
			
			setFileFilters(initialFormat);

			// Set the default export file from the current file name
			String suggestedName = docView.getViewName();
			if (suggestedName != null) {
				setSelectedFile(new File(suggestedName));
			}
		}

		/**
		 * Stores the folder of the exported file as the "Export As" directory, so the next export
		 * starts there.
		 */
		private void postExport(String targetFile)
		{
			File f = new File(targetFile);
			String name = f.getName();

			// Keeps the trailing separator, e.g. "/a/b/out.pdf" gives "/a/b/".
			String directory = targetFile.substring(0, targetFile.length() - name.length());
			WmiWorksheetProperties properties;
			if((properties = WmiWorksheet.getInstance().getProperties()) != null) {
				properties.setProperty("Files", "Export As", directory, true);
			}
		}
		
		private void setFileFilters(int initialFormat)
		{

	        int[] formatArray = (RuntimePlatform.isWindows())? FILTER_FORMATS_WIN: FILTER_FORMATS;
	        WmiFileFilter newFilter = null;

			// A specific format installs only its own filter.
			if (initialFormat != -1) {
				int formatIndex = -1;
				for (int idx = 0; idx < formatArray.length; ++idx) {
					if (formatArray[idx] == initialFormat) {
						formatIndex = idx;
						break;
					}
				}
				// An unknown code installs none of these filters, and getCurrentFormat then falls
				// back to DEFAULT_FILTER.
				if (formatIndex != -1) {
		            newFilter = new WmiFileFilter(FILTER_EXTENSIONS[formatIndex], FILTER_DESCRIPTIONS[formatIndex]);
		            setFileFilter(newFilter);
		            filterMappings.put(newFilter, new Integer(formatArray[formatIndex]));						
				}				
			}
			else {
		        // Each format gets its own filter object. getCurrentFormat looks the code up by
		        // that instance, not by its description.
		        for (int idx = 0; idx < formatArray.length; ++idx) {
		        	newFilter = new WmiFileFilter(FILTER_EXTENSIONS[idx], FILTER_DESCRIPTIONS[idx]);
		            this.addChoosableFileFilter(newFilter);
		            filterMappings.put(newFilter, new Integer(formatArray[idx]));
		        }
		        
		        //set previous filter
	        	FileFilter[] filters = getChoosableFileFilters();
	        	//if previous filter exists, select it
	 	       	int defaultIndex = getIndexOfPreviousFilter(filters);
	        	// Index 0 of the choosable list is used when no earlier filter matches.
	        	setFileFilter(filters[defaultIndex]);
			}
		}

		//Returns the index of the filter stored in the static local,
		//returns zero if there is no such filter in the array
		private int getIndexOfPreviousFilter(FileFilter[] filters)
		{
			// Matched by description because every chooser builds new filter objects, so the
			// stored instance is never in the new list.
			if (previousFilter != null){
					for (int j =0; j < filters.length; j++){
						if (filters[j].getDescription().equals(previousFilter.getDescription())){
							return j;
						}
					}
			}
			return 0;
		}

		
		/**
		 * Sets the start directory and the suggested file name, then shows the save dialog. A
		 * non-null custName replaces the file name of currFile inside the same folder.
		 */
		public void exportAs(Component parent, String currFile, String custName)
		{
			// Reset the current directory to what it was the last time we exported.
			//This will be different to what we got as a parameter if the current 
			//file was an untitled document
			if (custName != null) 
			{
				File filePath = new File(currFile);
				filePath = filePath.getParentFile();
				if (filePath != null) {
					File file = new File(filePath, custName);
					try {
						// The canonical path resolves ".." and links. If that fails, the absolute
						// path still gives a usable name.
						currFile = file.getCanonicalPath();
					} catch (IOException e) {
						currFile = file.getAbsolutePath();
					}
				}
			}

			WmiWorksheetProperties properties;
			String props = null;
			if((properties = WmiWorksheet.getInstance().getProperties()) != null) {
				props = properties.getProperty("Files", "Export As", true);
				// A stored non-empty export directory takes precedence over the folder of the
				// current file.
				if(props != null && props.length() > 0) {
					this.setCurrentDirectory(new File(props));
				} else {
					// A null currFile sets a null directory, which lets the chooser use its
					// default directory.
					this.setCurrentDirectory(currFile != null ? new File(currFile).getParentFile() : null);
				}
			}
			
			if (currFile != null) {

				if (props != null && props.length() > 0) {
					File currFileObj = new File(currFile);
					// Only the name is kept and moved into the stored directory, e.g. "/w/calc.mw"
					// with "/exp" becomes "/exp/calc.mw".
					currFile = props + File.separatorChar + currFileObj.getName();
				}
			
				// Worksheet extensions are removed so that appendExtension can add the one for the
				// chosen format, e.g. "calc.mw" becomes "calc". Any other name without custName
				// keeps the selection made in the constructor.
				if (currFile.endsWith("maple")) { // Case where a "*.maple" file is open
					currFile = currFile.substring(0, currFile.length() - "maple".length() - 1);
					this.setSelectedFile(new File(currFile));
				} else if (currFile.endsWith("mw")) {
					currFile = currFile.substring(0, currFile.length() - "mw".length() - 1);
					this.setSelectedFile(new File(currFile));
				} else if (currFile.endsWith("mws")) {
					currFile = currFile.substring(0, currFile.length() - "mws".length() - 1);
					this.setSelectedFile(new File(currFile));
				} else if (custName != null) {
					// Use the custom file name as it is
					this.setSelectedFile(new File(currFile));
				}
			}	

			showSaveDialog(parent);
		}

		/**
		 * Maps the selected filter back to its format code, giving 0 when the filter is not in
		 * filterMappings. Every call also records the filter for the next dialog, including calls
		 * made through getExtension.
		 */
		protected int getCurrentFormat()
		{
			int format = DEFAULT_FILTER;
			
			//get stored format value for given file filter
			Object formatObj = filterMappings.get(this.getFileFilter());

			//assign it to format variable
			if (formatObj != null){
				format = ((Integer) formatObj).intValue();
			}

			//save the current filter for later use when it is needed.
			previousFilter = this.getFileFilter();

			return format;
		}
		
		/**
		 * Extension for the selected format, or null for a code with no case. Codes 2 and 3 both
		 * give "txt", and the HTML filter always appends "html", never "htm".
		 */
		protected String getExtension()
		{
			int format = this.getCurrentFormat();
		    String extension = null;
		    switch (format) {
		        case 6:
		        	extension = "html";
		        	break;
		        	
		        case 2:
		        case 3:
		        	extension = "txt";
		        	break;
		        	
		        case 8:
		            extension = "tex";
		            break;
		            
		        case 4:
		            extension = "mpl";
		            break;
		            
		        case 9:
		            extension = "zip";
		            break;

		        case 7:
		        	extension = "rtf";
		        	break;

		        case 11:
		            extension = "pdf";
		            break;

		        case 5:
		            extension = "maplet";
		            break;
		            
                case 0:
                    extension = "mw";
                    break;
		            
                case 1:
                    extension = "mws";
                    break;
                    
		        default:
		            break;
		    }
		    return extension;
		}
		
		/**
		 * Writes the worksheet in the selected format. The return value is true whenever the
		 * target passes canWrite, even if formatting is cancelled or writing fails.
		 */
		protected boolean processApprovedFile(File fileToWriteTo)
		{
			boolean success = false;
			WmiExportFormatter docFormatter = null;
			// -2: nothing written, 0: written, -1: failed
			int result = -2;
            boolean saveFile = false;
            Writer w = null;

			String previousFileName = fileToWriteTo.getPath();
			// The extension is added before any check, so the open-file test and canWrite both see
			// the final path.
			fileToWriteTo = appendExtension(fileToWriteTo, getExtension());
			String newFileName = fileToWriteTo.getPath();

			// Warn if the file is already open
			if(WmiWorksheet.getInstance().getWorksheetManager().isFileOpen(fileToWriteTo.getAbsolutePath())){
				// This is only a warning, and the export continues afterwards.
				showFileAlreadyOpenDialog();
			}
			
			// On the Mac, nothing is written when the extension did not change the path
			if (RuntimePlatform.isMac() && previousFileName.equals(newFileName)){
				return false;
			}
			
			// If the file cannot be written, a warning dialog pops up
			// and false is returned.
			if (canWrite(fileToWriteTo, true, true)) {
                success = true;
				try {
					String filePath = fileToWriteTo.getAbsolutePath();
					int format = this.getCurrentFormat();
					switch (format) {
		            	case 0:
		            		docFormatter = new WmiWorksheetFormatter();
		                    saveFile = true;
		                    break;
		                    
		            	case 1:
		            		docFormatter = new WmiClassicWorksheetFormatter();
		                    saveFile = true;
		                    break;
		                    
		                case 2:
		                    docFormatter = new WmiLineBrokenTextFormatter();
		                    saveFile = true;
		                    break;
		                    
		                case 3:
		                    docFormatter = new WmiMapleTextFormatter();
		                    saveFile = true;
		                    break;
		                    
						case 4:
						case 5:
							// Maple Input and Maplet share one formatter and differ only in the
							// extension from getExtension.
							docFormatter = new WmiMapletFormatter();
		                    saveFile = true;
		                    break;

						case 6:
		                    docFormatter = new WmiHTMLWorksheetFormatter(docView);
		                    saveFile = true;
		                    break;
		                    
						case 7:
		                    docFormatter = new WmiRTFWorksheetFormatter(docView);
		                    saveFile = true;
		                    break;
		                    
						case 8:
		                    docFormatter = new WmiLATEXFormatter(docView);
		                    saveFile = true;
		                    break;
		                    
						case 9:
		                    // Before we save to MapleTA, make sure that the worksheet
		                    // contains at least one answer.
		                    WmiWorksheetViewAssignment.WmiMapleTAVisitor visitor = new WmiWorksheetViewAssignment.WmiMapleTAVisitor(3);
		                    // The whole model is scanned before any writer exists, so no ZIP file
		                    // is created for a worksheet without answers.
		                    WmiModelSearcher.visitDepthFirst(this.docModel, visitor);
		                    boolean atLeastOne = visitor.hasAnswers();
		                    if (!atLeastOne) {
		                    	// Display message that ZIP file cannot be created.
		        				WmiWorksheetMessageDialog msg = new WmiWorksheetMessageDialog(this.getResourcePath());
		        				msg.setTitle("MapleTA_Missing_Answers_Title");
		        				msg.setMessage("MapleTA_Missing_Answers_Message");
		        				msg.show();
								// Setting -1 also shows the generic export-failed dialog after
								// this message.
								result = -1;
								saveFile = false;
		                    } else {
								docFormatter = new WmiMapleTAFormatter(docView);
								// The Maple T.A. writer is created here, so the raw file writer
								// below is skipped for this format.
								w = new WmiMapleTAFileWriter(filePath);
								saveFile = true;					
		                    }
		                    break;

		                case 11:
		                    docFormatter = new WmiPDFWorksheetFormatter(docView);
		                    saveFile = true;
		            }
					
					if (saveFile && docFormatter != null) {
		                // If setOptions returns false, result stays -2: nothing is written and no
		                // dialog appears.
		                if (docFormatter.setOptions()) {
		                    // If the format category is standard or classic, we need to display the warning dialog
		                    // before the writer creates the file.
		                    if (((docFormatter instanceof WmiWorksheetFormatter) || (docFormatter instanceof WmiClassicWorksheetFormatter)) &&
		                    	(docView instanceof WmiWorksheetView) && docView.getExplorerNode() != null)
		                    {
		                    	/* Display the standard explorer warning message for a standard
		                    	 * or classic worksheet.
		                    	 */
		                    	if (!displayStandardError()) {
		                    		return success;
		                    	}
		                    }
		                    if (w == null) {
		                        w = new WmiRawFileWriter(filePath);
		                    }
		                    
		                    // If we are creating a pdf output, we'll write to the file on a background
		                    // thread.
		                    if (docFormatter instanceof WmiPDFWorksheetFormatter)
		                    {
		                    	// The background write leaves result at -2, so neither postExport
		                    	// nor the failure dialog runs for PDF.
		                    	writeToFileOnBackground(this.docModel, docFormatter, w);
		                    } else {
		                    	// Runs when no explorer warning was shown or the answer was yes. The
		                    	// result is 0 when written and -1 on failure.
		                    	result = WmiWorksheetFileWriteCommand.writeToFile(this.docModel, docFormatter, w);
		                    }
		                }
		            }
					
					// If we were successful in writing the file, note that fact in the 
					// appropriate properties file.
					if (result == 0) {
						// Only a successful write on this thread updates the stored export
						// directory.
						postExport(filePath);
					}
					else if(result == -1) {
	        			WmiWorksheetMessageDialog msg = new WmiWorksheetMessageDialog("com.tallezo.mathdoc.dialog.resources.Dialog");
	        			msg.setTitle(mapResourceKey("File_Export"));
	        			msg.setMessage(mapResourceKey("Failed_Export"));
	        			msg.show();			
					}
				}
				catch (Exception e) {
		        	// Exceptions are only logged, and success stays true once canWrite has passed.
		        	WmiErrorLog.log(e);
		        }
			}
			return success;
		}		
		
		
		/**
		 * Writes on a new thread while holding a read lock on the model. If the lock cannot be
		 * taken, nothing is written.
		 */
		protected void writeToFileOnBackground(final WmiWorksheetModel model, final WmiExportFormatter formatter, final Writer writer)
		{
			Runnable background;
			background = new Runnable() {
				public void run()
				{
					boolean hasLock = WmiModelLock.readLock(model, true);
					if (hasLock) {
						try {
							WmiWorksheetFileWriteCommand.writeToFile(model, formatter, writer);
						} catch (WmiNoReadAccessException e) {
							WmiErrorLog.log(e);
						} finally {
							// Released in finally so the lock is freed even when writing throws.
							WmiModelLock.readUnlock(model);
						}
					}
				}
			};
			Thread t = new Thread(background);
			t.start();
		}
		
		private boolean displayStandardError() {
			WmiWorksheetMessageDialog msg = new WmiWorksheetMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
			msg.setTitle("File_Export");
			msg.setMessage("Standard_Export");
			msg.setMessageType(105);
			msg.setOptionType(JOptionPane.YES_NO_OPTION);			
			// JOptionPane.OK_OPTION and YES_OPTION are both 0, so "yes" returns true.
			return (msg.showDialog() == JOptionPane.OK_OPTION) ? true : false;
		}
	}

}
