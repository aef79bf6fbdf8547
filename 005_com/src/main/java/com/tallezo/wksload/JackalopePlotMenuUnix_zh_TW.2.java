package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

/**
 * Builds the Plot menu for this locale by filling the JMenu it is handed. It keeps no state of its
 * own, so calling buildMenu twice on the same menu appends every entry a second time.
 */
public class JackalopePlotMenuUnix_zh_TW implements WmiMenuBuilder {
    @Override
    public void buildMenu(JMenu topMenu) {
        // Entry point of WmiMenuBuilder. All content, including the top menu's own text and
        // mnemonic, is set by the helper below.
        buildMenu1477(topMenu);
    }

    /**
     * Order here is display order. Each submenu is a fresh JMenu that its builder labels and fills
     * before it is attached. The menu variable is reused only as a handle, so no submenu is shared
     * between slots.
     */
    private void buildMenu1477(JMenu topMenu) {
        topMenu.setText("\u7e6a\u5716 (P)");
        topMenu.setMnemonic('P');
        JCheckBoxMenuItem menuItemCheckBox = null;
        JRadioButtonMenuItem menuItemRadioButton = null;
        JMenu menu = null;

        menu = new JMenu();
        buildMenu1478(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1479(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1480(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1481(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1482(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1483(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1484(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1485(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1486(menu);
        topMenu.add(menu);

        // Separators are added unconditionally. If every entry after one is skipped for lack of a
        // command, the separator still appears.
        topMenu.addSeparator();

        menu = new JMenu();
        buildMenu1487(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1489(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1491(menu);
        topMenu.add(menu);

        // Unlike its neighbours, this is a plain item placed directly in the top menu between two
        // submenus. It is omitted when its builder returns null.
        JMenuItem item = buildItem10639(topMenu);
        if (item != null) {
            topMenu.add(item);
        }
        topMenu.addSeparator();

        menu = new JMenu();
        buildMenu1492(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1493(menu);
        topMenu.add(menu);

        topMenu.addSeparator();

        menu = new JMenu();
        buildMenu1494(menu);
        topMenu.add(menu);

        menu = new JMenu();
        buildMenu1495(menu);
        topMenu.add(menu);

    }

    /**
     * Style submenu. Its entries are added in a fixed order, and any whose command cannot be
     * resolved is left out rather than shown disabled.
     */
    private void buildMenu1478(JMenu topMenu) {
        topMenu.setText("\u6a23\u5f0f (S)");
        topMenu.setMnemonic('S');
        JCheckBoxMenuItem menuItemCheckBox = null;
        JRadioButtonMenuItem menuItemRadioButton = null;

        // A null item means the command proxy or its menu item was unavailable. The remaining
        // entries still build, so the submenu may come out shorter or even empty.
        JMenuItem item = buildItem10520(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10521(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10522(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10523(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10524(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10525(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10526(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10527(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10528(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10529(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

    }

    /**
     * Every item builder follows the same sequence. It looks up the command by its proxy
     * identifier and lets the command create the item with the given label. It then wires the
     * command as the item's action listener and registers menu listeners against the parent
     * submenu. A null lookup or a null item yields null, and the caller skips that entry.
     */
    private JMenuItem buildItem10520(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.PATCH";
        // The identifier string is the only link between this entry and its behaviour. Renaming
        // either side silently drops the entry from the menu.
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62");
            if (item != null) {
                // Because the command itself is the ActionListener, selecting the item runs the
                // command directly, with no adapter in between.
                item.addActionListener(cmd);
                item.setToolTipText("\u542b\u6846\u7dda\u7684\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b");
                // This receives the submenu the item will sit in, not the root Plot menu. That is
                // why every builder takes topMenu as a parameter. It runs before the caller adds
                // the item.
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10521(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.PATCHNOGRID";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u591a\u908a\u5f62");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u591a\u908a\u5f62\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10522(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.LINE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7dda\u689d (L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u7dda\u689d\u7e6a\u5716\u985e\u578b");
                // The mnemonic is set after the command has created the item. Only some Style
                // entries get one, here 'L', 'O' and 'P', and only those labels carry a letter in
                // parentheses. The others rely on the tooltip alone.
                item.setMnemonic('L');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10523(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.POINT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9ede (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u9ede\u7e6a\u5716\u985e\u578b");
                item.setMnemonic('O');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10524(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style._POINTLINE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9ede\u8207\u7dda(P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u9ede\u7dda\u7e6a\u5716\u985e\u578b");
                item.setMnemonic('P');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10525(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.SURFACE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u542b\u7dda\u689d\u7684\u8868\u9762");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u542b\u7dda\u689d\u7684\u8868\u9762\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10526(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.SURFACENOGRID";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u8868\u9762");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u8868\u9762\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10527(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.SURFACECONTOUR";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u542b\u7b49\u9ad8\u7dda\u7684\u66f2\u9762\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10528(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.CONTOUR";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u7b49\u9ad8\u7dda");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u7b49\u9ad8\u7dda\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10529(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Style.HIDDEN";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u96b1\u85cf\u7684");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("\u96b1\u85cf\u7e6a\u5716\u985e\u578b");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Symbol submenu. The shape entries come first, then the default entry and the size entry,
     * each behind a separator. None of its items set a tooltip.
     */
    private void buildMenu1479(JMenu topMenu) {
        topMenu.setText("\u7b26\u865f (Y)");
        topMenu.setMnemonic('Y');
        JCheckBoxMenuItem menuItemCheckBox = null;
        JRadioButtonMenuItem menuItemRadioButton = null;

        JMenuItem item = buildItem10530(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10531(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10532(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10533(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10534(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10535(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10536(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10537(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10538(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10539(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        // This separator splits the shape choices from the default entry. The next one splits that
        // entry from the size entry.
        topMenu.addSeparator();

        item = buildItem10540(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        topMenu.addSeparator();

        item = buildItem10541(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

    }

    /**
     * Mnemonics in this submenu are A, D, B, O, I, C, R, M, L, P, F and S. Each is unique within
     * the menu, so a new entry needs a letter not already on this list.
     */
    private JMenuItem buildItem10530(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol._ASTERISK";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u661f\u865f (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10531(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol._DIAGONALCROSS";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u659c\u5341\u5b57\u578b (D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10532(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.BOX";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u65b9\u683c (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10533(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol._SOLIDBOX";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5be6\u5fc3\u65b9\u683c (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10534(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.CIRCLE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5713 (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10535(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol._SOLIDCIRCLE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5be6\u5fc3\u5713 (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10536(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.CROSS";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5341\u5b57 (R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10537(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.DIAMOND";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u83f1\u5f62 (M)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10538(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol._SOLIDDIAMOND";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5be6\u5fc3\u83f1\u5f62 (l)");
            if (item != null) {
                item.addActionListener(cmd);
                // setMnemonic(char) folds 'a' to 'z' to upper case, so this lowercase 'l' behaves
                // as 'L'. Any other 'L' added to this submenu would clash with it.
                item.setMnemonic('l');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10539(JMenu topMenu) {
        JMenuItem item = null;
        // This is a different command from "Plot.Style.POINT" in the Style submenu. The two share
        // the word POINT but belong to separate identifier groups.
        String ProxyIdentifier = "Plot.Symbol.POINT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9ede (P)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10540(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.DEFAULT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9810\u8a2d (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10541(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Symbol.SYMBOLSIZE";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            // The trailing "..." in the label follows the convention for an entry that opens a
            // dialog, unlike the other entries here, which apply a choice at once.
            item = cmd.createMenuItem("\u7b26\u865f\u5c3a\u5bf8... (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Line submenu. The style entries are followed by two more entries, each preceded by its own
     * separator, using the same skip-on-null rule as the other submenus.
     */
    private void buildMenu1480(JMenu topMenu) {
        topMenu.setText("\u7dda\u689d (L)");
        topMenu.setMnemonic('L');
        JCheckBoxMenuItem menuItemCheckBox = null;
        JRadioButtonMenuItem menuItemRadioButton = null;

        JMenuItem item = buildItem10542(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10543(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10544(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10545(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10546(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10547(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildItem10548(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        // As with the Plot menu, these separators stay even when a neighbouring entry is skipped.
        topMenu.addSeparator();

        item = buildItem10549(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        topMenu.addSeparator();

        item = buildItem10550(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

    }

    /**
     * The line-style mnemonics are S, O, A, H, L and C. The same letter may appear in other
     * submenus, because mnemonics only need to be unique within the open menu.
     */
    private JMenuItem buildItem10542(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle.SOLID";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u5be6\u7dda (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10543(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle.DOT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9ede (O)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10544(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle.DASH";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u865b\u7dda (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10545(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle.DASHDOT";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9ede+\u865b\u7dda (H)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10546(JMenu topMenu) {
        JMenuItem item = null;
        // Identifiers with a leading underscore are passed through exactly as written. The lookup
        // keys on the full string, underscore included.
        String ProxyIdentifier = "Plot.Linestyle._LONGDASH";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u9577\u865b\u7dda (L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem10547(JMenu topMenu) {
        JMenuItem item = null;
        String ProxyIdentifier = "Plot.Linestyle._SPACEDASH";
        WmiCommand cmd = WmiCommand.getCommandProxy(ProxyIdentifier, true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u865b\u7dda+\u7a7a\u683c (C)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

}
