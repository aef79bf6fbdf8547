package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Builds the plot menus for axis labels, legend, legend position, title, and scaling,
 * with their Traditional Chinese menu text.
 */
public class PlotMenuWin_zh_TW implements WmiMenuBuilder {

    /**
     * Fills the axis-label menu in a fixed order: horizontal, vertical, Z and second-axis groups,
     * each as add, edit, remove. The groups are split by three separators. Any item whose builder
     * returns null is left out, and the rest keep their order.
     */
    private void buildMenu2400(JMenu menu) {
        menu.setText("標籤");
        Object first = null;
        Object spare;
        Object ret = spare = null;
        
        // Each builder gets the menu it will be added to, because the builder registers that menu
        // as the owner of its item's menu listeners.
        first = buildItem17907(menu);
        if(first != null) {
            // The result variables are typed Object, so the cast is needed to reach
            // JMenu.add(JMenuItem).
            menu.add((JMenuItem) first);
        }
        
        ret = buildItem17908(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17909(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        // Separators are added whether or not the items around them were built. If a whole group
        // comes back null, two separators end up next to each other, or one sits at the end.
        menu.addSeparator();
        
        ret = buildItem17910(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        } 
        
        ret = buildItem17911(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17912(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        menu.addSeparator();

        ret = buildItem17913(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        ret = buildItem17914(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        ret = buildItem17915(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        menu.addSeparator();

        ret = buildItem17916(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        ret = buildItem17917(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }

        ret = buildItem17918(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
    }

    /**
     * Every item builder here follows one pattern. It looks up the command by name, and returns
     * null when there is no command or it gives no menu item. Otherwise it wires the item to the
     * command before returning it.
     */
    private JMenuItem buildItem17907(JMenu menu) {
        JMenuItem item = null;
        // A null proxy means this command is not offered, and the caller then skips the item.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if(commandProxy != null) {
            // The command creates the item itself, so the text passed here is only its label. The
            // null check covers the case where the command produces no item.
            item = commandProxy.createMenuItem("新增水平標籤");
            if(item != null) {
                // The proxy is the item's action listener, so choosing the item runs this command.
                item.addActionListener(commandProxy);
                item.setToolTipText("新增水平座標軸標籤");
                // Done last, once the item is fully set up. The same menu must later receive the
                // item, or the listeners are tied to the wrong menu.
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    private JMenuItem buildItem17908(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯水平標籤");
            if(item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯水平座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17909(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除水平標籤");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除水平座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17910(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增垂直標籤");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增垂直座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17911(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯垂直標籤");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯垂直座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17912(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除垂直標籤");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除垂直座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17913(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z",
        true);
        if(commandProxy != null) { 
            // The Z-axis menu text leaves out the word for label, while the tooltip keeps it. The
            // command is still the Z label command.
            item = commandProxy.createMenuItem("新增 Z 軸");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增 Z 軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17914(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯 Z 軸");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯 Z 軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17915(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除 Z 軸");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除 Z 軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17916(JMenu menu) { 
        JMenuItem item = null;
        // The "1Y" commands label the second vertical axis, while "0Y" labels the first.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增第二座標");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增第二座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17917(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯第二座標");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯第二座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17918(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除第二座標");
            if(item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("移除第二座標軸標籤");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17919(JMenu menu) { 
        JMenuItem item = null;
        // Unlike the label commands, this command name sits directly under Plot.Axes.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("顯示格線 (G)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("顯示格線");
                // Swing underlines the first matching letter in the text. The Chinese text has no
                // Latin letters, so the underline falls on the "(G)" suffix. Keep the suffix and
                // the mnemonic in step.
                item.setMnemonic('G');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17920(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("格線性質... (G)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("變更格線性質");
                item.setMnemonic('G');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Builds the legend menu: show, edit, add and remove, followed by the position submenu. The
     * mnemonic D matches the "(D)" suffix in the menu text.
     */
    private void buildMenu2401(JMenu menu) {
         menu.setText("圖例 (D)");
        menu.setMnemonic('D');
        Object first = null;
        Object spare;
        Object ret = spare = null;
        
        first = buildItem17921(menu);
        if(first != null) {
            menu.add((JMenuItem) first);
        } 
        
        ret = buildItem17922(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17923(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17924(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        // The position submenu is always added, even when all four position items are null. In
        // that case it shows up empty.
        JMenu positionMenu = new JMenu();
        // The submenu is filled before it is attached. Its items register their menu listeners
        // against the submenu, not against the legend menu.
        buildMenu2402(positionMenu);
        menu.add(positionMenu);
    }
    private JMenuItem buildItem17921(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.SHOW",
        true);
        if(commandProxy != null) {
            // This item gets a mnemonic but no tooltip, and so does the edit item below it. The
            // add and remove items get neither.
            item = commandProxy.createMenuItem("顯示圖例 (S)");
            if(item != null) {
                item.addActionListener(commandProxy);
                item.setMnemonic('S');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17922(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.EDIT",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("編輯圖例... (E)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setMnemonic('E');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17923(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.ADD",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增圖例");
            if(item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17924(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.REMOVE",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("移除圖例");
            if(item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Builds the legend-position submenu with top, bottom, left and right, in that order. Each
     * item's mnemonic is the letter in its text suffix.
     */
    private void buildMenu2402(JMenu menu) { 
        menu.setText("位置 (P)");
        menu.setMnemonic('P');
        Object first = null;
        Object spare;
        Object ret = spare = null;
        
        first = buildItem17925(menu);
        if(first != null) {
            menu.add((JMenuItem) first);
        } 
        
        ret = buildItem17926(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17927(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17928(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
    }
    private JMenuItem buildItem17925(JMenu menu) { 
        JMenuItem item = null;
        // The position commands are named with a leading underscore after LegendPosition. A lookup
        // without it would return null, and the item would be dropped.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("上方 (T)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("上");
                item.setMnemonic('T');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17926(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM",
        true);
        if(commandProxy != null) {
            item = commandProxy.createMenuItem("下方 (B)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("下");
                item.setMnemonic('B');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17927(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT",
        true);
        if(commandProxy != null) {
            // The mnemonic here is F, not L, and the "(F)" suffix has to match it for the
            // underline to show.
            item = commandProxy.createMenuItem("左方 (F)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("左");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem17928(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT",
        true);
        if(commandProxy != null) {
            // This label has no space before "(R)", unlike its siblings. The mnemonic still finds
            // the R.
            item = commandProxy.createMenuItem("右方(R)");
            if(item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("右");
                item.setMnemonic('R');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Builds the title menu: add, edit and remove title, then a separator, then add, edit and
     * remove caption. The mnemonic T matches the "(T)" suffix.
     */
    private void buildMenu2403(JMenu menu) {
        menu.setText("標題 (T)");
        menu.setMnemonic('T');
        Object first = null;
        Object spare, ret = spare = null;
        
        first = buildItem17929(menu);
        if(first != null) {
            menu.add((JMenuItem) first);
        } 
        
        ret = buildItem17930(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17931(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        // This separator divides the title commands from the caption commands. Like the others, it
        // is added even if the items on either side are missing.
        menu.addSeparator();
        
        ret = buildItem17932(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17933(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
        
        ret = buildItem17934(menu);
        if(ret != null) {
            menu.add((JMenuItem) ret);
        }
    }
    private JMenuItem buildItem17929(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增標題");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增標題");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    private JMenuItem buildItem17930(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯標題");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯標題");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    private JMenuItem buildItem17931(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除標題");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除標題");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    private JMenuItem buildItem17932(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("新增說明");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("新增說明");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    private JMenuItem buildItem17933(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("編輯說明");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("編輯說明");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    private JMenuItem buildItem17934(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("移除說明");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("移除說明");
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
    /**
     * Builds the item for the Plot.SCALING command. The tooltip calls it a toggle of the scaling
     * constraint, and N is the mnemonic shown in the "(N)" suffix.
     */
    private JMenuItem buildItem17935(JMenu menu) { 
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.SCALING",
        true);
        if(commandProxy != null) { 
            item = commandProxy.createMenuItem("限制縮放 (N)");
            if(item != null) { 
                item.addActionListener(commandProxy);
                item.setToolTipText("切換縮放限制");
                item.setMnemonic('N');
                commandProxy.addMenuListeners(menu, item);
            }
        }
        return item;
        }
}
