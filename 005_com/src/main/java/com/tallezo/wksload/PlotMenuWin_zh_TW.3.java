package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Fills caller-supplied plot submenus with items bound to "Plot.*" commands. Every item builder
 * has the same shape and returns null when it cannot build its item. Every menu builder adds only
 * non-null results, so a command that cannot be resolved just leaves its entry out of the menu.
 */
public class PlotMenuWin_zh_TW implements WmiMenuBuilder {
    /**
     * Template for every buildItem method below. Look up the command proxy, have the command
     * create the item, and attach listeners only to an item that exists. The result is null if
     * either step yields nothing.
     */
    private JMenuItem buildItem17844(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The key string is the only link between this entry and its command. A mistyped key turns
        // into a null proxy here, and the entry then silently disappears.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("空格+點 (T)");
            // createMenuItem may return null. In that case no listener is attached and null goes
            // back to the caller, which skips it.
            if (menuItem != null) {
                // The command is itself the ActionListener, so choosing the item runs the command
                // directly.
                menuItem.addActionListener(command);
                // Swing underlines the first occurrence of the mnemonic letter in the label,
                // ignoring case. This label has no other Latin letter, so the underline lands on
                // the "(T)" suffix. The key and the letter in parentheses must be changed
                // together.
                menuItem.setMnemonic('T');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17845(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("預設 (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17846(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            menuItem = command.createMenuItem("線條寬度... (W)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets the text and mnemonic of the menu it is given and appends the Plot.Gridstyle items.
     * Nothing is cleared first, so filling the same menu twice duplicates every entry. A null menu
     * fails on the first call.
     */
    private void buildMenu2393(JMenu parentMenu) {
        parentMenu.setText("格線形式 (G)");
        parentMenu.setMnemonic('G');
        JMenuItem menuItem = null;
        JMenuItem menuItem4 = null;

        // The call order is the on-screen order. One variable is reused for each result because
        // every item is added right away or dropped.
        menuItem4 = this.buildItem17847(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17848(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }
    }

    private JMenuItem buildItem17847(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("方形 (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17848(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("三角形 (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Color menu with at most 22 entries. There are 7 shading, default and no-color entries
     * (buildItem17849–17855), a separator, then 15 named colors (buildItem17856–17870). Any entry
     * whose command is missing is left out without shifting the others' order.
     */
    private void buildMenu2394(JMenu parentMenu) {
        parentMenu.setText("顏色 (C)");
        parentMenu.setMnemonic('C');
        JMenuItem menuItem = null;
        JMenuItem menuItem4 = null;

        menuItem4 = this.buildItem17849(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17850(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17851(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17852(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17853(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17854(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17855(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        // The separator is added unconditionally. If every later builder returns null, the menu
        // ends with a bare separator.
        parentMenu.addSeparator();
        menuItem4 = this.buildItem17856(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17857(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17858(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17859(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17860(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17861(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17862(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17863(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17864(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17865(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17866(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17867(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17868(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17869(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }

        menuItem4 = this.buildItem17870(parentMenu);
        if (menuItem4 != null) {
            parentMenu.add(menuItem4);
        }
    }

    private JMenuItem buildItem17849(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            // 'X' underlines the first X in "XY". The label needs no separate "(X)" suffix because
            // the letter is already in the text.
            menuItem = command.createMenuItem("XY");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17850(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            // No mnemonic is set for this item or for the three Z items that follow. They can be
            // reached only by mouse or arrow keys, not by a letter key.
            menuItem = command.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17851(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17852(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z (色調)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17853(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z (灰色調)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17854(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("預設色彩 (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // This 'D' and the one on the gold item below are both in this color menu.
                // Pressing D therefore does not pick a single entry.
                menuItem.setMnemonic('D');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17855(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("無色彩 (N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17856(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            menuItem = command.createMenuItem("藍色 (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17857(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            menuItem = command.createMenuItem("黑色 (l)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // setMnemonic(char) converts 'a'–'z' to the upper-case key code, so the key here
                // is L. The underline search ignores case and still finds the lower-case "l" in
                // the label.
                menuItem.setMnemonic('l');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17858(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u9752\u7da0\u8272 (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // This 'C' matches the mnemonic of the color menu itself. The two live at
                // different levels, since the menu's key opens the menu and this one acts inside
                // it.
                menuItem.setMnemonic('C');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17859(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            menuItem = command.createMenuItem("金色 (D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17860(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("灰色 (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17861(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("綠色 (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17862(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            menuItem = command.createMenuItem("橘色 (O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17863(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            menuItem = command.createMenuItem("紅色 (R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17864(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("黃色 (Y)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Y');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17865(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            // The letters in this group (Z, E, U, F, V, P) never appear in the word "Niagara".
            // Swing underlines the first match, so each underline falls on the parenthesized
            // letter. With 'G', for example, the underline would land inside the word instead.
            menuItem = command.createMenuItem("Niagara 天藍色 (Z)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Z');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17866(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 藍綠色 (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17867(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 酒紅色 (U)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('U');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17868(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 葉綠色 (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17869(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 深藍色 (V)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17870(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Niagara 紫色 (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Transparency menu with five fixed levels, a separator, then one item without a level. These
     * entries carry tooltips instead of mnemonics, so none of them has a letter key.
     */
    private void buildMenu2395(JMenu parentMenu) {
        parentMenu.setText("透明度 (R)");
        parentMenu.setMnemonic('R');
        JMenuItem menuItem = null;
        JMenuItem menuItem6 = null;

        menuItem6 = this.buildItem17871(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17872(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17873(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17874(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17875(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        // As in the color menu, this separator is added whether or not the item after it gets
        // built.
        parentMenu.addSeparator();
        menuItem6 = this.buildItem17876(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }
    }

    private JMenuItem buildItem17871(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The key suffix is the label times 100, for example 0.25 → 25, 0.5 → 50 and 1.0 → 100.
        // Zero is written "00". The key suffix, the label and the tooltip value must stay in step
        // when a level is added or changed.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip repeats the label's value so the bare number has context when the
                // pointer hovers over it.
                menuItem.setToolTipText("設定透明度=0.0");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17872(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度=0.25");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17873(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度=0.5");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17874(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度=0.75");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17875(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度=1.0");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem17876(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // This key has no numeric suffix, and its tooltip carries no value, unlike the five fixed
        // levels above.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            menuItem = command.createMenuItem("設定...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("設定透明度");
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Shininess submenu built the same way as the transparency menu. It has five entries
     * (buildItem17877–17881), a separator, then buildItem17882. Text and mnemonic go on the
     * supplied menu, and entries are appended, never replaced.
     */
    private void buildMenu2396(JMenu parentMenu) {
        parentMenu.setText("光澤度 (I)");
        parentMenu.setMnemonic('I');
        JMenuItem menuItem = null;
        JMenuItem menuItem6 = null;

        menuItem6 = this.buildItem17877(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17878(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17879(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17880(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        menuItem6 = this.buildItem17881(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }

        // This separator mirrors the transparency layout, with fixed choices above and the last
        // entry below. It is likewise added even if buildItem17882 returns null.
        parentMenu.addSeparator();
        menuItem6 = this.buildItem17882(parentMenu);
        if (menuItem6 != null) {
            parentMenu.add(menuItem6);
        }
    }

}
