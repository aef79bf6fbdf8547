/*
 * Child access for tree searches over the physical view tree. For a switchable composite view,
 * child lookups and counts come from its root physical row when it has one, and from the composite
 * itself otherwise. hasChildren still only tests for a composite view, so counting and indexing
 * must both go through the same redirect to stay consistent.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.util.SearchAlgorithms$ChildOperation;

class WmiViewUtil$ViewUtilPhysicalChildOperation
    implements SearchAlgorithms$ChildOperation
{
    public Object getChild(Object node, int index)
    {
        WmiCompositeView composite = (WmiCompositeView) node;
        if (node instanceof WmiSwitchableCompositeView)
        {
            WmiRowView pc = ((WmiSwitchableCompositeView) node).getRootPhysicalView();
            if (pc != null)
            {
                composite = pc;
            }
        }
        return composite.getChild(index);
    }

    public int getChildCount(Object node)
    {
        WmiCompositeView composite = (WmiCompositeView) node;
        if (node instanceof WmiSwitchableCompositeView)
        {
            WmiRowView pc = ((WmiSwitchableCompositeView) node).getRootPhysicalView();
            if (pc != null)
            {
                composite = pc;
            }
        }
        return composite.getChildCount();
    }

    public boolean hasChildren(Object node)
    {
        return node instanceof WmiCompositeView;
    }
}
