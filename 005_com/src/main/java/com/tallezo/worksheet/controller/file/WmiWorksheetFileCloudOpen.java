package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanel;
import com.tallezo.worksheet.collaboration.WmiMapleCloudBridge;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;

import java.awt.event.ActionEvent;

import netscape.javascript.JSObject;

/**
 * Opens the cloud in the Cloud palette of the active window.
 */
public class WmiWorksheetFileCloudOpen extends WmiWorksheetFileCloud {

    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "File.OpenCloud";

    public WmiWorksheetFileCloudOpen() {
        super(COMMAND_NAME);
    }

    @Override
    public void doCommand(ActionEvent e) {
        openCloudWindow(null, null);
    }

    /**
     * Shows the Cloud palette expanded, with its list refreshed. A command option that is a cloud
     * document id also opens that document, in its latest version.
     *
     * @param commandOption null, or the id of the cloud document to open
     * @param callback told when the document has been opened, may be null
     */
    public void openCloudWindow(String commandOption, JSObject callback) {
        WmiCloudPalette cloudPalette = getCloudPalette();
        WmiMessagePanel messagePanel = getMessagePanel(cloudPalette);
        if (messagePanel != null) {
            messagePanel.refresh();
        }
        if (commandOption != null && commandOption.trim().matches("\\d+")) {
            new WmiMapleCloudBridge().open(commandOption.trim(), "-1", callback);
        }
    }
}
