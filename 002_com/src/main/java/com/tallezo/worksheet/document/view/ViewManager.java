package com.tallezo.worksheet.document.view;

import com.tallezo.util.Heap;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.plaf.TextUI;
import javax.swing.text.BoxView;
import javax.swing.text.CompositeView;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.Position;
import javax.swing.text.View;

/**
 * Clients of the ViewManager are any objects that might like to do some
 * kind of management of Views within the Worksheet.  These clients might either
 * need to take special action when reclaiming a CellView or they may need to
 * save or mark an orphaned view to be reused for incremental rendering.
 *
 */
public class ViewManager {

    /**
     * The minimum width of a view in the heap.  This is used to filter out
     * views that are not very wide.
     */
    public static final int MIN_HEAP_WIDTH = 20;

    /**
     * Entries are WeakReferences, so this list does not keep views alive, and a collected view's
     * reference returns null.
     */
    private LinkedList views;
    /**
     * Maps each Element to its detached View. Writers lock on the map itself.
     */
    private HashMap orphans;
    private HashSet deadPool;
    /**
     * Views keyed by width. Its largest value is the width reported to the pane.
     */
    private Heap.HeapMax heap;
    private WorksheetPane pane;


    /**
     * Creates a view manager for the given pane.
     *
     * @param pane The pane who's events need to be managed.
     */
    public ViewManager(WorksheetPane pane) {
        views = new LinkedList();
        orphans = new HashMap();
        deadPool = new HashSet();
        heap = new Heap.HeapMax();
        this.pane = pane;
    }


    /**
     * Helper method to notify the pane that its width might have changed.
     */
    private void notifyPaneResize(){
        // Called after each heap change so the page can grow or shrink to the widest tracked view.
        pane.notifyComponentResize(heap.extractMaxValue());
    }


    /**
     * Mark any views that have been orphaned.  Orphaned views are saved
     * so that if we go to reuse a CellView their contents may be cached and
     * not have to be re-drawn.
     *
     * @param view The view to mark as orphaned.
     * @param orphaned true is we are marking this view as an orphan, false
     *		otherwise.
     */
    public void markAsOrphan(View view, boolean orphaned) {
        synchronized(orphans) {
            Element elem = view.getElement();
            if (orphaned) {
                orphans.put(elem, view);
            } else {
                orphans.remove(elem);
            }
        }
    }


    /**
     * Test to see if an element has been orphaned.  If the element has been
     * orphaned then get can get the view from this element and use it for
     * caching.
     *
     * @param element The element to test.
     *
     * @return true if the given element has been orphaned, false otherwise.
     */
    public boolean isOrphan(Element element){
        return orphans.containsKey(element);
    }


    /**
     * Tests if the view is still attached to the view hierarchy.  Use this
     * function if you are going to save view locally or you just remove the
     * view.
     *
     * @param view The view to check.
     *
     * @return true if the view is orphaned.
     */
    public boolean isOrphan(View view) {
        // Walks up the parents looking for the pane's root view. With no pane, UI or root view,
        // the result is false, so the view counts as attached.
        boolean orphan = false;
        if (pane != null){
            TextUI ui = pane.getUI();
            if (ui != null){
                View root = ui.getRootView(pane);
                if (root != null){
                    orphan = true;
                    while(view != null) {
                        if (view == root){
                            orphan = false;
                            break;
                        }
                        view = view.getParent();
                    }
                }
            }
        }

        return orphan;
    }


    /**
     * Marks a view as orphaned candidate.  A view is an orphaned candidate if
     * it might be reclaimed by the CellView if it gets that view to reuse.
     *
     * @param elem The element that might get reclaimed.
     */
    public void candidateForReclaim(Element elem) {
        synchronized (deadPool) {
            deadPool.add(elem);
        }
    }


    /**
     * Once again we will test to see if the views in the dead pool are
     * still attached to the root node.  A view in this pool is deleted from
     * the orphan list and the view is disposed.
     */
    public void reclaimElements() {
        synchronized (deadPool) {
            processDeadPool();
            processDeadPool();
            deadPool.clear();
        }
    }


    /**
     * Helper method to process the dead pool.
     */
    private void processDeadPool(){
        Iterator svit = deadPool.iterator();
        while (svit.hasNext()) {
            Element elem = (Element)svit.next();
            // This checks the orphan map, not the view tree. Elements whose view was re-attached
            // through markAsOrphan(view, false) are skipped and then dropped from the pool by
            // clear.
            if (isOrphan(elem)) { // we still think this is a worthy candidate
                discard(elem);
            }
        }
    }


    /**
     * Discards the view for the given element.
     *
     * @param element The element who's view we want to discard.
     *
     * @return true if the view was disposed, false otherwise.
     */
    public boolean discard(Element element) {
        boolean discarded = false;
        synchronized(orphans) {
            // The view is disposed before its entry is removed. When there is no entry, get yields
            // null and discard(View) returns false.
            discarded = discard((View)orphans.get(element));
            orphans.remove(element);
        }

        return discarded;
    }


    /**
     * Discards the given view.
     *
     * @param view The view to discard.
     *
     * @return true if the view was disposed, false otherwise.
     */
    public boolean discard(View view) {
        boolean discarded = false;
        if (view != null) {
            discarded = true;
            // Views that are not ClearableView still count as discarded but are left untouched.
            if (view instanceof ClearableView) {
                // We may need to reduce the width of the page, check it now that we
                // have something out of the heap.
                if(heap.remove(view)){
                    notifyPaneResize();
                }

                ((ClearableView)view).dispose();
            }
        }

        return discarded;
    }


    /**
     * Discards all views that are currently marked as orphaned.
     */
    public void discardOrphanedViews(){
        synchronized(orphans){
            // The keys are copied first because discard(Element) removes entries from orphans,
            // which would break an iterator over its key set.
            Iterator oit = orphans.keySet().iterator();
            ArrayList al = new ArrayList();
            while (oit.hasNext()) {
                Element e = (Element)oit.next();
                al.add(e);
            }

            int len = al.size();
            for (int j = 0; j < len; j++){
                Element elem = (Element)al.get(j);
                discard(elem);
            }
        }
    }


    /**
     * Adds a clearable view to be managed by the view manager.
     *
     * @param clearableView the view to be managed.
     */
    public void add(ClearableView clearableView) {
        // The width is measured once here, and later changes arrive through notifyViewResize. The
        // cast requires every ClearableView to be a View.
        int width = (int)((View)clearableView).getPreferredSpan(View.X_AXIS);
        views.add(new WeakReference(clearableView));
        heap.add(clearableView, width);
        notifyPaneResize();
    }


    /**
     * Dispose the given view if possible.
     *
     * @param clearableView the view to dispose.
     */
    public void dispose(ClearableView clearableView) {
        System.out.println("dispose");

        boolean foundAndRemoved = false;

        // The view is disposed even when it is not found in the list.
        clearableView.dispose();

        int len = views.size();
        // Referents are compared by identity and only the first match is removed. The loop breaks
        // at once, so removing by index cannot shift entries under it.
        for (int i = 0; i < len; i++) {
            Object o = views.get(i);
            if (o != null) {
                if (o instanceof WeakReference) {
                    if (((WeakReference)o).get() == clearableView) {
                        views.remove(i);
                        foundAndRemoved = heap.remove(clearableView);
                        break;
                    }
                }
            }
        }

        if(foundAndRemoved){
            notifyPaneResize();
        }
    }


    /**
     * Clears the given view.  Use this function with extreme caution - it could
     * have profound effects on the MapleGraphicsView.
     *
     * @param clearableView The view to clear.
     */
    public void clear(ClearableView clearableView) {
        clearableView.clear();
        heap.remove(clearableView);
        notifyPaneResize();
    }


    /**
     * Clear all the views in the half-open range between <tt>beginPos</tt> and
     * <tt>endPos</tt>.  Let the notes for <tt>clear(ClearableView)</tt> serve as
     * a warning.
     *
     * @param beginPos The starting position of the document to clear.
     * @param endPos The ending position of the document to clear.  This position
     * 		itself is not included in the interval.
     */
    public void clear(int beginPos, int endPos){
        int len = views.size();
        boolean needResize = false;
        for(int j = 0; j < len; j++){
            Object tmpObj = views.get(j);
            if ((tmpObj != null) && (tmpObj instanceof WeakReference)){
                // A collected referent yields null, fails the instanceof test, and is skipped.
                ClearableView clearableView = (ClearableView)((WeakReference)tmpObj).get();

                if (clearableView instanceof View){
                    // An exception from one view's offsets skips only that view, and the rest are
                    // still checked.
                    try{
                        int viewStart = ((View)clearableView).getStartOffset();
                        int viewEnd = ((View)clearableView).getEndOffset();

                        // Only views lying wholly inside the range are cleared. viewEnd must be
                        // strictly below endPos: with the range 10 to 20, a view spanning 10..19
                        // is cleared but 10..20 is not.
                        if ((viewStart >= beginPos) && (viewEnd < endPos)){
                            clearableView.clear();
                            boolean removed = heap.remove(clearableView);
                            if(removed){
                                needResize = true; // we will remove all the views of a particular elem at the same time
                            }
                        }
                    } catch (Exception ex){
                        // do nothing - bad location or something similar
                    }
                }
            }
        }

        if(needResize){
            notifyPaneResize();
        }
    }


    /**
     * Suck up all the commissioned (clearable) views and destroy them.
     */
    public void disposeAll() {
        // Every live referent is disposed, then the heap and the list are emptied. No pane resize
        // is sent here.
        int len = views.size();
        for (int i = 0; i < len; i++) {
            Object o = views.get(i);
            if (o != null) {
                if (o instanceof WeakReference) {
                    ClearableView clearableView = (ClearableView)((WeakReference)o).get();
                    if (clearableView != null) {
                        clearableView.dispose();
                    }
                }
            }
        }
        heap.clear();
        views.clear();
    }


    /**
     * Notify the manager that a view's size has changed.
     *
     * @param view The view whose size has changed.
     * @param newWidth The new width of the view.
     * @param newHeight The new height of the view.
     */
    public void notifyViewResize(View view, int newWidth, int newHeight) {
        // A view is tracked only while attached and strictly wider than MIN_HEAP_WIDTH, so a width
        // of exactly 20 removes it.
        if ( (view != null) && (!isOrphan(view) && (newWidth > MIN_HEAP_WIDTH)) ) {
            if (heap.contains(view)) { // test if it is in the heap - may be orphan candidate
                heap.setValue(view, newWidth);
            } else {
                heap.add(view, newWidth);
            }

            notifyPaneResize();
        } else if(heap.contains(view)) { // remove it from the heap, it might not be orphan yet, but it's size is below the threshold
            heap.remove(view);
            notifyPaneResize();
        }
    }


    /**
     * Tells the manager that a view is being removed.  When a view is
     * removed, we just delete it from the heap and check to see if the size
     * of the document changed.  We don't do anything with the view itself.
     * @param view which is being removed
     */
    public void notifyViewRemoval(View view){
        // The pane is notified even when the view was not in the heap.
        heap.remove(view);
        notifyPaneResize();
    }


    //
    // Static utility methods for dispatching to particular text ui. Occurrences of this type of bridge
    // to the text ui should be kept in a single class.
    /**
     * Find the view that spans exactly the worksheet element which the
     * given offset happens to be in.
     *
     * @param pane The worksheet pane that we have to take a view from.
     * @param offset The offset somewhere along the document.
     * @param bias The bias wrt this offset.
     * @return The view, the deepest view reached if no exact match exists, or
     * 		null if the offset does not correspond to a particular
     * 		Maple worksheet element.
     */
    public static View findView(WorksheetPane pane, int offset, Position.Bias bias) {
        // Descends from the root through the child covering the offset until a view spans exactly
        // the element's range. If the descent runs out, the last view visited is returned.
        View result = null;
        View lastView = null;

        WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
        if (doc != null){
            Element elem = doc.findElement(offset, bias);
            if (elem != null){
                // find the view that is in that mapple element
                int elemBegPos = elem.getStartOffset();
                int elemEndPos = elem.getEndOffset();

                result = pane.getUI().getRootView(pane);
                lastView = result;
                while (result != null){
                    int resultBegPos = result.getStartOffset();
                    int resultEndPos = result.getEndOffset();

                    if ((resultBegPos == elemBegPos) && (resultEndPos == elemEndPos)){
                        break;
                    }

                    lastView = result;
                    result = findChildView(result, offset, bias);
                }


                if (result == null){
                    result = lastView;
                }
            }
        }

        return result;
    }


    /**
     * Clears each clearable child of the given view.
     */
    public static void clearView(View rowView){
        // Only direct children are cleared, and nested views are not visited.
        int vcnt = rowView.getViewCount();
        for (int i = 0; i < vcnt; i++){
            View vi = rowView.getView(i);
            if (vi instanceof ClearableView){
                ((ClearableView)vi).clear();
            }
        }
    }



    // The methods below bridge between views that have no knowledge of each
    // other, so they are kept in the ViewManager.
    ///////////////////////////////////////////////////////////////////////////

    static ViewManager getViewManager(View v) {
        // Returns null when the view has no document or the document has no pane. The cast assumes
        // a WorksheetDocument.
        WorksheetDocument d = (WorksheetDocument)v.getDocument();
        WorksheetPane p = null;
        if (d != null){
            p = d.getWorksheetPane();
        }

       ViewManager vm = null;
       if (p != null){
           vm = p.getViewManager();
       }

       return vm;
    }


    /**
     * The order here matters. The view is detached from its parent first, then its clearable
     * children are disposed and removed, its orphan entry is dropped, and finally the element's
     * children are released.
     */
    public static void disposeView(View v){
        Element elem = v.getElement();

        // disconnect the parent of this view, dispose of the sub-views,
        // remove them from consideration, and then release the children from the element.

        v.setParent(null);

        int len = v.getViewCount();
        for (int i = 0; i < len; i++) {
            View x = v.getView(i);
            if (x instanceof ClearableView) {
                ((ClearableView)x).dispose();
            }
        }

        // len was read before replace, so all children are removed. A null view array inserts
        // nothing.
        if (v instanceof CompositeView){
            ((CompositeView)v).replace(0, len, null);
        }

        ViewManager vm = getViewManager(v);
        if (vm != null){
            // Unmarking means a later discard or reclaim finds no entry for this element and does
            // not dispose it again.
            vm.markAsOrphan(v, false);
        }

        if (elem instanceof WorksheetDocument.WorksheetBranchElement){
            ((WorksheetDocument.WorksheetBranchElement)elem).releaseChildren();
        }
    }


    /**
     * A null parent marks the view as orphaned, and a non-null parent unmarks it.
     */
    public static void setOrphanState(View v, View parent){
        ViewManager vm = getViewManager(v);

        if (vm != null){
            vm.markAsOrphan(v, parent == null);
        }
    }

    /**
     * Binary search for the child of the given view containing the offset,
     * honouring the bias at child boundaries.
     */
    protected static View findChildView(View parent, int offset, Position.Bias b) {
        // This is a binary search that assumes children are ordered by offset. With children 0..5
        // and 5..9 and offset 5, Forward bias returns the second child and Backward bias returns
        // the first. It returns null when no child covers the offset or a child is null.
        View result = null;

        int count = parent.getViewCount();
        int lower = 0;
        int upper = count-1;
        int mid = 0;

        do{
            mid = (upper + lower)/2;
            View child = parent.getView(mid);

            if (child == null){
                break;
            }


            int childBeginPos = child.getStartOffset();
            int childEndPos = child.getEndOffset();

            if (childBeginPos > offset){
                // A child at index 0 that starts after the offset means the offset precedes every
                // child.
                if (mid == 0){
                    break;
                }

                upper = mid - 1;
            } else if (childEndPos < offset){
                if (mid == (count -1)){
                    break;
                }

                lower = mid + 1;
            } else{
                if (childBeginPos == offset){
                    if (b == Position.Bias.Backward){
                        // move in the back
                        if (mid > 0){
                            child = parent.getView(mid - 1);
                        }
                    }

                    result = child;
                    break;
                } else if (childEndPos == offset){
                    if (b == Position.Bias.Forward){
                        // move forward
                        if (mid < upper){
                            child = parent.getView(mid + 1);
                        }
                    }

                    result = child;
                    break;
                } else {
                    result = child;
                    break;
                }
            }

            // The loop stops once the range narrows to one end, which leaves result null for an
            // offset that no child contained.
            if (mid == upper || mid == lower){
                break;
            }

        }while(true);

        return result;
    }


    /**
     * A helper method to get the label height from a cell view.  Since the
     * CellView may return only one model to view position location one has to be
     * able to descend the view hierarchy in order to get the position span of the
     * label.  This cannot, just be allowed to filter through via functional calls,
     * because the method getX calls getChildAllocation, which just returns the
     * a parent's allocation area if the child is not visible.
     * @param baseView base view.
     * @return dimensions of label's height.
     */


    public static int getLabelHeight(View baseView){
        // Follows first children through nested BoxViews down to the first non-box view, then
        // takes the largest ascent among that view's siblings. The result is 0 when none qualify.
        View labelVertContainer = null;
        int labelHeight = 0;

        View labelHorizContainer = baseView;
        while ((labelHorizContainer != null) && (labelHorizContainer instanceof BoxView)){
            labelHorizContainer = ((BoxView)labelHorizContainer).getView(0);
        }

        if (labelHorizContainer != null){
            labelVertContainer = labelHorizContainer.getParent();

            int len = labelVertContainer.getViewCount();

            for (int i = 0; i < len; i++){
                View v = labelVertContainer.getView(i);

                if (v instanceof GlyphView){
                    GlyphView gv = (GlyphView)v;
                    GlyphView.GlyphPainter gp = gv.getGlyphPainter();
                    // The ascent is rounded to the nearest integer: 11.5 becomes 12 and 11.4
                    // becomes 11.
                    int labelHeightCandidate = (int)(gp.getAscent(gv) + 0.5f);
                    labelHeight = (labelHeightCandidate > labelHeight ? labelHeightCandidate : labelHeight);
                } else if (v instanceof EquationView){
                    EquationView ev = (EquationView)v;
                    int labelHeightCandidate = ev.getAscent();
                    labelHeight = (labelHeightCandidate > labelHeight ? labelHeightCandidate : labelHeight);
                }
            }
        }

        return labelHeight;
    }
}
