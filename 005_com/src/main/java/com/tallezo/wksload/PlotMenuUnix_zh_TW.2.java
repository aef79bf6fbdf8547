package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menu, including the style, symbol and line style
 * submenus.
 */
public class PlotMenuUnix_zh_TW implements WmiMenuBuilder {

    /**
     * Sets the text and mnemonic on the menu passed in, so the caller's JMenu becomes the plot
     * menu itself rather than getting a child. Whatever it already holds stays ahead of these
     * entries.
     */
    @Override
    public void buildMenu(JMenu parentMenu) {
        // All entries are appended in call order, and that order is the order shown on screen.
        buildMenu2617(parentMenu);
    }

    /**
     * Fills the top-level plot menu. Separators split it into four groups. A new submenu or item
     * must be added at the right point in this sequence to land in the intended group.
     */
    private void buildMenu2617(JMenu menu) {
        menu.setText("繪圖 (P)");
        menu.setMnemonic('P');
        JMenuItem item;
        JMenu subMenu;
        // Each submenu needs its own JMenu because a Swing component can have only one parent.
        // Reusing one instance would move it rather than add a second copy.
        subMenu = new JMenu();
        buildMenu2618(subMenu);
        // Submenus are added without a null or empty check. A submenu whose items all failed to
        // build still appears, with no entries.
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2619(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2620(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2621(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2622(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2623(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2624(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2625(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2626(subMenu);
        menu.add(subMenu);
        // Separators are added even when the entries around them were skipped, so two separators
        // can end up next to each other.
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2627(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2629(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2631(subMenu);
        menu.add(subMenu);
        // A lone item in the top-level menu, unlike the submenus around it, is skipped when its
        // builder returns null.
        item = buildItem19759(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2632(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2633(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        subMenu = new JMenu();
        buildMenu2634(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2635(subMenu);
        menu.add(subMenu);
    }

    /**
     * Style submenu. Only the line, point and point-line entries get mnemonics (L, O, P). The
     * others can be reached only by pointer or arrow keys.
     */
    private void buildMenu2618(JMenu menu) {
        menu.setText("樣式 (S)");
        menu.setMnemonic('S');
        JMenuItem item;
        // A builder returns null when its command or menu item could not be made. The null check
        // drops that entry and keeps the rest of the submenu intact.
        item = buildItem19640(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19641(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19642(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19643(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19644(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19645(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19646(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19647(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19648(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19649(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Each item builder has the same shape. It looks up the command by its string ID, has the
     * command create the item with the localized label, then wires the item back to the command.
     * Any null along the way yields null.
     */
    private JMenuItem buildItem19640(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        // The command ID string must match the name the command is registered under. A typo gives
        // no compile error and leaves the entry out if the lookup returns null.
        command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("含框線的多邊形");
            // The action listener and menu listeners are attached only when an item exists. A null
            // item is returned unchanged and never wired.
            if (jMenuItem != null) {
                // The command itself is the action listener, so choosing the entry runs that
                // command.
                jMenuItem.addActionListener(command);
                // Only the style entries carry tooltips. The symbol and line style entries do not.
                jMenuItem.setToolTipText("含框線的多邊形繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19641(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("多邊形");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("多邊形繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19642(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("線條 (L)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("線條繪圖類型");
                jMenuItem.setMnemonic('L');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19643(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點 (O)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("點繪圖類型");
                jMenuItem.setMnemonic('O');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19644(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        // This ID has a leading underscore, unlike the style IDs beside it. It has to be kept
        // exactly as written for the lookup to match.
        command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點與線(P)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("點線繪圖類型");
                jMenuItem.setMnemonic('P');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19645(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("含線條的表面");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("含線條的表面繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19646(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("表面");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("表面繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19647(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("含等高線的曲面");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("含等高線的曲面繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19648(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("等高線");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("等高線繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19649(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("隱藏的");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setToolTipText("隱藏繪圖類型");
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Symbol submenu. Ten symbol entries come first, then a separator, the default entry, another
     * separator, and the symbol size entry. Its mnemonics A, D, B, O, C, I, R, M, l, P, F and S
     * are distinct within this submenu.
     */
    private void buildMenu2619(JMenu menu) {
        menu.setText("符號 (Y)");
        menu.setMnemonic('Y');
        JMenuItem item;
        item = buildItem19650(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19651(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19652(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19653(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19654(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19655(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19656(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19657(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19658(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19659(menu);
        if (item != null) {
            menu.add(item);
        }
        // The separator sets the default entry apart from the concrete symbols. It is added
        // whether or not any symbol entry was built.
        menu.addSeparator();
        item = buildItem19660(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem19661(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem19650(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("星號 (A)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('A');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19651(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("斜十字型 (D)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('D');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19652(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("方格 (B)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('B');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19653(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("實心方格 (O)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('O');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19654(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("圓 (C)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('C');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19655(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("實心圓 (I)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('I');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19656(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("十字 (R)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('R');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19657(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("菱形 (M)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('M');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19658(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("實心菱形 (l)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                // setMnemonic(char) maps a lowercase letter to the same key code as its uppercase
                // form, so 'l' acts as the L key.
                jMenuItem.setMnemonic('l');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19659(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        // This ID is separate from "Plot.Style.POINT" even though both entries use the same label
        // 點. Each runs its own command.
        command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點 (P)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('P');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19660(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("預設 (F)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('F');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19661(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
        if (command != null) {
            // The label's trailing ellipsis marks an entry that leads to further input rather than
            // acting at once.
            jMenuItem = command.createMenuItem("符號尺寸... (S)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('S');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    /**
     * Line style submenu. Seven line style entries come first, followed by two single entries,
     * each set off by its own separator.
     */
    private void buildMenu2620(JMenu menu) {
        menu.setText("線條 (L)");
        menu.setMnemonic('L');
        JMenuItem item;
        item = buildItem19662(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19663(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19664(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19665(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19666(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19667(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem19668(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem19669(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem19670(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem19662(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        // Mnemonics here (S, O, A, H, L, C) only need to be distinct within this submenu. They may
        // repeat letters used in sibling submenus.
        command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("實線 (S)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('S');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19663(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        // "Plot.Linestyle.DOT" shares the label 點 with two point entries in other submenus. Only
        // the command ID tells them apart.
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點 (O)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('O');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19664(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("虛線 (A)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('A');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19665(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("點+虛線 (H)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('H');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19666(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("長虛線 (L)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                // 'L' is also the mnemonic of this submenu in the plot menu. The two sit at
                // different menu levels, so they do not clash.
                jMenuItem.setMnemonic('L');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

    private JMenuItem buildItem19667(JMenu menu) {
        JMenuItem jMenuItem = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            jMenuItem = command.createMenuItem("虛線+空格 (C)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(command);
                jMenuItem.setMnemonic('C');
                command.addMenuListeners(menu, jMenuItem);
            }
        }
        return jMenuItem;
    }

}
