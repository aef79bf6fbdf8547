package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menu tree for this locale. Each submenu and item is created in a fixed order,
 * and the order of the add calls is the order the user sees.
 */
public class PlotMenuWin_zh_TW implements WmiMenuBuilder {
    /**
     * Entry point of WmiMenuBuilder. It only fills the JMenu passed in, so the caller owns that
     * menu and decides where it is attached.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu2389(menu);
    }

    /**
     * Top-level plot menu. Each submenu is fully built before it is added. The addSeparator calls
     * split the entries into groups, so moving an add call across a separator moves that entry
     * into a different group.
     */
    private void buildMenu2389(JMenu menu) {
        // The letter in parentheses repeats the mnemonic set on the next line. Change both
        // together, or the hint shown in the label and the key that works will differ.
        menu.setText("\u7E6A\u5716"+" (P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        JMenuItem menuButton = null;
        JMenu subMenu = null;
        subMenu = new JMenu();
        buildMenu2390(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2391(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2392(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2393(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2394(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2395(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2396(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2397(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2398(subMenu);
        menu.add(subMenu);

        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2399(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu2401(subMenu);
        menu.add(subMenu);

        subMenu = new JMenu();
        buildMenu2403(subMenu);
        menu.add(subMenu);

        // A single command item sits among the submenus. Like every item, it is added only when
        // its builder returned non-null, so an absent command leaves no empty slot.
        menuItem = buildItem17935(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2404(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2405(subMenu);
        menu.add(subMenu);

        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2406(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2407(subMenu);
        menu.add(subMenu);
    }

    /**
     * Style submenu. Items appear in build order. A builder that returns null is skipped, so this
     * submenu can end up with fewer entries than it has builders.
     */
    private void buildMenu2390(JMenu menu) {
        menu.setText("\u6A23\u5F0F"+" (S)");
        menu.setMnemonic('S');
        JMenuItem menuItem = null;
        JMenuItem menuButton = null;
        // Each item builder is handed the submenu it will be added to, because addMenuListeners
        // needs that parent together with the item.
        menuItem = buildItem17816(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17817(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17818(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17819(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17820(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17821(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17822(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17823(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17824(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17825(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Every item builder follows this pattern. It looks up the command proxy by name and returns
     * null when there is none. Otherwise it creates the item, makes the command its action
     * listener and registers menu listeners. A null from createMenuItem is returned unchanged, and
     * the caller drops it.
     */
    private JMenuItem buildItem17816(JMenu menu) {
        JMenuItem menuItem = null;
        // The dotted command name is the only link between this item and its behaviour. If the
        // lookup gives null, the item is left out with no error, so a misspelt name just makes the
        // entry vanish.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u542B\u6846\u7DDA\u7684多\u908A\u5F62");
            if (menuItem != null) {
                // The WmiCommand itself is the ActionListener, so choosing the item runs the
                // command directly with no separate listener object.
                menuItem.addActionListener(command);
                // Style items carry a tooltip as well as a label. The symbol and line-style items
                // below set none.
                menuItem.setToolTipText("\u542B\u6846\u7DDA\u7684多\u908A\u5F62\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17817(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("多\u908A\u5F62");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("多\u908A\u5F62\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17818(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            // The " (L)" suffix matches setMnemonic('L') below and must be kept in step with it.
            menuItem = command.createMenuItem("\u7DDA\u689D"+" (L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7DDA\u689D\u7E6A\u5716\u985E\u578B");
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17819(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9EDE"+" (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u9EDE\u7E6A\u5716\u985E\u578B");
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17820(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9EDE\u8207\u7DDA"+"(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u9EDE\u7DDA\u7E6A\u5716\u985E\u578B");
                // 'P' is also the top-level menu's mnemonic. This does not clash, because an item
                // mnemonic only applies inside the menu that is open.
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17821(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u542B\u7DDA\u689D\u7684表\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u542B\u7DDA\u689D\u7684表\u9762\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17822(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("表\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("表\u9762\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17823(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u542B\u7B49\u9AD8\u7DDA\u7684\u66F2\u9762\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17824(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7B49\u9AD8\u7DDA");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7B49\u9AD8\u7DDA\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17825(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u96B1\u85CF\u7684");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u96B1\u85CF\u7E6A\u5716\u985E\u578B");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Symbol submenu: ten shape items, then a separator before the default entry and another
     * before the size entry. The letters used here (A, D, B, O, C, I, R, M, l, P, F, S) are all
     * distinct, and a new item needs a letter not yet taken in this submenu.
     */
    private void buildMenu2391(JMenu menu) {
        menu.setText("\u7B26\u865F"+" (Y)");
        menu.setMnemonic('Y');
        JMenuItem menuItem = null;
        JMenuItem menuButton = null;
        menuItem = buildItem17826(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17827(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17828(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17829(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17830(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17831(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17832(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17833(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17834(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17835(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem17836(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem17837(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem17826(JMenu menu) {
        JMenuItem menuItem = null;
        // The proxy name is passed with true on every lookup in this class. Keep that argument the
        // same when adding items so all entries are obtained the same way.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u661F\u865F"+" (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17827(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u659C\u5341\u5B57\u578B"+" (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17828(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u65B9\u683C"+" (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17829(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5BE6\u5FC3\u65B9\u683C"+" (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17830(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5713"+" (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17831(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5BE6\u5FC3\u5713"+" (I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17832(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5341\u5B57"+" (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17833(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u83f1\u5f62"+" (M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17834(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5BE6\u5FC3\u83F1\u5F62"+" (l)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // setMnemonic(char) turns a lowercase letter into its uppercase key code, so 'l'
                // works like 'L'. The "(l)" suffix is the only ASCII letter in the label, so that
                // is where the underline can land.
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17835(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9EDE"+" (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This entry sits in its own separator group, apart from the specific shapes above it.
     */
    private JMenuItem buildItem17836(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9810\u8A2D"+" (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Built last and placed after its own separator, so it always ends the symbol submenu.
     */
    private JMenuItem buildItem17837(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7B26\u865F\u5C3A\u5BF8..."+" (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Line-style submenu: the style items first, then two more groups, each opened by a separator.
     * The style items use S, O, A, H, L and C. Keep letters distinct within this submenu so each
     * key reaches one item.
     */
    private void buildMenu2392(JMenu menu) {
        menu.setText("\u7DDA\u689D"+" (L)");
        menu.setMnemonic('L');
        JMenuItem menuItem = null;
        JMenuItem menuButton = null;
        menuItem = buildItem17838(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17839(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17840(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17841(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17842(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17843(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem17844(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem17845(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();
        menuItem = buildItem17846(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem17838(JMenu menu) {
        JMenuItem menuItem = null;
        // Line-style items set a mnemonic but no tooltip, unlike the style items.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u5BE6\u7DDA"+" (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17839(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9EDE"+" (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17840(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u865B\u7DDA"+" (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17841(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            // The '+' is part of the label text, and the mnemonic comes only from the " (H)"
            // suffix and the setMnemonic call.
            menuItem = command.createMenuItem("\u9EDE+\u865B\u7DDA"+" (H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17842(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9577\u865B\u7DDA"+" (L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17843(JMenu menu) {
        JMenuItem menuItem = null;
        // The label suffix " (C)" and setMnemonic('C') must change together. 'C' is free here
        // because no other line-style item uses it.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u865B\u7DDA+\u7A7A\u683C"+" (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
