package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiReflectingViewBuilder;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;

import java.lang.reflect.Constructor;

/**
 * This class provides a base implementation of the WmiViewFactory interface.
 * It includes various default behaviours and utility methods.
 */
public abstract class WmiAbstractViewFactory implements WmiViewFactory {

    /**
     * Static instance of a WmiViewBuilder that always returns null.
     */
    public static WmiViewBuilder NULL_VIEW_BUILDER = new WmiViewBuilder() {
            public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
                return null;
            }
        };

    /**
     * Static instance of a WmiControllerBuilder that always returns null.
     */
    public static WmiControllerBuilder NULL_CONTROLLER_BUILDER = new WmiControllerBuilder() {
            public WmiController createController() {
                return null;
            }
        };
    
	protected static final String DEFAULT_VIEW_PACKAGE_NAME   	= "com.tallezo.mathdoc.view";
	protected static final String COMPOSED_VIEW_CLASS_NAME    	= "WmiArrayCompositeView";
    protected static final String MODEL_CLASS_NAME              = "com.tallezo.mathdoc.model.WmiModel";
    
    /**
     * Constructor parameter types for views: the model and the document view
     */
    private static final Class<?> CONSTRUCTOR_ARGS[] = new Class[2];
    
    /**
     * The document root view, used when no other document view is available
     */
    private WmiMathDocumentView root = null;

    /**
     * Factory asked for views and controllers that this factory does not provide
     */
    private WmiViewFactory chainedFactory = null;

    /**
     * Construct a new view for the given model
     * @param model to use as the basis for the view
     * @param documentView view to use for the document
     * @throws WmiNoReadAccessException
     */
    protected abstract WmiView makeNewView(WmiModel model, WmiMathDocumentView documentView) throws WmiNoReadAccessException;
    
    
    /**
     * Look up a previously saved WmiController.
     * 
     * @param view for which we need to find the appropriate WmiController.
     */
    protected abstract WmiController getControllerInternal(WmiView view);
    
    
    /**
     * Set the default controller builder 
     * @param builder
     */
    public void setMathController(WmiControllerBuilder builder){
   		// Every math tag listed here is bound to the same builder. Tags not in this list keep
   		// whatever mapping they already had.
   		addControllerMapping(WmiModelTag.MATH_AMBIGUOUS, builder);
   		addControllerMapping(WmiModelTag.MATH_ROW, builder);
   		addControllerMapping(WmiModelTag.MATH_FENCED, builder);
   		addControllerMapping(WmiModelTag.MATH_FRAC, builder);
   		addControllerMapping(WmiModelTag.MATH_NROOT, builder);
		addControllerMapping(WmiModelTag.MATH_SQUARE_ROOT, builder);
        addControllerMapping(WmiModelTag.MATH_SUPERSCRIPT, builder);
        addControllerMapping(WmiModelTag.MATH_SUBSCRIPT, builder);
        addControllerMapping(WmiModelTag.MATH_STYLE, builder);
        addControllerMapping(WmiModelTag.MATH_UNDER_OVER, builder);
        addControllerMapping(WmiModelTag.MATH_OVER, builder);
        addControllerMapping(WmiModelTag.MATH_UNDER, builder);
        addControllerMapping(WmiModelTag.MATH_SUB_SUP, builder);
        addControllerMapping(WmiModelTag.MATH_OPERATOR, builder);
        addControllerMapping(WmiModelTag.MATH_IDENTIFIER, builder);
        addControllerMapping(WmiModelTag.MATH_PADDED, builder);
        addControllerMapping(WmiModelTag.MATH_PHANTOM, builder);
        addControllerMapping(WmiModelTag.MATH_PROXY_LABEL, builder);
        addControllerMapping(WmiModelTag.MATH_SPACE, builder);
        addControllerMapping(WmiModelTag.MATH_TEXT, builder);
        addControllerMapping(WmiModelTag.MATH_ERROR, builder);
        addControllerMapping(WmiModelTag.MATH_STRING, builder);
        addControllerMapping(WmiModelTag.MATH_TABLE, builder);    
        addControllerMapping(WmiModelTag.MATH_TABLE_ROW, builder);
        addControllerMapping(WmiModelTag.MATH_TABLE_CELL, builder);
        addControllerMapping(WmiModelTag.MATH_NUMERIC, builder);
        addControllerMapping(WmiModelTag.MATH_ACTION, builder);
        addControllerMapping(WmiModelTag.MATH_MULTISCRIPTS, builder);
        addControllerMapping(WmiModelTag.MATH_PRESCRIPTS, builder);
        addControllerMapping(WmiModelTag.MATH_NONE, builder);
        addControllerMapping(WmiModelTag.MATH_GLYPH, builder);
    }

    /**
     * Bind a view builder to the specified model tag
     * 
     * This method is not synchronized.  Subclasses should implement this with appropriate locks
     * 
     * @param modelTag which corresponds to the view being created
     * @param builder which creates views for this model tag
     */
    public abstract void addViewMapping(WmiModelTag modelTag, WmiViewBuilder builder);
    /**
     * Bind a view constructor to the specified model tag.
     * 
     * @param modelTag which corresponds to the view being created
     * @param constructor which creates views for this model tag
     */
    public abstract void addViewMapping(WmiModelTag modelTag, Constructor constructor);
    
    /**
     * Binds an instance of the WmiControllerBuilder interface to this factory.
     * As a core element of the MVC decomposition, a view should have an
     * associated controller.
     * 
     * @param modelTag the WmiTag instance which represents the semantic meaning
     *                 of the specified builder.
     * @param builder a WmiControllerBuilder instance which build a controller for
     *                the view represented by the specified WmiTag.
     */
    public abstract void addControllerMapping(WmiModelTag modelTag, WmiControllerBuilder builder);

    /**
     * Look up the controller bound to the specified model tag.
     * 
     * @param modelTag the model tag whose controller is wanted.
     * @return the controller, or null if none is bound to this factory.
     */
    protected abstract WmiController getControllerForModelTag(WmiModelTag modelTag);

    

	protected WmiAbstractViewFactory() {
		
	}
	
	/**
	 * The chained factory is consulted only when this factory returns null for a view or
	 * controller.
	 */
	protected WmiAbstractViewFactory(WmiViewFactory chainTo){
	    this.chainedFactory = chainTo;
	}

   	static {
		// The model class is loaded by name. A ClassNotFoundException is swallowed, which leaves
		// CONSTRUCTOR_ARGS holding nulls.
		try {
			Class<?> modelClass = Class.forName(MODEL_CLASS_NAME);
		    CONSTRUCTOR_ARGS[0] = modelClass;
		    CONSTRUCTOR_ARGS[1] = WmiMathDocumentView.class;
		} catch (ClassNotFoundException e) {
			
		}
        // These plot tags are registered once, at class load, whether or not any factory instance
        // is ever created.
        WmiAbstractDelete.registerSelectModelOnlyTag(WmiModelTag.PLOT);
        WmiAbstractDelete.registerSelectModelOnlyTag(PlotModelTag.PLOT_2D);
	}
	
    /**
     * After this call, createView throws IllegalArgumentException unless a document view is passed
     * in or the parent view can supply one.
     */
    public void releaseFactory() {
    	this.root = null;
    }
    
    /**
     * Returns null when clone throws CloneNotSupportedException. The copy never shares the root
     * view with the original.
     */
    public WmiViewFactory copyFactory() {
    
    	WmiAbstractViewFactory newFactory = null;
    	try {
    		// Clone the current factory, then clear the root field, which
    		// should not be shared with the copy.
			newFactory = (WmiAbstractViewFactory)this.clone();
			newFactory.root = null;
		} catch (CloneNotSupportedException e) {
			WmiErrorLog.log(e);
		}
    	
    	return newFactory;
    }

    /**
     * The local lookup wins. The chain is asked only on a null result, and null comes back if
     * neither factory has a controller.
     */
    public final WmiController getController(WmiView view) {
        WmiController result = this.getControllerInternal(view);
        if (result == null && this.chainedFactory != null) {
            result = chainedFactory.getController(view);
        }
        return result;
    }

    public WmiController getController(WmiModelTag tag) {
        // Given a tag, what is the controller?
        WmiController result = this.getControllerForModelTag(tag);
        if (result == null && this.chainedFactory != null) {
            result = this.chainedFactory.getController(tag);
        }
        return result;
    }

    
    
	/**
	 * Bind a reflecting view builder to the specified model tag.
	 * 
	 * @param modelTag the WmiModelTag instance which identifies the view to be created.
	 * @param className the name of the view class to be built by reflection.
	 */
	public final void addReflectingViewMapping(WmiModelTag modelTag, String className){
        this.addViewMapping(modelTag, (new WmiReflectingViewBuilder(className))); 
	}
	
	/**
	 * Binds a reflecting instance of the WmiControllerBuilder interface to this factory.
	 * As a core element of the MVC decomposition, a view should have an
	 * associated controller.
	 * 
	 * @param modelTag the WmiModelTag instance which represents the semantic meaning
	 *                 of the specified builder.
	 * @param className the name of the controller class to be built by reflection
	 *                  for the view represented by the specified WmiModelTag.
	 */
	public final void addReflectingControllerMapping(WmiModelTag modelTag, String className){
		addControllerMapping(modelTag, (new WmiReflectingControllerBuilder(className)));
	}
	
   /**
    * Passes a null document view, so it is resolved from the parent view or from root.
    */
   public final WmiView createView(WmiModel model, WmiCompositeView parentView) throws WmiNoReadAccessException {
        return createView(model, parentView, null);
    }
	
	public final WmiView createView(WmiModel model, WmiCompositeView parentView, WmiMathDocumentView documentView) throws WmiNoReadAccessException {
	    // The assertion runs only with assertions enabled. Otherwise a null model reaches
	    // makeNewView.
	    assert model != null : "Null model in WmiAbstractViewFactory.createView";
	    
	    WmiView result = null;
	    
		// Resolution order: the explicit argument, then the parent's document view, then root.
		if (documentView == null) {
			if (parentView != null && parentView.getDocumentView() != null) {
				documentView = parentView.getDocumentView();
			} else {
				documentView = this.root;
			}
		}

		if (documentView != null) {
            result = makeNewView(model, documentView);
            
            // A new view is attached, updated and repainted only when a parent is given. Without a
            // parent it is returned unattached and not updated.
            if (result != null && parentView != null) {
                result.setParentView(parentView);
                result.updateView();
                if (result instanceof WmiPositionedView) {
                    ((WmiPositionedView)result).forceRepaint();
                }
            }
    
            // The chained factory receives the already-resolved document view rather than the
            // caller's original argument.
            if (result == null && this.chainedFactory != null) {
                result = chainedFactory.createView(model, parentView, documentView);
            }
            
            return result;
        }
        // Reached when no document view can be found, for example after releaseFactory with no
        // parent view supplied.
        throw new IllegalArgumentException("Cannot find a document root for creating a view");

	}

	/**
	 * Set the root view associated with this factory
	 * @param root view
	 */
	public void setRootView(WmiMathDocumentView root){
	    this.root = root;
	}
}
