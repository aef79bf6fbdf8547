package com.tallezo.worksheet.command.file;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetUtil;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.MacApplication;
import com.tallezo.worksheet.command.file.worksheettransform.XMLToFile;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Derived from file/FileWrite to provide saving of the current worksheet file.
 * This command opens a file save dialog where you can select the file name and
 * directory for the current document, and the format to save it in.
 * The actual work is done in FileSaveAs.FileSaver.
 * 
 * @see com.tallezo.worksheet.command.file.FileWrite
 */
public class FileSaveAs extends FileWrite {

    /** Extension and description pairs: "mw", "Maple Worksheet", "mws", and "Maple Classic Worksheet" */
    private static final String[] FILTERS = {
            EXTENSION_EXTENDED_WORKSHEET,
            "Maple Worksheet",
            EXTENSION_NATIVE_WORKSHEET,
            "Maple Classic Worksheet"
    };
     /** FILE_EXTENDED_WORKSHEET and FILE_NATIVE */
    private static final int[] FILTER_FORMATS = {FILE_EXTENDED_WORKSHEET, FILE_NATIVE};;

    public final static int FORMAT_EXTENDED_WORKSHEET = 0;
    public final static int FORMAT_NATIVE_WORKSHEET = 1;
    
    /**
     * True only while the filename-based save(document, name, silent) is running.
     */
    public static boolean isSaving = false;
    /**
     * Holds one of the SAVE_* codes and is read through lastSaveResults().
     */
    private static int lastSaveResult = 0;
    
    public final static int SAVE_SUCCESSFUL = 0;
    public final static int SAVE_CANCELLED = -1;
    public final static int SAVE_FAILED = -2;
    
	/**
	 * Creates the "File.Save As" command.
	 */
    public FileSaveAs() {
        this("File.Save As");
    }

    public FileSaveAs(String commandName) {
        super(commandName);
    }
    
    public static synchronized boolean save(WorksheetDocument document, String docFilename) {
    	return save(document, docFilename, false);
    }

    /**
     * Save the document to the given file name without showing the file chooser.
     * A silent save suppresses the prompts and the post-save window updates.
     */
    public static synchronized boolean save(WorksheetDocument document, String docFilename, boolean silentSave) {
    	isSaving = true;
    	FileSaver fws = new FileSaver(document);
    	// check extension for mws, as this needs different file formatting than .mw
    	int format = FILE_EXTENDED_WORKSHEET; // Default format
    	// Only a real extension counts: extStart > 0 rejects names like ".mws", and the length
    	// test rejects a trailing dot. "notes.MWS" gets FILE_NATIVE because case is ignored;
    	// "notes.mw" and "notes" keep the extended format.
    	int extStart = docFilename.lastIndexOf('.');
        if ( extStart > 0 && extStart < docFilename.length()-1 && 
        		docFilename.substring(extStart + 1).equalsIgnoreCase(EXTENSION_NATIVE_WORKSHEET)) {
        	format = FILE_NATIVE;
        }
    	boolean result = fws.save(docFilename, format, silentSave);
    	isSaving = false;
	    return result;
    }
    
    public static synchronized boolean save(WorksheetDocument document, int format) {
    	// format is a FORMAT_* index, not a FILE_* code: FILTERS holds two entries per format and
    	// FILTER_FORMATS one. For example, 1 selects "mws", "Maple Classic Worksheet" and
    	// FILE_NATIVE. Any value other than 0 or 1 throws ArrayIndexOutOfBoundsException.
    	FileSaver fws = new FileSaver(FILTERS[2*format], FILTERS[2*format+1], FILTER_FORMATS[format], document);
    	// The result reflects only whether the dialog was approved; a write failure after approval
    	// is reported through lastSaveResults().
    	return fws.saveAs(document.getFilename());    	
    }
    
    public static synchronized boolean save(WorksheetDocument document) {
    	if(RuntimePlatform.isMac()) {
    		return save(document, FORMAT_EXTENDED_WORKSHEET);
    	} else {    
    		FileSaver fws = new FileSaver(document);
    		return fws.saveAs(document.getFilename());
    	}
    }

	/**
	 * Return status code describing the results of the last save operation
	 * @return one of SAVE_SUCCESSFUL, SAVE_CANCELLED or SAVE_FAILED
	 */
    public static synchronized int lastSaveResults() {
    	return lastSaveResult;
    }
    
	protected static void updateMRU(String filename) {
		FileMruList mruList = new FileMruList("Files", "FileMRU", 10); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		mruList.updateMRU(filename);
	}
   
    public void doCommand(ActionEvent e) {
    	if(isEnabled()) {
    		WorksheetDocument doc = WorksheetDocument.getActiveDocument();
    		if(RuntimePlatform.isMac()) {
    			save(doc, FORMAT_EXTENDED_WORKSHEET);
    		} else {
    			save( doc );
    		}
    	}
    }


    /**
     * Use the FileWriteChooser to allow the user to choose a File location
     * and file type to save in.
     */
    static class FileSaver extends FileWriteChooser {
        private static final int DEFAULT_FILTER = 0;
        /**
         * Means every worksheet filter is offered and the user picks the format.
         */
        private static final int NO_SPECIFIC_FORMAT = -1;

        private String fileExt = EXTENSION_EXTENDED_WORKSHEET;
        private String description = "Maple Worksheet";
        private int format = NO_SPECIFIC_FORMAT;
        protected final static String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";
        
        /**
         * Construct the FileSaver object, setting the chooser name, FileFilter, and
         * description label.
         *
         * @param ext String - the write format extension like 'mw' or 'mws'
         * @param descrip String the description of the file format
         * @param format Integer the enumerated format of the file
         * @param doc the document to save
         */
        FileSaver( String ext, String descrip, int format, WorksheetDocument doc ) {
            // Spaces become underscores in the chooser key, e.g.
            // "Save_As_Maple_Classic_Worksheet".
            super( "Save_As_" + descrip.replace( ' ', '_' ), doc); //$NON-NLS-1$
            fileExt = ext;
            description = descrip;
            this.format = format;
        }

        FileSaver(WorksheetDocument document) {
            super("Save_As", document); //$NON-NLS-1$
            
			if(RuntimePlatform.isMac()) {
				// With a format set, saveAs offers a single filter instead of the full list.
				this.format = FORMAT_NATIVE_WORKSHEET;
			}
        }
        
        /**
         * Show the save dialog, but in the case where we were given no
         * format, offer all worksheet file filters.
         *
         * @param defaultFilename String the default filename 
         * @return boolean true if the user approved the dialog
         */
        protected boolean saveAs(String defaultFilename) {
            if (format == NO_SPECIFIC_FORMAT) {
        	   int i = 0;
        	   int j = 0; // index for FILTER_FORMATS elements
               // Walks FILTERS two entries at a time and FILTER_FORMATS one at a time, so FILTERS
               // must stay exactly twice as long, or FILTERS[i+1] runs past the end.
               while ( i < FILTERS.length && j < FILTER_FORMATS.length ) {
                   addChoosableFileFilter(new WorksheetFileSaveFilter(FILTERS[i], FILTERS[i+1], FILTER_FORMATS[j]));
                   i += 2;
                   j++;
               }
               // This is the first filter added ("mw") only because FileWriteChooser turns off the
               // accept-all filter, which would otherwise occupy index 0.
               setFileFilter(getChoosableFileFilters()[DEFAULT_FILTER]);
            } else {
                setFileFilter(new WorksheetFileSaveFilter(fileExt, description, format));
            }

			/** See if we have a start directory value */
			WorksheetProperties props = MapleApp.getInstance().getProperties();
			props.setGroup("Files"); //$NON-NLS-1$
			// Written by postSave after each interactive save; when missing or empty, the chooser
			// keeps its default directory.
			String startDir = props.getProperty("Save As", true); //$NON-NLS-1$
			if (startDir != null && startDir.length() > 0)
			{
				setCurrentDirectory(new File(startDir));
			}
			
			// set selected file to the current filename
			if ( defaultFilename != null ) {
				File currentFile = new File( defaultFilename );
				// A file that does not exist on disk is not preselected.
				if ( currentFile.exists() ) {
					// On Mac, preselect the file name with the extension matching the chosen format.
					if(RuntimePlatform.isMac()) {
						String machDocFilename = defaultFilename;
						int extStart = machDocFilename.lastIndexOf('.');
				    	// Only the extension is swapped. With a FILE_EXTENDED_WORKSHEET format,
				    	// "/a/doc.mws" becomes "/a/doc.mw". A name without an extension is left
				    	// unchanged.
				    	if ( extStart > 0 && extStart < defaultFilename.length()-1 ) {
							String base = machDocFilename.substring( 0 , extStart + 1 );
							if( format == FILE_EXTENDED_WORKSHEET) {
								machDocFilename = base + EXTENSION_EXTENDED_WORKSHEET;
							} else {
								machDocFilename = base + EXTENSION_NATIVE_WORKSHEET;
							}
				    	}
						
						currentFile = new File( machDocFilename );
					}
					setSelectedFile( currentFile );
				}
			}
			
            int retVal = showSaveDialog(MapleApp.getFrameWindow());
			// An ERROR_OPTION from the dialog returns false but leaves lastSaveResult unchanged.
			if(retVal == JFileChooser.CANCEL_OPTION) {
				lastSaveResult = SAVE_CANCELLED;
			}
            return retVal == JFileChooser.APPROVE_OPTION;
        }


        
        /**
         * @param filename the file to write to
         * @param format the file format to write
         * @param silentSave true to save without prompts or window updates
         * @return true if the file was saved
         */
        protected boolean save( String filename, int format, boolean silentSave )
        {
        	boolean isSaved = false;
        	
        	if (!silentSave && format == FILE_NATIVE)
        	{
        		int result = WorksheetDialog.showMessage("File_Save", "MWS_Save", null, JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION, StringTools.getResourceBundle(RESOURCES));
        		// YES_OPTION has the same value as OK_OPTION, so OK proceeds and any other answer
        		// cancels.
        		if (result != JOptionPane.YES_OPTION)
        		{
        			// Indicate that the save has been cancelled
        			lastSaveResult = SAVE_CANCELLED;
        			return false;
        		}
        	}
        	
        	
        	// If the file cannot be written, isSaved stays false and the result becomes
        	// SAVE_FAILED without the error dialog below.
        	if (MapleFileWriteChooser.canWrite( new File( filename ), !silentSave, false ))
            {
        		isSaved = writeFile( filename, doc, XMLToFile.getTranslator( format ), silentSave ? 2 : 0);

            	if (!silentSave && isSaved ) 
                {
                	// Only interactive saves update the MRU list, window title, filename and saved
                	// mark; a silent save leaves all of them as they were.
                	postSave(doc.getWorksheetPane(), filename);
            	}            	
                
                if (!silentSave && !isSaved)
                {
                    WorksheetDialog.showMessage( "File_Save", "Save_Problem", null, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, StringTools.getResourceBundle( RESOURCES ) );
                }
            }          
        	
        	if(!isSaved) {
        		lastSaveResult = SAVE_FAILED;
        	}
        	else
        	{
        		lastSaveResult = SAVE_SUCCESSFUL;
        		// The Mac file type and creator are set only after a successful write.
        		if(RuntimePlatform.isMac()) {
        			MacApplication.setFileTypeAndCreator(filename, MacApplication.MAPLE_WORKSHEET_TYPE,
        					MacApplication.MAPLE_WORKSHEET_CODE);
        		} 
        	}
        	
            return isSaved;
        }
        
        private void postSave(WorksheetPane worksheetPane, String filename)
        {
        	// Update the MRU list with this filename
        	FileSaveAs.updateMRU(filename);

        	// Keep track of the directory that this file was saved into, so future saves
        	// start in this directory.
        	File file = new File(filename);
        	String trimmedName = file.getName();
        	// The directory prefix keeps its trailing separator, so "/home/u/doc.mw" gives
        	// "/home/u/". A bare "doc.mw" gives "", which saveAs ignores as a start directory.
        	String dirName = filename.substring(0, filename.length() - trimmedName.length());
         
        	// This update is important because other parts of the code may be looking for the new name ...
         
        	String oldFileName = trimmedName;
	        oldFileName = WorksheetUtil.getWindowTitleFromFilename(trimmedName, dirName);
	        WorksheetWindow worksheetWindow = worksheetPane.getWindow();
	         
	        if(RuntimePlatform.isMac()) {
	        	// On Mac, the window is renamed to the full path with the bare file name as title.
	        	MapleApp.getInstance().renameWorksheet(worksheetWindow, filename, trimmedName);
	        } else {
	        	String worksheetTitle = worksheetWindow.getDocument().getFullTitle(oldFileName);
	        	if(!MapleApp.getInstance().hasMultiDocumentInterface()) {
	        		// Without a multi-document interface, the window title also carries the
	        		// application name.
	        		worksheetTitle = "Maple 9.5 - " + worksheetTitle;
	        	}
	        	MapleApp.getInstance().renameWorksheet(worksheetWindow, oldFileName, worksheetTitle);
	        }

	        WorksheetDocument oldDoc = (WorksheetDocument) worksheetPane.getDocument();
	        // The document takes the new filename only after the window rename that used the old
	        // title.
	        oldDoc.setFilename(filename);
	        worksheetPane.markSaved();            
	        
	        // update save as dir property after write is done.
			WorksheetProperties props = MapleApp.getInstance().getProperties();
			props.setGroup("Files");
			// The next saveAs starts in this directory.
			props.setProperty("Save As", dirName);
        }

        /**
         * Appends the file extension of the current filter to the selected file
         * and saves the document there in the format of the selected filter.
         */
        protected boolean processApprovedFile( File approvedFile ) {
        	
        	File appendedFile = appendExtension( approvedFile );
            String filename = doc.getFilename();
            String newFilename = appendedFile.getAbsolutePath();
            // && binds before ||. The save goes ahead if the target equals the document's current
            // filename, or if isFileOpen reports false for it. A null current filename falls
            // through to the isFileOpen check.
            if (		filename != null	&&	filename.equals(newFilename)
            		||	!isFileOpen(newFilename, true))
            {
            	if ( MapleFileWriteChooser.canWrite( appendedFile, true, true ) ) 
                {
                    String filePath = appendedFile.getAbsolutePath();

                    try {
                        int formCode = FILE_EXTENDED_WORKSHEET;
                        FileFilter filter = getFileFilter();
                        // Any other filter falls back to the extended worksheet format.
                        if ( filter instanceof WorksheetFileSaveFilter ) 
                        {  
                            formCode = ((WorksheetFileSaveFilter)filter).getFormat();
                        }
                        	
						// save() has already recorded the failure or cancellation.
						if (!save(filePath, formCode, false))
						{
							return false;
						}
                    } catch ( Throwable t ) {
                        lastSaveResult = SAVE_FAILED;
                        WorksheetDialog.showMessage( "File_Save", "Save_Problem", null, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, StringTools.getResourceBundle( RESOURCES ) );
                        return false;
                    }                     
                    return true;
                } 
                else 
                {
                    lastSaveResult = SAVE_FAILED;
                	return false;
                }
            } else {
                lastSaveResult = SAVE_FAILED;
            	return false;
            }
        }
        
        
		public void cancelSelection()
		{
			// Recorded before the dialog closes so callers can tell a cancel from a failure.
			lastSaveResult = SAVE_CANCELLED;
			super.cancelSelection();
		}

    }
    

    /**
     * Saves through the classic worksheet filter ("mws").
     */
    public static class FileSaveAsMaple8 extends FileSaveAs {
        
        public FileSaveAsMaple8() {
            super("File.Save As Maple 8");
        }
        
        public void doCommand(ActionEvent e) {
        	if(isEnabled()) {
        		FileSaveAs.save(WorksheetDocument.getActiveDocument(), FORMAT_NATIVE_WORKSHEET);
        	}
        }
    }
    
    /**
     * Saves through the extended worksheet filter ("mw").
     */
    public static class FileSaveAsMaple9 extends FileSaveAs {
        
        public FileSaveAsMaple9() {
            super("File.Save As Maple 9");
        }
        
        public void doCommand(ActionEvent e) {
        	if(isEnabled()) {
        		FileSaveAs.save(WorksheetDocument.getActiveDocument(), FORMAT_EXTENDED_WORKSHEET);
        	}
        }
    }
}
