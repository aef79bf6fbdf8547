package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot submenus from command proxies looked up by name. Each entry is added only when its
 * command and its menu item both exist, so an unavailable command drops that one entry without
 * breaking the rest of the menu.
 */
public class PlotMenuUnix_ja implements WmiMenuBuilder {

	/**
	 * Returns null when no proxy exists for the name or it yields no menu item, and every caller
	 * checks for null before adding. The letter in the label's "(L)" and the mnemonic must stay
	 * the same, because Swing underlines the first character in the text that matches the
	 * mnemonic.
	 */
	private JMenuItem buildItem19514(JMenu menu) {
		JMenuItem result = null;
		// The key is a plain string, so a misspelling is not caught when compiling; if the lookup
		// then gives null, the entry is simply left out.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
		if (command != null) {
			result = command.createMenuItem("\u9577\u7834\u7dda(L)");
			// The action listener, mnemonic and menu listeners are attached only to an item that
			// was actually created.
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('L');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19515(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
		if (command != null) {
			result = command.createMenuItem("\u758e\u7834\u7dda(C)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('C');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19516(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
		if (command != null) {
			result = command.createMenuItem("\u758e\u70b9\u7dda(T)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('T');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19517(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
			result = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8(D)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('D');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19518(JMenu menu) {
		JMenuItem result = null;
		// Same pattern as the other line style items. The ellipsis belongs to the label text, and
		// the mnemonic 'W' must still match the "(W)" inside it.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
			result = command.createMenuItem("\u7dda\u306e\u592a\u3055(W)...");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('W');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Sets its own title and mnemonic before adding children, so it needs only an empty menu.
	 * Items appear in call order, and a skipped null item leaves no gap.
	 */
	private void buildMenu2602(JMenu menu) {
		menu.setText("\u30b0\u30ea\u30c3\u30c9\u306e\u30b9\u30bf\u30a4\u30eb(G)");
		menu.setMnemonic('G');

		JMenu submenu = null;
		JMenuItem component = null;

		component = buildItem19519(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19520(menu);
		if (component != null) {
			menu.add(component);
		}
	}

	private JMenuItem buildItem19519(JMenu menu) {
		JMenuItem result = null;
		// Shares the mnemonic pattern: the letter in the label must match setMnemonic or no
		// character is underlined.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
			result = command.createMenuItem("\u9577\u65b9\u5f62(R)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('R');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19520(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
			result = command.createMenuItem("\u4e09\u89d2\u5f62(T)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('T');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * The first seven entries are shading modes plus the default and no-color choices, then a
	 * separator, then the named colors. The separator is added unconditionally, so it stays even
	 * if every item on one side of it is skipped. Reordering these calls reorders the visible
	 * menu.
	 */
	private void buildMenu2603(JMenu menu) {
		menu.setText("\u8272(C)");
		menu.setMnemonic('C');

		JMenu submenu = null;
		JMenuItem component = null;

		component = buildItem19521(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19522(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19523(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19524(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19525(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19526(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19527(menu);
		if (component != null) {
			menu.add(component);
		}

		menu.addSeparator();

		component = buildItem19528(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19529(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19530(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19531(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19532(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19533(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19534(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19535(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19536(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19537(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19538(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19539(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19540(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19541(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19542(menu);
		if (component != null) {
			menu.add(component);
		}
	}

	/**
	 * The label mixes a fixed "XY" prefix with localized text; the mnemonic 'X' matches the "(X)"
	 * at its end.
	 */
	private JMenuItem buildItem19521(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
			result = command.createMenuItem("XY \u30b7\u30a7\u30fc\u30c7\u30a3\u30f3\u30b0(X)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('X');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19522(JMenu menu) {
		JMenuItem result = null;
		// This item and the three after it get no mnemonic because their labels carry no bracketed
		// letter. They can be reached only by pointer or arrow keys.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
			result = command.createMenuItem("XYZ");
			if (result != null) {
				result.addActionListener(command);

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19523(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
			result = command.createMenuItem("Z");
			if (result != null) {
				result.addActionListener(command);

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19524(JMenu menu) {
		JMenuItem result = null;
		// No mnemonic here either; the label text is shown as written.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
			result = command.createMenuItem("Z (Hue)");
			if (result != null) {
				result.addActionListener(command);

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19525(JMenu menu) {
		JMenuItem result = null;
		// Last of the four items without a mnemonic; the next item returns to the bracketed-letter
		// pattern.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
			result = command.createMenuItem("Z (\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb)");
			if (result != null) {
				result.addActionListener(command);

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19526(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
			result = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u8272(D)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('D');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19527(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
			result = command.createMenuItem("\u8272\u306a\u3057(N)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('N');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * First of the named colors below the separator. Each one keeps a label letter and mnemonic in
	 * step, as in the items above.
	 */
	private JMenuItem buildItem19528(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
			result = command.createMenuItem("\u9752(B)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('B');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19529(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
			result = command.createMenuItem("\u9ed2(L)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('L');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19530(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
			result = command.createMenuItem("\u30b7\u30a2\u30f3(C)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('C');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19531(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
			result = command.createMenuItem("\u30b4\u30fc\u30eb\u30c9(D)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('D');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19532(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
			result = command.createMenuItem("\u30b0\u30ec\u30fc(A)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('A');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19533(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			result = command.createMenuItem("\u7dd1(G)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('G');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19534(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			result = command.createMenuItem("\u30aa\u30ec\u30f3\u30b8(O)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('O');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19535(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			result = command.createMenuItem("\u8d64(R)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('R');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19536(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			result = command.createMenuItem("\u9ec4(Y)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('Y');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19537(JMenu menu) {
		JMenuItem result = null;
		// The longer named colors below follow the same pattern. Each mnemonic letter must appear
		// in its own label, or Swing shows no underline.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30a2\u30ba\u30fc\u30eb(Z)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('Z');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19538(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d6\u30eb\u30fc\u30b0\u30ea\u30fc\u30f3(E)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('E');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19539(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d0\u30fc\u30ac\u30f3\u30c7\u30a3(U)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('U');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19540(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30ea\u30fc\u30d5\u30b0\u30ea\u30fc\u30f3(F)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('F');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19541(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30cd\u30a4\u30d3\u30fc(V)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('V');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19542(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			result = command.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d1\u30fc\u30d7\u30eb(P)");
			if (result != null) {
				result.addActionListener(command);
				result.setMnemonic('P');

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	/**
	 * Five fixed transparency levels, then a separator, then one further entry. As in the other
	 * builders, the title and mnemonic are set before any child is added.
	 */
	private void buildMenu2604(JMenu menu) {
		menu.setText("\u900f\u660e\u5ea6(R)");
		menu.setMnemonic('R');

		JMenu submenu = null;
		JMenuItem component = null;

		component = buildItem19543(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19544(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19545(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19546(menu);
		if (component != null) {
			menu.add(component);
		}

		component = buildItem19547(menu);
		if (component != null) {
			menu.add(component);
		}

		menu.addSeparator();

		component = buildItem19548(menu);
		if (component != null) {
			menu.add(component);
		}
	}

	/**
	 * Transparency items carry a tooltip instead of a mnemonic, because their labels are bare
	 * numbers. The command name's suffix is the level times 100: 0.0 gives 00, 0.25 gives 25, 0.5
	 * gives 50 and 1.0 gives 100. The label, the tooltip value and the suffix must change
	 * together.
	 */
	private JMenuItem buildItem19543(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			result = command.createMenuItem("0.0");
			if (result != null) {
				result.addActionListener(command);
				// The tooltip repeats the same number as the label; it is the only place the level
				// appears in words.
				result.setToolTipText("\u900f\u660e\u5ea6=0.0 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19544(JMenu menu) {
		JMenuItem result = null;
		// Level 0.25, so the suffix is 25 and the tooltip says 0.25.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			result = command.createMenuItem("0.25");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("\u900f\u660e\u5ea6=0.25 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19545(JMenu menu) {
		JMenuItem result = null;
		// Level 0.5, so the suffix is 50, written with two digits like the others.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			result = command.createMenuItem("0.5");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("\u900f\u660e\u5ea6=0.5 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19546(JMenu menu) {
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			result = command.createMenuItem("0.75");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("\u900f\u660e\u5ea6=0.75 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

	private JMenuItem buildItem19547(JMenu menu) {
		JMenuItem result = null;
		// Level 1.0 is the only suffix with three digits, 100; no parsing here depends on a fixed
		// suffix width.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			result = command.createMenuItem("1.0");
			if (result != null) {
				result.addActionListener(command);
				result.setToolTipText("\u900f\u660e\u5ea6=1.0 \u306b\u8a2d\u5b9a");

				command.addMenuListeners(menu, result);
			}
		}
		
		return result;
	}

}
