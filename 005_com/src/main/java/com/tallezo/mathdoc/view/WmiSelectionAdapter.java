/*
 * Implements a selection that selects nothing. Every query answers None, false or null, and every
 * mutating method does nothing. The start and end models, offsets and view paths are all derived
 * from getIntervalStart and getIntervalEnd. Those return null here, so they yield null or 0 unless
 * a subclass supplies real positions. createViewPath is the one real step: under a read lock on
 * the document model, it maps a model position to the view showing it and appends the offset
 * within that view.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiModelSelection;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;

import java.util.Iterator;

public class WmiSelectionAdapter implements WmiSelection {
    /**
     * This may be null, in which case createViewPath returns null for every position.
     */
    protected WmiMathDocumentView _docView;
    public WmiSelectionAdapter(WmiMathDocumentView docView) {
        _docView = docView;
    }

    public SelectionType contains(WmiView requestedView) {
        return SelectionType.None;
    }

    public boolean contains(WmiView requestedView, int offset) {
        return false;
    }

    public boolean hideCaret() {
        return false;
    }

    public boolean isCompoundSelection() {
        return false;
    }

    // Deletes a complete selection
    public void deleteSelection() {
    }

    public void deleteSelectionForReplace() {
    }

    public void replaceSelection(String value) {
    }

    // Performs a resync of all models in the selection
    public void resync() throws WmiNoReadAccessException {
    }

    // Determines if a selection is read-only
    public boolean isReadOnly() throws WmiNoReadAccessException {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    // returns a highlighting object reference to be used when highlighting the
    // selection
    public WmiHighlightPainter getSelectionHighlighter() {
        return null;
    }

    // Updates a selection based on a click and drag event
    public void updateSelection(WmiModelPosition lastElement) {
    }

    // Marks all dirty areas that would have been dirtied by this selection
    public void repaintDirtyRegions() {
    }

    /**
     * Both array arguments are left untouched and the answer is always false.
     */
    public boolean getModelInterval(WmiModel[] startModel, int[] startModelOffset) {
        return false;
    }
    public WmiMathDocumentView getSourceDocument() {
        return _docView;
    }

    public com.tallezo.mathdoc.model.WmiModelPosition getIntervalStart() {
        return null;
    }
    public com.tallezo.mathdoc.model.WmiModelPosition getIntervalEnd() {
        return null;
    }

    public WmiViewPath getSelectionStartPath() {
        // Both view paths follow getIntervalStart and getIntervalEnd, so overriding those two
        // methods is enough to make the paths real.
        return createViewPath(getIntervalStart());
    }

    public WmiViewPath getSelectionEndPath() {
        return createViewPath(getIntervalEnd());
    }

    /**
     * The path to the view that shows the position, with the position's offset within that view
     * as the last step. Null when there is no position, no document view or no such view.
     */
    protected WmiViewPath createViewPath(WmiModelPosition position) {
        WmiViewPath path = null;
        WmiModel docModel = (_docView != null) ? _docView.getModel() : null;
        // The read lock is taken only after the null checks, and it is released in the finally
        // block only when it was acquired.
        if (position != null && docModel != null && WmiModelLock.readLock(docModel, true)) {
            try {
                WmiView view = WmiViewUtil.modelToView(_docView, position);
                if (view != null) {
                    int offset = position.getOffset();
                    // A text view shows a slice of its model, so the model offset is made relative
                    // to the slice. For example, model offset 12 with a view start of 5 gives 7.
                    if (view instanceof WmiTextView) {
                        offset -= ((WmiTextView)view).getStartOffset();
                    }
                    path = new WmiViewPath(view);
                    path.push(offset);
                }
            } catch (WmiNoReadAccessException e) {
                // On a read failure the error is logged and null is returned, while the finally
                // block still releases the lock.
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(docModel);
            }
        }
        return path;
    }

    public WmiModel getStartModel() {
        com.tallezo.mathdoc.model.WmiModelPosition position = getIntervalStart();
        WmiModel rv = null;
        if (position != null) {
            rv = position.getModel();
        }
        return rv;

    }

    public WmiModel getEndModel() {
        com.tallezo.mathdoc.model.WmiModelPosition position = getIntervalEnd();
        WmiModel rv = null;
        if (position != null) {
            rv = position.getModel();
        }
        return rv;
    }

    public int getStartOffset() {
        com.tallezo.mathdoc.model.WmiModelPosition position = getIntervalStart();
        // A missing position yields offset 0, which cannot be told apart from a real offset of 0
        // at a position's start.
        int rv = 0;
        if (position != null) {
            rv = position.getOffset();
        }
        return rv;
    }

    public int getEndOffset() {
        com.tallezo.mathdoc.model.WmiModelPosition position = getIntervalEnd();
        int rv = 0;
        if (position != null) {
            rv = position.getOffset();
        }
        return rv;
    }

    public SelectionType contains(WmiModel requestedModel) throws WmiNoReadAccessException {
        return SelectionType.None;
    }
    public Iterator<WmiModelSelection> getModelSelectionIterator() {
        // Callers receive null rather than an empty iterator.
        return null;
    };
}
