package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds plot menus from named commands. Each entry is created only if its command resolves, so
 * the menus contain just the commands that resolved when they were built.
 */
public class PlotMenuWin_el implements WmiMenuBuilder {

    /**
     * Each buildItem method returns null when the command lookup yields null or when the command
     * creates no item. The caller then leaves that entry out of the menu rather than adding a
     * disabled one.
     */
    private JMenuItem buildItem18077( JMenu menu ) {
        JMenuItem menuItem = null;
        // The item exists only if this exact command key resolves. A misspelled or renamed key
        // makes the entry vanish silently, with no error.
        WmiCommand legendTopCmd = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._TOP", true );
        if (legendTopCmd != null) {
            // The letter in parentheses in the label matches the mnemonic set below. Change both
            // together or the underlined letter and the key will disagree.
            menuItem = legendTopCmd.createMenuItem( "\u0386\u03bd\u03c9  (T)" );
            if (menuItem != null) {
                // The same command object listens for the item's actions and, through
                // addMenuListeners, is attached to the parent menu too, so one instance serves
                // both roles.
                menuItem.addActionListener( legendTopCmd );
                menuItem.setToolTipText( "\u0386\u03bd\u03c9" );
                menuItem.setMnemonic( 'T' );
                // addMenuListeners takes both the menu and the item, so this must run after the
                // item is created and configured. Every builder here makes this call last.
                legendTopCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18078( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand legendBotCmd = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._BOTTOM", true );
        if (legendBotCmd != null) {
            menuItem = legendBotCmd.createMenuItem( "\u039a\u03ac\u03c4\u03c9 (B)" );
            if (menuItem != null) {
                menuItem.addActionListener( legendBotCmd );
                menuItem.setToolTipText( "\u039a\u03ac\u03c4\u03c9" );
                menuItem.setMnemonic( 'B' );
                legendBotCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18079( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand legendLeftCmd = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._LEFT", true );
        if (legendLeftCmd != null) {
            menuItem = legendLeftCmd.createMenuItem( "\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac (f)" );
            if (menuItem != null) {
                menuItem.addActionListener( legendLeftCmd );
                menuItem.setToolTipText( "\u0391\u03c1\u03b9\u03c3\u03c4\u03b5\u03c1\u03ac" );
                // setMnemonic(char) maps a lowercase letter to its uppercase key code, so 'f'
                // gives the same key as 'F' and matches the "(f)" in the label.
                menuItem.setMnemonic( 'f' );
                legendLeftCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18080( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand legendRightCmd = WmiCommand.getCommandProxy( "Plot.Legend.LegendPosition._RIGHT", true );
        if (legendRightCmd != null) {
            menuItem = legendRightCmd.createMenuItem( "\u0394\u03b5\u03be\u03b9\u03ac (R)" );
            if (menuItem != null) {
                menuItem.addActionListener( legendRightCmd );
                menuItem.setToolTipText( "\u0394\u03b5\u03be\u03b9\u03ac" );
                menuItem.setMnemonic( 'R' );
                legendRightCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Builds the title and caption submenu: three title items, a separator, then three caption
     * items, in that fixed order. The submenu's own mnemonic is 'T', so the items are reached by
     * their labels rather than by mnemonics of their own.
     */
    private void buildMenu2422( JMenu menu ){
        menu.setText("\u03a4\u03af\u03c4\u03bb\u03bf\u03c2 (T)");
        menu.setMnemonic('T');
        JMenuItem addTitle = null;
        JMenuItem removeTitle = null;

        // Each item is added only when its builder returned non-null. The menu order therefore
        // follows the call order, with missing items simply skipped.
        JMenuItem menuItem = buildItem18081( menu );
        if (menuItem != null )
            menu.add( menuItem );
        menuItem = buildItem18082( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18083( menu );
        if (menuItem != null )
            menu.add(menuItem);
        // This separator is added whether or not any title item was added above or any caption
        // item below, so if every lookup in a group yields null the separator still appears, even
        // at the very end of the menu.
        menu.addSeparator();

        menuItem = buildItem18084( menu );
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem18085( menu );
        if (menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem18086( menu );
        if (menuItem != null)
            menu.add(menuItem);
    }

    private JMenuItem buildItem18081( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand addTitleCmd = WmiCommand.getCommandProxy( "Plot.Title.ADDTITLE", true );
        if (addTitleCmd != null) {
            menuItem = addTitleCmd.createMenuItem( "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
            if (menuItem != null) {
                menuItem.addActionListener( addTitleCmd );
                menuItem.setToolTipText( "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
                addTitleCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18082( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand editTitleCmd = WmiCommand.getCommandProxy( "Plot.Title.EDITTITLE", true );
        if (editTitleCmd != null) {
            menuItem = editTitleCmd.createMenuItem( "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
            if (menuItem != null) {
                menuItem.addActionListener( editTitleCmd );
                menuItem.setToolTipText( "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
                editTitleCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18083( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand removeTitleCmd = WmiCommand.getCommandProxy( "Plot.Title.REMOVETITLE", true );
        if (removeTitleCmd != null) {
            menuItem = removeTitleCmd.createMenuItem( "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
            if (menuItem != null) {
                menuItem.addActionListener( removeTitleCmd );
                menuItem.setToolTipText( "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03a4\u03af\u03c4\u03bb\u03bf\u03c5" );
                removeTitleCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18084( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand addCaptionCmd = WmiCommand.getCommandProxy( "Plot.Title.ADDCAPTION", true );
        if (addCaptionCmd != null) {
            menuItem = addCaptionCmd.createMenuItem( "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
            if (menuItem != null) {
                menuItem.addActionListener( addCaptionCmd );
                menuItem.setToolTipText( "\u03a0\u03c1\u03bf\u03c3\u03b8\u03ae\u03ba\u03b7 \u03b5\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
                addCaptionCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18085( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand editCaptionCmd = WmiCommand.getCommandProxy( "Plot.Title.EDITCAPTION", true );
        if (editCaptionCmd != null) {
            menuItem = editCaptionCmd.createMenuItem( "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
            if (menuItem != null) {
                menuItem.addActionListener( editCaptionCmd );
                menuItem.setToolTipText( "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
                editCaptionCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18086( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand removeCaptionCmd = WmiCommand.getCommandProxy( "Plot.Title.REMOVECAPTION", true );
        if (removeCaptionCmd != null) {
            menuItem = removeCaptionCmd.createMenuItem( "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
            if (menuItem != null) {
                menuItem.addActionListener( removeCaptionCmd );
                menuItem.setToolTipText( "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0395\u03c0\u03b5\u03be\u03ae\u03b3\u03b7\u03c3\u03b7\u03c2" );
                removeCaptionCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18087( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand scalingCmd = WmiCommand.getCommandProxy( "Plot.SCALING", true );
        if (scalingCmd != null) {
            // The label and tooltip text differ, and the mnemonic 'N' matches the "(N)" in the
            // label. Like the other builders, this one returns null if the scaling command does
            // not resolve.
            menuItem = scalingCmd.createMenuItem( "\u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03cc (N)" );
            if (menuItem != null) {
                menuItem.addActionListener( scalingCmd );
                menuItem.setToolTipText( "\u0395\u03bd\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u039f\u03c1\u03b8\u03bf\u03ba\u03b1\u03bd\u03bf\u03bd\u03b9\u03ba\u03bf\u03cd" );
                menuItem.setMnemonic( 'N' );
                scalingCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Builds the manipulator submenu with mnemonic 'M': point probe, rotate, translate, zoom in,
     * zoom out, then click and drag. The item mnemonics P, R, a and C are distinct within this
     * menu.
     */
    private void buildMenu2423( JMenu menu ) {
        menu.setText( "\u03a7\u03b5\u03b9\u03c1\u03b9\u03c3\u03c4\u03ae\u03c2 (M)" );
        menu.setMnemonic( 'M');
        JMenuItem pointProbe = null;
        JMenuItem rotate = null;

        JMenuItem menuItem = buildItem18088( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18089( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18090( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18091( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18092( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18093( menu );
        if (menuItem != null)
            menu.add( menuItem );
    }

     private JMenuItem buildItem18088( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand pointProbeCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
        if (pointProbeCmd != null) {
            menuItem = pointProbeCmd.createMenuItem( "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5 (P)" );
            if (menuItem != null) {
                menuItem.addActionListener( pointProbeCmd );
                menuItem.setToolTipText( "\u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7 \u03a3\u03b7\u03bc\u03b5\u03af\u03bf\u03c5" );
                menuItem.setMnemonic( 'P' );
                pointProbeCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18089( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand rotateCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
        if (rotateCmd != null) {
            menuItem = rotateCmd.createMenuItem( "\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae (R)" );
            if (menuItem != null) {
                menuItem.addActionListener( rotateCmd );
                menuItem.setToolTipText( "\u03a0\u03b5\u03c1\u03b9\u03c3\u03c4\u03c1\u03bf\u03c6\u03ae \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2" );
                menuItem.setMnemonic( 'R' );
                rotateCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18090( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand translateCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE", true );
        if (translateCmd != null) {
            menuItem = translateCmd.createMenuItem( "\u039c\u03b5\u03c4\u03b1\u03c4\u03cc\u03c0\u03b9\u03c3\u03b7 (a)" );
            if (menuItem != null) {
                menuItem.addActionListener( translateCmd );
                menuItem.setToolTipText( "\u039c\u03b5\u03c4\u03b1\u03c4\u03c1\u03bf\u03c0\u03ae \u03b1\u03be\u03cc\u03bd\u03c9\u03bd \u03c3\u03c7\u03b5\u03b4\u03af\u03b1\u03c3\u03b7\u03c2" );
                // Lowercase 'a' is stored as the key code for 'A'. It stays distinct from P, R and
                // C, the other mnemonics in this menu.
                menuItem.setMnemonic( 'a' );
                translateCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18091( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand zoominCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_IN", true );
        if (zoominCmd != null) {
            // The zoom labels carry no parenthesized letter, and their builders set no mnemonic,
            // so these two items can be chosen only with the mouse or arrow keys.
            menuItem = zoominCmd.createMenuItem( "Zoom in" );
            if (menuItem != null) {
                menuItem.addActionListener( zoominCmd );
                menuItem.setToolTipText( "Zoom in" );
                zoominCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18092( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand zoomOutCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_SCALE_ZOOM_OUT", true );
        if (zoomOutCmd != null) {
            menuItem = zoomOutCmd.createMenuItem( "Zoom out" );
            if (menuItem != null) {
                menuItem.addActionListener( zoomOutCmd );
                menuItem.setToolTipText( "Zoom out" );
                zoomOutCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18093( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand clickAndDragCmd = WmiCommand.getCommandProxy( "Plot.Transform.MODE_CLICK_AND_DRAG", true );
        if (clickAndDragCmd != null) {
            menuItem = clickAndDragCmd.createMenuItem( "\u03a0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7 (C)" );
            if (menuItem != null) {
                menuItem.addActionListener( clickAndDragCmd );
                menuItem.setToolTipText( "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1 \u03b1\u03c0\u03cc \u03c0\u03ac\u03c4\u03b7\u03bc\u03b1 \u03ba\u03b1\u03b9 \u03ad\u03bb\u03be\u03b7" );
                menuItem.setMnemonic( 'C' );
                clickAndDragCmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    /**
     * Builds the probe-information submenu with mnemonic 'P'. Its items have no mnemonics, and
     * each is added only if its command resolves.
     */
    private void buildMenu2424( JMenu menu ) {
        menu.setText( "\u03a0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2 \u0394\u03b9\u03b5\u03c1\u03b5\u03cd\u03bd\u03b7\u03c3\u03b7\u03c2 (P)" );
        menu.setMnemonic( 'P' );
        JMenuItem probeNone = null;
        JMenuItem probeCursor = null;

        JMenuItem menuItem = buildItem18094( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18095( menu );
        if (menuItem != null)
            menu.add( menuItem );
        menuItem = buildItem18096( menu );
        if (menuItem != null)
            menu.add( menuItem );

        // A blank line sets this last probe item apart in the source, but no separator is added
        // before it. It follows the near-line item directly.
        menuItem = buildItem18097( menu );
        if (menuItem != null)
            menu.add( menuItem );
    }

    private JMenuItem buildItem18094( JMenu menu ) {
        JMenuItem menuItem = null;
        // The local name cmd is reused in every probe builder. Only the command key string tells
        // the probe modes apart.
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NONE", true );
        if (cmd != null) {
            menuItem = cmd.createMenuItem( "\u039a\u03b1\u03bd\u03ad\u03bd\u03b1" );
            if (menuItem != null) {
                menuItem.addActionListener( cmd );
                // The tooltip text differs from the label here, so editing one does not update the
                // other.
                menuItem.setToolTipText( "\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2" );
                cmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18095( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_CURSOR", true );
        if (cmd != null) {
            menuItem = cmd.createMenuItem( "\u0398\u03ad\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1" );
            if (menuItem != null) {
                menuItem.addActionListener( cmd );
                menuItem.setToolTipText( "T\u03bf\u03c0\u03bf\u03b8\u03ad\u03c4\u03b7\u03c3\u03b7 \u03ba\u03ad\u03c1\u03c3\u03bf\u03c1\u03b1 \u03c3\u03b5 \u03c3\u03c5\u03bd\u03c4\u03b5\u03c4\u03b1\u03b3\u03bc\u03ad\u03bd\u03b5\u03c2 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03bf\u03c2" );
                cmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

    private JMenuItem buildItem18096( JMenu menu ) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy( "Plot.Probe.PROBE_NEARLINE", true );
        if (cmd != null) {
            menuItem = cmd.createMenuItem( "\u03a0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03c3\u03c4\u03b7 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae" );
            if (menuItem != null) {
                menuItem.addActionListener( cmd );
                menuItem.setToolTipText( "T\u03bf \u03c0\u03bb\u03b7\u03c3\u03b9\u03ad\u03c3\u03c4\u03b5\u03c1\u03bf \u03c3\u03b7\u03bc\u03b5\u03af\u03bf \u03b5\u03c0\u03af \u03c4\u03b7\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2" );
                cmd.addMenuListeners( menu, menuItem );
            }
        }
        return menuItem;
    }

}
