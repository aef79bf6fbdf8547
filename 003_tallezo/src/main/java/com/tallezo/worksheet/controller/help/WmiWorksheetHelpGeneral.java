package com.tallezo.worksheet.controller.help;

import com.tallezo.worksheet.help.HelpWindow;
import com.tallezo.worksheet.help.HelpWorksheetManager2;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * The command to display the main help directory.
 */
public class WmiWorksheetHelpGeneral extends WmiWorksheetHelpQueryCommand {

    /**
     * Constructs a new command for showing the main help directory.
     */
    public WmiWorksheetHelpGeneral() {
        super("Help.General");
    }

    /**
     * Override the parent's <code>handleAction()</code> so that
     * it doesn't hide the dialog box.
     */
    public void handleAction( ActionEvent e ) {
        String query = getSearchTerms();
        HelpWindow topic = getHelpWorksheetView(e);
        // This call matches the parent's handleAction. The difference is what follows: instead of
        // hiding the command's dialog, it steps the help host forward.
        WmiWorksheetView view = HelpWorksheetManager2.getInstance().openHelpWindow(topic, query, false, 0, true, null, false);
        // Only a help worksheet view has a help host. A null view or any other view type skips the
        // step.
        if (view instanceof WmiHelpWorksheetView) {
            ((WmiHelpWorksheetView) view).getHelpHost().goForward();
        }
    }

    protected String getSearchTerms() {
        return "worksheet,help,MapleResources";
    }

}
