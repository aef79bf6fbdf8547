package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot submenus in which each entry forwards to a named command proxy. Every item builder
 * returns null when it cannot produce an entry, and every menu builder skips nulls. A command that
 * is not available therefore shrinks the menu rather than causing a failure.
 */
public class JackalopePlotMenuMac_el implements WmiMenuBuilder {

    /**
     * Returns the entry for "Plot.Linestyle.DOT", or null when no proxy comes back for that name
     * or the proxy yields no item. Every buildItem method below follows this same contract; they
     * differ only in command name, label and, in one case, tooltip.
     */
    private JMenuItem buildItem14343(JMenu menu) {
        JMenuItem item = null;
        // The command name must match the registered name character for character. A mismatch
        // yields no proxy, and the entry silently drops out of the menu rather than raising an
        // error.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (commandProxy != null) {
            // The label is display text only. The proxy, not this text, receives the click, so
            // editing a label does not change which command runs.
            item = commandProxy.createMenuItem("Στιγμή ");
            if (item != null) {
                // The proxy itself is the action listener, so choosing the item invokes that
                // command directly with no intermediate handler.
                item.addActionListener(commandProxy);
                // This is reached only for a non-null item, so the proxy is never handed a null
                // item together with its menu.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14344(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14345(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Διακεκομμένη με Στιγμή ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14346(JMenu menu) {
        JMenuItem item = null;
        // The leading underscore is part of the command name and has to be kept exactly, as with
        // the two spaced styles that follow.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Μακρά Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14347(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Κενό Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14348(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("K\u03b5\u03bd\u03cc - Στιγμή ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14349(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προεπιλογή ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14350(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Πλάτος Γραμμής... ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the grid-style submenu with its two entries in call order. If neither command is
     * available, the menu holds only its title.
     */
    private void buildMenu1956(JMenu menu) {
        // Entries are appended to whatever the menu already contains. Calling this twice on the
        // same menu builds fresh items and adds them again, giving duplicate entries.
        menu.setText("Στυλ Πλέγματος ");
        Object o = null;
        Object o1 = null;
        // Each item builder receives the same menu the item is then added to. This keeps the
        // proxy's menu listeners tied to the menu that actually holds the item.
        JMenuItem item = buildItem14351(menu);
        if (item != null) {
            menu.add(item);
        }
        JMenuItem item1 = buildItem14352(menu);
        if (item1 != null) {
            menu.add(item1);
        }
    }

    private JMenuItem buildItem14351(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Ορθογωνικό ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14352(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Τριγωνικό ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the color submenu: shading, default and no-color choices first, then a separator, then
     * fixed named colors. The position of each entry follows the order of these calls, so
     * reordering the calls reorders the menu.
     */
    private void buildMenu1957(JMenu menu) {
        menu.setText("Χρώμα ");
        Object o = null;
        Object o1 = null;
        JMenuItem item = buildItem14353(menu);
        if (item != null) {
            menu.add(item);
        }
        JMenuItem item1 = buildItem14354(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem14355(menu);
        if (item2 != null) {
            menu.add(item2);
        }
        JMenuItem item3 = buildItem14356(menu);
        if (item3 != null) {
            menu.add(item3);
        }
        JMenuItem item4 = buildItem14357(menu);
        if (item4 != null) {
            menu.add(item4);
        }
        JMenuItem item5 = buildItem14358(menu);
        if (item5 != null) {
            menu.add(item5);
        }
        JMenuItem item6 = buildItem14359(menu);
        if (item6 != null) {
            menu.add(item6);
        }
        // The separator is added whether or not any entry around it was built. If every entry on
        // one side is missing, the menu starts or ends with a bare separator.
        menu.addSeparator();
        // The fixed colors from here on are independent of one another. Removing or reordering one
        // affects only its own position in the menu.
        JMenuItem item7 = buildItem14360(menu);
        if (item7 != null) {
            menu.add(item7);
        }
        JMenuItem item8 = buildItem14361(menu);
        if (item8 != null) {
            menu.add(item8);
        }
        JMenuItem item9 = buildItem14362(menu);
        if (item9 != null) {
            menu.add(item9);
        }
        JMenuItem item10 = buildItem14363(menu);
        if (item10 != null) {
            menu.add(item10);
        }
        JMenuItem item11 = buildItem14364(menu);
        if (item11 != null) {
            menu.add(item11);
        }
        JMenuItem item12 = buildItem14365(menu);
        if (item12 != null) {
            menu.add(item12);
        }
        JMenuItem item13 = buildItem14366(menu);
        if (item13 != null) {
            menu.add(item13);
        }
        JMenuItem item14 = buildItem14367(menu);
        if (item14 != null) {
            menu.add(item14);
        }
        JMenuItem item15 = buildItem14368(menu);
        if (item15 != null) {
            menu.add(item15);
        }
        JMenuItem item16 = buildItem14369(menu);
        if (item16 != null) {
            menu.add(item16);
        }
        JMenuItem item17 = buildItem14370(menu);
        if (item17 != null) {
            menu.add(item17);
        }
        JMenuItem item18 = buildItem14371(menu);
        if (item18 != null) {
            menu.add(item18);
        }
        JMenuItem item19 = buildItem14372(menu);
        if (item19 != null) {
            menu.add(item19);
        }
        JMenuItem item20 = buildItem14373(menu);
        if (item20 != null) {
            menu.add(item20);
        }
        JMenuItem item21 = buildItem14374(menu);
        if (item21 != null) {
            menu.add(item21);
        }
    }

    /**
     * Shading entries are wired exactly like plain colors. Only the command name tells them apart;
     * how a command applies the shading is left to the proxy.
     */
    private JMenuItem buildItem14353(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("XY Σκίαση");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14354(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14355(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\u0396");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14356(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Z (Χροιά)");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14357(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Z (Αποχρ.Γκρι)");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14358(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προεπιλεγέν Χρώμα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14359(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Άνευ Χρώματος ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14360(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Μπλε ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14361(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Μαύρο ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14362(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Θαλασσί ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14363(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Χρυσαφί ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14364(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Γκρι ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14365(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Πράσινο ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14366(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Πορτοκαλί ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14367(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Κόκκινο ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14368(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Κίτρινο ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14369(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Γαλάζιο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14370(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("ΜπλεΠράσινο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14371(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Βουργουνδί Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14372(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("ΠράσινοΦύλλο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14373(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Σκούρο Μπλε Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14374(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Μωβ Νιαγάρα ");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the transparency submenu: five entries, a separator, then one final entry. It uses the
     * same null skipping and the same unconditional separator as the color menu.
     */
    private void buildMenu1958(JMenu menu) {
        menu.setText("Διαφάνεια ");
        Object o = null;
        Object o1 = null;
        JMenuItem item = buildItem14375(menu);
        if (item != null) {
            menu.add(item);
        }
        JMenuItem item1 = buildItem14376(menu);
        if (item1 != null) {
            menu.add(item1);
        }
        JMenuItem item2 = buildItem14377(menu);
        if (item2 != null) {
            menu.add(item2);
        }
        JMenuItem item3 = buildItem14378(menu);
        if (item3 != null) {
            menu.add(item3);
        }
        JMenuItem item4 = buildItem14379(menu);
        if (item4 != null) {
            menu.add(item4);
        }
        // As in the color menu, this separator stays even when the entries above it or the entry
        // below it are missing.
        menu.addSeparator();
        JMenuItem item5 = buildItem14380(menu);
        if (item5 != null) {
            menu.add(item5);
        }
    }

    /**
     * This is the only entry here that also sets a tooltip. The tooltip is applied to the item
     * before the proxy's menu listeners are attached, so it is already present when they are
     * added.
     */
    private JMenuItem buildItem14375(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (commandProxy != null) {
            // The visible label is just the value "0.0". The longer description is carried by the
            // tooltip set below.
            item = commandProxy.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\u038cρισε διαφάνεια=0.0");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
