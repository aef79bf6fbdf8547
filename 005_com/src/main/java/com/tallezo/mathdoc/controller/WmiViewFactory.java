package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;

import java.lang.reflect.Constructor;

/**
 * Maps model tags to view builders or view constructors and to controller builders, and creates
 * views for models from those mappings. copyFactory gives a separate instance with its own
 * contents. releaseFactory marks the end of its use.
 */
public interface WmiViewFactory extends Cloneable {

    /**
     * Creates a <code>WmiView</code> for the given <code>WmiModel</code>,
     * using the given <code>WmiCompositeView</code> as the parent
     *
     * @param model The source model
     * @param parent The composite view parent, which may be null if the view is
     *               a top-level view.
     * @return the newly created view
     */
    public WmiView createView(WmiModel model, WmiCompositeView parent) throws WmiNoReadAccessException;

    /**
     * Creates a <code>WmiView</code> for the given <code>WmiModel</code>,
     * using the given <code>WmiCompositeView</code> as the parent.  Note:
     * It is not required that <code>docView</code> is an ancestor of <code>parent</code>,
     * nor do we depend on <code>docView.getModel() == model.getDocument()</code> being
     * true at any point.  However, we do not throw an exception if these conditions
     * are not met: it is the responsibility of the calling code to ensure that
     * the document view is derived from the appropriate source.  This information
     * is passed down the stack for the view to use when creating objects to populate
     * a toolbox.
     *
     * @param model The source model
     * @param parent The composite view parent, which may be null if the view is
     *               a top-level view.
     * @param docView A reference to the document view.
     * @return the newly created view
     */
    public WmiView createView(WmiModel model, WmiCompositeView parent, WmiMathDocumentView docView) throws WmiNoReadAccessException;

    /**
     * public method to set the root view on the view factory which will ultimately
     * be passed down to the to the WmiViewBuilder
     * Setting the Root view
     * @param view the root document view
     */
    public void setRootView(WmiMathDocumentView view);


    /**
     * Retrieves a controller that can handle the given view
     *
     * @param view the view to retrieve the controller for
     * @return an WmiController object
     */
    public WmiController getController(WmiView view);


    /**
     * Retrieves a controller for the given model tag
     *
     * @param type the model type
     * @return an WmiController object
     */
    public WmiController getController(WmiModelTag type);


    /**
     * Sets the view to use for the given type
     *
     * @param type model type
     * @param view the view builder to use for the type
     */
    public void addViewMapping(WmiModelTag type, WmiViewBuilder view);


    /**
     * Sets the view to use for the given type using a constructor
     *
     * @param type        model type
     * @param constructor the constructor of the view to use for the type
     */
    public void addViewMapping(WmiModelTag type, Constructor constructor);


    /**
     * Sets the controller to use for the given type
     *
     * @param type model type
     * @param controller the controller to use for the type
     */
    public void addControllerMapping(WmiModelTag type, WmiControllerBuilder controller);


    /**
     * Make a new instance of this view factory, which contains new instances
     *
     * @return the new view factory
     */
    public WmiViewFactory copyFactory();


    /**
     * This method is called when the view factory can be freed if it is not used again.
     */
    public void releaseFactory();
}
