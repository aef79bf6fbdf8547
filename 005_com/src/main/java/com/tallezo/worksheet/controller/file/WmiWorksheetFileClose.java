package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * This class is concerned with closing documents.
 */
public class WmiWorksheetFileClose extends WmiWorksheetFileCommand {

    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "File.Close";

    /**
     * Taken once at construction and reused by every close.
     */
    private WmiWorksheetManager wMgr = null;
    /**
     * Class constructor.
     */
    public WmiWorksheetFileClose() {
        super(COMMAND_NAME);
        wMgr = WmiWorksheet.getInstance().getWorksheetManager();
    }

    /**
     * Closes the frame window of the document.
     *
     * @param e The event that spawned this action.
     */
    public void doCommand(ActionEvent e) {
        WmiMathDocumentView view = this.getDocumentView(e);
        // A view with no managed window makes the command do nothing.
        WmiWorksheetWindow windowToClose = wMgr.getWindowForView(view);
        if(windowToClose != null){
            // This command never closes the last worksheet window itself.
            if(WmiWorksheet.getInstance().getWorksheetManager().getOpenWorksheetCount() > 1){
                windowToClose.closeWorksheetWindow(false);
            }
            else{
                // Only one window is open: close its views instead of the window
                windowToClose.closeAllViews();
            }
        }
    }

    /**
     * Determines whether the close command is enabled. The command
     * is enabled as long as a view exists. Otherwise, the command is disabled.
     *
     * @return The enabled state of the file close command.
     */
    public boolean isEnabled(WmiView view)
    {
        return (view != null);
    }
}
