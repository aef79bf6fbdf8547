package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the plot menu in place on a JMenu supplied by the caller. All labels and tooltips are
 * fixed literals, and every command is looked up by its string name through
 * WmiCommand.getCommandProxy.
 */
public class JackalopePlotMenuWin_ja implements WmiMenuBuilder {

    /**
     * JMenu.add appends, so calling this twice on the same menu duplicates every entry. The text
     * and mnemonic are simply reset each time. Pass a fresh menu or clear it first.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenu1686(menu);
    }

    /**
     * Top-level layout: nine submenus, a separator, three submenus plus one direct item, a
     * separator, two submenus, a separator, two submenus. The order of the add calls is the order
     * on screen.
     */
    private void buildMenu1686( JMenu menu )
    {

        // The ASCII letter in parentheses at the end of the label matches the mnemonic on the next
        // line. If the label changes, keep the two in sync.
        menu.setText( "\u30D7\u30ED\u30C3\u30C8(P)" ); //$NON-NLS-1$
        menu.setMnemonic( 'P' );

        // menuItem and subMenu are reused for every entry. Each is reassigned only after the
        // previous value has been added, so every add gets its own instance.
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // Build menu1687
        subMenu = new JMenu();
        // The submenu is filled before it is attached, so the parent never holds a half-built
        // submenu.
        buildMenu1687( subMenu );
        menu.add( subMenu );

        // Build menu1688
        subMenu = new JMenu();
        buildMenu1688( subMenu );
        menu.add( subMenu );

        // Build menu1689
        subMenu = new JMenu();
        buildMenu1689( subMenu );
        menu.add( subMenu );

        // Build menu1690
        subMenu = new JMenu();
        buildMenu1690( subMenu );
        menu.add( subMenu );

        // Build menu1691
        subMenu = new JMenu();
        buildMenu1691( subMenu );
        menu.add( subMenu );

        // Build menu1692
        subMenu = new JMenu();
        buildMenu1692( subMenu );
        menu.add( subMenu );

        // Build menu1693
        subMenu = new JMenu();
        buildMenu1693( subMenu );
        menu.add( subMenu );

        // Build menu1694
        subMenu = new JMenu();
        buildMenu1694( subMenu );
        menu.add( subMenu );

        // Build menu1695
        subMenu = new JMenu();
        buildMenu1695( subMenu );
        menu.add( subMenu );

        // Separators are added unconditionally. If every item in a group is skipped because its
        // command is absent, the separator still appears.
        menu.addSeparator();

        // Build menu1696
        subMenu = new JMenu();
        buildMenu1696( subMenu );
        menu.add( subMenu );

        // Build menu1698
        subMenu = new JMenu();
        buildMenu1698( subMenu );
        menu.add( subMenu );

        // Build menu1700
        subMenu = new JMenu();
        buildMenu1700( subMenu );
        menu.add( subMenu );

        // Build item12311
        menuItem = buildItem12311( menu );
        // A null item means the command was not found or produced no item. The entry is left out
        // and the menu just gets shorter. This rule holds for every item in this class.
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        menu.addSeparator();

        // Build menu1701
        subMenu = new JMenu();
        buildMenu1701( subMenu );
        menu.add( subMenu );

        // Build menu1702
        subMenu = new JMenu();
        buildMenu1702( subMenu );
        menu.add( subMenu );

        menu.addSeparator();

        // Build menu1703
        subMenu = new JMenu();
        buildMenu1703( subMenu );
        menu.add( subMenu );

        // Build menu1704
        subMenu = new JMenu();
        buildMenu1704( subMenu );
        menu.add( subMenu );
    }

    /**
     * Style submenu: ten style commands in a fixed order with no separators. Only some of these
     * items get a mnemonic. The rest can be reached only with the mouse or arrow keys.
     */
    private void buildMenu1687( JMenu menu )
    {

        menu.setText( "\u30B9\u30BF\u30A4\u30EB(S)" ); //$NON-NLS-1$
        menu.setMnemonic( 'S' );

        JMenuItem menuItem = null;
        JMenuItem menuItem1 = null;

        // Build item12192
        menuItem = buildItem12192( menu );
        // Items are added only when non-null, so a missing command drops one entry without
        // shifting the others or failing the build.
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12193
        menuItem = buildItem12193( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12194
        menuItem = buildItem12194( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12195
        menuItem = buildItem12195( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12196
        menuItem = buildItem12196( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12197
        menuItem = buildItem12197( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12198
        menuItem = buildItem12198( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12199
        menuItem = buildItem12199( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12200
        menuItem = buildItem12200( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12201
        menuItem = buildItem12201( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }
    }

    /**
     * Every buildItem method follows the same steps: look up the command, create its item, wire
     * the command as the item's listener, set the optional tooltip and mnemonic, then register the
     * menu and item with the command. It returns null when any step up to item creation yields
     * nothing.
     */
    private JMenuItem buildItem12192( JMenu menu )
    {
        JMenuItem result = null;

        // The command name string is the lookup key. It must match the registered name exactly,
        // including any leading underscore and the case.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.PATCH", true ); //$NON-NLS-1$
        // If the proxy is null, the method returns null and the caller skips the entry.
        if( cmd != null )
        {
            // The command creates the item itself, so the item type is its choice. The caller only
            // relies on JMenuItem.
            result = cmd.createMenuItem( "\u30D1\u30C3\u30C1" ); //$NON-NLS-1$
            if( result != null )
            {
                // The command object is also the ActionListener, so selecting the item runs that
                // command directly.
                result.addActionListener( cmd );
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				// This call comes after the listener, tooltip and mnemonic are set, so the command
				// receives a fully configured item together with its parent menu.
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12193( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30B0\u30EA\u30C3\u30C9\u306A\u3057\u30D1\u30C3\u30C1" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u30b0\u30ea\u30c3\u30c9\u306a\u3057\u306e\u30d1\u30c3\u30c1\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12194( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.LINE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            // The "(L)" in the label is the visible hint for the mnemonic set below. Both must
            // change together.
            result = cmd.createMenuItem( "\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0(L)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7dda\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
                // In this submenu, 'L', 'O' and 'P' are each used by exactly one item. A new
                // mnemonic here should not reuse one of them.
                result.setMnemonic( 'L' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12195( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.POINT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u70B9(O)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
                result.setMnemonic( 'O' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12196( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style._POINTLINE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u70B9\u3068\u7DDA(P)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30d7\u30ed\u30c3\u30c8\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u70b9\u7dda\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
                result.setMnemonic( 'P' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12197( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.SURFACE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30A2\u30A6\u30C8\u30E9\u30A4\u30F3\u4ED8\u304D\u66F2\u9762" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12198( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u56DE\u8EE2\u9762" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12199( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u7B49\u9AD8\u7DDA\u4ED8\u304D\u66F2\u9762" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u7b49\u9ad8\u7dda\u4ed8\u304d\u66f2\u9762\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12200( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.CONTOUR", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u7B49\u9AD8\u7DDA" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u7b49\u9ad8\u7dda\u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12201( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Style.HIDDEN", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0 (\u96A0\u7DDA\u306A\u3057)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setToolTipText( "\u30ef\u30a4\u30e4\u30fc\u30d5\u30ec\u30fc\u30e0 (\u96a0\u7dda\u306a\u3057) \u306e\u30d7\u30ed\u30c3\u30c8\u306b\u8a2d\u5b9a" ); //$NON-NLS-1$
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Symbol submenu: ten symbol shapes, then a separator and the default choice, then a separator
     * and the size entry. None of these items sets a tooltip.
     */
    private void buildMenu1688( JMenu menu )
    {

        menu.setText( "\u30B7\u30F3\u30DC\u30EB(Y)" ); //$NON-NLS-1$
        menu.setMnemonic( 'Y' );

        JMenuItem menuItem = null;
        JMenuItem menuItem1 = null;

        // Build item12202
        menuItem = buildItem12202( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12203
        menuItem = buildItem12203( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12204
        menuItem = buildItem12204( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12205
        menuItem = buildItem12205( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12206
        menuItem = buildItem12206( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12207
        menuItem = buildItem12207( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12208
        menuItem = buildItem12208( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12209
        menuItem = buildItem12209( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12210
        menuItem = buildItem12210( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12211
        menuItem = buildItem12211( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // This separator divides the specific shapes from the default entry. Like every separator
        // here, it is added even when the items around it were skipped.
        menu.addSeparator();

        // Build item12212
        menuItem = buildItem12212( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        menu.addSeparator();

        // Build item12213
        menuItem = buildItem12213( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }
    }

    /**
     * From here on, the items set a mnemonic but no tooltip, unlike the style items above.
     */
    private JMenuItem buildItem12202( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._ASTERISK", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30A2\u30B9\u30BF\u30EA\u30B9\u30AF(A)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'A' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12203( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._DIAGONALCROSS", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u5BFE\u89D2\u30AF\u30ED\u30B9(D)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'D' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12204( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.BOX", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30DC\u30C3\u30AF\u30B9(B)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'B' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12205( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDBOX", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30DC\u30C3\u30AF\u30B9 (\u5857\u308A\u3064\u3076\u3057)(O)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'O' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12206( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u4E38(C)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'C' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12207( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDCIRCLE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u4E38 (\u5857\u308A\u3064\u3076\u3057)(I)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'I' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12208( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30AF\u30ED\u30B9(R)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'R' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12209( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9(M)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'M' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12210( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDDIAMOND", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30C0\u30A4\u30A2\u30E2\u30F3\u30C9 (\u5857\u308A\u3064\u3076\u3057)(L)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'L' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12211( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.POINT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u70B9(P)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'P' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12212( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u30C7\u30D5\u30A9\u30EB\u30C8(F)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'F' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12213( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Symbol.SYMBOLSIZE", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            // The trailing "..." is part of the label literal. It comes after the "(S)" mnemonic
            // hint, not before it.
            result = cmd.createMenuItem( "\u30B7\u30F3\u30DC\u30EB\u30B5\u30A4\u30BA(S)..." ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'S' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    /**
     * Wireframe submenu: seven line-style entries, a separator, one entry, a separator, one entry.
     * The item methods are called in this order, so their position in the file does not affect
     * menu order.
     */
    private void buildMenu1689( JMenu menu )
    {

        menu.setText( "\u30EF\u30A4\u30E4\u30FC\u30D5\u30EC\u30FC\u30E0(L)" ); //$NON-NLS-1$
        menu.setMnemonic( 'L' );

        JMenuItem menuItem = null;
        JMenuItem menuItem1 = null;

        // Build item12214
        menuItem = buildItem12214( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12215
        menuItem = buildItem12215( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12216
        menuItem = buildItem12216( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12217
        menuItem = buildItem12217( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12218
        menuItem = buildItem12218( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12219
        menuItem = buildItem12219( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Build item12220
        menuItem = buildItem12220( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        // Groups are separated in the same way as in the symbol submenu, and separators are added
        // regardless of which items survive.
        menu.addSeparator();

        // Build item12221
        menuItem = buildItem12221( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }

        menu.addSeparator();

        // Build item12222
        menuItem = buildItem12222( menu );
        if( menuItem != null )
        {
            menu.add( menuItem );
        }
    }

    /**
     * Line-style items use the "Plot.Linestyle." command prefix. Each one sets a mnemonic matching
     * the letter in its label.
     */
    private JMenuItem buildItem12214( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u5B9F\u7DDA(S)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'S' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12215( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u70B9\u7DDA(O)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'O' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12216( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u7834\u7DDA(A)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'A' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12217( JMenu menu )
    {
        JMenuItem result = null;

        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u9396\u7DDA(H)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'H' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

    private JMenuItem buildItem12218( JMenu menu )
    {
        JMenuItem result = null;

        // The leading underscore in the command name is part of the key, as in several names
        // above. Do not normalize it away.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Linestyle._LONGDASH", true ); //$NON-NLS-1$
        if( cmd != null )
        {
            result = cmd.createMenuItem( "\u9577\u7834\u7DDA(L)" ); //$NON-NLS-1$
            if( result != null )
            {
                result.addActionListener( cmd );
                result.setMnemonic( 'L' );
				cmd.addMenuListeners(menu, result);
            }
        }
        return result;
    }

}
