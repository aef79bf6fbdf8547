package com.tallezo.worksheet.help.menu;

import com.tallezo.worksheet.controller.WorksheetController;

public class HelpWorksheetCommand extends WorksheetController {

    /**
     * Retrieves the label for the specified command. For the
     * HelpWorksheet key the superclass's default label is used.
     */
    public String getLabel(String commandKey) {
        String label;
        if ("HelpWorksheet".equals(commandKey)) {
            label = super.getDefaultLabel();
        } else {
            label = super.getLabel(commandKey);
        }

        return label;
    }


    /**
     * Overridden to return the command key.
     */
    public String getDefaultLabel() {
        return "HelpWorksheet";
    }
}
