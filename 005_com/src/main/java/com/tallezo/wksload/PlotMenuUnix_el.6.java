package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot axis-label, gridline and legend menu entries from command proxies looked up by
 * name. Every item builder returns null when the command or its menu item cannot be produced. The
 * menu builders add only non-null items, so a command that is not available drops its entry
 * instead of leaving a dead one.
 */
public class PlotMenuUnix_el implements WmiMenuBuilder {

    private JMenuItem buildItem19883(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        // A null proxy means no command is registered under this name. The method then returns
        // null and the caller leaves the entry out.
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προσθήκη οριζοντίου");
            // createMenuItem may also yield null. In that case nothing is wired and null is
            // returned.
            if (menuItem != null) {
                // The command itself is the action listener, so choosing the item runs the command
                // registered under this name.
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Προσθήκη επιγραφής οριζοντίου άξονα");
                // Menu listeners are attached last, after the item's listener and tooltip are set.
                // The command receives the owning menu as well as the item.
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19884(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία οριζοντίου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19885(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση οριζοντίου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19886(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προσθήκη κατακορύφου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19887(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία κατακορύφου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19888(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση κατακορύφου");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19889(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προσθήκη Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19890(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19891(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19892(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The "1Y" entries address the secondary axis, while the "0X", "0Y" and "0Z" entries above
        // address the horizontal, vertical and Z axes.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Προσθήκη δευτερεύοντος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19893(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19894(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση δευτερεύοντος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19895(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {
            // setMnemonic underlines the first matching character in the item text. The Greek
            // label has no Latin G, so the match falls on the "(G)" suffix; the suffix and the
            // mnemonic must change together.
            menuItem = cmd.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19896(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null) {
            // This item carries the same mnemonic letter and "(G)" suffix as the gridline toggle
            // above.
            menuItem = cmd.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... (G)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
                menuItem.setMnemonic('G');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the legend menu: four items in a fixed order, followed by the position sub-menu as
     * the last entry.
     */
    private void buildMenu2648(JMenu menu) {
        menu.setText("Υπόμνημα (d)");
        menu.setMnemonic('d');
        Object menuItemCreationSite = null;
        Object subMenuCreationSite = null;
        // The order of these calls is the order shown in the menu. Items whose builder returned
        // null are skipped without leaving a gap.
        JMenuItem menuItem = buildItem19897(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19898(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19899(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19900(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        // The sub-menu is added unconditionally, even when none of its items could be built, in
        // which case it appears empty.
        JMenu subMenu = new JMenu();
        buildMenu2649(subMenu);
        menu.add(subMenu);
    }

    private JMenuItem buildItem19897(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null) {
            // As with the gridline items, the mnemonic lands on the Latin letter inside the "(S)"
            // suffix.
            menuItem = cmd.createMenuItem("Προβολή Υπομνήματος (S)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19898(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επεξεργασία Υπομνήματος... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19899(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null) {
            // This item and the next set no mnemonic and no tooltip, so they can only be reached
            // by pointer or arrow keys.
            menuItem = cmd.createMenuItem("Προσθήκη Υπομνήματος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19900(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Αφαίρεση Υπομνήματος");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the legend position sub-menu using the same null-skipping pattern, with no nested
     * sub-menu of its own.
     */
    private void buildMenu2649(JMenu menu) {
        menu.setText("Θέση (P)");
        menu.setMnemonic('P');
        Object menuItemCreationSite = null;
        Object subMenuCreationSite = null;
        // Each position item receives this sub-menu as its parent, not the legend menu.
        JMenuItem menuItem = buildItem19901(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19902(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19903(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
        menuItem = buildItem19904(menu);
        if (menuItem != null) {
            menu.add(menuItem);

        }
    }

}
