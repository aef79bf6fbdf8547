package com.tallezo.mathdoc.components;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * EmptyLayoutManager defines a layout manager that lays out its components to be in no particular position
 * and gives the container a regular size.
 */
public class EmptyLayoutManager implements LayoutManager
{

    public EmptyLayoutManager()
    {

    }
    
    public void addLayoutComponent(String name, Component comp)
    {
    }

    /**
     * Children keep whatever bounds the caller gives them.
     */
    public void layoutContainer(Container parentContainer)
    {
        // lay out any items in the container - do nothing
    }

    public Dimension minimumLayoutSize(Container parentContainer)
    {
        // Fixed sizes, whatever the children: minimum 1x1, preferred 100x100.
        return new Dimension(1, 1);
    }

    public Dimension preferredLayoutSize(Container parentContainer)
    {
        return new Dimension(100, 100);
    }

    public void removeLayoutComponent(Component comp)
    {
    }

}
