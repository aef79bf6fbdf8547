/*
 * Implements the drawing commands that change the stacking of one selected shape among the
 * children of its canvas, where a higher child index counts as further forward. doCommand accepts
 * only a selection of exactly one G2DView, asks the subclass whether the move is allowed, and lets
 * the subclass pick a target index. reorderSiblings(WmiView, int) then rebuilds the canvas model's
 * child list, and the document's update is called afterwards. The four nested commands differ only
 * in the target: the next or previous overlapping sibling, or the last or first index. Eligibility
 * checks take a read lock on the document unless the calling thread already holds its write lock.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;
import com.tallezo.mathdoc.view.graphics2d.G2DView;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;

/**
 * Abstract class for a set of commands that move objects
 * forwards and backwards in the overlap group, in order
 * to rearrange the z-order.
 */
public abstract class WmiDrawingReorderCommand extends WmiDrawingCommand {

    private static final long serialVersionUID = 5802457882313241993L;

    public WmiDrawingReorderCommand(String s)
    {
        super(s);
    }

    /**
     * Acts only on a selection of exactly one G2DView; with no selection, several views or a
     * non-graphics selection it returns without changing anything.
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiSelection selection = getView(event).getDocumentView().getSelection();
        G2DView selectedView = null;

        if (selection instanceof G2DSelection) {
            G2DSelection g2dSel = (G2DSelection)selection;
            if (g2dSel.getViewCount() == 1) {
                WmiView firstView = g2dSel.getFirstSelectedView();
                if (firstView instanceof G2DView) {
                    selectedView = (G2DView)firstView;
                }
            }
        }

        // With a G2DView argument this resolves to the subclass's canReorder, not the private
        // static overload, so each command checks its own direction before moving.
        if (selectedView != null && canReorder(selectedView)) {
            reorderSiblings(selectedView);
            String description = getResource(5);
            // A refused document update is logged rather than thrown to the caller.
            try {
                selectedView.getModel().getDocument().update(description);
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * Moves the given view to the subclass's target index; doCommand calls it only after
     * canReorder(G2DView) returned true.
     */
    protected abstract void reorderSiblings(G2DView selectedView) throws WmiNoReadAccessException, WmiNoWriteAccessException;

    /**
     * Reports whether the subclass's move has a target for this view; both doCommand and isEnabled
     * rely on it.
     */
    protected abstract boolean canReorder(G2DView selectedView);

    /**
     * Enabled only when the selection is one G2DView that the subclass can move and the model
     * under the document's position marker is mutable; a null view or any missing piece yields
     * false.
     */
    public boolean isEnabled(WmiView view)
    {
        boolean isEnabled = false;
        WmiMathDocumentView documentView = view != null ? view.getDocumentView() : null;
        if (documentView != null) {
            WmiSelection selection = documentView.getSelection();
            if (selection instanceof G2DSelection && ((G2DSelection)selection).getViewCount() == 1) {
                WmiView firstView = ((G2DSelection)selection).getFirstSelectedView();
                if (firstView instanceof G2DView) {
                    isEnabled = canReorder((G2DView)firstView);
                }
            }
            // Second stage: the flag is reset to false so that a missing document model, position
            // marker, marked view or marked model disables the command.
            if (isEnabled) {
                isEnabled = false;
                WmiMathDocumentModel documentModel = (WmiMathDocumentModel)documentView.getModel();
                if (documentModel != null) {
                    WmiPositionMarker positionMarker = documentView != null ? documentView.getPositionMarker() : null;
                    if (positionMarker != null) {
                        WmiView markedView = positionMarker.getView();
                        WmiModel markedModel = markedView != null ? markedView.getModel() : null;
                        if (markedModel != null) {
                            // If this thread already holds the write lock, no read lock is taken
                            // and none is released; otherwise a failed readLock leaves the command
                            // disabled.
                            boolean ownedWriteLock = WmiModelLock.ownsWriteLock(documentModel);
                            if (ownedWriteLock || WmiModelLock.readLock(documentModel, true)) {
                                try {
                                    isEnabled = documentModel.isMutableModel(markedModel);

                                } catch (WmiNoReadAccessException e) {
                                    WmiErrorLog.log(e);
                                } finally {
                                    if (!ownedWriteLock) {
                                        WmiModelLock.readUnlock(documentModel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return isEnabled;
    }

    /**
     * Index of the nearest later sibling that overlaps this view and whose model is a child of the
     * canvas model, or -1 if there is none.
     */
    protected static int nextOverlappingViewIndex(WmiView selectedView)
    {
        return getOverlappingViewIndex(selectedView, 1);
    }

    /**
     * Same search toward lower indices, returning -1 when no overlapping sibling lies before this
     * view.
     */
    protected static int previousOverlappingViewIndex(WmiView selectedView)
    {
        return getOverlappingViewIndex(selectedView, -1);
    }

    /**
     * The forward search starts at the view's own index plus one, so any hit is at least 1 and the
     * test is true exactly when a forward target exists.
     */
    protected static boolean canMoveForward(WmiView selectedView)
    {
        return (getOverlappingViewIndex(selectedView, 1) > 0);
    }

    /**
     * True when the backward search finds an overlapping sibling, which may sit at index 0.
     */
    protected static boolean canMoveBackward(WmiView selectedView)
    {
        return (getOverlappingViewIndex(selectedView, -1) >= 0);
    }

    /**
     * Walks the parent view's children from the selected view's index in steps of increment (+1 or
     * -1) and returns the first G2DView whose bounds overlap the selected bounds and whose model
     * belongs to the canvas model. Non-graphics children and non-overlapping shapes are skipped,
     * and -1 means nothing was found or the view itself cannot be reordered.
     */
    private static int getOverlappingViewIndex(WmiView selectedView, int increment)
    {
        int retval = -1;

        if (selectedView instanceof G2DView) {
            Rectangle2D selectedBounds = ((G2DView)selectedView).getBounds2D();

            WmiCompositeView parentView = selectedView.getParentView();

            // The argument here is typed WmiView, so the private static check runs, confirming
            // that the parent is a canvas and that the view's model is one of its children.
            if (canReorder(selectedView)) {
                int selectedIndex = parentView.indexOf(selectedView);
                if (selectedBounds != null) {
                    if (selectedIndex >= 0) {
                        int siblingCount = parentView.getChildCount();
                        int index = selectedIndex + increment;
                        while (index >= 0 && index < siblingCount) {
                            WmiView sibling = parentView.getChild(index);
                            if (sibling instanceof G2DView) {
                                Rectangle2D bounds = ((G2DView)sibling).getBounds2D();
                                // Overlap uses strict inequalities, so shapes that only touch do
                                // not count: with the selection spanning x from 0 to 10, a sibling
                                // starting at x 10 fails the test.
                                if (bounds.getMinX() < selectedBounds.getMaxX() && bounds.getMaxX() > selectedBounds.getMinX()) {
                                    if (bounds.getMinY() < selectedBounds.getMaxY() && bounds.getMaxY() > selectedBounds.getMinY()) {
                                        // Overlapping siblings whose models are not children of
                                        // the canvas model are passed over, and the search
                                        // continues.
                                        if (canReorder(sibling)) {
                                            retval = index;
                                            break;
                                        }
                                    }
                                }
                            }
                            index += increment;
                        }
                    }
                }
            }
        }

        return retval;
    }

    /**
     * True only when the view's parent is a canvas view and the canvas model, as a composite,
     * contains the view's model; null models, a non-canvas parent, a failed read lock or a
     * read-access error all give false.
     */
    private static boolean canReorder(WmiView selectedView)
    {
        boolean retval = false;
        WmiModel selectedModel = selectedView.getModel();
        WmiCompositeView parentView = selectedView.getParentView();

        if (parentView instanceof G2DAbstractCanvasView) {
            WmiModel canvasModel = parentView.getModel();

            if (selectedModel != null && canvasModel != null) {
                WmiMathDocumentModel document = selectedModel.getDocument();
                boolean ownedWriteLock = WmiModelLock.ownsWriteLock(document);
                if (ownedWriteLock || WmiModelLock.readLock(document, true)) {
                    try {
                        if (canvasModel instanceof WmiCompositeModel) {
                            retval = ((WmiCompositeModel)canvasModel).indexOf(selectedModel) >= 0;
                        }
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        // The read lock is released only if this method took it, leaving a
                        // caller's write lock untouched.
                        if (!ownedWriteLock) {
                            WmiModelLock.readUnlock(document);
                        }
                    }
                }
            }
        }

        return retval;
    }

    /**
     * Builds the new child order from the parent view's children and moves the selected model from
     * its old index to newIndex, shifting the models in between by one. It then replaces all
     * children of the selected model's parent model with that array. Nothing happens when either
     * index is negative, for example when no overlapping sibling was found.
     */
    protected static void reorderSiblings(WmiView selectedView, int newIndex) throws WmiNoReadAccessException, WmiNoWriteAccessException 
    {
        WmiCompositeView parentView = selectedView.getParentView();
        int oldIndex = parentView.indexOf(selectedView);

        if (oldIndex >= 0 && newIndex >= 0) {
            int siblingCount = parentView.getChildCount();
            WmiModel newModels[] = new WmiModel[siblingCount];
            for (int count = 0; count < siblingCount; count++) {
                WmiView sibling = parentView.getChild(count);
                newModels[count] = sibling.getModel();
            }

            WmiModel selectedModel = selectedView.getModel();
            // Example with models A B C D: moving B from 1 to 3 shifts C and D down to give A C D
            // D, then slot 3 gets B, yielding A C D B. Moving D from 3 to 1 shifts B and C up to
            // give A B B C, then A D B C. System.arraycopy handles the overlapping ranges as if
            // through a temporary copy.
            if (newIndex > oldIndex) {
                System.arraycopy(newModels, oldIndex + 1, newModels, oldIndex, newIndex - oldIndex);
            } else {
                System.arraycopy(newModels, newIndex, newModels, newIndex + 1, oldIndex - newIndex);
            }
            newModels[newIndex] = selectedModel;

            try {
                WmiCompositeModel compositeModel = selectedView.getModel().getParent();
                // Replaces the whole child range of the parent model in one call; an index error
                // is logged, not thrown.
                compositeModel.replaceChildren(newModels, 0, compositeModel.getChildCount());
            } catch (WmiModelIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * Moves the selection to the last child index, in front of every sibling; it is allowed only
     * when some later sibling overlaps the shape.
     */
    public static class MoveToFrontCommand extends WmiDrawingReorderCommand
    {
        private static final long serialVersionUID = 4889459397914521745L;

        public MoveToFrontCommand()
        {
            super("Drawing.MoveToFront");
        }

        protected boolean canReorder(G2DView selectedView)
        {
            return canMoveForward(selectedView);
        }

        protected void reorderSiblings(G2DView selectedView) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            int siblingCount = selectedView.getParentView().getChildCount();
            reorderSiblings(selectedView, siblingCount - 1);
        }
    }

    /**
     * Moves the selection to the index of the nearest later overlapping sibling, shifting that
     * sibling and any in between down by one.
     */
    public static class MoveForwardCommand extends WmiDrawingReorderCommand
    {
        private static final long serialVersionUID = -3919198278937211937L;

        public MoveForwardCommand()
        {
            super("Drawing.MoveForward");
        }

        protected boolean canReorder(G2DView selectedView)
        {
            return canMoveForward(selectedView);
        }

        protected void reorderSiblings(G2DView selectedView) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            int newIndex = nextOverlappingViewIndex(selectedView);
            reorderSiblings(selectedView, newIndex);
        }
    }

    /**
     * Moves the selection to index 0, behind every sibling; it is allowed only when some earlier
     * sibling overlaps the shape.
     */
    public static class MoveToBackCommand extends WmiDrawingReorderCommand
    {
        private static final long serialVersionUID = -1125766382902418172L;

        public MoveToBackCommand()
        {
            super("Drawing.MoveToBack");
        }

        protected boolean canReorder(G2DView selectedView)
        {
            return canMoveBackward(selectedView);
        }

        protected void reorderSiblings(G2DView selectedView) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            reorderSiblings(selectedView, 0);
        }
    }

    /**
     * Moves the selection to the index of the nearest earlier overlapping sibling, pushing that
     * sibling and any in between up by one.
     */
    public static class MoveBackwardCommand extends WmiDrawingReorderCommand
    {

        private static final long serialVersionUID = -6231749046942277685L;

        public MoveBackwardCommand()
        {
            super("Drawing.MoveBackward");
        }

        protected boolean canReorder(G2DView selectedView)
        {
            return canMoveBackward(selectedView);
        }

        protected void reorderSiblings(G2DView selectedView) throws WmiNoReadAccessException, WmiNoWriteAccessException
        {
            int newIndex = previousOverlappingViewIndex(selectedView);
            reorderSiblings(selectedView, newIndex);
        }
    }

}
