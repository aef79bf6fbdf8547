package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Hungarian-language plot menu entries, such as line style, grid
 * style, color, transparency and brightness.
 */
public class JackalopePlotMenuMac_hu implements WmiMenuBuilder
{
    /**
     * Returns the default line-style item, or null when no command is registered under its name or
     * the command yields no item. Callers must skip a null rather than add it to a menu.
     */
    private JMenuItem buildItem14805(JMenu menu)
    {
        JMenuItem item = null;
        // Every item builder here has the same shape. It looks up the command by its dotted name,
        // uses the label passed to createMenuItem as the only localized text, and lets the command
        // act as the item's listener.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Alapbeállítás");
            if(item != null) {
                // Passing cmd here compiles only because WmiCommand is an ActionListener, so
                // choosing the item runs that command directly.
                item.addActionListener(cmd);
                // Menu listeners are wired only after the item exists. A null command or null item
                // leaves nothing registered on the menu.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Returns the line thickness item, or null under the same rules as the default line-style
     * item.
     */
    private JMenuItem buildItem14806(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Vonal Szélesség...");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the grid style submenu. Display order equals call order, so rectangular precedes
     * triangular whenever both resolve.
     */
    private void buildMenu2013(JMenu menu)
    {
        JMenuItem item = null;
        Object bg = null;

        // Sets the label on the menu passed in, replacing whatever text it had.
        menu.setText("Rács Stílus");

        item = buildItem14807(menu);
        // A command that cannot be found just leaves its entry out. The menu stays empty if
        // neither grid style resolves.
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14808(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * The same menu is passed through so the item's listeners attach to the submenu that will hold
     * it.
     */
    private JMenuItem buildItem14807(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Derékszögű");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14808(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Háromszögű");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the color submenu with seven shading and scheme entries, one separator, then fifteen
     * fixed colors, in exactly the order of the calls below.
     */
    private void buildMenu2014(JMenu menu)
    {
        JMenuItem item = null;
        Object bg = null;

        // The label goes on before any item is built, so it is in place even if every lookup
        // fails.
        menu.setText("Szín");

        item = buildItem14809(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14810(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14811(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14812(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14813(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14814(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14815(menu);
        if(item != null) {
            menu.add(item);
        }

        // The separator is added unconditionally. If none of the seven entries above resolve, it
        // becomes the first child of the menu.
        menu.addSeparator();

        item = buildItem14816(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14817(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14818(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14819(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14820(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14821(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14822(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14823(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14824(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14825(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14826(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14827(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14828(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14829(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14830(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * Each color item maps one Plot.Color command name to one label. It returns null under the
     * same rules as the line-style items.
     */
    private JMenuItem buildItem14809(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if(cmd != null) {
            item = cmd.createMenuItem("XY Árnyékolási séma");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14810(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if(cmd != null) {
            item = cmd.createMenuItem("XYZ");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14811(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Z");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14812(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Z (Színárnyalat)");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14813(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Z (Szürkekeret)");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14814(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Alap Szín");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14815(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Nincs Szín");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The fixed colors start here. Their position below the separator comes only from the order of
     * calls in the color submenu builder.
     */
    private JMenuItem buildItem14816(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Kék");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14817(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Fekete");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14818(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Cián");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14819(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Arany");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14820(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Szürke");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14821(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Zöld");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14822(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Narancssárga");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14823(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Piros");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14824(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Sárga");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14825(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara Azure");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14826(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara BlueGreen");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14827(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara Burgundy");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14828(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara LeafGreen");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14829(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara Navy");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14830(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Niagara Purple");
            if(item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the transparency submenu with five preset values, a separator, then the item bound to
     * the plain TRANSPARENCY command.
     */
    private void buildMenu2015(JMenu menu)
    {
        JMenuItem item = null;
        Object bg = null;

        menu.setText("Áttetszőség");

        item = buildItem14831(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14832(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14833(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14834(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14835(menu);
        if(item != null) {
            menu.add(item);
        }

        // Added even when no preset above resolved, in which case the menu opens with a separator.
        menu.addSeparator();

        item = buildItem14836(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * The command suffix is the label times 100, so TRANSPARENCY00 shows 0.0, TRANSPARENCY25 shows
     * 0.25 and TRANSPARENCY100 shows 1.0. When adding a preset, keep the suffix, the label and the
     * tooltip value in step.
     */
    private JMenuItem buildItem14831(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if(cmd != null) {
            item = cmd.createMenuItem("0.0");
            if(item != null) {
                item.addActionListener(cmd);
                // Only the transparency items carry a tooltip, and it is set only once the item is
                // known to be non-null.
                item.setToolTipText("Áttetszőség beállítása=0.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14832(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if(cmd != null) {
            item = cmd.createMenuItem("0.25");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása=0.25");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14833(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if(cmd != null) {
            item = cmd.createMenuItem("0.5");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása=0.5");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14834(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if(cmd != null) {
            item = cmd.createMenuItem("0.75");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása=0.75");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14835(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if(cmd != null) {
            item = cmd.createMenuItem("1.0");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása=1.0");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This item has the same shape as the presets but binds to TRANSPARENCY with no numeric
     * suffix, and its tooltip carries no value.
     */
    private JMenuItem buildItem14836(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if(cmd != null) {
            item = cmd.createMenuItem("Beállít...");
            if(item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Áttetszőség beállítása");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the brightness submenu with five entries, a separator and a final entry, in the same
     * layout as the transparency submenu.
     */
    private void buildMenu2016(JMenu menu)
    {
        JMenuItem item = null;
        Object bg = null;

        menu.setText("Fényesség");

        item = buildItem14837(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14838(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14839(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14840(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem14841(menu);
        if(item != null) {
            menu.add(item);
        }

        // Unconditional like the other separators, so it can lead the menu when the five entries
        // above all come back null.
        menu.addSeparator();

        item = buildItem14842(menu);
        if(item != null) {
            menu.add(item);
        }

    }

}
