package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.MathExpression;

/**
 * <code>WmiScopeOutCommand</code> implements the command to scope out of a math
 * construct.
 */
public class WmiScopeOutCommand extends WmiScopeCommand
{

    /**
     * Construct a WmiScopeOutCommand
     */
    public WmiScopeOutCommand()
    {
        super("scope.out");
    }
    
    /**
     * Find the model to the level of the scope command that is to be scoped out
     * of.
     * 
     * @param model the currently scoped model.
     * @return the model to become the scoped model.
     * @throws NoReadAccessException if a read lock for the model cannot be acquired
     */
    protected ModelNode findScopeTarget(ModelNode model) throws NoReadAccessException
    {
        ModelNode scopeModel = null;
        // Walk up the groups. At each level, an annotated element immediately before the current
        // node becomes the target; reaching a MathExpression ends the walk with null.
        while (scopeModel == null) {
            if (model instanceof MathExpression) {
                break;
            }
            else {
                CompositeModel parent = model.getGroup();
                int parentIndex = parent.indexOf2(model);
                // Index 0 has no preceding sibling to test.
                if (parentIndex > 0 && parent.getAt(parentIndex - 1) instanceof AnnotatedElement) {
                    scopeModel = parent.getAt(parentIndex - 1);
                }
                
                model = parent;
            }
        }
        return scopeModel;
    }
}
