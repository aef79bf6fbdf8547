package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.util.WmiAncestorPath;

/**
 * This class represents a path through a Worksheet View hierarchy. The path
 * is represented as an array of integers. Each value in the array represents
 * the index of a child view inside it's parent view. The path always starts
 * at an instance of the <CODE>WmiMathDocumentView</CODE> view subclass. There may be
 * several intervening levels between any two adjacent elements in the path.
 * The path through the hierarchy class is represented by the parent classes
 * <CODE>WmiAncestorPath</CODE> hierarchy.
 * 
 * This should not be used in new code.  Use WmiModelPosition.
 * @deprecated  This should not be used in new code.  Use WmiModelPosition.
 */
@Deprecated
public class WmiViewPath extends WmiAncestorPath
{

    /**
     * Create an empty WmiViewPath objec.
     */
    public WmiViewPath()
    {
        super();
    }

    /**
     * Clones the <CODE>other</CODE> Object
     * @param path
     *        a WmiViewPath object
     */
    public WmiViewPath(WmiViewPath path)
    {
        super(path);
    }

    /**
     * Creates a new WmiViewPath object representing the path from the specified view to the root document view
     * @param view - the view to calculate the path for
     */
    public WmiViewPath(WmiView view)
    {
        // A null view, or one with no parent, gives an empty path.
        WmiCompositeView parent = null;
        if (view != null) {
            parent = view.getParentView();
        }

        // Walk the mapping up to the document level
        while ((parent != null)) {
            // The index of the view directly under the document view is never pushed, so the path
            // starts one level below it.
            if (parent instanceof WmiMathDocumentView) {
                break;
            }
            int index = parent.indexOf(view);
            // A view that its parent cannot find (index -1) adds no step, so the path can be
            // shorter than the real nesting.
            if (index >= 0) {
                push(index);
            }
            view = parent;
            parent = view.getParentView();
        }
        // The indexes were pushed from the leaf upwards, so reverse them
        int front = 0;
        // Example: indexes pushed from the leaf up as [3, 1, 0] become [0, 1, 3], from the top
        // down.
        int back = length - 1;
        int temp = -1;

        while (front < back) {
            temp = path[front];
            path[front++] = path[back];
            path[back--] = temp;
        }
    }

    /**
     * Quick static constructor for obtaining the common parent of two paths
     * @param a
     *        a view path
     * @param b
     *        a view path
     * @return The nearest common parent of the two view paths
     */
    public static WmiViewPath commonParent(WmiViewPath a, WmiViewPath b)
    {
        WmiViewPath result = new WmiViewPath();

        if (a != null && b != null) {
            // The copies absorb the pops, so a and b are left unchanged.
            WmiViewPath aCopy = (WmiViewPath)a.clone();
            WmiViewPath bCopy = (WmiViewPath)b.clone();

            // Both paths are cut to the same depth first, then only the shared leading steps are
            // kept. For example, [0, 2, 5] and [0, 2, 1, 4] give [0, 2].
            while (aCopy.depth() > bCopy.depth()) {
                aCopy.pop();
            }

            while (bCopy.depth() > aCopy.depth()) {
                bCopy.pop();
            }

            for (int i = 0; i < aCopy.depth(); i++) {
                if (aCopy.peek(i) == bCopy.peek(i)) {
                    result.push(aCopy.peek(i));
                } else {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Transforms this view path into a <CODE>WmiModelPosition</CODE> the is equivalent
     * to the specified parent view. If this view path cannot be completely
     * resolved, the position returned will specify the most nested view
     * that could be found from the given parent view. The position offset
     * is guaranteed to be a valid offset for the given view. The offset will
     * correspond to a text character or to a child of the nested composite.
     * 
     * @param parentView
     *        the WmiMathDocumentView that will serve as the casting view
     *        for the returned model position.
     * @throws WmiInvalidModelInitializationException
     *         if a matching model
     *         could not be found for the given parent view
     * @deprecated  This should not be used in new code.  Use WmiModelPosition.
     */
    @Deprecated
    public WmiModelPosition createModelPosition(WmiMathDocumentView parentView) throws WmiInvalidModelInitializationException
    {
        WmiModel currentModel;
        WmiView currentView = parentView;
        int offset = 0;
        // Make a copy of the number of steps in the path -
        // the path might be used elsewhere, and we don't want it to
        // lose anything.
        int pathPointer = depth();

        for (int i = 0; i < pathPointer; i++) {
            int index = peek(i);

            // A switchable view is replaced by its physical view before descending. If there is
            // none, it is used as is.
            if (currentView instanceof WmiSwitchableCompositeView) {
                WmiView physical = ((WmiSwitchableCompositeView)currentView).getRootPhysicalView();
                if (physical != null) {
                    currentView = physical;
                }
            }
            // When the path reaches a leaf, the current step becomes the offset inside that leaf.
            if (!(currentView instanceof WmiCompositeView)) {
                if (i < pathPointer) {
                    offset = index;
                }
                break;
            }

            // A negative step stops the descent and is passed on as the offset.
            if (index < 0) {
                offset = index;
                break;
            }

            WmiCompositeView nestedCompositeView = (WmiCompositeView)currentView;
            if (index < nestedCompositeView.getChildCount()) {
                currentView = nestedCompositeView.getChild(index);
            } else {
                // An index past the last child gives -1, which a text view turns into its end
                // below.
                offset = -1;
                break;
            }
        }

        currentModel = (currentView != null) ? currentView.getModel() : null;
        if (currentView instanceof WmiTextView) {
            // The offset is converted from view-relative to model-relative. Example: a text view
            // starting at 10 with offset 4 gives model offset 14. An offset of -1 uses the
            // traversable count instead.
            if (offset < 0) {
                offset = ((WmiTextView)currentView).getTraversableCount() ;
            }
            offset += ((WmiTextView)currentView).getStartOffset();
        }
        return new WmiModelPosition(currentModel, offset);
    }

    /**
     * Find the deepest, most robust view that this path can be used to
     * find.
     * 
     * @return Return the most nested view that can be resolved from this view 
     * path, starting at parentView as the top of the view hierarchy.
     * 
     * @param parentView the top of the view hierarchy
     */
    public WmiView extractView(WmiMathDocumentView parentView)
    {
        return extractView(parentView, null);
    }

    /**
     * Find the view that this path can be used to find. If the most robust
     * view is a WmiTextView, then the
     * text view offset is returned as the element at index 0 in the offset
     * array.
     * 
     * @return Return the most nested view that can be resolved from this view 
     * path, starting at parentView as the top of the view hierarchy.
     * 
     * @param parentView the top of the view hierarchy
     * @param offsetArray An integer array with at least length of one. 
     *                    as a side effect, may contain the offset of the returned view.
     *                    This should be the value of the last element in the numerical 
     *                    view path. The view may be indexed differently than the model, 
     *                    and this method will tell you this offset assuming that the 
     *                    view path itself is valid.
     */
    public WmiView extractView(WmiMathDocumentView parentView, int[] offsetArray)
    {
        WmiView currentView = parentView;
        int pathPointer = depth();

        for (int i = 0; i < pathPointer; i++) {
            int offset = peek(i);
            // A negative step ends the search at the current view. The switchable substitution is
            // skipped for it.
            if (offset < 0) {
                if (offsetArray != null) {
                    offsetArray[0] = offset;
                }
                break;
            } else if (currentView instanceof WmiSwitchableCompositeView) {
                WmiView physical = ((WmiSwitchableCompositeView)currentView).getRootPhysicalView();
                if (physical != null) {
                    currentView = physical;
                }
            }
            if (!(currentView instanceof WmiCompositeView)) {
                // Only this branch checks the array length. The other two writes assume
                // offsetArray has at least one element.
                if (offsetArray != null && offsetArray.length > 0) {
                    offsetArray[0] = offset;
                }
                break;
            } else if (offset >= ((WmiCompositeView)currentView).getChildCount()) {
                // -1 marks a step past the last child. The view returned is the composite where
                // the path stopped.
                if (offsetArray != null) {
                    offsetArray[0] = -1;
                }
                break;
            } else {
                currentView = ((WmiCompositeView)currentView).getChild(offset);
            }
        }
        return currentView;
    }

    /**
     * Clones this view path
     */
    public Object clone()
    {
        // The copy comes from the copy constructor, so pops on the clone do not affect this path.
        return new WmiViewPath(this);
    }
}
