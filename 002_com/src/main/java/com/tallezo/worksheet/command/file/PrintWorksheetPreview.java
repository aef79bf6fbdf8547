/*
 * Previews the active worksheet's printout. doCommand checks that previews are allowed and that a
 * worksheet is active, then passes its document to runPreview. runPreview resets the formatter's
 * context to that document and starts a PreviewThread, which builds the PrintPreview with a
 * WorksheetPrinter off the calling thread. Subclasses can replace runPreview or supply a different
 * command name.
 */
package com.tallezo.worksheet.command.file;

import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetPrinter;
import com.tallezo.worksheet.document.print.PrintPreview;

import java.awt.event.ActionEvent;

public class PrintWorksheetPreview extends FileCommand {
    
    public PrintWorksheetPreview(){
        this("File.Print Preview");
    }
    
    /**
     * Lets subclasses register under their own command name.
     */
    protected PrintWorksheetPreview(String command){
        super(command, "printpreview");
    }
    
    // completely overridable method here.
    protected void runPreview(WorksheetDocument doc){
        // force the formatter to reset to the context of this document
        AbstractFormatter.setDefaultContext(doc);
        
        // Creating the object is enough; its constructor starts the thread, and no reference is
        // kept.
        new PreviewThread(doc);
    }
    
    public void doCommand(ActionEvent e){
        if (isEnabled()){
            WorksheetPane pane = WorksheetPane.getActiveWorksheet();
            WorksheetDocument doc = pane != null ? (WorksheetDocument)pane.getDocument() : null;
            
            if (doc != null){
                // protected method.
                runPreview(doc);
            }
        }
    }
    
    public boolean hasDialog(){
        return true;
    }
    
    public boolean isEnabled(){
        return !RuntimePlatform.isDec() && (WorksheetPane.getActiveWorksheet() != null);
    }
    
    protected static class PreviewThread implements Runnable {
        protected WorksheetDocument doc;
        
        protected PreviewThread(WorksheetDocument d){
            doc = d;
            // The thread starts from within the constructor, so doc is already assigned when run
            // executes.
            new Thread(this).start();
        }
        
        public void run(){
            new PrintPreview(doc, new WorksheetPrinter(doc));
        }
    } 
    
}
