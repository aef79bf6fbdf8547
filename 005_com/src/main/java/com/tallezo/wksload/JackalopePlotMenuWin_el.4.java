package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds localized plot menus from named command proxies. Every entry is optional: a builder
 * returns null when its command or item cannot be made, and the menu builder then leaves that slot
 * out instead of failing.
 */
public class JackalopePlotMenuWin_el implements WmiMenuBuilder
{

    /**
     * Builds the orange plot colour entry. Returns null if the "Plot.Color.ORANGE" proxy or its
     * menu item is unavailable, so callers must check before adding.
     */
    private JMenuItem buildItem12542( JMenu parent )
    {
        JMenuItem item = null;

        // The command name is the lookup key and must match the registered command exactly. A
        // mismatch yields null, and the entry silently disappears from the menu.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.ORANGE", true );

        if ( command != null )
        {
            // The letter in parentheses at the end of the label matches the mnemonic set below.
            // Change both together so the underlined key stays the one shown.
            item = command.createMenuItem( "\u03A0\u03BF\u03C1\u03C4\u03BF\u03BA\u03B1\u03BB\u03AF (O)" );

            if ( item != null )
            {
                // The command itself handles activation, so the item holds no action logic of its
                // own.
                item.addActionListener( command );

                item.setMnemonic( 'O' );

                // Runs only after the item is fully configured. It receives the parent so the
                // command can register against the menu the item will live in.
                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Same pattern as the orange entry, for "Plot.Color.RED" with mnemonic R.
     */
    private JMenuItem buildItem12543( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.RED", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039A\u03CC\u03BA\u03BA\u03B9\u03BD\u03BF (R)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'R' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12544( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.YELLOW", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039A\u03AF\u03C4\u03C1\u03B9\u03BD\u03BF (Y)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'Y' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * The mnemonics across the colour entries (O, R, Y, Z, E, U, F, V, P) are all distinct. A new
     * entry needs a letter not already taken, or one key would match two items.
     */
    private JMenuItem buildItem12545( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_AZURE", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u0393\u03B1\u03BB\u03AC\u03B6\u03B9\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (Z)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'Z' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12546( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BLUEGREEN", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039C\u03C0\u03BB\u03B5\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (E)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'E' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12547( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_BURGUNDY", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u0392\u03BF\u03C5\u03C1\u03B3\u03BF\u03C5\u03BD\u03B4\u03AF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (U)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'U' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12548( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_LEAFGREEN", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03C1\u03AC\u03C3\u03B9\u03BD\u03BF\u03A6\u03CD\u03BB\u03BB\u03BF \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (F)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'F' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12549( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_NAVY", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A3\u03BA\u03BF\u03CD\u03C1\u03BF \u039C\u03C0\u03BB\u03B5 \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (V)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'V' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12550( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Color.NIAGARA_PURPLE", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039C\u03C9\u03B2 \u039D\u03B9\u03B1\u03B3\u03AC\u03C1\u03B1 (P)" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setMnemonic( 'P' );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Fills the transparency submenu with five fixed levels, a separator, then the free-entry
     * item. The order of the add calls is the on-screen order.
     */
    private void buildMenu1730( JMenu menu )
    {
        // Set the menu title/options.
        menu.setText( "\u0394\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1 (r)" );

        // Swing's setMnemonic(char) maps lowercase 'a' to 'z' to the uppercase key code, so 'r'
        // behaves like 'R'.
        menu.setMnemonic( 'r' );

        // Setup some placeholders for submenu references.
        JMenu submenu = null;
        JMenuItem item;

        // A null entry is skipped, so the menu may hold fewer than five preset levels.
        item = buildItem12551( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12552( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12553( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12554( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12555( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        // The separator is added unconditionally. If every preset above returned null, the menu
        // would open with a separator.
        menu.addSeparator();

        item = buildItem12556( menu );
        if ( item != null )
        {
            menu.add( item );
        }

    }

    /**
     * Preset transparency 0.0. The command suffix is the level times 100, written with at least
     * two digits: 0.0 gives 00, 0.25 gives 25, 0.5 gives 50, 0.75 gives 75 and 1.0 gives 100.
     */
    private JMenuItem buildItem12551( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY00", true );

        if ( command != null )
        {
            // The label and tooltip both carry the numeric level. Keep them equal to the level
            // encoded in the command name when editing.
            item = command.createMenuItem( "0.0" );

            if ( item != null )
            {
                // The transparency and glossiness presets set no mnemonic; the tooltip is their
                // only extra hint.
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.0" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12552( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.25" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.25" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12553( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.5" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.5" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12554( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.75" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=0.75" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12555( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );

        if ( command != null )
        {
            item = command.createMenuItem( "1.0" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u039F\u03C1\u03B9\u03C3\u03B5 \u03B4\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1=1.0" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * This transparency entry is backed by the bare command name with no numeric suffix. It is
     * placed after the separator, below the presets.
     */
    private JMenuItem buildItem12556( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );

        if ( command != null )
        {
            // The label ends in an ellipsis, the usual menu sign that choosing it leads to further
            // input instead of applying a fixed value.
            item = command.createMenuItem( "\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2..." );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2 \u0394\u03B9\u03B1\u03C6\u03AC\u03BD\u03B5\u03B9\u03B1\u03C2" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Glossiness submenu, built the same way as transparency: presets from 0.0 to 1.0, a
     * separator, then the bare-name entry.
     */
    private void buildMenu1731( JMenu menu )
    {
        // Set the menu title/options.
        menu.setText( "\u03A3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1  (I)" );

        // Uppercase here, unlike the transparency menu's 'r'. Both end up as the same kind of key
        // code after setMnemonic(char).
        menu.setMnemonic( 'I' );

        // Setup some placeholders for submenu references.
        JMenu submenu = null;
        JMenuItem item;

        // Each preset is added only when its builder returns non-null. A missing command therefore
        // shortens the list instead of leaving a gap.
        item = buildItem12557( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12558( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12559( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12560( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12561( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem12562( menu );
        if ( item != null )
        {
            menu.add( item );
        }

    }

    /**
     * Glossiness preset 0.0. The suffix rule is the same as for transparency, for example
     * GLOSSINESS75 for the label "0.75".
     */
    private JMenuItem buildItem12557( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS00", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.0" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.0" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12558( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.25" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.25" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12559( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.5" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.5" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12560( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );

        if ( command != null )
        {
            item = command.createMenuItem( "0.75" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=0.75" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12561( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );

        if ( command != null )
        {
            item = command.createMenuItem( "1.0" );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u038C\u03C1\u03B9\u03C3\u03B5 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1=1.0" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * This glossiness entry is backed by the bare "Plot.Glossiness.GLOSSINESS" command, mirroring
     * the last transparency entry.
     */
    private JMenuItem buildItem12562( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2..." );

            if ( item != null )
            {
                item.addActionListener( command );

                item.setToolTipText( "\u039F\u03C1\u03B9\u03C3\u03BC\u03CC\u03C2 \u03C3\u03C4\u03B9\u03BB\u03C0\u03BD\u03CC\u03C4\u03B7\u03C4\u03B1\u03C2" );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    /**
     * Orientation submenu with seven entries, a separator, then one more. As elsewhere, any entry
     * whose command is unavailable is dropped without affecting the others.
     */
    private void buildMenu1732( JMenu menu )
    {
        // Set the menu title/options.
        menu.setText( "\u03A0\u03C1\u03BF\u03C3\u03B1\u03BD\u03B1\u03C4\u03BF\u03BB\u03B9\u03C3\u03BC\u03CC\u03C2 \u03BA\u03B1\u03C4\u03AC (O)" );

        menu.setMnemonic( 'O' );

        // Setup some placeholders for submenu references.
        JMenu submenu = null;
        JMenuItem item;

        item = buildItem12563( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12564( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12565( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12566( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12567( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12568( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        item = buildItem12569( menu );
        if ( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem12570( menu );
        if ( item != null )
        {
            menu.add( item );
        }

    }

    /**
     * Orientation reset entries set no mnemonic or tooltip, so they are reached only by mouse or
     * by arrow keys within the open menu.
     */
    private JMenuItem buildItem12563( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );

        if ( command != null )
        {
            // The label carries no parenthesized letter, in line with the missing mnemonic. Add
            // both together if a shortcut is wanted.
            item = command.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03BF\u03B3\u03AE" );

            if ( item != null )
            {
                item.addActionListener( command );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12564( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u03A0\u03B5\u03C1\u03B9\u03C3\u03C4\u03C1\u03BF\u03C6\u03AE" );

            if ( item != null )
            {
                item.addActionListener( command );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12565( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03B7 \u039C\u03B5\u03C4\u03AC\u03B8\u03B5\u03C3\u03B7" );

            if ( item != null )
            {
                item.addActionListener( command );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

    private JMenuItem buildItem12566( JMenu parent )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );

        if ( command != null )
        {
            item = command.createMenuItem( "\u03A0\u03C1\u03BF\u03B5\u03C0\u03B9\u03BB\u03B5\u03B3\u03BC\u03AD\u03BD\u03BF \u039C\u03AD\u03B3\u03B5\u03B8\u03BF\u03C2" );

            if ( item != null )
            {
                item.addActionListener( command );

                command.addMenuListeners( parent, item );
            }
        }

        return item;
    }

}
