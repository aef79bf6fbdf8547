package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds Japanese-labelled Plot submenus for line style, grid style, color, transparency and
 * shininess (光沢度). Each entry comes from a command looked up by a string key. A key that does not
 * resolve leaves the entry out instead of failing the whole menu.
 */
public class JackalopePlotMenuWin_ja implements WmiMenuBuilder {
    private JMenuItem buildItem12219(JMenu menu) {
        JMenuItem item = null;
        // A null proxy means the key did not resolve. The method then returns null and the caller
        // skips the entry, so the menu shows one item fewer.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
        if (command != null) {
            item = command.createMenuItem("疎破線(C)");
            // createMenuItem may also yield null. Only an item that was created gets the listener,
            // mnemonic and menu listeners, so nothing is wired to an item that is never added.
            if (item != null) {
                // The command is registered as the item's own action listener, so choosing the
                // item runs the command found by the key above.
                item.addActionListener(command);
                // The mnemonic letter matches the letter in parentheses at the end of the label,
                // so Swing underlines that character. Changing one without the other leaves the
                // key working with no visible marker.
                item.setMnemonic('C');
                // This runs last, after the null check, so the owning menu and the item are handed
                // over only once the item exists and is fully set up.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12220(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
        if (command != null) {
            item = command.createMenuItem("疎点線(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12221(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("デフォルト(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12222(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            item = command.createMenuItem("線の太さ(W)...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This is the grid style submenu. Items appear in the order of these calls, and a null result
     * is skipped without leaving a gap.
     */
    private void buildMenu1690(JMenu menu) {
        menu.setText("グリッドのスタイル(G)");
        menu.setMnemonic('G');
        Object component = null;

        // The single item variable is reused for every entry. Each result is checked before
        // adding, so only created items reach the menu.
        JMenuItem item = buildItem12223(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12224(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem12223(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("長方形(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12224(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            item = command.createMenuItem("三角形(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This is the color submenu, in two groups. The shading modes plus default and no color come
     * first, then the named colors after the separator. A mnemonic acts within its own menu, so
     * the C on this menu's title and the C on シアン belong to different levels.
     */
    private void buildMenu1691(JMenu menu) {
        menu.setText("色(C)");
        menu.setMnemonic('C');
        Object component = null;

        JMenuItem item = buildItem12225(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12226(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12227(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12228(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12229(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12230(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12231(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added whether or not any item above it was created. If every entry in
        // the first group is missing, the menu opens with a separator.
        menu.addSeparator();
        item = buildItem12232(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12233(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12234(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12235(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12236(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12237(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12238(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12239(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12240(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12241(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12242(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12243(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12244(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12245(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12246(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem12225(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            item = command.createMenuItem("XY シェーディング(X)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12226(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            // The XYZ, Z, Z (Hue) and Z (グレースケール) labels carry no parenthesised letter. These
            // items therefore get no mnemonic and are reached only by mouse or arrow keys.
            item = command.createMenuItem("XYZ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12227(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            item = command.createMenuItem("Z");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12228(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            item = command.createMenuItem("Z (Hue)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12229(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            item = command.createMenuItem("Z (グレースケール)");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12230(JMenu menu) {
        JMenuItem item = null;
        // Plot.Color.DEFAULT is a separate key from Plot.Linestyle.DEFAULT, so the two default
        // entries run different commands even though both are labelled with デフォルト.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            item = command.createMenuItem("デフォルトの色(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12231(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            // 色なし sits in the first group with the default color. Moving it below the separator
            // would mix it into the list of named colors.
            item = command.createMenuItem("色なし(N)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12232(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            item = command.createMenuItem("青(B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12233(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            item = command.createMenuItem("黒(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12234(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            item = command.createMenuItem("シアン(C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12235(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            item = command.createMenuItem("ゴールド(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12236(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            item = command.createMenuItem("グレー(A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12237(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            item = command.createMenuItem("緑(G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12238(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            item = command.createMenuItem("オレンジ(O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12239(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            item = command.createMenuItem("赤(R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12240(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            item = command.createMenuItem("黄(Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12241(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            // The Niagara entries follow the plain colors. Each has its own letter taken from the
            // label, since the leading ナイアガラ is shared by all six.
            item = command.createMenuItem("ナイアガラアズール(Z)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Z');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12242(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラブルーグリーン(E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12243(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラバーガンディ(U)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12244(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラリーフグリーン(F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12245(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラネイビー(V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12246(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            item = command.createMenuItem("ナイアガラパープル(P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This is the transparency submenu. It holds five fixed levels, then a separator and the
     * general TRANSPARENCY entry labelled 設定....
     */
    private void buildMenu1692(JMenu menu) {
        menu.setText("透明度(R)");
        menu.setMnemonic('R');
        Object component = null;

        JMenuItem item = buildItem12247(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12248(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12249(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12250(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12251(menu);
        if (item != null) {
            menu.add(item);
        }

        // As in the color menu, the separator is added unconditionally. The settings entry stays
        // visually apart even when some fixed levels are missing.
        menu.addSeparator();
        item = buildItem12252(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem12247(JMenu menu) {
        JMenuItem item = null;
        // The key suffix is the level times 100: TRANSPARENCY25 shows 0.25 and TRANSPARENCY100
        // shows 1.0. A new level needs the key, the label and the tooltip changed together.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            item = command.createMenuItem("0.0");
            if (item != null) {
                item.addActionListener(command);
                // The numeric labels have no letter to underline, so these items carry a tooltip
                // restating the level instead of a mnemonic.
                item.setToolTipText("透明度=0.0 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12248(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            item = command.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度=0.25 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12249(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            item = command.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度=0.5 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12250(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            item = command.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度=0.75 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12251(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            item = command.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度=1.0 に設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem12252(JMenu menu) {
        JMenuItem item = null;
        // This key has no numeric suffix, which keeps it distinct from the fixed levels. Its
        // tooltip describes the setting rather than a value.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            item = command.createMenuItem("設定...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("透明度の設定");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This is the shininess submenu, built the same way: five entries, a separator, then a final
     * entry. Items appear in call order, and null results are skipped.
     */
    private void buildMenu1693(JMenu menu) {
        menu.setText("光沢度(I)");
        menu.setMnemonic('I');
        Object component = null;

        JMenuItem item = buildItem12253(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12254(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12255(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12256(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildItem12257(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added even if none of the five entries above it was created.
        menu.addSeparator();
        item = buildItem12258(menu);
        if (item != null) {
            menu.add(item);
        }
    }
}
