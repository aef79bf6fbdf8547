package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menu entries from command proxies that are looked up by name. Each item builder
 * returns null when the named command or its menu item is unavailable. Each menu builder adds only
 * non-null items, so a missing command leaves a gap in the menu instead of throwing.
 */
public class PlotMenuWin_el implements WmiMenuBuilder {
	private JMenuItem buildItem18013(JMenu menu) {
		JMenuItem item = null;
		// The key must match a registered command name exactly. A misspelt key produces no item
		// and no error, because the null result is quietly skipped by the caller.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF (G)");
			if (item != null) {
				// The command handles the click itself, so choosing the item runs the same command
				// whose key was looked up above.
				item.addActionListener(command);
				// The mnemonic repeats the letter shown in parentheses at the end of the label, so
				// Swing underlines that letter. Change the key and the label together.
				item.setMnemonic('G');
				// addMenuListeners takes both the parent menu and the finished item, so it runs
				// last, after the listener and mnemonic are set.
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18014(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03BF\u03C1\u03C4\u03BF\u03BA\u03B1\u03BB\u03AF (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18015(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
			item = command.createMenuItem("\u039A\u03CC\u03BA\u03BA\u03B9\u03BD\u03BF (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18016(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
			item = command.createMenuItem("\u039A\u03AF\u03C4\u03C1\u03B9\u03BD\u03BF (Y)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Y');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18017(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
			item = command.createMenuItem("\u0393\u03B1\u03BB\u03AC\u03B6\u03B9\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (Z)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Z');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18018(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
			item = command.createMenuItem("\u039C\u03C0\u03BB\u03B5\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (E)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18019(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
			item = command.createMenuItem("\u0392\u03BF\u03C5\u03C1\u03B3\u03BF\u03C5\u03BD\u03B4\u03AF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (U)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('U');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18020(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF\u03A6\u03CD\u03BB\u03BB\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (F)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18021(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
			item = command.createMenuItem("\u03A3\u03BA\u03BF\u03CD\u03C1\u03BF \u039C\u03C0\u03BB\u03B5 \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (V)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('V');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18022(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
			item = command.createMenuItem("\u039C\u03C9\u03B2 \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (P)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private void buildMenu2414(JMenu menu) {
		// The mnemonic is a lowercase 'r' to match the "(r)" in the label. setMnemonic(char) maps
		// lowercase letters to the same key as uppercase ones.
		menu.setText("\u0394\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1 (r)");
		menu.setMnemonic('r');

		JMenuItem item = null;
		JMenu subMenu = null;

		// 0.0
		item = buildItem18023(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.25
		item = buildItem18024(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.5
		item = buildItem18025(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.75
		item = buildItem18026(menu);
		if (item != null) {
			menu.add(item);
		}

		// 1.0
		item = buildItem18027(menu);
		if (item != null) {
			menu.add(item);
		}

		// The separator is added unconditionally, so it is present even when none of the preset
		// items could be built.
		menu.addSeparator();

		// Ορισμός...
		item = buildItem18028(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem18023(JMenu menu) {
		JMenuItem item = null;
		// The key suffix gives the value in hundredths: TRANSPARENCY00 is 0.0, TRANSPARENCY25 is
		// 0.25 and TRANSPARENCY100 is 1.0. The label and the tooltip both repeat that value, so
		// all three must change together.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				// Preset items carry a tooltip but no mnemonic, unlike the colour items.
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18024(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.25");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18025(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.5");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18026(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.75");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18027(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
			item = command.createMenuItem("1.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u039F\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=1.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18028(JMenu menu) {
		JMenuItem item = null;
		// This key has no numeric suffix, which keeps it distinct from the five preset keys. It
		// backs the entry placed after the separator.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
			item = command.createMenuItem("\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2 \u0394\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1\u03C2");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private void buildMenu2415(JMenu menu) {
		// Same layout as the transparency menu: five presets from 0.0 to 1.0, a separator, then
		// the entry keyed without a numeric suffix. The separator is again added even if no preset
		// was built.
		menu.setText("\u03A3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1  (I)");
		menu.setMnemonic('I');

		JMenuItem item = null;
		JMenu subMenu = null;

		// 0.0
		item = buildItem18029(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.25
		item = buildItem18030(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.5
		item = buildItem18031(menu);
		if (item != null) {
			menu.add(item);
		}

		// 0.75
		item = buildItem18032(menu);
		if (item != null) {
			menu.add(item);
		}

		// 1.0
		item = buildItem18033(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		// Ορισμός...
		item = buildItem18034(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem18029(JMenu menu) {
		JMenuItem item = null;
		// Glossiness keys follow the same hundredths suffix. For example, GLOSSINESS50 pairs with
		// the label "0.5" and a tooltip ending in "=0.5".
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
		if (command != null) {
			item = command.createMenuItem("0.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18030(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
		if (command != null) {
			item = command.createMenuItem("0.25");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.25");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18031(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
		if (command != null) {
			item = command.createMenuItem("0.5");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.5");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18032(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
		if (command != null) {
			item = command.createMenuItem("0.75");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.75");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18033(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
		if (command != null) {
			item = command.createMenuItem("1.0");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=1.0");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18034(JMenu menu) {
		JMenuItem item = null;
		// As in the transparency menu, the key without a suffix backs the entry that follows the
		// separator.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
		if (command != null) {
			item = command.createMenuItem("\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1\u03C2");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private void buildMenu2416(JMenu menu) {
		menu.setText("\u03A0\u03C1\u03BF\u03C3\u03B1\u03BD\u03B1\u03C4\u03BF\u03BB\u03B9\u03C3\u03BC\u03CC\u03C2 \u03BA\u03B1\u03C4\u03AC (O)");
		menu.setMnemonic('O');

		JMenuItem item = null;
		JMenu subMenu = null;

		// Προεπιλογή
		item = buildItem18035(menu);
		if (item != null) {
			menu.add(item);
		}

		// Προεπιλεγμένη Περιστροφή
		item = buildItem18036(menu);
		if (item != null) {
			menu.add(item);
		}

		// Προεπιλεγμένη Μετάθεση
		item = buildItem18037(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18038(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18039(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18040(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18041(menu);
		if (item != null) {
			menu.add(item);
		}

		menu.addSeparator();

		item = buildItem18042(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	private JMenuItem buildItem18035(JMenu menu) {
		JMenuItem item = null;
		// Orientation items set neither a mnemonic nor a tooltip, so they have no keyboard letter
		// of their own within the menu.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03BF\u03B3\u03AE");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18036(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u03A0\u03B5\u03C1\u03B9\u03C3\u03C4\u03C1\u03BF\u03C6\u03AE");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem18037(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
		if (command != null) {
			item = command.createMenuItem("\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u039C\u03B5\u03C4\u03AC\u03B8\u03B5\u03C3\u03B7");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

}
