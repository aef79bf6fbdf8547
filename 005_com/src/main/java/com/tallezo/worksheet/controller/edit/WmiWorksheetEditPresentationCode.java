package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiPresentationBlockView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * An abstract base class for Command objects that involve toggling the
 * collapsed state of a presentation block or execution group.
 */
public abstract class WmiWorksheetEditPresentationCode extends WmiWorksheetEditCommand 
{
	// Aggregate expansion states of the execution groups at the current position.
	protected final static int STATE_MIXED = 0;
	/**
	 * Only STATE_EXPANDED makes the command show as selected. Mixed and collapsed both read as
	 * unselected, so toggling from either of them expands.
	 */
	protected final static int STATE_COLLAPSED = 1;
	protected final static int STATE_EXPANDED = 2;

    /**
     * Keeps track of block changes while an edit is in progress.
     */
    protected static class WmiUndoableBlockEdit implements WmiUndoableEdit
    {
        /* the presentation blocks that have been affected */
        private HashSet<WmiPresentationBlockModel> docBlocks = new HashSet<WmiPresentationBlockModel>();
        
        /**
         * keeps track of blocks that have been modified
         * @param block the modified block
         */
        protected void addBlock(WmiPresentationBlockModel block)
        {
            // A set, so a block touched by several groups is notified only once per undo or redo.
            docBlocks.add(block);
        }
        
        /**
         * {@inheritDoc}
         */
        public void redo()
        {
            // fire off a model change for all modified blocks
            Iterator<WmiPresentationBlockModel> iter = docBlocks.iterator();
            // Redo only re-sends a change notification for each recorded block so its views
            // refresh; it changes no collapsed flag itself. A read-access failure ends the loop,
            // and the remaining blocks are not notified.
            try
            {
                while (iter.hasNext())
                {
                    WmiModel b = iter.next();
                    b.getDocument().notifyModelListeners(b, 0);
                }
            }
            catch (WmiNoReadAccessException ex)
            {
                // ignore exception
            }
        }

        /**
         * {@inheritDoc}
         */
        public void undo()
        {
            // fire off a model change for all modified blocks
            Iterator<WmiPresentationBlockModel> iter = docBlocks.iterator();
            // Works like redo: listeners are notified in the set's unspecified order, and no model
            // state is changed here.
            try
            {
                while (iter.hasNext())
                {
                    WmiModel b = iter.next();
                    b.getDocument().notifyModelListeners(b, 0);                
                }
            }
            catch (WmiNoReadAccessException ex)
            {
                // ignore exception
            }
        }
    };
    
    /**
     * Walks a model path interval, collapsing or expanding any execution groups 
     * that it finds. 
     */
    protected static class GroupToggler implements WmiModelPathInterval.WmiModelPathWalker
    {
        private boolean setCollapsed;
        private WmiUndoableBlockEdit currentEdit;
        
        /**
         * creates a new group walker
         * @param inverse whether the operation should go in reverse... set to true to collapse
         * a set of groups that is currently expanded and vice versa
         * @param currentEdit the edit object that will track the changes
         */
        protected GroupToggler(boolean inverse, WmiUndoableBlockEdit currentEdit)
        {
            super();
            // Despite the parameter name, the value is used directly: true collapses every group
            // visited and false expands it.
            setCollapsed = inverse;
            this.currentEdit = currentEdit;
        }
        
        /**
         * 
         * {@inheritDoc}
         */
        public void visitModel(WmiModel model, boolean isInInterval)
        {
            try
            {
                // Every execution group the walk reaches is changed, whatever the value of
                // isInInterval.
                if (model instanceof WmiExecutionGroupModel)
                {
                    ((WmiExecutionGroupModel)model).setCollapsed(setCollapsed);
                    
                    // keep track of the affected presentation blocks
                    WmiPresentationBlockModel bm = 
                            (WmiPresentationBlockModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                    // A group outside any presentation block is still toggled, but it is not
                    // recorded, so undo and redo send it no notification.
                    if (bm != null)
                    {
                        currentEdit.addBlock(bm);
                    }
                }
            }
            catch (WmiNoReadAccessException ex) 
            {
                // Access failures are logged for each model separately, so the walk carries on
                // with the remaining groups.
                WmiErrorLog.log(ex);
            }
            catch (WmiNoWriteAccessException ex) 
            {
                WmiErrorLog.log(ex);
            }
        }
    };

    public WmiWorksheetEditPresentationCode(String commandName)
    {
        super(commandName);
    }

    public boolean isSelected()
    {
        boolean selected = false;

        WmiMathDocumentView documentView = WmiMathDocumentView.getActiveDocumentView();
        if (documentView != null)
        {
            selected = isSelected(documentView);
        }

        return selected;
    }

    public boolean isSelected(WmiMathDocumentView view)
    {
        boolean selected = false;

        if (view != null)
        {
            // If the read lock cannot be taken, or the read fails, the command reports unselected.
            if ( WmiModelLock.readLock(view.getModel(), false) )
            {
                try
                {
                    selected = (isCurrentExpanded(view) == STATE_EXPANDED);
                }
                catch (WmiNoReadAccessException ex)
                {
                }
                finally
                {
                    WmiModelLock.readUnlock(view.getModel());
                }
            }
        }

        return selected;
    }

    public int getType()
    {
        return 1;
    }

    /**
     * Determines whether or not the blocks currently associated with the view are all
     * currently expanded or not.  For example, a block would be considered
     * not expanded if ALL of its associated groups are collapsed.
     *
     * @param view The view object of which to base the determination.
     * @return A value representing the aggregate of the presentation groups
     * 		   associated with the children of the view.  Value can be 
     * 		   STATE_COLLAPSED, STATE_MIXED or STATE_EXPANDED.
     * @throws WmiNoReadAccessException Failed to get model due to no read access.
     */
    protected abstract int isCurrentExpanded(WmiView view)
        throws WmiNoReadAccessException;

    /**
     * Marks a begin edit operation to the specified model.
     *
     * @param model The model of the begin edit operation.
     * @return The WmiUndoableBlockEdit representing
     *         the edit operation.
     */
    private WmiUndoableBlockEdit beginEdit(WmiMathDocumentModel model)
    {
        // get the undo manager and start the edit
        WmiUndoableBlockEdit undoableEdit = new WmiUndoableBlockEdit();
        // Without an undo manager the edit object is still returned so togglers can record blocks,
        // but nothing is registered for undo.
        WmiUndoManager undoManager = model.getUndoManager();
        if (undoManager != null)
        {
            // The edit is opened and registered before any group changes and is closed after
            // model.update, so the whole toggle forms one undoable step.
            undoManager.beginEdit(getResource(5));
            undoManager.addEdit(undoableEdit);
        }
        return undoableEdit;
    }

    /**
     * Marks an end edit operation to the specified model.
     *
     * @param model The model of the end edit operation.
     */
    private void endEdit(WmiMathDocumentModel model)
    {
        // get the undo manager and end the edit
        WmiUndoManager undoManager = model.getUndoManager();
        if (undoManager != null)
        {
            undoManager.endEdit();
        }
    }

    /**
     * Toggles the state of the presentation blocks represented by the specified selection view.
     * View must not be a compound view.

     * @param view The view against which to get the mode.
     * @param selection The current selection in the view.
     * @param collapsed Whether or not to make the blocks collapsed or expanded.
     * @throws WmiInvalidModelInitializationException
     * @throws WmiNoReadAccessException
     * @throws WmiNoUpdateAccessException
     */
    protected void toggleSelection(WmiView view, WmiSelection selection,
        boolean collapsed)
        throws WmiInvalidModelInitializationException, WmiNoReadAccessException, WmiNoUpdateAccessException
    {
        // A compound selection is ignored: no edit is begun and nothing changes.
        if (!selection.isCompoundSelection())
        {
            WmiModelPosition start = selection.getIntervalStart();
            WmiModelPosition end = selection.getIntervalEnd();
            WmiMathDocumentView documentView = view.getDocumentView();
            // 'resolve' the start and end positions of the interval for the presentation block the selection is in
            WmiModelPath startPath = WmiModelUtil.createPathToModel(start, getTags(), true);
            WmiModelPath endPath = WmiModelUtil.createPathToModel(end, getTags(), false);
            WmiModelPathInterval interval = new WmiModelPathInterval(startPath, endPath);
            WmiMathDocumentModel model = (WmiMathDocumentModel)documentView.getModel();
            // beginEdit runs before the walk, so the edit is open while the groups change.
            interval.walkInterval(model, new GroupToggler(collapsed, beginEdit(model)));

            // force a document update
            model.update(getResource(5));
            endEdit(model);
        }
    }

    /**
     * Iterates through the set of views, marks them as collapsed or expanded.
     *
     * @param list The list of views.
     * @throws WmiNoReadAccessException Failed to read the view's model.
     * @throws WmiNoWriteAccessException Failed to write to the view's model.
     * @throws WmiNoUpdateAccessException Failed to update a model.
     *
     */
    protected void toggleViewsAtPosition(List<? extends WmiView> list)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException
    {
        boolean atCaretPosition = false;
        boolean updateCaretPosition = false;
        
        // The list must not be empty. doCommand calls this only after at least one view was found.
        WmiMathDocumentView documentView = list.get(0).getDocumentView();
        WmiMathDocumentModel model = (WmiMathDocumentModel)documentView.getModel();
        
        // Check if the caret is within any of the models that are being toggled.
        WmiPositionMarker caret = (documentView != null?documentView.getPositionMarker():null);
        WmiPositionedView caretView = (caret != null?caret.getView():null);
        
        WmiUndoableBlockEdit undoableEdit = beginEdit(model);
        try
        {
            // The target state is computed once from the document, so every listed view gets the same
            // new state instead of each view flipping on its own. For example, if the current block is
            // expanded, isSelected is true and all listed views collapse.
            boolean toggleState = isSelected(documentView);
            for (WmiView selectedView : list)
            {
                if (togglePosition(selectedView, toggleState, undoableEdit))
                {
                	// Something has changed in the model, which means we needs to update the view.
                	atCaretPosition = true;
                    // Once the caret is found inside one toggled view, later views are not checked.
                    if (!updateCaretPosition && caretView != null)
                    {
                        updateCaretPosition = (caretView == selectedView ||
                                WmiViewUtil.isViewAncestorOfView(selectedView, caretView));
                    }
                }
            }

            // Force a document update.
            if (atCaretPosition)
            {
                // If the position caret is currently within one of the toggled views,
                // mark that the caret view needs to update its position.
                if (updateCaretPosition)
                {
                    // This is flagged before model.update, so the caret view's position is marked
                    // pending when the document refreshes.
                    WmiPresentationBlockView.setPendingPositionUpdate(documentView);
                }

                // The update runs only when at least one view was changed.
                model.update(getResource(5));
            }
        }
        finally
        {
            endEdit(model);
        }
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        List<WmiView> list = new ArrayList<WmiView>();
        WmiView pbView = null;

        getViews(e, list);

        // Only a single view that is a document view yields a selection. With several views, or
        // with one view that is not a document view, the toggle works view by view.
        int listSize = list.size();
        WmiView documentView = null;
        WmiSelection selection = null;

        if (listSize > 0)
        {
            documentView = list.get(0).getDocumentView();

            if (listSize == 1)
            {
                pbView = list.get(0);

                if (pbView instanceof WmiMathDocumentView)
                {
                    selection = ((WmiMathDocumentView)pbView).getSelection();
                }
            }

            try
            {
                // Arm the label resequencer before toggling the groups.
                WmiModel doc = documentView.getModel();
                // The resequencer is armed before any group changes. Documents that are not
                // worksheets skip this step.
                if (doc instanceof WmiWorksheetModel)
                {
                    ((WmiWorksheetModel)doc).armLabelResequencer();
                }
                if (selection != null)
                {
                    // The value of isSelected() becomes the collapsed flag: expanded now means
                    // collapse, and collapsed or mixed means expand.
                    toggleSelection(pbView, selection, isSelected());
                }
                else
                {
                    toggleViewsAtPosition(list);
                }
            }
            catch (WmiInvalidModelInitializationException ex)
            {
                WmiErrorLog.log(ex);
            }
            catch (WmiNoUpdateAccessException ex)
            {
                WmiErrorLog.log(ex);
            }
        }
        else
        {
            // No views were found, so it beeps and changes nothing.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean isEnabled(WmiView view)
    {
        // Enabled only when the view lies inside a presentation block.
        return (WmiViewUtil.findViewAtSource(view, WmiWorksheetTag.PRESENTATION_BLOCK) != null);
    }

    /**
     * Forces the update of a model and all of it's children.
     *
     * @param model The model to update
     * @throws WmiNoReadAccessException Failed to read the model.
     * @throws WmiNoWriteAccessException Failed to write to the model.
     */
    protected void forceUpdate(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Children are marked dirty before the model itself. Recursion depth follows the depth of
        // the model tree.
        if (model instanceof WmiCompositeModel)
        {
            WmiCompositeModel compositeModel = (WmiCompositeModel)model;

            int childCount = compositeModel.getChildCount();
            for (int i = 0; i < childCount; i++)
            {
                forceUpdate(compositeModel.getChild(i));
            }
        }

        // A model with no document is skipped, not treated as an error.
        if (model != null)
        {
            WmiMathDocumentModel mathDocument = model.getDocument();
            if (mathDocument != null)
            {
                mathDocument.markDirty(model);	
            }
        }
    }

    /**
     * Utility method used to toggle the collapsed state of a model.
     *
     * @param view The view containing the model to modify.
     * @param newState The state to switch the model to.
     * @return Whether or not a toggle took place.
     * @throws WmiNoReadAccessException Failed to read the model.
     * @throws WmiNoWriteAccessException Failed to write to the model.
     */
    protected abstract boolean togglePosition(WmiView view, boolean newState, WmiUndoableBlockEdit undoableEdit)
        throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Returns the model tags to walk for the current command, either Blocks or Groups.
     */
    protected abstract WmiModelTag[] getTags();

}
