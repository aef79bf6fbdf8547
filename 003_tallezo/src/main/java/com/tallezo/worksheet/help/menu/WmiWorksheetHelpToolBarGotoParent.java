/*
 * Toolbar Parent command. It derives a parent key from the current topic's title and looks it up
 * in the shared help database. If the entry set's category is 1 or 2, it opens the set's first
 * entry in the current window; any other category shows an error dialog, and a null key does
 * nothing.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.dialog.MapleDialog;
import com.tallezo.worksheet.help.HelpCommandBuilder;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabase;

import java.awt.event.ActionEvent;

public class WmiWorksheetHelpToolBarGotoParent extends WmiWorksheetHelpWindowCommand {

    public WmiWorksheetHelpToolBarGotoParent() {
        super("ToolBar.Parent");
    }

    public void performAction(ActionEvent e) {

        WorksheetWindow currentbWindow = WorksheetApplication.getInstance().getCurrentWindow();

        // The current window is cast to HelpHost only after it reports views.
        if (currentbWindow.hasViews()) {
            HelpHost helpWorksheet = (HelpHost) currentbWindow;
            String parentTopic = HelpCommandBuilder.getParentKey(helpWorksheet.getCurrentTopic().getTitle());

            HelpDatabase database = HelpDatabase.getInstance();
            if (parentTopic != null) {
                EntrySet set = database.getEntries(parentTopic);
                int cat = set.getCategory();
                // only categories 1 and 2 can be opened as a parent page
                if (cat == 1 || cat == 2) {
                    // A null is passed as the originating host, whereas the history command passes
                    // its own host.
                    helpWorksheet.openTopic(null, set.first());
                } else {
                    // For example, a category of 3 or 0 reaches this branch.
                    showNoParentError();
                }
            }
        }
    }

    /**
     * The message and the title are the no_parent and help_error keys, looked up in this command's
     * resource bundle.
     */
    public void showNoParentError() {
        MapleDialog dialog = new MapleDialog(getResourceName());
        dialog.setMessage("no_parent");
        dialog.setTitle("help_error");
        dialog.setMessageType(102);
        dialog.show();
    }


}
