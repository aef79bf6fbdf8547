/*
 * File->New asks the application singleton to open a new document, passing true for both of its
 * flags.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.pen.application.PenApplication;

import java.awt.event.ActionEvent;

/**
 * File->New command
 */
public class PenFileNew extends PenFileCommand {
    public PenFileNew() {
        super(COMMAND_ID);
    }

    private static final String COMMAND_ID = "File.New";

    public void doCommand(ActionEvent e) {
        PenApplication.getInstance().openDocument(true, true);
    }

}
