/*
 * Creates a new worksheet document at a place in the explorer tree worked out from the
 * right-clicked node. getInsertionPoint builds a new, detached node of the requested type. It asks
 * the clicked node for an ancestor that can hold such a child, and then asks the tree for an
 * insertion point under that ancestor. The folder command also uses this method. doCommand passes
 * the insertion node's user object and index to WmiWorksheetFileNewDocument.newDocument. The item
 * is hidden while a player worksheet view is active.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewDocument;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTree;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTree;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

public class WmiWorkbookExplorerNewDocumentCommand extends WmiWorkbookExplorerCommand {

    public static final String COMMAND_NAME = "Explorer-Popup.New.Document";
    private static final long serialVersionUID = 0L;

    public WmiWorkbookExplorerNewDocumentCommand() {
        super(COMMAND_NAME);
        // Declares Edit.Execute.RepeatAutoexecute as a command this one may queue.
        this.addQueueableCommand("Edit.Execute.RepeatAutoexecute");
    }
    
    public static WmiConfigurableTree<WmiExplorerNode, WmiExplorerTreeNode>.InsertionPoint getInsertionPoint() {
    	 // The one-argument overload with the worksheet type.
    	 return getInsertionPoint(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKSHEET);
    }

    public static WmiConfigurableTree<WmiExplorerNode, WmiExplorerTreeNode>.InsertionPoint getInsertionPoint(WorkbookModelProtocol.WorkbookModel.ModelType type) {
        WmiExplorerTree tree = WmiWorkbookExplorerCommand.getTree();
        WmiExplorerTreeNode selectedExplorerNode = (WmiExplorerTreeNode) ((TreePath) WmiExplorerTreePopupManager
                .getContextMenuInvoker()).getLastPathComponent();

        WmiExplorerNode parentOfNode = (WmiExplorerNode) selectedExplorerNode.getUserObject();
        
        // This node is used only to find where a child of this type may go; it is not added to the
        // tree here.
        WmiExplorerNode newDocumentNode = WmiExplorerNode.nodeFactory(parentOfNode.getWorkbookName(), type);
        
        WmiExplorerTreeNode newDocumentTreeNode = new WmiExplorerTreeNode(newDocumentNode);
        
        // If no ancestor can hold the new child, parent is null and the method returns null, so
        // callers do nothing.
        WmiExplorerTreeNode parent = selectedExplorerNode.getAncestorForPotentialChild((WmiExplorerNode) newDocumentTreeNode
                .getUserObject());
        
        WmiConfigurableTree.InsertionPoint insertionPoint = null;
        
        if (parent != null) {
            insertionPoint = tree.getInsertionPoint(parent, newDocumentTreeNode);
        }
        
        return insertionPoint;
    }

    @Override
    public void doCommand(final ActionEvent actionEvent) {
        WmiConfigurableTree.InsertionPoint insertionPoint = getInsertionPoint();
        if (insertionPoint != null) {
            WmiExplorerTreeNode node = (WmiExplorerTreeNode) insertionPoint.getNode();
            
            // The insertion point's node becomes the parent, and its index becomes the position of
            // the new document.
            newDocument((WmiExplorerNode) node.getUserObject(), insertionPoint.getIndex());
        }
    }

    public void newDocument(WmiExplorerNode userObject, long pos) {
        // Passes the fixed flag values unchanged, together with the parent and position.
        WmiWorksheetFileNewDocument.newDocument(false, true, false, true, userObject, pos);
    }
    

    @Override
    public boolean isVisible() {
        // The item is hidden whenever the active document view is a WmiPlayerWorksheetView.
        return !(WmiMathDocumentView.getActiveDocumentView() instanceof WmiPlayerWorksheetView);
    }
}
