package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Fills Swing menus with plot commands. Every entry is backed by a WmiCommand proxy looked up by
 * command name. A menu gets only the items whose proxy lookup and item creation both succeeded, so
 * a missing command shortens the menu rather than leaving a blank entry. Items appear in the order
 * their builders are called.
 */
public class JackalopePlotMenuMac_el implements WmiMenuBuilder {

    /**
     * Builds the item for "Plot.Axes.GRIDLINE_PROPERTIES". Returns null when either the proxy or
     * its menu item cannot be had, so callers must check for null before adding.
     */
    private JMenuItem buildItem14424( JMenu parent )
    {
        // Stays null unless both the proxy lookup and item creation succeed.
        JMenuItem retval = null;

        // The command name is the lookup key. Changing it binds the item to a different command,
        // or to none, while the label stays the same.
        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES", true );
        // A null proxy yields a null item, and the calling menu then leaves the entry out.
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Ορισμός Ιδιοτήτων Πλέγματος... " );

            // The listener, tooltip and menu listeners are attached only to an item that was
            // actually created.
            if ( retval != null ) {
                // The command object itself receives this item's action events.
                retval.addActionListener( tmp );
                retval.setToolTipText( "Αλλαγή ιδιοτήτων πλέγματος" );

                // This runs while the item is not yet in the parent menu. The caller adds the item
                // only after this method returns, and only if it is non-null.
                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }

    /**
     * Titles the supplied menu "Υπόμνημα " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1964( JMenu theParent )
    {
        // The title is set before any item is built, so the menu is labelled even when every item
        // comes back null.
        theParent.setText( "Υπόμνημα " );

        JMenuItem item = null;
        JMenu childMenu = null;


        // Each item is added only if its builder returned non-null. Reordering these blocks
        // reorders the menu.
        item = this.buildItem14425( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14426( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14427( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14428( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        // The position submenu is added whether or not any of its four items were created, so it
        // can appear with no entries.
        childMenu = new JMenu();
        this.buildMenu1965( childMenu );
        theParent.add( childMenu );

    }


    private JMenuItem buildItem14425( JMenu parent )
    {
        JMenuItem retval = null;

        // Unlike the gridline item, the four legend items set no tooltip.
        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.SHOW", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Προβολή Υπομνήματος " );

            if ( retval != null ) {
                retval.addActionListener( tmp );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14426( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.EDIT", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Επεξεργασία Υπομνήματος... " );

            if ( retval != null ) {
                retval.addActionListener( tmp );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14427( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.ADD", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Προσθήκη Υπομνήματος" );

            if ( retval != null ) {
                retval.addActionListener( tmp );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14428( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Αφαίρεση Υπομνήματος" );

            if ( retval != null ) {
                retval.addActionListener( tmp );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Titles the supplied menu "Θέση " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1965( JMenu theParent )
    {
        // As with the parent menu, the title is set first, so this submenu is labelled even if all
        // four position items are absent.
        theParent.setText( "Θέση " );

        JMenuItem item = null;
        JMenu childMenu = null;


        item = this.buildItem14429( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14430( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14431( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14432( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

    }


    private JMenuItem buildItem14429( JMenu parent )
    {
        JMenuItem retval = null;

        // The four position commands share the "Plot.Legend.LegendPosition" prefix but are looked
        // up one by one, so any one of them can be missing on its own.
        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Άνω  " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Άνω" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14430( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Κάτω " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Κάτω" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14431( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Αριστερά " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Αριστερά" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14432( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Δεξιά " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Δεξιά" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Titles the supplied menu "Τίτλος " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1966( JMenu theParent )
    {
        // The title is set first, so the menu keeps its label even when every item is absent.
        theParent.setText( "Τίτλος " );

        JMenuItem item = null;
        JMenu childMenu = null;


        // The three title items come first, then the separator, then the three caption items. Each
        // block is skipped on its own when its builder returns null.
        item = this.buildItem14433( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14434( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14435( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        // This separator is added unconditionally. If all three title items come back null, it
        // becomes the first entry of the menu. If all three caption items come back null, it ends
        // the menu.
        theParent.addSeparator();
        item = this.buildItem14436( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14437( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14438( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

    }


    private JMenuItem buildItem14433( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Προσθήκη Τίτλου" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Προσθήκη Τίτλου" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14434( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Επεξεργασία Τίτλου" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Επεξεργασία Τίτλου" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14435( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Αφαίρεση Τίτλου" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Αφαίρεση Τίτλου" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14436( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Προσθήκη Επεξήγησης" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Προσθήκη επεξήγησης" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14437( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Επεξεργασία Επεξήγησης" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Επεξεργασία Επεξήγησης" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14438( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Αφαίρεση Επεξήγησης" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Αφαίρεση Επεξήγησης" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14439( JMenu parent )
    {
        JMenuItem retval = null;

        // Built the same way as the other items. A null proxy here also yields a null item.
        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.SCALING", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Ορθοκανονικό " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Εναλλαγή Ορθοκανονικού" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Titles the supplied menu "Χειριστής " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1967( JMenu theParent )
    {
        // The title is set first, so the menu keeps its label even when none of the six mode items
        // is created.
        theParent.setText( "Χειριστής " );

        JMenuItem item = null;
        JMenu childMenu = null;


        // Six transform-mode items, each optional. A missing command only removes its own entry
        // and leaves the order of the rest unchanged.
        item = this.buildItem14440( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14441( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14442( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14443( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14444( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14445( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

    }


    private JMenuItem buildItem14440( JMenu parent )
    {
        JMenuItem retval = null;

        // Each mode is a separate command under "Plot.Transform". A null from this lookup leaves
        // only this mode out.
        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Διερεύνηση Σημείου " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Διερεύνηση Σημείου" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14441( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Περιστροφή " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Περιστροφή διαγράμματος" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14442( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Μετατόπιση " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Μετατροπή αξόνων σχεδίασης" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14443( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Zoom in" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Zoom in" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14444( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Zoom out" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Zoom out" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14445( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Πάτημα και έλξη " );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Εκτέλεση κώδικα από πάτημα και έλξη" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    /**
     * Titles the supplied menu "Πληροφορίες Διερεύνησης " and fills it with its items.
     * @param theParent the menu to fill
     */
    private void buildMenu1968( JMenu theParent )
    {
        // The title is set first, so the menu keeps its label even when none of the four probe
        // items is created.
        theParent.setText( "Πληροφορίες Διερεύνησης " );

        JMenuItem item = null;
        JMenu childMenu = null;


        // Four probe items, each added only when its builder returned non-null.
        item = this.buildItem14446( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14447( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14448( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

        item = this.buildItem14449( theParent );
        if ( item != null ) {
            theParent.add( item );
        }

    }


    private JMenuItem buildItem14446( JMenu parent )
    {
        JMenuItem retval = null;

        // "Plot.Probe.PROBE_NONE" is looked up and wired like every other probe command. It can be
        // absent on its own without affecting the others.
        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Κανένα" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "Εργαλείο επιλογής" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }


    private JMenuItem buildItem14447( JMenu parent )
    {
        JMenuItem retval = null;

        WmiCommand tmp = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR", true );
        if ( tmp != null ) {
            retval = tmp.createMenuItem( "Θέση κέρσορα" );

            if ( retval != null ) {
                retval.addActionListener( tmp );
                retval.setToolTipText( "T\u03bfποθέτηση κέρσορα σε συντεταγμένες διαγράμματος" );

                tmp.addMenuListeners( parent, retval );
            }
        }

        return retval;
    }

}
