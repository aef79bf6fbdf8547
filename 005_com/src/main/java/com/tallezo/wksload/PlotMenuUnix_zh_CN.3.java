package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot submenus for the Simplified Chinese Unix menus: line style, grid style, color,
 * transparency and glossiness. Each buildMenu method fills the JMenu it is given, and each
 * buildItem method makes one entry for it.
 */
public class PlotMenuUnix_zh_CN implements WmiMenuBuilder {
    /**
     * Every buildItem method works the same way. It returns null when no command proxy exists for
     * the name, or when the command gives back no menu item. Callers skip a null result, so an
     * unavailable command drops its entry without any error.
     */
    private JMenuItem buildItem18604(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            // The label text and the mnemonic are set separately. The letter in parentheses is
            // only text, and changing one does not update the other.
            item = command.createMenuItem("间隔点线 (T)");
            if (item != null) {
                // The command itself is the ActionListener, so choosing the item dispatches
                // straight to it.
                item.addActionListener(command);
                item.setMnemonic('T');
                // This receives the parent menu as well as the item. Each item must be built with
                // the same JMenu it is later added to.
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18605(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("默认(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18606(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            item = command.createMenuItem("线粗(W)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Sets the menu's own text and mnemonic, then appends the items in call order. If both
     * commands are missing, the menu is left with a title and no entries.
     */
    private void buildMenu2488(JMenu parentMenu) {
        parentMenu.setText("网格样式(G)");
        parentMenu.setMnemonic('G');
        JMenuItem menuItem = null;
        // Only the first item goes into menuItem. Every later item reuses menuItemReuse, and each
        // result is added only when it is non-null.
        JMenuItem menuItemReuse = null;
        menuItem = buildItem18607(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
        menuItemReuse = buildItem18608(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
    }

    private JMenuItem buildItem18607(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("矩形(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18608(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("三角形(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The color menu has two groups. Shading and default/none entries come first, then a
     * separator, then the named colors. Menu order is exactly the call order below.
     */
    private void buildMenu2489(JMenu parentMenu) {
        parentMenu.setText("颜色(C)");
        parentMenu.setMnemonic('C');
        JMenuItem menuItem = null;
        JMenuItem menuItemReuse = null;
        menuItem = buildItem18609(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
        menuItemReuse = buildItem18610(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18611(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18612(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18613(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18614(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18615(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        // The separator is added whether or not any item on either side was built. If every item
        // on one side is missing, the separator ends up at the top or bottom edge of the menu.
        parentMenu.addSeparator();
        menuItemReuse = buildItem18616(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18617(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18618(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18619(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18620(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18621(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18622(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18623(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18624(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18625(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18626(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18627(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18628(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18629(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18630(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
    }

    private JMenuItem buildItem18609(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            // Swing underlines the first occurrence of the mnemonic letter in the text. Here that
            // is the X of "XY", not the one inside the parentheses.
            item = command.createMenuItem("XY 阴影(X)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18610(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            // This item and the next three Z entries set no mnemonic, so no key selects them
            // directly within the menu.
            item = command.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18611(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18612(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (色调)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18613(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (灰度模式)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18614(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            // This mnemonic letter is D. 金色(D) further down in the same menu uses D as well.
            item = command.createMenuItem("默认颜色(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18615(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            item = command.createMenuItem("不着色(N)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18616(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("蓝色(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18617(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("黑色(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18618(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            item = command.createMenuItem("青色(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18619(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("金色(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18620(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            item = command.createMenuItem("灰色(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18621(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("绿色(G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18622(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("橙色(O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18623(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("红色(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18624(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("黄色(Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18625(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            // The labels of the NIAGARA colors keep a space before the parenthesised letter,
            // unlike the basic colors above.
            item = command.createMenuItem("蔚蓝 (Z)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Z');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18626(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("蓝绿 (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18627(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("酒红 (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18628(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("叶绿 (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18629(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("深蓝 (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18630(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("紫色 (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Five fixed transparency values, a separator, then a general setting entry. These items carry
     * tooltips instead of mnemonics. Only the submenu itself has one, R.
     */
    private void buildMenu2490(JMenu parentMenu) {
        parentMenu.setText("透明度 (R)");
        parentMenu.setMnemonic('R');
        JMenuItem menuItem = null;
        JMenuItem menuItemReuse = null;
        menuItem = buildItem18631(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
        menuItemReuse = buildItem18632(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18633(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18634(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18635(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        parentMenu.addSeparator();
        menuItemReuse = buildItem18636(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
    }

    private JMenuItem buildItem18631(JMenu parentMenu) {
        JMenuItem item = null;
        // The command suffix is the label value times 100, written as digits. For example, 0.0
        // gives 00, 0.25 gives 25, and 1.0 gives 100. Command names and labels must be changed
        // together.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip repeats the value from the label, so both strings must stay in step
                // when a value changes.
                item.setToolTipText("设置透明度为0.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18632(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度为0.25");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18633(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度为0.5");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18634(JMenu parentMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度为0.75");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18635(JMenu parentMenu) {
        JMenuItem item = null;
        // This suffix has three digits where the others have two. Any code that builds these
        // command names from the value has to produce 100 here, not 10.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度为1.0");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem18636(JMenu parentMenu) {
        JMenuItem item = null;
        // This command name has no numeric suffix. It is the only transparency entry after the
        // separator and is not tied to one fixed value.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("设置...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("设置透明度");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * The glossiness menu has the same shape as the transparency menu. Five entries come first,
     * then an unconditional separator, then one entry after it. The submenu mnemonic is I.
     */
    private void buildMenu2491(JMenu parentMenu) {
        parentMenu.setText("光泽度 (I)");
        parentMenu.setMnemonic('I');
        JMenuItem menuItem = null;
        JMenuItem menuItemReuse = null;
        menuItem = buildItem18637(parentMenu);
        if (menuItem != null) {
            parentMenu.add(menuItem);
        }
        menuItemReuse = buildItem18638(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18639(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18640(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        menuItemReuse = buildItem18641(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
        // As in the other menus, this separator is added even when none of the five entries above
        // it were built.
        parentMenu.addSeparator();
        menuItemReuse = buildItem18642(parentMenu);
        if (menuItemReuse != null) {
            parentMenu.add(menuItemReuse);
        }
    }

}
