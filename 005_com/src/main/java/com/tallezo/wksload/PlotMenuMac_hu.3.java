package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menus by filling caller-supplied JMenu instances. Each entry is tied to a WmiCommand
 * looked up by a fixed id, and all display text is fixed in this class.
 */
public class PlotMenuMac_hu implements WmiMenuBuilder {

    /**
     * All buildItem helpers share this pattern. They look up the command proxy by id, let the
     * command build the item with the given label, attach the command as the item's action
     * listener, and register it against the parent menu. They return null when either the lookup
     * or the creation yields null, and nothing is registered in that case.
     */
    private JMenuItem buildItem16629(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        // Without a proxy there is no command to dispatch to, so no item is made. Every caller
        // treats null as "leave this entry out".
        if (command != null) {
            mntb_ren_item = command.createMenuItem("Alapbeállítás");
            // Listeners are attached only to an item that was actually created. Each caller passes
            // in the same menu it then adds the returned item to; keep those the same when moving
            // an item to another menu.
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16630(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Vonal Szélesség...");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * The grid-style submenu sets its own title, then adds the rectangular and triangular entries
     * in that order. If either command is unavailable, the menu holds only the other one, or
     * nothing at all.
     */
    private void buildMenu2241(JMenu menuObj) {
        String ren_label = "Rács Stílus";
        JMenuItem item = null;

        // The title is set on the menu the caller supplies, replacing any text it already had. The
        // caller creates and owns the JMenu; this class only fills it.
        menuObj.setText(ren_label);

        // Populate the menu by calling automatically generated helper methods.
        item = buildItem16631(menuObj);
        // A null item means either the command proxy or its menu item could not be obtained. That
        // entry is left out, so the menu shrinks and the later items move up. Menu order is
        // exactly the order of these calls, so moving a block moves the entry.
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16632(menuObj);
        if (item != null) {
            menuObj.add(item);
        }

    }

    private JMenuItem buildItem16631(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("Derékszögű");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16632(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Háromszögű");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    /**
     * The colour submenu has two groups split by a separator. The first group holds seven scheme
     * entries: XY, XYZ and Z shading, Z hue, Z greyscale, default and none. The second holds
     * fifteen named colours: nine basic ones followed by six Niagara ones.
     */
    private void buildMenu2242(JMenu menuObj) {
        String ren_label = "Szín";
        JMenuItem item = null;

        menuObj.setText(ren_label);

        // Populate the menu by calling automatically generated helper methods.
        item = buildItem16633(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16634(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16635(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16636(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16637(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16638(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16639(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        // This separator is added whether or not any item around it was built. If every item above
        // it, or every item below it, comes back null, the separator ends up at the top or bottom
        // edge of the menu. The groups stay visibly split only while each side keeps at least one
        // entry.
        menuObj.addSeparator();
        item = buildItem16640(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16641(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16642(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16643(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16644(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16645(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16646(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16647(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16648(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16649(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16650(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16651(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16652(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16653(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16654(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
    }

    /**
     * In the colour helpers the proxy id alone selects the command; the string only sets the
     * visible label. Editing a label therefore leaves the command that runs unchanged.
     */
    private JMenuItem buildItem16633(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("XY Árnyékolási séma");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16634(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("XYZ");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16635(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Z");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16636(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Z (Színárnyalat)");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16637(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Z (Szürkekeret)");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16638(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Alap Szín");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16639(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Nincs Szín");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16640(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Kék");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16641(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Fekete");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16642(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Cián");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16643(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Arany");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16644(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Szürke");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16645(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Zöld");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16646(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Narancssárga");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16647(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Piros");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16648(JMenu menuObj) {
        JMenuItem ren_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (renCommand != null) {
            ren_item = renCommand.createMenuItem("Sárga");
            if (ren_item != null) {
                ren_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ren_item);
            }
        }
        return ren_item;
    }

    private JMenuItem buildItem16649(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara Azure");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    private JMenuItem buildItem16650(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara BlueGreen");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    private JMenuItem buildItem16651(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara Burgundy");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    private JMenuItem buildItem16652(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara LeafGreen");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    private JMenuItem buildItem16653(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara Navy");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    private JMenuItem buildItem16654(JMenu menuObj) {
        JMenuItem ret_item = null;
        WmiCommand renCommand = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (renCommand != null) {
            ret_item = renCommand.createMenuItem("Niagara Purple");
            if (ret_item != null) {
                ret_item.addActionListener(renCommand);
                renCommand.addMenuListeners(menuObj, ret_item);
            }
        }
        return ret_item;
    }

    /**
     * The transparency submenu has five fixed presets from 0.0 to 1.0 in steps of 0.25, then a
     * separator, then the single entry without a preset value. As elsewhere, a missing entry is
     * skipped but the separator is always added.
     */
    private void buildMenu2243(JMenu menuObj) {
        String ren_label = "Áttetszőség";
        JMenuItem item = null;

        menuObj.setText(ren_label);

        // Populate the menu by calling automatically generated helper methods.
        item = buildItem16655(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16656(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16657(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16658(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16659(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        menuObj.addSeparator();
        item = buildItem16660(menuObj);
        if (item != null) {
            menuObj.add(item);
        }

    }

    /**
     * For the transparency presets, the proxy id suffix is the label value times 100. For example,
     * label 0.25 uses TRANSPARENCY25, 1.0 uses TRANSPARENCY100, and 0.0 is written as the
     * two-digit suffix 00. A new preset must keep the label, the id suffix and the tooltip value
     * in step.
     */
    private JMenuItem buildItem16655(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("0.0");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                // Only the transparency items set a tooltip. Its text repeats the value shown in
                // the label.
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=0.0");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16656(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("0.25");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=0.25");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16657(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("0.5");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=0.5");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16658(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("0.75");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=0.75");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16659(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("1.0");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása=1.0");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    private JMenuItem buildItem16660(JMenu menuObj) {
        JMenuItem mntb_ren_item = null;
        // Unlike the presets, this id has no numeric suffix and the tooltip names no value. The
        // label ends in an ellipsis rather than a number.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            mntb_ren_item = command.createMenuItem("Beállít...");
            if (mntb_ren_item != null) {
                mntb_ren_item.addActionListener(command);
                mntb_ren_item.setToolTipText("Áttetszőség beállítása");
                command.addMenuListeners(menuObj, mntb_ren_item);
            }
        }
        return mntb_ren_item;
    }

    /**
     * This submenu has the same layout as the transparency one: five entries, an unconditional
     * separator, then a sixth entry. The helpers it calls follow the common null-skipping pattern.
     */
    private void buildMenu2244(JMenu menuObj) {
        String ren_label = "Fényesség";
        JMenuItem item = null;

        menuObj.setText(ren_label);

        // Populate the menu by calling automatically generated helper methods.
        item = buildItem16661(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16662(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16663(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16664(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        item = buildItem16665(menuObj);
        if (item != null) {
            menuObj.add(item);
        }
        // As in the other submenus, the separator does not depend on whether the surrounding
        // entries were built.
        menuObj.addSeparator();
        item = buildItem16666(menuObj);
        if (item != null) {
            menuObj.add(item);
        }

    }
}
