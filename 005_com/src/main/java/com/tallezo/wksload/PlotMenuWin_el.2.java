package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Fills a supplied JMenu with a fixed tree of submenus and command items. Each leaf item is backed
 * by a WmiCommand looked up by its dotted name. An item whose command or menu item comes back null
 * is left out, and the items after it close up with no gap.
 */
public class PlotMenuWin_el implements WmiMenuBuilder
{

    /**
     * Builds the menu using the given JMenu instance.
     *
     * @param mainMenu A JMenu instance to use in building the menu.
     */
    public void buildMenu(
        JMenu mainMenu)
    {
        // Only forwards to the numbered builder. Each numbered buildMenu method configures exactly
        // one menu level and recurses into its children.
        buildMenu2408(mainMenu);
    }

    private void buildMenu2408(
        JMenu mainMenu)
    {
        // The Latin letter in parentheses at the end of a label matches the mnemonic set on the
        // next line. Change both together, or the shown hint and the working key will disagree.
        mainMenu.setText("\u0394\u03B9\u03AC\u03B3\u03C1\u03B1\u03BC\u03BC\u03B1 (P)");
        mainMenu.setMnemonic('P');
        Object menuItem = null;
        Object submenu = null;
        // Submenus are added in call order, and that order is the on-screen order. Each one is
        // fully built before it is attached. A submenu is added unconditionally, so it still
        // appears even if every item inside it comes back null.
        JMenu menu2409 = new JMenu();
        buildMenu2409(menu2409);
        mainMenu.add(menu2409);
        JMenu menu2410 = new JMenu();
        buildMenu2410(menu2410);
        mainMenu.add(menu2410);
        JMenu menu2411 = new JMenu();
        buildMenu2411(menu2411);
        mainMenu.add(menu2411);
        JMenu menu2412 = new JMenu();
        buildMenu2412(menu2412);
        mainMenu.add(menu2412);
        JMenu menu2413 = new JMenu();
        buildMenu2413(menu2413);
        mainMenu.add(menu2413);
        JMenu menu2414 = new JMenu();
        buildMenu2414(menu2414);
        mainMenu.add(menu2414);
        JMenu menu2415 = new JMenu();
        buildMenu2415(menu2415);
        mainMenu.add(menu2415);
        JMenu menu2416 = new JMenu();
        buildMenu2416(menu2416);
        mainMenu.add(menu2416);
        JMenu menu2417 = new JMenu();
        buildMenu2417(menu2417);
        mainMenu.add(menu2417);
        // Separators are added unconditionally. If every entry in a group is skipped, two
        // separators can end up next to each other.
        mainMenu.addSeparator();
        JMenu menu2418 = new JMenu();
        buildMenu2418(menu2418);
        mainMenu.add(menu2418);
        JMenu menu2420 = new JMenu();
        buildMenu2420(menu2420);
        mainMenu.add(menu2420);
        JMenu menu2422 = new JMenu();
        buildMenu2422(menu2422);
        mainMenu.add(menu2422);
        // Unlike its neighbours, this is a plain item on the top level rather than a submenu. Like
        // every item, it is added only when non-null.
        JMenuItem item18087 = buildItem18087(mainMenu);
        if (item18087 != null) {
            mainMenu.add(item18087);
        }
        mainMenu.addSeparator();
        JMenu menu2423 = new JMenu();
        buildMenu2423(menu2423);
        mainMenu.add(menu2423);
        JMenu menu2424 = new JMenu();
        buildMenu2424(menu2424);
        mainMenu.add(menu2424);
        mainMenu.addSeparator();
        JMenu menu2425 = new JMenu();
        buildMenu2425(menu2425);
        mainMenu.add(menu2425);
        JMenu menu2426 = new JMenu();
        buildMenu2426(menu2426);
        mainMenu.add(menu2426);
    }

    private void buildMenu2409(
        JMenu mainMenu)
    {
        // The mnemonics in this submenu are S for the menu, and L, O and P for its items. Keep
        // them distinct within the menu when adding entries.
        mainMenu.setText("\u03A3\u03C4\u03C5\u03BB (S)");
        mainMenu.setMnemonic('S');
        Object menuItem = null;
        Object submenu = null;
        JMenuItem item17968 = buildItem17968(mainMenu);
        if (item17968 != null) {
            mainMenu.add(item17968);
        }
        JMenuItem item17969 = buildItem17969(mainMenu);
        if (item17969 != null) {
            mainMenu.add(item17969);
        }
        JMenuItem item17970 = buildItem17970(mainMenu);
        if (item17970 != null) {
            mainMenu.add(item17970);
        }
        JMenuItem item17971 = buildItem17971(mainMenu);
        if (item17971 != null) {
            mainMenu.add(item17971);
        }
        JMenuItem item17972 = buildItem17972(mainMenu);
        if (item17972 != null) {
            mainMenu.add(item17972);
        }
        JMenuItem item17973 = buildItem17973(mainMenu);
        if (item17973 != null) {
            mainMenu.add(item17973);
        }
        JMenuItem item17974 = buildItem17974(mainMenu);
        if (item17974 != null) {
            mainMenu.add(item17974);
        }
        JMenuItem item17975 = buildItem17975(mainMenu);
        if (item17975 != null) {
            mainMenu.add(item17975);
        }
        JMenuItem item17976 = buildItem17976(mainMenu);
        if (item17976 != null) {
            mainMenu.add(item17976);
        }
        JMenuItem item17977 = buildItem17977(mainMenu);
        if (item17977 != null) {
            mainMenu.add(item17977);
        }
    }

    /**
     * Each buildItem method follows the same pattern. It looks up the command, asks it for a menu
     * item with a label, and wires the item to the command. It returns null when either step
     * yields nothing, and the caller treats null as "skip this entry".
     */
    private JMenuItem buildItem17968(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // The name string is the only link between this item and its command. A typo makes the
        // lookup fail, and if it returns null the entry silently disappears.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            // createMenuItem can also return null. That is checked separately, so no listener or
            // tooltip is set on a missing item.
            menuItem = command.createMenuItem("\u03A0\u03BF\u03BB\u03CD\u03B3\u03C9\u03BD\u03BF \u03BC\u03B5 \u03A0\u03B5\u03C1\u03AF\u03B3\u03C1\u03B1\u03BC\u03BC\u03B1");
            if (menuItem != null) {
                // The command itself is registered as the ActionListener, so choosing the item
                // invokes that command directly.
                menuItem.addActionListener(command);
            menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03A0\u03BF\u03BB\u03C5\u03B3\u03CE\u03BD\u03BF\u03C5 \u03BC\u03B5 \u03A0\u03B5\u03C1\u03AF\u03B3\u03C1\u03B1\u03BC\u03BC\u03B1");
                // Both the parent menu and the new item are handed to the command. This is called
                // last, after the item's listener, tooltip and any mnemonic are already in place.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17969(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            // No setMnemonic call here, so this entry has no keyboard mnemonic. The same applies
            // to the other items without a parenthesised letter.
            menuItem = command.createMenuItem("\u03A0\u03BF\u03BB\u03CD\u03B3\u03C9\u03BD\u03BF");
            if (menuItem != null) {
                menuItem.addActionListener(command);
            menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03C3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03C0\u03BF\u03BB\u03C5\u03B3\u03CE\u03BD\u03BF\u03C5");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17970(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0393\u03C1\u03B1\u03BC\u03BC\u03AE (L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
            menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03C3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AE\u03C2");
                menuItem.setMnemonic('L');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17971(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A3\u03B7\u03BC\u03B5\u03AF\u03B1 (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03A3\u03B7\u03BC\u03B5\u03AF\u03BF\u03C5");
                menuItem.setMnemonic('O');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17972(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        // The leading underscore is part of the command name and must be kept exactly as written
        // for the lookup to match.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Point and Line");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Plot style pointline");
                // 'P' is also the top-level menu's mnemonic. This does not clash, because
                // mnemonics are resolved per menu and this item lives in the Style submenu.
                menuItem.setMnemonic('P');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17973(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03C0\u03B9\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1 \u03BC\u03B5 \u0393\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
            menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03C3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03B5\u03C0\u03B9\u03C6\u03B1\u03BD\u03B5\u03AF\u03B1\u03C2 \u03BC\u03B5 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17974(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03C0\u03B9\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u0395\u03C0\u03B9\u03C6\u03B1\u03BD\u03B5\u03AF\u03B1\u03C2");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17975(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0395\u03C0\u03B9\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1 \u03BC\u03B5 \u0399\u03C3\u03CC\u03C4\u03B9\u03BC\u03B5\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u0395\u03C0\u03B9\u03C6\u03B1\u03BD\u03B5\u03AF\u03B1\u03C2 \u03BC\u03B5 \u0399\u03C3\u03CC\u03C4\u03B9\u03BC\u03B5\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17976(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0399\u03C3\u03CC\u03C4\u03B9\u03BC\u03B5\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03BC\u03B5 \u0399\u03C3\u03CC\u03C4\u03B9\u03BC\u03B5\u03C2 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AD\u03C2");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17977(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0391\u03C0\u03CC\u03BA\u03C1\u03C5\u03C8\u03B7");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u03A3\u03C4\u03C5\u03BB \u03A3\u03C7\u03B5\u03B4\u03AF\u03B1\u03C3\u03B7\u03C2 \u03BC\u03B5 \u0391\u03C0\u03CC\u03BA\u03C1\u03C5\u03C8\u03B7");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private void buildMenu2410(
        JMenu mainMenu)
    {
        mainMenu.setText("\u03A3\u03CD\u03BC\u03B2\u03BF\u03BB\u03BF (y)");
        // Swing's setMnemonic(char) maps a lowercase letter to the same key as its uppercase form,
        // so 'y' here behaves like 'Y'.
        mainMenu.setMnemonic('y');
        Object menuItem = null;
        Object submenu = null;
        JMenuItem item17978 = buildItem17978(mainMenu);
        if (item17978 != null) {
            mainMenu.add(item17978);
        }
        JMenuItem item17979 = buildItem17979(mainMenu);
        if (item17979 != null) {
            mainMenu.add(item17979);
        }
        JMenuItem item17980 = buildItem17980(mainMenu);
        if (item17980 != null) {
            mainMenu.add(item17980);
        }
        JMenuItem item17981 = buildItem17981(mainMenu);
        if (item17981 != null) {
            mainMenu.add(item17981);
        }
        JMenuItem item17982 = buildItem17982(mainMenu);
        if (item17982 != null) {
            mainMenu.add(item17982);
        }
        JMenuItem item17983 = buildItem17983(mainMenu);
        if (item17983 != null) {
            mainMenu.add(item17983);
        }
        JMenuItem item17984 = buildItem17984(mainMenu);
        if (item17984 != null) {
            mainMenu.add(item17984);
        }
        JMenuItem item17985 = buildItem17985(mainMenu);
        if (item17985 != null) {
            mainMenu.add(item17985);
        }
        JMenuItem item17986 = buildItem17986(mainMenu);
        if (item17986 != null) {
            mainMenu.add(item17986);
        }
        JMenuItem item17987 = buildItem17987(mainMenu);
        if (item17987 != null) {
            mainMenu.add(item17987);
        }
        // Separator split this menu into three groups: the symbol shapes, then one entry, then a
        // final entry. A skipped entry in a single-item group can leave two separators adjacent.
        mainMenu.addSeparator();
        JMenuItem item17988 = buildItem17988(mainMenu);
        if (item17988 != null) {
            mainMenu.add(item17988);
        }
        mainMenu.addSeparator();
        JMenuItem item17989 = buildItem17989(mainMenu);
        if (item17989 != null) {
            mainMenu.add(item17989);
        }
    }

    private JMenuItem buildItem17978(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            // The symbol items set no tooltip, only a label and a mnemonic.
            menuItem = command.createMenuItem("\u0391\u03C3\u03C4\u03B5\u03C1\u03AF\u03C3\u03BA\u03BF\u03C2 (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // Every mnemonic in this submenu is distinct: A, D, B, O, I, C, R, M, L, plus y
                // for the menu itself. A new entry needs an unused letter, or Swing will only
                // reach one of the duplicates from the keyboard.
                menuItem.setMnemonic('A');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17979(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u0394\u03B9\u03B1\u03B3\u03CE\u03BD\u03B9\u03BF\u03C2 \u03A3\u03C4\u03B1\u03C5\u03C1\u03CC\u03C2 (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17980(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A4\u03b5\u03c4\u03c1\u03ac\u03b3\u03c9\u03bd\u03bf (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17981(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A4\u03b5\u03c4\u03c1\u03ac\u03b3\u03c9\u03bd\u03bf (\u03A3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ad\u03c2) (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // 'O' is also used by an item in the Style submenu. That is fine, because the two
                // items sit in different menus.
                menuItem.setMnemonic('O');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17982(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039A\u03CD\u03BA\u03BB\u03BF\u03C2 (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17983(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u039A\u03cd\u03ba\u03bb\u03bf\u03c2 (\u03A3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ae\u03c2) (I)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17984(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A3\u03C4\u03B1\u03C5\u03C1\u03CC\u03C2 (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17985(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A1\u03cc\u03bc\u03b2\u03bf\u03c2 (M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17986(
        JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u03A1\u03cc\u03bc\u03b2\u03bf\u03c2 (\u03A3\u03c5\u03bc\u03c0\u03b1\u03b3\u03ae\u03c2) (L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

}
