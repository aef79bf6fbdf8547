package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds View menu entries with Greek labels and tooltips, though a few entries carry English
 * text. Each buildItem method returns null when its command or item is unavailable, and the caller
 * adds only non-null results.
 */
public class ViewMenuWin_el implements WmiMenuBuilder {

    /**
     * The fixed zoom levels use ctrl-digit accelerators: 200% on ctrl 5, 300% on ctrl 6 and 400%
     * on ctrl 7. The digit is a key position, not the zoom factor.
     */
    private JMenuItem buildItem4807(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        // If no proxy exists for this command name, no item is built and null is returned.
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
            // createMenuItem may also yield null. In that case no listener, tooltip or accelerator
            // is set, and null is returned.
            item = command.createMenuItem("200%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μεγέθυνση 200%");
                // KeyStroke.getKeyStroke returns null for a string it cannot parse. That leaves
                // the item with no accelerator rather than throwing.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                // The menu passed in is the one this item goes into, and it is handed on to
                // addMenuListeners together with the item.
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4808(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
            item = command.createMenuItem("300%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μεγέθυνση 300%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4809(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
            item = command.createMenuItem("400%");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Μεγέθυνση 400%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4810(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
            item = command.createMenuItem("Zoom In");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom In");
                // Zoom in and out use alt with the PLUS and MINUS key codes, unlike the ctrl-digit
                // keys of the fixed levels.
                item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4811(JMenu zoomSubmenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
            item = command.createMenuItem("Zoom Out");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Zoom Out");
                item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                command.addMenuListeners(zoomSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4812(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
            // The Greek text holds no Latin letter, so the "(y)" suffix is the only place
            // setMnemonic('y') can underline. If the label or mnemonic changes, keep the suffix
            // letter and the mnemonic the same.
            item = command.createMenuItem("Τυπογραφικοί Κανόνες... (y)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ενεργοποίηση Τυπογραφικής Ανάλυσης και Προβολή κανόνων");
                // setMnemonic(char) maps a lowercase letter to its uppercase key, so 'y' is
                // triggered by the Y key.
                item.setMnemonic('y');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4813(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
            item = command.createMenuItem("Εμφάνιση/Απόκρυψη Περιεχομένων... (w)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εμφάνισε ή Κρύψε Περιεχόμενα Φύλλου Εργασίας");
                item.setMnemonic('w');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4814(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
            // The mnemonic 'H' is underlined through the Latin "(H)" suffix, since the Greek
            // capitals before it are different characters.
            item = command.createMenuItem("Κεφαλίδα Υποσέλιδο... (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Κεφαλίδα Υποσέλιδο");
                item.setMnemonic('H');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4815(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
            item = command.createMenuItem("Πίσω (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επιστροφή στο προηγούμενο φύλλο εργασίας του ιστορικού δεσμών");
                item.setMnemonic('B');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4816(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
            item = command.createMenuItem("Αρχική Σελίδα (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Άνοιξε τη σελίδα εκκίνησης");
                item.setMnemonic('H');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4817(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
            item = command.createMenuItem("Μπροστά (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Προχώρησε στο επόμενο φύλλο εργασίας του ιστορικού δεσμών");
                item.setMnemonic('F');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    /**
     * Submenu to manage the sections in the current document.
     */
    private void buildMenu482(JMenu sectionsSubmenu) {
        // The submenu's own text and mnemonic apply in the parent menu. The 'E' here acts apart
        // from the 'E' of the expand item inside it, because a mnemonic only works within the menu
        // showing it.
        sectionsSubmenu.setText("Τμημάτων (E)");
        sectionsSubmenu.setMnemonic('E');

        // Create the menu items.
        JMenuItem item = null;

        // Items are added in call order, which is also their display order. Null results are
        // dropped, so the submenu may come out shorter, or empty but still titled.
        item = buildItem4818(sectionsSubmenu);
        if (item != null) {
            sectionsSubmenu.add(item);
        }

        item = buildItem4819(sectionsSubmenu);
        if (item != null) {
            sectionsSubmenu.add(item);
        }

        item = buildItem4820(sectionsSubmenu);
        if (item != null) {
            sectionsSubmenu.add(item);
        }

        item = buildItem4821(sectionsSubmenu);
        if (item != null) {
            sectionsSubmenu.add(item);
        }
        item = buildItem4822(sectionsSubmenu);
        if (item != null) {
            sectionsSubmenu.add(item);
        }
    }

    private JMenuItem buildItem4818(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
            item = command.createMenuItem("Πλήρης Ανάπτυξη Τμημάτων (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Πλήρης ανάπτυξη τμημάτων φύλλου εργασίας");
                item.setMnemonic('E');
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4819(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
            item = command.createMenuItem("Σύμπτυξη Όλων των Τμημάτων (l)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Σύμπτυξη όλων των τμημάτων του φύλλου εργασίας");
                item.setMnemonic('l');
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4820(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
            // This entry has no mnemonic, so its label carries no letter suffix.
            item = command.createMenuItem("Τμήματα Αυτόματης Ανάπτυξης");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ενεργοποίηση ή απενεργοποίηση τμημάτων αυτόματης ανάπτυξης");
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4821(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
            // These two section entries have English labels and tooltips and no mnemonic.
            item = command.createMenuItem("Hide all arrows and stay expanded");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4822(JMenu sectionsSubmenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
            item = command.createMenuItem("Show all arrows");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                command.addMenuListeners(sectionsSubmenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4823(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
            item = command.createMenuItem("Expand Code Edit Region");
            if (item != null) {
                item.addActionListener(command);
                // The code region entries get an accelerator, alt X here and alt C for collapse,
                // but no tooltip or mnemonic.
                item.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4824(JMenu mainMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
            item = command.createMenuItem("Collapse Code Edit Region");
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4825(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null) {
            // As with the other Greek labels, 'O' can only be underlined through the "(O)" suffix,
            // because the Greek capital alpha and omicron are not Latin letters.
            item = command.createMenuItem("Ανοιγμα Καρτέλας σε Νέο Παράθυρο (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4826(JMenu mainMenu) {
        // Get the command that we use for this menu item.
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null) {
            // Full screen gets no tooltip, mnemonic or accelerator. It is registered only as an
            // action listener and with the menu's listeners.
            item = command.createMenuItem("Full Screen Mode");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }
        }
        return item;
    }

}
