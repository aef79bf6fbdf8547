package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.util.NewSearchAlgorithms;

/**
 * The <CODE>WmiViewMatchCondition</CODE> interface provides an interface for matching a given <CODE>WmiView</CODE>.
 * @see WmiViewSearchPrimitives
 */

public interface WmiViewMatchCondition extends NewSearchAlgorithms.MatchCondition<WmiView>
{
    /**
     * Returns true if the given <CODE>WmiView</CODE> matches the condition described by this interface.
     * @param obj the <CODE>WmiView</CODE> to check - this must not be null
     * @return true if the object matches this condition
     */ 
    public boolean matchesView(WmiView obj) throws WmiNoReadAccessException; 
}
