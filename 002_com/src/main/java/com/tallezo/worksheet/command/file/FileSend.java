package com.tallezo.worksheet.command.file;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelProxy;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.WorksheetUtil;
import com.tallezo.worksheet.command.file.mail.EmailDialog;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Sends the active worksheet's file by mail, after prompting to save a new or modified document.
 */
public class FileSend extends FileCommand {

    /**
     * Constructor for FileSend.
     */
    public FileSend() {
        super("File.Send", null);
    }
    
    public boolean hasDialog() {
        return true;
    }
    
    public boolean isEnabled() {
    	return WorksheetPane.getActiveWorksheet() != null;
    }
    
    public void doCommand(ActionEvent e) {
        WorksheetPane worksheetPane = WorksheetPane.getActiveWorksheet();
        
        if (worksheetPane != null) {
            WorksheetDocument worksheetDoc = (WorksheetDocument) worksheetPane.getDocument();
            // a new document counts as unsaved until it has been saved
            boolean unsaved = worksheetDoc.getFilename() == null;
            boolean cancel = false;
                  
            // the document has never been saved
            if( unsaved ) {
                // prompt user to save
                int op = WorksheetDialog.showMessage( "New_Document", "save_prompt_new", WorksheetUtil.getFilename( worksheetPane.getWindow().getTitle() ), 
                        JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION, getStaticResourceBundle() );
                switch (op) {
                    case JOptionPane.OK_OPTION:
                        if (unsaved) {
                            // The return value means the save dialog was approved.
                            unsaved = !FileSaveAs.save(worksheetDoc);
                        } else {
                            unsaved = !FileSaveAs.save(worksheetDoc, worksheetDoc.getFilename());
                        }
                        break;
                        
                    case JOptionPane.CANCEL_OPTION:
                    	cancel = true;
                        break;
                        
                    case JOptionPane.NO_OPTION:
                        // "no" was pressed so exit quietly.
                        break;
                }
            } else if (!worksheetPane.isClean()){
                int op = WorksheetDialog.showMessage( "Modified_Document", "save_prompt_existing", WorksheetUtil.getFilename( worksheetPane.getWindow().getTitle() ), 
                        JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION, getStaticResourceBundle() );
    
                switch (op) {
                    case JOptionPane.OK_OPTION:
                    	// Saves over the existing file; a .mws name still brings up the
                    	// classic-format warning.
                    	unsaved = !FileSaveAs.save(worksheetDoc, worksheetDoc.getFilename());
                        break;
                        
                    case JOptionPane.CANCEL_OPTION:
                        cancel = true;
                        break;
                        
                    case JOptionPane.NO_OPTION:
                        // "no" was pressed - send the last saved version.
                        break;
                } 
            }
            // A document that never got saved is never sent, including when the user declined to
            // save it.
            if(unsaved || cancel) {
                return;
            }
            
            // We now have the filename as we need it.
            String filename = prepareFilename(worksheetDoc.getFilename());

            // on Windows, ask the kernel to send the file by mail
            if (RuntimePlatform.isWindows() && filename != null)
            {
                StringBuffer buf = new StringBuffer();
                buf.append("_UIUtils:-_Windows:-_sendMail( \"");
                buf.append(filename);
                buf.append("\");");
            	
	    		
	    		KernelProxy kernel = KernelProxy.getInstance();
	    		KernelAdapter kernelAdapter = new KernelAdapter();
	    		// The mail call is evaluated in the document's own kernel.
	    		kernel.internalEvaluate(worksheetDoc.getKernelID(), kernelAdapter, buf.toString());
            	
            }
            else 
            {                
	            // Otherwise pop up the mail dialog prefilled with the filename
	            EmailDialog emailDialog = new EmailDialog(worksheetPane.getWindow().getFrameWindow(), filename);
	            emailDialog.show();
            }
        }
    }
    
    
    /**
     * prepareFilename is used to change our \ on windows to \\ otherwise the filename ends up mangled.
     * ie we need the \\ for the message box send path
     * 
     * @param aFilename the file name to escape
     * @return the file name with every backslash doubled
     */
    public String prepareFilename (String aFilename)
    {
    	StringBuffer fileNameBuf = new StringBuffer();

    	int i = 0;
    	int pos = 0;
        // Copies each run of text between backslashes and doubles the backslash, so "a\\b" with
        // two backslashes comes out with four. An empty name gives ""; a null name throws
        // NullPointerException.
        while (( i = aFilename.indexOf('\\', pos))>=0)
        {
        	// Consecutive backslashes leave an empty run, which is skipped.
        	if (i>pos)
        		fileNameBuf.append(aFilename.substring(pos, i));
        	fileNameBuf.append("\\\\");
        	pos = i+1;
        }
        // Appends whatever follows the last backslash, or the whole name if there is none.
        if (aFilename.length() > pos)
        {
        	fileNameBuf.append(aFilename.substring(pos));
        }
    	
    	return fileNameBuf.toString();
    }
}
