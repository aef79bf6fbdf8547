package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot-related menus.
 */
public class PlotMenuUnix_zh_TW 
    implements WmiMenuBuilder
{


    /**
     * Fills the axis-label submenu in groups of three items, one group per axis, with separators
     * between groups. Every builder may return null, and only non-null items are added, so a group
     * can come out shorter than three items or empty.
     */
    private void buildMenu2628(JMenu menu)
    {
        menu.setText("標籤");

        JMenuItem menuItem = null;

        // The same local is reassigned before each null check, so a null from one builder never
        // carries over to the next item.
        menuItem = buildItem19731(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19732(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19733(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // This separator is added whatever the builders on either side return.
        menu.addSeparator();

        menuItem = buildItem19734(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19735(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19736(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menu.addSeparator();

        menuItem = buildItem19737(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19738(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19739(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menu.addSeparator();

        menuItem = buildItem19740(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19741(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19742(menu);
        if (menuItem != null)
            menu.add(menuItem);

    }

    /**
     * Pattern shared by every buildItem method: look the command up by its id, let the command
     * create the item, then wire the item. Returns null when either the lookup or the creation
     * yields null, and the caller then leaves the entry out.
     */
    private JMenuItem buildItem19731(JMenu menu)
    {
        JMenuItem menuItem = null;
        // The id string is the only link between this item and its command. Changing it changes
        // which command runs. An id that resolves to no command makes this method return null.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增水平標籤");
            if (menuItem != null) {
                // The command object both creates the item and handles its clicks.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增水平座標軸標籤");
                // Called last, after the listener and tooltip are set, with the parent menu as
                // well as the item. It stays inside the null check, so it is only reached with a
                // non-null item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19732(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯水平標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯水平座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19733(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除水平標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除水平座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19734(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增垂直標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增垂直座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19735(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯垂直標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯垂直座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19736(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除垂直標籤");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除垂直座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19737(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增 Z 軸");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增 Z 軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19738(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯 Z 軸");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯 Z 軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19739(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除 Z 軸");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除 Z 軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19740(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增第二座標");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增第二座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19741(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯第二座標");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯第二座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19742(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除第二座標");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除第二座標軸標籤");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19743(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            menuItem = command.createMenuItem("顯示格線 (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("顯示格線");
                // Swing's setMnemonic(char) underlines the first matching character in the item's
                // text. That is why the label ends in "(G)". Change the label and the mnemonic
                // together, or the key will have no visible underline.
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19744(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("格線性質... (G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("變更格線性質");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Legend submenu: four command items, each left out if it cannot be built, followed by the
     * position submenu.
     */
    private void buildMenu2629(JMenu menu)
    {
        menu.setText("圖例 (D)");
        // The mnemonic letter matches the parenthesised letter in the text set just above, so
        // Swing has a character to underline.
        menu.setMnemonic('D');

        JMenuItem menuItem = null;

        menuItem = buildItem19745(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19746(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19747(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19748(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // The position submenu gets its text, mnemonic and items inside buildMenu2630 before it is
        // attached here.
        JMenu mnuPosition = new JMenu();
        buildMenu2630(mnuPosition);
        // Added without a null or emptiness check. The position submenu always appears, even when
        // none of its four items could be built.
        menu.add(mnuPosition);

    }

    private JMenuItem buildItem19745(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("顯示圖例 (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19746(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯圖例... (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19747(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增圖例");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19748(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除圖例");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Fills the legend-position submenu with one item per side, in the order top, bottom, left,
     * right. Each one is omitted if its command or item is null.
     */
    private void buildMenu2630(JMenu menu)
    {
        menu.setText("位置 (P)");
        menu.setMnemonic('P');

        JMenuItem menuItem = null;

        menuItem = buildItem19749(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19750(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19751(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19752(menu);
        if (menuItem != null)
            menu.add(menuItem);

    }

    private JMenuItem buildItem19749(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("上方 (T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("上");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19750(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            menuItem = command.createMenuItem("下方 (B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("下");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19751(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem("左方 (F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("左");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19752(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            // This label has no space before the parenthesis, unlike its siblings. Swing still
            // underlines the first 'R' it finds in the text.
            menuItem = command.createMenuItem("右方(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("右");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Title submenu: three title items, a separator, then three caption items. Each item is
     * omitted when its builder returns null.
     */
    private void buildMenu2631(JMenu menu)
    {
        menu.setText("標題 (T)");
        menu.setMnemonic('T');

        JMenuItem menuItem = null;

        menuItem = buildItem19753(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19754(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19755(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // Added regardless of how many title or caption items were built.
        menu.addSeparator();

        menuItem = buildItem19756(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19757(menu);
        if (menuItem != null)
            menu.add(menuItem);

        menuItem = buildItem19758(menu);
        if (menuItem != null)
            menu.add(menuItem);

    }

    private JMenuItem buildItem19753(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增標題");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增標題");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19754(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯標題");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯標題");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19755(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除標題");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除標題");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19756(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("新增說明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("新增說明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19757(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("編輯說明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("編輯說明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem19758(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除說明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除說明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Same pattern as the other builders. The mnemonic 'N' must stay in step with the "(N)" in the
     * label.
     */
    private JMenuItem buildItem19759(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem("限制縮放 (N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切換縮放限制");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


}
