package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.file.BrowserLauncher;

import java.awt.event.ActionEvent;

/**
 * A command that opens a browser at a URL taken from the help resource bundle.
 */
public abstract class WmiWorksheetHelpWebLink extends WmiWorksheetHelpCommand {

    String commandKey;

    /**
     * Constructs a new command.
     * @param key The key used to construct the command name and to look up
     * the link target.
     */
    protected WmiWorksheetHelpWebLink( String key ) {
        super(key);
        this.commandKey = key;
    }

    /**
     * @inheritDoc
     */
    public void handleAction( ActionEvent e ) {
        // The key is the command id plus ".Target", for example "Help.Web.Reporter.Target".
        String url = getResourceString(commandKey + ".Target");
        new BrowserLauncher().launch(url);
    }

    /**
     * Web links are always enabled.
     *
     * @return true
     */
    public boolean isEnabled( WmiView view ) {
        // This ignores the help manager's busy state that other help commands follow.
        return true;
    }

}
