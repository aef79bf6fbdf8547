package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableAttributeSet;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.WmiExecutionVisitor;
import com.tallezo.worksheet.controller.edit.WmiExecuteGroups;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeExecutionGroupModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class WmiWorksheetEvaluateSelection extends WmiWorksheetEvaluateCommand
{
    static final long serialVersionUID = 0L;


    public static final String COMMAND_NAME = "Evaluate.ExecuteSelection";


    protected WmiWorksheetEvaluateSelection(String commandName)
    {
        super(commandName);
        this.addQueueableCommand("Evaluate.RepeatAutoexecute");
    }


    public WmiWorksheetEvaluateSelection()
    {
        super(COMMAND_NAME);
        this.addQueueableCommand("Evaluate.RepeatAutoexecute");
    }


    /**
     * tableInterval holds {firstRow, lastRow, firstColumn, lastColumn}, inclusive and in row-wise
     * terms. All four must lie within the table, because the matrix is sized from the row and
     * column counts. For a column-ordered table the matrix is transposed. The outer loop then
     * walks columns, so the selected cells run column by column rather than row by row.
     */
    private void executeTableSelection(WmiTableView tableView, int[] tableInterval)
            throws WmiNoReadAccessException
    {
        // the List of WmiExecuteionGroupModels that we need to pass in to the WmiExectueGroupsThread
        ArrayList<WmiExecutionGroupModel> groups = new ArrayList<WmiExecutionGroupModel>();

        // get the table model from the view
        WmiTableModel table = (WmiTableModel) tableView.getModel();

        int rows = table.computeRowCount();
        int columns = table.computeColumnCount();

        // we need to iterate over the table, but in order to that, need to determine the table
        // layout's attribute.  There are two so we get this data from the table set
        WmiAttributeSet attributes = table.getAttributesForRead();
        boolean rowwise = true;
        Object value = attributes.getAttribute("order");
        if(WmiTableAttributeSet.ORDER_OPTIONS[1].equals(value))
        {
            rowwise = false;
        }

        // the rows and columns as well as and matrix index's that we have are relative
        // to the table in row wise order.  so we'll normalize these values so they can be for
        // either ropwise or columnwise
        int height;
        int width;
        int y0;
        int y1;
        int x0;
        int x1;
        if(rowwise)
        {
            height = rows;
            width = columns;
            y0 = tableInterval[0];
            y1 = tableInterval[1];
            x0 = tableInterval[2];
            x1 = tableInterval[3];
        }
        else
        {
            height = columns;
            width = rows;
            y0 = tableInterval[2];
            y1 = tableInterval[3];
            x0 = tableInterval[0];
            x1 = tableInterval[1];
        }

        // now that we have a normalized matrix to represent the table, construct it an iterator
        // through the table and map onto the matrix

        // construct the array
        WmiTableCellModel[][] cells = new WmiTableCellModel[height][];
        for(int i = 0; i < height; i++)
        {
            cells[i] = new WmiTableCellModel[width];
        }

        // iterate over and map
        WmiTableModel.WmiTableCellIterator it = new WmiTableModel.WmiTableCellIterator(table);
        // Positions the iterator never reports stay null and are skipped below.
        while(it.hasNext())
        {

            // extract the cell and indices
            WmiTableModel.WmiTableCellIteratorNode node = it.next();
            WmiTableCellModel cell = node.getCell();
            int column = node.getColumnIndex();
            int row = node.getRowIndex();

            // map the right orientation
            if (rowwise)
            {
                cells[row][column] = cell;
            }
            else
            {
                cells[column][row] = cell;
            }
        }

        // One visitor serves all cells, so groups accumulate in the order the cells are walked.
        WmiExecutionVisitor cellVisitor = new WmiExecutionVisitor();

        // now start walking through the cell matrix and add the groups to the
        // arraylist of groups to run
        for(int i = y0; i <= y1; i++)
        {
            for(int j = x0; j <= x1; j++)
            {
                // just some error protection, null means the cell is empty so don't visit
                WmiTableCellModel cell = cells[i][j];
                if(cell != null)
                {
                    // use the document visitor to extract execution groups from the cell model
                    WmiModelSearcher.visitDepthFirst(cell, cellVisitor);
                }
            }
        }
        groups.addAll(cellVisitor.getExecutionGroups());

        // exeucte the groups and return
        new WmiExecuteGroups(groups, getResource(5)).start();
    }


    /**
     * Start and end are the same model, so at most one group is run. Nothing runs without a marker
     * or a view.
     */
    protected void executePosition(WmiMathDocumentView docView)
    {
        WmiPositionMarker marker = docView.getPositionMarker();
        if (marker != null) {
            WmiView view = marker.getView();
            if (view != null) {
                WmiModel model = view.getModel();
                this.executeSelection(docView, model, model);
            }
        }
    }


    /**
     * A table selection takes the cell-range path. Any other selection is resolved from its start
     * and end models, and both must be non-null.
     */
    protected void executeSelection(WmiMathDocumentView docView, WmiSelection selection) throws WmiInvalidModelInitializationException
    {
        // start by trying to figure out whether we have a table selection here.  If so, we a special routine
        // to collect and call the evaluate cell routine
        WmiTableView table = null;
        int[] tableInterval = null;
        if (selection instanceof WmiWorksheetInterval)
        {
            if (((WmiWorksheetInterval)selection).isTableSelection())
            {
                // extract the only table view we could have gotten
                table = ((WmiWorksheetInterval)selection).getTable();

                // construct the array which will hold the table bounds
                tableInterval = new int[4];

                // extract the bounds
                ((WmiWorksheetInterval)selection).getTableBounds(tableInterval);
            }
        }

        WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
        if (docModel != null) {
            WmiModel startModel = null, endModel = null;

            if (tableInterval != null)
            {
                boolean checkouterror = true;

                boolean ownsWriteLock = WmiModelLock.ownsWriteLock(docModel);
                // If the caller already holds the write lock, no read lock is taken or released.
                // If the read lock cannot be had, nothing runs and nothing is logged.
                if (ownsWriteLock || WmiModelLock.readLock(docModel, true)) {
                    try {
                        this.executeTableSelection(table, tableInterval);
                        checkouterror = false;
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        // if we failed at the read, log it and continue on
                        WmiErrorLog.log(e);
                        checkouterror = true;
                    }
                    finally {
                        if (!ownsWriteLock) {
                            WmiModelLock.readUnlock(docModel);
                        }
                    }


                    // bail out if we get here and haven't hit an error
                    if (!checkouterror)
                    {
                        return;
                    }
                }
            }
            else
            {
                // make sure we get the appropriate begining and end models.  Especiall important for finding
                // the appropriate execution group model if we are in an embedded component.
                startModel = selection.getStartModel();
                endModel = selection.getEndModel();
                if (startModel != null && endModel != null)
                {
                    this.executeSelection(docView, startModel, endModel);
                }
            }
        }
    }


    protected void executeSelection(WmiMathDocumentView docView, WmiModel startModel,
                                    WmiModel endModel)
    {
        List<WmiExecutionGroupModel> groups = null;
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
        boolean ownsWriteLock = WmiModelLock.ownsWriteLock(docModel);
        // Boundaries and groups are resolved under the lock, but execution starts only after the
        // lock is released.
        if (ownsWriteLock || WmiModelLock.readLock(docModel, true)) {
            try {

                // now walk up from the start and end model's to find the ancestor
                // output groups that we really want to start executing from.
                startModel = this.findEnclosingSelectionBoundary(startModel, 1);
                endModel = this.findEnclosingSelectionBoundary(endModel, -1);

                WmiModelPath beginPath = null;
                WmiModelPath endPath = null;

                if (startModel != null && endModel != null)
                {
                    beginPath = new WmiModelPath(startModel);
                    endPath = new WmiModelPath(endModel);

                    if(endPath.compareTo(beginPath) < 0)
                    {
                        // selection start falls after the end, so it is not evaluatable
                        startModel = endModel = null;
                    }
                }

                if (startModel != null && endModel != null)
                {
                    groups = processSelection(docView.getModel(), startModel, endModel);
                }
            }
            catch (WmiNoReadAccessException e)
            {
                WmiErrorLog.log(e);
            }
            finally
            {
                if (!ownsWriteLock)
                {
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }

        // groups stays null when the lock is unavailable, reading fails, a boundary is not found,
        // or the ends are reversed.
        if (groups != null)
        {
            // special case where the selection is from the middle of a group and ends in the middle of the same group.
            // This comes from double clicking within a +-collapsed execution group.
            if ((groups.size() == 2) && (groups.get(0) == groups.get(1)))
            {
                groups.remove(1);
            }

            // special case where the selection is only of one group for expedence once
            if (groups.size() == 1)
            {
                // we only have one group, so we just pass it to the execution utils for execution
                WmiExecutionUtils.executeWithLock(groups.get(0), 1, true);
            }
            else
            {
                // execute the array of groups that we found on the thread
                new WmiExecuteGroups(groups, getResource(5)).start();
            }
        }
    }


    /**
     * For the given model, find the enclosing selection boundary which
     * is either a WmiExecutionGroupModel or a WmiPresentationBlockModel
     * @param model
     */
    private WmiModel findEnclosingSelectionBoundary(WmiModel model, int bias)
            throws WmiNoReadAccessException
    {
        WmiModel result = null;


        // A presentation block or an execution group is kept as is. Any other model uses its
        // nearest execution-group ancestor. The model must be non-null.
        if ( model.getTag() == WmiWorksheetTag.PRESENTATION_BLOCK)
        {
            result = model;
        }
        else if( model.getTag() != WmiWorksheetTag.EXECUTION_GROUP )
        {
            // find the appropriate ancestor rather than model, this is important to handle embedded
            // components correctly for various exotic selections.
            result = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
        }
        else
        {
            result = model;
        }

        // Code-editor groups are never redirected, even when collapsed. The ancestor search starts
        // from the original model, not from the group.
        if (result instanceof WmiExecutionGroupModel &&
            !(result instanceof WmiECCodeExecutionGroupModel) &&
            !((WmiExecutionGroupModel) result).isExpanded())
        {
            // if the enclosing execution group model is a collapsed group model (and not one of the
            // groups in an EcCodeEditorModel) then use the enclosing collapsed group model (which we'll find below).
            // If there is no enclosing collapsed model, then result will be null.
            result = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
        }

        // if result is a presentation block, we instead direct to the first execution group found either
        // under or before it, depending on the incoming bias.
        if (result != null && result.getTag() == WmiWorksheetTag.PRESENTATION_BLOCK)
        {
            // A positive bias takes the first group inside the block; otherwise the search runs
            // backward, from the end of the block.
            if (bias > 0)
            {
                result = WmiModelSearcher.findFirstDescendantForward(result, WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
            }
            else
            {
                result = WmiModelSearcher.findFirstDescendantBackward(result, WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
            }
        }


        // This is reached when the model has no group ancestor or the block holds no group. The
        // search then moves through document order in the bias direction. Text lying between
        // groups therefore widens to the next group for the start and the previous group for the
        // end. The result is still null if no group exists in that direction.
        if( result == null )
        {
            // nothing found as an ancestor - so get the document model and search iterative from the model
            WmiMathDocumentModel docModel = model.getDocument();
            if (bias > 0)
            {
                result = WmiModelSearcher.findNextDescendantTraversalOrderForwards(docModel, model, WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
            }
            else
            {
                result = WmiModelSearcher.findNextDescendantTraversalOrderBackwards(docModel, model, WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
            }

        }

        return result;
    }


    // the tags the main loop of process selection is looking for using a matchAny*
    private static final WmiModelTag[] FIND_TAGS = {
        WmiWorksheetTag.EXECUTION_GROUP,
        WmiWorksheetTag.CODEEDITOR_EXECGROUP,
        WmiModelTag.TABLE
    };


    /**
     * Find all the execution groups in between the enclosing execution groups which we have found, inclusive, and
     * build a list of the execution groups that we need to execute.
     *
     * @param startGroup   - first group to include
     * @param finishGroup  - last group to include
     */
    private List<WmiExecutionGroupModel> processSelection(WmiModel doc,
                                                          WmiModel startGroup, WmiModel finishGroup)
            throws WmiNoReadAccessException
    {
        WmiModel next = null;
        WmiModelPath nextPath = null;

        WmiModelPath end = new WmiModelPath(finishGroup);

        ArrayList<WmiExecutionGroupModel> result = new ArrayList<WmiExecutionGroupModel>();

        // since we'll start at the begining of the first execution group, it must be included - prime
        // the pump so to speak
        if (startGroup instanceof WmiExecutionGroupModel)
        {
            result.add((WmiExecutionGroupModel)startGroup);
        }
        else if (startGroup instanceof WmiTableModel)
        {
            this.processTable(result, startGroup);
        }

        next = WmiModelSearcher.findNextDescendantForwards(doc, startGroup, WmiModelSearcher.matchAnyModelTag(FIND_TAGS));
        if (next != null)
        {
            nextPath = new WmiModelPath(next);
        }

        // The loop stops at the first match not strictly before finishGroup, so finishGroup itself
        // is added only once, below.
        while (next != null &&
                nextPath != null &&
                nextPath.compareTo( end ) < 0)
        {
            if( next instanceof WmiExecutionGroupModel )
            {
                result.add((WmiExecutionGroupModel)next);
            }
            else
            {
                this.processTable(result, next);
            }

            next = WmiModelSearcher.findNextDescendantForwards(doc, next, WmiModelSearcher.matchAnyModelTag(FIND_TAGS));
            nextPath = new WmiModelPath(next);
        }

        // now add the the last guy to the list
        if (finishGroup instanceof WmiExecutionGroupModel)
        {
            result.add((WmiExecutionGroupModel)finishGroup);
        }
        else if (finishGroup instanceof WmiTableModel)
        {
            this.processTable(result, finishGroup);
        }

        return result;
    }


    /**
     * Build the execution groups out of the table model
     * @param result
     * @param next
     */
    private void processTable(ArrayList<WmiExecutionGroupModel> result, WmiModel next)
            throws WmiNoReadAccessException
    {
        // Every group the visitor reaches under the model is appended, in visit order.
        WmiExecutionVisitor visitor = new WmiExecutionVisitor();
        WmiModelSearcher.visitDepthFirst(next, visitor);
        result.addAll(visitor.getExecutionGroups());
    }


    /**
     * Responds to a execute selection request from the menu/UI/whatever.
     * If the document has a selection, then the the method finds the endpoints of the
     * selection and executes all execution groups between them.  If there is 
     * no such selection, then the method executes a specific group determined by the 
     * position marker.
     * 
     * @param evt  the event that initiated this command
     * 
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
     @Override
     public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException
     {
         WmiMathDocumentView docView = this.getDocumentView(evt);

         // make sure we have a doc view
         if (docView != null)
         {
             WmiSelection selection = docView.getSelection();

             if (selection != null)
             {
                 try {
                     // make sure the interval is valid and get some models to start with
                     this.executeSelection(docView, selection);
                     // The change event follows only the selection path. The position path instead
                     // calls doPostEvaluate, and only on worksheet views.
                     WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(docView, 10));
                 }
                 catch (WmiInvalidModelInitializationException iniE)
                 {
                     // log the error, that's all we can do
                     WmiErrorLog.log(iniE);
                 }
             }
             else
             {
                 this.executePosition(docView);

                 if (docView instanceof WmiWorksheetView)
                 {
                     WmiExecutionUtils.doPostEvaluate((WmiWorksheetView)docView);
                 }
             }
         }
         else
         {
             // no doc view stated that we had the focus - we'd better send out a pretty annoying beep.
             Toolkit.getDefaultToolkit().beep();
         }
     }


     @Override
     public boolean isEnabled(WmiView view)
     {
         // Only the document's presence and executability are checked. Whether a run is in
         // progress is not considered here.
         return (view != null &&
                 view.getModel() != null &&
                 view.getModel().getDocument() != null &&
                 view.getModel().getDocument().isExecutable()
         );
     }
}
