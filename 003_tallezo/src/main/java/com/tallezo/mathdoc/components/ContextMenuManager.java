/*
 * Builds a table from document model tags to palette menus, filled once at construction from a
 * whitespace-separated list of menu names in a resource bundle. That table is used to pick the
 * menu shown on right click. The single name equal to getContextMenuName becomes a PaletteMenu
 * with edit options, and every other name becomes a plain BasePaletteMenu. handleRightClick asks
 * the inherited handler for its popup menu. If there is none, it refreshes once and asks again,
 * then shows the menu at the mouse position.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * The ContextMenuManager class keeps track of all the possible context menus and
 * determines which one should be created for a particular right clicked location.
 */
public class ContextMenuManager extends ContextMenuHandler{

	/**
	 * Keyed by WmiModelTag; when two menus resolve to the same type, the one listed later in the
	 * menu list replaces the earlier one.
	 */
	private Hashtable menuByModel = new Hashtable();

	public ContextMenuManager(WmiMathMLEditorButtonMenuEnabledView ctxMenuView){
		// Defaults to three columns and no tooltips.
		this(3, ctxMenuView, false);
	}
	
	public ContextMenuManager(int numColumns, WmiMathMLEditorButtonMenuEnabledView ctxMenuView,boolean showTooltips){
		loadMenus(numColumns, ctxMenuView,showTooltips,"");
	}

	private void loadMenus(int numColumns, WmiMathMLEditorButtonMenuEnabledView ctxMenuView, boolean showTooltips, String contextMenuName){
		// The bundle and the list key both come from public getters that a subclass can override
		// to load another set of menus; a null list registers nothing, so every later lookup
		// yields null.
		WmiResourcePackage strings = WmiResourcePackage.getResourcePackage(getPaletteResourceName());
		String menuList = strings.getStringForKey(getMenuListKey());

		if (menuList != null){
			StringTokenizer idTokens = new StringTokenizer(menuList);
			while (idTokens.hasMoreTokens()){
				String menuItem = idTokens.nextToken();
				if (menuItem.trim().length() > 0){
					BasePaletteMenu paletteMenu = null;
					if(menuItem.equals(getContextMenuName())){
						//context menu is the one that adds edit options to the menu
						paletteMenu = new PaletteMenu(menuItem,getPaletteResourceName(), getResourcePath(), numColumns, ctxMenuView, true,showTooltips, contextMenuName);
						WmiModelTag type = WmiModelTag.getTag(paletteMenu.getModelName());
						// Hashtable rejects null keys, so a menu whose model name maps to no tag
						// is dropped rather than stored.
						if(type != null) menuByModel.put(type, paletteMenu);
					}else{
						paletteMenu = new BasePaletteMenu(menuItem,getPaletteResourceName());
						WmiModelTag type = WmiModelTag.getTag(paletteMenu.getModelName());
						if(type != null) menuByModel.put(type, paletteMenu);
					}
				}
			}
		}
	}


	protected BasePaletteMenu createMenu(WmiModel node){
		// The node's tag must be non-null, because Hashtable.get throws on a null key; an
		// unregistered tag returns null.
		WmiModelTag nodeType = node.getTag();
		BasePaletteMenu menu = (BasePaletteMenu)menuByModel.get(nodeType);
		return menu;
	}


	public void handleRightClick(WmiView view, MouseEvent ev){
		// The view must be a WmiMathDocumentView or this cast throws.
		WmiMathDocumentView docView = (WmiMathDocumentView)view;
		
		docView.getSelection();
		updateSelection(docView);
		WmiMenu menu = getPopupMenu();
		if (menu == null){
			refreshMenu();
			menu = getPopupMenu();
		}
		if (menu != null){
			if (menu instanceof PaletteMenu){
				((PaletteMenu)menu).showAt(docView, ev.getX(), ev.getY());
			} else {
				JPopupMenu pmenu = menu.getPopupMenu();

				menu.setSelected(true);
				pmenu.show(docView, ev.getX(), ev.getY());
			}
			updateSelection(docView);
		}
	}

	public void hideContextMenu(){
		WmiMenu popup = this.getPopupMenu();
		// Only palette-style popups are hidden here; a popup shown through JPopupMenu is left
		// open.
		if(popup != null && popup instanceof PaletteMenu){
			((PaletteMenu)popup).hide();
		}
	}

	protected void removeEditItems(JMenu menu) {
	}
	
	public String getMenuListKey(){
		return "contextMenus";
	}
	
	public String getPaletteResourceName(){
		return "com.tallezo.mathdoc.components.resources.palette.Palette";
	}
	
	public String getContextMenuName(){
		return "MathMLEditorContextMenu";
	}
	
	private String getResourcePath(){
		return "com/tallezo/mathdoc/components/resources/palette/";
	}
	

}
