/*
 * Deletes the explorer tree node the context menu was opened on, after the user confirms in a
 * dialog. For a folder, each document inside it has its open tab (if any) made active and closed
 * with its unsaved changes discarded, and then the folder is deleted. For a worksheet, the
 * matching open view is found and activated first, then confirmed, closed and deleted. An
 * attachment with an open editor frame has that frame restored and used as the owner of the
 * generic confirmation; other types get the same confirmation with the active window as owner.
 * Each deletion goes through deleteNodeFromWorkbook, which reports errors in a dialog and then
 * refreshes the explorer palette.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.controller.edit.WmiEditorFrame;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiDeleteWorkbookModel;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.tree.TreePath;

public class WmiWorkbookExplorerDeleteCommand extends WmiWorkbookExplorerCommand {

    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "Explorer-Popup.Delete";

    public WmiWorkbookExplorerDeleteCommand() {
        super(COMMAND_NAME);
        // Declares File.CloseTab as a command this one may queue; discardChangesAndCloseView runs
        // it through its command proxy while this command is running.
        this.addQueueableCommand("File.CloseTab");
    }

    @Override
    public void doCommand(final ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The context-menu invoker is treated as a TreePath, and its last component is the tree
        // node the menu was opened on.
        WmiExplorerTreeNode selectedNode = (WmiExplorerTreeNode) ((TreePath) WmiExplorerTreePopupManager
                .getContextMenuInvoker()).getLastPathComponent();
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        WmiExplorerNode explorerNode = (WmiExplorerNode) selectedNode.getUserObject();
        // Default owner for the confirmation dialogs; the attachment case may replace it with the
        // attachment's own editor frame.
        JFrame editor = manager.getActiveWindow().getFrameWindow();
        // A node with no user object or no model type is ignored, and no dialog is shown.
        if (explorerNode != null && explorerNode.getModelType() != null) {
        	switch(explorerNode.getModelType()) {
	            case MPLWB_FOLDER:
	                WmiMessageDialog messageDialog = new WmiMessageDialog("com.tallezo.worksheet.workbook.controller.explorer.resources.Explorer-Popup", editor);
	                messageDialog.setTitle("Delete_Folder_Title");
	                messageDialog.setMessage("Delete_Folder_Message", explorerNode.getDisplayName());
	                messageDialog.setMessageType(104);
	                messageDialog.setOptionType(2);
	                // Nothing is closed or deleted unless showDialog returns 2.
	                if (messageDialog.showDialog() == 2) {
	                    // Each document under the folder is matched against the open views of its
	                    // workbook by id; when no view matches, selectedView stays null and the
	                    // close step does nothing.
	                    for (WmiExplorerNode doc : WmiWorkbookUtil.getDocuments(explorerNode)) {
	                        List<WmiWorksheetView> views = WmiWorkbookUtil.getViewsForWorkbook(doc.getWorkbookName());
	                        WmiWorksheetView selectedView = null;
	                        for (WmiWorksheetView view : views) {
	                            if (view.getExplorerNode() != null) {
	                                if (view.getExplorerNode().getId() == doc.getId()) {
	                                    // The matching view is made active before it is closed,
	                                    // because the close command is fired with no reference to
	                                    // a particular view.
	                                    WmiWorkbookUtil.makeViewActiveInWorkbook(doc.getId(), view.getExplorerNode()
	                                            .getWorkbookName());
	                                    selectedView = view;
	                                    break;
	                                }
	                            }
	                        }
	                        discardChangesAndCloseView(selectedView);
	                    }
	                    // The folder is deleted only after the views of all its documents have
	                    // been handled.
	                    deleteNodeFromWorkbook(explorerNode);
	                }
	                // Returning here skips the generic confirmation at the end of the method.
	                return;
	            case MPLWB_WORKSHEET:
	            	// Unlike the folder case, the view is found and activated before the dialog
	            	// appears, even if the user later cancels.
	            	List<WmiWorksheetView> views = WmiWorkbookUtil.getViewsForWorkbook(explorerNode.getWorkbookName());
	                WmiWorksheetView selectedView = null;
	                for (WmiWorksheetView view : views) {
	                    if (view.getExplorerNode() != null) {
	                        if (view.getExplorerNode().getId() == explorerNode.getId()) {
	                            WmiWorkbookUtil.makeViewActiveInWorkbook(explorerNode.getId(), view.getExplorerNode()
	                                    .getWorkbookName());
	                            selectedView = view;
	                            break;
	                        }
	                    }
	                }
	                messageDialog = new WmiMessageDialog("com.tallezo.worksheet.workbook.controller.explorer.resources.Explorer-Popup", editor);
	                messageDialog.setTitle("Delete_Document_Title");
	                messageDialog.setMessage("Delete_Document_Message", explorerNode.getDisplayName());
	                messageDialog.setMessageType(104);
	                messageDialog.setOptionType(2);
	                if (messageDialog.showDialog() == 2) {
	                    discardChangesAndCloseView(selectedView);
	                    deleteNodeFromWorkbook(explorerNode);
	                }
	                return;
	            case MPLWB_MAPLEATTACHMENT:
	                // If an editor frame is already open for this attachment, it is brought back
	                // and becomes the owner of the generic dialog; break then falls through to
	                // that dialog.
	                Long eqId = Long.valueOf(explorerNode.getId());
	                WmiEditorFrame equationEditor = WmiEditorFrame.getExistingDialog(explorerNode.getWorkbookName(), eqId, null);
	                if (equationEditor != null) {
	                    int state = equationEditor.getExtendedState();
	                    // Only the ICONIFIED bit is cleared, so other bits are kept; for example
	                    // ICONIFIED combined with MAXIMIZED_BOTH becomes MAXIMIZED_BOTH.
	                    state &= ~Frame.ICONIFIED;
	                    equationEditor.setExtendedState(state);
	                    equationEditor.setVisible(true);
	                    editor = equationEditor;
	                }
	                break;
	            // Any other model type goes straight to the generic confirmation with the active
	            // window as owner.
	            default:
	                break;
        	}
            WmiMessageDialog messageDialog = new WmiMessageDialog("com.tallezo.worksheet.workbook.controller.explorer.resources.Explorer-Popup", editor);
            messageDialog.setTitle("Delete_Title");
            messageDialog.setMessage("Delete_Message", explorerNode.getDisplayName());
            messageDialog.setMessageType(104);
            messageDialog.setOptionType(2);
            if (messageDialog.showDialog() == 2) {
                // editor is set to a WmiEditorFrame in the attachment case, and that frame is
                // disposed before its attachment is deleted.
                if (editor instanceof WmiEditorFrame) {
                    editor.dispose();
                }
                deleteNodeFromWorkbook(explorerNode);
            }
        }
    }

    /**
     * Does nothing for a null view. Otherwise it marks a modified model as saved, so its changes
     * are discarded rather than kept when the tab closes, and then fires File.CloseTab.
     */
    private void discardChangesAndCloseView(WmiWorksheetView view) {
        if (view != null) {
            WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();
            if (model.documentHasChangedSinceSave()) {
                model.documentSaved();
            }
            WmiCommand closeCommand = WmiCommand.getCommandProxy("File.CloseTab");
            // If the close command is missing or disabled, the view is left open, but the caller
            // still deletes the node.
            if (closeCommand != null && closeCommand.isEnabled()) {
                closeCommand.actionPerformed(new ActionEvent(this, 0, closeCommand.getName()));
            }
        }
    }

    /**
     * Runs WmiDeleteWorkbookModel with the node's workbook name and id; the callback shows any
     * error message in an error dialog. The palette is refreshed right after execute returns,
     * whatever the outcome.
     */
    private void deleteNodeFromWorkbook(final WmiExplorerNode explorerNode) {
        new WmiDeleteWorkbookModel(explorerNode.getWorkbookName(), Long.valueOf(explorerNode.getId()), null, errorMsg -> {
            WmiMessageDialog dialog = new WmiMessageDialog("com.tallezo.worksheet.workbook.controller.explorer.resources.Explorer-Popup");
            dialog.setTitle("Explorer-Popup.Delete.errorTitle");
            dialog.setMessage(errorMsg);
            dialog.setMessageType(102);
            dialog.setVisible(true);
        }).execute();
        WmiWorkbookExplorerCommand.refreshExplorerPalette();
    }

}
