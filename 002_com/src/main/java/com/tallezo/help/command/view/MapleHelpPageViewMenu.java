package com.tallezo.help.command.view;

import com.tallezo.help.command.MapleHelpWinMenu;
import com.tallezo.worksheet.command.MapleCommand;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * View menu of the help window; the 'Help:' prefix picks help-window commands over worksheet
 * commands with the same names.
 */
public class MapleHelpPageViewMenu extends MapleHelpWinMenu {

    // Tell the system that there are commands associated with each menu item.
    // The '#' before "Help:View.Zoom Factor.*" indicates that the command is
    // a check item.
    // The '*' before "Help:View.Help Navigator" is similar to the '#' with the
    // exception that the text of this item changes.  See the ViewHelpNavigator
    // class for details.
    // The '*' before "Help:View.Status Bar" is similar to the '#' with the
    // exception that the text of this item changes.  See the ViewHelpStatusbar
    // class for details.
    // The '*' before "Help:View.Toolbar" is similar to the '#' with the
    // exception that the text of this item changes.  See the ViewHelpToolbar
    // class for details.
    private static final String[] VIEW_MENU_ITEMS = {
        "*Help:View.Toolbar",
        "*Help:View.Status Bar",
        "*Help:View.Help Navigator",
        "-",
        "#Help:View.Zoom Factor.50%",
        "#Help:View.Zoom Factor.75%",
        "#Help:View.Zoom Factor.100%",
        "#Help:View.Zoom Factor.150%",
        "#Help:View.Zoom Factor.200%",
        "#Help:View.Zoom Factor.300%",
        "#Help:View.Zoom Factor.400%",
        "-",
        "Help:View.Back",
        "Help:View.Forward",
        "-",
        "Help:View.Show/Hide Contents",
        "-",
        "Help:View.Expand All Sections",
        "Help:View.Collapse All Sections"
    };

    // The name of the file containing the resource strings for this menu
    private static final String RESOURCES = "com.tallezo.help.command.view.resources.View";

    public MapleHelpPageViewMenu() {
        super("View", RESOURCES);
        buildMenu(VIEW_MENU_ITEMS, RESOURCES);

        // The item is looked up by its label with '~', the command by its plain name. The listener
        // is added only when both are found.
        JMenuItem menuItem = getItem("*Help:View.Help ~Navigator");
        MapleCommand command = MapleCommand.getCommand("*Help:View.Help Navigator");
        if (menuItem != null && command != null) {
            addMenuListener(new NavigatorListener(menuItem, command));
        }
    }

    /**
     * Holds the Help Navigator item and its command for menu events.
     */
    protected class NavigatorListener implements MenuListener {

        private JMenuItem item;
        private MapleCommand command;

        protected NavigatorListener(JMenuItem item, MapleCommand command) {
            this.item = item;
            this.command = command;
        }

        public void menuCanceled(MenuEvent event) {
        }

        public void menuDeselected(MenuEvent event) {
        }

        public void menuSelected(MenuEvent event) {
        }
    }
}
