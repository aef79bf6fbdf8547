/*
 * Exports the stored content of the right-clicked explorer node to a file the user chooses.
 * WmiGetWorkbookModelContentsAsFile yields a path to the content. If that file exists, a save
 * chooser opens in its current directory with the node's display name as the default file name. On
 * approval the content is copied to the chosen location. FileExportChooser takes its title and
 * resource path from the enclosing command.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileWriteChooser;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsAsFile;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.JFileChooser;
import javax.swing.tree.TreePath;

public class WmiWorkbookExplorerExportAsFileCommand extends WmiWorkbookExplorerCommand {

    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "Explorer-Popup.ExportAsFile";

    public WmiWorkbookExplorerExportAsFileCommand() {
        super(COMMAND_NAME);
    }
    
    @Override
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiExplorerTreeNode selectedNode = (WmiExplorerTreeNode) ((TreePath) WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
        WmiExplorerNode explorerNode = (WmiExplorerNode)selectedNode.getUserObject();
        WmiGetWorkbookModelContentsAsFile contentGetter = new WmiGetWorkbookModelContentsAsFile(explorerNode.getWorkbookName(), Long.valueOf(explorerNode.getId()));
        // execute returns a path; if no file exists there, the command ends without showing a
        // chooser.
        String filePath = contentGetter.execute();
        File file = new File(filePath);
        if (file.exists()) {
        	FileExportChooser chooser = new FileExportChooser();
        	// The default target is the node's display name inside the chooser's current
        	// directory.
        	File defaultFile = new File(chooser.getCurrentDirectory(), explorerNode.getDisplayName());
        	chooser.setSelectedFile(defaultFile);
        	// The save dialog is owned by the worksheet window frame.
        	int result = chooser.showSaveDialog(WmiWorksheet.getWindowFrame());
        	if (result == JFileChooser.APPROVE_OPTION) {
        		File selectedFile = chooser.getSelectedFile();
        		try {
        			// An existing target is replaced by the exported content.
        			// Any IOException is only logged, and the user is not told.
        			Files.copy(file.toPath(), selectedFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        		} catch (IOException e) {
        			// Only the target path is logged; the exception itself is not included.
        			WmiConsoleLog.error("Error while exporting file to " + selectedFile.toPath());
        		}
        	}
        }
    }
    
    @Override
    public boolean isVisible() {
        // The menu item is shown only while the command is enabled.
        return isEnabled();
    }
    
    /**
     * An inner, non-static class, so it can reach the enclosing command's getResource and
     * getResourcePath.
     */
    protected class FileExportChooser extends WmiWorksheetFileWriteChooser {
        
        private static final long serialVersionUID = 1L;

        protected FileExportChooser() {
            super(WmiWorkbookExplorerExportAsFileCommand.this.getResource("Explorer-Popup.ExportAsFile.title"));
        }

        /**
         * Accessor for the resource path for this dialog's localized strings.
         * 
         * @return the resource path to this dialog's localized strings.
         */
        @Override
        public String getResourcePath() {
            // Delegates to the enclosing command, so the dialog and the popup commands read
            // strings from the same bundle.
            return WmiWorkbookExplorerExportAsFileCommand.this.getResourcePath();
        }
    }
}
