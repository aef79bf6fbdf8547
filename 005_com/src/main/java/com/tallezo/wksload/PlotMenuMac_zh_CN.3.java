package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the zh_CN plot-style submenus: grid style, color, transparency and glossiness, plus
 * line-style item builders. Every entry follows one pattern: look up a command proxy by string
 * key, create the item from it, wire it, and return it. The caller adds the item only when it is
 * non-null. The order of the build calls in each menu method is the on-screen order. A new entry
 * needs both a builder and a call placed where it should appear.
 */
public class PlotMenuMac_zh_CN implements WmiMenuBuilder {

    /**
     * Returns null when the proxy lookup gives null or the proxy creates no item. Callers treat
     * null as "leave this entry out", so a missing command shrinks the menu rather than failing.
     */
    private JMenuItem buildItem14957(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("默认");
            if (menuItem != null) {
                // The command itself is the action listener, so choosing the item runs that
                // command. Menu listeners are registered last, once the item is fully set up,
                // against the same menu the item is about to join.
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14958(JMenu menu) {
        JMenuItem menuItem = null;
        // Line thickness is the one line-style key whose label ends in an ellipsis. The DEFAULT
        // line-style key has a plain label.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("线粗...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Any entry whose builder returns null is skipped, so this menu can end up with one item or
     * none.
     */
    private void buildMenu2032(JMenu menu) {
        menu.setText("网格样式");
        JMenuItem item;
        // Each builder receives the menu it will be added to, because the item's menu listeners
        // are registered against that same menu.
        item = buildItem14959(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14960(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem14959(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("矩形");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14960(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("三角形");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The seven shading and default/none entries come first, then a separator, then the fixed
     * named colors. The separator is added regardless of how many items were added on either side
     * of it.
     */
    private void buildMenu2033(JMenu menu) {
        menu.setText("颜色");
        JMenuItem item;
        item = buildItem14961(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14962(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14963(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14964(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14965(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14966(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14967(menu);
        if (item != null) {
            menu.add(item);
        }
        // Splits the shading entries above from the fixed colors below. Moving a build call across
        // this line moves the item into the other group.
        menu.addSeparator();
        item = buildItem14968(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14969(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14970(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14971(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14972(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14973(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14974(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14975(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14976(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14977(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14978(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14979(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14980(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14981(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14982(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem14961(JMenu menu) {
        JMenuItem menuItem = null;
        // The key and the label are paired only here. The key selects the command and the label is
        // display text, so translating a label never touches the key.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("XY 阴影");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14962(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("XYZ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14963(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Z");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14964(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Z (色调)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14965(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Z (灰度模式)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14966(JMenu menu) {
        JMenuItem menuItem = null;
        // The DEFAULT suffix also appears under Plot.Linestyle. The full key, prefix included,
        // decides which command is fetched.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("默认颜色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14967(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("不着色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14968(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("蓝色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14969(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("黑色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14970(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("青色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14971(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("金色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14972(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("灰色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14973(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("绿色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14974(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("橙色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14975(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("红色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14976(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("黄色");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14977(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (cmd != null) {
            // The label keeps its trailing space as written. Every NIAGARA_ label has one, while
            // the basic color labels above do not.
            menuItem = cmd.createMenuItem("蔚蓝 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14978(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("蓝绿 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14979(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("酒红 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14980(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("叶绿 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14981(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("深蓝 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14982(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("紫色 ");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Five fixed levels, a separator, then the general TRANSPARENCY command. Unlike the grid style
     * and color items, every item in this menu also sets a tooltip.
     */
    private void buildMenu2034(JMenu menu) {
        menu.setText("透明度 ");
        JMenuItem item;
        item = buildItem14983(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14984(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14985(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14986(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14987(menu);
        if (item != null) {
            menu.add(item);
        }
        // As in the color menu, the separator is added unconditionally. It stays in place even if
        // all five fixed levels were skipped.
        menu.addSeparator();
        item = buildItem14988(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem14983(JMenu menu) {
        JMenuItem menuItem = null;
        // The key suffix is the level times 100 with no decimal point. For example, TRANSPARENCY00
        // is 0.0, TRANSPARENCY25 is 0.25, and TRANSPARENCY100 is 1.0. The key, the label and the
        // tooltip value must change together.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                // The tooltip repeats the value from the label, so editing one without the other
                // leaves them disagreeing.
                menuItem.setToolTipText("设置透明度为0.0");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14984(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.25");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度为0.25");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14985(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.5");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度为0.5");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14986(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.75");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度为0.75");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14987(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("1.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度为1.0");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem14988(JMenu menu) {
        JMenuItem menuItem = null;
        // This is the only transparency key without a numeric suffix. Its label ends in an
        // ellipsis, like the line thickness item, unlike the fixed-level entries.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("设置...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置透明度");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same layout as the transparency menu: five items, a separator, then one final item. Each is
     * skipped when its builder returns null, and the separator is added either way.
     */
    private void buildMenu2035(JMenu menu) {
        menu.setText("光泽度 ");
        JMenuItem item;
        item = buildItem14989(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14990(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14991(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14992(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildItem14993(menu);
        if (item != null) {
            menu.add(item);
        }
        menu.addSeparator();
        item = buildItem14994(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildItem14989(JMenu menu) {
        JMenuItem menuItem = null;
        // Uses the same suffix scheme as transparency: GLOSSINESS00 pairs with the value 0.0 shown
        // in both the label and the tooltip.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("0.0");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("设置光泽度为0.0");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
