package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Each private builder fills one menu or makes one item from a named command; the menu and item
 * labels are the localized text shown to the user. A command whose proxy lookup fails is left out
 * of its menu rather than raising an error.
 */
public class JackalopePlotMenuMac_ja implements WmiMenuBuilder {

    /**
     * Returns null when no proxy is found for the command key or when the proxy makes no item, and
     * the caller must skip a null result. The parent menu passed in should be the same menu the
     * caller adds the item to, because the proxy is given that menu as well as the item.
     */
    private JMenuItem buildItem14043(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // The key must match a registered command name exactly. If it does not, the lookup yields
        // null and the item silently disappears from the menu, with no error.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u758e\u7834\u7dda");
            if (menuItem != null) {
                // The proxy itself is the action listener, so clicking the item runs that command.
                // Without this line the item would show but do nothing.
                menuItem.addActionListener(cmdProxy);
                // This runs only on a non-null item, so it is never handed a null item.
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14044(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u758e\u70b9\u7dda");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14045(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14046(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // The label for this item ends in "...", unlike the line-style presets above it.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u7dda\u306e\u592a\u3055...");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The items are added in call order, which is the order they appear on screen. Calling this
     * twice on the same menu appends a second set of items, because nothing here clears the menu
     * first.
     */
    private void buildMenu1918(JMenu menu) {
        // The title is set before any items are built. Each call replaces whatever text the menu
        // had.
        menu.setText("\u30b0\u30ea\u30c3\u30c9\u306e\u30b9\u30bf\u30a4\u30eb");
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = this.buildItem14047(menu);
        // An item is skipped only when its builder returns null. The remaining items close up, and
        // no gap is left where the missing one would have been.
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14048(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem14047(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9577\u65b9\u5f62");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14048(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u4e09\u89d2\u5f62");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * There are two groups split by one separator. The first group holds the shading, default and
     * no-colour commands. The second holds the named colours, including the NIAGARA_ ones.
     */
    private void buildMenu1919(JMenu menu) {
        menu.setText("\u8272");
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = this.buildItem14049(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14050(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14051(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14052(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14053(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14054(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14055(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The separator is added whether or not any item before or after it was built. If every
        // command on one side is missing, the menu starts or ends with a bare separator.
        menu.addSeparator();
        // From here to the end of the menu, the order of the calls is the order of the colour list
        // the user sees.
        menuItem = this.buildItem14056(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14057(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14058(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14059(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14060(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14061(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14062(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14063(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14064(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14065(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14066(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14067(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14068(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14069(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14070(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * This follows the same pattern as the other item builders: a null proxy or a null item gives
     * null, and a real item gets the proxy as its action listener.
     */
    private JMenuItem buildItem14049(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("XY \u30b7\u30a7\u30fc\u30c7\u30a3\u30f3\u30b0");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14050(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmdProxy != null) {
            // The labels for the XYZ, Z and Z (Hue) entries are given literally, not as escaped
            // text.
            menuItem = cmdProxy.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14051(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14052(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("Z (Hue)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14053(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("Z (\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb)");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14054(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u8272");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14055(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8272\u306a\u3057");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14056(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9752");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14057(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9ed2");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14058(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30b7\u30a2\u30f3");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14059(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30b4\u30fc\u30eb\u30c9");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14060(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30b0\u30ec\u30fc");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14061(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u7dd1");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14062(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30aa\u30ec\u30f3\u30b8");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14063(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8d64");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14064(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u9ec4");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14065(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30a2\u30ba\u30fc\u30eb");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14066(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d6\u30eb\u30fc\u30b0\u30ea\u30fc\u30f3");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14067(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d0\u30fc\u30ac\u30f3\u30c7\u30a3");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14068(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30ea\u30fc\u30d5\u30b0\u30ea\u30fc\u30f3");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14069(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30cd\u30a4\u30d3\u30fc");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14070(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d1\u30fc\u30d7\u30eb");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Five preset values come first, then a separator, then one entry keyed without a numeric
     * suffix.
     */
    private void buildMenu1920(JMenu menu) {
        menu.setText("\u900f\u660e\u5ea6");
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = this.buildItem14071(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14072(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14073(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14074(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14075(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // As in the colour menu, this separator is added even when some or all of the presets are
        // missing.
        menu.addSeparator();
        menuItem = this.buildItem14076(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The preset keys encode the label value times 100. For example, label 0.25 pairs with
     * TRANSPARENCY25, 0.5 with TRANSPARENCY50 and 1.0 with TRANSPARENCY100. The zero case is
     * written with two digits, as TRANSPARENCY00. If you add a preset, keep the key, the label and
     * the tooltip value in step.
     */
    private JMenuItem buildItem14071(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                // Only the transparency items get a tooltip. It repeats the same number as the
                // label, so change both together. It is set before addMenuListeners, on the same
                // non-null item.
                menuItem.setToolTipText("\u900f\u660e\u5ea6=0.0 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14072(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                // Here the tooltip value 0.25 must match the label and the TRANSPARENCY25 key.
                menuItem.setToolTipText("\u900f\u660e\u5ea6=0.25 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14073(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6=0.5 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14074(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6=0.75 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14075(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // The top preset uses a three-digit suffix, 100, while the others use two. A key built by
        // formatting the value with two digits would not match this one.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6=1.0 \u306b\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This entry has a key with no numeric suffix, and its label ends in "...". It is the only
     * entry after the separator.
     */
    private JMenuItem buildItem14076(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmdProxy = null;
        // This key is the bare prefix shared by the preset keys above. It must stay distinct from
        // them, or this entry and a preset would resolve to the same command.
        cmdProxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmdProxy != null) {
            menuItem = cmdProxy.createMenuItem("\u8a2d\u5b9a...");
            if (menuItem != null) {
                menuItem.addActionListener(cmdProxy);
                menuItem.setToolTipText("\u900f\u660e\u5ea6\u306e\u8a2d\u5b9a");
                cmdProxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Five items come before the separator and one comes after it, the same layout as the
     * transparency menu. The same rules apply: call order is display order, and null items are
     * skipped.
     */
    private void buildMenu1921(JMenu menu) {
        menu.setText("\u5149\u6ca2\u5ea6");
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        menuItem = this.buildItem14077(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14078(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14079(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14080(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem14081(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // This separator is added even if none of the items around it were built.
        menu.addSeparator();
        menuItem = this.buildItem14082(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

}
