package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Greek-labelled plot submenus for symbol, line style, grid style and colour. Every
 * item follows one pattern: look up the command by its id, let the command create the menu item,
 * then wire it up. A builder returns null rather than throwing when either step yields nothing,
 * and the menu builders skip nulls, so a missing command simply drops its entry.
 */
public class PlotMenuWin_el implements WmiMenuBuilder {
	/**
	 * Returns the item for "Plot.Symbol.POINT", or null when no proxy comes back for that id or
	 * the proxy creates no item.
	 */
	private JMenuItem buildItem17987(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Σημείο (P)"); 
			if (item != null) {
				// The proxy itself is the action listener, so choosing the item runs the command
				// without a separate handler.
				item.addActionListener(commandProxy);
				// The mnemonic matches the letter in parentheses in the label, so Swing underlines
				// that letter. Keep the two in step when editing either one.
				item.setMnemonic('P');
				// The parent menu is passed in here, which is why every item builder takes the
				// menu the item will be added to.
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17988(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Προεπιλογή (F)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('F');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17989(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Μέγεθος Συμβόλου... (S)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('S');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Fills the line-style menu. Items appear in the order of these calls, so reordering the calls
	 * reorders the menu.
	 */
	private void buildMenu2411(JMenu menu) {
		menu.setText("Γραμμή (L)");
		// This 'L' opens the menu itself. The 'L' on the long-dash item only acts once this menu
		// is open, so the two do not compete.
		menu.setMnemonic('L'); 

		JMenuItem emptyItem = null;
		JMenuItem item;


		item = buildItem17990(menu);
		if (item != null) menu.add(item); 

		item = buildItem17991(menu);
		if (item != null) menu.add(item); 

		item = buildItem17992(menu);
		if (item != null) menu.add(item); 

		item = buildItem17993(menu);
		if (item != null) menu.add(item); 

		item = buildItem17994(menu);
		if (item != null) menu.add(item); 

		item = buildItem17995(menu);
		if (item != null) menu.add(item); 

		item = buildItem17996(menu);
		if (item != null) menu.add(item); 

		// The separator is added whether or not the following item is built. If that item is null,
		// the separator still shows, next to the later separator or at the end of the menu.
		menu.addSeparator();
		item = buildItem17997(menu);
		if (item != null) menu.add(item); 

		menu.addSeparator();
		item = buildItem17998(menu);
		if (item != null) menu.add(item); 


	}

	private JMenuItem buildItem17990(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Συμπαγές (S)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('S');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17991(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Στιγμή (o)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('o');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17992(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Διακεκομμένη (a)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('a');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17993(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Διακεκομμένη με Στιγμή (h)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('h');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17994(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Μακρά Διακεκομμένη (L)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('L');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17995(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Κενό Διακεκομμένη (c)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('c');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17996(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Kενό - Στιγμή (t)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('t');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17997(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Προεπιλογή (D)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('D');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem17998(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Πλάτος Γραμμής... (W)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('W');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Fills the grid-style menu. If neither command yields an item, the menu keeps its title but
	 * has no entries.
	 */
	private void buildMenu2412(JMenu menu) {
		menu.setText("Στυλ Πλέγματος (G)");
		menu.setMnemonic('G'); 

		JMenuItem emptyItem = null;
		JMenuItem item;


		item = buildItem17999(menu);
		if (item != null) menu.add(item); 

		item = buildItem18000(menu);
		if (item != null) menu.add(item); 


	}

	private JMenuItem buildItem17999(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Ορθογωνικό (R)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('R');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18000(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Τριγωνικό (T)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('T');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * Fills the colour menu. Shading modes, default and none come above the separator, and named
	 * colours come below it.
	 */
	private void buildMenu2413(JMenu menu) {
		menu.setText("Χρώμα (C)");
		menu.setMnemonic('C'); 

		JMenuItem emptyItem = null;
		JMenuItem item;


		item = buildItem18001(menu);
		if (item != null) menu.add(item); 

		item = buildItem18002(menu);
		if (item != null) menu.add(item); 

		item = buildItem18003(menu);
		if (item != null) menu.add(item); 

		item = buildItem18004(menu);
		if (item != null) menu.add(item); 

		item = buildItem18005(menu);
		if (item != null) menu.add(item); 

		item = buildItem18006(menu);
		if (item != null) menu.add(item); 

		item = buildItem18007(menu);
		if (item != null) menu.add(item); 

		// Like the line-style menu, this separator stays even when the colour item after it is
		// null.
		menu.addSeparator();
		item = buildItem18008(menu);
		if (item != null) menu.add(item); 

		item = buildItem18009(menu);
		if (item != null) menu.add(item); 

		item = buildItem18010(menu);
		if (item != null) menu.add(item); 

		item = buildItem18011(menu);
		if (item != null) menu.add(item); 

		item = buildItem18012(menu);
		if (item != null) menu.add(item); 

		item = buildItem18013(menu);
		if (item != null) menu.add(item); 

		item = buildItem18014(menu);
		if (item != null) menu.add(item); 

		item = buildItem18015(menu);
		if (item != null) menu.add(item); 

		item = buildItem18016(menu);
		if (item != null) menu.add(item); 

		item = buildItem18017(menu);
		if (item != null) menu.add(item); 

		item = buildItem18018(menu);
		if (item != null) menu.add(item); 

		item = buildItem18019(menu);
		if (item != null) menu.add(item); 

		item = buildItem18020(menu);
		if (item != null) menu.add(item); 

		item = buildItem18021(menu);
		if (item != null) menu.add(item); 

		item = buildItem18022(menu);
		if (item != null) menu.add(item); 


	}

	private JMenuItem buildItem18001(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("XY Σκίαση"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				// The label has no letter in parentheses. With 'X', Swing underlines the X at the
				// start of "XY".
				item.setMnemonic('X');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	/**
	 * This item and the three shading items after it get no mnemonic, so they can be reached only
	 * by mouse or arrow keys.
	 */
	private JMenuItem buildItem18002(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("XYZ"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18003(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Ζ"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18004(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Z (Χροιά)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18005(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Z (Αποχρ.Γκρι)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18006(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Προεπιλεγέν Χρώμα (D)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('D');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18007(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Άνευ Χρώματος (N)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('N');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18008(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Μπλε (B)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('B');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18009(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Μαύρο (l)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				// setMnemonic(char) turns a lowercase letter into its uppercase key, so 'l' is the
				// L key. The underline lands on the "l" in parentheses, because the Greek text
				// contains no Latin l.
				item.setMnemonic('l');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18010(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Θαλασσί (C)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('C');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18011(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Χρυσαφί (d)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				// Because of that case folding, 'd' here and 'D' on the default-colour item bind
				// the same key within this menu.
				item.setMnemonic('d');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

	private JMenuItem buildItem18012(JMenu menu) {
		JMenuItem item = null;
		WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (commandProxy != null) {			
			item = commandProxy.createMenuItem("Γκρι (a)"); 
			if (item != null) {
				item.addActionListener(commandProxy);
				item.setMnemonic('a');
				commandProxy.addMenuListeners(menu, item); 
			}
		}

		return item;
	}

}
