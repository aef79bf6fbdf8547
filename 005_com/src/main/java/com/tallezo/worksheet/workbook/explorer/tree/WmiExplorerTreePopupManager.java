package com.tallezo.worksheet.workbook.explorer.tree;

import com.tallezo.mathdoc.components.WmiContextualMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Class for managing the popup menu used on the Explorer Tree
 * 
 */
public class WmiExplorerTreePopupManager {
	
	/**
	 * Set once the popup commands are registered, so later menus skip registering them again.
	 */
	private static boolean commandsRegistered = false;
	private static final String RESOURCES = "com/tallezo/worksheet/workbook/controller/explorer/resources/Explorer-Popup";
	
	/**
	 * For context menus, this stores the object that invoked the menu
	 */
	private static WeakReference<Object> invoker = null;
	
	/**
	 * Sets the invoker for the context menu
	 * @param invokerObject the object that invoked the menu
	 */
	public static void setContextMenuInvoker(Object invokerObject) {
		// Passing null clears the invoker.
		if (invokerObject != null) {
			// A weak reference, so an open or stale menu does not keep the invoking object alive.
			invoker = new WeakReference<Object>(invokerObject);
		} else {
			invoker = null;
		}
	}
	
	/**
	 * Returns the object that invoked the menu
	 * @return the invoker
	 */
	public static Object getContextMenuInvoker() {
		// Returns null if no invoker was set, it was cleared, or it has been garbage collected.
		return ((invoker != null) ? invoker.get(): null);
	}
	
	/**
	 * Loads the list of commands available in the explorer menu
	 */
	public static void loadExplorerPopupCommands() {
		if(!commandsRegistered) {
			WmiResourcePackage explorerPopupPackage = WmiResourcePackage.getResourcePackage(RESOURCES);
			WmiCommand.registerCommands(explorerPopupPackage);
			commandsRegistered = true;
		}
	}
	
	/**
	 * Creates a new popup menu of the given type and returns it
	 * @param popupType the type of popup menu to create
	 * @return a WmiContextualMenu corresponding to the requested type
	 */
	private static WmiContextualMenu createPopup(String popupType) {
		//make sure our commands are initialized
		loadExplorerPopupCommands();
		// A new menu is built on every request.
		WmiContextualMenu contextMenu = new WmiContextualMenu(popupType, RESOURCES);
		// Add a listener so that we clear the invoker when the popup is cancelled. 
		contextMenu.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
		{
			public void popupMenuWillBecomeVisible(PopupMenuEvent event) {}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {}

			public void popupMenuCanceled(PopupMenuEvent event)
			{
				// Only cancellation clears the invoker. When a command is chosen, the invoker
				// stays set so that command can still read it.
				setContextMenuInvoker(null);
			}
		});
		return contextMenu;
	}
	
	/**
	 *  Displays a popup menu given a component as parent, an object as the invoker, and a mouse event
	 * @param component the parent of the menu
	 * @param invokerObject the object that invoked the menu
	 * @param evt the event that triggered the menu
	 */
	public static void showPopupMenu(Component component, Object invokerObject, MouseEvent evt) {
		WmiContextualMenu contextMenu;
		String popupMenuAlias;
		WmiMathDocumentView activeDocumentView = WmiMathDocumentView.getActiveDocumentView();
		// The player view uses its own menu alias, so it can offer a different set of commands.
		if (activeDocumentView instanceof WmiPlayerWorksheetView) {
			popupMenuAlias = "Player-Explorer-Popup";
		} else {
			popupMenuAlias = "Explorer-Popup";
		}
		contextMenu = createPopup(popupMenuAlias);
		// The invoker is set before the menu is shown, so the menu's commands can read it while
		// the menu is open.
		setContextMenuInvoker(invokerObject);
		contextMenu.setSelected(true);
		// The menu opens at the mouse position, in the coordinates of the given component.
		contextMenu.getPopupMenu().show(component, evt.getX(), evt.getY());
	}
}
