/*
 * Drop-down button whose popup is a JMenu of check-box items that mirror an array of buttons, with
 * item i standing for button i. Choosing an item clicks that button and makes it the selection,
 * and the main button then shows its icons and tooltip. Pressing the main button while the popup
 * is hidden clicks the selected button again. Buttons are either supplied or built from command
 * names through WmiCommand proxies. Only the command-name constructor fills commandProxies, which
 * PopupMenuSync reads to enable or disable items each time the popup opens.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * A button with a menu of buttons; pressing it clicks the selected one.
 *
 */
public class CommandMenu extends WmiDropDownButton
{	
    JMenu menu = null;

    private AbstractButton[] buttons = null;

    WmiCommand[] commandProxies = null;

    private ButtonGroup buttonGroup = null;
    private int selectedIndex = 0;


	/**
	 * Sync the enabled/disabled state and the selection of the menu's
	 * buttons with their commands.
	 */
    public static void updateEnabledStates( CommandMenu theMenu, String[] buttonCommandNames, WmiView view )
	{
		// Name i is matched to button i, so the names array must not be longer than the button
		// array. A name without a proxy leaves its button untouched, and when several proxies
		// report selected, the last one wins.
		for ( int i = 0; i < buttonCommandNames.length; i++ ) 
		{
			AbstractButton button = theMenu.getButton(i);
			WmiCommand proxy = WmiCommand.getCommandProxy( buttonCommandNames[i] );

			if( proxy != null )
            {
                WmiMathDocumentView docView = ( view != null ) ? view.getDocumentView() : null;
                boolean aEnable = proxy.isEnabled( docView );
                boolean aState = proxy.isSelected( docView );

                // The enabled state is written back into the proxy as well as onto the button.
                proxy.setEnabled( aEnable );
                button.setEnabled( aEnable );
                if ( aState ) 
				{
					theMenu.setSelectedIndex(i);
				}
			}
		}
	}

    public CommandMenu( AbstractButton[] buttons )
    {
        // Selects the first button, so at least one button is needed.
        this( buttons, 0 );
    }
	

    public CommandMenu( AbstractButton[] buttons, int selectedIndex )
    {
        this.initMenu( buttons, selectedIndex );
    }


    public CommandMenu( String[] commandNames, int selectedIndex, int iconSize )
    {
        // Every name must resolve to a proxy, because createButtons calls createButton on each
        // entry.
        this.commandProxies = createCommandProxies( commandNames );

        AbstractButton[] theButtons = createButtons( this.commandProxies, iconSize );

        this.initMenu( theButtons, selectedIndex );
    }


    private void initMenu( AbstractButton[] buttons, int selectedIndex )
    {
        this.buttons = buttons;

        this.menu = new JMenu();
        this.buttonGroup = new ButtonGroup();

        // Menu items are added in button order, so menu index and button index agree throughout
        // the class.
        for (int i = 0; i < buttons.length; i++) {
            JMenuItem menuItem = createMenuItem( buttons[i], i );
            menu.add( menuItem );
        }

        // The menu's own popup becomes the drop-down popup; MenuClickListener checks its
        // visibility and PopupMenuSync watches it open.
        popupMenu = menu.getPopupMenu();
        popupMenu.addPopupMenuListener( new PopupMenuSync( this ) );
        this.addActionListener( new MenuClickListener( this ) );
        // Runs last because it reads the menu items created above.
        this.setSelectedIndex( selectedIndex );
    }


    public void setSelectedIndex( int selectedIndex )
    {
        // There is no range check, so the index must be valid for both buttons and menu items.
        // Checking the item lets the ButtonGroup uncheck the previous one; the button itself is
        // not clicked.
        this.selectedIndex = selectedIndex;
        this.updateIconsFrom( selectedIndex );
        this.setToolTipText( buttons[selectedIndex].getToolTipText() );
        this.menu.getItem( selectedIndex ).setSelected(true);
    }


    public void selectButton( AbstractButton button )
    {
        AbstractButton check;
        if( buttons != null )
        {
            for (int i = 0; i < buttons.length; i++) {
                check = buttons[i];
                // Matches by identity; a button not in the array leaves the selection unchanged.
                if( check == button )
                {
                    this.setSelectedIndex( i );
                    break;
                }
            }
        }
    }


    public void setItemVisible( int index, boolean isVisible )
    {
        menu.getItem( index ).setVisible( isVisible );
    }


    public int getSelectedIndex()
    {
        return this.selectedIndex;
    }


    public AbstractButton getButton( int index )
    {
        return ( buttons != null ) ? buttons[index] : null;
    }

    public void clickButton( final int index )
    {
        if( buttons != null )
        {
            // The click is queued on the event thread while the selection changes at once, so the
            // main button's icon and tooltip update before the button's action runs.
            SwingUtilities.invokeLater( new Runnable(){

				public void run() 
				{
                    buttons[index].doClick();
				}
			});

            if( index != this.getSelectedIndex() )
            {
                this.setSelectedIndex( index );
            }
        }
    }


    private void updateIconsFrom( int index )
    {
        if( buttons != null )
        {
            AbstractButton theButton = buttons[index];

            this.setIcon( theButton.getIcon() );
            this.setDisabledIcon( theButton.getDisabledIcon() );
            this.setPressedIcon( theButton.getPressedIcon() );
        }
    }


    private JMenuItem createMenuItem( AbstractButton button, int index )
    {
        JMenuItem menuItem = new JCheckBoxMenuItem();

		// Only the icon and text are copied. The item's enabled state is set separately by
		// PopupMenuSync.
		menuItem.setIcon( button.getIcon() );
		menuItem.setText( button.getText() );

		menuItem.addActionListener( new MenuItemListener( this, index ) );
		this.buttonGroup.add( menuItem );
		return menuItem;
    }


	private static WmiCommand[] createCommandProxies(String[] commandNames)
	{
		WmiCommand[] commands = new WmiCommand[commandNames.length];
		for( int i=0; i < commandNames.length; i++ )
		{
			commands[i] = WmiCommand.getCommandProxy( commandNames[i] );
		}

		return commands;
	}

    private static AbstractButton[] createButtons( WmiCommand[] commands, int iconSize )
	{
        AbstractButton[] theButtons = new AbstractButton[commands.length];
		for( int i=0; i < commands.length; i++ )
        {
            theButtons[i] = commands[i].createButton( iconSize );
		}

        return theButtons;
	}


}
