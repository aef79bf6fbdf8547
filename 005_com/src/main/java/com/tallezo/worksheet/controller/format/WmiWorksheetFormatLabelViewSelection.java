/*
 * Sets or clears the "drawlabel" attribute on every execution group covered by a worksheet
 * selection. The current state comes from the selection's first group: for a table selection, the
 * first group inside the table bounds; otherwise, the group enclosing or following the selection
 * start. isSelected reports whether that group's drawlabel is "true", and doCommand writes the
 * negation to all covered groups. Table selections are walked row by row and cell by cell within
 * the bounds, searching each cell depth-first. Other selections walk forward in document order
 * from the start group to the finish group. If any group is written, doCommand updates the model
 * and repaints; otherwise it beeps.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiWorksheetFormatLabelViewSelection extends WmiWorksheetFormatCommand {

    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "Format.Label.Selection";

    public WmiWorksheetFormatLabelViewSelection() {
        super(COMMAND_NAME);
    }

    /**
     * Lets subclasses such as the execution-group label command reuse this update logic under
     * their own command key.
     */
    public WmiWorksheetFormatLabelViewSelection(String key) {
        super(key);
    }

    /**
     * The command is enabled only when the view is a WmiWorksheetView whose document view has a
     * non-null selection.
     */
    public boolean isEnabled(WmiView view) {
        WmiMathDocumentView docView = null;
        WmiSelection selection = null;
        boolean result = false;

        if (view != null) {
            docView = view.getDocumentView();
            if (view instanceof WmiWorksheetView) {
                selection = ((WmiWorksheetView)docView).getSelection();
            }

            if (selection != null) {
                result = true;
            }
        }

        return result;
    }

    public int getType() {
        return 1;
    }

    /**
     * Resolves the active worksheet view through the application singleton. Any missing link in
     * that chain, or a disabled command, gives false without reading the model.
     */
    public boolean isSelected() {
        boolean result = false;

        WmiWorksheetManager worksheetMgr = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow activeWindow = worksheetMgr != null ? worksheetMgr.getActiveWindow() : null;
        WmiWorksheetView activeView = activeWindow != null ? activeWindow.getWorksheetView() : null;
        if (activeView != null) {
            if (isEnabled(activeView)) {
                result = isSelected(activeView);
            }
        }

        return result;
    }

    /**
     * Only WmiWorksheetInterval selections are inspected; other selection types give false. Only
     * the first group decides the result, so in a mixed selection whose first group has "false"
     * this returns false, and doCommand then turns labels on for every group.
     */
    public boolean isSelected(WmiMathDocumentView docView) {
        boolean result = false;

        WmiWorksheetModel doc = docView != null ? (WmiWorksheetModel)docView.getModel() : null;
        WmiSelection selection = docView != null ? docView.getSelection() : null;
        WmiExecutionGroupModel groupModel = null;
        if (selection instanceof WmiWorksheetInterval) {
            if (WmiModelLock.readLock(doc, false)) {
                try {
                    groupModel = getFirstGroup(doc, (WmiWorksheetInterval)selection);
                    if (groupModel != null) {
                        String attribValue = (String)groupModel.getAttributesForRead().getAttribute("drawlabel");
                        if (attribValue != null) {
                            result = attribValue.equals("true");
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(doc);
                }
            }
        }

        return result;
    }

    /**
     * Chooses the table search or the ordinary search. A read-access failure is logged and yields
     * null.
     */
    private WmiExecutionGroupModel getFirstGroup(WmiWorksheetModel doc, WmiWorksheetInterval interval) {
        WmiExecutionGroupModel result = null;

        if (WmiModelLock.readLock(doc, false)) {
            try {
                if (interval.isTableSelection()) {
                    result = findFirstGroupInTable(interval);
                } else {
                    result = findFirstGroupInIntervalSelection(interval);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(doc);
            }
        }

        return result;
    }

    /**
     * cellBounds is filled as [start row, end row, start column, end column], and both ends are
     * inclusive. For example, {1, 2, 0, 0} examines rows 1 and 2 in column 0 only. If
     * getTableBounds returns false, the result is null.
     */
    private WmiExecutionGroupModel findFirstGroupInTable(WmiWorksheetInterval interval) throws WmiNoReadAccessException {
        WmiExecutionGroupModel result = null;

        int[] cellBounds = new int[4];
        if (interval.getTableBounds(cellBounds)) {
            WmiTableView tableView = interval.getTable();
            int nRows = tableView.getChildCount();

            int startColumn = cellBounds[2];
            int endColumn = cellBounds[3];
            int startRow = cellBounds[0];
            int endRow = cellBounds[1];

            // The loop walks the child views and filters on the row index each row reports, rather
            // than indexing rows directly, and it skips children that are not row views. The first
            // row that yields a group ends the search.
            for (int r = 0; r < nRows; r++) {
                WmiView rowView = tableView.getChild(r);
                if (rowView instanceof WmiTableRowView) {
                    WmiTableRowView row = (WmiTableRowView)rowView;
                    int rowIndex = row.getRow();
                    if (rowIndex >= startRow && rowIndex <= endRow) {
                        if ((result = findFirstGroupInTableRow(row, startColumn, endColumn)) != null) {
                            break; // found one. done.
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Columns are matched by each cell's own column index, with inclusive bounds.
     */
    private WmiExecutionGroupModel findFirstGroupInTableRow(WmiTableRowView row, int startCol, int endCol) throws WmiNoReadAccessException {
        WmiExecutionGroupModel result = null;

        int count = row.getChildCount();
        for (int index = 0; index < count; index++) {
            WmiTableCellView cell = (WmiTableCellView)row.getChild(index);
            int colIndex = cell.getColumnIndex();
            if (colIndex >= startCol && colIndex <= endCol) {
                if ((result = findFirstGroupInTableCell((WmiTableCellModel)cell.getModel())) != null) {
                    break; // found one.
                }
            }
        }

        return result;
    }

    /**
     * A null cell model gives null. Otherwise the result is the first descendant, in forward
     * order, tagged EXECUTION_GROUP.
     */
    private WmiExecutionGroupModel findFirstGroupInTableCell(WmiTableCellModel cell) throws WmiNoReadAccessException {
        WmiExecutionGroupModel result = null;

        if (cell != null) {
            result =
                (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantForward(
                    cell, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        }

        return result;
    }

    /**
     * For a non-table selection, the first group is the start group, found the same way as when
     * updating.
     */
    private WmiExecutionGroupModel findFirstGroupInIntervalSelection(WmiWorksheetInterval interval) throws WmiNoReadAccessException {
        return getStartGroup(interval.getStartModel());
    }

    /**
     * A null view does nothing at all. A non-worksheet view, a missing selection, or no group
     * written all lead to a beep.
     */
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiView view = getView(evt);

        boolean selectionIsGood = false;

        if (view != null) {
            WmiSelection selection = null;
            WmiMathDocumentView docView = view.getDocumentView();
            if (view instanceof WmiWorksheetView) {
                selection = docView.getSelection();
            }

            if (selection != null) {
                selectionIsGood = updateSelection(docView, selection, !isSelected(docView));
            }

            if (selectionIsGood) {
                try {
                    // update runs once, after every attribute change has been made, so all groups
                    // change in a single model update.
                    docView.getModel().update(getResource(5));
                    docView.forceRepaint();
                }
                catch (WmiNoUpdateAccessException ex) {
                    WmiErrorLog.log(ex);
                }
            }
            else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    /**
     * Dispatches on the table flag of the interval. The boolean result tells whether at least one
     * group was written.
     */
    private boolean updateSelection(WmiMathDocumentView docView, WmiSelection selection, boolean drawLabel)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean result = false;

        if (((WmiWorksheetInterval)selection).isTableSelection()) {
            result = updateTableCellSelection((WmiWorksheetInterval)selection, drawLabel);
        }
        else {
            result = updateViewPathSelection(selection, drawLabel);
        }

        return result;
    }

    /**
     * Unlike the first-group search, this visits every row inside the bounds and does not stop
     * early.
     */
    private boolean updateTableCellSelection(WmiWorksheetInterval interval, boolean drawLabel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean result = false;
        int[] cellBounds = new int[4];
        if (interval.getTableBounds(cellBounds)) {
            WmiTableView tableView = interval.getTable();
            int nRows = tableView.getChildCount();

            int startColumn = cellBounds[2];
            int endColumn = cellBounds[3];
            int startRow = cellBounds[0];
            int endRow = cellBounds[1];

            for (int r = 0; r < nRows; r++) {
                WmiView rowView = tableView.getChild(r);
                if (rowView instanceof WmiTableRowView) {
                    WmiTableRowView row = (WmiTableRowView)rowView;
                    int rowIndex = row.getRow();
                    if (rowIndex >= startRow && rowIndex <= endRow) {
                        // The non-short-circuit |= keeps calling updateTableRow after result
                        // becomes true; || would skip the remaining rows.
                        result |= updateTableRow(row, startColumn, endColumn, drawLabel);
                    }
                }
            }
        }

        return result;
    }

    private boolean updateTableRow(WmiTableRowView row, int startCol, int endCol, boolean drawLabel)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean result = false;

        int count = row.getChildCount();
        for (int index = 0; index < count; index++) {
            WmiTableCellView cell = (WmiTableCellView)row.getChild(index);
            int colIndex = cell.getColumnIndex();
            if (colIndex >= startCol && colIndex <= endCol) {
                result |= updateTableCell((WmiTableCellModel)cell.getModel(), drawLabel);
            }
        }

        return result;
    }

    /**
     * Every EXECUTION_GROUP model found depth-first under the cell is written, including groups
     * nested inside other groups.
     */
    private boolean updateTableCell(WmiTableCellModel cell, boolean drawLabel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean result = false;

        for (WmiModel groupModel :
            WmiModelSearcher.searchDepthFirstForward(cell, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP))) {

            result |= updateExecutionGroup((WmiExecutionGroupModel)groupModel, drawLabel);
        }

        return result;
    }

    /**
     * Protected so the execution-group subclass can write a single group. It takes the attribute
     * set, adds drawlabel as the string "true" or "false" (matching the equals("true") reads), and
     * stores the set back with addAttributes. It returns false only when getAttributes returns
     * null.
     */
    protected boolean updateExecutionGroup(WmiExecutionGroupModel groupModel, boolean drawLabel)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean result = false;

        WmiAttributeSet attribs = null;
        attribs = groupModel.getAttributes();
        if (attribs != null) {
            attribs.addAttribute("drawlabel", Boolean.toString(drawLabel));
            groupModel.addAttributes(attribs);
            result = true;
        }

        return result;
    }

    private boolean updateViewPathSelection(WmiSelection selection, boolean drawLabel)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean result = false;

        // The start group is written even when no finish group exists.
        WmiExecutionGroupModel groupModel = getStartGroup(selection.getStartModel());
        if (groupModel != null) {
            result |= updateExecutionGroup(groupModel, drawLabel);

            WmiExecutionGroupModel finishGroup = getFinishGroup(selection.getEndModel());
            // The compare result is 0 when start and finish are the same group, so that group is
            // written only once. When the finish group comes before the start, only the start is
            // changed.
            if (finishGroup != null && startLessThanFinish(groupModel, finishGroup)) {
                WmiMathDocumentModel doc = selection.getStartModel().getDocument();
                WmiModelMatchCondition matchGroups = WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP);

                groupModel =
                    (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(doc, groupModel, matchGroups);
                // The walk stops on reaching finishGroup, or at null if the document runs out.
                // finishGroup is then written once after the loop.
                while (groupModel != null && !groupModel.equals(finishGroup)) {
                    result |= updateExecutionGroup(groupModel, drawLabel);
                    groupModel =
                        (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(doc, groupModel, matchGroups);
                }

                result |= updateExecutionGroup(finishGroup, drawLabel);
            }
        }

        return result;
    }

    /**
     * Uses the group that encloses the end model, or else the nearest group before it found by
     * searching backwards. For example, a selection ending in text between two groups finishes at
     * the earlier group.
     */
    private WmiExecutionGroupModel getFinishGroup(WmiModel model) throws WmiNoReadAccessException {
        WmiModel finishModel = null;

        finishModel =
            WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        if (finishModel == null) {
            finishModel =
                WmiModelSearcher.findNextDescendantBackwards(model.getDocument(), model, WmiModelSearcher
                    .matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        }

        return (WmiExecutionGroupModel)finishModel;
    }

    /**
     * Compares positions in the document tree; a negative result means the start group comes
     * first.
     */
    private boolean startLessThanFinish(WmiExecutionGroupModel groupModel, WmiExecutionGroupModel finishGroup)
        throws WmiNoReadAccessException {
        return (new WmiModelPath(groupModel).compareTo(new WmiModelPath(finishGroup)) < 0);
    }

    /**
     * Uses the group that encloses the model, or else the next group after it found by searching
     * forwards. This mirrors getFinishGroup.
     */
    private WmiExecutionGroupModel getStartGroup(WmiModel model) throws WmiNoReadAccessException {
        WmiModel modelAt = null;

        modelAt =
            WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        if (modelAt == null) {
            modelAt =
                WmiModelSearcher.findNextDescendantForwards(model.getDocument(), model, WmiModelSearcher
                    .matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        }

        return (WmiExecutionGroupModel)modelAt;
    }

}
