package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Simplified Chinese plot menus for glossiness, orientation, lighting and axes from
 * command proxies. An entry is added only when both its command and its menu item could be
 * created, so a missing command drops just that entry and the rest of the menu is still built.
 */
public class JackalopePlotMenuWin_zh_CN implements WmiMenuBuilder {




    /**
     * Glossiness preset items share one pattern: the command ID suffix is the glossiness value
     * times 100, and the label is the value itself. For example, GLOSSINESS25 pairs with "0.25"
     * and GLOSSINESS100 with "1.0". Keep the ID, label and tool tip in step when adding a level.
     */
    private JMenuItem buildItem11341(JMenu menu) {
        JMenuItem item     = null;
        // When no proxy exists for this ID, the item stays null and the caller skips the entry.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true); //$NON-NLS-1$
        if(command != null) {
            // A null item from the command is handled the same way as a missing command, and
            // nothing gets wired.
            item = command.createMenuItem("0.0"); //$NON-NLS-1$
            // The parent menu is needed only for addMenuListeners. This method never adds the item
            // itself; that is left to the caller.
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为0.0");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        // A null return means the caller must add nothing for this entry.
        return item;
    }

    private JMenuItem buildItem11342(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("0.25"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为0.25");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11343(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("0.5"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为0.5");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11344(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("0.75"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为0.75");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11345(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("1.0"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度为1.0");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11346(JMenu menu) {
        JMenuItem item     = null;
        // The GLOSSINESS ID has no numeric suffix and backs the "设置..." entry, which sits after
        // the fixed presets. The ellipsis in the label follows the usual convention for an entry
        // that asks for more input.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("设置..."); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("设置光泽度");

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Items appear in the order of the calls below, so reordering the calls reorders the menu.
     * Only the projection item is set apart by a separator.
     */
    private void buildMenu1580(JMenu menu) {
        menu.setText("方向 (O)");
        // The mnemonic must be the letter shown in parentheses in the menu text, here O in "方向
        // (O)". Change both together.
        menu.setMnemonic('O');
        Object icon     = null;
        Object icon2 = null;

        JMenuItem item;

        // Each entry is added only when non-null, so an unavailable command leaves no gap or
        // placeholder in the menu.
        item = buildItem11347(menu);
        if(item != null){
            menu.add(item);
        }

        item = buildItem11348(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11349(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11350(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11351(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11352(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11353(menu);
        if(item != null) {
            menu.add(item);
        }

        // The separator is added unconditionally. If the projection item comes back null, the menu
        // ends with a trailing separator.
        menu.addSeparator();

        item = buildItem11354(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * Orientation items set neither a tool tip nor a mnemonic, unlike the glossiness and axes
     * items.
     */
    private JMenuItem buildItem11347(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("默认"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11348(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("默认旋转方向"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11349(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("默认平移方向"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11350(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("默认尺寸"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11351(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("X 轴"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11352(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Y 轴"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11353(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Z 轴"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11354(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true); //$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("投影"); //$NON-NLS-1$
            if (item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    /**
     * The lighting menu holds a "none" entry, four numbered light sources and a custom entry, in
     * that order, with no separators.
     */
    private void buildMenu1581(JMenu menu) {
        menu.setText("照明(H)");
        // This mnemonic matches the H in "照明(H)"; keep the two in step.
        menu.setMnemonic('H');
        Object icon     = null;
        Object icon2 = null;

        JMenuItem item;

        item = buildItem11355(menu);
        if(item != null){
            menu.add(item);
        }

        item = buildItem11356(menu);
        if(item != null){
            menu.add(item);
        }

        item = buildItem11357(menu);
        if(item != null){
            menu.add(item);
        }

        item = buildItem11358(menu);
        if(item != null){
            menu.add(item);
        }

        item = buildItem11359(menu);
        if(item != null){
            menu.add(item);
        }

        item = buildItem11360(menu);
        if(item != null){
            menu.add(item);
        }

    }




    private JMenuItem buildItem11355(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("无"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11356(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("光源 1"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem11357(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("光源 2"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildItem11358(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("光源 3"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11359(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("光源 4"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11360(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("自定义"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }




    /**
     * The axes menu groups its entries as follows: the four axis styles, reset view, properties,
     * the second-axis entries, the labels submenu, then two more entries. Every group is split by
     * an unconditional separator, so a group whose items all come back null leaves two adjacent
     * separators.
     */
    private void buildMenu1582(JMenu menu) {
        menu.setText("坐标轴(A)");
        menu.setMnemonic('A');
        Object icon     = null;
        Object icon2 = null;

        JMenuItem item;

        item = buildItem11361(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11362(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11363(menu);
        if(item != null) {
            menu.add(item);
        }
        item = buildItem11364(menu);
        if(item != null) {
            menu.add(item);
        }
        // Separator
        menu.addSeparator();

        item = buildItem11365(menu);
        if(item != null) {
            menu.add(item);
        }
        // Separator
        menu.addSeparator();

        item = buildItem11366(menu);
        if(item != null) {
            menu.add(item);
        }
        // Separator
        menu.addSeparator();

        item = buildItem11367(menu);
        if(item != null) {
            menu.add(item);
        }
        item = buildItem11368(menu);
        if(item != null) {
            menu.add(item);
        }
        item = buildItem11369(menu);
        if(item != null) {
            menu.add(item);
        }
        item = buildItem11370(menu);
        if(item != null) {
            menu.add(item);
        }
        menu.addSeparator();

        // The submenu is filled before it is attached. It is added even when none of its items
        // were built, in which case it shows as an empty submenu titled "标签".
        JMenu menu1 = new JMenu();
        buildMenu1583(menu1);
        menu.add(menu1);

        menu.addSeparator();

        item = buildItem11383(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11384(menu);
        if(item != null) {
            menu.add(item);
        }

    }

    /**
     * Axis style items set a mnemonic equal to the letter in the label's parentheses, for example
     * 'N' for "标准(N)". The setMnemonic call must change whenever the label does.
     */
    private JMenuItem buildItem11361(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("标准(N)"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("标准样式坐标轴");

                item.setMnemonic('N');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11362(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("立体框(B)"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("立体框样式坐标轴");

                item.setMnemonic('B');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11363(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("框架(F)"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("框架样式坐标轴");

                item.setMnemonic('F');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11364(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true); //$NON-NLS-1$
        if(command != null) {
            // Here the mnemonic is 'O' for "无(O)". It is set on the item inside the axes menu, not
            // on the orientation menu, which also uses O.
            item = command.createMenuItem("无(O)"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("无样式坐标轴");

                item.setMnemonic('O');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Reset view sets a tool tip but no mnemonic, so it has no keyboard letter within the axes
     * menu.
     */
    private JMenuItem buildItem11365(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("重置视图"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("重置视图");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11366(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("属性(P)..."); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("修改坐标轴属性");

                item.setMnemonic('P');

// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The second-axis entries, create, remove and the two move-to-axis items, also set tool tips
     * only. Their tool tip text repeats the label.
     */
    private JMenuItem buildItem11367(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("创建第2个轴"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("创建第2个轴");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11368(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("移除第2个轴"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("移除第2个轴");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11369(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("移到第1个轴"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("移到第1个轴");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem11370(JMenu menu) {
        JMenuItem item     = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true); //$NON-NLS-1$
        if(command != null) {
            item = command.createMenuItem("移到第2个轴"); //$NON-NLS-1$
            if(item != null) {
// set the behavior of the menu item
                item.addActionListener(command);

// set the tool tip
                item.setToolTipText("移到第2个轴");


// set up the listeners
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * This submenu sets its text but no mnemonic, so it has no keyboard letter. The separators
     * below are again added whether or not the items around them were built.
     */
    private void buildMenu1583(JMenu menu) {
        menu.setText("标签");
        Object icon     = null;
        Object icon2 = null;

        JMenuItem item;

        item = buildItem11371(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11372(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11373(menu);
        if(item != null) {
            menu.add(item);
        }

        // Separator
        menu.addSeparator();

        item = buildItem11374(menu);
        if(item != null) {
            menu.add(item);
        }
        item = buildItem11375(menu);
        if(item != null) {
            menu.add(item);
        }
        item = buildItem11376(menu);
        if(item != null) {
            menu.add(item);
        }

        // Separator
        menu.addSeparator();

        item = buildItem11377(menu);
        if(item != null) {
            menu.add(item);
        }
        item = buildItem11378(menu);
        if(item != null) {
            menu.add(item);
        }

        item = buildItem11379(menu);
        if(item != null) {
            menu.add(item);
        }
        // Separator
        menu.addSeparator();

        item = buildItem11380(menu);
        if(item != null) {
            menu.add(item);
        }
        item = buildItem11381(menu);
        if(item != null) {
            menu.add(item);
        }


        item = buildItem11382(menu);
        if(item != null) {
            menu.add(item);
        }

    }
}
