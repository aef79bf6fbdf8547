/*
 * Prints the page shown in the help window through the worksheet print path. doCommand gets the
 * document of the help page pane, wraps it in a WorksheetPrinter and passes that to
 * PrintWorksheet.print. It does this only when isEnabled returns true, which is on every platform
 * except DEC.
 */
package com.tallezo.help.command.file;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.file.PrintWorksheet;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetPrinter;

import java.awt.event.ActionEvent;

public class PrintHelpTopic extends PrintWorksheet {

    public PrintHelpTopic() {
        super("File.Print Help Topic");
    }
    
    /**
    * Prints the help page currently shown in the help window.
    **/
    public void doCommand(ActionEvent e) {
        // Checks again here, so a direct call on DEC still does nothing even if the menu state was
        // not refreshed.
        if( isEnabled() ) {
            WorksheetPane wsPane = MapleHelpWin.getInstance().getHelpPagePane();            
            WorksheetDocument doc = (WorksheetDocument) wsPane.getDocument();
            // When the pane has no document, printing is skipped without an error.
            if (doc != null) {
                PrintWorksheet.print(new WorksheetPrinter(doc));
            }
        }
    }    
    
    /**
    * Returns true unless running on a DEC platform.
    */
    public boolean isEnabled() {
        return(!RuntimePlatform.isDec());
    }
}
