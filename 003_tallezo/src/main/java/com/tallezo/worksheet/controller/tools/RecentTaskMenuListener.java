package com.tallezo.worksheet.controller.tools;

import com.tallezo.util.RuntimePlatform;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The listener handles event when the user clicks the 'Recent Tasks' menu to
 * view the list of the most recent tasks that the user viewed.
 */
final class RecentTaskMenuListener
    implements MenuListener
{

    private JMenuItem       menuItem;
    private WmiWorksheetToolsTaskRecent recentTask;


    /**
     * Constructor.
     * @param menuItem The JMenuItem to handle the event.
     * @param recentTask The task item in the 'Recent Tasks' list.
     */
    public RecentTaskMenuListener( JMenuItem menuItem, WmiWorksheetToolsTaskRecent recentTask )
    {
        super( );
        this.menuItem = menuItem;
        this.recentTask = recentTask;
    }

    
    /**
     * This method is called when the JMenuItem handled by this object is selected.
     * @param e The MenuEvent object passed to be handled.
     */
    public void menuSelected( MenuEvent e )
    {
        String itemName = recentTask.getTaskTopicName( );
        // hide this menu item if no topic name returned, which means there
        // is no enough recent items in the 'Recent Tasks' list.
        menuItem.setVisible( itemName != null );
        // Text and mnemonic are updated only when a topic name exists; a hidden item keeps its
        // previous text.
        if ( menuItem.isVisible( ) ) {
            String menuNumber = "";
            // On Mac, the item gets neither the number prefix nor a mnemonic.
            if ( !RuntimePlatform.isMac( ) ) {
                menuNumber = recentTask.getPosition( ) + " ";
            }
            if ( itemName.startsWith( "Task" ) ) {
                // Drops "Task" and the one character after it, e.g. "Task:Solve" becomes "Solve".
                itemName = itemName.substring( "Task".length( ) + 1 );
            }
            menuItem.setText( menuNumber + itemName );
            if ( !RuntimePlatform.isMac( ) ) {
                int index = recentTask.getPosition( );
                // Character.forDigit gives a single key only for 0 to 9, so items from 10 on get
                // no mnemonic.
                if ( index < 10 ) {
                    menuItem.setMnemonic( Character.forDigit( index, 10 ) );
                }
            }
        }
    }


    /**
     * This method is called when the JMenuItem handled by this object is deselected.
     * Currently no actions supposed to take. So this is a no-op.
     * @param e The MenuEvent object passed to be handled.
     */
    public void menuDeselected( MenuEvent e )
    {
    }


    /**
     * This method is called when the JMenuItem handled by this object is canceled.
     * Currently no actions supposed to take. So this is a no-op.
     * @param e The MenuEvent object passed to be handled.
     */
    public void menuCanceled( MenuEvent e )
    {
    }

}
