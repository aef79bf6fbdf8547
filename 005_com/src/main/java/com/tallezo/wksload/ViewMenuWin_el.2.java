package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The menu builder class for the View menu.
 * 
 */
public class ViewMenuWin_el implements WmiMenuBuilder {

    /**
     * {@inheritDoc}
     */
    public void buildMenu(JMenu menu) {
        // All construction happens in buildMenu476. The menu passed in is filled in place, so
        // calling this twice on the same menu appends a second copy of every entry.
        buildMenu476(menu);
    }

    /**
     * Builds the top-level View menu in display order. Each item comes from a command proxy looked
     * up by its dotted name, and an item whose builder returns null is left out. The separators
     * are added unconditionally, so which entries appear between them depends on which commands
     * are found.
     */
    private void buildMenu476(JMenu menu) {
        // The letter in parentheses matches the mnemonic set next, which keeps the key visible in
        // the label.
        menu.setText("\u03A0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE (V)");
        // setMnemonic(char) maps 'a' to 'z' to the upper-case key code, so the letter case used
        // here and in the items does not change which key triggers them.
        menu.setMnemonic('V');

        JMenuItem item;

        // next tab
        item = buildItem4744(menu);
        // Each buildItem method returns null when the command is not found or creates no item.
        // Passing null to JMenu.add would throw a NullPointerException, so every item gets this
        // check.
        if (item != null) {
            menu.add(item);
        }
        // previous tab
        item = buildItem4745(menu);
        if (item != null) {
            menu.add(item);
        }

        // separator after "Previous Tab" item.
        menu.addSeparator();
        // Toolbar (T)
        item = buildItem4746(menu);
        if (item != null) {
            menu.add(item);
        }
        // Context Bar (C)
        item = buildItem4747(menu);
        if (item != null) {
            menu.add(item);
        }
        // Status Bar (S)
        item = buildItem4748(menu);
        if (item != null) {
            menu.add(item);
        }
        // Markers (M)
        item = buildItem4749(menu);
        if (item != null) {
            menu.add(item);
        }
        // Highlight Task Elements
        item = buildItem4750(menu);
        if (item != null) {
            menu.add(item);
        }
        // Atomic Variables
        item = buildItem4751(menu);
        if (item != null) {
            menu.add(item);
        }
        // Assignment (A)
        item = buildItem4752(menu);
        if (item != null) {
            menu.add(item);
        }
        // separator after Assignment item.
        menu.addSeparator();
        // slides
        item = buildItem4753(menu);
        if (item != null) {
            menu.add(item);
        }
        // separator after slides item.
        menu.addSeparator();
        // Subexpression Popups
        item = buildItem4754(menu);
        if (item != null) {
            menu.add(item);
        }

        // separator after Subexpression Popups item.
        menu.addSeparator();
        JMenu navigatorMenu;

        // Each submenu is filled before it is attached. Its items register their listeners against
        // the submenu, not against the View menu.
        navigatorMenu = new JMenu();
        buildMenu477(navigatorMenu);
        menu.add(navigatorMenu);

        JMenu secondSubMenu = new JMenu();
        buildMenu479(secondSubMenu);
        menu.add(secondSubMenu);

        JMenu thirdSubMenu = new JMenu();
        buildMenu481(thirdSubMenu);
        menu.add(thirdSubMenu);
        // This item and the ones after it take the View menu as their parent, so they appear at
        // the top level after the three submenus.
        item = buildItem4812(menu);

        if (item != null) {
            menu.add(item);
        }
        item = buildItem4813(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem4814(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem4815(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem4816(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem4817(menu);

        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        JMenu fourthSubMenu = new JMenu();
        buildMenu482(fourthSubMenu);
        menu.add(fourthSubMenu);
        menu.addSeparator();

        item = buildItem4823(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem4824(menu);
        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();
        item = buildItem4825(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem4826(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Every buildItem method follows the same order. It looks up the proxy, lets the command
     * create the item with the given label, and makes the command its action listener. It then
     * sets the mnemonic, tooltip and accelerator, and finally registers the item with the parent
     * menu through addMenuListeners. The result is null when either the proxy or the created item
     * is null.
     */
    private JMenuItem buildItem4744(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03C0\u03CC\u03BC\u03B5\u03BD\u03B7 \u039A\u03B1\u03C1\u03C4\u03AD\u03BB\u03B1 (N)");
            if (menuItem != null) {
                // The command itself receives the ActionEvent. Without this listener, choosing the
                // item would do nothing.
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                // Ctrl+Tab is also one of AWT's default forward focus traversal keys. A focused
                // component that keeps the default traversal keys can consume this keystroke
                // before the accelerator sees it.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4745(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A0\u03C1\u03BF\u03B7\u03B3\u03BF\u03CD\u03BC\u03B5\u03BD\u03B7 \u039A\u03B1\u03C1\u03C4\u03AD\u03BB\u03B1 (v)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // A lower-case 'v' resolves to the same key code as the View menu's 'V' mnemonic.
                menuItem.setMnemonic('v');
                // Adding Shift reverses the direction, which pairs this item with the Ctrl+Tab
                // accelerator on the next-tab item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4746(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03C1\u03B3\u03B1\u03BB\u03B5\u03B9\u03BF\u03B8\u03AE\u03BA\u03B7 (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03BA\u03CD\u03C1\u03B9\u03B1\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AE\u03C2 \u03B5\u03C1\u03B3\u03B1\u03BB\u03B5\u03AF\u03C9\u03BD");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4747(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0393\u03C1\u03B1\u03BC\u03BC\u03AE \u03C3\u03C5\u03BD\u03B1\u03C6\u03BF\u03CD\u03C2 \u03C0\u03B5\u03C1\u03B9\u03B5\u03C7\u03BF\u03BC\u03AD\u03BD\u03BF\u03C5 (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AE\u03C2 \u03C3\u03C5\u03BD\u03B1\u03C6\u03CE\u03BD \u03B5\u03C1\u03B3\u03B1\u03BB\u03B5\u03AF\u03C9\u03BD");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4748(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0393\u03C1\u03B1\u03BC\u03BC\u03AE \u039A\u03B1\u03C4\u03AC\u03C3\u03C4\u03B1\u03C3\u03B7\u03C2 (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AE\u03C2 \u03BA\u03B1\u03C4\u03AC\u03C3\u03C4\u03B1\u03C3\u03B7\u03C2");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4749(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0394\u03B5\u03AF\u03BA\u03C4\u03B5\u03C2 (M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03C0\u03B5\u03C1\u03B9\u03BF\u03C7\u03AE\u03C2 \u03B4\u03B5\u03AF\u03BA\u03C4\u03B7");
                menuItem.setMnemonic('M');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This item, the atomic-variables item and the subexpression item set no mnemonic. They can be
     * reached only by mouse or arrow keys.
     */
    private JMenuItem buildItem4750(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A3\u03C4\u03BF\u03B9\u03C7\u03B5\u03AF\u03B1 \u0395\u03C1\u03B3\u03B1\u03C3\u03AF\u03B1\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B5\u03C1\u03B3\u03BF\u03C0\u03BF\u03AF\u03B7\u03C3\u03B7 \u03C5\u03C0\u03BF\u03B3\u03C1\u03AC\u03BC\u03BC\u03B9\u03C3\u03B7\u03C2 \u03B4\u03B9\u03B1\u03C6\u03CC\u03C1\u03C9\u03BD \u03C3\u03C4\u03BF\u03B9\u03C7\u03B5\u03AF\u03C9\u03BD \u03B5\u03C1\u03B3\u03B1\u03C3\u03B9\u03CE\u03BD.");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4751(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03C4\u03BF\u03BC\u03B9\u03BA\u03AD\u03C2 \u039C\u03B5\u03C4\u03B1\u03B2\u03BB\u03B7\u03C4\u03AD\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03BC\u03BF\u03C1\u03C6\u03BF\u03C0\u03BF\u03AF\u03B7\u03C3\u03B7\u03C2 \u03B1\u03C4\u03BF\u03BC\u03B9\u03BA\u03CE\u03BD \u03BC\u03B5\u03C4\u03B1\u03B2\u03BB\u03B7\u03C4\u03CE\u03BD.");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4752(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03BD\u03AC\u03B8\u03B5\u03C3\u03B7 (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0394\u03B5\u03C2 \u03C4\u03BF \u03C6\u03CD\u03BB\u03BB\u03BF \u03B5\u03C1\u03B3\u03B1\u03C3\u03AF\u03B1\u03C2 \u03C9\u03C2 \u03B1\u03BD\u03AC\u03B8\u03B5\u03C3\u03B7 \u03B5\u03C1\u03B3\u03B1\u03C3\u03AF\u03B1\u03C2");
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4753(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE \u0394\u03B9\u03B1\u03C6\u03B1\u03BD\u03B5\u03B9\u03CE\u03BD (d)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE \u03C6\u03CD\u03BB\u03BB\u03BF\u03C5 \u03B5\u03C1\u03B3\u03B1\u03C3\u03AF\u03B1\u03C2 \u03C9\u03C2 \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE \u03B4\u03B9\u03B1\u03C6\u03B1\u03BD\u03B5\u03B9\u03CE\u03BD");
                menuItem.setMnemonic('d');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and a null
                // accelerator means none is set. "F11" parses to the F11 key with no modifiers.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4754(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039C\u03B1\u03B8\u03B7\u03BC\u03B1\u03C4\u03B9\u03BA\u03AC \u03BC\u03B5 \u03C4\u03BF \u03A0\u03AC\u03C4\u03B7\u03BC\u03B1 \u0395\u03BD\u03CC\u03C2 \u039A\u03BF\u03C5\u03BC\u03C0\u03B9\u03BF\u03CD");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u0395\u03BD\u03B1\u03BB\u03BB\u03B1\u03B3\u03AE \u03C0\u03C1\u03BF\u03B2\u03BF\u03BB\u03AE\u03C2 \u03B1\u03BD\u03B1\u03B4\u03C5\u03CC\u03BC\u03B5\u03BD\u03BF\u03C5 \u03C0\u03B1\u03C1\u03B1\u03B8\u03CD\u03C1\u03BF\u03C5 \u03BC\u03B1\u03B8\u03B7\u03BC\u03B1\u03C4\u03B9\u03BA\u03CE\u03BD \u03BC\u03B5 \u03C4\u03BF \u03C0\u03AC\u03C4\u03B7\u03BC\u03B1 \u03B5\u03BD\u03CC\u03C2 \u03BA\u03BF\u03C5\u03BC\u03C0\u03B9\u03BF\u03CD");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Workbook Navigator submenu with two items, followed by the Zoom submenu, which is
     * built and added last.
     */
    private void buildMenu477(JMenu menu) {
        menu.setText("Workbook Navigator");

        JMenuItem item;
        // Show Hidden Content
        item = buildItem4755(menu);
        if (item != null) {
            menu.add(item);
        }
        // Numbering
        item = buildItem4756(menu);
        if (item != null) {
            menu.add(item);
        }
        // Zoom
        JMenu zoomMenu;

        // The Zoom submenu is filled before being added, so its items register with the Zoom menu
        // as their parent.
        zoomMenu = new JMenu();
        buildMenu478(zoomMenu);
        menu.add(zoomMenu);
    }

    private JMenuItem buildItem4755(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
            menuItem = command.createMenuItem("Show Hidden Content");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4756(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
            menuItem = command.createMenuItem("Numbering");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show numbering in the Workbook Navigator palette");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The zoom levels appear in the order they are built here. Each is its own command rather than
     * one command with a parameter.
     */
    private void buildMenu478(JMenu menu) {
        menu.setText("Zoom");

        JMenuItem item;
        // 100%
        item = buildItem4757(menu);
        if (item != null) {
            menu.add(item);
        }
        // 125%
        item = buildItem4758(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem4759(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem4757(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
            // The label is fixed text and is not derived from the command name, so renaming either
            // one does not change the other.
            menuItem = command.createMenuItem("100%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4758(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
            menuItem = command.createMenuItem("125%");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
