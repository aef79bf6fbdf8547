package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese Plot menu for Unix. Item labels are Unicode escapes, and each menu and item
 * gets its keyboard mnemonic here rather than through a resource lookup.
 */
public class JackalopePlotMenuUnix_ja implements WmiMenuBuilder {

    /**
     * Entry point from WmiMenuBuilder. It fills the menu passed in, so the caller owns that JMenu
     * and decides where it goes.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // All work happens in the numbered builders. Their numbers are names only and say nothing
        // about position in the menu.
        buildMenu1458(menu);
    }

    /**
     * Constructs the menu titled 'Plot'
     */
    private void buildMenu1458(JMenu menu) {
        // The title and its mnemonic are set on the menu the caller passed in, so anything the
        // caller set before is overwritten.
        menu.setText("\u30d7\u30ed\u30c3\u30c8(P)");
        // The mnemonic matches the ASCII letter in parentheses at the end of the title. Changing
        // one without the other leaves the underlined hint out of step with the key.
        menu.setMnemonic('P');
        // init menu item
        JMenuItem menuItem = null;

        // Each submenu is filled by its builder before it is added. The order of the add calls
        // below is the on-screen order, top to bottom.
        JMenu style_submenu = new JMenu();
        buildMenu1459(style_submenu);
        menu.add(style_submenu);

        JMenu symbol_submenu = new JMenu();
        buildMenu1460(symbol_submenu);
        menu.add(symbol_submenu);

        JMenu wireframe_submenu = new JMenu();
        buildMenu1461(wireframe_submenu);
        menu.add(wireframe_submenu);

        JMenu submenu4 = new JMenu();
        buildMenu1462(submenu4);
        menu.add(submenu4);

        JMenu submenu5 = new JMenu();
        buildMenu1463(submenu5);
        menu.add(submenu5);

        JMenu submenu6 = new JMenu();
        buildMenu1464(submenu6);
        menu.add(submenu6);

        JMenu submenu7 = new JMenu();
        buildMenu1465(submenu7);
        menu.add(submenu7);

        JMenu submenu8 = new JMenu();
        buildMenu1466(submenu8);
        menu.add(submenu8);

        JMenu submenu9 = new JMenu();
        buildMenu1467(submenu9);
        menu.add(submenu9);
        // Separators are added unconditionally, whether or not the neighbouring submenus or items
        // ended up with any entries.
        menu.addSeparator();

        JMenu submenu10 = new JMenu();
        buildMenu1468(submenu10);
        menu.add(submenu10);

        JMenu submenu11 = new JMenu();
        buildMenu1470(submenu11);
        menu.add(submenu11);

        JMenu submenu12 = new JMenu();
        buildMenu1472(submenu12);
        menu.add(submenu12);

        // This is the only plain item at this level. Like every item builder, it may return null,
        // and then it is simply left out.
        menuItem = buildItem10487(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();

        JMenu submenu13 = new JMenu();
        buildMenu1473(submenu13);
        menu.add(submenu13);

        JMenu submenu14 = new JMenu();
        buildMenu1474(submenu14);
        menu.add(submenu14);
        menu.addSeparator();

        JMenu submenu15 = new JMenu();
        buildMenu1475(submenu15);
        menu.add(submenu15);

        JMenu submenu16 = new JMenu();
        buildMenu1476(submenu16);
        menu.add(submenu16);
    }

    /**
     * Constructs the menu titled 'Style'
     */
    private void buildMenu1459(JMenu menu) {
        // The Style submenu. Its mnemonic 'S' must stay distinct from its sibling submenus here,
        // 'Y' for Symbol and 'L' for Wireframe.
        menu.setText("\u30b9\u30bf\u30a4\u30eb(S)");
        menu.setMnemonic('S');
        // init menu item
        JMenuItem menuItem = null;

        // A null result means the command or its item was unavailable. The item is skipped without
        // a placeholder, and later items move up.
        menuItem = buildItem10368(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10369(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10370(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10371(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10372(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10373(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10374(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10375(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10376(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10377(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10368(final JMenu menu) {
        // Every item builder follows this pattern and returns null on any failure, so callers must
        // check before adding.
        JMenuItem menuItem = null;
        // The command is looked up by its dotted id. If no command comes back, no item is built
        // and the Style menu is one entry shorter.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null) {
            // The command creates the item, so the item's class and initial state come from the
            // command, not from this builder.
            menuItem = cmd.createMenuItem("\u30d1\u30c3\u30c1");
            if (menuItem != null) {
                // The command itself is the action listener, so choosing the item runs that same
                // command object.
                menuItem.addActionListener(cmd);
                // Only the Style items set tooltips. The Symbol and Wireframe items below have
                // none.
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a");
                // This runs while the item is not yet in the menu. The parent menu is passed
                // explicitly, not found from the item.
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10369(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u30d1\u30c3\u30c1");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u306e\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10370(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null) {
            // This label is the same string as the Wireframe submenu title, and it uses the same
            // mnemonic 'L'.
            menuItem = cmd.createMenuItem("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0(L)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7dda\u306b\u8a2d\u5b9a");
                // Style items with a "(X)" suffix get a matching mnemonic. Items without a suffix
                // get none and are reached by mouse or arrow keys.
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10371(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u70b9(O)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10372(final JMenu menu) {
        JMenuItem menuItem = null;
        // The leading underscore is part of the command id and must be kept exactly, or the lookup
        // finds a different command or none.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u70b9\u3068\u7dda(P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u7dda\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10373(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10374(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u56de\u8ee2\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10375(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10376(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u7b49\u9ad8\u7dda");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u7b49\u9ad8\u7dda\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Style menu
     */
    private final JMenuItem buildItem10377(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057) \u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Constructs the menu titled 'Symbol'
     */
    private void buildMenu1460(JMenu menu) {
        // All twelve Symbol mnemonics (A, D, B, O, C, I, R, M, L, P, F, S) are distinct. A reused
        // letter would make the key ambiguous within this menu.
        menu.setText("\u30b7\u30f3\u30dc\u30eb(Y)");
        menu.setMnemonic('Y');
        // init menu item
        JMenuItem menuItem = null;

        menuItem = buildItem10378(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10379(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10380(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10381(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10382(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10383(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10384(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10385(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10386(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10387(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // DEFAULT and SYMBOLSIZE each sit between separators, set apart from the ten shape choices
        // above them.
        menu.addSeparator();

        menuItem = buildItem10388(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();

        menuItem = buildItem10389(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10378(final JMenu menu) {
        JMenuItem menuItem = null;
        // This id uses an underscore prefix like the other solid and compound shapes. Ids must
        // match the registered names exactly.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30a2\u30b9\u30bf\u30ea\u30b9\u30af(A)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10379(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u5bfe\u89d2\u30af\u30ed\u30b9(D)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10380(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30dc\u30c3\u30af\u30b9(B)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10381(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30dc\u30c3\u30af\u30b9 (\u5857\u308a\u3064\u3076\u3057)(O)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10382(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u4e38(C)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10383(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u4e38 (\u5857\u308a\u3064\u3076\u3057)(I)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('I');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10384(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30af\u30ed\u30b9(R)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('R');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10385(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9(M)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10386(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30c0\u30a4\u30a2\u30e2\u30f3\u30c9 (\u5857\u308a\u3064\u3076\u3057)(L)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10387(final JMenu menu) {
        JMenuItem menuItem = null;
        // "Plot.Symbol.POINT" is a separate command id from "Plot.Style.POINT", so each menu has
        // its own command.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u70b9(P)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10388(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8(F)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('F');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Symbol menu
     */
    private final JMenuItem buildItem10389(final JMenu menu) {
        JMenuItem menuItem = null;
        // This item is built last and placed after the second separator, so it always ends the
        // Symbol menu when present.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u30b7\u30f3\u30dc\u30eb\u30b5\u30a4\u30ba(S)...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Constructs the menu titled 'Wireframe'
     */
    private void buildMenu1461(JMenu menu) {
        // The Wireframe submenu title and its mnemonic 'L'. Its items use "Plot.Linestyle" command
        // ids, not a Wireframe prefix.
        menu.setText("\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0(L)");
        menu.setMnemonic('L');
        // init menu item
        JMenuItem menuItem = null;

        // The five line-style items come first, in this order, and each is left out if its command
        // cannot be found.
        menuItem = buildItem10390(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10391(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10392(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10393(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10394(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10395(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildItem10396(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // As above, this separator is added even if none of the line-style items were built.
        menu.addSeparator();

        menuItem = buildItem10397(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();

        menuItem = buildItem10398(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10390(final JMenu menu) {
        JMenuItem menuItem = null;
        // Wireframe mnemonics S, O, A, H and L are distinct within this submenu. The 'L' here does
        // not clash with the submenu's own 'L', which belongs to the parent menu.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u5b9f\u7dda(S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10391(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u70b9\u7dda(O)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10392(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u7834\u7dda(A)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10393(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u9396\u7dda(H)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item in Wireframe menu
     */
    private final JMenuItem buildItem10394(final JMenu menu) {
        JMenuItem menuItem = null;
        // The underscore-prefixed id is used exactly as registered. The label's "(L)" suffix and
        // the mnemonic below must stay in step.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u9577\u7834\u7dda(L)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('L');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
