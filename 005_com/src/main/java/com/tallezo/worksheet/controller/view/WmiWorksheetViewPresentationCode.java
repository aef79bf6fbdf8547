package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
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

/**
 * Base for the collapse and expand commands. Subclasses supply the direction (collapseGroups), the
 * level to toggle at (getTags) and the toggle for one view (togglePosition). Each command run
 * opens one undo edit, so undo and redo treat it as one step.
 */
public abstract class WmiWorksheetViewPresentationCode extends WmiWorksheetViewCommand
{
    /**
     * <p>In order to undo properly, any changes we make to the document model
     * should be declared undoable on the undo stack. Also, it's best to indicate
     * whether the entire set of operations needs to be refreshed on redo or
     * undo.  To do this, we add one WmiUndoableEdit that is updated each time
     * one or more presentation blocks are modified.</p>
     *
     * <p>This class keeps track of each WmiPresentationBlockModel that has needed
     * updating and fires a model change notification on that model each time a
     * redo or undo is performed.  Clients may add blocks to its internal set via
     * a call to the protected method {@link #addBlock(WmiPresentationBlockModel)}.</p>
     *
     * @see WmiPresentationBlockModel
     * @see WmiPresentationBlockView
     */
    protected static class WmiUndoableBlockEdit implements WmiUndoableEdit
    {
        // Documents may have 1+ presentation blocks on them, each of which
        // may have any number of execution groups.
        private HashSet docBlocks = new HashSet();

        protected WmiUndoableBlockEdit()
        {
            super();
        }

        /**
         * Adds a WmiPresentationBlockModel that will post a model change
         * notification on redo or undo.  This notification should cause its
         * view to be updated.
         *
         * @param block WmiPresentationBlockModel whose view needs to be updated
         *
         * @see WmiPresentationBlockModel
         * @see WmiPresentationBlockView
         */
        protected void addBlock(WmiPresentationBlockModel block)
        {
            // The set keeps each block once, however many of its groups were toggled, so each
            // block gets one notification per undo or redo.
            this.docBlocks.add(block);
        }

        /**
         * Called when a redo is performed. The set of presentation block
         * models are visited and sent a model change notification.
         */
        public void redo()
        {
            Iterator i = this.docBlocks.iterator();
            try
            {
                while (i.hasNext())
                {
                    WmiModel block = (WmiModel)i.next();
                    // This edit records no collapsed state of its own; it only re-notifies each
                    // recorded block so its view is refreshed. If one block throws, the rest of
                    // the set is not notified.
                    block.getDocument().notifyModelListeners(block, 0);
                }
            }
            catch (WmiNoReadAccessException ignored)
            {
            }
        }

        /**
         * Called when an undo is performed. The set of presentation block
         * models are visited and sent a model change notification.
         */
        public void undo()
        {
            Iterator i = this.docBlocks.iterator();
            try
            {
                while (i.hasNext())
                {
                    WmiModel block = (WmiModel)i.next();
                    block.getDocument().notifyModelListeners(block, 0);
                }
            }
            catch (WmiNoReadAccessException ignored)
            {
            }
        }
    }

    /**
     * Walker used for a plain selection. It is called for every model in the interval, acts only
     * on execution groups and ignores isStart.
     */
    protected static class GroupToggler implements WmiModelPathInterval.WmiModelPathWalker
    {
        private boolean setCollapsed;
        private WmiUndoableBlockEdit currentEdit;

        protected GroupToggler(boolean setCollapsed, WmiUndoableBlockEdit currentEdit)
        {
            this.setCollapsed = setCollapsed;
            this.currentEdit = currentEdit;
        }

        /**
         * Collapses or expands each visited execution group and records
         * its enclosing presentation block in the current edit.
         */
        public void visitModel(WmiModel model, boolean isStart)
        {
            try
            {
                if (model instanceof WmiExecutionGroupModel)
                {
                    WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)model;
                    // true collapses the group and false expands it, whichever direction the
                    // command has.
                    groupModel.setCollapsed(this.setCollapsed);

                    WmiPresentationBlockModel blockModel = (WmiPresentationBlockModel)
                        WmiModelUtil.findAncestorOfTag(model, WmiWorksheetTag.PRESENTATION_BLOCK);
                    // A group outside any presentation block is still toggled, but nothing is
                    // added to the edit for it.
                    if (blockModel != null)
                    {
                        this.currentEdit.addBlock(blockModel);
                    }
                }
            }
            catch (WmiNoReadAccessException e)
            {
                // An access failure is logged and skipped, so one group cannot stop the walk over
                // the rest of the interval.
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e)
            {
                WmiErrorLog.log(e);
            }
        }

    }

    protected WmiWorksheetViewPresentationCode(String commandName)
    {
        super(commandName);
    }

    /**
     * Always returns an edit, even with no undo manager, so callers can add blocks without
     * checking. In that case the edit is simply never placed on the undo stack.
     */
    private WmiUndoableBlockEdit beginEdit(WmiMathDocumentModel docModel)
    {
        WmiUndoableBlockEdit undoableEdit = new WmiUndoableBlockEdit();
        WmiUndoManager undoManager = docModel.getUndoManager();
        if (undoManager != null)
        {
            undoManager.beginEdit(this.getResource(5));
            // The edit is added before any group changes, so every block recorded afterwards
            // belongs to this one undo step.
            undoManager.addEdit(undoableEdit);
        }
        return undoableEdit;
    }

    /**
     * Must be paired with beginEdit on the same document model.
     */
    private void endEdit(WmiMathDocumentModel docModel)
    {
        WmiUndoManager undoManager = docModel.getUndoManager();
        if (undoManager != null)
        {
            undoManager.endEdit();
        }
    }

    /**
     * Toggles every execution group between the two ends of the selection. Both ends are mapped to
     * model paths at the level given by getTags. A compound selection does nothing and opens no
     * undo edit.
     */
    protected void toggleSelection(WmiView view,
                                   WmiSelection selection,
                                   boolean setCollapsed)
        throws WmiInvalidModelInitializationException, WmiNoReadAccessException, WmiNoUpdateAccessException
    {
        // Compound selections are not toggled.
        if (!selection.isCompoundSelection())
        {
            WmiViewPath selStartPath = selection.getSelectionStartPath();
            WmiViewPath selEndPath = selection.getSelectionEndPath();

            WmiMathDocumentView docView = view.getDocumentView();
            WmiModelPath startModelPath = WmiModelUtil.createPathToModel(selStartPath.createModelPosition(docView), this.getTags(), true);
            WmiModelPath endModelPath = WmiModelUtil.createPathToModel(selEndPath.createModelPosition(docView), this.getTags(), false);

            WmiModelPathInterval interval = new WmiModelPathInterval(startModelPath, endModelPath);

            WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
            WmiUndoableBlockEdit currentEdit = this.beginEdit(docModel);
            interval.walkInterval(docModel, new GroupToggler(setCollapsed, currentEdit));

            // The update runs while the undo edit is still open, before endEdit.
            docModel.update(this.getResource(5));
            this.endEdit(docModel);
        }
    }

    /**
     * Toggles the group or block at each view's position. The list must not be empty, because
     * element 0 supplies the document; the other views are taken to be in that same document. The
     * undo edit is always opened and closed, but the model is updated only if some view was
     * toggled.
     */
    protected void toggleViewsAtPosition(ArrayList views)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiNoUpdateAccessException
    {
        //
        // The position marker's view tells us whether or not a pending
        // position update will be needed. This is to ensure that when a
        // change to a presentation block renders useless the position
        // marker's view's internal state, we post a pending update.
        //
        boolean needsPositionUpdate = false;
        int size = views.size();
        WmiMathDocumentView docView = ((WmiView)views.get(0)).getDocumentView();
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
        WmiPositionMarker posMarker = (docView != null ? docView.getPositionMarker() : null);
        WmiPositionedView posView = (posMarker != null ? posMarker.getView() : null);
        boolean requiresUpdate = false;
        WmiUndoableBlockEdit currentEdit = this.beginEdit(docModel);

        for (int i = 0; i < size; i++)
        {
            WmiView view = (WmiView)views.get(i);
            if (this.togglePosition(view, this.collapseGroups(), currentEdit))
            {
                //
                // If we just modified the active position or an
                // ancestor of it and we don't yet have a pending
                // update, then we can think about posting one.
                //
                requiresUpdate = true;
                if (!needsPositionUpdate && posView != null)
                {
                    // Once set, this stays true; later views are not checked again.
                    needsPositionUpdate = (posView == view || WmiViewUtil.isViewAncestorOfView(view, posView));
                }
            }
        }

        if (requiresUpdate)
        {
            if (needsPositionUpdate)
            {
                // Let the views know that they should post the position
                WmiPresentationBlockView.setPendingPositionUpdate(docView);
            }
            docModel.update(this.getResource(5));
        }
        this.endEdit(docModel);
    }

    /**
     * A single document view with a selection toggles the selection. In every other case each view
     * is toggled at its own position. An empty view list only beeps.
     */
    public void doCommand(ActionEvent ae) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        ArrayList<WmiView> views = new ArrayList<WmiView>();
        this.getViews(ae, views);

        int size = views.size();
        WmiSelection selection = null;
        if (size > 0)
        {
            //
            // We have no guarantee that this action comes from a
            // document view, but we know the active view is contained
            // by one, and it contains the selection.
            //
            WmiView activeView = views.get(0);
            WmiMathDocumentView docView = activeView.getDocumentView();

            WmiView selectedView = null;
            if (size == 1)
            {
                selectedView = views.get(0);
                if (selectedView instanceof WmiMathDocumentView)
                {
                    // This command may act on the current sel, if any.
                    selection = ((WmiMathDocumentView)selectedView).getSelection();
                }
            }

            try
            {
                WmiModel model = docView.getModel();
				if (model instanceof WmiWorksheetModel) {
				    ((WmiWorksheetModel)model).armLabelResequencer();
				}
                // The selection is null when there are several views, when the only view is not
                // the document view, or when that view has no selection.
                if (selection != null)
                {
                    this.toggleSelection(selectedView, selection, this.collapseGroups());
                }
                else
                {
                    this.toggleViewsAtPosition(views);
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
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean isEnabled(WmiView view)
    {
        // Enabled inside any presentation block. Subclasses narrow this by the current collapsed
        // state.
        return WmiViewUtil.findViewAtSource(view, WmiWorksheetTag.PRESENTATION_BLOCK) != null;
    }

    /**
     * Marks the given model and all of its descendants dirty in their
     * document, so that the change is propagated up the hierarchy.
     */
    protected void forceUpdate(WmiModel model)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        if (model instanceof WmiCompositeModel)
        {
            WmiCompositeModel compModel = (WmiCompositeModel)model;
            int childCount = compModel.getChildCount();
            for (int i = 0; i < childCount; i++)
            {
                forceUpdate(compModel.getChild(i));
            }
        }
        if (model != null)
        {
            WmiMathDocumentModel doc = model.getDocument();
            if (doc != null)
            {
                doc.markDirty(model);
            }
        }
    }

    protected abstract boolean togglePosition(WmiView view, boolean setCollapsed, WmiUndoableBlockEdit currentEdit)
        throws WmiNoReadAccessException, WmiNoWriteAccessException;

    protected abstract boolean collapseGroups();

    protected abstract WmiModelTag[] getTags();

}
