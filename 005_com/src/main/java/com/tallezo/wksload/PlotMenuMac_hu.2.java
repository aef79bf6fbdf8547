package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Class relating to specific menu for plot component
 */
public class PlotMenuMac_hu implements WmiMenuBuilder {

	/**
	 * Helper method to build custom menu.
	 * 
	 * @param menu
	 *            JMenu
	 */
	public void buildMenu(JMenu menu) {
		// This is the entry point required by WmiMenuBuilder. All of the menu's content comes from
		// buildMenu2237.
		buildMenu2237(menu);
	}

	/**
	 * Submenus are built fully before they are added. The order of builder calls here is the order
	 * the user sees.
	 */
	private void buildMenu2237(JMenu menu) {
		JMenuItem menuItem = null;
		JMenu submenu = null;
		// The menu passed in is relabelled here, which replaces any text it had. Entries appear in
		// the order their builders are called below. The separators split them into four groups.
		menu.setText("Ábrázol");
		String command = null;
		String name = null;
		// A new JMenu is created for every submenu. Reusing one instance would not give a second
		// entry, because a Swing component can have only one parent.
		submenu = new JMenu();
		buildMenu2238(submenu);
		// The submenu is added to the parent even if its builder added no items, because only
		// items are null-checked. An empty submenu still shows up.
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2239(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2240(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2241(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2242(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2243(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2244(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2245(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2246(submenu);
		menu.add(submenu);
		// Separators are added without any check, so they stay even when the submenus or items
		// around them are left out. That can leave a separator at an edge or next to another
		// separator.
		menu.addSeparator();
		submenu = new JMenu();
		buildMenu2247(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2249(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2251(submenu);
		menu.add(submenu);
		// This single item sits among the submenus of its group. It is left out when
		// buildItem16719 returns null.
		menuItem = buildItem16719(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		submenu = new JMenu();
		buildMenu2252(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2253(submenu);
		menu.add(submenu);
		menu.addSeparator();
		submenu = new JMenu();
		buildMenu2254(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu2255(submenu);
		menu.add(submenu);

	}

	/**
	 * This is the Style submenu: ten items bound to Plot.Style commands, shown in call order.
	 * Reordering the calls reorders the menu.
	 */
	private void buildMenu2238(JMenu menu) {
		JMenuItem menuItem = null;
		menu.setText("Stílus");
		String command = null;
		String name = null;
		// Each returned item is null-checked before it is added, because JMenu.add would fail on a
		// null item.
		menuItem = buildItem16600(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16601(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16602(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16603(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16604(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16605(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16606(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16607(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16608(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16609(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	/**
	 * Every item builder below follows this pattern. It looks up the command proxy by its string
	 * key and lets the proxy create the item. It then registers the proxy as the item's action
	 * listener and ties the item to the parent menu. It returns null when either the lookup or the
	 * item creation gives null, and the caller then leaves the item out.
	 */
	private JMenuItem buildItem16600(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.PATCH";
		// A null proxy leaves menuItem null. The item is then missing from this build of the menu,
		// and no error is raised.
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Sokszög Körvonallal";
			// The proxy creates the item, so the item's type and initial state come from the
			// proxy, not from this class.
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				// The proxy itself handles the click. So the command string decides what the item
				// does, and the label is only display text.
				menuItem.addActionListener(proxy);
				// Tooltips are set only on the Style items. The Symbol and Line items are built
				// without one.
				String text = "Sokszog Ábrázolása Körvonallal";
				menuItem.setToolTipText(text);
				// The parent menu is passed along with the item. That is why each item builder
				// takes the menu as its parameter.
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16601(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.PATCHNOGRID";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Sokszög";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Sokszög";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16602(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.LINE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Vonal";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Vonal";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16603(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.POINT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Pont";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16604(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style._POINTLINE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Point and Line";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Plot style pointline";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16605(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.SURFACE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Felület Vonallal";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Felület Ábrázolási Stílus Vonallal";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16606(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.SURFACENOGRID";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Felület";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Felület";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16607(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.SURFACECONTOUR";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Felület Kontúrral";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Feület Kontúrral";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16608(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.CONTOUR";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kontúr";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolásai Stílus Kontúr";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16609(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Style.HIDDEN";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Rejtett";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				String text = "Ábrázolási Stílus Rejtett";
				menuItem.setToolTipText(text);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * This is the Symbol submenu: ten symbol shapes, then the default item and the size item. Each
	 * of the last two is set off by its own separator.
	 */
	private void buildMenu2239(JMenu menu) {
		JMenuItem menuItem = null;
		menu.setText("Szimbólum");
		String command = null;
		String name = null;
		menuItem = buildItem16610(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16611(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16612(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16613(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16614(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16615(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16616(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16617(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16618(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16619(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		// This separator is added whether or not the items before or after it were built.
		menu.addSeparator();
		menuItem = buildItem16620(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildItem16621(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	private JMenuItem buildItem16610(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._ASTERISK";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Asterisk";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16611(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._DIAGONALCROSS";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Átlós Keresztezés";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16612(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.BOX";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Doboz";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16613(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._SOLIDBOX";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Doboz (Szolíd)";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16614(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.CIRCLE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kör";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16615(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._SOLIDCIRCLE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kör (Szolíd)";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16616(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.CROSS";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Keresztezés";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16617(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.DIAMOND";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Gyémánt";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16618(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol._SOLIDDIAMOND";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Gyémánt (Szolíd)";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16619(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.POINT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			// The label "Pont" is also used in the Style and Line submenus. The three items stay
			// distinct because each is bound to a different command key.
			String name = "Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16620(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.DEFAULT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Alapbeállítás";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16621(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Symbol.SYMBOLSIZE";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Szimbólum mérete...";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	/**
	 * This is the Line submenu: seven line styles, then two further items, each behind its own
	 * separator.
	 */
	private void buildMenu2240(JMenu menu) {
		JMenuItem menuItem = null;
		menu.setText("Vonal");
		String command = null;
		String name = null;
		menuItem = buildItem16622(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16623(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16624(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16625(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16626(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16627(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menuItem = buildItem16628(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildItem16629(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}
		menu.addSeparator();
		menuItem = buildItem16630(menu);
		if (menuItem != null) {
			menu.add(menuItem);
		}

	}

	private JMenuItem buildItem16622(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle.SOLID";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Szolíd";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16623(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle.DOT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16624(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle.DASH";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kötőjel";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16625(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle.DASHDOT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Kötőjel Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16626(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle._LONGDASH";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Hosszú Kötőjel";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16627(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle._SPACEDASH";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Szóköz Kötőjel";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

	private JMenuItem buildItem16628(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand proxy = null;
		String command = "Plot.Linestyle._SPACEDOT";
		proxy = WmiCommand.getCommandProxy(command, true);

		if (proxy != null) {
			String name = "Szóköz Pont";
			menuItem = proxy.createMenuItem(name);

			if (menuItem != null) {
				menuItem.addActionListener(proxy);
				proxy.addMenuListeners(menu, menuItem);

			}
		}
		return menuItem;
	}

}
