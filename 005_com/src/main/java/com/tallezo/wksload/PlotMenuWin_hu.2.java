package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu builder for the Hungarian plot menu.
 *
 * @see WmiMenuBuilder
 */
public class PlotMenuWin_hu implements WmiMenuBuilder {

	/**
	 * Fills the JMenu passed in instead of creating one, so the caller owns rootMenu. JMenu.add
	 * appends, so running this twice on the same menu lists every entry twice.
	 */
	@Override
	public void buildMenu(JMenu rootMenu) {
		buildMenu2465(rootMenu);
	}

	/**
	 * Builds the top-level layout. Entries appear in the order they are added. Separators are
	 * added whether or not the entries next to them were built, so the grouping stays fixed even
	 * when some entries are skipped.
	 */
	private void buildMenu2465(JMenu rootMenu) {
        rootMenu.setText("Ábrázol");
        // setMnemonic(char) uppercases only 'a' through 'z'. An accented letter like this one is
        // passed through unchanged, and its character value is used directly as the key code.
        rootMenu.setMnemonic('Á');
        JMenu menu = null;
        JMenu child = null;
        // A new JMenu is made for each child. A Swing component has only one parent, so adding one
        // instance again would move it rather than add a second entry.
        child = new JMenu();
        buildMenu2466(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2467(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2468(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2469(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2470(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2471(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2472(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2473(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2474(child);
        rootMenu.add(child);
        rootMenu.addSeparator();
        child = new JMenu();
        buildMenu2475(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2477(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2479(child);
        rootMenu.add(child);
        JMenuItem item = null;
        // This entry goes straight onto the top-level menu as a plain item, not as a submenu. It
        // is left out when its builder returns null.
        item = buildItem18543(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        rootMenu.addSeparator();
        child = new JMenu();
        buildMenu2480(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2481(child);
        rootMenu.add(child);
        rootMenu.addSeparator();
        child = new JMenu();
        buildMenu2482(child);
        rootMenu.add(child);
        child = new JMenu();
        buildMenu2483(child);
        rootMenu.add(child);
	}
	
	/**
	 * Builds the style submenu. Any item builder may return null, and the null check then skips
	 * only that entry, so the rest of the submenu is still built.
	 */
	private void buildMenu2466(JMenu rootMenu) {
        rootMenu.setText("Stílus");
        // 'S' is also the mnemonic of the Szimbólum submenu beside it at the top level, so the two
        // siblings share the key.
        rootMenu.setMnemonic('S');
        JMenuItem item = null;
        JMenu submenu = null;
        item = buildItem18424(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18425(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18426(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18427(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18428(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18429(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18430(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18431(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18432(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18433(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
	}
	
	/**
	 * Every item builder follows this pattern. It looks up the command by key, lets the command
	 * create its own item, registers the command as the click handler, then passes the parent menu
	 * and the item to addMenuListeners. It returns null and registers nothing if either the lookup
	 * or createMenuItem gives null. All of this runs before the caller adds the item to rootMenu.
	 */
	private JMenuItem buildItem18424(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Sokszög Körvonallal");
            if (menuItem != null) {
                // The command object itself is the ActionListener, so choosing the item runs that
                // same command.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Sokszog Ábrázolása Körvonallal");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18425(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            // No mnemonic is set here, so this entry has no underlined key.
            menuItem = command.createMenuItem("Sokszög");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Sokszög");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18426(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Vonal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Vonal");
                menuItem.setMnemonic('V');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18427(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Pont");
                // setMnemonic uppercases 'o' to the O key. The underline goes on the first
                // matching letter, ignoring case: in "Pont" that is index 1.
                menuItem.setMnemonic('o');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18428(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Point and Line");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style pointline");
                // 'P' gives this entry a different key from the "Pont" entry above, which uses
                // 'o'.
                menuItem.setMnemonic('P');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18429(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Felület Vonallal");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Felület Ábrázolási Stílus Vonallal");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18430(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("Felület");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Felület");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18431(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Felület Kontúrral");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Feület Kontúrral");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18432(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kontúr");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolásai Stílus Kontúr");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18433(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Rejtett");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ábrázolási Stílus Rejtett");
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * Builds the symbol submenu. Two separators set the default entry and the size entry apart
	 * from the symbol shapes.
	 */
	private void buildMenu2467(JMenu rootMenu) {
        rootMenu.setText("Szimbólum");
        rootMenu.setMnemonic('S');
        JMenuItem item = null;
        JMenu submenu = null;
        item = buildItem18434(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18435(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18436(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18437(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18438(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18439(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18440(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18441(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18442(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18443(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        rootMenu.addSeparator();
        item = buildItem18444(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        rootMenu.addSeparator();
        item = buildItem18445(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
	}
	
	private JMenuItem buildItem18434(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            menuItem = command.createMenuItem("Asterisk");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'A' is also the mnemonic of the Alapbeállítás entry further down, so two items
                // in this submenu share the key.
                menuItem.setMnemonic('A');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18435(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Átlós Keresztezés");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // This accented mnemonic is sent as its raw character value, like the top-level
                // 'Á'.
                menuItem.setMnemonic('Á');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18436(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("Doboz");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18437(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("Doboz (Szolíd)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'o' underlines the first 'o' in "Doboz (Szolíd)", at index 1. That keeps it
                // apart from the plain Doboz entry, which uses 'D'.
                menuItem.setMnemonic('o');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18438(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kör");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('K');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18439(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kör (Szolíd)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The underline falls on the 'ö' at index 1 of "Kör (Szolíd)". The plain Kör entry
                // keeps 'K'.
                menuItem.setMnemonic('ö');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18440(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Keresztezés");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'e' marks index 1 of "Keresztezés", because 'K' is already taken by Kör in this
                // submenu.
                menuItem.setMnemonic('e');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18441(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("Gyémánt");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'm' underlines index 3 of "Gyémánt".
                menuItem.setMnemonic('m');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18442(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("Gyémánt (Szolíd)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'l' underlines index 12 of "Gyémánt (Szolíd)", the 'l' in Szolíd. The plain
                // Gyémánt entry uses 'm'.
                menuItem.setMnemonic('l');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18443(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // This 'P' is separate from the style submenu's "Pont" entry, because mnemonics
                // only apply within the menu that is open.
                menuItem.setMnemonic('P');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18444(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Alapbeállítás");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18445(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Szimbólum mérete...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	/**
	 * Builds the line-style submenu. The dash patterns come first, followed by two entries each
	 * set off by a separator.
	 */
	private void buildMenu2468(JMenu rootMenu) {
        rootMenu.setText("Vonal");
        rootMenu.setMnemonic('V');
        JMenuItem item = null;
        JMenu submenu = null;
        item = buildItem18446(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18447(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18448(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18449(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18450(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18451(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        item = buildItem18452(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        rootMenu.addSeparator();
        item = buildItem18453(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
        rootMenu.addSeparator();
        item = buildItem18454(rootMenu);
        if (item != null){
            rootMenu.add(item);
        }
	}
	
	private JMenuItem buildItem18446(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            menuItem = command.createMenuItem("Szolíd");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18447(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'o' underlines index 1 of "Pont", because 'P' is not used for this entry.
                menuItem.setMnemonic('o');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18448(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kötőjel");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'ö' underlines index 1 of "Kötőjel". The "Szóköz Kötőjel" entry also uses 'ö',
                // so these two items share the key.
                menuItem.setMnemonic('ö');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18449(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("Kötőjel Pont");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'e' underlines index 5 of "Kötőjel Pont", the 'e' in Kötőjel. That keeps it
                // apart from the plain Kötőjel entry.
                menuItem.setMnemonic('e');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18450(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hosszú Kötőjel");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'H' underlines index 0 of "Hosszú Kötőjel".
                menuItem.setMnemonic('H');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
	
	private JMenuItem buildItem18451(JMenu rootMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("Szóköz Kötőjel");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Its underline lands on index 4 of "Szóköz Kötőjel", the first 'ö', while the key
                // itself is shared with the Kötőjel entry.
                menuItem.setMnemonic('ö');
                command.addMenuListeners(rootMenu, menuItem);
            }
        }
        return menuItem;
	}
}
