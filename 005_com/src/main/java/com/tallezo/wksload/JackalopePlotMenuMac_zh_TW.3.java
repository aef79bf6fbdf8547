package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menus (line style, grid style, color, transparency, glossiness)
 * with Traditional Chinese titles.
 */
public class JackalopePlotMenuMac_zh_TW implements WmiMenuBuilder
{
    /**
     * Populate the contents for the menu item of command 'Plot.Linestyle.DEFAULT'.
     * 该菜单项的标题为 '預設 '
     */
    private JMenuItem buildItem14197( JMenu parent )
    {
        // Stays null unless a proxy is found. Every exit of this method returns either this value
        // or null, so the caller must test the result before adding it to the menu.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.DEFAULT", true );
                
        // When no proxy comes back for this command name, the method returns null and buildMenu
        // leaves this entry out of the menu altogether.
        if( proxy != null )
        {
            // The trailing space is part of the title and goes to the item exactly as written.
            // createMenuItem can itself return null, which is checked next.
            theMenuItem = proxy.createMenuItem( "預設 " );
            if(theMenuItem != null )
            {
                // The proxy is its own action listener, so choosing the item runs the command
                // object directly; there is no separate handler.
                theMenuItem.addActionListener( proxy );
                // This runs before the caller adds the item to parent, so parent does not yet hold
                // this item when these listeners are attached.
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        // Reached only when the proxy is null. The caller sees the same result as when the proxy
        // yields no menu item: the entry is skipped.
        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Linestyle.THICKNESS'.
     * 该菜单项的标题为 '線條寬度... '
     */
    private JMenuItem buildItem14198( JMenu parent )
    {
        // Follows the same pattern as the default line style item: a null result means the caller
        // leaves this entry out.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Linestyle.THICKNESS", true );
                
        if( proxy != null )
        {
            // The title ends in "..." and a space, and both are passed on unchanged.
            theMenuItem = proxy.createMenuItem( "線條寬度... " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Listeners are attached only when an item exists, so a null item never reaches
                // addMenuListeners.
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        // Reached only when no proxy is found for the thickness command.
        return null;
    }

    /**
     * Populates the content for the grid style submenu.
     * 该选单的标题为 '格線形式 '
     */
    private void buildMenu1937( JMenu menu )
    {
        // The title is written as Unicode escapes, which Java resolves before compiling, so it
        // does not depend on the source file's encoding. The trailing space is part of the title.
        menu.setText("\u683c\u7dda\u5f62\u5f0f ");

        // unused placeholder variables
        Object sep = null;
        Object submenu = null;
        JMenuItem item = null;

        // add the item for 'Plot.Gridstyle.RECTANGULAR' to the parent
        item = buildItem14199( menu );
        // Each builder returns null when its command has no proxy or produces no item. This test
        // drops that entry and keeps the others in call order.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Gridstyle.TRIANGULAR' to the parent
        item = buildItem14200( menu );
        // The entries appear in the order of these calls, so rectangular always comes before
        // triangular when both exist.
        if( item != null )
            menu.add( item );
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Gridstyle.RECTANGULAR'.
     * 该菜单项的标题为 '方形 '
     */
    private JMenuItem buildItem14199( JMenu parent )
    {
        // Stays null unless the rectangular grid command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.RECTANGULAR", true );
                
        if( proxy != null )
        {
            // Kept exactly as given, trailing space included.
            theMenuItem = proxy.createMenuItem( "方形 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Runs before buildMenu1937 adds the item, so the menu does not yet contain it.
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Gridstyle.TRIANGULAR'.
     * 该菜单项的标题为 '三角形 '
     */
    private JMenuItem buildItem14200( JMenu parent )
    {
        // Stays null unless the triangular grid command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Gridstyle.TRIANGULAR", true );
                
        if( proxy != null )
        {
            // Kept exactly as given, trailing space included.
            theMenuItem = proxy.createMenuItem( "三角形 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populates the contents for the color submenu.
     * 该选单的标题为 '顏色 '
     */
    private void buildMenu1938( JMenu menu )
    {
        // The title is written as Unicode escapes, so it is independent of the source encoding.
        // The trailing space belongs to the title.
        menu.setText("\u984f\u8272 ");

        // unused placeholder variables
        Object sep = null;
        Object submenu = null;
        JMenuItem item = null;

        // add the item for 'Plot.Color.XYSHADING' to the parent
        item = buildItem14201( menu );
        // The shading, default and none entries form the first group. Each one is added only if
        // its builder returned an item.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.XYZSHADING' to the parent
        item = buildItem14202( menu );
        // The menu order is the order of these calls. Moving a call moves the entry on screen.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.ZSHADING' to the parent
        item = buildItem14203( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.ZHUE' to the parent
        item = buildItem14204( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.ZGREYSCALE' to the parent
        item = buildItem14205( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.DEFAULT' to the parent
        item = buildItem14206( menu );
        // The default and none entries close the first group, just above the separator.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NONE' to the parent
        item = buildItem14207( menu );
        if( item != null )
            menu.add( item );

        // Always added, even when every builder above returned null. In that case the separator
        // becomes the first entry of the menu.
        menu.addSeparator();

        // add the item for 'Plot.Color.BLUE' to the parent
        item = buildItem14208( menu );
        // The fixed colours start here, after the separator, in the order of the calls below.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.BLACK' to the parent
        item = buildItem14209( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.CYAN' to the parent
        item = buildItem14210( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.GOLD' to the parent
        item = buildItem14211( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.GRAY' to the parent
        item = buildItem14212( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.GREEN' to the parent
        item = buildItem14213( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.ORANGE' to the parent
        item = buildItem14214( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.RED' to the parent
        item = buildItem14215( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.YELLOW' to the parent
        item = buildItem14216( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_AZURE' to the parent
        item = buildItem14217( menu );
        // The Niagara entries follow the plain colours. They are still in the same group, with no
        // separator between them.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_BLUEGREEN' to the parent
        item = buildItem14218( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_BURGUNDY' to the parent
        item = buildItem14219( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_LEAFGREEN' to the parent
        item = buildItem14220( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_NAVY' to the parent
        item = buildItem14221( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Color.NIAGARA_PURPLE' to the parent
        item = buildItem14222( menu );
        // This is the last entry. A missing proxy here leaves the Niagara navy entry as the end of
        // the menu.
        if( item != null )
            menu.add( item );
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.XYSHADING'.
     * 该菜单项的标题为 'XY'
     */
    private JMenuItem buildItem14201( JMenu parent )
    {
        // Stays null unless the XY shading command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYSHADING", true );
                
        if( proxy != null )
        {
            // These shading titles are plain Latin letters with no trailing space, unlike most
            // titles in this class.
            theMenuItem = proxy.createMenuItem( "XY" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.XYZSHADING'.
     * 该菜单项的标题为 'XYZ'
     */
    private JMenuItem buildItem14202( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.XYZSHADING", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "XYZ" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.ZSHADING'.
     * 该菜单项的标题为 'Z'
     */
    private JMenuItem buildItem14203( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZSHADING", true );
                
        if( proxy != null )
        {
            // A single letter is the whole title. It is the shortest title in the menu.
            theMenuItem = proxy.createMenuItem( "Z" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.ZHUE'.
     * 该菜单项的标题为 'Z (色調)'
     */
    private JMenuItem buildItem14204( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZHUE", true );
                
        if( proxy != null )
        {
            // The title mixes the letter Z with localized text in full-width form. It is passed
            // unchanged.
            theMenuItem = proxy.createMenuItem( "Z (色調)" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.ZGREYSCALE'.
     * 该菜单项的标题为 'Z (灰色調)'
     */
    private JMenuItem buildItem14205( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ZGREYSCALE", true );
                
        if( proxy != null )
        {
            // Like the hue entry, this title has no trailing space.
            theMenuItem = proxy.createMenuItem( "Z (灰色調)" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.DEFAULT'.
     * 该菜单项的标题为 '預設色彩 '
     */
    private JMenuItem buildItem14206( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.DEFAULT", true );
                
        if( proxy != null )
        {
            // The trailing space is part of the title.
            theMenuItem = proxy.createMenuItem( "預設色彩 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NONE'.
     * 该菜单项的标题为 '無色彩 '
     */
    private JMenuItem buildItem14207( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NONE", true );
                
        if( proxy != null )
        {
            // The trailing space is part of the title.
            theMenuItem = proxy.createMenuItem( "無色彩 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.BLUE'.
     * 该菜单项的标题为 '藍色 '
     */
    private JMenuItem buildItem14208( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLUE", true );
                
        if( proxy != null )
        {
            // The colour titles all end in a space, and it is kept as written.
            theMenuItem = proxy.createMenuItem( "藍色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.BLACK'.
     * 该菜单项的标题为 '黑色 '
     */
    private JMenuItem buildItem14209( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.BLACK", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "黑色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.CYAN'.
     * 该菜单项的标题为 '青綠色 '
     */
    private JMenuItem buildItem14210( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.CYAN", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "青綠色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.GOLD'.
     * 该菜单项的标题为 '金色 '
     */
    private JMenuItem buildItem14211( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GOLD", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "金色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.GRAY'.
     * 该菜单项的标题为 '灰色 '
     */
    private JMenuItem buildItem14212( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GRAY", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "灰色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.GREEN'.
     * 该菜单项的标题为 '綠色 '
     */
    private JMenuItem buildItem14213( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.GREEN", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "綠色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.ORANGE'.
     * 该菜单项的标题为 '橘色 '
     */
    private JMenuItem buildItem14214( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.ORANGE", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "橘色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.RED'.
     * 该菜单项的标题为 '紅色 '
     */
    private JMenuItem buildItem14215( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.RED", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "紅色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.YELLOW'.
     * 该菜单项的标题为 '黃色 '
     */
    private JMenuItem buildItem14216( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.YELLOW", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "黃色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_AZURE'.
     * 该菜单项的标题为 'Niagara 天藍色 '
     */
    private JMenuItem buildItem14217( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_AZURE", true );
                
        if( proxy != null )
        {
            // The Niagara titles keep the Latin word before the localized colour name, with a
            // space between them and a trailing space at the end.
            theMenuItem = proxy.createMenuItem( "Niagara 天藍色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_BLUEGREEN'.
     * 该菜单项的标题为 'Niagara 藍綠色 '
     */
    private JMenuItem buildItem14218( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BLUEGREEN", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 藍綠色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_BURGUNDY'.
     * 该菜单项的标题为 'Niagara 酒紅色 '
     */
    private JMenuItem buildItem14219( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_BURGUNDY", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 酒紅色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_LEAFGREEN'.
     * 该菜单项的标题为 'Niagara 葉綠色 '
     */
    private JMenuItem buildItem14220( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_LEAFGREEN", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 葉綠色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_NAVY'.
     * 该菜单项的标题为 'Niagara 深藍色 '
     */
    private JMenuItem buildItem14221( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_NAVY", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 深藍色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Color.NIAGARA_PURPLE'.
     * 该菜单项的标题为 'Niagara 紫色 '
     */
    private JMenuItem buildItem14222( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Color.NIAGARA_PURPLE", true );
                
        if( proxy != null )
        {
            theMenuItem = proxy.createMenuItem( "Niagara 紫色 " );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populates the content for the transparency submenu.
     * 该选单的标题为 '透明度 '
     */
    private void buildMenu1939( JMenu menu )
    {
        // The title is written as Unicode escapes, so it is independent of the source encoding.
        // The trailing space belongs to the title.
        menu.setText("\u900f\u660e\u5ea6 ");

        // unused placeholder variables
        Object sep = null;
        Object submenu = null;
        JMenuItem item = null;

        // add the item for 'Plot.Transparency.TRANSPARENCY00' to the parent
        item = buildItem14223( menu );
        // Each fixed transparency command's suffix divided by 100 gives the value shown. For
        // example, TRANSPARENCY00 gives 0.0, TRANSPARENCY25 gives 0.25, and TRANSPARENCY100 gives
        // 1.0.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Transparency.TRANSPARENCY25' to the parent
        item = buildItem14224( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Transparency.TRANSPARENCY50' to the parent
        item = buildItem14225( menu );
        // The fixed values are added in rising order, 0.0 up to 1.0, because the calls run in that
        // order.
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Transparency.TRANSPARENCY75' to the parent
        item = buildItem14226( menu );
        if( item != null )
            menu.add( item );

        // add the item for 'Plot.Transparency.TRANSPARENCY100' to the parent
        item = buildItem14227( menu );
        if( item != null )
            menu.add( item );

        // Always added, even if none of the five value items were created. It separates the fixed
        // values from the settings entry.
        menu.addSeparator();

        // add the item for 'Plot.Transparency.TRANSPARENCY' to the parent
        item = buildItem14228( menu );
        // This is the only entry after the separator. If it returns null, the menu ends with the
        // separator.
        if( item != null )
            menu.add( item );
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY00'.
     * 该菜单项的标题为 '0.0'
     */
    private JMenuItem buildItem14223( JMenu parent )
    {
        // Stays null unless the 0.0 transparency command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY00", true );
                
        if( proxy != null )
        {
            // The title is the value itself, with no trailing space.
            theMenuItem = proxy.createMenuItem( "0.0" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // The tooltip repeats the value in the title, so a change to one must also be made
                // to the other. It is set only inside the null check, so it is applied only to an
                // item that exists.
                theMenuItem.setToolTipText( "設定透明度=0.0" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY25'.
     * 该菜单项的标题为 '0.25'
     */
    private JMenuItem buildItem14224( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY25", true );
                
        if( proxy != null )
        {
            // The title 0.25 matches the command suffix 25, since 25 / 100 = 0.25.
            theMenuItem = proxy.createMenuItem( "0.25" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Must stay in step with the title 0.25.
                theMenuItem.setToolTipText( "設定透明度=0.25" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY50'.
     * 该菜单项的标题为 '0.5'
     */
    private JMenuItem buildItem14225( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY50", true );
                
        if( proxy != null )
        {
            // The title 0.5 matches the command suffix 50, since 50 / 100 = 0.5.
            theMenuItem = proxy.createMenuItem( "0.5" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Must stay in step with the title 0.5.
                theMenuItem.setToolTipText( "設定透明度=0.5" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY75'.
     * 该菜单项的标题为 '0.75'
     */
    private JMenuItem buildItem14226( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY75", true );
                
        if( proxy != null )
        {
            // The title 0.75 matches the command suffix 75, since 75 / 100 = 0.75.
            theMenuItem = proxy.createMenuItem( "0.75" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Must stay in step with the title 0.75.
                theMenuItem.setToolTipText( "設定透明度=0.75" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY100'.
     * 该菜单项的标题为 '1.0'
     */
    private JMenuItem buildItem14227( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY100", true );
                
        if( proxy != null )
        {
            // The title 1.0 matches the command suffix 100, since 100 / 100 = 1.0.
            theMenuItem = proxy.createMenuItem( "1.0" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // Must stay in step with the title 1.0.
                theMenuItem.setToolTipText( "設定透明度=1.0" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Transparency.TRANSPARENCY'.
     * 该菜单项的标题为 '設定...'
     */
    private JMenuItem buildItem14228( JMenu parent )
    {
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true );
                
        if( proxy != null )
        {
            // This entry carries no fixed value, unlike the five above the separator.
            theMenuItem = proxy.createMenuItem( "設定..." );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // The tooltip names no number because this command sets no fixed value.
                theMenuItem.setToolTipText( "設定透明度" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        return null;
    }

    /**
     * Populates the content for the glossiness submenu.
     * 该选单的标题为 '光澤度 '
     */
    private void buildMenu1940( JMenu menu )
    {
        // The title is written as Unicode escapes, so it is independent of the source encoding.
        // The trailing space belongs to the title.
        menu.setText("\u5149\u6fa4\u5ea6 ");

        // unused placeholder variables
        Object sep = null;
        Object submenu = null;
        JMenuItem item = null;

        // add the item for 'Plot.Glossiness.GLOSSINESS00' to the parent
        item = buildItem14229( menu );
        // A null result drops this entry, and the items that follow still go in.
        if( item != null )
            menu.add( item );

        // Items are appended in call order. Each builder may return null, and then its entry is
        // skipped without affecting the others.
        item = buildItem14230( menu );
        if( item != null )
            menu.add( item );

        item = buildItem14231( menu );
        if( item != null )
            menu.add( item );

        item = buildItem14232( menu );
        if( item != null )
            menu.add( item );

        item = buildItem14233( menu );
        if( item != null )
            menu.add( item );

        // Always added, even when no item above it was created, in which case it becomes the first
        // entry of the menu.
        menu.addSeparator();

        // This is the only entry after the separator. If it returns null, the menu ends with the
        // separator.
        item = buildItem14234( menu );
        if( item != null )
            menu.add( item );
    }

    /**
     * Populate the contents for the menu item of command 'Plot.Glossiness.GLOSSINESS00'.
     * 该菜单项的标题为 '0.0'
     */
    private JMenuItem buildItem14229( JMenu parent )
    {
        // Stays null unless the 0.0 glossiness command has a proxy.
        JMenuItem theMenuItem = null;

        // Get the command proxy and check to see if it's valid
        WmiCommand proxy = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true );
                
        if( proxy != null )
        {
            // The suffix 00 maps to the title 0.0 in the same way as the transparency items, since
            // 0 / 100 = 0.0.
            theMenuItem = proxy.createMenuItem( "0.0" );
            if(theMenuItem != null )
            {
                theMenuItem.addActionListener( proxy );
                // The tooltip repeats the title's value, so both must change together.
                theMenuItem.setToolTipText( "設定光澤度=0.0" );
                proxy.addMenuListeners( parent, theMenuItem ); 
            }
            
            // this menu item has no sub-menu, return
            return theMenuItem;
        }

        // Reached only when no proxy is found, so the caller skips this entry.
        return null;
    }

}
