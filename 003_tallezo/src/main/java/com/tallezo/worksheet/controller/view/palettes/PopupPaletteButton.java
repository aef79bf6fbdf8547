package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.BasePaletteMenu;
import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.Component;

import javax.swing.JMenuItem;

/**
 * Popup form of a palette menu. The enabled state of its items is re-synced from their commands
 * through refresh, which runs each time the popup is shown.
 */
class PopupPaletteButton extends BasePaletteMenu
{

    /**
     * Creates the menu button with the given label and menu resource base.
     */
    PopupPaletteButton(String buttonLabel, String menuKeyBase)
    {
        super(buttonLabel, menuKeyBase);
    }

    /**
     * Enables or disables every <code>JMenuItem</code> in the popup according to its <code>WmiCommand</code>.
     */
    private void initialize()
    {
        // Only direct children of the popup are visited, so items inside submenus are not synced.
        Component[] menuItems = this.getPopupMenu().getComponents();
        for (int i = 0; i < menuItems.length; i++)
        {
            if (menuItems[i] instanceof JMenuItem)
            {
                syncItem((JMenuItem)menuItems[i]);
            }
        }
    }

    private void syncItem(JMenuItem menuItem)
    {
        WmiCommand command = getCommandForItem(menuItem);
        // Items with no command keep whatever enabled state they already have.
        if (command != null)
        {
            menuItem.setEnabled(command.isEnabled());
        }
    }

    /**
     * Refreshes the enabled state of the menu items
     *
     * @param button The menu to refresh.
     */
    static void refresh(PopupPaletteButton button)
    {
        button.initialize();
    }

}
