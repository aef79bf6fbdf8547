/*
 * Lets the user edit the code attached to one cell of the selected embedded data table component.
 * doCommand reads the table's last-clicked row and column and looks up that cell's existing code
 * in the component's attribute set. It shows that code in a text editor dialog and, if the
 * returned text differs, stores it in the cell-code table. It then writes the attributes back to
 * the model and updates the document. isEnabled offers the command only when a table component is
 * selected and a cell has been clicked.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECTextEditorDialog;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECRTableBrowserView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECRTableSpreadsheet;
import com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JFrame;

public class WmiEditEmbeddedDataTableCode extends WmiCommand {
	public static final String COMMAND_NAME = "EmbeddedDataTableComponentContextMenu.EditCode";
	
	public static final String RESOURCES = "com.tallezo.worksheet.components.resources.Components";

	public WmiEditEmbeddedDataTableCode() {
		super(COMMAND_NAME);
	}
	/**
	 * Lets a subclass reuse this behaviour under a different command name.
	 */
	public WmiEditEmbeddedDataTableCode(String s) {
		super(s);
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathDocumentView docView = getDocumentView(e);
		if (docView != null) {
			WmiEmbeddedComponentView comp = WmiWorksheetEditComponentProperties.getSelectedComponent(docView);
			if (comp instanceof WmiECRTableBrowserView) {
				WmiECRTableBrowserView tableComp = (WmiECRTableBrowserView)comp;
				WmiECRTableBrowserModel model = (WmiECRTableBrowserModel) tableComp.getModel();
				WmiEmbeddedComponentAttributeSet attrSet =
					(WmiEmbeddedComponentAttributeSet)model.getAttributes();
				WmiECRTableSpreadsheet table = tableComp.getTable();
				
				// isEnabled requires both indices to differ from -1, but doCommand does not check
				// them again.
				final int columnIdx = table.getLastColumnClicked();
				final int rowIdx = table.getLastRowClicked();
				
				// Get window.
				WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(docView);
				
				// The frame stays null when no worksheet window is found for the view, and the
				// dialog is then built with a null parent.
				JFrame frame = null;
				if (window != null) {
					frame = window.getFrameWindow();
				}
				
				WmiMathDocumentModel dModel = model.getDocument();
				if (dModel instanceof WmiWorksheetModel) {
				    WmiWorksheetModel wModel = (WmiWorksheetModel) dModel;
				    int kernelID = wModel.getKernelID();
				    // The title shows 1-based indices while the key below is 0-based: row 0,
				    // column 2 gives a title ending "1,3" and the key "0,2".
				    String title = getResource("EmbeddedDataTableComponentContextMenu.EditCode.title") + " " + (rowIdx + 1) + "," + (columnIdx + 1);
				    // Cell code is keyed by "row,column" (zero based)
				    String cellKey = Integer.toString(rowIdx)+","+Integer.toString(columnIdx);
				    String oldCode = getExistingCellCode(attrSet, cellKey);
			
				    WmiECTextEditorDialog dialog = new WmiECTextEditorDialog(frame, oldCode, title, kernelID);
				    String cellCode = dialog.editText();
				    // The cell counts as changed only when the dialog returns non-null text that
				    // differs from the old code; oldCode is never null, so the equals call is
				    // always valid.
				    boolean changed = false;
				    if (cellCode != null) {
					    if (!oldCode.equals(cellCode)) {
						    changed = true;
					    }
				    }
				    if (changed) {
					    Hashtable codeTable = attrSet.getCellCode();
					    // The first cell edited on a component has no table yet, so a new one is
					    // created and installed by setCellCode.
					    if (codeTable == null) {
						    codeTable = new Hashtable();
					    }
					    codeTable.put(cellKey, cellCode);
					    attrSet.setCellCode(codeTable);
					    try {
						    // The attributes are written back before the document update; an
						    // update-access failure is logged and not rethrown, so the command
						    // still ends normally.
						    model.setAttributes(attrSet);
						    dModel.update("");
					    } catch (WmiNoUpdateAccessException e2) {
						    WmiErrorLog.log(e2);
					    }
				    }
				}
			}

		}
	}

	/**
	 * Returns "" when the attribute set is null, when it has no cell-code table, or when the key
	 * has no entry.
	 */
	protected String getExistingCellCode(WmiEmbeddedComponentAttributeSet attrSet, String cellKey) throws WmiNoReadAccessException {
		String retVal = "";
		if (attrSet != null) {
			Hashtable codeTable = attrSet.getCellCode();
			if (codeTable != null) {
				String cellCode = (String) codeTable.get(cellKey); 
				if (cellCode != null) {
					retVal = cellCode;
				} 
			}			
		}
		return retVal;

	}

	protected String getResourcePath() {
		return RESOURCES;
	}

	/**
	 * Returns true only for a document view whose selected component is a table browser with both
	 * a last-clicked row and column that are not -1.
	 */
	public boolean isEnabled(WmiView view) {
		boolean retVal = false;
		if (view instanceof WmiMathDocumentView) {
			WmiEmbeddedComponentView comp = WmiWorksheetEditComponentProperties.getSelectedComponent((WmiMathDocumentView)view);
			if (comp instanceof WmiECRTableBrowserView) {
				WmiECRTableSpreadsheet table = ((WmiECRTableBrowserView)comp).getTable();
				int columnIdx = table.getLastColumnClicked();
				int rowIdx = table.getLastRowClicked();
				if ((rowIdx != -1) && (columnIdx != -1)) {
					retVal = true;
				}
			}
		}
		return retVal;
	}

}
