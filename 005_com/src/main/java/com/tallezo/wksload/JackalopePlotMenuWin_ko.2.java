package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menu tree for WmiMenuBuilder: one top-level menu, a series of submenus, and leaf
 * items each bound to a named command proxy.
 */
public class JackalopePlotMenuWin_ko implements WmiMenuBuilder {

    @Override
    public void buildMenu( javax.swing.JMenu menu ) {
        // The numbered builder fills the supplied menu in place and returns nothing, so the caller
        // keeps ownership of the menu object.
        buildMenu1743( menu );
		}

    private void buildMenu1743( javax.swing.JMenu menu ) {
		JMenuItem itemMenu;
		JMenu submenu = null;
		JMenu newMenu = null;
        // The mnemonic is the Latin letter shown in parentheses at the end of the label, so the
        // two must be changed together.
        menu.setText( "\ud50c\ub86f(P)" );
        menu.setMnemonic( 'P' );
		
	    // Every submenu gets a fresh JMenu, is filled by its builder and then added without a
	    // check. A submenu whose items all resolve to null still appears, empty.
	    newMenu = new JMenu();
	    buildMenu1744( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1745( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1746( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1747( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1748( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1749( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1750( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1751( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1752( newMenu );
	    menu.add( newMenu );
	    // Separators are added whether or not the entries next to them resolved. If a whole group
	    // is skipped, two separators can end up next to each other or at the edge of the menu.
	    menu.addSeparator();
	    newMenu = new JMenu();
	    buildMenu1753( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1755( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1757( newMenu );
	    menu.add( newMenu );
	    itemMenu = buildItem12767( menu );
	    // Unlike the submenus around it, this entry is a single item added straight to the
	    // top-level menu. It may be null, so it is added only when its command resolves.
	    if (itemMenu != null)
	    	menu.add( itemMenu );
	    menu.addSeparator();
	    newMenu = new JMenu();
	    buildMenu1758( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1759( newMenu );
	    menu.add( newMenu );
	    menu.addSeparator();
	    newMenu = new JMenu();
	    buildMenu1760( newMenu );
	    menu.add( newMenu );
	    newMenu = new JMenu();
	    buildMenu1761( newMenu );
	    menu.add( newMenu );
		}

    private void buildMenu1744( javax.swing.JMenu menu ) {
        menu.setText( "\uc2a4\ud0c0\uc77c(S)" );
        menu.setMnemonic( 'S' );
		JMenuItem item;
		JMenu submenu = null;
		JMenu newMenu = null;
		// Items are added in call order, which is the on-screen order. A null result leaves no
		// gap.
		item = buildItem12648( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12649( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12650( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12651( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12652( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12653( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12654( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12655( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12656( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12657( menu );
		if (item != null) {
			menu.add( item );
		}
		}

    private JMenuItem buildItem12648( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		// A null proxy means no command resolves for this name. The method then returns null and
		// the caller leaves the slot out rather than adding an empty item.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ud328\uce58(P)");
			if (item != null) {
				// The command itself is the action listener, so activating the item runs the
				// command with no extra handler in this class.
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Polygon with Outline");
				item.setMnemonic('P');
				// This runs only after the item is fully configured, so the command sees the
				// finished item together with its parent menu. Every item builder in this file
				// keeps the same order: create, listen, tooltip or mnemonic, then menu listeners.
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12649( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uadf8\ub9ac\ub4dc \uc5c6\uc74c \ud328\uce58(G)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Polygon");
				item.setMnemonic('G');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12650( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc120(L)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Line");
				item.setMnemonic('L');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12651( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc810(o)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Point");
				item.setMnemonic('o');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12652( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Point and Line");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style pointline");
				item.setMnemonic('P');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12653( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
		if (cmd != null) {
			// This builder and the ones after it in this submenu set no mnemonic. Only the tooltip
			// and listeners are configured.
			item = cmd.createMenuItem("Surface with Outline");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Surface with Outline");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12654( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Surface");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Surface");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12655( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Surface with Contour");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Surface with Contour");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12656( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Contour");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Contour");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12657( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
		if (cmd != null) {
			item = cmd.createMenuItem("Hidden");
			if (item != null) {
				item.addActionListener( cmd );
				item.setToolTipText("Plot style Hidden");
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private void buildMenu1745( javax.swing.JMenu menu ) {
        menu.setText( "\uc2ec\ubcfc(S)" );
        menu.setMnemonic( 'S' );
		JMenuItem item;
		JMenu submenu = null;
		JMenu newMenu = null;
		item = buildItem12658( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12659( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12660( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12661( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12662( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12663( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12664( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12665( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12666( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12667( menu );
		if (item != null) {
			menu.add( item );
		}
	    // The default entry sits between two separators, apart from the shape entries above and
	    // the size entry below.
	    menu.addSeparator();
		item = buildItem12668( menu );
		if (item != null) {
			menu.add( item );
		}
	    menu.addSeparator();
		item = buildItem12669( menu );
		if (item != null) {
			menu.add( item );
		}
		}

    private JMenuItem buildItem12658( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		// The command name is looked up as an exact string, including the leading underscore, so
		// renaming it here breaks the binding unless the command registration changes too.
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ubcc4\ud45c(A)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('A');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12659( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub300\uac01\uc120 \uad50\ucc28(D)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('D');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12660( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc0c1\uc790(B)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('B');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12661( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc18d\ucc2c \uc0c1\uc790(o)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('o');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12662( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc6d0(C)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('C');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12663( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc18d\ucc2c \uc6d0(i)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('i');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12664( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc2ed\uc790\uac00(r)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('r');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12665( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub2e4\uc774\uc544\ubaac\ub4dc(m)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('m');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12666( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc18d\ucc2c \ub2e4\uc774\uc544\ubaac\ub4dc(l)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('l');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12667( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uc810(P)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('P');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12668( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub514\ud3f4\ud2b8(D)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('D');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12669( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uae30\ud638 \ud06c\uae30(S)...");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('S');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private void buildMenu1746( javax.swing.JMenu menu ) {
        menu.setText( "\uc120(L)" );
        menu.setMnemonic( 'L' );
		JMenuItem item;
		JMenu submenu = null;
		JMenu newMenu = null;
		item = buildItem12670( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12671( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12672( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12673( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12674( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12675( menu );
		if (item != null) {
			menu.add( item );
		}
		item = buildItem12676( menu );
		if (item != null) {
			menu.add( item );
		}
	    // This separator and the next one split the line-style entries into three groups: the
	    // patterns above, one entry, then a final entry.
	    menu.addSeparator();
		item = buildItem12677( menu );
		if (item != null) {
			menu.add( item );
		}
	    menu.addSeparator();
		item = buildItem12678( menu );
		if (item != null) {
			menu.add( item );
		}
		}

    private JMenuItem buildItem12670( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (cmd != null) {
			// The mnemonic matches the letter in parentheses at the end of the label. Both must
			// change together.
			item = cmd.createMenuItem("\uc194\ub9ac\ub4dc(S)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('S');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12671( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub3c4\ud2b8(o)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('o');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12672( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub300\uc26c(a)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('a');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12673( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\ub300\uc26c \ub3c4\ud2b8(h)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('h');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12674( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uae34 \ub300\uc26c(L)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('L');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

    private JMenuItem buildItem12675( javax.swing.JMenu menu ) {
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (cmd != null) {
			item = cmd.createMenuItem("\uacf5\uac04 \ub300\uc26c(c)");
			if (item != null) {
				item.addActionListener( cmd );
				item.setMnemonic('c');
				cmd.addMenuListeners( menu, item );
			}
		}
		return item;
		}

}
