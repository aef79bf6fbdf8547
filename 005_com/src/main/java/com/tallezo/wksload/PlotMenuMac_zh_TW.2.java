package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Plot menu for this locale. Every entry is a command proxy looked up by a dotted key
 * such as "Plot.Style.LINE". Entries appear in the order they are added, with separators marking
 * the groups.
 */
public class PlotMenuMac_zh_TW implements WmiMenuBuilder {

	/**
	 * Fills the menu passed in by the caller rather than creating one, so root must not be null.
	 * Calling it twice on the same root appends a second copy of every entry.
	 */
	public void buildMenu(JMenu root) {
		buildMenu2161(root);
	}

	/**
	 * Order matters here. Each submenu is created, filled by its builder, and only then attached.
	 * Separators follow the submenus 2170, 2175 (plus item 16111) and 2177, which gives four
	 * groups.
	 */
	private void buildMenu2161(JMenu theMenu) {
		theMenu.setText("\u7E6A\u5716 ");
		JMenu tpMenu;

		// tpMenu is reassigned for each submenu. This is harmless because theMenu.add keeps its
		// own reference to the previous one.
		tpMenu = new JMenu();
		buildMenu2162(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2163(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2164(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2165(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2166(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2167(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2168(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2169(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2170(tpMenu);
		theMenu.add(tpMenu);
		theMenu.addSeparator();

		tpMenu = new JMenu();
		buildMenu2171(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2173(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2175(tpMenu);
		theMenu.add(tpMenu);
		// This is a plain item placed among the submenus, so it can be missing like any other
		// command item.
		JMenuItem menuItem;
		// The item is attached only when it was built. If its command is unavailable, the
		// separator below still follows the previous submenu.
		menuItem = buildItem16111(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		theMenu.addSeparator();

		tpMenu = new JMenu();
		buildMenu2176(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2177(tpMenu);
		theMenu.add(tpMenu);
		theMenu.addSeparator();

		tpMenu = new JMenu();
		buildMenu2178(tpMenu);
		theMenu.add(tpMenu);

		tpMenu = new JMenu();
		buildMenu2179(tpMenu);
		theMenu.add(tpMenu);
	}

	/**
	 * Style submenu. Its ten items map to the Plot.Style.* commands. Each builder may return null,
	 * and a null item is skipped, so this submenu can end up shorter or even empty.
	 */
	private void buildMenu2162(JMenu theMenu) {
		theMenu.setText("\u6A23\u5F0F ");
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;

		JMenuItem menuItem;
		menuItem = buildItem15992(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15993(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15994(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15995(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15996(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15997(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15998(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem15999(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16000(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16001(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
	}

	/**
	 * All buildItem methods share one shape. They look up the command proxy, have the command
	 * create its own item, and wire that item back to the command. They return null if either the
	 * proxy or the item is null, so the caller must check before adding.
	 */
	private JMenuItem buildItem15992(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		// A null proxy means no command is registered under this key, and no item is produced. The
		// meaning of the second argument is defined by WmiCommand.
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (tpCmd != null) {
			// The command itself creates the item, so the item's type and state come from the
			// command, not from this class. Only the label text is supplied here.
			tpMenuItem = tpCmd.createMenuItem("\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62");
			if (tpMenuItem != null) {
				// The command is its own ActionListener, so choosing the item runs this command
				// directly.
				tpMenuItem.addActionListener(tpCmd);
				// Only the Style items get a tooltip. The Symbol and Linestyle items set none.
				tpMenuItem.setToolTipText("\u542B\u6846\u7DDA\u7684\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B");
				// This runs only after a non-null item exists. It receives the parent submenu, not
				// the top-level menu.
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem15993(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u591A\u908A\u5F62");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u591A\u908A\u5F62\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem15994(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u7DDA\u689D ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u7DDA\u689D\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem15995(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		// Plot.Style.POINT, Plot.Symbol.POINT and Plot.Linestyle.DOT all use the same label
		// escape. Only the command key tells these items apart, not the visible text.
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9EDE ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u9EDE\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem15996(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9EDE\u8207\u7DDA");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u9EDE\u7DDA\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem15997(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u542B\u7DDA\u689D\u7684\u8868\u9762");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u542B\u7DDA\u689D\u7684\u8868\u9762\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem15998(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u8868\u9762");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u8868\u9762\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem15999(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16000(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u7B49\u9AD8\u7DDA");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u7B49\u9AD8\u7DDA\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16001(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u96B1\u85CF\u7684");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpMenuItem.setToolTipText("\u96B1\u85CF\u7E6A\u5716\u985E\u578B");
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Symbol submenu. It has ten shape items, then a separator and the default item, then a
	 * separator and the size item. Separators are added whether or not the items next to them were
	 * built, so a missing item can leave a separator at the end.
	 */
	private void buildMenu2163(JMenu theMenu) {
		theMenu.setText("\u7B26\u865F ");
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;

		JMenuItem menuItem;
		menuItem = buildItem16002(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16003(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16004(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16005(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16006(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16007(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16008(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16009(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16010(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16011(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		theMenu.addSeparator();
		menuItem = buildItem16012(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		theMenu.addSeparator();
		menuItem = buildItem16013(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
	}

	private JMenuItem buildItem16002(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		// Key names are passed exactly as written, including any leading underscore. The lookup
		// has to match the registered name character for character.
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u661F\u865F ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16003(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u659C\u5341\u5B57\u578B ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16004(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u65B9\u683C ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16005(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5BE6\u5FC3\u65B9\u683C ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16006(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5713 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16007(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5BE6\u5FC3\u5713 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16008(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5341\u5B57 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16009(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u83F1\u5F62 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16010(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5BE6\u5FC3\u83F1\u5F62 ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16011(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		// The key is the same text as Plot.Style.POINT's suffix, but it sits under a different
		// prefix. The two are separate commands.
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9EDE ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16012(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9810\u8A2D ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16013(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		// Unlike its neighbours, this label ends in an ellipsis before the trailing space. Labels
		// are used verbatim, trailing space included.
		tpCmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u7B26\u865F\u5C3A\u5BF8... ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	/**
	 * Line-style submenu. It has seven dash-pattern items, a separator, item 16021, another
	 * separator, and item 16022. The same null-skipping and unconditional-separator rules as the
	 * Symbol submenu apply.
	 */
	private void buildMenu2164(JMenu theMenu) {
		theMenu.setText("\u7dDA\u689D ");
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;

		JMenuItem menuItem;
		menuItem = buildItem16014(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16015(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16016(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16017(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16018(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16019(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);

		menuItem = buildItem16020(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		theMenu.addSeparator();
		menuItem = buildItem16021(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
		theMenu.addSeparator();
		menuItem = buildItem16022(theMenu);
		if (menuItem != null)
			theMenu.add(menuItem);
	}

	private JMenuItem buildItem16014(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		// Each Linestyle item follows the shared buildItem pattern but sets no tooltip. Adding a
		// tooltip here would make these items behave like the Style ones.
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u5BE6\u7DDA ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16015(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9EDE ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16016(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u865B\u7DDA ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16017(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (tpCmd != null) {
			// The plus sign is a literal character in the label, not a string concatenation.
			tpMenuItem = tpCmd.createMenuItem("\u9EDE+\u865B\u7DDA ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16018(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u9577\u865B\u7DDA ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16019(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u865B\u7DDA+\u7A7A\u683C ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}

	private JMenuItem buildItem16020(JMenu theMenu) {
		WmiCommand tpCmd = null;
		JMenuItem tpMenuItem = null;
		tpCmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (tpCmd != null) {
			tpMenuItem = tpCmd.createMenuItem("\u7A7A\u683C+\u9EDE ");
			if (tpMenuItem != null) {
				tpMenuItem.addActionListener(tpCmd);
				tpCmd.addMenuListeners(theMenu, tpMenuItem);
			}
		}
		return tpMenuItem;
	}
}
