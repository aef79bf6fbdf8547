package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.util.collections.WmiExtendableArrayList;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * This view factory is a cheap factory to use.  Keep in mind, however,
 * that you must know all of the tags supported, in order to successfully
 * use this factory.  If you don't know that at runtime, then this factory
 * is not suitable.  As an example, if you want to create a factory for
 * a grouplike that will support future groupmember tags, it is not suitable.
 */
public class WmiIndexedViewFactory extends WmiAbstractViewFactory {

    /**
     * The concrete factory used to create the views.
     */
    private WmiConcreteViewFactory viewFactory = new WmiConcreteViewFactory();

    /**
     * The concrete factory used to create the controllers.
     */
    private WmiConcreteControllerFactory controllerFactory = new WmiConcreteControllerFactory();

    /**
     * Creates a new view factory that manages its own concrete factories.
     */
    public WmiIndexedViewFactory() {
        super();
    }

    /**
     * Chains the factory to the parent factory specified.  If this factory
     * attempts to create view whose model, does not have a handler
     * registered with it, the parent factory will attempt to create the view.
     * As there is no performance penalty for doing this, you may want to do this
     * if you are unsure whether your view factory knows about all possible tags.
     *
     * @param parent the parent factory that will create the view when this factory
     *        is unable to.
     */
    public WmiIndexedViewFactory(WmiViewFactory parent) {
        super(parent);
    }

    /**
     * @see com.tallezo.mathdoc.controller.WmiAbstractViewFactory#makeNewView(WmiModel, WmiMathDocumentView)
     */
    final protected WmiView makeNewView(WmiModel model, WmiMathDocumentView document) throws WmiNoReadAccessException {
        // Returns null when the model is null, its tag is null, or no builder or constructor is
        // mapped to the tag's ID.
        return this.viewFactory.makeNewView(model, document);
    }

    /**
     * Retrieves the appropriate controller for the given view.
     */
    public WmiController getControllerInternal(WmiView view) {
        // Returns null when the view, its model or a builder for the model's tag is missing. Each
        // call builds a new controller.
        return controllerFactory.getController(view);
    }

    public WmiController getControllerForModelTag(WmiModelTag tag) {
        // Returns null when no builder is registered for the tag. The tag must not be null.
        return controllerFactory.getController(tag);
    }

    /**
     * Associate a view builder with a particular tag.
     */
    public void addViewMapping(WmiModelTag type, WmiViewBuilder handler) {
        this.viewFactory.addViewMapping(type, handler);
    }

    /**
     * Associate a view constructor with a particular tag.  The constructor must
     * take a model and a view as arguments.
     */
    public void addViewMapping(WmiModelTag type, Constructor constructor) {
        this.viewFactory.addViewMapping(type, constructor);
    }

    public void addControllerMapping(WmiModelTag itemType, WmiControllerBuilder builder) {
        this.controllerFactory.addControllerMapping(itemType, builder);
    }

    public WmiViewFactory copyFactory() {
        // create a new factory...
        WmiIndexedViewFactory newFactory = (WmiIndexedViewFactory) super.copyFactory();

        // then rapidly inject the concrete factories
        newFactory.viewFactory = this.viewFactory.copyFactory();
        newFactory.controllerFactory = this.controllerFactory.copyFactory();

        // ...and make it so
        return newFactory;
    }

    public void releaseFactory() {
        // clean up views
        viewFactory.releaseFactory();
        // After this, both lists are empty, so every view lookup and controller lookup returns
        // null until mappings are added again.
        controllerFactory.release();

        // release all common variables
        super.releaseFactory();
    }

    /**
     * The concrete factory that creates the view appropriate to the model/view pair.
     */
    private class WmiConcreteViewFactory {

        /**
         * The list of WmiViewBuilder objects used to construct views.
         */
        private WmiExtendableArrayList<WmiViewBuilder> viewBuilderList = new WmiExtendableArrayList<WmiViewBuilder>();

        /**
         * The list of Constructor objects used to construct views.
         */
        private WmiExtendableArrayList<Constructor> viewConstructorList = new WmiExtendableArrayList<Constructor>();

        /**
         * Create a new view based on the specified document model.
         *
         * @return an instance of WmiView representing the given document
         *         model, or null if no such view is found.
         */
        WmiView makeNewView(WmiModel model, WmiMathDocumentView viewContext) throws WmiNoReadAccessException {
            WmiView newView = null;

            if (model != null) {
                WmiModelTag tag = model.getTag();
                if (tag != null) {

                    // Builders take precedence over constructors. The two addViewMapping methods
                    // keep at most one of them set for an ID.
                    WmiViewBuilder builder = viewBuilderList.get(tag.getID());
                    if (builder != null) {
                        newView = builder.createView(model, viewContext);
                    } else {
                        Constructor constructor = viewConstructorList.get(tag.getID());
                        if (constructor != null) {
                            // The order must match the mapped constructor's parameters: model
                            // first, then view.
                            Object[] args = new Object[2];
                            args[0] = model;
                            args[1] = viewContext;
                            // Reflection failures are logged and not rethrown, so the caller
                            // receives null as if no mapping existed.
                            try {
                                newView = (WmiView) constructor.newInstance(args);
                            } catch (IllegalArgumentException e) {
                                WmiErrorLog.log(e);
                            } catch (InstantiationException e) {
                                WmiErrorLog.log(e);
                            } catch (IllegalAccessException e) {
                                WmiErrorLog.log(e);
                            } catch (InvocationTargetException e) {
                                WmiErrorLog.log(e);
                            }
                        }
                    }
                }
            }

            return newView;
        }

        /**
         * Sets the specified view handler for this tag.  This will remove any existing
         * view builder or constructor for this model tag.
         *
         * @param type the tag for which a view will be created
         */
        void addViewMapping(WmiModelTag type, WmiViewBuilder handler) {
            // Setting a builder clears any constructor for the same ID, so each ID is served by
            // exactly one of the two.
            int id = type.getID();
            this.viewBuilderList.set(id, handler);
            if (this.viewConstructorList.get(id) != null) {
                this.viewConstructorList.set(id, null);
            }
        }

        /**
         * Sets the specified view constructor for this tag.  This will remove any existing
         * view builder or constructor for this model tag.
         *
         * @param type the tag for which a view will be created
         */
        void addViewMapping(WmiModelTag type, Constructor constructor) {
            // Setting a constructor clears any builder for the same ID. Otherwise the builder
            // would still win in makeNewView.
            int id = type.getID();
            this.viewConstructorList.set(id, constructor);
            if (this.viewBuilderList.get(id) != null) {
                this.viewBuilderList.set(id, null);
            }
        }

        /**
         * Copies this object, by constructing a new concrete factory
         * and setting its concrete view handlers to the same as this
         * object.
         *
         * @return a WmiConcreteViewFactory object that is nearly
         *         identical to this object.
         */
        public WmiConcreteViewFactory copyFactory() {
            WmiConcreteViewFactory newFactory = new WmiConcreteViewFactory();
            // The lists are cloned so the copy's mappings can be changed without touching this
            // factory's lists.
            newFactory.viewBuilderList = (WmiExtendableArrayList) this.viewBuilderList.clone();
            newFactory.viewConstructorList = (WmiExtendableArrayList) this.viewConstructorList.clone();
            return newFactory;
        }

        /**
         * Clean up view list.
         */
        public void releaseFactory() {
            this.viewBuilderList.clear();
            this.viewConstructorList.clear();
        }
    }


    /**
     * The concrete mediator that creates the controller appropriate to the view/controller pair.
     */
    class WmiConcreteControllerFactory {

        /**
         * The list of WmiControllerBuilder objects used to construct controllers.
         */
        private WmiExtendableArrayList<WmiControllerBuilder> controllerList = new WmiExtendableArrayList<WmiControllerBuilder>();

        /**
         * Retrieves the appropriate controller for the given view.
         */
        WmiController getController(WmiView view) {
            WmiController controller = null;

            // obtain the model associated with the view
            WmiModel model = null;
            if (view != null) {
                model = view.getModel();
            }

            // obtain the controller builder for the model's tag
            if (model != null) {
                // Requires the model to have a non-null tag. Unlike the view lookup, there is no
                // null check here.
                int id = model.getTag().getID();
                // An ID at or beyond the list size means nothing was ever mapped there. The result
                // is null instead of a lookup past the end.
                if (id < controllerList.size()) {
                    WmiControllerBuilder builder = controllerList.get(id);
                    if (builder != null) {
                        controller = builder.createController();
                    }
                }
            }
            return controller;
        }

        /**
         * Retrieves the appropriate controller for the given model tag.
         */
        WmiController getController(WmiModelTag tag) {
            WmiController controller = null;

            // Same bounds rule as the view-based lookup. An ID past the end yields null.
            int id = tag.getID();
            if (id < controllerList.size()) {
                WmiControllerBuilder builder = controllerList.get(id);
                if (builder != null) {
                    controller = builder.createController();
                }
            }

            return controller;
        }

        /**
         * Associate a controller handler class with a particular tag.
         */
        void addControllerMapping(WmiModelTag type, WmiControllerBuilder handler) {
            // ensure we are adding valid objects to the list.
            assert (handler != null) : "invalid builder for " + type;
            // The assertion only runs when assertions are enabled. Otherwise a null handler is
            // stored and reads as "no mapping".
            this.controllerList.set(type.getID(), handler);
        }

        /**
         * Copies this object, by constructing a new concrete factory and
         * setting its concrete controller handlers to the same as this object.
         *
         * @return a WmiConcreteControllerFactory object that is nearly
         *         identical to this object.
         */
        WmiConcreteControllerFactory copyFactory() {
            WmiConcreteControllerFactory newFactory = new WmiConcreteControllerFactory();
            newFactory.controllerList = (WmiExtendableArrayList) controllerList.clone();
            return newFactory;
        }

        /**
         * Clean up pointers to controllers.
         */
        void release() {
            this.controllerList.clear();
        }
    }
}
