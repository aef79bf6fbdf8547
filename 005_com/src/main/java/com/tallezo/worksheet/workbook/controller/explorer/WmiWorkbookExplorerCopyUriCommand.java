package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

/**
 * Copies the selected node's URI to the system clipboard, and beeps if there is no node or no
 * clipboard.
 */
public class WmiWorkbookExplorerCopyUriCommand extends WmiWorkbookExplorerCommand {
    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "Explorer-Popup.CopyUri";

    public WmiWorkbookExplorerCopyUriCommand() {
        super(COMMAND_NAME);
    }

    public void doCommand(ActionEvent ae) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // See which node we've selected, get the tree node and then the data behind that tree node.
        TreePath path = (TreePath) WmiExplorerTreePopupManager.getContextMenuInvoker();
        WmiExplorerTreeNode treeNode = (WmiExplorerTreeNode) path.getLastPathComponent();
        WmiExplorerNode explorerNode = (WmiExplorerNode) treeNode.getUserObject();
        boolean didCopyToClipboard = false;
        if (explorerNode != null) {
            Clipboard systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            if( systemClipboard != null){
                // A null owner means no lostOwnership notice is sent when the clipboard contents
                // are replaced.
                systemClipboard.setContents(new StringSelection(explorerNode.getURI(false)), null);
                // If we get here, we should have succeeded in copying to clipboard, so set flag to true.
                didCopyToClipboard = true;
            }
        }
        // If we reached here without setting flag, alert user.
        if( !didCopyToClipboard) {
            // Reached with the flag unset only when the node or the clipboard was null.
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
