/*
 * Builds the Player's Help menu from the PlayerWindowMenus resource bundle, registering that
 * bundle's commands before the menu is first built.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;

 /****************************************************
 *The Help Menu for the Maple Player
 ****************************************************/
public class WmiPlayerHelpMenu extends WmiMenu
{
    private static final long serialVersionUID = 1L;

    /**
     * Static, so it is shared by every instance: only the first menu constructed registers the
     * commands.
     */
    private static boolean commandsInitialized = false;

    private static final String RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";

    public WmiPlayerHelpMenu()
    {
        super("PlayerHelp", RESOURCES);
        if (!commandsInitialized)
        {
            WmiCommand.registerCommands(getMenuResourceBundle());
            commandsInitialized = true;
        }

        buildMenu();
        // On a Mac with OS version 5 or higher and an English locale, one trailing space is added
        // to the menu's text.
        if (RuntimePlatform.isMac() && RuntimePlatform.getMacOSVersion() >= 5 && RuntimeLocale.isEnglish())
        {
            setText(getText() + " ");
        }
    }

}
