/*
 * Narrows the generic search match condition to document models; matchesModel declares
 * WmiNoReadAccessException, which callers must handle.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.util.NewSearchAlgorithms;

public interface WmiModelMatchCondition extends NewSearchAlgorithms.MatchCondition<WmiModel>{
    
    boolean matchesModel(WmiModel model) throws WmiNoReadAccessException;
    
}
