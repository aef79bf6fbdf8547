/*
 * Runs the execution groups covered by the current selection or caret in a worksheet view.
 * doCommand chooses one of three paths. A table-cell selection goes to executeTableSelection,
 * which maps the selected rectangle onto the table's traversal order. A range selection has its
 * ends widened by findEnclosingSelectionBoundary and its groups collected by processSelection.
 * With no selection, the caret's model is used as both ends of a range. Groups are collected under
 * a document read lock, or under the write lock the caller already holds; a single group is then
 * executed directly and several groups on a WmiExecuteGroups thread.
 */
package com.tallezo.worksheet.controller.edit;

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
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class WmiWorksheetEditExecuteSelection extends WmiWorksheetEditCommand
{
    static final long serialVersionUID = 0;

    public static final String COMMAND_NAME = "Edit.Execute.ExecuteSelection";

    /**
     * Tags of the models that processSelection steps through between the two selection ends:
     * ordinary and code-editor execution groups, and tables, whose nested groups are then gathered
     * by processTable.
     */
    private static final WmiModelTag[] FIND_TAGS = { WmiWorksheetTag.EXECUTION_GROUP,
                                             WmiWorksheetTag.CODEEDITOR_EXECGROUP,
                                             WmiModelTag.TABLE };

    protected WmiWorksheetEditExecuteSelection(String commandString)
    {
        super(commandString);
        // Both constructors register "Edit.Execute.RepeatAutoexecute" as a queueable command, so a
        // subclass that passes its own command string gets the same registration.
        this.addQueueableCommand("Edit.Execute.RepeatAutoexecute");
    }

    public WmiWorksheetEditExecuteSelection()
    {
        super(COMMAND_NAME);
        this.addQueueableCommand("Edit.Execute.RepeatAutoexecute");
    }

    /**
     * Execute a table selection
     *
     * @param tableView
     * @param bounds
     * @throws WmiNoReadAccessException
     */
    private void executeTableSelection(WmiTableView tableView, int [] bounds) throws WmiNoReadAccessException
    {
        ArrayList groups = new ArrayList();
        // rowsFirst stays true unless the table's "order" attribute equals the second entry of
        // ORDER_OPTIONS; it decides whether the cell array below is indexed [row][col] or
        // [col][row].
        boolean rowsFirst = true;

        // get all the table cells
        WmiTableModel tableModel = (WmiTableModel)tableView.getModel();
        int rows = tableModel.computeRowCount();
        int columns = tableModel.computeColumnCount();

        // set up the order that we traverse
        WmiAttributeSet attributes = tableModel.getAttributesForRead();
        Object val = attributes.getAttribute("order");
        if (WmiTableAttributeSet.ORDER_OPTIONS[1].equals(val)) {
            rowsFirst = false;
        }

        int traverseOuter;
        int traverseInner;
        int startOuter;
        int endOuter;
        int startInner;
        int endInner;

        // set up for actual traversal. This lets us get the order
        // right when pulling out table cells into a multi-dim array
        if(rowsFirst) {
            traverseOuter = rows;
            traverseInner = columns;
            startOuter = bounds[0];
            endOuter = bounds[1];
            startInner = bounds[2];
            endInner = bounds[3];
        } else {
            traverseOuter = columns;
            traverseInner = rows;
            startOuter = bounds[2];
            endOuter = bounds[3];
            startInner = bounds[0];
            endInner = bounds[1];
        }

        // Set up to hold the table cells
        WmiTableCellModel [][] tableArray = new WmiTableCellModel[traverseOuter][];
        for(int ii = 0; ii < traverseOuter; ii++) {
            tableArray[ii] = new WmiTableCellModel[traverseInner];
        }

        // traverse the whole table linearly
        WmiTableModel.WmiTableCellIterator cellIter = new WmiTableModel.WmiTableCellIterator(tableModel);
        while(cellIter.hasNext()) {
            WmiTableModel.WmiTableCellIteratorNode node = cellIter.next();
            WmiTableCellModel cellModel = node.getCell();
            int col = node.getColumnIndex();
            int row = node.getRowIndex();

            // stick them in the array
            if(rowsFirst)
                tableArray[row][col] = cellModel;
            else
                tableArray[col][row] = cellModel;
        }

        WmiExecutionVisitor executionVisitor = new WmiExecutionVisitor();

        // Cells are visited in the table's traversal order, so the visitor collects execution
        // groups in that order. Example: with rows first and bounds {0,1,2,2}, cell (0,2) is
        // visited before cell (1,2).
        for (int ii = startOuter; ii <= endOuter; ii++) {
            for (int jj = startInner; jj <= endInner; jj++) {
                WmiTableCellModel cellModel = tableArray[ii][jj];
                if (cellModel != null) {
                    WmiModelSearcher.visitDepthFirst(cellModel, executionVisitor);
                }
            }
        }

        // start() is called while the caller's lock is still held, but the groups then execute on
        // the new thread and this method returns without waiting for them.
        groups.addAll(executionVisitor.getExecutionGroups());

        (new WmiExecuteGroups(groups, this.getResource(5))).start();

    }

    /**
     * Changes caret in page view into an execution range
     *
     * @param docView The document view in which the executions take place
     */
    protected void executePosition(WmiMathDocumentView docView)
    {
        WmiPositionMarker positionMarker = docView.getPositionMarker();
        // With no position marker, or no view under it, nothing runs; otherwise the caret's model
        // is passed as both range ends, and findEnclosingSelectionBoundary widens each end to an
        // execution group.
        if (positionMarker != null) {
            WmiView v = positionMarker.getView();
            if (v != null) {
                WmiModel m = v.getModel();
                executeSelection(docView, m, m);
            }
        }
    }

    /**
     * Walks every label model under selectionStartModel in forward order and looks up the
     * execution group each label names. Each group that has a "redirect-target" attribute is
     * collected and has that attribute cleared, so a second call does not report it again. Returns
     * null when no group qualifies; an access exception is logged, ends the walk, and whatever was
     * collected so far is returned.
     */
    protected ArrayList<WmiExecutionGroupModel> fetchRedirectedLabels(WmiModel selectionStartModel)
    {
        ArrayList<WmiExecutionGroupModel> redirectingGroups = null;

        // A write lock is needed because matching groups are modified; finally releases it even
        // after a logged exception.
        WmiModelLock.writeLock(selectionStartModel, true);
        try {
            WmiLabelModel labelModel = (WmiLabelModel)WmiModelSearcher.findFirstDescendantForward(selectionStartModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.LABEL));

            while (labelModel != null) {
                String label = labelModel.getExecutionGroupLabel();
                // Precondition: selectionStartModel's document must be a WmiWorksheetModel, or
                // this cast throws.
                WmiWorksheetModel worksheetModel = (WmiWorksheetModel)selectionStartModel.getDocument();
                WmiExecutionGroupModel group = worksheetModel.getExecutionGroup(label);
                if (group != null) {
                    WmiAttributeSet attributes = group.getAttributesForRead();
                    Object redirectedLabel = attributes.getAttribute("redirect-target");
                    if (redirectedLabel != null) {
                        // This group has a redirected label, so add it to the list that will be returned.
                        group.addAttribute("redirect-target", null);
                        if (redirectingGroups == null) {
                            redirectingGroups = new ArrayList<WmiExecutionGroupModel>();
                        }

                        redirectingGroups.add(group);
                    }
                }
                // The search is bounded by selectionStartModel, so the loop ends once no further
                // label lies under it.
                labelModel = (WmiLabelModel)WmiModelSearcher.findNextDescendantTraversalOrderForwards(selectionStartModel, labelModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.LABEL));
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.writeUnlock(selectionStartModel);
        }

        return redirectingGroups;
    }

    protected void executeSelection(WmiMathDocumentView docView, WmiSelection selection) throws WmiInvalidModelInitializationException
    {
        WmiTableView tableView = null;
        int [] bounds = null;
        // Only a WmiWorksheetInterval that reports a table selection takes the table path; in
        // every other case bounds stays null, and that selects the range branch below.
        if (selection instanceof WmiWorksheetInterval && ((WmiWorksheetInterval)selection).isTableSelection()) {
            tableView = ((WmiWorksheetInterval)selection).getTable();
            bounds = new int[4];
            ((WmiWorksheetInterval)selection).getTableBounds(bounds);
        }

        WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();

        if (docModel != null) {

            if (bounds != null) {
                // we have a special selection
                boolean weGotTheLock = WmiModelLock.ownsWriteLock(docModel);
                if (weGotTheLock || WmiModelLock.readLock(docModel, true)){
                    try {
                        this.executeTableSelection(tableView, bounds);
                        // Returning from inside try still runs the finally block, so the read lock
                        // is released on this path too.
                        return;
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        if (!weGotTheLock) {
                            WmiModelLock.readUnlock(docModel);
                        }
                    }
                }
            } else {
                // treat the selection as a range

                WmiModel selectionStartModel = selection.getStartModel();
                WmiModel selectionEndModel = selection.getEndModel();

                // A range that lacks either end model is ignored without any message.
                if (selectionStartModel != null && selectionEndModel != null) {
                    this.executeSelection(docView, selectionStartModel, selectionEndModel);
                }
            }
        }
    }

    /**
     * Widens both ends to execution-group boundaries and collects the groups between them under a
     * read lock. The groups are executed only after that lock has been released, unless the caller
     * already held the write lock.
     */
    protected void executeSelection(WmiMathDocumentView docView, WmiModel selectionStartModel, WmiModel selectionEndModel)
    {
        List groups = null;
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();

        // set up a model hierarchy to see if we are auto-expanding and
        // thereby excluding some items for execution
        boolean weGotTheLock = WmiModelLock.ownsWriteLock(docModel);
        if (weGotTheLock || WmiModelLock.readLock(docModel, true)){
            try {
                // Direction 1 makes a hidden presentation block at the start resolve to its first
                // group; -1 makes one at the end resolve to the group found by searching it
                // backwards.
                selectionStartModel = this.findEnclosingSelectionBoundary(selectionStartModel, 1);
                selectionEndModel = this.findEnclosingSelectionBoundary(selectionEndModel, -1);

                if (selectionStartModel != null && selectionEndModel != null) {
                    WmiModelPath startPath = new WmiModelPath(selectionStartModel);
                    WmiModelPath endPath = new WmiModelPath(selectionEndModel);

                    // If widening places the end before the start, for example when the forward
                    // search for the start and the backward search for the end step past each
                    // other, both are cleared and nothing executes.
                    int pathComparison = endPath.compareTo(startPath);
                    if (pathComparison < 0) {
                        selectionStartModel = selectionEndModel = null;
                    }
                    if (selectionStartModel != null && selectionEndModel != null) {
                        groups = this.processSelection(docView.getModel(), selectionStartModel, selectionEndModel);
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                if (!weGotTheLock) {
                    WmiModelLock.readUnlock(docModel);
                }
            }
        }
        
        // drop the duplicate for the case when you select the last non-label
        // group in a section and it was redirected from a prior section.
        if(groups != null) {
            if (groups.size() == 2 && groups.get(0) == groups.get(1)) {
                groups.remove(1);
            }

            // A single group executes directly on this thread through executeWithLock; two or more
            // groups are handed to a WmiExecuteGroups thread.
            if(groups.size() == 1)
                WmiExecutionUtils.executeWithLock((WmiExecutionGroupModel)groups.get(0), 1, true);
            else
                (new WmiExecuteGroups(groups, this.getResource(5))).start();
        }
    }

    /**
     * Maps a raw selection end to the model that should bound execution. An execution group or
     * presentation block is kept; any other model is replaced by its nearest execution-group
     * ancestor. A group that is not expanded is replaced by rawModel's nearest presentation-block
     * ancestor, and a presentation block is replaced by a descendant group searched forward or
     * backward by direction. If that yields null, the next group after rawModel in document order
     * is used, and null is still possible.
     */
    private WmiModel findEnclosingSelectionBoundary(WmiModel rawModel, int direction) throws WmiNoReadAccessException
    {
        WmiModel newModel = null;

        WmiModelTag tag = rawModel.getTag();
        if (tag == WmiWorksheetTag.PRESENTATION_BLOCK) {
            newModel = rawModel;
        } else if (tag != WmiWorksheetTag.EXECUTION_GROUP) {
            newModel = WmiModelSearcher.findFirstAncestor(rawModel,
                WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
        } else {
            newModel = rawModel;
        }

        if (newModel instanceof WmiExecutionGroupModel) {
            // if this group is not expanded, then we should be looking
            // to the enclosing presentation block.
            WmiExecutionGroupModel group = 
                (WmiExecutionGroupModel)newModel;
            boolean autoExpand = group.isExpanded();
            // If rawModel has no presentation-block ancestor, newModel becomes null here and the
            // document-order fallback at the end of this method applies.
            if (!autoExpand) {
                newModel = WmiModelSearcher.findFirstAncestor(rawModel,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
            }
        }

        if (newModel != null) {
            tag = newModel.getTag();
            if (tag == WmiWorksheetTag.PRESENTATION_BLOCK) {
                // if a boundary of the selection is at a presentation block, then
                // we should be looking inside that hidden presentation block.
                // just realize that we need the first execution group that may be in it.

                if (direction > 0) {
                    newModel = WmiModelSearcher.findFirstDescendantForward(newModel,
                        WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
                } else {
                    newModel = WmiModelSearcher.findFirstDescendantBackward(newModel,
                        WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
                }
            }
        }
        
        // Example: a caret in text that lies outside any group or block gets null from the
        // ancestor search, so with direction 1 the next execution group after it in the document
        // becomes the start.
        if(newModel == null) {
        	WmiMathDocumentModel docModel = rawModel.getDocument();
        	if(direction > 0)
                newModel = WmiModelSearcher.findNextDescendantTraversalOrderForwards(docModel, rawModel, 
            		WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
        	else
                newModel = WmiModelSearcher.findNextDescendantTraversalOrderBackwards(docModel, rawModel, 
            		WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
        }

        return newModel;
    }

    /**
     * Builds the list in document order: the start model's groups, then every execution group or
     * table found strictly between start and end, compared by model path, then the end model's
     * groups. A table contributes all the execution groups nested in it. When start and end are
     * the same group, the loop adds nothing and that group appears twice, the case that
     * executeSelection's two-element check reduces to one.
     */
    private List<WmiExecutionGroupModel> processSelection(WmiModel docModel, WmiModel selectionStartModel, WmiModel selectionEndModel)
        throws WmiNoReadAccessException
    {
        WmiModelPath endPath = new WmiModelPath(selectionEndModel);
        ArrayList groups = new ArrayList();

        if (selectionStartModel instanceof WmiExecutionGroupModel) {
            groups.add(selectionStartModel);
        }else if (selectionStartModel instanceof WmiTableModel){
            this.processTable(groups, selectionStartModel);
        }

        selectionStartModel = WmiModelSearcher.findNextDescendantForwards(docModel, selectionStartModel, 
            WmiModelSearcher.matchAnyModelTag(FIND_TAGS));
        WmiModelPath modelPath = null;
        if (selectionStartModel != null) {
            modelPath = new WmiModelPath(selectionStartModel);
        }
        // The loop stops at the first matching model whose path is not before endPath, so the end
        // model is added only by the code after the loop.
        while (selectionStartModel != null && modelPath != null && modelPath.compareTo(endPath) < 0) { 
            if (selectionStartModel instanceof WmiExecutionGroupModel){
                groups.add((WmiExecutionGroupModel) selectionStartModel);
            }else{
                this.processTable(groups, selectionStartModel);
            }
            selectionStartModel = WmiModelSearcher.findNextDescendantForwards(docModel, selectionStartModel, 
                WmiModelSearcher.matchAnyModelTag(FIND_TAGS));
            modelPath = new WmiModelPath(selectionStartModel);
        }

        if(selectionEndModel instanceof WmiExecutionGroupModel) {
            groups.add(selectionEndModel);
        }else if (selectionEndModel instanceof WmiTableModel){
            this.processTable(groups, selectionEndModel);
        }

        return groups;
    }

    /**
     * Collect the execution groups within the table into the given list
     * 
     * @param groups
     * @param selectionStartModel
     * @throws WmiNoReadAccessException 
     */
    private void processTable(ArrayList<WmiExecutionGroupModel> groups, WmiModel selectionStartModel) throws WmiNoReadAccessException
    {
        
        // The groups come out in depth-first tree order; unlike executeTableSelection, the table's
        // "order" attribute is not consulted here.
        WmiExecutionVisitor executionVisitor = new WmiExecutionVisitor();
        WmiModelSearcher.visitDepthFirst(selectionStartModel, executionVisitor);
        groups.addAll(executionVisitor.getExecutionGroups());
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // With a selection, it is executed and a worksheet change event is fired; with no
        // selection, the caret position is executed and worksheet views get doPostEvaluate; with
        // no document view, the command only beeps.
        WmiMathDocumentView docView = this.getDocumentView(event);

        if (docView != null) {
            WmiSelection selection = docView.getSelection();
            if(selection != null) {
                try {
                    this.executeSelection(docView, selection);
                    // The event is fired as soon as executeSelection returns, which may be before
                    // a WmiExecuteGroups thread has finished running the groups.
                    WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(docView, 10));
                } catch (WmiInvalidModelInitializationException e) {
                    WmiErrorLog.log(e);
                }
            } else {
                this.executePosition(docView);
                if (docView instanceof WmiWorksheetView) {
                    WmiExecutionUtils.doPostEvaluate((WmiWorksheetView)docView);
                }
            }
        } else {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    // Enable only if the view's document is executable
    public boolean isEnabled(WmiView view)
    {
        // The chained null checks make the command report disabled for a view without a model or
        // document, rather than throw.
        return (view != null &&
                view.getModel() != null &&
                view.getModel().getDocument() != null &&
                view.getModel().getDocument().isExecutable());
    }
}
