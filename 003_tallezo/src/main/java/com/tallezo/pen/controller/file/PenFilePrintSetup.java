/*
 * Print Setup command; running it only writes File Print Setup to standard output.
 */
package com.tallezo.pen.controller.file;

import java.awt.event.ActionEvent;

/**
 * Print Setup Command
 */
public class PenFilePrintSetup extends PenFileCommand {
    public PenFilePrintSetup() {
        super(COMMAND_ID);
    }

    private static final String COMMAND_ID = "File.PrintSetup";

    public void doCommand(ActionEvent e) {
        System.out.println("File Print Setup");
    }
}
