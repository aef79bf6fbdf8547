/*
 * Strips AWT and Swing components of their listeners and children so they can be released,
 * descending into menus and container hierarchies. Two static maps, filled once, pair each private
 * disposer subclass with the listener interface it removes. dispose asks a component for its
 * listeners of every registered type and passes them to the matching disposer's doDispose, while
 * disposeListeners starts from a listener class and looks its disposer up. The array form of
 * dispose only queues work on the event dispatch thread, and the single-component form queues
 * children the same way, so a tree is torn down over several queued passes.
 */
package com.tallezo.maplets.elements.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerListener;
import java.awt.event.FocusListener;
import java.awt.event.InputMethodListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuListener;

/**
 * Each nested subclass overrides doDispose for one listener type, while the traversal and lookup
 * live in the static methods.
 */
public abstract class ComponentDisposal {

    /**
     * Maps a disposer instance to the listener interface it handles. The disposers do not override
     * equals or hashCode, so keys match by identity and only the instances created in the static
     * block resolve.
     */
    private static HashMap disposerMap;
    /**
     * The inverse of disposerMap, from listener interface to disposer, used by disposeListeners;
     * the inversion is one-to-one because each interface is registered exactly once.
     */
    private static HashMap listenerClassMap;

    static {
        disposerMap = new HashMap();

        // Fifteen pairs are registered; a listener type not listed here is never removed by
        // dispose and is skipped by disposeListeners.
        disposerMap.put(new MouseListenerDisposer(), MouseListener.class);
        disposerMap.put(new MouseMotionListenerDisposer(), MouseMotionListener.class);
        disposerMap.put(new KeyListenerDisposer(), KeyListener.class);
        disposerMap.put(new PropertyChangeListenerDisposer(), PropertyChangeListener.class);
        disposerMap.put(new FocusListenerDisposer(), FocusListener.class);
        disposerMap.put(new InputMethodListenerDisposer(), InputMethodListener.class);

        disposerMap.put(new ComponentListenerDisposer(), ComponentListener.class);
        disposerMap.put(new ContainerListenerDisposer(), ContainerListener.class);

        disposerMap.put(new VetoableChangeListenerDisposer(), VetoableChangeListener.class);
        disposerMap.put(new ItemListenerDisposer(), ItemListener.class);
        disposerMap.put(new ChangeListenerDisposer(), ChangeListener.class);
        disposerMap.put(new WindowListenerDisposer(), WindowListener.class);
        disposerMap.put(new MenuListenerDisposer(), MenuListener.class);
        disposerMap.put(new ActionListenerDisposer(), ActionListener.class);
        disposerMap.put(new PopupMenuListenerDisposer(), PopupMenuListener.class);


        listenerClassMap = new HashMap();

        Iterator entries = disposerMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            listenerClassMap.put(entry.getValue(), entry.getKey());
        }
    }

    /**
     * run disposal process for each of the components (later on the event dispatch thread). There
     * is one important level of recursion: that is for JMenu, since these may
     * appear as sub-elements of JMenuBar's. The sub-elements, JMenu's may
     * themselves have JMenuComponent's as sub-elements (which we should find and
     * recurse down the hierarchy).
     *
     * @param components
     */
    public static void dispose(final Component[] components) {
        // A null or empty array does nothing and queues nothing.
        if (components != null && components.length >= 1) {
            // The runnable reads the caller's array when it runs, not when it is queued, so later
            // changes to that array's elements are what get disposed.
            Runnable cleaner = new Runnable() {
                public void run() {
                    for (int i = 0; i < components.length; i++) {
                        ComponentDisposal.dispose(components[i]);
                    }
                }
            };
            // Queued on the event dispatch thread, so this returns before any listener is removed.
            // Callers cannot rely on disposal being finished on return.
            SwingUtilities.invokeLater(cleaner);
        }
    }

    /**
     * disposes the listeners of the given component, by recursing through the list
     * of known listener types, removing each one if found.
     *
     * @param component
     */
    public static void dispose(Component component) {
        if (component == null) {
            return;
        }

        // The component is disabled before any of its listeners are removed; hiding applies only
        // when it is currently showing.
        component.setEnabled(false);
        if (component.isShowing()) {
            component.setVisible(false);
        }

        // HashMap iteration order is unspecified, so listener types are removed in no fixed order.
        // An exception for one type is swallowed so that the remaining types are still processed.
        Iterator i = disposerMap.keySet().iterator();
        while (i.hasNext()) {
            ComponentDisposal disposer = (ComponentDisposal)i.next();
            try {
                disposer.doDispose(component, component.getListeners(getListenerClass(disposer)));
            } catch (Exception e) {
                // do nothing ...
            }
        }

        // A bar's menus are disposed at once, within this call; because they are also the bar's
        // children, the queued container pass below reaches them again.
        if (component instanceof JMenuBar) {
            JMenuBar mb = (JMenuBar)component;
            for (int j = 0; j < mb.getMenuCount(); j++) {
                ComponentDisposal.dispose((Component)mb.getMenu(j));
            }
        }
        // JMenu is tested first because a JMenu is also a JMenuItem; a menu's popup contents are
        // queued, whereas a plain item's sub-elements are disposed at once.
        if (component instanceof JMenu) {
            dispose(((JMenu)component).getMenuComponents());
        } else if (component instanceof JMenuItem) {
            MenuElement[] subElements = ((JMenuItem)component).getSubElements();
            for (int j = 0; j < subElements.length; j++) {
                dispose(subElements[j].getComponent());
            }
        }

        // unhook sub-components too! also release the children!
        if (component instanceof Container) {
            // Children are disposed later on the event dispatch thread, but removeAll runs
            // immediately. That pass works from the array getComponents returned, so it still
            // reaches the detached children.
            dispose(((Container)component).getComponents());
            ((Container)component).removeAll();
        }

        // dispose the window from the desktop!
        if (component instanceof Window) {
            ((Window)component).dispose();
        }
    }

    /**
     * removes the children of the component and the listeners of the given types.
     *
     * @param component
     * @param listenerClasses
     */
    public static void disposeListeners(Component component, Class[] listenerClasses) {
        // Unlike dispose, this neither disables nor hides the component and does all its work
        // synchronously on the calling thread.
        if (component == null || listenerClasses == null) {
            return;
        }
        // Children are detached but not themselves disposed, so any listeners on them stay
        // attached.
        if (component instanceof Container) {
            ((Container)component).removeAll();
        }

        for (int i = 0; i < listenerClasses.length; i++) {
            Class listenerClass = listenerClasses[i];
            // Lookup is by exact class: MouseWheelListener.class, for example, is not a key, so it
            // is skipped even though it extends EventListener.
            ComponentDisposal disposer = (ComponentDisposal)listenerClassMap.get(listenerClass);
            if (disposer != null) {
                EventListener[] listeners = component.getListeners(getListenerClass(disposer));
                try {
                    disposer.doDispose(component, listeners);
                } catch (Exception e) {
                    // do nothing ...
                }
            }
        }
    }

    /**
     * Returns null for a disposer instance that was not created in the static block; dispose and
     * disposeListeners only pass registered instances.
     */
    protected static Class getListenerClass(ComponentDisposal disposer) {
        return (Class)disposerMap.get(disposer);
    }

    /**
     * Receives the listeners that getListeners returned for this disposer's registered type; each
     * implementation casts them to that type and removes them, and does nothing when the component
     * lacks the matching remove method.
     */
    public abstract void doDispose(Component component, EventListener[] listeners);

    /**
     * Mouse, mouse-motion, key, property-change, focus, input-method and component listeners can
     * be removed from any Component, so these seven disposers check only for null.
     */
    private static class MouseListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null) {
                for (int i = 0; i < listeners.length; i++) {
                    component.removeMouseListener((MouseListener)listeners[i]);
                }
            }
        }
    }

    private static class MouseMotionListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null) {
                for (int i = 0; i < listeners.length; i++) {
                    component.removeMouseMotionListener((MouseMotionListener)listeners[i]);
                }
            }
        }
    }

    private static class KeyListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null) {
                for (int i = 0; i < listeners.length; i++) {
                    component.removeKeyListener((KeyListener)listeners[i]);
                }
            }
        }
    }

    private static class PropertyChangeListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null) {
                for (int i = 0; i < listeners.length; i++) {
                    component.removePropertyChangeListener((PropertyChangeListener)listeners[i]);
                }
            }
        }
    }

    private static class FocusListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null) {
                for (int i = 0; i < listeners.length; i++) {
                    component.removeFocusListener((FocusListener)listeners[i]);
                }
            }
        }
    }

    private static class InputMethodListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null) {
                for (int i = 0; i < listeners.length; i++) {
                    component.removeInputMethodListener((InputMethodListener)listeners[i]);
                }
            }
        }
    }

    private static class ComponentListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null) {
                for (int i = 0; i < listeners.length; i++) {
                    component.removeComponentListener((ComponentListener)listeners[i]);
                }
            }
        }
    }

    /**
     * This disposer and the ones after it act only when the component is of the class that
     * declares the remove method; otherwise the listeners are left in place.
     */
    private static class ContainerListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null && component instanceof Container) {
                for (int i = 0; i < listeners.length; i++) {
                    ((Container)component).removeContainerListener((ContainerListener)listeners[i]);
                }
            }
        }
    }

    private static class VetoableChangeListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null && component instanceof JComponent) {
                for (int i = 0; i < listeners.length; i++) {
                    ((JComponent)component).removeVetoableChangeListener((VetoableChangeListener)listeners[i]);
                }
            }
        }
    }

    /**
     * Item, change and action listeners are removed only from AbstractButton instances; other
     * component types keep them.
     */
    private static class ItemListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null && component instanceof AbstractButton) {
                for (int i = 0; i < listeners.length; i++) {
                    ((AbstractButton)component).removeItemListener((ItemListener)listeners[i]);
                }
            }
        }
    }

    private static class ChangeListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null && component instanceof AbstractButton) {
                for (int i = 0; i < listeners.length; i++) {
                    ((AbstractButton)component).removeChangeListener((ChangeListener)listeners[i]);
                }
            }
        }
    }

    /**
     * Runs from dispose before Window.dispose is called on the same component.
     */
    private static class WindowListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null && component instanceof Window) {
                for (int i = 0; i < listeners.length; i++) {
                    ((Window)component).removeWindowListener((WindowListener)listeners[i]);
                }
            }
        }
    }

    /**
     * Only a JMenu has its MenuListeners removed; menus in a JMenuBar reach this through the
     * menu-bar recursion in dispose.
     */
    private static class MenuListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null && component instanceof JMenu) {
                for (int i = 0; i < listeners.length; i++) {
                    ((JMenu)component).removeMenuListener((MenuListener)listeners[i]);
                }
            }
        }
    }

    private static class ActionListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null && component instanceof AbstractButton) {
                for (int i = 0; i < listeners.length; i++) {
                    ((AbstractButton)component).removeActionListener((ActionListener)listeners[i]);
                }
            }
        }
    }

    /**
     * Popup-menu listeners are removed only when the component itself is a JPopupMenu.
     */
    private static class PopupMenuListenerDisposer extends ComponentDisposal {

        public void doDispose(Component component, EventListener[] listeners) {
            if (component != null && component instanceof JPopupMenu) {
                for (int i = 0; i < listeners.length; i++) {
                    ((JPopupMenu)component).removePopupMenuListener((PopupMenuListener)listeners[i]);
                }
            }
        }
    }
}
