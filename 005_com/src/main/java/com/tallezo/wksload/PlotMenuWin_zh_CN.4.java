package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus: glossiness items plus the orientation, lighting, axes and label menus. A
 * command that cannot be resolved leaves its entry out rather than failing the whole menu.
 */
public class PlotMenuWin_zh_CN implements WmiMenuBuilder {

    /**
     * Same pattern as every buildItem method here. It returns null when the command proxy or the
     * menu item cannot be made, and each caller adds the item only when it is non-null.
     */
    private JMenuItem buildItem16813(JMenu parent) {
        JMenuItem item = null;
        // The command name is the lookup key for the proxy, so it must match the registered
        // command exactly. A mismatch yields no proxy and the entry silently disappears from the
        // menu.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("0.0");
            // The listener and menu listeners are attached only to an item that exists, so a null
            // item leaves nothing registered on the proxy or the parent.
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为0.0");
                // The proxy is already the item's action listener before it is tied to the parent
                // menu, so both hooks are in place by the time the item is shown.
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16814(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (commandProxy != null) {
            // The command suffix is the glossiness in hundredths, and the label and tooltip show
            // it as a fraction. For example, GLOSSINESS25 shows 0.25 and GLOSSINESS75 shows 0.75.
            // A new level needs all three kept in step.
            item = commandProxy.createMenuItem("0.25");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为0.25");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16815(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("0.5");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为0.5");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16816(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("0.75");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为0.75");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16817(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (commandProxy != null) {
            // GLOSSINESS100 is the top of the range and shows as 1.0, so its suffix has three
            // digits while the others have two.
            item = commandProxy.createMenuItem("1.0");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度为1.0");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16818(JMenu parent) {
        JMenuItem item = null;
        // The command without a numeric suffix backs the free-entry item, so its label ends in an
        // ellipsis instead of a value.
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("设置...");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("设置光泽度");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the orientation menu. Entries appear in call order, and any entry whose command is
     * missing is skipped without leaving a gap.
     */
    private void buildMenu2264(JMenu parent) {
        parent.setText("方向 (O)");
        // Swing underlines the first occurrence of the mnemonic character in the menu text, so the
        // label must keep the letter O if it is reworded.
        parent.setMnemonic('O');
        Object command = null;
        Object commandProxy = null;
        JMenuItem item;
	    item = buildItem16819(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16820(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16821(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16822(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16823(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16824(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16825(parent);
        if (item != null) {
            parent.add(item);
        }
	    // The separator is added unconditionally. If the projection item is absent, the menu ends
	    // with a bare separator, and if the items above are all absent, it opens with one.
	    parent.addSeparator();
	    item = buildItem16826(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    
    /**
     * The orientation items set no tooltip or mnemonic, unlike the axes items.
     */
    private JMenuItem buildItem16819(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("默认");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16820(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("默认旋转方向");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16821(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("默认平移方向");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16822(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("默认尺寸");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16823(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("X 轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16824(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Y 轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16825(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("Z 轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16826(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("投影");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the lighting menu with the no-light entry, the four numbered lights and the custom
     * entry, in that order and without separators.
     */
    private void buildMenu2265(JMenu parent) {
        parent.setText("照明(H)");
        // H must stay in the label text for the mnemonic to be underlined.
        parent.setMnemonic('H');
        Object command = null;
        Object commandProxy = null;
        JMenuItem item;
	    item = buildItem16827(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16828(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16829(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16830(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16831(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16832(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    
    /**
     * Plot.Light.NONE comes first so that the no-light choice heads the list.
     */
    private JMenuItem buildItem16827(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("无");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16828(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("光源 1");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16829(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("光源 2");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16830(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("光源 3");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16831(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("光源 4");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16832(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("自定义");
            if (item != null) {
                item.addActionListener(commandProxy);
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the axes menu: four style choices, reset view, properties, four second-axis entries,
     * the labels submenu, then two further items. Separators are added regardless of whether their
     * neighbours exist.
     */
    private void buildMenu2266(JMenu parent) {
        parent.setText("坐标轴(A)");
        // A is the mnemonic here, while the orientation menu uses O. Mnemonics only need to differ
        // among siblings in the same menu.
        parent.setMnemonic('A');
        Object command = null;
        Object commandProxy = null;
        JMenuItem item;
	    item = buildItem16833(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16834(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16835(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16836(parent);
        if (item != null) {
            parent.add(item);
        }
	    // Each separator belongs to a fixed position, so reordering the calls also moves the
	    // grouping.
	    parent.addSeparator();
	    item = buildItem16837(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    item = buildItem16838(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    item = buildItem16839(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16840(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16841(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16842(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    // The labels submenu is always built and added, even when none of its items resolve. In
	    // that case the user sees an empty submenu.
	    JMenu menu = new JMenu();
        // The submenu is populated before it is added, so it appears in its final state.
        this.buildMenu2267(menu);
        parent.add(menu);
	    parent.addSeparator();
	    item = buildItem16855(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16856(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    
    /**
     * Each of the four axis style items sets a mnemonic equal to the letter in parentheses in its
     * label. Changing the letter in one place requires changing it in the other.
     */
    private JMenuItem buildItem16833(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (commandProxy != null) {
            // The mnemonic letter N only takes effect in the menu because it also appears in the
            // label text.
            item = commandProxy.createMenuItem("标准(N)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("标准样式坐标轴");
                item.setMnemonic('N');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16834(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("立体框(B)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("立体框样式坐标轴");
                item.setMnemonic('B');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16835(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("框架(F)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("框架样式坐标轴");
                item.setMnemonic('F');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16836(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (commandProxy != null) {
            // This O is the mnemonic of an item inside the axes menu, so it does not conflict with
            // the O of the orientation menu.
            item = commandProxy.createMenuItem("无(O)");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("无样式坐标轴");
                item.setMnemonic('O');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * No mnemonic is set, so this item is reachable only by pointer or arrow keys.
     */
    private JMenuItem buildItem16837(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("重置视图");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("重置视图");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16838(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("属性(P)...");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("修改坐标轴属性");
                item.setMnemonic('P');
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * The create and remove second-axis items are both always added when their commands resolve.
     * Which one applies is left to the command itself.
     */
    private JMenuItem buildItem16839(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("创建第2个轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("创建第2个轴");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16840(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("移除第2个轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("移除第2个轴");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * VIEW0 is labelled as the first axis and VIEW1 as the second, so the command suffix counts
     * from zero while the label counts from one.
     */
    private JMenuItem buildItem16841(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("移到第1个轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("移到第1个轴");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    private JMenuItem buildItem16842(JMenu parent) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (commandProxy != null) {
            item = commandProxy.createMenuItem("移到第2个轴");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("移到第2个轴");
                commandProxy.addMenuListeners(parent, item);
            }
        }
        return item;
    }
    
    /**
     * Fills the labels submenu in three-item groups split by separators. Any missing item just
     * shortens its group.
     */
    private void buildMenu2267(JMenu parent) {
        // Unlike the other menus, this one sets no mnemonic, so its label carries no letter in
        // parentheses.
        parent.setText("标签");
        Object command = null;
        Object commandProxy = null;
        JMenuItem item;
	    item = buildItem16843(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16844(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16845(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    item = buildItem16846(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16847(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16848(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    item = buildItem16849(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16850(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16851(parent);
        if (item != null) {
            parent.add(item);
        }
	    parent.addSeparator();
	    item = buildItem16852(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16853(parent);
        if (item != null) {
            parent.add(item);
        }
	    item = buildItem16854(parent);
        if (item != null) {
            parent.add(item);
        }
    }

}
