package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.BasePaletteMenu;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Collection;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * A menu that carries the current view selection and uses it as the source of its menu and action
 * events, so handlers know which views to act on.
 */
public class WorksheetMenu extends BasePaletteMenu
{

    private Collection selectedViews = null;
    
	public WorksheetMenu(String names, String bundle){
		super(names, bundle, bundle);
	}
	
	/**
	 * Passes the selection down to nested WorksheetMenu submenus so every level holds the same
	 * collection. Other menu components are left as they are.
	 */
	public void setViews(Collection v){
		selectedViews = v;
		
		Component[] c = this.getPopupMenu().getComponents();
		for (int i = 0; i < c.length; i++){
		    if (c[i] instanceof WorksheetMenu){
		    	((WorksheetMenu)(c[i])).setViews(v);
		    }
		}
	}

	protected JMenu createMenuForItem(String name){
		// A new submenu starts with the selection held at creation time, and later setViews calls
		// reach it through the recursion.
		WorksheetMenu w = new WorksheetMenu(name, menuResourcePath);
		w.setViews(selectedViews);

		return w;
	}

	/**
     * Notifies the menu listeners, using the selected views as the
     * source of the event.
     * @see javax.swing.event.MenuEvent
     */
    protected void fireMenuCanceled() { 
        // Swing's listener list stores class and listener in pairs, so stepping back by 2 from
        // length-2 visits each pair in reverse order of registration.
        Object listeners[] = listenerList.getListenerList();
        MenuEvent e = null;
		for (int i = listeners.length-2; i>=0; i-=2) { 
		    if (listeners[i] == MenuListener.class && listeners[i+1] != null) { 
				if (e == null) {
				    // The event is created once and shared by all listeners. EventObject rejects a
				    // null source, so setViews must have been given a non-null collection before a
				    // listener fires.
				    e = new MenuEvent(selectedViews);
				}
				((MenuListener)listeners[i+1]).menuCanceled(e);
			}
		}
		
    }

    /**
     * Notifies the menu listeners, using the selected views as the
     * source of the event.
     * @see javax.swing.event.MenuEvent
     */
    protected void fireMenuDeselected() { 
        Object listeners[] = listenerList.getListenerList();
        MenuEvent e = null;
		for (int i = listeners.length-2; i>=0; i-=2) { 
		    if (listeners[i] == MenuListener.class && listeners[i+1] != null) { 
				if (e == null) {
				    e = new MenuEvent(selectedViews);
				}
				((MenuListener)listeners[i+1]).menuDeselected(e);
			}
		}
    }

    /**
     * Notifies the menu listeners, using the selected views as the
     * source of the event.
     * @see javax.swing.event.MenuEvent
     */
    protected void fireMenuSelected() { 
        Object listeners[] = listenerList.getListenerList();
        MenuEvent e = null;
		for (int i = listeners.length-2; i>=0; i-=2) {
		    if (listeners[i] == MenuListener.class && listeners[i+1] != null) { 
				if (e == null) {
				    e = new MenuEvent(selectedViews); 
				}
				((MenuListener)listeners[i+1]).menuSelected(e);
			}
		}
    }

    /**
     * Take an existing event and retarget it so the action listeners
     * know exactly which views the action is to be applied to.
     * @param menuItem - the menu item the event belongs to
     */
    public ActionEvent createEvent(JMenuItem menuItem, ActionEvent e){
        ActionEvent evt = super.createEvent(menuItem, e);
        // With no selection, the event keeps the source chosen by super.retargetEvent.
        if (this.selectedViews != null){
            evt.setSource(this.selectedViews);
        }
        return evt;
    }
}
