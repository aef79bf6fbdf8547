package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Korean builder for the plot menu.
 */
public class JackalopePlotMenuWin_ko implements WmiMenuBuilder
{
    /**
     * Every buildItem method follows the same pattern. It looks up the command proxy, creates the
     * item from it, wires the command in as the listener, then sets the tooltip and mnemonic. A
     * null return means no item, and every caller checks for that before adding.
     */
    private JMenuItem buildItem12739(JMenu menu)
    {
        // The item starts as null, so a failure at either step below reaches the same single
        // return.
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0X", true );
        // If no command comes back, the item stays null and the entry is left out of the menu.
        if ( command != null ) 
        {
            item = command.createMenuItem( "Add horizontal" );
            if ( item != null ) 
            {
                // The command itself serves as the action listener; no item has a handler of its
                // own.
                item.addActionListener( command );              
                item.setToolTipText( "Add horizontal axis label" );
                // This is registered last, after the text, tooltip and mnemonic are set. It gets
                // the same menu that the caller adds the item to.
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12740(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Edit horizontal" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Edit horizontal axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12741(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Remove horizontal" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Remove horizontal axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12742(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Add vertical" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Add vertical axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12743(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Edit vertical" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Edit vertical axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12744(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Remove vertical" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Remove vertical axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12745(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Z", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Add Z" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Add Z axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12746(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Z", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Edit Z" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Edit Z axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12747(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Z", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Remove Z" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Remove Z axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12748(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y", true );
        if ( command != null ) 
        {
            // The secondary entries use the 1Y command names, while horizontal, vertical and Z use
            // 0X, 0Y and 0Z.
            item = command.createMenuItem( "Add secondary" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Add secondary axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12749(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Edit secondary" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Edit secondary axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12750(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "Remove secondary" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Remove secondary axis label" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12751(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.DEFAULT_GRIDLINES", true );
        if ( command != null ) 
        {
            // The letter in parentheses in the label is the mnemonic set below, so changing one
            // means changing the other.
            item = command.createMenuItem( "디폴트 그리드선(G)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "그리드선 반전" );
                // Mnemonics stay distinct within one menu: G here, S for the gridline properties
                // item.
                item.setMnemonic( 'G' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12752(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "그리드선 속성 설정(S)..." );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "그리드선 속성 변경" );
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    /**
     * Builds the legend menu from four command items followed by the position submenu.
     */
    private void buildMenu1755( JMenu menu )
    {
        menu.setText( "레전드(L)");
        menu.setMnemonic( 'L' ); 
                            
        JMenuItem item;
        item = buildItem12753( menu );
           // Items are added in call order, so the call order is the on-screen order. An item
           // whose command is missing is simply skipped, and the rest close up.
           if ( item != null ) menu.add( item );
        item = buildItem12754( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12755( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12756( menu );
           if ( item != null ) menu.add( item );
        // The submenu is added whether or not any of its items were built, so it can appear with
        // no entries.
        JMenu submenu14199 = new JMenu();
        // buildMenu1756 sets the submenu's own text and mnemonic as well as its items, all before
        // the submenu is added here.
        buildMenu1756( submenu14199 );
        menu.add( submenu14199 );
    }
    
    private JMenuItem buildItem12753(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.SHOW", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "레전드 보이기(S)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                // The mnemonics in this menu are S, E and P (for the position submenu), so a new
                // entry needs an unused letter.
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12754(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.EDIT", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "레전드 편집(E)..." );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setMnemonic( 'E' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12755(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.ADD", true );
        if ( command != null ) 
        {
            // No tooltip or mnemonic is set for adding or removing a legend.
            item = command.createMenuItem( "레전드 추가" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12756(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "레전드 삭제" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    /**
     * Builds the legend position submenu with top, bottom, left and right, in that order. Its
     * mnemonics are T, B, f and R.
     */
    private void buildMenu1756( JMenu menu )
    {
        menu.setText( "위치(P)");
        menu.setMnemonic( 'P' );
                            
        JMenuItem item;
        item = buildItem12757( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12758( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12759( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12760( menu );
           if ( item != null ) menu.add( item );
    }
    
    private JMenuItem buildItem12757(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "위(T)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                // The tooltip repeats the label without the mnemonic marker.
                item.setToolTipText( "위" );
                item.setMnemonic( 'T' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12758(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "아래(B)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "아래" );
                item.setMnemonic( 'B' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12759(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "왼쪽(f)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "왼쪽" );
                // setMnemonic(char) maps lowercase a to z onto the uppercase key code. So 'f'
                // (0x66) registers as VK_F (0x46), which matches the (f) in the label.
                item.setMnemonic( 'f' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12760(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "오른쪽(R)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "오른쪽" );
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    /**
     * Builds the title menu: three title items, a separator, then three caption items.
     */
    private void buildMenu1757( JMenu menu )
    {
        menu.setText( "타이틀(T)");
        menu.setMnemonic( 'T' ); 
                            
        JMenuItem item;
        item = buildItem12761( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12762( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12763( menu );
           if ( item != null ) menu.add( item );
        // The separator is added unconditionally. If all three title items are missing, it becomes
        // the first entry; if all three caption items are missing, it becomes the last.
        menu.addSeparator();
        item = buildItem12764( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12765( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12766( menu );
           if ( item != null ) menu.add( item );
    }
    
    private JMenuItem buildItem12761(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "타이틀 추가" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "타이틀 추가" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12762(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "타이틀 편집" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "타이틀 편집" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12763(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "타이틀 삭제" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "타이틀 삭제" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12764(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "캡션 추가" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "캡션 추가" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12765(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "캡션 편집" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "캡션 편집" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12766(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "캡션 삭제" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "캡션 삭제" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12767(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.SCALING", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "크기 조정(n)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "크기 조정 반전" );
                // Lowercase 'n' acts as the N key for the same reason, and the label marks it as
                // (n).
                item.setMnemonic( 'n' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    /**
     * Builds the manipulator menu from six command items. A missing command only shortens the
     * list.
     */
    private void buildMenu1758( JMenu menu )
    {
        menu.setText( "조종기(M)");
        menu.setMnemonic( 'M' ); 
                            
        JMenuItem item;
        item = buildItem12768( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12769( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12770( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12771( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12772( menu );
           if ( item != null ) menu.add( item );
        item = buildItem12773( menu );
           if ( item != null ) menu.add( item );
    }
    
    private JMenuItem buildItem12768(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "탐침 점(P)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "탐침 점" );
                item.setMnemonic( 'P' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12769(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
        if ( command != null ) 
        {
            // Unlike its neighbours, this label has no letter in parentheses. Swing underlines the
            // first R in the text, matching either case, so the R mnemonic still shows.
            item = command.createMenuItem( "Rotate" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "Rotate the plot" );
                // The letters P, R and a are each used once within this menu.
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    private JMenuItem buildItem12770(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE", true );
        if ( command != null ) 
        {
            item = command.createMenuItem( "이동(a)" );
            if ( item != null ) 
            {
                item.addActionListener( command );              
                item.setToolTipText( "플롯 축 이동" );
                // 'a' is taken as the A key, and the label marks it as (a).
                item.setMnemonic( 'a' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
}
