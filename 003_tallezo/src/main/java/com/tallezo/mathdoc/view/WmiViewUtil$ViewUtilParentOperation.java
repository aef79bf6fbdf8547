/*
 * Parent access for tree searches: it moves from a view to its parent view.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.util.SearchAlgorithms$ParentOperation;

class WmiViewUtil$ViewUtilParentOperation
    implements SearchAlgorithms$ParentOperation
{
    public Object getParent(Object node)
    {
        return ((WmiView) node).getParentView();
    }
}
