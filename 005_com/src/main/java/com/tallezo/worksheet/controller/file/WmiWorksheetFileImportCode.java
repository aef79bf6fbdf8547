package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.view.WmiCodeEditorView;

import java.awt.Component;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Import command that reads a text file into a code editor view instead of opening it as a
 * worksheet.
 */
public class WmiWorksheetFileImportCode extends WmiWorksheetFileOpen {

    public static final String COMMAND_NAME = "File.ImportCode";
    
    /**
     * Resource key for the import dialog title.
     */
    private static final String TITLE_KEY = "File.ImportCode.title";
    
    /**
     * Key for the file type description in the choose file dialog.
     */
    private static final String DESCRIPTION_KEY = "Text";

	public WmiWorksheetFileImportCode()
	{
		super(COMMAND_NAME);
	}
	
	protected void loadAFile(File fileToLoad, WmiMathDocumentView docView) {
	    // Other view types are ignored without any message.
	    if (docView instanceof WmiCodeEditorView) {
	        importFile(fileToLoad, (WmiCodeEditorView)docView);
	    }
	}

	private void importFile(File fileToLoad, WmiCodeEditorView codeEditor) {
	    FileInputStream fis = null;
	    try {
	        fis = new FileInputStream(fileToLoad);
	        BufferedInputStream bis = new BufferedInputStream(fis);
	        // No charset is given, so the file is decoded with the platform default charset.
	        InputStreamReader isr = new InputStreamReader(bis);
	        int ch;
	        StringBuffer sb = new StringBuffer();
	        // The whole file is read into the buffer before the editor text is set.
	        while ((ch = isr.read()) != -1) {
	            sb.append((char) ch);
	        }
	        codeEditor.setText(sb.toString());
	        
	    } catch (FileNotFoundException ex) {
	        // Errors are only logged. The editor text is not touched because setText runs only
	        // after a full read.
	        WmiErrorLog.log(ex);
	    } catch (IOException ioEx) {
	        WmiErrorLog.log(ioEx);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException closeEx) {
                    WmiErrorLog.log(closeEx);
                }
            }
        }
	}
	
	/**
     * Produce the file chooser for this command.
     *
     * @param docView the document view associated with this command.
     *
     * @return the File Chooser for this command.
     */
    protected WmiFileOpenChooser getFileChooser(Component docView) {
        WmiFileOpenChooser chooser = new WmiFileImportCodeChooser(docView);
        return chooser;
    }
    
	protected class WmiFileImportCodeChooser extends WmiFileOpenChooser {
	       
	    protected final String[] FILTERS = {"txt", "Text"};
	    
	    /**
	     * Create the chooser for the Import Code dialog and show it.
	     *
	     * @param docView the document view associated with this command.
	     */
	    protected WmiFileImportCodeChooser(Component docView) {
	        super(TITLE_KEY);
	        this.setMultiSelectionEnabled(false);
	        
	        this.setFileFilter(new WmiFileFilter(FILTERS[0], DESCRIPTION_KEY));
	        // With the accept-all filter removed, only ".txt" files are listed.
	        this.setAcceptAllFileFilterUsed(false);
	        
	        setInitialDirectory();   
	        // The constructor shows the modal dialog itself, so getFileChooser returns only after
	        // the user has closed it.
	        showOpenDialog(docView);
	    }
	    
	}	
}
