package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

/**
 * Abstract implementation for composite models that act as wrappers around the 
 * children of the model.  This class is intended to contain behaviour and 
 * data that is shared by subclasses.  Subclasses are responsible for defining
 * the model type, visibility, and contents of the composite. 
 *  
 * 
 */
public abstract class WmiGenericWrapperModel extends WmiAbstractArrayCompositeModel
{
    /**
     * If true, then the decorator for the model is visible, false 
     * otherwise.  Each model will render its decorator differently, but 
     * typically it means that something like a border or box will be drawn
     * around the content of the model.
     */
    private boolean showDecorator = false;

    /**
     * Replaces the parameterized model with the contents of the model.
     * 
     * @param model
     */
    public static void removeWrapper(WmiGenericWrapperModel model) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // A wrapper with no parent, or one its parent does not list, is left unchanged.
        WmiCompositeModel parent = model.getParent();

        if (parent != null) {
            int wrapperIndex = parent.indexOf(model);

            if (wrapperIndex >= 0) {
                // Remove the wrapper model
                parent.removeChild(wrapperIndex);

                // Copy all of the children of the wrapper model
                int count = model.getChildCount();
                // The children are read from the wrapper after it is detached. The wrapper's own
                // child list is not emptied here.
                WmiModel[] grandChildren = new WmiModel[count];

                for (int i = 0; i < count; ++i) {
                    grandChildren[i] = model.getChild(i);
                }

                // Replace the wrapper with its children
                parent.addChildren(grandChildren, wrapperIndex);
            }
        }
    }


    /**
     * Creates a wrapper model.  The decorator (if there is one) is hidden
     * by default.
     * 
     * @param owner
     */
    protected WmiGenericWrapperModel(WmiMathDocumentModel owner)
    {
        super(owner);
    }



    /**
     * Determines if the model's decorator is visible or not.  If a 
     * decorator is present (and visible), it will be rendered around the 
     * contents of the model.
     * 
     * @return <code>true</code> if the decorator should be visible, <code>false</code> otherwise.
     */
    public boolean isDecoratorVisible()
    {
        // False until setDecoratorVisible(true) is called, because the field starts hidden.
        return this.showDecorator;
    }


    /**
     * Adjusts the visibility of the model's decorator.  If a decorator is 
     * present (and visible), it will be rendered around the contents of the 
     * model.  Revealing the decorator aids in the editing of complex 
     * formulae.  
     * 
     * @param showDecorator a <code>boolean</code> value indicating whether the model's decorator should be visible or not.
     */
    public void setDecoratorVisible(boolean showDecorator)
    {
        this.showDecorator = showDecorator;
    }

    
    /**
     * All wrapper models currently return false for completely subselectable.
     */
    public boolean isCrossBoundarySubselectable() 
    {
    	// Selection may fall inside the wrapper but may not cross its boundary.
    	return false;
    }

    
    public boolean isSubselectable() 
    {
    	return true; 
    }
}
