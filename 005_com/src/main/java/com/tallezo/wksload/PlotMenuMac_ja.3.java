package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot submenus from command proxies looked up by key. Each entry is optional: when its
 * proxy or menu item cannot be made, the entry is left out and the rest of the menu is still
 * built.
 */
public class PlotMenuMac_ja implements WmiMenuBuilder {

    /**
     * Returns null when no proxy exists for the key or the proxy yields no item. Callers treat
     * null as "omit this entry", so no listener is attached to a half-built item. All item
     * builders in this class share this contract.
     */
    private JMenuItem buildItem15867(JMenu parent) {
        JMenuItem item = null;
        // Passing true here is the same in every lookup in this class. A null result is handled
        // below rather than thrown.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u758e\u7834\u7dda");
            if (item != null) {
                // The proxy is its own action listener, so choosing the item runs the command
                // found under this key.
                item.addActionListener(proxy);
                // The parent menu is passed along with the item, so the proxy's menu listeners are
                // tied to this particular menu.
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Same null-returning contract as the other item builders. Only the command key and label
     * change from one builder to the next.
     */
    private JMenuItem buildItem15868(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u758e\u70b9\u7dda");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15869(JMenu parent) {
        JMenuItem item = null;
        // This key is DEFAULT under Plot.Linestyle. The colour menu has its own DEFAULT key, and
        // the two must not be mixed up.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15870(JMenu parent) {
        JMenuItem item = null;
        // The label ends in an ellipsis, unlike the other line style entries, which name a style
        // directly.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u7dda\u306e\u592a\u3055...");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Sets the title before adding entries, so the menu keeps its title even when neither grid
     * style item is built. Entries appear in the order they are added here.
     */
    private void buildMenu2146(JMenu menu) {
        menu.setText("\u30b0\u30ea\u30c3\u30c9\u306e\u30b9\u30bf\u30a4\u30eb");
        Object unused = null;
        Object unused1 = null;
        // Each item builder is given this menu as its parent, because the proxy registers its menu
        // listeners against it.
        JMenuItem item = this.buildItem15871(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15872(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Same contract as the other item builders: the grid style item exists only when its proxy and
     * menu item can be created.
     */
    private JMenuItem buildItem15871(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u9577\u65b9\u5f62");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15872(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u4e09\u89d2\u5f62");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Lays out seven shading, default and no-colour entries, then a separator, then fifteen named
     * colours. The menu shows entries in call order, so reordering these calls reorders the menu.
     */
    private void buildMenu2147(JMenu menu) {
        menu.setText("\u8272");
        Object unused = null;
        Object unused1 = null;
        // One variable is reused for every entry. Each result is checked for null before it is
        // added, so a missing command skips only its own row.
        JMenuItem item = this.buildItem15873(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15874(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15875(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15876(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15877(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15878(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15879(menu);
        if (item != null) {
            menu.add(item);
        }

        // This separator is added whether or not any item above or below it was built, so a menu
        // with missing entries can start or end with a separator.
        menu.addSeparator();
        // The named colours start here: fifteen entries, from blue through the last of the NIAGARA
        // keys.
        item = this.buildItem15880(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15881(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15882(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15883(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15884(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15885(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15886(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15887(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15888(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15889(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15890(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15891(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15892(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15893(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15894(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildItem15873(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (proxy != null) {
            // The label mixes Latin axis letters with escaped Japanese text. Other labels in this
            // group use axis letters alone or add a parenthesised qualifier.
            item = proxy.createMenuItem("XY \u30b7\u30a7\u30fc\u30c7\u30a3\u30f3\u30b0");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15874(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (proxy != null) {
            item = proxy.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15875(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15876(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (proxy != null) {
            // The qualifier in parentheses separates this entry from the plain Z shading entry
            // above, which uses a different key.
            item = proxy.createMenuItem("Z (Hue)");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15877(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("Z (\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb)");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15878(JMenu parent) {
        JMenuItem item = null;
        // This key is DEFAULT under Plot.Color, which is separate from DEFAULT under
        // Plot.Linestyle.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u8272");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15879(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u8272\u306a\u3057");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15880(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u9752");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15881(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u9ed2");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15882(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30b7\u30a2\u30f3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15883(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30b4\u30fc\u30eb\u30c9");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15884(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30b0\u30ec\u30fc");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15885(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u7dd1");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15886(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30aa\u30ec\u30f3\u30b8");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15887(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u8d64");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15888(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u9ec4");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15889(JMenu parent) {
        JMenuItem item = null;
        // The NIAGARA keys form a run of named colours that is added after the basic colours.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30a2\u30ba\u30fc\u30eb");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15890(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d6\u30eb\u30fc\u30b0\u30ea\u30fc\u30f3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15891(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d0\u30fc\u30ac\u30f3\u30c7\u30a3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15892(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30ea\u30fc\u30d5\u30b0\u30ea\u30fc\u30f3");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15893(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30cd\u30a4\u30d3\u30fc");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15894(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u30ca\u30a4\u30a2\u30ac\u30e9\u30d1\u30fc\u30d7\u30eb");
            if (item != null) {
                item.addActionListener(proxy);
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Five fixed transparency levels go first, in ascending order from 0.0 to 1.0. A separator
     * follows, then one entry with no fixed value.
     */
    private void buildMenu2148(JMenu menu) {
        menu.setText("\u900f\u660e\u5ea6");
        Object unused = null;
        Object unused1 = null;
        JMenuItem item = this.buildItem15895(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15896(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15897(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15898(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15899(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added whatever the five fixed values returned, so it can sit at an edge
        // of the menu when items are missing.
        menu.addSeparator();
        item = this.buildItem15900(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildItem15895(JMenu parent) {
        JMenuItem item = null;
        // The key suffix is the value in hundredths and the label is the same value as a fraction.
        // For example, TRANSPARENCY00 is labelled 0.0 and TRANSPARENCY75 is labelled 0.75. Keep
        // the two in step when adding a level.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(proxy);
                // Only the transparency items set a tooltip. The tooltip repeats the numeric value
                // shown in the label, so any change to the value must be made in the label, the
                // tooltip and the key suffix.
                item.setToolTipText("\u900f\u660e\u5ea6=0.0 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15896(JMenu parent) {
        JMenuItem item = null;
        // Here 25 hundredths gives the label 0.25.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6=0.25 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15897(JMenu parent) {
        JMenuItem item = null;
        // Here 50 hundredths is labelled 0.5, with the trailing zero dropped, while the tooltip
        // uses the same 0.5.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6=0.5 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15898(JMenu parent) {
        JMenuItem item = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (proxy != null) {
            item = proxy.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6=0.75 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15899(JMenu parent) {
        JMenuItem item = null;
        // The suffix has three digits here: 100 hundredths is labelled 1.0.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (proxy != null) {
            item = proxy.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6=1.0 \u306b\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem15900(JMenu parent) {
        JMenuItem item = null;
        // Unlike the fixed values, this key has no numeric suffix, and its label ends in an
        // ellipsis rather than giving a value.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (proxy != null) {
            item = proxy.createMenuItem("\u8a2d\u5b9a...");
            if (item != null) {
                item.addActionListener(proxy);
                item.setToolTipText("\u900f\u660e\u5ea6\u306e\u8a2d\u5b9a");
                proxy.addMenuListeners(parent, item);
            }
        }

        return item;
    }

    /**
     * Sets the menu title first, then adds five entries, a separator and one final entry, each
     * added only when it is not null.
     */
    private void buildMenu2149(JMenu menu) {
        menu.setText("\u5149\u6ca2\u5ea6");
        Object unused = null;
        Object unused1 = null;
        JMenuItem item = this.buildItem15901(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15902(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15903(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15904(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem15905(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added even when none of the items before it were built.
        menu.addSeparator();
        item = this.buildItem15906(menu);
        if (item != null) {
            menu.add(item);
        }

    }

}
