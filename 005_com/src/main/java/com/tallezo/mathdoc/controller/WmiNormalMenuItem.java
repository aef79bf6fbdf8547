package com.tallezo.mathdoc.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;

/**
 * An instance of the standard menu item.
 * 
 */
public class WmiNormalMenuItem extends WmiJMenuItem implements WmiMenuItem {
	
	private static final long serialVersionUID = 1L;
	/**
	 * This is the standard <CODE>JMenuItem</CODE>, but in some
	 * conditions it may have the container of type <CODE>WmiMenu</CODE>.
	 */
	private JMenu menuParent = null;
	private WmiCommand command = null;
   
	public WmiNormalMenuItem(String name){
	    super(name);
	}
	
	public WmiNormalMenuItem(String name, WmiCommand command){
		this(name);
		this.command = command;
	}
	
	public void setContainingMenu(JMenu menu) {
		menuParent = menu;
	}
	
	/**
	 * Lets the <CODE>WmiMenu</CODE> parent create the event passed to the listeners.
	 * 
	 * <P>If not part of a WMI menu, we just call the default behavior.</P>
	 */
	protected void fireActionPerformed(ActionEvent event) {
      // Only a WmiMenu parent can rewrite the event; any other parent, or none, gets the standard
      // dispatch.
      if (!(menuParent instanceof WmiMenu) ){
		  super.fireActionPerformed(event);
		  return;
	  }
      
		// Guaranteed to return a non-null array
		Object[] listeners = this.listenerList.getListenerList();
		// Process the listeners last to first, notifying
		// those that are interested in this event
		ActionEvent modifiedEvent = null;
		// The listener array holds pairs of class and listener, so the loop steps by 2 and the
		// class sits at the even index.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ActionListener.class) {
				// The event is built once, only if some action listener exists, and the same
				// instance goes to every listener.
				if (modifiedEvent == null) {
				    modifiedEvent = ((WmiMenu)menuParent).createEvent(this, event);
				}
				((ActionListener) listeners[i + 1]).actionPerformed(modifiedEvent);
			}
		}
	}

	/**
	 * <p>Returns the tool tip text only if menu tips are enabled
	* globally, as reported by <code>WmiCommand.getMenuTipsEnabled</code>.
	*
	* @return a string help text associated with this command.
         */
	public String getToolTipText() {
	   String superText = null;
		// With menu tips off, null is returned, so no tooltip is shown.
		if(WmiCommand.getMenuTipsEnabled()) {
		    superText = super.getToolTipText();
		}
	   return superText;
	}
}
