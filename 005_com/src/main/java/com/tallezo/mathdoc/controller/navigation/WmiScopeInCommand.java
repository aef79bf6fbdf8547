package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;

/**
 * <p>Title: WmiScopeInCommand</p>
 * <p>Description: Scoping "into" navigation command. Traverses the model tree
 * looking for WmiAbstractMathTokenModel objects to scope into.</p>
 */
public class WmiScopeInCommand extends WmiScopeCommand
{
    private static final long serialVersionUID = 0L;


    /**
     * Constructs a WmiScopeInCommand. All command implementations should have some constructor like this.
     * This constructor will register the WmiScopeInCommand to handle the command
     * id, "scope.in".
     */
    public WmiScopeInCommand()
    {
        super("scope.in");
    }

	/**
	 * Looks only at the model that follows the current one in its parent's traversal order. A
	 * token is returned directly. A composite is searched by repeatedly taking its first child
	 * until a token appears. Returns null when the current model is the last child or is not found
	 * in its parent.
	 */
	protected WmiModel getNextModel(WmiModel model) throws WmiNoReadAccessException
	{
		WmiModel nextModel = null;
		WmiCompositeModel thisRegion = model.getParent();
		int beginPos = thisRegion.indexOfInTraversalOrder(model);

		// Find the next place to start looking to (potentially) enter into a new region
		if ( beginPos >= 0 && beginPos < thisRegion.getChildCount() - 1 ) {
			if ( thisRegion.getChildInTraversalOrder(beginPos + 1) instanceof WmiAbstractMathTokenModel) {
				nextModel = thisRegion.getChildInTraversalOrder(beginPos + 1);
			} else if ( thisRegion.getChildInTraversalOrder(beginPos + 1) instanceof WmiCompositeModel) {
				// Mark the place where we're actually going to start traversing, always
				// moving down the model tree.
				WmiCompositeModel startSearchModel = (WmiCompositeModel)thisRegion.getChildInTraversalOrder(beginPos + 1);

				// Now let's look to see if we can find something to scope into
				while ( nextModel == null && startSearchModel.getChild( 0 ) != null ) {
					// Always the first child, so the token returned is the leftmost one reachable
					// by descent.
					model = startSearchModel.getChild( 0 );
					if ( model instanceof WmiAbstractMathTokenModel) {
						nextModel = model;
					} else if ( model instanceof WmiCompositeModel ) {
						startSearchModel = (WmiCompositeModel)model;
                    } else {
						break;
                    }
                }
			}
		}

		return nextModel;
	}
}
