package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class that must be extended to add a new command to the Workbook File menu.
 * 
 */
public abstract class WmiWorkbookFileCommand extends WmiWorksheetFileCommand {

	private static final long serialVersionUID = 0L;

	protected WmiWorkbookFileCommand(String commandName) {
		super(commandName);
	}

	/**
	 * Perform the commands action for the node in the explorer.
	 */
	abstract public void doCommand(WmiExplorerNode node);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		
		// Get active viewer...
		WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
		
		// Does nothing unless the active document belongs to a workbook. This is the same
		// condition isEnabled checks.
		if(null != view && null != view.getExplorerNode()){
			// ...create an artificial root node for that workbook attachment
			WmiExplorerNode rootNode = WmiExplorerNode.nodeFactory(view.getExplorerNode().getWorkbookName(), 
		             WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT);
			
			// ...find the workbooks for that attachment
			List query = new ArrayList();
			query.add(WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_WORKBOOK);
			// Only the first workbook found is acted on. If none is found, the command does
			// nothing.
			List workbooks = rootNode.getChildren(query, ""); 
			
			// ...do the command only if there is at least one result
			if(workbooks.size() > 0){
				WmiExplorerNode node = (WmiExplorerNode) workbooks.get(0);
				doCommand(node);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isEnabled(WmiView selection) {
		// The selection isn't important.  All that matters is that the active document
		// has an explorer node.
		WmiMathDocumentView view =  WmiMathDocumentView.getActiveDocumentView();
		return (view != null) && (null != view.getExplorerNode());
	}
}
