/*
 * Match condition that accepts a view when its model's tag is identical to any entry of a given
 * tag array. Entries are checked in array order and the check stops at the first hit. The excluded
 * view never matches, and neither does a view with no model. An empty array matches nothing. Every
 * node passed in must be a view, because it is cast before its model is read.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.util.SearchAlgorithms$MatchCondition;

class WmiViewUtil$ViewUtilTagsMatch
    implements SearchAlgorithms$MatchCondition
{
    private WmiView excludedView = null;
    private ModelType[] tags = null;

    WmiViewUtil$ViewUtilTagsMatch(WmiView view, ModelType[] modelTags)
    {
        excludedView = view;
        tags = modelTags;
    }

    public boolean matchesCondition(Object node)
    {
        boolean result = false;
        if (node != excludedView)
        {
            ModelNode modelNode = ((WmiView) node).getModel();
            if (modelNode != null)
            {
                for (int i = 0; i < tags.length; i++)
                {
                    if (tags[i] == modelNode.getTag())
                    {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }
}
