package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Builders for plot menu items and submenus covering axis labels, gridlines, legend,
// title, scaling and controller options.
public class JackalopePlotMenuUnix_zh_TW implements WmiMenuBuilder {

    /**
     * Builds the item for the command "Plot.Axes.Labels.ADD0X". Every buildItem method here
     * follows the same steps: look up the command proxy, create the item from it, wire it up, and
     * hand it back. The method never adds the item to the menu itself; its caller does that.
     */
    private JMenuItem buildItem10611(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        // A command that cannot be found gives null. Every caller skips null items, so the entry
        // is left out of the menu instead of appearing as a dead item.
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增水平標籤");
            // createMenuItem may also return null. That null is passed straight back and is
            // skipped by the caller in the same way.
            if (jMenuItem != null) {
                // The command object is itself the action listener, so choosing the item goes
                // directly to the command.
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增水平座標軸標籤");
                // The menu passed in here must be the same menu the caller then adds the item to.
                // Keep the two in step when moving an item between menus.
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Edit counterpart of the horizontal label item, with the same null handling.
     */
    private JMenuItem buildItem10612(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯水平標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯水平座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10613(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除水平標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除水平座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * The next three items repeat the add, edit, remove pattern for the vertical axis label.
     */
    private JMenuItem buildItem10614(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增垂直標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增垂直座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10615(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯垂直標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯垂直座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10616(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除垂直標籤");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除垂直座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Add, edit, remove for the Z axis label.
     */
    private JMenuItem buildItem10617(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增 Z 軸");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增 Z 軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10618(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯 Z 軸");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯 Z 軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10619(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除 Z 軸");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除 Z 軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * The 1Y commands; their label text names a second axis. Same add, edit, remove pattern.
     */
    private JMenuItem buildItem10620(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增第二座標");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增第二座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10621(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯第二座標");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯第二座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10622(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除第二座標");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除第二座標軸標籤");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Gridline items carry both a tool tip and a mnemonic, unlike the label items above.
     */
    private JMenuItem buildItem10623(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("顯示格線 (G)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("顯示格線");
                // The mnemonic letter matches the "(G)" in the label text, so changing one means
                // changing the other.
                jMenuItem.setMnemonic('G');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10624(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (cmd != null) {

            // The trailing "..." in the label follows the menu convention for an item that opens a
            // further dialog.
            JMenuItem jMenuItem = cmd.createMenuItem("格線性質... (G)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("變更格線性質");
                jMenuItem.setMnemonic('G');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Legend submenu. Items appear in call order: show, edit, add, remove, then the position
     * submenu last.
     */
    private void buildMenu1489(JMenu menu) {
        menu.setText("圖例 (D)");
        menu.setMnemonic('D');
        JMenuItem menuContainer = null;
        JMenuItem menuItem = null;
        // Each builder receives this menu, which is also the menu the returned item is added to.
        menuItem = buildItem10625( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10626( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10627( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10628( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The position submenu is always created and added, even if none of its four items could
        // be built, so it can appear empty.
        menuContainer = new JMenu();
        buildMenu1490((JMenu)menuContainer);
        menu.add(menuContainer);
    }

    private JMenuItem buildItem10625(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (cmd != null) {

            // The legend items have no tool tips. Only show and edit get mnemonics, each matching
            // the letter in its label.
            JMenuItem jMenuItem = cmd.createMenuItem("顯示圖例 (S)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10626(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯圖例... (E)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setMnemonic('E');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10627(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (cmd != null) {

            // Add and remove have neither a tool tip nor a mnemonic.
            JMenuItem jMenuItem = cmd.createMenuItem("新增圖例");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10628(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除圖例");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Legend position submenu with top, bottom, left and right, in that order. Mnemonics T, B, F
     * and R each match the letter shown in the item's label.
     */
    private void buildMenu1490(JMenu menu) {
        menu.setText("位置 (P)");
        menu.setMnemonic('P');
        JMenuItem menuContainer = null;
        JMenuItem menuItem = null;
        menuItem = buildItem10629( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10630( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10631( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10632( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    private JMenuItem buildItem10629(JMenu menu) {
        // The position command names share the "Plot.Legend.LegendPosition." prefix. Each differs
        // only in its suffix.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("上方 (T)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                // The tool tip is the bare direction word, shorter than the label.
                jMenuItem.setToolTipText("上");
                jMenuItem.setMnemonic('T');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10630(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("下方 (B)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("下");
                jMenuItem.setMnemonic('B');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10631(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("左方 (F)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("左");
                jMenuItem.setMnemonic('F');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10632(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("右方(R)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("右");
                jMenuItem.setMnemonic('R');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Title submenu. The three title items come first, then a separator, then the three caption
     * items.
     */
    private void buildMenu1491(JMenu menu) {
        menu.setText("標題 (T)");
        menu.setMnemonic('T');
        JMenuItem menuContainer = null;
        JMenuItem menuItem = null;
        menuItem = buildItem10633( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10634( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10635( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The separator is added whether or not the items on either side were built. If a whole
        // group is skipped, the separator stands at the top or bottom on its own.
        menu.addSeparator();
        menuItem = buildItem10636( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10637( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10638( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Title add, edit and remove use the same text for label and tool tip.
     */
    private JMenuItem buildItem10633(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增標題");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增標題");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10634(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯標題");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯標題");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10635(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除標題");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除標題");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * The caption items mirror the title items, with commands in the same "Plot.Title." group.
     */
    private JMenuItem buildItem10636(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("新增說明");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("新增說明");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10637(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("編輯說明");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("編輯說明");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    private JMenuItem buildItem10638(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("移除說明");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("移除說明");
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * A single item for "Plot.SCALING". Its tool tip describes it as a toggle for the scaling
     * constraint. The mnemonic N matches the label.
     */
    private JMenuItem buildItem10639(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("限制縮放 (N)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("切換縮放限制");
                jMenuItem.setMnemonic('N');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Controller submenu. Its six items are added in the fixed order of the calls, starting with
     * point probe and rotate, and any null item is skipped.
     */
    private void buildMenu1492(JMenu menu) {
        menu.setText("控制器 (M)");
        menu.setMnemonic('M');
        JMenuItem menuContainer = null;
        JMenuItem menuItem = null;
        menuItem = buildItem10640( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10641( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10642( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10643( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10644( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem10645( menu );
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Point probe mode under "Plot.Transform". The mnemonic P matches the label.
     */
    private JMenuItem buildItem10640(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("點探測 (P)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("點探測");
                jMenuItem.setMnemonic('P');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

    /**
     * Rotate mode under "Plot.Transform". The mnemonic R matches the label, and the tool tip
     * speaks of rotating the plot.
     */
    private JMenuItem buildItem10641(JMenu menu) {
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (cmd != null) {

            JMenuItem jMenuItem = cmd.createMenuItem("旋轉 (R)");
            if (jMenuItem != null) {
                jMenuItem.addActionListener(cmd);
                jMenuItem.setToolTipText("旋轉圖面");
                jMenuItem.setMnemonic('R');
                cmd.addMenuListeners(menu, jMenuItem);
            }
            return jMenuItem;
        }
        return null;
    }

}
