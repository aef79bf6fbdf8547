package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menu and its submenus.
 */
public class PlotMenuMac_zh_CN implements WmiMenuBuilder {

	/**
	 * Entry point for the menu builder. It fills the given menu in place rather than returning a
	 * new one, so the caller keeps ownership of the menu object.
	 */
	@Override
	public void buildMenu(javax.swing.JMenu menu) {
		buildMenu2028( menu);
	}

	/**
	 * Sets the top-level title, then appends the submenus and one direct item in a fixed order.
	 * The order of the add calls is the order the user sees, and the separators split the entries
	 * into groups.
	 */
	private void buildMenu2028(javax.swing.JMenu menu) {
				JMenu menuChild;

		menu.setText( "\u56FE\u5F62");
		Object topLevelActionList = null;
		Object leafNode = null;

		// Each submenu gets its own new JMenu. Reassigning menuChild afterwards does no harm,
		// because add has already kept the reference to the instance it was given.
		menuChild = new JMenu();
		buildMenu2029( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2030( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2031( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2032( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2033( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2034( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2035( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2036( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2037( menuChild);
		menu.add(menuChild);

		// Separators are added whether or not the neighbouring entries were built.
		menu.addSeparator();


		menuChild = new JMenu();
		buildMenu2038( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2040( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2042( menuChild);
		menu.add(menuChild);

		// This entry is a plain item rather than a submenu. It is added only when the builder
		// returns one, so an unresolved command leaves no gap in the menu.
		JMenuItem threeDitem4 = buildItem15047( menu);
        if(threeDitem4 != null)
			menu.add(threeDitem4);

		menu.addSeparator();


		menuChild = new JMenu();
		buildMenu2043( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2044( menuChild);
		menu.add(menuChild);

		menu.addSeparator();


		menuChild = new JMenu();
		buildMenu2045( menuChild);
		menu.add(menuChild);

		menuChild = new JMenu();
		buildMenu2046( menuChild);
		menu.add(menuChild);

    }

	/**
	 * Builds the style submenu from ten items, each bound to a Plot.Style command and added in the
	 * order listed. An item whose command can't be resolved is dropped, so the submenu may end up
	 * with fewer than ten entries, or none.
	 */
	private void buildMenu2029(javax.swing.JMenu menu) {
		menu.setText("\u6837\u5F0F");
		Object topLevelActionList = null;
		Object leafNode2 = null;
	    // The item builder is given this submenu, not the parent, because the command attaches its
	    // menu listeners to the menu that will contain the item.
	    JMenuItem threeDitem5 = buildItem14928( menu);
        if(threeDitem5 != null)
			menu.add(threeDitem5);

	    JMenuItem threeDitem6 = buildItem14929( menu);
        if(threeDitem6 != null)
			menu.add(threeDitem6);

	    JMenuItem threeDitem7 = buildItem14930( menu);
        if(threeDitem7 != null)
			menu.add(threeDitem7);

	    JMenuItem threeDitem8 = buildItem14931( menu);
        if(threeDitem8 != null)
			menu.add(threeDitem8);

	    JMenuItem threeDitem9 = buildItem14932( menu);
        if(threeDitem9 != null)
			menu.add(threeDitem9);

	    JMenuItem threeDitem10 = buildItem14933( menu);
        if(threeDitem10 != null)
			menu.add(threeDitem10);

	    JMenuItem threeDitem11 = buildItem14934( menu);
        if(threeDitem11 != null)
			menu.add(threeDitem11);

	    JMenuItem threeDitem12 = buildItem14935( menu);
        if(threeDitem12 != null)
			menu.add(threeDitem12);

	    JMenuItem threeDitem13 = buildItem14936( menu);
        if(threeDitem13 != null)
			menu.add(threeDitem13);

	    JMenuItem threeDitem14 = buildItem14937( menu);
        if(threeDitem14 != null)
			menu.add(threeDitem14);

    }

	/**
	 * Every item builder has the same shape: look up the command proxy by id, create the item from
	 * it, wire it up, and return null if any step fails. Callers rely on that null to skip the
	 * entry.
	 */
	private JMenuItem buildItem14928(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		// The lookup uses the id string verbatim, so it must match the registered command name
		// exactly, including case and any leading underscore.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
			// createMenuItem can also yield null. In that case nothing is wired and null is
			// returned.
			if (menuItem != null) {
				// The command itself is the action listener, so choosing the item invokes the
				// command directly.
				menuItem.addActionListener(command);
				// Only the style items set a tooltip. The symbol and line-style items leave it
				// unset.
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
				// Registers the command against both the containing menu and this item, using the
				// menu that the submenu builder passed in.
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14929(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u591A\u8FB9\u5F62");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u591A\u8FB9\u5F62");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14930(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7EBF");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14931(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14932(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		// This id begins with an underscore while its neighbours do not. The lookup uses it as
		// written.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9\u548C\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9\u7EBF");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14933(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5E26\u7EBF\u7684\u66F2\u9762");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u7EBF\u7684\u66F2\u9762");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14934(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u66F2\u9762");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u66F2\u9762");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14935(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5E26\u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14936(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7B49\u9AD8\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14937(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u9690\u85CF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u9690\u85CF");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the symbol submenu: ten symbol items, then a default entry set off by a separator,
	 * then a size entry set off by another. As in the other submenus, unresolved commands are
	 * skipped but the separators stay.
	 */
	private void buildMenu2030(javax.swing.JMenu menu) {
		menu.setText("\u7B26\u53F7");
		Object topLevelActionList = null;
		Object leafNode3 = null;
	    JMenuItem threeDitem15 = buildItem14938( menu);
        if(threeDitem15 != null)
			menu.add(threeDitem15);

	    JMenuItem threeDitem16 = buildItem14939( menu);
        if(threeDitem16 != null)
			menu.add(threeDitem16);

	    JMenuItem threeDitem17 = buildItem14940( menu);
        if(threeDitem17 != null)
			menu.add(threeDitem17);

	    JMenuItem threeDitem18 = buildItem14941( menu);
        if(threeDitem18 != null)
			menu.add(threeDitem18);

	    JMenuItem threeDitem19 = buildItem14942( menu);
        if(threeDitem19 != null)
			menu.add(threeDitem19);

	    JMenuItem threeDitem20 = buildItem14943( menu);
        if(threeDitem20 != null)
			menu.add(threeDitem20);

	    JMenuItem threeDitem21 = buildItem14944( menu);
        if(threeDitem21 != null)
			menu.add(threeDitem21);

	    JMenuItem threeDitem22 = buildItem14945( menu);
        if(threeDitem22 != null)
			menu.add(threeDitem22);

	    JMenuItem threeDitem23 = buildItem14946( menu);
        if(threeDitem23 != null)
			menu.add(threeDitem23);

	    JMenuItem threeDitem24 = buildItem14947( menu);
        if(threeDitem24 != null)
			menu.add(threeDitem24);

		menu.addSeparator();

	    JMenuItem threeDitem25 = buildItem14948( menu);
        if(threeDitem25 != null)
			menu.add(threeDitem25);

		menu.addSeparator();

	    JMenuItem threeDitem26 = buildItem14949( menu);
        if(threeDitem26 != null)
			menu.add(threeDitem26);

    }

	/**
	 * Symbol items set no tooltip. Otherwise they follow the same lookup, create and wire steps as
	 * the style items.
	 */
	private JMenuItem buildItem14938(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u661F\u53F7");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14939(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u659C\u5341\u5B57");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14940(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7ACB\u65B9\u4F53");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14941(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5B9E\u5FC3\u7ACB\u65B9\u4F53");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14942(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5706\u5708");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14943(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5B9E\u5FC3\u5706\u5708");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14944(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5341\u5B57");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14945(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u68F1\u5F62");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14946(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5B9E\u5FC3\u68F1\u5F62");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14947(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		// Uses Plot.Symbol.POINT, a different command from Plot.Style.POINT and Plot.Linestyle.DOT
		// even though all three pass the same label literal. The id, not the label, decides what
		// runs.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14948(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (command != null) {
			// The label literal ends with a space, which becomes part of the displayed text.
			menuItem = command.createMenuItem("\u9ED8\u8BA4 ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14949(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u7B26\u53F7\u5927\u5C0F...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the line-style submenu: seven line-style items, then two single entries, each set off
	 * by a separator. Unresolved commands are skipped here too.
	 */
	private void buildMenu2031(javax.swing.JMenu menu) {
		menu.setText("\u7EBF");
		Object topLevelActionList = null;
		Object leafNode4 = null;
	    JMenuItem threeDitem27 = buildItem14950( menu);
        if(threeDitem27 != null)
			menu.add(threeDitem27);

	    JMenuItem threeDitem28 = buildItem14951( menu);
        if(threeDitem28 != null)
			menu.add(threeDitem28);

	    JMenuItem threeDitem29 = buildItem14952( menu);
        if(threeDitem29 != null)
			menu.add(threeDitem29);

	    JMenuItem threeDitem30 = buildItem14953( menu);
        if(threeDitem30 != null)
			menu.add(threeDitem30);

	    JMenuItem threeDitem31 = buildItem14954( menu);
        if(threeDitem31 != null)
			menu.add(threeDitem31);

	    JMenuItem threeDitem32 = buildItem14955( menu);
        if(threeDitem32 != null)
			menu.add(threeDitem32);

	    JMenuItem threeDitem33 = buildItem14956( menu);
        if(threeDitem33 != null)
			menu.add(threeDitem33);

		menu.addSeparator();

	    JMenuItem threeDitem34 = buildItem14957( menu);
        if(threeDitem34 != null)
			menu.add(threeDitem34);

		menu.addSeparator();

	    JMenuItem threeDitem35 = buildItem14958( menu);
        if(threeDitem35 != null)
			menu.add(threeDitem35);

    }

	/**
	 * Line-style items, like symbol items, have no tooltip.
	 */
	private JMenuItem buildItem14950(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u5B9E\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14951(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14952(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u865A\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14953(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u70B9\u5212\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14954(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		// The id keeps its leading underscore; the other ids in this group without one are looked
		// up just as written.
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u957F\u5212\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14955(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			menuItem = command.createMenuItem("\u95F4\u9694\u5212\u7EBF");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem14956(javax.swing.JMenu menu) {
		JMenuItem menuItem = null;
		com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			// The label literal ends with a space, which becomes part of the displayed text.
			menuItem = command.createMenuItem("\u95F4\u9694\u70B9\u7EBF ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
