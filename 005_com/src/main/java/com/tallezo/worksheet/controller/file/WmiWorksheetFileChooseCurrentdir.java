/*
 * Command that lets the user pick a directory and makes it the current directory of the active
 * worksheet model. doCommand takes the document view from the event source and parents a
 * directory-only chooser on it, or on the main window frame when the source is not a view. The
 * chosen directory's absolute path goes to WmiWorksheetFileLoader.setCurrentdir. CurrentdirChooser
 * opens at the model's existing currentdir interface property when that path exists, and it
 * records the approved directory.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

public class WmiWorksheetFileChooseCurrentdir extends WmiWorksheetFileCommand {

    private static final long serialVersionUID = 0L;
    protected static final String RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";
    public static final String COMMAND_NAME = "File.ChooseCurrentdir";

    public WmiWorksheetFileChooseCurrentdir() {
        this(COMMAND_NAME);
    }

    protected WmiWorksheetFileChooseCurrentdir(String commandName) {
        super(commandName);
    }

    /**
     * The command is always enabled; doCommand does nothing when no worksheet model can be found.
     */
    public boolean isEnabled(WmiView view) {
        return true;
    }

    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Get the UI parent
        Object source = evt.getSource();
        WmiView view = (source instanceof WmiView ? (WmiView) source : null);
        WmiMathDocumentView documentView = (view != null ? view.getDocumentView() : null);
        Container parent = (documentView != null ? (WmiWorksheetView) documentView : null);
        if (parent == null) {
            parent = WmiWorksheet.getWindowFrame();
        }

        // Get the model
        WmiModel model = (documentView != null ? documentView.getModel() : null);
        WmiWorksheetModel worksheetModel = (model instanceof WmiWorksheetModel ? (WmiWorksheetModel) model : null);
        // Both a parent component and a worksheet model are required; otherwise no dialog is
        // shown.
        if (parent != null && worksheetModel != null) {
            // Show the dialog
            CurrentdirChooser chooser = new CurrentdirChooser(worksheetModel);
            chooser.showOpenDialog(parent);

            // A directory was chosen
            File dir = chooser.getChosenDirectory();
            if (dir != null) {
                WmiWorksheetFileLoader.setCurrentdir(worksheetModel, dir.getAbsolutePath(), false);
            }
        }
    }

    /**
     * Single-selection, directory-only chooser that keeps the approved directory for the command
     * to read after showOpenDialog returns.
     */
    protected static class CurrentdirChooser extends WmiFileChooser {

        private static final long serialVersionUID = 0L;

        private static final String CHOOSER_TITLE_KEY = "Choose_Currentdir";

        private File chosenFile = null;

        protected CurrentdirChooser(WmiWorksheetModel worksheetModel) {
            super(CHOOSER_TITLE_KEY);

            this.setMultiSelectionEnabled(false);
            this.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

            if (worksheetModel != null) {
                // Get the current dir
                KernelInterfaceProperties properties = worksheetModel.getInterfaceProperties();
                if (properties != null) {
                    // A missing, empty or nonexistent currentdir leaves the chooser at its default
                    // starting directory.
                    Object currentdir = properties.getValue("currentdir");
                    if (currentdir != null) {
                        String dirPathStr = currentdir.toString();
                        if (dirPathStr != null && dirPathStr.length() > 0) {
                            File currentdirFile = new File(dirPathStr);
                            if (currentdirFile.exists()) {
                                // Set the current directory
                                this.setCurrentDirectory(currentdirFile);
                                this.rescanCurrentDirectory();
                            }
                        }
                    }
                }
            }
        }

        public File getChosenDirectory() {
            return this.chosenFile;
        }

        public String getResourcePath() {
            return RESOURCES;
        }

        /**
         * Stores the approved directory for getChosenDirectory and returns true.
         */
        protected boolean processApprovedFile(File chosenFile) {
            this.chosenFile = chosenFile;
            return true;
        }
    }
}
