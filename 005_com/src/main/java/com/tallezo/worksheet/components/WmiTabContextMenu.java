package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class is a local instance of a menu that appears if the user right-clicks on a given tab
 * (document). These menu items must be driven by a given document and are thus treated as such. An
 * example of such a menu item is the "Save" menu item.
 */
public class WmiTabContextMenu extends JMenu
{

    private static final long serialVersionUID = 1L;
    /**
     * Each key "K" needs resources "K.menuitem" (label) and "K.proxy" (command name).
     */
    private static final String[] KEYS = new String[] { "Tab.New", "Tab.Save", "Tab.OpenTabInNewWindow", "Tab.Close", "Tab.CloseOthers" };
    private static final String MENU_ITEM_SUFFIX = ".menuitem";
    private static final String COMMAND_NAME_SUFFIX = ".proxy";
    private static final String RESOURCE_PATH = "com.tallezo.worksheet.components.resources.Components";
    private WmiWorksheetView wksView;

    /**
     * Replaces the event source with this tab's worksheet view, so the command acts on that
     * document rather than the menu item.
     */
    private class WmiTabContextActionListener implements ActionListener
    {
        private String cmd;

        public WmiTabContextActionListener(String cmd)
        {
            this.cmd = cmd;
        }

        @Override
        public void actionPerformed(ActionEvent evt)
        {
            // The proxy is looked up on each click, not when the menu is built.
            WmiCommandProxy wmiCommand = WmiCommand.getCommandProxy(this.cmd);
            evt.setSource(wksView);
            wmiCommand.actionPerformed(evt);
        }
    }

    /**
     * Creates a {@link JMenuItem} for each key of {@link #getKeys()}. For example, if "Tab.New"
     * is a key, then the label of the JMenuItem is taken from "Tab.New.menuitem" while the command
     * is taken from "Tab.New.proxy".
     * 
     * @param wksView
     *            The document being manipulated by the menu item.
     */
    public WmiTabContextMenu(WmiWorksheetView wksView)
    {
        this.wksView = wksView;
        WmiResourcePackage rsrcPkg = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
        String[] keys = this.getKeys();

        for (int i = 0; i < keys.length; i++)
        {
            String value = keys[i];
            String lab = rsrcPkg.getStringForKey(value + MENU_ITEM_SUFFIX);

            JMenuItem mi = new JMenuItem(lab);
            this.add(mi);

            String cmdName = rsrcPkg.getStringForKey(value + COMMAND_NAME_SUFFIX);

            mi.addActionListener(new WmiTabContextActionListener(cmdName));
        }

    }

    /**
     * @return The keys that will be the labels of the menu item.
     */
    protected String[] getKeys()
    {
        // The shared static array itself is returned, so callers must not modify it. Subclasses
        // override this to change the items.
        return WmiTabContextMenu.KEYS;
    }

}
