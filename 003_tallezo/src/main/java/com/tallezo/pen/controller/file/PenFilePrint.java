/*
 * File->Print command; running it only writes the word Print to standard output.
 */
package com.tallezo.pen.controller.file;

import java.awt.event.ActionEvent;

/**
 * File Print Command
 */
public class PenFilePrint extends PenFileCommand {
    public PenFilePrint() {
        super(COMMAND_ID);
    }

    private static final String COMMAND_ID = "File.Print";

    public void doCommand(ActionEvent e) {
        System.out.println("Print");
    }
}
