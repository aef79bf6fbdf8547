/*
 * Tool bar that keeps command buttons and combo boxes in toolPanel and registers each in
 * buttonMap: buttons under their command name, combo boxes under their component name. The
 * constructor creates toolPanel but does not put it on the tool bar; ScrollableToolBar adds it
 * itself. Buttons come from WmiCommand proxies, looked up against documentView when one is given.
 * updateButtonStates later walks buttonMap on the event thread to copy each command's enabled and
 * selected state onto its button.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.util.HashMap;
import java.util.Iterator;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

public class CommandToolBar extends JToolBar
{
    protected JPanel toolPanel = null;
    protected HashMap buttonMap = null;

    /**
     * While true, addCommandButton and addComboBox add nothing; separators and struts are not
     * affected.
     */
    private boolean locked = false;

    /**
     * The value 1 selects small icons in addCommandButton; any other value selects size 2.
     */
    private int iconSize;


    protected WmiMathDocumentView documentView = null;


    public CommandToolBar(int size, WmiMathDocumentView documentView )
    {
        super();

        this.documentView = documentView;
        this.setIconSize( size );
        buttonMap = new HashMap();
        toolPanel = new JPanel();
        toolPanel.setOpaque( false );
        this.setFocusable( false );
    }


    /**
     * Marks the toolbar as requiring a layout pass. Subclasses can use this method to trigger a refresh.
     *
     */
    public void refreshLayout()
    {
        toolPanel.invalidate();
        validate();
    }


    /**
     * A sub class should override this if it needs to reclaim resources.
     *
     */
    public void clear()
    {
        // Afterwards toolPanel and buttonMap are null, so no add or update method can be used on
        // this tool bar again.
        synchronized( this.getTreeLock() )
        {
            if( toolPanel != null )
            {
                toolPanel.removeAll();
            }

            toolPanel = null;

            if( buttonMap != null )
            {
                buttonMap.clear();
            }

            buttonMap = null;
        }
    }


    protected JComboBox addComboBox( JComboBox box )
    {
        synchronized( this.getTreeLock() )
        {
            if( !this.isLocked() )
            {
                // A name already in the map is replaced, though the earlier box stays on the
                // panel. A locked tool bar still returns the box without adding it.
                buttonMap.put( box.getName(), box );
                toolPanel.add( box );
            }
        }

        return box;
    }


    public void addSeparator()
    {
        this.addHorizontalStrut( 10 );
    }


    public void addHorizontalStrut(int width )
    {
        // Not gated by the locked flag and not registered in buttonMap.
        toolPanel.add(Box.createHorizontalStrut(width));
    }


    protected AbstractButton addCommandButton( String commandName )
    {
        AbstractButton button = null;
        WmiCommand command = null;

        synchronized( this.getTreeLock() )
        {
            if( this.isLocked() )
            {
                return button;
            }

            // commandName must not be null, because equals runs outside the try block. The name
            // "-" adds a separator and returns null.
            if( commandName.equals( "-" ) )
            {
                this.addSeparator();
            }
            else
            {
                try {
                    if( documentView != null )
                    {
                        command = WmiCommand.getCommandProxy( commandName, documentView );
                    }
                    else
                    {
                        command = WmiCommand.getCommandProxy( commandName );
                    }
                    if ( command != null )
                    {
                        // Tool bar size 1 maps to button size 1; every other value, 2 included,
                        // maps to 2.
                        int iconSize = 2;

                        if( this.getIconSize() == 1 )
                        {
                            iconSize = 1;
                        }
                        button = command.createButton( iconSize, this );
                        if( button != null )
                        {
                            toolPanel.add( button );
                            // A repeated command name puts both buttons on the panel but keeps
                            // only the later one in the map, so updateButtonStates refreshes only
                            // that one.
                            buttonMap.put( commandName, button );
                        }
                    }
                } catch ( NullPointerException npe )
                {
                    // A NullPointerException raised while resolving or building the button is
                    // reported in a dialog instead of propagating.
                    ExceptionDialog.report( npe );
                }
            }
        }

        return button;
    }


    public int getButtonHeight()
    {
        return 24;
    }

    
    public static void updateButtonState( AbstractButton button, String commandName, WmiMathDocumentView view )
    {
        // Resolved by name alone, without the document view that addCommandButton uses.
        WmiCommand command = WmiCommand.getCommandProxy( commandName );
        if( command != null )
        {
            // The cast selects the isEnabled overload that takes a WmiView. The selected state is
            // copied only for commands of type 1.
            button.setEnabled( command.isEnabled( (WmiView) view ) );
            if( command.getType() == 1 )
            {
                button.setSelected( command.isSelected( view ) );
            }
        }
    }


    public void updateButtonStates( WmiMathDocumentView view )
    {
        if( SwingUtilities.isEventDispatchThread() )
        {
            updateButtonStatesNow( view );
        }
        else
        {
            // Off the event thread the update is queued with the view captured in the runnable, so
            // button state changes only on the event thread.
            SwingUtilities.invokeLater( new Runnable(){
                
                private WmiMathDocumentView pendingView = null;
                
                {
                    pendingView = view;
                }

                public void run()
                {
                    updateButtonStatesNow( pendingView );
                }

            });
        }
    }

    private void updateButtonStatesNow( WmiMathDocumentView view )
    {
        synchronized( this.getTreeLock() )
        {
            Iterator iter = buttonMap.keySet().iterator();
            while( iter.hasNext() )
            {
                String commandName = (String)iter.next();
                AbstractButton button = null;
                Object btn = buttonMap.get( commandName );
                // Combo boxes share the map and are skipped here.
                if( btn instanceof AbstractButton )
                {
                    button = (AbstractButton)btn;
                }

                if( button != null )
                {
                    CommandToolBar.updateButtonState( button, commandName, view );
                }
            }
        }
    }



    public boolean isLocked()
    {
        return locked;
    }

    public void setLocked( boolean isLocked )
    {
        locked = isLocked;
    }


    public int getIconSize()
    {
        return iconSize;
    }


    public void setIconSize( int iconSize )
    {
        this.iconSize = iconSize;
    }

}
