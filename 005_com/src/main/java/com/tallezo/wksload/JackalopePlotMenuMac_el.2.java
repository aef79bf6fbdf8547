package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menu with Greek labels and tooltips. Every entry is backed by a WmiCommand
 * looked up by key. An entry whose command or menu item comes back null is left out entirely
 * rather than shown disabled, so the menu can hold fewer entries than the builders list.
 */
public class JackalopePlotMenuMac_el implements WmiMenuBuilder {

    /**
     * WmiMenuBuilder entry point. It fills the menu passed in, including its title, by delegating
     * to the top-level builder.
     */
    public void buildMenu(JMenu menu) {
        buildMenu1952(menu);
    }

    /**
     * Fills the top menu in display order: nine submenus, a separator, three submenus plus one
     * direct item, a separator, two submenus, a separator, and two final submenus. Moving a call
     * moves the entry; moving a separator call regroups the entries around it.
     */
    private void buildMenu1952(JMenu menu) {
        menu.setText("Διάγραμμα ");
        // Both locals start null but are always assigned before they are read. The initial null is
        // never used.
        JMenuItem item = null;
        JMenu subMenu = null;
        // The variable is reassigned for each submenu, so every add attaches a distinct JMenu.
        // Each submenu's builder fills it and sets its title before it is attached.
        subMenu = new JMenu();
        buildMenu1953(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1954(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1955(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1956(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1957(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1958(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1959(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1960(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1961(subMenu);
        menu.add(subMenu);
        // Separators are added unconditionally, whether or not the entries around them were built.
        // Skipping items never removes a separator.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1962(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1964(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1966(subMenu);
        menu.add(subMenu);
        // This entry goes straight into the top menu rather than into a submenu. It still passes
        // through the null check, so it vanishes when its command is unavailable.
        item = buildItem14439(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1967(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1968(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu1969(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu1970(subMenu);
        menu.add(subMenu);
    }

    /**
     * Style submenu with ten drawing-style entries in fixed order and no separators. Each is added
     * only when its builder returns a non-null item.
     */
    private void buildMenu1953(JMenu menu) {
        menu.setText("Στυλ ");
        JMenuItem item = null;
        item = buildItem14320(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14321(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14322(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14323(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14324(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14325(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14326(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14327(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14328(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14329(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Every item builder in this class has the same shape. It looks up the command by key, asks
     * the command for a menu item with the given label, then wires the item. It returns null when
     * either the lookup or the item creation gives null, and the caller then adds nothing for that
     * entry.
     */
    private JMenuItem buildItem14320(JMenu menu) {

        JMenuItem menuItem = null;
        // The key string is the only link between the entry and its command. A key that yields no
        // command drops the item from the menu without any error.
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.PATCH", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Πολύγωνο με Περίγραμμα");

            if (menuItem != null) {
                // The command is its own action listener, so choosing the item runs that command
                // directly.
                menuItem.addActionListener(cmd);
                // Style items carry a tooltip. The symbol and line-style items built below set
                // none.
                menuItem.setToolTipText(
                    "Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα");
                // The menu argument is used only for this call. The builder never adds the item
                // itself; the caller does that after a non-null return.
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14321(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.PATCHNOGRID", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Πολύγωνο");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ σχεδίασης πολυγώνου");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14322(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.LINE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Γραμμή ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ σχεδίασης γραμμής");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14323(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.POINT", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Σημεία ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ Σχεδίασης Σημείου");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14324(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style._POINTLINE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Point and Line");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Plot style pointline");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14325(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επιφάνεια με Γραμμές");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ σχεδίασης επιφανείας με γραμμές");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14326(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACENOGRID", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επιφάνεια");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14327(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.SURFACECONTOUR", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επιφάνεια με Ισότιμες γραμμές");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText(
                    "Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14328(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.CONTOUR", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ισότιμες γραμμές");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ Σχεδίασης με Ισότιμες γραμμές");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14329(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Style.HIDDEN", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Απόκρυψη");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Στυλ Σχεδίασης με Απόκρυψη");
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Symbol submenu with ten marker shapes, then a separator and the default entry, then a
     * separator and the size entry, which always stays last. The separators appear even if the
     * default or size entry is skipped.
     */
    private void buildMenu1954(JMenu menu) {
        menu.setText("Σύμβολο ");
        JMenuItem item = null;
        item = buildItem14330(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14331(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14332(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14333(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14334(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14335(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14336(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14337(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14338(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14339(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14340(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14341(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Symbol builders follow the same lookup and null rules as the style builders, but they set no
     * tooltip.
     */
    private JMenuItem buildItem14330(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._ASTERISK", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αστερίσκος ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14331(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._DIAGONALCROSS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Διαγώνιος Σταυρός ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14332(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.BOX", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Τετράγωνο ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14333(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDBOX", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Τετράγωνο (Συμπαγές) ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14334(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.CIRCLE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Κύκλος ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14335(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDCIRCLE", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Κύκλος (Συμπαγής) ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14336(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.CROSS", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Σταυρός ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14337(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.DIAMOND", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ρόμβος ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14338(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol._SOLIDDIAMOND", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Ρόμβος (Συμπαγής) ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14339(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.POINT", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Σημείο ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14340(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.DEFAULT", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προεπιλογή ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    private JMenuItem buildItem14341(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Symbol.SYMBOLSIZE", true);

        if (cmd != null) {
            // The label ends in an ellipsis, the common menu convention for an entry that asks for
            // more input before acting.
            menuItem = cmd.createMenuItem("Μέγεθος Συμβόλου... ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

    /**
     * Line submenu with seven line-style entries, a separator, one entry, a separator and one
     * final entry. Each entry is added only when its builder returns non-null, while the
     * separators are always added.
     */
    private void buildMenu1955(JMenu menu) {
        menu.setText("Γραμμή ");
        JMenuItem item = null;
        item = buildItem14342(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14343(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14344(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14345(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14346(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14347(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14348(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14349(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14350(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Line-style builder with the same rules as the others: no command or no item means nothing is
     * added. No tooltip is set.
     */
    private JMenuItem buildItem14342(JMenu menu) {

        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy(
            "Plot.Linestyle.SOLID", true);

        if (cmd != null) {
            menuItem = cmd.createMenuItem("Συμπαγές ");

            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
            // end of menuItem creation if
        }
        // end of cmd creation if

        return menuItem;
    }

}
