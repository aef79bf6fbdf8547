package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Hungarian plot menus: line style, grid style, colour, transparency and brightness.
 */
public class JackalopePlotMenuWin_hu implements WmiMenuBuilder
{
    /**
     * Every buildItem method follows one pattern. It looks up the command proxy by id and lets the
     * command create the item with its label. The command is then made the item's action listener,
     * and the item is registered with the parent menu. It returns null when no command is found or
     * the command yields no item.
     */
    private JMenuItem buildItem12981(JMenu menu)
    {
		JMenuItem menuItem = null;
		// The id string selects the command, not the label. Rewording the Hungarian label leaves
		// the behaviour unchanged, but an id that resolves to no command makes this method return
		// null and the item is left out.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Alapbeállítás");
		    if (menuItem != null) {
	            // No other action listener is attached here, so without this the item would appear
	            // but a click would do nothing.
	            menuItem.addActionListener(command);
	            // Swing underlines the first matching letter of the label. A lowercase letter
	            // passed to setMnemonic maps to the same key as its uppercase form, so 'e' and 'E'
	            // are one key.
	            menuItem.setMnemonic('A');
				// Pass the same menu the caller adds this item to, so the menu the command is
				// given and the item's actual parent stay the same.
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12982(JMenu menu)
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Vonal Szélesség...");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            // 'S' underlines the first S in the label, the one in "Szélesség".
	            menuItem.setMnemonic('S');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Fills the grid style menu passed in by the caller and sets that menu's label and mnemonic
     * here, so the caller does not set them.
     */
    private void buildMenu1785(JMenu menu) 
    {
		JMenuItem subMenu = null;
        // Text and mnemonic are set on the menu before any items are built, so they are in place
        // even if every item fails to resolve.
        menu.setText("Rács Stílus");
        menu.setMnemonic('R');
        
        subMenu = null;
        // Items are added in call order, so reordering these blocks reorders the menu; a null
        // result adds nothing and leaves no gap.
        JMenuItem menuItem1 = buildItem12983(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        subMenu = null;
        JMenuItem menuItem2 = buildItem12984(menu);
        if (menuItem2 != null) {
            menu.add(menuItem2);
        }

    }
    private JMenuItem buildItem12983(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Derékszögű");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('D');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12984(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Háromszögű");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('H');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Colour menu: shading schemes, the default colour and no colour come first, then a separator,
     * then the fixed named colours.
     */
    private void buildMenu1786(JMenu menu) 
    {
		JMenuItem subMenu = null;
        menu.setText("Szín");
        menu.setMnemonic('S');
        
        subMenu = null;
        JMenuItem menuItem3 = buildItem12985(menu);
        if (menuItem3 != null) {
            menu.add(menuItem3);
        }

        subMenu = null;
        JMenuItem menuItem4 = buildItem12986(menu);
        if (menuItem4 != null) {
            menu.add(menuItem4);
        }

        subMenu = null;
        JMenuItem menuItem5 = buildItem12987(menu);
        if (menuItem5 != null) {
            menu.add(menuItem5);
        }

        subMenu = null;
        JMenuItem menuItem6 = buildItem12988(menu);
        if (menuItem6 != null) {
            menu.add(menuItem6);
        }

        subMenu = null;
        JMenuItem menuItem7 = buildItem12989(menu);
        if (menuItem7 != null) {
            menu.add(menuItem7);
        }

        subMenu = null;
        JMenuItem menuItem8 = buildItem12990(menu);
        if (menuItem8 != null) {
            menu.add(menuItem8);
        }

        subMenu = null;
        JMenuItem menuItem9 = buildItem12991(menu);
        if (menuItem9 != null) {
            menu.add(menuItem9);
        }

        // The separator is added unconditionally, independent of which items before or after it
        // resolved.
        menu.addSeparator();
        subMenu = null;
        JMenuItem menuItem10 = buildItem12992(menu);
        if (menuItem10 != null) {
            menu.add(menuItem10);
        }

        subMenu = null;
        JMenuItem menuItem11 = buildItem12993(menu);
        if (menuItem11 != null) {
            menu.add(menuItem11);
        }

        subMenu = null;
        JMenuItem menuItem12 = buildItem12994(menu);
        if (menuItem12 != null) {
            menu.add(menuItem12);
        }

        subMenu = null;
        JMenuItem menuItem13 = buildItem12995(menu);
        if (menuItem13 != null) {
            menu.add(menuItem13);
        }

        subMenu = null;
        JMenuItem menuItem14 = buildItem12996(menu);
        if (menuItem14 != null) {
            menu.add(menuItem14);
        }

        subMenu = null;
        JMenuItem menuItem15 = buildItem12997(menu);
        if (menuItem15 != null) {
            menu.add(menuItem15);
        }

        subMenu = null;
        JMenuItem menuItem16 = buildItem12998(menu);
        if (menuItem16 != null) {
            menu.add(menuItem16);
        }

        subMenu = null;
        JMenuItem menuItem17 = buildItem12999(menu);
        if (menuItem17 != null) {
            menu.add(menuItem17);
        }

        subMenu = null;
        JMenuItem menuItem18 = buildItem13000(menu);
        if (menuItem18 != null) {
            menu.add(menuItem18);
        }

        subMenu = null;
        JMenuItem menuItem19 = buildItem13001(menu);
        if (menuItem19 != null) {
            menu.add(menuItem19);
        }

        subMenu = null;
        JMenuItem menuItem20 = buildItem13002(menu);
        if (menuItem20 != null) {
            menu.add(menuItem20);
        }

        subMenu = null;
        JMenuItem menuItem21 = buildItem13003(menu);
        if (menuItem21 != null) {
            menu.add(menuItem21);
        }

        subMenu = null;
        JMenuItem menuItem22 = buildItem13004(menu);
        if (menuItem22 != null) {
            menu.add(menuItem22);
        }

        subMenu = null;
        JMenuItem menuItem23 = buildItem13005(menu);
        if (menuItem23 != null) {
            menu.add(menuItem23);
        }

        subMenu = null;
        JMenuItem menuItem24 = buildItem13006(menu);
        if (menuItem24 != null) {
            menu.add(menuItem24);
        }

    }
    private JMenuItem buildItem12985(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
		if (command != null) {
		    menuItem = command.createMenuItem("XY Árnyékolási séma");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('X');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12986(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
		if (command != null) {
		    // No mnemonic is set for XYZ or the Z shading variants, so these items are reached
		    // only by mouse or arrow keys.
		    menuItem = command.createMenuItem("XYZ");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12987(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Z");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12988(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Z (Színárnyalat)");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12989(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Z (Szürkekeret)");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12990(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Alap Szín");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('A');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12991(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Nincs Szín");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12992(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Kék");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('K');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12993(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Fekete");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            // 'e' underlines the first e in "Fekete", since the label has no other choice free
	            // of clashes with 'F'.
	            menuItem.setMnemonic('e');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12994(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Cián");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12995(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Arany");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('r');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12996(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Szürke");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('ü');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12997(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Zöld");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('Z');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12998(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Narancssárga");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('N');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem12999(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Piros");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13000(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Sárga");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('S');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13001(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara Azure");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('z');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13002(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara BlueGreen");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('e');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13003(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara Burgundy");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('u');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13004(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara LeafGreen");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('f');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13005(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara Navy");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('v');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13006(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
		if (command != null) {
		    menuItem = command.createMenuItem("Niagara Purple");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('P');
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Transparency menu with five fixed levels, a separator, then the custom-value item. No
     * mnemonic is set on this menu or its items; each tooltip states the level instead.
     */
    private void buildMenu1787(JMenu menu) 
    {
		JMenuItem subMenu = null;
        menu.setText("Áttetszőség");
        
        subMenu = null;
        JMenuItem menuItem25 = buildItem13007(menu);
        if (menuItem25 != null) {
            menu.add(menuItem25);
        }

        subMenu = null;
        JMenuItem menuItem26 = buildItem13008(menu);
        if (menuItem26 != null) {
            menu.add(menuItem26);
        }

        subMenu = null;
        JMenuItem menuItem27 = buildItem13009(menu);
        if (menuItem27 != null) {
            menu.add(menuItem27);
        }

        subMenu = null;
        JMenuItem menuItem28 = buildItem13010(menu);
        if (menuItem28 != null) {
            menu.add(menuItem28);
        }

        subMenu = null;
        JMenuItem menuItem29 = buildItem13011(menu);
        if (menuItem29 != null) {
            menu.add(menuItem29);
        }

        menu.addSeparator();
        subMenu = null;
        JMenuItem menuItem30 = buildItem13012(menu);
        if (menuItem30 != null) {
            menu.add(menuItem30);
        }

    }
    private JMenuItem buildItem13007(JMenu menu) 
    {
		JMenuItem menuItem = null;
		// The id suffix is the level times 100: 0.25 gives TRANSPARENCY25 and 1.0 gives
		// TRANSPARENCY100, while 0.0 is written 00. Label, tooltip and id should change together,
		// because only the id decides what is applied.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
		if (command != null) {
		    menuItem = command.createMenuItem("0.0");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            // The tooltip repeats the level shown in the label and must be kept in step with
	            // it and with the id.
	            menuItem.setToolTipText("Áttetszőség beállítása=0.0");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13008(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
		if (command != null) {
		    menuItem = command.createMenuItem("0.25");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása=0.25");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13009(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
		if (command != null) {
		    menuItem = command.createMenuItem("0.5");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása=0.5");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13010(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
		if (command != null) {
		    menuItem = command.createMenuItem("0.75");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása=0.75");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13011(JMenu menu) 
    {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
		if (command != null) {
		    menuItem = command.createMenuItem("1.0");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása=1.0");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    private JMenuItem buildItem13012(JMenu menu) 
    {
		JMenuItem menuItem = null;
		// The id without a numeric suffix is the custom-value command, distinct from the five
		// fixed levels above it.
		WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
		if (command != null) {
		    // The label is the only text that tells this item apart from the fixed levels; its
		    // tooltip omits a value because none is fixed.
		    menuItem = command.createMenuItem("Beállít...");
		    if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Áttetszőség beállítása");
				command.addMenuListeners(menu, menuItem);
			}
		}
        return menuItem;
	}

    /**
     * Brightness menu with five items, a separator, then a sixth item, matching the layout of the
     * transparency menu; no menu mnemonic is set.
     */
    private void buildMenu1788(JMenu menu) 
    {
		JMenuItem subMenu = null;
        menu.setText("Fényesség");
        
        subMenu = null;
        JMenuItem menuItem31 = buildItem13013(menu);
        if (menuItem31 != null) {
            menu.add(menuItem31);
        }

        subMenu = null;
        JMenuItem menuItem32 = buildItem13014(menu);
        if (menuItem32 != null) {
            menu.add(menuItem32);
        }

        subMenu = null;
        JMenuItem menuItem33 = buildItem13015(menu);
        if (menuItem33 != null) {
            menu.add(menuItem33);
        }

        subMenu = null;
        JMenuItem menuItem34 = buildItem13016(menu);
        if (menuItem34 != null) {
            menu.add(menuItem34);
        }

        subMenu = null;
        JMenuItem menuItem35 = buildItem13017(menu);
        if (menuItem35 != null) {
            menu.add(menuItem35);
        }

        menu.addSeparator();
        subMenu = null;
        JMenuItem menuItem36 = buildItem13018(menu);
        if (menuItem36 != null) {
            menu.add(menuItem36);
        }

    }
}
