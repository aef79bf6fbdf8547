/*
 * Toggles whether the workbook model behind the right-clicked explorer tree node is its workbook's
 * thumbnail image. Each method finds that node the same way: it casts the popup manager's
 * context-menu invoker to a TreePath and takes the user object of its last component. isVisible
 * offers the command only for image-attachment models, isSelected reads the model's "thumb"
 * property, and doCommand writes back the opposite of that reading through WmiSetAsThumbnail.
 */
package com.tallezo.worksheet.workbook.controller.explorer;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiSetAsThumbnail;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreeNode;
import com.tallezo.worksheet.workbook.explorer.tree.WmiExplorerTreePopupManager;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;

import javax.swing.tree.TreePath;

/**
 * This is the command that changes an individual workbook model's thumbnail property. 
 * 
 */

public class WmiWorkbookExplorerThumbnailCommand extends WmiWorkbookExplorerCommand {

	private static final long serialVersionUID = 1L;

	public static final String COMMAND_NAME = "Explorer-Popup.Thumbnail";
	private static final String PROPERTY = "thumb";

	/**
	 * Default constructor.
	 */
	public WmiWorkbookExplorerThumbnailCommand() {
		super(COMMAND_NAME);
	}


	public int getType() {
		return 1;
	}

	
	public boolean isSelected() {
		WmiExplorerTreeNode selected = (WmiExplorerTreeNode) ((TreePath)WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
		WmiExplorerNode explorerNode = (WmiExplorerNode) selected.getUserObject();

		//the model's "thumb" property is a boolean - ie. == true then this model is the current thumbnail image
		WmiGetWorkbookModelProperty getProperty = new WmiGetWorkbookModelProperty(explorerNode
				.getWorkbookName(), Long.valueOf(explorerNode.getId()), PROPERTY, null);
		WmiProperty property = (WmiProperty)getProperty.execute();
		// Stays false when no property comes back or its value is not a Boolean, so a missing
		// property and a String "true" both read as not the thumbnail.
		boolean result = false;
		if (property != null){
			Object obj = property.getValue();
			if (obj instanceof Boolean){
				result = ((Boolean)obj);
			}
		}
		return result;
	}


	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		WmiExplorerTreeNode selected = (WmiExplorerTreeNode) ((TreePath)WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
		WmiExplorerNode explorerNode = (WmiExplorerNode) selected.getUserObject();

		// Negating isSelected makes this a toggle: a model reading true is unset and any other
		// state is set, which costs one more property read before the write.
		WmiSetAsThumbnail setAsThumbnail = new WmiSetAsThumbnail(explorerNode.getWorkbookName(), explorerNode, !isSelected());
		setAsThumbnail.execute();
	}
	
	public boolean isVisible(){
		WmiExplorerTreeNode selected = (WmiExplorerTreeNode) ((TreePath)WmiExplorerTreePopupManager.getContextMenuInvoker()).getLastPathComponent();
		WmiExplorerNode explorerNode = (WmiExplorerNode) selected.getUserObject();
		// Calling equals on the constant keeps this false rather than throwing when the node's
		// model type is null.
		return WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_IMAGEATTACHMENT.equals(explorerNode.getModelType());
	}
}
