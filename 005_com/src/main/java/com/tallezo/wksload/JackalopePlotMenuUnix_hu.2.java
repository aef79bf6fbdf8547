package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Plot menu with Hungarian labels. Each entry is looked up by its command name, and
 * entries whose command cannot be resolved are left out.
 */
public class JackalopePlotMenuUnix_hu implements WmiMenuBuilder {

	/**
	 * Fills the menu passed in rather than creating a new one, so the caller keeps ownership of
	 * the top-level menu.
	 */
	@Override
	public void buildMenu(JMenu menu) {

		buildMenu1553(menu); // Plot
	}

	/**
	 * The order of the add calls is the order shown on screen. The separators split the entries
	 * into visual groups, so moving a call also moves the entry across a group boundary.
	 */
	private void buildMenu1553(JMenu menu) { // Plot

		menu.setText("Ábrázol");
		menu.setMnemonic('Á');

		final Object menuItem = null;
		final Object menuItem2 = null;
		// Each submenu is filled before it is attached. Submenus are added without a null check,
		// so a submenu whose items all fail to resolve still appears, but empty.
		final JMenu menu2 = new JMenu();
		buildMenu1554(menu2);
		menu.add(menu2);
		final JMenu menu3 = new JMenu();
		buildMenu1555(menu3);
		menu.add(menu3);
		final JMenu menu4 = new JMenu();
		buildMenu1556(menu4);
		menu.add(menu4);
		final JMenu menu5 = new JMenu();
		buildMenu1557(menu5);
		menu.add(menu5);
		final JMenu menu6 = new JMenu();
		buildMenu1558(menu6);
		menu.add(menu6);
		final JMenu menu7 = new JMenu();
		buildMenu1559(menu7);
		menu.add(menu7);
		final JMenu menu8 = new JMenu();
		buildMenu1560(menu8);
		menu.add(menu8);
		final JMenu menu9 = new JMenu();
		buildMenu1561(menu9);
		menu.add(menu9);
		final JMenu menu10 = new JMenu();
		buildMenu1562(menu10);
		menu.add(menu10);
		// A separator is added unconditionally, so it stays even if the entries around it are
		// missing.
		menu.addSeparator();
		final JMenu menu11 = new JMenu();
		buildMenu1563(menu11);
		menu.add(menu11);
		final JMenu menu12 = new JMenu();
		buildMenu1565(menu12);
		menu.add(menu12);
		final JMenu menu13 = new JMenu();
		buildMenu1567(menu13);
		menu.add(menu13);
		// Single items can come back null. Unlike the submenus, an item is only added when it
		// resolved, so this entry may be absent.
		final JMenuItem menuItem3 = buildItem11247(menu);
		if (menuItem3 != null) {
			menu.add(menuItem3);
		}
		menu.addSeparator();
		final JMenu menu14 = new JMenu();
		buildMenu1568(menu14);
		menu.add(menu14);
		final JMenu menu15 = new JMenu();
		buildMenu1569(menu15);
		menu.add(menu15);
		menu.addSeparator();
		final JMenu menu16 = new JMenu();
		buildMenu1570(menu16);
		menu.add(menu16);
		final JMenu menu17 = new JMenu();
		buildMenu1571(menu17);
		menu.add(menu17);
	}

	/**
	 * Items are built against this submenu, and all of them may be null. The submenu then stays
	 * attached but has no entries.
	 */
	private void buildMenu1554(JMenu menu) { // Plot.Style

		menu.setText("Stílus");
		menu.setMnemonic('S');

		final Object menuItem = null;
		final Object menuItem2 = null;
		// Passing the submenu that will hold the item keeps the listener wiring and the placement
		// on the same menu.
		final JMenuItem menuItem3 = buildItem11128(menu);
		if (menuItem3 != null) {
			menu.add(menuItem3);
		}
		final JMenuItem menuItem4 = buildItem11129(menu);
		if (menuItem4 != null) {
			menu.add(menuItem4);
		}
		final JMenuItem menuItem5 = buildItem11130(menu);
		if (menuItem5 != null) {
			menu.add(menuItem5);
		}
		final JMenuItem menuItem6 = buildItem11131(menu);
		if (menuItem6 != null) {
			menu.add(menuItem6);
		}
		final JMenuItem menuItem7 = buildItem11132(menu);
		if (menuItem7 != null) {
			menu.add(menuItem7);
		}
		final JMenuItem menuItem8 = buildItem11133(menu);
		if (menuItem8 != null) {
			menu.add(menuItem8);
		}
		final JMenuItem menuItem9 = buildItem11134(menu);
		if (menuItem9 != null) {
			menu.add(menuItem9);
		}
		final JMenuItem menuItem10 = buildItem11135(menu);
		if (menuItem10 != null) {
			menu.add(menuItem10);
		}
		final JMenuItem menuItem11 = buildItem11136(menu);
		if (menuItem11 != null) {
			menu.add(menuItem11);
		}
		final JMenuItem menuItem12 = buildItem11137(menu);
		if (menuItem12 != null) {
			menu.add(menuItem12);
		}
	}

	/**
	 * All item builders share one shape. They resolve the command, create the item from it, wire
	 * the listeners, and return null when either step yields nothing.
	 */
	private JMenuItem buildItem11128(JMenu menu) { //  Plot.Style.PATCH

		JMenuItem createMenuItem = null;

		WmiCommand command11128;
		// Returns null when no command is found under this name. The name must match the
		// registered command exactly, including case and any leading underscore.
		if ((command11128 = WmiCommand.getCommandProxy("Plot.Style.PATCH", true)) != null) {
			createMenuItem = command11128.createMenuItem("Sokszög Körvonallal");
			// The command may also decline to create an item. In that case nothing is wired and
			// null is returned.
			if (createMenuItem != null) {
				// The command itself is the action listener, so selecting the item runs that
				// command directly.
				createMenuItem.addActionListener(command11128);
				// Only the Style entries carry tooltips. The Symbol and Line style entries set a
				// mnemonic only.
				createMenuItem.setToolTipText("Sokszog Ábrázolása Körvonallal");
				// Registers the command's menu-related listeners against both the parent submenu
				// and the item. This must be the same menu the caller adds the item to.
				command11128.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11129(JMenu menu) { //  Plot.Style.PATCHNOGRID

		JMenuItem createMenuItem = null;

		WmiCommand command11129;
		if ((command11129 = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true)) != null) {
			createMenuItem = command11129.createMenuItem("Sokszög");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11129);
				createMenuItem.setToolTipText("Ábrázolási Stílus Sokszög");
				command11129.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11130(JMenu menu) { //  Plot.Style.LINE

		JMenuItem createMenuItem = null;

		WmiCommand command11130;
		if ((command11130 = WmiCommand.getCommandProxy("Plot.Style.LINE", true)) != null) {
			createMenuItem = command11130.createMenuItem("Vonal");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11130);
				createMenuItem.setToolTipText("Ábrázolási Stílus Vonal");
				// The mnemonic underlines its first matching letter in the label, so the character
				// must occur in the text. Here 'V' matches the start of "Vonal".
				createMenuItem.setMnemonic('V');
				command11130.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11131(JMenu menu) { //  Plot.Style.POINT

		JMenuItem createMenuItem = null;

		WmiCommand command11131;
		if ((command11131 = WmiCommand.getCommandProxy("Plot.Style.POINT", true)) != null) {
			createMenuItem = command11131.createMenuItem("Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11131);
				createMenuItem.setToolTipText("Ábrázolási Stílus Pont");
				// The lowercase 'o' matches the 'o' inside "Pont", so the second letter is the one
				// underlined.
				createMenuItem.setMnemonic('o');
				command11131.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11132(JMenu menu) { //  Plot.Style._POINTLINE

		JMenuItem createMenuItem = null;

		WmiCommand command11132;
		if ((command11132 = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true)) != null) {
			createMenuItem = command11132.createMenuItem("Point and Line");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11132);
				createMenuItem.setToolTipText("Plot style pointline");
				createMenuItem.setMnemonic('P');
				command11132.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11133(JMenu menu) { //  Plot.Style.SURFACE

		JMenuItem createMenuItem = null;

		WmiCommand command11133;
		if ((command11133 = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true)) != null) {
			createMenuItem = command11133.createMenuItem("Felület Vonallal");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11133);
				createMenuItem.setToolTipText("Felület Ábrázolási Stílus Vonallal");
				command11133.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11134(JMenu menu) { //  Plot.Style.SURFACENOGRID

		JMenuItem createMenuItem = null;

		WmiCommand command11134;
		if ((command11134 = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true)) != null) {
			createMenuItem = command11134.createMenuItem("Felület");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11134);
				createMenuItem.setToolTipText("Ábrázolási Stílus Felület");
				command11134.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11135(JMenu menu) { //  Plot.Style.SURFACECONTOUR

		JMenuItem createMenuItem = null;

		WmiCommand command11135;
		if ((command11135 = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true)) != null) {
			createMenuItem = command11135.createMenuItem("Felület Kontúrral");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11135);
				createMenuItem.setToolTipText("Ábrázolási Stílus Feület Kontúrral");
				command11135.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11136(JMenu menu) { //  Plot.Style.CONTOUR

		JMenuItem createMenuItem = null;

		WmiCommand command11136;
		if ((command11136 = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true)) != null) {
			createMenuItem = command11136.createMenuItem("Kontúr");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11136);
				createMenuItem.setToolTipText("Ábrázolásai Stílus Kontúr");
				command11136.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11137(JMenu menu) { //  Plot.Style.HIDDEN

		JMenuItem createMenuItem = null;

		WmiCommand command11137;
		if ((command11137 = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true)) != null) {
			createMenuItem = command11137.createMenuItem("Rejtett");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11137);
				createMenuItem.setToolTipText("Ábrázolási Stílus Rejtett");
				command11137.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Symbol entries come in three groups: the individual shapes, then the default entry, then the
	 * size dialog. Each group is separated from the next by a separator.
	 */
	private void buildMenu1555(JMenu menu) { // Plot.Symbol

		menu.setText("Szimbólum");
		menu.setMnemonic('S');

		final Object menuItem = null;
		final Object menuItem2 = null;
		final JMenuItem menuItem3 = buildItem11138(menu);
		if (menuItem3 != null) {
			menu.add(menuItem3);
		}
		final JMenuItem menuItem4 = buildItem11139(menu);
		if (menuItem4 != null) {
			menu.add(menuItem4);
		}
		final JMenuItem menuItem5 = buildItem11140(menu);
		if (menuItem5 != null) {
			menu.add(menuItem5);
		}
		final JMenuItem menuItem6 = buildItem11141(menu);
		if (menuItem6 != null) {
			menu.add(menuItem6);
		}
		final JMenuItem menuItem7 = buildItem11142(menu);
		if (menuItem7 != null) {
			menu.add(menuItem7);
		}
		final JMenuItem menuItem8 = buildItem11143(menu);
		if (menuItem8 != null) {
			menu.add(menuItem8);
		}
		final JMenuItem menuItem9 = buildItem11144(menu);
		if (menuItem9 != null) {
			menu.add(menuItem9);
		}
		final JMenuItem menuItem10 = buildItem11145(menu);
		if (menuItem10 != null) {
			menu.add(menuItem10);
		}
		final JMenuItem menuItem11 = buildItem11146(menu);
		if (menuItem11 != null) {
			menu.add(menuItem11);
		}
		final JMenuItem menuItem12 = buildItem11147(menu);
		if (menuItem12 != null) {
			menu.add(menuItem12);
		}
		// This separator sets the default symbol entry apart from the individual shapes above it.
		menu.addSeparator();
		final JMenuItem menuItem13 = buildItem11148(menu);
		if (menuItem13 != null) {
			menu.add(menuItem13);
		}
		// The size dialog entry sits alone in the last group.
		menu.addSeparator();
		final JMenuItem menuItem14 = buildItem11149(menu);
		if (menuItem14 != null) {
			menu.add(menuItem14);
		}
	}

	/**
	 * The label and mnemonic are set directly from literals here, and no tooltip is set.
	 */
	private JMenuItem buildItem11138(JMenu menu) { //  Plot.Symbol._ASTERISK

		JMenuItem createMenuItem = null;

		WmiCommand command11138;
		if ((command11138 = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true)) != null) {
			createMenuItem = command11138.createMenuItem("Asterisk");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11138);
				createMenuItem.setMnemonic('A');
				command11138.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11139(JMenu menu) { //  Plot.Symbol._DIAGONALCROSS

		JMenuItem createMenuItem = null;

		WmiCommand command11139;
		if ((command11139 = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true)) != null) {
			createMenuItem = command11139.createMenuItem("Átlós Keresztezés");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11139);
				createMenuItem.setMnemonic('Á');
				command11139.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11140(JMenu menu) { //  Plot.Symbol.BOX

		JMenuItem createMenuItem = null;

		WmiCommand command11140;
		if ((command11140 = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true)) != null) {
			createMenuItem = command11140.createMenuItem("Doboz");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11140);
				createMenuItem.setMnemonic('D');
				command11140.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11141(JMenu menu) { //  Plot.Symbol._SOLIDBOX

		JMenuItem createMenuItem = null;

		WmiCommand command11141;
		if ((command11141 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true)) != null) {
			// 'o' underlines the first 'o' in the label, which is the second letter of "Doboz",
			// not a letter in "(Szolíd)".
			createMenuItem = command11141.createMenuItem("Doboz (Szolíd)");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11141);
				createMenuItem.setMnemonic('o');
				command11141.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11142(JMenu menu) { //  Plot.Symbol.CIRCLE

		JMenuItem createMenuItem = null;

		WmiCommand command11142;
		if ((command11142 = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true)) != null) {
			createMenuItem = command11142.createMenuItem("Kör");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11142);
				createMenuItem.setMnemonic('K');
				command11142.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11143(JMenu menu) { //  Plot.Symbol._SOLIDCIRCLE

		JMenuItem createMenuItem = null;

		WmiCommand command11143;
		if ((command11143 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true)) != null) {
			createMenuItem = command11143.createMenuItem("Kör (Szolíd)");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11143);
				// 'ö' matches the only 'ö' in "Kör (Szolíd)", the second letter.
				createMenuItem.setMnemonic('ö');
				command11143.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11144(JMenu menu) { //  Plot.Symbol.CROSS

		JMenuItem createMenuItem = null;

		WmiCommand command11144;
		if ((command11144 = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true)) != null) {
			createMenuItem = command11144.createMenuItem("Keresztezés");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11144);
				// 'e' matches the first 'e' in "Keresztezés", its second letter.
				createMenuItem.setMnemonic('e');
				command11144.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11145(JMenu menu) { //  Plot.Symbol.DIAMOND

		JMenuItem createMenuItem = null;

		WmiCommand command11145;
		if ((command11145 = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true)) != null) {
			createMenuItem = command11145.createMenuItem("Gyémánt");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11145);
				createMenuItem.setMnemonic('m');
				command11145.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11146(JMenu menu) { //  Plot.Symbol._SOLIDDIAMOND

		JMenuItem createMenuItem = null;

		WmiCommand command11146;
		if ((command11146 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true)) != null) {
			createMenuItem = command11146.createMenuItem("Gyémánt (Szolíd)");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11146);
				createMenuItem.setMnemonic('l');
				command11146.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11147(JMenu menu) { //  Plot.Symbol.POINT

		JMenuItem createMenuItem = null;

		WmiCommand command11147;
		if ((command11147 = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true)) != null) {
			createMenuItem = command11147.createMenuItem("Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11147);
				createMenuItem.setMnemonic('P');
				command11147.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11148(JMenu menu) { //  Plot.Symbol.DEFAULT

		JMenuItem createMenuItem = null;

		WmiCommand command11148;
		if ((command11148 = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true)) != null) {
			createMenuItem = command11148.createMenuItem("Alapbeállítás");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11148);
				createMenuItem.setMnemonic('A');
				command11148.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11149(JMenu menu) { //  Plot.Symbol.SYMBOLSIZE

		JMenuItem createMenuItem = null;

		WmiCommand command11149;
		if ((command11149 = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true)) != null) {
			createMenuItem = command11149.createMenuItem("Szimbólum mérete...");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11149);
				createMenuItem.setMnemonic('S');
				command11149.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	/**
	 * Line style entries: seven dash patterns in one group, followed by two further entries each
	 * behind its own separator.
	 */
	private void buildMenu1556(JMenu menu) { // Plot.Linestyle

		menu.setText("Vonal");
		menu.setMnemonic('V');

		final Object menuItem = null;
		final Object menuItem2 = null;
		final JMenuItem menuItem3 = buildItem11150(menu);
		if (menuItem3 != null) {
			menu.add(menuItem3);
		}
		final JMenuItem menuItem4 = buildItem11151(menu);
		if (menuItem4 != null) {
			menu.add(menuItem4);
		}
		final JMenuItem menuItem5 = buildItem11152(menu);
		if (menuItem5 != null) {
			menu.add(menuItem5);
		}
		final JMenuItem menuItem6 = buildItem11153(menu);
		if (menuItem6 != null) {
			menu.add(menuItem6);
		}
		final JMenuItem menuItem7 = buildItem11154(menu);
		if (menuItem7 != null) {
			menu.add(menuItem7);
		}
		final JMenuItem menuItem8 = buildItem11155(menu);
		if (menuItem8 != null) {
			menu.add(menuItem8);
		}
		final JMenuItem menuItem9 = buildItem11156(menu);
		if (menuItem9 != null) {
			menu.add(menuItem9);
		}
		// This separator is added even if the surrounding items are null, so an empty group still
		// leaves its divider.
		menu.addSeparator();
		final JMenuItem menuItem10 = buildItem11157(menu);
		if (menuItem10 != null) {
			menu.add(menuItem10);
		}
		menu.addSeparator();
		final JMenuItem menuItem11 = buildItem11158(menu);
		if (menuItem11 != null) {
			menu.add(menuItem11);
		}
	}

	private JMenuItem buildItem11150(JMenu menu) { //  Plot.Linestyle.SOLID

		JMenuItem createMenuItem = null;

		WmiCommand command11150;
		if ((command11150 = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true)) != null) {
			createMenuItem = command11150.createMenuItem("Szolíd");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11150);
				createMenuItem.setMnemonic('S');
				command11150.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11151(JMenu menu) { //  Plot.Linestyle.DOT

		JMenuItem createMenuItem = null;

		WmiCommand command11151;
		if ((command11151 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true)) != null) {
			createMenuItem = command11151.createMenuItem("Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11151);
				createMenuItem.setMnemonic('o');
				command11151.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11152(JMenu menu) { //  Plot.Linestyle.DASH

		JMenuItem createMenuItem = null;

		WmiCommand command11152;
		if ((command11152 = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true)) != null) {
			// The label contains 'ö' at its second letter, which the mnemonic below underlines.
			createMenuItem = command11152.createMenuItem("Kötőjel");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11152);
				createMenuItem.setMnemonic('ö');
				command11152.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11153(JMenu menu) { //  Plot.Linestyle.DASHDOT

		JMenuItem createMenuItem = null;

		WmiCommand command11153;
		if ((command11153 = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true)) != null) {
			createMenuItem = command11153.createMenuItem("Kötőjel Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11153);
				// 'e' underlines the 'e' in "Kötőjel", because "Kötőjel" comes before "Pont" in
				// the label.
				createMenuItem.setMnemonic('e');
				command11153.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11154(JMenu menu) { //  Plot.Linestyle._LONGDASH

		JMenuItem createMenuItem = null;

		WmiCommand command11154;
		if ((command11154 = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true)) != null) {
			createMenuItem = command11154.createMenuItem("Hosszú Kötőjel");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11154);
				createMenuItem.setMnemonic('H');
				command11154.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11155(JMenu menu) { //  Plot.Linestyle._SPACEDASH

		JMenuItem createMenuItem = null;

		WmiCommand command11155;
		if ((command11155 = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true)) != null) {
			createMenuItem = command11155.createMenuItem("Szóköz Kötőjel");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11155);
				// 'ö' underlines the 'ö' in "Szóköz", the first word, rather than a letter in
				// "Kötőjel".
				createMenuItem.setMnemonic('ö');
				command11155.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

	private JMenuItem buildItem11156(JMenu menu) { //  Plot.Linestyle._SPACEDOT

		JMenuItem createMenuItem = null;

		WmiCommand command11156;
		if ((command11156 = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true)) != null) {
			createMenuItem = command11156.createMenuItem("Szóköz Pont");
			if (createMenuItem != null) {
				createMenuItem.addActionListener(command11156);
				// "Szóköz" holds only the accented 'ó' and 'ö', so the plain 'o' mnemonic falls on
				// the 'o' in "Pont".
				createMenuItem.setMnemonic('o');
				command11156.addMenuListeners(menu, createMenuItem);
			}
		}

		return createMenuItem;
	}

}
