package com.tallezo.mathdoc.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * A javax.swing.JMenuItem that keeps the key of its command and its
 * displayed text.
 */
public class CommandMenuItem 
    extends JMenuItem
    implements MenuContributor
{
    private JMenu parentMenu = null;
	
    private String commandKey = null;
    
    private String displayText = null;
    
    /**
     * Constructor.
     * 
     * @param commandKey  key of the command
     * @param displayText  The name of the menu item
     */
    public CommandMenuItem(String commandKey, String displayText)
    {
        super(displayText);
        this.commandKey = commandKey;
        this.displayText = displayText;
    }
    
    /**
     * 
     * @return command key name
     */
    public String getCommandKey()
    {
        return this.commandKey;
    }
    
    /**
     * 
     * @return displayed text of item
     */
    public String getDisplayText()
    {
        return this.displayText;
    }
    
    /**
     * Records the menu this item was added to.
     */
    public void attachToMenu(JMenu parentMenu)
    {
        this.parentMenu = parentMenu;
    }
    
    /**
     * When the parent menu is a ResourceMenu, the action listeners get the
     * event as retargeted by that menu.
     */
    protected void fireActionPerformed(ActionEvent e)
    {
        if(this.parentMenu instanceof ResourceMenu)
        {
            Object listeners[] = listenerList.getListenerList();
            ActionEvent e2 = null;

            for(int i = listeners.length - 2;i >= 0;i -= 2)
            {
                if(listeners[i] == (actionListenerClass == null? (actionListenerClass = loadClass("java.awt.event.ActionListener")) : actionListenerClass))
                {
                    if(e2 == null)
                        e2 = ((ResourceMenu)parentMenu).retargetEvent(this, e);
                    ((ActionListener)listeners[i + 1]).actionPerformed(e2);
                }
            }

        } 
        else
            super.fireActionPerformed(e);
    }

    public String getToolTipText()
    {
        // Tool tips are shown only when WmiCommand allows them.
        if (WmiCommand.getMenuTipsEnabled())
            return super.getToolTipText();
        else
            return null;
    }

    static Class actionListenerClass;

    static Class loadClass(String name)
        {
        try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }
}
