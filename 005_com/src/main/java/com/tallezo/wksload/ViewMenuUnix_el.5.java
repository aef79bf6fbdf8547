package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builders for the View menu entries: zoom levels, typesetting, contents, header and footer,
 * navigation, section expansion, code regions and window options.
 */
public class ViewMenuUnix_el implements WmiMenuBuilder {

    /**
     * Builds the 200% zoom entry. Returns null when no command is registered under
     * "View.ZoomFactor.Zoom200" or the command yields no item, so callers must skip a null result
     * rather than add it. Every buildItem method in this class follows the same null rule.
     */
    private JMenuItem buildItem3811(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
            menuItem = command.createMenuItem("200%");
            if (menuItem != null) {
                // The command itself is the action listener, so choosing the item runs the command
                // directly.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μεγέθυνση 200%");
                // The fixed zoom levels use consecutive keys: ctrl 5 is 200%, ctrl 6 is 300% and
                // ctrl 7 is 400%. KeyStroke.getKeyStroke returns null for a string it cannot
                // parse, which would leave the item with no shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3812(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
            menuItem = command.createMenuItem("300%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μεγέθυνση 300%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3813(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
            menuItem = command.createMenuItem("400%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μεγέθυνση 400%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3814(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom In");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom In");
                // Zoom In and Zoom Out use alt with the plus and minus keys, which keeps the ctrl
                // digits free for the fixed levels.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3815(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
            menuItem = command.createMenuItem("Zoom Out");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Zoom Out");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3816(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
            menuItem = command.createMenuItem("Τυπογραφικοί Κανόνες... (y)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων");
                // Swing underlines the first character in the label that matches the mnemonic,
                // ignoring case. In this label only the "(y)" suffix holds a Latin y, so the
                // suffix is what shows the key. Keep the label and the mnemonic in step when
                // either changes.
                menuItem.setMnemonic('y');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3817(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
            menuItem = command.createMenuItem("Εμφάνιση/Απόκρυψη Περιεχομένων... (w)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας");
                menuItem.setMnemonic('w');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3818(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
            menuItem = command.createMenuItem("Κεφαλίδα Υποσέλιδο... (H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Κεφαλίδα Υποσέλιδο");
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3819(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
            menuItem = command.createMenuItem("Πίσω (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3820(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
            menuItem = command.createMenuItem("Αρχική Σελίδα (H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Άνοιξε τη σελίδα εκκίνησης");
                menuItem.setMnemonic('H');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3821(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
            menuItem = command.createMenuItem("Μπροστά (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fills the sections submenu with five entries in a fixed order: expand all, collapse all,
     * auto-expand, hide arrows, show arrows. An entry whose command is missing is left out and the
     * rest keep their order. If all five are missing, the submenu stays empty but still gets its
     * text and mnemonic.
     */
    private void buildMenu398(JMenu menu)
    {
        menu.setText("Τμημάτων (E)");
        menu.setMnemonic('E');
        JMenuItem menuItem = null;
        // Each item is built with this submenu as its menu, not the enclosing View menu, so the
        // command's menu listeners attach to the submenu.
        menuItem = buildItem3822(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem3823(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem3824(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem3825(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem3826(menu);
        if(menuItem != null)
            menu.add(menuItem);
    }

    private JMenuItem buildItem3822(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Πλήρης Ανάπτυξη Τμημάτων (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας");
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3823(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
            menuItem = command.createMenuItem("Σύμπτυξη Όλων των Τμημάτων (l)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας");
                menuItem.setMnemonic('l');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3824(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
            // This entry and the two arrow entries set no mnemonic, so within the submenu they are
            // reached only by mouse or arrow keys.
            menuItem = command.createMenuItem("Τμήματα Αυτόματης Ανάπτυξης");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3825(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
            menuItem = command.createMenuItem("Hide all arrows and stay expanded");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3826(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
            menuItem = command.createMenuItem("Show all arrows");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3827(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("Expand Code Edit Region");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // This item and the collapse item are reached by alt X and alt C, and neither sets
                // a tooltip.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3828(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("Collapse Code Edit Region");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3829(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null) {
            // The mnemonic 'O' matches the Latin letter in the "(O)" suffix, because the Greek
            // text before it holds no Latin O.
            menuItem = command.createMenuItem("Ανοιγμα Καρτέλας σε Νέο Παράθυρο (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem3830(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null) {
            // This item sets no tooltip, accelerator or mnemonic, so it shows only its label.
            menuItem = command.createMenuItem("Full Screen Mode");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

}
