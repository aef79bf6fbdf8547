package com.tallezo.help.command.file;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.file.PrintWorksheetPreview;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

/**
 * Print preview command for the page in the help window's page pane.
 */
public class PrintHelpTopicPreview extends PrintWorksheetPreview {

    public PrintHelpTopicPreview() {
        super("File.Print Help Topic Preview");
    }
    
    /**
    * Shows a print preview of the help page currently shown in the help window.
    **/
    public void doCommand(ActionEvent e) {
        // Rechecking isEnabled means a direct call on a DEC platform shows no preview.
        if( isEnabled() ) {
            WorksheetPane wsPane = MapleHelpWin.getInstance().getHelpPagePane();            
            WorksheetDocument doc = (WorksheetDocument) wsPane.getDocument();
            // No preview runs when the pane holds no document.
            if (doc != null) {
                runPreview(doc);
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
