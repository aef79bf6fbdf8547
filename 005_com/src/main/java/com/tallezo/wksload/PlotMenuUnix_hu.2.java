package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menu and its submenus (style, symbol, line style and others)
 * with their command items.
 */
public class PlotMenuUnix_hu implements WmiMenuBuilder
{
    private static final char A_CHR = (char) 193;
    private static final char O_CHR = (char) 246;



    /**
     * Fills the given menu in place. JMenu.add appends, so calling this twice on the same menu
     * would list every entry twice; pass a fresh, empty menu.
     */
    @Override
    public void buildMenu(JMenu root)
    {
        buildMenu2693(root);
    }


    /**
     * Sets the top-level title and mnemonic, then appends submenus in a fixed order with
     * separators between groups. The on-screen order is exactly the call order here. Each submenu
     * is fully populated before it is attached to root.
     */
    private void buildMenu2693(JMenu root)
    {
        root.setText("\u00C1br\u00E1zol");
        // The mnemonic is the first character of the title set just above; change both together.
        root.setMnemonic('\u00C1');

        JMenuItem item = null;
        JMenu subMenu = null;

        // subMenu is reused for each group, but each assignment creates a new JMenu, so no two
        // groups share an instance.
        subMenu = new JMenu();
        buildMenu2694(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2695(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2696(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2697(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2698(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2699(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2700(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2701(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2702(subMenu);
        root.add(subMenu);

        // Separators are added unconditionally. If the items on one side are all missing, the
        // separator still appears.
        root.addSeparator();

        subMenu = new JMenu();
        buildMenu2703(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2705(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2707(subMenu);
        root.add(subMenu);

        // This is the one plain item directly on the top level. It is only added when its command
        // resolves, and otherwise the separators around it remain.
        item = buildItem20367(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        subMenu = new JMenu();
        buildMenu2708(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2709(subMenu);
        root.add(subMenu);

        root.addSeparator();

        subMenu = new JMenu();
        buildMenu2710(subMenu);
        root.add(subMenu);

        subMenu = new JMenu();
        buildMenu2711(subMenu);
        root.add(subMenu);
    }


    /**
     * Style submenu with up to ten entries. Any item whose command cannot be resolved is left out,
     * and the submenu is still added with its title even if it ends up empty.
     */
    private void buildMenu2694(JMenu root)
    {
        root.setText("St\u00EDlus");
        // The same 'S' mnemonic is also set on the symbol submenu title.
        root.setMnemonic('S');

        JMenuItem item = null;

        // Each builder receives this submenu before the item is added to it. That way
        // addMenuListeners sees the parent menu the item ends up in.
        item = buildItem20248(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20249(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20250(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20251(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20252(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20253(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20254(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20255(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20256(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20257(root);
        if (item != null) {
            root.add(item);
        }
    }


    /**
     * Every item builder follows this pattern. It looks up the command by id, and a null command
     * or a null item makes it return null, which the caller skips. Tooltip, mnemonic and listeners
     * are set only once an item exists, so no half-configured item is ever returned.
     */
    private JMenuItem buildItem20248(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Soksz\u00F6g K\u00F6rvonallal");
            if (menuItem != null) {
                // The command itself is the ActionListener, so choosing the item dispatches
                // straight to cmd. This call compiles only because WmiCommand is usable as an
                // ActionListener.
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Sokszog \u00C1br\u00E1zol\u00E1sa K\u00F6rvonallal");
                // This call comes after text, tooltip and mnemonic are set, and it receives the
                // submenu the caller will add the item to.
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20249(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Soksz\u00F6g");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Soksz\u00F6g");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20250(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Vonal");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Vonal");
                menuItem.setMnemonic('V');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20251(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Pont");
                // setMnemonic(char) maps 'a'..'z' to the uppercase key code, so 'o' here works the
                // same as 'O' and selects the o in "Pont".
                menuItem.setMnemonic('o');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20252(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        // The id and the label/tooltip text here follow a different form from the other style
        // items. The command is still looked up and handled exactly like them.
        cmd = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Point and Line");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Plot style pointline");
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20253(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Fel\u00FClet Vonallal");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Fel\u00FClet \u00C1br\u00E1zol\u00E1si St\u00EDlus Vonallal");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20254(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Fel\u00FClet");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Fel\u00FClet");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20255(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Fel\u00FClet Kont\u00FArral");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Fe\u00FClet Kont\u00FArral");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20256(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Kont\u00FAr");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1sai St\u00EDlus Kont\u00FAr");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20257(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Rejtett");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("\u00C1br\u00E1zol\u00E1si St\u00EDlus Rejtett");
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Symbol submenu. It holds the symbol shapes, then the default entry and the size entry, each
     * set off by its own separator. Items are skipped when their command is missing, but the
     * separators are not.
     */
    private void buildMenu2695(JMenu root)
    {
        root.setText("Szimb\u00F3lum");
        root.setMnemonic('S');

        JMenuItem item = null;

        item = buildItem20258(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20259(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20260(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20261(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20262(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20263(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20264(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20265(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20266(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20267(root);
        if (item != null) {
            root.add(item);
        }

        // This separator puts the default entry in a group of its own, apart from the individual
        // shapes.
        root.addSeparator();

        item = buildItem20268(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        // The size entry goes last, after a separator, so it stays apart from the shape choices
        // above.
        item = buildItem20269(root);
        if (item != null) {
            root.add(item);
        }
    }


    private JMenuItem buildItem20258(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        // Unlike the style items, the symbol items set no tooltip, only a label and a mnemonic.
        cmd = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Asterisk");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20259(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("\u00C1tl\u00F3s Keresztez\u00E9s");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // A_CHR is used instead of a literal so the mnemonic matches the accented first
                // letter of the label.
                menuItem.setMnemonic(A_CHR);
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20260(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Doboz");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('D');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20261(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Doboz (Szol\u00EDd)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('o');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20262(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("K\u00F6r");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('K');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20263(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("K\u00F6r (Szol\u00EDd)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic(O_CHR);
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20264(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Keresztez\u00E9s");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('e');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20265(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Gy\u00E9m\u00E1nt");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('m');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20266(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Gy\u00E9m\u00E1nt (Szol\u00EDd)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('l');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20267(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('P');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20268(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Alapbe\u00E1ll\u00EDt\u00E1s");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20269(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Szimb\u00F3lum m\u00E9rete...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Line style submenu. It holds the dash patterns, then two further entries each after a
     * separator, and it uses the same skip-on-null rule as the other submenus.
     */
    private void buildMenu2696(JMenu root)
    {
        root.setText("Vonal");
        root.setMnemonic('V');

        JMenuItem item = null;

        item = buildItem20270(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20271(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20272(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20273(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20274(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20275(root);
        if (item != null) {
            root.add(item);
        }

        item = buildItem20276(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildItem20277(root);
        if (item != null) {
            root.add(item);
        }

        root.addSeparator();

        item = buildItem20278(root);
        if (item != null) {
            root.add(item);
        }
    }


    private JMenuItem buildItem20270(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        // Line style commands use ids under the "Plot.Linestyle." prefix, separate from the
        // "Plot.Style." and "Plot.Symbol." ids used above.
        cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Szol\u00EDd");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20271(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Pont");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('o');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20272(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("K\u00F6t\u0151jel");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic(O_CHR);
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20273(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("K\u00F6t\u0151jel Pont");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('e');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20274(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Hossz\u00FA K\u00F6t\u0151jel");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }


    private JMenuItem buildItem20275(JMenu root)
    {
        JMenuItem menuItem = null;

        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Sz\u00F3k\u00F6z K\u00F6t\u0151jel");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic(O_CHR);
                cmd.addMenuListeners(root, menuItem);
            }
        }

        return menuItem;
    }

}
