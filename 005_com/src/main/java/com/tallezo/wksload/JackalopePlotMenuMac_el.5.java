package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Menu builder for the plot menus; each menu item is bound to a command proxy.
public class JackalopePlotMenuMac_el implements WmiMenuBuilder
{
    /**
     * Builds one item for a named command proxy. Returns null when no proxy exists for the name or
     * the proxy yields no item, so every caller must check the result before adding it.
     */
    private JMenuItem buildItem14404(JMenu menu)
    {
        JMenuItem item = null;
        // Every builder in this class passes true as the second argument; keep it consistent when
        // adding items.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Κανένα ");
            if (item != null) {
                // The command itself handles the click, so the item gets no other action listener.
                // Listeners are attached only once an item exists.
                item.addActionListener(cmd);
                item.setToolTipText("Κανένα στυλ Άξονα");
                // The item is not yet in the menu at this point; the caller adds it after this
                // method returns. This call still receives the menu, so the menu passed in must be
                // the one the item will end up in.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern as the item above: look up the proxy, create the item, then wire the listeners
     * only if both steps succeed.
     */
    private JMenuItem buildItem14405(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Δείξε την προεπιλεγμένη προβολή");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Δείξε την προεπιλεγμένη προβολή");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14406(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Ιδιότητες... ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αλλαγή ιδιοτήτων άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14407(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Δημιουργία δεύτερου άξονα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Δημιουργία δεύτερου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14408(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση δεύτερου άξονα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση δεύτερου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14409(JMenu menu)
    {
        JMenuItem item = null;
        // VIEW0 and VIEW1 select the first and second axis, as their item text says. They follow
        // the create and remove second-axis items in this group.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μετακίνηση στον πρώτο άξονα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Μετακίνηση στον πρώτο άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14410(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Μετακίνηση στο δεύτερο άξονα");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Μετακίνηση στο δεύτερο άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the labels submenu with four groups of add, edit and remove items, in this order:
     * horizontal, vertical, Z, then secondary axis, with a separator between groups.
     */
    private void buildMenu1963(JMenu menu)
    {
        // The title is set here rather than by the caller, so the caller only has to supply an
        // empty JMenu.
        menu.setText("Επιγραφές");
        JMenuItem item = null;
        JMenu submenu = null;
        // Any builder may return null. Only non-null items are added, so an unavailable command
        // drops out of the menu while the remaining items keep their relative order.
        item = this.buildItem14411(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14412(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14413(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added whether or not the items around them exist. If every item of a
        // group resolves to null, the menu shows back-to-back separators, or a trailing one when
        // the last group is empty.
        menu.addSeparator();
        item = this.buildItem14414(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14415(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14416(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem14417(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14418(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14419(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = this.buildItem14420(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14421(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem14422(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildItem14411(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προσθήκη οριζοντίου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Προσθήκη επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14412(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία οριζοντίου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14413(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση οριζοντίου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14414(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προσθήκη κατακορύφου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14415(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία κατακορύφου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14416(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση κατακορύφου");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14417(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προσθήκη Z");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14418(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία Z");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14419(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση Z");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14420(JMenu menu)
    {
        JMenuItem item = null;
        // The 1Y commands act on the secondary axis, according to their text, while the 0X, 0Y and
        // 0Z commands act on the primary axes.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Προσθήκη δευτερεύοντος");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14421(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14422(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Αφαίρεση δευτερεύοντος");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Follows the same null-returning pattern as the other builders. The label text and tooltip
     * strings are passed exactly as written, including the trailing space in the label.
     */
    private JMenuItem buildItem14423(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
