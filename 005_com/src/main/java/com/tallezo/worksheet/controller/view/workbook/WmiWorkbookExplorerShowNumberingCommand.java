/*
 * Toggles whether the workbook explorer shows numbering, stored as the Boolean property
 * "numbering" on the root node of the active view's workbook model. isNumberingOn reads that
 * property through a get-property command, and doCommand writes its negation through a
 * set-property command, so the workbook model is the state both methods share. doCommand then
 * refreshes the explorer palette so the tree picks up the new setting.
 */
package com.tallezo.worksheet.controller.view.workbook;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewCommand;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol;

import java.awt.event.ActionEvent;

public class WmiWorkbookExplorerShowNumberingCommand extends WmiWorksheetViewCommand {
    /**
     * Property key shared by the read in isNumberingOn and the writes in doCommand; both must use
     * the same name for the toggle to round-trip.
     */
    private static final String SHOW_NUMBERING_PROPERTY = "numbering";
    
    private static final long serialVersionUID = 0;

    public WmiWorkbookExplorerShowNumberingCommand() {
        super("View.WorkbookExplorer.ShowNumbering");
    }
    
    /**
     * The new value is the negation of the current one. With numbering on, false is written; with
     * numbering off or the property absent, true is written. The target node is built from the
     * workbook name and the root model type rather than taken from the view's node, so the
     * property always lands on the workbook's root node, whichever node the view shows.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        WmiExplorerNode node = view != null ? view.getExplorerNode() : null;
    	
    	if (view != null && node != null) {
			if (this.isSelected()) {
				WmiProperty numbering = new WmiProperty<Boolean>(SHOW_NUMBERING_PROPERTY, false);
				
				WmiExplorerNode rootNode = WmiExplorerNode.nodeFactory(node.getWorkbookName(), WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT);
				new WmiSetWorkbookModelProperty(node.getWorkbookName(), rootNode.getId(), numbering, -1L).execute();
			} else {
				WmiProperty numbering = new WmiProperty<Boolean>(SHOW_NUMBERING_PROPERTY, true);
				
				WmiExplorerNode rootNode = WmiExplorerNode.nodeFactory(node.getWorkbookName(), WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT);
				new WmiSetWorkbookModelProperty(node.getWorkbookName(), rootNode.getId(), numbering, -1L).execute();
			}
		}

		// Runs even when no view or node was found, so every invocation refreshes the palette.
		WmiWorkbookExplorerCommand.refreshExplorerPalette();
    }

	public int getType() {
        return 1;
    }

    public boolean isSelected() {
       return isNumberingOn();
	}

	/**
	 * Returns false when there is no active view or no explorer node, or when the fetched property
	 * is null or holds a non-Boolean value. Only a stored Boolean is passed through as the result.
	 */
	public static boolean isNumberingOn() {
		boolean showNumbering = false;

		WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
		if (view != null) {
			WmiExplorerNode node = view.getExplorerNode();
			if (node != null) {
				WmiExplorerNode rootNode = WmiExplorerNode.nodeFactory(node.getWorkbookName(), WorkbookModelProtocol.WorkbookModel.ModelType.MPLWB_ROOT);
				
				WmiProperty property = (WmiProperty) ((new WmiGetWorkbookModelProperty(node.getWorkbookName(), rootNode.getId(), SHOW_NUMBERING_PROPERTY, null)).execute());
				if (property != null && property.getValue() instanceof Boolean) {
					showNumbering = (Boolean) property.getValue();
				}
			}
		}

		return showNumbering;
	}

	/**
	 * Unlike the hidden-content toggle, this does not exclude player views. The command is enabled
	 * whenever the active view has an explorer node whose workbook has a registered client.
	 */
	public boolean isEnabled(WmiView view) {
        WmiMathDocumentView currentView = WmiMathDocumentView.getActiveDocumentView();
        if (currentView == null || currentView.getExplorerNode() == null) {
        	return false;
        }

        boolean result = false;
        try {
            WmiWorkbookClient.getInstance(currentView.getExplorerNode().getWorkbookName());
            result = true;
        } catch (WmiWorkbookClient.InstanceNotFoundException e) {
        }

        return result;
    }
}
