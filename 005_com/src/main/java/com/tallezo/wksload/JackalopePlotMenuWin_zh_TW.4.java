package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus for this locale. Each entry is backed by a command looked up by its string
 * id. An entry whose command cannot be resolved, or whose menu item cannot be created, is skipped
 * rather than left as a placeholder. The menus' order and separators are fixed here.
 */
public class JackalopePlotMenuWin_zh_TW implements WmiMenuBuilder {

    /**
     * Returns null when the command lookup fails or the command yields no item. Callers must check
     * for null before adding the result to a menu.
     */
    private JMenuItem buildItem12405(JMenu menu) {
        JMenuItem menuItem = null;
        // The id suffix is the label value times 100. For example, label "0.0" maps to
        // GLOSSINESS00, "0.25" to GLOSSINESS25 and "1.0" to GLOSSINESS100. Keep the id, label and
        // tooltip value in step when changing a level.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (proxy != null) {
            // A null result here leaves menuItem null, so no listener or tooltip is attached and
            // null is returned.
            menuItem = proxy.createMenuItem("0.0");
            if (menuItem != null) {
                // The proxy is both the item's action listener and the source of its menu
                // listeners. One object therefore handles activation and menu state for this
                // entry.
                menuItem.addActionListener(proxy);
                // The tooltip ends in "=" plus the same value shown in the label. If the label
                // changes, this must change with it.
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.0");
                // This receives the menu the caller will add the item to. The item is not yet a
                // child of that menu at this point, so listener setup must not rely on the item's
                // parent.
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12406(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (proxy != null) {
            // Label "0.25" pairs with id GLOSSINESS25 and tooltip value 0.25.
            menuItem = proxy.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.25");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12407(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.5");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12408(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=0.75");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12409(JMenu menu) {
        JMenuItem menuItem = null;
        // This is the only glossiness id with a three-digit suffix: 1.0 × 100 = 100.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6=1.0");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This builds the general glossiness entry. Its id has no numeric suffix, and its tooltip has
     * no "=value" part, unlike the fixed levels above.
     */
    private JMenuItem buildItem12410(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u8A2D\u5B9A...");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8A2D\u5B9A\u5149\u6FA4\u5EA6");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the orientation menu in a fixed order: seven items, a separator, then the projection
     * item. Items that come back null are skipped, so later items move up with no gap.
     */
    private void buildMenu1713(JMenu menu) {
        menu.setText("\u65B9\u5411\u5B9A\u4F4D (O)");
        // The mnemonic letter matches the "(O)" suffix in the menu text. Change both together.
        menu.setMnemonic('O');
        WmiCommand proxy = null;
        JMenuItem menuItem = null;
        menuItem = this.buildItem12411(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12412(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12413(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12414(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12415(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12416(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12417(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // This separator is added even when items are missing. If the projection item is null, the
        // menu ends with a trailing separator. If all seven items above are null, the menu starts
        // with one.
        menu.addSeparator();
        menuItem = this.buildItem12418(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * None of the orientation items set a tooltip or a mnemonic, unlike the axes items.
     */
    private JMenuItem buildItem12411(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u9810\u8A2D\u503C");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12412(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u9810\u8A2D\u65CB\u8F49\u91CF");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12413(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u9810\u8A2D\u5E73\u79FB\u91CF");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12414(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u9810\u8A2D\u5C3A\u5BF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12415(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("X \u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12416(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Y \u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12417(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("Z \u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12418(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u6295\u5F71");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the lighting menu with six items and no separators. A missing command drops only its
     * own entry.
     */
    private void buildMenu1714(JMenu menu) {
        menu.setText("\u4EAE\u5EA6 (H)");
        // The mnemonic 'H' matches the "(H)" suffix in the text set just above.
        menu.setMnemonic('H');
        WmiCommand proxy = null;
        JMenuItem menuItem = null;
        menuItem = this.buildItem12419(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12420(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12421(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12422(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12423(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12424(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem12419(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u7121");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12420(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4EAE\u5EA6 1");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12421(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4EAE\u5EA6 2");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12422(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4EAE\u5EA6 3");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12423(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4EAE\u5EA6 4");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the last lighting entry, appended after the four numbered ones.
     */
    private JMenuItem buildItem12424(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4F7F\u7528\u8005\u81EA\u8A02");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the axes menu: four axis styles, then single items and a group of four, each set off
     * by separators, then a submenu, then two trailing items. Separators are added even when the
     * items between them are missing.
     */
    private void buildMenu1715(JMenu menu) {
        menu.setText("\u5EA7\u6A19\u8EF8 (A)");
        menu.setMnemonic('A');
        WmiCommand proxy = null;
        JMenuItem menuItem = null;
        menuItem = this.buildItem12425(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12426(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12427(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12428(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // If the item after this one is null, this separator and the next one end up adjacent.
        menu.addSeparator();
        menuItem = this.buildItem12429(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12430(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12431(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12432(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12433(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12434(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        // The submenu is filled before it is added here. Its item builders therefore receive the
        // submenu, not this menu, as the menu they belong to.
        JMenu subMenu = new JMenu();
        this.buildMenu1716(subMenu);
        // The submenu is added even if every one of its items came back null. In that case it
        // appears with its text and no entries.
        menu.add(subMenu);
        menu.addSeparator();
        menuItem = this.buildItem12447(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12448(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * The mnemonic set below must match the letter in parentheses in the label: 'N' for "(N)". The
     * same pairing holds for 'B', 'F', 'O' and 'P' in the builders that follow.
     */
    private JMenuItem buildItem12425(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u4E00\u822C\u5EA7\u6A19\u8EF8 (N)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u4E00\u822C\u5EA7\u6A19\u8EF8");
                menuItem.setMnemonic('N');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12426(JMenu menu) {
        JMenuItem menuItem = null;
        // Unlike the menu text, these items set the mnemonic on the item itself after creation.
        // They do not depend on the label to supply it.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u7BB1\u578B\u5EA7\u6A19\u8EF8 (B)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u7BB1\u578B\u5EA7\u6A19\u8EF8");
                menuItem.setMnemonic('B');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12427(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u6846\u578B\u5EA7\u6A19\u8EF8 (F)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u6846\u578B\u5EA7\u6A19\u8EF8");
                menuItem.setMnemonic('F');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12428(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u7121\u5EA7\u6A19\u8EF8 (O)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u7121\u5EA7\u6A19\u8EF8");
                menuItem.setMnemonic('O');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This item sets a tooltip but no mnemonic. Its label has no "(X)" suffix.
     */
    private JMenuItem buildItem12429(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u91CD\u65B0\u8A2D\u5B9A\u6AA2\u8996\u7BC4\u570D");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label ends in "... (P)" and the mnemonic is 'P'. Keep the letter in the label and the
     * call in step.
     */
    private JMenuItem buildItem12430(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u6027\u8CEA... (P)");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u8B8A\u66F4\u5EA7\u6A19\u8EF8\u6027\u8CEA");
                menuItem.setMnemonic('P');
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This begins the group of four second-axis items: create, remove, then VIEW0 and VIEW1. They
     * are added in that order with no separators between them.
     */
    private JMenuItem buildItem12431(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u5EFA\u7ACB\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u5EFA\u7ACB\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12432(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u79FB\u9664\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12433(JMenu menu) {
        JMenuItem menuItem = null;
        // VIEW0 and VIEW1 are separate commands with separate labels. Their order here fixes their
        // order in the menu.
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u79FB\u81F3\u7B2C\u4E00\u5EA7\u6A19\u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u79FB\u81F3\u7B2C\u4E00\u5EA7\u6A19\u8EF8");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12434(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (proxy != null) {
            menuItem = proxy.createMenuItem("\u79FB\u81F3\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
            if (menuItem != null) {
                menuItem.addActionListener(proxy);
                menuItem.setToolTipText("\u79FB\u81F3\u7B2C\u4E8C\u5EA7\u6A19\u8EF8");
                proxy.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the submenu built by the axes menu. It sets text but no mnemonic. It holds four groups
     * of three items, with a separator before each group after the first.
     */
    private void buildMenu1716(JMenu menu) {
        menu.setText("\u6A19\u7C64");
        WmiCommand proxy = null;
        JMenuItem menuItem = null;
        menuItem = this.buildItem12435(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12436(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12437(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The separators in this submenu are unconditional. If a whole group of three is null, two
        // separators end up adjacent.
        menu.addSeparator();
        menuItem = this.buildItem12438(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12439(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12440(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12441(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12442(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12443(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem12444(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12445(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem12446(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

}
