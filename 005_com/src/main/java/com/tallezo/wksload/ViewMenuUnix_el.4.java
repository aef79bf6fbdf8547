package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * WmiMenuBuilder for View menu.
 *
 */
public class ViewMenuUnix_el implements WmiMenuBuilder
{
    /**
     * Builds the menu item for Alpha Cyrillic
     *
     * Cyrillic
     *
     */
    private JMenuItem buildItem3785(JMenu parent)
    {
        JMenuItem addedItem = null;
        // The command is looked up by its dotted name. A null result means no item is made, and
        // this method returns null.
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (command != null) {
            // The Greek text is only the visible label. What the item does comes from the command
            // looked up above, not from this text.
            addedItem = command.createMenuItem("Κυριλλικά");
            // The created item is also checked for null. If it is null, no listeners are attached
            // and null goes back to the caller.
            if (addedItem != null) {
                // The command object itself is the action listener, so choosing the item invokes
                // that command.
                addedItem.addActionListener(command);
                // This call comes last in every builder, after the label, tooltip, mnemonic and
                // accelerator are in place.
                command.addMenuListeners(parent, addedItem);
            }
        }
        // The result is null whenever the command or its item is unavailable. Callers must test
        // for null before adding it to a menu.
        return addedItem;
    }

    /**
     * Builds the menu item for Alpha Script
     *
     * Script
     *
     */
    private JMenuItem buildItem3786(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (command != null) {
            addedItem = command.createMenuItem("Καλλιγραφικά");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Alpha Open Face
     *
     * OpenFace
     *
     */
    private JMenuItem buildItem3787(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (command != null) {
            addedItem = command.createMenuItem("Ανοικτού Τύπου");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Alpha Fraktur
     *
     * Fraktur
     *
     */
    private JMenuItem buildItem3788(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (command != null) {
            addedItem = command.createMenuItem("Μεσαιωνικού Τύπου");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Common
     *
     * Common Symbols
     *
     */
    private JMenuItem buildItem3789(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (command != null) {
            addedItem = command.createMenuItem("Κοινά Σύμβολα");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Relational Standard
     *
     * Relations
     *
     */
    private JMenuItem buildItem3790(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σχέσεων");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Relational Round
     *
     * Circular Relations
     *
     */
    private JMenuItem buildItem3791(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σχεσιακά Περίκλεισης");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Operators
     *
     * Operators
     *
     */
    private JMenuItem buildItem3792(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (command != null) {
            addedItem = command.createMenuItem("Τελεστές");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Large Operators
     *
     * Large Operators
     *
     */
    private JMenuItem buildItem3793(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (command != null) {
            addedItem = command.createMenuItem("Μεγάλοι Τελεστές");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Negated
     *
     * Negations
     *
     */
    private JMenuItem buildItem3794(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (command != null) {
            addedItem = command.createMenuItem("Αναίρεσης");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Fenced
     *
     * Fences
     *
     */
    private JMenuItem buildItem3795(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (command != null) {
            addedItem = command.createMenuItem("Αγκύλες");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Arrows
     *
     * Arrows
     *
     */
    private JMenuItem buildItem3796(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (command != null) {
            addedItem = command.createMenuItem("Βέλη");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Constants And Symbols
     *
     * Constants and Symbols
     *
     */
    private JMenuItem buildItem3797(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σταθερές και Σύμβολα");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Punctuation
     *
     * Punctuation
     *
     */
    private JMenuItem buildItem3798(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (command != null) {
            addedItem = command.createMenuItem("Στίξεως");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for Math Miscellaneous
     *
     * Miscellaneous
     *
     */
    private JMenuItem buildItem3799(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (command != null) {
            addedItem = command.createMenuItem("Διάφορα");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View All Palettes
     *
     * Show All Palettes
     *
     */
    private JMenuItem buildItem3800(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (command != null) {
            addedItem = command.createMenuItem("Εμφάνιση 'Ολων των Παλετών");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Default Palettes
     *
     * Show Default Palettes
     *
     */
    private JMenuItem buildItem3801(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (command != null) {
            addedItem = command.createMenuItem("Εμφάνιση Προεπιλεγμένων Παλετών");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Expand All Palettes
     *
     * Expand All Palettes
     *
     */
    private JMenuItem buildItem3802(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (command != null) {
            addedItem = command.createMenuItem("Πλήρης Ανάπτυξη Παλετών");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Collapse All Palettes
     *
     * Collapse All Palettes
     *
     */
    private JMenuItem buildItem3803(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σύμπτυξη Ολων των Παλετών");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Expand All Docks
     *
     * Expand All Docks (E)
     *
     */
    private JMenuItem buildItem3804(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null) {
            addedItem = command.createMenuItem("Ανάπτυξη Αγκυρώσεων (E)");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                // The tooltip is set before addMenuListeners, the same order the zoom items use.
                addedItem.setToolTipText("Πλήρης Ανάπτυξη αγκυρώσεων παλετών");
                // The mnemonic E is underlined only because the label carries a Latin "(E)". Keep
                // that letter in the text if the label is edited, or the shortcut loses its
                // visible mark.
                addedItem.setMnemonic('E');
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for View Collapse All Docks
     *
     * Collapse All Docks (C)
     *
     */
    private JMenuItem buildItem3805(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null) {
            addedItem = command.createMenuItem("Σύμπτυξη Αγκυρώσεων (C)");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Συμπτύσσει όλες τις αγκυρώσεις παλετών");
                // As with the expand item, 'C' matches the "(C)" suffix of the label, not any
                // Greek letter in it.
                addedItem.setMnemonic('C');
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Constructs a sub menu.
     *
     * Συντελεστής Μεγέθυνσης (Z)
     *
     */
    private void buildMenu397(JMenu parent)
    {
        // The label ends in a Latin "(Z)" because the Greek text contains no Z. Swing underlines
        // the first character in the label that matches the mnemonic, so this suffix is what gives
        // Alt+Z a visible cue. If the suffix is dropped, the key still works but nothing is
        // underlined.
        parent.setText("Συντελεστής Μεγέθυνσης (Z)");
        parent.setMnemonic('Z');

        // One variable is reused for every item. Each builder call overwrites it before the null
        // test, so a skipped item never re-adds the previous one.
        JMenuItem menuItem = null;

        // JMenuItem: 'Default'
        menuItem = this.buildItem3806(parent);
        // A builder returns null when its command is unavailable. The slot is then skipped, so the
        // menu gets shorter rather than holding an empty entry.
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JMenuItem: '75%'
        menuItem = this.buildItem3807(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JMenuItem: '100%'
        menuItem = this.buildItem3808(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JMenuItem: '125%'
        menuItem = this.buildItem3809(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JMenuItem: '150%'
        menuItem = this.buildItem3810(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // Entries after 150% follow the same add-if-not-null pattern. Their call order is their
        // on-screen order, above the separator.
        menuItem = this.buildItem3811(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        menuItem = this.buildItem3812(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        menuItem = this.buildItem3813(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        // JSeparator
        parent.addSeparator();

        // The separator above is added whatever the surrounding builders return. It can end up
        // first or last if every item on one side was skipped.
        menuItem = this.buildItem3814(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

        menuItem = this.buildItem3815(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }

    }

    /**
     * Builds the menu item for 'Default'
     *
     */
    private JMenuItem buildItem3806(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null) {
            addedItem = command.createMenuItem("Default");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Zoom To Default");
                // Zoom accelerators run ctrl 0 to ctrl 4 in menu order: 0 is Default, 1 is 75%, 2
                // is 100%, 3 is 125% and 4 is 150%. Each keystroke must stay unique within the
                // window's menus.
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for '75%'
     *
     */
    private JMenuItem buildItem3807(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null) {
            addedItem = command.createMenuItem("75%");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Μεγέθυνση 75%");
                // The digit gives the item's position after Default, not the percentage, so ctrl 1
                // is the smallest zoom.
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for '100%'
     *
     */
    private JMenuItem buildItem3808(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null) {
            addedItem = command.createMenuItem("100%");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Μεγέθυνση 100%");
                // ctrl 2 maps to 100%, not to Default, which has its own key, ctrl 0.
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for '125%'
     *
     */
    private JMenuItem buildItem3809(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null) {
            addedItem = command.createMenuItem("125%");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Μεγέθυνση 125%");
                // ctrl 3 picks 125%, one step above 100% in both the digit order and the menu
                // order.
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

    /**
     * Builds the menu item for '150%'
     *
     */
    private JMenuItem buildItem3810(JMenu parent)
    {
        JMenuItem addedItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null) {
            addedItem = command.createMenuItem("150%");
            if (addedItem != null) {
                addedItem.addActionListener(command);
                addedItem.setToolTipText("Μεγέθυνση 150%");
                // ctrl 4 is the top of this digit range and the largest zoom listed.
                addedItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                command.addMenuListeners(parent, addedItem);
            }
        }
        return addedItem;
    }

}
