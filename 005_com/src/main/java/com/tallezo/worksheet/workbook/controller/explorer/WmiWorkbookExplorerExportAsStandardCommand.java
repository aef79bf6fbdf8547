/*
 * Exports the right-clicked document in the standard format.
 * WmiWorkbookExplorerOpenCommand.openDocument opens the node and passes the resulting view to a
 * callback. The callback takes the model's write lock, exports to the view's own file path and
 * name, and always releases the lock. The menu item is shown only while the command is enabled.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileExport;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;

import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

public class WmiWorkbookExplorerExportAsStandardCommand extends WmiWorkbookExplorerCommand {

	private static final long serialVersionUID = 1L;
	public static final String COMMAND_NAME = "Explorer-Popup.ExportAsStandard";
	
	public WmiWorkbookExplorerExportAsStandardCommand() {
		super(COMMAND_NAME);
	}
	
	@Override
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiExplorerTreeNode selectedNode = (WmiExplorerTreeNode) ((TreePath) WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
        WmiExplorerNode explorerNode = (WmiExplorerNode)selectedNode.getUserObject();
		WmiWorkbookExplorerOpenCommand.openDocument(explorerNode, view -> {
			// The export runs only if writeLock succeeds; otherwise the callback returns silently.
			if (WmiModelLock.writeLock(view.getModel(), true)) {
				try {
					new WmiWorksheetFileExport.WorksheetFileExporter(view, 0).exportAs(view, view.getViewFilePath(), view.getViewName());
				} finally {
					// Unlocking in finally releases the lock even when the export throws.
					WmiModelLock.writeUnlock(view.getModel());
				}
			}
		});
	}
	
	@Override
    public boolean isVisible() {
        return isEnabled();
    }

}
