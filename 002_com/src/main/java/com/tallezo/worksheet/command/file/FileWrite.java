package com.tallezo.worksheet.command.file;

import com.tallezo.worksheet.command.file.worksheettransform.XMLToFile;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetWriter;

import java.awt.event.ActionEvent;

/**
 * Super class for commands that write the current active worksheet document
 * to the file system.
 * 
 * The nested FileWriteChooser is the base for the file choosers used
 * by those commands.
 *
 * @see com.tallezo.worksheet.command.file.FileSaveAs.FileSaver
 */
abstract public class FileWrite extends FileCommand {
    /**
     * FILE_* codes choose the translator in XMLToFile.getTranslator. They differ from the FORMAT_*
     * indices in FileSaveAs, e.g. FILE_NATIVE is 2 while FORMAT_NATIVE_WORKSHEET is 1.
     */
    public final static int FILE_EXTENDED_WORKSHEET = 1;
    public final static int FILE_NATIVE = 2;
    public final static int FILE_PLAIN_TEXT = 3;
    public final static int FILE_MAPLE_TEXT = 4;
    public final static int FILE_MAPLE_INPUT = 5;
    public final static int FILE_MAPLET = 6;
    public final static int FILE_HTML = 7;
    public final static int FILE_RTF = 8;
    public final static int FILE_LATEX = 9;

    /**
     * Extensions are stored without the dot; FileSaveAs compares them ignoring case.
     */
    public final static String EXTENSION_EXTENDED_WORKSHEET = "mw"; //$NON-NLS-1$
    public final static String EXTENSION_NATIVE_WORKSHEET = "mws"; //$NON-NLS-1$
    public final static String EXTENSION_ANCIENT_WORKSHEET = "ms"; //$NON-NLS-1$
    public final static String EXTENSION_TEXT = "txt"; //$NON-NLS-1$
    public final static String EXTENSION_MAPLE_INPUT = "mpl"; //$NON-NLS-1$
    public final static String EXTENSION_MAPLET = "maplet"; //$NON-NLS-1$
    public final static String EXTENSION_HTML = "html"; //$NON-NLS-1$
    public final static String EXTENSION_HTM = "htm"; //$NON-NLS-1$
    public final static String EXTENSION_RTF = "rtf"; //$NON-NLS-1$
    public final static String EXTENSION_LATEX = "tex"; //$NON-NLS-1$
    public final static String EXTENSION_XML = "xml"; //$NON-NLS-1$
    public final static String EXTENSION_MMA = "nb"; //$NON-NLS-1$
    public final static String EXTENSION_MLA = "mla"; //$NON-NLS-1$

	/**
	 * Creation of FileWrite.
	 *
	 * @param commandName     String - the command name
	 */
    protected FileWrite(String commandName) {
        super(commandName, null);
    }

    /**
     * Takes a filename and a translator and writes the
     * file using the document.
     *
     * @param filename String the filename to write to
     * @param doc the document to write
     * @param docTransformIn the translator for the target format
     * @param options the writer options
     * @return boolean true if the write was successful
     */
    protected static boolean writeFile( String filename, WorksheetDocument doc, XMLToFile docTransformIn, int options) {
    	// Every Throwable, including Errors, is printed and turned into false, so callers see only
    	// a failed write.
    	boolean worked = false;
        try {
            WorksheetWriter writer = new WorksheetWriter( doc );
            writer.setOptions(options);
            worked = writer.saveXML( filename, docTransformIn);
        } catch ( Throwable t ) {
           t.printStackTrace();
           worked = false;
        }
        return worked;
    }

    public boolean hasDialog() {
        return true;
    }
    
    /**
     * Writing needs an active worksheet.
     */
    public boolean isEnabled() {
        return WorksheetPane.getActiveWorksheet() != null;
    }

    abstract public void doCommand(ActionEvent e);

    /**
     * Inner class for deriving specific file chooser helper classes 
     */
    abstract protected static class FileWriteChooser extends MapleFileWriteChooser {
        protected WorksheetDocument doc;
        
        /** 
         * @param description - the resource key of the chooser
         * @param doc the document to write
         */
        protected FileWriteChooser(String description, WorksheetDocument doc) 
        {
            super(description);
        	// Leaves only the filters added by subclasses, so index 0 of the choosable filters is
        	// the first one added.
        	setAcceptAllFileFilterUsed(false); // do not display All Files option
            this.doc = doc;
        } 

        public String getResourcePath() {
        	// The same bundle as FileSaveAs.FileSaver.RESOURCES.
        	return("com.tallezo.worksheet.command.file.resources.File"); //$NON-NLS-1$
        }
    }
}
