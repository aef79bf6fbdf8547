package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot submenus (glossiness, orientation, lighting, axes and the axis label submenu) as
 * Swing menus wired to WmiCommand proxies. Each buildItem method returns null when its command
 * proxy or menu item cannot be made, and every caller then skips that entry, so a menu can come
 * out shorter than its list of entries.
 */
public class JackalopePlotMenuWin_ko implements WmiMenuBuilder
{

    /**
     * Fills the given menu with five fixed glossiness levels, a separator, and an item that opens
     * further input. The "Menu n" comments count the separator as a position, so the numbering
     * jumps from 4 to 6. They are not runtime indices: a skipped null item moves every later entry
     * up by one.
     */
    private void buildMenu1750(JMenu menu_1750)
    {
        menu_1750.setText("Glossiness");
        JMenuItem item;

        // Menu 0
        item = buildItem12709( menu_1750 );
        // A null item means the command or its menu item could not be made, so the entry is left
        // out rather than added empty.
        if( item != null )
        {
            menu_1750.add( item );
        }

        // Menu 1
        item = buildItem12710( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

        // Menu 2
        item = buildItem12711( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

        // Menu 3
        item = buildItem12712( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

        // Menu 4
        item = buildItem12713( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

        // The separator is added unconditionally. It still appears if every item above or below it
        // was skipped.
        menu_1750.addSeparator();

        // Menu 6
        item = buildItem12714( menu_1750 );
        if( item != null )
        {
            menu_1750.add( item );
        }

    }

    /**
     * The command name suffix is the glossiness value times 100: GLOSSINESS00 for 0.0,
     * GLOSSINESS25 for 0.25, up to GLOSSINESS100 for 1.0. When adding a level, keep the command
     * name, label and tool tip in step.
     */
    private JMenuItem buildItem12709( JMenu menu_1750 )
    {
        JMenuItem menuItem_0 = null;
        WmiCommand cmd_0 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS00", true );

        // getCommandProxy may return null. The method then returns null and the caller leaves the
        // entry out of the menu.
        if( cmd_0 != null )
        {
            menuItem_0 = cmd_0.createMenuItem( "0.0" );
            if( menuItem_0 != null )
            {
                // The command is its own action listener, so choosing the item runs the command
                // named above.
                menuItem_0.addActionListener( cmd_0 );
                menuItem_0.setToolTipText( "Set glossiness=0.0" );
                // The menu passed here is always the same menu the caller adds the item to. Keep
                // that pairing when moving an item to another menu.
                cmd_0.addMenuListeners( menu_1750, menuItem_0 );
            }
        }
        return menuItem_0;
    }

    private JMenuItem buildItem12710( JMenu menu_1750 )
    {
        JMenuItem menuItem_1 = null;
        WmiCommand cmd_1 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );

        if( cmd_1 != null )
        {
            menuItem_1 = cmd_1.createMenuItem( "0.25" );
            if( menuItem_1 != null )
            {
                menuItem_1.addActionListener( cmd_1 );
                menuItem_1.setToolTipText( "Set glossiness=0.25" );
                cmd_1.addMenuListeners( menu_1750, menuItem_1 );
            }
        }
        return menuItem_1;
    }

    private JMenuItem buildItem12711( JMenu menu_1750 )
    {
        JMenuItem menuItem_2 = null;
        WmiCommand cmd_2 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );

        if( cmd_2 != null )
        {
            menuItem_2 = cmd_2.createMenuItem( "0.5" );
            if( menuItem_2 != null )
            {
                menuItem_2.addActionListener( cmd_2 );
                menuItem_2.setToolTipText( "Set glossiness=0.5" );
                cmd_2.addMenuListeners( menu_1750, menuItem_2 );
            }
        }
        return menuItem_2;
    }

    private JMenuItem buildItem12712( JMenu menu_1750 )
    {
        JMenuItem menuItem_3 = null;
        WmiCommand cmd_3 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );

        if( cmd_3 != null )
        {
            menuItem_3 = cmd_3.createMenuItem( "0.75" );
            if( menuItem_3 != null )
            {
                menuItem_3.addActionListener( cmd_3 );
                menuItem_3.setToolTipText( "Set glossiness=0.75" );
                cmd_3.addMenuListeners( menu_1750, menuItem_3 );
            }
        }
        return menuItem_3;
    }

    private JMenuItem buildItem12713( JMenu menu_1750 )
    {
        JMenuItem menuItem_4 = null;
        WmiCommand cmd_4 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );

        if( cmd_4 != null )
        {
            menuItem_4 = cmd_4.createMenuItem( "1.0" );
            if( menuItem_4 != null )
            {
                menuItem_4.addActionListener( cmd_4 );
                menuItem_4.setToolTipText( "Set glossiness=1.0" );
                cmd_4.addMenuListeners( menu_1750, menuItem_4 );
            }
        }
        return menuItem_4;
    }

    /**
     * This entry's command has no numeric suffix, and its label ends in an ellipsis, unlike the
     * five fixed levels above.
     */
    private JMenuItem buildItem12714( JMenu menu_1750 )
    {
        JMenuItem menuItem_6 = null;
        WmiCommand cmd_6 = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );

        if( cmd_6 != null )
        {
            menuItem_6 = cmd_6.createMenuItem( "Set..." );
            if( menuItem_6 != null )
            {
                menuItem_6.addActionListener( cmd_6 );
                menuItem_6.setToolTipText( "Set glossiness" );
                cmd_6.addMenuListeners( menu_1750, menuItem_6 );
            }
        }
        return menuItem_6;
    }

    /**
     * Fills the orientation menu with four reset entries, three axis entries, a separator, and the
     * projection entry. The separator takes position 7 in the numbering, so the comments run 0–6
     * and then 8.
     */
    private void buildMenu1751( JMenu menu_1751 )
    {
        menu_1751.setText( "Orientation" );
        JMenuItem item;

        // Menu 0
        item = buildItem12715( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 1
        item = buildItem12716( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 2
        item = buildItem12717( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 3
        item = buildItem12718( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 4
        item = buildItem12719( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 5
        item = buildItem12720( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        // Menu 6
        item = buildItem12721( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

        menu_1751.addSeparator();

        // Menu 8
        item = buildItem12722( menu_1751 );
        if( item != null )
        {
            menu_1751.add( item );
        }

    }

    /**
     * Orientation and lighting items set neither a tool tip nor a mnemonic, unlike the glossiness
     * and axes items.
     */
    private JMenuItem buildItem12715( JMenu menu_1751 )
    {
        JMenuItem menuItem_0 = null;
        WmiCommand cmd_0 = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );

        if( cmd_0 != null )
        {
            menuItem_0 = cmd_0.createMenuItem( "Default" );
            if( menuItem_0 != null )
            {
                menuItem_0.addActionListener( cmd_0 );
                cmd_0.addMenuListeners( menu_1751, menuItem_0 );
            }
        }
        return menuItem_0;
    }

    private JMenuItem buildItem12716( JMenu menu_1751 )
    {
        JMenuItem menuItem_1 = null;
        WmiCommand cmd_1 = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );

        if( cmd_1 != null )
        {
            menuItem_1 = cmd_1.createMenuItem( "Default rotation" );
            if( menuItem_1 != null )
            {
                menuItem_1.addActionListener( cmd_1 );
                cmd_1.addMenuListeners( menu_1751, menuItem_1 );
            }
        }
        return menuItem_1;
    }

    private JMenuItem buildItem12717( JMenu menu_1751 )
    {
        JMenuItem menuItem_2 = null;
        WmiCommand cmd_2 = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );

        if( cmd_2 != null )
        {
            menuItem_2 = cmd_2.createMenuItem( "Default translation" );
            if( menuItem_2 != null )
            {
                menuItem_2.addActionListener( cmd_2 );
                cmd_2.addMenuListeners( menu_1751, menuItem_2 );
            }
        }
        return menuItem_2;
    }

    private JMenuItem buildItem12718( JMenu menu_1751 )
    {
        JMenuItem menuItem_3 = null;
        WmiCommand cmd_3 = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );

        if( cmd_3 != null )
        {
            menuItem_3 = cmd_3.createMenuItem( "Default size" );
            if( menuItem_3 != null )
            {
                menuItem_3.addActionListener( cmd_3 );
                cmd_3.addMenuListeners( menu_1751, menuItem_3 );
            }
        }
        return menuItem_3;
    }

    private JMenuItem buildItem12719( JMenu menu_1751 )
    {
        JMenuItem menuItem_4 = null;
        WmiCommand cmd_4 = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );

        if( cmd_4 != null )
        {
            menuItem_4 = cmd_4.createMenuItem( "X Axis" );
            if( menuItem_4 != null )
            {
                menuItem_4.addActionListener( cmd_4 );
                cmd_4.addMenuListeners( menu_1751, menuItem_4 );
            }
        }
        return menuItem_4;
    }

    private JMenuItem buildItem12720( JMenu menu_1751 )
    {
        JMenuItem menuItem_5 = null;
        WmiCommand cmd_5 = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );

        if( cmd_5 != null )
        {
            menuItem_5 = cmd_5.createMenuItem( "Y Axis" );
            if( menuItem_5 != null )
            {
                menuItem_5.addActionListener( cmd_5 );
                cmd_5.addMenuListeners( menu_1751, menuItem_5 );
            }
        }
        return menuItem_5;
    }

    private JMenuItem buildItem12721( JMenu menu_1751 )
    {
        JMenuItem menuItem_6 = null;
        WmiCommand cmd_6 = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );

        if( cmd_6 != null )
        {
            menuItem_6 = cmd_6.createMenuItem( "Z Axis" );
            if( menuItem_6 != null )
            {
                menuItem_6.addActionListener( cmd_6 );
                cmd_6.addMenuListeners( menu_1751, menuItem_6 );
            }
        }
        return menuItem_6;
    }

    private JMenuItem buildItem12722( JMenu menu_1751 )
    {
        JMenuItem menuItem_8 = null;
        WmiCommand cmd_8 = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );

        if( cmd_8 != null )
        {
            menuItem_8 = cmd_8.createMenuItem( "Projection" );
            if( menuItem_8 != null )
            {
                menuItem_8.addActionListener( cmd_8 );
                cmd_8.addMenuListeners( menu_1751, menuItem_8 );
            }
        }
        return menuItem_8;
    }

    /**
     * Fills the lighting menu with six entries in one group and no separator: None, four numbered
     * lights, then User.
     */
    private void buildMenu1752( JMenu menu_1752 )
    {
        menu_1752.setText( "Lighting" );
        JMenuItem item;

        // Menu 0
        item = buildItem12723( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 1
        item = buildItem12724( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 2
        item = buildItem12725( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 3
        item = buildItem12726( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 4
        item = buildItem12727( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

        // Menu 5
        item = buildItem12728( menu_1752 );
        if( item != null )
        {
            menu_1752.add( item );
        }

    }

    private JMenuItem buildItem12723( JMenu menu_1752 )
    {
        JMenuItem menuItem_0 = null;
        WmiCommand cmd_0 = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );

        if( cmd_0 != null )
        {
            menuItem_0 = cmd_0.createMenuItem( "None" );
            if( menuItem_0 != null )
            {
                menuItem_0.addActionListener( cmd_0 );
                cmd_0.addMenuListeners( menu_1752, menuItem_0 );
            }
        }
        return menuItem_0;
    }

    private JMenuItem buildItem12724( JMenu menu_1752 )
    {
        JMenuItem menuItem_1 = null;
        WmiCommand cmd_1 = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );

        if( cmd_1 != null )
        {
            menuItem_1 = cmd_1.createMenuItem( "Light 1" );
            if( menuItem_1 != null )
            {
                menuItem_1.addActionListener( cmd_1 );
                cmd_1.addMenuListeners( menu_1752, menuItem_1 );
            }
        }
        return menuItem_1;
    }

    private JMenuItem buildItem12725( JMenu menu_1752 )
    {
        JMenuItem menuItem_2 = null;
        WmiCommand cmd_2 = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );

        if( cmd_2 != null )
        {
            menuItem_2 = cmd_2.createMenuItem( "Light 2" );
            if( menuItem_2 != null )
            {
                menuItem_2.addActionListener( cmd_2 );
                cmd_2.addMenuListeners( menu_1752, menuItem_2 );
            }
        }
        return menuItem_2;
    }

    private JMenuItem buildItem12726( JMenu menu_1752 )
    {
        JMenuItem menuItem_3 = null;
        WmiCommand cmd_3 = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );

        if( cmd_3 != null )
        {
            menuItem_3 = cmd_3.createMenuItem( "Light 3" );
            if( menuItem_3 != null )
            {
                menuItem_3.addActionListener( cmd_3 );
                cmd_3.addMenuListeners( menu_1752, menuItem_3 );
            }
        }
        return menuItem_3;
    }

    private JMenuItem buildItem12727( JMenu menu_1752 )
    {
        JMenuItem menuItem_4 = null;
        WmiCommand cmd_4 = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );

        if( cmd_4 != null )
        {
            menuItem_4 = cmd_4.createMenuItem( "Light 4" );
            if( menuItem_4 != null )
            {
                menuItem_4.addActionListener( cmd_4 );
                cmd_4.addMenuListeners( menu_1752, menuItem_4 );
            }
        }
        return menuItem_4;
    }

    private JMenuItem buildItem12728( JMenu menu_1752 )
    {
        JMenuItem menuItem_5 = null;
        WmiCommand cmd_5 = WmiCommand.getCommandProxy( "Plot.Light.USER", true );

        if( cmd_5 != null )
        {
            menuItem_5 = cmd_5.createMenuItem( "User" );
            if( menuItem_5 != null )
            {
                menuItem_5.addActionListener( cmd_5 );
                cmd_5.addMenuListeners( menu_1752, menuItem_5 );
            }
        }
        return menuItem_5;
    }

    /**
     * Fills the axes menu. Separators split it into groups: four axis styles, reset view,
     * properties, the second-axis entries, the label submenu, and two trailing items. Separators
     * and the submenu count as positions, so the comments run 0–3, 5, 7, 9–12, 14 and 16–17.
     */
    private void buildMenu1753( JMenu menu_1753 )
    {
        // The label ends in "(A)" to match the mnemonic set below. Swing underlines the first
        // occurrence of the mnemonic letter in the text, so the label and the mnemonic must change
        // together.
        menu_1753.setText( "\ucd95(A)" );
        menu_1753.setMnemonic( 'A' );
        JMenuItem item;

        // Menu 0
        item = buildItem12729( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 1
        item = buildItem12730( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 2
        item = buildItem12731( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 3
        item = buildItem12732( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        menu_1753.addSeparator();

        // Menu 5
        item = buildItem12733( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        menu_1753.addSeparator();

        // Menu 7
        item = buildItem12734( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        menu_1753.addSeparator();

        // Menu 9
        item = buildItem12735( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 10
        item = buildItem12736( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 11
        item = buildItem12737( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 12
        item = buildItem12738( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        menu_1753.addSeparator();

        //Menu 14
        JMenu menu_1754 = new JMenu();
        buildMenu1754( menu_1754 );
        menu_1753.add( menu_1754 );

        menu_1753.addSeparator();

        // Menu 16
        item = buildItem12751( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

        // Menu 17
        item = buildItem12752( menu_1753 );
        if( item != null )
        {
            menu_1753.add( item );
        }

    }

    private JMenuItem buildItem12729( JMenu menu_1753 )
    {
        JMenuItem menuItem_0 = null;
        WmiCommand cmd_0 = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );

        if( cmd_0 != null )
        {
            menuItem_0 = cmd_0.createMenuItem( "Normal" );
            if( menuItem_0 != null )
            {
                menuItem_0.addActionListener( cmd_0 );
                menuItem_0.setToolTipText( "Axis style normal" );
                // Mnemonics in this group must stay distinct: N for Normal, B for Boxed and F for
                // Framed.
                menuItem_0.setMnemonic( 'N' );
                cmd_0.addMenuListeners( menu_1753, menuItem_0 );
            }
        }
        return menuItem_0;
    }

    private JMenuItem buildItem12730( JMenu menu_1753 )
    {
        JMenuItem menuItem_1 = null;
        WmiCommand cmd_1 = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );

        if( cmd_1 != null )
        {
            menuItem_1 = cmd_1.createMenuItem( "Boxed" );
            if( menuItem_1 != null )
            {
                menuItem_1.addActionListener( cmd_1 );
                menuItem_1.setToolTipText( "Axis style box" );
                menuItem_1.setMnemonic( 'B' );
                cmd_1.addMenuListeners( menu_1753, menuItem_1 );
            }
        }
        return menuItem_1;
    }

    private JMenuItem buildItem12731( JMenu menu_1753 )
    {
        JMenuItem menuItem_2 = null;
        WmiCommand cmd_2 = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );

        if( cmd_2 != null )
        {
            menuItem_2 = cmd_2.createMenuItem( "Framed" );
            if( menuItem_2 != null )
            {
                menuItem_2.addActionListener( cmd_2 );
                menuItem_2.setToolTipText( "Axis style framed" );
                menuItem_2.setMnemonic( 'F' );
                cmd_2.addMenuListeners( menu_1753, menuItem_2 );
            }
        }
        return menuItem_2;
    }

    private JMenuItem buildItem12732( JMenu menu_1753 )
    {
        JMenuItem menuItem_3 = null;
        WmiCommand cmd_3 = WmiCommand.getCommandProxy( "Plot.Axes.NONE3D", true );

        if( cmd_3 != null )
        {
            menuItem_3 = cmd_3.createMenuItem( "None" );
            if( menuItem_3 != null )
            {
                menuItem_3.addActionListener( cmd_3 );
                menuItem_3.setToolTipText( "Axis style none" );
                // N is already taken by Normal, so None uses o. Swing matches the letter without
                // regard to case and underlines its first occurrence, which is the second letter
                // of "None".
                menuItem_3.setMnemonic( 'o' );
                cmd_3.addMenuListeners( menu_1753, menuItem_3 );
            }
        }
        return menuItem_3;
    }

    /**
     * Reset view and properties each sit alone between separators. Positions 4 and 6 in the
     * numbering are those separators.
     */
    private JMenuItem buildItem12733( JMenu menu_1753 )
    {
        JMenuItem menuItem_5 = null;
        WmiCommand cmd_5 = WmiCommand.getCommandProxy( "Plot.Axes.SET_DEFAULT_VIEW", true );

        if( cmd_5 != null )
        {
            menuItem_5 = cmd_5.createMenuItem( "Reset view" );
            if( menuItem_5 != null )
            {
                menuItem_5.addActionListener( cmd_5 );
                menuItem_5.setToolTipText( "Reset view" );
                cmd_5.addMenuListeners( menu_1753, menuItem_5 );
            }
        }
        return menuItem_5;
    }

    private JMenuItem buildItem12734( JMenu menu_1753 )
    {
        JMenuItem menuItem_7 = null;
        WmiCommand cmd_7 = WmiCommand.getCommandProxy( "Plot.Axes.PROPERTIES", true );

        if( cmd_7 != null )
        {
            // The label ends in "(P)..." to match the mnemonic P set below. Change them together.
            menuItem_7 = cmd_7.createMenuItem( "\uc18d\uc131(P)..." );
            if( menuItem_7 != null )
            {
                menuItem_7.addActionListener( cmd_7 );
                menuItem_7.setToolTipText( "\ucd95 \uc18d\uc131 \ubcc0\uacbd" );
                menuItem_7.setMnemonic( 'P' );
                cmd_7.addMenuListeners( menu_1753, menuItem_7 );
            }
        }
        return menuItem_7;
    }

    private JMenuItem buildItem12735( JMenu menu_1753 )
    {
        JMenuItem menuItem_9 = null;
        // Create and remove second axis and the two move entries form one group. VIEW0 is labelled
        // as the first axis and VIEW1 as the second, so the command suffix counts axes from zero.
        WmiCommand cmd_9 = WmiCommand.getCommandProxy( "Plot.Axes.CREATE_SECOND_AXIS", true );

        if( cmd_9 != null )
        {
            menuItem_9 = cmd_9.createMenuItem( "Create second axis" );
            if( menuItem_9 != null )
            {
                menuItem_9.addActionListener( cmd_9 );
                menuItem_9.setToolTipText( "Create second axis" );
                cmd_9.addMenuListeners( menu_1753, menuItem_9 );
            }
        }
        return menuItem_9;
    }

    private JMenuItem buildItem12736( JMenu menu_1753 )
    {
        JMenuItem menuItem_10 = null;
        WmiCommand cmd_10 = WmiCommand.getCommandProxy( "Plot.Axes.REMOVE_SECOND_AXIS", true );

        if( cmd_10 != null )
        {
            menuItem_10 = cmd_10.createMenuItem( "Remove second axis" );
            if( menuItem_10 != null )
            {
                menuItem_10.addActionListener( cmd_10 );
                menuItem_10.setToolTipText( "Remove second axis" );
                cmd_10.addMenuListeners( menu_1753, menuItem_10 );
            }
        }
        return menuItem_10;
    }

    private JMenuItem buildItem12737( JMenu menu_1753 )
    {
        JMenuItem menuItem_11 = null;
        WmiCommand cmd_11 = WmiCommand.getCommandProxy( "Plot.Axes.VIEW0", true );

        if( cmd_11 != null )
        {
            menuItem_11 = cmd_11.createMenuItem( "Move to first axis" );
            if( menuItem_11 != null )
            {
                menuItem_11.addActionListener( cmd_11 );
                menuItem_11.setToolTipText( "Move to first axis" );
                cmd_11.addMenuListeners( menu_1753, menuItem_11 );
            }
        }
        return menuItem_11;
    }

    private JMenuItem buildItem12738( JMenu menu_1753 )
    {
        JMenuItem menuItem_12 = null;
        WmiCommand cmd_12 = WmiCommand.getCommandProxy( "Plot.Axes.VIEW1", true );

        if( cmd_12 != null )
        {
            menuItem_12 = cmd_12.createMenuItem( "Move to second axis" );
            if( menuItem_12 != null )
            {
                menuItem_12.addActionListener( cmd_12 );
                menuItem_12.setToolTipText( "Move to second axis" );
                cmd_12.addMenuListeners( menu_1753, menuItem_12 );
            }
        }
        return menuItem_12;
    }

    /**
     * Fills the axis label submenu with four groups of three entries, split by separators at
     * positions 3, 7 and 11. The entries come from buildItem12739 through buildItem12750, in that
     * order.
     */
    private void buildMenu1754( JMenu menu_1754 )
    {
        menu_1754.setText( "\ub77c\ubca8" );
        JMenuItem item;

        // Menu 0
        item = buildItem12739( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 1
        item = buildItem12740( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 2
        item = buildItem12741( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        menu_1754.addSeparator();

        // Menu 4
        item = buildItem12742( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 5
        item = buildItem12743( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 6
        item = buildItem12744( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        menu_1754.addSeparator();

        // Menu 8
        item = buildItem12745( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 9
        item = buildItem12746( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 10
        item = buildItem12747( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        menu_1754.addSeparator();

        // Menu 12
        item = buildItem12748( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 13
        item = buildItem12749( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

        // Menu 14
        item = buildItem12750( menu_1754 );
        if( item != null )
        {
            menu_1754.add( item );
        }

    }
}
