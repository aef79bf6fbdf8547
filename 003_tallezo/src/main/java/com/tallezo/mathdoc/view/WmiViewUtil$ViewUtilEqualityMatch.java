/*
 * Match condition that accepts only the exact view it was built with, compared by identity rather
 * than by equals.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.util.SearchAlgorithms$MatchCondition;

class WmiViewUtil$ViewUtilEqualityMatch
    implements SearchAlgorithms$MatchCondition
{
    private WmiView view = null;

    WmiViewUtil$ViewUtilEqualityMatch(WmiView view)
    {
        this.view = view;
    }

    public boolean matchesCondition(Object node)
    {
        return node == view;
    }
}
