/*
 * Builds the help window's Help menu from a copy of the worksheet Help menu's list, with the
 * context entry replaced by the help window's own command and, on Mac, the last two entries
 * dropped. The constructor enables a fixed set of items, then finds the numbered web link items
 * and gives each one a listener that opens a browser. Each time the menu is selected, the context
 * item is refreshed from the help page pane before the normal selection handling runs. The context
 * string is read and formatted by MapleHelpMenu.
 */
package com.tallezo.help.command.help;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.command.file.UrlBrowser;
import com.tallezo.worksheet.command.help.MapleHelpMenu;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class MapleHelpPageHelpMenu extends MapleMenu {

    private static final String category = "help.command.help.MapleHelpPageHelpMenu";
    private static CategorizedLogger logger = new CategorizedLogger(category);

    private static final String[] HELP_MENU_ITEMS_NON_MAC;

    static {
        // The second item of the array, 'Help:Help.Help on Context', uses a ':' to indicate 
        // that the menuitem will invoke the 'HelpOnContext' command from the command package 
        // of the 'com.tallezo.help' package instead of the command with the same name
        // from the 'com.tallezo.worksheet' package.
        HELP_MENU_ITEMS_NON_MAC = new String[MapleHelpMenu.HELP_MENU_ITEMS_NON_MAC.length];
        // The copy is needed because Java arrays are mutable: writing index 1 into the worksheet
        // menu's own array would change that menu's context entry as well.
        System.arraycopy(MapleHelpMenu.HELP_MENU_ITEMS_NON_MAC, 0, HELP_MENU_ITEMS_NON_MAC, 0, MapleHelpMenu.HELP_MENU_ITEMS_NON_MAC.length);
        HELP_MENU_ITEMS_NON_MAC[1] = "Help:Help.H~elp on Context";
    }

    // The Mac menu is the non-Mac menu without its last 2 entries
    public static final String[] HELP_MENU_ITEMS_MAC;

    static {
        // Static blocks run in the order they appear, so this one must stay after the block that
        // fills the non-Mac list. For example, a 20-entry non-Mac list gives an 18-entry Mac list
        // made of indexes 0 to 17.
        HELP_MENU_ITEMS_MAC = new String[HELP_MENU_ITEMS_NON_MAC.length - 2];
        System.arraycopy(HELP_MENU_ITEMS_NON_MAC, 0, HELP_MENU_ITEMS_MAC, 0, HELP_MENU_ITEMS_NON_MAC.length - 2);
    }

    private static final int MAX_CONTEXTSTR_LEN = 32;

    // The name of the file containing the resource strings for this menu
    private static final String RESOURCES = "com.tallezo.worksheet.command.help.resources.Help";

    public MapleHelpPageHelpMenu() {
        super("Help", RESOURCES);
        if (RuntimePlatform.isMac()) {
            buildMenu(HELP_MENU_ITEMS_MAC, RESOURCES);
        } else {
            buildMenu(HELP_MENU_ITEMS_NON_MAC, RESOURCES);
        }

        enableMenuItem("Help.Introduction", true);
        enableMenuItem("Help:Help.Help on Context", true);
        enableMenuItem("Help.New Users.Quick Tour", true);
        enableMenuItem("Help.New Users.Full Tour", true);
        enableMenuItem("Help.New Users.Basic How To", true);
        enableMenuItem("Help.What's New", true);
        enableMenuItem("Help.Using Help", true);
        enableMenuItem("Help.Basic How To", true);
        enableMenuItem("Help.Example Worksheets", true);
        enableMenuItem("Help.Topic Search", true);
        enableMenuItem("Help.Full Text Search", true);
        enableMenuItem("Help.History", true);
        enableMenuItem("Help.Save to Database", true);
        enableMenuItem("Help.Remove Topic", true);
        enableMenuItem("Help.Maple on the Web", true);
        enableMenuItem("Help.Register Maple", true);
        enableMenuItem("Help.About Maple", true);

        // Runs after the fixed items, so the numbered links under "Help.Maple on the Web" are also
        // enabled and given listeners.
        enableWebLinks();
    }

    /**
     * Tries the keys "Help.Maple on the Web.Link1", "Link2" and so on, and returns at the first
     * number that has no menu item. Each item found is enabled and gets a listener for the URL
     * read from its ".Target" resource. For example, if Link1 and Link2 exist but Link3 does not,
     * two listeners are added and the loop returns when i is 3. A gap in the numbering hides every
     * link after it.
     */
    protected void enableWebLinks() {
        int i = 0;
        String baseMenuItemName = "Help.Maple on the Web";
        while (true) {
            i++;

            String link = new StringBuffer().append(baseMenuItemName).append(".Link").append(i).toString();
            String target = new StringBuffer().append(link).append(".Target").toString();

            JMenuItem item = getMenuItem(link);
            if (item == null) {
                return;
            }

            enableMenuItem(link, true);

            String targetStr = getResource(target, RESOURCES);
            item.addActionListener(new WebResourceListener(targetStr));
        }
    }

    /**
     * JMenu.fireMenuSelected notifies the menu listeners, so the context item is updated first and
     * they see the new text.
     */
    protected void fireMenuSelected() {

        // Update the context item from the help page pane
        WorksheetPane wsPane = MapleHelpWin.getInstance().getHelpPagePane();
        // Menu component 1 is taken to be the context item because it sits at index 1 in both
        // lists. If the lists are reordered, the cast can fail or a different item is updated.
        JMenuItem item = (JMenuItem) getMenuComponent(1);
        updateHelpOnContext(item, getContextString(wsPane));
        super.fireMenuSelected();
    }

    /**
     * Delegates so that this menu and the worksheet Help menu label the context item the same way.
     */
    public static void updateHelpOnContext(JMenuItem item, String contextString) {
        MapleHelpMenu.updateHelpOnContext(item, contextString);
    }

    public static String getContextString(WorksheetPane pane) {
        return MapleHelpMenu.getContextString(pane);
    }

    /**
     * Holds the target string for one link item; every click creates a new UrlBrowser and launches
     * it with that target.
     */
    private static class WebResourceListener implements ActionListener {

        private String target;

        private WebResourceListener(String target) {
            this.target = target;
        }

        public void actionPerformed(ActionEvent e) {
            UrlBrowser browser = new UrlBrowser();
            browser.launchBrowser(target);
        }
    }
}
