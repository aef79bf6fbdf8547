package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese-labelled plot menus from named commands. Every item comes from a command
 * proxy looked up by name, so each entry carries that command's behaviour and this class only
 * supplies the text, the mnemonic and the order.
 */
public class PlotMenuWin_ja implements WmiMenuBuilder {

    /**
     * All the buildItem methods share this shape. They return null when no command proxy exists
     * for the name, or when the command yields no item. Callers must check for null before adding.
     * The menu argument is only handed on to the command. The item is never added to the menu
     * here, so adding it in this method as well as in the caller would place it twice.
     */
    private JMenuItem buildItem17690(JMenu menu) {
        JMenuItem menuItem = null;
        // The string is the only link between this item and its command. A mistyped name gives
        // null here, and the entry just drops out of the menu without any error.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
        if (command != null) {
            // Japanese text has no Latin letter to underline, so the mnemonic letter is written in
            // parentheses in the label. The setMnemonic call below must use the same letter, or
            // the key will not match what the user reads.
            menuItem = command.createMenuItem("長破線(L)");
            if (menuItem != null) {
                // The command itself is the listener, so choosing the item runs the command
                // directly, with no adapter in between.
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                // Both the parent menu and the item are passed, so the command can listen on
                // either one. Call this only after the item exists and is non-null.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17691(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            menuItem = command.createMenuItem("疎破線(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17692(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            menuItem = command.createMenuItem("疎点線(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17693(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            menuItem = command.createMenuItem("デフォルト(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * The only line-style entry whose label ends in an ellipsis. It is still a plain command item,
     * built and wired exactly like the others.
     */
    private JMenuItem buildItem17694(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            menuItem = command.createMenuItem("線の太さ(W)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Fills a menu that the caller created, with the grid-style choices. Items appear in the order
     * of the calls below. A builder that returns null leaves no gap; the menu is just one entry
     * shorter.
     */
    private void buildMenu2374(JMenu menu) {

        // The caller owns the menu and decides where it goes. This method only sets its text, its
        // mnemonic and its contents.
        menu.setText("グリッドのスタイル(G)");
        menu.setMnemonic('G');

        JMenuItem menuItem = null;

        menuItem = buildItem17695(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17696(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }


    private JMenuItem buildItem17695(JMenu menu) {
        JMenuItem menuItem = null;
        // Grid-style items follow the same pattern as the rest. They are added to the grid-style
        // menu only through buildMenu2374, which keeps them in this order.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("長方形(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17696(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            menuItem = command.createMenuItem("三角形(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Fills the colour menu in two groups. First come the shading schemes plus the default and
     * none choices, then a separator, then the named colours. Moving an item across the separator
     * means moving its call across the addSeparator line.
     */
    private void buildMenu2375(JMenu menu) {

        menu.setText("色(C)");
        menu.setMnemonic('C');

        JMenuItem menuItem = null;

        menuItem = buildItem17697(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17698(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17699(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17700(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17701(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17702(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17703(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        // The separator is added whether or not the items around it were built. If every item of
        // one group returns null, the separator ends up at the top or bottom edge of the menu.
        menu.addSeparator();

        menuItem = buildItem17704(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17705(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17706(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17707(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17708(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17709(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17710(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17711(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17712(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17713(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17714(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17715(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17716(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17717(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17718(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }


    private JMenuItem buildItem17697(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("XY シェーディング(X)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * This item and the next two have no mnemonic and no parenthesized letter in their labels.
     * They can be reached only by pointer or arrow keys. Giving one a mnemonic means changing both
     * the label and a setMnemonic call.
     */
    private JMenuItem buildItem17698(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17699(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17700(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            // The bracketed part names the variant. The text before it matches the plain Z entry,
            // so the three Z items read as one family.
            menuItem = command.createMenuItem("Z (Hue)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17701(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z (グレースケール)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17702(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            // The label shows D, the same letter used by the gold entry further down this menu.
            // Check both entries before changing either one.
            menuItem = command.createMenuItem("デフォルトの色(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17703(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("色なし(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17704(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            menuItem = command.createMenuItem("青(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17705(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            menuItem = command.createMenuItem("黒(L)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17706(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            menuItem = command.createMenuItem("シアン(C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17707(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            menuItem = command.createMenuItem("ゴールド(D)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17708(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            menuItem = command.createMenuItem("グレー(A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17709(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("緑(G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17710(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            menuItem = command.createMenuItem("オレンジ(O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17711(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            menuItem = command.createMenuItem("赤(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17712(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("黄(Y)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Y');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17713(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラアズール(Z)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Z');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17714(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラブルーグリーン(E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17715(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラバーガンディ(U)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17716(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラリーフグリーン(F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17717(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            menuItem = command.createMenuItem("ナイアガラネイビー(V)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17718(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            // The last named colour. Its position here only reflects the call order in
            // buildMenu2375, which decides where it appears.
            menuItem = command.createMenuItem("ナイアガラパープル(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Fills the transparency menu. Five fixed levels come first, in rising order, then a
     * separator, then one more item set apart from the levels.
     */
    private void buildMenu2376(JMenu menu) {

        menu.setText("透明度(R)");
        menu.setMnemonic('R');

        JMenuItem menuItem = null;

        menuItem = buildItem17719(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17720(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17721(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17722(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildItem17723(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        // This separator is unconditional, like the one in the colour menu. It stays even if the
        // items on one side of it are all missing.
        menu.addSeparator();

        menuItem = buildItem17724(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }


    /**
     * The command suffix is the transparency times one hundred, padded to two digits. For example,
     * 00 gives 0.0, 25 gives 0.25 and 50 gives 0.5. The label shows the value itself.
     */
    private JMenuItem buildItem17719(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            // These labels are bare numbers and have no mnemonic, so the tooltip below restates
            // the setting in words.
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip, the label and the command suffix all state the same value. Change
                // all three together, or the menu will describe a different setting from the one
                // the command applies.
                menuItem.setToolTipText("透明度=0.0 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17720(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度=0.25 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17721(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度=0.5 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17722(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度=0.75 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    private JMenuItem buildItem17723(JMenu menu) {
        JMenuItem menuItem = null;
        // The only three-digit suffix. 100 maps to 1.0, the top of the range these items offer.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度=1.0 に設定");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
