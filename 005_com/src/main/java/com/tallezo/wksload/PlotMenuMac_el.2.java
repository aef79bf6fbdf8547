package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Each entry is tied to a WmiCommand looked up by a string ID such as "Plot.Style.LINE". The label
 * and tooltip are display text only. Changing an ID changes which command the entry runs, while
 * editing a label does not. Display order is exactly the order of the add and addSeparator calls.
 */
public class PlotMenuMac_el implements WmiMenuBuilder
{
    /**
     * This is the entry point required by WmiMenuBuilder. It fills the supplied menu in place, so
     * anything already in the menu stays ahead of the new entries. Calling it twice on the same
     * menu appends a second copy of every entry.
     */
    public void buildMenu( JMenu menu )
    {
        buildMenu2180( menu );
    }

    /**
     * This builds the top-level layout: nine submenus, a separator, three submenus plus one
     * standalone item, a separator, two submenus, a separator, then two submenus. When everything
     * is built that gives 16 submenus, 1 item and 3 separators.
     */
    private void buildMenu2180( JMenu menu )
    {
        menu.setText("Διάγραμμα ");
        JMenuItem menuItem = null;
        // menu2 is reassigned to a fresh JMenu before each submenu is filled. Re-adding a single
        // instance would move it rather than add a second one, since a Swing component has only
        // one parent.
        JMenu menu2 = null;
        // Submenus, unlike items, are added even when every item inside them was skipped, so a
        // submenu with no entries still appears under its title.
        menu2 = new JMenu();
        buildMenu2181( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2182( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2183( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2184( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2185( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2186( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2187( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2188( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2189( menu2 );
        menu.add( menu2 );
        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu2190( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2192( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2194( menu2 );
        menu.add( menu2 );
        menuItem = buildItem16263( menu );
        // An item whose proxy or created item came back null is skipped with no placeholder, so
        // every later entry moves up one place. The same null check guards every item in the
        // builders below.
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu2195( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2196( menu2 );
        menu.add( menu2 );
        menu.addSeparator();
        menu2 = new JMenu();
        buildMenu2197( menu2 );
        menu.add( menu2 );
        menu2 = new JMenu();
        buildMenu2198( menu2 );
        menu.add( menu2 );
    }

    /**
     * The Style submenu holds ten entries in one group with no separators. Each entry sets a
     * tooltip as well as a label.
     */
    private void buildMenu2181( JMenu menu )
    {
        menu.setText("Στυλ ");
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = buildItem16144( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16145( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16146( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16147( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16148( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16149( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16150( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16151( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16152( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16153( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
    }

    /**
     * Every item builder below follows this pattern. It looks up the command proxy by ID and
     * creates the item from it with the given label. It then registers the command as the item's
     * action listener and lets the command attach its menu listeners. It returns null when either
     * the proxy or the created item is null. The caller, not this method, adds the item to the
     * menu, so addMenuListeners always runs before the item has a parent.
     */
    private JMenuItem buildItem16144( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCH", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Πολύγωνο με Περίγραμμα" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης Πολυγώνου με Περίγραμμα");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16145( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Πολύγωνο" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ σχεδίασης πολυγώνου");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16146( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.LINE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Γραμμή " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ σχεδίασης γραμμής");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16147( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.POINT", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Σημεία " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης Σημείου");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16148( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style._POINTLINE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Point and Line" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Plot style pointline");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16149( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Επιφάνεια με Γραμμές" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ σχεδίασης επιφανείας με γραμμές");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16150( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Επιφάνεια" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16151( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Επιφάνεια με Ισότιμες γραμμές" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης Επιφανείας με Ισότιμες γραμμές");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16152( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.CONTOUR", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Ισότιμες γραμμές" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης με Ισότιμες γραμμές");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16153( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.HIDDEN", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Απόκρυψη" );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                menuItem.setToolTipText("Στυλ Σχεδίασης με Απόκρυψη");
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * The Symbol submenu holds ten symbol entries, then the default entry and the size entry, each
     * preceded by its own separator. When all are built that is 12 items and 2 separators.
     */
    private void buildMenu2182( JMenu menu )
    {
        menu.setText("Σύμβολο ");
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = buildItem16154( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16155( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16156( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16157( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16158( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16159( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16160( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16161( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16162( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16163( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        // Separators are added whether or not their neighbours were built. If the default entry
        // below is skipped, this separator and the next one end up adjacent.
        menu.addSeparator();
        menuItem = buildItem16164( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menu.addSeparator();
        menuItem = buildItem16165( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
    }

    /**
     * The symbol entries set no tooltip, only the label and the listeners.
     */
    private JMenuItem buildItem16154( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._ASTERISK", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Αστερίσκος " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16155( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._DIAGONALCROSS", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Διαγώνιος Σταυρός " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16156( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.BOX", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Τετράγωνο " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16157( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDBOX", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Τετράγωνο (Συμπαγές) " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16158( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Κύκλος " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16159( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDCIRCLE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Κύκλος (Συμπαγής) " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16160( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Σταυρός " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16161( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Ρόμβος " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16162( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDDIAMOND", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Ρόμβος (Συμπαγής) " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16163( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.POINT", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Σημείο " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16164( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Προεπιλογή " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    private JMenuItem buildItem16165( JMenu menu )
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.SYMBOLSIZE", true );
        if ( command != null )
        {
            menuItem = command.createMenuItem( "Μέγεθος Συμβόλου... " );
            if ( menuItem != null )
            {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }

        return( menuItem );
    }

    /**
     * The Line submenu holds seven entries, a separator, one entry, a separator and one entry.
     * When all are built that is 9 items and 2 separators.
     */
    private void buildMenu2183( JMenu menu )
    {
        menu.setText("Γραμμή ");
        JMenuItem menuItem = null;
        JMenu menu2 = null;
        menuItem = buildItem16166( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16167( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16168( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16169( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16170( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16171( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menuItem = buildItem16172( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        // If the single entry between this separator and the next is skipped, the two separators
        // end up adjacent.
        menu.addSeparator();
        menuItem = buildItem16173( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
        menu.addSeparator();
        menuItem = buildItem16174( menu );
        if ( menuItem != null ) {
            menu.add( menuItem );
        }
    }
}
