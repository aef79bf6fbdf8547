package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Greek-localised plot menus, including the axis labels, legend,
 * title, transform and related menu items.
 */
public class PlotMenuMac_el implements WmiMenuBuilder {

    /**
     * Each buildItem method follows one pattern: it looks up a command proxy by name and returns
     * null when the proxy is missing or creates no item, so every caller must null-check the
     * result before adding it.
     */
    private JMenuItem buildItem16246(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);

        if (command != null) {
            // The visible label comes from the command's own factory method; the listener wiring
            // below runs only when that call returned an item.
            item = command.createMenuItem("Αφαίρεση δευτερεύοντος");

            if (item != null) {
                // The command itself is the action listener, so choosing the item runs the command
                // directly.
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                // Both the parent menu and the item are passed here, so the caller must add the
                // item to this same menu, as every builder in this class does.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for "Plot.Axes.DEFAULT_GRIDLINES"; returns null under the same conditions as
     * the other builders.
     */
    private JMenuItem buildItem16247(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);

        if (command != null) {
            item = command.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for "Plot.Axes.GRIDLINE_PROPERTIES"; returns null under the same conditions
     * as the other builders.
     */
    private JMenuItem buildItem16248(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);

        if (command != null) {
            item = command.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Legend submenu with four legend commands and then a nested position submenu. An entry whose
     * command cannot be resolved is left out, so the menu can hold fewer than four items before
     * the submenu.
     */
    private void buildMenu2192(JMenu menu) {
        menu.setText("Υπόμνημα ");
        Object command = null;
        Object item = null;
        JMenuItem subItem = buildItem16249(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16250(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16251(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16252(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        // The position submenu is always created and added, even if none of its four items could
        // be built, so it can appear with no entries.
        JMenu positionMenu = new JMenu();
        // The nested menu gets its text inside buildMenu2193, and its items are registered against
        // positionMenu rather than the legend menu.
        this.buildMenu2193(positionMenu);
        menu.add(positionMenu);
    }

    /**
     * The legend builders set no tooltip, unlike most other items in this class.
     */
    private JMenuItem buildItem16249(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);

        if (command != null) {
            item = command.createMenuItem("Προβολή Υπομνήματος ");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16250(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);

        if (command != null) {
            item = command.createMenuItem("Επεξεργασία Υπομνήματος... ");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16251(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);

        if (command != null) {
            item = command.createMenuItem("Προσθήκη Υπομνήματος");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16252(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);

        if (command != null) {
            item = command.createMenuItem("Αφαίρεση Υπομνήματος");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Fills the legend position submenu with top, bottom, left and right entries in that order.
     * Any entry without a command is skipped, and the menu is not removed when it ends up empty.
     */
    private void buildMenu2193(JMenu menu) {
        menu.setText("Θέση ");
        Object command = null;
        Object item = null;
        JMenuItem subItem = buildItem16253(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16254(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16255(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16256(menu);

        if (subItem != null) {
            menu.add(subItem);
        }
    }

    /**
     * The position command names share the prefix "Plot.Legend.LegendPosition." and differ only in
     * their suffix.
     */
    private JMenuItem buildItem16253(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);

        if (command != null) {
            item = command.createMenuItem("Άνω  ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Άνω");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16254(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);

        if (command != null) {
            item = command.createMenuItem("Κάτω ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Κάτω");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16255(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);

        if (command != null) {
            item = command.createMenuItem("Αριστερά ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αριστερά");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16256(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);

        if (command != null) {
            item = command.createMenuItem("Δεξιά ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Δεξιά");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Title submenu with three title commands, a separator, and then three caption commands.
     */
    private void buildMenu2194(JMenu menu) {
        menu.setText("Τίτλος ");
        Object command = null;
        Object item = null;
        JMenuItem subItem = buildItem16257(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16258(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16259(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        // The separator is added whatever items exist. If all three title items are missing it
        // sits first in the menu, and if all caption items are missing it sits last.
        menu.addSeparator();
        subItem = buildItem16260(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16261(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16262(menu);

        if (subItem != null) {
            menu.add(subItem);
        }
    }

    private JMenuItem buildItem16257(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);

        if (command != null) {
            item = command.createMenuItem("Προσθήκη Τίτλου");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη Τίτλου");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16258(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);

        if (command != null) {
            item = command.createMenuItem("Επεξεργασία Τίτλου");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία Τίτλου");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16259(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);

        if (command != null) {
            item = command.createMenuItem("Αφαίρεση Τίτλου");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση Τίτλου");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16260(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);

        if (command != null) {
            item = command.createMenuItem("Προσθήκη Επεξήγησης");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προσθήκη επεξήγησης");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16261(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);

        if (command != null) {
            item = command.createMenuItem("Επεξεργασία Επεξήγησης");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επεξεργασία Επεξήγησης");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16262(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);

        if (command != null) {
            item = command.createMenuItem("Αφαίρεση Επεξήγησης");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση Επεξήγησης");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the item for "Plot.SCALING"; it returns null under the same conditions as the other
     * builders.
     */
    private JMenuItem buildItem16263(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);

        if (command != null) {
            item = command.createMenuItem("Ορθοκανονικό ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή Ορθοκανονικού");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Transform submenu listing interaction modes in a fixed order: point probe, rotate,
     * translate, zoom in, zoom out, click and drag. Missing commands are skipped without leaving a
     * gap.
     */
    private void buildMenu2195(JMenu menu) {
        menu.setText("Χειριστής ");
        Object command = null;
        Object item = null;
        JMenuItem subItem = buildItem16264(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16265(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16266(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16267(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16268(menu);

        if (subItem != null) {
            menu.add(subItem);
        }

        subItem = buildItem16269(menu);

        if (subItem != null) {
            menu.add(subItem);
        }
    }

    private JMenuItem buildItem16264(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);

        if (command != null) {
            item = command.createMenuItem("Διερεύνηση Σημείου ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Διερεύνηση Σημείου");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16265(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);

        if (command != null) {
            item = command.createMenuItem("Περιστροφή ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Περιστροφή διαγράμματος");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16266(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);

        if (command != null) {
            item = command.createMenuItem("Μετατόπιση ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μετατροπή αξόνων σχεδίασης");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16267(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);

        if (command != null) {
            // The label and tooltip here are in English, unlike the Greek text used elsewhere in
            // this class.
            item = command.createMenuItem("Zoom in");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom in");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16268(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);

        if (command != null) {
            // The label and tooltip here are in English, matching the zoom in entry above.
            item = command.createMenuItem("Zoom out");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom out");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16269(JMenu menu) {
        JMenuItem item = null;

        // The last transform entry; its command name ends in MODE_CLICK_AND_DRAG, and it is built
        // with the same null rules as the other modes.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);

        if (command != null) {
            item = command.createMenuItem("Πάτημα και έλξη ");

            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εκτέλεση κώδικα από πάτημα και έλξη");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

}
