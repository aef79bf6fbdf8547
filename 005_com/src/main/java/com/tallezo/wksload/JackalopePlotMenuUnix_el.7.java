package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Builds the plot submenus from named command proxies. An entry appears only when both its command
 * and its menu item exist, so a menu can come out shorter than the code lists.
 */
public class JackalopePlotMenuUnix_el implements WmiMenuBuilder {

    /**
     * Returns null when the command proxy or its menu item is missing. Callers must check for null
     * before adding the result.
     */
    private JMenuItem buildItem10783(JMenu menu) {
        JMenuItem menuItem = null;

        // The proxy may be null for a name with no command behind it. In that case the item is
        // skipped rather than built without a handler.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            // The " (f)" suffix shows the mnemonic in the label. Keep it in step with the
            // setMnemonic call below if either changes.
            menuItem = command.createMenuItem(
                "\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac"+" (f)");
            // createMenuItem may also return null. Listeners and the tooltip are attached only to
            // an item that exists.
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip is the label text without the mnemonic suffix.
                menuItem.setToolTipText("\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac");
  // Swing turns a lowercase char mnemonic into its uppercase key code, so 'f' becomes VK_F. That
  // is why it still matches the "(f)" label.
  menuItem.setMnemonic('f');
                // The parent menu is passed so the command can attach its own listeners to both
                // the menu and the item.
                command.addMenuListeners(menu, menuItem);
            }
        }

        // Null here means nothing should be added to the menu.
        return menuItem;
    }
    private JMenuItem buildItem10784(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0394\u03b5\u03be\u03b9\u03ac"+" (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03b5\u03be\u03b9\u03ac");
  menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Fills the given menu with three title items, a separator, then three caption items. Entries
     * whose command is missing are left out.
     */
    private void buildMenu1510(JMenu menu) {
        menu.setText(
            "\u03a4\u03af\u03c4\u03bb\u03bf\u03c2"+" (T)");
        // The key code VK_T matches the " (T)" suffix set on the menu text just above.
        menu.setMnemonic(java.awt.event.KeyEvent.VK_T);

        // create and add the menu components
        JSeparator separator = null;
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        // Items are added in call order, so reordering these calls reorders the menu.
        menuItem = buildItem10785(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10786(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10787(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        // This separator is added even when some or all of the items around it were skipped. If
        // the three title items are all missing, the menu starts with a separator.
        menu.addSeparator();
        menuItem = buildItem10788(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10789(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10790(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
    }
    private JMenuItem buildItem10785(JMenu menu) {
        JMenuItem menuItem = null;

        // Title and caption items carry no mnemonic, so their labels have no suffix.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10786(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10787(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10788(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip is not always identical to the label text. Edit each string on its
                // own.
                menuItem.setToolTipText("\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03b5\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10789(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10790(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Unlike the other builders, this item's tooltip differs from its label, not just by the
     * mnemonic suffix.
     */
    private JMenuItem buildItem10791(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03cc"+" (N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03bf\u03cd");
  // An uppercase char is passed through unchanged, so 'N' maps directly to VK_N.
  menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Fills the given menu with six transform-mode items in a fixed order. A missing command
     * leaves a gap that the following items close up.
     */
    private void buildMenu1511(JMenu menu) {
        menu.setText(
            "\u03a7\u03b5\u03b9\u03c1\u03b9\u03c3\u03c4\u03ae\u03c2"+" (M)");
        // VK_M matches the " (M)" suffix on the menu text.
        menu.setMnemonic(java.awt.event.KeyEvent.VK_M);

        // create and add the menu components
        JSeparator separator = null;
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = buildItem10792(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10793(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10794(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10795(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10796(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10797(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
    }
    private JMenuItem buildItem10792(JMenu menu) {
        JMenuItem menuItem = null;

        // Each item in this menu selects one Plot.Transform mode by its command name.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5"+" (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5");
  menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10793(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae"+" (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
  // The mnemonic 'R' is also used for the item built by buildItem10784. The two are only distinct
  // if they land in different menus.
  menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10794(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u039c\u03b5\u03c4\u03b1\u03c4\u03cc\u03c0\u03b9\u03c3\u03b7"+" (a)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u039c\u03b5\u03c4\u03b1\u03c4\u03c1\u03bf\u03c0\u03ae \u03b1\u03be\u03cc\u03bd\u03c9\u03bd \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2");
  // The lowercase 'a' becomes VK_A, matching the "(a)" in the label.
  menuItem.setMnemonic('a');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10795(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
            // Both zoom labels are plain literals with no escapes and no mnemonic, so they get no
            // suffix.
            menuItem = command.createMenuItem(
                "Zoom in");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom in");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10796(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "Zoom out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom out");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10797(JMenu menu) {
        JMenuItem menuItem = null;

        // The label carries a mnemonic suffix, but the tooltip is a different, longer text.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7"+" (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1 \u03b1\u03c0\u03cc \u03c0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7");
  menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    /**
     * Fills the given menu with four probe choices, one for each Plot.Probe command. None of them
     * has a mnemonic.
     */
    private void buildMenu1512(JMenu menu) {
        menu.setText(
            "\u03a0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2 \u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7\u03c2"+" (P)");
        // VK_P matches the " (P)" suffix on this menu's text.
        menu.setMnemonic(java.awt.event.KeyEvent.VK_P);

        // create and add the menu components
        JSeparator separator = null;
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        // The order is none, cursor, near line, near datum. Each entry is skipped if its command
        // is missing.
        menuItem = buildItem10798(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10799(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10800(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
        menuItem = buildItem10801(menu);
        if (menuItem != null) {
                    menu.add(menuItem);
        }
    }
    private JMenuItem buildItem10798(JMenu menu) {
        JMenuItem menuItem = null;

        // This is the probe choice named PROBE_NONE. Its tooltip differs from its label.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u039a\u03b1\u03bd\u03ad\u03bd\u03b1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10799(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0398\u03ad\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf\u03c0\u03bf\u03b8\u03ad\u03c4\u03b7\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1 \u03c3\u03b5 \u03c3\u03c5\u03bd\u03c4\u03b5\u03c4\u03b1\u03b3\u03bc\u03ad\u03bd\u03b5\u03c2 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10800(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u03a0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf \u03c0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03b5\u03c0\u03af \u03c4\u03b7\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    private JMenuItem buildItem10801(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
            menuItem = command.createMenuItem(
                "\u0395\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03bf");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("T\u03bf \u03b5\u03b3\u03b3\u03cd\u03c4\u03b5\u03c1\u03bf \u03bf\u03c1\u03b9\u03b6\u03cc\u03bc\u03b5\u03bd\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b4\u03bf\u03bc\u03ae \u03c4\u03bf\u03c5 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
}
