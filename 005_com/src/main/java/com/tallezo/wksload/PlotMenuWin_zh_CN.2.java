package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Builds the plot-related menus and their menu items for the Chinese locale.
 */
public class PlotMenuWin_zh_CN implements WmiMenuBuilder
{
    
    /**
     * Entry point required by WmiMenuBuilder. It fills the menu object it is given rather than
     * creating one, so the caller owns the menu and where it is placed.
     */
    @Override
    public void buildMenu( JMenu menu )
    {
        this.buildMenu2256( menu );
    }
    
    
    /**
     * The order of the add and addSeparator calls below is the order shown on screen. Every
     * submenu is added even if none of its items could be built, so a submenu can appear empty.
     * The separators split the top level into four groups.
     */
    private void buildMenu2256( JMenu menu )
    {
        // The letter in parentheses in each label must match the setMnemonic call that follows it,
        // so change both together. At this level the shown submenus use S, Y and L, and the menu
        // itself uses P.
        menu.setText( "图形(P)" );
        menu.setMnemonic( 'P' );
        
        {
            Object item = null;
            Object subMenu = null;
        }
        // A fresh JMenu is created for each submenu. Reassigning the variable is harmless because
        // each instance has already been added before the next one replaces it.
        JMenu subMenu = new JMenu();
        this.buildMenu2257( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2258( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2259( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2260( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2261( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2262( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2263( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2264( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2265( subMenu );
        menu.add( subMenu );
        // This separator is added after the submenu, so it ends the first group.
        menu.addSeparator();
        
        subMenu = new JMenu();
        this.buildMenu2266( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2268( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2270( subMenu );
        menu.add( subMenu );
        {
            // This is the only plain item on the top level. It is skipped when null, but the
            // separator below is still added.
            JMenuItem item = this.buildItem16871( menu );
            if( item != null )
                menu.add( item );
        }
        menu.addSeparator();
        
        subMenu = new JMenu();
        this.buildMenu2271( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2272( subMenu );
        menu.add( subMenu );
        menu.addSeparator();
        
        subMenu = new JMenu();
        this.buildMenu2273( subMenu );
        menu.add( subMenu );
        
        subMenu = new JMenu();
        this.buildMenu2274( subMenu );
        menu.add( subMenu );
    }
    
    
    /**
     * Style submenu: ten items in fixed order. Only Line, Point and Point-and-Line have mnemonics
     * (L, O and P), and every item has a tooltip.
     */
    private void buildMenu2257( JMenu menu )
    {
        menu.setText( "样式(S)" );
        menu.setMnemonic( 'S' );
        
        {
            Object item = null;
            Object subMenu = null;
        }
        {
            JMenuItem item = this.buildItem16752( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16753( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16754( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16755( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16756( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16757( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16758( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16759( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16760( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16761( menu );
            if( item != null )
                menu.add( item );
        }
    }
    
    
    /**
     * Every buildItem method follows this pattern. It returns null when no command proxy is found
     * or the command creates no menu item, and the caller then leaves the item out. A missing
     * command therefore shrinks the menu instead of failing. Listeners and extras are attached
     * only to a non-null item.
     */
    private JMenuItem buildItem16752( JMenu menu )
    {
        JMenuItem item = null;
        // The key string is the only link between this item and its behaviour. It must stay
        // exactly as written, including case and any leading underscore. The label below is
        // display text only and can be reworded without affecting the action.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCH", true );
        if( command != null )
        {
            item = command.createMenuItem( "带轮廓线的多边形" );
            if( item != null )
            {
                // The command itself is the action listener, so choosing the item runs the command
                // found above.
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 带轮廓线的多边形" );
                // This also hooks the command to the parent menu. It is the same menu the caller
                // adds the item to, and it is called only after the item exists.
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16753( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID", true );
        if( command != null )
        {
            item = command.createMenuItem( "多边形" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 多边形" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16754( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.LINE", true );
        if( command != null )
        {
            // Label and mnemonic both use L. A new item in this submenu needs a letter other than
            // L, O or P.
            item = command.createMenuItem( "线(L)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 线" );
                item.setMnemonic( 'L' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16755( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.POINT", true );
        if( command != null )
        {
            item = command.createMenuItem( "点(O)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 点" );
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16756( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style._POINTLINE", true );
        if( command != null )
        {
            // The tooltip text differs from the label text; only the label carries the mnemonic
            // letter.
            item = command.createMenuItem( "点和线(P)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 点线" );
                item.setMnemonic( 'P' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16757( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACE", true );
        if( command != null )
        {
            item = command.createMenuItem( "带线的曲面" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 带线的曲面" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16758( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID", true );
        if( command != null )
        {
            item = command.createMenuItem( "曲面" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 曲面" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16759( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR", true );
        if( command != null )
        {
            item = command.createMenuItem( "带等高线的曲面" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 等高线的曲面" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16760( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.CONTOUR", true );
        if( command != null )
        {
            item = command.createMenuItem( "等高线" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 等高线" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16761( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.HIDDEN", true );
        if( command != null )
        {
            item = command.createMenuItem( "隐藏" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "绘图类型 隐藏" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    /**
     * Symbol submenu. All items have mnemonics and none has a tooltip. The letters A, D, B, O, C,
     * I, R, M, L, P, F and S are each used once here, so a new item needs an unused letter.
     */
    private void buildMenu2258( JMenu menu )
    {
        menu.setText( "符号(Y)" );
        menu.setMnemonic( 'Y' );
        
        {
            Object item = null;
            Object subMenu = null;
        }
        {
            JMenuItem item = this.buildItem16762( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16763( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16764( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16765( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16766( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16767( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16768( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16769( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16770( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16771( menu );
            if( item != null )
                menu.add( item );
        }
        // The ten symbol shapes come first, then the default choice on its own, then the size
        // dialog on its own.
        menu.addSeparator();
        
        {
            JMenuItem item = this.buildItem16772( menu );
            if( item != null )
                menu.add( item );
        }
        menu.addSeparator();
        
        {
            JMenuItem item = this.buildItem16773( menu );
            if( item != null )
                menu.add( item );
        }
    }
    
    
    private JMenuItem buildItem16762( JMenu menu )
    {
        JMenuItem item = null;
        // The key uses a leading underscore while some others in this menu do not. Use the key
        // exactly as written.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._ASTERISK", true );
        if( command != null )
        {
            item = command.createMenuItem( "星号(A)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'A' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16763( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._DIAGONALCROSS", true );
        if( command != null )
        {
            item = command.createMenuItem( "斜十字(D)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'D' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16764( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.BOX", true );
        if( command != null )
        {
            item = command.createMenuItem( "立方体(B)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'B' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16765( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDBOX", true );
        if( command != null )
        {
            item = command.createMenuItem( "实心立方体(O)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16766( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE", true );
        if( command != null )
        {
            item = command.createMenuItem( "圆圈(C)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'C' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16767( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDCIRCLE", true );
        if( command != null )
        {
            item = command.createMenuItem( "实心圆圈(I)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'I' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16768( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS", true );
        if( command != null )
        {
            item = command.createMenuItem( "十字(R)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16769( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND", true );
        if( command != null )
        {
            item = command.createMenuItem( "棱形(M)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'M' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16770( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDDIAMOND", true );
        if( command != null )
        {
            item = command.createMenuItem( "实心棱形(L)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'L' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16771( JMenu menu )
    {
        JMenuItem item = null;
        // This key is separate from the Style point command, even though both items are about
        // points.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.POINT", true );
        if( command != null )
        {
            item = command.createMenuItem( "点(P)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'P' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16772( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT", true );
        if( command != null )
        {
            item = command.createMenuItem( "默认 (F)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'F' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16773( JMenu menu )
    {
        JMenuItem item = null;
        // The trailing "..." in the label follows the usual menu convention for an item that opens
        // a further dialog rather than applying a value at once.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.SYMBOLSIZE", true );
        if( command != null )
        {
            item = command.createMenuItem( "符号大小(S)..." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    /**
     * Line submenu. The items up to the first separator form one group of line patterns, followed
     * by two single-item groups.
     */
    private void buildMenu2259( JMenu menu )
    {
        menu.setText( "线(L)" );
        menu.setMnemonic( 'L' );
        
        {
            Object item = null;
            Object subMenu = null;
        }
        {
            JMenuItem item = this.buildItem16774( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16775( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16776( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16777( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16778( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16779( menu );
            if( item != null )
                menu.add( item );
        }
        {
            JMenuItem item = this.buildItem16780( menu );
            if( item != null )
                menu.add( item );
        }
        menu.addSeparator();
        
        {
            JMenuItem item = this.buildItem16781( menu );
            if( item != null )
                menu.add( item );
        }
        menu.addSeparator();
        
        {
            JMenuItem item = this.buildItem16782( menu );
            if( item != null )
                menu.add( item );
        }
    }
    
    
    /**
     * The shown line-style items all carry mnemonics and no tooltips. The letters S, O, A, H, L
     * and C are taken among them.
     */
    private JMenuItem buildItem16774( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID", true );
        if( command != null )
        {
            item = command.createMenuItem( "实线(S)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16775( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT", true );
        if( command != null )
        {
            // The label matches the Style submenu's point item, but the key is Plot.Linestyle.DOT.
            // Labels may repeat across submenus because the key alone decides the action.
            item = command.createMenuItem( "点(O)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16776( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH", true );
        if( command != null )
        {
            item = command.createMenuItem( "虚线(A)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'A' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16777( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT", true );
        if( command != null )
        {
            item = command.createMenuItem( "点划线(H)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'H' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16778( JMenu menu )
    {
        JMenuItem item = null;
        // The key uses a leading underscore while SOLID, DOT, DASH and DASHDOT do not. Use it as
        // written.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._LONGDASH", true );
        if( command != null )
        {
            item = command.createMenuItem( "长划线(L)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'L' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
    private JMenuItem buildItem16779( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDASH", true );
        if( command != null )
        {
            // The mnemonic is C, which does not appear in the label's Chinese text. The
            // parenthesised letter alone tells the user which key to press.
            item = command.createMenuItem( "间隔划线(C)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'C' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    
    
}
