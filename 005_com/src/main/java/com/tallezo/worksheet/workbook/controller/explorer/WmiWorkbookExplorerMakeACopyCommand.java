/*
 * Duplicates the right-clicked explorer node through WmiDuplicateWorkbookModel, passing its
 * workbook, parent node and position. An error callback shows the failure message in a dialog. On
 * success the result callback selects the new node by its returned id and fires
 * Explorer-Popup.Rename, so the copy can be renamed straight away.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.workbook.commands.WmiDuplicateWorkbookModel;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;

import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

public class WmiWorkbookExplorerMakeACopyCommand extends WmiWorkbookExplorerCommand {

    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "Explorer-Popup.MakeACopy";

    public WmiWorkbookExplorerMakeACopyCommand() {
        super(COMMAND_NAME);
        // Rename is declared queueable because the result callback fires it through its command
        // proxy.
        this.addQueueableCommand("Explorer-Popup.Rename");
    }

    @Override
    public void doCommand(final ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiExplorerTreeNode selectedNode = (WmiExplorerTreeNode) ((TreePath) WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
        WmiExplorerNode explorerNode = (WmiExplorerNode)selectedNode.getUserObject();
        if (explorerNode != null) {
        	// The copy is placed under the original's parent, with the original's position passed
        	// as a Long.
        	new WmiDuplicateWorkbookModel(explorerNode.getWorkbookName(), explorerNode.getParentNode(), explorerNode, Long.valueOf(explorerNode.getPosition()), null, errorMsg -> {
    			WmiMessageDialog dialog = new WmiMessageDialog("com.tallezo.worksheet.workbook.controller.explorer.resources.Explorer-Popup");
    			dialog.setTitle("Explorer-Popup.MakeACopy.errorTitle");
    			dialog.setMessage(errorMsg);
    			dialog.setMessageType(102);
    			dialog.setVisible(true);
    		}, new WmiExplorerChangedCallback<Long>() {
    			@Override
    			public void onResult(Long newId) {
    				// The copy is selected before Rename is fired, because the Rename event
    				// carries no node.
    				WmiWorkbookExplorerCommand.getTree().selectNodeById(newId);
    				WmiCommand renameCommand = WmiCommand.getCommandProxy("Explorer-Popup.Rename");
    				// If Rename is missing or disabled, the copy stays selected but is not
    				// renamed.
    				if (renameCommand != null && renameCommand.isEnabled()) {
    					renameCommand.actionPerformed(new ActionEvent(this, 0, renameCommand.getName()));
    				}
    			};
    		}).execute();
    	}
    }

}
