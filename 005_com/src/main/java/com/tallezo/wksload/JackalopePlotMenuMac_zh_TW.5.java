package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds menu items for plot axis labels, gridlines, legend, title, caption, scaling and transform
 * modes. Each item is bound to a command looked up by its string key.
 */
public class JackalopePlotMenuMac_zh_TW implements WmiMenuBuilder {

    /**
     * Builds the item for the command key Plot.Axes.Labels.ADD0X. Returns null when the key has no
     * command or the command makes no item.
     */
    private JMenuItem buildItem14259(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0X", true);
        // An unresolved command gives no item. The null return tells the calling menu builder to
        // leave this entry out.
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u6c34\u5e73\u6a19\u7c64");
            // createMenuItem may return null. In that case the listener and tooltip steps are
            // skipped and null is returned.
            if (item != null) {
                // The command is the item's action listener, so choosing the item invokes that
                // command.
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                // This gets the same parent menu that the caller later adds the item to. Every
                // menu builder here passes one menu to both calls, so the two stay in step.
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildItem14259. Only the command key, label and tooltip differ, and that holds
     * for each axis-label builder down to buildItem14270.
     */
    private JMenuItem buildItem14260(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0X", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u6c34\u5e73\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14261(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0X", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u6c34\u5e73\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u6c34\u5e73\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14262(JMenu parent) {
        JMenuItem item = null;
        // The Y-axis group (ADD0Y, EDIT0Y, REMOVE0Y) follows the X group in the same add, edit,
        // remove order.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Y", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u5782\u76f4\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14263(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Y", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u5782\u76f4\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14264(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Y", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u5782\u76f4\u6a19\u7c64");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u5782\u76f4\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14265(JMenu parent) {
        JMenuItem item = null;
        // The Z group uses the keys ADD0Z, EDIT0Z and REMOVE0Z. Its labels hold a literal ASCII Z
        // between escaped characters.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD0Z", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e Z \u8ef8");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e Z \u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14266(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT0Z", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f Z \u8ef8");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f Z \u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14267(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE0Z", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664 Z \u8ef8");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664 Z \u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14268(JMenu parent) {
        JMenuItem item = null;
        // The 1Y keys form a fourth label group with the same three actions. This is the only
        // group whose index is 1 rather than 0.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.ADD1Y", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u7b2c\u4e8c\u5ea7\u6a19");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14269(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.EDIT1Y", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u7b2c\u4e8c\u5ea7\u6a19");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14270(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.Labels.REMOVE1Y", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u7b2c\u4e8c\u5ea7\u6a19");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u7b2c\u4e8c\u5ea7\u6a19\u8ef8\u6a19\u7c64");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Gridline display uses a key directly under Plot.Axes, not under Plot.Axes.Labels.
     */
    private JMenuItem buildItem14271(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.DEFAULT_GRIDLINES", true);
        if (command != null) {
            // Several labels in this file end with a space that their tooltip lacks. The string is
            // passed as is, so the space is part of the shown text.
            item = command.createMenuItem("\u986f\u793a\u683c\u7dda ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u986f\u793a\u683c\u7dda");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the gridline properties item. It takes the same null checks as the other builders.
     */
    private JMenuItem buildItem14272(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.GRIDLINE_PROPERTIES", true);
        if (command != null) {
            item = command.createMenuItem("\u683c\u7dda\u6027\u8cea... ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u8b8a\u66f4\u683c\u7dda\u6027\u8cea");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the legend menu. The text is set first, then the four legend items are added in fixed
     * order, and the nested position submenu goes last.
     */
    private void buildMenu1945(JMenu parent) {
        parent.setText("\u5716\u4f8b ");
        JMenuItem item;
        Object cmdProxy_ = null;
        Object builder_ = null;
        item = buildItem14273(parent);
        // A null item is left out, so the menu holds only entries whose command resolved.
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14274(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14275(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14276(parent);
        if (item != null) {
            parent.add(item);
        }
        // The nested menu is filled by buildMenu1946 before it joins this one. It is added whether
        // or not any of its four items resolved.
        JMenu menu_ = new JMenu();
        buildMenu1946(menu_);
        parent.add(menu_);
    }

    /**
     * The legend builders set no tooltip, unlike the axis, title and position builders.
     */
    private JMenuItem buildItem14273(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.SHOW", true);
        if (command != null) {
            item = command.createMenuItem("\u986f\u793a\u5716\u4f8b ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14274(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.EDIT", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u5716\u4f8b... ");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14275(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.ADD", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u5716\u4f8b");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14276(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.REMOVE", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u5716\u4f8b");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the legend position submenu: top, bottom, left, right, in that order. Each entry is
     * skipped when its builder returns null.
     */
    private void buildMenu1946(JMenu parent) {
        parent.setText("\u4f4d\u7f6e ");
        JMenuItem item;
        Object cmdProxy_ = null;
        Object builder_ = null;
        item = buildItem14277(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14278(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14279(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14280(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * Position keys sit under Plot.Legend.LegendPosition and start with an underscore. The tooltip
     * is a shorter form of the label.
     */
    private JMenuItem buildItem14277(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP", true);
        if (command != null) {
            item = command.createMenuItem("\u4e0a\u65b9 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u4e0a");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14278(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM", true);
        if (command != null) {
            item = command.createMenuItem("\u4e0b\u65b9 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u4e0b");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14279(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT", true);
        if (command != null) {
            item = command.createMenuItem("\u5de6\u65b9 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u5de6");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14280(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT", true);
        if (command != null) {
            item = command.createMenuItem("\u53f3\u65b9");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u53f3");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the title menu: three title items (add, edit, remove), a separator, then the matching
     * three caption items.
     */
    private void buildMenu1947(JMenu parent) {
        parent.setText("\u6a19\u984c ");
        JMenuItem item;
        Object cmdProxy_ = null;
        Object builder_ = null;
        item = buildItem14281(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14282(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14283(parent);
        if (item != null) {
            parent.add(item);
        }
        // The separator is added on every call, even when the items on one or both sides of it
        // came back null.
        parent.addSeparator();
        item = buildItem14284(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14285(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14286(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * Title and caption builders use the same string for label and tooltip.
     */
    private JMenuItem buildItem14281(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u6a19\u984c");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u6a19\u984c");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14282(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u6a19\u984c");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u6a19\u984c");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14283(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u6a19\u984c");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u6a19\u984c");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Caption keys sit under Plot.Title alongside the title keys. Only the ADD/EDIT/REMOVE prefix
     * and CAPTION suffix tell them apart.
     */
    private JMenuItem buildItem14284(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("\u65b0\u589e\u8aaa\u660e");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65b0\u589e\u8aaa\u660e");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14285(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION", true);
        if (command != null) {
            item = command.createMenuItem("\u7de8\u8f2f\u8aaa\u660e");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u7de8\u8f2f\u8aaa\u660e");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14286(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION", true);
        if (command != null) {
            item = command.createMenuItem("\u79fb\u9664\u8aaa\u660e");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u79fb\u9664\u8aaa\u660e");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the item for Plot.SCALING. It follows the same steps as the other builders.
     */
    private JMenuItem buildItem14287(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.SCALING", true);
        if (command != null) {
            item = command.createMenuItem("\u9650\u5236\u7e2e\u653e ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u5207\u63db\u7e2e\u653e\u9650\u5236");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Builds the transform-mode menu. Six items are added in fixed order, and any that return null
     * are skipped without a gap.
     */
    private void buildMenu1948(JMenu parent) {
        parent.setText("\u63a7\u5236\u5668 ");
        JMenuItem item;
        Object cmdProxy_ = null;
        Object builder_ = null;
        item = buildItem14288(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14289(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14290(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14291(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14292(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem14293(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    /**
     * Mode keys sit under Plot.Transform with a MODE_ prefix. Point probe comes first, then
     * rotate.
     */
    private JMenuItem buildItem14288(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_PPROBE", true);
        if (command != null) {
            item = command.createMenuItem("\u9ede\u63a2\u6e2c ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u9ede\u63a2\u6e2c");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem14289(JMenu parent) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_ROTATE", true);
        if (command != null) {
            item = command.createMenuItem("\u65cb\u8f49 ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u65cb\u8f49\u5716\u9762");
                command.addMenuListeners(parent, item);
            }
        }
        return item;
    }
}
