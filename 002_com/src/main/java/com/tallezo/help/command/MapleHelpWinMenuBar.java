/*
 * Builds the help window's menu bar from four fixed menus (file, edit, view, help), then indexes
 * them in a map so a menu can be fetched by key.
 */
package com.tallezo.help.command;

import com.tallezo.help.command.edit.MapleHelpPageEditMenu;
import com.tallezo.help.command.file.MapleHelpPageFileMenu;
import com.tallezo.help.command.help.MapleHelpPageHelpMenu;
import com.tallezo.help.command.view.MapleHelpPageViewMenu;
import com.tallezo.worksheet.command.MapleMenu;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class MapleHelpWinMenuBar extends JMenuBar {
	private HashMap menuMap;

	private JMenu fileMenu, editMenu, viewMenu, helpMenu;

	public MapleHelpWinMenuBar() {
		fileMenu = new MapleHelpPageFileMenu();
		add(fileMenu);

		editMenu = new MapleHelpPageEditMenu();
		add(editMenu);

		viewMenu = new MapleHelpPageViewMenu();
		add(viewMenu);

		helpMenu = new MapleHelpPageHelpMenu();
		add(helpMenu);

		// build menu map
		menuMap = new HashMap();
		MapleMenu menu;
		// Every component is cast to MapleMenu, so adding any other component to the bar before
		// this loop would throw ClassCastException.
		for (int i = 0; i < getComponentCount(); i++) {
			menu = (MapleMenu)getComponent(i);
			// Help-window menus are keyed by their construction name; any other menu falls back to
			// its displayed text.
			if (menu instanceof MapleHelpWinMenu) {
				menuMap.put(((MapleHelpWinMenu)menu).getName(), menu);
			} else {
				menuMap.put(menu.getText(), menu);
			}
		}

	}

	/**
	 * Returns null for an unknown name; two menus under one key leave only the last.
	 */
	public MapleMenu getMenu(String menuName) {
		return (MapleMenu)menuMap.get(menuName);
	}
}
