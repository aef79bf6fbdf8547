package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ExecutionGroupModel;
import com.tallezo.worksheet.model.GroupingModel;
import com.tallezo.worksheet.model.PathCopier;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * This handles the Edit.SplitJoin.* menu commands.
 * 
 */
public abstract class WmiWorksheetEditSplitJoin extends WmiWorksheetEditCommand
{    
    /**
     * Utility for doing copies of paths ...
     */
    private PathCopier intervalTool;
    
    /**
     * Creates a new split or join command for the given command name. 
     * 
     * @param commandName The command name used to key the command.
     */
    protected WmiWorksheetEditSplitJoin(String commandName)
    {
        super(commandName);
        
        // One copier is created per command and reused by every split it performs.
        this.intervalTool = new PathCopier(false, false);
    }
    
    /**
     * Ungroup the specified {@link CompositeModel}s by moving their children into the specified {@link ArrayList}.
     * 
     * @param containers
     *            the {@link CompositeModel}s to be ungrouped
     * @param ungroupedContainerChildren
     *            the {@link ArrayList} of children from the specified {@link CompositeModel}s
     * 
     * @throws NoReadAccessException 
     * @throws NoWriteAccessException 
     */
    private void flattenChildren(CompositeModel[] containers, ArrayList ungroupedContainerChildren) throws NoReadAccessException, NoWriteAccessException
    {
        // Children are appended in container order, and within each GroupingModel in its own
        // order, so the joined result keeps document order. Only one level of GroupingModel is
        // unwrapped; other children are moved as they are.
        for (int i = 0; i < containers.length; i++)
        {
            CompositeModel container = containers[i];
            int childCount = container.getChildCount();
            for (int j = 0; j < childCount; j++)
            {
                ModelNode containerChild = container.getChild(j);
                if (containerChild instanceof GroupingModel)
                {
                    GroupingModel grouping = (GroupingModel) containerChild;
                    // All children are collected before the range is removed, so removing them
                    // does not lose them. The emptied grouping stays in its container.
                    int groupSize = grouping.getChildCount();
                    for (int k = 0; k < groupSize; k++)
                    {
                        ungroupedContainerChildren.add(grouping.getChild(k));
                    }
                    try
                    {
                        grouping.removeRange(0, groupSize);
                    }
                    catch (ModelIndexOutOfBoundsException e)
                    {
                        // An index error is reported and the children collected so far are kept
                        // for the caller.
                        ExceptionDialog.report(e);
                    }
                }
                else
                {
                    ungroupedContainerChildren.add(containerChild);
                }
            }
        }
    }
    
    /**
     * Returns <code>true</code> if the specified selection represents a single object and fits the given 
     * model type. This implies that the selection may be either a complete model object, or a point
     * (caret) position in that type of model.
     * 
     * @param docView the document view being referenced.
     * 
     * @param type the model type of the container
     * @return true if the selection represents a single object
     */
    protected boolean isSingleContainerSelected(WmiMathDocumentView docView, com.tallezo.mathdoc.model.ModelType type) throws NoReadAccessException
    {
        ModelNode container = null;
        WmiSelection selection = docView.getSelection();
        
        // check the selection ...
        if (selection != null)
        {
            WmiViewPath startPath = selection.getSelectionStartPath();
            WmiViewPath endPath = selection.getSelectionEndPath();
            
            // A selection missing either end counts as having no container.
            if ((startPath == null) || (endPath == null))
            {
                // Invalid selection, we don't have a container
                return false;
            }
            
            // Get the path to the appropriate start position
            ModelPosition pos = null;
            // Both ends are resolved to their nearest enclosing model of this one type.
            com.tallezo.mathdoc.model.ModelType[] singleGroupedChildTypes = new com.tallezo.mathdoc.model.ModelType[]{type};

            try {
                pos = startPath.createModelPosition(docView);
                if (pos != null) {
                    pos = MathTreeUtils.ancestorCursor(pos, singleGroupedChildTypes, true);
                }

                ModelPosition endPos = endPath.createModelPosition(docView);
                if (endPos != null) {
                    endPos = MathTreeUtils.ancestorCursor(endPos, singleGroupedChildTypes, true);
                }
            
            
                // If either end lies outside every container of the type, the command is disabled.
                if ((pos == null) || (endPos == null))
                {
                    // Ignore disable
                    return false;
                }

                ModelNode startModel = pos.getNode();
                ModelNode endModel = endPos.getNode();

                // When both positions resolve to the worksheet itself, use its first and last children instead.
                if (startModel.getType() == WorksheetModelTypes.WORKSHEET &&
                        endModel.getType() == WorksheetModelTypes.WORKSHEET)
                {
                    // Example: a worksheet with children A, B and C gives A as the start and C as
                    // the end.
                    WorksheetModel startWorksheetModel = (WorksheetModel)startModel;
                    startModel = startWorksheetModel.getChild(0);
                    WorksheetModel endWorksheetModel = (WorksheetModel)endModel;
                    endModel = endWorksheetModel.getChild(endWorksheetModel.getChildCount()-1);
                }
                
                if (startModel == endModel || type != startModel.getType() || type != endModel.getType()) 
                {
                    // yes this is checking the same object, or the base of the objects is 
                    // different, meaning the common parent isn't a worksheet, and neither is a valid
                    // endpoint
                    return false;
                }

                CompositeModel startParent = startModel.getParent();
                CompositeModel endParent = endModel.getParent();
                
                // For a selection, the result is true only when its ends lie in two different
                // containers of the type that share one parent.
                if (startParent == endParent) {
                    container = startParent;
                }

            } catch (InvalidModelInitException e) {
                // can't find the position ... return a null group
            }
        }
        else
        {
            WmiPositionMarker caret = docView.getPositionMarker();
            if (caret != null) {
                WmiView view = caret.getView();
                if (view != null)
                {
                    ModelNode model = view.getModel();
                    // The caret's own model counts when it is already of the type; otherwise its
                    // nearest ancestor of the type is used.
                    if (type != model.getType()) {
                        container = MathTreeUtils.findAncestorWithTag(model, type);
                    } else {
                        container = model;
                    }
                    
                    if ((container == null) || (type != container.getType())) {
                        container = null;
                    }
                }
            }
        }
        return container != null;
    }
    
    /**
     * Returns <code>true</code> if the selection end or caret position in the specified document view falls within
     * an object of the given type.
     * 
     * @param docView the document view being referenced.
     * @param modelType the type of model to check for.
     * 
     * @return true if the selection falls within such an object, false otherwise
     * 
     * @throws NoReadAccessException 
     */
    protected boolean hasContainerAtSelection(WmiMathDocumentView docView, com.tallezo.mathdoc.model.ModelType modelType) throws NoReadAccessException
    {
        ModelNode position = null;
        
        // Find the model at the end of the selection or at the caret
        WmiSelection selection = docView.getSelection();
        if (selection != null)
        {
            ModelPosition pos = null;
            // Only the selection's end is checked, because splits happen at the end point.
            WmiViewPath endPath = selection.getSelectionEndPath();
            try
            {
                if (endPath != null)
                {
                    pos = endPath.createModelPosition(docView);
                    position = pos != null ? pos.getNode() : null;
                }
            }
            catch (InvalidModelInitException e)
            {
                // can't find the position, so we have a null position
            }
        }
        else
        {
            WmiPositionMarker caret = docView.getPositionMarker();
            if (caret != null)
            {
                WmiView view = caret.getView();
                if (view != null)
                {
                    position = view.getModel();
                }
            }
        }
        
        CompositeModel container = null;
        // Anything inside a title never counts as being in a container, so splits are disabled
        // there.
        if ((position != null) && (MathTreeUtils.findAncestorWithTag(position, WorksheetModelTypes.TITLE) == null)) 
        {
            container = MathTreeUtils.findAncestorWithTag(position, modelType);
        }
        return container != null;
        
    }
    
    /**
     * Returns true if any execution group in a compound selection, or else the group at the caret,
     * has no input. Table selections and non-compound selections skip the range walk and fall back
     * to the caret's group.
     */
    protected boolean hasIncompleteGroupInSelection(WmiMathDocumentView docView) throws NoReadAccessException
    {
        boolean hasUnacceptedCommand = false;
        
        ArrayList groups = new ArrayList();
        
        // Given the docView, find the selectedInterval, and the groups within
        WmiSelection selection = docView.getSelection();
        if (selection != null && selection.isCompoundSelection() && 
            !(selection instanceof WmiWorksheetInterval && ((WmiWorksheetInterval)selection).isTableSelection()))
        {
            
            ModelNode[] modelSel8n = new ModelNode[2];
            int[] offsetSelection = new int[2];
            // Fills slot 0 with the start node and offset and slot 1 with the end node and offset.
            selection.getModelInterval(modelSel8n, offsetSelection);
    
            // Each end becomes a path to its node followed by the offset within that node.
            NodePath startPath = new NodePath(modelSel8n[0]);
            startPath.push(offsetSelection[0]);
            
            NodePath endPath = new NodePath(modelSel8n[1]);
            endPath.push(offsetSelection[1]);
          
            PositionRange range = new PositionRange(startPath, endPath);
            
            DocumentModel documentModel = (DocumentModel)docView.getModel();
            // Every execution group the walk visits is collected, whatever the value of inRange.
            range.forEachCell(documentModel, new NodeFlagVisitor() {
                private ArrayList list = groups;
                
                public void visit(ModelNode node, boolean inRange) {
                    if (node instanceof ExecutionGroupModel) {
                        list.add(node);
                    }
                }
            });
        }
        
        // If we have no groups, try the group that the caret is in
        if (groups.size() == 0) { 
            // The model found here is tested for input only if it is an ExecutionGroupModel.
            ModelNode group = WmiViewUtil.findModelAtSource(docView, WorksheetModelTypes.GROUP);
            if (group != null) {
                groups.add(group);
            }
        }
        int offset = 0;
        
        // iterate groups and stop at the first group without input
        while (!hasUnacceptedCommand && offset < groups.size()) {
            final Object o = groups.get(offset++);
            if (o instanceof ExecutionGroupModel) {
                hasUnacceptedCommand = !((ExecutionGroupModel)o).hasInput();
            }
        }
        
        return hasUnacceptedCommand;
    }
    
    /**
     * Joins the container of the given type at the caret with its next sibling
     * if that sibling is of the same type.
     * 
     * @param docView the document view on which the command is being executed.
     * @param splitPointModel the type of model that is to be joined.
     * 
     * @return <code>true</code> if the join was successful false, otherwise 
     * 
     * @throws NoReadAccessException 
     * @throws NoWriteAccessException 
     */
    protected boolean joinWithNextSibling(WmiWorksheetView docView, com.tallezo.mathdoc.model.ModelType splitPointModel) throws NoReadAccessException, NoWriteAccessException
    {
        ModelNode startContainer = null;
        ModelNode node = null;
        // Only the caret is used; any selection is ignored here.
        WmiPositionMarker caretMarker = docView.getPositionMarker();
        if (caretMarker != null) {
            WmiView markerView = caretMarker.getView();
            if (markerView != null) {
                node = markerView.getModel();
                if (splitPointModel != node.getType()) {
                    node = MathTreeUtils.findAncestorWithTag(node, splitPointModel);
                }
                
                if (node != null && splitPointModel == node.getType()) {
                    startContainer = node;
                }
            }
        }
                
        boolean madeJoin = false;
        if (startContainer != null) {
            CompositeModel parentContainer = startContainer.getParent();
            int splitPointIndex = parentContainer.indexOf(startContainer);
            // The last child has no next sibling. For example, index 2 of 3 children fails 2 < 2,
            // so nothing is joined.
            if (splitPointIndex < parentContainer.getChildCount() - 1) {
                ModelNode joinContainer = parentContainer.getChild(splitPointIndex + 1);
                if (splitPointModel == joinContainer.getType()) {
                    ArrayList ungroupedContainerChildren = new ArrayList();
                    CompositeModel[] containers = new CompositeModel[]{(CompositeModel)joinContainer};
                    // Children are taken out of the sibling before it is removed, so they survive
                    // the removal.
                    this.flattenChildren(containers, ungroupedContainerChildren);
                    
                    try
                    {
                        // The emptied sibling is removed, and its children are then appended after
                        // the start container's existing children.
                        parentContainer.removeRange(splitPointIndex + 1, 1);
                        ModelNode[] children = (ModelNode[]) ungroupedContainerChildren.toArray(new ModelNode[ungroupedContainerChildren.size()]);
                        CompositeModel joinTarget = (CompositeModel)startContainer;
                        joinTarget.insertAllAt(children, joinTarget.getChildCount());
                        madeJoin = true;
                    }
                    catch (ModelIndexOutOfBoundsException e)
                    {
                        // On an index error the problem is reported and the join counts as not
                        // made.
                        ExceptionDialog.report(e);
                    }
                }
            }
        }
        return madeJoin;
    }
    
    /**
     * Collapse all the container's children of the given type in the current selection
     * into a single container of the specified type.
     * 
     * @param docView the document view on which the command is being executed.
     * @param selection the selection to which this command is being applied.
     * @param type the type of model that is to be grouped.
     * @throws NoReadAccessException 
     * @throws NoWriteAccessException 
     */
    protected boolean joinSelectedRange(WmiWorksheetView docView, WmiSelection selection, com.tallezo.mathdoc.model.ModelType type) throws InvalidModelInitException, NoReadAccessException, NoWriteAccessException
    {
        WmiViewPath startPath = selection.getSelectionStartPath();
        WmiViewPath endPath = selection.getSelectionEndPath();
        
        // Get the positions of the enclosing containers of the requested type
        com.tallezo.mathdoc.model.ModelType[] singleGroupedChildTypes = new com.tallezo.mathdoc.model.ModelType[]{type};
        ModelPosition pos = MathTreeUtils.ancestorCursor(startPath.createModelPosition(docView), singleGroupedChildTypes, true);
        ModelNode startModel = pos != null ? pos.getNode() : null;
        ModelPosition endPos = MathTreeUtils.ancestorCursor(endPath.createModelPosition(docView), singleGroupedChildTypes, false);
        ModelNode endModel = endPos != null? endPos.getNode() : null;

        // When both positions resolve to the worksheet itself, use its first and last children instead.
        if (startModel != null && endModel != null) 
        {
            if (startModel.getType() == WorksheetModelTypes.WORKSHEET &&
                    endModel.getType() == WorksheetModelTypes.WORKSHEET)
            {
                WorksheetModel startWorksheetModel = (WorksheetModel)startModel;
                startModel = startWorksheetModel.getChild(0);
                WorksheetModel endWorksheetModel = (WorksheetModel)endModel;
                endModel = endWorksheetModel.getChild(endWorksheetModel.getChildCount()-1);
            }
        }
        
        boolean madeJoin = false;
        if (startModel != null && endModel != null && startModel != endModel && type == startModel.getType() && type == endModel.getType()) 
        {
            CompositeModel parentContainer = startModel.getParent();
            if (parentContainer == endModel.getParent()) {
                // The start container receives the children rather than being removed, so removal
                // begins one past it. Example: start at 1 and end at 4 gives startIndex 2,
                // endIndex 4 and length 3.
                int startIndex = parentContainer.indexOf(startModel) + 1;
                int endIndex = parentContainer.indexOf(endModel);
                int length = endIndex - startIndex + 1;
                
                boolean canJoin = true;
                CompositeModel[] containers = new CompositeModel[length];
                // The end container takes the last slot because the loop below stops before
                // endIndex.
                containers[length - 1] = (CompositeModel)endModel;
                
                // lets make sure we only have the requested type
                //  between the start and end points
                for (int i = startIndex; canJoin && i < endIndex; i++) {
                    ModelNode o = parentContainer.getChild(i);
                    canJoin = type == o.getType();
                    if (canJoin) {
                        containers[i - startIndex] = (CompositeModel)o;
                    }
                }
                
                // if everything looks good ...
                if (canJoin) {
                    // ... ungroup the children 
                    ArrayList ungroupedContainerChildren = new ArrayList();
                    // Children are collected before their containers are removed.
                    this.flattenChildren(containers, ungroupedContainerChildren);
                    
                    // ... remove the containers from the doc
                    // ... add the children in the new container
                    try
                    {
                        // Removes every container after the start, up to and including the end,
                        // and appends their children to the start container, which then holds all
                        // of them in document order.
                        parentContainer.removeRange(startIndex, length);
                        ModelNode[] children = (ModelNode[]) ungroupedContainerChildren.toArray(new ModelNode[ungroupedContainerChildren.size()]);
                        CompositeModel startContainer = (CompositeModel)startModel;
                        startContainer.insertAllAt(children, startContainer.getChildCount());
                        madeJoin = true;
                    }
                    catch (ModelIndexOutOfBoundsException e)
                    {
                        ExceptionDialog.report(e);
                    }
                }
            }
        }
        return madeJoin;
    }
    
    /**
     * Splits a container at the caret position.
     * 
     * @param docView the document view on which the command is being executed.
     * @param splitPointModel the type of container that is to be split.
     * 
     * @return <code>true</code> if the split was successful false, otherwise 
     * 
     * @throws NoReadAccessException 
     */
    protected boolean splitAtCaret(WmiWorksheetView docView, com.tallezo.mathdoc.model.ModelType splitPointModel) throws NoReadAccessException, NoWriteAccessException
    {
        ModelPosition splitModelPath = null;
        CompositeModel oldParentContainer = null;
        ModelNode node = null;
        WmiPositionMarker caretMarker = docView.getPositionMarker();
        if (caretMarker != null) {
            WmiView markerView = caretMarker.getView();
            if (markerView != null) {
                node = markerView.getModel();
                // The split point is the caret's model position, not the start of the view's
                // model.
                splitModelPath = caretMarker.getModelPosition();
                
                // No split is made inside a title.
                if (MathTreeUtils.findAncestorWithTag(node, WorksheetModelTypes.TITLE) == null) {
                    oldParentContainer = MathTreeUtils.findAncestorWithTag(node, splitPointModel);
                }
            }
        }
        
        boolean madeSplit = false;
        if (oldParentContainer != null) {
            try
            {
                CompositeModel newChildPath = intervalTool.copyPath(splitModelPath, oldParentContainer);
                // A null result from copyPath counts as no split.
                if (newChildPath != null) {
                    madeSplit = true;        
                    // The caret is queued to go to the leftmost position of the returned
                    // container. The handler is registered as pending rather than applied now.
                    ModelPosition newPositionPeriod = MathTreeUtils.leftmostPath(newChildPath).locate((DocumentModel)docView.getModel());
                    if (newPositionPeriod != null) {
                        docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, newPositionPeriod));
                    }
                }
            }
            catch (ModelIndexOutOfBoundsException e)
            {
                ExceptionDialog.report(e);
            }
        }
        
        return madeSplit;
    }
    
    /**
     * Splits a container at the specified selection point.
     * 
     * @param docView the document view on which the command is being executed.
     * @param selection the selection to which this command is being applied.
     * @param type the type of model that is to be split.
     * @throws NoReadAccessException 
     */
    protected boolean splitSelectedRange(WmiWorksheetView docView, WmiSelection selection, com.tallezo.mathdoc.model.ModelType type) throws InvalidModelInitException, NoReadAccessException, NoWriteAccessException
    {
        CompositeModel oldSplitContainer = null;
        
        // Only the selection's end is the split point. Unlike splitAtCaret, no caret move is
        // queued afterwards.
        WmiViewPath endPath = selection.getSelectionEndPath();
        // Get the path to the appropriate end position
        ModelPosition endPathPeriod = endPath.createModelPosition(docView);
        ModelNode node = endPathPeriod.getNode();
        if (MathTreeUtils.findAncestorWithTag(node, WorksheetModelTypes.TITLE) == null) {
            oldSplitContainer = MathTreeUtils.findAncestorWithTag(node, type);
        }
        
        boolean madeSplit = false;
        if (oldSplitContainer != null) {
            try
            {
                CompositeModel newChildPath = intervalTool.copyPath(endPathPeriod, oldSplitContainer);
                if (newChildPath != null) {
                    madeSplit = true;
                }
            }
            catch (ModelIndexOutOfBoundsException e)
            {
                ExceptionDialog.report(e);
            }
        }
        
        return madeSplit;
    }
    
    /**
     * Applies the configured worksheet split or join action at the caret
     *  of the specified document view.
     * 
     * @param docView the document view on which this command is to be applied.
     * 
     * @return <code>true</code> if the command is successfully applied, otherwise <code>false</code>.
     */
    protected abstract boolean canApplyToView(WmiWorksheetView docView) throws NoReadAccessException, NoWriteAccessException;
      
    /**
     * Applies the configured worksheet split or join
     *  action on the specified selection.
     * 
     * @param docView the document view on which this command is to be applied.
     * @param selection the selection to which this command is being applied.
     * 
     * @return <code>true</code> if the command is successfully applied, otherwise <code>false</code>.
     */
    protected abstract boolean canApplyToSelection(WmiWorksheetView docView, WmiSelection selection) throws InvalidModelInitException, NoReadAccessException, NoWriteAccessException;
      
    /**
     * Applies the split or join and, if it succeeded, applies the edit to the document model.
     */
    public void performCommand(ActionEvent source) throws NoReadAccessException, NoWriteAccessException
    {
        WmiView docView = findDocumentView(source);
        if (docView instanceof WmiWorksheetView)
        {
            WmiWorksheetView worksheetView = (WmiWorksheetView)docView.getDocumentView();
            try
            {
                boolean shouldApply;
                WmiSelection selection = worksheetView.getSelection();
                // A selection takes priority over the caret.
                if (selection != null) {
                    shouldApply = this.canApplyToSelection(worksheetView, selection);
                }
                else {
                    shouldApply = this.canApplyToView(worksheetView);
                }
                
                // An edit is applied only after a split or join succeeded, so a failed attempt
                // adds no edit to the document.
                if (shouldApply) {
                    DocumentModel model = (DocumentModel)worksheetView.getModel();
                    model.applyEdit(this.createEdit(1+4));
                }
            }
            catch (InvalidModelInitException e)
            {
                // Errors from resolving the selection are reported here instead of being thrown to
                // the caller.
                ExceptionDialog.report(e);
            }
            catch (NoUpdateAccessException e)
            {
                ExceptionDialog.report(e);
            }
        }
        else
        {
            // Incorrect document view type, beep and ignore
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
