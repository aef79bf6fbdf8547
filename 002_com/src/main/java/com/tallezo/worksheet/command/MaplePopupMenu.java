package com.tallezo.worksheet.command;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The MaplePopupMenu is the base class that provides a 
 * set of basic features that are use by all of the popupContext menus.    
 */
public abstract class MaplePopupMenu extends MapleMenu {

    public static final String TEXT = "text";  
    public static final String INPUT = "input";
    public static final String EQUATION = "equation";
    public static final String SPREADSHEET = "spreadsheet"; 
    public static final String PENINPUT = "peninput";  
    public static final String PLOT = "plot"; 
    private static String[] MENU_ITEMS = null; 
    
    private String type = null;

    protected JPopupMenu popup = null;
    
	/**
	 * MaplePopupMenu constructor.
	 */
	protected MaplePopupMenu(String prefix) {
		super(prefix);
		this.type = prefix;
	}
	
	/**
	 * getter returns the contextual popup menu, lazy creator as it builds it the first time called. 
	 * 
	 * @return - JPopupMenu the context menu for the components
	 */
	public JPopupMenu getContextMenu() {

		if (popup == null) {
			// The menu is built once, on first request. getMenuList is not consulted again, so the
			// item list is fixed from then on.
			popup =  buildPopupMenu(getMenuList());
		}
		return popup;
	}
	
	/**
	 * hide the context menu if visible.
	 */
	public void hideContextMenu() {
		if (popup != null) {
			popup.setVisible(false);
		}
	}

	/**
	 * Method to return the main list of menu items in the popup menu.
	 */
	protected abstract String[] getMenuList();
	
	/**
	 * Method called to build the popup menu with the given list of commands.
	 */
	public JPopupMenu buildPopupMenu(String[] list) {
		return buildPopupMenu(list,null);
	}
	
	/**
	 * Method called to build the popup menu with the given list of commands.
	 */
	public JPopupMenu buildPopupMenu(String[] list, String resourceName) {
		
		buildMenu(list, resourceName);
		// get the popup after building the menu.
		final JPopupMenu menu = getPopupMenu();

		menu.addPopupMenuListener(new PopupMenuListener() {
		public void popupMenuCanceled(PopupMenuEvent evt) {}
		public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {}
		public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
			// Item states are refreshed each time the menu is about to show, so they match the
			// commands at that moment.
			updateItems();
		}
		});

		return menu;
	}

	/**
	 * Method sets the menu ui state on whenever the menu get's displayed.
	 *
	 */
	protected void updateItems() {
		// Does nothing until getContextMenu has built the popup.
		updateItems(popup);
	}
		
	/**
	 * Method is called to update the ui for the menu, if it is currently activated, on grayed out etc..
	 */
	protected void updateItems(JComponent component) {
		if (component != null) {
			
			// A JMenu is itself a JMenuItem, so a submenu gets its own state updated too.
			if(component instanceof JMenuItem) {
				updateItem((JMenuItem) component);
			}
			
			// fetch all child components for popupmenu... this might be menus or menuItem
			Component[] comps = component.getComponents();
			for (int i = 0; i < comps.length; i++) {

				if (comps[i] instanceof JMenuItem) {
					updateItem((JMenuItem)comps[i]);
				}
				if (comps[i] instanceof JMenu || comps[i] instanceof JPopupMenu) {
					updateItems((JComponent) comps[i]);
				}
			}
			// A JMenu keeps its items in its own popup, listed by getMenuComponents rather than
			// getComponents, so they are walked here.
			if (component instanceof JMenu) {
				Component[] menucomps = ((JMenu) component).getMenuComponents();
				for (int i = 0; i < menucomps.length; i++) {
					if (menucomps[i] instanceof JMenuItem) {
						updateItem((JMenuItem)menucomps[i]);
					}
					if (menucomps[i] instanceof JMenu || menucomps[i] instanceof JPopupMenu) {
						updateItems((JComponent) menucomps[i]);
					}           
				}   
			}

		}
	}
	
	/**
	 * Method update's the selected/enabled states of the menu item.
	 * 
	 * @param item
	 * @param command
	 */
	private void updateItem(JMenuItem item,MapleCommand command) {		
		// An item with no command is left as it is.
		if (command != null) {
			item.setEnabled(command.isEnabled());
			// command type 1 is a toggle command
			if(command.getCommandType() == 1) {
				item.setSelected(command.isSelected());
			}
		}
	}

	/**
	 * Method update's the selected/enabled states of the menu item.
	 * 
	 * @param item
	 */
	private void updateItem(JMenuItem item) {		
		updateItem(item,getCommand(item));
	}
    
}
