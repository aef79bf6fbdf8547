package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.util.IndexPath;

/**
 * This class is used to track the location of a view in the
 * view hierarchy.  It models a certain point in a tree structure
 * using a series of index values.  At each index, it describes
 * which child is selected.
 */
public class WmiViewPath
    extends IndexPath
{

    public WmiViewPath()
    {
        super();
    }

    /**
     * Constructs a WmiViewPath that's a copy of clonePath
     */
    public WmiViewPath(WmiViewPath clonePath)
    {
        super(clonePath);
    }

    /**
     * Constructs a WmiViewPath that represents the current
     * location of targetView within the view tree
     */
    public WmiViewPath(WmiView targetView)
    {
        super();

        // A null target, or one with no parent, gives an empty path.
        WmiCompositeView parentView = null;
        if (targetView != null)
        {
            parentView = targetView.getParentView();
        }

        //Build a reverse path, which must be flipped
        while(parentView != null && !(parentView instanceof WmiMathDocumentView))
        {
            // The walk stops below the document view, so the path is relative to it. A view
            // missing from its parent's children adds no index, so that level is skipped.
            int childIndex = parentView.indexOf(targetView);

            if(childIndex >= 0)
            {
                this.push(childIndex);
            }

            targetView = parentView;
            parentView = targetView.getParentView();
        }

        //Flip the path from it was reverse order into
        //the correct order
        int low = 0;
        int high = this.size - 1;
        while (low < high)
        {
            // For example, indices pushed leaf first as [2, 0, 5] become [5, 0, 2], root first.
            int temp = indices[low];
            indices[low] = indices[high];
            indices[high] = temp;

            low++;
            high--;
        }
    }

    /**
     * Returns the longest shared prefix, or an empty path if either argument is null. For example,
     * [1, 4, 2] and [1, 4, 7, 3] give [1, 4]. Both inputs are cloned, so neither is changed.
     */
    public static WmiViewPath commonParent(WmiViewPath path1, WmiViewPath path2)
    {
        WmiViewPath result = new WmiViewPath();

        if (path1 != null && path2 != null)
        {
            path1 = (WmiViewPath)path1.clone();
            path2 = (WmiViewPath)path2.clone();

            // Truncate the deeper path to one of equal length
            while (path1.depth() > path2.depth())
            {
                path1.pop();
            }

            while (path2.depth() > path1.depth())
            {
                path2.pop();
            }

            // Work your way up the paths until they
            // differ
            for (int i=0; i < path1.depth(); ++i)
            {
                if (path1.peek(i) != path2.peek(i))
                {
                    break;
                }
                else
                {
                    result.push(path1.peek(i));
                }
            }
        }

        return result;
    }

    /**
     * Walks the path down from rootView. A negative index stops the walk with that index as the
     * offset. An index past the child count stops it with -1. A non-composite view takes the
     * current index as its offset.
     */
    public ModelPosition createModelPosition(WmiMathDocumentView rootView)
    throws InvalidModelInitException
    {
        WmiView currentView = rootView;

        int offset = 0;
        int size = this.depth();
        for (int i = 0; i < size; ++i)
        {
            int index = this.peek(i);
            // Switchable views are descended through their physical root when they have one.
            if (currentView instanceof WmiSwitchableCompositeView)
            {
                WmiView physicalView = ((WmiSwitchableCompositeView)currentView).getRootPhysicalView();
                if (physicalView != null)
                {
                    currentView = physicalView;
                }
            }

            if (currentView instanceof WmiCompositeView)
            {
                if (index >= 0)
                {
                    if (index < ((WmiCompositeView)currentView).getChildCount())
                    {
                        currentView = ((WmiCompositeView)currentView).getChild(index);
                    }
                    else
                    {
                        // This is a terminal position somewhere
                        // at the end of the view.
                        offset = -1;
                        break;
                    }
                }
                else
                {
                    // This is a terminal position somewhere
                    // at the beginning of the view.
                    offset = index;
                    break;
                }
            }
            else
            {
                if (i < size)
                {
                    offset = index;
                }

                break;
            }
        }

        ModelNode node = null;
        if (currentView != null)
        {
            node = currentView.getModel();
        }

        // For a text view, -1 means the end, which is the traversable count. The offset is then
        // shifted by getStartOffset into node offsets, so a fragment starting at 10 with index 3
        // gives 13.
        if (currentView instanceof WmiTextView)
        {
            if (offset < 0)
            {
                offset = ((WmiTextView)currentView).getTraversableCount();
            }

            offset += ((WmiTextView)currentView).getStartOffset();
        }

        ModelPosition result = new ModelPosition(node, offset);

        return result;
    }

    public WmiView extractView(WmiMathDocumentView rootView)
    {
        return extractView(rootView, null);
    }

    /**
     * This is the same walk as createModelPosition but returns the view. Unlike
     * createModelPosition, a negative index is checked before the switchable step. offset[0], when
     * given, receives the stopping index, -1 for past the end, or the index into a non-composite
     * view.
     */
    public WmiView extractView(WmiMathDocumentView rootView, int offset[])
    {
        WmiView currentView = rootView;

        int size = this.depth();
        for (int i = 0; i < size; ++i)
        {
            int index = this.peek(i);
            if (index < 0)
            {
                if (offset != null)
                {
                    offset[0] = index;
                }
                break;
            }
            else
            {
                if (currentView instanceof WmiSwitchableCompositeView)
                {
                    WmiRowView physicalView = ((WmiSwitchableCompositeView)currentView).getRootPhysicalView();
                    if (physicalView != null)
                    {
                        currentView = physicalView;
                    }
                }

                if (currentView instanceof WmiCompositeView)
                {
                    if (index < ((WmiCompositeView)currentView).getChildCount())
                    {
                        currentView = ((WmiCompositeView)currentView).getChild(index);
                    }
                    else
                    {
                        if (offset != null)
                        {
                            offset[0] = -1;
                        }
                        break;
                    }
                }
                else
                {
                    if (offset != null && offset.length > 0)
                    {
                        offset[0] = index;
                    }
                    break;
                }
            }
        }

        return currentView;
    }


    /**
     * Creates a copy of the view path.
     * @return A copy of this WmiViewPath
     */
    public Object clone()
    {
        // Goes through the copy constructor, so the clone is a WmiViewPath.
        return new WmiViewPath(this);
    }
}
