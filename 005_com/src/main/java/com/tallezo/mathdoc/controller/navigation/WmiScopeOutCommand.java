package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;

/**
 * <p>Title: WmiScopeOutCommand</p>
 * <p>Description: Scoping "out" of an element. Out is defined as moving up through the
 * document tree, and out of composite elements with example being exponent runs, fraction
 * numerators and denominators.</p>
 */
public class WmiScopeOutCommand extends WmiScopeCommand
{
    private static final long serialVersionUID = 0L;


    /**
     * Constructs a WmiScopeOutCommand. All command implementations should have some constructor like this.
     * This constructor will register the WmiScopeOutCommand to handle the command
     * id, "scope.out".
     */
    public WmiScopeOutCommand()
    {
        super("scope.out");
    }

	/**
	 * Climbs the tree from the given model and returns the token just before it in traversal
	 * order, at the nearest level that has one. Returns null once a WmiMathWrapperModel is
	 * reached, which bounds the climb.
	 */
	protected WmiModel getNextModel(WmiModel model) throws WmiNoReadAccessException
	{
		WmiModel nextModel = null;
		WmiModel thisRegion = model;
		WmiCompositeModel parent;

		while ( nextModel == null && !(thisRegion instanceof WmiMathWrapperModel) ) {
			parent = thisRegion.getParent();

			// Position 0 has no earlier sibling and -1 means not found. Both send the search one
			// level up.
			int beginPos = parent.indexOfInTraversalOrder(thisRegion);
			if ( beginPos > 0 && parent.getChildInTraversalOrder(beginPos - 1) instanceof WmiAbstractMathTokenModel) {
				nextModel = parent.getChildInTraversalOrder(beginPos - 1);
			} else {
				// Otherwise, we need to back out another level, so we'll reset the model variable
				// and continue with the loop
				thisRegion = parent;
            }
        }

        return nextModel;
    }
}
