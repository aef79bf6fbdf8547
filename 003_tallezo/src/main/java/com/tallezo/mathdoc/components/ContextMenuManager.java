package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.util.LocalizedStrings;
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
	 * Keyed by ModelType; when two menus resolve to the same type, the one listed later in the
	 * menu list replaces the earlier one.
	 */
	private Hashtable menuByModel = new Hashtable();

	public ContextMenuManager(WmiMathMLEditorButtonMenuEnabledView ctxMenuView){
		this(3, ctxMenuView, false);
	}
	
	public ContextMenuManager(int numColumns, WmiMathMLEditorButtonMenuEnabledView ctxMenuView,boolean showTooltips){
		loadMenus(numColumns, ctxMenuView,showTooltips,"");
	}

	/**
	 * The menu list is split on whitespace. Only the entry equal to getContextMenuName() becomes a
	 * PaletteMenu with edit options; every other entry becomes a plain BasePaletteMenu. A menu
	 * whose model name matches no tag is never registered.
	 */
	private void loadMenus(int numColumns, WmiMathMLEditorButtonMenuEnabledView ctxMenuView, boolean showTooltips, String contextMenuName){
		LocalizedStrings strings = LocalizedStrings.create(getPaletteResourceName());
		String menuList = strings.getString(getMenuListKey());

		if (menuList != null){
			StringTokenizer idTokens = new StringTokenizer(menuList);
			while (idTokens.hasMoreTokens()){
				String menuItem = idTokens.nextToken();
				if (menuItem.trim().length() > 0){
					BasePaletteMenu paletteMenu = null;
					if(menuItem.equals(getContextMenuName())){
						//context menu is the one that adds edit options to the menu
						paletteMenu = new PaletteMenu(menuItem,getPaletteResourceName(), getResourcePath(), numColumns, ctxMenuView, true,showTooltips, contextMenuName);
						ModelType type = MathTreeUtils.findTagByName(paletteMenu.getModelName());
						if(type != null) menuByModel.put(type, paletteMenu);
					}else{
						paletteMenu = new BasePaletteMenu(menuItem,getPaletteResourceName());
						ModelType type = MathTreeUtils.findTagByName(paletteMenu.getModelName());
						if(type != null) menuByModel.put(type, paletteMenu);
					}
				}
			}
		}
	}


	/**
	 * Returns null when no menu is registered for the node's type.
	 */
	protected BasePaletteMenu createMenu(ModelNode node){
		ModelType nodeType = node.getType();
		BasePaletteMenu menu = (BasePaletteMenu)menuByModel.get(nodeType);
		return menu;
	}


	/**
	 * The view must be a WmiMathDocumentView or the cast throws. The menu is rebuilt once if
	 * absent, and the selection is updated both before and after showing.
	 */
	public void handleRightClick(WmiView view, MouseEvent ev){
		WmiMathDocumentView docView = (WmiMathDocumentView)view;
		
		docView.getSelection();
		updateSelection(docView);
		ResourceMenu menu = getPopupMenu();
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
		ResourceMenu popup = this.getPopupMenu();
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
