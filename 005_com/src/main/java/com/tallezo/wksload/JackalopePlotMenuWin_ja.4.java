package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class JackalopePlotMenuWin_ja implements WmiMenuBuilder
{
    /**
     * Fixed glossiness level 0.0. The command suffix is the value times 100 and the label is the
     * value itself, so GLOSSINESS00 shows "0.0". Keep suffix and label in step when adding levels.
     */
    private JMenuItem buildItem12253(JMenu menu) {
        JMenuItem menuItem = null;
        // Lookup can yield null when nothing is registered under this name. The entry is then
        // skipped and the method returns null.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            // createMenuItem can also yield null, so the listener, tooltip and menu wiring are
            // only applied to an item that exists.
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                // The command is its own action listener, so choosing the item runs the command
                // looked up above.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.0 \u306b\u8a2d\u5b9a");
                // Pairs the item with the menu the caller adds it to. Every builder in this class
                // passes the same menu it was handed.
                command.addMenuListeners(menu, menuItem);
            }
        }
        // Null means "leave this entry out"; every caller checks for it before adding.
        return menuItem;
    }

    /**
     * Level 0.25: GLOSSINESS25 is 0.25 x 100.
     */
    private JMenuItem buildItem12254(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.25 \u306b\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Level 0.5: GLOSSINESS50 is 0.5 x 100.
     */
    private JMenuItem buildItem12255(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.5 \u306b\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Level 0.75: GLOSSINESS75 is 0.75 x 100.
     */
    private JMenuItem buildItem12256(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null) {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=0.75 \u306b\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Top of the range: GLOSSINESS100 shows "1.0". The suffixes run 00, 25, 50, 75, 100 over 0.0
     * to 1.0 in steps of 0.25.
     */
    private JMenuItem buildItem12257(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null) {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6=1.0 \u306b\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The unsuffixed GLOSSINESS command carries no value in its name. It is the only glossiness
     * entry whose label ends with "..." instead of a number.
     */
    private JMenuItem buildItem12258(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u8a2d\u5b9a...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u5149\u6ca2\u5ea6\u306e\u8a2d\u5b9a");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Orientation menu: four reset entries and the X, Y and Z axis views, then a separator before
     * the projection entry. The mnemonic 'O' matches the "(O)" in the title, so Swing underlines
     * that letter.
     */
    private void buildMenu1694(JMenu menu) {
        menu.setText("\u8ef8\u65b9\u5411 (O)");
        menu.setMnemonic('O');
        Object item = null;
        Object group = null;
        // The order of these calls is the on-screen order. A null return drops only that entry and
        // the rest still follow.
        JMenuItem menuitem = buildItem12259(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12260(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12261(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12262(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12263(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12264(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12265(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // The separator is added unconditionally, so it still appears when the entries on either
        // side of it were left out.
        menu.addSeparator();
        menuitem = buildItem12266(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
    }

    /**
     * The orientation entries set neither a tooltip nor a mnemonic. Otherwise they follow the same
     * lookup, create and wire steps.
     */
    private JMenuItem buildItem12259(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12260(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u56de\u8ee2\u72b6\u614b\u3078\u623b\u3059");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12261(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u79fb\u52d5\u4f4d\u7f6e\u306b\u623b\u3059");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12262(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30a4\u30ba\u306b\u623b\u3059");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12263(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("X \u8ef8\u65b9\u5411");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12264(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Y \u8ef8\u65b9\u5411");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12265(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("Z \u8ef8\u65b9\u5411");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12266(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6295\u5f71\u6cd5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Lighting menu: NONE, LIGHT_1 to LIGHT_4, then USER, with no separators between them. The
     * mnemonic 'H' matches the "(H)" in the title.
     */
    private void buildMenu1695(JMenu menu) {
        menu.setText("\u7167\u660e(H)");
        menu.setMnemonic('H');
        Object item = null;
        Object group = null;
        JMenuItem menuitem = buildItem12267(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12268(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12269(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12270(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12271(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12272(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
    }

    private JMenuItem buildItem12267(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u306a\u3057");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12268(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7167\u660e 1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12269(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7167\u660e 2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12270(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7167\u660e 3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12271(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7167\u660e 4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12272(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30e6\u30fc\u30b6\u5b9a\u7fa9");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Axes menu, grouped by separators: the four axis styles, view reset, properties, the four
     * second-axis and view entries, the label submenu, then two further entries. The mnemonic 'A'
     * matches the "(A)" in the title.
     */
    private void buildMenu1696(JMenu menu) {
        menu.setText("\u8ef8(A)");
        menu.setMnemonic('A');
        Object item = null;
        Object group = null;
        JMenuItem menuitem = buildItem12273(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12274(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12275(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12276(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        // These separators are also unconditional, so a group whose only entry was skipped leaves
        // two separators next to each other.
        menu.addSeparator();
        menuitem = buildItem12277(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menu.addSeparator();
        menuitem = buildItem12278(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menu.addSeparator();
        menuitem = buildItem12279(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12280(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12281(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12282(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menu.addSeparator();
        // The label submenu is always built and added, even if none of its entries could be
        // created, so it can show up empty.
        JMenu submenu = new JMenu();
        buildMenu1697(submenu);
        menu.add(submenu);
        menu.addSeparator();
        menuitem = buildItem12295(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12296(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
    }

    /**
     * The style entries set a mnemonic equal to the letter in parentheses at the end of the label,
     * 'N' for "(N)" here. If the two are changed apart, the key is no longer shown underlined.
     */
    private JMenuItem buildItem12273(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6a19\u6e96(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u6a19\u6e96\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12274(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30dc\u30c3\u30af\u30b9(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30dc\u30c3\u30af\u30b9\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12275(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30d5\u30ec\u30fc\u30e0(F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d5\u30ec\u30fc\u30e0\u306b\u8a2d\u5b9a");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12276(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u306a\u3057(O)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u3092\u30b9\u30bf\u30a4\u30eb\u306a\u3057\u306b\u8a2d\u5b9a");
                // 'O' is also the orientation menu's title mnemonic. This item's mnemonic only
                // applies while the axes menu is open.
                menuItem.setMnemonic('O');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12277(JMenu menu) {
        JMenuItem menuItem = null;
        // Unlike the style entries, this one has no mnemonic, and its tooltip text is the same as
        // its label.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8868\u793a\u306e\u30ea\u30bb\u30c3\u30c8");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12278(JMenu menu) {
        JMenuItem menuItem = null;
        // The label ends with "(P)...", and the mnemonic 'P' must stay in step with that "(P)".
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u30d7\u30ed\u30d1\u30c6\u30a3(P)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u8ef8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5909\u66f4");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Creating and removing the second axis, and moving between the two axes, form one group after
     * a separator. All four are always offered; any enabling or disabling is left to the commands.
     */
    private JMenuItem buildItem12279(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u4f5c\u6210");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3092\u4f5c\u6210");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12280(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12281(JMenu menu) {
        JMenuItem menuItem = null;
        // The command index is zero-based while the digit in the label is one-based: VIEW0 goes
        // with the label showing 1, and VIEW1 (next method) with the label showing 2.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7b2c 1 \u8ef8\u3078\u79fb\u52d5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7b2c 1 \u8ef8\u3078\u79fb\u52d5");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem12282(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3078\u79fb\u52d5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u7b2c 2 \u8ef8\u3078\u79fb\u52d5");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Axis-label submenu: four groups of three entries split by separators. Unlike its parent, the
     * title sets no mnemonic.
     */
    private void buildMenu1697(JMenu menu) {
        menu.setText("\u30e9\u30d9\u30eb");
        Object item = null;
        Object group = null;
        JMenuItem menuitem = buildItem12283(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12284(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12285(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menu.addSeparator();
        menuitem = buildItem12286(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12287(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12288(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menu.addSeparator();
        menuitem = buildItem12289(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12290(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12291(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menu.addSeparator();
        menuitem = buildItem12292(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12293(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
        menuitem = buildItem12294(menu);
        if (menuitem != null) {
            menu.add(menuitem);
        }
    }

    /**
     * Every label entry passes the submenu, not the axes menu, as its parent, because that is
     * where the caller adds it.
     */
    private JMenuItem buildItem12283(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3078\u8ffd\u52a0");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\u6c34\u5e73\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
