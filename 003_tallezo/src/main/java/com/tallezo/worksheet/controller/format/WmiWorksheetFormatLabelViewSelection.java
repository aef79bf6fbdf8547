/*
 * Sets or clears the "drawlabel" attribute on every execution group touched by the current
 * worksheet selection, and reports whether the first such group draws its label. Two parallel
 * paths split on isTableSelection: table selections walk the rows and cells inside the selection
 * bounds, and ordinary ranges walk groups in document order between the groups at the two ends.
 * The find methods only read, stopping at the first group to compute the checked state, while the
 * apply methods write through setLabelDrawn and OR together whether anything changed.
 * performAction inverts the checked state, applies it, then commits one edit and repaints, or
 * beeps when nothing changed.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.application.WorksheetManagerApi;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.GroupElement;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetFormatLabelViewSelection extends WmiWorksheetFormatCommand {


    public WmiWorksheetFormatLabelViewSelection() {
        super("Format.Label.Selection");
    }

    /**
     * Lets subclasses reuse this logic under their own command name.
     */
    public WmiWorksheetFormatLabelViewSelection(String commandName) {
        super(commandName);
    }

    /**
     * Available only when the view is a worksheet view whose document view has an active
     * selection; a null view or another view type gives false.
     */
    public boolean isViewAvailable(WmiView view) {
        boolean activeView = false;
        WmiMathDocumentView documentView = null;
        WmiSelection activeSelection = null;
        if (view != null) {
            documentView = view.getDocumentView();

            if (view instanceof WmiWorksheetView) {
                activeSelection = ((WmiWorksheetView) documentView).getSelection();
            }

            if (activeSelection != null) {
                activeView = true;
            }
        }

        return activeView;
    }

    public int getStatus() {
        return 1;
    }

    /**
     * Enabled state follows the front worksheet window's view, requiring both a selection and a
     * drawn label on its first group; a missing manager, window or view leaves it false.
     */
    public boolean isEnabled() {
        boolean isChecked = false;
        WorksheetApplication app = WorksheetApplication.getInstance();
        WorksheetManagerApi worksheetManager = app.getWorksheetManager();
        if (worksheetManager != null) {
            WorksheetWindow currentWindow = worksheetManager.getFrontWindow();
            if (currentWindow != null) {
                WmiWorksheetView activeView = currentWindow.getWorksheetView();
                if (activeView != null) {
                    isChecked = isViewAvailable(activeView) && isSelectionChecked(activeView);
                }
            }
        }

        return isChecked;
    }

    /**
     * Reads "drawlabel" from the first group found for the selection, so "true" gives true while
     * "false" or a missing attribute gives false; selections that are not worksheet intervals are
     * never checked.
     */
    public boolean isSelectionChecked(WmiMathDocumentView documentView) {
        boolean checked = false;
        WorksheetModel worksheet = (documentView == null) ? null : (WorksheetModel) documentView.getModel();

        if (worksheet != null) {
            WmiSelection selection = documentView.getSelection();

            if (selection instanceof WmiWorksheetInterval) {
                // If the read lock is not acquired the lookup is skipped and the result stays
                // false.
                if (ModelLock.acquireRead(worksheet, false)) {
                    try {
                        GroupElement group = findLabelForSelection(worksheet, (WmiWorksheetInterval) selection);
                        if (group != null) {
                            String drawLabel = (String) group.getAttributes().getAttribute("drawlabel");
                            if (drawLabel != null) {
                                checked = drawLabel.equals("true");
                            }

                        }
                    } catch (NoReadAccessException e) {
                        ExceptionDialog.report(e);
                    } finally {
                        ModelLock.releaseRead(worksheet);
                    }
                }
            }
        }

        return (checked);
    }

    /**
     * Chooses the table or range lookup under a read lock of its own, taken apart from any lock
     * the caller holds; returns null if that lock is not acquired or no group is found.
     */
    private GroupElement findLabelForSelection(WorksheetModel worksheet, WmiWorksheetInterval selection) {
        GroupElement group = null;
        if (ModelLock.acquireRead(worksheet, false)) {
            try {
                if (selection.isTableSelection()) {
                    group = findLabelInTable(selection);
                } else {
                    group = findLabelInInterval(selection);
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseRead(worksheet);
            }
        }

        return group;
    }

    /**
     * getTableBounds fills rowsColumns as first row, last row, first column, last column, and when
     * it returns false the result stays null.
     */
    private GroupElement findLabelInTable(WmiWorksheetInterval selection) throws NoReadAccessException {
        GroupElement group = null;
        int[] rowsColumns = new int[4];

        if (selection.getTableBounds(rowsColumns)) {
            WmiTableView table = selection.getTable();
            int count = table.getChildCount();

            int firstColumn = rowsColumns[2];
            int lastColumn = rowsColumns[3];

            int firstRow = rowsColumns[0];
            int lastRow = rowsColumns[1];

            // Rows are matched by their own row index, inclusive at both ends, so bounds 1 to 2
            // skip row 0; the first group found ends the scan.
            for (int cnt = 0; cnt < count; cnt++) {
                WmiView child = table.getChild(cnt);
                if (child instanceof WmiTableRowView) {
                    WmiTableRowView row = (WmiTableRowView) child;
                    int rowIndex = row.getRow();
                    if (rowIndex >= firstRow && rowIndex <= lastRow) {
                        group = findLabelInRow(row, firstColumn, lastColumn);
                        if (group != null) {
                            break;
                        }
                    }
                }
            }
        }

        return group;
    }

    private GroupElement findLabelInRow(WmiTableRowView row, int firstColumn, int lastColumn) throws NoReadAccessException {
        GroupElement group = null;
        int count = row.getChildCount();

        for (int cnt = 0; cnt < count; cnt++) {
            // Each child of a row view is cast to a cell view, and cells outside the inclusive
            // column range are skipped.
            WmiTableCellView cell = (WmiTableCellView) row.getChild(cnt);

            int columnIndex = cell.getColumnIndex();
            if (columnIndex >= firstColumn && columnIndex <= lastColumn) {
                group = findLabelInCell((TableCell) cell.getModel());
                if (group != null) {
                    break;
                }
            }
        }

        return group;
    }

    private GroupElement findLabelInCell(TableCell cell) throws NoReadAccessException {
        GroupElement group = null;

        if (cell != null) {
            // findNextWithTag searches from the cell model for the first node tagged GROUP.
            group = (GroupElement) MathTreeUtils.findNextWithTag(cell, ModelType.GROUP);
        }

        return group;
    }

    /**
     * Only the start of the interval decides the checked state: the group enclosing the start
     * node, or else the next group after it.
     */
    private GroupElement findLabelInInterval(WmiWorksheetInterval selection) throws NoReadAccessException {
        GroupElement group = null;

        ModelNode[] modelNodes = new ModelNode[2];
        int[] offsets = new int[2];

        // getModelInterval fills the start and end nodes and their offsets; only modelNodes[0] is
        // used here.
        selection.getModelInterval(modelNodes, offsets);

        group = findEndLabel(modelNodes[0]);

        return group;
    }

    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiView view = getViewFromEvent(e);
        boolean applied = false;

        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            WmiSelection selection = null;

            if (view instanceof WmiWorksheetView) {
                selection = documentView.getSelection();
            }

            // The target value is the inverse of the current checked state, so when the first
            // group draws no label the whole selection is switched to drawing labels.
            if (selection != null) {
                applied = applyLabelToSelection(documentView, selection, !isSelectionChecked(documentView));
            }

            if (applied) {
                try {
                    // One applyEdit commits every attribute change made by the walk, and the view
                    // is then forced to repaint.
                    documentView.getModel().applyEdit(getEditName(5));
                    documentView.forceRepaint();
                } catch (NoUpdateAccessException ex) {
                    ExceptionDialog.report(ex);
                }
            } else {
                // The beep signals that there was no selection or that no group was changed.
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                toolkit.beep();
            }
        }
    }

    /**
     * Casts the selection to a worksheet interval to choose between the table walk and the range
     * walk.
     */
    private boolean applyLabelToSelection(WmiMathDocumentView view, WmiSelection selection, boolean apply) throws NoReadAccessException, NoWriteAccessException {
        boolean applied = false;
        int lastColumn = 0;
        if (((WmiWorksheetInterval) selection).isTableSelection()) {
            applied = applyLabelToTable((WmiWorksheetInterval) selection, apply);
        } else {
            applied = applyLabelToRange(selection, apply);
        }
        return applied;
    }

    /**
     * Unlike findLabelInTable, this does not stop at the first match: every row within the
     * inclusive bounds is visited and the results are ORed, so applied is true if any cell
     * changed.
     */
    private boolean applyLabelToTable(WmiWorksheetInterval selection, boolean apply) throws NoReadAccessException, NoWriteAccessException {
        boolean applied = false;
        int[] rowsColumns = new int[4];

        if (selection.getTableBounds(rowsColumns)) {
            WmiTableView table = selection.getTable();
            int count = table.getChildCount();
            int lastRow = 0;

            int firstColumn = rowsColumns[2];
            int lastColumn = rowsColumns[3];

            int firstRow = rowsColumns[0];
            lastRow = rowsColumns[1];

            for (int cnt = 0; cnt < count; cnt++) {
                WmiView child = table.getChild(cnt);
                if (child instanceof WmiTableRowView) {
                    WmiTableRowView row = (WmiTableRowView) child;
                    int rowIndex = row.getRow();
                    if (rowIndex >= firstRow && rowIndex <= lastRow) {
                        // Only apply the label if the row is contained within the selection.
                        applied |= applyLabelToRow(row, firstColumn, lastColumn, apply);
                    }
                }
            }
        }

        return applied;
    }

    private boolean applyLabelToRow(WmiTableRowView row, int firstColumn, int lastColumn, boolean apply) throws NoReadAccessException, NoWriteAccessException {
        boolean applied = false;
        int count = row.getChildCount();

        for (int cnt = 0; cnt < count; cnt++) {
            WmiTableCellView cell = (WmiTableCellView) row.getChild(cnt);

            int columnIndex = cell.getColumnIndex();
            if (columnIndex >= firstColumn && columnIndex <= lastColumn) {
                // Only apply the label if the cell contained within the selection.
                applied |= applyLabelToCell((TableCell) cell.getModel(), apply);
            }
        }

        return applied;
    }

    /**
     * Visits every group in the cell in order: the first from findNextWithTag, then each following
     * one found within the cell, until none remain.
     */
    private boolean applyLabelToCell(TableCell cell, boolean apply) throws NoReadAccessException, NoWriteAccessException {
        boolean applied = false;

        GroupElement group = (GroupElement) MathTreeUtils.findNextWithTag(cell, ModelType.GROUP);
        while (group != null) {
            applied |= setLabelDrawn(group, apply);
            group = (GroupElement) MathTreeUtils.findNextWithTagWithin(cell, group, ModelType.GROUP);
        }

        return applied;
    }

    /**
     * Replaces the group's attributes with a copy whose "drawlabel" is "true" or "false"; it
     * returns false only when no attribute copy is available, and a group already in the requested
     * state still counts as changed.
     */
    protected boolean setLabelDrawn(GroupElement group, boolean drawn) throws NoReadAccessException, NoWriteAccessException {
        boolean changed = false;
        AttributeSet3 oldAttrs = null;

        oldAttrs = group.getAttributesCopy();
        if (oldAttrs != null) {
            oldAttrs.setValue("drawlabel", Boolean.toString(drawn));
            group.setAttributes(oldAttrs);
            changed = true;
        }

        return changed;
    }

    /**
     * Apply the drawlabel attribute to all of the labels encompassed by the range.
     *
     * @return Whether any label was changed.
     */
    private boolean applyLabelToRange(WmiSelection selection, boolean apply) throws NoReadAccessException, NoWriteAccessException {
        boolean applied = false;
        ModelNode[] modelNodes = new ModelNode[2];
        int[] offsets = new int[2];

        selection.getModelInterval(modelNodes, offsets);

        // The start group is the group enclosing the start node, or else the next group after it;
        // with no such group nothing is changed.
        GroupElement startLabel = findEndLabel(modelNodes[0]);
        if (startLabel != null) {
            applied |= setLabelDrawn(startLabel, apply);

            // The end group is the group enclosing the end node, or else the nearest group before
            // it.
            GroupElement endLabel = findStartLabel(modelNodes[1]);

            // The walk runs only when the end group lies strictly after the start group in
            // document order; when both ends fall in one group, that group was already set above.
            if (endLabel != null && isBefore(startLabel, endLabel)) {
                // Move through the groups until the end point is met.
                DocumentModel model = modelNodes[0].getDocument();

                GroupElement group = (GroupElement) MathTreeUtils.findNextWithTagWithin(model, startLabel, ModelType.GROUP);
                // Groups strictly between the ends are set in the loop and the end group after it;
                // e.g. with start G1 and end G4 the loop visits G2 and G3, then G4 is set, and the
                // loop also stops if no further group exists.
                while (group != null && !group.equals(endLabel)) {
                    applied |= setLabelDrawn(group, apply);
                    group = (GroupElement) MathTreeUtils.findNextWithTagWithin(model, group, ModelType.GROUP);
                }

                applied |= setLabelDrawn(endLabel, apply);
            }
        }

        return applied;
    }

    /**
     * Looks backward: the group enclosing the given node, or else the previous group in the
     * document.
     */
    private GroupElement findStartLabel(ModelNode leafContent) throws NoReadAccessException {
        GroupElement startLabel = null;
        ModelNode group = MathTreeUtils.findAncestorWithTag(leafContent, ModelType.GROUP);

        if (group == null) {
            group = MathTreeUtils.findPreviousWithTagWithin(leafContent.getDocument(), leafContent, ModelType.GROUP);
        }

        startLabel = (GroupElement) group;

        return startLabel;
    }

    private boolean isBefore(GroupElement startLabel, GroupElement endLabel) throws NoReadAccessException {
        // NodePath comparison orders the two groups by their position in the document tree; a
        // negative result means startLabel comes first.
        return new NodePath(startLabel).compareTo(new NodePath(endLabel)) < 0;
    }

    /**
     * Looks forward: the group enclosing the given node, or else the next group in the document.
     */
    private GroupElement findEndLabel(ModelNode startContent) throws NoReadAccessException {
        GroupElement endLabel = null;
        ModelNode group = MathTreeUtils.findAncestorWithTag(startContent, ModelType.GROUP);

        if (group == null) {
            group = MathTreeUtils.findNextWithTagWithin(startContent.getDocument(), startContent, ModelType.GROUP);
        }

        endLabel = (GroupElement) group;

        return endLabel;
    }
}
