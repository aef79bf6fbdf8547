package com.tallezo.help.command.edit;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.edit.EditCommand;
import com.tallezo.worksheet.command.edit.FindText;

import java.awt.event.ActionEvent;

public class HelpFindText extends EditCommand {
    
    public HelpFindText() {
        super("Help:Edit.Find", null);
    }

    
    /**
     * Implements the FindText command on the help page pane.
     */
    public void doCommand(ActionEvent event) {
        // Searches the help page pane with the help window as the dialog owner; the false flag is
        // passed to FindText unchanged.
        FindText.findText(event, MapleHelpWin.getInstance().getHelpPagePane(), 
                          MapleHelpWin.getInstance(), false);
    }


    /**
     * <code>HelpFindText</code> has a dialog box associated with it.
     * @return <code>true</code>
     */
    public boolean hasDialog() {
        return true;
    }


    /**
     * This command is always enabled.
     */
    public boolean isEnabled() {
        return true;
    }
}
