/*
 * Holds two popup menus for plots, one built by PlotMenu and one by SecondaryPopupMenu, and serves
 * whichever matches the last view state passed to onViewChanged. Popup lookups and component
 * queries all go through initialize, which only chooses between the two prebuilt menus. A
 * MenuSelectionListener attached in the constructor forwards menu events to the builder of the
 * active menu. It reads the same state through isMainMenuActive.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.controller.plot.PlotMenu;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.ContextMenuListener;

import java.awt.Component;
import java.awt.event.FocusListener;

import javax.swing.JPopupMenu;

public class PlotMenuHolder extends ResourceMenu implements ContextMenuListener
{
    /**
     * Starts at 0, which is not a main state, so the alternate menu stays active until
     * onViewChanged reports 9, 10, 12 or 13.
     */
    private int menuState;
    private JPopupMenu mainMenu = null;
    private JPopupMenu alternateMenu = null;
    private boolean initialized = false;

	public PlotMenuHolder()
	{	
		this.configure("Plot", "com.tallezo.mathdoc.controller.plot.resources.Plot");
    	
        PlotMenu menuBuilder = new PlotMenu();
    	SecondaryPopupMenu altMenuBuilder = new SecondaryPopupMenu();


        JPopupMenu mainMenu = menuBuilder.getPopupMenu();
        mainMenu.setInvoker(this);
        
        this.mainMenu = mainMenu;
        
        JPopupMenu altMenu = altMenuBuilder.getPopupMenu();
        altMenu.setInvoker(this);
        this.alternateMenu = altMenu;
        
        // Only focus listeners already on this holder at construction are copied to the builders;
        // ones added later are not.
        FocusListener[] focusListeners = this.getFocusListeners();
        if (focusListeners != null && focusListeners.length > 0)
        {
        	for (int i=0; i<focusListeners.length; i++)
        	{
        		menuBuilder.addFocusListener(focusListeners[i]);
        		altMenuBuilder.addFocusListener(focusListeners[i]);
        	}       	
        }
       
        MenuSelectionListener menuListener = new MenuSelectionListener(this, menuBuilder, altMenuBuilder);
        this.addMenuListener(menuListener);
        
        this.initialized = true;

	}
	

	public JPopupMenu getPopupMenu()
	{
		JPopupMenu popup = this.initialize();
		
		// The inherited popupListener is replaced on every call with one made for the popup
		// returned now.
		this.popupListener = this.createWinListener( popup );
		return popup;
	}


	public boolean isPopupMenuVisible()
	{
		boolean menuVisible = false;
		// Until the constructor finishes, this reports false without looking up a menu.
		if ( this.initialized )
		{
			JPopupMenu menu = this.initialize();
			menuVisible = menu.isVisible();
		}
		return menuVisible;
	}


	private JPopupMenu initialize()
	{
		JPopupMenu activeMenu;
		if (this.isMainMenuState())
		{
			activeMenu = this.mainMenu;
		}
		else
		{
			activeMenu = this.alternateMenu;
		}
		return activeMenu;
	}
	
	// view states in which the main plot menu is shown
	private boolean isMainMenuState()
	{
		return menuState == 9 ||
		      menuState == 10 ||
		      menuState == 12 ||
		      menuState == 13;
	}

	public void onViewChanged(int viewState, WmiView v)
	{
		this.menuState = viewState;

	}


	//Delegate to the active menu
	public Component getMenuComponent(int n)
	{
	  return this.initialize().getComponent(n);
	}
	

    public int getMenuComponentCount()
    {
      return this.initialize().getComponentCount();
    }

    

    public Component[] getMenuComponents()
    {
      return this.initialize().getComponents();
    }

    // Gives the menu listener access to the private menu state check
    static boolean isMainMenuActive(PlotMenuHolder menu)
    {
    	return menu.isMainMenuState();
    }
}
