package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelLock;

import java.util.HashSet;
import java.util.Iterator;

/**
 * An aggregate selection associates a collection of document views and selections with a
 * WmiMathDocumentView.
 */
public class WmiAggregateSelection implements WmiSelection {

    private WmiMathDocumentView documentView = null;
    /**
     * These are views selected directly, and contains treats them as fully selected. Duplicates
     * collapse through equals and hashCode.
     */
    private HashSet viewSet = new HashSet();
    /**
     * These are nested selections, consulted for partial or full coverage.
     */
    private HashSet selectionSet = new HashSet();

    public WmiAggregateSelection(WmiMathDocumentView documentView) {
        this.documentView = documentView;
    }

    /**
     * Test for whether the selection contains the given view
     *
     * @param view
     * @return 0 ==> view is not selected, 1 ==> view is partially selected, 2 ==> view is fully selected
     */
    public int contains(WmiView view) {
        int result = 0;

        // Direct membership means fully selected. Otherwise the strongest nested result wins, and
        // the first full match ends the search.
        if (!viewSet.contains(view)) {
            for (Iterator i = selectionSet.iterator(); i.hasNext();) {
                WmiSelection sel = (WmiSelection) i.next();
                int selResult = sel.contains(view);
                switch(selResult) {
                    case 1:
                        result = 1;
                        break;
                    case 2:
                        return 2;
                }
            }
        } else {
            result = 2;
        }

        return result;
    }

    /**
     * Test for whether the selection contains a portion, indicated by index, of the given view
     *
     * @param view
     * @param index
     * @return true == the view is selected, false == the view (at index) is not selected
     */
    public boolean contains(WmiView view, int index) {
        return false;
    }

    /**
     * Test for whether the selection contains a portion, indicated by viewPosition, of the given view
     *
     * @param viewPosition
     * @return 0 ==> viewPosition is not selected, 1 ==> viewPosition is selected, 2 ==> viewPosition is fully selected
     */
    public int contains(WmiViewPath viewPosition) {
        Iterator i = selectionSet.iterator();
        int result = 0;

        while (i.hasNext()) {
            WmiSelection selection = (WmiSelection) i.next();
            switch (selection.contains(viewPosition)) {
                case 2:
                    return 2;
                case 1:
                    result = 1;
                    break;
            }
        }

        // Directly selected views are checked only when no nested selection covers the position.
        // Any overlap with the zero-width interval there counts as partial, never full.
        if (result == 0) {
            i = viewSet.iterator();
            WmiViewPathInterval interval = new WmiViewPathInterval(documentView, viewPosition, viewPosition);

            while (i.hasNext()) {
                switch (interval.contains((WmiView) i.next())) {
                    case 1:
                    case 2:
                        return 1;
                }
            }
        }

        
        return result;
    }

    public boolean hideCaret() {
        return true;
    }

    public WmiViewPath getSelectionStartPath() {
        return null;
    }

    public WmiViewPath getSelectionEndPath() {
        return null;
    }

    public boolean isCompoundSelection() {
        return true;
    }

    protected void deleteView(WmiView view) throws NoReadAccessException, NoWriteAccessException {
        ModelNode node = view.getModel();
        CompositeModel group = node.getGroup();

        try {
            // An index failure is only printed, and the remaining views are still deleted.
            group.removeChild(node);
        } catch (ModelIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public void deleteSelection() {
        // Only directly selected views are deleted. Nested selections in selectionSet are left
        // untouched.
        Iterator i = getViewIterator();

        try {
            // The write lock spans every removal and the single applyEdit, so the whole deletion
            // is recorded as one edit. The selection is reset before that edit is applied.
            ModelLock.acquireWrite(documentView.getModel(), true);

            while (i.hasNext()) {
                deleteView((WmiView) i.next());
            }
            documentView.resetSelectionOnUpdate();
            documentView.getModel().applyEdit("Delete Selection");
        } catch (NoReadAccessException e) {
            e.printStackTrace();
        } catch (NoWriteAccessException e) {
            e.printStackTrace();
        } catch (NoUpdateAccessException e) {
            e.printStackTrace();
        } finally {
            ModelLock.releaseWrite(documentView.getModel());
        }
    }

    public void replaceSelection(String newStr) {
    }

    public void resync() {
    }

    public boolean isReadOnly() throws NoReadAccessException {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    public void updateSelection(WmiViewPath path) {
    }

    public void add(WmiView view) {
        viewSet.add(view);
        // The context manager is refreshed after direct view changes. Adding a selection or
        // clearing does not refresh it.
        documentView.getContextManager().refreshFor((WmiView) documentView);
    }

    public void add(WmiSelection selection) {
        if (selection instanceof WmiAggregateSelection) {
            // An aggregate being added is flattened into this one rather than nested, so contains
            // never recurses through aggregates.
            viewSet.addAll(((WmiAggregateSelection) selection).viewSet);
            selectionSet.addAll(((WmiAggregateSelection) selection).selectionSet);
    } else {
            selectionSet.add(selection);
    }
    }

    public void remove(WmiView view) {
        viewSet.remove(view);
        documentView.getContextManager().refreshFor((WmiView) documentView);
    }

    public void clear() {
        viewSet.clear();
        selectionSet.clear();
    }

    public int getViewCount() {
        return viewSet.size();
    }

    public Iterator getViewIterator() {
        return viewSet.iterator();
    }

    public Iterator getSelectionIterator() {
        return selectionSet.iterator();
    }

    public WmiHighlightPainter getSelectionHighlighter() {
        return null;
    }

    public void repaintDirtyRegions() {
    }

    /**
     * This selection never supplies a contiguous model interval.
     * @param contiguousNodes the array which would receive the contiguous nodes
     * @param itemIDs the array which would receive the corresponding item IDs
     * @return always false
     */
    public boolean getModelInterval(ModelNode[] contiguousNodes, int[] itemIDs) {
        return false;
    }

    public WmiMathDocumentView getSourceDocument() {
        return documentView;
    }
}
