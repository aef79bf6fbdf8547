package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * The History command.
 * 
 */
public class WmiHelpHistoryCommand extends WmiWorksheetHelpWindowCommand {

    private static final long serialVersionUID = 1L;

    // the topic name of the linked help page
    private String topicName;
    // the topic key linked to this menu item
    private WmiHelpKey topicKey;
    // this class's menu item
    private WmiHelpHistoryMenuItem menuItem;

    // a reference to the help window that launched this command
    private WmiHelpWindow window;

    /**
     * Constructor for the WmiHelpHistoryCommand class.
     * 
     * @param helpKey -- the help key containing the topic name
     * @param window -- the parent help window
     */
    public WmiHelpHistoryCommand(WmiHelpKey helpKey, WmiHelpWindow window) {
        // A command made from a key displays that key directly, without a topic query.
        super("HelpHistory");

        this.topicName = helpKey.getTopicName();
        this.topicKey  = helpKey;
        this.window    = window;
    }

    /**
     * Constructor for the WmiHelpHistoryCommand class.
     * 
     * @param topicName -- the name of topic displayed for this comand
     * @param window -- the parent help window
     */
    public WmiHelpHistoryCommand(String topicName, WmiHelpWindow window) {
        // No key is stored here, so doCommand resolves the page by querying topicName.
        super("HelpHistory");

        this.topicName = topicName;
        this.window    = window;
    }

    /**
     * Sets the topic associated with the menu item.
     * 
     * @param topicName -- the new topic
     */
    public void setTopic(String topicName) {
        // A null name is stored but not pushed to the menu item, which keeps showing its earlier
        // text.
        this.topicName = topicName;
        if (this.topicName != null && this.menuItem != null) {
            this.menuItem.setTopic(topicName);
        }
    }

    /**
     * Sets the help key associated with the menu item.
     * 
     * @param topicKey -- the new topic key
     */
    public void setTopic(WmiHelpKey topicKey) {
        this.topicKey = topicKey;
        // A null key clears topicKey but keeps the previous topicName. Later runs then query by
        // that name.
        if (this.topicKey != null) {
            this.topicName = this.topicKey.getTopicName();
            if (this.topicName != null && this.menuItem != null) {
                this.menuItem.setTopic(this.topicName);
            }
        }
    }

    /**
     * @see com.tallezo.worksheet.help.menu.WmiWorksheetHelpWindowCommand#doCommand(java.awt.event.ActionEvent)
     */
    @Override
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiHelpWindow activeHelpWin = null;
        Component target = null;

        // find the active help window
        Object source = evt.getSource();

        if (source instanceof Component) {
            // Walks up from the event source to the nearest enclosing WmiHelpWindow. If there is
            // none, or the source is not a Component, the command does nothing.
            for (target = (Component) source; target != null; target = target.getParent()) {
                if (target instanceof WmiHelpWindow) {
                    activeHelpWin = (WmiHelpWindow) target;
                    break;
                }
            }
        }

        if (activeHelpWin != null) {
            final WmiHelpWindow finalWindow = activeHelpWin;
            // The key is copied into a final local for the callback. A later setTopic therefore
            // does not change a request already started.
            final WmiHelpKey finalTopicKey = topicKey;

            if (finalTopicKey == null) {
                WmiHelpManager.getInstance().topicQuery(topicName, new HelpCallback<WmiHelpSearchResultSet>() {

                    public void onResult(WmiHelpSearchResultSet resultSet) {
                        // pick the best match for this topic
                        WmiHelpSearchResult result = resultSet.getBestMatch();

                        // displayHelpPage ignores a null best match, so an unmatched topic shows
                        // nothing.
                        displayHelpPage(finalWindow, result);
                    }
                });
            }
            else {
                displayHelpPage(finalWindow, finalTopicKey);
            }
        }
    }

    /**
     * Causes the help window to open a new help page.
     * 
     * @param activeWindow -- the active help window.
     * @param helpKey -- the key for the page to display
     */
    private void displayHelpPage(WmiHelpWindow activeWindow, WmiHelpKey helpKey) {
        if (helpKey != null) {
            // Active help pages are processed by the worksheet manager of the active window's
            // view, which must be a WmiDatabaseWorksheetView. Other pages are shown through the
            // window given at construction.
            if (helpKey.isActiveHelpPage()) {
                WmiDatabaseWorksheetView view = (WmiDatabaseWorksheetView) activeWindow.getActiveView();

                view.getWorksheetManager().processActiveHelpPage(helpKey, null);
            }
            else {
                this.window.displayHelpPage(this.window, helpKey);
            }
        }
    }

    /**
     * The menu item is created once and shared. resourceKey is not used; the item's text comes
     * from topicName.
     */
    public JMenuItem createMenuItem(String resourceKey) {
        if (this.menuItem == null) {
            this.menuItem = new WmiHelpHistoryMenuItem(topicName);
        }

        return this.menuItem;
    }

    /**
     * The command registers itself as a listener only when the item is first created here.
     */
    public JMenuItem createMenuItem() {
        if (this.menuItem == null) {
            this.menuItem = new WmiHelpHistoryMenuItem(topicName);
            this.menuItem.addActionListener(this);
        }

        return this.menuItem;
    }

    /**
     * This class is used to override the <code>getText()</code>
     * method of the JMenuItem class. This allows the
     * menu item to take on the name of the topic to which the
     * menu item points.
     */
    private static class WmiHelpHistoryMenuItem extends JMenuItem {

        private static final long serialVersionUID = 1L;

        // the text displayed for this menu item
        private String topicName;

        /**
         * Constructor for the WmiHelpHistoryMenuItem class.
         * 
         * @param topicName -- the topic name
         */
        private WmiHelpHistoryMenuItem(String topicName) {
            super();

            this.topicName = topicName;
        }

        /**
         * @see javax.swing.AbstractButton#getText()
         */
        public String getText() {
            return topicName;
        }

        /**
         * Sets the text displayed for this menu item.
         *
         * @param text -- the text displayed for this menu item
         */
        public void setTopic(String text) {
            this.topicName = text;
        }
    }
}
