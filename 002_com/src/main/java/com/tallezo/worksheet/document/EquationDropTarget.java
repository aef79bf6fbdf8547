/*
 * Handles drops onto a worksheet equation shown in a pane. The drop method records the target
 * equation, starts a "Move" edit for move actions, and runs dropContents. It always reports the
 * result back to the drop event. dropContents reads the transfer as a string and finds the layout
 * box under the drop point. If that box is not the root, the string is merged into the equation
 * with DagModifier and printed again. The string is then either sent through InsertGroup to an
 * OUTPUT element found from the equation's start offset, or passed to the Equation Tools toolbar.
 */
package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.DagModifier;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.edit.DataTransferCommand;
import com.tallezo.worksheet.command.insert.InsertGroup;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;

import javax.swing.text.Element;
import javax.swing.text.Position;

public class EquationDropTarget {

    WorksheetPane pane = null;
    /**
     * Set by each drop and read by findTargetBox and dropContents; dispose clears it.
     */
    EquationView.WorksheetEquation worksheetEquation = null;
    private DropTarget dropTarget;
    /**
     * Updated by checkTransferType on dragEnter.
     */
    private boolean acceptableType;
    private int dragStart = -1;
    private int dragEnd = -1;
    private WorksheetPane dragPane = null;
    private long dropTime = 0;
    private long dragTime = 0;
    private boolean compoundSelection = false;
    private boolean targetBoxFound = false;

    public EquationDropTarget(WorksheetPane pane) {
        this.pane = pane;
    }

	public void dispose() {
		worksheetEquation = null;
		pane = null;
		if (dropTarget != null) {
			dropTarget.setComponent(null);
			dropTarget = null;
		}
	}

    public void dragExit(DropTargetEvent dte) {
        // A null event always takes the branch that hides the pane's caret.
        dragUnderFeedback(null,false);
    }
    public void dragEnter(DropTargetDragEvent dtde) {
        checkTransferType(dtde);
    }
    public void drop(DropTargetDropEvent dtde, EquationView.WorksheetEquation equation) {
        worksheetEquation = equation;
        final Transferable transferable = dtde.getTransferable();
        boolean dropSuccessful = false;
        boolean successfulFlag = true;
        try {
            // Only move actions open a "Move" edit on the pane; copies insert without one.
            if (dtde.getDropAction() == DnDConstants.ACTION_MOVE) {
                pane.startEdit("Move");
            }
            successfulFlag = true;
            dropSuccessful = dropContents(transferable, dtde.getLocation());
        } catch (Exception exception) {
            dropSuccessful = false;
            successfulFlag = false;
        } finally {
            // dropComplete is called in every case, with false when dropContents throws.
            dtde.dropComplete(dropSuccessful);
        }
        return;
    }

	/**
	 * Returns null when no equation has been recorded yet, which makes dropContents do nothing.
	 */
	private LayoutBox findTargetBox(Point point) {
		LayoutBox root = null;
		if (worksheetEquation != null) {
			// The hit test starts from the displayed layout box of the equation.
			LayoutBox currentRoot = worksheetEquation.getLayoutBox().getDisplayLayoutBox();
			root = worksheetEquation.findTargetBox(currentRoot, (int) point.getX(), (int) point.getY());
		}
		return root;
	}

    public void dragOver(java.awt.dnd.DropTargetDragEvent e) {
        dragUnderFeedback(e,false);
    } 
    /**
     * Both callers in this class pass false, so drag over and drag exit hide the caret rather than
     * highlight a box.
     */
    protected void dragUnderFeedback(DropTargetDragEvent event, boolean panPerformed) {
        if (event != null && panPerformed) {
            worksheetEquation.dragOverHiliteBoxAtPoint(event.getLocation());
        } else {
            pane.getCaret().setVisible(false);
        }
    }
    public void dropActionChanged(DropTargetDragEvent event) {

    }

	private String mutableOutput() {
		String mutableOutput = (String)worksheetEquation.getParentView().getElement().getAttributes().getAttribute("input-equation");
		return mutableOutput;
	}

    // Determine if the data object being dragged is of the supported CompoundSelectionFlavor or
    // if it is of acceptable type (String)
    protected void checkTransferType(DropTargetDragEvent dtde) {
        // The native flavor leaves compoundSelection as it was; the other two cases clear it.
        if (dtde.isDataFlavorSupported(DataTransferCommand.NATIVE_FLAVOR)) {
            acceptableType = true;
        } else if (dtde.isDataFlavorSupported(DataFlavor.stringFlavor)) {
            acceptableType = true;
            compoundSelection = false;
        } else {
            acceptableType = false;
            compoundSelection = false;
        }
    }

    protected boolean dropContents(Transferable dragContents,
                                   Point dropPoint) {
        boolean returnStatus = false;

		WorksheetTag worksheetTag = WorksheetTag.OUTPUT;
        Element outputElement = worksheetEquation.getParentView().getElement();
        // Searches for an OUTPUT element starting at the equation's own start offset, with forward
        // bias.
        Element editElement = ((WorksheetDocument)pane.getDocument()).findElement(worksheetTag, outputElement.getStartOffset(), Position.Bias.Forward);
        LayoutBox currentRoot = worksheetEquation.getLayoutBox();
        WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
		// UPDATE THE DOCUMENT 
		Dag dag = null;

		// Reset so that nothing from an earlier drop carries over.
		targetBoxFound = false;
		LayoutBox targetBox = findTargetBox(dropPoint);
        // If there is no root or no box under the point, nothing is inserted and false is
        // returned.
        if (currentRoot != null && targetBox != null) {
			Object dragData = null;
			// GET DATA FROM THE TRANSFERABLE AS A STRING
			try {
				// The data is always read as stringFlavor, whatever flavor was accepted on entry;
				// a failure here ends the drop with false.
				dragData = dragContents.getTransferData(DataFlavor.stringFlavor);
			} catch (Exception e) {
				return false;
			}
			
			String stringDragData = (String)dragData;
            // DAG CREATION OR MODIFICATION
            try {
				// A drop on the root itself skips DagModifier and inserts the dragged string
				// unchanged.
				if (targetBox != currentRoot) { 
					dag = DagModifier.modify(currentRoot, targetBox, stringDragData, doc.getKernelID(), 42);
				}
                if (dag != null) {
                    stringDragData = DagBuilder.lPrint(dag);
                }
			} catch (Exception e) {
				return false; // because the modify has failed 
			}
	
	        if (editElement != null) {
				// This path leaves returnStatus false.
				InsertGroup.insertAndExecuteGroupWithInput(editElement, stringDragData);
	        } else {
				EquationToolBar eqToolBar = null;
				ContextToolBarManager toolBarMgr = pane.getContextToolBarManager();
				if (toolBarMgr != null){
					eqToolBar = (EquationToolBar)toolBarMgr.getContextBar("Equation Tools");
				} 
				if (eqToolBar != null){
					// Only this toolbar path sets the value returned for the drop.
					returnStatus = eqToolBar.updateInputStandardMath(outputElement, stringDragData, worksheetEquation.getParentView(), false, false);
				}
			}
        }
        return returnStatus;
    }

}
