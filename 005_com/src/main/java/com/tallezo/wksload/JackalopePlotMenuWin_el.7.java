package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Menu-building methods that create plot-related menu items and submenus from command proxies.
public class JackalopePlotMenuWin_el implements WmiMenuBuilder {

    /**
     * Builds the item for the left legend position. Returns null when the command or its item
     * cannot be created.
     */
    private JMenuItem buildItem12607(JMenu argMenu) {
        JMenuItem menuItem = null;
        // If no proxy exists for this name, the method returns null and the caller adds nothing. A
        // missing command drops its item instead of failing the whole menu.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac (f)");
            // createMenuItem may return null, so listeners are attached only to an item that will
            // actually be returned.
            if (menuItem != null) {
                // The command itself is the action listener, so the same object that created the
                // item also handles its selection.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac");
                // setMnemonic(char) maps a lowercase letter to its uppercase key code, so 'f' here
                // acts the same as 'F'. The "(f)" in the label is only text, so keep it matching
                // this call by hand.
                menuItem.setMnemonic('f');
                // This call runs last and only for a non-null item. It receives the enclosing menu
                // together with the item.
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same steps as the left-position item, for the right position with mnemonic 'R'. 'R' is also
     * used by the rotate item, but that item sits in a different menu.
     */
    private JMenuItem buildItem12608(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0394\u03b5\u03be\u03b9\u03ac (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03b5\u03be\u03b9\u03ac");
                menuItem.setMnemonic('R');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the given menu in place. It sets the menu's text and mnemonic, then appends three
     * title items, a separator and three caption items.
     */
    private void buildMenu1738(JMenu argMenu) {
        argMenu.setText("\u03a4\u03af\u03c4\u03bb\u03bf\u03c2 (T)");
        // The mnemonic is set apart from the "(T)" in the menu text, so change both together.
        argMenu.setMnemonic('T');
        JMenuItem menuItem = null;
        // Both variables only hold the item just built. Each item is added before the next call
        // replaces it, so using one variable or two makes no difference.
        JMenuItem menuItem2 = null;
        // Items are added in call order, and that order is the order shown in the menu. A null
        // result leaves no gap.
        menuItem2 = this.buildItem12609(argMenu);
        if (menuItem2 != null) {
            argMenu.add(menuItem2);
        }

        menuItem = this.buildItem12610(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12611(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        // The separator is added even when none of the three items above was built. If all the
        // title commands are missing, the menu would open with a separator. It divides the title
        // commands from the caption commands added after it.
        argMenu.addSeparator();
        menuItem = this.buildItem12612(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12613(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12614(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

    }

    /**
     * Returns null when the add-title command or its item is unavailable. buildMenu1738 then
     * leaves it out.
     */
    private JMenuItem buildItem12609(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    private JMenuItem buildItem12610(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    private JMenuItem buildItem12611(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Returns null when the add-caption command or its item is unavailable. It is the first item
     * after the separator when present.
     */
    private JMenuItem buildItem12612(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03b5\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    private JMenuItem buildItem12613(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    private JMenuItem buildItem12614(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    /**
     * Builds the item for "Plot.SCALING". Its tooltip text differs from its label, and its
     * mnemonic is 'N'.
     */
    private JMenuItem buildItem12615(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03cc (N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03bf\u03cd");
                menuItem.setMnemonic('N');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the given menu with the six transform mode items in the order built below, with no
     * separators between them.
     */
    private void buildMenu1739(JMenu argMenu) {
        argMenu.setText("\u03a7\u03b5\u03b9\u03c1\u03b9\u03c3\u03c4\u03ae\u03c2 (M)");
        argMenu.setMnemonic('M');
        JMenuItem menuItem = null;
        JMenuItem menuItem2 = null;
        // If every builder here returns null, the menu keeps its text and mnemonic but has no
        // entries.
        menuItem2 = this.buildItem12616(argMenu);
        if (menuItem2 != null) {
            argMenu.add(menuItem2);
        }

        menuItem = this.buildItem12617(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12618(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12619(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12620(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12621(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

    }

    private JMenuItem buildItem12616(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5 (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5");
                menuItem.setMnemonic('P');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem12617(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                menuItem.setMnemonic('R');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem12618(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039c\u03b5\u03c4\u03b1\u03c4\u03cc\u03c0\u03b9\u03c3\u03b7 (a)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03c4\u03c1\u03bf\u03c0\u03ae \u03b1\u03be\u03cc\u03bd\u03c9\u03bd \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2");
                // 'a' is mapped to the A key, the same as the uppercase letter.
                menuItem.setMnemonic('a');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem12619(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            // The label and tooltip are the same literal text, and no mnemonic is set. Unlike the
            // other mode items, this one is reachable only by mouse or arrow keys.
            menuItem = command.createMenuItem("Zoom in");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom in");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem12620(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            // Same as the zoom-in item: no mnemonic, and the tooltip equals the label.
            menuItem = command.createMenuItem("Zoom out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom out");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem12621(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7 (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1 \u03b1\u03c0\u03cc \u03c0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7");
                menuItem.setMnemonic('C');
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the given menu with the four probe items. None of them gets a mnemonic, and only the
     * menu itself uses 'P'.
     */
    private void buildMenu1740(JMenu argMenu) {
        argMenu.setText("\u03a0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2 \u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7\u03c2 (P)");
        argMenu.setMnemonic('P');
        JMenuItem menuItem = null;
        JMenuItem menuItem2 = null;
        menuItem2 = this.buildItem12622(argMenu);
        if (menuItem2 != null) {
            argMenu.add(menuItem2);
        }

        menuItem = this.buildItem12623(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12624(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

        menuItem = this.buildItem12625(argMenu);
        if (menuItem != null) {
            argMenu.add(menuItem);
        }

    }

    /**
     * First probe item. Like the others in this menu, it has a tooltip that differs from its label
     * and no mnemonic.
     */
    private JMenuItem buildItem12622(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039a\u03b1\u03bd\u03ad\u03bd\u03b1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    private JMenuItem buildItem12623(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0398\u03ad\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf\u03c0\u03bf\u03b8\u03ad\u03c4\u03b7\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1 \u03c3\u03b5 \u03c3\u03c5\u03bd\u03c4\u03b5\u03c4\u03b1\u03b3\u03bc\u03ad\u03bd\u03b5\u03c2 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    private JMenuItem buildItem12624(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03a0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf \u03c0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03b5\u03c0\u03af \u03c4\u03b7\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }

    private JMenuItem buildItem12625(JMenu argMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03bf");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf \u03b5\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03bf\u03c1\u03b9\u03b6\u03cc\u03bc\u03b5\u03bd\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b4\u03bf\u03bc\u03ae \u03c4\u03bf\u03c5 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                command.addMenuListeners(argMenu, menuItem);
            }
        }

        return menuItem;

    }
}
