package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;

import java.util.ArrayList;

/**
 * This class is used to map model types to their appropriate
 * view builders and controllers.
 */
public class ViewControllerRegistry extends DocumentViewController
{
    /**
     * Both lists are indexed by WmiModelTag ID, and unregistered slots hold null.
     */
    private ArrayList viewBuilders;
    private ArrayList controllerBuilders;


    protected void initViewBuilders()
    {
        viewBuilders = new ArrayList();
        controllerBuilders = new ArrayList();
    }


    protected Object findViewBuilder(WmiModelTag type)
    {
        Object builder;
        int ordinal;

        builder = null;

        ordinal = type.getID();
        // A negative or out-of-range ordinal returns null instead of throwing.
        if (ordinal >= 0 && ordinal < viewBuilders.size())
        {
            builder = viewBuilders.get(ordinal);
        }
        return builder;
    }


    public InputListenerProvider findHandler(WmiView view)
    {
        InputListenerProvider controller;
        WmiModel model;

        controller = null;

        if (view != null)
        {
            model = view.getModel();
        }
        else
        {
            model = null;
        }

        if (model != null)
        {
            int ordinal;

            ordinal = model.getTag().getID();
            // An ordinal past the end, or an empty slot, yields a null controller.
            if (ordinal < controllerBuilders.size())
            {
                ControllerFactory factory;
                factory = (ControllerFactory)controllerBuilders.get(ordinal);
                if (factory != null)
                {
                        // Each lookup builds a new controller from the factory.
                        controller = factory.createController();
                    }
                }
            }
        return controller;
    }


    /**
     * Associate a view builder with a WmiModelTag.
     * 
     * @param type
     *            a WmiModelTag
     * @param builder
     *            a view builder type that is associated with the model type
     */
    public void registerViewBuilder(WmiModelTag type, WmiViewBuilder builder)
    {
        setAt(viewBuilders, type, builder);
    }


    /**
     * Associate a controller factory with a WmiModelTag.
     * 
     * @param type
     *            a WmiModelTag
     * @param factory
     *            a ControllerFactory that can produce a controller that is
     *            associated with the model type
     */
    public void registerController(WmiModelTag type, ControllerFactory factory)
    {
        assert factory != null : "invalid builder for " + type;
        setAt(controllerBuilders, type, factory);
    }


    private void setAt(ArrayList list, WmiModelTag type, Object o)
    {
        int index = type.getID();
        // Pads with nulls until index is valid. With size 2 and ordinal 4, it adds three nulls at
        // indices 2 to 4, then sets index 4.
        for (int i = list.size(); index >= i; i++)
        {
            list.add(null);
        }
        list.set(index, o);
    }


    public WmiEditController copy()
    {
        ViewControllerRegistry copy;

        copy = (ViewControllerRegistry)super.copy();
        // The copies are shallow. Later registrations on either registry stay separate, but both
        // share the same builder and factory objects.
        copy.viewBuilders = (ArrayList)viewBuilders.clone();
        copy.controllerBuilders = (ArrayList)controllerBuilders.clone();
        return copy;
    }


    public void reset()
    {
        // Both lists end up null, so initViewBuilders must run again before any lookup or
        // registration.
        if (viewBuilders != null)
        {
            viewBuilders.clear();
            viewBuilders = null;
        }
        if(controllerBuilders != null)
        {
        	controllerBuilders.clear();
        	controllerBuilders = null;
        }
        super.reset();
    }

}
