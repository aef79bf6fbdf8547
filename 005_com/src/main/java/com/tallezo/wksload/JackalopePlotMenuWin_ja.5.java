package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus. It fills each given JMenu with items bound to WmiCommand instances, which
 * are looked up by name.
 */
public class JackalopePlotMenuWin_ja implements WmiMenuBuilder {

    /**
     * Every buildItem method follows the same steps. It looks up the command by its dotted name,
     * lets the command create the item with the given label, registers the command as the item's
     * action listener, and finally passes the parent menu and the item to addMenuListeners. It
     * returns null when no command is found under the name or the command creates no item. The
     * menu builders skip a null item, so a misspelled or unregistered name leaves that entry out
     * of the menu instead of raising an error.
     */
    private JMenuItem buildItem12284(JMenu menu) {
       JMenuItem menuItem = null;
       // This name has to match the name the command was registered under exactly. If it does not,
       // getCommandProxy gives no command and the item is silently left out.
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3092\u7de8\u96c6");
           if (menuItem != null) {
               // The command object itself serves as the listener, so choosing the item invokes
               // the same command that created it, with no separate handler in between.
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
               // The menu passed here must be the same menu the item is later added to, because
               // the command attaches its listeners to that pair. Every builder here passes the
               // menu it is filling, and any new caller must do the same.
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12285(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u6c34\u5e73\u65b9\u5411\u3092\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u6c34\u5e73\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12286(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3078\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5782\u76f4\u65b9\u5411\u3078\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12287(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3092\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12288(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5782\u76f4\u65b9\u5411\u3092\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5782\u76f4\u65b9\u5411\u306e\u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12289(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
       if (command != null) {
           // The label and tooltip mix the ASCII letter "Z" with escaped characters. Only the
           // escaped part would need to change to reword them.
           menuItem = command.createMenuItem("Z \u8ef8\u3092\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12290(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
       if (command != null) {
           menuItem = command.createMenuItem("Z \u8ef8\u3092\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12291(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
       if (command != null) {
           menuItem = command.createMenuItem("Z \u8ef8\u3092\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("Z \u8ef8\u30e9\u30d9\u30eb\u3092\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12292(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12293(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12294(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u7b2c 2 \u8ef8\u3092\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u7b2c 2 \u8ef8\u306e\u30e9\u30d9\u30eb\u3092\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12295(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
       if (command != null) {
           // The tooltip set below is different text from the label, so changing the label does
           // not change the tooltip.
           menuItem = command.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u5207\u308a\u66ff\u3048(G)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u5207\u308a\u66ff\u3048");
                   // The mnemonic letter matches the letter in parentheses at the end of the
                   // label, so the two have to be changed together.
                   menuItem.setMnemonic('G');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12296(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a(G)...");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30b0\u30ea\u30c3\u30c9\u7dda\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5909\u66f4");
                   menuItem.setMnemonic('G');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Sets the legend menu's text and mnemonic, then adds the four legend commands in a fixed
     * order, followed by the position submenu built by buildMenu1699.
     */
    private void buildMenu1698(JMenu menu) {
        menu.setText("\u51e1\u4f8b (D)");
        // The 'D' mnemonic matches the "(D)" at the end of the menu text set just above.
        menu.setMnemonic('D');
        JMenu subMenu = null;
        JMenuItem menuItem = null;
        JMenuItem secondaryMenuItem = null;

        // Items are appended in call order. When a command is missing its item is left out without
        // leaving a gap, so every later entry moves up by one position.
        menuItem = buildItem12297(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12298(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12299(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12300(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Unlike the items above, the position submenu is added without any null check. It stays
        // in the legend menu even when none of its four items could be built, and then it shows up
        // empty.
        subMenu = new JMenu();
        buildMenu1699(subMenu);
        menu.add(subMenu);
    }

    private JMenuItem buildItem12297(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u51e1\u4f8b\u306e\u8868\u793a (S)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                  // The legend items set a mnemonic but no tooltip. The matching "(S)" and "(E)"
                  // letters appear in their labels.
                  menuItem.setMnemonic('S');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12298(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u51e1\u4f8b\u306e\u7de8\u96c6(E)...");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                  menuItem.setMnemonic('E');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12299(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u51e1\u4f8b\u306e\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
               // Neither a tooltip nor a mnemonic is set here, so this item shows only its label.
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12300(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u51e1\u4f8b\u306e\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Fills the position submenu with the top, bottom, left and right placement commands, in that
     * order. Any item whose command is missing is skipped.
     */
    private void buildMenu1699(JMenu menu) {
        menu.setText("\u4f4d\u7f6e(P)");
        // The 'P' mnemonic matches the "(P)" in the submenu text.
        menu.setMnemonic('P');
        JMenu subMenu = null;
        JMenuItem menuItem = null;
        JMenuItem secondaryMenuItem = null;

        menuItem = buildItem12301(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12302(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12303(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12304(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem12301(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u4e0a\u90e8(T)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u4e0a\u90e8");
                  menuItem.setMnemonic('T');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12302(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5e95\u90e8(B)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5e95\u90e8");
                  menuItem.setMnemonic('B');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12303(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5de6(F)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5de6");
                  // The mnemonic is 'F' and not the first letter of the command suffix, so that it
                  // matches the "(F)" written in the label.
                  menuItem.setMnemonic('F');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12304(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u53f3(R)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u53f3");
                  // The 'R' matches the "(R)" in this label. No other position item in this
                  // submenu uses R.
                  menuItem.setMnemonic('R');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Fills the title menu with three title commands, then a separator, then three caption
     * commands. Each item is skipped if its command is missing.
     */
    private void buildMenu1700(JMenu menu) {
        menu.setText("\u30bf\u30a4\u30c8\u30eb(T)");
        // The 'T' mnemonic matches the "(T)" in the menu text.
        menu.setMnemonic('T');
        JMenuItem menuItem = null;
        JMenuItem secondaryMenuItem = null;

        menuItem = buildItem12305(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12306(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12307(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The separator is added no matter which items were built. If all three title items or all
        // three caption items come back null, it sits at the top or bottom of the menu with
        // nothing on that side.
        menu.addSeparator();
        menuItem = buildItem12308(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12309(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12310(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem12305(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12306(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12307(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30bf\u30a4\u30c8\u30eb\u306e\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12308(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u8ffd\u52a0");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12309(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12310(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30ad\u30e3\u30d7\u30b7\u30e7\u30f3\u306e\u524a\u9664");
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12311(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u7d76\u5bfe\u8ef8(N)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30b9\u30b1\u30fc\u30eb\u306e\u5207\u308a\u66ff\u3048");
                  // The 'N' mnemonic matches the "(N)" in the label of the scaling command.
                  menuItem.setMnemonic('N');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    /**
     * Sets the menu's text and 'M' mnemonic, then adds six items in a fixed order. Each item is
     * left out when its command is missing.
     */
    private void buildMenu1701(JMenu menu) {
        menu.setText("\u64cd\u4f5c(M)");
        menu.setMnemonic('M');
        JMenuItem menuItem = null;
        JMenuItem secondaryMenuItem = null;

        menuItem = buildItem12312(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12313(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12314(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12315(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12316(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem12317(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem12312(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6(P)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5ea7\u6a19\u306e\u30d7\u30ed\u30fc\u30d6");
                  // The mnemonic matches the "(P)" in the label.
                  menuItem.setMnemonic('P');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12313(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u56de\u8ee2(R)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u30d7\u30ed\u30c3\u30c8\u306e\u56de\u8ee2");
                  // The mnemonic matches the "(R)" in the label.
                  menuItem.setMnemonic('R');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

    private JMenuItem buildItem12314(JMenu menu) {
       JMenuItem menuItem = null;
       WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
       if (command != null) {
           menuItem = command.createMenuItem("\u79fb\u52d5(A)");
           if (menuItem != null) {
               menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u79fb\u52d5");
                  // The mnemonic matches the "(A)" in the label.
                  menuItem.setMnemonic('A');
               command.addMenuListeners(menu, menuItem);
           }
       }
       return menuItem;
    }

}
