package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class JackalopePlotMenuMac_el implements WmiMenuBuilder
{
    /**
     * Builds the "0.25" transparency entry. Returns null when no command is found under the name
     * or no item is created, and the caller then leaves the entry out of the menu.
     */
    private JMenuItem buildItem14376( JMenu menu )
    {
        JMenuItem item = null;

        // The string is the lookup key for the command. A name with no command yields null, which
        // skips the item rather than throwing, so a typo here silently removes the entry.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY25", true );
        if (command != null)
        {
            // The label matches the command suffix divided by 100: TRANSPARENCY25 is shown as
            // 0.25. Keep the two in step when adding levels.
            item = command.createMenuItem( "0.25" );
            if (item != null)
            {
                // The command is its own action listener, so choosing the item runs that command
                // directly with no extra handler.
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε διαφάνεια=0.25" );
                // Menu listeners are attached last, after the action listener and tooltip are set.
                // Both the parent menu and this item are passed so the command can act on this
                // particular entry.
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Same pattern as the 0.25 entry, for TRANSPARENCY50 shown as 0.5.
     */
    private JMenuItem buildItem14377( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY50", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.5" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε διαφάνεια=0.5" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Same pattern for TRANSPARENCY75 shown as 0.75.
     */
    private JMenuItem buildItem14378( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY75", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.75" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε διαφάνεια=0.75" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Same pattern for TRANSPARENCY100 shown as 1.0, the top of the 0.25-step range.
     */
    private JMenuItem buildItem14379( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY100", true );
        if (command != null)
        {
            item = command.createMenuItem( "1.0" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Ορισε διαφάνεια=1.0" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * The open-ended transparency entry. Its command name has no numeric suffix, and its label
     * ends in an ellipsis, the usual menu sign that more input follows.
     */
    private JMenuItem buildItem14380( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Transparency.TRANSPARENCY", true );
        if (command != null)
        {
            item = command.createMenuItem( "Ορισμός..." );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Ορισμός Διαφάνειας" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Fills the glossiness menu. It holds five fixed levels from 0.0 to 1.0 in steps of 0.25, then
     * a separator, then the open-ended entry. Items appear in the order of the add calls.
     */
    private void buildMenu1959( JMenu menu )
    {
        // RESOURCE
        menu.setText( "Στιλπνότητα  " );
        JMenuItem item = null;

        // Every builder may return null. Only non-null items are added, so a missing command
        // shortens the list instead of leaving a blank slot.
        item = buildItem14381( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14382( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14383( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14384( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14385( menu );
        if (item != null)
        {
            menu.add( item );
        }

        // The separator is added unconditionally, whether or not any of the items before or after
        // it were built.
        menu.addSeparator();

        item = buildItem14386( menu );
        if (item != null)
        {
            menu.add( item );
        }

    }


    /**
     * Lowest glossiness level. The suffix 00 maps to the label 0.0 under the same divide-by-100
     * rule as the transparency entries.
     */
    private JMenuItem buildItem14381( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS00", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.0" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=0.0" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14382( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS25", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.25" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=0.25" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14383( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS50", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.5" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=0.5" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14384( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS75", true );
        if (command != null)
        {
            item = command.createMenuItem( "0.75" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=0.75" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14385( JMenu menu )
    {
        JMenuItem item = null;

        // Suffix 100 maps to 1.0, the highest fixed glossiness level.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS100", true );
        if (command != null)
        {
            item = command.createMenuItem( "1.0" );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Όρισε στιλπνότητα=1.0" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Open-ended glossiness entry. Like the transparency one, its command name has no numeric
     * suffix.
     */
    private JMenuItem buildItem14386( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Glossiness.GLOSSINESS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Ορισμός..." );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Ορισμός στιλπνότητας" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Fills the orientation menu. It holds four default-reset entries and the X, Y and Z axis
     * entries, then a separator and the projection entry last.
     */
    private void buildMenu1960( JMenu menu )
    {
        // RESOURCE
        menu.setText( "Προσανατολισμός κατά " );
        JMenuItem item = null;

        item = buildItem14387( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14388( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14389( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14390( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14391( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14392( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14393( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem14394( menu );
        if (item != null)
        {
            menu.add( item );
        }

    }


    /**
     * Orientation entries set no tooltip, unlike the transparency, glossiness and axis-style
     * entries. Their only text is the menu label.
     */
    private JMenuItem buildItem14387( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SETTINGS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προεπιλογή" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14388( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_ROTATION", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προεπιλεγμένη Περιστροφή" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14389( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_TRANSLATION", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προεπιλεγμένη Μετάθεση" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14390( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.DEFAULT_SCALE", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προεπιλεγμένο Μέγεθος" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14391( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.X_AXIS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Αξων κατά X" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14392( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Y_AXIS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Αξων κατά Y" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14393( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.Z_AXIS", true );
        if (command != null)
        {
            item = command.createMenuItem( "Αξων κατά Z" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14394( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Orient.PROJECTION", true );
        if (command != null)
        {
            item = command.createMenuItem( "Προβολή" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Fills the lighting menu with six entries and no separator: no light, four numbered presets
     * in order, then the user setting. Display order follows the add calls.
     */
    private void buildMenu1961( JMenu menu )
    {
        // RESOURCE
        menu.setText( "Φωτισμός " );
        JMenuItem item = null;

        item = buildItem14395( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14396( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14397( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14398( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14399( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14400( menu );
        if (item != null)
        {
            menu.add( item );
        }

    }


    private JMenuItem buildItem14395( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.NONE", true );
        if (command != null)
        {
            item = command.createMenuItem( "Κανένα" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14396( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_1", true );
        if (command != null)
        {
            item = command.createMenuItem( "Φωτισμός 1" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14397( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_2", true );
        if (command != null)
        {
            item = command.createMenuItem( "Φωτισμός 2" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14398( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_3", true );
        if (command != null)
        {
            item = command.createMenuItem( "Φωτισμός 3" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14399( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.LIGHT_4", true );
        if (command != null)
        {
            item = command.createMenuItem( "Φωτισμός 4" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    private JMenuItem buildItem14400( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Light.USER", true );
        if (command != null)
        {
            item = command.createMenuItem( "Χρήστης" );
            if (item != null)
            {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Fills the axes menu. Separators split it into groups: the first three groups come from the
     * item builders below, and a nested submenu sits between the last two separators.
     */
    private void buildMenu1962( JMenu menu )
    {
        // RESOURCE
        menu.setText( "Aξονες " );
        JMenuItem item = null;

        item = buildItem14401( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14402( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14403( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14404( menu );
        if (item != null)
        {
            menu.add( item );
        }

        // Like every separator here, this one is added whatever the surrounding builders returned.
        menu.addSeparator();

        item = buildItem14405( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem14406( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        item = buildItem14407( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14408( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14409( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14410( menu );
        if (item != null)
        {
            menu.add( item );
        }

        menu.addSeparator();

        // The submenu is created fresh on each call and filled before it is attached.
        JMenu subMenu1963 = new JMenu();
        buildMenu1963( subMenu1963 );
        // Unlike the item builders' results, the submenu is added with no null or empty check. It
        // appears even if buildMenu1963 puts nothing in it.
        menu.add( subMenu1963 );

        menu.addSeparator();

        item = buildItem14423( menu );
        if (item != null)
        {
            menu.add( item );
        }

        item = buildItem14424( menu );
        if (item != null)
        {
            menu.add( item );
        }

    }


    /**
     * Axis-style entries carry a tooltip in addition to the label. The label text keeps its
     * trailing space as part of what is displayed.
     */
    private JMenuItem buildItem14401( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.NORMAL3D", true );
        if (command != null)
        {
            item = command.createMenuItem( "Τυπικό " );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Τυπικό Στυλ άξονα" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Same pattern as the normal 3-D style, for the BOX3D command.
     */
    private JMenuItem buildItem14402( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.BOX3D", true );
        if (command != null)
        {
            item = command.createMenuItem( "Σε Κύβο " );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Κυβικό στυλ άξονα" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }


    /**
     * Same pattern for the FRAME3D command. It is the last style entry before the first separator
     * in the axes menu.
     */
    private JMenuItem buildItem14403( JMenu menu )
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Axes.FRAME3D", true );
        if (command != null)
        {
            item = command.createMenuItem( "Περιγεγραμμένο " );
            if (item != null)
            {
                item.addActionListener( command );
                // RESOURCE
                item.setToolTipText( "Περιγεγραμμένο στυλ άξονα" );
                command.addMenuListeners( menu, item );
            }
        }

        return item;
    }

}
