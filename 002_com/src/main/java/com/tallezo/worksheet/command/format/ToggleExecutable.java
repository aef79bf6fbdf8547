package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetPane;

public abstract class ToggleExecutable extends FormatCommand {
    protected static final String ICON_FILE = "smleaf";

    protected ToggleExecutable(String commandName) {
        super(commandName, ICON_FILE);
    }

    public int getCommandType() {
        return 1;
    }

    /**
     * Provides access to the context (worksheet pane, or worksheet pane element view)
     * on which this action will operate.
     */
    protected WorksheetPane getWorksheetPane() {
        return WorksheetPane.getActiveWorksheet();
    }

    
    /**
     * True only for modes 4 and 2. False for every other mode and when there is no active
     * worksheet.
     */
    public boolean isSelected() {
        WorksheetPane pane = getWorksheetPane();
        if (pane != null) {
            int mode = ConvertCommand.getMode(pane, pane.getCaret().getDot());
            // executable text or executable math
            if (mode == 4 || mode == 2) {
                return true;
            }
        }
        return false;
    }

    
    /**
     * Does nothing when no button is found; otherwise sets the selection and revalidates the
     * button.
     */
    public void update(boolean b) {
        if (getButton() != null) {
            getButton().setSelected(b);
            getButton().validate();
        }
    }


}
