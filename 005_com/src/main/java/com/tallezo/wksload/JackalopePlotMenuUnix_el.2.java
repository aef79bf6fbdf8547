package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Fills a menu from WmiCommand proxies looked up by name. If a command or its menu item cannot be
 * produced, that entry is left out and the rest of the menu is still built.
 */
public class JackalopePlotMenuUnix_el implements WmiMenuBuilder {

	@Override
	public void buildMenu(JMenu menu) {
		buildMenu1496(menu);
	}

	/**
	 * Children appear in the order they are added here. Submenus are added whether or not any of
	 * their items get built, so a submenu can end up present but empty.
	 */
	private void buildMenu1496(JMenu menu) {
		menu.setText("Δ\u03b9\u03ac\u03b3\u03c1\u03b1\u03bc\u03bc\u03b1 (P)");
		// Swing underlines a mnemonic only if the character occurs in the label. The trailing
		// "(P)" in the text supplies that Latin letter.
		menu.setMnemonic('P');

		JMenu menu1497 = null;
		JMenuItem menuItem10791 = null;

		menu1497 = new JMenu();
		buildMenu1497(menu1497);
		menu.add(menu1497);

		JMenu menu1498 = null;

		menu1498 = new JMenu();
		buildMenu1498(menu1498);
		menu.add(menu1498);

		JMenu menu1499 = null;

		menu1499 = new JMenu();
		buildMenu1499(menu1499);
		menu.add(menu1499);

		JMenu menu1500 = null;

		menu1500 = new JMenu();
		buildMenu1500(menu1500);
		menu.add(menu1500);

		JMenu menu1501 = null;

		menu1501 = new JMenu();
		buildMenu1501(menu1501);
		menu.add(menu1501);

		JMenu menu1502 = null;

		menu1502 = new JMenu();
		buildMenu1502(menu1502);
		menu.add(menu1502);

		JMenu menu1503 = null;

		menu1503 = new JMenu();
		buildMenu1503(menu1503);
		menu.add(menu1503);

		JMenu menu1504 = null;

		menu1504 = new JMenu();
		buildMenu1504(menu1504);
		menu.add(menu1504);

		JMenu menu1505 = null;

		menu1505 = new JMenu();
		buildMenu1505(menu1505);
		menu.add(menu1505);

		// Separators are added unconditionally, so they stay even when the entries around them are
		// left out.
		menu.addSeparator();
		JMenu menu1506 = null;

		menu1506 = new JMenu();
		buildMenu1506(menu1506);
		menu.add(menu1506);

		JMenu menu1508 = null;

		menu1508 = new JMenu();
		buildMenu1508(menu1508);
		menu.add(menu1508);

		JMenu menu1510 = null;

		menu1510 = new JMenu();
		buildMenu1510(menu1510);
		menu.add(menu1510);

		// This is the only plain item at the top level. A null result means its command was
		// unavailable, and the slot is skipped.
		menuItem10791 = buildItem10791(menu);
		if (menuItem10791 != null) {
			menu.add(menuItem10791);
		}

		menu.addSeparator();
		JMenu menu1511 = null;

		menu1511 = new JMenu();
		buildMenu1511(menu1511);
		menu.add(menu1511);

		JMenu menu1512 = null;

		menu1512 = new JMenu();
		buildMenu1512(menu1512);
		menu.add(menu1512);

		menu.addSeparator();
		JMenu menu1513 = null;

		menu1513 = new JMenu();
		buildMenu1513(menu1513);
		menu.add(menu1513);

		JMenu menu1514 = null;

		menu1514 = new JMenu();
		buildMenu1514(menu1514);
		menu.add(menu1514);
	}

	private void buildMenu1497(JMenu menu) {
		menu.setText("Στυλ (S)");
		menu.setMnemonic('S');

		JMenuItem menuItem10672 = null;
		JMenuItem menuItem10673 = null;
		JMenuItem menuItem10674 = null;
		JMenuItem menuItem10675 = null;
		JMenuItem menuItem10676 = null;
		JMenuItem menuItem10677 = null;
		JMenuItem menuItem10678 = null;
		JMenuItem menuItem10679 = null;
		JMenuItem menuItem10680 = null;
		JMenuItem menuItem10681 = null;

		// Each builder may return null, and only non-null items are added. The visible order
		// therefore matches the call order, with gaps closed up.
		menuItem10672 = buildItem10672(menu);
		if (menuItem10672 != null) {
			menu.add(menuItem10672);
		}

		menuItem10673 = buildItem10673(menu);
		if (menuItem10673 != null) {
			menu.add(menuItem10673);
		}

		menuItem10674 = buildItem10674(menu);
		if (menuItem10674 != null) {
			menu.add(menuItem10674);
		}

		menuItem10675 = buildItem10675(menu);
		if (menuItem10675 != null) {
			menu.add(menuItem10675);
		}

		menuItem10676 = buildItem10676(menu);
		if (menuItem10676 != null) {
			menu.add(menuItem10676);
		}

		menuItem10677 = buildItem10677(menu);
		if (menuItem10677 != null) {
			menu.add(menuItem10677);
		}

		menuItem10678 = buildItem10678(menu);
		if (menuItem10678 != null) {
			menu.add(menuItem10678);
		}

		menuItem10679 = buildItem10679(menu);
		if (menuItem10679 != null) {
			menu.add(menuItem10679);
		}

		menuItem10680 = buildItem10680(menu);
		if (menuItem10680 != null) {
			menu.add(menuItem10680);
		}

		menuItem10681 = buildItem10681(menu);
		if (menuItem10681 != null) {
			menu.add(menuItem10681);
		}
	}

	/**
	 * Each item builder follows the same pattern: look up the command, create the item, wire the
	 * listener, set the tooltip and mnemonic. Any null along the way yields a null return.
	 */
	private JMenuItem buildItem10672(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// The name string is the lookup key. If it does not match a registered command, the proxy
		// is null and the item silently disappears rather than raising an error.
		command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (command != null) {

			menuItem = command.createMenuItem("Πολύγωνο με Περίγραμμα");
			if (menuItem != null) {
				// Registering the command as the item's ActionListener is what makes choosing the
				// item run the command.
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα");
				command.addMenuListeners(menu, menuItem);
			}
		}
		// This is null when either the lookup or createMenuItem failed. The caller must check
		// before adding.
		return menuItem;
	}

	private JMenuItem buildItem10673(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (command != null) {

			menuItem = command.createMenuItem("Πολύγωνο");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ σχεδίασης πολυγώνου");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10674(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (command != null) {

			menuItem = command.createMenuItem("Γραμμή (L)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ σχεδίασης γραμμής");
				// Only some Style items get a mnemonic. Letters must differ within one menu, or
				// the key becomes ambiguous. Here L, O and P are used.
				menuItem.setMnemonic('L');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10675(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (command != null) {

			menuItem = command.createMenuItem("Σημεία (O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης Σημείου");
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10676(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (command != null) {

			menuItem = command.createMenuItem("Point and Line");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Plot style pointline");
				// This 'P' does not clash with the parent menu's 'P', because a mnemonic resolves
				// only among the entries of the menu currently open.
				menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10677(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (command != null) {

			menuItem = command.createMenuItem("Επιφάνεια με Γραμμές");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ σχεδίασης επιφανείας με γραμμές");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10678(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (command != null) {

			menuItem = command.createMenuItem("Επιφάνεια");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10679(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (command != null) {

			menuItem = command.createMenuItem("Επιφάνεια με Ισότιμες γραμμές");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10680(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (command != null) {

			menuItem = command.createMenuItem("Ισότιμες γραμμές");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης με Ισότιμες γραμμές");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10681(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (command != null) {

			menuItem = command.createMenuItem("Απόκρυψη");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("Στυλ Σχεδίασης με Απόκρυψη");
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private void buildMenu1498(JMenu menu) {
		menu.setText("Σύμβολο (y)");
		// setMnemonic(char) maps a lowercase letter to the uppercase key code, so this responds to
		// Y. The underline lookup matches the "(y)" in the label regardless of case.
		menu.setMnemonic('y');

		JMenuItem menuItem10682 = null;
		JMenuItem menuItem10683 = null;
		JMenuItem menuItem10684 = null;
		JMenuItem menuItem10685 = null;
		JMenuItem menuItem10686 = null;
		JMenuItem menuItem10687 = null;
		JMenuItem menuItem10688 = null;
		JMenuItem menuItem10689 = null;
		JMenuItem menuItem10690 = null;
		JMenuItem menuItem10691 = null;

		menuItem10682 = buildItem10682(menu);
		if (menuItem10682 != null) {
			menu.add(menuItem10682);
		}

		menuItem10683 = buildItem10683(menu);
		if (menuItem10683 != null) {
			menu.add(menuItem10683);
		}

		menuItem10684 = buildItem10684(menu);
		if (menuItem10684 != null) {
			menu.add(menuItem10684);
		}

		menuItem10685 = buildItem10685(menu);
		if (menuItem10685 != null) {
			menu.add(menuItem10685);
		}

		menuItem10686 = buildItem10686(menu);
		if (menuItem10686 != null) {
			menu.add(menuItem10686);
		}

		menuItem10687 = buildItem10687(menu);
		if (menuItem10687 != null) {
			menu.add(menuItem10687);
		}

		menuItem10688 = buildItem10688(menu);
		if (menuItem10688 != null) {
			menu.add(menuItem10688);
		}

		menuItem10689 = buildItem10689(menu);
		if (menuItem10689 != null) {
			menu.add(menuItem10689);
		}

		menuItem10690 = buildItem10690(menu);
		if (menuItem10690 != null) {
			menu.add(menuItem10690);
		}

		menuItem10691 = buildItem10691(menu);
		if (menuItem10691 != null) {
			menu.add(menuItem10691);
		}

		// This separator and the next one split the list into the symbol choices followed by two
		// standalone entries. Like the top-level separators, they are added even if the
		// neighbouring items are absent.
		menu.addSeparator();
		JMenuItem menuItem10692 = null;

		menuItem10692 = buildItem10692(menu);
		if (menuItem10692 != null) {
			menu.add(menuItem10692);
		}

		menu.addSeparator();
		JMenuItem menuItem10693 = null;

		menuItem10693 = buildItem10693(menu);
		if (menuItem10693 != null) {
			menu.add(menuItem10693);
		}
	}

	/**
	 * Symbol items set no tooltip, only a mnemonic taken from the "(X)" suffix of their label.
	 */
	private JMenuItem buildItem10682(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		// Names with a leading underscore are used exactly as written. The lookup treats the whole
		// string as the key.
		command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (command != null) {

			menuItem = command.createMenuItem("Αστερίσκος (A)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10683(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (command != null) {

			menuItem = command.createMenuItem("Διαγώνιος Σταυρός (D)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10684(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (command != null) {

			menuItem = command.createMenuItem("Τετράγωνο (B)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('B');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10685(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (command != null) {

			// 'O' is chosen because 'B' is already taken by the plain box item in this menu.
			menuItem = command.createMenuItem("Τετράγωνο (Συμπαγές) (O)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('O');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10686(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (command != null) {

			menuItem = command.createMenuItem("Κύκλος (C)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10687(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (command != null) {

			// 'I' is chosen because 'C' is already taken by the plain circle item.
			menuItem = command.createMenuItem("Κύκλος (Συμπαγής) (I)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10688(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (command != null) {

			menuItem = command.createMenuItem("Σταυρός (R)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('R');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10689(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (command != null) {

			// 'M' is chosen because 'D' is already used by the diagonal cross item.
			menuItem = command.createMenuItem("Ρόμβος (M)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildItem10690(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;

		command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (command != null) {

			// 'L' is chosen because 'M' is already used by the plain diamond item.
			menuItem = command.createMenuItem("Ρόμβος (Συμπαγής) (L)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
