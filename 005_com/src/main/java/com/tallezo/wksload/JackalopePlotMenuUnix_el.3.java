package com.tallezo.wksload;

import javax.swing.JMenuItem;

/**
 * Builds the localized Unix plot submenus for symbol, line, grid style and color. Every item is
 * bound to a command looked up by its dotted name. In most labels, the letter in parentheses at
 * the end is the same letter passed to setMnemonic for that item.
 */
public class JackalopePlotMenuUnix_el implements com.tallezo.mathdoc.controller.WmiMenuBuilder {

	/**
	 * Creates the menu item for the command 'Plot.Symbol.POINT'
	 */
	private JMenuItem buildItem10691 (javax.swing.JMenu menu) {

		// Stays null when the command lookup or item creation yields nothing. Callers read a null
		// return as "leave this entry out of the menu".
		javax.swing.JMenuItem item = null;
		// The name must match the command's registered name exactly. If the lookup returns null,
		// no item is built and this entry is simply missing from the menu.
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a3\u03b7\u03bc\u03b5\u03af\u03bf (P)");
			if (null != item) {
				// The proxy itself is the action listener, so choosing the item dispatches
				// straight to this command. Listener, mnemonic and menu listeners are attached
				// only once a non-null item exists.
				item.addActionListener(commandProxy);
				// setMnemonic(char) maps lowercase a–z to the same key code as uppercase. The
				// underline goes on the first case-insensitive match in the text, here the "P"
				// inside "(P)".
				item.setMnemonic('P');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		// Null when either the proxy or its menu item could not be obtained.
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Symbol.DEFAULT'
	 */
	private JMenuItem buildItem10692 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (F)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('F');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Symbol.SYMBOLSIZE'
	 */
	private JMenuItem buildItem10693 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039c\u03ad\u03b3\u03b5\u03b8\u03bf\u03c2 \u03a3\u03c5\u03bc\u03b2\u03cc\u03bb\u03bf\u03c5... (S)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('S');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the 'Line' menu with the 'Plot.Linestyle' items
	 */
	private void buildMenu1499(javax.swing.JMenu menu){

		// Text and mnemonic are written onto the JMenu the caller passes in. Calling this twice on
		// one menu overwrites them but appends every item again.
		menu.setText ("\u0393\u03c1\u03b1\u03bc\u03bc\u03ae (L)");
		menu.setMnemonic('L');
		javax.swing.JMenuItem oItem = null;
		javax.swing.JMenuItem oFoundItem = null;

		// Items are appended in call order, so the order of these calls is the on-screen order. A
		// null result skips the entry without leaving a gap.
		oItem = buildItem10694(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10695(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10696(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10697(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10698(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10699(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10700(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		// Added unconditionally, so this separator appears even when the items on either side came
		// back null.
		menu.addSeparator();
		oItem = buildItem10701(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		// Sets the THICKNESS item apart from DEFAULT above it. Like the first separator, it does
		// not depend on any item having been built.
		menu.addSeparator();
		oItem = buildItem10702(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.SOLID'
	 */
	private JMenuItem buildItem10694 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ad\u03c2 (S)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('S');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.DOT'
	 */
	private JMenuItem buildItem10695 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (o)");
			if (null != item) {
				item.addActionListener(commandProxy);
				// A lowercase mnemonic: 'o' acts on the same key as 'O', and the underline lands
				// on the "o" in "(o)".
				item.setMnemonic('o');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.DASH'
	 */
	private JMenuItem buildItem10696 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (a)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('a');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.DASHDOT'
	 */
	private JMenuItem buildItem10697 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
			com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 \u03bc\u03b5 \u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (h)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('h');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle._LONGDASH'
	 */
	private JMenuItem buildItem10698 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039c\u03b1\u03ba\u03c1\u03ac \u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (L)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('L');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle._SPACEDASH'
	 */
	private JMenuItem buildItem10699 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039a\u03b5\u03bd\u03cc \u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (c)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('c');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle._SPACEDOT'
	 */
	private JMenuItem buildItem10700 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("K\u03b5\u03bd\u03cc - \u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (t)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('t');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.DEFAULT'
	 */
	private JMenuItem buildItem10701 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (D)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('D');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Linestyle.THICKNESS'
	 */
	private JMenuItem buildItem10702 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a0\u03bb\u03ac\u03c4\u03bf\u03c2 \u0393\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2... (W)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('W');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the 'Grid Style' menu with the 'Plot.Gridstyle' items
	 */
	private void buildMenu1500(javax.swing.JMenu menu){

		// Same pattern as the line menu: caller-supplied JMenu, text and mnemonic set first, then
		// only the items that build successfully.
		menu.setText ("\u03a3\u03c4\u03c5\u03bb \u03a0\u03bb\u03ad\u03b3\u03bc\u03b1\u03c4\u03bf\u03c2 (G)");
		menu.setMnemonic('G');
		javax.swing.JMenuItem oItem = null;
		javax.swing.JMenuItem oFoundItem = null;

		// RECTANGULAR comes before TRIANGULAR purely because of call order. There is no separator
		// here.
		oItem = buildItem10703(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10704(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
	}

	/**
	 * Creates the menu item for the command 'Plot.Gridstyle.RECTANGULAR'
	 */
	private JMenuItem buildItem10703 (javax.swing.JMenu menu) {
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039f\u03c1\u03b8\u03bf\u03b3\u03c9\u03bd\u03b9\u03ba\u03cc (R)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('R');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Gridstyle.TRIANGULAR'
	 */
	private JMenuItem buildItem10704 (javax.swing.JMenu menu) {
		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a4\u03c1\u03b9\u03b3\u03c9\u03bd\u03b9\u03ba\u03cc (T)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('T');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fills the 'Color' menu with the 'Plot.Color' items
	 */
	private void buildMenu1501(javax.swing.JMenu menu){

		// The color menu is built in two groups: shading modes, default and none first, then the
		// named colors after the separator.
		menu.setText ("\u03a7\u03c1\u03ce\u03bc\u03b1 (C)");
		menu.setMnemonic('C');
		javax.swing.JMenuItem oItem = null;
		javax.swing.JMenuItem oFoundItem = null;

		// The shading entries come first. Four of them carry no mnemonic, so keyboard users reach
		// them only by moving through the menu.
		oItem = buildItem10705(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10706(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10707(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10708(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10709(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10710(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10711(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		// Divides the shading, default and none entries from the named colors. It is added whether
		// or not any entry on either side was built.
		menu.addSeparator();
		oItem = buildItem10712(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10713(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10714(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10715(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10716(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10717(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10718(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10719(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10720(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10721(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10722(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10723(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10724(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10725(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
		oItem = buildItem10726(menu);
		if (oItem != null) {
			menu.add(oItem);
		}
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.XYSHADING'
	 */
	private JMenuItem buildItem10705 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (null != commandProxy) {
			// This label has no letter in parentheses. Mnemonic 'X' underlines the leading "X" of
			// "XY", the first case-insensitive match.
			item = commandProxy.createMenuItem ("XY \u03a3\u03ba\u03af\u03b1\u03c3\u03b7");
			if (null != item) {

				item.addActionListener(commandProxy);
				item.setMnemonic('X');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.XYZSHADING'
	 */
	private JMenuItem buildItem10706 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (null != commandProxy) {
			// No setMnemonic call here or for the ZSHADING, ZHUE and ZGREYSCALE items. The label
			// gets no underline, and the item is selectable only by pointer or arrow keys.
			item = commandProxy.createMenuItem ("XYZ");
			if (null != item) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.ZSHADING'
	 */
	private JMenuItem buildItem10707 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (null != commandProxy) {
			// Label is a single character, with no mnemonic attached.
			item = commandProxy.createMenuItem ("\u0396");
			if (null != item) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.ZHUE'
	 */
	private JMenuItem buildItem10708 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("Z (\u03a7\u03c1\u03bf\u03b9\u03ac)");
			if (null != item) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.ZGREYSCALE'
	 */
	private JMenuItem buildItem10709 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("Z (\u0391\u03c0\u03bf\u03c7\u03c1.\u0393\u03ba\u03c1\u03b9)");
			if (null != item) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.DEFAULT'
	 */
	private JMenuItem buildItem10710 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (null != commandProxy) {
			// 'D' underlines the "D" in "(D)". Because matching ignores case, a lowercase "d"
			// elsewhere in this menu resolves to the same key code.
			item = commandProxy.createMenuItem ("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03ad\u03bd \u03a7\u03c1\u03ce\u03bc\u03b1 (D)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('D');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.NONE'
	 */
	private JMenuItem buildItem10711 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (null != commandProxy) {
			// NONE closes the first group. The separator added by the caller follows it directly.
			item = commandProxy.createMenuItem ("\u0386\u03bd\u03b5\u03c5 \u03a7\u03c1\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2 (N)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('N');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.BLUE'
	 */
	private JMenuItem buildItem10712 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039c\u03c0\u03bb\u03b5 (B)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('B');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.BLACK'
	 */
	private JMenuItem buildItem10713 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u039c\u03b1\u03cd\u03c1\u03bf (l)");
			if (null != item) {
				item.addActionListener(commandProxy);
				// Lowercase 'l' maps to the same key code as 'L'. The underline is placed on the
				// "l" in "(l)".
				item.setMnemonic('l');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.CYAN'
	 */
	private JMenuItem buildItem10714 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0398\u03b1\u03bb\u03b1\u03c3\u03c3\u03af (C)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('C');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.GOLD'
	 */
	private JMenuItem buildItem10715 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (null != commandProxy) {
			// Lowercase 'd' is converted to the same key code as 'D'.
			item = commandProxy.createMenuItem ("\u03a7\u03c1\u03c5\u03c3\u03b1\u03c6\u03af (d)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('d');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.GRAY'
	 */
	private JMenuItem buildItem10716 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u0393\u03ba\u03c1\u03b9 (a)");
			if (null != item) {
				item.addActionListener(commandProxy);
				// 'a' underlines the "a" in "(a)". The same letter is used in the line menu, but
				// mnemonics are matched per menu, so the two do not interact.
				item.setMnemonic('a');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Creates the menu item for the command 'Plot.Color.GREEN'
	 */
	private JMenuItem buildItem10717 (javax.swing.JMenu menu) {

		javax.swing.JMenuItem item = null;
		com.tallezo.mathdoc.controller.WmiCommand commandProxy =
				com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (null != commandProxy) {
			item = commandProxy.createMenuItem ("\u03a0\u03c1\u03ac\u03c3\u03b9\u03bd\u03bf (G)");
			if (null != item) {
				item.addActionListener(commandProxy);
				item.setMnemonic('G');
				commandProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
