package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Greek-labelled View menu entries for palettes and zoom. Each entry is backed by a
 * command proxy looked up by its dotted command name, and the menu shows only those entries whose
 * command resolves to a menu item. Menu order comes only from the order of the add calls in the
 * buildMenu methods.
 */
public class ViewMenuWin_el implements WmiMenuBuilder
{
    /**
     * Builds the 150% zoom entry. The label is the literal percentage and is not translated.
     * Returns null when the zoom command cannot be found or gives no item, and the caller must
     * check for that.
     */
    private JMenuItem buildItem4759(JMenu zoomMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        // Both the proxy lookup and the item creation can give null. The nested checks make sure a
        // listener is only attached to an item that exists.
        if ((command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true)) != null) {
            if ((menuItem = command.createMenuItem("150%")) != null) {
                menuItem.addActionListener(command);
                // The parent menu is passed along with the item, so the command gets both the item
                // and the menu that holds it.
                command.addMenuListeners(zoomMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the palettes menu in a fixed order: the arrange item, the show-palette submenu, then
     * three groups split by separators. A null item is skipped, but the submenu and the separators
     * are always added. So a separator still appears even when every item around it could not be
     * created.
     */
    private void buildMenu479(JMenu viewMenu)
    {
        // Swing underlines the first occurrence of the mnemonic character in the text, ignoring
        // case. The Greek words contain no Latin P, so the "(P)" suffix is the only place the
        // mnemonic can show. Keep the suffix and the mnemonic in step if either changes.
        viewMenu.setText("Παλέτες (P)");
        viewMenu.setMnemonic('P');
        Object palettesMenu = null;
        Object palettesIcon = null;


        JMenuItem menuItem = buildItem4760(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);


        // The submenu is added without a null check, so it is present even if none of its items
        // could be built, in which case it opens empty.
        JMenu enMenuItemFavorites = new JMenu();
        buildMenu480(enMenuItemFavorites);
        viewMenu.add(enMenuItemFavorites);

        menuItem = buildItem4796(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        menuItem = buildItem4797(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        viewMenu.addSeparator();
        menuItem = buildItem4798(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        menuItem = buildItem4799(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        viewMenu.addSeparator();
        menuItem = buildItem4800(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);

        menuItem = buildItem4801(viewMenu);
        if (menuItem != null)
            viewMenu.add(menuItem);
    }

    /**
     * Returns the arrange-palettes item, or null when its command is unavailable. The parameter is
     * the menu the item will be added to, not a separate show menu.
     */
    private JMenuItem buildItem4760(JMenu showMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true)) != null) {
            // As with the menu title, "(A)" supplies the Latin letter that the 'A' mnemonic
            // underlines in an otherwise Greek label.
            if ((menuItem = command.createMenuItem("Τακτοποίηση Παλετών... (A)")) != null) {
                menuItem.addActionListener(command);
                // The tooltip and mnemonic are set only on this item. The show-palette entries
                // carry a label and nothing else.
                menuItem.setToolTipText("Τοποθέτηση και προβολή παλετών");
                menuItem.setMnemonic('A');
                command.addMenuListeners(showMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the show-palette submenu with one item per palette command. The separators split it
     * into three groups: general palettes, the extended-alphabet and Greek palettes, and the
     * entries that follow. Each item is added only when its builder returns non-null, so a missing
     * command shrinks its group without moving the others.
     */
    private void buildMenu480(JMenu showMenu)
    {
        showMenu.setText("Εμφάνιση Παλέτας");
        Object recentMenu = null;
        Object recentIcon = null;

        JMenuItem menuItem = buildItem4761(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4762(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4763(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4764(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4765(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4766(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4767(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4768(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4769(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4770(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4771(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4772(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4773(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4774(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4775(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4776(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        // The separator is added regardless of how many items before or after it were actually
        // created.
        showMenu.addSeparator();

        menuItem = buildItem4777(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4778(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4779(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4780(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4781(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4782(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4783(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4784(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        showMenu.addSeparator();

        menuItem = buildItem4785(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4786(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4787(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4788(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4789(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4790(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4791(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4792(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4793(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4794(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);

        menuItem = buildItem4795(showMenu);
        if (menuItem != null)
            showMenu.add(menuItem);
    }

    /**
     * Every show-palette builder follows the same rule. The proxy name is
     * "View.Palettes.ShowPalette." plus the palette key, the label is the displayed text, and the
     * result is null if either the lookup or the item creation fails. The parameter is the submenu
     * the item is added to.
     */
    private JMenuItem buildItem4761(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true)) != null) {
            if ((menuItem = command.createMenuItem("Αγαπημένα")) != null) {
                // Registering the command as the action listener makes choosing the item run that
                // command. Without this line the item would show but do nothing.
                menuItem.addActionListener(command);
                // This must come after the item is created, since it needs the non-null item as
                // well as its submenu.
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4762(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true)) != null) {
            if ((menuItem = command.createMenuItem("Νέφος Maple")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4763(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true)) != null) {
            if ((menuItem = command.createMenuItem("Μεταβλητές")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4764(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true)) != null) {
            if ((menuItem = command.createMenuItem("Expression-Variables")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4765(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true)) != null) {
            if ((menuItem = command.createMenuItem("Παράσταση")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4766(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true)) != null) {
            if ((menuItem = command.createMenuItem("Διαφορικός Λογισμός")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4767(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true)) != null) {
            if ((menuItem = command.createMenuItem("Πίνακας")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4768(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true)) != null) {
            if ((menuItem = command.createMenuItem("Διάταξη")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4769(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true)) != null) {
            if ((menuItem = command.createMenuItem("Στοιχεία")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4770(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true)) != null) {
            if ((menuItem = command.createMenuItem("Αναγνώριση Χειρογράφου")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4771(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true)) != null) {
            if ((menuItem = command.createMenuItem("Μονάδες (SI)")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4772(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true)) != null) {
            if ((menuItem = command.createMenuItem("Μονάδες (FPS)")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4773(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true)) != null) {
            if ((menuItem = command.createMenuItem("Με εμφάσεις")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4774(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true)) != null) {
            if ((menuItem = command.createMenuItem("Student Random Variables")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4775(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true)) != null) {
            if ((menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4776(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true)) != null) {
            if ((menuItem = command.createMenuItem("Group Constructors")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4777(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        // The upper-case and lower-case extended Roman palettes are separate commands with
        // separate keys. They open the second group, right after the separator.
        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true)) != null) {
            if ((menuItem = command.createMenuItem("Επέκταση Ρωμαϊκών Κεφαλαία")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4778(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true)) != null) {
            if ((menuItem = command.createMenuItem("Επέκταση Ρωμαϊκών Πεζά")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4779(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true)) != null) {
            if ((menuItem = command.createMenuItem("Διακριτικά Σημεία")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem4780(JMenu recentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command;

        if ((command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true)) != null) {
            if ((menuItem = command.createMenuItem("Ελληνικά")) != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(recentMenu, menuItem);
            }
        }
        return menuItem;
    }

}
