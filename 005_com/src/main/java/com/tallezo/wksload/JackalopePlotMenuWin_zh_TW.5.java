package com.tallezo.wksload;

/**
 * Builds the plot menus from named command proxies, with Traditional Chinese labels. Each
 * buildItem method returns null when its command cannot be resolved or yields no menu item. Each
 * buildMenu method skips null items, so a missing command drops that one entry and the rest of the
 * menu is still built.
 */
public class JackalopePlotMenuWin_zh_TW implements com.tallezo.mathdoc.controller.WmiMenuBuilder {

    /**
     * 新增水平標籤
     */
    private javax.swing.JMenuItem buildItem12435(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        // The id string must match the registered command name exactly. If the lookup returns
        // null, no item is built and this entry is left out of the menu.
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        // The null guard keeps an unresolved command from throwing here; the method just returns
        // null.
        if (command != null) {
            // The command builds the item from the label text. A null item is handled the same way
            // as an unresolved command.
            newItem = command.createMenuItem("新增水平標籤");
            if (newItem != null) {
                // The command is its own action listener, so choosing the item runs the command
                // directly, with no separate handler to keep in step.
                newItem.addActionListener(command);
                newItem.setToolTipText("新增水平座標軸標籤");
                // This receives the parent menu as well as the item. It is the same menu the
                // calling builder adds the returned item to.
                command.addMenuListeners(menu, newItem);
            }
        }
        // This is null if either step failed, so callers must check it before adding it to a menu.
        return newItem;
    }

    /**
     * 編輯水平標籤
     */
    private javax.swing.JMenuItem buildItem12436(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯水平標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯水平座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 移除水平標籤
     */
    private javax.swing.JMenuItem buildItem12437(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            newItem = command.createMenuItem("移除水平標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除水平座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 新增垂直標籤
     */
    private javax.swing.JMenuItem buildItem12438(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            newItem = command.createMenuItem("新增垂直標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增垂直座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 編輯垂直標籤
     */
    private javax.swing.JMenuItem buildItem12439(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯垂直標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯垂直座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 移除垂直標籤
     */
    private javax.swing.JMenuItem buildItem12440(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            newItem = command.createMenuItem("移除垂直標籤");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除垂直座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 新增 Z 軸標籤
     */
    private javax.swing.JMenuItem buildItem12441(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            // The menu label and the tooltip differ here: the label drops the trailing 標籤, which
            // only the tooltip shows. The edit and remove Z items follow the same pattern.
            newItem = command.createMenuItem("新增 Z 軸");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增 Z 軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 編輯 Z 軸標籤
     */
    private javax.swing.JMenuItem buildItem12442(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯 Z 軸");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯 Z 軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 移除 Z 軸標籤
     */
    private javax.swing.JMenuItem buildItem12443(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            newItem = command.createMenuItem("移除 Z 軸");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除 Z 軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 新增第二座標標籤
     */
    private javax.swing.JMenuItem buildItem12444(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            // The label again is shorter than the tooltip. The full wording "新增第二座標軸標籤" appears
            // only as the tooltip.
            newItem = command.createMenuItem("新增第二座標");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增第二座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 編輯第二座標標籤
     */
    private javax.swing.JMenuItem buildItem12445(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯第二座標");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯第二座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 移除第二座標標籤
     */
    private javax.swing.JMenuItem buildItem12446(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            newItem = command.createMenuItem("移除第二座標");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除第二座標軸標籤");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Gridline menu toggle
     */
    private javax.swing.JMenuItem buildItem12447(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            newItem = command.createMenuItem("顯示格線 (G)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("顯示格線");
                // The mnemonic must be the letter shown in parentheses in the label, here 'G' for
                // "顯示格線 (G)". Change the label and the mnemonic together.
                newItem.setMnemonic('G');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Gridline Properties menu
     */
    private javax.swing.JMenuItem buildItem12448(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            newItem = command.createMenuItem("格線性質... (G)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("變更格線性質");
                // The 'G' follows the "(G)" at the end of "格線性質... (G)" and must stay in step with
                // that label.
                newItem.setMnemonic('G');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 圖例
     */
    private void buildMenu1717(javax.swing.JMenu menu) {
        menu.setText("圖例 (D)");
        // The mnemonic letter matches the "(D)" in the menu text set just above, so change both
        // together when relabelling.
        menu.setMnemonic('D');
        Object listener = null;
        Object runtimeML = null;
        javax.swing.JMenuItem item;
        javax.swing.JMenu submenu;
        // Toggle display
        item = this.buildItem12449(menu);
        if (item != null) {
            menu.add(item);
        }
        // Edit legend
        item = this.buildItem12450(menu);
        if (item != null) {
            menu.add(item);
        }
        // Add new legend
        item = this.buildItem12451(menu);
        if (item != null) {
            menu.add(item);
        }
        // Remove legend
        item = this.buildItem12452(menu);
        if (item != null) {
            menu.add(item);
        }
        // Submenu containing legend positions
        submenu = new javax.swing.JMenu();
        // The submenu is filled before it is attached, so it already has its text, mnemonic and
        // items when it joins the legend menu.
        this.buildMenu1718(submenu);
        menu.add(submenu);
    }


    /**
     * Toggle legend display command
     */
    private javax.swing.JMenuItem buildItem12449(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            // This entry sets a mnemonic but no tooltip. The 'S' below matches the "(S)" in the
            // label.
            newItem = command.createMenuItem("顯示圖例 (S)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setMnemonic('S');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Edit legend command
     */
    private javax.swing.JMenuItem buildItem12450(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            // As with the show item, there is a mnemonic but no tooltip. 'E' matches the "(E)" in
            // "編輯圖例... (E)".
            newItem = command.createMenuItem("編輯圖例... (E)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setMnemonic('E');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Add new legend command
     */
    private javax.swing.JMenuItem buildItem12451(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            // This entry sets neither a tooltip nor a mnemonic, so it shows only its label. The
            // remove item below is built the same way.
            newItem = command.createMenuItem("新增圖例");
            if (newItem != null) {
                newItem.addActionListener(command);
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Remove legend command
     */
    private javax.swing.JMenuItem buildItem12452(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            newItem = command.createMenuItem("移除圖例");
            if (newItem != null) {
                newItem.addActionListener(command);
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Submenu containing legend positions
     */
    private void buildMenu1718(javax.swing.JMenu menu) {
        // The submenu's text and mnemonic are set here, not by the caller, which only passes in an
        // empty JMenu. 'P' matches the "(P)" in "位置 (P)".
        menu.setText("位置 (P)");
        menu.setMnemonic('P');
        Object listener = null;
        Object runtimeML = null;
        javax.swing.JMenuItem item;
        // Legend on top
        item = this.buildItem12453(menu);
        if (item != null) {
            menu.add(item);
        }
        // Legend on bottom
        item = this.buildItem12454(menu);
        if (item != null) {
            menu.add(item);
        }
        // Legend on left
        item = this.buildItem12455(menu);
        if (item != null) {
            menu.add(item);
        }
        // Legend on right
        item = this.buildItem12456(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Legend on top
     */
    private javax.swing.JMenuItem buildItem12453(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        // The four position items differ only in the command id, label, tooltip and mnemonic.
        // Adding another position means supplying all four values and one more call in the submenu
        // builder.
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            newItem = command.createMenuItem("上方 (T)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("上");
                newItem.setMnemonic('T');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Legend on bottom
     */
    private javax.swing.JMenuItem buildItem12454(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            newItem = command.createMenuItem("下方 (B)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("下");
                newItem.setMnemonic('B');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Legend on left
     */
    private javax.swing.JMenuItem buildItem12455(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            // The mnemonic 'F' matches the "(F)" in "左方 (F)". Keep it tied to the label text, not
            // to the command id.
            newItem = command.createMenuItem("左方 (F)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("左");
                newItem.setMnemonic('F');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Legend on right
     */
    private javax.swing.JMenuItem buildItem12456(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            // 'R' matches the "(R)" in "右方(R)". This label has no space before the parenthesis,
            // unlike the other three positions.
            newItem = command.createMenuItem("右方(R)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("右");
                newItem.setMnemonic('R');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 標題
     */
    private void buildMenu1719(javax.swing.JMenu menu) {
        // 'T' matches the "(T)" in the menu text. The title and caption items below are added
        // under it.
        menu.setText("標題 (T)");
        menu.setMnemonic('T');
        Object listener = null;
        Object runtimeML = null;
        javax.swing.JMenuItem item;
        // Add title
        item = this.buildItem12457(menu);
        if (item != null) {
            menu.add(item);
        }
        // Edit title
        item = this.buildItem12458(menu);
        if (item != null) {
            menu.add(item);
        }
        // Remove title
        item = this.buildItem12459(menu);
        if (item != null) {
            menu.add(item);
        }
        // The separator is added whether or not any title or caption item was built. With
        // unresolved commands it can end up first, last or alone in the menu.
        menu.addSeparator();
        // Add caption
        item = this.buildItem12460(menu);
        if (item != null) {
            menu.add(item);
        }
        // Edit caption
        item = this.buildItem12461(menu);
        if (item != null) {
            menu.add(item);
        }
        // Remove caption
        item = this.buildItem12462(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Add title
     */
    private javax.swing.JMenuItem buildItem12457(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            newItem = command.createMenuItem("新增標題");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增標題");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Edit title
     */
    private javax.swing.JMenuItem buildItem12458(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯標題");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯標題");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Remove title
     */
    private javax.swing.JMenuItem buildItem12459(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            newItem = command.createMenuItem("移除標題");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除標題");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Add caption
     */
    private javax.swing.JMenuItem buildItem12460(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            newItem = command.createMenuItem("新增說明");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("新增說明");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Edit caption
     */
    private javax.swing.JMenuItem buildItem12461(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            newItem = command.createMenuItem("編輯說明");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("編輯說明");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Remove caption
     */
    private javax.swing.JMenuItem buildItem12462(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            newItem = command.createMenuItem("移除說明");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("移除說明");
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * 限制縮放
     */
    private javax.swing.JMenuItem buildItem12463(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            // The label carries "(N)", and the mnemonic set a few lines below must stay 'N' to
            // match it.
            newItem = command.createMenuItem("限制縮放 (N)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("切換縮放限制");
                newItem.setMnemonic('N');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Builds the controller-mode menu. Entries appear in call order, and each is added only when
     * its builder returns an item. Reordering the calls reorders the menu.
     */
    private void buildMenu1720(javax.swing.JMenu menu) {
        menu.setText("控制器 (M)");
        menu.setMnemonic('M');
        Object listener = null;
        Object runtimeML = null;
        javax.swing.JMenuItem item;
        // Probe mode
        item = this.buildItem12464(menu);
        if (item != null) {
            menu.add(item);
        }
        // Rotate mode
        item = this.buildItem12465(menu);
        if (item != null) {
            menu.add(item);
        }
        // The entries from here on follow the same add-if-non-null rule as the probe and rotate
        // items above.
        item = this.buildItem12466(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem12467(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem12468(menu);
        if (item != null) {
            menu.add(item);
        }
        item = this.buildItem12469(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Probe mode
     */
    private javax.swing.JMenuItem buildItem12464(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        // The mnemonic 'P' follows the "(P)" in "點探測 (P)". The rotate item below uses 'R' from "旋轉
        // (R)".
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            newItem = command.createMenuItem("點探測 (P)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("點探測");
                newItem.setMnemonic('P');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

    /**
     * Rotate mode
     */
    private javax.swing.JMenuItem buildItem12465(javax.swing.JMenu menu) {
        javax.swing.JMenuItem newItem = null;
        com.tallezo.mathdoc.controller.WmiCommand command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            newItem = command.createMenuItem("旋轉 (R)");
            if (newItem != null) {
                newItem.addActionListener(command);
                newItem.setToolTipText("旋轉圖面");
                newItem.setMnemonic('R');
                command.addMenuListeners(menu, newItem);
            }
        }
        return newItem;
    }

}
