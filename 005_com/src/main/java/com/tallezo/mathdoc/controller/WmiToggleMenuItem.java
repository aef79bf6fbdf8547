package com.tallezo.mathdoc.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

public class WmiToggleMenuItem extends JCheckBoxMenuItem implements WmiMenuItem {
    private JMenu menuParent = null;

    public WmiToggleMenuItem(String text) {
        super(text);
    }

    @Override
    public void setContainingMenu(JMenu menu) {
        menuParent = menu;
    }

    @Override
    protected void fireActionPerformed(ActionEvent event) {
        // Only a WmiMenu parent rewrites the event. Any other parent gets standard Swing dispatch.
        if (!(menuParent instanceof WmiMenu)) {
            super.fireActionPerformed(event);
            return;
        }

        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        ActionEvent superEvent = null;
        // The listener list holds (class, listener) pairs, so it steps by 2 from the end,
        // notifying the last registered listener first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                // The replacement event is built once, only when an ActionListener exists, and
                // shared by all of them.
                if (superEvent == null) {
                    superEvent = ((WmiMenu)menuParent).createEvent(this, event);
                }
                ((ActionListener) listeners[i + 1]).actionPerformed(superEvent);
            }
        }
    }

    @Override
    public String getToolTipText(){
     /* Tool tips are only shown when menu tips are enabled. */
     String tip = null;

     // A null tip hides the tooltip while menu tips are disabled.
     if(WmiCommand.getMenuTipsEnabled()) {
	tip = super.getToolTipText();
     }
     return tip;
    }
}
