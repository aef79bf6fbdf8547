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
 * Each subclass removes one kind of listener. disposerMap links each disposer instance to the
 * listener interface it handles, and listenerClassMap is its inverse, so each interface must be
 * registered only once.
 */
public abstract class ComponentDisposal {

	private static HashMap disposerMap;
	private static HashMap listenerClassMap;

	static {
		disposerMap = new HashMap();
		listenerClassMap = new HashMap();

		// Disposers are keys by identity, since equals and hashCode are not overridden, so each
		// instance is one entry.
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

		// Builds the reverse lookup that disposeListeners uses to find the disposer for a listener
		// class.
		Iterator iter = disposerMap.entrySet().iterator();
		Map.Entry entry;

		while (iter.hasNext()) {
			entry = (Map.Entry)iter.next();
			listenerClassMap.put(entry.getValue(), entry.getKey());
		}

	}

	/**
	 * Calls the dispose(Component) method for each component in parameter array,
	 * later on the event dispatch thread.
	 * <p>
	 * @param components the Components which are to be disposed.
	 */
	public static void dispose(final Component[] components) {
		if (components == null || components.length < 1) {
			return;
		}

		// The work is queued on the event dispatch thread, so the caller returns at once and does
		// not wait. Each nested container level queues its own pass through this method.
		SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					for (int i = 0; i < components.length; i++) {
						dispose(components[i]);
					}
				}
			});
	}

	/**
	 * Disposes of the parameter Component by explicitly removing all attached listeners
	 * and any components which may have been added to it.
	 * <p>
	 * @param component the Component which is to be disposed.
	 */
	public static void dispose(Component component) {
		if (component == null) {
			return;
		}

		// A disabled component stops responding to user input while it is being torn down.
		component.setEnabled(false);
		
		if (component.isShowing()) {
			component.setVisible(false);
		}

		// HashMap order is unspecified, so the listener kinds are removed in no fixed order.
		Iterator iter = disposerMap.keySet().iterator();
				
		while (iter.hasNext()) {
			ComponentDisposal disposer = (ComponentDisposal)iter.next();

			// A disposer that does not fit the component type does nothing. Any exception is
			// swallowed so that the remaining listener kinds are still removed.
			try {
				disposer.doDispose(component, component.getListeners(ComponentDisposal.getListenerClass(disposer)));
			} catch (Exception e) {
				// Not a problem !
			}
		}

		// A menu bar's menus are also its child components, so the Container step below can reach
		// them a second time.
		if (component instanceof JMenuBar) {
			JMenuBar menuBar = (JMenuBar)component;

			for (int i = 0; i < menuBar.getMenuCount(); i++) {
				dispose(menuBar.getMenu(i));
			}
			
		}
		// A menu's items live in its popup rather than among its own children, so they are reached
		// here. JMenu is itself a JMenuItem, and the else keeps it from also going through the
		// sub-element path.
		if (component instanceof JMenu) {
			dispose(((JMenu)component).getMenuComponents());
		} else if (component instanceof JMenuItem) {
			MenuElement[] elements = ((JMenuItem)component).getSubElements();

			for (int i = 0; i < elements.length; i++) {
				dispose(elements[i].getComponent());
			}
		}

		// The children array is taken before removeAll, so the queued pass still holds the
		// children after the container is emptied.
		if (component instanceof Container) {
			dispose(((Container)component).getComponents());
			((Container)component).removeAll();
		}

		// Windows are released last, after their contents are gone.
		if (component instanceof Window) {
			((Window)component).dispose();
		}
	}

	/**
	 * Removes all child components of the parameter Component, then explicitly removes
	 * any attached listeners matching the classes in the parameter array.
	 * <p>
	 * @param component the Component which is to be disposed.
	 * @param types an Array containing Class objects for each listener
	 * 	 which is to be removed from the Component.
	 */
	public static void disposeListeners(Component component, Class[] types) {
		// A null component or null types does nothing. Children are removed before any listener is
		// touched, but the children are not themselves disposed.
		if (component == null || types == null) {
			return;
		}

		if (component instanceof Container) {
			((Container)component).removeAll();
		}

		for (int i = 0; i < types.length; i++) {
			Class type = types[i];
			
			// Lookup is by exact class. A type with no registered disposer, including a
			// sub-interface, is skipped.
			ComponentDisposal disposer = (ComponentDisposal)listenerClassMap.get(type);
			if (disposer != null) {
				EventListener[] listeners = component.getListeners(ComponentDisposal.getListenerClass(disposer));

				try {					
					disposer.doDispose(component, listeners);
				} catch (Exception e) {
					// Not a problem !
				}
			}
		}
	}

	/**
	 * Returns null for a disposer that is not registered in the static map.
	 */
	protected static Class getListenerClass(ComponentDisposal disposer) {
		return (Class)disposerMap.get(disposer);
	}

	/**
	 * Disposes of the parameter Component by calling the appropriate removeXxxListener method
	 * for each listener attached to the Component. If the Component has any temporary
	 * sub-components they should also be disposed.
	 * <p>
	 * @param component the Component which is to be disposed.
	 * @param listeners an Array containing all listeners registered to the Component.
	 */
	public abstract void doDispose(Component component, EventListener[] listeners);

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
	 * Only buttons lose change listeners here; change listeners on other component types are left
	 * in place.
	 */
	private static class ChangeListenerDisposer extends ComponentDisposal {
		public void doDispose(Component component, EventListener[] listeners) {
			if (component != null && component instanceof AbstractButton) {
				for (int i = 0; i < listeners.length; i++) {
					((AbstractButton)component).removeChangeListener((ChangeListener)listeners[i]);
				}
			}
		}
	}

	private static class ItemListenerDisposer extends ComponentDisposal {
		public void doDispose(Component component, EventListener[] listeners) {
			if (component != null && component instanceof AbstractButton) {
				for (int i = 0; i < listeners.length; i++) {
					((AbstractButton)component).removeItemListener((ItemListener)listeners[i]);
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

	private static class ContainerListenerDisposer extends ComponentDisposal {
		public void doDispose(Component component, EventListener[] listeners) {
			if (component != null && component instanceof Container) {
				for (int i = 0; i < listeners.length; i++) {
					((Container)component).removeContainerListener((ContainerListener)listeners[i]);
				}
			}
		}
	}

	private static class ComponentListenerDisposer extends ComponentDisposal {
		public void doDispose(Component component, EventListener[] listeners) {
			// These listener kinds exist on every Component, so no type check is needed.
			if (component != null) {
				for (int i = 0; i < listeners.length; i++) {
					component.removeComponentListener((ComponentListener)listeners[i]);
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
	
	private static class FocusListenerDisposer extends ComponentDisposal {
		public void doDispose(Component component, EventListener[] listeners) {
			if (component != null) {
				for (int i = 0; i < listeners.length; i++) {
					component.removeFocusListener((FocusListener)listeners[i]);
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
	
	private static class PopupMenuListenerDisposer extends ComponentDisposal {
		public void doDispose(Component component, EventListener[] listeners) {
			if (component != null && component instanceof JPopupMenu) {
				for (int i = 0; i < listeners.length; i++) {
					((JPopupMenu)component).removePopupMenuListener((PopupMenuListener)listeners[i]);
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
	
	private static class MouseMotionListenerDisposer extends ComponentDisposal {
		public void doDispose(Component component, EventListener[] listeners) {
			if (component != null) {
				for (int i = 0; i < listeners.length; i++) {
					component.removeMouseMotionListener((MouseMotionListener)listeners[i]);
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
	
	private static class MenuListenerDisposer extends ComponentDisposal {
		public void doDispose(Component component, EventListener[] listeners) {
			if (component != null && component instanceof JMenu) {
				for (int i = 0; i < listeners.length; i++) {
					((JMenu)component).removeMenuListener((MenuListener)listeners[i]);
				}
			}
		}
	}
	
	private static class MouseListenerDisposer extends ComponentDisposal {
		public void doDispose(Component component, EventListener[] listeners) {
			if (component != null) {
				for (int i = 0; i < listeners.length; i++) {
					component.removeMouseListener((MouseListener)listeners[i]);
				}
			}
		}
	}
}
