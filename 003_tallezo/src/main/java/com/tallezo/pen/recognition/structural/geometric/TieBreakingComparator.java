/*
 * Refines the superclass ordering with RectangleUtil.byY and then with identity hash codes, so two
 * objects compare as 0 only when all three keys match.
 */
package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.pen.util.RectangleOrderComparator;
import com.tallezo.pen.util.RectangleUtil;

class TieBreakingComparator extends RectangleOrderComparator
{

    public int compareElements(Object left, Object right)
    {
        int order = super.compareElements(left, right);
        if(order == 0)
        {
            order = RectangleUtil.byY.compare(left, right);
            if(order == 0)
            {
                int rightHash;
                // This is the last resort: only objects with matching identity hash codes, such as
                // the same object passed twice, give 0.
                int leftHash = System.identityHashCode(left);
                rightHash = System.identityHashCode(right);
                if(leftHash == rightHash)
                    order = 0;
                else
                if(leftHash < rightHash)
                    order = -1;
                else
                    order = 1;
            }
        }
        return order;
    }

    private TieBreakingComparator()
    {
    }

    TieBreakingComparator(TieBreakingComparatorAccess access)
    {
        // The access argument is ignored; it only lets package code reach the private constructor.
        this();
    }
}
