package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.model.WmiModelSearch;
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
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

/**
 * Command for toggling on and off the display of automatically
 * generated labels for Maple commands.
 */
public class WmiWorksheetViewLabel extends WmiWorksheetViewCommand
{

    private static final long serialVersionUID = 0;

    /**
     * {@link WmiCommandEx} name
     */
    public static final String COMMAND_NAME = "View.Label";

    /**
     * Constructor
     */
    public WmiWorksheetViewLabel()
    {
        super(COMMAND_NAME);
    }

    /**
     * Update models in the user selected region
     *
     * @param docView the document view
     * @param selection the user selection
     *
     * @return true if a model or models were updated, false otherwise
     *
     */
    private boolean updateSelection(WmiMathDocumentView docView, WmiSelection selection)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean wasUpdated = false;
        // The cast assumes a worksheet interval; doCommand only reads the selection when the
        // source is a WmiWorksheetView. A table selection toggles the groups in the selected
        // cells, and any other selection toggles the groups between its two ends.
        if (((WmiWorksheetInterval)selection).isTableSelection())
        {
            wasUpdated = updateTableCellSelection((WmiWorksheetInterval)selection);
        }
        else
        {
            wasUpdated = updateViewPathSelection(selection);
        }
        return wasUpdated;
    }

    /**
     * Update models in the table cell selection in the selected table
     *
     * @param selection user selection
     *
     * @return true if a model or models were updated, false otherwise
     */
    private boolean updateTableCellSelection(WmiWorksheetInterval selection)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean wasUpdated = false;
        // Filled as [startRow, finishRow, startCol, finishCol]. A false return means there is no
        // cell range, so nothing is updated.
        int tableBounds[] = new int[4];
        if (selection.getTableBounds(tableBounds))
        {
            WmiTableView table = selection.getTable();
            int rowCount = table.getChildCount();

            int startCol = tableBounds[2];
            int finishCol = tableBounds[3];
            int startRow = tableBounds[0];
            int finishRow = tableBounds[1];
            // Rows are matched on getRow(), not on child index, and children that are not row
            // views are skipped.
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++)
            {
                WmiView child = table.getChild(rowIndex);
                if (child instanceof WmiTableRowView)
                {
                    WmiTableRowView row = (WmiTableRowView)child;
                    int rowNumber = row.getRow();
                    // Both bounds are inclusive. For example, rows 1 to 2 update rows 1 and 2.
                    if (rowNumber >= startRow && rowNumber <= finishRow)
                    {
                        // Once any row reports a change, the result stays true.
                        wasUpdated |= updateTableRow(row, startCol, finishCol);
                    }
                }
            }
        }
        return wasUpdated;
    }

    /**
     * Update models in the selected table columns
     *
     * @param row the table row
     * @param startCol the initial selected column
     * @param finishCol the final selected column
     *
     * @return true if a model or models were updated, false otherwise
     */
    private boolean updateTableRow(WmiTableRowView row,
                                   int startCol,
                                   int finishCol)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean wasUpdated = false;
        int colCount = row.getChildCount();
        for (int colIndex = 0; colIndex < colCount; colIndex++)
        {
            // Unlike the row loop, every child of a row is cast to a cell view without a type
            // check.
            WmiTableCellView cellView = (WmiTableCellView)row.getChild(colIndex);
            int colNumber = cellView.getColumnIndex();
            if (colNumber >= startCol && colNumber <= finishCol)
            {
                WmiTableCellModel cell = (WmiTableCellModel)cellView.getModel();
                wasUpdated |= updateTableCell(cell);
            }
        }
        return wasUpdated;
    }

    /**
     * Update the execution group models in the selected table cell
     *
     * @param tableCell the selected table cell
     *
     * @return true if a model or models were updated, false otherwise
     */
    private boolean updateTableCell(WmiTableCellModel tableCell)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean wasUpdated = false;
        WmiModelSearch groups = WmiModelSearcher.searchDepthFirstForward(
            tableCell, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        // Each group flips its own state, so groups that start out mixed stay mixed after the
        // toggle.
        for (Iterator iter = groups.iterator(); iter.hasNext(); )
        {
            WmiExecutionGroupModel group = (WmiExecutionGroupModel)iter.next();
            wasUpdated |= updateExecutionGroup(group);
        }
        return wasUpdated;
    }

    /**
     * Update the execution groups in the selected path
     *
     * @param selection the user selection
     *
     * @return true if a model or models were updated, false otherwise
     */
    private boolean updateViewPathSelection(WmiSelection selection)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean wasUpdated = false;
        WmiModel startModel = selection.getStartModel();
        // The start is the group enclosing the start model or, failing that, the next group after
        // it in the document.
        WmiExecutionGroupModel start = getStartGroup(startModel);
        WmiModel endModel = selection.getEndModel();
        WmiExecutionGroupModel finish = (start != null) ? getFinishGroup(endModel) : null;
        // Nothing is toggled when no group lies within the selection: then there is no finish
        // group, or it comes before the start group.
        if (finish != null && !startLessThanFinish(finish, start))
        {
            // The start group is toggled even when the loop below does not run.
            wasUpdated |= updateExecutionGroup(start);

            // The comparison is strict. When both ends fall in one group the paths are equal, so
            // that group is toggled once rather than twice, which would flip it back.
            if (startLessThanFinish(start, finish))
            {
                WmiMathDocumentModel document = startModel.getDocument();
                WmiModelMatchCondition executionGroupCondition =
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP);

                // Get the next execution group in the document after the start group
                WmiExecutionGroupModel nextGroup = (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(
                    document, start, executionGroupCondition);

                // update execution groups between the start and finish nodes
                while (nextGroup != null && !nextGroup.equals(finish))
                {
                    // The loop stops before finish, and finish is toggled once after the loop. If
                    // the search runs out first, finish is still toggled.
                    wasUpdated |= updateExecutionGroup(nextGroup);
                    nextGroup = (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(
                        document, nextGroup, executionGroupCondition);
                }
                wasUpdated |= updateExecutionGroup(finish);
            }
        }
        return wasUpdated;
    }

    /**
     * Check if start is less than finish in other words, is start further up the document than finish
     *
     * @param start the node representing the user's starting selection
     * @param finish the node representing the user's ending selection
     *
     * @return true if start is less than finish, false otherwise
     */
    private boolean startLessThanFinish(WmiExecutionGroupModel start,
                                        WmiExecutionGroupModel finish)
        throws WmiNoReadAccessException
    {
        WmiModelPath startPath = new WmiModelPath(start);
        WmiModelPath finishPath = new WmiModelPath(finish);
        // Paths compare in document order, so the result does not depend on nesting depth.
        return (startPath.compareTo(finishPath) < 0);
    }

    /**
     * Get the closest ancestor execution group for a model
     *
     * @param model the model used as a starting point for the search
     *
     * @return the closest ancestor execution group for the model,
     * the closest forward descendants execution group if there is no ancestory,
     * null if there is no execution group
     */
    private WmiExecutionGroupModel getStartGroup(WmiModel model)
        throws WmiNoReadAccessException
    {
        WmiExecutionGroupModel startGroup = null;
        WmiModelMatchCondition executionGroupCondition =
            WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP);

        // An enclosing group takes priority over the forward search.
        startGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(
            model, executionGroupCondition);

        // Return the closest following execution group in the document
        if (startGroup == null)
        {
            // A selection starting outside any group snaps forward to the next group.
            startGroup = (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantForwards(
                    model.getDocument(), model, executionGroupCondition);
        }
        return startGroup;
    }

    /**
     * Get the closest ancestor execution group for a model
     *
     * @param model the model used as a starting point for the search
     *
     * @return the closest ancestor execution group for the model,
     * the closest backward descendants execution group if there is no ancestory,
     * null if there is no execution group
     */
    private WmiExecutionGroupModel getFinishGroup(WmiModel model)
        throws WmiNoReadAccessException
    {
        WmiExecutionGroupModel finishGroup = null;

        finishGroup = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(
            model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));

        // Return the closest preceding execution group in the document
        if (finishGroup == null)
        {
            // A selection ending outside any group snaps back to the previous group, so both ends
            // move inward.
            finishGroup = (WmiExecutionGroupModel)WmiModelSearcher.findNextDescendantBackwards(
                    model.getDocument(), model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
        }
        return finishGroup;
    }

     /**
      * Update the selected execution group models label visibility
      *
      * @param model the selected execution group
      *
      * @return true if a model or models were updated, false otherwise
      */
     private boolean updateExecutionGroup(WmiExecutionGroupModel model)
         throws WmiNoReadAccessException, WmiNoWriteAccessException
     {
         boolean wasUpdated = false;
         WmiAttributeSet groupAttr = model.getAttributes();
         String drawLabelString = (String)groupAttr.getAttribute("drawlabel");
         boolean drawLabelBool = false;
         if (null != drawLabelString)
         {
             // A missing value, or any value other than "true", counts as false. For example, an
             // absent value becomes "true", and "true" becomes "false".
             drawLabelBool = drawLabelString.equals("true");
         }

         if (groupAttr != null)
         {
             groupAttr.addAttribute("drawlabel", Boolean.toString(!drawLabelBool));
             model.addAttributes(groupAttr);

             // clear the cached label
             model.clearDisplayedLabel();

             // Every group that reaches this point counts as updated, whatever its previous value.
             wasUpdated = true;
         }
         return wasUpdated;
     }

    public void doCommand(ActionEvent actionEvent)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Any view is accepted as the source, so a source inside a group works even when it is not
        // the document view.
        WmiView source = getView(actionEvent);
        boolean wasUpdated = false;
        if (source != null)
        {
            WmiSelection selection = null;
            WmiMathDocumentView docView = source.getDocumentView();
            // Only worksheet views supply the document selection. For other sources the selection
            // stays null and the group at the source is toggled.
            if (source instanceof WmiWorksheetView)
            {
                selection = docView.getSelection();
            }
            if (selection != null)
            {
                wasUpdated = updateSelection(docView, selection);
            }
            else
            {
                WmiExecutionGroupModel model =
                    (WmiExecutionGroupModel)WmiViewUtil.findModelAtSource(source, WmiWorksheetTag.EXECUTION_GROUP);
                if (model != null)
                {
                    wasUpdated = updateExecutionGroup(model);
                }
            }

            if (wasUpdated)
            {
                try
                {
                    // One model update and one repaint after all toggles. A failed update is only
                    // logged.
                    docView.getModel().update(getResource(5));
                    docView.forceRepaint();
                }
                catch(WmiNoUpdateAccessException ex)
                {
                    // We are just updating the display.
                    WmiErrorLog.log(ex);
                }
            }
        }

        // Also beeps when there is no source view or nothing was toggled.
        if (!wasUpdated)
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public int getType()
    {
        return 1;
    }

    public boolean isEnabled(WmiView view)
    {
        boolean isEnabled = false;
        if (view != null)
        {
            WmiMathDocumentModel document = view.getModel().getDocument();
            // If the read lock is not obtained, the command reports disabled instead of searching
            // without a lock.
            if (WmiModelLock.readLock(document, false))
            {
                try
                {
                    // Enabled only when the view's position lies inside an execution group.
                    isEnabled = (WmiExecutionGroupModel)WmiViewUtil.findModelAtSource(
                        view, WmiWorksheetTag.EXECUTION_GROUP) != null;
                }
                catch(WmiNoReadAccessException ex)
                {
                    // Disabled
                }
                finally
                {
                    // Unlocked in finally, so a read-access failure still releases the lock.
                    WmiModelLock.readUnlock(document);
                }
            }
       }
        return isEnabled;
    }

    public boolean isSelected()
    {
        // Uses the active document view; when there is none, the result is false.
        return isSelected(WmiWorksheetView.getActiveDocumentView());
    }

    public boolean isSelected(WmiMathDocumentView docView)
    {
        boolean isSelected = false;
        if (docView != null)
        {
            WmiModel docModel = docView.getModel();
            if (WmiModelLock.readLock(docModel, false))
            {
                try
                {
                    WmiExecutionGroupModel group =
                        (WmiExecutionGroupModel) WmiViewUtil.findModelAtSource(docView, WmiWorksheetTag.EXECUTION_GROUP);
                    if (group != null)
                    {
                        // The checked state follows the group's showLabel(), not the drawlabel
                        // attribute string itself.
                        isSelected = group.showLabel();
                    }
                }
                catch(WmiNoReadAccessException ex)
                {
                    // The model is not selected
                }
                finally
                {
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }
        return isSelected;
    }
}
