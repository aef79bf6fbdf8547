package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.util.Stack;

/**
 * This class is responsible for managing models that must be updated after a deletion has occurred.  It invokes the
 * 	delete handlers of the marked models in reverse order of marking.
 *
 */
public class WmiDeleteManager
{
    /**
     * The deletion stack keeps track of all models that have been marked as deleted.
     */
    private Stack<WmiModel> deletionStack;
    
    /**
     * The model that is to be repositioned once the deletion is finished.
     */
    private WmiModelPosition modelToReposition;
    
    public WmiDeleteManager()
    {
       deletionStack = new Stack<WmiModel>();
       modelToReposition = null;
    }

    /**
     * Marks the model as deleted.  A model is only marked once.
     * @param model the model that has been marked deleted and needs to be handled.
     */
    public void mark( WmiCompositeModel model )
    {
        // Duplicates are skipped so each model's handler runs at most once per update. contains is
        // a linear scan of the stack.
        if ( !deletionStack.contains( model ) )
        {
            deletionStack.push( model );
        }
    }
    
    /**
     * Unmarks a model as deleted.  This will prevent the delete handler from being invoked for the given model.
     * @param model the model to unmark
     */
    public void unMark( WmiCompositeModel model )
    {
        // Removes the model if present and does nothing otherwise.
        deletionStack.removeElement( model );
    }
    
    /**
     * Clears the deletion stack.
     */
    public void clear()
    {
        deletionStack.clear();
    }
    
    /**
     * Go through each of the deleted models and invoke its handler.  This method should be called after all models
     * 	have been marked for deletion.
     */
    public void update()
    	throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // Handlers run last-marked first. A handler gets this manager and may mark more models;
        // those are pushed and handled before update returns.
        while ( !deletionStack.isEmpty() )
        {
            Object model = deletionStack.pop();
            // Marked models without a delete handler are simply discarded.
            if ( model instanceof WmiCompositeModel )
            {
	            WmiDeleteHandler deleteHandler = ((WmiCompositeModel)model).getDeleteHandler();
	            if ( deleteHandler != null )
	            {
	                deleteHandler.processDelete( this );
	            }
            }
        }
    }
    
    /**
     * Returns the model that is to be repositioned after the deletes have occurred.
     * @return the model to reposition, or <code>null</code> if none has been set.
     */
    public WmiModelPosition getModelToReposition()
    {
        return modelToReposition;
    }
    
    /**
     * Sets the model that is to be repositioned.
     * @param modelToReposition the model to be repositioned.
     */
    public void setModelToReposition( WmiModelPosition modelToReposition )
    {
        // Neither update nor clear resets this value.
        this.modelToReposition = modelToReposition;
    }
}
