package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Builds the plot context menus with Simplified Chinese labels and tooltips. Each entry is backed
 * by a WmiCommand looked up by name. The label is display text only; the command name decides what
 * the entry does, so a label can change without touching behaviour.
 */
public class JackalopePlotMenuMac_zh_CN implements WmiMenuBuilder {

    /**
     * Every buildItem method follows one pattern. It looks up the command, lets the command create
     * the item, makes the command the item's action listener, then registers menu listeners
     * against the parent menu. It returns null when the command is not found or creates no item.
     * Callers skip a null result instead of failing, so a missing command just drops its entry.
     */
    private JMenuItem buildItem13166(JMenu menu) {
        JMenuItem toRet = null;
        // The label is the command's numeric suffix divided by 100. For example, GLOSSINESS25 is
        // shown as "0.25", GLOSSINESS75 as "0.75" and GLOSSINESS100 as "1.0". Keep the command
        // name and the label in step if a level is added or changed.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("0.25");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度为0.25");
                // This runs before the item is in the menu, because the caller adds it only after
                // this method returns. The parent menu is passed in explicitly for that reason.
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13167(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("0.5");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度为0.5");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13168(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("0.75");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度为0.75");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13169(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("1.0");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度为1.0");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13170(JMenu menu) {
        JMenuItem toRet = null;
        // This is the same command family without a level suffix, offered after the four fixed
        // levels as a separate choice with its own label.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("设置...");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("设置光泽度");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Fills the orientation submenu. Items appear in call order, so reordering the calls reorders
     * the menu. The projection entry sits after a separator, apart from the default and axis
     * entries.
     */
    private void buildMenu1808(JMenu menu) {
        menu.setText("方向 ");
        JPopupMenu childMenu = null;
        JMenuItem childMenuItem = null;
        childMenuItem = buildItem13171(menu);
        // The result is checked before adding because a missing command yields null here. Only
        // non-null items reach menu.add. Every slot in the build methods below repeats this check.
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13172(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13173(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13174(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13175(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13176(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13177(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        // Separators are added whether or not the items next to them were built. If every command
        // in a group is missing, the menu shows two separators with nothing between them, or a
        // separator at an edge.
        menu.addSeparator();
        childMenuItem = buildItem13178(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
    }

    /**
     * Orientation and lighting items set no tooltip, unlike the glossiness and axes items, so only
     * the label is shown for them.
     */
    private JMenuItem buildItem13171(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("默认");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13172(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("默认旋转方向");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13173(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("默认平移方向");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13174(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("默认尺寸");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13175(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("X 轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13176(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("Y 轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13177(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("Z 轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13178(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("投影");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Fills the lighting submenu with six entries in fixed order. The menu text is set first, so
     * the submenu is labelled even if no entry can be built.
     */
    private void buildMenu1809(JMenu menu) {
        menu.setText("照明");
        JPopupMenu childMenu = null;
        JMenuItem childMenuItem = null;
        childMenuItem = buildItem13179(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13180(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13181(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13182(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13183(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13184(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
    }

    private JMenuItem buildItem13179(JMenu menu) {
        JMenuItem toRet = null;
        // The label "无" is also used by the axes style item NONE3D. The two are different
        // commands, told apart only by their menu.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("无");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13180(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("光源 1");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13181(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("光源 2");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13182(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("光源 3");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13183(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("光源 4");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13184(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("自定义");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Fills the axes submenu in groups split by separators: the four style choices, then the view
     * reset, then properties, then the second-axis actions. These are followed by the labels
     * submenu and two more items after a final separator.
     */
    private void buildMenu1810(JMenu menu) {
        menu.setText("坐标轴");
        JPopupMenu childMenu = null;
        JMenuItem childMenuItem = null;
        childMenuItem = buildItem13185(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13186(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13187(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13188(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        menu.addSeparator();
        childMenuItem = buildItem13189(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        menu.addSeparator();
        childMenuItem = buildItem13190(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        menu.addSeparator();
        childMenuItem = buildItem13191(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13192(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13193(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13194(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        menu.addSeparator();
        // The labels submenu is filled before it is attached. It is attached even if none of its
        // items could be built, which leaves an empty submenu with only its title.
        JMenu subMenu = new JMenu();
        buildMenu1811(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        childMenuItem = buildItem13207(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13208(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
    }

    /**
     * The four style items use command names ending in 3D. Each sets a tooltip that repeats its
     * style name.
     */
    private JMenuItem buildItem13185(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("标准");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("标准样式坐标轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13186(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("立体框");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("立体框样式坐标轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13187(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("框架");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("框架样式坐标轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13188(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("无");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("无样式坐标轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13189(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("重置视图");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("重置视图");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13190(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("属性...");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("修改坐标轴属性");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13191(JMenu menu) {
        JMenuItem toRet = null;
        // Create, remove and the two move items form one group with no separator between them.
        // Removing any of them leaves the rest in the same order.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("创建第2个轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("创建第2个轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13192(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("移除第2个轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("移除第2个轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13193(JMenu menu) {
        JMenuItem toRet = null;
        // VIEW0 is shown as the first axis and VIEW1 as the second. The command index counts from
        // zero, while the label counts from one.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("移到第1个轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("移到第1个轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    private JMenuItem buildItem13194(JMenu menu) {
        JMenuItem toRet = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (commandProxy != null) {
            toRet = commandProxy.createMenuItem("移到第2个轴");
            if (toRet != null) {
                toRet.addActionListener(commandProxy);
                toRet.setToolTipText("移到第2个轴");
                commandProxy.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Fills the labels submenu in four groups of three, split by separators. The same
     * missing-command rule applies, so a group can vanish while its separators stay.
     */
    private void buildMenu1811(JMenu menu) {
        menu.setText("标签");
        JPopupMenu childMenu = null;
        JMenuItem childMenuItem = null;
        childMenuItem = buildItem13195(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13196(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13197(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        menu.addSeparator();
        childMenuItem = buildItem13198(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13199(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13200(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        menu.addSeparator();
        childMenuItem = buildItem13201(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13202(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13203(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        menu.addSeparator();
        childMenuItem = buildItem13204(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13205(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
        childMenuItem = buildItem13206(menu);
        if (childMenuItem != null) {
            menu.add(childMenuItem);
        }
    }

}
