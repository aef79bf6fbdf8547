package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the View menu. Each entry is backed by a WmiCommand proxy, and any entry whose command or
 * menu item cannot be created is left out rather than shown disabled.
 */
public class ViewMenuUnix_el implements WmiMenuBuilder
{


    @Override
	public void buildMenu(JMenu menu)
    {
        // The only public entry point; it hands the whole build to buildMenu392 on this instance.
        ViewMenuUnix_el.this.buildMenu392(menu);
    }


    /**
     * Entries and separators are added in display order, so reordering the calls here reorders the
     * menu.
     */
    private void buildMenu392(JMenu menu)
    {
        menu.setText("Προβολή (V)");

        menu.setMnemonic('V');


        // A null item means the command proxy or its menu item was unavailable, and the menu
        // simply continues with the next entry.
        JMenuItem item = buildItem3748(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3749(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separators are added whether or not the surrounding items exist. A group whose commands
        // all come back null leaves two separators side by side.
        menu.addSeparator();
        item = buildItem3750(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3751(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3752(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3753(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3754(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3755(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3756(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem3757(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem3758(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        // Submenus are always attached, even if every item inside them was skipped, so an empty
        // submenu can appear.
        JMenu subMenu = new JMenu();
        buildMenu393(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu395(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu397(subMenu);
        menu.add(subMenu);
        item = buildItem3816(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3817(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3818(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem3819(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3820(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3821(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu398(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        item = buildItem3827(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3828(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem3829(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3830(menu);
        if (item != null) {
            menu.add(item);
        }
    }


    /**
     * Every item builder follows the same pattern: look up the command proxy, let it create the
     * item, then wire listeners, mnemonic, accelerator and tooltip. It returns null when either
     * step yields nothing.
     */
    private JMenuItem buildItem3748(JMenu parentMenu)
    {
        JMenuItem item = null;

        // When no proxy is returned, no item is built and null propagates to the caller.
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
            item = command.createMenuItem("Επόμενη Καρτέλα (N)");
            if (item != null) {

                // The command is the item's action listener. It is also given the parent menu so
                // it can attach its own menu listeners.
                item.addActionListener(command);
                // The label ends with the Latin letter in parentheses because the Greek text has
                // no character matching the mnemonic key to underline.
                item.setMnemonic('N');
                // Ctrl+Tab moves to the next tab. Ctrl+Shift+Tab on the previous-tab item is its
                // counterpart.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3749(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
            item = command.createMenuItem("Προηγούμενη Καρτέλα (v)");
            if (item != null) {

                item.addActionListener(command);
                // setMnemonic(char) maps 'a'–'z' to upper-case key codes, so 'v' still binds to
                // the V key. The underline is found case-insensitively, so it lands on the "(v)"
                // in the label.
                item.setMnemonic('v');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3750(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
            item = command.createMenuItem("Εργαλειοθήκη (T)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή προβολής κύριας γραμμής εργαλείων");
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3751(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
            item = command.createMenuItem("Γραμμή συναφούς περιεχομένου (C)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή προβολής γραμμής συναφών εργαλείων");
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3752(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
            item = command.createMenuItem("Γραμμή Κατάστασης (S)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή προβολής γραμμής κατάστασης");
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3753(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
            item = command.createMenuItem("Δείκτες (M)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή προβολής περιοχής δείκτη");
                item.setMnemonic('M');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3754(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
            // No mnemonic is set here, so this entry is reachable from the keyboard only by arrow
            // navigation.
            item = command.createMenuItem("Στοιχεία Εργασίας");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Ενεργοποίηση υπογράμμισης διαφόρων στοιχείων εργασιών.");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3755(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
            item = command.createMenuItem("Ατομικές Μεταβλητές");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή μορφοποίησης ατομικών μεταβλητών.");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3756(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
            item = command.createMenuItem("Ανάθεση (A)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Δες το φύλλο εργασίας ως ανάθεση εργασίας");
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3757(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            item = command.createMenuItem("Προβολή Διαφανειών (d)");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Προβολή φύλλου εργασίας ως προβολή διαφανειών");
                item.setMnemonic('d');
                // F11 carries no modifier, so it fires wherever the menu bar's accelerators are
                // active.
                item.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3758(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null) {
            item = command.createMenuItem("Μαθηματικά με το Πάτημα Ενός Κουμπιού");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Εναλλαγή προβολής αναδυόμενου παραθύρου μαθηματικών με το πάτημα ενός κουμπιού");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Workbook Navigator submenu: two toggle items followed by a nested Zoom submenu.
     */
    private void buildMenu393(JMenu menu)
    {
        menu.setText("Workbook Navigator");


        JMenuItem item = buildItem3759(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3760(menu);
        if (item != null) {
            menu.add(item);
        }
        // The Zoom submenu is added after the toggles, regardless of whether either toggle was
        // created.
        JMenu subMenu = new JMenu();
        buildMenu394(subMenu);
        menu.add(subMenu);
    }


    private JMenuItem buildItem3759(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
            item = command.createMenuItem("Show Hidden Content");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Show hidden content in the Workbook Navigator palette");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3760(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
            item = command.createMenuItem("Numbering");
            if (item != null) {

                item.addActionListener(command);
                item.setToolTipText("Show numbering in the Workbook Navigator palette");
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    /**
     * Zoom levels for the Workbook Navigator. Each level is a separate command, so a missing
     * command removes only that level.
     */
    private void buildMenu394(JMenu menu)
    {
        menu.setText("Zoom");


        JMenuItem item = buildItem3761(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3762(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem3763(menu);
        if (item != null) {
            menu.add(item);
        }
    }


    private JMenuItem buildItem3761(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
            // The label is the percentage alone, and no mnemonic or accelerator is assigned.
            item = command.createMenuItem("100%");
            if (item != null) {

                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


    private JMenuItem buildItem3762(JMenu parentMenu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
            item = command.createMenuItem("125%");
            if (item != null) {

                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }


}
