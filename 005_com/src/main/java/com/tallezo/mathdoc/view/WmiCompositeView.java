package com.tallezo.mathdoc.view;

/**
 * A view that holds child views. Child indices run from 0 to getChildCount() - 1.
 */
public interface WmiCompositeView extends WmiView
{
    /**
     * @param index the index of the child
     * @return the child view at the index, null if there is none
     */
    public WmiView getChild(int index);

    /**
     * @return the number of child views
     */
    public int getChildCount();

    /**
     * @param view a view
     * @return the index of the view among the children, -1 if it is not a child
     */
    public int indexOf(WmiView view);

    /**
     * Inserts a child view at the index, moving later children along.
     */
    public void insertView(WmiView view, int index);

    /**
     * Puts a view in place of the child at the index.
     */
    public void replaceChild(WmiView view, int index);

    /**
     * Splits this view in two. The first viewCount children move to the returned view, which is
     * not yet placed in the view tree; this view keeps the children after them.
     *
     * @param viewCount the number of children that move to the returned view
     * @param startOffset the number of further children that are dropped from this view
     * @return the view holding the first children
     */
    public WmiView splitView(int viewCount, int startOffset);
}
