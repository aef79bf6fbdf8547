/*
 * Combo box that turns a user's choice into a command: picking an item with the mouse, or pressing
 * Enter, wraps the chosen item in a ContextActionEvent and passes it to the WmiCommand proxy.
 * Focus then goes back to the active document view. Other keys are muted through the
 * ignoringEvents flag, so moving through the list with the keyboard does not fire a command for
 * every item passed.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class CommandComboBox extends JComboBox
{
    protected WmiCommand commandProxy = null;
    /**
     * While true, item selections do not fire the command. processKeyEvent sets it around
     * non-Enter keys and always clears it afterwards.
     */
    private boolean ignoringEvents = false;
    private ItemListener itemListener = null;


    /**************************************************************************
     * Create a new combo box that is tied to a command
     *
     * @param commandProxy the command that is associated with this combo box
     *
     * @see WmiCommand
     *
     */
    public CommandComboBox( WmiCommand commandProxy )
    {
        super();

        this.setCommandProxy( commandProxy );
    }


    /**************************************************************************
     * Set the proxy that creates the command for the combo box
     *
     * @param commandProxy the proxy that will create the command for the
     * combo box
     *
     */
    protected void setCommandProxy(WmiCommand commandProxy)
    {
        // Each call adds another item listener and, on a Mac, another renderer wrapper around
        // whatever renderer is current.
        this.commandProxy = commandProxy;

        if( RuntimePlatform.isMac() )
        {
            final ListCellRenderer renderer = this.getRenderer();
            setRenderer( new ListCellRenderer(){
                
                private ListCellRenderer delegate = null;
                
                {
                    delegate = renderer;
                }

                public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
                {
                    // The cast requires the wrapped renderer to return a JComponent.
                    JComponent comp = (JComponent)delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                    String val = "<empty>";
                    if( value != null )
                    {
                        if( value instanceof String )
                        {
                            val = (String)value;
                        }
                        else
                        {
                            val = value.toString();
                        }
                    }
                    // Width is 8 pixels per character at a fixed 18-pixel height. A null value
                    // measures as "<empty>", 7 characters, giving 56 by 18, and "Normal" gives 48
                    // by 18.
                    Dimension size = new Dimension( val.length() * 8, 18 );
                    comp.setMaximumSize( size );
                    comp.setPreferredSize( size );

                    return comp;
                }
            } );
        }

        this.setEditable( false );

        itemListener = new ItemListener(){

            public void itemStateChanged(ItemEvent e)
            {
                // Only SELECTED events fire, so the DESELECTED event that comes with each change
                // does not run the command a second time.
                if( e.getStateChange() == ItemEvent.SELECTED )
                {
                    if( !ignoringEvents )
                    {
                        fireCommand( e, e.getItem() );
                    }
                }
            }

        };

        this.addItemListener( itemListener );
    }

    public void processKeyEvent( KeyEvent evt )
    {
        // Only the KEY_PRESSED of Enter counts as Enter; its release and every other key pass
        // through with selection events muted.
        boolean isEnter = evt.getKeyCode() == KeyEvent.VK_ENTER && evt.getID() == KeyEvent.KEY_PRESSED;
        if( !isEnter )
        {
            ignoringEvents = true;
        }
        super.processKeyEvent( evt );
        // Cleared unconditionally, so a true set through setIgnoringEvents does not survive a key
        // event.
        ignoringEvents = false;
        if( isEnter )
        {
            // Enter applies whatever item is selected after the base class has handled the key.
            this.fireCommand( evt, this.getItemAt( this.getSelectedIndex() ) );
        }
    }


    public boolean isIgnoringEvents()
    {
        return ignoringEvents;
    }


    public void setIgnoringEvents(boolean ignoringEvents)
    {
        this.ignoringEvents = ignoringEvents;
    }


    protected void fireCommand(EventObject evt, Object toApply)
    {
        // With no proxy nothing happens, not even the focus change.
        if( commandProxy != null )
        {
            Object source = null;
            if( evt != null )
            {
                source = evt.getSource();
            }

            ContextActionEvent actionEvent = new ContextActionEvent( source, 0, null, toApply );
            commandProxy.actionPerformed( actionEvent );
            // Focus returns to the active document view after the command has run, when there is
            // one.
            WmiMathDocumentView activeView = WmiMathDocumentView.getActiveDocumentView();
            if (activeView != null)
            {
                activeView.requestFocus();
            }
        }
    }


}
