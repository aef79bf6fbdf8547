package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class is analogous to a PropertyResourceBundle in that
 * it is a family of menus used by the worksheet environment that have been
 * internationalized.  This particular class contains plot menu components
 * that have been internationalized for Hungarian.
 */
public class PlotMenuWin_hu implements WmiMenuBuilder
{

    /**
     * Builds one menu item bound to a plot command. It returns null when either the command or its
     * item cannot be made, and every caller then leaves that slot out of the menu.
     */
    private JMenuItem buildItem18452(JMenu menu) {
        JMenuItem item = null;

        // Every lookup in this class passes true as the second argument. A null result is still
        // handled below, so a missing command drops only this item and the rest of the menu is
        // still built.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("Szóköz Pont");
            // createMenuItem can also return null, so the item is configured only after this
            // check.
            if (item != null) {
                // The command is its own listener, so choosing the item runs the same command it
                // was built from.
                item.addActionListener(command);
                // setMnemonic(char) turns a lowercase letter into upper case, so 'o' and 'O' are
                // the same key. The underline goes on the first matching letter of the label,
                // which here is the o of "Pont", because ó is a different character.
                item.setMnemonic('o');
                // The parent menu is passed in before the item has been added to it. The caller
                // adds the item only after this method returns.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18453(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Alapbeállítás");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18454(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            item = command.createMenuItem("Vonal Szélesség...");
            if (item != null) {
                item.addActionListener(command);
                // The underline falls on the S of "Szélesség", the first S in the label.
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * Fills the grid style submenu. Items are added in call order, and the menu shows them in that
	 * order.
	 */
	private void buildMenu2469(JMenu menu) {
	    menu.setText("Rács Stílus");
		menu.setMnemonic('R');
        List separatorInfo = null;
        JMenuItem item = null;

		// Each builder is given the menu it will be added to, so the same menu is passed to every
		// call below.
		item = buildItem18455(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18456(menu);
		if (item != null) {
			menu.add(item);
		}


	}

    private JMenuItem buildItem18455(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Derékszögű");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18456(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("Háromszögű");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * Fills the colour submenu. The shading schemes, default and none come first, and the fixed
	 * colours follow after a separator.
	 */
	private void buildMenu2470(JMenu menu) {
	    menu.setText("Szín");
		menu.setMnemonic('S');
        List separatorInfo = null;
        JMenuItem item = null;

		item = buildItem18457(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18458(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18459(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18460(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18461(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18462(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18463(menu);
		if (item != null) {
			menu.add(item);
		}

		// This separator is added unconditionally. If every builder above returns null, the colour
		// menu begins with a separator.
		menu.addSeparator();
		item = buildItem18464(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18465(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18466(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18467(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18468(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18469(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18470(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18471(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18472(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18473(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18474(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18475(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18476(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18477(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18478(menu);
		if (item != null) {
			menu.add(item);
		}


	}

    private JMenuItem buildItem18457(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XY Árnyékolási séma");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18458(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            // No mnemonic is set on the XYZ item or the three Z items, so they are reached only
            // with arrow keys or the pointer. In this menu the Z key belongs to Zöld.
            item = command.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18459(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18460(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Színárnyalat)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18461(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Szürkekeret)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18462(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("Alap Szín");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18463(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            item = command.createMenuItem("Nincs Szín");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18464(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("Kék");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18465(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("Fekete");
            if (item != null) {
                item.addActionListener(command);
                // The underline falls on the first e of "Fekete".
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18466(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            item = command.createMenuItem("Cián");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18467(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("Arany");
            if (item != null) {
                item.addActionListener(command);
                // The underline falls on the r of "Arany".
                item.setMnemonic('r');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18468(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            item = command.createMenuItem("Szürke");
            if (item != null) {
                item.addActionListener(command);
                // setMnemonic(char) only turns 'a' to 'z' into upper case, so this non-ASCII
                // letter is passed on unchanged as the key code.
                item.setMnemonic('ü');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18469(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("Zöld");
            if (item != null) {
                item.addActionListener(command);
                // This is the only item in the colour menu that answers to Z, because the Z
                // shading items above set no mnemonic.
                item.setMnemonic('Z');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18470(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("Narancssárga");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18471(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("Piros");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18472(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("Sárga");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18473(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Azure");
            if (item != null) {
                item.addActionListener(command);
                // This label keeps its English name, and the underline goes on the z of "Azure".
                item.setMnemonic('z');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18474(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Niagara BlueGreen");
            if (item != null) {
                item.addActionListener(command);
                // The underline falls on the e of "Blue", the first e in the label.
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18475(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Burgundy");
            if (item != null) {
                item.addActionListener(command);
                // The underline falls on the u of "Burgundy".
                item.setMnemonic('u');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18476(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("Niagara LeafGreen");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('f');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18477(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Navy");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('v');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18478(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("Niagara Purple");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * Fills the transparency submenu. Unlike the other submenus, it sets no mnemonic on the menu
	 * or on its items, and each item carries a tooltip instead.
	 */
	private void buildMenu2471(JMenu menu) {
	    menu.setText("Áttetszőség");
        List separatorInfo = null;
        JMenuItem item = null;

		item = buildItem18479(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18480(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18481(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18482(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildItem18483(menu);
		if (item != null) {
			menu.add(item);
		}

		// Separates the fixed levels from the general setting item, whose label ends in an
		// ellipsis.
		menu.addSeparator();
		item = buildItem18484(menu);
		if (item != null) {
			menu.add(item);
		}


	}

    /**
     * These are fixed transparency levels. The command suffix is the level in hundredths and the
     * label shows it as a fraction: TRANSPARENCY25 is labelled 0.25 and TRANSPARENCY100 is
     * labelled 1.0.
     */
    private JMenuItem buildItem18479(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip repeats the value shown in the label, so the two must be changed
                // together.
                item.setToolTipText("Áttetszőség beállítása=0.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18480(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása=0.25");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18481(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása=0.5");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18482(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása=0.75");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildItem18483(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása=1.0");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	/**
	 * This is the only transparency command without a numeric suffix, and neither its label nor
	 * its tooltip carries a value.
	 */
	private JMenuItem buildItem18484(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("Beállít...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Áttetszőség beállítása");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
