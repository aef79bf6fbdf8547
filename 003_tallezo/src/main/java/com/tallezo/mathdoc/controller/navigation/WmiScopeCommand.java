package com.tallezo.mathdoc.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Base class to provide common features to the scope navigation commands.
 */
public abstract class WmiScopeCommand extends WmiCommand
{

    /**
     * Construct a WmiScopeCommands for a command with the specified name.
     * 
     * @param name the name of the command.
     */
    protected WmiScopeCommand(String name)
    {
        super(name);
    }

    /**
     * @inheritDoc
     */
    public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException
    {
        // Without a view, or a position marker in a math model, the command does nothing.
        WmiView componentView = getView(event);

        if (componentView == null) {
            return;
        }
        
        WmiMathDocumentView documentView = componentView.getDocumentView();
        WmiPositionMarker position = documentView.getPositionMarker();
        
        if (position == null) {
            return;
        }

        WmiView view = position.getView();
        if (view == null || !(view.getModel() instanceof MathModel)) {
            return;
        }

        MathModel mathRow = (MathModel)view.getModel();
        // findScopeTarget may return null, and then neither the selection nor the marker changes.
        MathModel scopeModel = (MathModel)findScopeTarget(mathRow);
        
        if (scopeModel != null) {
            // clear out any existing selection
            documentView.setSelection(null);
            
            // The marker goes to offset 0 of the target model.
            position.updateMarkerPosition(scopeModel, 0);
        }
    }

    /**
     * @return the name of the bundle that contains the resources for this
     *         command.
     */
    protected String getBundleName()
    {
        return "com.tallezo.mathdoc.controller.navigation.resources.Navigation";
    }
    
    /**
     * Determine if there is something on which to perform a scope command.
     *
     * @param view the view from which to search.
     * @return true if the position marker is in a math model
     */
    public boolean hasScopeTarget(WmiView view)
    {
        // A true result does not guarantee that execute moves, because findScopeTarget can still
        // return null.
        boolean canDo = false;
        
        WmiMathDocumentView documentView = (view != null ? view.getDocumentView() : null);
        if (documentView != null) {
            WmiPositionMarker position = documentView.getPositionMarker();
            if (position != null) {
                view = position.getView();
                if (view != null && view.getModel() instanceof MathModel) {
                    canDo = true;
                }
            }
        }
        
        return canDo;
    }
    
    /**
     * Find the model to the level of the scope command that is to be scoped
     * into / scoped out of.
     * 
     * @param model the currently scoped model.
     * @return the model to become the scoped model.
     * @throws NoReadAccessException if a read lock for the model cannot be acquired
     */
    protected abstract ModelNode findScopeTarget(ModelNode model) throws NoReadAccessException;
    
}
