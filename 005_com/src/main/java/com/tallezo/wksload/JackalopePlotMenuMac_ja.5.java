package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese plot menus: the axis-label, gridline, legend, title/caption, scaling and
 * transform entries. Each entry is backed by a WmiCommand looked up by name, and the Japanese text
 * is passed in as literals here.
 */
public class JackalopePlotMenuMac_ja implements WmiMenuBuilder {

    /**
     * Every buildItem method follows one pattern. Look up the command proxy by name, let it create
     * the item, wire the command as the item's action listener, and register the item with the
     * parent menu. The method returns null when the command or the item can't be had, and callers
     * must skip a null result.
     */
    private JMenuItem buildItem14107(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // The command name is the key that links this item to its behaviour, so it must match
            // the name the command is registered under. The label and tooltip can change freely,
            // but the name cannot.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
            // A missing command proxy leaves menuItem_l null, so the entry is dropped from the
            // menu rather than shown without an action.
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("水平方向へ追加");

                // createMenuItem may also give null. The listener, tooltip and menu wiring all
                // depend on a real item, so they sit inside this check.
                if (menuItem_l != null) {
                    // The command itself is the action listener, so choosing the item runs this
                    // command and no separate handler is needed.
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("水平方向へ軸のラベルを追加");
                    // The parent passed in here must be the same menu the caller adds the item to.
                    // Otherwise the item is registered with one menu while it sits in another.
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        // This is null in both failure cases above. The caller treats null as "leave this entry
        // out".
        return(menuItem_l);
    }

    private JMenuItem buildItem14108(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("水平方向を編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("水平方向の軸のラベルを編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14109(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("水平方向を削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("水平方向の軸のラベルを削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14110(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("垂直方向へ追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("垂直方向へ軸のラベルを追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14111(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("垂直方向を編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("垂直方向の軸のラベルを編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14112(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("垂直方向を削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("垂直方向の軸のラベルを削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14113(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("Z 軸を追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("Z 軸ラベルを追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14114(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("Z 軸を編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("Z 軸ラベルを編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14115(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("Z 軸を削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("Z 軸ラベルを削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14116(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
            if (cmd_l != null) {
                // The 1Y commands are the second-axis variants of the Y-axis label commands. Their
                // labels name the second axis rather than a direction.
                menuItem_l = cmd_l.createMenuItem("第 2 軸を追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("第 2 軸のラベルを追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14117(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("第 2 軸を編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("第 2 軸のラベルを編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14118(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("第 2 軸を削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("第 2 軸のラベルを削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14119(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // This command toggles the gridlines, so the label and the tooltip share the same
            // toggle text.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("グリッド線の切り替え");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("グリッド線の切り替え");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14120(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("グリッド線のプロパティの設定...");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("グリッド線のプロパティの変更");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    /**
     * Fills the legend menu: show, edit, add and remove, followed by the position submenu. Items
     * appear in the order they are built and added here.
     */
    private void buildMenu1926(JMenu menu_p) {
        menu_p.setText("凡例 ");
        JMenuItem menuItem_l = null;
        JMenu subMenu_l = null;
        // Each item is built with menu_p as its parent before being added. A null result is
        // skipped, so the menu can have fewer than four items.
        menuItem_l = buildItem14121(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14122(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14123(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14124(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        // The position submenu is built fully, including its text, before it is added to the
        // legend menu.
        subMenu_l = new JMenu();
        buildMenu1927(subMenu_l);
        // Unlike single items, the submenu is added unconditionally. It still appears, possibly
        // empty, when none of its position commands could be found.
        menu_p.add(subMenu_l);
    }

    private JMenuItem buildItem14121(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
            if (cmd_l != null) {
                // The legend items set no tooltip, unlike most other items in this class.
                menuItem_l = cmd_l.createMenuItem("凡例の表示 ");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14122(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("凡例の編集...");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14123(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("凡例の追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14124(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("凡例の削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    /**
     * Fills the legend position submenu with top, bottom, left and right. Each position is its own
     * command, and any missing one is left out without affecting the others.
     */
    private void buildMenu1927(JMenu menu_p) {
        menu_p.setText("位置");
        JMenuItem menuItem_l = null;
        JMenu subMenu_l = null;
        menuItem_l = buildItem14125(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14126(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14127(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14128(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
    }

    private JMenuItem buildItem14125(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Legend positions use the LegendPosition command names with a leading underscore. The
            // new entries must use the same form to resolve.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("上部");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("上部");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14126(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("底部");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("底部");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14127(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("左");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("左");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14128(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("右");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("右");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    /**
     * Fills the title menu with the title group first, then the caption group, split by a
     * separator.
     */
    private void buildMenu1928(JMenu menu_p) {
        menu_p.setText("タイトル");
        JMenuItem menuItem_l = null;
        JMenu subMenu_l = null;
        menuItem_l = buildItem14129(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14130(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14131(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        // The separator is added no matter which items were built. If every item in one group is
        // null, the separator sits at the top or bottom of the menu.
        menu_p.addSeparator();
        menuItem_l = buildItem14132(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14133(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14134(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
    }

    private JMenuItem buildItem14129(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("タイトルの追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("タイトルの追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14130(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("タイトルの編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("タイトルの編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14131(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("タイトルの削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("タイトルの削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14132(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("キャプションの追加");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("キャプションの追加");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14133(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("キャプションの編集");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("キャプションの編集");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14134(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("キャプションの削除");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("キャプションの削除");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    private JMenuItem buildItem14135(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // The SCALING command is labelled as absolute axes, while its tooltip describes
            // toggling the scale.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.SCALING", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("絶対軸");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("スケールの切り替え");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

    /**
     * Fills the transform menu with six items, in the order built here. Any item whose command or
     * menu item can't be had is skipped.
     */
    private void buildMenu1929(JMenu menu_p) {
        menu_p.setText("操作");
        JMenuItem menuItem_l = null;
        JMenu subMenu_l = null;
        menuItem_l = buildItem14136(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14137(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14138(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14139(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14140(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
        menuItem_l = buildItem14141(menu_p);
        if (menuItem_l != null) {
            menu_p.add(menuItem_l);
        }
    }

    private JMenuItem buildItem14136(JMenu parentMenu_p) {
        JMenuItem menuItem_l = null;
        {
            // Probe mode is one of the transform modes. It is looked up like every other entry, so
            // it only appears when its command proxy exists.
            WmiCommand cmd_l = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
            if (cmd_l != null) {
                menuItem_l = cmd_l.createMenuItem("座標のプローブ");

                if (menuItem_l != null) {
                    menuItem_l.addActionListener(cmd_l);
                    menuItem_l.setToolTipText("座標のプローブ");
                    cmd_l.addMenuListeners(parentMenu_p, menuItem_l);
                }
            }
        }
        return(menuItem_l);
    }

}
