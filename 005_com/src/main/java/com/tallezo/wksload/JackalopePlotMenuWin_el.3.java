package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Builds the Greek plot menus: the menu items for the plot symbol, line style,
 * grid style and colour menus, plus the methods that fill those menus.
 */
public class JackalopePlotMenuWin_el implements WmiMenuBuilder {

    /**
     * Command names passed to WmiCommand.getCommandProxy. Each item looks up its command by the
     * exact string, so a changed value here changes which command the item is bound to.
     */
    private static final String THICKNESS = "Plot.Linestyle.THICKNESS";


    private static final String SYMBOL_POINT = "Plot.Symbol.POINT";

    private static final String SYMBOL_DEFAULT = "Plot.Symbol.DEFAULT";

    private static final String SYMBOLSIZE = "Plot.Symbol.SYMBOLSIZE";

    private static final String LINESTYLE_SOLID = "Plot.Linestyle.SOLID";

    private static final String LINESTYLE_DOT = "Plot.Linestyle.DOT";

    private static final String LINESTYLE_DASH = "Plot.Linestyle.DASH";

    private static final String LINESTYLE_DASHDOT = "Plot.Linestyle.DASHDOT";

    /**
     * The underscore after the last dot is part of the lookup key and has to stay as written, like
     * the two constants below it.
     */
    private static final String LINESTYLE_LONGDASH = "Plot.Linestyle._LONGDASH";

    private static final String LINESTYLE_SPACEDASH = "Plot.Linestyle._SPACEDASH";

    private static final String LINESTYLE_SPACEDOT = "Plot.Linestyle._SPACEDOT";

    private static final String LINESTYLE_DEFAULT = "Plot.Linestyle.DEFAULT";

    private static final String GRIDSTYLE_RECTANGULAR = "Plot.Gridstyle.RECTANGULAR";

    private static final String GRIDSTYLE_TRIANGULAR = "Plot.Gridstyle.TRIANGULAR";

    private static final String COLOR_XYSHADING = "Plot.Color.XYSHADING";

    private static final String COLOR_XYZSHADING = "Plot.Color.XYZSHADING";

    private static final String COLOR_ZSHADING = "Plot.Color.ZSHADING";

    private static final String COLOR_ZHUE = "Plot.Color.ZHUE";

    private static final String COLOR_ZGREYSCALE = "Plot.Color.ZGREYSCALE";

    private static final String COLOR_DEFAULT = "Plot.Color.DEFAULT";

    private static final String COLOR_NONE = "Plot.Color.NONE";

    private static final String COLOR_BLUE = "Plot.Color.BLUE";

    private static final String COLOR_BLACK = "Plot.Color.BLACK";

    private static final String COLOR_CYAN = "Plot.Color.CYAN";

    private static final String COLOR_GOLD = "Plot.Color.GOLD";

    private static final String COLOR_GRAY = "Plot.Color.GRAY";

    private static final String COLOR_GREEN = "Plot.Color.GREEN";

    /**
     * Builds the item for SYMBOL_POINT, and every buildItem method below follows the same pattern.
     * It returns null when no command proxy is found or when the command makes no item, and the
     * caller then leaves that slot out of the menu. The menu argument is used only to register the
     * command's menu listeners.
     */
    private JMenuItem buildItem12515(JMenu menu) {
        JMenuItem item = null;
        // The null check below is needed because createMenuItem and the listener calls are made on
        // this result.
        WmiCommand cmd = WmiCommand.getCommandProxy(SYMBOL_POINT, true);
        if (cmd != null) {
            // The letter in parentheses at the end of the label matches the setMnemonic argument
            // below, so change both together.
            item = cmd.createMenuItem("\u03a3\u03b7\u03bc\u03b5\u03af\u03bf (P)");

            if (item != null) {
                // The same command object is the action listener and the target of
                // addMenuListeners, so one proxy serves both roles.
                item.addActionListener(cmd);
                // Swing draws the underline on the first character of the label that matches this
                // letter, ignoring case.
                item.setMnemonic('P');


                cmd.addMenuListeners(menu, item);
            }
        }
        // Null here is a normal result, not an error. Callers test for it before calling menu.add.
        return item;
    }

    private JMenuItem buildItem12516(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(SYMBOL_DEFAULT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (F)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12517(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(SYMBOLSIZE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03ad\u03b3\u03b5\u03b8\u03bf\u03c2 \u03a3\u03c5\u03bc\u03b2\u03cc\u03bb\u03bf\u03c5... (S)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the line-style menu: seven styles, a separator, the default entry, a separator, then
     * the thickness entry. The order of the add calls is the order the user sees.
     */
    private void buildMenu1727(JMenu menu) {
        menu.setText("\u0393\u03c1\u03b1\u03bc\u03bc\u03ae (L)");
        menu.setMnemonic('L');

        JMenuItem subItem = null;

        JMenuItem item1 = buildItem12518(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem12519(menu);
        if (item2 != null) {
            menu.add(item2);
        }
        JMenuItem item3 = buildItem12520(menu);
        if (item3 != null) {
            menu.add(item3);
        }
        JMenuItem item4 = buildItem12521(menu);
        if (item4 != null) {
            menu.add(item4);
        }
        JMenuItem item5 = buildItem12522(menu);
        if (item5 != null) {
            menu.add(item5);
        }
        JMenuItem item6 = buildItem12523(menu);
        if (item6 != null) {
            menu.add(item6);
        }
        JMenuItem item7 = buildItem12524(menu);
        if (item7 != null) {
            menu.add(item7);
        }
        // Separators are added whether or not the items around them were built. If every style
        // item is null, the menu starts with a separator.
        menu.addSeparator();

        JMenuItem item8 = buildItem12525(menu);
        if (item8 != null) {
            menu.add(item8);
        }
        menu.addSeparator();

        JMenuItem item9 = buildItem12526(menu);
        if (item9 != null) {
            menu.add(item9);
        }
    }

    private JMenuItem buildItem12518(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_SOLID, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ad\u03c2 (S)");

            if (item != null) {
                item.addActionListener(cmd);
                // This 'S' is also the mnemonic of the symbol-size item, but that item is built
                // for a different menu, so the two do not share a key.
                item.setMnemonic('S');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12519(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_DOT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (o)");

            if (item != null) {
                item.addActionListener(cmd);
                // setMnemonic(char) turns 'a'..'z' into the upper-case key code, so this item
                // answers to the O key. The lower-case letter only matters for matching the
                // underline in the label.
                item.setMnemonic('o');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12520(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_DASH, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (a)");

            if (item != null) {
                item.addActionListener(cmd);
                // A lower-case letter maps to the same key as the upper-case one, here the A key.
                item.setMnemonic('a');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12521(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_DASHDOT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 \u03bc\u03b5 \u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (h)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('h');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12522(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_LONGDASH, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03b1\u03ba\u03c1\u03ac \u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (L)");

            if (item != null) {
                item.addActionListener(cmd);
                // The menu itself also uses 'L'. The menu's mnemonic works from the parent menu,
                // and this one works only while this menu is open, so they do not collide.
                item.setMnemonic('L');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12523(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_SPACEDASH, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039a\u03b5\u03bd\u03cc \u0394\u03b9\u03b1\u03ba\u03b5\u03ba\u03bf\u03bc\u03bc\u03ad\u03bd\u03b7 (c)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('c');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12524(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_SPACEDOT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("K\u03b5\u03bd\u03cc - \u03a3\u03c4\u03b9\u03b3\u03bc\u03ae (t)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('t');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12525(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(LINESTYLE_DEFAULT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (D)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the line-thickness entry. It is added after the second separator in buildMenu1727.
     */
    private JMenuItem buildItem12526(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(THICKNESS, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03bb\u03ac\u03c4\u03bf\u03c2 \u0393\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2... (W)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('W');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the grid-style menu with its two entries and no separator. If both builders return
     * null, the menu is left empty.
     */
    private void buildMenu1728(JMenu menu) {
        menu.setText("\u03a3\u03c4\u03c5\u03bb \u03a0\u03bb\u03ad\u03b3\u03bc\u03b1\u03c4\u03bf\u03c2 (G)");
        menu.setMnemonic('G');

        JMenuItem subItem = null;

        JMenuItem item1 = buildItem12527(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem12528(menu);
        if (item2 != null) {
            menu.add(item2);
        }
    }

    private JMenuItem buildItem12527(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(GRIDSTYLE_RECTANGULAR, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039f\u03c1\u03b8\u03bf\u03b3\u03c9\u03bd\u03b9\u03ba\u03cc (R)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12528(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(GRIDSTYLE_TRIANGULAR, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a4\u03c1\u03b9\u03b3\u03c9\u03bd\u03b9\u03ba\u03cc (T)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the colour menu: five shading entries, the default and no-colour entries, a separator,
     * then the named colours. Menu order follows the call order, so the mnemonic letters below are
     * unique per menu only as long as the set of items stays the same.
     */
    private void buildMenu1729(JMenu menu) {
        menu.setText("\u03a7\u03c1\u03ce\u03bc\u03b1 (C)");
        menu.setMnemonic('C');

        JMenuItem subItem = null;

        JMenuItem item1 = buildItem12529(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem12530(menu);
        if (item2 != null) {
            menu.add(item2);
        }
        JMenuItem item3 = buildItem12531(menu);
        if (item3 != null) {
            menu.add(item3);
        }
        JMenuItem item4 = buildItem12532(menu);
        if (item4 != null) {
            menu.add(item4);
        }
        JMenuItem item5 = buildItem12533(menu);
        if (item5 != null) {
            menu.add(item5);
        }
        JMenuItem item6 = buildItem12534(menu);
        if (item6 != null) {
            menu.add(item6);
        }
        JMenuItem item7 = buildItem12535(menu);
        if (item7 != null) {
            menu.add(item7);
        }
        // The separator is added even when none of the entries above it were built.
        menu.addSeparator();

        JMenuItem item8 = buildItem12536(menu);
        if (item8 != null) {
            menu.add(item8);
        }
        JMenuItem item9 = buildItem12537(menu);
        if (item9 != null) {
            menu.add(item9);
        }
        JMenuItem item10 = buildItem12538(menu);
        if (item10 != null) {
            menu.add(item10);
        }
        JMenuItem item11 = buildItem12539(menu);
        if (item11 != null) {
            menu.add(item11);
        }
        JMenuItem item12 = buildItem12540(menu);
        if (item12 != null) {
            menu.add(item12);
        }
        JMenuItem item13 = buildItem12541(menu);
        if (item13 != null) {
            menu.add(item13);
        }
        JMenuItem item14 = buildItem12542(menu);
        if (item14 != null) {
            menu.add(item14);
        }
        JMenuItem item15 = buildItem12543(menu);
        if (item15 != null) {
            menu.add(item15);
        }
        JMenuItem item16 = buildItem12544(menu);
        if (item16 != null) {
            menu.add(item16);
        }
        JMenuItem item17 = buildItem12545(menu);
        if (item17 != null) {
            menu.add(item17);
        }
        JMenuItem item18 = buildItem12546(menu);
        if (item18 != null) {
            menu.add(item18);
        }
        JMenuItem item19 = buildItem12547(menu);
        if (item19 != null) {
            menu.add(item19);
        }
        JMenuItem item20 = buildItem12548(menu);
        if (item20 != null) {
            menu.add(item20);
        }
        JMenuItem item21 = buildItem12549(menu);
        if (item21 != null) {
            menu.add(item21);
        }
        JMenuItem item22 = buildItem12550(menu);
        if (item22 != null) {
            menu.add(item22);
        }
    }

    private JMenuItem buildItem12529(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_XYSHADING, true);
        if (cmd != null) {
            item = cmd.createMenuItem("XY \u03a3\u03ba\u03af\u03b1\u03c3\u03b7");

            if (item != null) {
                item.addActionListener(cmd);
                // This label has no letter in parentheses. The mnemonic relies on the X that
                // begins the label.
                item.setMnemonic('X');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12530(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_XYZSHADING, true);
        if (cmd != null) {
            // No mnemonic is set for this entry or the next three, so they can be reached only by
            // pointer or arrow keys.
            item = cmd.createMenuItem("XYZ");

            if (item != null) {
                item.addActionListener(cmd);

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12531(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_ZSHADING, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0396");

            if (item != null) {
                item.addActionListener(cmd);

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12532(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_ZHUE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z (\u03a7\u03c1\u03bf\u03b9\u03ac)");

            if (item != null) {
                item.addActionListener(cmd);

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12533(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_ZGREYSCALE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z (\u0391\u03c0\u03bf\u03c7\u03c1.\u0393\u03ba\u03c1\u03b9)");

            if (item != null) {
                item.addActionListener(cmd);

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12534(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_DEFAULT, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03ad\u03bd \u03a7\u03c1\u03ce\u03bc\u03b1 (D)");

            if (item != null) {
                item.addActionListener(cmd);
                // 'D' here and 'd' on the gold item both become the D key, so within this menu the
                // two items share one mnemonic. Check the whole menu before reassigning either
                // letter.
                item.setMnemonic('D');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12535(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_NONE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0386\u03bd\u03b5\u03c5 \u03a7\u03c1\u03ce\u03bc\u03b1\u03c4\u03bf\u03c2 (N)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('N');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12536(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_BLUE, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03c0\u03bb\u03b5 (B)");

            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12537(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_BLACK, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u039c\u03b1\u03cd\u03c1\u03bf (l)");

            if (item != null) {
                item.addActionListener(cmd);
                // Lower-case 'l' becomes the L key. No other item in this menu uses it.
                item.setMnemonic('l');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12538(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_CYAN, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0398\u03b1\u03bb\u03b1\u03c3\u03c3\u03af (C)");

            if (item != null) {
                item.addActionListener(cmd);
                // 'C' is also the colour menu's own mnemonic, but they work at different levels:
                // the menu's from the parent, this item's only inside the open menu.
                item.setMnemonic('C');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12539(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_GOLD, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a7\u03c1\u03c5\u03c3\u03b1\u03c6\u03af (d)");

            if (item != null) {
                item.addActionListener(cmd);
                // Becomes the D key, the same key as the default-colour item in this menu.
                item.setMnemonic('d');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12540(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_GRAY, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0393\u03ba\u03c1\u03b9 (a)");

            if (item != null) {
                item.addActionListener(cmd);
                // Becomes the A key. The dash item uses the same letter, but it belongs to the
                // line-style menu.
                item.setMnemonic('a');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12541(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(COLOR_GREEN, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u03a0\u03c1\u03ac\u03c3\u03b9\u03bd\u03bf (G)");

            if (item != null) {
                item.addActionListener(cmd);
                // 'G' is also the grid-style menu's mnemonic, but that menu is built separately,
                // so the two do not collide.
                item.setMnemonic('G');

                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
