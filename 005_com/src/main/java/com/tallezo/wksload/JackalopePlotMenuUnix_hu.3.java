package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Menu-building methods for plot line style, grid style, colour, transparency
 * and brightness.
 */
public class JackalopePlotMenuUnix_hu implements WmiMenuBuilder {

    /**
     * Every buildItem method follows this pattern. It looks up the command proxy by its dotted
     * name, lets the proxy create the item with the Hungarian label, and makes the command the
     * item's action listener. The method returns null when no proxy exists for the name or when
     * the proxy creates no item. The item is never added to owner here; owner is only passed to
     * addMenuListeners, so the caller must add the returned item.
     */
    private JMenuItem buildItem11157( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT", true );

        if ( command != null ) {
            // The assignment sits inside the test. If createMenuItem returns null, result stays
            // null and no listeners or mnemonic are attached.
            if ( ( result = command.createMenuItem( "Alapbeállítás" ) ) != null ) {
                result.addActionListener( command );
                
                // Swing underlines the first case-insensitive occurrence of the mnemonic character
                // in the label, here the leading 'A'. A changed label needs a mnemonic that still
                // occurs in it.
                result.setMnemonic( 'A' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11157


    /**
     * Line-thickness item, with the same null rules as buildItem11157.
     */
    private JMenuItem buildItem11158( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.THICKNESS", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Vonal Szélesség..." ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'S' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11158


    /**
     * Turns the caller's JMenu into the grid-style submenu. Items are appended, not replaced, so
     * running this twice on one menu doubles the entries. An item whose command is unavailable is
     * left out, and if both are missing the submenu stays empty.
     */
    private void buildMenu1557( JMenu parent)
    {
        parent.setText( "Rács Stílus" );
        parent.setMnemonic('R');
        JMenuItem rc_0 = null;
        JMenuItem rc_2 = null;
        if ( ( rc_0 = buildItem11159( parent ) ) != null ) {
            parent.add( rc_0 );
        }
        if ( ( rc_2 = buildItem11160( parent ) ) != null ) {
            parent.add( rc_2 );
        }
    } // End buildMenu1557


    /**
     * Rectangular grid style. Returns null when the proxy or its item is unavailable.
     */
    private JMenuItem buildItem11159( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Derékszögű" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'D' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11159


    private JMenuItem buildItem11160( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Háromszögű" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'H' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11160


    /**
     * Colour submenu. It holds seven shading and special entries, a separator, then fifteen named
     * colours. The append-only and skip-on-null rules of buildMenu1557 apply here too.
     */
    private void buildMenu1558( JMenu parent)
    {
        parent.setText( "Szín" );
        parent.setMnemonic('S');
        JMenuItem rc_0 = null;
        JMenuItem rc_1 = null;
        JMenuItem rc_2 = null;
        JMenuItem rc_3 = null;
        JMenuItem rc_4 = null;
        JMenuItem rc_5 = null;
        JMenuItem rc_6 = null;
        JMenuItem rc_8 = null;
        JMenuItem rc_9 = null;
        JMenuItem rc_10 = null;
        JMenuItem rc_11 = null;
        JMenuItem rc_12 = null;
        JMenuItem rc_13 = null;
        JMenuItem rc_14 = null;
        JMenuItem rc_15 = null;
        JMenuItem rc_16 = null;
        JMenuItem rc_17 = null;
        JMenuItem rc_18 = null;
        JMenuItem rc_19 = null;
        JMenuItem rc_20 = null;
        JMenuItem rc_21 = null;
        JMenuItem rc_22 = null;
        // Build order is display order, since each item is appended as soon as it exists.
        if ( ( rc_0 = buildItem11161( parent ) ) != null ) {
            parent.add( rc_0 );
        }
        if ( ( rc_1 = buildItem11162( parent ) ) != null ) {
            parent.add( rc_1 );
        }
        if ( ( rc_2 = buildItem11163( parent ) ) != null ) {
            parent.add( rc_2 );
        }
        if ( ( rc_3 = buildItem11164( parent ) ) != null ) {
            parent.add( rc_3 );
        }
        if ( ( rc_4 = buildItem11165( parent ) ) != null ) {
            parent.add( rc_4 );
        }
        if ( ( rc_5 = buildItem11166( parent ) ) != null ) {
            parent.add( rc_5 );
        }
        if ( ( rc_6 = buildItem11167( parent ) ) != null ) {
            parent.add( rc_6 );
        }
        // The separator is added whatever the neighbouring builds return. If every item on one
        // side is null, it ends up at the top or bottom edge of the menu.
        parent.addSeparator();
        if ( ( rc_8 = buildItem11168( parent ) ) != null ) {
            parent.add( rc_8 );
        }
        if ( ( rc_9 = buildItem11169( parent ) ) != null ) {
            parent.add( rc_9 );
        }
        if ( ( rc_10 = buildItem11170( parent ) ) != null ) {
            parent.add( rc_10 );
        }
        if ( ( rc_11 = buildItem11171( parent ) ) != null ) {
            parent.add( rc_11 );
        }
        if ( ( rc_12 = buildItem11172( parent ) ) != null ) {
            parent.add( rc_12 );
        }
        if ( ( rc_13 = buildItem11173( parent ) ) != null ) {
            parent.add( rc_13 );
        }
        if ( ( rc_14 = buildItem11174( parent ) ) != null ) {
            parent.add( rc_14 );
        }
        if ( ( rc_15 = buildItem11175( parent ) ) != null ) {
            parent.add( rc_15 );
        }
        if ( ( rc_16 = buildItem11176( parent ) ) != null ) {
            parent.add( rc_16 );
        }
        if ( ( rc_17 = buildItem11177( parent ) ) != null ) {
            parent.add( rc_17 );
        }
        if ( ( rc_18 = buildItem11178( parent ) ) != null ) {
            parent.add( rc_18 );
        }
        if ( ( rc_19 = buildItem11179( parent ) ) != null ) {
            parent.add( rc_19 );
        }
        if ( ( rc_20 = buildItem11180( parent ) ) != null ) {
            parent.add( rc_20 );
        }
        if ( ( rc_21 = buildItem11181( parent ) ) != null ) {
            parent.add( rc_21 );
        }
        if ( ( rc_22 = buildItem11182( parent ) ) != null ) {
            parent.add( rc_22 );
        }
    } // End buildMenu1558


    private JMenuItem buildItem11161( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYSHADING", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "XY Árnyékolási séma" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'X' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11161


    private JMenuItem buildItem11162( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYZSHADING", true );

        if ( command != null ) {
            // No mnemonic is set for this entry or the three Z entries after it. 'Z' is already
            // the mnemonic of Zöld in this menu.
            if ( ( result = command.createMenuItem( "XYZ" ) ) != null ) {
                result.addActionListener( command );
                
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11162


    private JMenuItem buildItem11163( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZSHADING", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Z" ) ) != null ) {
                result.addActionListener( command );
                
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11163


    private JMenuItem buildItem11164( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZHUE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Z (Színárnyalat)" ) ) != null ) {
                result.addActionListener( command );
                
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11164


    private JMenuItem buildItem11165( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZGREYSCALE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Z (Szürkekeret)" ) ) != null ) {
                result.addActionListener( command );
                
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11165


    private JMenuItem buildItem11166( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.DEFAULT", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Alap Szín" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'A' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11166


    private JMenuItem buildItem11167( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NONE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Nincs Szín" ) ) != null ) {
                result.addActionListener( command );
                
                // 'N' is also the mnemonic of Narancssárga in this menu. When several items share
                // a mnemonic, Swing's basic menu UI moves the selection between them on each key
                // press instead of firing one.
                result.setMnemonic( 'N' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11167


    private JMenuItem buildItem11168( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLUE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Kék" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'K' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11168


    private JMenuItem buildItem11169( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLACK", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Fekete" ) ) != null ) {
                result.addActionListener( command );
                
                // setMnemonic(char) folds a–z to upper case, so 'e' is the same key as 'E', and
                // the underline falls on the second letter of "Fekete". Niagara BlueGreen uses the
                // same key, so pressing it moves between the two items.
                result.setMnemonic( 'e' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11169


    private JMenuItem buildItem11170( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.CYAN", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Cián" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'C' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11170


    private JMenuItem buildItem11171( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GOLD", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Arany" ) ) != null ) {
                result.addActionListener( command );
                
                // 'r' is folded to 'R' and underlines the second letter of "Arany", since 'A' is
                // taken by Alap Szín.
                result.setMnemonic( 'r' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11171


    private JMenuItem buildItem11172( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GRAY", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Szürke" ) ) != null ) {
                result.addActionListener( command );
                
                // 'ü' lies outside a–z, so setMnemonic(char) does not fold it to upper case. Its
                // char value is used unchanged as the key code.
                result.setMnemonic( 'ü' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11172


    private JMenuItem buildItem11173( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GREEN", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Zöld" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'Z' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11173


    private JMenuItem buildItem11174( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ORANGE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Narancssárga" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'N' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11174


    private JMenuItem buildItem11175( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.RED", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Piros" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'P' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11175


    private JMenuItem buildItem11176( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.YELLOW", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Sárga" ) ) != null ) {
                result.addActionListener( command );
                
                // This 'S' is separate from the 'S' on the Szín menu itself. Item mnemonics are
                // matched among the items of the open popup.
                result.setMnemonic( 'S' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11176


    private JMenuItem buildItem11177( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_AZURE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara Azure" ) ) != null ) {
                result.addActionListener( command );
                
                // 'z' is folded to 'Z', the same key as Zöld. The underline falls on the first 'z'
                // in the label, in "Azure".
                result.setMnemonic( 'z' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11177


    private JMenuItem buildItem11178( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BLUEGREEN", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara BlueGreen" ) ) != null ) {
                result.addActionListener( command );
                
                // Shares 'e' with Fekete. The underline lands on the first 'e' of the label,
                // inside "BlueGreen".
                result.setMnemonic( 'e' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11178


    private JMenuItem buildItem11179( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BURGUNDY", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara Burgundy" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'u' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11179


    private JMenuItem buildItem11180( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_LEAFGREEN", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara LeafGreen" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'f' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11180


    private JMenuItem buildItem11181( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_NAVY", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara Navy" ) ) != null ) {
                result.addActionListener( command );
                
                result.setMnemonic( 'v' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11181


    private JMenuItem buildItem11182( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_PURPLE", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Niagara Purple" ) ) != null ) {
                result.addActionListener( command );
                
                // 'P' is also the mnemonic of Piros, so the key moves between the two items rather
                // than choosing one.
                result.setMnemonic( 'P' );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11182


    /**
     * Transparency submenu: five fixed levels, a separator, then one more entry. No mnemonic is
     * set on this submenu or on its items; each item carries a tooltip instead.
     */
    private void buildMenu1559( JMenu parent)
    {
        parent.setText( "Áttetszőség" );
        JMenuItem rc_0 = null;
        JMenuItem rc_1 = null;
        JMenuItem rc_2 = null;
        JMenuItem rc_3 = null;
        JMenuItem rc_4 = null;
        JMenuItem rc_6 = null;
        if ( ( rc_0 = buildItem11183( parent ) ) != null ) {
            parent.add( rc_0 );
        }
        if ( ( rc_1 = buildItem11184( parent ) ) != null ) {
            parent.add( rc_1 );
        }
        if ( ( rc_2 = buildItem11185( parent ) ) != null ) {
            parent.add( rc_2 );
        }
        if ( ( rc_3 = buildItem11186( parent ) ) != null ) {
            parent.add( rc_3 );
        }
        if ( ( rc_4 = buildItem11187( parent ) ) != null ) {
            parent.add( rc_4 );
        }
        parent.addSeparator();
        if ( ( rc_6 = buildItem11188( parent ) ) != null ) {
            parent.add( rc_6 );
        }
    } // End buildMenu1559


    private JMenuItem buildItem11183( JMenu owner )
    {
        JMenuItem result = null;
        // The command-name suffix is the label value times 100. For example, "0.0" maps to
        // TRANSPARENCY00, "0.25" to TRANSPARENCY25 and "1.0" to TRANSPARENCY100. When adding a
        // level, keep the label, tooltip value and suffix in step.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY00", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "0.0" ) ) != null ) {
                result.addActionListener( command );
                // The tooltip repeats the label's value after "=". It must change together with
                // the label and the command name.
                result.setToolTipText( "Áttetszőség beállítása=0.0" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11183


    private JMenuItem buildItem11184( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "0.25" ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása=0.25" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11184


    private JMenuItem buildItem11185( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "0.5" ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása=0.5" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11185


    private JMenuItem buildItem11186( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "0.75" ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása=0.75" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11186


    private JMenuItem buildItem11187( JMenu owner )
    {
        JMenuItem result = null;
        // Upper end of the fixed range. The suffix is three digits here and two digits for the
        // others.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "1.0" ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása=1.0" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11187


    /**
     * This entry's command name has no numeric suffix, unlike the fixed levels above the
     * separator. Its tooltip carries no value.
     */
    private JMenuItem buildItem11188( JMenu owner )
    {
        JMenuItem result = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );

        if ( command != null ) {
            if ( ( result = command.createMenuItem( "Beállít..." ) ) != null ) {
                result.addActionListener( command );
                result.setToolTipText( "Áttetszőség beállítása" );
                command.addMenuListeners( owner, result );
            }
        }
        return result;
    } // End buildItem11188


    /**
     * Brightness submenu, laid out like buildMenu1559: five items, a separator, then one more. No
     * mnemonic is set on the submenu itself, and null items are skipped.
     */
    private void buildMenu1560( JMenu parent)
    {
        parent.setText( "Fényesség" );
        JMenuItem rc_0 = null;
        JMenuItem rc_1 = null;
        JMenuItem rc_2 = null;
        JMenuItem rc_3 = null;
        JMenuItem rc_4 = null;
        JMenuItem rc_6 = null;
        if ( ( rc_0 = buildItem11189( parent ) ) != null ) {
            parent.add( rc_0 );
        }
        if ( ( rc_1 = buildItem11190( parent ) ) != null ) {
            parent.add( rc_1 );
        }
        if ( ( rc_2 = buildItem11191( parent ) ) != null ) {
            parent.add( rc_2 );
        }
        if ( ( rc_3 = buildItem11192( parent ) ) != null ) {
            parent.add( rc_3 );
        }
        if ( ( rc_4 = buildItem11193( parent ) ) != null ) {
            parent.add( rc_4 );
        }
        // As in the other submenus, this separator is added even when the items on either side of
        // it were not built.
        parent.addSeparator();
        if ( ( rc_6 = buildItem11194( parent ) ) != null ) {
            parent.add( rc_6 );
        }
    } // End buildMenu1560

}
