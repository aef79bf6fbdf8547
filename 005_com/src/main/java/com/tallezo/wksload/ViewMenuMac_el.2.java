package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the Greek "View" menu. Each entry is tied to a WmiCommand looked up by name, and labels
 * are passed exactly as written, trailing spaces included.
 */
public class ViewMenuMac_el implements WmiMenuBuilder {
    @Override
    public void buildMenu(JMenu parentMenu) {
        buildMenu560(parentMenu);
    }
    
    /**
     * Items, separators and submenus are added in the order they should appear, so moving a call
     * moves the entry in the menu.
     */
    private void buildMenu560(JMenu parentMenu) {
        parentMenu.setText("Προβολή ");
        JMenu subMenu = null;
        JMenuItem mi = null;
        // A null result means the command or its menu item could not be made, and that entry is
        // left out while the rest of the menu is still built.
        mi = buildItem5740(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5741(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        // Separators are added whether or not the items on either side of them were built.
        parentMenu.addSeparator();
        mi = buildItem5742(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5743(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5744(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5745(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5746(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5747(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5748(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        mi = buildItem5749(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        mi = buildItem5750(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        // Submenus are added without a null check, unlike single items. Each one starts as a fresh
        // JMenu that its builder names and fills, so it is added even if none of its own items
        // could be built.
        subMenu = new JMenu();
        buildMenu561(subMenu);
        parentMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu563(subMenu);
        parentMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu565(subMenu);
        parentMenu.add(subMenu);
        mi = buildItem5808(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5809(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5810(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        mi = buildItem5811(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5812(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5813(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        subMenu = new JMenu();
        buildMenu566(subMenu);
        parentMenu.add(subMenu);
        parentMenu.addSeparator();
        mi = buildItem5819(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5820(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        parentMenu.addSeparator();
        mi = buildItem5821(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5822(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
    }
    
    /**
     * The menu passed in is the one that will hold the item, and it is handed on to
     * addMenuListeners with that item. For a submenu item it is the submenu, not the top menu.
     */
    private JMenuItem buildItem5740(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;

        // The name must match a command the proxy lookup knows. If none comes back, this returns
        // null and no item is added.
        cmd = WmiCommand.getCommandProxy("View.NextTab", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Επόμενη Καρτέλα ");
            if (mi != null) {
                mi.addActionListener(cmd);
                // KeyStroke.getKeyStroke(String) returns null when the text cannot be parsed, and
                // setAccelerator(null) leaves the item with no shortcut. The modifier here is
                // ctrl, not meta.
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem5741(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;

        cmd = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Προηγούμενη Καρτέλα ");
            if (mi != null) {
                mi.addActionListener(cmd);
                // Adding shift to the next-tab keystroke gives the reverse direction.
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }

    private JMenuItem buildItem5742(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Εργαλειοθήκη ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής κύριας γραμμής εργαλείων");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    
    private JMenuItem buildItem5743(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Γραμμή συναφούς περιεχομένου ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής γραμμής συναφών εργαλείων");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    private JMenuItem buildItem5744(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Γραμμή Κατάστασης ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής γραμμής κατάστασης");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    private JMenuItem buildItem5745(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.Markers", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Δείκτες ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής περιοχής δείκτη");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    private JMenuItem buildItem5746(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Στοιχεία Εργασίας");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Ενεργοποίηση υπογράμμισης διαφόρων στοιχείων εργασιών.");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    private JMenuItem buildItem5747(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Ατομικές Μεταβλητές");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή μορφοποίησης ατομικών μεταβλητών.");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    private JMenuItem buildItem5748(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.Assignment", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Ανάθεση ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Δες το φύλλο εργασίας ως ανάθεση εργασίας");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    private JMenuItem buildItem5749(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.Slides", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Προβολή Διαφανειών ");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Προβολή φύλλου εργασίας ως προβολή διαφανειών");
                // On the Mac, "meta" is the Command key, so this shortcut is Command+F11. The tab
                // items above use the Control key.
                mi.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    private JMenuItem buildItem5750(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Μαθηματικά με το Πάτημα Ενός Κουμπιού");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Εναλλαγή προβολής αναδυόμενου παραθύρου μαθηματικών με το πάτημα ενός κουμπιού");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Builds the "Workbook Navigator" submenu: two items, then the nested "Zoom" submenu. Its
     * labels and tooltips are in English, unlike the Greek top-level menu.
     */
    private void buildMenu561(JMenu parentMenu) {
        parentMenu.setText("Workbook Navigator");
        JMenu subMenu = null;
        JMenuItem mi = null;
        mi = buildItem5751(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5752(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        // The "Zoom" submenu is added after the two items, so it appears last in this submenu.
        subMenu = new JMenu();
        buildMenu562(subMenu);
        parentMenu.add(subMenu);
    }
    private JMenuItem buildItem5751(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Show Hidden Content");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Show hidden content in the Workbook Navigator palette");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    private JMenuItem buildItem5752(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("Numbering");
            if (mi != null) {
                mi.addActionListener(cmd);
                mi.setToolTipText("Show numbering in the Workbook Navigator palette");
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    /**
     * Builds the "Zoom" submenu. Each item's label is the zoom level of the command it is tied to,
     * for example "125%" for Zoom125.
     */
    private void buildMenu562(JMenu parentMenu) {
        parentMenu.setText("Zoom");
        JMenu subMenu = null;
        JMenuItem mi = null;
        mi = buildItem5753(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5754(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
        mi = buildItem5755(parentMenu);
        if (mi != null) {
            parentMenu.add(mi);
        }
    }
    /**
     * The zoom items set no tooltip and no accelerator. Otherwise they are built the same way as
     * the other items.
     */
    private JMenuItem buildItem5753(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("100%");
            if (mi != null) {
                mi.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
    private JMenuItem buildItem5754(JMenu parentMenu) {
        JMenuItem mi = null;
        WmiCommand cmd = null;
        cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (cmd != null) {
            mi = cmd.createMenuItem("125%");
            if (mi != null) {
                mi.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, mi);
            }
        }
        return mi;
    }
}
