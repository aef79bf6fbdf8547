/*
 * Match condition that accepts any node that is an instance of a given class. It can skip one
 * view, so a search that starts from that view does not report the starting view itself.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.util.SearchAlgorithms$MatchCondition;

class WmiViewUtil$ViewUtilClassMatch
    implements SearchAlgorithms$MatchCondition
{
    private WmiView excludedView = null;
    private Class targetClass = null;

    WmiViewUtil$ViewUtilClassMatch(Class targetClass)
    {
        this(null, targetClass);
    }

    WmiViewUtil$ViewUtilClassMatch(WmiView view, Class targetClass)
    {
        excludedView = view;
        this.targetClass = targetClass;
    }

    public boolean matchesCondition(Object node)
    {
        return (excludedView == null || excludedView != node) && targetClass.isInstance(node);
    }
}
