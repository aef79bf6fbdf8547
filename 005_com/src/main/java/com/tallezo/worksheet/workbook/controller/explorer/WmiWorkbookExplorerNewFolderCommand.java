/*
 * Creates a folder under the right-clicked explorer node and then starts renaming it. The location
 * comes from WmiWorkbookExplorerNewDocumentCommand.getInsertionPoint with the folder type. A null
 * insertion point means nothing is created. newFolder builds a folder node named from a resource
 * string and adds it through WmiAddWorkbookModelChild. Its result callback selects the folder and
 * fires Rename. The item is hidden while a player worksheet view is active.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiAddWorkbookModelChild;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiConfigurableTree;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;

public class WmiWorkbookExplorerNewFolderCommand extends WmiWorkbookExplorerCommand {

    public static final String COMMAND_NAME = "Explorer-Popup.New.Folder";
    private static final long serialVersionUID = 0L;

    public WmiWorkbookExplorerNewFolderCommand() {
        super(COMMAND_NAME);
    }

    @Override
    public void doCommand(final ActionEvent actionEvent) {
        WmiConfigurableTree.InsertionPoint insertionPoint = WmiWorkbookExplorerNewDocumentCommand.getInsertionPoint(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_FOLDER);
        if (insertionPoint != null) {
            WmiExplorerTreeNode node = (WmiExplorerTreeNode) insertionPoint.getNode();
            newFolder((WmiExplorerNode) node.getUserObject(), insertionPoint.getIndex());
        }
    }

    @Override
    public boolean isVisible() {
        return !(WmiMathDocumentView.getActiveDocumentView() instanceof WmiPlayerWorksheetView);
    }

    public void newFolder(WmiExplorerNode parent, Long pos) {
        final WmiExplorerNode parentNode = parent;
        // The default folder name is read from this command's resource bundle.
        String name = WmiResourcePackage.getResourcePackage(this.getResourcePath()).getStringForKey("Explorer-Popup.New.Folder.defaultName");
        final WmiExplorerNode childFolder = WmiExplorerNode.nodeFactory(parentNode.getWorkbookName(), WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_FOLDER, name);
        new WmiAddWorkbookModelChild(parentNode.getWorkbookName(), parentNode, childFolder, pos, null, null, new WmiExplorerChangedCallback<Long>() {
        	@Override
        	public void onResult(Long newId) {
        		// The folder is selected by childFolder's id, not by the newId argument, and
        		// Rename then runs if it exists and is enabled.
        		WmiWorkbookExplorerCommand.getTree().selectNodeById(childFolder.getId());
        		WmiCommand renameCommand = WmiCommand.getCommandProxy("Explorer-Popup.Rename");
        		if (renameCommand != null && renameCommand.isEnabled()) {
        			renameCommand.actionPerformed(new ActionEvent(this, 0, renameCommand.getName()));
        		}
        	};
        }).execute();
        // The palette is refreshed as soon as execute returns, without waiting for the result
        // callback.
        refreshExplorerPalette();
    }
}
