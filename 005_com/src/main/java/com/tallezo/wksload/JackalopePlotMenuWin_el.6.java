package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menu entries with Greek labels for the axis-label, gridline and legend commands.
 * Each entry is bound to a command looked up by name. A command or item that can't be produced
 * comes back as null and is left out of the menu rather than raising an error.
 */
public class JackalopePlotMenuWin_el implements WmiMenuBuilder
{

    /**
     * Returns null when no command proxy is registered under the name or when the proxy creates no
     * item, so callers must check before adding. The menu argument is used only to attach
     * listeners; the item is not added to it here.
     */
    private JMenuItem buildItem12588(JMenu menu)
    {
        JMenuItem item = null;
        // The command name string is the only link between this entry and its action. A misspelled
        // name gives a null proxy, and the entry silently disappears from the menu.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία οριζοντίου");
            if (item != null) {
                // The proxy both creates the item and listens for its actions, so choosing the
                // item runs this same command.
                item.addActionListener(commandProxy);
                item.setToolTipText("Επεξεργασία επιγραφής οριζοντίου άξονα");
                // Pass the menu that the caller will add this item to, since the proxy attaches
                // listeners to both the menu and the item.
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12589(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση οριζοντίου");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αφαίρεση επιγραφής οριζοντίου άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12590(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προσθήκη κατακορύφου");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Προσθήκη επιγραφής κατακορύφου άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12591(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία κατακορύφου");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Επεξεργασία επιγραφής κατακορύφου άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12592(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση κατακορύφου");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αφαίρεση επιγραφής κατακορύφου άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12593(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προσθήκη Z");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Προσθήκη επιγραφής άξονα Z");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12594(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία Z");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Επεξεργασία επιγραφής άξονα Z");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12595(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση Z");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αφαίρεση επιγραφής άξονα Z");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12596(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προσθήκη δευτερεύοντος");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Προσθήκη επιγραφής δευτερεύοντα άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12597(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία δευτερεύοντος");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Επεξεργασία επιγραφής δευτερεύοντα άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12598(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση δευτερεύοντος");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αφαίρεση επιγραφής δευτερεύοντα άξονα");
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12599(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Εναλλαγή Εμφάνισης Γραμμών Πλέγματος (G)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Εναλλαγή  εμφάνισης γραμμών πλέγματος");
                // The mnemonic is set separately from the "(G)" in the label. Keep the two in step
                // when editing either one.
                item.setMnemonic('G');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12600(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Ορισμός Ιδιοτήτων Πλέγματος... (G)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Αλλαγή ιδιοτήτων πλέγματος");
                item.setMnemonic('G');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    /**
     * Fills the legend menu with the Plot.Legend commands. Entries appear in the order they are
     * added, and an entry that comes back null is skipped without leaving a gap.
     */
    private void buildMenu1736(JMenu menu)
    {

        // The "(d)" in the text and the mnemonic below are set independently, so changing one does
        // not change the other.
        menu.setText("Υπόμνημα (d)");
        menu.setMnemonic('d');

        // Nothing reads this variable. The order of the calls below alone decides the order of the
        // entries.
        Object obj = null;
        obj = null;
        JMenuItem jmi1 = buildItem12601(menu);
        if (jmi1 != null) {
            menu.add(jmi1);
        }

        JMenuItem jmi2 = buildItem12602(menu);
        if (jmi2 != null) {
            menu.add(jmi2);
        }

        JMenuItem jmi3 = buildItem12603(menu);
        if (jmi3 != null) {
            menu.add(jmi3);
        }

        JMenuItem jmi4 = buildItem12604(menu);
        if (jmi4 != null) {
            menu.add(jmi4);
        }

        // This submenu is created and added whether or not any of its items could be built, so it
        // can appear with no entries. It always comes after the four legend items.
        JMenu jmenu1 = new JMenu();
        buildMenu1737(jmenu1);
        menu.add(jmenu1);
        
    }

    private JMenuItem buildItem12601(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προβολή Υπομνήματος (S)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setMnemonic('S');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
        return item;
    }

    private JMenuItem buildItem12602(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Επεξεργασία Υπομνήματος... (E)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setMnemonic('E');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
        return item;
    }

    /**
     * This entry and the one after it get no tooltip and no mnemonic, unlike the other entries in
     * this menu.
     */
    private JMenuItem buildItem12603(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Προσθήκη Υπομνήματος");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
        return item;
    }

    private JMenuItem buildItem12604(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Αφαίρεση Υπομνήματος");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
        return item;
    }

    /**
     * Fills the legend position submenu with the Plot.Legend.LegendPosition commands. As in the
     * parent menu, only non-null items are added, in call order.
     */
    private void buildMenu1737(JMenu menu)
    {

        menu.setText("Θέση (P)");
        menu.setMnemonic('P');

        Object obj = null;
        obj = null;
        JMenuItem jmi1 = buildItem12605(menu);
        if (jmi1 != null) {
            menu.add(jmi1);
        }

        JMenuItem jmi2 = buildItem12606(menu);
        if (jmi2 != null) {
            menu.add(jmi2);
        }

        JMenuItem jmi3 = buildItem12607(menu);
        if (jmi3 != null) {
            menu.add(jmi3);
        }

        JMenuItem jmi4 = buildItem12608(menu);
        if (jmi4 != null) {
            menu.add(jmi4);
        }

        
    }

    private JMenuItem buildItem12605(JMenu menu)
    {
        JMenuItem item = null;
        // The lookup uses the exact string, including the leading underscore in "_TOP". Renaming
        // the registered command without changing this string drops the entry.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (commandProxy != null) {
            // The text has two spaces before "(T)"; the mnemonic letter below still has to match
            // the bracketed letter.
            item = commandProxy.createMenuItem("Άνω  (T)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Άνω");
                item.setMnemonic('T');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }

    private JMenuItem buildItem12606(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Κάτω (B)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("Κάτω");
                item.setMnemonic('B');
                commandProxy.addMenuListeners(menu, item);
                
            }
        }
    
        return item;
    }


}
