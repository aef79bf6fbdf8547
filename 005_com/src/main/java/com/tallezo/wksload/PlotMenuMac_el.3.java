package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot submenus from named commands. Each entry comes from a command proxy looked up by
 * its string name, and an entry whose proxy or menu item comes back null is left out. So the menus
 * can be shorter than the lists of builders here.
 */
public class PlotMenuMac_el implements WmiMenuBuilder {   

    /**
     * Returns the menu item for the solid line style, or null if either the proxy lookup or the
     * item creation yields null. Every other buildItem method follows this same pattern with a
     * different command name and label.
     */
    private JMenuItem buildItem16166(JMenu menu) {
        JMenuItem item = null;
        // The command name must match the registered command exactly, including case and dots. If
        // it does not match and the lookup returns null, the entry is simply omitted.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (cmd != null) {
            // The label is passed as written, including the trailing space that most labels here
            // carry.
            item = cmd.createMenuItem("Συμπαγές ");
            if (item != null) {
                // The command itself handles the item's action events, so no separate listener
                // object is kept.
                item.addActionListener(cmd);
                // Registers listeners that tie the item to its parent menu. It runs only after the
                // item exists, because it receives that item.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16167(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Στιγμή ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16168(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16169(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Διακεκομμένη με Στιγμή ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16170(JMenu menu) {
        JMenuItem item = null;
        // These line style names begin with an underscore, unlike SOLID, DOT and DASH. The lookup
        // string must keep that form to reach the same command.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μακρά Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16171(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κενό Διακεκομμένη ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16172(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("K\u03b5\u03bd\u03cc - Στιγμή ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16173(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλογή ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16174(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Πλάτος Γραμμής... ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Fills the grid style submenu with the rectangular and triangular entries, in that order. The
     * text is set even when neither entry is built, which leaves the submenu empty.
     */
    private void buildMenu2184(JMenu menu) {
        menu.setText("Στυλ Πλέγματος ");
        JMenuItem mi = null, menitem = null;
        // The same parent menu is passed to each builder, so the command listeners attach to the
        // menu the item is added to.
        mi = buildItem16175(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16176(menu);
        if (mi != null) {
            menu.add(mi);
        }
    };

    private JMenuItem buildItem16175(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ορθογωνικό ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16176(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Τριγωνικό ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Fills the colour submenu. Shading and special entries come first, then a separator, then the
     * named colours. The order of the calls is the order shown to the user.
     */
    private void buildMenu2185(JMenu menu) {
        menu.setText("Χρώμα ");
        JMenuItem mi = null, menitem = null;
        // A null result is skipped without a placeholder, so later entries move up.
        mi = buildItem16177(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16178(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16179(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16180(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16181(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16182(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16183(menu);
        if (mi != null) {
            menu.add(mi);
        }
        // The separator is added unconditionally, even when no item above or below it was built.
        // It can therefore end up at the top or bottom of the menu.
        menu.addSeparator();
        // Named colours follow the separator. Each one is an independent command, and a missing
        // one does not affect the others.
        mi = buildItem16184(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16185(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16186(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16187(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16188(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16189(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16190(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16191(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16192(menu);
        if (mi != null) {
            menu.add(mi);
        }
        // The NIAGARA_* entries go through the same lookup as the plain colours and are appended
        // after YELLOW.
        mi = buildItem16193(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16194(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16195(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16196(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16197(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16198(menu);
        if (mi != null) {
            menu.add(mi);
        }
    };

    private JMenuItem buildItem16177(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("XY Σκίαση");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16178(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16179(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u0396");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16180(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z (Χροιά)");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16181(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Z (Αποχρ.Γκρι)");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16182(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προεπιλεγέν Χρώμα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16183(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Άνευ Χρώματος ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16184(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μπλε ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16185(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μαύρο ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16186(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Θαλασσί ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16187(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Χρυσαφί ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16188(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Γκρι ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16189(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Πράσινο ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16190(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Πορτοκαλί ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16191(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κόκκινο ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16192(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κίτρινο ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16193(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Γαλάζιο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16194(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("ΜπλεΠράσινο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16195(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Βουργουνδί Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16196(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            item = cmd.createMenuItem("ΠράσινοΦύλλο Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16197(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Σκούρο Μπλε Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    private JMenuItem buildItem16198(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μωβ Νιαγάρα ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    };

    /**
     * Fills the transparency submenu. Five entries come first, then a separator, then one more
     * entry. As in the colour menu, the separator is added whether or not the surrounding items
     * exist.
     */
    private void buildMenu2186(JMenu menu) {
        menu.setText("Διαφάνεια ");
        JMenuItem mi = null, menitem = null;
        mi = buildItem16199(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16200(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16201(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16202(menu);
        if (mi != null) {
            menu.add(mi);
        }
        mi = buildItem16203(menu);
        if (mi != null) {
            menu.add(mi);
        }
        // The separator always precedes the last transparency entry. Moving an item across it
        // changes the visible grouping only; the commands are unaffected.
        menu.addSeparator();
        mi = buildItem16204(menu);
        if (mi != null) {
            menu.add(mi);
        }
    };

}
