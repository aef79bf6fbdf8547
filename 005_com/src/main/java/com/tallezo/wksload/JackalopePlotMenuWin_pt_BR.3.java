package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// Builds plot menu items for the line style, grid style, colour and transparency
// menus, and assembles the grid style, colour and transparency submenus.
public class JackalopePlotMenuWin_pt_BR implements WmiMenuBuilder
{
    /**
     * Every buildItem method follows the same steps. It looks up the command proxy by its dotted
     * name and lets the command create the item with the Portuguese label. It then attaches the
     * command as the item's action listener and registers the command's menu listeners with the
     * parent menu. A null proxy or a null item makes the method return null, and the caller then
     * leaves that entry out of the menu.
     */
    private JMenuItem buildItem12827( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDASH", true );
        if( command != null )
        {
            item = command.createMenuItem( "Espa\u00e7o Tra\u00e7o (C)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'C' );
                // The menu listeners are registered only after the item exists and already has the
                // command as its action listener. This call needs the parent menu as well as the
                // item.
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12828( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._SPACEDOT", true );
        if( command != null )
        {
            // Swing underlines the first letter of the label that matches the mnemonic, ignoring
            // case. Here that is the 't' of "Ponto", not the "(T)". The parenthesised letter is
            // underlined only when no earlier letter of the label matches it. "Espaço Traço (C)"
            // above has no 'c' before its "(C)", so the "(C)" is underlined there.
            item = command.createMenuItem( "Espa\u00e7o Ponto  (T)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'T' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12829( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DEFAULT", true );
        if( command != null )
        {
            item = command.createMenuItem( "Padr\u00e3o (D)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'D' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12830( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.THICKNESS", true );
        // This is the last line style entry. Its label ends with an ellipsis, unlike the three
        // fixed styles before it.
        if( command != null )
        {
            item = command.createMenuItem( "Largura da Reta... (W)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'W' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private void buildMenu1766( JMenu menu )
    {
        // The caller supplies the JMenu, and this method sets its title and mnemonic and then
        // appends its entries. Nothing is removed first, so calling this twice on the same menu
        // would list every entry twice.
        menu.setText( "Estilo de Grade (G)" );
        menu.setMnemonic( 'G' );
        Object largeIcon = null;
        Object smallIcon = null;
        JMenuItem component = null;
        component = buildItem12831( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12832( menu );
        if( component != null )
            menu.add( component );
    }
    private JMenuItem buildItem12831( JMenu menu )
    {
        JMenuItem item = null;
        // The two grid styles are offered as separate commands under the "Plot.Gridstyle." prefix.
        // Each one is added to the grid submenu only when its proxy and item are both non-null.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.RECTANGULAR", true );
        if( command != null )
        {
            item = command.createMenuItem( "Retangular  (R)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12832( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Gridstyle.TRIANGULAR", true );
        if( command != null )
        {
            item = command.createMenuItem( "Triangular  (T)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'T' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private void buildMenu1767( JMenu menu )
    {
        // This submenu is built from 22 builders: seven entries before the separator and fifteen
        // after it. Any of them may be missing if its command or item is null.
        menu.setText( "Cor...  (C)" );
        menu.setMnemonic( 'C' );
        Object largeIcon = null;
        Object smallIcon = null;
        JMenuItem component = null;
        // Items are appended in call order, which is also their on-screen order. When a builder
        // returns null, no gap is left and the following items move up one place. Reordering these
        // calls reorders the menu.
        component = buildItem12833( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12834( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12835( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12836( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12837( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12838( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12839( menu );
        if( component != null )
            menu.add( component );
        // The separator sits between the seven shading, default and no-colour entries above and
        // the fifteen named colours below. It is added unconditionally, so it still appears if
        // every item on one side came back null.
        menu.addSeparator();
        component = buildItem12840( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12841( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12842( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12843( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12844( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12845( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12846( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12847( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12848( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12849( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12850( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12851( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12852( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12853( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12854( menu );
        if( component != null )
            menu.add( component );
    }
    private JMenuItem buildItem12833( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYSHADING", true );
        if( command != null )
        {
            item = command.createMenuItem( "XY (X)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'X' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12834( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.XYZSHADING", true );
        if( command != null )
        {
            // No mnemonic is set on this item or on the next three shading items. Those four
            // entries can only be reached with the mouse or the arrow keys, while the rest of this
            // menu also answers to a letter.
            item = command.createMenuItem( "XYZ" );
            if( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12835( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZSHADING", true );
        if( command != null )
        {
            item = command.createMenuItem( "Z" );
            if( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12836( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZHUE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Z (Hue)" );
            if( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12837( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ZGREYSCALE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Z (Escala de cinza)" );
            if( item != null )
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12838( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.DEFAULT", true );
        if( command != null )
        {
            item = command.createMenuItem( "Cor Padr\u00e3o (D)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'D' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12839( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NONE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Sem Cores (N)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'N' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12840( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLUE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Azul (B)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'B' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12841( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.BLACK", true );
        if( command != null )
        {
            item = command.createMenuItem( "Preto (L)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'L' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12842( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.CYAN", true );
        if( command != null )
        {
            item = command.createMenuItem( "Ciano (C)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'C' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12843( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GOLD", true );
        if( command != null )
        {
            item = command.createMenuItem( "Dourada (D)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'D' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12844( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GRAY", true );
        if( command != null )
        {
            // The same underlining rule applies here. "Cinza" contains an 'a', so the underline
            // falls on its last letter rather than on "(A)". In "Laranja (O)" no 'o' comes before
            // the parenthesis, so "(O)" is the letter underlined.
            item = command.createMenuItem( "Cinza (A)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'A' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12845( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.GREEN", true );
        if( command != null )
        {
            item = command.createMenuItem( "Verde (G)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'G' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12846( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ORANGE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Laranja (O)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12847( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.RED", true );
        if( command != null )
        {
            item = command.createMenuItem( "Vermelho (R)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'R' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12848( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.YELLOW", true );
        if( command != null )
        {
            item = command.createMenuItem( "Amarelo (Y)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'Y' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12849( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_AZURE", true );
        if( command != null )
        {
            // The four NIAGARA_ commands below this one follow the same pattern. Each label keeps
            // the word "Niagara" and adds a Portuguese colour name, and each gets its own mnemonic
            // letter in parentheses.
            item = command.createMenuItem( "Niagara Azul (Z)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'Z' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12850( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BLUEGREEN", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Anis (E)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'E' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12851( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BURGUNDY", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Vinho (U)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'U' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12852( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_LEAFGREEN", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Verde (F)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'F' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12853( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_NAVY", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Azul Marinho (V)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'V' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12854( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_PURPLE", true );
        if( command != null )
        {
            item = command.createMenuItem( "Niagara Roxo (P)" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'P' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private void buildMenu1768( JMenu menu )
    {
        // The five fixed transparency steps come first, then a separator, then the entry for
        // choosing another value. That gives at most six items plus the separator.
        menu.setText( "Transpar\u00eancia (R)" );
        menu.setMnemonic( 'R' );
        Object largeIcon = null;
        Object smallIcon = null;
        JMenuItem component = null;
        component = buildItem12855( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12856( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12857( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12858( menu );
        if( component != null )
            menu.add( component );
        component = buildItem12859( menu );
        if( component != null )
            menu.add( component );
        // This separates the fixed values from the free-choice entry below, whose command name
        // carries no number.
        menu.addSeparator();
        component = buildItem12860( menu );
        if( component != null )
            menu.add( component );
    }
    private JMenuItem buildItem12855( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY00", true );
        if( command != null )
        {
            // The label uses the Brazilian decimal comma, and the tooltip writes the same value
            // with a decimal point. The command name gives the value in hundredths: TRANSPARENCY00
            // is 0.0, TRANSPARENCY25 is 0.25, TRANSPARENCY50 is 0.5, TRANSPARENCY75 is 0.75 and
            // TRANSPARENCY100 is 1.0.
            item = command.createMenuItem( "0,0." );
            if( item != null )
            {
                item.addActionListener( command );
                // These transparency items use a tooltip and no mnemonic, so they cannot be chosen
                // from the keyboard by a letter.
                item.setToolTipText( "Configurar transpar\u00eancia=0.0" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12856( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25", true );
        if( command != null )
        {
            item = command.createMenuItem( "0,25." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar transpar\u00eancia=0.25" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12857( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50", true );
        if( command != null )
        {
            item = command.createMenuItem( "0,5." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar transpar\u00eancia=0.5" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12858( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75", true );
        if( command != null )
        {
            item = command.createMenuItem( "0,75." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar transpar\u00eancia=0.75" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12859( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );
        if( command != null )
        {
            item = command.createMenuItem( "1,0." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar transpar\u00eancia=1.0" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    private JMenuItem buildItem12860( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );
        if( command != null )
        {
            // Unlike the five fixed values, this entry's command name has no numeric suffix. The
            // ellipsis in the label follows the usual menu convention for an entry that asks for
            // further input before acting.
            item = command.createMenuItem( "Configurar..." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Configurar Transpar\u00eancia" );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }
}
