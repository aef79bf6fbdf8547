package com.tallezo.mathdoc.components;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * A base for layout managers that place their components themselves in layoutContainer. It keeps
 * no list of components, and until a subclass says otherwise its container wants the size it
 * already has.
 */
public abstract class WmiLayoutManagerAdapter implements LayoutManager
{
    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container parent) {
        return parent.getSize();
    }

    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }
}
