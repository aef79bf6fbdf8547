/*
 * Closes the help window: the constructor gives the parent command the key "File.Close Help" and
 * no icon, and each run logs "doCommand" and then calls close on the shared help window instance.
 */
package com.tallezo.help.command.file;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.worksheet.command.file.FileCommand;

import java.awt.event.ActionEvent;

/**
 * Handles closing of help windows
 */
public class CloseHelp extends FileCommand {

    public CloseHelp() {
        super("File.Close Help", null);
    }

    public void doCommand(ActionEvent e) {
        CategorizedLogger logger = new CategorizedLogger("help.command.file.CloseHelp");
        logger.info("doCommand");
        MapleHelpWin.getInstance().close();
    }

    /**
     * Always returns true, so the command never depends on the window's state.
     */
    public boolean isEnabled() {
        return true;
    }
}
