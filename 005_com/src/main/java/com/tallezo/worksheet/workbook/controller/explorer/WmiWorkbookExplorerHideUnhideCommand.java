/*
 * Sets or clears the hidden flag on the right-clicked explorer node, with the direction fixed by
 * the hide field. The two nested subclasses give each direction its own command name. After the
 * flag is set, a callback reloads the explorer tree. isVisible offers only the item that would
 * change the node's current state.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;

import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

public class WmiWorkbookExplorerHideUnhideCommand extends WmiWorkbookExplorerCommand {

    private static final long serialVersionUID = 1L;
    /**
     * true makes doCommand hide the node; false makes it unhide it.
     */
    private final boolean hide;

    public WmiWorkbookExplorerHideUnhideCommand(String commandName, boolean hide) {
        super(commandName);
        this.hide = hide;
    }
    
    public static class WmiWorkbookExplorerHideCommand extends WmiWorkbookExplorerHideUnhideCommand {

        private static final long serialVersionUID = 1L;
        public static final String COMMAND_NAME = "Explorer-Popup.Hide";

        public WmiWorkbookExplorerHideCommand() {
           super(COMMAND_NAME, true);
        }
    }
    
    public static class WmiWorkbookExplorerUnhideCommand extends WmiWorkbookExplorerHideUnhideCommand {

        private static final long serialVersionUID = 1L;
        public static final String COMMAND_NAME = "Explorer-Popup.Unhide";

        public WmiWorkbookExplorerUnhideCommand() {
           super(COMMAND_NAME, false);
        }
    }
    
    @Override
    public void doCommand(final ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiExplorerTreeNode explorerNode = (WmiExplorerTreeNode) ((TreePath) WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
        ((WmiExplorerNode)explorerNode.getUserObject()).setHidden(hide, (b) -> {
            WmiWorkbookExplorerCommand.getTree().reload();
        });
    }
    
    @Override
    public boolean isVisible() {
        WmiExplorerTreeNode explorerNode = (WmiExplorerTreeNode) ((TreePath) WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
        // For a hidden node (isHidden true), Hide gives true != true, which is false, so it is not
        // shown; Unhide gives true != false, so it is shown, subject to super.isVisible().
        return ((WmiExplorerNode)explorerNode.getUserObject()).isHidden() != hide && super.isVisible();
    }

}
