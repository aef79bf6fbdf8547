package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus (legend, legend position, title and manipulation) with simplified Chinese
 * labels. Each item is backed by a command looked up by its string ID. If the command or its menu
 * item cannot be obtained, the item is left out, so a menu can end up with fewer entries than its
 * builder tries to add.
 */
public class PlotMenuUnix_zh_CN implements WmiMenuBuilder {

    /**
     * Create a menu item that will add a default x-axis label
     */
    private JMenuItem buildItem18667(JMenu menu) {
        JMenuItem menuItem = null;
        // The ID must exactly match the name a command is registered under. When the lookup
        // returns null, this method returns null and the calling menu builder adds nothing. Every
        // builder below follows the same rule.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加水平轴标签");
            // createMenuItem can also return null. In that case no listener or tooltip is attached
            // and null is returned, just as when the lookup fails.
            if (menuItem != null) {
                // The command is the action listener, so choosing the item runs that command
                // directly. addMenuListeners receives the menu this item is about to be added to.
                // The callers add the item only after this method returns.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加水平轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will edit the
     * x-axis label
     */
    private JMenuItem buildItem18668(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑水平轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑水平轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the x-axis label from
     * the selected plot.
     */
    private JMenuItem buildItem18669(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除水平轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除水平轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will add a default y-axis label
     */
    private JMenuItem buildItem18670(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加垂直轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加垂直轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will edit the
     * y-axis label.
     */
    private JMenuItem buildItem18671(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑垂直轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑垂直轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the y-axis label from
     * the selected plot.
     */
    private JMenuItem buildItem18672(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除垂直轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除垂直轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will add a default z-axis label
     */
    private JMenuItem buildItem18673(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加Z轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加Z轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will edit the
     * z-axis label.
     */
    private JMenuItem buildItem18674(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑Z轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑Z轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the z-axis label from
     * the selected plot.
     */
    private JMenuItem buildItem18675(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除Z轴标签");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除Z轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Create a menu item that will add a default second y-axis label
     */
    private JMenuItem buildItem18676(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加第2个轴");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加第2个轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will edit the
     * second y-axis label.
     */
    private JMenuItem buildItem18677(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑第2个轴");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑第2个轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the second y-axis label from
     * the selected plot.
     */
    private JMenuItem buildItem18678(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除第2个轴");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除第2个轴标签");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will toggle gridlines for the
     * selected plot.
     */
    private JMenuItem buildItem18679(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            // The letter in parentheses in the label must stay in step with the mnemonic
            // character. Swing underlines the first occurrence of the mnemonic character in the
            // text, and in these labels that letter is the only Latin character.
            menuItem = command.createMenuItem("切换网格线(G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切换网格线");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that lets users change
     * gridline properties
     */
    private JMenuItem buildItem18680(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            menuItem = command.createMenuItem("网格线属性(G)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("修改坐标轴属性");
                menuItem.setMnemonic('G');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the legend menu with show, edit, add and remove items in that order, then appends the
     * position submenu as the last entry.
     */
    private void buildMenu2496(JMenu legendMenu) {

        // The 'D' mnemonic corresponds to the "(D)" at the end of this label.
        legendMenu.setText("图例 (D)");
        legendMenu.setMnemonic('D');

        JMenuItem menuItem = null;
        menuItem = null;

        menuItem = buildItem18681(legendMenu);
        if (menuItem != null) {
            legendMenu.add(menuItem);
        }

        menuItem = buildItem18682(legendMenu);
        if (menuItem != null) {
            legendMenu.add(menuItem);
        }

        menuItem = buildItem18683(legendMenu);
        if (menuItem != null) {
            legendMenu.add(menuItem);
        }

        menuItem = buildItem18684(legendMenu);
        if (menuItem != null) {
            legendMenu.add(menuItem);
        }

        menuItem = null;
        // The submenu is given its text and items before it is attached.
        JMenu subMenu = new JMenu();
        this.buildMenu2497(subMenu);
        // It is added unconditionally, so if none of its four items could be built it still
        // appears, with no entries.
        legendMenu.add(subMenu);
    }

    /**
     * Create a menu item that will show the selected plot's legend.
     */
    private JMenuItem buildItem18681(JMenu menu) {
        // Unlike the axis items, the legend items get no tooltip. Only show and edit carry a
        // mnemonic.
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            menuItem = command.createMenuItem("显示图例(S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Build a menu item that will allow the user to edit the legend.
     */
    private JMenuItem buildItem18682(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑图例(E)...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will add a legend to the currently
     * selected plot
     */
    private JMenuItem buildItem18683(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加图例");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the legend from the
     * currently selected plot.
     */
    private JMenuItem buildItem18684(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移去图例");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the legend position submenu in top, bottom, left, right order. Each null result is
     * skipped independently, so the remaining entries keep their relative order.
     */
    private void buildMenu2497(JMenu positionMenu) {

        positionMenu.setText("位置(P)");
        positionMenu.setMnemonic('P');
        JMenuItem menuItem = null;

        menuItem = null;
        menuItem = buildItem18685(positionMenu);
        if (menuItem != null) {
            positionMenu.add(menuItem);
        }

        menuItem = null;
        menuItem = buildItem18686(positionMenu);
        if (menuItem != null) {
            positionMenu.add(menuItem);
        }

        menuItem = null;
        menuItem = buildItem18687(positionMenu);
        if (menuItem != null) {
            positionMenu.add(menuItem);
        }

        menuItem = null;
        menuItem = buildItem18688(positionMenu);
        if (menuItem != null) {
            positionMenu.add(menuItem);
        }
    }

    /**
     * Create a menu item that will move the legend of
     * the currently selected plot to the top of the plot
     */
    private JMenuItem buildItem18685(JMenu menu) {
        JMenuItem menuItem = null;
        // The four position commands share the "Plot.Legend.LegendPosition." prefix and differ
        // only in the final segment.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            menuItem = command.createMenuItem("顶部(T)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("顶部");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will move the legend of
     * the currently selected plot to the bottom of the plot
     */
    private JMenuItem buildItem18686(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            menuItem = command.createMenuItem("底部(B)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("底部");
                menuItem.setMnemonic('B');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will move the legend of
     * the currently selected plot to the left side of the plot
     */
    private JMenuItem buildItem18687(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            menuItem = command.createMenuItem("靠左(F)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("靠左");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will move the legend of
     * the currently selected plot to the right side of the plot
     */
    private JMenuItem buildItem18688(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            menuItem = command.createMenuItem("右边(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("靠右");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the title menu: the three title items go above the separator and the three caption
     * items below it.
     */
    private void buildMenu2498(JMenu titleMenu) {

        titleMenu.setText("标题(T)");
        titleMenu.setMnemonic('T');

        JMenuItem menuItem = null;
        menuItem = null;

        menuItem = buildItem18689(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        menuItem = buildItem18690(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        menuItem = buildItem18691(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        // The separator is added whether or not the items around it were built. If all title items
        // are missing, it is the first entry. If all caption items are missing, it is the last.
        titleMenu.addSeparator();

        menuItem = buildItem18692(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        menuItem = buildItem18693(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }

        menuItem = buildItem18694(titleMenu);
        if (menuItem != null) {
            titleMenu.add(menuItem);
        }
    }

    /**
     * Create a menu item that will add a title to
     * the current plot
     */
    private JMenuItem buildItem18689(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加标题");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加标题");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will allow the user to
     * edit the current plot title
     */
    private JMenuItem buildItem18690(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑标题");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑标题");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the title from
     * the current plot
     */
    private JMenuItem buildItem18691(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除标题");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除标题");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will add a caption to
     * the current plot
     */
    private JMenuItem buildItem18692(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("添加说明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("添加说明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will allow the user to
     * edit the current plot caption
     */
    private JMenuItem buildItem18693(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("编辑说明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("编辑说明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will remove the caption from
     * the current plot
     */
    private JMenuItem buildItem18694(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            menuItem = command.createMenuItem("移除说明");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("移除说明");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Create a menu item that will switch to
     * constrained scaling
     */
    private JMenuItem buildItem18695(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            menuItem = command.createMenuItem("约束比例(N)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("切换到约束比例");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the manipulation menu with six items in a fixed order, skipping any that return null.
     * Its 'M' mnemonic matches the "(M)" in the label.
     */
    private void buildMenu2499(JMenu menu) {
        menu.setText("操作(M)");
        menu.setMnemonic('M');

        JMenuItem item = null;
        item = null;

        item = this.buildItem18696(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18697(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18698(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18699(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18700(menu);
        if (item != null) {
            menu.add(item);
        }

        item = this.buildItem18701(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Item for the point-probe mode, with mnemonic 'P' matching "(P)" in its label.
     */
    private JMenuItem buildItem18696(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            menuItem = command.createMenuItem("点探针(P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("点探针");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Item for the rotate mode, with mnemonic 'R' matching "(R)" in its label.
     */
    private JMenuItem buildItem18697(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            menuItem = command.createMenuItem("旋转(R)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("旋转图形");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
