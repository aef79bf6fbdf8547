/*
 * Lets the user edit the page format used for printing. The stored settings seed the standard page
 * dialog, and the format it returns is stored back.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

public class WmiWorksheetFilePrintSetup extends WmiWorksheetFileCommand
{
    public WmiWorksheetFilePrintSetup()
    {
        super("File.Print_Setup");
    }

    public void execute(ActionEvent ev)
    {
        // Retrieve the latest PageFormat object from the PageSetupSettings.
        PrinterJob printerJob = PrinterJob.getPrinterJob();
        PageFormat pageFormat = PageSetupSettings.createPageFormat(printerJob);

        // show the page setup dialog
        pageFormat = printerJob.pageDialog(pageFormat);

        // A non-null result is written back through savePageFormat.
        if (pageFormat != null)
        {
            PageSetupSettings.savePageFormat(pageFormat);
        }
    }

    public boolean canExecute(WmiView view)
    {
        // Enabled only when a view exists.
        return view != null;
    }
}
