/*
 * Match condition that accepts a view when its model's tag is the identical tag object it was
 * given. The one excluded view never matches, and neither does a view with no model. Every node
 * passed in must be a view, because it is cast before its model is read.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.util.SearchAlgorithms$MatchCondition;

class WmiViewUtil$ViewUtilTagMatch
    implements SearchAlgorithms$MatchCondition
{
    private WmiView excludedView = null;
    private ModelType tag = null;

    WmiViewUtil$ViewUtilTagMatch(WmiView view, ModelType modelTag)
    {
        this.excludedView = view;
        this.tag = modelTag;
    }

    public boolean matchesCondition(Object node)
    {
        boolean result = false;
        if (node != excludedView)
        {
            ModelNode modelNode = ((WmiView) node).getModel();
            if (modelNode != null)
            {
                result = modelNode.getTag() == tag;
            }
        }
        return result;
    }
}
