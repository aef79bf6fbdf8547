package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Menu-item builders and the menu assemblers that add them for the plot menus.
 */
public class PlotMenuMac_zh_CN implements WmiMenuBuilder
{
    /**
     * Builds the entry for one fixed glossiness value. It returns null when no command proxy
     * exists for the name or the proxy yields no item. Callers add only non-null results, so the
     * entry is then left out of the menu.
     */
    private JMenuItem buildItem14990( JMenu menu )
    {
        JMenuItem menuItem = null;
        // The command name ends in the glossiness times 100, and the label is that number divided
        // by 100. GLOSSINESS25 gives "0.25" and GLOSSINESS50 gives "0.5". If one side changes, the
        // other must change with it, or the label no longer names the value the command stands
        // for.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "0.25" );
            if (  menuItem != null )
            {
                // Listeners are attached only when an item was created. A null item is returned
                // with nothing registered.
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度为0.25" );
                // Passes the menu this item is built for, so the command's menu listeners are tied
                // to that parent. Items built inside buildMenu2039 receive the submenu, not the
                // axes menu.
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14991( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "0.5" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度为0.5" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14992( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "0.75" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度为0.75" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14993( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );
        if (  command != null )
        {
            // The top step is labelled "1.0", not "1", so every fixed value shows digits after the
            // point. For example, 25 gives 0.25 and 100 gives 1.0.
            menuItem = command.createMenuItem( "1.0" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度为1.0" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14994( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "设置..." );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "设置光泽度" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Builds the orientation menu: seven entries, a separator, then the projection entry. Entries
     * appear in call order, so moving a call moves the entry. The separator is added even when the
     * items around it came back null, so in that case the menu can begin or end with a separator.
     */
    private void buildMenu2036( JMenu menu )
    {
        Object sep = null;
        JMenuItem item;
        menu.setText( "方向 " );
        sep = null;
        item = buildItem14995( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem14996( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem14997( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem14998( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem14999( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15000( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15001( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15002( menu );
        if (  item != null )
        {
            menu.add( item );
        }
    }
    
    /**
     * The orientation and lighting items set no tooltip, unlike the glossiness and axes items.
     */
    private JMenuItem buildItem14995( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "默认" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14996( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "默认旋转方向" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14997( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "默认平移方向" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14998( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "默认尺寸" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem14999( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "X 轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15000( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "Y 轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15001( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "Z 轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15002( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "投影" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Builds the lighting menu with no separators: none, lights 1 to 4, then user. If every proxy
     * is missing, the menu keeps its title but has no entries.
     */
    private void buildMenu2037( JMenu menu )
    {
        Object sep = null;
        JMenuItem item;
        menu.setText( "照明" );
        sep = null;
        item = buildItem15003( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15004( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15005( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15006( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15007( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15008( menu );
        if (  item != null )
        {
            menu.add( item );
        }
    }
    
    private JMenuItem buildItem15003( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "无" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15004( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "光源 1" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15005( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "光源 2" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15006( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "光源 3" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15007( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "光源 4" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15008( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.USER", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "自定义" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Builds the axes menu in groups divided by separators. The groups are the four axis styles,
     * reset view, properties, the second-axis actions, the labels submenu, and two final entries.
     * Separators are added unconditionally, so a group whose items all come back null leaves two
     * separators next to each other.
     */
    private void buildMenu2038( JMenu menu )
    {
        Object sep = null;
        JMenuItem item;
        menu.setText( "坐标轴" );
        sep = null;
        item = buildItem15009( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15010( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15011( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15012( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15013( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15014( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15015( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15016( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15017( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15018( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        // The submenu is filled before it is added. It is added without a null or emptiness check,
        // so it is placed in the axes menu even when none of its entries could be built.
        JMenu subMenu = new JMenu();
        buildMenu2039( subMenu );
        menu.add( subMenu );
        menu.addSeparator();
        item = buildItem15031( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15032( menu );
        if (  item != null )
        {
            menu.add( item );
        }
    }
    
    private JMenuItem buildItem15009( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "标准" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "标准样式坐标轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15010( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "立体框" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "立体框样式坐标轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15011( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "框架" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "框架样式坐标轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15012( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", true );
        if (  command != null )
        {
            // This label is the same text as the Plot.Light.NONE entry. The two are told apart
            // only by their command names.
            menuItem = command.createMenuItem( "无" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "无样式坐标轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15013( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "重置视图" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "重置视图" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15014( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "属性..." );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "修改坐标轴属性" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15015( JMenu menu )
    {
        JMenuItem menuItem = null;
        // Create and remove second axis sit in one group. The builder adds both whenever their
        // proxies exist and does not check whether a second axis is present.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "创建第2个轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "创建第2个轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15016( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "移除第2个轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "移除第2个轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15017( JMenu menu )
    {
        JMenuItem menuItem = null;
        // VIEW0 and VIEW1 count from zero while the labels count from one. VIEW0 is labelled
        // "移到第1个轴" and VIEW1 is labelled "移到第2个轴".
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "移到第1个轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "移到第1个轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    private JMenuItem buildItem15018( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", true );
        if (  command != null )
        {
            menuItem = command.createMenuItem( "移到第2个轴" );
            if (  menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText( "移到第2个轴" );
                command.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }
    
    /**
     * Builds the labels submenu of the axes menu: four groups of three entries divided by
     * separators. The axes menu passes a new JMenu, so the title set here is the text shown for
     * the submenu inside the axes menu.
     */
    private void buildMenu2039( JMenu menu )
    {
        Object sep = null;
        JMenuItem item;
        menu.setText( "标签" );
        sep = null;
        // Each item gets this submenu as its menu argument, so its menu listeners attach to the
        // submenu rather than to the axes menu.
        item = buildItem15019( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15020( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15021( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        // As in the other menus, separators here are added whether or not the neighbouring items
        // were built.
        menu.addSeparator();
        item = buildItem15022( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15023( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15024( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15025( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15026( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15027( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        menu.addSeparator();
        item = buildItem15028( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15029( menu );
        if (  item != null )
        {
            menu.add( item );
        }
        item = buildItem15030( menu );
        if (  item != null )
        {
            menu.add( item );
        }
    }
    
}
