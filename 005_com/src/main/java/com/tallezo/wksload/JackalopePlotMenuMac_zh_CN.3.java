package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the zh_CN text for the plot submenus for line style, grid style, color, transparency and
 * glossiness. Each buildMenu method sets the title of the JMenu it is given and fills it. Each
 * buildItem method builds one entry tied to a named command proxy.
 */
public class JackalopePlotMenuMac_zh_CN implements WmiMenuBuilder {

    /**
     * Returns null when no proxy exists for "Plot.Linestyle.DEFAULT" or when it yields no menu
     * item. Callers treat null as "leave the entry out", so a missing command shrinks the menu
     * instead of failing.
     */
    private JMenuItem buildItem13133(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true);
        // With no proxy there is nothing to fire or to refresh the item's state, so no item is
        // built at all.
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("默认");
            // Listeners are wired only onto an item that exists. The null from createMenuItem is
            // passed back to the caller unchanged.
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        // Null here means the item was skipped. Every caller must check for null before calling
        // menu.add.
        return menuItem;
    }

    /**
     * Same pattern as buildItem13133, for "Plot.Linestyle.THICKNESS". It returns null when the
     * command or its item is unavailable.
     */
    private JMenuItem buildItem13134(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("线粗...");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Entries appear in call order because menu.add appends. Reordering the calls reorders the
     * grid style menu. The menu passed to each builder must be the same menu the item is added to,
     * because addMenuListeners ties the item's updates to that menu.
     */
    private void buildMenu1804(JMenu menu) {
        // (1) set up the parent menu
        menu.setText("网格样式");
        // (2) add each of the items and separators (as appropriate)
        JMenuItem cmiItem,cmiMenuItem,cmiCascadingMenu;
        cmiCascadingMenu=null;
        cmiMenuItem=null;
        
        // The null check lets the menu fall back to whichever entries exist. If both come back
        // null, the menu keeps its title with no entries.
        cmiItem=buildItem13135(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13136(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
    }

    /**
     * Builds the "Plot.Gridstyle.RECTANGULAR" entry, or returns null when the command or its item
     * is unavailable.
     */
    private JMenuItem buildItem13135(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("矩形");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Plot.Gridstyle.TRIANGULAR" entry, or returns null when the command or its item
     * is unavailable.
     */
    private JMenuItem buildItem13136(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("三角形");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The color menu has two groups split by one separator: the shading modes, default and none
     * come first, then the named colors. The groups follow call order, so a new entry goes before
     * or after the separator by where its call sits.
     */
    private void buildMenu1805(JMenu menu) {
        // (1) set up the parent menu
        menu.setText("颜色");
        // (2) add each of the items and separators (as appropriate)
        JMenuItem cmiItem,cmiMenuItem,cmiCascadingMenu;
        cmiCascadingMenu=null;
        cmiMenuItem=null;
        
        cmiItem=buildItem13137(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13138(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13139(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13140(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13141(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13142(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13143(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        // The separator is added whether or not any item around it was built. If every builder on
        // one side returns null, the separator ends up at the top or bottom of the menu.
        menu.addSeparator();
        
        // The named colors start here. They belong below the separator, and moving a call above it
        // moves the color into the shading group.
        cmiItem=buildItem13144(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13145(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13146(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13147(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13148(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13149(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13150(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13151(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13152(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13153(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13154(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13155(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13156(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13157(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13158(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
    }

    /**
     * Builds the "Plot.Color.XYSHADING" entry. Like every color builder, it returns null when the
     * command or its item is unavailable.
     */
    private JMenuItem buildItem13137(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("XY 阴影");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Plot.Color.XYZSHADING" entry, or returns null.
     */
    private JMenuItem buildItem13138(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("XYZ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Plot.Color.ZSHADING" entry, or returns null.
     */
    private JMenuItem buildItem13139(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("Z");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Plot.Color.ZHUE" entry, or returns null.
     */
    private JMenuItem buildItem13140(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("Z (色调)");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Plot.Color.ZGREYSCALE" entry, or returns null.
     */
    private JMenuItem buildItem13141(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("Z (灰度模式)");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Plot.Color.DEFAULT" entry, or returns null.
     */
    private JMenuItem buildItem13142(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("默认颜色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Plot.Color.NONE" entry, or returns null.
     */
    private JMenuItem buildItem13143(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NONE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("不着色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Plot.Color.BLUE" entry, or returns null.
     */
    private JMenuItem buildItem13144(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLUE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("蓝色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13145(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.BLACK", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("黑色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13146(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.CYAN", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("青色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13147(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GOLD", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("金色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13148(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GRAY", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("灰色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13149(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.GREEN", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("绿色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13150(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("橙色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13151(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.RED", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("红色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13152(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("黄色");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The label string is passed to createMenuItem exactly as written, trailing space included.
     * The same holds for the other NIAGARA entries.
     */
    private JMenuItem buildItem13153(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("蔚蓝 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13154(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("蓝绿 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13155(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("酒红 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13156(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("叶绿 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13157(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("深蓝 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem13158(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("紫色 ");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The transparency menu has five fixed levels in ascending order, a separator, and then the
     * entry that asks for a custom value. The title string is passed to setText exactly as
     * written.
     */
    private void buildMenu1806(JMenu menu) {
        // (1) set up the parent menu
        menu.setText("透明度 ");
        // (2) add each of the items and separators (as appropriate)
        JMenuItem cmiItem,cmiMenuItem,cmiCascadingMenu;
        cmiCascadingMenu=null;
        cmiMenuItem=null;
        
        cmiItem=buildItem13159(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13160(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13161(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13162(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13163(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        // As in the color menu, this separator is added even if some or all of the level entries
        // were skipped.
        menu.addSeparator();
        
        cmiItem=buildItem13164(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
    }

    /**
     * Unlike the color entries, each transparency entry also sets a tooltip. The tooltip is set
     * after the action listener and before addMenuListeners, so it exists before the command
     * starts updating the item.
     */
    private JMenuItem buildItem13159(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为0.0");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the 0.25 level. Its command is TRANSPARENCY25, and the label and tooltip both say
     * 0.25.
     */
    private JMenuItem buildItem13160(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为0.25");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the 0.5 level. Its command is TRANSPARENCY50, although the label is written as "0.5"
     * rather than "0.50".
     */
    private JMenuItem buildItem13161(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为0.5");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the 0.75 level. Its command is TRANSPARENCY75.
     */
    private JMenuItem buildItem13162(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为0.75");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the 1.0 level. Its command is TRANSPARENCY100, which has a three-digit suffix,
     * unlike the other levels.
     */
    private JMenuItem buildItem13163(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度为1.0");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The custom entry uses "Plot.Transparency.TRANSPARENCY" with no numeric suffix. Its label
     * ends in an ellipsis, and its tooltip states no value, because the value is not one of the
     * fixed levels.
     */
    private JMenuItem buildItem13164(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("设置...");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置透明度");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This menu has the same layout as the transparency menu: five level entries in call order, a
     * separator, then one more entry. The title string is passed to setText exactly as written.
     */
    private void buildMenu1807(JMenu menu) {
        // (1) set up the parent menu
        menu.setText("光泽度 ");
        // (2) add each of the items and separators (as appropriate)
        JMenuItem cmiItem,cmiMenuItem,cmiCascadingMenu;
        cmiCascadingMenu=null;
        cmiMenuItem=null;
        
        cmiItem=buildItem13165(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13166(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13167(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13168(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        cmiItem=buildItem13169(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
        // This separator is added whether or not the level entries above it were built.
        menu.addSeparator();
        
        cmiItem=buildItem13170(menu);
        if (cmiItem!=null) {
            menu.add(cmiItem);
        }
        
    }

    /**
     * Uses the same suffix rule as transparency: GLOSSINESS00 goes with label "0.0", and the
     * tooltip repeats the value. It returns null when the command or its item is unavailable.
     */
    private JMenuItem buildItem13165(JMenu menu) {
        JMenuItem menuItem = null;
        // (3) set the item's functionality
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null) {
            // (4) attach the menu item
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null) {
                // (5) set the target
                menuItem.addActionListener(command);
                //(5.5) set the tooltip for the item
                menuItem.setToolTipText("设置光泽度为0.0");
                // (6) attach the appropriate listeners for command updates
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
