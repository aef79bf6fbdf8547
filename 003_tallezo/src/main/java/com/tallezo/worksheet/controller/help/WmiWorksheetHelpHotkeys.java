package com.tallezo.worksheet.controller.help;

import com.tallezo.util.RuntimePlatform;

/**
 * The command to query help for the entry about hot keys.
 */
public class WmiWorksheetHelpHotkeys extends WmiWorksheetHelpQueryCommand {

    /**
     * Constructs a new command for getting information about Maple's "Hot Keys".
     */
    public WmiWorksheetHelpHotkeys() {
        super("Help.Resources.Hotkeys");
    }

    /**
     * Platforms are checked in a fixed order: Mac, then Windows, then Unix. The first match wins;
     * on Windows, for example, the result is "worksheet,reference,hotwin". The generic page is
     * used only when none of the three match.
     */
    protected String getSearchTerms() {
        String key = "worksheet,reference,"; //$NON-NLS-1$
        if( RuntimePlatform.isMac() ) {
            key += "hotmac"; //$NON-NLS-1$
        }
        else if( RuntimePlatform.isWindows() ) {
            key += "hotwin"; //$NON-NLS-1$
        }
        else if( RuntimePlatform.isUnix() ) {
            key += "hotunix"; //$NON-NLS-1$
        }
        else {
            // Unrecognized platform: use the generic shortcut key page.
            key += "shortcutkeys"; //$NON-NLS-1$
        }
        return key;
    }

}
