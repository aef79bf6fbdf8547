package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Greek-language plot menus from named commands; every label and tooltip here is
 * literal Greek text, and each entry exists only if its command can be looked up.
 */
public class PlotMenuMac_el implements WmiMenuBuilder {

    /**
     * Fills the "Επιγραφές" submenu. The call order fixes the on-screen order: horizontal,
     * vertical, Z and secondary-axis label groups, each split by a separator.
     */
    private void buildMenu2191(JMenu menu) {
        menu.setText("Επιγραφές");
        JMenuItem item;
        // A builder returns null when its command or menu item is unavailable, so that entry is
        // left out rather than added as an empty slot.
        item = buildItem16235(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16236(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16237(menu);
        if (null != item) {
            menu.add(item);
        }
        // Separators are added unconditionally, so if every item of a group comes back null, two
        // separators end up next to each other.
        menu.addSeparator();
        item = buildItem16238(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16239(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16240(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem16241(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16242(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16243(menu);
        if (null != item) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem16244(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16245(menu);
        if (null != item) {
            menu.add(item);
        }
        item = buildItem16246(menu);
        if (null != item) {
            menu.add(item);
        }
    }

    /**
     * Every buildItem method follows the same pattern: look up the command proxy by name, let it
     * create the item, then wire the item back to the command. It returns null if either step
     * yields nothing.
     */
    private JMenuItem buildItem16226(JMenu menu) {
        JMenuItem item = null;
        // The command name is the only link to the behaviour, so it must match the registered
        // command exactly. Items differ only in this name, the label and the tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            // The label is shown as written, including the trailing space; changing it changes the
            // visible menu text.
            item = command.createMenuItem("Σε Κύβο ");
            if (item != null) {
                // The command itself is the click handler. This wiring happens only for a non-null
                // item, so the caller never has to check a half-built entry.
                item.addActionListener(command);
                item.setToolTipText("Κυβικό στυλ άξονα");
                // The command is told about both the owning menu and the item, so the same menu
                // must be passed in that the item is later added to.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16227(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            item = command.createMenuItem("Περιγεγραμμένο ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Περιγεγραμμένο στυλ άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16228(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            item = command.createMenuItem("Κανένα ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Κανένα στυλ Άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16229(JMenu menu) {
        JMenuItem item = null;
        // The label and tooltip are identical for this entry, as they are for several of the axis
        // entries below.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            item = command.createMenuItem("Δείξε την προεπιλεγμένη προβολή");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Δείξε την προεπιλεγμένη προβολή");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16230(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("Ιδιότητες... ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αλλαγή ιδιοτήτων άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16231(JMenu menu) {
        JMenuItem item = null;
        // Creating and removing the second axis are separate commands, so both entries can appear
        // side by side.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Δημιουργία δεύτερου άξονα");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Δημιουργία δεύτερου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16232(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            item = command.createMenuItem("Αφαίρεση δεύτερου άξονα");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση δεύτερου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16233(JMenu menu) {
        JMenuItem item = null;
        // VIEW0 and VIEW1 are paired: the first moves to the first axis, the second to the second
        // axis.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            item = command.createMenuItem("Μετακίνηση στον πρώτο άξονα");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μετακίνηση στον πρώτο άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16234(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            item = command.createMenuItem("Μετακίνηση στο δεύτερο άξονα");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μετακίνηση στο δεύτερο άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The horizontal-axis label group: add, edit and remove, built in that order by consecutive
     * methods.
     */
    private JMenuItem buildItem16235(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            item = command.createMenuItem("Προσθήκη οριζοντίου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επιγραφής οριζοντίου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16236(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("Επεξεργασία οριζοντίου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16237(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("Αφαίρεση οριζοντίου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The vertical-axis label group mirrors the horizontal one, with the 0X command suffix
     * replaced by 0Y.
     */
    private JMenuItem buildItem16238(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("Προσθήκη κατακορύφου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16239(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("Επεξεργασία κατακορύφου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16240(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("Αφαίρεση κατακορύφου");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The Z-axis label group uses the 0Z suffix; its labels and tooltips name the axis as Z
     * directly.
     */
    private JMenuItem buildItem16241(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("Προσθήκη Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16242(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("Επεξεργασία Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16243(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("Αφαίρεση Z");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The secondary-axis label group uses the 1Y suffix instead of 0Y, pointing at the second
     * vertical axis rather than the first.
     */
    private JMenuItem buildItem16244(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("Προσθήκη δευτερεύοντος");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem16245(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
