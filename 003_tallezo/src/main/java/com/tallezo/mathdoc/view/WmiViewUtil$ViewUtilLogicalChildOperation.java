/*
 * Child access for tree searches over the logical view tree. Any composite view counts as having
 * children, and they are read directly from it without looking through switchable composites.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.util.SearchAlgorithms$ChildOperation;

class WmiViewUtil$ViewUtilLogicalChildOperation
    implements SearchAlgorithms$ChildOperation
{
    public Object getChild(Object node, int index)
    {
        return ((WmiCompositeView) node).getChild(index);
    }

    public int getChildCount(Object node)
    {
        return ((WmiCompositeView) node).getChildCount();
    }

    public boolean hasChildren(Object node)
    {
        return node instanceof WmiCompositeView;
    }
}
