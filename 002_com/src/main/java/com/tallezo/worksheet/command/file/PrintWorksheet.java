package com.tallezo.worksheet.command.file;

import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetPrinter;

import java.awt.event.ActionEvent;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.JFrame;

/**
 * Prints the active worksheet, and offers static print helpers for any Printable.
 */
public class PrintWorksheet extends FileCommand {
    private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";
    
    public static String getDefaultJobName()
    {
        return StringTools.mapString("Default_Job_Name", StringTools.getResourceBundle(RESOURCES));
    }
    
    /**
     * Prints this printable using the default name for the print job
     * @param printable the Printable to print.  
     */
    public static void print(Printable printable)
    {
        print(printable, getDefaultJobName());
    }
    
    /**
     * Prints this printable using the specified name for the print job
     * 
     * @param printable the Printable to print.  If null, this method does nothing.
     * 
     * @param jobName the name of the print job that will be shown in the printer spool queue.
     *                If null, the default job name is used.
     */
    public static void print(Printable printable, String jobName)
    {
        // A null job name is replaced even when printable is null.
        if (jobName == null) {
            jobName = getDefaultJobName();
        }
        
        if (printable != null) {
            PrinterJob pj = PrinterJob.getPrinterJob();

            // Uses the page format that PrintSetup stores through WorksheetPrinter.setMaplePage.
            pj.setPrintable(printable, WorksheetPrinter.getMaplePage());

            try {
                // On Unix the attribute-set dialog is used so the user's choices can be saved
                // back, which happens only after print succeeds. Elsewhere the native dialog is
                // shown and the job name is set after it.
                if (RuntimePlatform.isUnix()) {
                    PrintRequestAttributeSet as = WorksheetPrinter.getUnixSettings();

                    as.add(new JobName(jobName, null));
                    
                    if (pj.printDialog(as)) {
                        pj.print(as);
                        WorksheetPrinter.changeUnixSettings(as);
                    }
                } else {
                    if (pj.printDialog()) {
                        pj.setJobName(jobName);
                        
                        pj.print();
                    }
                }

                // Force this to layer over everything
                JFrame topLevel = MapleApp.getInstance().getTopLevelWindow();
                if(topLevel != null) {
                    topLevel.toFront();
                }
            }
            catch (IllegalArgumentException e) {
                onDebugReportException(e);
                WorksheetDialog.showError("Print", "Generic_Printer_Error", null, StringTools.getResourceBundle(RESOURCES));
            }
            catch (PrinterException e) {
                onDebugReportException(e);
                WorksheetDialog.showError("Print", "Generic_Printer_Error", null, StringTools.getResourceBundle(RESOURCES));
            }
            catch (Exception e) {
                onDebugReportException(e);
            }
        }
    }
    
    private static void onDebugReportException(Exception e){
    }
    
    /**
     * Prints the contents of the active worksheet. Before printing takes place the active formatter is 
     * reset to the active context (the document that is about to be printed).
     * 
     * An IllegalArgumentException or PrinterException pops up an error dialog;
     * other exceptions are silently ignored.
     * 
     */
    private static void print()
    {
        WorksheetDocument activeDoc = WorksheetDocument.getActiveDocument();
        
        if (activeDoc != null) {
            // force the formatter to reset to the context of this document
            AbstractFormatter.setDefaultContext(activeDoc);
            
            // The document's file name becomes the job name; a null name falls back to the
            // default.
            print(new WorksheetPrinter(activeDoc), activeDoc.getFilename());
            
            // reset the formatter to the new context.
            activeDoc.getWorksheetPane().revalidateFormatter();
        }
    }
    
    public PrintWorksheet(){
        this("File.Print");
    }
    
    /**
     * Inherited classes must provide a name for interface
     * purposes.  However, the command naming is strict on
     * the hierarchy structure of the action command name.
     * 
     * @param command
     */
    protected PrintWorksheet(String command){
        super(command, "print");
    }
    
    public void doCommand(ActionEvent e){
        // Checked again because the active worksheet can change between enabling and invoking. On
        // DEC platforms this is always false.
        if (isEnabled()){
            print();
        }
    }
    
    public boolean hasDialog(){
        return true;
    }
    
    public boolean isEnabled(){
        return !RuntimePlatform.isDec() && (WorksheetPane.getActiveWorksheet() != null);
    }
    
}
