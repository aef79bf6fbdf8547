package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 * Menu of tab commands; each item runs its command proxy with the
 * worksheet view as the event source.
 */
public class TabMenu extends JMenu {
    /**
     * Each key has a ".menuitem" title and a ".proxy" command name in the Components resources.
     * Array order is menu order.
     */
    private static final String tabCommands[] = { "Tab.New", "Tab.Save", "Tab.OpenTabInNewWindow", "Tab.Close"};
    private WmiWorksheetView worksheetView;

    public TabMenu(WmiWorksheetView view) {


        this.worksheetView = view;

        // Get the localized text and store the component containing it.

        WmiResourcePackage localizer = WmiResourcePackage.getResourcePackage(
                "com.tallezo.worksheet.components.resources.Components"
                );

        // We need buttons for New, Save, Open in Another Window, and Close.
        for( int i = 0; i < tabCommands.length; i++ ) {
            String key = tabCommands[ i ];
            String title = localizer.getStringForKey( key + ".menuitem"  );
            JMenuItem item = new JMenuItem(title);
            add( item );

            // Copied into a final local so the listener can capture it.
            final String proxy = localizer.getStringForKey( key + ".proxy" );
            item.addActionListener( new ActionListener() {
                private String proxyName = proxy;

                public void actionPerformed(ActionEvent evt) {
                    // The proxy is looked up on each click, not when the menu is built.
                    WmiCommandProxy targetCommand = WmiCommand.getCommandProxy( proxyName );
                    // The command receives the worksheet view as the source instead of the menu
                    // item.
                    evt.setSource( worksheetView );
                    targetCommand.actionPerformed( evt );
                }
            });

        }
    }
}
