/*
 * Print Preview command; running it only writes File Print Preview to standard output.
 */
package com.tallezo.pen.controller.file;

import java.awt.event.ActionEvent;

/**
 * Print Preview Command
 */
public class PenFilePrintPreview extends PenFileCommand {
    public PenFilePrintPreview() {
        super(COMMAND_ID);
    }

    private static final String COMMAND_ID = "File.PrintPreview";

    public void doCommand(ActionEvent e) {
        System.out.println("File Print Preview");
    }
}
