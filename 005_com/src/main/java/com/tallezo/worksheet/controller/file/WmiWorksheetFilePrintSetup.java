package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

/**
 * This class encapsulates the <code>File.Print_Setup</code> command.
 *
 */
public class WmiWorksheetFilePrintSetup extends WmiWorksheetFileCommand {

    private static final long serialVersionUID = 0L;

    /**
     * The name under which this command is registed
     */
    public static final String COMMAND_NAME = "File.Print_Setup";

    /**
     * The <code>File.Print_Setup</code> command does not take a parameter.
     */
    public WmiWorksheetFilePrintSetup() {
        super(COMMAND_NAME);
    }


    /**
     * Opens the page dialog seeded with the stored settings. Only a returned format is persisted.
     */
    public void doCommand(ActionEvent e) {
        // Get a reference to the printer job and create the page format dialog
        PrinterJob printerJob = PrinterJob.getPrinterJob();
        PageFormat newPrinterSettings = printerJob.pageDialog(WmiPageLayout.getUserDefinedPageSettings(printerJob));

        // pageDialog blocks until the dialog closes, so the frame is repainted after it is gone.
        WmiWorksheet.getWindowFrame().repaint();
        
        // If we successfully obtain new printer settings, save them
        if (newPrinterSettings != null) {
            // A null result leaves the stored page settings as they were.
            WmiPageLayout.saveUserDefinedPageSettings(newPrinterSettings);
        }
    }

    /**
     * Invoking the <code>File.Print_Setup</code> command is only possible
     * where there is a Math Document View that will potentially be the subject
     * of a page layout <em>i.e.</em> the core predicate for
     * <code>isEnabled(WmiView)</code> is whether the argument is
     * <code>null</code>.
     */
    public boolean isEnabled(WmiView documentView) {
        return documentView != null;
    }
}
