package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Chinese plot menus for Unix from command proxies. Every item builder here returns
 * null when its command cannot be found or will not produce an item, and every menu builder skips
 * null items, so a missing command leaves a gap in the menu instead of failing the build.
 */
public class JackalopePlotMenuUnix_zh_CN implements WmiMenuBuilder
{
    /**
     * Builds the "Plot.Axes.Labels.ADD0X" item. The other item builders below repeat this pattern
     * and differ only in command name, label, tooltip and mnemonic.
     */
    private JMenuItem buildItem9547(final JMenu menu) {
        JMenuItem createMenuItem = null;
        // The item is looked up by its command name, so a misspelt name gives a null proxy and the
        // item quietly disappears from the menu.
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e");
            // The proxy may still decline to create an item, so the item is configured only if one
            // came back.
            if (createMenuItem != null) {
                // The command is its own action listener, so choosing the item runs the command
                // directly.
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u6c34\u5e73\u8f74\u6807\u7b7e");
                // This call receives both the parent menu and the finished item. It comes after
                // the item is fully configured, and it is reached only when both the proxy and the
                // item exist.
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        // Null here means "leave this entry out". Callers check for it before adding.
        return createMenuItem;
    }
    
    private JMenuItem buildItem9548(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u6c34\u5e73\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9549(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u6c34\u5e73\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9550(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u5782\u76f4\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9551(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u5782\u76f4\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9552(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u5782\u76f4\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9553(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0Z\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0Z\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9554(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91Z\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91Z\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9555(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664Z\u8f74\u6807\u7b7e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664Z\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * The label and tooltip differ for this item and its two siblings: the tooltip text is longer
     * than the menu text.
     */
    private JMenuItem buildItem9556(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u7b2c2\u4e2a\u8f74");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u7b2c2\u4e2a\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9557(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u7b2c2\u4e2a\u8f74");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u7b2c2\u4e2a\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9558(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u7b2c2\u4e2a\u8f74");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u7b2c2\u4e2a\u8f74\u6807\u7b7e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * The "(G)" in the label gives Swing a letter to underline for the mnemonic. Swing underlines
     * the first matching character in the text, so the letter in the label and the argument to
     * setMnemonic must agree.
     */
    private JMenuItem buildItem9559(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u5207\u6362\u7f51\u683c\u7ebf(G)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u5207\u6362\u7f51\u683c\u7ebf");
                // This 'G' is also set by the gridline properties builder below. Keep that in mind
                // if both items share a menu.
                createMenuItem.setMnemonic('G');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9560(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f51\u683c\u7ebf\u5c5e\u6027(G)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u4fee\u6539\u5750\u6807\u8f74\u5c5e\u6027");
                createMenuItem.setMnemonic('G');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Fills the legend menu in display order: four legend items, then the position submenu last.
     */
    private void buildMenu1356(final JMenu menu) {
        menu.setText("\u56fe\u4f8b (D)");
        // The 'D' matches the "(D)" at the end of the menu text.
        menu.setMnemonic('D');
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = this.buildItem9561(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9562(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9563(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9564(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // Unlike the items, the submenu is always added, even if none of its own items could be
        // built. In that case it shows up empty.
        menu2 = new JMenu();
        // The submenu is filled before it is attached, so it is complete when it joins the parent.
        this.buildMenu1357(menu2);
        menu.add(menu2);
    }
    
    /**
     * The show and edit legend items set a mnemonic but no tooltip. The add and remove items that
     * follow set neither.
     */
    private JMenuItem buildItem9561(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u663e\u793a\u56fe\u4f8b(S)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setMnemonic('S');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9562(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u56fe\u4f8b(E)...");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setMnemonic('E');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9563(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u56fe\u4f8b");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9564(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u53bb\u56fe\u4f8b");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Fills the legend position submenu with top, bottom, left and right, in that order. Each
     * entry is optional.
     */
    private void buildMenu1357(final JMenu menu) {
        menu.setText("\u4f4d\u7f6e(P)");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = this.buildItem9565(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9566(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9567(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9568(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    
    /**
     * The four position items use the mnemonics T, B, F and R. These are distinct within the
     * submenu, so each one can be reached from the keyboard.
     */
    private JMenuItem buildItem9565(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u9876\u90e8(T)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u9876\u90e8");
                createMenuItem.setMnemonic('T');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9566(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u5e95\u90e8(B)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u5e95\u90e8");
                createMenuItem.setMnemonic('B');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9567(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u9760\u5de6(F)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u9760\u5de6");
                createMenuItem.setMnemonic('F');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9568(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u53f3\u8fb9(R)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u9760\u53f3");
                createMenuItem.setMnemonic('R');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Fills the title menu: the three title items, a separator, then the three caption items.
     */
    private void buildMenu1358(final JMenu menu) {
        menu.setText("\u6807\u9898(T)");
        // The 'T' matches the "(T)" in the menu text. It is separate from the 'T' on the legend
        // "top" item, which lives in another menu.
        menu.setMnemonic('T');
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = this.buildItem9569(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9570(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9571(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The separator is added unconditionally. If all three title items are null it becomes the
        // first entry, and if all three caption items are null it becomes the last.
        menu.addSeparator();
        menuItem = this.buildItem9572(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9573(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9574(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    
    private JMenuItem buildItem9569(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u6807\u9898");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u6807\u9898");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9570(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u6807\u9898");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u6807\u9898");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9571(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u6807\u9898");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u6807\u9898");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9572(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u6dfb\u52a0\u8bf4\u660e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u6dfb\u52a0\u8bf4\u660e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9573(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7f16\u8f91\u8bf4\u660e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u7f16\u8f91\u8bf4\u660e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    private JMenuItem buildItem9574(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u79fb\u9664\u8bf4\u660e");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u79fb\u9664\u8bf4\u660e");
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Builds the "Plot.SCALING" toggle item. Its mnemonic 'N' matches the "(N)" in its label.
     */
    private JMenuItem buildItem9575(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u7ea6\u675f\u6bd4\u4f8b(N)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u5207\u6362\u5230\u7ea6\u675f\u6bd4\u4f8b");
                createMenuItem.setMnemonic('N');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Fills the manipulation menu with six optional items, in order. The order of the calls here
     * is the order shown to the user.
     */
    private void buildMenu1359(final JMenu menu) {
        menu.setText("\u64cd\u4f5c(M)");
        // The 'M' matches the "(M)" in the menu text.
        menu.setMnemonic('M');
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = this.buildItem9576(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9577(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9578(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9579(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9580(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem9581(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
    
    /**
     * Builds the point-probe mode item. Its 'P' mnemonic applies within the manipulation menu, not
     * the legend position submenu that also uses 'P'.
     */
    private JMenuItem buildItem9576(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u70b9\u63a2\u9488(P)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u70b9\u63a2\u9488");
                createMenuItem.setMnemonic('P');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
    
    /**
     * Builds the rotate mode item. Its mnemonic 'R' matches the "(R)" in its label.
     */
    private JMenuItem buildItem9577(final JMenu menu) {
        JMenuItem createMenuItem = null;
        final WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (commandProxy != null) {
            createMenuItem = commandProxy.createMenuItem("\u65cb\u8f6c(R)");
            if (createMenuItem != null) {
                createMenuItem.addActionListener(commandProxy);
                createMenuItem.setToolTipText("\u65cb\u8f6c\u56fe\u5f62");
                createMenuItem.setMnemonic('R');
                commandProxy.addMenuListeners(menu, createMenuItem);
            }
        }
        return createMenuItem;
    }
}
