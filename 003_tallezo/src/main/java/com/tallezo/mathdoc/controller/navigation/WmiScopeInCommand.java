package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AnnotatedElement;

/**
 * <code>WmiScopeInCommand</code> implements the command to scope into a math
 * construct.
 */
public class WmiScopeInCommand extends WmiScopeCommand
{

    /**
     * Construct a WmiScopeInCommand 
     */
    public WmiScopeInCommand()
    {
        super("scope.in");
    }

    /**
     * Find the model to scope into.
     * 
     * @param model the currently scoped model.
     * @return the model to become the scoped model.
     * @throws NoReadAccessException if a read lock for the model cannot be acquired
     */
    protected ModelNode findScopeTarget(ModelNode model) throws NoReadAccessException
    {
        ModelNode scopeModel = null;
        CompositeModel parent = model.getGroup();
        // The target comes from the sibling right after the model, so the model must not be the
        // last child of its group. An annotated sibling is used directly.
        int parentIndex = parent.indexOf2(model);
        if (parentIndex >= 0 && parentIndex < parent.size2() - 1) {
            if (parent.getAt(parentIndex + 1) instanceof AnnotatedElement) {
                scopeModel = parent.getAt(parentIndex + 1);
            }
            else if (parent.getAt(parentIndex + 1) instanceof CompositeModel) {
                CompositeModel scopeParent = (CompositeModel)parent.getAt(parentIndex + 1);
                // Descend through first children until an annotated element is found. A composite
                // with no first child ends the search with null.
                while (scopeModel == null && scopeParent.getChild(0) != null) {
                    ModelNode child = scopeParent.getChild(0);
                    if (child instanceof AnnotatedElement) {
                        scopeModel = child;
                    }
                    else if (child instanceof CompositeModel) {
                        scopeParent = (CompositeModel)child;
                    }
                    else {
                        break;
                    }
                }
            }
        }
        return scopeModel;
    }
    
}
