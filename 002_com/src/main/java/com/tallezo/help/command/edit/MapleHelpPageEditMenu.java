/*
 * Builds the help window's Edit menu from a fixed list of command keys and keeps its last entry, a
 * Go To submenu, filled with one item per section name. updateGotoSections clears that submenu and
 * refills it in the given order. Choosing an item sends its text to the help window's gotoSection.
 */
package com.tallezo.help.command.edit;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.help.command.MapleHelpWinMenu;
import com.tallezo.worksheet.command.MapleMenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class MapleHelpPageEditMenu extends MapleHelpWinMenu {

    /**
     * The bookmark key must stay last, because flushNameItems and addNameItems take the final menu
     * component and cast it to JMenu.
     */
    private static final String[] EDIT_MENU_ITEMS = new String[] {
        "Help:Edit.Copy",
        "Edit.Copy Examples",
        "Help:Edit.Select All",
        "-",
        "Help:Edit.Find",
        "-",
        "Edit.Go To.Bookmark",
    };

    private static final String RESOURCES = "com.tallezo.help.command.edit.resources.Edit";

    public MapleHelpPageEditMenu()
    {
        super("Edit", RESOURCES);
        this.buildMenu(EDIT_MENU_ITEMS, RESOURCES);
    }

    /**
     * Replaces and never appends; an empty vector leaves the submenu empty and disabled.
     */
    public void updateGotoSections(Vector sectionNames)
    {
        this.flushNameItems();
        this.addNameItems(sectionNames);
    }

    public static void loadCommands() {
        // Each simple name is joined to this package prefix.
        MapleMenu.loadCommands("com.tallezo.help.command.edit.",
                new String[] {
            "EditCopyExamples",
            "HelpEditCopy",
            "HelpFindText",
            "HelpSelectAll",
        });
    }

    private void flushNameItems()
    {
        JMenu gotoMenu = (JMenu)this.getMenuComponent(this.getMenuComponentCount() - 1);
        gotoMenu.removeAll();
    }

    private void addNameItems(Vector sectionNames)
    {
        JMenu gotoMenu = (JMenu)this.getMenuComponent(this.getMenuComponentCount() - 1);
        // i counts inserted items so vector order is kept; names A and B land at positions 0 and
        // 1.
        int i = 0;
        Enumeration sectionNameIt = sectionNames.elements();
        while (sectionNameIt.hasMoreElements())
        {
            // Each element is cast to String, so any other type throws ClassCastException.
            String name = (String)sectionNameIt.nextElement();
            JMenuItem item = new SectionNameMenuItem(name);
            gotoMenu.insert(item, i);
            i++;
        }
        // An empty Go To list is disabled, so the user cannot open a blank submenu.
        if (gotoMenu.getMenuComponentCount() == 0)
        {
            gotoMenu.setEnabled(false);
        }
        else
        {
            gotoMenu.setEnabled(true);
        }
    }


    private static class SectionNameMenuItem extends JMenuItem
    {
        private SectionNameMenuItem(String name)
        {
            super(name);
            this.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    JMenuItem source = (JMenuItem)e.getSource();
                    // The item's label doubles as the section key passed to gotoSection.
                    String sectionName = source.getText();
                    MapleHelpWin.getInstance().gotoSection(sectionName);
                }
            });
        }

    }
}
