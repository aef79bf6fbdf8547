package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Korean-labelled Plot menu. Each entry is tied to a command proxy looked up by a
 * string key such as "Plot.Style.LINE", so those keys must match the names the commands are
 * registered under.
 */
public class PlotMenuWin_ko implements WmiMenuBuilder {

    @Override
    public void buildMenu(JMenu menu) {
        // All construction happens in the numbered helpers. This entry point only hands over the
        // menu it was given.
        buildMenu2427(menu);
    }

    /**
     * The order of the add calls is the on-screen order of the Plot menu. The separators split it
     * into groups, so moving a call moves the entry into another group.
     */
    private void buildMenu2427(JMenu menu) {
        // The "(P)" in the label makes the mnemonic letter appear in the text. Swing can only
        // underline a mnemonic character that occurs in the label.
        menu.setText("플롯(P)");
        menu.setMnemonic('P');
        JMenu menu1 = null;
        JMenuItem menuItem1 = null;
        // Each submenu gets a fresh JMenu. Reassigning menu1 afterwards does not affect submenus
        // already added, because the parent menu holds its own reference to each one.
        menu1 = new JMenu();
        // The helper sets the submenu's text and mnemonic and fills it before the submenu is
        // attached. A submenu is added even if none of its items could be built, so it can appear
        // empty.
        buildMenu2428(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2429(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2430(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2431(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2432(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2433(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2434(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2435(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2436(menu1);
        menu.add(menu1);
        menu.addSeparator();
        menu1 = new JMenu();
        buildMenu2437(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2439(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2441(menu1);
        menu.add(menu1);
        // A plain item sits among the submenus here. When the builder returns null, nothing takes
        // its place and the next separator follows the previous submenu directly.
        menuItem1 = buildItem18239(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        menu.addSeparator();
        menu1 = new JMenu();
        buildMenu2442(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2443(menu1);
        menu.add(menu1);

        menu.addSeparator();
        menu1 = new JMenu();
        buildMenu2444(menu1);
        menu.add(menu1);
        menu1 = new JMenu();
        buildMenu2445(menu1);
        menu.add(menu1);

    }

    /**
     * Style submenu. Each item is added only when its builder returns non-null, so entries whose
     * commands are unavailable are left out rather than shown disabled.
     */
    private void buildMenu2428(JMenu menu) {
        menu.setText("스타일(S)");
        menu.setMnemonic('S');
        JMenuItem menuItem1 = null;
        JMenuItem menuItem2 = null;
        // menuItem1 is reused for every item. It is only a handle to the latest result, and the
        // null check must stay before each add.
        menuItem1 = buildItem18120(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18121(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18122(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18123(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18124(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18125(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18126(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18127(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18128(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18129(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

    }

    /**
     * Builds one Style item. Returns null when there is no command proxy for the key or when the
     * command produces no item; the caller relies on that null to skip the entry.
     */
    private JMenuItem buildItem18120(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        // The key string is the only link between this item and its command. If the lookup returns
        // null, no item is created and the menu simply lacks this entry.
        command1 = WmiCommand.getCommandProxy("Plot.Style.PATCH",true);
        if (command1 != null) {
            // The label is passed to the command, which creates the item. The command, not this
            // class, decides the item's concrete type.
            menuItem =  command1.createMenuItem("패치(P)");
            if (menuItem != null) {
                // The command itself is the action listener, so choosing the item runs the command
                // directly.
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Polygon with Outline");
                menuItem.setMnemonic('P');
                // The parent menu is passed along with the item, so the command can attach its
                // listeners to both.
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18121(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("그리드 없음 패치(G)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Polygon");
                menuItem.setMnemonic('G');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18122(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.LINE",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("선(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Line");
                menuItem.setMnemonic('L');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18123(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.POINT",true);
        if (command1 != null) {
            // A lowercase mnemonic character maps to the same key as its uppercase form. 'o' is
            // used because it is the letter shown in "(o)".
            menuItem =  command1.createMenuItem("점(o)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Point");
                menuItem.setMnemonic('o');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18124(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style._POINTLINE",true);
        if (command1 != null) {
            // This label has no "(x)" suffix. The 'P' mnemonic is underlined at the first P in
            // "Point".
            menuItem =  command1.createMenuItem("Point and Line");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style pointline");
                menuItem.setMnemonic('P');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18125(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.SURFACE",true);
        if (command1 != null) {
            // No mnemonic is set on this item or on the next three items, so they can be reached
            // only by mouse or by arrow keys within the submenu.
            menuItem =  command1.createMenuItem("Surface with Outline");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Surface with Outline");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18126(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Surface");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Surface");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18127(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Surface with Contour");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Surface with Contour");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18128(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.CONTOUR",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Contour");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Contour");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18129(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Style.HIDDEN",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("Hidden");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setToolTipText("Plot style Hidden");
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Symbol submenu: ten symbol shapes, then the default symbol and the size entry, each in its
     * own separator-delimited group. Unlike the Style items, these items set no tooltip.
     */
    private void buildMenu2429(JMenu menu) {
        menu.setText("심볼(S)");
        menu.setMnemonic('S');
        JMenuItem menuItem1 = null;
        JMenuItem menuItem2 = null;
        menuItem1 = buildItem18130(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18131(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18132(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18133(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18134(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18135(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18136(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18137(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18138(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18139(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        // The separator puts the default-symbol entry apart from the specific shapes.
        menu.addSeparator();
        menuItem1 = buildItem18140(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        // The separator puts the size entry apart from the shape choices.
        menu.addSeparator();
        menuItem1 = buildItem18141(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

    }

    private JMenuItem buildItem18130(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("별표(A)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('A');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18131(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("대각선 교차(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('D');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18132(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.BOX",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("상자(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('B');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18133(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("속찬 상자(o)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('o');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18134(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("원(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('C');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18135(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("속찬 원(i)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('i');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18136(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.CROSS",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("십자가(r)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('r');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18137(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("다이아몬드(m)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('m');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18138(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("속찬 다이아몬드(l)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('l');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18139(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.POINT",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("점(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('P');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18140(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("디폴트(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('D');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18141(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE",true);
        if (command1 != null) {
            // The trailing "..." is part of the label text passed to the command.
            menuItem =  command1.createMenuItem("기호 크기(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('S');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Line submenu: seven line styles followed by two more entries, each set off by a separator.
     * Its text and mnemonic share "선(L)" with the Style submenu's line item, but the two belong to
     * different menus.
     */
    private void buildMenu2430(JMenu menu) {
        menu.setText("선(L)");
        menu.setMnemonic('L');
        JMenuItem menuItem1 = null;
        JMenuItem menuItem2 = null;
        menuItem1 = buildItem18142(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18143(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18144(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18145(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18146(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18147(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }
        menuItem1 = buildItem18148(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        // Separator between the line-style choices and the next entry.
        menu.addSeparator();
        menuItem1 = buildItem18149(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

        // Separator before the last entry of the Line submenu.
        menu.addSeparator();
        menuItem1 = buildItem18150(menu);
        if (menuItem1 != null) {
            menu.add(menuItem1);
        }

    }

    /**
     * Builds one Line-style item in the same way as the Style items. A null result means the
     * Linestyle command or its item is unavailable, and the caller skips it.
     */
    private JMenuItem buildItem18142(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("솔리드(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('S');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18143(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle.DOT",true);
        if (command1 != null) {
            // 'o' is the mnemonic because it is the letter shown in "(o)". Swing matches it to the
            // O key regardless of case.
            menuItem =  command1.createMenuItem("도트(o)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('o');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18144(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle.DASH",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("대쉬(a)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('a');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18145(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("대쉬 도트(h)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('h');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

    private JMenuItem buildItem18146(JMenu menu) {
        WmiCommand command1 = null;
        JMenuItem menuItem;
        menuItem = null;
        // The leading underscore is part of the command key and must be kept exactly for the
        // lookup to find the command.
        command1 = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH",true);
        if (command1 != null) {
            menuItem =  command1.createMenuItem("긴 대쉬(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command1);
                menuItem.setMnemonic('L');
                command1.addMenuListeners(menu,menuItem);
            }
        }
        return menuItem;

    }

}
