/*
 * Toggles the "drawlabel" attribute of execution groups for the View.Label command. performAction
 * picks one of three paths. When the source is the worksheet view and it has a selection, a table
 * selection goes row by row and cell by cell, toggling every group inside each cell. Any other
 * selection toggles the groups from the start of the selection through the end, in document order.
 * With no such selection, only the group at the source is toggled. A single edit is then applied
 * and the view repainted, or the command beeps if nothing changed. canExecute and isSelected query
 * the group at the source while holding a read lock.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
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
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.GroupElement;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetViewLabel extends WmiWorksheetViewCommand {
    public WmiWorksheetViewLabel() {
        super("View.Label");
    }

    /**
     * The selection is cast to WmiWorksheetInterval, so a selection of any other type throws
     * ClassCastException here. Whether it is a table selection decides between the cell path and
     * the linear range path.
     */
    private boolean toggleLabelInSelection(WmiMathDocumentView worksheetView, WmiSelection selection)
            throws NoReadAccessException, NoWriteAccessException {
        boolean modelChanged = false;
        WmiWorksheetInterval interval = (WmiWorksheetInterval) selection;
        if (interval.isTableSelection()) {
            modelChanged = toggleLabelInTable(interval);
        } else {
            modelChanged = toggleLabelInSelectionRange(interval);
        }
        return modelChanged;
    }

    private boolean toggleLabelInTable(WmiWorksheetInterval interval) throws NoReadAccessException, NoWriteAccessException {
        boolean modelChanged = false;
        // getTableBounds fills the array as top row, bottom row, left column, right column, as the
        // reads below show, and all four bounds are inclusive. For example, {1, 2, 0, 0} toggles
        // column 0 of rows 1 and 2.
        int bounds[] = new int[4];
        if (interval.getTableBounds(bounds)) {
            // We have a table range, so let's toggle available labels within that range
            WmiTableView tableView = interval.getTable();
            int rowCount = tableView.getChildCount();
            int left = bounds[2], right = bounds[3];
            int top = bounds[0], bottom = bounds[1];
            // Rows are matched by the row number the view reports, not by child index, and
            // children that are not row views are skipped.
            for (int i = 0; i < rowCount; ++i) {
                WmiView child = tableView.getChild(i);
                if (child instanceof WmiTableRowView) {
                    WmiTableRowView rowView = ((WmiTableRowView) child);
                    int row = rowView.getRow();
                    if (row >= top && row <= bottom) {
                        // In range for labels, so do toggle
                        modelChanged |= toggleLabelInRow(rowView, left, right);
                    }
                }
            }
        }
        return modelChanged;
    }

    private boolean toggleLabelInRow(WmiTableRowView row, int startCol, int endCol)
            throws NoReadAccessException, NoWriteAccessException {
        boolean modelChanged = false;
        int columns = row.getChildCount();
        // Every child of a row view is cast to WmiTableCellView. A cell is kept when its column
        // index lies in the inclusive range [startCol, endCol].
        for (int i = 0; i < columns; ++i) {
            WmiTableCellView cellView = (WmiTableCellView) row.getChild(i);
            int col = cellView.getColumnIndex();
            if (col >= startCol && col <= endCol) {
                // In range for labels, so do toggle
                TableCell model = (TableCell) cellView.getModel();
                modelChanged |= toggleLabelInCellModel(model);
            }
        }
        return modelChanged;
    }

    private boolean toggleLabelInCellModel(TableCell cellModel) throws NoReadAccessException, NoWriteAccessException {
        boolean modelChanged = false;
        // The first group is found from the cell itself, and each later search is bounded by the
        // cell, so the walk never leaves it. Nested groups inside the cell are each toggled.
        GroupElement model = (GroupElement) MathTreeUtils.findNextWithTag(cellModel, ModelType.GROUP);
        while (model != null) {
            modelChanged |= toggleDrawLabel(model);
            model = (GroupElement) MathTreeUtils.findNextWithTagWithin(cellModel, model, ModelType.GROUP);
        }
        return modelChanged;
    }

    private boolean toggleLabelInSelectionRange(WmiSelection selection) throws NoReadAccessException, NoWriteAccessException {
        boolean modelChanged = false;
        ModelNode range[] = new ModelNode[2];
        int offsets[] = new int[2];
        // Element 0 of each array describes the start of the selection and element 1 the end.
        selection.getModelInterval(range, offsets);
        // Toggle the group at the start of the selection, then every group up to the end
        GroupElement start = findLabelAtOrBefore(range[0]);
        if (start != null) {
            // This search only makes sense if our initial search was successful
            GroupElement end = findLabelAtOrAfter(range[1]);
            // Nothing is toggled when no group lies between the two ends of the selection
            if (end != null && !isBefore(end, start)) {
            // When start and end are the same group it is toggled once here, and the walk below is
            // skipped because isBefore is false for equal paths.
            modelChanged |= toggleDrawLabel(start);
            if (isBefore(start, end)) {
                // Only walk the groups when the end group comes after the start group
                DocumentModel doc = range[0].getOwner();
                // The walk goes forward in document order from start and stops on reaching end.
                // end is toggled after the loop, so it is toggled exactly once.
                GroupElement group = (GroupElement) MathTreeUtils.findNextWithTagWithin(doc, start, ModelType.GROUP);
                while (group != null && !group.equals(end)) {
                    // Toggle all the groups between the start and end point
                    modelChanged |= toggleDrawLabel(group);
                    group = (GroupElement) MathTreeUtils.findNextWithTagWithin(doc, group, ModelType.GROUP);
                }
                // Handle the last one
                modelChanged |= toggleDrawLabel(end);
            }
            }
        }
        return modelChanged;
    }

    private boolean isBefore(GroupElement start, GroupElement end) throws NoReadAccessException {
        // Document order comes from comparing node paths. The test is strict, so the same group is
        // never "before" itself.
        return new NodePath(start).compareTo(new NodePath(end)) < 0;
    }

    private GroupElement findLabelAtOrBefore(ModelNode startingNode) throws NoReadAccessException {
        GroupElement label = null;
        // When no group encloses the node, the search falls back to the next group within the
        // owning document. The result is null if neither search finds one.
        ModelNode endNode = MathTreeUtils.findAncestorWithTag(startingNode, ModelType.GROUP);
        if (endNode == null) {
            // Not inside a group, so use the next group in the document
            ModelNode child = startingNode;
            DocumentModel doc = (DocumentModel) child.getOwner();
            endNode = MathTreeUtils.findNextWithTagWithin(doc, child, ModelType.GROUP);
        }
        label = (GroupElement) endNode;
        return label;
    }

    private GroupElement findLabelAtOrAfter(ModelNode endingNode) throws NoReadAccessException {
        GroupElement label = null;
        // This mirrors findLabelAtOrBefore but searches backward for the previous group when no
        // group encloses the node.
        ModelNode startNode = MathTreeUtils.findAncestorWithTag(endingNode, ModelType.GROUP);
        if (startNode == null) {
            // Not inside a group, so use the previous group in the document
            ModelNode child = endingNode;
            DocumentModel doc = (DocumentModel) child.getOwner();
            startNode = MathTreeUtils.findPreviousWithTagWithin(doc, child, ModelType.GROUP);
        }
        label = (GroupElement) startNode;
        return label;
    }

    private boolean toggleDrawLabel(GroupElement label) throws NoReadAccessException, NoWriteAccessException {
        boolean modelChanged = false;
        AttributeSet3 attrSet = null;
        Boolean currentValue = null;
        attrSet = label.getAttributesCopy();
        // The attribute is stored as a string. A missing value, or any value other than "true",
        // counts as false, so the first toggle on an unset group writes "true".
        String temp = (String) attrSet.getValue("drawlabel");
        boolean drawLabel = false;
        if (null != temp) {
            drawLabel = temp.equals("true");
        }
        if (attrSet != null) {
            attrSet.setValue("drawlabel", Boolean.toString(!drawLabel));
            // The modified copy is written back with setAttributes, and then the group is
            // refreshed.
            label.setAttributes(attrSet);
            label.refresh();
            modelChanged = true;
        }
        return modelChanged;
    }

    /**
     * For the given WmiView, the ancestor group is found and its draw-label state is toggled.
     * If the view is null or there is no group in its heirachy nothing will happen.
     **/
    public void performAction(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        // If there is no source view, nothing is attempted and the command falls through to the
        // beep.
        WmiView selectedView = findSourceView(ae);
        boolean modelChanged = false;
        if (selectedView != null) {
            WmiSelection sel = null;
            WmiMathDocumentView worksheetView = selectedView.getDocumentView();
            // Only when the source is the worksheet view itself is its selection used. Any other
            // source view toggles just the group found at that view.
            if (selectedView instanceof WmiWorksheetView) {
                sel = worksheetView.getSelection();
            }
            if (sel != null) {
                modelChanged = toggleLabelInSelection(worksheetView, sel);
            } else {
                GroupElement model = (GroupElement) WmiViewUtil.findModelAtSource(selectedView, ModelType.GROUP);
                if (model != null) {
                    modelChanged = toggleDrawLabel(model);
                }
            }
            if (modelChanged) {
                try {
                    // One edit is applied after all the toggles. An update-access failure is shown
                    // in a dialog rather than thrown to the caller.
                    worksheetView.getModel().applyEdit(createEdit(5));
                    worksheetView.forceRepaint();
                } catch (NoUpdateAccessException e) {
                    ExceptionDialog.report(e);
                }
            }
        }
        // if the model did not change, beep
        if (!modelChanged) {
            // The beep covers three cases: no source view, no group found, or no group toggled.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    @Override
    public int getCommandType() {
        return 1;
    }

    public boolean canExecute(WmiView view) {
        boolean canExecute = false;
        if (view != null) {
            DocumentModel docModel = view.getModel().getOwner();
            // If the read lock is not granted, canExecute stays false.
            if (ModelLock.acquireRead(docModel, false)) {
                try {
                    GroupElement model = (GroupElement) WmiViewUtil.findModelAtSource(view, ModelType.GROUP);
                    canExecute = (model != null);
                } catch (NoReadAccessException ex) {
                } finally {
                    // The lock is released in finally, so it is freed even when the lookup throws.
                    ModelLock.releaseRead(docModel);
                }
            }
        }
        return canExecute;
    }

    public boolean isEnabledForActiveView() {
        return canExecute(WmiWorksheetView.getActiveDocumentView());
    }

    public boolean isSelected(WmiMathDocumentView worksheetView) {
        boolean labelVisible = false;
        if (worksheetView != null) {
            WmiView selectedView = worksheetView;
            // Here the view's own model is cast to DocumentModel, whereas canExecute reads the
            // owner of the view's model.
            DocumentModel docModel = (DocumentModel) selectedView.getModel();
            if (ModelLock.acquireRead(docModel, false)) {
                try {
                    GroupElement model = (GroupElement) WmiViewUtil.findModelAtSource(selectedView, ModelType.GROUP);
                    if (model != null) {
                        // The checked state is the draw-label flag of the group at the source
                        // view. It is false when there is no view, no lock, no group, or a read
                        // failure.
                        labelVisible = model.isDrawLabel();
                    }
                } catch (NoReadAccessException ex) {
                } finally {
                    ModelLock.releaseRead(docModel);
                }
            }
        }
        return labelVisible;
    }

}
